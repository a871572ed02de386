/*
 * Shows a screen of dated number results that it downloads over HTTP, on top of the B4A activity
 * scaffolding. onCreate creates or reuses the process-wide processBA, then WaitForLayout polls
 * until the root layout has a width. afterFirstLayout then builds the activity BA, runs the
 * globals and raises activity_create and activity_resume in that order. _activity_create builds
 * the header, loading strip, scroll view and banner, and _activity_resume clears the list, starts
 * the loading animation and downloads with the shared job. _addthree stacks one card per JSON
 * element at _top. The _ methods reach views through mostCurrent, so they assume a foreground
 * instance exists when they run.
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

/**
 * Android activity that turns its lifecycle callbacks into events, raised by name on processBA and
 * handled by the static _ methods below.
 */
public class threed extends Activity implements B4AActivity{
	/**
	 * Foreground instance. onCreate and onResume set it and onPause clears it; the posted
	 * runnables check it so they act only on the live instance.
	 */
	public static threed mostCurrent;
	/**
	 * Static because the static WaitForLayout reads it. Each onCreate resets it to false, and it
	 * becomes true once the layout has a nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create; that value goes to _activity_create
	 * as firsttime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by every instance in the process. The first onCreate creates it, and later instances
	 * reuse it to dispatch events to this class's subs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing, held weakly so it can be collected; the next
     * onCreate finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
/**
 * _activity_resume sets this true and _activity_pause sets it false, so it marks whether this
 * screen is between resume and pause.
 */
public static boolean _callable = false;
public static String _loader = "";
/**
 * Y position in pixels for the next card in the scroll panel. Each resume resets it to 10dip, and
 * each card added by _addthree moves it down.
 */
public static int _top = 0;
public static com.midario.com.httpjob _job = null;
/**
 * Static, so the job and the timer outlive any single instance; _process_globals creates them.
 */
public static anywheresoftware.b4a.objects.Timer _ploader = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-instance view wrappers. They stay null until _globals assigns new ones, and _activity_create
 * initializes them.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _loadingbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _loading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public com.midario.com.main _main = null;
public com.midario.com.geral _geral = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads this class's subs and
		// records the screen density used for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.midario.com", "com.midario.com.threed");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A later instance finishes an earlier copy that paused without finishing, so only one
			// copy of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (threed).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag. Hooks are looked
        // up by name at each lifecycle point.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts a window feature request only before content is set, so this must stay
        // before setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared weak activity BA is dropped until afterFirstLayout publishes the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If startFromActivity returns true, the layout wait is posted here after 5 ms. Otherwise
        // it is not posted here, because wl was handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Looks up the main class by package name and calls its initializeProcessGlobals by
	 * reflection. Any failure, such as a missing class or method, is rethrown as a
	 * RuntimeException.
	 */
	public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
    /**
     * Re-posts itself every 5 ms until the root layout has a nonzero width. It then pins the
     * layout params to the measured size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Once the flag is set, or when no instance is in the foreground, the run returns
            // without re-posting, which ends the polling.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params as fixed pixel sizes.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Runs after the first layout pass. It creates the activity BA bound to the layout, publishes
     * it weakly on the shared process BA, then raises globals, activity_create and
     * activity_resume.
     */
    private void afterFirstLayout() {
        // Skips an instance that another one replaced before its layout finished.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.midario.com", "com.midario.com.threed");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals and then per-instance globals must exist before activity_create, because
        // _activity_create initializes the wrappers that _globals creates.
        initializeProcessGlobals();
		initializeGlobals();
        BA.LogInfo("** Activity (threed) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance stopped being mostCurrent while activity_create ran, the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (threed) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	/**
	 * Collects menu items added before the options menu is built; the list is created on first
	 * use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // A hook that returns true takes over the menu. With no items, returning false tells
        // Android to show no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			android.view.MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
            // Show-as-action value 1 is Android's SHOW_AS_ACTION_IF_ROOM, so the item goes on the
            // action bar when there is room.
            if (item.addToBar)
                menuItem.setShowAsAction(1);
            // Event names are lowercased with BA.cul, so a click raises a lowercase
            // eventname_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	/**
	 * Raises eventName_click with the item title as the sender and reports the click as handled.
	 */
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
		return threed.class;
	}
	/**
	 * Caches whether an activity_keypress sub exists. Null means it has not been checked yet, and
	 * the first key press looks it up.
	 */
	private Boolean onKeySubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A null result or true consumes the key. Only an explicit false falls through to the
			// default handling, such as Back finishing the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is reported if afterFirstLayout never ran for this instance, or if another
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box, then raises activity_pause with the finishing flag as
		// userclosed.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (threed) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes ResumeMessage and WaitForLayout ignore this instance from now
        // on.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posts the resume event instead of raising it here, so it runs after the current
        	// lifecycle callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was posted for is still mostCurrent when it
      * runs. A pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (threed) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Raising globals runs _globals, which creates fresh view wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * The 3D screen: the header with Back and the title, the loading strip, a scroll view of results
 * and the banner at the bottom.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The activity background, the status bar and the header all use RGB(225,75,35).
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (75),(int) (35)));
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
// Header: full width and 50dip tall at the top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._loadingbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._loading.Initialize(mostCurrent.activityBA,"");
// Once _progressshow enables it, the timer raises loader_tick every 10 ms.
_ploader.Initialize(processBA,"loader",(long) (10));
// Loading strip: y = 50dip + 3dip, 5dip tall. Its inner bar is 80% wide and 2dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingbar.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._loadingbar.AddView((android.view.View)(mostCurrent._loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._loading.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(10,0,255));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a corner radius of 180 gives the back button no visible background.
_normal.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_normal.getObject()));
// Square back button, inset 5dip, with side = header height − 10dip, which is 40dip for the 50dip
// header.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The button's label is a single glyph from the FontAwesome typeface set just above.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"");
// Title starts 5dip right of the button at x = 5 + 40 + 5 = 50dip, takes the rest of the header
// width and is 40dip tall.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("3D Results"));
mostCurrent._titlelb.setTextSize((float) (20));
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("titlefont.ttf"));
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// 100dip is only the initial inner panel height; _addthree sets the final one.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The scroll view fills the space between the header and the banner: height = 100%y − (50dip + 0)
// − geral's banner height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+mostCurrent._geral._bannerheight(mostCurrent.activityBA))));
// Smart banner using main's unit id. It is placed full width and flush with the bottom, with the
// same height that was taken off the scroll view.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit,mostCurrent._banner.SIZE_SMART_BANNER);
mostCurrent._banner.LoadAd();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._geral._bannerheight(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._geral._bannerheight(mostCurrent.activityBA));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing cancels the download started in resume, so it can still finish after this flag is
// cleared.
_callable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Each resume reads the 3D file again. The job's answer goes to startera, which hands it on
 * through ProgressHide and addthree while this screen is callable.
 */
