package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Vungle SDK (not served here). An ad is playable once initialised; playAd plays
 * it at once, start to end. Listeners hear on the main looper.
 */
public class VunglePub {

	private static final VunglePub sInstance = new VunglePub();

	private final List<EventListener> mListeners = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mPlayable = false;

	public static VunglePub getInstance() { return sInstance; }

	public void init(Context context, String appId) {
		Log.i("VunglePub", "init " + appId);
		mPlayable = true;
		mHandler.post(() -> { for (EventListener l : listeners()) l.onAdPlayableChanged(true); });
	}

	public void addEventListeners(EventListener... listeners) { mListeners.addAll(Arrays.asList(listeners)); }

	public void removeEventListeners(EventListener... listeners) { mListeners.removeAll(Arrays.asList(listeners)); }

	public void onPause() { Log.i("VunglePub", "onPause"); }

	public void onResume() { Log.i("VunglePub", "onResume"); }

	public boolean isAdPlayable() { return mPlayable; }

	public void playAd() {
		mHandler.post(() -> {
			for (EventListener l : listeners()) {
				l.onAdStart();
				l.onAdEnd(true, false);
			}
		});
	}

	private List<EventListener> listeners() { return new ArrayList<>(mListeners); }
}
