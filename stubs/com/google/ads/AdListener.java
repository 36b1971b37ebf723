/*
 * Stand-in for the legacy ads SDK, which no registry serves: an ad service is not rebuilt here.
 * It holds only the members that this project calls.
 */
package com.google.ads;

/**
 * Callbacks of an ad's life.
 */
public interface AdListener {

	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
