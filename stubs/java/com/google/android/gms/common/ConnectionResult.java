package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

/** Stand-in for Google Play services (not served here): why a GoogleApiClient did not connect. */
public class ConnectionResult {

	public static final int SIGN_IN_REQUIRED = 4;

	private final int mErrorCode;

	public ConnectionResult(int errorCode) { mErrorCode = errorCode; }

	public int getErrorCode() { return mErrorCode; }

	/** The stand-in has no account chooser, so no failure can be resolved. */
	public boolean hasResolution() { return false; }

	public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
		throw new IntentSender.SendIntentException("no resolution for " + mErrorCode);
	}
}
