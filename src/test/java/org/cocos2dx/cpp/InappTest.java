/*
 * Runs billing against the IabHelper stub, which is unpaid unless a test sets its sPaid flag, and
 * checks the nativeSabongCallback answers.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.util.IabHelper;

import org.cocos2dx.lib.ShadowNNative;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

public class InappTest extends NativeHarness {

	@Before
	public void initialise() {
		// The superclass's @Before runs first, so the activity already exists here. The non-empty
		// key makes setup succeed.
		NNative.InitInApp("store-public-key");
		idle();
	}

	@Test
	public void initInAppReportsSuccess() {
		assertCalled("nativeSabongCallback[0, Setup successful., 0]");
	}

	@Test
	public void pricesComeInListOrder() {
		ShadowNNative.calls.clear();
		NNative.InAppPrice("sabong_gem_100,no_such_item");
		idle();
		// Prices come back one per ID in list order, with the index as the count. $0.99 comes from
		// the catalogue, and the unknown ID fails.
		assertEquals("[nativeSabongCallback[2, $0.99, 0], nativeSabongCallback[3, no_such_item, 1]]",
				ShadowNNative.calls.toString());
	}

	@Test
	public void purchaseIsUnpaid() {
		NNative.InAppPurchase("sabong_gem_100");
		idle();
		assertCalled("nativeSabongCallback[5, sabong_gem_100, 0]");
	}

	@Test
	public void paidPurchaseIsConsumedAndReportedWithItsReceipt() throws Exception {
		// Makes the store paid by reflection and sets it back in finally, so later purchases stay
		// unpaid even if this one throws.
		Field paid = IabHelper.class.getDeclaredField("sPaid");
		paid.setAccessible(true);
		paid.set(null, true);
		try {
			NNative.InAppPurchase("sabong_gem_100");
			idle();
		} finally {
			paid.set(null, false);
		}
		// Only the last call is read, because the setup success from initialise is also in the
		// list.
		String call = ShadowNNative.calls.get(ShadowNNative.calls.size() - 1);
		assertTrue(call, call.startsWith("nativeSabongCallback[4, {"));
		assertTrue(call, call.contains("\"productId\":\"sabong_gem_100\"") && call.endsWith(", 1]"));
	}

	@Test
	public void purchaseInfoReachesPangAndIgaWorks() {
		NNative.InappInfo("Gem 100", "sabong_gem_100", "1200", 0, "GPA.1", "{\"orderId\":\"GPA.1\"}", 1);
		idle();
		assertLogged("Pgmp2Sdk", "purchase order GPA.1 product sabong_gem_100 price 1200");
		assertLogged("IgawAdbrix", "purchase order GPA.1 {product sabong_gem_100 name Gem 100 price 1200.0");
	}
}
