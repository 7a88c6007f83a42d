/*
 * Runs one level of play: it builds the board for the game manager's current phase, its background
 * and a HUD showing the remaining moves, then may show a timed hint overlay before unlocking play.
 * During setup, the game manager's gameOver flag and isPaused are both true. startGame clears
 * them, and the back key opens a pause dialog that sets isPaused again until a button or back
 * dismisses it. Other code drives the scene through public methods that update moves and score,
 * shake the moves text, and animate the result or game-over message on the board.
 */
package br.com.minevik.scenes;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.effects.Effect;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.fases.HintPair;
import br.com.minevik.mathaway.MainActivity;
import br.com.minevik.mathaway.R;
import br.com.minevik.mathaway.ShowHowToPlay;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.tabuleiro.HintSteps;
import br.com.minevik.tabuleiro.Tabuleiro;
import br.com.minevik.util.Util;

import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseSineOut;

public class GameScene extends BaseScene {

    /**
     * Wrap width, in scene units, for the hint and game-over texts.
     */
    private static final float AUTOWRAP_WIDTH = 600;
    // Hud
    private HUD gameHUD;

    /**
     * Board for the current phase, created in montaTabuleiro. It is the parent of the result,
     * score and game-over overlays.
     */
    private Tabuleiro tabuleiro;

    private Text moves;
    /**
     * Moves left, shown in the HUD. It is seeded from the phase in createGameScene and changed
     * through setNumberOfMoves.
     */
    private int numberOfMoves;
    private Sprite handSprite;

    /**
     * True during setup and while the pause dialog is open. Other code reads it through
     * isPaused().
     */
    private boolean isPaused;

    /**
     * Holds the background texture. It is loaded in createBackground and unloaded in disposeScene.
     */
    private BitmapTextureAtlas mBitmapTextureAtlas;
    /**
     * Number of level starts that get the hint overlay, compared with the game manager's
     * welcomeDisplayed counter.
     */
    private static final int MAX_NUM_HINTS = 2;

    @Override
    public void createScene() {
        montaTabuleiro();
    }

    private void montaTabuleiro() {
        // Blocks play until startGame runs, either at once or after the hint overlay.
        activity.getGameManager().gameOver = true;
        isPaused = true;
        tabuleiro = new Tabuleiro(camera.getWidth(), camera.getHeight(), vbom,
                activity.getGameManager().getBaseFase());
        // Must come before createHUD, which displays the numberOfMoves this call reads from the
        // phase.
        createGameScene();
        createHUD();
        startLevel();
    }

