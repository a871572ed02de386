/*
 * Runs the chat screen. It bridges the Android activity lifecycle to the B4A event subs through
 * processBA and activityBA, then lays out a header bar, a card of four figures, a scrolling
 * message list and a bottom input bar. Reads are built by _readall and _readnew as HTTP requests.
 * _jobdone takes the JSON array text, turns each entry into a row through _readme1 or _readother1,
 * stores the last smsid in the internal file msid, trims the list and issues the next read from
 * that id. Sending goes out through _sender1, and a 3-second timer redraws the card from the
 * internal file all. Most state is static and shared: mostCurrent names the live instance, and
 * _itemheight, _numpnheight, _imheight and _edtheight carry sizes from the subs that compute them
 * to the subs that use them.
 */
package com.midario.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process and survive re-creation of the
 * activity. Instance fields belong to one window. The underscore-prefixed static subs further down
 * reach the current window only through mostCurrent.
 */
public class chatui extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The subs below
	 * dereference it with no null check, so they assume an instance is in front when they run.
	 */
	public static chatui mostCurrent;
	/**
	 * Guards WaitForLayout so that the first-layout work runs once per onCreate. onCreate resets
	 * it to false and WaitForLayout sets it to true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in the process has been raised. It is passed to
	 * that sub as the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate and reused by every later instance. All
	 * hooks, events and sub lookups in this class go through it.
	 */
	public static BA processBA;
	/**
	 * Per-window dispatcher created in afterFirstLayout. onResume uses its null state to tell
	 * whether first layout has already happened for this instance.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so a new window replaces an old one instead of stacking on it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress sub
     * exists. The lookup therefore runs once per instance; onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set true in _activity_resume and false in _activity_pause and _process_globals, so it is
     * true only between a resume and the next pause.
     */
    public static boolean _callable = false;
/**
 * Hand-off value. _readme1 and _readother1 store the height of the row they just built, and
 * _jobdone passes it to the list in the same call, so building a row and adding it must stay
 * together.
 */
public static int _itemheight = 0;
/**
 * Last visible height reported by the IME height event. _ime_heightchanged and _edt_textchanged
 * anchor the bottom of the input bar to it.
 */
public static int _imheight = 0;
/**
 * Largest height the input box may grow to, set in _activity_create from the measured hint height.
 * _edt_textchanged stops resizing above it.
 */
public static int _edtheight = 0;
public static httpjob _messreader = null;
/**
 * Total height of the figures card including its 5 dip margins, written by _numbpanel. The list's
 * top and height are computed from it.
 */
public static int _numpnheight = 0;
/**
 * Fires every 3000 ms from _activity_create onward and drives _tmp_tick, which redraws the card.
 */
public static anywheresoftware.b4a.objects.Timer _tmp = null;
public static adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The four labels of the figures card. _numbpanel initializes them again each time it builds a
 * card, and _tmp_tick rewrites their text.
 */
