/*
 * Wraps AdColony interstitials and relays each ad event to native code as one of the state codes
 * below. onCreate configures the SDK and builds the single listener that both request methods
 * share, so it must run first. GetAbleColonyAds and ShowAds send the same zone request and differ
 * only in m_bPlay. The listener reads that flag to decide whether a filled ad is shown at once or
 * only reported as loaded, and whether a failure counts as a load or a play failure.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public class NAdColony {

	public String m_strAppID = "YOUR_ADCOLONY_APP_ID";
	public String m_strZoneID = "YOUR_ADCOLONY_ZONE_ID";

	public AdColonyInterstitialListener m_Callback;

    public  static final int e_AD_STATE_NONE = 0;
    public  static final int eAD_STATE_LOAD_FAIL = 1;
    public  static final int eAD_STATE_LOAD_SUCCESS = 2;
    public  static final int eAD_STATE_PLAY = 3;
    public  static final int eAD_STATE_PLAY_FAIL = 4;
    public  static final int eAD_STATE_CLOSE = 5;
    public  static final int eAD_STATE_COMPLETE = 6;

	/**
	 * Mode of the latest request: false after GetAbleColonyAds, true after ShowAds. The listener
	 * reads it when a callback fires, so a newer request changes how an earlier pending one is
	 * reported.
	 */
	boolean m_bPlay = false;

    public void onCreate() {
			AdColony.configure( AppActivity.GetInstance(), m_strAppID, m_strZoneID);
			m_Callback = new AdColonyInterstitialListener() {

			// AdColony.requestInterstitial has been called and an ad is ready to be shown
			@Override
			public void onRequestFilled(final AdColonyInterstitial ad) {

				Log.i("AdColony", "AdColony onRequestFilled");
				if (m_bPlay)
				{
					ad.show();
				}
				else
				{
					AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_LOAD_SUCCESS);
				}
			}

			@Override
			public void onRequestNotFilled(AdColonyZone zone) { 
				Log.d("AdColony", "AdColony onRequestNotFilled");
				if (m_bPlay)
				{
					AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_PLAY_FAIL);
				}
				else
				{
					AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_LOAD_FAIL);
				}
				
			}

			@Override
			public void onOpened(AdColonyInterstitial ad) {


				Log.i("AdColony", "AdColony onOpened");
			
			}

			@Override
			public void onClosed(AdColonyInterstitial ad) {

				// Every close, however the ad ended, is reported as COMPLETE.
				Log.i("AdColony", "AdColony onClosed Cancel : " + ad.cancel());

				AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_COMPLETE);
			}

			@Override
			public void onLeftApplication(AdColonyInterstitial ad) {

				Log.i("AdColony", "AdColony onLeftApplication");
			}

			@Override
			public void onExpiring(AdColonyInterstitial ad) {

				Log.i("AdColony", "AdColony onExpiring");
				// An ad that expires before being shown is reported the same way as an unfilled
				// request.
				if (m_bPlay)
				{
					AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_PLAY_FAIL);
				}
				else
				{
					AppActivity.GetAdMgr().CallNative(NAdColony.eAD_STATE_LOAD_FAIL);
				}
			}

		};
    }
    public void onResume() {

    }
    public void GetAbleColonyAds()
    {
		m_bPlay = false;

		Log.i("AdColony", "AdColony GetAbleColonyAds");
		AdColony.requestInterstitial(m_strZoneID, m_Callback);
    }
    public void ShowAds()
    {
    	m_bPlay = true;
    	Log.i("AdColony", "AdColony ShowAD");
    	AdColony.requestInterstitial(m_strZoneID, m_Callback);
    }
}
