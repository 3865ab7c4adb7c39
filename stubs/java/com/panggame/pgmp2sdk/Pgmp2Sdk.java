package com.panggame.pgmp2sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.panggame.pgmp2sdk.Interface.Pgmp2EventListener;

import java.util.UUID;

/**
 * Stand-in for the Pang SDK (not served here). Logs each call with its values; the game key is
 * kept as given and never decoded. A login is answered through the listener with the same user.
 */
public class Pgmp2Sdk {

	private static final Pgmp2Sdk sInstance = new Pgmp2Sdk();

	private Pgmp2EventListener mListener = null;

	public static Pgmp2Sdk getInstance() { return sInstance; }

	public int initGame(String gameKey, String version, Activity activity, Pgmp2EventListener listener, boolean debug) {
		Log.i("Pgmp2Sdk", "initGame version " + version + " debug " + debug);
		mListener = listener;
		return 1;
	}

	public void googleLogin(String userID, String userName, String email) {
		login(userID, userName, email, "google");
	}

	public void facebookLogin(String userID, String userName, String email) {
		login(userID, userName, email, "facebook");
	}

	private void login(String userID, String userName, String email, String entrypoint) {
		Log.i("Pgmp2Sdk", entrypoint + "Login " + userID + " " + userName + " " + email);
		String token = UUID.randomUUID().toString();
		new Handler(Looper.getMainLooper()).post(() -> mListener.Pgmp2UnityLoginListener(userID, userName, "", token, entrypoint));
	}

	public void purchase(String productID, String price, int priceUnit, String orderID, String receipt, int count) {
		Log.i("Pgmp2Sdk", "purchase order " + orderID + " product " + productID + " price " + price + " unit " + priceUnit
				+ " count " + count + " receipt " + receipt);
	}
}
