package com.adcolony.sdk;

/** Stand-in for the AdColony SDK (not served here): what the SDK tells the app of a request. */
public interface AdColonyInterstitialListener {
	void onRequestFilled(AdColonyInterstitial ad);
	void onRequestNotFilled(AdColonyZone zone);
	void onOpened(AdColonyInterstitial ad);
	void onClosed(AdColonyInterstitial ad);
	void onLeftApplication(AdColonyInterstitial ad);
	void onExpiring(AdColonyInterstitial ad);
}
