/*
 * AndEngine calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in
 * that order, and each of the last three must report its finish through its callback before the
 * next step runs. Resources are set up in the second step and the first scene is handed to the
 * engine in the third. The accessors give the game manager and analytics helper to other code, and
 * apresentaDialog shows a toast from any thread.
 */
package br.com.minevik.mathaway;

import android.view.KeyEvent;
import android.widget.Toast;

import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.SceneManager;

import com.google.android.gms.ads.MobileAds;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's start: an 800 x 480 camera, the shared resources, the game manager and the main
 * menu. Back goes to the scene on screen.
 */
public class MainActivity extends BaseGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	private Camera camera;
	private GameManager gameManager;
	private FireBaseHelper fireBaseHelper;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera's world is 800 x 480 units, whatever the screen size.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true asks for full screen; RatioResolutionPolicy scales the view to keep the 5:3 ratio,
		// leaving bars on screens of another shape.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// Everything below reads ResourceManager, so it is prepared first.
		ResourceManager.getInstance().prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		// The GameManager constructor reads the activity through ResourceManager and starts
		// loading a rewarded video ad.
		gameManager = new GameManager(MobileAds.getRewardedVideoAdInstance(this));
		fireBaseHelper = new FireBaseHelper(this);
		// Without this call the engine never moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createMenuScene();
		// The menu that createMenuScene made becomes the engine's first scene.
		pOnCreateSceneCallback.onCreateSceneFinished(SceneManager.getInstance().getCurrentScene());
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Returning true marks back as handled, so its effect is left to the current scene's
			// onBackKeyPressed.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public GameManager getGameManager() {
		return gameManager;
	}

	public FireBaseHelper getFireBaseHelper() {
		return fireBaseHelper;
	}

	public void apresentaDialog(final String mensagem) {
		// Toasts must be shown on the UI thread; runOnUiThread lets callers on other threads use
		// this.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MainActivity.this, mensagem, Toast.LENGTH_LONG).show();
			}
		});
	}
}
