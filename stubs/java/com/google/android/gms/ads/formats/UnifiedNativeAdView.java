// Stand-in for the Mobile Ads SDK's UnifiedNativeAdView: a panel that holds a native ad and the
// views showing its parts.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BALayout;

public class UnifiedNativeAdView extends BALayout {
	private View headlineView, bodyView, iconView, imageView;
	private MediaView mediaView;
	private UnifiedNativeAd nativeAd;

	public UnifiedNativeAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
		headlineView = view;
	}

	public void setBodyView(View view) {
		bodyView = view;
	}

	public void setIconView(View view) {
		iconView = view;
	}

	public void setMediaView(MediaView view) {
		mediaView = view;
	}

	public void setImageView(View view) {
		imageView = view;
	}

	/**
	 * Stored only; the SDK also registers click tracking.
	 */
	public void setNativeAd(UnifiedNativeAd ad) {
		nativeAd = ad;
	}
}
