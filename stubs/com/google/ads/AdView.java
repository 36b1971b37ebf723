/*
 * Stand-in for the legacy ads SDK, which no registry serves: an ad service is not rebuilt here,
 * so loading an ad fetches nothing and shows nothing.
 */
package com.google.ads;

/**
 * The place where an ad would show.
 */
public class AdView {

	public void loadAd(AdRequest request) {
	}
}
