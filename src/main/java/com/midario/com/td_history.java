/*
 * Shows a scrolling list of result cards, one per dated file named by a server list, in an
 * activity run by the B4A runtime. The Android lifecycle methods build a process-wide BA and a
 * per-instance BA and wait for the first layout. They then raise named events that resolve to the
 * lower-case underscore subs below, such as _activity_create, _activity_resume and _jobdone. Each
 * resume clears the list and requests the file list. _jobdone filters and sorts the names, fetches
 * the files one at a time and hands each parsed record to _addview, which appends a row at the
 * running offset _top. A timer-driven strip animates while a request is pending, and a banner ad
 * fills the bottom of the screen.
 */
package com.midario.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import de.amberhome.objects.CardViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can route menu items through addMenuItem, and keeps its
 * screen state in static and instance fields that the static subs reach through mostCurrent.
 */
public class td_history extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reads it, so those subs always act on whichever instance
	 * is current.
	 */
	public static td_history mostCurrent;
	/**
	 * Static, so a WaitForLayout still queued from an earlier instance stops once any instance has
	 * laid out. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as that
	 * event's FirstTime argument, and in shell mode it decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate in the process and reused by later instances. Event dispatch,
	 * hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that stays null until afterFirstLayout. onResume uses that null to tell the
	 * first creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Pixel offset inside the scroll panel where _addview puts the next row. Each resume resets it
     * to 10dip and each row advances it.
     */
    public static int _top = 0;
public Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _loadingbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _loading = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
/**
 * Static job that fetches one result file at a time. Being static, it outlives a single activity
 * instance, which is why _activity_pause re-targets it away from this class.
 */
public static com.midario.com.httpjob _reader = null;
/**
 * Ticks every 10 ms while enabled; each tick moves the loading strip through _loader_tick.
 */
public static anywheresoftware.b4a.objects.Timer _ploader = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
/**
 * Filtered and sorted file names for the current load; _count indexes the one being fetched.
 */
public anywheresoftware.b4a.objects.collections.List _readfilelist = null;
/**
 * Per-instance job for the list request. Its job name "fileListReader" selects the first branch of
 * _jobdone.
 */
public com.midario.com.httpjob _filelistreader = null;
public static anywheresoftware.b4a.objects.collections.List _ll = null;
public static String _dt = "";
/**
 * 500 ms timer whose tick disables it again, so each enable yields at most one banner reload.
 */
public static anywheresoftware.b4a.objects.Timer _adloadertimer1 = null;
/**
 * Index into _readfilelist of the file _reader is fetching. _jobdone uses it to stamp the record's
 * date and to decide whether another fetch follows.
 */
