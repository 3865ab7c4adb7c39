package com.facebook;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Facebook SDK (its androidx dependencies are not served here). */
public final class FacebookSdk {

	public static void sdkInitialize(Context context) {
		Log.i("FacebookSdk", "sdkInitialize " + context.getPackageName());
	}
}
