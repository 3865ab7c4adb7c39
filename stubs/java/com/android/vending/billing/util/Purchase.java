package com.android.vending.billing.util;

/** Stand-in for the in-app billing helper (not served here): a purchase, with its receipt JSON. */
public class Purchase {

	private final String mOriginalJson;

	Purchase(String originalJson) { mOriginalJson = originalJson; }

	public String getOriginalJson() { return mOriginalJson; }
}
