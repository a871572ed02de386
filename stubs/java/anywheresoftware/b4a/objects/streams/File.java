// Stand-in for the B4A runtime's File: the app's files folder and its assets, read and written as
// UTF-8 text.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		InputStream in = OpenInput(dir, fileName);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		FileOutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	public static boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	/** One item a line. */
	public static List ReadList(String dir, String fileName) throws IOException {
		List l = new List();
		l.Initialize();
		BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8));
		try {
			for (String line; (line = r.readLine()) != null;)
				l.Add(line);
		} finally {
			r.close();
		}
		return l;
	}
}