    private void startLevel() {
        // A full-screen black cover, attached fully transparent. It becomes the backdrop that the
        // level and hint texts are attached to.
        final Rectangle rect = createRect(1.0f);
        attachChild(rect);
        rect.setAlpha(0.0f);
        if (!showHint()) {
            startGame();
        } else {
            // Fades the cover to opaque over 0.7 seconds. When the fade finishes, the cover goes
            // to startHint to receive the texts.
            final AlphaModifier alphaModifier = new AlphaModifier(0.7f, 0.0f, 1.0f,
                    new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

                        }

                        @Override
                        public void onModifierFinished(IModifier<IEntity> iModifier, final IEntity iEntity) {

                            startHint(iEntity);
                        }
                    }, EaseSineOut.getInstance());
            // The Handler is created inside the UI thread task so it posts to that thread's
            // looper. The fade starts 700 ms later.
            ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            rect.registerEntityModifier(alphaModifier);
                        }
                    }, 700);
                }
            });

        }
    }

    private void startHint(final IEntity item) {
        // Modifier listeners run on the engine's update thread, so hint building moves to the UI
        // thread, where createHint creates its Handler.
        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createHint(item);
            }
        });
    }

    private void createHint(final IEntity item) {
        final BaseFase baseFase = activity.getGameManager().getBaseFase();
        // The level label sits 80 units above the center and the hint 80 units below. Their
        // capacities are 100 and 300 characters.
        final Text levelText = new Text(camera.getCenterX(), camera.getCenterY() + 80, resourcesManager.smallFont,
                activity.getString(R.string.level) + " " + baseFase.getId(), 100, vbom);
        levelText.setColor(resourcesManager.yellow());
        String hint = baseFase.hint(activity);

        final Text hintText = new Text(camera.getCenterX(), camera.getCenterY() - 80, resourcesManager.smallFont,
                hint, 300, new TextOptions(AutoWrap.WORDS, AUTOWRAP_WIDTH, HorizontalAlign.CENTER), vbom);
        hintText.setColor(resourcesManager.yellow());
        // This runs on the UI thread, so the texts are attached on the update thread, where the
        // engine walks the scene graph.
        activity.runOnUpdateThread(new Runnable() {
            public void run() {
                item.attachChild(hintText);
                item.attachChild(levelText);
            }
        });
        // After 2 seconds, the cover and both texts fade out together over 1 second. Play starts
        // at that same moment, not after the fade ends.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AlphaModifier alphaModifier = new AlphaModifier(1.0f, 1.0f, 0.0f) {
                    @Override
                    protected void onModifierFinished(IEntity pItem) {

                    }
                };
                // Each entity gets its own modifier, since one instance advances once per entity.
                item.registerEntityModifier(alphaModifier);
                hintText.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
                levelText.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
                startGame();
            }
        }, 2000);

    }

    private void startGame() {
        // The first phase also opens the how-to-play guide.
        if (activity.getGameManager().getBaseFase().getId() == 1) {
            showHowToPlay();
        }
        activity.getGameManager().gameOver = false;
        isPaused = false;

        // Step highlights are switched on per phase through GameDAO.
        if (isToShowHints()) {
            showSteps();
        }
    }

    private void showSteps() {
        List<HintPair> steps = activity.getGameManager().getBaseFase().getSteps();
        Long delay = 1000l;
        Long increment = 400l;
        // Staggers the steps so step i shows at 1000 + 400*i ms. Three steps therefore appear at
        // 1000, 1400 and 1800 ms.
        for (int i = 0; i < steps.size(); i++) {
            HintPair pair = steps.get(i);

            highlight(pair, delay + (i * increment));
        }
    }

    private void highlight(final HintPair pair, Long delay) {
        // Each step gets its own HintSteps, which shows the pair on the board when the delay
        // expires.
        final HintSteps steps = new HintSteps();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                steps.showStep(pair, tabuleiro);
            }
        }, delay);
    }

    private void showHowToPlay() {
        (new ShowHowToPlay(tabuleiro)).inicia();
    }

    /**
     * Registers on the board each modifier the phase lists. If the phase returns null, nothing is
     * registered.
     */
    public void startEntModifierEffects() {
        List<IEntityModifier> entModifierEffect = activity.getGameManager().getBaseFase()
                .getEntModifierEffect();
        if (entModifierEffect != null) {
            for (IEntityModifier modifier : entModifierEffect) {
                tabuleiro.registerEntityModifier(modifier);
            }
        }
    }

    /**
     * Starts the phase's board effect if the phase has one.
     */
    public void startEffects() {
        Effect effect = activity.getGameManager().getBaseFase().getEffect();
        if (effect != null) {
            effect.start(tabuleiro);
        }
    }

    public void createGameScene() {
        // The game manager gets the board and this scene before the board is attached and before
        // the background and move count are read from the phase.
        activity.getGameManager().preparaGameManager(tabuleiro, this);
        attachChild(tabuleiro);
        createBackground(activity.getGameManager().getBaseFase().getBackground());
        numberOfMoves = activity.getGameManager().getBaseFase().numberOfMoves();
    }

    @Override
    public void onBackKeyPressed() {
        // The pause dialog is an Android view, so it is built and shown on the UI thread.
        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final MainActivity mainActivity = ResourceManager.getInstance().activity;

                // Pressing back inside the dialog dismisses it through the default handling and
                // clears isPaused.
                final Dialog pauseDialog = new Dialog(mainActivity, R.style.Theme_CustomDialog_Pause) {

                    @Override
                    public void onBackPressed() {
                        super.onBackPressed();

                        isPaused = false;

                    }
                };
                pauseDialog.onBackPressed();
                pauseDialog.setContentView(R.layout.dialog_pause_layout);

                TextView textViewLevel = pauseDialog.findViewById(R.id.txt_level_number);

                // The level label uses a font loaded from the app's assets each time the dialog
                // opens.
                Typeface customFont = Typeface.createFromAsset(mainActivity.getAssets(), "font/EraserRegular.ttf");

                textViewLevel.setTypeface(customFont);
                textViewLevel.setTextSize(30);
                textViewLevel.setTextColor(mainActivity.getResources().getColor(R.color.white));

                textViewLevel.setText(mainActivity.getString(R.string.level) + " " + mainActivity.getGameManager()
                        .getBaseFase().getId());

                final ImageButton vibration = pauseDialog.findViewById(R.id.buttonVibration);

                final GameDAO dao = new GameDAO(mainActivity);
                // The vibration setting is read once when the dialog opens, and the toggle below
                // writes its inverse. Every toggle closes the dialog, so the next opening reads
                // the stored value again.
                final boolean isToVibrate = dao.getVibration();
                if (!isToVibrate) {
                    vibration.setBackgroundResource(R.drawable.ic_vibration_off);
                }
                ImageButton restart = pauseDialog.findViewById(R.id.buttonRestart);
                restart.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Counts restarts for the hint limit. With MAX_NUM_HINTS at 2, a first
                        // start at 0 and one restart at 1 both show the hint, but a second restart
                        // at 2 does not.
                        mainActivity.getGameManager().welcomeDisplayed++;
                        SceneManager.getInstance().createGameScene(mainActivity.getGameManager().getBaseFase());
                        isPaused = false;
                        pauseDialog.dismiss();
                    }
                });
                ImageButton goHome = pauseDialog.findViewById(R.id.buttonHome);
                goHome.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Going home sets the counter back to zero, so the hint limit starts over.
                        mainActivity.getGameManager().welcomeDisplayed = 0;
                        SceneManager.getInstance().createLevelSelectScene(ResourceManager.getInstance().engine);
                        isPaused = false;
                        pauseDialog.dismiss();
                    }
                });

                ImageButton pauseMenuClose = pauseDialog.findViewById(R.id.closePauseMenuButton);
                pauseMenuClose.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        isPaused = false;
                        pauseDialog.dismiss();
                    }
                });

                vibration.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        dao.updateVibration(!isToVibrate);

                        // The icon and the game manager flag follow the new value, which is the
                        // opposite of the one read when the dialog opened.
                        if (isToVibrate) {
                            vibration.setBackgroundResource(R.drawable.ic_vibration_off);
                            mainActivity.getGameManager().isToVibrate = false;
                        } else {
                            vibration.setBackgroundResource(R.drawable.ic_vibration);
                            mainActivity.getGameManager().isToVibrate = true;
                        }
                        isPaused = false;
                        pauseDialog.dismiss();
                    }
                });

                // Set just before showing; every dismiss path above clears it again.
                isPaused = true;
                pauseDialog.show();

            }
        });

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
        // The atlas built in createBackground is unloaded here, so each game scene frees its own
        // background texture.
        activity.getGameManager().resetScore();
        camera.setHUD(null);
        mBitmapTextureAtlas.unload();
        final GameScene scene = this;
        // Detaching and disposing wait for the update thread, so the scene graph does not change
        // while the engine walks it.
        activity.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {

                scene.detachSelf();
                scene.dispose();
            }
        });
    }

    private void createBackground(String textureName) {
        // The base path is static and stays set for every later createFromAsset call. The asset is
        // placed at 0,0 in an 800x480 atlas, so it must fit that size. A new atlas is loaded each
        // time a game scene is built, and unloaded when the scene is disposed.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        mBitmapTextureAtlas =
                new BitmapTextureAtlas(activity.getTextureManager(), 800, 480, TextureOptions.DEFAULT);
        TextureRegion mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,
                activity, textureName, 0, 0);
        mBitmapTextureAtlas.load();
        Sprite mSprite = new Sprite(Util.meioTelaEixoX(), Util.meioTelaEixoY(), mTextureRegion,
                vbom);
        setBackground(new SpriteBackground(mSprite));
    }

    /**
     * The score is displayed by the board's master square.
     */
    public void setScore(int score) {
        tabuleiro.getMasterSquare().setScore(score);
    }

    private void createHUD() {
        gameHUD = new HUD();
        // The starting text only fills the label until setNumberOfMoves replaces it below. The
        // Text holds at most 30 characters.
        String startMoves = "Moves: 123";
        moves =
                new Text((camera.getWidth() - 180), camera.getHeight() - 60,
                        resourcesManager.smallFont, startMoves, 30,
                        new TextOptions(HorizontalAlign.RIGHT), vbom);
        // Scale 0.8 is the resting size that shakeMoveText returns to.
        moves.setScale(0.8f);
        moves.setColor(ResourceManager.getInstance().pink());
        setNumberOfMoves(numberOfMoves);
        gameHUD.attachChild(moves);
        camera.setHUD(gameHUD);
    }

    /**
     * The label is the moves string resource followed directly by the number, with no space added
     * here.
     */
    public void setNumberOfMoves(int numberOfMoves) {
        this.numberOfMoves = numberOfMoves;
        moves.setText(activity.getString(R.string.moves)
                + String.valueOf(this.numberOfMoves));
    }

    /**
     * Fades the message in over 0.4 seconds while scaling it to 1.5, above a half-transparent
     * black cover on the board.
     */
    public void showGameOverText(String mensagemInvalida) {
        Text end =
                new Text(camera.getCenterX(), camera.getCenterY(),
                        ResourceManager.getInstance().smallFont, mensagemInvalida,
                        new TextOptions(AutoWrap.WORDS, AUTOWRAP_WIDTH, HorizontalAlign.CENTER), vbom);
        end.setColor(ResourceManager.getInstance().yellow());
        end.setAlpha(0.0f);
        end.setRotation(tabuleiro.getRotation());
        tabuleiro.attachChild(end);

        Rectangle rectangle = createRect(0.5f);

        tabuleiro.attachChild(rectangle);

        // The cover at 999 draws below the message at 1001, and sortChildren applies these
        // z-indexes to the drawing order.
        rectangle.setZIndex(999);
        end.setZIndex(1001);
        tabuleiro.sortChildren();
        end.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.4f, 0.0f, 1.0f),
                new ScaleModifier(0.5f, 1.0f, 1.5f)));
    }

    public void showResult(boolean isEqual) {
        // The board must hold a Text with tag TEXT_ANSWER. Anything else fails the cast, and a
        // missing one throws at setZIndex below.
        Text score = (Text) tabuleiro.getChildByTag(Tabuleiro.TEXT_ANSWER);

        float x = tabuleiro.getMasterSquare().getX();
        float y = tabuleiro.getMasterSquare().getY();

        // The placeholder "1234" gives the Text a capacity of four characters, so the score
        // written next must fit in four.
        Text newScoreText =
                new Text(x, y, ResourceManager.getInstance().bigFont, "1234", vbom);

        newScoreText.setText(String.valueOf(activity.getGameManager().getScore()));
        newScoreText.setColor(ResourceManager.getInstance().yellow());
        newScoreText.setAlpha(0.0f);
        newScoreText.setRotation(tabuleiro.getRotation());
        tabuleiro.attachChild(newScoreText);

        Rectangle rectangle = createRect(0.5f);

        tabuleiro.attachChild(rectangle);

        // The cover is at 999, the existing answer text at 1000 and the new score at 1001, so
        // after sorting both texts draw above the cover.
        rectangle.setZIndex(999);
        score.setZIndex(1000);
        newScoreText.setZIndex(1001);
        tabuleiro.sortChildren();

        // Over 0.5 seconds, the answer text moves to 150 right of center and the new score to 150
        // left of center, and both grow to 1.5. The score also fades in over 0.4 seconds.
        score.registerEntityModifier(new ParallelEntityModifier(new MoveModifier(0.5f,
                score.getX(), score.getY(), Util.meioTelaEixoX() + 150, Util.meioTelaEixoY()),
                new ScaleModifier(0.5f, 1.0f, 1.5f)));

        newScoreText.registerEntityModifier(new ParallelEntityModifier(new AlphaModifier(0.4f, 0.0f,
                1.0f), new ScaleModifier(0.5f, 1.0f, 1.5f), new MoveModifier(0.5f,
                newScoreText.getX(), newScoreText.getY(), Util.meioTelaEixoX() - 150,
                Util.meioTelaEixoY())));
        // The equals or not-equals sign appears between the two texts once their moves are done.
        createEqualsSprite(isEqual);
    }

    private void createEqualsSprite(boolean isEqual) {

        TextureRegion toPlaceTextureRegion;

        if (isEqual) {
            toPlaceTextureRegion =
                    ResourceManager.getInstance().gameResource().equalsTexture;
        } else {
            toPlaceTextureRegion =
                    ResourceManager.getInstance().gameResource().notEqualsTexture;
        }

        Sprite textureSprite =
                new Sprite(Util.meioTelaEixoX(), Util.meioTelaEixoY(),
                        toPlaceTextureRegion, vbom);

        textureSprite.setAlpha(0.0f);

        // Waits 1 second, fades in over 0.2 seconds, then grows to 1.2 over another 0.2. The sign
        // thus shows after the 0.5-second moves in showResult.
        textureSprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1.0f),
                new AlphaModifier(0.2f, 0.0f, 1.0f), new ScaleModifier(0.2f, 1.0f, 1.2f)));

        tabuleiro.attachChild(textureSprite);

    }

    /**
     * A black rectangle the size of the camera, centered on screen, with the given alpha.
     */
    private Rectangle createRect(float alpha) {
        ResourceManager instance = ResourceManager.getInstance();
        Rectangle coloredRect =
                new Rectangle(Util.meioTelaEixoX(), Util.meioTelaEixoY(),
                        instance.camera.getWidth(), instance.camera.getHeight(), instance.vbom);

        coloredRect.setColor(Color.BLACK);
        coloredRect.setAlpha(alpha);
        return coloredRect;
    }

    /**
     * Adds a second HUD label below the moves text and returns it for the caller to update. It
     * needs the gameHUD that createHUD builds during construction. With no capacity given, it
     * holds as many characters as "Time: 123", which is nine.
     */
    public Text setTime() {
        String startTime = "Time: 123";
        Text time =
                new Text(camera.getWidth() - 180, camera.getHeight() - 100,
                        resourcesManager.smallFont, startTime, new TextOptions(HorizontalAlign.RIGHT),
                        vbom);
        time.setScale(0.8f);
        time.setColor(ResourceManager.getInstance().pink());
        gameHUD.attachChild(time);
        return time;
    }

    public void shakeMoveText() {
        // One pulse grows from the resting 0.8 to 1.1 and back in 0.6 seconds. After a 1-second
        // delay it runs twice, for 2.2 seconds in all.
        SequenceEntityModifier scaleModifierUp =
                new SequenceEntityModifier(new ScaleModifier(0.3f, 0.8f, 1.1f),
                        new ScaleModifier(0.3f, 1.1f, 0.8f));
        SequenceEntityModifier scaleModifierDown =
                new SequenceEntityModifier(new DelayModifier(1.0f), new LoopEntityModifier(
                        scaleModifierUp, 2));

        moves.registerEntityModifier(scaleModifierDown);

    }

    private boolean showHint() {
        // True while fewer than MAX_NUM_HINTS starts have been counted in welcomeDisplayed.
        return activity.getGameManager().welcomeDisplayed < MAX_NUM_HINTS;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isToShowHints() {
        // Reads the per-phase setting from storage through a new GameDAO on each call.
        return new GameDAO(activity).isToShowHints(activity.getGameManager().getBaseFase().getId());
    }
}
