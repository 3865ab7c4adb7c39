package com.google.android.gms.common.api;

/** Stand-in for Google Play services (not served here): an OAuth scope asked for at sign-in. */
public final class Scope {
	public final String mUri;

	public Scope(String uri) { mUri = uri; }
}