public static String  _activity_resume() throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.True;
// Old cards are removed on every resume so a reload does not pile rows onto the previous list, and
// _top restarts at 10dip to match.
mostCurrent._scv.getPanel().RemoveAllViews();
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// The strip is shown and the timer started before the request, so the animation runs while
// waiting.
_progressshow();
// The job is reinitialized on each resume with the loader name and with startera as the target of
// its result.
_job._initialize(processBA,_loader,com.midario.com.startera.getObject());
// URL = main._site + read.php?name=3d&pk= + this app's package name.
_job._download(mostCurrent._main._site+"read.php?name=3d&pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
/**
 * Adds a row with the date and the 3D number for each entry; an empty array shows nf.png.
 */
public static String  _addthree(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _par = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _datelb = null;
anywheresoftware.b4a.objects.LabelWrapper _numlb = null;
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
int _n = 0;
// The JSON must have an array at the top level; each element is read as a map with date and number
// keys.
_par = new anywheresoftware.b4a.objects.collections.JSONParser();
_par.Initialize(_json);
_ls = _par.NextArray();
// With no results, a square image 70%x wide goes on the activity at x = 15%x, y = (100%y −
// 70%x)/2. On a 500 x 1000 px screen that is side 350 and top (1000 − 350)/2 = 325.
if (_ls.getSize()==0) { 
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
return "";
 };
for (_n = 0; _n <= _ls.getSize()-1; _n++) {
// Wraps each raw element as a Map so that Get can read its keys.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get(_n)));
_card = new de.amberhome.objects.CardViewWrapper();
_card.Initialize(mostCurrent.activityBA,"");
// Card: 10dip in from each side (width 100%x − 20dip), 70dip tall, at y = _top.
mostCurrent._scv.getPanel().AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_card.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_datelb = new anywheresoftware.b4a.objects.LabelWrapper();
_datelb.Initialize(mostCurrent.activityBA,"");
// Date label starts at 15dip and is half the card wide. The number label starts at the midpoint
// and is half the card minus 15dip, so it ends 15dip before the right edge.
_card.AddView((android.view.View)(_datelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (0),(int) (_card.getWidth()/(double)2),_card.getHeight());
_datelb.setText(BA.ObjectToCharSequence(_m.Get((Object)("date"))));
_datelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_datelb.setTextSize((float) (18));
_datelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_numlb = new anywheresoftware.b4a.objects.LabelWrapper();
_numlb.Initialize(mostCurrent.activityBA,"");
_card.AddView((android.view.View)(_numlb.getObject()),(int) (_card.getWidth()/(double)2),(int) (0),(int) (_card.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),_card.getHeight());
_numlb.setText(BA.ObjectToCharSequence(_m.Get((Object)("number"))));
_numlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_numlb.setTextSize((float) (30));
_numlb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_numlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each card advances _top by 70dip + 10dip, so cards sit at 10, 90, 170dip and so on.
_top = (int) (_top+_card.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
}
// The panel height is the final _top. Three cards give 10 + 3 × 80 = 250dip, which leaves a 10dip
// gap under the last card, which ends at 240dip.
mostCurrent._scv.getPanel().setHeight(_top);
return "";
}
public static String  _backbtn_click() throws Exception{
// Finishing here makes onPause report userclosed true.
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh, uninitialized wrappers for each instance; _activity_create initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loadingbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
public static String  _loader_tick() throws Exception{
// Moves the inner bar 5dip right each tick, which at 10 ms per tick is 500dip per second. Past
// 100%x it jumps back to −60%x, so it sweeps across again.
mostCurrent._loading.setLeft((int) (mostCurrent._loading.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (mostCurrent._loading.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
 };
return "";
}
/**
 * The job is named so that startera's JobDone tells it from its own "loader" job.
 */
public static String  _process_globals() throws Exception{
_callable = false;
_loader = "threedloader";
_top = 0;
// One job and one timer serve every instance of this screen for the life of the process.
_job = new com.midario.com.httpjob();
_ploader = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _progresshide() throws Exception{
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Stopping the timer keeps loader_tick from moving the hidden bar.
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _progressshow() throws Exception{
// Each load starts the sweep from off the left edge, at −60%x.
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
