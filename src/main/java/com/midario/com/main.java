/*
 * Runs the main screen as a B4A-style activity: Android lifecycle callbacks are forwarded to a
 * process-wide BA object, which raises named events such as activity_create, activity_resume and
 * button clicks into the static underscore methods further down. The screen is built in code after
 * the first layout pass: a header with a live value and update time, four result cards in a scroll
 * view, a bottom button bar, a splash panel that a one-shot 3-second timer hides, and banner and
 * interstitial ads. A repeating 3-second timer reads the internal file all, passes its text
 * through a stringfunctions helper, parses the result as a JSON array and writes its fields into
 * the card labels, blanking some labels first inside two clock windows. Static fields hold process
 * state shared across instances, while the view wrappers belong to one instance and most handlers
 * reach them through mostCurrent.
 */
package com.midario.com;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;

import de.amberhome.objects.CardViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class main extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set. The static event handlers reach all views through it, so they
	 * depend on it being non-null while they run.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and handed off to afterFirstLayout; reset
	 * to false on every onCreate so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; starts true for the process and is set
	 * false after the first create, so any later instance in the same process gets false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals methods run once per process, not
     * once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate and reused by later instances;
	 * the static handlers raise events and start services and activities through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it if it
     * is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress handler; null means not looked up yet, so
     * the lookup runs at most once per instance. The next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Returns the class itself; StartActivity calls take such class objects, as this file does
	 * with about.getObject() and the others.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first activity in the process builds processBA and records the display density;
		// later instances reuse both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.midario.com", "com.midario.com.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A previous instance that paused without finishing is finished here, so only one copy
			// of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout un-pauses it after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature must be requested before setContentView below; Android rejects
		// requestFeature once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the shared link to the previous instance's activity BA; afterFirstLayout sets it
		// again to this instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted only when startFromActivity returns true; the 5 ms delay gives
        // the view system a first chance to measure.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and calls afterFirstLayout once. It acts on whatever mostCurrent is when
	 * it runs and stops if that is null or the flag is already set.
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
			// Copies the measured pixel size into the layout params, so the root keeps exactly
			// that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the root has a size: builds the activity BA and wrapper, runs
	 * process and per-instance globals, raises activity_create, then un-pauses and raises
	 * activity_resume. The order is required because _globals creates the view wrappers that
	 * _activity_create initializes, and _process_globals creates the timers it uses.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; only the
        // current one builds its screen.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance's layout, while processBA outlives it; events
		// raised here still go through processBA.
		activityBA = new BA(this, layout, processBA, "com.midario.com", "com.midario.com.main");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarting the id counter gives this instance's views a fresh id sequence.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the wrapper reinitialized;
        // otherwise this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.midario.com.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, so the timers and request object exist before per-instance
        // globals and activity_create use them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has received it, so the first create in
		// the process sees true.
		isFirst = false;
		// mostCurrent can change while activity_create runs; if it no longer points here, this
		// instance does not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11; it is called through reflection, and any
        // failure is only printed, so the menu is rebuilt now that handlers are known.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            // Items are added in the order addMenuItem received them; an item without a drawable
            // gets no icon.
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Only items marked for the bar are shown in it.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises <eventName>_click with its title; the name is lowercased so it
            // matches the lowercase handler names used for lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; only that id is handled here, and the
        // event is raised without checking that a handler exists.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item);
}
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is returned, so the prepared menu is displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Looks the handler up on every focus change, unlike the key callbacks, which cache their
       // lookup.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercase event name; a click raises <name>_click from the UI
	 * thread with the item title as sender and reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
	        return true;
		}
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyCodes.KEYCODE_BACK &&
    				Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			// For keys other than back, or back below API 18, the handler runs inline; a false
    			// result falls through to the default behaviour.
    			if (new HandleKeyDelayed().runDirectly(keyCode))
    				return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code. A null or true result means the key was consumed;
     * false on the back key finishes the activity, and false on another key lets Android handle
     * it. Example: this file's _activity_keypress returns false for back, so back ends here in
     * finish().
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
    }

    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // mostCurrent is still this instance at this point, because it is only cleared after the
        // event.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the stale-instance link, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly; it does nothing if mostCurrent is null or is
     * not the activity that posted it, for example when a pause or a newer instance ran before the
     * message was handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
		    main mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA receives the full result first; the hook gets only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and creates fresh view wrappers for the
     * current instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event; the boolean is true only for granted entries.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public Common __c = null;
/**
 * Repeating data timer shared by the process; each activity_resume reinitializes it at 3000 ms,
 * each tick disables it, and _change enables it again at its end, so one tick's run finishes
 * before the next is scheduled.
 */
public static Timer _timer = null;
/**
 * Base prefix for server requests; _activity_create appends the ad query path and package name to
 * it.
 */
public static String _site = "";
/**
 * Set by _change from the status field, On giving true and OFF false, any other value leaving it
 * unchanged; each timer tick reads it to decide whether the clock windows blank labels.
 */
public static boolean _changeable = false;
/**
 * Ad unit ids: empty after _process_globals and filled by _activity_create before the banner and
 * interstitial are initialized with them.
 */
public static String _bannerunit = "";
public static String _interunit = "";
public static String _nativeunit = "";
/**
 * Request object created once per process in _process_globals and started again in every
 * _activity_create.
 */
public static httpjob _adloader = null;
/**
 * Splash timer: initialized at 3000 ms in _activity_create and disabled in its first tick, so it
 * fires once per create.
 */
public static Timer _splashtimer = null;
/**
 * True between activity_resume and activity_pause.
 */
public static boolean _callable = false;
public static Phone.PhoneWakeState _pw = null;
/**
 * The view wrappers from here on are created per instance by _globals and positioned by
 * _activity_create; _change and the timer tick later overwrite their text.
 */
public LabelWrapper _splashlb = null;
public LabelWrapper _timelb = null;
public PanelWrapper _splashpn = null;
public PanelWrapper _splashimg = null;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public PanelWrapper _pbar = null;
public CardViewWrapper _cvbar = null;
public PanelWrapper _pbarup = null;
public LabelWrapper _livelb = null;
public ScrollViewWrapper _scv = null;
/**
 * Column labels of the first two cards: the names ending in 11 belong to the card titled 12:01 PM,
 * those ending in 22 to the 4:30 PM card.
 */
public LabelWrapper _setlb11 = null;
public LabelWrapper _valuelb11 = null;
public LabelWrapper _tdlb11 = null;
public LabelWrapper _setlb22 = null;
public LabelWrapper _valuelb22 = null;
public LabelWrapper _tdlb22 = null;
/**
 * Column labels of the 9:30 AM card (ending in 33) and the 2:00 PM card (ending in 44).
 */
