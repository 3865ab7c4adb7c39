/*
 * Checks that starting the activity leaves each SDK's setup line in the log, and that pausing ends
 * the IgaWorks session.
 */
package org.cocos2dx.cpp;

import org.junit.Test;

public class AppActivityTest extends NativeHarness {

	@Test
	public void startSetsUpEveryModuleAndRunsTheIgaWorksSession() {
		assertLogged("PangSDK", "PangSDK init Success");
		assertLogged("IgawAdbrix", "firstTimeExperience App_Start");
		assertLogged("IgawAdbrix", "retention App_Start");
		assertLogged("FacebookSdk", "sdkInitialize");
		assertLogged("AdColony", "configure");
		assertLogged("UnityAds", "onUnityAdsReady");
		assertLogged("Vungle", "onAdPlayableChanged : true");
		assertLogged("IgawCommon", "startSession");

		// onPause forwards to IgaWorks, which logs endSession.
		controller.pause();
		assertLogged("IgawCommon", "endSession");
	}
}
