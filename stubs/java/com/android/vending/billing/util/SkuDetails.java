package com.android.vending.billing.util;

/** Stand-in for the in-app billing helper (not served here): a product's details from the store. */
public class SkuDetails {

	private final String mPrice;

	SkuDetails(String price) { mPrice = price; }

	public String getPrice() { return mPrice; }
}
