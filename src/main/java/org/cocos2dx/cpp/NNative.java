/*
 * Static bridge that native game code calls into. Most methods turn a request into an
 * android.os.Message, set its what field to one of the e_ codes and post it to the single Handler
 * registered through SetNativeHandler, so the work runs later on that handler's thread rather than
 * on the caller's. Payloads travel in arg1, arg2 or obj, and the handler must unpack each code in
 * the same layout used here. A few calls skip the handler and either ask AppActivity's helpers
 * directly or start an Intent at once. The native methods declared near the middle carry results
 * back the other way.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class NNative
{
    /**
     * Message codes for the handler's switch. Every value from 0 to 22 is used exactly once, so a
     * new code needs a fresh number, and the handler must use the same constants.
     */
    public final static int e_NIndicator_Start       =  0;		// 인디케터 스타트
    public final static int e_NIndicator_Stop        =  1;		// 인디케터 스톱
    public final static int e_NIndicator_Max		 =	2;

    public final static int e_GooglePlus_Initialize        =  3;  // 구글 플러스 초기화
    public final static int e_GooglePlus_Account_LogIn     =  4;  // 구글 플러스 로그인
    public final static int e_GooglePlus_Account_LogOut    =  5;  // 구글 플러스 로그아웃
    public final static int e_GooglePlus_Account_Unregister=  6;  // 구글 플러스 탈퇴
    public final static int e_GooglePlus_Account_GetUserInfo= 7;  // 구글 플러스 유저 infotmation

    public final static int e_Facebook_Initialize          =  8;  // 페이스북 초기화
    public final static int e_Facebook_Account_LogIn       =  9;  // 페이스북 로그인
    public final static int e_Facebook_Account_LogOut     =  10;  // 페이스북 로그아웃
    public final static int e_Facebook_Account_Unregister =  11;  // 페이스북 탈퇴
    public final static int e_Facebook_Account_GetUserInfo=  12;  // 페이스북 유저 infotmation

    public final static int e_NInapp_Initialize        =  13;
    public final static int e_NInapp_Purchase        =    14;
    public final static int e_NInapp_Item_Price        =  15;
    public final static int e_AD_GetAblePlay        =   16;       // 광고 플레이 가능한지 알아보아라
    public final static int e_AD_GetAblePlayAdColony =  17;       // advertici
    public final static int e_AD_StartPlay        =     18;       // advertici

    public final static int e_Inapp_Info        =       19;

    public final static int e_WebView_Show            = 20;       // 웹뷰 보여줌
    public final static int e_WebView_UpdateURL       = 21;       // 웹뷰 URL 업데이트
    public final static int e_WebView_Remove          = 22;       // 웹뷰 삭제

	/**
	 * Shared by every sender below, which dereferences it without a check, so SetNativeHandler
	 * must run before native code calls any of them.
	 */
	private static Handler m_Native_Handler = null;

	public static void SetNativeHandler(Handler aHandler)
	{
		m_Native_Handler = aHandler;
	}
	
	//---------------------------------------------------------------------------------------------
	// 디스플레이

	// --------------------- 디스플레이--------------------------------------------------------
	//-----------------------------------------------------------------------------------
	// indicator 시작 함수
	public static void StartIndicator()
	{
		Log.i("mindicator", "mindicator start vative");

		// A fresh Message for each call. sendMessage only queues it, so the indicator changes
		// after this method returns, on the handler's looper.
		Message aMsg = new Message();
		aMsg.what = e_NIndicator_Start;
		m_Native_Handler.sendMessage(aMsg);
	}
	//-----------------------------------------------------------------------------------
	// indicator 종료 함수
	public static void StopIndicator()
	{
		Log.i("mindicator", "mindicator stop");

		Message aMsg = new Message();
		aMsg.what = e_NIndicator_Stop;
		m_Native_Handler.sendMessage(aMsg);
	}
	
	//--------------------- Google + --------------------------------------------------------
	//-----------------------------------------------------------------------------------
	// 초기화
	public static boolean GP_Initialize()
	{
		// Always returns false without posting anything; no message is sent for
		// e_GooglePlus_Initialize from this method.
		return false;
	}
	
	//-----------------------------------------------------------------------------------
	// 로그인
	public static void GP_Login()
	{
		Log.i("Google", "GP_Login");
		
		Message aMsg = new Message();
		aMsg.what = e_GooglePlus_Account_LogIn;
		m_Native_Handler.sendMessage(aMsg);
	}
	
	//-----------------------------------------------------------------------------------
	// Logout
	public static void GP_Logout()
	{
		Log.i("Google", "GP_Logout");
		
		Message aMsg = new Message();
		aMsg.what = e_GooglePlus_Account_LogOut;
		m_Native_Handler.sendMessage(aMsg);
	}
	//-----------------------------------------------------------------------------------
	// Unregister
	public static void GP_Unregister()
	{
		Log.i("Google", "GP_Unregister");
		
		Message aMsg = new Message();
		aMsg.what = e_GooglePlus_Account_Unregister;
		m_Native_Handler.sendMessage(aMsg);
	}

	//-----------------------------------------------------------------------------------
	// 토큰 획득 (지난번에 한번 로긴해서 토큰 있음)
	public static boolean GP_GetHasToken()
	{
		Log.i("Google", "GP_GetHasToken");
		
		// Answered synchronously on the caller's thread by the Google helper held by AppActivity,
		// unlike login and logout, which go through the handler.
		return AppActivity.GetGooglePlus().GetHasToken();
	}

	// 유저 정보 획득
	public static void GP_GetUserInfo()
	{
		Log.i("Google", "GP_GetUserInfo");
		
		Message aMsg = new Message();
		aMsg.what = e_GooglePlus_Account_GetUserInfo;
		m_Native_Handler.sendMessage(aMsg);
	}
	
	
	
	//--------------------- Facebook --------------------------------------------------------
	//-----------------------------------------------------------------------------------
	// 초기화
	public static boolean FB_Initialize()
	{
		// Like GP_Initialize, this always returns false and posts nothing.
		return false;
	}
	
	//-----------------------------------------------------------------------------------
	// 로그인
	public static void FB_Login()
	{
		Message aMsg = new Message();
		aMsg.what = e_Facebook_Account_LogIn;
		m_Native_Handler.sendMessage(aMsg);
	}
	
	//-----------------------------------------------------------------------------------
	// Logout
	public static void FB_Logout()
	{
		Message aMsg = new Message();
		aMsg.what = e_Facebook_Account_LogOut;
		m_Native_Handler.sendMessage(aMsg);
	}
	//-----------------------------------------------------------------------------------
	// Unregister
	public static void FB_Unregister()
	{
		Message aMsg = new Message();
		aMsg.what = e_Facebook_Account_Unregister;
		m_Native_Handler.sendMessage(aMsg);
	}

	//-----------------------------------------------------------------------------------
	// 토큰 획득 (지난번에 한번 로긴해서 토큰 있음)
	public static boolean FB_GetHasToken()
	{
		// Synchronous query of the Facebook helper on AppActivity, made on the caller's thread.
		return AppActivity.GetFacebook().GetHasToken();
	}

	// 유저 정보 획득
	public static void FB_GetUserInfo()
	{
		Message aMsg = new Message();
		aMsg.what = e_Facebook_Account_GetUserInfo;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void InitInApp(String strPublicKey)
	{
		Message aMsg = new Message();
		aMsg.what = e_NInapp_Initialize;
		// The key travels in obj as a String, so the handler has to cast obj back to String for
		// this code.
		aMsg.obj = strPublicKey;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void InAppPurchase(String strProductID)
	{
		Message aMsg = new Message();
		aMsg.what    = e_NInapp_Purchase;
		aMsg.obj     = strProductID;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void InAppPrice(String strItemList)
	{
		Message aMsg = new Message();
		aMsg.what    = e_NInapp_Item_Price;
		// The whole item list goes through as one string; any splitting into individual IDs is
		// left to the receiver.
		aMsg.obj     = strItemList;
		m_Native_Handler.sendMessage(aMsg);
		// Logged after queuing, so this line can appear before the handler has run the request.
		Log.i("InAppPrice", "InAppPrice " + strItemList);
	}

	//-----------------------------------------------------------------------------------
	//-----------------------------------------------------------------------------------
	//Native -> AgCPP
	public static native void nativeAdsCallBack(int ADState);
	/**
	 * JNI entry points into the native library. Java code calls them to report results, and each
	 * Java signature must match its native implementation or the call throws UnsatisfiedLinkError.
	 */
	public static native void nativeFacebookCallback(int nControllType, int nResult, String strToken, String strUserInfo);
    public static native void nativeGooglePlusCallback(int nControllType, int nResult, String strToken, String strUserInfo);
	public static native void nativeSabongCallback(int nControllType, String strToken, int nCount);

	//-----------------------------------------------------------------------------------
	//-----------------------------------------------------------------------------------
	public static boolean GetAblePlayAD(int nADIndex)
	{
		// Synchronous check against the ad manager for slot nADIndex; nothing is posted to the
		// handler.
		return AppActivity.GetAdMgr().bAbleAds(nADIndex);
	}
	//-----------------------------------------------------------------------------------
	//-----------------------------------------------------------------------------------
	public static void GetAblePlayADColony()
	{
		Message aMsg = new Message();
		aMsg.what = e_AD_GetAblePlayAdColony;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void PlayAd(int nIdx)
	{
		Message aMsg = new Message();
		aMsg.what = e_AD_StartPlay;
		// The ad index rides in arg1; obj stays null for this code.
		aMsg.arg1 = nIdx;
		m_Native_Handler.sendMessage(aMsg);
	}


	//-----------------------------------------------------------------------------------
	//-----------------------------------------------------------------------------------
	public static void InappInfo(String strInapp, String strPID, String strPrice, int nPriceUnit, String strOrderID, String strReceipt, int nCount)
	{
		Message aMsg = new Message();
		aMsg.what = e_Inapp_Info;
		// The two int arguments go in arg1 and arg2 and are not part of the string array, so the
		// handler reads price unit and count from those fields.
		aMsg.arg1 = nPriceUnit;
		aMsg.arg2 = nCount;
		// Fixed order: inapp, product ID, price, order ID, receipt. String.valueOf turns a null
		// argument into the text "null", so no element of the array is ever null.
		String objectValue[] = { String.valueOf(strInapp), String.valueOf(strPID), String.valueOf(strPrice), String.valueOf(strOrderID), String.valueOf(strReceipt) };
		aMsg.obj = objectValue;
		m_Native_Handler.sendMessage(aMsg);
	}

    //-----------------------------------------------------------------------------------
    //-----------------------------------------------------------------------------------
	public static void openURL(String url) {
		// Runs on the caller's thread, not through the handler. With ACTION_VIEW the system picks
		// an app that handles the parsed URI, for example a browser for an http address.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		AppActivity.GetInstance().startActivity(i);
	}

	public static void SendEmail(String strEmail)
	{
		Intent it = new Intent(Intent.ACTION_SEND);
		it.putExtra(Intent.EXTRA_EMAIL, new String[]{strEmail});
		// The message/rfc822 type narrows the chooser to apps that handle email. Only the
		// recipient is filled in; subject and body are left empty.
		it.setType("message/rfc822");
		AppActivity.GetInstance().startActivity(it);
	}

	public static void ShowWebView(int nX, int nY, int nWidth, int nHeight, boolean bBtnClose)
	{
		Message aMsg = new Message();
		aMsg.what = e_WebView_Show;
		// Packed as int[5]: x, y, width, height, then 1 or 0 for the close button. For example
		// (10, 20, 300, 400, true) gives {10, 20, 300, 400, 1}.
		int[] intValue = new int[5];
		intValue[0] = nX;
		intValue[1] = nY;
		intValue[2] = nWidth;
		intValue[3] = nHeight;
		if (bBtnClose)
			intValue[4] = 1;
		else
			intValue[4] = 0;
		aMsg.obj = intValue;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void UpdateURL(String strURL)
	{
		Message aMsg = new Message();
		aMsg.what = e_WebView_UpdateURL;
		// The new address goes in obj as a String for the handler to apply.
		aMsg.obj  = strURL;
		m_Native_Handler.sendMessage(aMsg);
	}

	public static void RemoveWebView()
	{
		Message aMsg = new Message();
		aMsg.what = e_WebView_Remove;
		m_Native_Handler.sendMessage(aMsg);
	}
}