public LabelWrapper _internetlb33 = null;
public LabelWrapper _modernlb33 = null;
public LabelWrapper _internetlb44 = null;
public LabelWrapper _modernlb44 = null;
public PanelWrapper _pbottom = null;
public CardViewWrapper _cvbottom = null;
public PanelWrapper _pbootomup = null;
public ButtonWrapper _chatbtn = null;
public ButtonWrapper _tipbtn = null;
public AdViewWrapper _banner = null;
public ButtonWrapper _sbd = null;
public ButtonWrapper _threedbtn = null;
/**
 * One-shot retry timers for the banner and the interstitial; each tick disables its own timer
 * before reloading.
 */
public Timer _adloadertimer1 = null;
public Timer _adloadertimer2 = null;
/**
 * Class of the activity a button is about to open; _globals sets it to a plain Object and each
 * click handler replaces it before StartActivity.
 */
public Object _callactivity = null;
public dateutils _dateutils = null;
public threed _threed = null;
public about _about = null;
public chatservice _chatservice = null;
public chatui _chatui = null;
public tip _tip = null;
public download_update _download_update = null;
public downloadservice _downloadservice = null;
public prettylogin _prettylogin = null;
public select_tip _select_tip = null;
public adservice _adservice = null;
public firebasemessaging _firebasemessaging = null;
public geral _geral = null;
public td_history _td_history = null;
public exiter _exiter = null;
public startera _startera = null;
public httputils2service _httputils2service = null;

/**
 * Returns true if any of the nine listed activity classes has a non-null mostCurrent; for example,
 * with only td_history current it returns true, and with every one null it returns false.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (threed.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (chatui.mostCurrent != null);
vis = vis | (tip.mostCurrent != null);
vis = vis | (download_update.mostCurrent != null);
vis = vis | (prettylogin.mostCurrent != null);
vis = vis | (select_tip.mostCurrent != null);
vis = vis | (td_history.mostCurrent != null);
return vis;}
/**
 * Opens the about screen directly, without the interstitial check used by the chat, td_history and
 * threed buttons.
 */
