/*
 * Handles rewarded video ad callbacks by storing hints when a reward is earned, then showing the
 * fail dialog and asking the game manager for a new ad once the ad closes.
 */
package br.com.minevik.mathaway;

import android.app.Activity;

import br.com.minevik.dao.GameDAO;
import br.com.minevik.dialogs.FailDialog;
import br.com.minevik.resources.ResourceManager;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardVideoListener implements RewardedVideoAdListener {
	private static final int NUMBER_OF_HINTS_REWARDED = 1;
	private Activity act;
	private GameManager gameManager;

	public RewardVideoListener(GameManager gameManager) {
		this.gameManager = gameManager;
		// The activity is read once here, so ResourceManager must already hold it when this
		// listener is built.
		act = ResourceManager.getInstance().activity;
	}

	@Override
	public void onRewarded(RewardItem item) {
		// Passes the fixed count of 1 and ignores the amount carried by the item.
		new GameDAO(act).updateNumberHints(NUMBER_OF_HINTS_REWARDED);
	}

	@Override
	public void onRewardedVideoAdClosed() {
        new FailDialog().show ();
        // This runs on every close, rewarded or not, so that another ad gets loaded.
        gameManager.loadRewardedVideoAd();
	}

	/**
	 * The remaining callbacks do nothing.
	 */
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) { 
	}

	@Override
	public void onRewardedVideoAdLeftApplication() { 
	}

	@Override
	public void onRewardedVideoAdLoaded() { 
	}

	@Override
	public void onRewardedVideoAdOpened() { 
	}

	@Override
	public void onRewardedVideoStarted() { 
	}

    @Override
    public void onRewardedVideoCompleted() {

    }
}
