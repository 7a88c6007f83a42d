/*
 * Shows the win dialog after a level is cleared. Its single button saves progress through GameDAO
 * and reports a newly unlocked level to the activity's FireBase helper. It then opens the
 * following phase, or the game-completed scene after the final phase, or level selection when no
 * following phase exists. The dialog dismisses itself 300 ms later.
 */
package br.com.minevik.dialogs;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.fases.BaseFase;
import br.com.minevik.mathaway.MainActivity;
import br.com.minevik.mathaway.R;
import br.com.minevik.resources.ResourceManager;
import br.com.minevik.scenes.LevelSelectionScene;
import br.com.minevik.scenes.SceneManager;

public class SuccessDialog {

    public void show() {
        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final MainActivity activity = ResourceManager.getInstance().activity;
                final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog_GameOver);
                dialog.setContentView(R.layout.dialog_win_layout);

                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "font/EraserRegular.ttf");
                TextView textView = dialog.findViewById(R.id.textWinGameOver);
                textView.setText(activity.getString(R.string.you_win));
                textView.setTypeface(typeFace);
                textView.setTextSize(30);
                textView.setTextColor(activity.getResources().getColor(R.color.yellow));

                ImageButton buttonHome = dialog.findViewById(R.id.buttonHome);
                buttonHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // welcomeDisplayed is reset to 0, as the lose dialog's home button does.
                        activity.getGameManager().welcomeDisplayed = 0;
                        BaseFase baseFase = activity.getGameManager().getBaseFase();
                        int faseId = baseFase.getId();
                        updateLastLevel(faseId);
                        loadNextLevel(baseFase);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 300);
                    }
                });

                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    /**
     * Progress only moves forward, and the stored value is the next level to unlock. Finishing
     * phase 3 with 4 stored changes nothing, since 4 < 4 is false; finishing phase 4 stores 5 and
     * reports 5. On a fresh install getLastLevel returns 1, so finishing phase 1 stores 2, which
     * is when GameDAO first inserts the game row.
     */
    private void updateLastLevel(int fase) {

        MainActivity activity = ResourceManager.getInstance().activity;

        GameDAO dao = new GameDAO(activity);
        Long nivelAtual = dao.getLastLevel();

        if (nivelAtual < (Long.valueOf(fase) + 1)) {
            dao.updateLastLevel(Long.valueOf(fase) + 1);
            activity.getFireBaseHelper().registerLevelUp(fase + 1);
        }

    }

    private void loadNextLevel(BaseFase baseFase) {
        // The final-phase check comes first, so the completed scene is shown there whatever
        // getNextFase would return.
        if (baseFase.getId() == LevelSelectionScene.ULTIMA_FASE) {
            SceneManager.getInstance().createGameCompletedScene(ResourceManager.getInstance().engine);
        } else {
            BaseFase baseNextPhase = baseFase.getNextFase();
            if (baseNextPhase != null) {
                SceneManager.getInstance().createGameScene(baseNextPhase);
            } else {
                // With no following phase, the player goes back to the level list.
                SceneManager.getInstance().createLevelSelectScene(ResourceManager.getInstance().engine);
            }
        }
    }
}
