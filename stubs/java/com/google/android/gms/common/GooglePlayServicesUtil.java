package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Stand-in for Google Play services (not served here): the dialog that tells of a sign-in error. */
public final class GooglePlayServicesUtil {

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("Google sign-in failed (error " + errorCode + ")")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
