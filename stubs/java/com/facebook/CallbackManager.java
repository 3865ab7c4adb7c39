package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Stand-in for the Facebook SDK (not served here). Hands the login screen's result to the
 * registered callback: OK with a user ("id", "name" extras) signs that user in, OK without one is
 * an error, anything else a cancel.
 */
public class CallbackManager {

	public static class Factory {
		public static CallbackManager create() { return new CallbackManager(); }
	}

	private FacebookCallback<LoginResult> mCallback = null;

	public void setLoginCallback(FacebookCallback<LoginResult> callback) { mCallback = callback; }

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != LoginManager.REQUEST_LOGIN || mCallback == null)
			return false;
		if (resultCode != Activity.RESULT_OK) {
			mCallback.onCancel();
		} else if (data == null || data.getStringExtra("id") == null) {
			mCallback.onError(new FacebookException("login returned no user"));
		} else {
			AccessToken token = new AccessToken(data.getStringExtra("id"), data.getStringExtra("name"));
			AccessToken.setCurrentAccessToken(token);
			mCallback.onSuccess(new LoginResult(token));
		}
		return true;
	}
}
