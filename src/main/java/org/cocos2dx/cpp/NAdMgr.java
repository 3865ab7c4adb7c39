package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Holds the ad networks, passes the activity's lifecycle on to them and sends their ad states to
 * the native side. The index constants are the ones NNative.GetAblePlayAD and PlayAd receive.
 */
public class NAdMgr {

	public final static int e_AD_UnityAds = 0;
	public final static int e_AD_Vungle   = 1;
	public final static int e_AD_AdColony = 2;

	NUnityAds m_UnityAds = new NUnityAds();
	NVungle   m_Vungle   = new NVungle();
	NAdColony m_AdColony = new NAdColony();

	public void onCreate()
	{
		m_UnityAds.onCreate();
		m_Vungle.onCreate();
		m_AdColony.onCreate();
	}

	public void onResume()
	{
		m_UnityAds.onResume();
		m_Vungle.onResume();
		m_AdColony.onResume();
	}

	public void onPause()
	{
		m_Vungle.onPause();
	}

	public void onDestroy()
	{
		m_Vungle.onDestroy();
	}

	public void CallNative(int nState)
	{
		Log.i("NAdMgr", "NAdMgr CallNative : " + nState);
		NNative.nativeAdsCallBack(nState);
	}

	//-----------------------------------------------------------------------------------
	// AdColony answers later, through GetAbleColonyAds, so it is not asked here.
	public boolean bAbleAds(int nIndex)
	{
		switch (nIndex)
		{
		case e_AD_UnityAds: return m_UnityAds.GetAbleUnityAds();
		case e_AD_Vungle:   return m_Vungle.GetAbleVungleAds();
		}
		return false;
	}

	public void ShowAds(int nIndex)
	{
		switch (nIndex)
		{
		case e_AD_UnityAds: m_UnityAds.ShowAds(); break;
		case e_AD_Vungle:   m_Vungle.ShowAds(); break;
		case e_AD_AdColony: m_AdColony.ShowAds(); break;
		}
	}
}
