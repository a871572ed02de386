// Stand-in for the AdMob library's AdViewWrapper: a plain banner marked "Ad" and an interstitial
// that is always ready after a load; no ad service is contacted.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private String event;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize2(ba, eventName, adUnitId, SIZE_SMART_BANNER);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		Initialize(ba, eventName);
		event = eventName.toLowerCase(BA.cul);
	}

	@Override
	protected View createView(BA ba) {
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(0xffdddddd);
		v.setTextColor(0xff333333);
		return v;
	}

	/** The banner always shows, so the load succeeds. */
	public void LoadAd() {
		// Always raises ReceiveAd, whereas the AdMob banner raises FailedToReceiveAd when a load
		// fails.
		ba.raiseEventFromUI(getObject(), event + "_receivead");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			event = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			ready = true;
			ba.raiseEventFromUI(this, event + "_receivead");
		}

		public boolean getReady() {
			return ready;
		}

		/** Opens the loaded ad, which is used up until the next load. */
		public void Show() {
			if (!ready)
				return;
			ready = false;
			ba.raiseEventFromUI(this, event + "_adopened");
		}
	}
}
