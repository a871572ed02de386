// Stand-in for the B4A runtime's WebViewWrapper: a web view that shows the given HTML, its
// relative links read from the app's assets.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	@Override
	protected WebView createView(BA ba) {
		return new WebView(ba.context);
	}

	public void LoadHtml(String html) {
		getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}
}
