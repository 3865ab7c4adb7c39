package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK (not served here). Login starts the login screen for a result, as
 * the Facebook app does; the host answers it, and CallbackManager hands the answer on.
 */
public class LoginManager {

	public static final int REQUEST_LOGIN = 0xFB01;

	private static final LoginManager sInstance = new LoginManager();

	public static LoginManager getInstance() { return sInstance; }

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		Intent intent = new Intent("com.facebook.LOGIN")
				.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
		activity.startActivityForResult(intent, REQUEST_LOGIN);
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		callbackManager.setLoginCallback(callback);
	}

	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}
}
