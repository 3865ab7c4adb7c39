package com.android.vending.billing.util;

/** Stand-in for the in-app billing helper (Google Play billing is not served here): how a call ended. */
public class IabResult {

	private final int mResponse;
	private final String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }

	public boolean isFailure() { return !isSuccess(); }

	public String getMessage() { return mMessage; }

	@Override
	public String toString() { return "IabResult: " + mMessage + " (response " + mResponse + ")"; }
}
