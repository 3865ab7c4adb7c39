package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for the Facebook SDK (not served here): a successful login. */
public class LoginResult {

	private final AccessToken mToken;

	public LoginResult(AccessToken token) { mToken = token; }

	public AccessToken getAccessToken() { return mToken; }
}