public anywheresoftware.b4a.objects.LabelWrapper _setlb = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelb = null;
public anywheresoftware.b4a.objects.LabelWrapper _livelb = null;
public anywheresoftware.b4a.objects.LabelWrapper _twodlb = null;
public com.midario.com.customlistview _clv = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.PanelWrapper _edtbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendbtn = null;
public anywheresoftware.b4a.objects.WebViewWrapper _pbimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
public b4a.example.dateutils _dateutils = null;
public com.midario.com.main _main = null;
public com.midario.com.threed _threed = null;
public com.midario.com.about _about = null;
public com.midario.com.chatservice _chatservice = null;
public com.midario.com.tip _tip = null;
public com.midario.com.download_update _download_update = null;
public com.midario.com.downloadservice _downloadservice = null;
public com.midario.com.prettylogin _prettylogin = null;
public com.midario.com.select_tip _select_tip = null;
public com.midario.com.adservice _adservice = null;
public com.midario.com.firebasemessaging _firebasemessaging = null;
public com.midario.com.geral _geral = null;
public com.midario.com.td_history _td_history = null;
public com.midario.com.exiter _exiter = null;
public com.midario.com.startera _startera = null;
public com.midario.com.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is set before anything else, so WaitForLayout and any event raised during
        // creation target this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the event subs and
        // records the display density. Later instances reuse it and finish an older window left by
        // onPause in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.midario.com", "com.midario.com.chatui");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chatui).");
                p.finish();
            }
        }
        // The activity is reported as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this must stay ahead of the
        // layout being attached.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared reference to the previous window's dispatcher is dropped until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that this instance's WaitForLayout is allowed to run its first-layout work.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper. When that call returns true, it is also
        // posted here to start polling after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then pins the layout to its measured
     * size and runs afterFirstLayout exactly once. Polling stops if mostCurrent has become null.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the same runnable is
            // queued again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are copied into the layout parameters, fixing the root
            // at its first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Fixed order: create the window dispatcher, publish it, wrap the activity, raise the process
     * globals and then the globals sub (which creates the empty view wrappers), then
     * activity_create, and finally resume the activity unless another instance has taken over.
     */
    private void afterFirstLayout() {
        // A stale instance whose layout finished after a newer one became current does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.midario.com", "com.midario.com.chatui");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.midario.com.chatui", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals must exist before this screen's subs run. _globals must run
        // before activity_create, because that sub initializes the wrappers _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (chatui) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later window in the same process receives
        // false.
        isFirst = false;
        // activity_create may have let another instance become current; if so, this one skips the
        // resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chatui) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated through reflection, so items added
        // during activity_create are built. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends to the list that onCreateOptionsMenu turns into real menu entries.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. Errors are printed and the menu is still
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // On API 11 and above, an item flagged addToBar is shown in the action bar
                    // when there is room.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises the lower-cased event name plus _click when clicked.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button is reported as activity_actionbarhomeclick and consumed. Any
        // other item goes to the default handling.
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
        // The focus event is raised only when the sub exists, so screens without it pay no
        // dispatch cost.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Listener created per menu item. It raises the item's event with the item title as the sender
     * and always reports the click as handled.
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

    /**
     * Returns this activity's class. This module passes it to StartActivity and uses it as the
     * event target of the message list.
     */
    public static Class<?> getObject() {
        return chatui.class;
    }

    /**
     * Order of handling: hook first, then the cached activity_keypress check. Back on API 18 and
     * above is deferred; other keys run the sub at once. When no sub exists, or the sub declines a
     * non-back key, the key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is reported as consumed right away and the sub runs from
            // the handler queue. The default Back behaviour never runs here; runDirectly finishes
            // the activity itself when the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the activity_keypress sub either from the handler queue (run) or inline (runDirectly).
     * kc carries the key code for the queued case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for Back finishes the
            // activity, and a false result for any other key returns false so onKeyDown passes it
            // to super.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown, without any deferral: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Ignores a pause that comes before first layout (no _activity yet) and a pause of a stale
     * instance. Otherwise it raises activity_pause with whether the window is finishing and,
     * unless dontPause is set, marks the activity paused and clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open message box before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (chatui) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (chatui) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A window that is paused but not finishing is remembered, so a newer onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroyed window must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes this instance current again before the queued ResumeMessage checks it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first start, when afterFirstLayout raises activity_resume
        // itself, so the message is posted only on later resumes.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume from the handler queue. It holds the activity weakly and does nothing
     * if that activity is no longer the current one when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            chatui mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (chatui) Resume **");
            // Rechecked after logging, so the event is skipped if the current instance changed in
            // between.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first; the hook then gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which is _globals below, so that the view wrappers exist before
     * activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the permission name and
        // whether its matching grant entry equals PERMISSION_GRANTED. Two permissions, the first
        // granted and the second denied, give two events: one carrying true, then one carrying
        // false.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of the package by reflection and runs its
            // initializeProcessGlobals. Any failure, such as a missing class, is rethrown
            // unchecked and stops startup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen from top to bottom: header bar with back button and title, figures card,
 * message list, input bar with send button, and a centred loader. It deletes msid so that the
 * first activity_resume fetches the latest messages in full, then starts the 3-second card timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _sd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
de.torviro.VectorDrawablesWrapper _vd1 = null;
de.torviro.VectorDrawablesWrapper _vd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sstate = null;
anywheresoftware.b4a.objects.PanelWrapper _pb1 = null;
int _l = 0;
int _t1 = 0;
_sf._initialize(processBA);
// The status bar takes the same colour value used for the header bar and the card.
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,(int) (0xffe14b23));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
// Header bar at the top: full screen width, 60 dip high, 5 dip elevation.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._pbar.setColor((int) (0xffe14b23));
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// Back button background: the header colour while pressed, transparent otherwise. The second
// ColorDrawable argument, 180, is the corner radius.
_sd = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sd.Initialize();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd1.Initialize((int) (0xffe14b23),(int) (180));
_sd.AddState(_sd.State_Pressed,(android.graphics.drawable.Drawable)(_cd1.getObject()));
_sd.AddCatchAllState((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_sd.getObject()));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The back button is a square whose side is the bar height minus 10 dip, placed 5 dip in. With a
// density of 1 and a 360-pixel screen, it spans 5 to 55 and the title starts at 60 with width 300.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("Information"));
mostCurrent._titlelb.setTextSize((float) (18));
// This asset font replaces the DEFAULT_BOLD set above, because the last typeface call wins.
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("titlefont.ttf"));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The back button shows one glyph from the icon font set just above.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// With msid removed, activity_resume takes the _readall path and loads the last 20 messages rather
// than only newer ones.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid");
 };
// Keyboard height changes arrive as ime_heightchanged, which repositions the input bar.
mostCurrent._ime.Initialize("ime");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Information"));
mostCurrent._titlelb.setTextSize((float) (18));
// The list raises its events with the clv prefix, targeting this class.
mostCurrent._clv._initialize(mostCurrent.activityBA,chatui.getObject(),"clv");
mostCurrent._clv._asview().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._clv._defaultpresscolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
// Picks the card figures from the file all. If its first entry has status On, the 1200 keys are
// used between 09:30:00 and 13:50:00 today and the 430 keys at any other time. A status other than
// On also uses the 430 keys. A missing file, an empty array or any exception shows dashes.
try {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_sf._vv3(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
// TimeParse gives today's date at that time, so only the time of day matters. At 11:00 the 1200
// keys are shown, while 15:00 and 08:00 both fall to the 430 keys.
if (anywheresoftware.b4a.keywords.DateTime.getNow()>anywheresoftware.b4a.keywords.DateTime.TimeParse("09:30:00") && anywheresoftware.b4a.keywords.DateTime.getNow()<anywheresoftware.b4a.keywords.DateTime.TimeParse("13:50:00")) { 
// Java evaluates _numbpanel before the later arguments, so _numpnheight already holds the new
// card's height when AddView reads it. The card's top sits 5 dip below the header.
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("1200set"))),BA.ObjectToString(_m.Get((Object)("1200value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("1200")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 }else if(anywheresoftware.b4a.keywords.DateTime.getNow()>anywheresoftware.b4a.keywords.DateTime.TimeParse("13:50:00") && anywheresoftware.b4a.keywords.DateTime.getNow()<anywheresoftware.b4a.keywords.DateTime.TimeParse("16:30:00")) { 
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel(BA.ObjectToString(_m.Get((Object)("430set"))),BA.ObjectToString(_m.Get((Object)("430value"))),BA.ObjectToString(_m.Get((Object)("live"))),BA.ObjectToString(_m.Get((Object)("430")))).getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 };
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
mostCurrent._activity.AddView((android.view.View)(_numbpanel("----","----","--","--").getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_numpnheight);
 };
// The list is first placed at top _numpnheight; _adjustscv, reached through _ime_heightchanged
// below, moves it under the header. Its height is the screen minus the input bar, card, header and
// a 5 dip gap: 640 − (60 + 80 + 60 + 5) = 435 at density 1.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clv._asview().getObject()),(int) (0),_numpnheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))+_numpnheight+mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))));
mostCurrent._edtbase.Initialize(mostCurrent.activityBA,"");
// Input bar, 60 dip high, pinned to the bottom of the screen until the keyboard moves it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._edtbase.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.Initialize(mostCurrent.activityBA,"edt");
// The text box leaves 60 dip at the right for the send button and has a 5 dip margin on the other
// sides.
mostCurrent._edtbase.AddView((android.view.View)(mostCurrent._edt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._edtbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Grey background whose second argument, 5 dip, is the corner radius.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (182),(int) (182),(int) (182)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._edt.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Calls the keyboard handler directly with the full screen height and 0 as the old height. This
// places the input bar and the list as if the keyboard were hidden, before any real IME event.
_ime_heightchanged(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (0));
mostCurrent._edt.setHint("Type Your Message");
mostCurrent._edt.setTextSize((float) (18));
_su = new anywheresoftware.b4a.objects.StringUtils();
// the input may grow up to six lines of text
_edtheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edt.getObject()),BA.ObjectToCharSequence("Type Your Message"))*6);
mostCurrent._sendbtn.Initialize(mostCurrent.activityBA,"sendbtn");
// The send button starts with the thumb_up drawable, blue normally and green while pressed.
// _edt_textchanged swaps it to the send drawable once text is typed.
_vd1 = new de.torviro.VectorDrawablesWrapper();
_vd1.Initialize(chatui.processBA,"zzz_thumb_up");
_vd1.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_vd2 = new de.torviro.VectorDrawablesWrapper();
_vd2.Initialize(chatui.processBA,"zzz_thumb_up");
_vd2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sstate = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sstate.Initialize();
_sstate.AddState(_sstate.State_Pressed,_vd2.getCurrent());
_sstate.AddCatchAllState(_vd1.getCurrent());
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sstate.getObject()));
mostCurrent._sendbtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// 40 dip square, 50 dip from the right edge and 10 dip down, which centres it vertically in the 60
// dip bar.
mostCurrent._edtbase.AddView((android.view.View)(mostCurrent._sendbtn.getObject()),(int) (mostCurrent._edtbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// A 1 dip white strip along the top edge of the input bar.
_pb1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pb1.Initialize(mostCurrent.activityBA,"");
mostCurrent._edtbase.AddView((android.view.View)(_pb1.getObject()),(int) (0),(int) (0),mostCurrent._edtbase.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pb1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_messreader._initialize(processBA,"messreader",com.midario.com.chatservice.getObject());
// The 70 dip loader is centred on the screen: on a 360 by 640 screen at density 1, left = (360 −
// 70) / 2 = 145 and top = (640 − 70) / 2 = 285.
_t1 = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))/(double)2);
_l = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))/(double)2);
mostCurrent._pbimg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbimg.getObject()),_l,_t1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
// The page comes from the asset loader.txt, with the placeholder AAAAA replaced by the asset URL
// of g.gif.
mostCurrent._pbimg.LoadHtml(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loader.txt").replace("AAAAA","file:///android_asset/g.gif"));
mostCurrent._pbimg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The timer fires tmp_tick every 3000 ms from now on.
_tmp.Initialize(chatui.processBA,"tmp",(long) (3000));
_tmp.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Only marks the screen as no longer callable; views and the timer are left as they are.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs on every resume. If the user file exists, it adds that user's circular picture to the right
 * of the header. It then marks the screen callable and starts a read: newer messages when msid
 * exists, otherwise the last 20.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _pfimg = null;
ir.aghajari.retrofitglide.Amir_Glide _gl = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_pfimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pfimg.Initialize(mostCurrent.activityBA,"pfimg");
// Square image with side equal to the bar height minus 10 dip, its right edge 10 dip from the
// bar's end. With a 360-pixel bar 60 high, it sits at left 295 with side 50.
mostCurrent._pbar.AddView((android.view.View)(_pfimg.getObject()),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_gl = new ir.aghajari.retrofitglide.Amir_Glide();
_gl.Initializer(processBA).Default();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// The picture URL comes from the pf field of the first entry in the user file and is loaded with a
// circle crop.
_gl.Load(_m.Get((Object)("pf"))).Apply(_gl.getRO().CircleCrop()).Into((android.widget.ImageView)(_pfimg.getObject()));
 };
_callable = anywheresoftware.b4a.keywords.Common.True;
// msid holds the smsid of the last message shown. Its presence chooses an incremental read over a
// full one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
_readnew("read",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
 }else {
_readall("read");
 };
return "";
}
public static void  _adjustscv() throws Exception{
// Runs with a null parent; every field reached through parent is static, so the null reference is
// never dereferenced.
ResumableSub_adjustscv rsub = new ResumableSub_adjustscv(null);
rsub.resume(processBA, null);
}
/**
 * Two-state routine. State 0 fits the list between the header plus card and the top of the input
 * bar, then yields. State 1 scrolls to the last row.
 */
public static class ResumableSub_adjustscv extends BA.ResumableSub {
public ResumableSub_adjustscv(com.midario.com.chatui parent) {
this.parent = parent;
}
com.midario.com.chatui parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Top = 5 dip + card + header; height = input-bar top − (10 dip + card + header). At density 1
// with the bar top at 580, a card of 80 and a header of 60, the list runs from 145 to 575, leaving
// a 5 dip gap above the bar.
parent.mostCurrent._clv._asview().setTop((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+parent._numpnheight+parent.mostCurrent._pbar.getHeight()));
parent.mostCurrent._clv._asview().setHeight((int) (parent.mostCurrent._edtbase.getTop()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+parent._numpnheight+parent.mostCurrent._pbar.getHeight())));
// let the layout settle before scrolling to the last item
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
// The next state is stored before returning, so when Sleep resumes this object it continues at
// case 1.
this.state = 1;
return;
case 1:
this.state = -1;
parent.mostCurrent._clv._jumptoitem((int) (parent.mostCurrent._clv._getsize()-1));
if (true) break;

            }
        }
    }
}
public static String  _ajustatamanho_clv() throws Exception{
// Like _adjustscv but with no 5 dip gap and no resizing: only the top is moved, then the list
// jumps to its last row.
mostCurrent._clv._asview().setTop((int) (_numpnheight+mostCurrent._pbar.getHeight()));
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
return "";
}
/**
 * The back button's click event, from the backbtn prefix given when it was initialized.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * When the list holds more than 21 rows, removes rows from index size − 20 down to 0. Removing
 * from the end first keeps the lower indices valid. Size 25 removes indices 5 to 0, six rows,
 * leaving 19. Errors are only recorded.
 */
