package com.midario.com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a user would and runs it in step with real time for -Dseconds (default 8),
 * then prints the texts that the screen shows and writes a screenshot to -Dshot
 * (default target/screenshot.png). The results server is reached through http.proxyHost and
 * http.proxyPort.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void run() throws Exception {
		Host host = new Host();
		// The app's clock starts at the real wall time.
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		host.launch();
		long start = System.nanoTime(), ran = 0, seconds = Long.getLong("seconds", 8);
		while (ran < seconds * 1000) {
			long now = (System.nanoTime() - start) / 1_000_000;
			// The looper never runs ahead of real time, and moves at most 100 ms per step. A 250
			// ms lag is run as 100, 100 and then 50.
			if (now > ran) {
				host.run(Math.min(now - ran, 100));
				ran += Math.min(now - ran, 100);
			} else {
				Thread.sleep(5);
			}
		}
		View screen = host.current().getWindow().getDecorView();
		System.out.println("Screen " + host.current().getClass().getSimpleName() + " shows:");
		for (String text : host.texts())
			System.out.println("  " + text.replace("\n", " "));
		// With the xhdpi qualifier, 360 x 640 dp is 720 x 1280 pixels. NATIVE graphics mode makes
		// draw() paint real pixels.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		String file = System.getProperty("shot", "target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file);
	}
}
