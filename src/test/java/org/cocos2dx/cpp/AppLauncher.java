package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android would, under Robolectric, and prints Android's log:
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
	}
}
