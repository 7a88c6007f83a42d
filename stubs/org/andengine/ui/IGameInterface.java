// Stand-in for AndEngine's IGameInterface: the game activity's creation steps and their callbacks.
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Lacks AndEngine's other lifecycle callbacks, such as onResumeGame, onPauseGame and
 * onDestroyResources.
 */
public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	void onCreateResources(OnCreateResourcesCallback pCallback) throws IOException;

	void onCreateScene(OnCreateSceneCallback pCallback) throws IOException;

	void onPopulateScene(Scene pScene, OnPopulateSceneCallback pCallback) throws IOException;

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene pScene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}
