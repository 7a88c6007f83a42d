/*
 * Shows a non-cancelable dialog telling the player they are out of hints and offering a rewarded
 * video instead. show() builds the dialog inside runOnUiThread on the activity held by
 * ResourceManager, so it can be called from any thread. Both buttons dismiss it first. Watching
 * plays the rewarded ad kept by the game manager. Closing the dialog, or trying to watch before
 * the ad has loaded, brings the player back to FailDialog.
 */
package br.com.minevik.dialogs;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.minevik.mathaway.MainActivity;
import br.com.minevik.mathaway.R;
import br.com.minevik.resources.ResourceManager;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class BuyHintDialog {

    public void show() {
        ResourceManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final MainActivity activity = ResourceManager.getInstance().activity;
                final Dialog dialog = new Dialog(activity, R.style.Theme_CustomDialog_GameOver);
                dialog.setContentView(R.layout.dialog_buy_hint_layout);

                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "font/EraserRegular.ttf");
                TextView textView = dialog.findViewById(R.id.txtBuyHint);
                textView.setText(R.string.out_of_hints);
                textView.setTypeface(typeFace);
                textView.setTextSize(30);
                textView.setTextColor(activity.getResources().getColor(R.color.yellow));
                TextView textBuy = dialog.findViewById(R.id.txt_video_for_hint);
                textBuy.setText(R.string.watchMovie);
                textBuy.setTypeface(typeFace);
                textBuy.setTextSize(12);
                textBuy.setTextColor(activity.getResources().getColor(R.color.yellow));


                ImageButton watchVideo = dialog.findViewById(R.id.watchAdButton);
                watchVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        RewardedVideoAd mVideoAd = activity.getGameManager().mVideoAd;
                        // If no ad has finished loading, the player is sent back to the lose
                        // dialog rather than left with no screen.
                        if (mVideoAd.isLoaded()) {
                            mVideoAd.show();
                        } else {
                            new FailDialog().show();
                        }
                    }
                });

                ImageButton buttonCloseBuyHint = dialog.findViewById(R.id.closeBuyHintButton);
                buttonCloseBuyHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing does not end the level; it reopens the lose dialog with its
                        // retry and home options.
                        FailDialog failDialog = new FailDialog();
                        dialog.dismiss();
                        failDialog.show();
                    }
                });

                // With back-press dismissal off, the two buttons are the only way out.
                dialog.setCancelable(false);
                dialog.show();
			}
        });
    }
	
}
