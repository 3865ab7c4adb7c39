package com.vungle.publisher;

/** Stand-in for the Vungle SDK (not served here): what the SDK tells the app. */
public interface EventListener {
	void onAdStart();
	void onAdUnavailable(String reason);
	void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
	void onAdPlayableChanged(boolean isAdPlayable);
}