public static String  _clearover() throws Exception{
int _i1 = 0;
try {
if (mostCurrent._clv._getsize()>21) { 
{
final int step4 = -1;
final int limit4 = (int) (0);
for (_i1 = (int) (mostCurrent._clv._getsize()-20) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4)) ) {
mostCurrent._clv._removeat(_i1);
 }
};
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); };
return "";
}
/**
 * Keeps the input bar sized to its text. Empty or blank text resets the bar to 60 dip and
 * re-anchors it above the keyboard. The send icon follows whether the text has content. Text whose
 * measured height is between 60 dip and _edtheight grows the bar upward; text taller than
 * _edtheight leaves the size as it was.
 */
public static String  _edt_textchanged(String _old,String _new) throws Exception{
int _hh = 0;
de.torviro.VectorDrawablesWrapper _vd1 = null;
de.torviro.VectorDrawablesWrapper _vd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sstate = null;
if ((mostCurrent._edt.getText().trim()).equals("")) { 
mostCurrent._edtbase.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
// The bar's bottom sits 1% of the screen height above _imheight, the same place _ime_heightchanged
// puts it.
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
// Text that is only spaces counts as empty here and keeps the thumb_up icon.
if (_new.trim().length()>0) { 
_vd1 = new de.torviro.VectorDrawablesWrapper();
_vd1.Initialize(chatui.processBA,"zzz_send");
_vd1.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_vd2 = new de.torviro.VectorDrawablesWrapper();
_vd2.Initialize(chatui.processBA,"zzz_send");
_vd2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sstate = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sstate.Initialize();
_sstate.AddState(_sstate.State_Pressed,_vd2.getCurrent());
_sstate.AddCatchAllState(_vd1.getCurrent());
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sstate.getObject()));
 }else {
_vd1 = new de.torviro.VectorDrawablesWrapper();
_vd1.Initialize(chatui.processBA,"zzz_thumb_up");
_vd1.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_vd2 = new de.torviro.VectorDrawablesWrapper();
_vd2.Initialize(chatui.processBA,"zzz_thumb_up");
_vd2.setColorFilter(anywheresoftware.b4a.keywords.Common.Colors.Green);
_sstate = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sstate.Initialize();
_sstate.AddState(_sstate.State_Pressed,_vd2.getCurrent());
_sstate.AddCatchAllState(_vd1.getCurrent());
mostCurrent._sendbtn.setBackground((android.graphics.drawable.Drawable)(_sstate.getObject()));
 };