public static String  _aboutbtn_click() throws Exception{
mostCurrent._callactivity = about.getObject();
Common.StartActivity(processBA,mostCurrent._callactivity);
return "";
}
/**
 * Builds the whole screen in code, each view sized from its parent or from measured text: header
 * card, four result cards in a scroll view, bottom button bar, full-screen splash, then banner and
 * interstitial ads. Views are initialized before AddView and sized before their children read
 * getWidth or getHeight, so the statement order carries the layout. It also starts the startera
 * service and the ad data request and arms the splash timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Ad unit ids are assigned on each create, before the banner and interstitial read them at the end
// of this method.
_bannerunit = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
_interunit = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
_nativeunit = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_UNIT_ID";
// The status bar gets the same colour value as the activity background set a few lines below.
geral._set_statusbarcolor(mostCurrent.activityBA,0xffe14b23);
// startera is started here and again on every resume; activity_pause stops it.
Common.StartService(processBA,startera.getObject());
// The scroll view's inner panel starts 100 dip tall and is resized once the last card has been
// placed.
mostCurrent._scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent(100));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbarup.Initialize(mostCurrent.activityBA,"");
// Scroll view height is the screen minus 120 dip, leaving room for the 50 dip banner at
// 100%y-120dip and the bottom bar at 100%y-65dip; e.g. on a 640 dip tall screen the scroll area
// covers 0 to 520 dip and the banner 520 to 570.
mostCurrent._activity.AddView(mostCurrent._scv.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(120));
// The header panel starts 50 dip above the scroll panel's origin, so its upper 50 dip lies outside
// the scrolled area; its 250 dip height is provisional and shrunk to fit below.
mostCurrent._scv.getPanel().AddView(mostCurrent._pbar.getObject(),0,-Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(250));
mostCurrent._pbar.setColor(Colors.Transparent);
mostCurrent._activity.setColor(0xffe14b23);
// The card is added 10 dip shorter than its holder, and pbarup then fills the card exactly.
mostCurrent._pbar.AddView(mostCurrent._cvbar.getObject(),0,0,mostCurrent._pbar.getWidth(),mostCurrent._pbar.getHeight()-Common.DipToCurrent(10));
mostCurrent._cvbar.AddView(mostCurrent._pbarup.getObject(),0,0,mostCurrent._cvbar.getWidth(),mostCurrent._cvbar.getHeight());
mostCurrent._cvbar.setColor(Colors.White);
mostCurrent._cvbar.setCornerRadius(Common.DipToCurrent(30));
mostCurrent._cvbar.setElevation(Common.DipToCurrent(3));

ImageViewWrapper liveframe = new ImageViewWrapper();
liveframe.Initialize(mostCurrent.activityBA,"");
liveframe.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"finall.png").getObject());
liveframe.setGravity(Gravity.FILL);
// Centres the 150 by 60 dip frame image: left = (panel width - 150 dip) / 2, e.g. (360 - 150) / 2
// = 105 at density 1, giving 105 on each side.
mostCurrent._pbarup.AddView(liveframe.getObject(),(int) ((mostCurrent._pbarup.getWidth()-Common.DipToCurrent(150))/2.0),Common.DipToCurrent(60),Common.DipToCurrent(150),Common.DipToCurrent(60));

mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
// Placed 10 dip below the frame image and inset 10 dip on each side; the 100 dip height is
// replaced right after by the measured height of its text at size 80.
mostCurrent._pbarup.AddView(mostCurrent._livelb.getObject(),Common.DipToCurrent(10),liveframe.getHeight()+liveframe.getTop()+Common.DipToCurrent(10),mostCurrent._pbarup.getWidth()-Common.DipToCurrent(20),Common.DipToCurrent(100));
mostCurrent._livelb.setTextColor(-7126544);
mostCurrent._livelb.setGravity(Gravity.CENTER);
mostCurrent._livelb.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._livelb.setTextSize(80.0F);
StringUtils liveMeasure = new StringUtils();
// Measuring after the text and size are set makes the label exactly as tall as its text.
mostCurrent._livelb.setHeight(liveMeasure.MeasureMultilineTextHeight(mostCurrent._livelb.getObject(),BA.ObjectToCharSequence(mostCurrent._livelb.getText())));

mostCurrent._timelb.Initialize(mostCurrent.activityBA,"");
// Each header label is positioned from the previous label's top plus height, so frame, live value
// and time stack with 5 to 10 dip gaps.
mostCurrent._pbarup.AddView(mostCurrent._timelb.getObject(),Common.DipToCurrent(5),mostCurrent._livelb.getHeight()+mostCurrent._livelb.getTop()+Common.DipToCurrent(5),mostCurrent._pbarup.getWidth()-Common.DipToCurrent(10),Common.DipToCurrent(35));
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Update Time ******"));
mostCurrent._timelb.setGravity(Gravity.CENTER);
mostCurrent._timelb.setTextSize(15.0F);
StringUtils timeMeasure = new StringUtils();
mostCurrent._timelb.setHeight(timeMeasure.MeasureMultilineTextHeight(mostCurrent._timelb.getObject(),BA.ObjectToCharSequence(mostCurrent._timelb.getText())));
mostCurrent._timelb.setTextColor(Colors.Red);

// Shrinks the header chain to its content: pbarup ends 5 dip below the time label, the card
// matches it, and the holder is 10 dip taller, keeping the gap left when the card was first added
// 10 dip shorter.
mostCurrent._pbarup.setHeight(mostCurrent._timelb.getHeight()+mostCurrent._timelb.getTop()+Common.DipToCurrent(5));
mostCurrent._cvbar.setHeight(mostCurrent._pbarup.getHeight());
mostCurrent._pbar.setHeight(mostCurrent._pbarup.getHeight()+Common.DipToCurrent(10));

// 12:01 PM card
PanelWrapper mu1 = new PanelWrapper();
// Each card is a holder panel, a CardView inset 5 dip and an inner panel filling it; all start 100
// dip tall and are shrunk to the measured labels further down.
CardViewWrapper cvMu1 = new CardViewWrapper();
PanelWrapper pMu1 = new PanelWrapper();
LabelWrapper titleMu1 = new LabelWrapper();
mostCurrent._tdlb11.Initialize(mostCurrent.activityBA,"");
mu1.Initialize(mostCurrent.activityBA,"");
cvMu1.Initialize(mostCurrent.activityBA,"");
pMu1.Initialize(mostCurrent.activityBA,"");
titleMu1.Initialize(mostCurrent.activityBA,"");
// The first card sits directly below the header, at the header's top plus height.
mostCurrent._scv.getPanel().AddView(mu1.getObject(),Common.DipToCurrent(5),mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
mu1.AddView(cvMu1.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mu1.getWidth()-Common.DipToCurrent(10),mu1.getHeight()-Common.DipToCurrent(10));
cvMu1.setColor(Colors.White);
cvMu1.setElevation(Common.DipToCurrent(3));
cvMu1.setCornerRadius(Common.DipToCurrent(25));
cvMu1.AddView(pMu1.getObject(),0,0,cvMu1.getWidth(),cvMu1.getHeight());
pMu1.AddView(titleMu1.getObject(),0,0,pMu1.getWidth(),Common.DipToCurrent(40));
titleMu1.setText(BA.ObjectToCharSequence("12:01 PM - Taiwan 2D"));
titleMu1.setTextColor(Colors.Blue);
titleMu1.setTextSize(15.0F);
titleMu1.setHeight(new StringUtils().MeasureMultilineTextHeight(titleMu1.getObject(),BA.ObjectToCharSequence(titleMu1.getText())));
titleMu1.setGravity(Gravity.CENTER);
// Column width for the three labels: (inner width - 20 dip) / 3, truncated by the cast; e.g. (370
// - 20) / 3 = 116.67, so 116 pixels at density 1.
int wall1 = (int) ((pMu1.getWidth()-Common.DipToCurrent(20))/3.0);
mostCurrent._setlb11.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb11.Initialize(mostCurrent.activityBA,"");
CSBuilder ff = new CSBuilder();
// Two-line rich text: a grey caption, a small newline, then the value in black; the value starts
// as a dash placeholder that _change replaces.
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(25).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
pMu1.AddView(mostCurrent._setlb11.getObject(),Common.DipToCurrent(5),titleMu1.getTop()+titleMu1.getHeight(),wall1,Common.DipToCurrent(80));
mostCurrent._setlb11.setGravity(Gravity.CENTER);
StringUtils setMeasure1 = new StringUtils();
// Height is the measured text height doubled, giving the two-line label extra room.
mostCurrent._setlb11.setHeight(setMeasure1.MeasureMultilineTextHeight(mostCurrent._setlb11.getObject(),BA.ObjectToCharSequence(mostCurrent._setlb11.getText()))*2);
// The card chain shrinks to fit: the inner panel ends 10 dip below the SET label, the CardView
// matches it and the holder adds 10 dip for the 5 dip inset above and below.
pMu1.setHeight(mostCurrent._setlb11.getTop()+mostCurrent._setlb11.getHeight()+Common.DipToCurrent(10));
cvMu1.setHeight(pMu1.getHeight());
mu1.setHeight(pMu1.getHeight()+Common.DipToCurrent(10));
// The VALUE and 2D labels copy the SET label's size and each starts 5 dip right of the previous
// one, laying out the three columns left to right.
pMu1.AddView(mostCurrent._valuelb11.getObject(),Common.DipToCurrent(5)+mostCurrent._setlb11.getWidth()+mostCurrent._setlb11.getLeft(),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
pMu1.AddView(mostCurrent._tdlb11.getObject(),Common.DipToCurrent(5)+mostCurrent._valuelb11.getWidth()+mostCurrent._valuelb11.getLeft(),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb11.setGravity(Gravity.CENTER);

// 4:30 PM card
PanelWrapper mu2 = new PanelWrapper();
CardViewWrapper cvMu2 = new CardViewWrapper();
PanelWrapper pMu2 = new PanelWrapper();
LabelWrapper titleMu2 = new LabelWrapper();
mostCurrent._tdlb22.Initialize(mostCurrent.activityBA,"");
mu2.Initialize(mostCurrent.activityBA,"");
cvMu2.Initialize(mostCurrent.activityBA,"");
pMu2.Initialize(mostCurrent.activityBA,"");
titleMu2.Initialize(mostCurrent.activityBA,"");
// The second card starts 3 dip above the first card's bottom, so the two holders overlap slightly.
mostCurrent._scv.getPanel().AddView(mu2.getObject(),Common.DipToCurrent(5),mu1.getHeight()+mu1.getTop()-Common.DipToCurrent(3),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
mu2.AddView(cvMu2.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mu2.getWidth()-Common.DipToCurrent(10),mu2.getHeight()-Common.DipToCurrent(10));
cvMu2.setColor(Colors.White);
cvMu2.setElevation(Common.DipToCurrent(3));
cvMu2.setCornerRadius(Common.DipToCurrent(25));
cvMu2.AddView(pMu2.getObject(),0,0,cvMu2.getWidth(),cvMu2.getHeight());
pMu2.AddView(titleMu2.getObject(),0,0,pMu2.getWidth(),Common.DipToCurrent(40));
titleMu2.setText(BA.ObjectToCharSequence("4:30 PM"));
titleMu2.setTextColor(Colors.Blue);
titleMu2.setTextSize(15.0F);
titleMu2.setHeight(new StringUtils().MeasureMultilineTextHeight(titleMu2.getObject(),BA.ObjectToCharSequence(titleMu2.getText())));
titleMu2.setGravity(Gravity.CENTER);
int wall2 = (int) ((pMu2.getWidth()-Common.DipToCurrent(20))/3.0);
mostCurrent._setlb22.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb22.Initialize(mostCurrent.activityBA,"");
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
pMu2.AddView(mostCurrent._setlb22.getObject(),Common.DipToCurrent(5),titleMu2.getTop()+titleMu2.getHeight(),wall2,Common.DipToCurrent(80));
mostCurrent._setlb22.setGravity(Gravity.CENTER);
StringUtils setMeasure2 = new StringUtils();
mostCurrent._setlb22.setHeight(setMeasure2.MeasureMultilineTextHeight(mostCurrent._setlb22.getObject(),BA.ObjectToCharSequence(mostCurrent._setlb22.getText()))*2);
pMu2.setHeight(mostCurrent._setlb22.getTop()+mostCurrent._setlb22.getHeight()+Common.DipToCurrent(10));
cvMu2.setHeight(pMu2.getHeight());
mu2.setHeight(pMu2.getHeight()+Common.DipToCurrent(10));
pMu2.AddView(mostCurrent._valuelb22.getObject(),mostCurrent._setlb22.getWidth()+mostCurrent._setlb22.getLeft()+Common.DipToCurrent(5),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
pMu2.AddView(mostCurrent._tdlb22.getObject(),mostCurrent._valuelb22.getWidth()+mostCurrent._valuelb22.getLeft()+Common.DipToCurrent(5),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb22.setGravity(Gravity.CENTER);

// 9:30 AM card
PanelWrapper mu3 = new PanelWrapper();
CardViewWrapper cvMu3 = new CardViewWrapper();
PanelWrapper pMu3 = new PanelWrapper();
LabelWrapper titleMu3 = new LabelWrapper();
mostCurrent._internetlb33.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb33.Initialize(mostCurrent.activityBA,"");
mu3.Initialize(mostCurrent.activityBA,"");
cvMu3.Initialize(mostCurrent.activityBA,"");
pMu3.Initialize(mostCurrent.activityBA,"");
titleMu3.Initialize(mostCurrent.activityBA,"");
// The third card is placed 10 dip below the second instead of overlapping it.
mostCurrent._scv.getPanel().AddView(mu3.getObject(),Common.DipToCurrent(5),mu2.getHeight()+mu2.getTop()+Common.DipToCurrent(10),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
mu3.AddView(cvMu3.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mu3.getWidth()-Common.DipToCurrent(10),mu3.getHeight()-Common.DipToCurrent(10));
cvMu3.setColor(Colors.White);
cvMu3.setElevation(Common.DipToCurrent(3));
cvMu3.setCornerRadius(Common.DipToCurrent(25));
cvMu3.AddView(pMu3.getObject(),0,0,cvMu3.getWidth(),cvMu3.getHeight());
// Cards three and four reuse the second card's column width wall2 for their title column; the
// MODERN label starts 10 dip right of it and INTERNET 5 dip after MODERN.
pMu3.AddView(titleMu3.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),wall2,pMu3.getHeight()-Common.DipToCurrent(10));
titleMu3.setGravity(Gravity.CENTER);
titleMu3.setText(BA.ObjectToCharSequence("9:30 AM"));
titleMu3.setTextColor(Colors.Blue);
titleMu3.setTextSize(16.0F);
StringUtils measure3 = new StringUtils();
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb33.setGravity(Gravity.CENTER);
pMu3.AddView(mostCurrent._modernlb33.getObject(),wall2+Common.DipToCurrent(10),Common.DipToCurrent(5),titleMu3.getWidth(),Common.DipToCurrent(80));
// These two-column labels get 1.5 times the measured text height; the title is then stretched to
// the inner panel height minus 10 dip so it lines up beside them.
mostCurrent._modernlb33.setHeight((int) (measure3.MeasureMultilineTextHeight(mostCurrent._modernlb33.getObject(),BA.ObjectToCharSequence(mostCurrent._modernlb33.getText()))*1.5));
pMu3.setHeight(mostCurrent._modernlb33.getHeight()+mostCurrent._modernlb33.getTop()+Common.DipToCurrent(5));
titleMu3.setHeight(pMu3.getHeight()-Common.DipToCurrent(10));
cvMu3.setHeight(pMu3.getHeight());
mu3.setHeight(pMu3.getHeight()+Common.DipToCurrent(10));
pMu3.AddView(mostCurrent._internetlb33.getObject(),mostCurrent._modernlb33.getWidth()+mostCurrent._modernlb33.getLeft()+Common.DipToCurrent(5),mostCurrent._modernlb33.getTop(),mostCurrent._modernlb33.getWidth(),mostCurrent._modernlb33.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb33.setGravity(Gravity.CENTER);

// 2:00 PM card
PanelWrapper mu4 = new PanelWrapper();
CardViewWrapper cvMu4 = new CardViewWrapper();
PanelWrapper pMu4 = new PanelWrapper();
LabelWrapper titleMu4 = new LabelWrapper();
mostCurrent._internetlb44.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb44.Initialize(mostCurrent.activityBA,"");
mu4.Initialize(mostCurrent.activityBA,"");
cvMu4.Initialize(mostCurrent.activityBA,"");
pMu4.Initialize(mostCurrent.activityBA,"");
titleMu4.Initialize(mostCurrent.activityBA,"");
// The fourth card overlaps the third by 3 dip, like the second overlaps the first.
mostCurrent._scv.getPanel().AddView(mu4.getObject(),Common.DipToCurrent(5),mu3.getHeight()+mu3.getTop()-Common.DipToCurrent(3),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(100));
mu4.AddView(cvMu4.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mu4.getWidth()-Common.DipToCurrent(10),mu4.getHeight()-Common.DipToCurrent(10));
cvMu4.setColor(Colors.White);
cvMu4.setElevation(Common.DipToCurrent(3));
cvMu4.setCornerRadius(Common.DipToCurrent(25));
cvMu4.AddView(pMu4.getObject(),0,0,cvMu4.getWidth(),cvMu4.getHeight());
pMu4.AddView(titleMu4.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),wall2,pMu4.getHeight()-Common.DipToCurrent(10));
titleMu4.setGravity(Gravity.CENTER);
titleMu4.setText(BA.ObjectToCharSequence("2:00 PM"));
titleMu4.setTextColor(Colors.Blue);
titleMu4.setTextSize(16.0F);
StringUtils measure4 = new StringUtils();
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb44.setGravity(Gravity.CENTER);
pMu4.AddView(mostCurrent._modernlb44.getObject(),Common.DipToCurrent(10)+wall2,Common.DipToCurrent(5),titleMu4.getWidth(),Common.DipToCurrent(80));
mostCurrent._modernlb44.setHeight((int) (measure4.MeasureMultilineTextHeight(mostCurrent._modernlb44.getObject(),BA.ObjectToCharSequence(mostCurrent._modernlb44.getText()))*1.5));
pMu4.setHeight(mostCurrent._modernlb44.getHeight()+mostCurrent._modernlb44.getTop()+Common.DipToCurrent(5));
cvMu4.setHeight(pMu4.getHeight());
mu4.setHeight(pMu4.getHeight()+Common.DipToCurrent(10));
titleMu4.setHeight(pMu4.getHeight()-Common.DipToCurrent(10));
pMu4.AddView(mostCurrent._internetlb44.getObject(),mostCurrent._modernlb44.getWidth()+mostCurrent._modernlb44.getLeft()+Common.DipToCurrent(5),mostCurrent._modernlb44.getTop(),mostCurrent._modernlb44.getWidth(),mostCurrent._modernlb44.getHeight());
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb44.setGravity(Gravity.CENTER);

// The scroll extent ends 10 dip below the last card, so all four cards can be scrolled into view.
mostCurrent._scv.getPanel().setHeight(mu4.getHeight()+mu4.getTop()+Common.DipToCurrent(10));

// bottom bar
mostCurrent._pbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbootomup.Initialize(mostCurrent.activityBA,"");
// The bottom bar is 150 dip tall but starts 65 dip above the screen bottom, so only its upper 65
// dip is on screen; its card is inset 5 dip from the top.
mostCurrent._activity.AddView(mostCurrent._pbottom.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(65),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(150));
mostCurrent._pbottom.AddView(mostCurrent._cvbottom.getObject(),0,Common.DipToCurrent(5),mostCurrent._pbottom.getWidth(),mostCurrent._pbottom.getHeight()-Common.DipToCurrent(10));
mostCurrent._cvbottom.setColor(Colors.White);
mostCurrent._cvbottom.setCornerRadius(Common.DipToCurrent(50));
mostCurrent._cvbottom.setElevation(Common.DipToCurrent(5));
mostCurrent._cvbottom.AddView(mostCurrent._pbootomup.getObject(),0,0,mostCurrent._cvbottom.getWidth(),mostCurrent._cvbottom.getHeight());

ButtonWrapper aboutbtn = new ButtonWrapper();
aboutbtn.Initialize(mostCurrent.activityBA,"aboutbtn");
// Square 50 dip buttons are placed from the right edge at 80, 140, 200 and 260 dip, 60 dip apart;
// the tip button then fills the space to their left.
mostCurrent._pbootomup.AddView(aboutbtn.getObject(),mostCurrent._pbootomup.getWidth()-Common.DipToCurrent(80),Common.DipToCurrent(5),Common.DipToCurrent(50),Common.DipToCurrent(50));
StateListDrawable bg2 = new StateListDrawable();
bg2.Initialize();
ColorDrawable cl = new ColorDrawable();
ColorDrawable cl2 = new ColorDrawable();
// The second argument is the corner radius; pressed and default states receive drawables built
// with identical arguments.
cl.Initialize(-16434330,180);
cl2.Initialize(-16434330,180);
bg2.AddState(android.R.attr.state_pressed,cl2.getObject());
bg2.AddCatchAllState(cl.getObject());
aboutbtn.setBackground(bg2.getObject());
aboutbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
// A code point passed through Chr and drawn with the library's icon typeface.
aboutbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61737))));
aboutbtn.setTextSize(15.0F);
aboutbtn.setTextColor(Colors.Yellow);

mostCurrent._chatbtn.Initialize(mostCurrent.activityBA,"chatbtn");
mostCurrent._pbootomup.AddView(mostCurrent._chatbtn.getObject(),mostCurrent._pbootomup.getWidth()-Common.DipToCurrent(140),Common.DipToCurrent(5),Common.DipToCurrent(50),Common.DipToCurrent(50));
StateListDrawable bg3 = new StateListDrawable();
bg3.Initialize();
ColorDrawable cl3 = new ColorDrawable();
ColorDrawable cl4 = new ColorDrawable();
cl3.Initialize(-16434330,180);
cl4.Initialize(-16434330,180);
bg3.AddState(android.R.attr.state_pressed,cl4.getObject());
bg3.AddCatchAllState(cl3.getObject());
mostCurrent._chatbtn.setBackground(bg3.getObject());
mostCurrent._chatbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._chatbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61557))));
// This second setText replaces the glyph set by the first, so the button shows the text given
// here.
mostCurrent._chatbtn.setText(BA.ObjectToCharSequence("\u26a1"));
mostCurrent._chatbtn.setTextSize(15.0F);
mostCurrent._chatbtn.setTextColor(Colors.Yellow);

// The event prefix sbd sends taps to _sbd_click, which opens td_history.
mostCurrent._sbd.Initialize(mostCurrent.activityBA,"sbd");
mostCurrent._pbootomup.AddView(mostCurrent._sbd.getObject(),mostCurrent._pbootomup.getWidth()-Common.DipToCurrent(200),Common.DipToCurrent(5),Common.DipToCurrent(50),Common.DipToCurrent(50));
StateListDrawable bg6 = new StateListDrawable();
bg6.Initialize();
ColorDrawable cl11 = new ColorDrawable();
ColorDrawable cl22 = new ColorDrawable();
cl11.Initialize(-16434330,180);
cl22.Initialize(-16434330,180);
bg6.AddState(android.R.attr.state_pressed,cl22.getObject());
bg6.AddCatchAllState(cl11.getObject());
mostCurrent._sbd.setBackground(bg6.getObject());
mostCurrent._sbd.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._sbd.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61555))));
mostCurrent._sbd.setTextSize(15.0F);
mostCurrent._sbd.setTextColor(Colors.Yellow);

mostCurrent._threedbtn.Initialize(mostCurrent.activityBA,"threedbtn");
mostCurrent._pbootomup.AddView(mostCurrent._threedbtn.getObject(),mostCurrent._pbootomup.getWidth()-Common.DipToCurrent(260),Common.DipToCurrent(5),Common.DipToCurrent(50),Common.DipToCurrent(50));
StateListDrawable bg7 = new StateListDrawable();
bg7.Initialize();
ColorDrawable cl12 = new ColorDrawable();
ColorDrawable cl23 = new ColorDrawable();
cl12.Initialize(-16434330,180);
cl23.Initialize(-16434330,180);
bg7.AddState(android.R.attr.state_pressed,cl23.getObject());
bg7.AddCatchAllState(cl12.getObject());
mostCurrent._threedbtn.setBackground(bg7.getObject());
// Loaded from the app's assets, like the header and splash images.
mostCurrent._threedbtn.setTypeface(TypefaceWrapper.LoadFromAssets("titlefont.ttf"));
mostCurrent._threedbtn.setText(BA.ObjectToCharSequence("3\ud835\udcd3"));
mostCurrent._threedbtn.setTextSize(20.0F);
mostCurrent._threedbtn.setTextColor(Colors.Yellow);

mostCurrent._tipbtn.Initialize(mostCurrent.activityBA,"tipbtn");
// The tip button spans from the left edge to 5 dip before the 3D button and reaches 14 dip above
// its panel; e.g. with the panel 360 wide at density 1, the 3D button's left is 100, so the tip
// button is 95 wide.
mostCurrent._pbootomup.AddView(mostCurrent._tipbtn.getObject(),Common.DipToCurrent(0),-Common.DipToCurrent(14),mostCurrent._threedbtn.getLeft()-Common.DipToCurrent(5),Common.DipToCurrent(85));
StateListDrawable bg = new StateListDrawable();
bg.Initialize();
mostCurrent._tipbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._tipbtn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61737))));
// The later setText and setTypeface win, so the button shows this text in titlefont.ttf; the
// StateListDrawable, with no states added, replaces the default button background.
mostCurrent._tipbtn.setText(BA.ObjectToCharSequence("\ud83c\udf81 Present "));
mostCurrent._tipbtn.setTypeface(TypefaceWrapper.LoadFromAssets("titlefont.ttf"));
mostCurrent._tipbtn.setTextSize(24.0F);
mostCurrent._tipbtn.setTextColor(Colors.Red);
mostCurrent._tipbtn.setBackground(bg.getObject());

// splash screen
mostCurrent._splashpn.Initialize(mostCurrent.activityBA,"");
mostCurrent._splashimg.Initialize(mostCurrent.activityBA,"");
// The splash timer fires after 3000 ms; its tick disables it and hides the splash panel.
_splashtimer.Initialize(processBA,"splashtimer",3000L);
mostCurrent._splashpn.setColor(Colors.White);
// Added after the scroll view and bottom bar, the full-screen white panel covers them; the banner
// is added later and so sits above it.
mostCurrent._activity.AddView(mostCurrent._splashpn.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// Centres the 100 dip logo: e.g. on a 360 by 640 screen at density 1, sideX = (360 - 100) / 2 =
// 130 and sideY = (640 - 100) / 2 = 270.
int sideX = (int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100))/2.0);
int sideY = (int) ((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100))/2.0);
mostCurrent._splashpn.AddView(mostCurrent._splashimg.getObject(),sideX,sideY,Common.DipToCurrent(100),Common.DipToCurrent(100));
mostCurrent._splashimg.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"finallogo.png").getObject());
_splashtimer.setEnabled(true);
mostCurrent._splashlb.Initialize(mostCurrent.activityBA,"");
// The label fills the bottom 80 dip of the splash panel, whose height is already the full screen
// height.
mostCurrent._splashpn.AddView(mostCurrent._splashlb.getObject(),0,mostCurrent._splashpn.getHeight()-Common.DipToCurrent(80),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(80));
mostCurrent._splashlb.setText(BA.ObjectToCharSequence("Lucky 2D !"));
mostCurrent._splashlb.setTypeface(TypefaceWrapper.LoadFromAssets("titlefont.ttf"));
mostCurrent._splashlb.setTextColor(Colors.Blue);
mostCurrent._splashlb.setTextSize(22.0F);
mostCurrent._splashlb.setGravity(Gravity.CENTER);

// Both retry timers are prepared at 500 ms here but not enabled.
mostCurrent._adloadertimer1.Initialize(processBA,"adloadertimer1",500L);
mostCurrent._adloadertimer2.Initialize(processBA,"adloadertimer2",500L);
// The request is tagged adloader with adservice passed as its target, then asks the site prefix
// for the ad record of this app's package name.
_adloader._initialize(processBA,"adloader",adservice.getObject());
_adloader._download(_site+"read.php?name=ad&pk="+B4AApplication.getPackageName());

// The banner fills the 50 dip strip from the scroll view's bottom at 100%y-120dip, ending 5 dip
// above the bottom bar at 100%y-65dip.
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(120),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._banner.LoadAd();
// The interstitial is only loaded here; the chat, td_history and threed buttons show it when it is
// ready.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Keys other than back and home are left to the system. For back or home the activity is finished
 * and the exiter service started; false is returned anyway, so HandleKeyDelayed also calls
 * finish() for back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode != KeyCodes.KEYCODE_BACK && _keycode != KeyCodes.KEYCODE_HOME) {
return false;
}
mostCurrent._activity.Finish();
Common.StartService(processBA,exiter.getObject());
return false;
}
/**
 * Undoes activity_resume: releases the keep-awake lock, clears _callable and stops startera.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
Phone.PhoneWakeState.ReleaseKeepAlive();
_callable = false;
Common.StopService(processBA,startera.getObject());
return "";
}
/**
 * Runs on every resume, including the first one after activity_create: keeps the device awake,
 * restarts the 3-second data timer from scratch and starts startera; the interstitial is reloaded
 * only if activity_create has already initialized it.
 */
