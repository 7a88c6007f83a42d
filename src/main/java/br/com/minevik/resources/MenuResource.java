/*
 * Loads the menu background into an atlas of its own, with the image at the atlas's top-left
 * corner, and keeps the region for sprites to draw. unloadTextures releases that atlas from the
 * texture manager.
 */
package br.com.minevik.resources;

import br.com.minevik.mathaway.MainActivity;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Holds the main menu background. The constructor loads it, so create it only after
 * ResourceManager.prepareManager has set the activity.
 */
public class MenuResource {

	public TextureRegion menuBackgroundRegion;
	private BitmapTextureAtlas menuBackgroundAtlas;

	protected MenuResource() {
		loadTextures();
	}

	private void loadTextures() {
		final MainActivity activity = ResourceManager.getInstance().activity;

		// The base path is static in the region factory, so it holds for every later
		// createFromAsset until another loader sets its own.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");

		// The image has to fit in 1024 x 512 from (0, 0).
		menuBackgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		this.menuBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.menuBackgroundAtlas, activity, "menuBackground.png", 0, 0);
		// load hands the atlas to the texture manager so the region can be drawn.
		this.menuBackgroundAtlas.load();
	}

	protected void unloadTextures() {
		menuBackgroundAtlas.unload();
	}
}
