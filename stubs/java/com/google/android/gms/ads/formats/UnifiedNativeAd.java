// Stand-in for the Mobile Ads SDK's UnifiedNativeAd: a plain text ad with no icon, video or images.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd {
	public String getHeadline() {
		return "Test ad";
	}

	public String getBody() {
		return "A stand-in ad; no ad service is contacted.";
	}

	public Object getIcon() {
		return null;
	}

	public Object getVideoController() {
		return null;
	}

	public List<Object> getImages() {
		return new ArrayList<Object>();
	}

	public interface OnUnifiedNativeAdLoadedListener {
		void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
	}
}
