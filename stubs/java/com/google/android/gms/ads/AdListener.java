// Stand-in for the Mobile Ads SDK's AdListener: the ad callbacks, all doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
	public AdListener() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
