/*
 * Loads and releases the gameplay scene's graphics. The constructor runs two load passes. The
 * first builds standalone BitmapTextures for the square, empty-element, bomb and stone tiles, each
 * in a small and a big variant, and reads every PNG through an opener that pulls from the
 * activity's assets. The second places single images in their own atlases under the "gfx/" base
 * path. unloadTextures reverses both passes. The engine and activity are read from the
 * ResourceManager singleton, so prepareManager must have run first. The two getters pick a small
 * or big tile by comparing the requested size with the small-size constant.
 */
package br.com.minevik.resources;

import br.com.minevik.elementos.Elemento;
import br.com.minevik.mathaway.MainActivity;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class GamePlayResource {

	/**
	 * Public so scenes can build sprites from them directly; each one holds a whole PNG as its own
	 * texture rather than as a region of a shared atlas.
	 */
	public BitmapTexture backgroundSquareTextureSmall;
	public BitmapTexture backgroundSquareTextureBig;
	public BitmapTexture backgroundBombTextureSmall;
	public BitmapTexture backgroundBombTextureBig;
	public BitmapTexture backgroundStoneTextureBig;
	public BitmapTexture backgroundStoneTextureSmall;
	public BitmapTexture backgroundElementoVazioTextureBig;
	public BitmapTexture backgroundElementoVazioTextureSmall;

	public TextureRegion backgroundGamePartTexture;
	private BitmapTextureAtlas backgroundGamePartTextureAtlas;

	public TextureRegion backgroundAnswerTexture;
	private BitmapTextureAtlas backgroundAnswerTextureAtlas;

	public TextureRegion fingerTexture;
	private BitmapTextureAtlas fingerTextureAtlas;

	public TextureRegion notEqualsTexture;
	private BitmapTextureAtlas notEqualsAtlas;

	public TextureRegion equalsTexture;
	private BitmapTextureAtlas equalsAtlas;

	protected GamePlayResource() {
		loadTextures();
	}

	private void loadTextures() {
		loadGameTextures();
		loadMoreGameTextures();
	}

	/**
	 * Runs both unload passes to match the two load passes in the constructor; ResourceManager
	 * calls this when the gameplay scene's resources are unloaded.
	 */
	protected void unloadTextures() {
		unloadGameTextures();
		unloadMoreGameTextures();
	}

	/**
	 * Reads the activity from the singleton on every call, including when a texture opener runs,
	 * so it sees whatever activity the manager holds at that moment.
	 */
	private MainActivity getActivity() {
		return ResourceManager.getInstance().activity;
	}

	private void loadGameTextures() {
		final Engine engine = ResourceManager.getInstance().engine;

		try {
			// The BitmapTexture constructor opens the stream to read the image size, which is why
			// it can throw IOException; the same opener is called again when the texture is
			// actually uploaded.
			backgroundSquareTextureSmall = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bgSquareSmall.png");
				}
			});
			backgroundSquareTextureBig = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bgSquareBig.png");
				}
			});

			backgroundElementoVazioTextureBig = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bgElementoVazioBig.png");
				}
			});
			backgroundElementoVazioTextureSmall = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bgElementoVazioSmall.png");
				}
			});
			
			backgroundBombTextureSmall = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bomb_small.png");
				}
			});
			
			backgroundBombTextureBig = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/bomb_big.png");
				}
			});
			
			backgroundStoneTextureBig = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/stone_big.png");
				}
			});

			backgroundStoneTextureSmall = new BitmapTexture(engine.getTextureManager(),new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getActivity().getAssets().open("gfx/stone_small.png");
				}
			});
			
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		// load() queues each texture with the texture manager, and the pixels reach the GPU on the
		// GL thread, where the opener is called again.
		this.backgroundSquareTextureSmall.load();
		this.backgroundSquareTextureBig.load();
		this.backgroundElementoVazioTextureBig.load();
		this.backgroundElementoVazioTextureSmall.load();
		this.backgroundBombTextureBig.load();
		this.backgroundBombTextureSmall.load();
		this.backgroundStoneTextureBig.load();
		this.backgroundStoneTextureSmall.load();
	}

	/**
	 * Releases the eight standalone textures created by loadGameTextures, in the same order they
	 * were loaded.
	 */
	private void unloadGameTextures() {
		this.backgroundSquareTextureSmall.unload();
		this.backgroundSquareTextureBig.unload();
		this.backgroundElementoVazioTextureBig.unload();
		this.backgroundElementoVazioTextureSmall.unload();
		this.backgroundBombTextureBig.unload();
		this.backgroundBombTextureSmall.unload();
		this.backgroundStoneTextureBig.unload();
		this.backgroundStoneTextureSmall.unload();
	}

	private void loadMoreGameTextures() {
		// Other resource classes point this static path at other folders, so it is reset here
		// before the names below are resolved against gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Each image gets its own atlas, large enough to hold it at offset 0,0, with power-of-two
		// dimensions: 1024x512 for the two backgrounds and 256x256 for the hand and the equality
		// signs.
		backgroundGamePartTextureAtlas = new BitmapTextureAtlas(getActivity().getTextureManager(),1024,512,TextureOptions.DEFAULT);
		this.backgroundGamePartTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundGamePartTextureAtlas, getActivity(), "bgGamePart.png", 0, 0);
		this.backgroundGamePartTextureAtlas.load();

		backgroundAnswerTextureAtlas = new BitmapTextureAtlas(getActivity().getTextureManager(),1024,512,TextureOptions.DEFAULT);
		this.backgroundAnswerTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundAnswerTextureAtlas, getActivity(), "bgAnswer.png", 0, 0);
		this.backgroundAnswerTextureAtlas.load();
		
		fingerTextureAtlas = new BitmapTextureAtlas(getActivity().getTextureManager(),256,256,TextureOptions.DEFAULT);
		this.fingerTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.fingerTextureAtlas, getActivity(), "small_hand.png", 0, 0);
		this.fingerTextureAtlas.load();

		notEqualsAtlas = new BitmapTextureAtlas(getActivity().getTextureManager(),256,256,TextureOptions.DEFAULT);
		this.notEqualsTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.notEqualsAtlas, getActivity(), "notequal.png", 0, 0);
		this.notEqualsAtlas.load();
		
		equalsAtlas = new BitmapTextureAtlas(getActivity().getTextureManager(),256,256,TextureOptions.DEFAULT);
		this.equalsTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.equalsAtlas, getActivity(), "equal.png", 0, 0);
		this.equalsAtlas.load();
		
		
		
	}

	/**
	 * Unloads the five atlases created by loadMoreGameTextures and frees their texture memory; the
	 * region fields remain assigned.
	 */
	private void unloadMoreGameTextures() {
		this.backgroundGamePartTextureAtlas.unload();
		this.backgroundAnswerTextureAtlas.unload();
		this.fingerTextureAtlas.unload();
		this.notEqualsAtlas.unload();
		this.equalsAtlas.unload();
	}

	/**
	 * The comparison is an exact float match, so only a size equal to Elemento.ELEMENT_SIZE_SMALL
	 * returns the small square; any other value, including the big size, returns the big one.
	 */
	public BitmapTexture getBackgroundSquareTexture(float size) {
		if(Elemento.ELEMENT_SIZE_SMALL == size)
			return backgroundSquareTextureSmall;
		else
			return backgroundSquareTextureBig;
	}
	/**
	 * Uses the same selection rule as getBackgroundSquareTexture, applied to the empty-element
	 * textures.
	 */
	public BitmapTexture getMasterBackgroundSquareTexture(float size) {
		if(Elemento.ELEMENT_SIZE_SMALL == size)
			return backgroundElementoVazioTextureSmall;
		else
			return backgroundElementoVazioTextureBig;
	}
}
