/*
 * Drives Facebook login through NNative, answering the login screen as the host would. It checks
 * the callback codes the native side gets and whether a token is held afterwards.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class FacebookTest extends NativeHarness {

	@Before
	public void signedOut() {
		// Logging out first means each test starts without a token, whatever an earlier one left.
		NNative.FB_Logout();
		idle();
	}

	/** FB_Login, with the host answering the login screen. */
	private void login(int resultCode, Intent data) {
		NNative.FB_Login();
		idle();
		// The login screen is answered through receiveResult, which reaches
		// AppActivity.onActivityResult and is passed on from there to NFacebook.
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(screen.intent, resultCode, data);
		idle();
	}

	private void login() {
		// The id 1234 given here comes back in the user info and in the picture URL below.
		login(Activity.RESULT_OK, new Intent().putExtra("id", "1234").putExtra("name", "Kim"));
	}

	@Test
	public void loginAnsweredOkSignsIn() {
		login();
		assertCalled("nativeFacebookCallback[0, 0, null, null]");
		assertTrue(NNative.FB_GetHasToken());
	}

	@Test
	public void loginCancelledOrWithoutUserFails() {
		// Both a cancel and an OK without user extras give code 1 and leave no token.
		login(Activity.RESULT_CANCELED, null);
		assertCalled("nativeFacebookCallback[1, 0, null, null]");
		assertFalse(NNative.FB_GetHasToken());

		org.cocos2dx.lib.ShadowNNative.calls.clear();
		login(Activity.RESULT_OK, new Intent());
		assertCalled("nativeFacebookCallback[1, 0, null, null]");
		assertFalse(NNative.FB_GetHasToken());
	}

	@Test
	public void userInfoGivesIdAndPictureAndReportsTheLogin() {
		// Before any login, the user info request answers code 7.
		NNative.FB_GetUserInfo();
		idle();
		assertCalled("nativeFacebookCallback[7, 0, null, null]");

		login();
		NNative.FB_GetUserInfo();
		idle();
		// After login, the answer is code 6 with the id and a picture URL built from it.
		assertCalled("nativeFacebookCallback[6, 0, 1234, https://graph.facebook.com/1234/picture?type=large]");
		assertLogged("Pgmp2Sdk", "facebookLogin 1234 Kim 0");
		assertLogged("IgawAdbrix", "firstTimeExperience Login");
		assertLogged("IgawAdbrix", "retention Login");
	}

	@Test
	public void logoutAndUnregisterDropTheToken() {
		login();
		NNative.FB_Logout();
		idle();
		// Logout answers code 2 and unregister code 4; both drop the token.
		assertCalled("nativeFacebookCallback[2, 0, null, null]");
		assertFalse(NNative.FB_GetHasToken());

		login();
		NNative.FB_Unregister();
		idle();
		assertCalled("nativeFacebookCallback[4, 0, null, null]");
		assertFalse(NNative.FB_GetHasToken());
	}
}