public static int _count = 0;
public static int _num = 0;
public b4a.example.dateutils _dateutils = null;
public com.midario.com.main _main = null;
public com.midario.com.threed _threed = null;
public com.midario.com.about _about = null;
public com.midario.com.chatservice _chatservice = null;
public com.midario.com.chatui _chatui = null;
public com.midario.com.tip _tip = null;
public com.midario.com.download_update _download_update = null;
public com.midario.com.downloadservice _downloadservice = null;
public com.midario.com.prettylogin _prettylogin = null;
public com.midario.com.select_tip _select_tip = null;
public com.midario.com.adservice _adservice = null;
public com.midario.com.firebasemessaging _firebasemessaging = null;
public com.midario.com.geral _geral = null;
public com.midario.com.exiter _exiter = null;
public com.midario.com.startera _startera = null;
public com.midario.com.httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, registers this class's subs for
		// lookup by name and sets the device scale. Later creations instead finish an older
		// instance still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.midario.com", "com.midario.com.td_history");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (td_history).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag just before raising
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared reference to any older activity BA; afterFirstLayout publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size until Android measures it, so WaitForLayout polls for it. It
		// is scheduled only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Finds the main class by package name through reflection and calls its static
	 * initializeProcessGlobals. Any failure, whether a missing class or method or an exception
	 * inside, is rethrown unchecked, so creation stops rather than running with unset statics.
	 */
	public static void initializeProcessGlobals() {
		
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, new Object[] {});
        
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
		
	}
    /**
     * Reposts itself every 5 ms until the root layout reports a nonzero width, then starts
     * afterFirstLayout once. It returns early when an instance has already finished its layout or
     * no instance is current.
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
            // Copies the measured size into the layout params, freezing it before any views are
            // added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Runs the creation sequence in a fixed order: build and publish the activity BA, reset view
     * ids, wrap the activity, raise any shell events, initialise process and instance globals,
     * raise activity_create, then resume.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.midario.com", "com.midario.com.td_history");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.midario.com.td_history", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before instance globals, and both come before activity_create,
        // because _activity_create uses the wrappers that _globals creates and the static timers
        // that _process_globals creates.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (td_history) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code that may start or finish activities, so the instance is
		// checked again before it resumes.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (td_history) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items, creating the list on first use. onCreateOptionsMenu later turns them
	 * into Android menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. A reflection failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation. With no collected items the method
        // returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			android.view.MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item gets a listener that raises its lower-cased event name plus "_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
	    
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is reported as handled; every
        // other item goes to the framework.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
     @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    	 super.onPrepareOptionsMenu(menu);
		 processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		 return true;
	 }  
	 protected void onStart() {
		 super.onStart();
		 processBA.runHook("onstart", this, null);
	 }
     protected void onStop() {
		 super.onStop();
		 processBA.runHook("onstop", this, null);
    }
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The sub-exists check skips raising the event when the app has no handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as sender and always reports the click as
	 * handled.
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
		return td_history.class;
	}
	/**
	 * Caches whether the key subs exist, looked up on the first key event and reused afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress sub is consulted.
        // Without that sub the key goes straight to the framework.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled on a later pass of the looper and always
			// reported as consumed at once. The sub's answer then only decides whether finish() is
			// called.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and reads its Boolean answer. Null or true consumes the key.
		 * False with the back key finishes the activity and still consumes it. False with any
		 * other key returns false, so onKeyDown passes it to the framework.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true answer from activity_keyup consumes the key, and
			// false passes it on to the framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance still waiting for its first layout, or one that is no longer current, skips
        // the pause sequence and runs only the framework's onPause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (td_history) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (td_history) Pause event (activity is not paused). **");
        // UserClosed is the activity's isFinishing state, so it is true after _backbtn_click calls
        // Finish.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so a new instance created later
        // can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posted rather than raised directly, so activity_resume runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so a queued message does not keep a destroyed instance alive. It
      * does nothing if another instance has become current by the time it runs.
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
            BA.LogInfo("** Activity (td_history) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to processBA, while the hook receives only the request and
		// result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which resolves to _globals and builds fresh view wrappers for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One event is raised per permission, in the given order.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // grantResults is read at the same index as permissions, so both arrays must have the same
        // length.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The background, the status bar and the header panel share one colour so the header blends into
// the status bar.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (75),(int) (35)));
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"pbar");
// The header spans 100%x and is 50dip tall at the top. Because AddView sets the size,
// _pbar.getHeight() returns 50dip on the following lines.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0*anywheresoftware.b4a.keywords.Common.Density),(int) (0*anywheresoftware.b4a.keywords.Common.Density),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._loadingbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._loading.Initialize(mostCurrent.activityBA,"");
// The timer must be initialised before _progressshow, which enables it.
_ploader.Initialize(processBA,"loader",(long) (10));
// A 5dip strip sits 3dip below the header. At density 2 its top is 100 + 6 = 106 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingbar.getObject()),(int) (0*anywheresoftware.b4a.keywords.Common.Density),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The moving bar is 80%x wide and 2dip tall inside the strip; _progressshow first parks it at
// -60%x.
mostCurrent._loadingbar.AddView((android.view.View)(mostCurrent._loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
anywheresoftware.b4a.keywords.Common.LogImpl("315335435","loader success",0);
mostCurrent._loading.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(10,0,255));
_progressshow();
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(225,75,35));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// The pressed state is added before the catch-all state because a StateListDrawable uses the first
// state that matches. Added in the other order, the normal colour would show even while pressed.
StateListDrawable _stateDrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stateDrawable.Initialize();
ColorDrawable _normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Both colours use a corner radius of 180, which rounds the corners of the small button.
_normal.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
ColorDrawable _pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressed.Initialize((int) (0xbc0185ff),(int) (180));
_stateDrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed.getObject()));
_stateDrawable.AddCatchAllState((android.graphics.drawable.Drawable)(_normal.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_stateDrawable.getObject()));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The back button is a square of header height minus 10dip, placed 5dip in, which leaves a 5dip
// margin on every side. At density 2 it is 80 px square at (10, 10).
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The title starts 5dip right of the back button and takes the rest of the header width. It reads
// the button's left and width, so the button must be added first. At density 2 on a 720 px screen,
// the title's left is 10 + 80 + 10 = 100 and its width is 620.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("Weekly Results"));
mostCurrent._titlelb.setTextSize((float) (20));
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("titlefont.ttf"));
mostCurrent._backbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
// The button shows a single glyph from the icon font set just above.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner panel starts 100dip tall; _addview grows it as rows are added.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The scroll view fills the space from the header's bottom to the banner's top. With a 1280 px
// screen, a 100 px header and a 100 px banner, it is 1080 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+mostCurrent._geral._bannerheight(mostCurrent.activityBA))));
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit,mostCurrent._banner.SIZE_SMART_BANNER);
mostCurrent._banner.LoadAd();
// The banner uses the same height helper, so it sits exactly in the space the scroll view leaves
// free.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._geral._bannerheight(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._geral._bannerheight(mostCurrent.activityBA));
_adloadertimer1.Initialize(processBA,"adloadertimer1",(long) (500));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// the jobs are re-targeted at the starter service so late results don't reach this paused activity
_reader._initialize(processBA,"paused",com.midario.com.startera.getObject());
_reader._release();
mostCurrent._filelistreader._initialize(processBA,"paused",com.midario.com.startera.getObject());
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume rebuilds the list from scratch: old rows are removed, _top returns to 10dip and the
// panel shrinks back to 100dip.
mostCurrent._scv.getPanel().RemoveAllViews();
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._scv.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The job is re-initialised with this class as target because _activity_pause pointed it at the
// starter service under the name "paused".
mostCurrent._filelistreader._initialize(processBA,"fileListReader",td_history.getObject());
// The request passes this app's package name to the list script. The answer is handled by the
// fileListReader branch of _jobdone.
mostCurrent._filelistreader._download(mostCurrent._main._site+"list.php?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_progressshow();
return "";
}
/**
 * Builds one row for one record: a date heading, a blue rule and four stacked cards. Two cards
 * show SET, VALUE and 2D columns, and two show MODERN and INTERNET columns. The map must carry
 * "date" and the keys read below. Views get provisional 100dip sizes and then shrink to their
 * measured text. Heights flow from each card into the next card's top and finally into _top.
 */
