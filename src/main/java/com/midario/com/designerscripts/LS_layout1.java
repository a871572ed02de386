/*
 * Scales every view in the given map with a scale rate of 0.3; the width, height and scale
 * arguments are not used.
 */
package com.midario.com.designerscripts;

public class LS_layout1 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
