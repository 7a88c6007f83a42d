// Stand-in for AndEngine's Text: keeps the string and a fixed capacity (maxLength, or the first text's length);
// setText beyond it throws OutOfCharactersException. Nothing is drawn; the size is estimated from the font size
// (0.6 * size per character, size per line; with auto-wrap the width is the wrap width).
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private static final float CHARACTER_WIDTH = 0.6f;

	private final Font mFont;
	private final int mCharactersMaximum;
	private final TextOptions mTextOptions;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), new TextOptions(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pCharactersMaximum, new TextOptions(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pTextOptions, pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, pVertexBufferObjectManager);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		mTextOptions = pTextOptions;
		applyText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		applyText(pText);
	}

	private void applyText(CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new OutOfCharactersException("Characters: maximum: '" + mCharactersMaximum + "' required: '"
					+ pText.length() + "'.");
		}
		mText = pText;
		final float fontSize = mFont.getSize();
		final float characterWidth = CHARACTER_WIDTH * fontSize;
		final float wrapWidth = mTextOptions.getAutoWrap() != AutoWrap.NONE ? mTextOptions.getAutoWrapWidth() : 0;
		float longest = 0;
		int lines = 0;
		for (String line : pText.toString().split("\n", -1)) {
			final float lineWidth = line.length() * characterWidth;
			longest = Math.max(longest, lineWidth);
			// WORDS and LETTERS wrap alike here, by the estimated width: 10 characters at size 20
			// are 120 wide, so a 50 wrap width counts ceil(2.4) = 3 lines; AndEngine breaks lines
			// at words or letters from glyph widths.
			lines += wrapWidth > 0 ? Math.max(1, (int) Math.ceil(lineWidth / wrapWidth)) : 1;
		}
		setSize(wrapWidth > 0 ? wrapWidth : longest, lines * fontSize);
	}
}
