/*
 * Base for every scene. The constructor copies the engine, activity, vertex buffer manager and
 * camera from the shared ResourceManager singleton, then calls createScene, so each subclass
 * builds its content during construction. Subclasses also supply back-key handling, their scene
 * type and their own disposal.
 */
package br.com.minevik.scenes;

import br.com.minevik.mathaway.MainActivity;
import br.com.minevik.resources.ResourceManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// modelo base de todas as cenas
public abstract class BaseScene
		extends 
		Scene {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	// shortcuts to the shared resources
	protected ResourceManager resourcesManager;
	protected Engine engine;
	protected MainActivity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------

	public BaseScene() {
		// ResourceManager must already hold these objects before any scene is built, since they
		// are copied once here.
		this.resourcesManager = ResourceManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// This runs before the subclass's own instance field initializers, so a field that
		// createScene sets and that also has an initializer would be overwritten afterwards.
		createScene();
	}

	// ---------------------------------------------
	// ABSTRACTION
	// ---------------------------------------------

	// MUST DO
	public abstract void createScene();
	// MUST DO
	public abstract void onBackKeyPressed();
	// MUST DO
	public abstract SceneManager.SceneType getSceneType();
	// MUST DO
	public abstract void disposeScene();

}