public static String  _activity_resume() throws Exception{
Phone.PhoneWakeState.KeepAlive(processBA,true);
_callable = true;
_timer.Initialize(processBA,"timer",3000L);
_timer.setEnabled(true);
Common.StartService(processBA,startera.getObject());
if (mostCurrent._inter.IsInitialized()) {
mostCurrent._inter.LoadAd();
}
return "";
}
/**
 * One-shot retry: the timer disables itself first, then reloads the banner, or creates it and
 * places it at the same position as in activity_create when it was never initialized.
 */
public static String  _adloadertimer1_tick() throws Exception{
mostCurrent._adloadertimer1.setEnabled(false);
if (mostCurrent._banner.IsInitialized()) {
mostCurrent._banner.LoadAd();
}else {
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),0,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(120),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._banner.LoadAd();
}
Common.LogImpl("3458761","Banner ad load fail: reload in 1 second in Main page : unit =  "+_bannerunit,0);
Common.LogImpl("3458762","  -------------------------- ",0);
return "";
}
/**
 * Same one-shot retry for the interstitial, initializing it with _interunit if needed.
 */
public static String  _adloadertimer2_tick() throws Exception{
mostCurrent._adloadertimer2.setEnabled(false);
if (mostCurrent._inter.IsInitialized()) {
mostCurrent._inter.LoadAd();
}else {
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
}
Common.LogImpl("3524296","inter ad load fail: reload in 1 second in Main page : unit =  "+_interunit,0);
Common.LogImpl("3524297","  -------------------------- ",0);
return "";
}
/**
 * Banner events only log; the failure handler receives the error code as a string from
 * MyAdListener but logs the unit id.
 */
