package org.cocos2dx.lib;

import org.cocos2dx.cpp.NNative;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game's native half (the cocos2d-x engine and the C++ game are not here): a
 * Robolectric shadow of NNative's four native methods. It prints each call with its arguments and
 * keeps the calls, in order, for tests to read.
 */
@Implements(NNative.class)
public class ShadowNNative {

	/** Each call as its name and arguments, e.g. "nativeAdsCallBack[6]". */
	public static final List<String> calls = new ArrayList<>();

	private static void call(String name, Object... args) {
		String call = name + Arrays.toString(args);
		System.out.println("native <- " + call);
		calls.add(call);
	}

	@Implementation
	protected static void nativeAdsCallBack(int ADState) {
		call("nativeAdsCallBack", ADState);
	}

	@Implementation
	protected static void nativeFacebookCallback(int nControllType, int nResult, String strToken, String strUserInfo) {
		call("nativeFacebookCallback", nControllType, nResult, strToken, strUserInfo);
	}

	@Implementation
	protected static void nativeGooglePlusCallback(int nControllType, int nResult, String strToken, String strUserInfo) {
		call("nativeGooglePlusCallback", nControllType, nResult, strToken, strUserInfo);
	}

	@Implementation
	protected static void nativeSabongCallback(int nControllType, String strToken, int nCount) {
		call("nativeSabongCallback", nControllType, strToken, nCount);
	}
}
