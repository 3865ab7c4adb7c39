package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for Unity Ads (not served here). Ready once initialised; show plays at once, start to
 * finish. The listener hears on the main looper.
 */
public final class UnityAds {

	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	public enum UnityAdsError { }

	private static final String PLACEMENT = "video";
	private static IUnityAdsListener sListener = null;
	private static final Handler sHandler = new Handler(Looper.getMainLooper());

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		Log.i("UnityAds", "initialize " + gameId);
		sListener = listener;
		sHandler.post(() -> sListener.onUnityAdsReady(PLACEMENT));
	}

	public static void setDebugMode(boolean debugMode) {
		Log.i("UnityAds", "setDebugMode " + debugMode);
	}

	public static boolean isReady() { return sListener != null; }

	public static void show(Activity activity) {
		if (!isReady())
			return;
		sHandler.post(() -> {
			sListener.onUnityAdsStart(PLACEMENT);
			sListener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
		});
	}
}
