/*
 * Loads the level-selection graphics. The arrow, the backing for level numbers and the
 * locked-level image each go into a fixed-size atlas at 0,0. The chalkboard background goes into a
 * buildable atlas, which lays out its sources before it is uploaded. All of this happens in the
 * constructor, using the activity held by ResourceManager, and unloadTextures releases all four
 * atlases.
 */
package br.com.minevik.resources;

import br.com.minevik.mathaway.MainActivity;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class LevelSelectionResource {
	public TextureRegion levelSelectBackgroundRegion;
	private BuildableBitmapTextureAtlas levelSelectTextureAtlas;
	public TextureRegion mArrowTextureRegion;
	private BitmapTextureAtlas arrowAtlas;
	private BitmapTextureAtlas levelSelectNumberBackAtlas;
	public TextureRegion mLevelSelectNumberBack;
	private BitmapTextureAtlas levelLockedTextureAtlas;
	public TextureRegion levelLockedTexture;

	protected LevelSelectionResource() {
		loadTextures();
	}


	private void loadTextures() {
		final MainActivity activity = ResourceManager.getInstance().activity;
		// Reset here because the factory's base path is static and shared; the asset names below
		// carry their own levelSelect/ subfolder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		arrowAtlas = new BitmapTextureAtlas(activity.getTextureManager(),128,64,TextureOptions.DEFAULT);
		this.mArrowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.arrowAtlas, activity, "levelSelect/arrow.png", 0, 0);
		this.arrowAtlas.load();

		levelSelectNumberBackAtlas = new BitmapTextureAtlas(activity.getTextureManager(),256,256,TextureOptions.DEFAULT);
		this.mLevelSelectNumberBack = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.levelSelectNumberBackAtlas, activity, "levelSelect/levelSelectBack.png", 0, 0);
		this.levelSelectNumberBackAtlas.load();
		
		levelLockedTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),256,256,TextureOptions.DEFAULT);
		this.levelLockedTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.levelLockedTextureAtlas, activity, "levelSelect/levelLocked.png", 0, 0);
		this.levelLockedTextureAtlas.load();
		
		// BILINEAR smooths the background when it is scaled, unlike the DEFAULT options used for
		// the smaller atlases above.
		levelSelectTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(),1024,1024,TextureOptions.BILINEAR);
		// No position is given here, because the region only receives its coordinates when build()
		// runs below.
		this.levelSelectBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.levelSelectTextureAtlas, activity, "bgChalkBoard.png");
	
		try
		{
			// The builder's arguments are border spacing, spacing between sources and padding, so
			// sources are kept 1 pixel apart. If the image cannot fit in the 1024x1024 atlas, the
			// exception is logged and the atlas is neither built nor loaded.
			levelSelectTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			levelSelectTextureAtlas.load();
		} 
		catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			Debug.e(e);
		}
	}
	
	protected void unloadTextures() {
		// textures
		levelSelectNumberBackAtlas.unload();
		levelSelectTextureAtlas.unload();
		levelLockedTextureAtlas.unload();
		arrowAtlas.unload();
	}
}
