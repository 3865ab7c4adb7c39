package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdColony SDK (not served here): a filled ad. show plays it at once, opened to
 * closed, on the main looper.
 */
public class AdColonyInterstitial {

	private final AdColonyInterstitialListener mListener;
	private boolean mOpen = false;

	AdColonyInterstitial(AdColonyInterstitialListener listener) { mListener = listener; }

	public boolean show() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> {
			mOpen = true;
			mListener.onOpened(this);
		});
		handler.post(() -> {
			mOpen = false;
			mListener.onClosed(this);
		});
		return true;
	}

	/** Closes the ad; answers whether it was still open. */
	public boolean cancel() {
		boolean wasOpen = mOpen;
		mOpen = false;
		return wasOpen;
	}
}
