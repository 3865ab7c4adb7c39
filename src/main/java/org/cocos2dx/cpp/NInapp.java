/*
 * Drives in-app billing for the native side: Initialize builds an IabHelper and starts its setup,
 * ItemPrice asks for prices of a comma-separated list, and Purchase runs the purchase flow and
 * then consumes what was bought. All three answer asynchronously through the helper's listeners.
 * Every answer reaches native code as nativeSabongCallback(event, text, count). Initialize has to
 * come first, because m_Helper stays null until it runs.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.android.vending.billing.util.IabHelper;
import com.android.vending.billing.util.IabResult;
import com.android.vending.billing.util.Inventory;
import com.android.vending.billing.util.Purchase;

import java.util.Arrays;
import java.util.List;

/**
 * In-app billing through IabHelper. Every answer goes to the native side through
 * NNative.nativeSabongCallback as one of the NInapp_Event_* codes below.
 */
public class NInapp {

	/**
	 * These values are passed to native code as plain numbers, so the native side has to read them
	 * the same way.
	 */
	public static final int NInapp_Event_Initialize_Success = 0;
	public static final int NInapp_Event_Initialize_Fail = 1;
	public static final int NInapp_Event_Price_Success = 2;
	public static final int NInapp_Event_Price_Fail = 3;
	public static final int NInapp_Event_Purchase_Success = 4;
	public static final int NInapp_Event_Purchase_Fail = 5;

	/**
	 * The request code handed to the purchase flow, so the flow's activity result can be told
	 * apart from others.
	 */
	private static final int RC_REQUEST = 10001;
	public String INAPP_TAG = "NInapp";

	private IabHelper m_Helper = null;

	public void Initialize(String strPublicKey)
	{
		Log.i(INAPP_TAG, "Initialize");
		// Each call builds a new helper and drops the old one.
		m_Helper = new IabHelper(AppActivity.GetInstance(), strPublicKey);
		m_Helper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Log.i(INAPP_TAG, "onIabSetupFinished : " + result);
				if (result.isSuccess())
					NNative.nativeSabongCallback(NInapp_Event_Initialize_Success, result.getMessage(), 0);
				else
					NNative.nativeSabongCallback(NInapp_Event_Initialize_Fail, result.getMessage(), 0);
			}
		});
	}

	//-----------------------------------------------------------------------------------
	// strItemList: product IDs separated by commas. The count of each answer is the product's index.
	public void ItemPrice(String strItemList)
	{
		// split keeps everything between the commas, spaces included. For example,
		// "sabong_gem_100,no_such_item" gives the indexes 0 and 1, and an empty string gives one
		// empty ID.
		final List<String> aItems = Arrays.asList(strItemList.split(","));
		m_Helper.queryInventoryAsync(true, aItems, new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inv) {
				Log.i(INAPP_TAG, "onQueryInventoryFinished : " + result);
				for (int i = 0; i < aItems.size(); i++)
				{
					String strID = aItems.get(i);
					// A failed query turns every product into Price_Fail with its own ID. Either
					// way, native code gets exactly one answer per listed ID, in list order.
					if (result.isSuccess() && inv.hasDetails(strID))
						NNative.nativeSabongCallback(NInapp_Event_Price_Success, inv.getSkuDetails(strID).getPrice(), i);
					else
						NNative.nativeSabongCallback(NInapp_Event_Price_Fail, strID, i);
				}
			}
		});
	}

	//-----------------------------------------------------------------------------------
	// A purchase is consumed first, then reported with its receipt.
	public void Purchase(final String strProductID)
	{
		Log.i(INAPP_TAG, "Purchase : " + strProductID);
		m_Helper.launchPurchaseFlow(AppActivity.GetInstance(), strProductID, RC_REQUEST, new IabHelper.OnIabPurchaseFinishedListener() {
			@Override
			public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
				Log.i(INAPP_TAG, "onIabPurchaseFinished : " + result);
				if (result.isFailure())
				{
					NNative.nativeSabongCallback(NInapp_Event_Purchase_Fail, strProductID, 0);
					return;
				}
				// A bought item has to be consumed before Google Play lets it be bought again.
				// Success is reported only after the consume, with the receipt JSON and count 1; a
				// consume failure is reported the same way as a purchase failure.
				m_Helper.consumeAsync(purchase, new IabHelper.OnConsumeFinishedListener() {
					@Override
					public void onConsumeFinished(Purchase purchase, IabResult result) {
						Log.i(INAPP_TAG, "onConsumeFinished : " + result);
						if (result.isSuccess())
							NNative.nativeSabongCallback(NInapp_Event_Purchase_Success, purchase.getOriginalJson(), 1);
						else
							NNative.nativeSabongCallback(NInapp_Event_Purchase_Fail, strProductID, 0);
					}
				});
			}
		});
	}
}
