/*
 * Shows the lose dialog after a failed level, offering retry, return to level selection, or retry
 * with a hint. The hint count is read from GameDAO once, when the dialog is built. That count
 * decides which listener the hint button gets: spend one hint, or open BuyHintDialog when none are
 * left. Retry and hint both increment the game manager's welcomeDisplayed and rebuild the scene
 * for its current phase, while the home button resets the counter to 0. Each private helper below
 * opens its own GameDAO.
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
import br.com.minevik.scenes.SceneManager;

public class FailDialog {

	public void show() {
        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final MainActivity activity = ResourceManager.getInstance().activity;
                final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog_GameOver);
                dialog.setContentView(R.layout.dialog_lose_layout);

                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "font/EraserRegular.ttf");
                TextView textView = dialog.findViewById(R.id.textGameOver);
                textView.setText(activity.getString(R.string.you_lose));
                textView.setTypeface(typeFace);
                textView.setTextSize(30);
                textView.setTextColor(activity.getResources().getColor(R.color.yellow));

                ImageButton buttonDoLevelAgain = dialog.findViewById(R.id.buttonDoLevelAgain);
                buttonDoLevelAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.getGameManager().welcomeDisplayed++;
                        final Handler handler = new Handler();
                        final BaseFase baseFase = activity.getGameManager().getBaseFase();
                        // Rebuilds the game scene from the phase object the game manager currently
                        // holds.
                        SceneManager.getInstance().createGameScene(baseFase);
                        // The click runs on the UI thread, so this Handler posts there. The dialog
                        // closes 300 ms after the new scene is requested rather than at once.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 300);

                    }
                });

                ImageButton buttonHomeLost = dialog.findViewById(R.id.buttonHomeLost);
                buttonHomeLost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Going home resets the counter that retry and hint increment.
                        activity.getGameManager().welcomeDisplayed = 0;
                        SceneManager.getInstance().createLevelSelectScene(ResourceManager.getInstance().engine);
                        dialog.dismiss();

                    }
                });

                TextView textHints = dialog.findViewById(R.id.txt_number_hints);
                textHints.setTextColor(activity.getResources().getColor(R.color.white));
                // Read once here. The hint listener subtracts from this captured value rather than
                // reading the database again.
                final int numberOfHintsLeft = getNumberOfHintLeft();
                textHints.setText(String.valueOf(numberOfHintsLeft));
                textHints.setTypeface(typeFace);
                ImageButton buttonGetHint = dialog.findViewById(R.id.buttonGetHint);
                if (numberOfHintsLeft > 0) {
                    buttonGetHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.getGameManager().welcomeDisplayed++;
                            BaseFase baseFase = activity.getGameManager().getBaseFase();
                            int faseId = baseFase.getId();
                            // First marks this level id in the hint table, after which
                            // isToShowHints reports true for it. Then it stores one hint fewer, so
                            // with 3 left the stored count becomes 2.
                            enableHint(faseId);
                            updateNumberOfHints(numberOfHintsLeft - 1);
                            final Handler handler = new Handler();
                            SceneManager.getInstance().createGameScene(baseFase);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 300);

                        }
                    });
                } else {
                    buttonGetHint.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With no hints left, the lose dialog is replaced by the offer to
                            // watch a video.
                            dialog.dismiss();
                            new BuyHintDialog().show();
                        }
                    });
                }

                // Back-press dismissal is off, so one of the three buttons must be used.
                dialog.setCancelable(false);
                dialog.show();
			}
        });
    }
	
	/**
	 * Creates a fresh GameDAO per call; the DAO closes its database after the query.
	 */
	private int getNumberOfHintLeft() {
        MainActivity activity = ResourceManager.getInstance().activity;
        GameDAO dao = new GameDAO(activity);

		return dao.getNumberOfHints();
	}
	
	private void updateNumberOfHints(int newNumHints) {
        MainActivity activity = ResourceManager.getInstance().activity;
        GameDAO dao = new GameDAO(activity);
		dao.updateNumberHints(newNumHints);
	}
	
	/**
	 * Checks first so that a level already granted a hint is not inserted twice into the hint
	 * table.
	 */
	private void enableHint(int idFase) {
        MainActivity activity = ResourceManager.getInstance().activity;
        GameDAO dao = new GameDAO(activity);
		if(!dao.isToShowHints(idFase)){
			dao.enableHint(idFase);
		}
	}

}