// Measured with the text box's own width and font, so the result matches the wrapped text.
_hh = (int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._edt.getObject()),BA.ObjectToCharSequence(_new)));
if (_hh<=_edtheight) { 
// Growing case: the bar is the text height plus 10 dip, and its bottom sits exactly at _imheight.
// For example, text 90 high with _edtheight 200 gives a bar of 100 whose top is _imheight − 100;
// the list is then refitted.
if (_hh>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))) { 
mostCurrent._edtbase.setHeight((int) (_hh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._edt.setHeight(_hh);
mostCurrent._edtbase.setTop((int) (_imheight-mostCurrent._edtbase.getHeight()));
mostCurrent._edt.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_adjustscv();
 }else {
// At or below 60 dip only the list height is refitted to the bar's current top.
mostCurrent._clv._asview().setHeight((int) (mostCurrent._edtbase.getTop()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_numpnheight+mostCurrent._pbar.getHeight())));
 };
 };
return "";
}
/**
 * Creates uninitialized view wrappers. They cannot be used until _activity_create initializes
 * them, and every new window gets fresh ones.
 */
public static String  _globals() throws Exception{
mostCurrent._setlb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._livelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._twodlb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new com.midario.com.customlistview();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._edtbase = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sendbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pbimg = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Clears the text, shrinks the bar to its 60 dip and 50 dip resting sizes, and hides the keyboard.
 */
public static String  _hide_() throws Exception{
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbase.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._edt.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * _new is the visible height reported by the keyboard event. Both branches put the bar's bottom 1%
 * of the screen height above it, then refit the list. With 640 visible, a 60 bar and 1% = 6, the
 * bar top is 574.
 */
public static String  _ime_heightchanged(int _new,int _old) throws Exception{
_imheight = _new;
if (_imheight>0) { 
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 }else {
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),(int) (_imheight-mostCurrent._edtbase.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
_adjustscv();
return "";
}
/**
 * Handles a JSON array of messages. Each entry becomes a row, and its smsid is written to msid.
 * The list is then trimmed to 20 rows and the next read is issued from the stored id. An exception
 * anywhere, such as malformed JSON, is only recorded, and then the next read is not issued.
 */
public static String  _jobdone(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _j2 = null;
anywheresoftware.b4a.objects.collections.List _ls2 = null;
anywheresoftware.b4a.objects.collections.JSONParser _juser = null;
anywheresoftware.b4a.objects.collections.List _lsuser = null;
anywheresoftware.b4a.objects.collections.Map _sender = null;
anywheresoftware.b4a.objects.collections.Map _user = null;
int _i = 0;
int _ii = 0;
try {
_j2 = new anywheresoftware.b4a.objects.collections.JSONParser();
_j2.Initialize(_json);
_ls2 = new anywheresoftware.b4a.objects.collections.List();
_ls2 = _j2.NextArray();
// An empty array adds nothing, but the trimming and the next read below still run.
if (_ls2.getSize()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (_ls2.getSize()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_sender = new anywheresoftware.b4a.objects.collections.Map();
_sender = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls2.Get(_i)));
// Without a user file, every message is shown as someone else's row.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_juser = new anywheresoftware.b4a.objects.collections.JSONParser();
_juser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_lsuser = new anywheresoftware.b4a.objects.collections.List();
_lsuser = _juser.NextArray();
// If the user file holds an empty array, no row is added for this entry, though its smsid is still
// stored below.
if (_lsuser.getSize()>0) { 
_user = new anywheresoftware.b4a.objects.collections.Map();
_user = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lsuser.Get((int) (0))));
// own messages are shown on the right, others with their picture on the left
if ((_user.Get((Object)("id"))).equals(_sender.Get((Object)("id")))) { 
// Java evaluates _readme1 before the _itemheight argument, so the list receives the height of the
// row just built. The row's value is the entry's msid.
mostCurrent._clv._add(_readme1(BA.ObjectToString(_sender.Get((Object)("sms"))),BA.ObjectToString(_sender.Get((Object)("name")))),_itemheight,_sender.Get((Object)("msid")));
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
 }else {
mostCurrent._clv._add(_readother1(BA.ObjectToString(_sender.Get((Object)("pf"))),BA.ObjectToString(_sender.Get((Object)("name"))),BA.ObjectToString(_sender.Get((Object)("sms")))),_itemheight,_sender.Get((Object)("msid")));
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
 };
 };
 }else {
mostCurrent._clv._add(_readother1(BA.ObjectToString(_sender.Get((Object)("pf"))),BA.ObjectToString(_sender.Get((Object)("name"))),BA.ObjectToString(_sender.Get((Object)("sms")))),_itemheight,_sender.Get((Object)("msid")));
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
 };
// Written after every entry, so the file ends up holding the smsid of the last one. _readnew uses
// it as the lower bound.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid",BA.ObjectToString(_sender.Get((Object)("smsid"))));
 }
};
 };
