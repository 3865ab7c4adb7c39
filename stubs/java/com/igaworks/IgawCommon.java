package com.igaworks;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the IgaWorks analytics SDK (not served here): logs each call with its values. */
public final class IgawCommon {

	public static void startSession(Activity activity) {
		Log.i("IgawCommon", "startSession " + activity.getLocalClassName());
	}

	public static void endSession() {
		Log.i("IgawCommon", "endSession");
	}
}
