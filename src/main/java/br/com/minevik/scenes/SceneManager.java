/*
 * Single point that swaps the scene shown by the engine. Each create method captures the outgoing
 * scene's type, loads the new scene's resources, builds the scene and sets it on the engine, then
 * disposes the outgoing scene by type. Disposing calls the scene's disposeScene, clears its field
 * and unloads that type's resources. createMenuScene and createGameCompletedScene also work when
 * no scene is set yet. createGameScene and createLevelSelectScene read the current scene
 * unchecked, so a scene must already be showing.
 */
package br.com.minevik.scenes;

import br.com.minevik.fases.BaseFase;
import br.com.minevik.resources.ResourceManager;

import org.andengine.engine.Engine;

public class SceneManager {
	
	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private BaseScene menuScene;
	private BaseScene levelSelectionScene;
	private GameScene gameScene;
	private BaseScene gameCompletedScene;
	
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	
	public enum SceneType {
		SCENE_MENU,
		SCENE_GAME,
		SCENE_LEVEL_SELECTION,
		SCENE_GAME_COMPLETE
	}
	
	private SceneType currentSceneType;

	/**
	 * Read once, when the singleton is built on first use of this class, so ResourceManager's
	 * engine must be set before then.
	 */
	private Engine engine = ResourceManager.getInstance().engine;

	private BaseScene currentScene = null;
	
	private static final SceneManager instancia = new SceneManager();

	public static SceneManager getInstance() {
		return instancia;
	}
	
	/**
	 * The scene and its type are recorded together, so getCurrentSceneType always matches what the
	 * engine was given here.
	 */
	public void setScene(BaseScene newScene) {
		engine.setScene(newScene);
		currentScene = newScene;
		currentSceneType = newScene.getSceneType();
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	// ---------------------------------------------
	// CREATE SCENES METHODS
	// ---------------------------------------------
	
	public void createGameScene(BaseFase fase) {
		
		// The type is captured before setScene; afterwards getCurrentScene returns the new scene.
		final SceneType currentSceneType = getCurrentScene().getSceneType();
		
		// A game scene that another replaces is disposed, with its resources, before the new one
		// loads its resources and sets the HUD and the score.
		if(currentSceneType == SceneType.SCENE_GAME) {
			disposeScene(currentSceneType);
		}
		
		ResourceManager.getInstance().activity.getGameManager().setGameFase(fase);
		ResourceManager.getInstance().loadSceneResources(SceneType.SCENE_GAME);
		
		gameScene = new GameScene();
		setScene(gameScene);

		// A game scene it replaced is already disposed.
		if(currentSceneType != SceneType.SCENE_GAME) {
			disposeScene(currentSceneType);
		}
		
		// Effects start only after the scene is set and the old one is disposed.
		gameScene.startEntModifierEffects();
		gameScene.startEffects();
	}

	public void createGameCompletedScene(Engine engine) {
		
		SceneType currentSceneType = null;
		
		if(getCurrentScene() != null) {
			currentSceneType = getCurrentScene().getSceneType();
		}
		
		ResourceManager.getInstance().loadSceneResources(SceneType.SCENE_GAME_COMPLETE);
		
		gameCompletedScene = new GameCompletedScene();
		
		setScene(gameCompletedScene);
		
		// A null type means no scene was showing, so there is nothing to dispose.
		if(currentSceneType != null) {
			disposeScene(currentSceneType);
		}
	}
	
	public void createMenuScene() {
		SceneType currentSceneType = null;
		
		if(getCurrentScene() != null) {
			currentSceneType = getCurrentScene().getSceneType();
		}
		
		ResourceManager.getInstance().loadSceneResources(SceneType.SCENE_MENU);
		
		menuScene = new MainMenuScene();
		
		setScene(menuScene);
		
		if(currentSceneType != null) {
			disposeScene(currentSceneType);
		}
	}
	
	public void createLevelSelectScene(Engine engine) {
		final SceneType currentSceneType = getCurrentScene().getSceneType();
		
		ResourceManager.getInstance().loadSceneResources(SceneType.SCENE_LEVEL_SELECTION);
		
		levelSelectionScene = new LevelSelectionScene();
		
		setScene(levelSelectionScene);
                                          
		// Disposed after the new scene is set, so the engine is never left pointing at a disposed
		// scene.
		disposeScene(currentSceneType);
	}
	
	/**
	 * Maps a type to the field that holds that scene. Each dispose method clears its field, so
	 * disposing the same type twice without creating it again would dereference null.
	 */
	private void disposeScene(SceneType pSceneType) {
		
		switch(pSceneType) {
		case SCENE_GAME:
			disposeGameScene();
			break;
		case SCENE_LEVEL_SELECTION:
			disposeLevelSelectScene();
			break;
		case SCENE_MENU:
			disposeMenuScene();
			break;
		case SCENE_GAME_COMPLETE:
			disposeGameCompletedScene();
			break;
		default:
			break;
		}
	}

	private void disposeGameCompletedScene() {
		gameCompletedScene.disposeScene();
		gameCompletedScene = null;
		// Resources are unloaded only after the scene that used them is disposed.
		ResourceManager.getInstance().unloadSceneResources(SceneType.SCENE_GAME_COMPLETE);
	}

	private void disposeMenuScene() {
		menuScene.disposeScene();
		menuScene = null;
		ResourceManager.getInstance().unloadSceneResources(SceneType.SCENE_MENU);
	}

	private void disposeLevelSelectScene() {
		levelSelectionScene.disposeScene();
		levelSelectionScene = null;
		ResourceManager.getInstance().unloadSceneResources(SceneType.SCENE_LEVEL_SELECTION);
	}

	private void disposeGameScene() {
		gameScene.disposeScene();
		gameScene = null;
		ResourceManager.getInstance().unloadSceneResources(SceneType.SCENE_GAME);
	}

}