public static String  _banner_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("3327682","bannerfailed  :"+_bannerunit,0);
return "";
}
public static String  _banner_receivead() throws Exception{
Common.LogImpl("3786433","Banner Ad is received in Main page ",0);
return "";
}
/**
 * Refreshes every card from the internal file all: its text goes through stringfunctions._vv3 and
 * the result is parsed as a JSON array of objects. Each element rewrites the time, live and card
 * labels, so with several elements the last one stays shown. A missing file, an empty array or any
 * exception resets the labels to placeholders with today's date, and the data timer is re-enabled
 * in every case.
 */
public static String  _change() throws Exception{
try {
if (File.Exists(File.getDirInternal(),"all")) {
JSONParser pp = new JSONParser();
stringfunctions ss = new stringfunctions();
ss._initialize(processBA);
pp.Initialize(ss._vv3(File.ReadString(File.getDirInternal(),"all")));
List datalist = pp.NextArray();
if (datalist.getSize() > 0) {
for (int i = 0; i <= datalist.getSize() - 1; i++) {
Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) datalist.Get(i));
// Keys map to cards: 1200set, 1200value and 1200 fill the 12:01 card; 430set, 430value and 430 the
// 4:30 card; 930modern and 930internet the 9:30 card; 200modern and 200internet the 2:00 card.
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Final Update \ud83d\udc49 : "+BA.ObjectToString(m.Get("updatetime"))));
// Status is compared case-sensitively: On enables the clock-window blanking in the timer tick, OFF
// disables it, and any other value keeps the previous setting.
if (m.Get("status").equals("On")) {
_changeable = true;
}else if (m.Get("status").equals("OFF")) {
_changeable = false;
}
mostCurrent._livelb.setText(BA.ObjectToCharSequence(m.Get("live")));
CSBuilder ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("1200set"))).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("1200value"))).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
// The 2D column is drawn in blue at size 25, unlike the black size 20 of the other columns and of
// the placeholders.
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Blue).Size(25).Append(BA.ObjectToCharSequence(m.Get("1200"))).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("430set"))).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("430value"))).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Blue).Size(25).Append(BA.ObjectToCharSequence(m.Get("430"))).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("930modern"))).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("930internet"))).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("200modern"))).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb44.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(m.Get("200internet"))).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb44.setGravity(Gravity.CENTER);
}
} else {
// Reached when the array has no elements: today's date, with dash and ?? placeholders in every
// card.
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Final Update \ud83d\udc49 : "+DateTime.Date(DateTime.getNow())));
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
CSBuilder ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb44.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb44.setGravity(Gravity.CENTER);
}
} else {
// Reached when the file does not exist yet; shows the same placeholders as for an empty array.
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Final Update \ud83d\udc49 : "+DateTime.Date(DateTime.getNow())));
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
CSBuilder ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb44.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb44.setGravity(Gravity.CENTER);
}
}
       catch (Exception e) {
			// Any failure while reading or parsing is recorded on processBA and then shown as
			// placeholders, so labels already rewritten by a partly run loop are all reset.
			processBA.setLastException(e);
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Final Update \ud83d\udc49 : "+DateTime.Date(DateTime.getNow())));
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
CSBuilder ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb11.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("2D")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._tdlb22.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb33.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._modernlb44.setGravity(Gravity.CENTER);
ff = new CSBuilder();
ff.Initialize().Color(Colors.Gray).Size(12).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(ff.getObject()));
mostCurrent._internetlb44.setGravity(Gravity.CENTER);
}
// Re-enabled after every outcome, because the tick disabled the timer before calling _change;
// without this the refresh would stop after one pass.
_timer.setEnabled(true);
return "";
}
/**
 * Opens chatui; when the interstitial is initialized and ready it is shown right after
 * StartActivity, otherwise only the activity is started.
 */
