/*
 * Checks ad availability and playback by calling NNative as the native side would.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lib.ShadowNNative;
import org.junit.Test;

public class AdsTest extends NativeHarness {

	@Test
	public void availabilityComesFromEachNetwork() {
		assertTrue(NNative.GetAblePlayAD(NAdMgr.e_AD_UnityAds));
		assertTrue(NNative.GetAblePlayAD(NAdMgr.e_AD_Vungle));
		// AdColony always gives false here, because NAdMgr.bAbleAds has no case for it. An unknown
		// index such as 7 also gives false.
		assertFalse(NNative.GetAblePlayAD(NAdMgr.e_AD_AdColony));
		assertFalse(NNative.GetAblePlayAD(7));
	}

	@Test
	public void everyNetworkPlaysToComplete() {
		for (int index = NAdMgr.e_AD_UnityAds; index <= NAdMgr.e_AD_AdColony; index++) {
			ShadowNNative.calls.clear();
			NNative.PlayAd(index);
			idle();
			// Each network has to send exactly one callback, state 6, once the posted play has
			// run.
			assertEquals("network " + index, "[nativeAdsCallBack[6]]", ShadowNNative.calls.toString());
		}
	}

	@Test
	public void adColonyReportsALoadedAd() {
		NNative.GetAblePlayADColony();
		idle();
		assertCalled("nativeAdsCallBack[2]");
	}
}
