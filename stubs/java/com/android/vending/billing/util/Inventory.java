package com.android.vending.billing.util;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the in-app billing helper (not served here): the details the store gave. */
public class Inventory {

	final Map<String, SkuDetails> mSkuMap = new HashMap<>();

	public boolean hasDetails(String sku) { return mSkuMap.containsKey(sku); }

	public SkuDetails getSkuDetails(String sku) { return mSkuMap.get(sku); }
}
