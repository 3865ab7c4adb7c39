/*
 * Wraps the Unity Ads SDK for the app's ad manager. onCreate starts the SDK with this object as
 * its listener, GetAbleUnityAds and ShowAds let callers check for an ad and play it, and listener
 * events become the state codes below, reported through AppActivity.GetAdMgr().CallNative. Only
 * the error and finish events report a state; ready and start are just logged.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class 	NUnityAds implements IUnityAdsListener
{
	/**
	 * State codes sent to the ad manager. They have the same values as in NVungle, so both
	 * providers report in one scheme.
	 */
	public 	final static int e_AD_STATE_NONE                    =   0; // 광고정보 없음

	public final static int eAD_STATE_LOAD_FAIL					=	1; // 광고 로딩 실패
	public final static int eAD_STATE_LOAD_SUCCESS				=	2; // 광고 로딩 성공

	public final static int eAD_STATE_PLAY						=	3; // 광고 플레이 시작
	public final static int eAD_STATE_PLAY_FAIL					=	4; // 광고 플레이 실패

	public final static int eAD_STATE_CLOSE						=	5; // 광고 플레이 종료
	public final static int eAD_STATE_COMPLETE					=	6; // 광고 플레이 완료

	//-----------------------------------------------------------------------------------
	// 생성[ unity ADS ]
	public void onCreate()
	{
		// Initialisation is asynchronous, so isReady can stay false for a while after this
		// returns.
		UnityAds.initialize	(AppActivity.GetInstance(), "YOUR_UNITY_ADS_GAME_ID", this);
		UnityAds.setDebugMode(false );

	}
	//-----------------------------------------------------------------------------------
	// 액티비티 포커스 돌아옴
	public void	onResume()
	{
	}
	//-----------------------------------------------------------------------------------
	// 에러
	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String strMsg) {
		Log.i("UnityAds", " UnityAds onUnityAdsError Error : " + strMsg);
		// Any SDK error is reported as a play failure (4), whatever stage it came from.
		AppActivity.GetAdMgr().CallNative(eAD_STATE_PLAY_FAIL);
	}

	//-----------------------------------------------------------------------------------
	// 광고 종료 이벤트
	@Override
	public void onUnityAdsFinish(String strVideoID, UnityAds.FinishState anFinishState) {
		Log.i("UnityAds", " UnityAds onUnityAdsFinish State : " + anFinishState);
		// Reports complete (6) for every finish state; anFinishState is only logged, so a skipped
		// view counts the same as a full one.
		AppActivity.GetAdMgr().CallNative(eAD_STATE_COMPLETE);
	}

	//-----------------------------------------------------------------------------------
	// 광고 준비 완료 이벤트
	@Override
	public void onUnityAdsReady(String strZoneId) {
		Log.i("UnityAds", " UnityAds onUnityAdsReady : " + strZoneId);
	}

	//-----------------------------------------------------------------------------------
	// 광고 시작 이벤트
	@Override
	public void onUnityAdsStart(String strZoneId) {
		Log.i("UnityAds", " UnityAds onUnityAdsStart : " + strZoneId);
	}

	//-----------------------------------------------------------------------------------
	// 광고 플레이할수 있나?
	public boolean	GetAbleUnityAds()
	{
		return	UnityAds.isReady();
	}

	//-----------------------------------------------------------------------------------
	// 광고 플레이해봐
	public void	ShowAds()
	{
		// Checked again here, so a call while no ad is ready does nothing and sends no state to
		// the ad manager.
		if( UnityAds.isReady ())
		{
			UnityAds.show(AppActivity.GetInstance());
		}
	}
}
