package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdColony SDK (not served here). A request in a zone given to configure is
 * filled, in any other zone not; the listener hears on the main looper.
 */
public final class AdColony {

	private static final Set<String> sZones = new HashSet<>();

	public static boolean configure(Activity activity, String appID, String... zoneIDs) {
		Log.i("AdColony", "configure " + appID + " " + Arrays.toString(zoneIDs));
		sZones.addAll(Arrays.asList(zoneIDs));
		return true;
	}

	public static boolean requestInterstitial(String zoneID, AdColonyInterstitialListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (sZones.contains(zoneID))
				listener.onRequestFilled(new AdColonyInterstitial(listener));
			else
				listener.onRequestNotFilled(new AdColonyZone(zoneID));
		});
		return true;
	}
}