try {
// More than 21 rows are cut from index size − 21 down to 0, leaving 20: 25 rows remove indices 4
// to 0. At exactly 21 nothing is removed. Trimming errors are recorded and do not stop the next
// read.
if (mostCurrent._clv._getsize()>21) { 
{
final int step26 = -1;
final int limit26 = (int) (0);
for (_ii = (int) (mostCurrent._clv._getsize()-21) ; (step26 > 0 && _ii <= limit26) || (step26 < 0 && _ii >= limit26); _ii = ((int)(0 + _ii + step26)) ) {
mostCurrent._clv._removeat(_ii);
 }
};
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33); };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
_readnew("read",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
 }else {
_readall("read");
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37); };
return "";
}
public static String  _mphide() throws Exception{
// Hides the loader web view.
mostCurrent._pbimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the figures card: an outer panel, a card view inset 5 dip, and a coloured panel filling
 * the card. The four labels sit inside it left to right, each with a small caption over a bold
 * 20-size value. The card height comes from the measured 2D label, and _numpnheight is set to the
 * card height plus 10 dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _numbpanel(String _set,String _value,String _live,String _two) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _ppn = null;
int _l = 0;
anywheresoftware.b4a.objects.CSBuilder _fl = null;
anywheresoftware.b4a.objects.CSBuilder _fl1 = null;
anywheresoftware.b4a.objects.CSBuilder _fl2 = null;
anywheresoftware.b4a.objects.CSBuilder _fl3 = null;
anywheresoftware.b4a.objects.StringUtils _ss = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(mostCurrent.activityBA,"");
_pn.Initialize(mostCurrent.activityBA,"");
_ppn = new anywheresoftware.b4a.objects.PanelWrapper();
_ppn.Initialize(mostCurrent.activityBA,"");
_cv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cv.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_cv.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_ppn.setColor((int) (0xffe14b23));
// A 60 dip starting height gives the card view 50 dip until its real height is measured below.
_numpnheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_pn.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_numpnheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The inner coloured panel fills the card, so its width is the screen minus 10 dip.
_cv.AddView((android.view.View)(_ppn.getObject()),(int) (0),(int) (0),_cv.getWidth(),_cv.getHeight());
mostCurrent._setlb.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._twodlb.Initialize(mostCurrent.activityBA,"");
// the panel is split 1 : 2 : 2 : 1 between the 2D, SET, VALUE and LIVE labels
_l = (int) (_ppn.getWidth()/(double)6);
// Each label's left is the previous label's left plus width. With an inner width of 350, l = 58
// and the widths are 58, 116, 116 and 58, totalling 348.
_ppn.AddView((android.view.View)(mostCurrent._twodlb.getObject()),(int) (0),(int) (0),_l,_ppn.getHeight());
_fl = new anywheresoftware.b4a.objects.CSBuilder();
// Color and Size are each pushed once before the caption, so the two Pop calls close both before
// the value's white bold 20 styling.
_fl.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_two)).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_fl.getObject()));
_ppn.AddView((android.view.View)(mostCurrent._setlb.getObject()),mostCurrent._twodlb.getWidth(),(int) (0),(int) (_l*2),_ppn.getHeight());
_fl1 = new anywheresoftware.b4a.objects.CSBuilder();
_fl1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_set)).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_fl1.getObject()));
_ppn.AddView((android.view.View)(mostCurrent._valuelb.getObject()),(int) (mostCurrent._setlb.getWidth()+mostCurrent._setlb.getLeft()),(int) (0),(int) (_l*2),_ppn.getHeight());
_fl2 = new anywheresoftware.b4a.objects.CSBuilder();
_fl2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_value)).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_fl2.getObject()));
_ppn.AddView((android.view.View)(mostCurrent._livelb.getObject()),(int) (mostCurrent._valuelb.getWidth()+mostCurrent._valuelb.getLeft()),(int) (0),_l,_ppn.getHeight());
_fl3 = new anywheresoftware.b4a.objects.CSBuilder();
_fl3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_live)).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_fl3.getObject()));
mostCurrent._twodlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._setlb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._valuelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._livelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._twodlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._valuelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_ss = new anywheresoftware.b4a.objects.StringUtils();
// The 2D label is set to the height of its two measured lines, and the panel is made 20 dip taller
// than that.
mostCurrent._twodlb.setHeight(_ss.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._twodlb.getObject()),BA.ObjectToCharSequence(_fl.getObject())));
_ppn.setHeight((int) (mostCurrent._twodlb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._twodlb.setHeight(mostCurrent._livelb.getHeight());
_cv.setHeight(_ppn.getHeight());
// Card height plus 5 dip above and below. A measured label of 50 gives a panel and card of 70 and
// a _numpnheight of 80.
_numpnheight = (int) (_cv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The labels are stretched to the final panel height, and gravity is applied again so the text is
// centred in the new size.
mostCurrent._twodlb.setHeight(_ppn.getHeight());
mostCurrent._setlb.setHeight(_ppn.getHeight());
mostCurrent._valuelb.setHeight(_ppn.getHeight());
mostCurrent._livelb.setHeight(_ppn.getHeight());
mostCurrent._twodlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._valuelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return _pn;
}
/**
 * Click on the header picture. It reads the user name from the user file and asks through a modal
 * dialog. On LOGOUT it deletes the user file, signs out through _startera._auth, finishes this
 * window and starts it again.
 */
public static String  _pfimg_click() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// The empty cancel text leaves only the LOGOUT and CANCEL buttons, and the returned value is
// compared with DialogResponse.POSITIVE.
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Log Out "+BA.ObjectToString(_m.Get((Object)("name")))+" ?"),BA.ObjectToCharSequence("HAY !!"),"LOGOUT","","CANCEL",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user");
mostCurrent._startera._auth.SignOutFromGoogle();
mostCurrent._activity.Finish();
// reopen this screen without the signed-in user
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(chatui.getObject()));
 };
