/*
 * Builds the level-selection screen: forty level buttons laid out as four horizontal screens of
 * ten, with arrow buttons that slide the menu one screen at a time. createScene first reads the
 * highest unlocked level from GameDAO and caps it at ULTIMA_FASE, because the button builder and
 * the starting-screen calculation both read it. The arrows are hidden and their touch areas
 * removed while a slide runs, and they come back when it finishes. A click on an unlocked button
 * loads a level class by reflection and hands it to SceneManager.
 */
package br.com.minevik.scenes;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.mathaway.R;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.util.Util;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.util.GLState;
import org.andengine.util.modifier.IModifier;

public class LevelSelectionScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private MenuScene menuChildScene;
	/**
	 * Buttons per screen; it sets the screen a button sits on (index / 10) and the level folder
	 * name used when loading a level class.
	 */
	private final static int QUANTIDADE_DE_FASE_POR_OPERACAO = 10;
	private final static int QUANTIDADE_DE_FASE = 40;
	public final static int ULTIMA_FASE = 40;
	/**
	 * Horizontal distance in pixels between screens, both for laying out buttons and for sliding
	 * the menu.
	 */
	private final float OFFSET = 700;

	private ButtonSprite beforeLevelButton, nextLevelButton;
	/**
	 * The screen index, 0 to QUANTIDADE_DE_TELAS - 1.
	 */
	private int telaAtual;
	/**
	 * Highest level the player may open, read once in createScene; buttons above it are shown
	 * locked and their clicks are ignored.
	 */
	private Long lastLevel;
	private static int QUANTIDADE_DE_TELAS = 4;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		// lastLevel must be read before createMenuChildScene, because criaSpriteItemMenu picks
		// locked or unlocked art by comparing against it.
		GameDAO mGameDao = new GameDAO(ResourceManager.getInstance().activity);
		lastLevel = mGameDao.getLastLevel();
		
		if(lastLevel > ULTIMA_FASE) {
			lastLevel = (long) ULTIMA_FASE;
		}
		
		createBackground();
		createMenuChildScene();
		createButton();
		// Runs after createButton because it hides and shows the arrow buttons.
		setPositionLastLevel();
	}

	private void createButton() {
		ResourceManager resManager = ResourceManager.getInstance();
		// Right arrow: x = camera width - arrow width + 15, vertically centred 25 px below the
		// middle.
		nextLevelButton = new ButtonSprite(camera.getWidth()
				- resManager.levelResource().mArrowTextureRegion.getWidth()
				+ 15, camera.getHeight() / 2 - 25, resManager.levelResource().mArrowTextureRegion,
				resManager.vbom, new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						getNextLevel();
					}
				});

		attachChild(nextLevelButton);
		registerTouchArea(nextLevelButton);

		// Left arrow: the same texture flipped horizontally and mirrored to x = arrow width - 15.
		// It starts hidden, and setPositionLastLevel decides whether to show it.
		beforeLevelButton = new ButtonSprite(resManager.levelResource().mArrowTextureRegion.getWidth() - 15,
				camera.getHeight() / 2 - 25,
				resManager.levelResource().mArrowTextureRegion, resManager.vbom,
				new ButtonSprite.OnClickListener() {

					@Override
					public void onClick(ButtonSprite pButtonSprite,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						getBeforeLevel();
					}
				});

		attachChild(beforeLevelButton);
		beforeLevelButton.setVisible(false);
		beforeLevelButton.setFlippedHorizontal(true);
	}

	/**
	 * Responsavel por revelar a tela da direita para esquerda
	 */
	private void getBeforeLevel() {
		if (telaAtual > 0) {
			this.telaAtual--;
			// Arrows stay hidden and untouchable during the 0.4 s slide, so repeated taps cannot
			// start overlapping moves.
			hideBeforeNextButtons();

			// Slides from the next screen's offset to telaAtual * -OFFSET; going from screen 2
			// to 1 moves from -1400 to -700.
			MoveXModifier modifier = new MoveXModifier(0.4f, this.getX()
					+ (this.telaAtual + 1) * -this.OFFSET,
					this.telaAtual * -this.OFFSET,

					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							// Once the slide ends, only the arrows valid for the new telaAtual
							// come back.
							showNextBeforeButtons();
						}
					});
			this.menuChildScene.registerEntityModifier(modifier);
		}
	}

	/**
	 * Responsavel por revelar a tela da esquerda para direita
	 */
	private void getNextLevel() {
		// Screens run from 0 to 3, so at the last screen the tap does nothing.
		if (telaAtual < QUANTIDADE_DE_TELAS - 1) {
			this.telaAtual++;
			hideBeforeNextButtons();

			// Moves the menu child scene from the previous screen's x to telaAtual * -OFFSET;
			// going from screen 0 to 1 slides from 0 to -700.
			MoveXModifier modifier = new MoveXModifier(0.4f, this.getX()
					+ (this.telaAtual - 1) * -this.OFFSET,
					this.telaAtual * -this.OFFSET,

					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier, IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							showNextBeforeButtons();
						}
					});
			this.menuChildScene.registerEntityModifier(modifier);
		}
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createMenuScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL_SELECTION;
	}

	@Override
	public void disposeScene() {
		// The child menu scene is detached and disposed before the scene itself. SceneManager
		// calls this after the next scene is already set.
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
				resourcesManager.levelResource().levelSelectBackgroundRegion, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is re-enabled on every draw of the background only.
				pGLState.enableDither();
			}
		});

		Text titulo = new Text(camera.getCenterX(), camera.getCenterY() + 160,
				resourcesManager.mediumFont, activity.getResources().getString(R.string.escolha_fase),
				vbom);
		titulo.setColor(resourcesManager.yellow());
		attachChild(titulo);
	}

	private void createMenuChildScene() {
		this.menuChildScene = new MenuScene(camera);
		this.menuChildScene.setPosition(0, 0);

		final float cameraX = camera.getCenterX();
		final float cameraY = camera.getCenterY();

		// Button ids run from 1 to 40, so a button's id is its level number.
		for (int i = 0; i < QUANTIDADE_DE_FASE; i++) {
			this.menuChildScene.addMenuItem(criaSpriteItemMenu(i + 1));
		}

		this.menuChildScene.buildAnimations();
		this.menuChildScene.setBackgroundEnabled(false);

		IMenuItem menuItem = null;
		int currentScreen = 0;

		for (int i = 0; i < this.menuChildScene.getMenuItemCount(); i++) {
			menuItem = this.menuChildScene.getMenuItem(i);

			// Worked example: i = 13 gives screen 1 and slot 3, so x = cameraX + 120 + 700 and y =
			// cameraY + 50.
			currentScreen = i / QUANTIDADE_DE_FASE_POR_OPERACAO;

			// Slots 0 to 4 form the top row at cameraY + 50 and slots 5 to 9 the bottom row at
			// cameraY - 100. Within each row the columns are 120 px apart, centred on cameraX.
			switch (i % QUANTIDADE_DE_FASE_POR_OPERACAO) {
			case 0:
				menuItem.setPosition((cameraX - 240) + currentScreen * OFFSET,
						50 + cameraY);
				break;
			case 1:
				menuItem.setPosition((cameraX - 120) + currentScreen * OFFSET,
						50 + cameraY);
				break;
			case 2:
				menuItem.setPosition((cameraX) + currentScreen * OFFSET, 50
						+ cameraY);
				break;
			case 3:
				menuItem.setPosition((cameraX + 120) + currentScreen * OFFSET,
						50 + cameraY);
				break;
			case 4:
				menuItem.setPosition((cameraX + 240) + currentScreen * OFFSET,
						50 + cameraY);
				break;
			case 5:
				menuItem.setPosition((cameraX - 240) + currentScreen * OFFSET,
						-100 + cameraY);
				break;
			case 6:
				menuItem.setPosition((cameraX - 120) + currentScreen * OFFSET,
						-100 + cameraY);
				break;
			case 7:
				menuItem.setPosition((cameraX) + currentScreen * OFFSET, -100
						+ cameraY);
				break;
			case 8:
				menuItem.setPosition((cameraX + 120) + currentScreen * OFFSET,
						-100 + cameraY);
				break;
			case 9:
				menuItem.setPosition((cameraX + 240) + currentScreen * OFFSET,
						-100 + cameraY);
				break;
			}
		}

		// This scene handles the clicks. setChildScene puts the menu over the background, title
		// and arrows so its buttons receive touches.
		this.menuChildScene.setOnMenuItemClickListener(this);
		setChildScene(this.menuChildScene);
		this.menuChildScene.setZIndex(0);
	}

	private IMenuItem criaSpriteItemMenu(int i) {
		SpriteMenuItem spriteMenu = null;
		Text nLevel;
		// Unlocked levels get the number texture with the level number centred on it; every other
		// level gets the locked texture and no text.
		if (i <= lastLevel) {
			spriteMenu = new SpriteMenuItem(i, resourcesManager.levelResource().mLevelSelectNumberBack,
					vbom);
			nLevel = new Text(0, 0, ResourceManager.getInstance().smallFont,
					String.valueOf(i), vbom);
			nLevel.setColor(resourcesManager.white());
			nLevel.setPosition(spriteMenu.getWidth() / 2, spriteMenu.getHeight() / 2);
			spriteMenu.attachChild(nLevel);
		} else {
			spriteMenu = new SpriteMenuItem(i, resourcesManager.levelResource().levelLockedTexture,
					vbom);
		}

		return spriteMenu;
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		final int idFase = pMenuItem.getID();

		// nao entra aqui pois essa fase ainda n foi concluida
		if (lastLevel < idFase) {
			return false;
		}

		try {
			// The folder is ceil(id / 10), so level 10 resolves to
			// br.com.minevik.fases.level1.Fase10 and level 23 to
			// br.com.minevik.fases.level3.Fase23. The class must have a no-argument constructor
			// and extend BaseFase.
			String nFolder = "level"
					+ String.valueOf((int) Math.ceil(idFase
							/ (double) QUANTIDADE_DE_FASE_POR_OPERACAO));
			String className = "br.com.minevik.fases." + nFolder + ".Fase"
					+ idFase;
			SceneManager.getInstance().createGameScene(
					(BaseFase) Class.forName(className).newInstance());
			return true;
		} catch (InstantiationException e) {
			// A missing or non-instantiable level class is reported to the player with a dialog
			// instead of crashing, and the click counts as unhandled.
			return faseAindaNaoCriada();
		} catch (IllegalAccessException e) {
			return faseAindaNaoCriada();
		} catch (ClassNotFoundException e) {
			return faseAindaNaoCriada();
		}
	}

	private boolean faseAindaNaoCriada() {
		this.activity.apresentaDialog("Fase ainda nao criada");
		return false;
	}

	private void showNextBeforeButtons() {
		// The left arrow is offered everywhere except the first screen and the right arrow
		// everywhere except the last. Re-registering the touch area pairs with the unregister in
		// hideBeforeNextButtons.
		if (this.telaAtual != 0) {
			this.beforeLevelButton.setVisible(true);
			registerTouchArea(this.beforeLevelButton);
		}

		if (this.telaAtual != QUANTIDADE_DE_TELAS - 1) {
			this.nextLevelButton.setVisible(true);
			registerTouchArea(this.nextLevelButton);
		}
	}

	private void hideBeforeNextButtons() {
		this.beforeLevelButton.setVisible(false);
		unregisterTouchArea(this.beforeLevelButton);
		this.nextLevelButton.setVisible(false);
		unregisterTouchArea(this.nextLevelButton);
	}

	private void setPositionLastLevel() {
		hideBeforeNextButtons();
		// Opens on the screen holding the last unlocked level: lastLevel 23 gives ceil(2.3) - 1 =
		// 2, so x = -1400, while lastLevel 10 gives screen 0. The cap at ULTIMA_FASE keeps this at
		// screen 3 or below.
		this.telaAtual = (int) Math.ceil(this.lastLevel / (float) QUANTIDADE_DE_FASE_POR_OPERACAO) - 1;
		this.menuChildScene.setX(this.telaAtual * -this.OFFSET);
		showNextBeforeButtons();
	}

}
