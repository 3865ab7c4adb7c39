package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.ShadowNNative;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity as Android does; tests then call NNative as the native half would. */
@RunWith(RobolectricTestRunner.class)
public abstract class NativeHarness {

	protected ActivityController<AppActivity> controller;
	protected AppActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		idle();
		ShadowNNative.calls.clear();
	}

	@After
	public void finish() {
		controller.pause().stop().destroy();
	}

	/** Runs what is posted to the main looper, as the app's handler would. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void assertCalled(String call) {
		assertTrue("native half got " + ShadowNNative.calls, ShadowNNative.calls.contains(call));
	}

	protected static void assertLogged(String tag, String text) {
		assertTrue(tag + " logged " + text, ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text)));
	}
}