return "";
}
/**
 * Runs once per process, creating the timer, request and string helper objects and zeroing the
 * shared sizes.
 */
public static String  _process_globals() throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.False;
_itemheight = 0;
_imheight = 0;
_edtheight = 0;
_messreader = new httpjob();
_numpnheight = 0;
_tmp = new anywheresoftware.b4a.objects.Timer();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * The inner query takes the 20 highest smsid values and the outer one re-sorts them ascending, so
 * rows are added oldest first. The job name decides how the result is routed, and the request
 * targets the chatservice module.
 */
public static String  _readall(String _jobname) throws Exception{
com.midario.com.httpjob _j = null;
_j = new com.midario.com.httpjob();
_j._initialize(processBA,_jobname,com.midario.com.chatservice.getObject());
_j._download(mostCurrent._main._site+"?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&q=SELECT * FROM ( SELECT * FROM message ORDER BY smsid DESC LIMIT 20 ) "+" Sub ORDER BY smsid ASC");
return "";
}
public static String  _readlast() throws Exception{
// With an empty list the index passed is −1.
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
return "";
}
/**
 * Builds a row for the signed-in user's own message: the name on one line, the message below,
 * right-aligned. A short text is wrapped tightly against the right edge; a long one takes almost
 * the full width. _itemheight is left for the caller.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _readme1(String _msg,String _name) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.LabelWrapper _msglb = null;
anywheresoftware.b4a.objects.CSBuilder _fl = null;
anywheresoftware.b4a.objects.StringUtils _sf1 = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main.Initialize(mostCurrent.activityBA,"");
_msglb = new anywheresoftware.b4a.objects.LabelWrapper();
_msglb.Initialize(mostCurrent.activityBA,"");
_main.AddView((android.view.View)(_msglb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_msglb.setText(BA.ObjectToCharSequence(_msg));
_msglb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_fl = new anywheresoftware.b4a.objects.CSBuilder();
// a lone thumbs-up is drawn larger
if ((_msg).equals("\ud83d\udc4d")) { 
_fl.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+"::\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 }else {
_fl.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+"::\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 };
_msglb.setText(BA.ObjectToCharSequence(_fl.getObject()));
_msglb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// If the measured text is narrower than the screen minus 30 dip, the label is the text width plus
// 30 dip with a 10 dip right margin. On a 360 screen with a 200-wide text, the label is 230 wide
// at left 120, ending at 350.
if (mostCurrent._geral._tamanho_textohorizontal(mostCurrent.activityBA,_msglb,BA.ObjectToString(_fl))<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))) { 
_msglb.setWidth((int) (mostCurrent._geral._tamanho_textohorizontal(mostCurrent.activityBA,_msglb,BA.ObjectToString(_fl))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_msglb.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_msglb.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
// A long message keeps its left of 5 dip and spans the screen minus 20 dip.
_msglb.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 };
_sf1 = new anywheresoftware.b4a.objects.StringUtils();
_msglb.setHeight(_sf1.MeasureMultilineTextHeight((android.widget.TextView)(_msglb.getObject()),BA.ObjectToCharSequence(_fl.getObject())));
// The row height is the measured label height plus a 5 dip gap.
_itemheight = (int) (_msglb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Runs before _jobdone adds the new row, which is why _jobdone scrolls again after adding it.
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
return _main;
}
/**
 * Same shape as _readall but limited to smsid values greater than _msid, so only messages after
 * the last one shown are fetched, at most 20 per read.
 */
