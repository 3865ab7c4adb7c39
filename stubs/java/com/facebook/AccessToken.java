package com.facebook;

import java.util.UUID;

/** Stand-in for the Facebook SDK (not served here): the signed-in user's token. */
public final class AccessToken {

	private static AccessToken sCurrent = null;

	/**
	 * Each instance gets a random UUID as its token, where the real SDK holds the token string
	 * issued at login.
	 */
	private final String mToken = UUID.randomUUID().toString();
	private final String mUserId;
	private final String mUserName;

	public AccessToken(String userId, String userName) {
		mUserId = userId;
		mUserName = userName;
	}

	public static AccessToken getCurrentAccessToken() { return sCurrent; }

	public static void setCurrentAccessToken(AccessToken token) { sCurrent = token; }

	public String getUserId() { return mUserId; }

	public String getUserName() { return mUserName; }

	@Override
	public String toString() { return "{AccessToken token:" + mToken + " user:" + mUserId + "}"; }
}