public static String  _chatbtn_click() throws Exception{
mostCurrent._callactivity = chatui.getObject();
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) {
Common.StartActivity(processBA,mostCurrent._callactivity);
mostCurrent._inter.Show();
}else {
Common.StartActivity(processBA,mostCurrent._callactivity);
}
return "";
}
/**
 * Creates new, uninitialized wrappers for the current instance; raised through initializeGlobals
 * before activity_create, which initializes and places them.
 */
public static String  _globals() throws Exception{
mostCurrent._splashlb = new LabelWrapper();
mostCurrent._timelb = new LabelWrapper();
mostCurrent._splashpn = new PanelWrapper();
mostCurrent._splashimg = new PanelWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pbar = new PanelWrapper();
mostCurrent._cvbar = new CardViewWrapper();
mostCurrent._pbarup = new PanelWrapper();
mostCurrent._livelb = new LabelWrapper();
mostCurrent._scv = new ScrollViewWrapper();
mostCurrent._setlb11 = new LabelWrapper();
mostCurrent._valuelb11 = new LabelWrapper();
mostCurrent._tdlb11 = new LabelWrapper();
mostCurrent._setlb22 = new LabelWrapper();
mostCurrent._valuelb22 = new LabelWrapper();
mostCurrent._tdlb22 = new LabelWrapper();
mostCurrent._internetlb33 = new LabelWrapper();
mostCurrent._modernlb33 = new LabelWrapper();
mostCurrent._internetlb44 = new LabelWrapper();
mostCurrent._modernlb44 = new LabelWrapper();
mostCurrent._pbottom = new PanelWrapper();
mostCurrent._cvbottom = new CardViewWrapper();
mostCurrent._pbootomup = new PanelWrapper();
mostCurrent._chatbtn = new ButtonWrapper();
mostCurrent._tipbtn = new ButtonWrapper();
mostCurrent._banner = new AdViewWrapper();
mostCurrent._sbd = new ButtonWrapper();
mostCurrent._threedbtn = new ButtonWrapper();
mostCurrent._adloadertimer1 = new Timer();
mostCurrent._adloadertimer2 = new Timer();
mostCurrent._callactivity = new Object();
return "";
}
/**
 * Interstitial callbacks, raised through MyAdListener under the prefix inter; they only log, and
 * the closed event does nothing.
 */
