package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not here): an Activity that keeps
 * the running one as the engine's context. No renderer, no native library.
 */
public class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext() { return sContext; }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}
}
