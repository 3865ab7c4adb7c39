/*
 * Runs the game's Android activity: onCreate builds one instance of each module into static
 * fields, which the static getters hand out. It passes its own lifecycle calls on to the modules
 * and gives NNative a handler on the main looper. Each message posted to that handler carries a
 * what code that picks a module call or a web-view step, with its arguments in obj, arg1 and arg2.
 * Because the handler runs on the main thread, the dialog, login and view work it starts happens
 * on the UI thread. The getters return null until onCreate has run.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.webkit.WebView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It holds one of each module, passes the activity's lifecycle on to them and
 * runs the work that NNative posts to its handler.
 */
public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate and never cleared. NInapp uses it as the context and the activity for
	 * billing, so billing needs onCreate to have run first.
	 */
	private static AppActivity m_Instance = null;

	/**
	 * Each onCreate replaces all seven modules with fresh instances. The getters below cover five
	 * of them, so the indicator and billing are reached only through the handler.
	 */
	private static NIndicator  m_Indicator  = null;
	private static NGooglePlus m_GooglePlus = null;
	private static NFacebook   m_Facebook   = null;
	private static NPangSDK    m_PangSDK    = null;
	private static NIgaWorks   m_IgaWorks   = null;
	private static NAdMgr      m_AdMgr      = null;
	private static NInapp      m_Inapp      = null;

	/**
	 * These are non-null only while a web view is shown, and the button only when a close button
	 * was asked for. RemoveWebView sets both back to null.
	 */
	WebView m_WebView  = null;
	Button  m_BtnClose = null;

	public static AppActivity GetInstance()  { return m_Instance; }
	public static NAdMgr      GetAdMgr()     { return m_AdMgr; }
	public static NFacebook   GetFacebook()  { return m_Facebook; }
	public static NGooglePlus GetGooglePlus(){ return m_GooglePlus; }
	public static NPangSDK    GetPangSDK()   { return m_PangSDK; }
	public static NIgaWorks   GetIgaWorks()  { return m_IgaWorks; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the modules are built and the handler is installed, so any GetInstance call
		// made from then on sees this activity.
		m_Instance = this;

		m_Indicator  = new NIndicator();
		m_GooglePlus = new NGooglePlus();
		m_Facebook   = new NFacebook();
		m_PangSDK    = new NPangSDK();
		m_IgaWorks   = new NIgaWorks();
		m_AdMgr      = new NAdMgr();
		m_Inapp      = new NInapp();

		m_GooglePlus.onCreate(savedInstanceState);
		m_Facebook.onCreate(savedInstanceState);
		m_PangSDK.onCreate();
		m_IgaWorks.onCreate();
		m_AdMgr.onCreate();

		// Installed last, so every module the switch uses already exists by then. A what code that
		// no case names is ignored.
		NNative.SetNativeHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case NNative.e_NIndicator_Start:               m_Indicator.show(AppActivity.this); break;
				case NNative.e_NIndicator_Stop:                m_Indicator.Dismiss(); break;

				case NNative.e_GooglePlus_Account_LogIn:       m_GooglePlus.Login(); break;
				case NNative.e_GooglePlus_Account_LogOut:      m_GooglePlus.Logout(); break;
				case NNative.e_GooglePlus_Account_Unregister:  m_GooglePlus.Unregister(); break;
				case NNative.e_GooglePlus_Account_GetUserInfo: m_GooglePlus.GetUserInfo(); break;

				case NNative.e_Facebook_Account_LogIn:         m_Facebook.Login(); break;
				case NNative.e_Facebook_Account_LogOut:        m_Facebook.LogOut(); break;
				case NNative.e_Facebook_Account_Unregister:    m_Facebook.Unregister(); break;
				case NNative.e_Facebook_Account_GetUserInfo:   m_Facebook.GetUserInfo(); break;

				// These three expect a String in obj: the public key, a product ID, or a
				// comma-separated ID list. Any other type throws ClassCastException on the main
				// thread.
				case NNative.e_NInapp_Initialize:              m_Inapp.Initialize((String) msg.obj); break;
				case NNative.e_NInapp_Purchase:                m_Inapp.Purchase((String) msg.obj); break;
				case NNative.e_NInapp_Item_Price:              m_Inapp.ItemPrice((String) msg.obj); break;

				case NNative.e_AD_GetAblePlayAdColony:         m_AdMgr.m_AdColony.GetAbleColonyAds(); break;
				case NNative.e_AD_StartPlay:                   m_AdMgr.ShowAds(msg.arg1); break;

				case NNative.e_Inapp_Info:
					// {inapp, product ID, price, order ID, receipt}; arg1 the price unit, arg2 the count
					String[] info = (String[]) msg.obj;
					// PangSDK gets everything but info[0], and IgaWorks gets all five. For
					// example, InappTest sends {Gem 100, sabong_gem_100, 1200, GPA.1, receipt}
					// with arg1 0 and arg2 1, and both logs then show order GPA.1 and price 1200.
					m_PangSDK.onPurchase(info[1], info[2], msg.arg1, info[3], info[4], msg.arg2);
					m_IgaWorks.OnPurchase(info[0], info[1], info[2], msg.arg1, info[3], info[4], msg.arg2);
					break;

				case NNative.e_WebView_Show:                   ShowWebView((int[]) msg.obj); break;
				case NNative.e_WebView_UpdateURL:
					// A URL that arrives while no web view is shown is dropped. Messages run in
					// posting order, so a URL posted right after e_WebView_Show loads into the new
					// view.
					if (m_WebView != null)
						m_WebView.loadUrl((String) msg.obj);
					break;
				case NNative.e_WebView_Remove:                 RemoveWebView(); break;
				}
			}
		});
	}

	//-----------------------------------------------------------------------------------
	// 웹뷰: {x, y, width, height, close} over the game's view, one at a time
	void ShowWebView(int[] aValue)
	{
		RemoveWebView();

		// aValue needs at least five entries, in pixels. For example, {10, 20, 300, 400, 1} gives
		// a 300 by 400 view whose top-left corner sits 10 right of and 20 below the content's
		// corner.
		FrameLayout.LayoutParams aParams = new FrameLayout.LayoutParams(aValue[2], aValue[3]);
		aParams.leftMargin = aValue[0];
		aParams.topMargin  = aValue[1];
		m_WebView = new WebView(this);
		addContentView(m_WebView, aParams);

		// Only the value 1 adds a close button. Any other value adds none, so the view stays until
		// e_WebView_Remove or the next show.
		if (aValue[4] == 1)
		{
			FrameLayout.LayoutParams aBtnParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			aBtnParams.leftMargin = aValue[0];
			aBtnParams.topMargin  = aValue[1];
			m_BtnClose = new Button(this);
			m_BtnClose.setText("Close");
			m_BtnClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					RemoveWebView();
				}
			});
			addContentView(m_BtnClose, aBtnParams);
		}
	}

	void RemoveWebView()
	{
		// Both views were added through addContentView, so each has a ViewGroup parent to be
		// removed from. Nulling the fields afterwards makes a second call do nothing.
		if (m_WebView != null)
			((ViewGroup) m_WebView.getParent()).removeView(m_WebView);
		if (m_BtnClose != null)
			((ViewGroup) m_BtnClose.getParent()).removeView(m_BtnClose);
		m_WebView  = null;
		m_BtnClose = null;
	}

	@Override
	protected void onStart() {
		super.onStart();
		m_GooglePlus.onStart();
		m_Facebook.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		m_GooglePlus.onResume();
		m_Facebook.onResume();
		m_IgaWorks.onResume();
		m_AdMgr.onResume();
	}

	/**
	 * Only IgaWorks and the ad manager are told of a pause; AppActivityTest checks that IgaWorks
	 * ends its session here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		m_IgaWorks.onPause();
		m_AdMgr.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		m_GooglePlus.onStop();
		m_Facebook.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		m_GooglePlus.onDestroy();
		m_Facebook.onDestroy();
		m_AdMgr.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		m_GooglePlus.onSaveInstanceState(outState);
	}

	/**
	 * Both sign-in modules get every result, whatever its request code, so each one has to pick
	 * out its own.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		m_GooglePlus.onActivityResult(requestCode, resultCode, data);
		m_Facebook.onActivityResult(requestCode, resultCode, data);
	}
}
