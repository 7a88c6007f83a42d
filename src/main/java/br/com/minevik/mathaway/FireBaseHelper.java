/*
 * Sends one analytics level-up event per call, carrying the reached level; the FirebaseAnalytics
 * instance is fetched once in the constructor and reused.
 */
package br.com.minevik.mathaway;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the player's progress to analytics.
 */
public class FireBaseHelper {

	private final FirebaseAnalytics firebaseAnalytics;

	public FireBaseHelper(Context context) {
		firebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	public void registerLevelUp(int level) {
		Bundle bundle = new Bundle();
		// The int level is widened to long, the type this bundle entry takes.
		bundle.putLong(FirebaseAnalytics.Param.LEVEL, level);
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, bundle);
	}
}
