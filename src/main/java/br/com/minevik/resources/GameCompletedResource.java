/*
 * Loads the two textures for the game-complete scene, a background and a share image, into
 * separate atlases and uploads each one at once. The constructor does all the loading, so an
 * instance always has its textures loaded. ResourceManager creates the instance for the
 * game-complete scene and later calls unloadTextures to release both atlases.
 */
package br.com.minevik.resources;

import br.com.minevik.mathaway.MainActivity;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

public class GameCompletedResource {
	
	public TextureRegion backgroundTextureRegion;
	private BitmapTextureAtlas backgroundTextureAtlas;

	public TextureRegion shareTextureRegion;
	private BitmapTextureAtlas shareTextureAtlas;

	protected GameCompletedResource() {
		loadTextures();
	}

	private void loadTextures() {
		final MainActivity activity = ResourceManager.getInstance().activity;

		// The factory's base path is a static setting shared with the other resource classes, so
		// it is set again here before the asset names below are resolved.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/gamecomplete/");

		backgroundTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),1024,512,TextureOptions.DEFAULT);
		this.backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundTextureAtlas, activity, "youbeatit.png", 0, 0);
		this.backgroundTextureAtlas.load();
		
		shareTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),512,256,TextureOptions.DEFAULT);
		this.shareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.shareTextureAtlas, activity, "share.png", 0, 0);
		this.shareTextureAtlas.load();

		
	}

	protected void unloadTextures() {
		// textures
		backgroundTextureAtlas.unload();
		shareTextureAtlas.unload();

	}

}
