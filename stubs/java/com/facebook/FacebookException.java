package com.facebook;

/** Stand-in for the Facebook SDK (not served here). */
public class FacebookException extends RuntimeException {
	public FacebookException(String message) { super(message); }
}
