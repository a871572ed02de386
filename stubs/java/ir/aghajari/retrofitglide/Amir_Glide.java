// Stand-in for the Amir_Glide image library: loads a picture from a URL off the main thread, crops it
// to a circle when asked, and shows it in an ImageView.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Amir_Glide {
	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public void Default() {
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	/** The source is a URL; an empty, "null" or invalid one loads nothing. */
	public Request Load(Object source) {
		return new Request(String.valueOf(source));
	}

	public static class RequestOptions {
		boolean circle;

		public RequestOptions CircleCrop() {
			circle = true;
			return this;
		}
	}

	public static class Request {
		private final String url;
		private boolean circle;

		Request(String url) {
			this.url = url;
		}

		public Request Apply(RequestOptions options) {
			circle |= options.circle;
			return this;
		}

		/** Fetches on a background thread; a failure leaves the view as it is. */
		public void Into(final ImageView view) {
			// No cache and no cancelling: unlike Glide, an earlier load into the same view still
			// finishes and may be shown last.
			new Thread(new Runnable() {
				public void run() {
					try {
						HttpURLConnection c = (HttpURLConnection) new URL(url.trim()).openConnection();
						c.setConnectTimeout(15000);
						c.setReadTimeout(30000);
						Bitmap b;
						try {
							InputStream in = c.getInputStream();
							try {
								b = BitmapFactory.decodeStream(in);
							} finally {
								in.close();
							}
						} finally {
							c.disconnect();
						}
						if (b == null)
							return;
						final Bitmap shown = circle ? circle(b) : b;
						BA.handler.post(new Runnable() {
							public void run() {
								view.setImageBitmap(shown);
							}
						});
					} catch (Exception e) {
						BA.LogInfo("Image not loaded: " + url + " (" + e + ")");
					}
				}
			}, "Amir_Glide").start();
		}

		/** The largest centred circle of the picture, transparent outside it. */
		private static Bitmap circle(Bitmap b) {
			int size = Math.min(b.getWidth(), b.getHeight());
			Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			BitmapShader shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Matrix m = new Matrix();
			m.setTranslate(-(b.getWidth() - size) / 2f, -(b.getHeight() - size) / 2f);
			shader.setLocalMatrix(m);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			p.setShader(shader);
			new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, p);
			return out;
		}
	}
}