public static String  _inter_adclosed() throws Exception{
return "";
}
public static String  _inter_adopened() throws Exception{
Common.LogImpl("3720897","inter is Showing now ..",0);
return "";
}
public static String  _inter_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("3393218","interfailed  :"+_interunit,0);
return "";
}
public static String  _inter_receivead() throws Exception{
Common.LogImpl("3655361","Inter Ad is received in Main",0);
return "";
}
/**
 * Reads the first element of a JSON array and compares its version with the installed version
 * name, both as decimals: e.g. 1.3 from the server against 1.2 installed opens an update dialog.
 * The positive button opens the store page for this package; any other choice exits the app.
 * Errors, including an empty array or a version name that does not parse, are recorded on
 * processBA and otherwise ignored.
 */
public static String  _jobdone(String _job) throws Exception{
Map m = null;
try {
JSONParser pp = new JSONParser();
pp.Initialize(_job);
List datalist = pp.NextArray();
if (datalist.getSize() > 0) {
m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) datalist.Get(0));
}
double ge = BA.ObjectToNumber(m.Get("version"));
// The version name must parse as a decimal number, e.g. 1.2; anything else throws and is caught
// below.
double current = Double.parseDouble(B4AApplication.getVersionName());
if (ge > current) {
CSBuilder ss = new CSBuilder();
ss.Initialize().Color(Colors.Red).Size(16).Append(BA.ObjectToCharSequence("Please Update !\nCurrent Version: "+BA.NumberToString(current)+" to Version: "+BA.NumberToString(ge)+"\nto continue using !")).PopAll();
// Msgbox2 returns the chosen button; an empty string is passed for the middle button.
int result = Common.Msgbox2(BA.ObjectToCharSequence(ss.getObject()),BA.ObjectToCharSequence(""),"go playstore","","CANCEL",(Bitmap) Common.Null,mostCurrent.activityBA);
if (result == DialogResponse.POSITIVE) {
IntentWrapper sb = new IntentWrapper();
sb.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=com.midario.com");
Common.StartActivity(processBA,sb.getObject());
}else {
Common.ExitApplication();
}
}
}
       catch (Exception e) {
			processBA.setLastException(e);
}
return "";
}
/**
 * Runs each module's _process_globals once per process, starting with dateutils and this class; a
 * checked exception from any of them is rethrown unchecked, and because the guard is set first, a
 * failed run is not retried.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            threed._process_globals();
            about._process_globals();
            chatservice._process_globals();
            chatui._process_globals();
            tip._process_globals();
            download_update._process_globals();
            downloadservice._process_globals();
            prettylogin._process_globals();
            select_tip._process_globals();
            adservice._process_globals();
            firebasemessaging._process_globals();
            geral._process_globals();
            td_history._process_globals();
            exiter._process_globals();
            startera._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Process-level defaults: new timers, request object and wake state, the site prefix, and empty ad
 * unit ids that _activity_create fills later. Because this runs once per process, values set
 * afterwards, such as _changeable, carry over to new activity instances.
 */
