/*
 * Completion screen: it fades in a centered background image, and the back key or any touch on the
 * scene asks SceneManager for the menu scene. A share button with a delayed fade-in and a helper
 * that builds an android.resource URI for a resource id are also defined here.
 */
package br.com.minevik.scenes;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.AnyRes;
import android.support.annotation.NonNull;

import br.com.minevik.util.Util;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseStrongIn;

public class GameCompletedScene extends BaseScene {

	@Override
	public void createScene() {
		displayCompletedImages();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createMenuScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME_COMPLETE;
	}

	@Override
	public void disposeScene() {
		detachSelf();
		dispose();
	}

	/**
	 * Every touch event, whatever its action, calls onBackKeyPressed, so the menu scene is
	 * requested before the event is passed on.
	 */
	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		onBackKeyPressed();
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	private void displayCompletedImages() {

		Sprite backgroundSprite = new Sprite(Util.meioTelaEixoX(),
				Util.meioTelaEixoY(),
				resourcesManager.gameCompletedResource().backgroundTextureRegion,
				this.vbom);

		attachChild(backgroundSprite);

		// Fades the background from transparent to opaque over 0.4 seconds with a strong ease-in.
		backgroundSprite.registerEntityModifier(new AlphaModifier(0.4f, 0.0f,
				1.0f, EaseStrongIn.getInstance()));
	}

	private void enableShare() {
		// Places the button 140 units in from the camera's right edge and 40 units above its
		// minimum y.
		float x = camera.getXMax() - 140;
		float y = 40 + camera.getYMin();

		ButtonSprite shareButton = new ButtonSprite(x, y,
				resourcesManager.gameCompletedResource().shareTextureRegion,
				this.vbom, new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
										float pTouchAreaLocalX, float pTouchAreaLocalY) {
						share();

					}
				});
		// The button starts invisible, and the sequence below waits 2 seconds, then fades it in
		// over 1 second.
		shareButton.setAlpha(0.0f);

		attachChild(shareButton);
		registerTouchArea(shareButton);

		shareButton.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(2.0f),

				new AlphaModifier(1.0f, 0.0f, 1.0f)));
	}

	public static final Uri getUriToDrawable(@NonNull Context context,
											 @AnyRes int drawableId) {
		return Uri.parse("android.resource://"
				+ context.getResources().getResourcePackageName(drawableId)
				+ '/'
				+ context.getResources().getResourceTypeName(drawableId) + '/'
				+ context.getResources().getResourceEntryName(drawableId));

	}

	private void share() {
	}

}
