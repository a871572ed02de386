// Stand-in for the Mobile Ads SDK's AdLoader: a load hands the listener a plain native ad on the
// main thread; no ad service is contacted.
package com.google.android.gms.ads;

import android.content.Context;

import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
	private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded;
	private AdListener listener;

	public void loadAd(AdRequest request) {
		final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoaded = this.adLoaded;
		final AdListener listener = this.listener;
		BA.handler.post(new Runnable() {
			public void run() {
				if (adLoaded != null)
					adLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	public static class Builder {
		private final AdLoader loader = new AdLoader();

		/**
		 * Context and ad unit id are ignored, unlike the SDK, which requests ads for that id.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			loader.adLoaded = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			loader.listener = listener;
			return this;
		}

		public AdLoader build() {
			return loader;
		}
	}
}
