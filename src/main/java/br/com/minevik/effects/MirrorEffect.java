/*
 * Turns the board upside down by rotating it 180 degrees, then rotates each direct child 180 more.
 * Cells swap places on screen while each cell's own face ends up upright again.
 */
package br.com.minevik.effects;

import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.GameScene;
import br.com.minevik.scenes.SceneManager;
import br.com.minevik.tabuleiro.Tabuleiro;

public class MirrorEffect implements Effect {
	
	private Tabuleiro tab;
	private GameScene scene;

	@Override
	public void start(Tabuleiro tab) {
		this.tab = tab;
		scene = (GameScene) SceneManager.getInstance().getCurrentScene();
				
		flip();
	}
	
	private void flip() {
		ResourceManager.getInstance().activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				tab.setRotation(180);
				flipChild();
			}
		});
	}
	
	private void flipChild() {
		for (int i = 0; i < tab.getChildCount(); i++) {
			tab.getChildByIndex(i).setRotation(180);
		}
	}
	
}
