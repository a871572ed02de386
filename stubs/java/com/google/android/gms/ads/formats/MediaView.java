// Stand-in for the Mobile Ads SDK's MediaView: an empty frame where an ad's video or image would go.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
	public MediaView(Context context) {
		super(context);
	}
}