public static String  _readnew(String _jobname,String _msid) throws Exception{
com.midario.com.httpjob _j = null;
_j = new com.midario.com.httpjob();
_j._initialize(processBA,_jobname,com.midario.com.chatservice.getObject());
_j._download(mostCurrent._main._site+"?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&q=SELECT * FROM ( SELECT * FROM message WHERE smsid>"+_msid+" ORDER BY smsid DESC LIMIT 20 ) "+"Sub ORDER BY smsid ASC");
return "";
}
/**
 * Builds a row for another user's message: a 40 dip circular picture loaded from the pf URL, and
 * beside it a label with the name and message whose links are made clickable. The row height is
 * the larger of the label and the picture, plus 10 dip.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _readother1(String _pf,String _name,String _msg) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _main = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pp = null;
ir.aghajari.retrofitglide.Amir_Glide _gl = null;
anywheresoftware.b4a.objects.LabelWrapper _msglb = null;
anywheresoftware.b4a.objects.CSBuilder _fl = null;
anywheresoftware.b4a.objects.StringUtils _sf = null;
anywheresoftware.b4a.agraham.reflection.Reflection _re = null;
_main = new anywheresoftware.b4a.objects.PanelWrapper();
_main.Initialize(mostCurrent.activityBA,"");
_pp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pp.Initialize(mostCurrent.activityBA,"pp");
_gl = new ir.aghajari.retrofitglide.Amir_Glide();
_gl.Initializer(processBA).Default();
_gl.Load(_pf).Apply(_gl.getRO().CircleCrop()).Into((android.widget.ImageView)(_pp.getObject()));
// The picture keeps its URL as its tag, and clicks on it raise events with the pp prefix.
_pp.setTag((Object)(_pf));
_main.AddView((android.view.View)(_pp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_msglb = new anywheresoftware.b4a.objects.LabelWrapper();
_msglb.Initialize(mostCurrent.activityBA,"");
// The label starts at 50 dip, past the picture, and spans the screen minus 60 dip.
_main.AddView((android.view.View)(_msglb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_msglb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_fl = new anywheresoftware.b4a.objects.CSBuilder();
if ((_msg).equals("\ud83d\udc4d")) { 
_fl.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+" :: ")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 }else {
_fl.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_name+" :: ")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 };
_msglb.setText(BA.ObjectToCharSequence(_fl.getObject()));
_sf = new anywheresoftware.b4a.objects.StringUtils();
_re = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Linkify.addLinks(textView, Linkify.ALL)
_re.Target = _re.CreateObject("android.text.util.Linkify");
_re.RunMethod4("addLinks",new Object[]{(Object)(_msglb.getObject()),(Object)(android.text.util.Linkify.ALL)},new String[]{"android.widget.TextView","java.lang.int"});
_msglb.setHeight(_sf.MeasureMultilineTextHeight((android.widget.TextView)(_msglb.getObject()),BA.ObjectToCharSequence(_fl.getObject())));
// A one-line label of 30 next to the 40 picture gives _itemheight 50; a label of 90 gives 100.
if (_msglb.getHeight()<_pp.getHeight()) { 
_itemheight = (int) (_pp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
_itemheight = (int) (_msglb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
return _main;
}
/**
 * Without a user file, the login screen is opened instead. Otherwise the message goes out as the
 * current user. The new row appears only when a later read returns it, so the text is cleared
 * right away.
 */
public static String  _sendbtn_click() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user"));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _js.NextArray();
if (_ls.getSize()>0) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
// The length check does not trim, so text made only of spaces is sent as typed.
if (mostCurrent._edt.getText().length()>0) { 
// The fourth argument is the current time in milliseconds as text; _sender1 stores it in the smsid
// column.
_sender1("send",BA.ObjectToString(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow()),BA.ObjectToString(_m.Get((Object)("pf"))),mostCurrent._edt.getText());
 }else {
// an empty message sends a thumbs-up
_sender1("send",BA.ObjectToString(_m.Get((Object)("id"))),BA.ObjectToString(_m.Get((Object)("name"))),BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.getNow()),BA.ObjectToString(_m.Get((Object)("pf"))),"\ud83d\udc4d");
 };
mostCurrent._clv._jumptoitem((int) (mostCurrent._clv._getsize()-1));
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._prettylogin.getObject()));
 };
return "";
}
/**
 * Sends one message. _msid carries the time value from _sendbtn_click, and the five values go out
 * in the column order sms, id, pf, smsid, name. The job name send lets the result be told apart
 * from the reads.
 */
