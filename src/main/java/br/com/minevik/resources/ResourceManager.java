/*
 * Keeps one shared instance that gives every scene the engine, activity, camera and vertex buffer
 * manager, along with the fonts and the per-scene texture holders. prepareManager must be called
 * first: it stores those objects and loads the fonts, and the resource classes read the activity
 * and engine back from this instance while they load. After that, loadSceneResources creates scene
 * resources and unloadSceneResources releases them, keyed by SceneManager.SceneType.
 */
package br.com.minevik.resources;

import br.com.minevik.mathaway.MainActivity;
import br.com.minevik.scenes.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;

/**
 * ResourceManager Singleton
 */
public class ResourceManager {
	
	// a global copy of these objects to make accessing them easier
	public Engine engine;
	public MainActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	/**
	 * Created on the first getInstance call; the private constructor keeps it the only instance.
	 */
	private static ResourceManager INSTANCE;
	
	// resource classes
	private GamePlayResource gameResource;
	private MenuResource menuResource;
	private LevelSelectionResource levelResource;
	private GameCompletedResource gameCompletedResource;
	
	// font
	public Font smallFont;
	public Font bigFont;
	public Font minFont;
	public Font mediumFont;
	public Font masterSquareFont;

	// private so that only this class creates the manager
	private ResourceManager() {
	}

	/**
	 * Get instance of singleton
	 * 
	 * @return instance
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	public void prepareManager(Engine engine, MainActivity activity, Camera camera,
			VertexBufferObjectManager vbom) {
		// getInstance() returns this same object, so these lines are plain assignments to its own
		// fields.
		this.getInstance().engine = engine;
		this.getInstance().activity = activity;
		this.getInstance().camera = camera;
		this.getInstance().vbom = vbom;
		// This call must come after the assignments, because loadFonts reads the activity that was
		// just stored.
		loadFonts();
	}
	
	/**
	 * Each of these accessors returns null until loadSceneResources has run for the matching scene
	 * type.
	 */
	public GamePlayResource gameResource() {
		return gameResource;
	}

	public MenuResource menuResource() {
		return menuResource;
	}
	
	public LevelSelectionResource levelResource() {
		return levelResource;
	}
	
	public GameCompletedResource gameCompletedResource(){
		return gameCompletedResource;
	}

	/**
	 * Creates a new instance of the resource file requested.
	 * 
	 * @param type type of scene that was just created
	 */
	public void loadSceneResources(SceneManager.SceneType type) {
		// Each case builds a new holder whose constructor loads its textures straight away,
		// replacing any earlier holder of that type; other types do nothing.
		switch (type) {
		case SCENE_GAME:
			gameResource = new GamePlayResource();
			break;
		case SCENE_LEVEL_SELECTION:
			levelResource = new LevelSelectionResource();
			break;
		case SCENE_MENU:
			menuResource = new MenuResource();
			break;
		case SCENE_GAME_COMPLETE:
			gameCompletedResource = new GameCompletedResource();
			break;
		default:
			break;
		}
	}

	/**
	 * Unloads textures for a scene.
	 * 
	 * @param type type of scene that is going to be unloaded.
	 */
	public void unloadSceneResources(SceneManager.SceneType type) {
		// The matching load must have run first; otherwise the holder field is still null and the
		// call throws NullPointerException.
		switch (type) {
		case SCENE_GAME:
			gameResource.unloadTextures();
			break;
		case SCENE_LEVEL_SELECTION:
			levelResource.unloadTextures();
			break;
		case SCENE_MENU:
			menuResource.unloadTextures();
			break;
		case SCENE_GAME_COMPLETE:
			gameCompletedResource.unloadTextures();
			break;
		default:
			break;
		}
	}

	private void loadFonts() {
		FontFactory.setAssetBasePath("font/");
		// All five fonts come from the same TTF at sizes 30, 50, 100, 65 and 40. Each gets its own
		// 512x512 bilinear texture and is antialiased. The color -1 is the ARGB int with every bit
		// set, which is opaque white.
		minFont = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, activity.getAssets(), "EraserRegular2.ttf", 30, true, -1);
		minFont.load();
		smallFont = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, activity.getAssets(), "EraserRegular2.ttf", 50, true, -1);
		smallFont.load();
		bigFont = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, activity.getAssets(), "EraserRegular2.ttf", 100, true, -1);
		bigFont.load();
		mediumFont = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, activity.getAssets(), "EraserRegular2.ttf", 65, true, -1);
		mediumFont.load();
		masterSquareFont = FontFactory.createFromAsset(activity.getFontManager(), activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR, activity.getAssets(), "EraserRegular2.ttf", 40, true, -1);
		masterSquareFont.load();
	}

	private void unloadFonts() {
		this.minFont.unload();
		this.smallFont.unload();
		this.bigFont.unload();
		this.mediumFont.unload();
	}

	// ================
	// colors
	// ================

	public Color white() {
		// The components are red, green and blue in the 0..1 range; each call returns a new Color
		// so a caller can change it without affecting anyone else.
		return new Color(0.77F, 0.77F, 0.77F);
	}

	public Color yellow() {
		return new Color(0.98F, 0.8F, 0.46F);
	}

	public Color blue() {
		return new Color(0.21F, 0.69F, 0.75F);
	}

	public Color pink() {
		return new Color(0.92F, 0.46F, 0.46F);
	}
	
	public Color black(){
		return new Color(0.2F, 0.2F, 0.2F);
	}
}
