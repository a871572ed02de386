/*
 * Lists the tips read from the server and opens the chosen one in tip. Its lifecycle code works as
 * on the other screens: a process-wide BA, a wait for the first layout, then globals,
 * activity_create and activity_resume. Each resume clears the scroll panel and sends _tipreader,
 * the single static httpjob, for the list. _jobdone parses the JSON body into the static _tips and
 * builds one button per entry, or shows nf.png. A tap reads the button's tag back as an index into
 * _tips and starts tip with that entry's title and text.
 */
package com.midario.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class select_tip extends Activity implements B4AActivity{
	/**
	 * The live instance; the static subs below reach their views through it.
	 */
	public static select_tip mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the process's first activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate; every event of this module is raised through
	 * it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The last instance that was hidden but not finished, held weakly; the next onCreate finishes
     * it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
/**
 * A single job reused by every resume; each _initialize changes its name and target and clears its
 * last result.
 */
public static com.midario.com.httpjob _tipreader = null;
/**
 * The last parsed array; the index in each button's tag points into it.
 */
public static anywheresoftware.b4a.objects.collections.List _tips = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
public com.midario.com.main _main = null;
public com.midario.com.geral _geral = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On first creation the BA is built on the application context, subs are loaded by
		// reflection and the density is handed to BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.midario.com", "com.midario.com.select_tip");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only an older instance is finished, never the one being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (select_tip).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // This must precede setContentView, because Android rejects feature requests once content
        // is set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posts wl only when the starter helper returns true; the helper also receives wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	public static void initializeProcessGlobals() {
        try {
            // Looks up main by package name; a missing class or method becomes a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
    /**
     * Repeats every 5 ms until the layout has a nonzero width. Then it fixes the layout params to
     * that size and calls afterFirstLayout once, guarded by the static flag.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Builds the activity BA over this layout and lets the process BA reach it only through a
		// weak reference.
		activityBA = new BA(this, layout, processBA, "com.midario.com", "com.midario.com.select_tip");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // New views on this screen get ids counted from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: _globals must create _scv, _pbar and the other wrappers before
        // activity_create lays them out.
        initializeProcessGlobals();
		initializeGlobals();
        BA.LogInfo("** Activity (select_tip) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create code caused a pause, mostCurrent is no longer this and resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (select_tip) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // A handling hook returns true and replaces the item loop; with no items, false hides the
        // menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			android.view.MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
            if (item.addToBar)
                menuItem.setShowAsAction(1);
            // Lowercased so that "_click" is appended to a lowercase event name.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return select_tip.class;
	}
	private Boolean onKeySubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once, on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null or true means the sub consumed the key; only false passes it on to
			// Activity.onKeyDown.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is raised before the first layout or for an instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing() is true after _backbtn_click's Finish and false when the screen only goes
        // to the background.
        BA.LogInfo("** Activity (select_tip) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing screen is not remembered, so the next onCreate has nothing to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Runs activity_resume one handler turn after onResume, and only if the same instance is
      * still current then.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (select_tip) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Raises _globals, which makes new view wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * The Present screen: the header with Back and the title, and a scroll view with one button per tip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Background, header and status bar all use RGB 225, 75, 35.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (75),(int) (35)));
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
// Header: full width, 50 dip tall at the top, raised by a 10 dip elevation.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent drawable with corner-radius argument 180, so only the glyph shows.
_normal.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_normal.getObject()));
// Square inset by 5 dip whose side is the header height minus 10 dip: 40 by 40 dip at (5, 5).
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"");
// The title begins 5 dip after the back button: left 50 dip, width = header width - 50 dip, height
// 40 dip.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("Present"));
mostCurrent._titlelb.setTextSize((float) (20));
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("titlefont.ttf"));
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner panel starts 100 dip tall; _jobdone and _shownf set its real height.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Fills the rest of the screen: top = header top + height = 50 dip, height = 100%y - 50 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop())));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// as in td_history, a late answer goes to the starter service instead of bringing this screen back
_tipreader._initialize(processBA,"paused",com.midario.com.startera.getObject());
return "";
}
/**
 * Each resume reads the tips again; JobDone fills the list.
 */
public static String  _activity_resume() throws Exception{
// Old buttons or nf.png go at once, so the previous list is not shown while the download runs.
mostCurrent._scv.getPanel().RemoveAllViews();
// Initializing again points the job back at this module after _activity_pause sent it to startera.
_tipreader._initialize(processBA,"tipreader",select_tip.getObject());
// The package name goes in the query as pk; _encodeurl percent-encodes only the part after the
// '?'.
_tipreader._download(mostCurrent._main._site+"read.php?name=tip&pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The body is a JSON array of objects with "title" and "text". Each entry gets a white button whose
 * tag is its index in _tips; an empty array, a failed job or a bad body shows nf.png.
 */
public static String  _jobdone(com.midario.com.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _par = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
int _top = 0;
int _n = 0;
// Starts from an empty panel, whatever was there when the answer arrived.
mostCurrent._scv.getPanel().RemoveAllViews();
try { 
// A failed job (a non-2xx status or an exception on the request thread) shows nf.png and builds no
// list.
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
_shownf();
 }else {
_par = new anywheresoftware.b4a.objects.collections.JSONParser();
_par.Initialize(_j._getstring());
// NextArray needs the body to be a JSON array; an object or invalid text throws and goes to the
// catch.
_tips = _par.NextArray();
// An empty array shows nf.png; the loop below then runs zero times because limit is -1, and the
// panel keeps the height _shownf gave it.
if (_tips.getSize()==0) { 
_shownf();
 };
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
{
final int step = 1;
final int limit = (int) (_tips.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit ;_n = _n + step ) {
// Each element is wrapped as a Map; an element that is not a JSON object fails the cast and goes
// to the catch.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_tips.Get(_n)));
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"tipentry");
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_b.setBackground((android.graphics.drawable.Drawable)(_bg.getObject()));
// Each button is 10 dip in from both sides, so its width is 100%x - 20 dip, and it is 60 dip tall.
mostCurrent._scv.getPanel().AddView((android.view.View)(_b.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_b.setText(BA.ObjectToCharSequence(_m.Get((Object)("title"))));
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_b.setTextSize((float) (18));
// The tag is the index n, which _tipentry_click reads back.
_b.setTag((Object)(_n));
// The next top is this top + 60 + 10 dip: with three tips the buttons sit at 10, 80 and 150 dip,
// and _top ends at 220 dip.
_top = (int) (_top+_b.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }
};
if (_tips.getSize()>0) { 
// The panel height is the last button's bottom plus the 10 dip gap, so the view scrolls only when
// the list is taller than it.
mostCurrent._scv.getPanel().setHeight(_top);
 };
 };
 } 
       catch (Exception e) {
			// Any failure, including one partway through building the list, ends with an empty
			// panel and nf.png; the message is logged under select_tip.
			processBA.setLastException(e);
mostCurrent._scv.getPanel().RemoveAllViews();
_shownf();
anywheresoftware.b4a.keywords.Common.LogImpl("select_tip",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The body is cleared on every path, after parsing is done.
_j._release();
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process, so they outlive each instance of this screen.
_tipreader = new com.midario.com.httpjob();
_tips = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * nf.png goes into the list panel, so the next resume's RemoveAllViews takes it away again.
 */
public static String  _shownf() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
// A square 70%x wide, 15%x from the left, centered vertically: with 1000 px width and a 1500 px
// scroll view it is 700 px at top (1500 - 700) / 2 = 400.
mostCurrent._scv.getPanel().AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) ((mostCurrent._scv.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
// The panel matches the scroll view's height, so the image does not scroll.
mostCurrent._scv.getPanel().setHeight(mostCurrent._scv.getHeight());
return "";
}
/**
 * The clicked button's tag is its entry's index in _tips.
 */
public static String  _tipentry_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _index = 0;
// Sender is the button that was clicked; its tag holds the index n set in _jobdone.
_index = (int) (BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag()));
// _tips and the buttons come from the same _jobdone run, so the index points at that button's own
// entry.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_tips.Get(_index)));
// The entry's title and text go into tip's static fields before tip is started.
tip._tiptitle = BA.ObjectToString(_m.Get((Object)("title")));
tip._tiptext = BA.ObjectToString(_m.Get((Object)("text")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tip.getObject()));
return "";
}
}
