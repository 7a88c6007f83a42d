// Stand-in for AndEngine's BaseGameActivity: builds the Engine in onCreate, runs resources -> scene -> populate
// synchronously, then starts the engine's update loop; a plain View passes its touches to the engine.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		setContentView(new EngineView(this));
		try {
			// Each finished-callback starts the next step at once, all inside onCreate; AndEngine
			// begins them later on its GL thread.
			onCreateResources(this::createScene);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void createScene() {
		try {
			onCreateScene(this::populateScene);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private void populateScene(Scene pScene) {
		mEngine.setScene(pScene);
		try {
			onPopulateScene(pScene, mEngine::start);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Only destruction stops the engine; AndEngine's activity also stops it on pause.
	 */
	@Override
	protected void onDestroy() {
		if (mEngine != null) {
			mEngine.stop();
		}
		super.onDestroy();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	private class EngineView extends View {
		EngineView(Context pContext) {
			super(pContext);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pEvent) {
			mEngine.onTouchEvent(pEvent, getWidth(), getHeight());
			return true;
		}
	}
}
