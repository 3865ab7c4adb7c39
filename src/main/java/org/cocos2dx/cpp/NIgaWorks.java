/*
 * Forwards app-start, login and purchase events to the IgaWorks Adbrix SDK, and ties session start
 * and end to the activity's resume and pause. The m_bPlaySession flag ensures repeated resume or
 * pause calls start or end a session only once.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.igaworks.commerce.IgawCommerce;
import com.igaworks.commerce.IgawCommerceProductCategoryModel;
import com.igaworks.commerce.IgawCommerceProductModel;

public class NIgaWorks {

	 boolean m_bPlaySession = false;

	public void onCreate() {

		Log.i("IgaWorks","IgaWorks onCreate" );

		// Each app creation logs App_Start as both a first-time experience and a retention event.
		onFirstTime("App_Start");
		onRetension("App_Start");
	}

	public void onResume() {

		Log.i("IgaWorks","IgaWorks onResume" );
		
		// Guards against a second startSession; for example, two resumes in a row start one
		// session, and the next pause ends it.
		if (!m_bPlaySession) {
			m_bPlaySession = true;
			IgawCommon.startSession(AppActivity.GetInstance());
		}
	}


	public void onPause() {

		Log.i("IgaWorks","IgaWorks onPause" );

			if (m_bPlaySession) {
			m_bPlaySession = false;
			IgawCommon.endSession();
		}

	}


	public void onFirstTime(String strInfo) {
		Log.i("IgaWorks","IgaWorks onFirstTime : " + strInfo);
		IgawAdbrix.firstTimeExperience(strInfo);
	}

	public void onRetension(String strInfo) {
		Log.i("IgaWorks","IgaWorks onRetension : " + strInfo);
		IgawAdbrix.retention(strInfo);
	}

	public void OnPurchase(String name, String product_id, String product_price, int price_unit, String order_id,
								 String receipt_json, int product_count) {

		Log.i("IgaWorks","IgaWorks OnPurchase : " + receipt_json);

		// The price arrives as text, so "1200" becomes 1200.0; a non-numeric value throws
		// NumberFormatException before anything is sent.
		double dPrice = Double.parseDouble(product_price);


		   // Sends one product model priced at dPrice in KRW, using the name as its category and
		   // mobile payment as the method.
		   IgawAdbrix.purchase(AppActivity.GetInstance(), order_id, IgawCommerceProductModel.create(product_id,name,dPrice,0.0,1,IgawCommerce.Currency.KR_KRW,IgawCommerceProductCategoryModel.create(name),null),IgawCommerce.IgawPaymentMethod.MobilePayment);
	}
}
