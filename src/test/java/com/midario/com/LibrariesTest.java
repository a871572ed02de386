/*
 * Calls library code directly on a launched app, without going through any module. The native ad
 * fills a panel given to it. A vector drawable is loaded by name and tinted. The designer script
 * scales a view's bounds by its rate.
 */
package com.midario.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.midario.com.designerscripts.LS_layout1;

import de.torviro.VectorDrawablesWrapper;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

/** The public calls of the first commit that no module makes yet. */
public class LibrariesTest extends AppCase {
	@Test
	public void theNativeAdFillsTheGivenPanel() throws Exception {
		host.launch();
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(main.mostCurrent.activityBA, "");
		main.mostCurrent._activity.AddView(panel.getObject(), 0, 0, 600, 450);
		// The ad builds its views inside the panel it is given, and the test waits until that
		// panel shows exactly two texts.
		new nativeadvancead_htoophyoe()._initialize(main.mostCurrent.activityBA, "ca-app-pub-test", panel);
		host.until(() -> Host.texts(panel.getObject()).size() == 2);
		assertEquals("Test ad", Host.texts(panel.getObject()).get(0));
		// The second text is the ad's body, so only part of it is checked.
		assertTrue(Host.texts(panel.getObject()).get(1).contains("stand-in ad"));
	}

	@Test
	public void aVectorDrawableIsLoadedByNameAndTinted() throws Exception {
		host.launch();
		VectorDrawablesWrapper vd = new VectorDrawablesWrapper();
		vd.Initialize(main.processBA, "zzz_send");
		vd.setColorFilter(Color.GREEN);
		assertEquals(96, vd.getObject().getIntrinsicWidth());
		PorterDuffColorFilter filter = (PorterDuffColorFilter) vd.getObject().getColorFilter();
		// The filter's color is read through reflection and must be the green passed to
		// setColorFilter.
		assertEquals(Color.GREEN, (int) (Integer) PorterDuffColorFilter.class.getMethod("getColor").invoke(filter));
	}

	/** 640 + 860 dip is twice the 320 x 430 design size, so a rate of 0.3 scales by 1.3. */
	@Test
	@Config(qualifiers = "w640dp-h860dp-mdpi")
	public void theDesignerScriptScalesTheViewsByItsRate() throws Exception {
		host.launch();
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(new View(host.app));
		// The view starts at left 10, top 20, width 100, height 50. Each is multiplied by 1.3,
		// giving 13, 26, 130 and 65.
		v.getObject().setLayoutParams(new BALayout.LayoutParams(10, 20, 100, 50));
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("v", new LayoutBuilder.ViewWrapperAndAnchor(v));
		// The script gets the view map together with the screen's 640 by 860 size.
		LS_layout1.LS_general(views, 640, 860, 1);
		assertEquals(13, v.getLeft());
		assertEquals(26, v.getTop());
		assertEquals(130, v.getWidth());
		assertEquals(65, v.getHeight());
	}
}