public static String  _addview(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
PanelWrapper _row = null;
PanelWrapper _pcard1 = null;
CardViewWrapper _card1 = null;
PanelWrapper _inner1 = null;
LabelWrapper _l1 = null;
LabelWrapper _set1 = null;
LabelWrapper _value1 = null;
LabelWrapper _twod1 = null;
int _spc = 0;
LabelWrapper _set101 = null;
LabelWrapper _value101 = null;
LabelWrapper _twod101 = null;
LabelWrapper _t7 = null;
LabelWrapper _t8 = null;
LabelWrapper _modern200 = null;
LabelWrapper _internet200 = null;
String _d = "";
String _ticks = "";
String _day = "";
LabelWrapper _date1 = null;
CSBuilder _b = null;
StringUtils _su = null;
double _size = 0d;
PanelWrapper _pline = null;
PanelWrapper _pcard101 = null;
CardViewWrapper _card101 = null;
PanelWrapper _inner101 = null;
LabelWrapper _l10 = null;
PanelWrapper _pcard2 = null;
CardViewWrapper _card2 = null;
PanelWrapper _inner2 = null;
LabelWrapper _t4 = null;
PanelWrapper _pcard6 = null;
CardViewWrapper _card6 = null;
PanelWrapper _inner6 = null;
LabelWrapper _t9 = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_pcard1 = new anywheresoftware.b4a.objects.PanelWrapper();
_card1 = new de.amberhome.objects.CardViewWrapper();
_inner1 = new anywheresoftware.b4a.objects.PanelWrapper();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_set1 = new anywheresoftware.b4a.objects.LabelWrapper();
_value1 = new anywheresoftware.b4a.objects.LabelWrapper();
_twod1 = new anywheresoftware.b4a.objects.LabelWrapper();
_set101 = new anywheresoftware.b4a.objects.LabelWrapper();
_value101 = new anywheresoftware.b4a.objects.LabelWrapper();
_twod101 = new anywheresoftware.b4a.objects.LabelWrapper();
_t8 = new anywheresoftware.b4a.objects.LabelWrapper();
_t7 = new anywheresoftware.b4a.objects.LabelWrapper();
_internet200 = new anywheresoftware.b4a.objects.LabelWrapper();
_modern200 = new anywheresoftware.b4a.objects.LabelWrapper();
_date1 = new anywheresoftware.b4a.objects.LabelWrapper();
_date1.Initialize(mostCurrent.activityBA,"");
// The row is placed at _top and is 100%x wide with a provisional height of 100dip; its final
// height is set once the last card is sized.
mostCurrent._scv.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_row.AddView((android.view.View)(_date1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Dashes in the file name become slashes before the date is parsed with the process-wide DateTime
// format. A name that does not parse throws, and _jobdone's catch handles the exception.
_d = BA.ObjectToString(_m.Get((Object)("date")));
_d = _d.replace("-","/");
_ticks = BA.NumberToString(DateTime.DateParse(_d));
// The parsed ticks travel as a string and are parsed back to a long for the day name and the date
// text.
_day = mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,(long) Double.parseDouble(_ticks));
// The date format is process-wide, so it is switched to dd/MM/yyyy only while formatting the
// heading. It is then set back to MM/dd/yyyy, which the next row's DateParse relies on.
DateTime.setDateFormat("dd/MM/yyyy");
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(DateTime.Date((long) Double.parseDouble(_ticks))));
_b.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append((java.lang.CharSequence)(BA.ObjectToCharSequence("  "+_day))).PopAll();
DateTime.setDateFormat("MM/dd/yyyy");
_date1.setText(BA.ObjectToCharSequence(_b.getObject()));
_date1.setTextSize((float) (18));
_date1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_date1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_date1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_su = new anywheresoftware.b4a.objects.StringUtils();
_size = _su.MeasureMultilineTextHeight((android.widget.TextView)(_date1.getObject()),BA.ObjectToCharSequence(_date1.getText()));
// a long date wraps, so the label grows to fit it
if (_size>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_date1.setHeight((int) (_size+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
_pline = new anywheresoftware.b4a.objects.PanelWrapper();
_pline.Initialize(mostCurrent.activityBA,"");
_pline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// A 2dip blue rule sits 2dip below the date label and is inset 40dip on each side, so its width is
// 100%x minus 80dip.
_row.AddView((android.view.View)(_pline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_date1.getHeight()+_date1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_twod1.Initialize(mostCurrent.activityBA,"");
_pcard1.Initialize(mostCurrent.activityBA,"");
_card1.Initialize(mostCurrent.activityBA,"");
_inner1.Initialize(mostCurrent.activityBA,"");
_l1.Initialize(mostCurrent.activityBA,"");
// Each card is built from three nested views: a 5dip-inset holder 100%x minus 10dip wide, a card
// inset a further 5dip, and an inner panel the card's size whose width feeds _spc.
_row.AddView((android.view.View)(_pcard1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pline.getTop()+_pline.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pcard1.AddView((android.view.View)(_card1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pcard1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card1.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1.AddView((android.view.View)(_inner1.getObject()),(int) (0),(int) (0),_card1.getWidth(),_card1.getHeight());
_inner1.AddView((android.view.View)(_l1.getObject()),(int) (0),(int) (0),_inner1.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l1.setText(BA.ObjectToCharSequence("12:01 PM"));
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_l1.setTextSize((float) (15));
// The time caption shrinks to its measured text height, and the columns start directly below it.
_l1.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_l1.getText()))));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// three columns share the card width
_spc = (int) ((_inner1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_set1.Initialize(mostCurrent.activityBA,"");
_value1.Initialize(mostCurrent.activityBA,"");
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (17)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
_set1.setText(BA.ObjectToCharSequence(_b.getObject()));
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (17)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
_value1.setText(BA.ObjectToCharSequence(_b.getObject()));
_value1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
_twod1.setText(BA.ObjectToCharSequence(_b.getObject()));
_twod1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Columns are placed 5dip apart. At density 1 on a 360 px screen the inner panel is 340 px wide
// and _spc is (340 - 20) / 3 = 106. SET, VALUE and 2D start at 5, 116 and 227, and the last one
// ends at 333.
_inner1.AddView((android.view.View)(_set1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_l1.getTop()+_l1.getHeight()),_spc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_set1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The SET label is twice its measured height to fit its two lines; VALUE and 2D copy its top and
// height.
_set1.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_set1.getObject()),BA.ObjectToCharSequence(_set1.getText()))*2));
// Inner, card and holder heights shrink to fit their content. The inner panel ends 10dip below the
// columns, and the holder is 10dip taller than the card to keep its 5dip margin above and below.
_inner1.setHeight((int) (_set1.getTop()+_set1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1.setHeight(_inner1.getHeight());
_pcard1.setHeight((int) (_inner1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner1.AddView((android.view.View)(_value1.getObject()),(int) (_set1.getWidth()+_set1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set1.getTop(),_set1.getWidth(),_set1.getHeight());
_value1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner1.AddView((android.view.View)(_twod1.getObject()),(int) (_value1.getWidth()+_value1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set1.getTop(),_set1.getWidth(),_set1.getHeight());
_twod1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pcard101 = new anywheresoftware.b4a.objects.PanelWrapper();
_card101 = new de.amberhome.objects.CardViewWrapper();
_inner101 = new anywheresoftware.b4a.objects.PanelWrapper();
_l10 = new anywheresoftware.b4a.objects.LabelWrapper();
_twod101.Initialize(mostCurrent.activityBA,"");
_pcard101.Initialize(mostCurrent.activityBA,"");
_card101.Initialize(mostCurrent.activityBA,"");
_inner101.Initialize(mostCurrent.activityBA,"");
_l10.Initialize(mostCurrent.activityBA,"");
// Each following holder starts 3dip above the previous holder's bottom, so consecutive cards
// overlap slightly.
_row.AddView((android.view.View)(_pcard101.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard1.getHeight()+_pcard1.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pcard101.AddView((android.view.View)(_card101.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard101.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pcard101.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card101.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card101.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card101.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card101.AddView((android.view.View)(_inner101.getObject()),(int) (0),(int) (0),_card101.getWidth(),_card101.getHeight());
_inner101.AddView((android.view.View)(_l10.getObject()),(int) (0),(int) (0),_inner101.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_l10.setText(BA.ObjectToCharSequence("4:30 PM"));
_l10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_l10.setTextSize((float) (15));
_l10.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l10.getObject()),BA.ObjectToCharSequence(_l10.getText()))));
_l10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// _spc is recomputed from this card's inner panel, which has the same width as the first, so the
// value does not change.
_spc = (int) ((_inner101.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_set101.Initialize(mostCurrent.activityBA,"");
_value101.Initialize(mostCurrent.activityBA,"");
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (17)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
_set101.setText(BA.ObjectToCharSequence(_b.getObject()));
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (17)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
_value101.setText(BA.ObjectToCharSequence(_b.getObject()));
_value101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
_twod101.setText(BA.ObjectToCharSequence(_b.getObject()));
_twod101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner101.AddView((android.view.View)(_set101.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_l10.getTop()+_l10.getHeight()),_spc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_set101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_set101.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_set101.getObject()),BA.ObjectToCharSequence(_set101.getText()))*2));
_inner101.setHeight((int) (_set101.getTop()+_set101.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card101.setHeight(_inner101.getHeight());
_pcard101.setHeight((int) (_inner101.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner101.AddView((android.view.View)(_value101.getObject()),(int) (_set101.getWidth()+_set101.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set101.getTop(),_set101.getWidth(),_set101.getHeight());
_value101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner101.AddView((android.view.View)(_twod101.getObject()),(int) (_value101.getWidth()+_value101.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set101.getTop(),_set101.getWidth(),_set101.getHeight());
_twod101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pcard2 = new anywheresoftware.b4a.objects.PanelWrapper();
_card2 = new de.amberhome.objects.CardViewWrapper();
_inner2 = new anywheresoftware.b4a.objects.PanelWrapper();
_t4 = new anywheresoftware.b4a.objects.LabelWrapper();
_t8.Initialize(mostCurrent.activityBA,"");
_t7.Initialize(mostCurrent.activityBA,"");
_pcard2.Initialize(mostCurrent.activityBA,"");
_card2.Initialize(mostCurrent.activityBA,"");
_inner2.Initialize(mostCurrent.activityBA,"");
_t4.Initialize(mostCurrent.activityBA,"");
_row.AddView((android.view.View)(_pcard2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard101.getHeight()+_pcard101.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pcard2.AddView((android.view.View)(_card2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pcard2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card2.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card2.AddView((android.view.View)(_inner2.getObject()),(int) (0),(int) (0),_card2.getWidth(),_card2.getHeight());
// The time label uses the _spc left by the previous card, which every card shares because all
// inner panels have the same width. Its height comes from the provisional 100dip and is corrected
// once the panel shrinks.
_inner2.AddView((android.view.View)(_t4.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_spc,(int) (_inner2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_t4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_t4.setText(BA.ObjectToCharSequence("9:30 AM"));
_t4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_t4.setTextSize((float) (15));
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930modern")))).PopAll();
_t7.setText(BA.ObjectToCharSequence(_b.getObject()));
_t7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930internet")))).PopAll();
_t8.setText(BA.ObjectToCharSequence(_b.getObject()));
_t8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_t7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The MODERN column starts 10dip past the time column and takes the time label's width.
_inner2.AddView((android.view.View)(_t7.getObject()),(int) (_spc+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_t4.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// These two-line labels get 1.5 times their measured height, less than the 2x used for the SET
// columns.
_t7.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_t7.getObject()),BA.ObjectToCharSequence(_t7.getText()))*1.5));
_inner2.setHeight((int) (_t7.getHeight()+_t7.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The time label is stretched to the shrunk panel's height minus 10dip, so its centred text lines
// up with the columns.
_t4.setHeight((int) (_inner2.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card2.setHeight(_inner2.getHeight());
_pcard2.setHeight((int) (_inner2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner2.AddView((android.view.View)(_t8.getObject()),(int) (_t7.getWidth()+_t7.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_t7.getTop(),_t7.getWidth(),_t7.getHeight());
_t8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pcard6 = new anywheresoftware.b4a.objects.PanelWrapper();
_card6 = new de.amberhome.objects.CardViewWrapper();
_inner6 = new anywheresoftware.b4a.objects.PanelWrapper();
_t9 = new anywheresoftware.b4a.objects.LabelWrapper();
_internet200.Initialize(mostCurrent.activityBA,"");
_modern200.Initialize(mostCurrent.activityBA,"");
_pcard6.Initialize(mostCurrent.activityBA,"");
_card6.Initialize(mostCurrent.activityBA,"");
_inner6.Initialize(mostCurrent.activityBA,"");
_t9.Initialize(mostCurrent.activityBA,"");
_row.AddView((android.view.View)(_pcard6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard2.getHeight()+_pcard2.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_pcard6.AddView((android.view.View)(_card6.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_pcard6.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_pcard6.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card6.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_card6.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card6.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card6.AddView((android.view.View)(_inner6.getObject()),(int) (0),(int) (0),_card6.getWidth(),_card6.getHeight());
_inner6.AddView((android.view.View)(_t9.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_spc,(int) (_inner6.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_t9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_t9.setText(BA.ObjectToCharSequence("2:00 PM"));
_t9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_t9.setTextSize((float) (15));
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200modern")))).PopAll();
_modern200.setText(BA.ObjectToCharSequence(_b.getObject()));
_modern200.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_b = new anywheresoftware.b4a.objects.CSBuilder();
_b.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200internet")))).PopAll();
_internet200.setText(BA.ObjectToCharSequence(_b.getObject()));
_internet200.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_modern200.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner6.AddView((android.view.View)(_modern200.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_spc),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_t9.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_modern200.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_modern200.getObject()),BA.ObjectToCharSequence(_modern200.getText()))*1.5));
_inner6.setHeight((int) (_modern200.getHeight()+_modern200.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_card6.setHeight(_inner6.getHeight());
_pcard6.setHeight((int) (_inner6.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_t9.setHeight((int) (_inner6.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner6.AddView((android.view.View)(_internet200.getObject()),(int) (_modern200.getWidth()+_modern200.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_modern200.getTop(),_modern200.getWidth(),_modern200.getHeight());
_internet200.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The row ends 10dip below the last card holder.
_row.setHeight((int) (_pcard6.getHeight()+_pcard6.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_row.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _top advances by the row height plus a 25dip gap, and the panel stays 10dip taller than _top. At
// density 1, _top 10 and a 600 px row give _top 635 and a 645 px panel.
_top = (int) (_top+_row.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
mostCurrent._scv.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static String  _adloadertimer1_tick() throws Exception{
// The timer disables itself first, so each enable yields a single reload.
_adloadertimer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// An initialised banner just requests another ad. Otherwise a banner is created, added 120dip
// above the bottom edge at 50dip tall, and then loaded.
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.LoadAd();
 }else {
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("315925257","Banner ad load fail: reload in 1 second in td_history page : unit =  "+mostCurrent._main._bannerunit,0);
anywheresoftware.b4a.keywords.Common.LogImpl("315925258","  -------------------------- ",0);
return "";
}
public static String  _backbtn_click() throws Exception{
// Finishing here makes activity_pause receive UserClosed as true.
mostCurrent._activity.Finish();
return "";
}
public static String  _banner_failedtoreceivead(String _errorid) throws Exception{
return "";
}
public static String  _banner_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315990785","Banner Ad is received in td_history page",0);
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are created for each new instance. _activity_create relies on them existing
// before it initialises and adds them.
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loadingbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_count = (int) (0);
mostCurrent._readfilelist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._filelistreader = new com.midario.com.httpjob();
_num = 0;
return "";
}
/**
 * Handles completed jobs by name. "fileListReader" takes the first branch and "reader" the second;
 * any other name matches neither branch and does nothing.
 */
public static String  _jobdone(com.midario.com.httpjob _j) throws Exception{
JSONParser _par = null;
List _list = null;
List _l1 = null;
ImageViewWrapper _i = null;
String _tmp = "";
String _t = "";
Map _mm = null;
anywheresoftware.b4a.keywords.Common.LogImpl("315597569",_j._jobname,0);
// The progress strip is hidden on every completion, so it disappears after the first response even
// while file fetches continue.
_progresshide();
try { 
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"fileListReader","reader")) {
case 0: {
_tmp = _j._getstring();
// The response is written to the internal file "tmp" and read back with File.ReadList, which
// splits it into one entry per line. The file is overwritten on every list load.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp",_tmp);
_list = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tmp");
mostCurrent._readfilelist.Initialize();
_count = (int) (0);
{
final int step = 1;
final int limit = (int) (_list.getSize()-1);
int _index = 0;
for (;_index <= limit ;_index = _index + step ) {
_t = BA.ObjectToString(_list.Get(_index));
// only dated result files are listed
if (_t.contains("-20")) { 
mostCurrent._readfilelist.Add((Object)(_t));
 };
 }
};
_count = (int) (0);
// Sort(False) orders the names in descending string order, and fetching starts with the first name
// after sorting.
mostCurrent._readfilelist.Sort(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._readfilelist.getSize()>0) { 
// The reader job is re-initialised before each download with name "reader" and this class as
// target.
_reader._initialize(processBA,"reader",td_history.getObject());
_reader._download(mostCurrent._main._site+"read.php?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&name="+BA.ObjectToString(mostCurrent._readfilelist.Get(_count)));
 }else {
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
// With no names, a placeholder image 70%x square is shown at 30%x from the left and centred
// vertically. On a 720 by 1280 screen it is 504 px square at (216, 388).
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
 };
 break; }
case 1: {
_par = new anywheresoftware.b4a.objects.collections.JSONParser();
_par.Initialize(_j._getstring());
_l1 = new anywheresoftware.b4a.objects.collections.List();
// The response must be a JSON array; only its first element is used, as a map. Any other shape
// throws, and the catch below handles it.
_l1 = _par.NextArray();
if (_l1.getSize()>0) { 
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm.Initialize();
_mm = (Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l1.Get((int) (0))));
// The current file name is stored under "date", which _addview parses for the row's heading.
_mm.Put((Object)("date"),mostCurrent._readfilelist.Get(_count));
_addview(_mm);
 }else {
// An empty array shows the placeholder image, and fetching still moves on to the next name.
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
 };
// files are fetched one after another until the list is exhausted
if (_count>=mostCurrent._readfilelist.getSize()-1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("315597623","all done",0);
 }else {
// With three names, the responses at _count 0 and 1 each start the next fetch, and the response at
// _count 2 reaches size minus 1 and stops.
_count = (int) (_count+1);
_reader._initialize(processBA,"reader",td_history.getObject());
_reader._download(mostCurrent._main._site+"read.php?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&name="+BA.ObjectToString(mostCurrent._readfilelist.Get(_count)));
 };
 break; }
}
;
 }else {
// A job that reports failure shows the same placeholder image in place of results.
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
 } 
       catch (Exception e) {
			// Any exception, including a date or JSON error from _addview, is stored and its
			// message is logged. The placeholder is placed 15%x from the left here.
			processBA.setLastException(e);
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_i.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
anywheresoftware.b4a.keywords.Common.LogImpl("315597648",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _loader_tick() throws Exception{
// The bar moves 5dip right on each 10 ms tick and wraps back to -60%x once its left edge passes
// the screen's right edge. At density 1 on a 360 px screen it goes from -216 past 360 in 116
// ticks, about 1.16 s per sweep.
mostCurrent._loading.setLeft((int) (mostCurrent._loading.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (mostCurrent._loading.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Static state set here belongs to the process, so the reader and the two timers are shared by
// every instance of this activity.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_reader = new com.midario.com.httpjob();
_ploader = new anywheresoftware.b4a.objects.Timer();
_ll = new anywheresoftware.b4a.objects.collections.List();
_dt = "";
_adloadertimer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _progresshide() throws Exception{
// Parks the bar off-screen to the left, hides the strip and stops the timer, so no ticks run while
// nothing is loading.
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _progressshow() throws Exception{
// Restarts the sweep from -60%x, shows the strip and starts the timer that drives _loader_tick.
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
