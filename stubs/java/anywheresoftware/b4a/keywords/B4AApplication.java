// Stand-in for the B4A runtime's B4AApplication: the app's package, version and label.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	public static String getPackageName() {
		return BA.packageName;
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName;
	}

	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}
}
