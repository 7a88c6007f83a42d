// Stand-in for AndEngine's MenuScene: a Scene whose items are attached children; a touch over a shown item is
// consumed, and lifting the finger over it (ACTION_UP) calls the click listener and returns its answer.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final Camera mCamera;
	private final List<IMenuItem> mMenuItems = new ArrayList<>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
	}

	public IMenuItem getMenuItem(int pIndex) {
		return mMenuItems.get(pIndex);
	}

	public int getMenuItemCount() {
		return mMenuItems.size();
	}

	/** Items keep the positions the caller gives them. */
	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) {
		mOnMenuItemClickListener = pListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for (int i = mMenuItems.size() - 1; i >= 0; i--) {
			final IMenuItem item = mMenuItems.get(i);
			if (isShown(item) && item.contains(x, y)) {
				if (pSceneTouchEvent.getAction() != TouchEvent.ACTION_UP) {
					return true;
				}
				final float[] local = item.convertSceneCoordinatesToLocalCoordinates(x, y);
				return mOnMenuItemClickListener != null
						&& mOnMenuItemClickListener.onMenuItemClicked(this, item, local[0], local[1]);
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
