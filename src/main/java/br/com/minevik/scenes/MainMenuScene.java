/*
 * Shows the main menu: a dithered background and a single "play" text item in a child MenuScene.
 * Choosing play asks SceneManager to build the level-selection scene, which then disposes this
 * scene. The back key ends the process.
 */
package br.com.minevik.scenes;

import br.com.minevik.mathaway.R;
import br.com.minevik.util.Util;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private MenuScene menuChildScene;
	/**
	 * Menu item ids; onMenuItemClicked switches on them, and only MENU_PLAY is given to an item
	 * here.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_OPTIONS = 1;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
	}

	@Override
	public void onBackKeyPressed() {
		// System.exit(0) ends the whole process instead of returning to another scene.
		System.exit(0);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// The child menu is detached and disposed first, then the scene itself, once SceneManager
		// has set the next scene.
		menuChildScene.detachSelf();
		menuChildScene.dispose();
		this.detachSelf();
		this.dispose();
	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	private void createBackground() {
		attachChild(new Sprite(Util.meioTelaEixoX(), Util.meioTelaEixoY(),
				resourcesManager.menuResource().menuBackgroundRegion, vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}
	
	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		final IMenuItem playMenuItem = new TextMenuItem(
				MENU_PLAY, 
				resourcesManager.mediumFont, 
				activity.getResources().getString(R.string.play_button), 
				vbom);
		
		// The play item sits 180 px below the camera centre.
		playMenuItem.setPosition(camera.getCenterX(), camera.getCenterY() - 180);
		playMenuItem.setColor(resourcesManager.white());
		
		menuChildScene.addMenuItem(playMenuItem);
		menuChildScene.setBackgroundEnabled(false);
		menuChildScene.setOnMenuItemClickListener(this);

		// As a child scene, the menu is drawn over the background and receives the touches.
		setChildScene(menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		
		switch (pMenuItem.getID()) {
        case MENU_PLAY:
            // SceneManager disposes this scene after switching, so nothing of this scene should be
            // used after this call.
            SceneManager.getInstance().createLevelSelectScene(engine);
            return true;
        case MENU_OPTIONS:
            return true;
        default:
            return false;
		}
	}
}
