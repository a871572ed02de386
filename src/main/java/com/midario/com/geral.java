package com.midario.com;

import anywheresoftware.b4a.BA;

/**
 * Helpers that every screen uses.
 */
public class geral {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _set_statusbarcolor(BA _ba,int _color) throws Exception{
android.view.Window _w = _ba.activity.getWindow();
// setStatusBarColor has no effect unless the window draws the system bar backgrounds, so this flag
// is set first.
_w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
_w.setStatusBarColor(_color);
return "";
}
/**
 * The smart banner's height for this screen: 32, 50 or 90 dip, by the screen's height.
 */
public static int  _bannerheight(BA _ba) throws Exception{
android.util.DisplayMetrics _dm = _ba.context.getResources().getDisplayMetrics();
// Example: 1920 px tall at density 3 is 640 dip, which gives 50 dip.
float _heightdip = _dm.heightPixels / _dm.density;
if (_heightdip <= 400) {
return anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
}else if (_heightdip <= 720) {
return anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
}
return anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
}
/**
 * The text's width in pixels, in the label's typeface and size.
 */
public static int  _tamanho_textohorizontal(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
return (int) Math.ceil(_lbl.getObject().getPaint().measureText(_text));
}
}
