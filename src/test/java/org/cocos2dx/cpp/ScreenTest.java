/*
 * Checks the screen helpers the native side calls: the waiting indicator, the web view with its
 * close button, and the URL and email intents.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreenTest extends NativeHarness {

	@Test
	public void indicatorShowsOneDialogUntilStopped() {
		NNative.StartIndicator();
		// A second start while the indicator is showing must not add a second dialog.
		NNative.StartIndicator();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		NNative.StopIndicator();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webViewIsPlacedLoadsAndIsRemoved() {
		NNative.ShowWebView(10, 20, 300, 400, true);
		// Both messages are posted before idle and run in order, so the URL loads into the view
		// just made.
		NNative.UpdateURL("https://example.com/notice");
		idle();
		WebView web = activity.m_WebView;
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) web.getLayoutParams();
		assertArrayEquals(new int[] {10, 20, 300, 400},
				new int[] {params.leftMargin, params.topMargin, params.width, params.height});
		assertEquals("https://example.com/notice", shadowOf(web).getLastLoadedUrl());
		assertEquals("Close", activity.m_BtnClose.getText().toString());

		// The close button removes the view at once, without going through the handler.
		activity.m_BtnClose.performClick();
		assertNull(web.getParent());

		// With close false, no button is made.
		NNative.ShowWebView(0, 0, 100, 100, false);
		idle();
		assertNull(activity.m_BtnClose);
		web = activity.m_WebView;
		NNative.RemoveWebView();
		idle();
		assertNull(web.getParent());
	}

	@Test
	public void openURLAndSendEmailStartTheirIntents() {
		// No idle is needed here, because openURL and SendEmail start their intents at once.
		NNative.openURL("https://example.com/news");
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/news", view.getDataString());

		NNative.SendEmail("help@example.com");
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] {"help@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