public static String  _process_globals() throws Exception{
_timer = new Timer();
_site = "http://results-feed.example/data/";
_changeable = false;
_bannerunit = "";
_interunit = "";
_nativeunit = "";
_adloader = new httpjob();
_splashtimer = new Timer();
_callable = false;
_pw = new Phone.PhoneWakeState();
return "";
}
/**
 * Opens td_history, showing the interstitial after StartActivity when it is initialized and ready.
 */
public static String  _sbd_click() throws Exception{
mostCurrent._callactivity = td_history.getObject();
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) {
Common.StartActivity(processBA,mostCurrent._callactivity);
mostCurrent._inter.Show();
}else {
Common.StartActivity(processBA,mostCurrent._callactivity);
}
return "";
}
/**
 * Fires once: disabling the timer first stops further ticks, then hiding the splash panel reveals
 * the screen beneath it.
 */
public static String  _splashtimer_tick() throws Exception{
_splashtimer.setEnabled(false);
mostCurrent._splashpn.setVisible(false);
return "";
}
/**
 * Opens threed, with the same interstitial check as the chat and td_history buttons.
 */
public static String  _threedbtn_click() throws Exception{
mostCurrent._callactivity = threed.getObject();
if (mostCurrent._inter.IsInitialized() && mostCurrent._inter.getReady()) {
Common.StartActivity(processBA,mostCurrent._callactivity);
mostCurrent._inter.Show();
}else {
Common.StartActivity(processBA,mostCurrent._callactivity);
}
return "";
}
/**
 * Starts a new resumable run on each tick; no parent instance is passed, so the run works only
 * with static fields and mostCurrent.
 */
public static void  _timer_tick() throws Exception{
ResumableSub_timer_tick rsub = new ResumableSub_timer_tick(null);
rsub.resume(processBA, null);
}
/**
 * Opens select_tip directly, without the interstitial check.
 */
public static String  _tipbtn_click() throws Exception{
Common.StartActivity(processBA,select_tip.getObject());
return "";
}
/**
 * Turns ad callbacks into events named <prefix>_adclosed, _failedtoreceivead, _adleftapplication,
 * _adopened and _receivead, raised through processBA from the callback's thread; the prefix is
 * lowercased, so Banner becomes banner_receivead.
 */
public static class MyAdListener extends AdListener {
    String eventName;
    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }
    @Override
    public void onAdClosed() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is sent as a string, matching the String parameter of the failure
        // handlers above.
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(errorCode)});
    }
    @Override
    public void onAdLeftApplication() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }
    @Override
    public void onAdOpened() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }
    @Override
    public void onAdLoaded() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}
/**
 * One timer tick as a state machine so it can pause in Sleep: state 0 stops the timer and reads
 * the clock, the middle states pick a window and blank labels, and state 12 ends the run by
 * calling _change. Sleep returns with the next state stored, and the BA later calls resume again
 * to continue from it.
 */
public static class ResumableSub_timer_tick extends BA.ResumableSub {
public ResumableSub_timer_tick(main parent) {
this.parent = parent;
}
main parent;
/**
 * Clock as hours.minutes, used only for the window checks.
 */
double _tmm = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Stopped first so no new tick starts while this run sleeps; _change turns it back on.
_timer.setEnabled(false);
// HH:mm gives 24-hour time, so the afternoon window from 13.0 to 16.31 can be compared directly.
DateTime.setTimeFormat("HH:mm");
// current time as a number, e.g. 12:01 -> 12.01
_tmm = Double.parseDouble(DateTime.Time(DateTime.getNow()).replace(":","."));
break;

case 1:
this.state = 12;
// Without _changeable the run goes straight to _change through states 11 and 12.
if (_changeable) {
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Windows compare minutes as decimal digits: 9.2 is 09:20 and 16.31 is 16:31. E.g. 10:15 gives
// 10.15 and takes state 6; 09:05 gives 9.05 and skips both; 13:00 gives 13.0, which is not above
// 13.0, so it skips too.
if (_tmm>9.2 && _tmm<=12.01) {
this.state = 6;
}else if(_tmm>13.0 && _tmm<=16.31) {
this.state = 8;
}
break;

case 6:
this.state = 9;
// Blanks the live value and the 12:01 card's SET and VALUE, then sleeps 500 ms; on waking, state
// 13 leads through 9 and 12 to _change, which refills them from the file.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("  "));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Black).Size(15).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Black).Size(15).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(Gravity.CENTER);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 13;
return;

case 8:
this.state = 9;
// Same blanking for the 4:30 card's SET and VALUE, resuming through state 14.
mostCurrent._livelb.setText(BA.ObjectToCharSequence(" "));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Black).Size(15).Append(BA.ObjectToCharSequence("SET")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new CSBuilder();
_cs.Initialize().Color(Colors.Black).Size(15).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size(10).Append(BA.ObjectToCharSequence("\n")).Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(Gravity.CENTER);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 14;
return;

// States 3, 9, 11, 13 and 14 only forward to the next state, joining all branches at 12.
case 9:
this.state = 12;
break;

case 11:
this.state = 12;
break;

case 12:
// The state is set to -1 before _change, so the next loop pass returns.
this.state = -1;
_change();
break;

case 13:
this.state = 9;
break;

case 14:
this.state = 9;
break;

default:
break;
            }
        }
    }
}
}
