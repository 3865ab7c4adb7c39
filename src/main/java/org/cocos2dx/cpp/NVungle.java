/*
 * Wraps the Vungle publisher SDK. The constructor builds one event listener; onCreate initialises
 * the shared VunglePub with the app activity and registers that listener, and onDestroy removes it
 * again. onPause and onResume pass lifecycle changes on to the SDK. Only onAdEnd reports back,
 * sending the complete code to the ad manager; the other events are only logged.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class NVungle extends Activity
{
    /**
     * Built once in the constructor and kept final, because onDestroy must pass the same instance
     * that onCreate registered.
     */
    private final EventListener   vungleDefaultListener;
    /**
     * Fetched once, when the object is built, from the SDK's shared instance.
     */
    final VunglePub                m_vunglePub = VunglePub.getInstance();
    final String                   m_strAppID  = "YOUR_VUNGLE_APP_ID";

    /**
     * Same values as the codes in NUnityAds, so the ad manager reads both providers alike.
     */
    public 	final static int e_AD_STATE_NONE                =   0; // 광고정보 없음

    public final static int eAD_STATE_LOAD_FAIL				=	1; // 광고 로딩 실패
    public final static int eAD_STATE_LOAD_SUCCESS			=	2; // 광고 로딩 성공

    public final static int eAD_STATE_PLAY					=	3; // 광고 플레이 시작
    public final static int eAD_STATE_PLAY_FAIL				=	4; // 광고 플레이 실패

    public final static int eAD_STATE_CLOSE					=	5; // 광고 플레이 종료
    public final static int eAD_STATE_COMPLETE				=	6; // 광고 플레이 완료

    //-----------------------------------------------------------------------------------
    // 생성
    public NVungle()
    {
        super();



        vungleDefaultListener = new EventListener() {
            @Override
            public void onAdStart() {
                Log.i("Vungle", " Vungle onAdStart");
            }

            @Override
            public void onAdUnavailable(String reason) {
                Log.i("Vungle", " Vungle onAdUnavailable : " + reason);
            }

            @Override
            public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                Log.i("Vungle", " Vungle onAdEnd Full : " + wasSuccessfulView + " CallToAction : " + wasCallToActionClicked);
                // Sent on every ad end, whatever the two flags say, so a partial view also counts
                // as complete.
                AppActivity.GetAdMgr().CallNative(eAD_STATE_COMPLETE);

            }

            @Override
            public void onAdPlayableChanged(boolean isAdPlayable) {
                Log.i("Vungle", " Vungle onAdPlayableChanged : " + isAdPlayable);
            }

        };
    }
    //-----------------------------------------------------------------------------------
    // 생성
    public void onCreate()
    {
        // init has to come before addEventListeners, so that the listener is attached to an
        // initialised SDK.
        m_vunglePub.init(AppActivity.GetInstance(), m_strAppID);
        m_vunglePub.addEventListeners(vungleDefaultListener);
    }

    //-----------------------------------------------------------------------------------
    // 일시정지
    public void onPause()
    {
        m_vunglePub.onPause();
    }

    public void onResume ()
    {
        m_vunglePub.onResume();
    }

    public void onDestroy()
    {
        m_vunglePub.removeEventListeners(vungleDefaultListener);
    }
    //-----------------------------------------------------------------------------------
    public boolean	GetAbleVungleAds()
    {
        // isAdPlayable is read once for the log and again for the return value, so the two reads
        // can differ if availability changes in between.
        Log.i("Vungle", " Vungle GetIsAbleAD : " + m_vunglePub.isAdPlayable ());
        return	m_vunglePub.isAdPlayable ();
    }

    public void	ShowAds()
    {
        Log.i("Vungle", " Vungle ShowAD");
        // Plays only when an ad is available; otherwise nothing happens and no state is reported.
        if(GetAbleVungleAds ())
        {
            m_vunglePub.playAd ();
        }
    }
}
