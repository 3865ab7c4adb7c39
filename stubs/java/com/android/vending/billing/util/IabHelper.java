package com.android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

/**
 * Stand-in for Google Play's in-app billing and the helper that apps build on it (neither is
 * served here). The store's products and prices come from the catalogue iab-catalog.properties.
 * It answers unpaid: every purchase flow ends in a failed result with no purchase. Answers come on
 * the main looper.
 */
public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
	public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inv); }
	public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase info); }
	public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }

	/** Stays false: the store is unpaid. Only a test turns it on, by reflection. */
	private static boolean sPaid = false;

	private final String mPublicKey;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public IabHelper(Context context, String publicKey) {
		mPublicKey = publicKey;
	}

	/**
	 * This stub binds no service and fails setup only on a null or empty key, unlike Google's
	 * helper, which connects to the Play Store's billing service.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		IabResult result = mPublicKey == null || mPublicKey.isEmpty()
				? new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing setup failed: no public key")
				: new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
		mHandler.post(() -> listener.onIabSetupFinished(result));
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
		Properties catalog = new Properties();
		try (InputStream in = IabHelper.class.getResourceAsStream("/iab-catalog.properties")) {
			catalog.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("no catalogue", e);
		}
		Inventory inv = new Inventory();
		for (String sku : moreSkus)
			if (catalog.containsKey(sku))
				inv.mSkuMap.put(sku, new SkuDetails(catalog.getProperty(sku)));
		mHandler.post(() -> listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv));
	}

	/**
	 * This stub starts no purchase screen and posts its answer at once, cancelled unless sPaid is
	 * set, unlike Google's helper, whose answer comes through handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
		Log.i("IabHelper", "launchPurchaseFlow " + sku + " paid " + sPaid);
		if (!sPaid) {
			mHandler.post(() -> listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not paid: " + sku), null));
			return;
		}
		try {
			String json = new JSONObject()
					.put("orderId", "GPA." + UUID.randomUUID())
					.put("productId", sku)
					.put("purchaseToken", UUID.randomUUID().toString())
					.toString();
			mHandler.post(() -> listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(json)));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		mHandler.post(() -> listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume")));
	}
}
