package com.google.android.gms.common.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Google Play services' GoogleApiClient (not served here). connect() signs in with
 * the first Google account that the device's AccountManager holds; with none it fails with
 * SIGN_IN_REQUIRED. The answer comes on the main looper.
 */
public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(android.os.Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder {
		private final Context mContext;
		private ConnectionCallbacks mCallbacks;
		private OnConnectionFailedListener mFailedListener;

		public Builder(Context context) { mContext = context; }
		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) { mCallbacks = callbacks; return this; }
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { mFailedListener = listener; return this; }
		/**
		 * The Api is ignored here, whereas the real builder records each added API for the
		 * connection.
		 */
		public Builder addApi(Api api) { return this; }
		/**
		 * The Scope is ignored here too, whereas the real builder asks for each added scope at
		 * sign-in.
		 */
		public Builder addScope(Scope scope) { return this; }
		public GoogleApiClient build() { return new GoogleApiClient(this); }
	}

	private final Builder mBuilder;
	private Account mAccount = null;
	private boolean mConnecting = false;

	private GoogleApiClient(Builder builder) { mBuilder = builder; }

	public void connect() {
		mConnecting = true;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (!mConnecting)
				return;
			mConnecting = false;
			Account[] accounts = AccountManager.get(mBuilder.mContext).getAccountsByType("com.google");
			Log.i("GoogleApiClient", "connect: " + accounts.length + " Google account(s)");
			if (accounts.length > 0) {
				mAccount = accounts[0];
				mBuilder.mCallbacks.onConnected(null);
			} else {
				mBuilder.mFailedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
			}
		});
	}

	public void reconnect() {
		disconnect();
		connect();
	}

	public void disconnect() {
		mConnecting = false;
		mAccount = null;
	}

	public boolean isConnected() { return mAccount != null; }

	public boolean isConnecting() { return mConnecting; }

	/** The signed-in account, null when not connected. */
	public Account getAccount() { return mAccount; }
}
