/*
 * Drives Google sign-in through NNative, using Robolectric's shadow account manager for the
 * device's accounts. It checks callback codes, tokens, user info and the achievements screen.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import org.cocos2dx.lib.ShadowNNative;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GooglePlusTest extends NativeHarness {

	private void login() {
		// Login succeeds only when a com.google account is on the device, and that account's name
		// becomes the user's id.
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
		NNative.GP_Login();
		idle();
	}

	@Test
	public void loginSucceedsWithAGoogleAccountOnTheDevice() {
		login();
		assertCalled("nativeGooglePlusCallback[0, 0, null, null]");
		assertTrue(NNative.GP_GetHasToken());
	}

	@Test
	public void loginFailsWithoutAGoogleAccount() {
		NNative.GP_Login();
		idle();
		// Without an account, login fails with code 1 and shows a dialog. Cancelling request 1001
		// below reports the failure again.
		assertCalled("nativeGooglePlusCallback[1, 0, null, null]");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(NNative.GP_GetHasToken());

		ShadowNNative.calls.clear();
		activity.onActivityResult(1001, Activity.RESULT_CANCELED, null);
		assertCalled("nativeGooglePlusCallback[1, 0, null, null]");
	}

	@Test
	public void userInfoGivesThePersonAndReportsTheLogin() {
		NNative.GP_GetUserInfo();
		idle();
		// Before login, user info answers code 7, as it does for Facebook. After login, it gives
		// the account name and a picture URL built from it.
		assertCalled("nativeGooglePlusCallback[7, 0, null, null]");

		login();
		NNative.GP_GetUserInfo();
		idle();
		assertCalled("nativeGooglePlusCallback[6, 0, player@example.com, https://www.google.com/s2/photos/profile/player@example.com]");
		assertLogged("Pgmp2Sdk", "googleLogin player@example.com player 0");
		assertLogged("IgawAdbrix", "firstTimeExperience Login");
		assertLogged("IgawAdbrix", "retention Login");
	}

	@Test
	public void logoutAndUnregisterEndTheSession() {
		login();
		NNative.GP_Logout();
		idle();
		assertCalled("nativeGooglePlusCallback[2, 0, null, null]");
		assertFalse(NNative.GP_GetHasToken());

		// Unregister after logout still answers code 4.
		NNative.GP_Unregister();
		idle();
		assertCalled("nativeGooglePlusCallback[4, 0, null, null]");
	}

	@Test
	public void achievementsScreenCarriesTheirState() {
		login();
		// These calls leave their state on the screen's intent as extras keyed by achievement ID:
		// true for an unlock, and the count 3 for an increment.
		AppActivity.GetGooglePlus().UnlockAchievement("ach_first_win");
		AppActivity.GetGooglePlus().IncrementAchievement("ach_ten_wins", 3);
		AppActivity.GetGooglePlus().ShowAchievement();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", intent.getAction());
		assertTrue(intent.getBooleanExtra("ach_first_win", false));
		assertEquals(3, intent.getIntExtra("ach_ten_wins", 0));
	}
}
