package com.igaworks.adbrix;

import android.content.Context;
import android.util.Log;

import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductModel;

/** Stand-in for the IgaWorks analytics SDK (not served here): logs each event with its values. */
public final class IgawAdbrix {

	public static void firstTimeExperience(String name) {
		Log.i("IgawAdbrix", "firstTimeExperience " + name);
	}

	public static void retention(String name) {
		Log.i("IgawAdbrix", "retention " + name);
	}

	public static void purchase(Context context, String orderID, IgawCommerceProductModel product, IgawCommerce.IgawPaymentMethod paymentMethod) {
		Log.i("IgawAdbrix", "purchase order " + orderID + " " + product + " by " + paymentMethod);
	}
}