public static String  _sender1(String _jobname,String _id,String _name,String _msid,String _pf,String _msg) throws Exception{
com.midario.com.httpjob _j = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_j = new com.midario.com.httpjob();
_j._initialize(processBA,_jobname,com.midario.com.chatservice.getObject());
_su = new anywheresoftware.b4a.objects.StringUtils();
// the values go apart from the SQL, URL-encoded, as p1 to p5: the server binds them to the ? marks in order
_j._download(mostCurrent._main._site+"?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"&q=INSERT INTO `message`(`sms`, `id`, `pf`, `smsid`, `name`) VALUES (?,?,?,?,?)"+"&p1="+_su.EncodeUrl(_msg,"UTF8")+"&p2="+_su.EncodeUrl(_id,"UTF8")+"&p3="+_su.EncodeUrl(_pf,"UTF8")+"&p4="+_su.EncodeUrl(_msid,"UTF8")+"&p5="+_su.EncodeUrl(_name,"UTF8"));
return "";
}
public static void  _tmp_tick() throws Exception{
// Runs with a null parent; all fields reached through parent are static.
ResumableSub_tmp_tick rsub = new ResumableSub_tmp_tick(null);
rsub.resume(processBA, null);
}
/**
 * Each timer tick redraws the figures card from the file all. The locals are fields, so they keep
 * their values across the one-second Sleep. Inside the try region, catchState 29 sends any
 * exception to the end of the tick with the labels left as they were.
 */
public static class ResumableSub_tmp_tick extends BA.ResumableSub {
public ResumableSub_tmp_tick(com.midario.com.chatui parent) {
this.parent = parent;
}
com.midario.com.chatui parent;
anywheresoftware.b4a.objects.collections.JSONParser _json;
anywheresoftware.b4a.objects.collections.List _ls;
anywheresoftware.b4a.objects.collections.Map _m;
anywheresoftware.b4a.objects.CSBuilder _cs;
anywheresoftware.b4a.objects.CSBuilder _cs1;
anywheresoftware.b4a.objects.CSBuilder _cs2;
anywheresoftware.b4a.objects.CSBuilder _cs3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 30;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
this.state = 27;
// A missing file jumps to 27 and then to 30, ending the tick without touching the labels.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_sf._vv3(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _json.NextArray();
 if (true) break;

case 7:
this.state = 26;
// An empty array skips straight to the end.
if (_ls.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_ls.Get((int) (0))));
 if (true) break;

case 10:
this.state = 25;
// A status other than On shows the 430 figures without blinking (state 24). A missing status key
// raises an exception that ends the tick.
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 22;
// Checked in order: 09:30:00–12:01:01 blinks the 1200 figures, 13:50:00–16:30:01 blinks the 430
// figures, 12:00:01–13:50:00 shows the 1200 figures steadily, and anything else shows the 430
// figures. At 12:00:30 the first window wins; at 13:50:00 exactly no bound matches, so the 430
// figures show.
if (anywheresoftware.b4a.keywords.DateTime.getNow()>anywheresoftware.b4a.keywords.DateTime.TimeParse("09:30:00") && anywheresoftware.b4a.keywords.DateTime.getNow()<anywheresoftware.b4a.keywords.DateTime.TimeParse("12:01:01")) { 
this.state = 15;
}else if(anywheresoftware.b4a.keywords.DateTime.getNow()>anywheresoftware.b4a.keywords.DateTime.TimeParse("13:50:00") && anywheresoftware.b4a.keywords.DateTime.getNow()<anywheresoftware.b4a.keywords.DateTime.TimeParse("16:30:01")) { 
this.state = 17;
}else if(anywheresoftware.b4a.keywords.DateTime.getNow()>anywheresoftware.b4a.keywords.DateTime.TimeParse("12:00:01") && anywheresoftware.b4a.keywords.DateTime.getNow()<anywheresoftware.b4a.keywords.DateTime.TimeParse("13:50:00")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 15:
// during the morning draw the figures blink: blanked now, shown again after a second
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The 2D value stays visible in the blank phase, while the other three show a size-12 caption over
// blank spaces.
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("   ")).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("  ")).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
// The next state is stored before returning, so the restore runs one second later. With the 3 s
// timer, the values are blank for about a second of each tick.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 31;
return;
// Restores the captions to size 10 and the values from the 1200 keys.
case 31:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
 if (true) break;

case 17:
// same blinking during the afternoon draw
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("   ")).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (12)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence("  ")).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1000));
this.state = 32;
return;
// Restores the captions to size 10 and the values from the 430 keys.
case 32:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
 if (true) break;

// Between the draws the 1200 figures are shown with no blank phase.
case 19:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
 if (true) break;

// Outside every window the 430 figures are shown with no blank phase.
case 21:
this.state = 22;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
 if (true) break;

// States 22, 25, 26 and 27 are the join points of the nested ifs. Each only passes on to the next,
// ending at 30.
case 22:
this.state = 25;
 if (true) break;

// Status is not On: the 430 figures are shown steadily.
case 24:
this.state = 25;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs = _cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
parent.mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1 = _cs1.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
parent.mostCurrent._setlb.setText(BA.ObjectToCharSequence(_cs1.getObject()));
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2 = _cs2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
parent.mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_cs2.getObject()));
_cs3 = new anywheresoftware.b4a.objects.CSBuilder();
_cs3 = _cs3.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (10)).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("live")))).PopAll();
parent.mostCurrent._livelb.setText(BA.ObjectToCharSequence(_cs3.getObject()));
 if (true) break;

case 25:
this.state = 26;
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 30;
 if (true) break;

// Reached after an exception: it has already been recorded below, and the tick ends.
case 29:
this.state = 30;
this.catchState = 0;
 if (true) break;

case 30:
// State −1 makes the next loop pass return, ending this tick.
this.state = -1;
this.catchState = 0;
if (true) break;
}
        }
        catch (Exception e0) {
            // Outside the try region catchState is 0, so the exception is rethrown. Inside it, the
            // error is recorded and execution jumps to the catch state.
            if (this.catchState == 0)
                throw e0;
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}
}
}
