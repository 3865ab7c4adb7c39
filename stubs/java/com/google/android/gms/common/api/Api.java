package com.google.android.gms.common.api;

/** Stand-in for Google Play services (not served here): an API that a GoogleApiClient is built with. */
public final class Api {
	public final String mName;

	public Api(String name) { mName = name; }
}
