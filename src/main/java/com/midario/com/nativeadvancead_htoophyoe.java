/*
 * Shows a native ad inside a panel supplied by the caller. `_initialize` stores the ad unit id and
 * the panel, prepares a one-second timer, clears the panel and starts loading. The loader is a
 * resumable state machine. It builds the ad library's AdLoader through JavaObject reflection,
 * requests an ad and suspends until the loaded-listener event arrives. It then lays out the
 * headline, body, icon and media views inside a UnifiedNativeAdView and adds that view to the
 * panel. A timer tick clears the panel and loads again, and the remaining handlers only write log
 * lines.
 */
package com.midario.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nativeadvancead_htoophyoe extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled from this class's methods by
     * the first instance that initializes and reused afterwards.
     */
    static private HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // `ba` is set only once per instance, so calling `_initialize` again keeps the existing BA
        // and only reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.midario.com.nativeadvancead_htoophyoe");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run `_class_globals`, which replaces the timer and panel and empties the
        // unit id; callers must therefore assign those fields after this method returns.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", nativeadvancead_htoophyoe.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    
	public Common __c = null;
	public Timer _adloadertimer3 = null;
	public String _nativeunit = "";
	public PanelWrapper _nativepanel = null;
	public dateutils _dateutils = null;
	public main _main = null;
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
 * Disabling first makes each enabled period trigger one reload only; the panel is emptied because
 * the loader appends a new ad view rather than replacing the old one.
 */
public String  _adloadertimer3_tick() throws Exception{
		_adloadertimer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
		_nativepanel.RemoveAllViews();
		_loadunifiednativead();
		return "";
	}
	public String  _class_globals() throws Exception{
		_adloadertimer3 = new Timer();
		_nativeunit = "";
		_nativepanel = new PanelWrapper();
		return "";
	}
	public String  _initialize(BA _ba,String _unit,PanelWrapper _panel) throws Exception{
		// Must come first: it resets the globals, which would otherwise overwrite the unit and
		// panel assigned on the next two lines.
		innerInitialize(_ba);
		_nativeunit = _unit;
		_nativepanel = _panel;
		// The event prefix "adloadertimer3" routes ticks to `_adloadertimer3_tick`; the interval
		// is 1000 ms, and the timer is not enabled here.
		_adloadertimer3.Initialize(ba,"adloadertimer3",(long) (1000));
		_nativepanel.RemoveAllViews();
		_loadunifiednativead();
		return "";
	}
	public void  _loadunifiednativead() throws Exception{
// A fresh resumable object per call, so each load keeps its own locals; resuming with a null
// result starts at state 0 and returns to the caller once it reaches the WaitFor.
ResumableSub_LoadUnifiedNativeAd rsub = new ResumableSub_LoadUnifiedNativeAd(this);
rsub.resume(ba, null);
	}
/**
 * Each case is a step of the load; locals are fields so they survive the suspension between state
 * 0 and state 24, and state -1 ends the sub.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
public ResumableSub_LoadUnifiedNativeAd(com.midario.com.nativeadvancead_htoophyoe parent) {
this.parent = parent;
}
com.midario.com.nativeadvancead_htoophyoe parent;
int _adheight = 0;
int _adwidth = 0;
int _adleft = 0;
int _adtop = 0;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
long _titletextsize = 0L;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
JavaObject _logo = null;
JavaObject _vid = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _datapanel = null;
JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Sizes are captured before the wait, so the inner layout uses the panel size at request time; a
// panel with zero height gives zero-sized headline, icon and body areas.
_adheight = parent._nativepanel.getHeight();
_adwidth = parent._nativepanel.getWidth();
_adleft = (int) (0);
_adtop = (int) (0);
_adunitid = parent._nativeunit;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_adunitid)});
// The proxy listener raises the UnifiedAdLoaded event with the builder as sender, which is what
// the WaitFor below matches on.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is resolved at run time from the app package, so `main` must contain a nested
// MyAdListener taking one string, or this construction throws.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".main$MyAdListener",new Object[]{(Object)("UnifiedNativeAd")});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new JavaObject();
// `build` returns the raw AdLoader, which is wrapped so `loadAd` can be called through reflection.
_adloader = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// Continues in state 24 once the ad loaded listener fires
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
// Returning here suspends; the next resume arrives with the event result and continues at case 24.
this.state = 24;
return;
case 24:
this.state = 1;
// The event result carries the listener method name and its argument array; the first argument is
// the loaded native ad.
_methodname = (String) result[0];
_args = (Object[])result[1];
;
_nativeunifiedad = new JavaObject();
_nativeunifiedad = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]));
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com.google.android.gms.ads.formats.UnifiedNativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
// The ad view is a ViewGroup, so it is wrapped as a panel to take child views like any layout.
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_nativeunifiedadview.getObject())));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView((android.view.View)(_content.getObject()),_adleft,_adtop,_adwidth,_adheight);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The headline starts right of the icon square, whose side is adHeight/4.5 and which sits 3dip
// from the left. For example, adHeight 450 gives a 100 px square, so the label's left edge is 100
// plus 8dip and its height is 100.
_content.AddView((android.view.View)(_lbl.getObject()),(int) ((_adheight/(double)4.5)+parent.__c.DipToCurrent((int) (8))),_adtop,_adwidth,(int) ((_adheight/(double)4.5)));
// Trims the full-width label so it ends 3dip inside the ad. With adWidth 720, density 2 and left
// 116, the width becomes 720-(116+6)=598.
_lbl.setWidth((int) (_lbl.getWidth()-(_lbl.getLeft()+parent.__c.DipToCurrent((int) (3)))));
_lbl.setGravity(parent.__c.Gravity.LEFT);
_lbl.setPadding(new int[]{parent.__c.DipToCurrent((int) (3)),parent.__c.DipToCurrent((int) (3)),parent.__c.DipToCurrent((int) (3)),parent.__c.DipToCurrent((int) (3))});
_lbl.setTextColor(parent.__c.Colors.Black);
// Headline text size scales with the label area
_titletextsize = (long) (((_lbl.getWidth()*_lbl.getHeight())/(double)109922.0*(double)(15)));
// Worked example: a 598×100 label gives 59800/109922×15 ≈ 8.16, truncated by the long cast to 8.
_lbl.setTextSize((float) (_titletextsize));
_lbl.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(ba,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The body sits 3dip below the headline, spans the full width and is a quarter of the ad height
// tall.
_content.AddView((android.view.View)(_lbl2.getObject()),(int) (0),(int) (_lbl.getTop()+_lbl.getHeight()+parent.__c.DipToCurrent((int) (3))),_adwidth,(int) ((_adheight/(double)4)));
_lbl2.setGravity(parent.__c.Gravity.CENTER_VERTICAL);
_lbl2.setPadding(new int[]{parent.__c.DipToCurrent((int) (5)),parent.__c.DipToCurrent((int) (3)),parent.__c.DipToCurrent((int) (3)),parent.__c.DipToCurrent((int) (3))});
_lbl2.setTextColor(parent.__c.Colors.DarkGray);
_lbl2.setTextSize((float) (14));
_lbl2.setTypeface(parent.__c.Typeface.DEFAULT);
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(ba,"");
// A square icon holder with the same side as the headline height, sharing the headline's top row.
_content.AddView((android.view.View)(_logoview.getObject()),parent.__c.DipToCurrent((int) (3)),_adtop,(int) ((_adheight/(double)4.5)),(int) ((_adheight/(double)4.5)));
_logo = new JavaObject();
_logo = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Breaking out of the switch loops back into the while with the state just set, here 1.
if (true) break;

case 1:
this.state = 4;
// Wrapping a null icon leaves `_logo` uninitialized, so ads without an icon skip state 3 and
// register no icon view.
if (_logo.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
 if (true) break;

case 4:
this.state = 5;
;
_vid = new JavaObject();
// The ad's video controller decides below whether the media slot is registered as a media view or
// as an image view.
_vid = (JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_datapanel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
if (true) break;

case 5:
this.state = 14;
// With a video controller the path goes through state 7; otherwise it goes through the image check
// in states 9 to 12.
if (_vid.IsInitialized()) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 14;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
// The 200×200dip size at (10, 60)dip is provisional; states 16 to 22 reposition and resize this
// view.
_content.AddView((android.view.View)(_mediaview.getObject()),parent.__c.DipToCurrent((int) (10)),parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
_datapanel = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mediaview.getObject())));
 if (true) break;

case 9:
this.state = 10;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_nativeunifiedad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
 if (true) break;

case 10:
this.state = 13;
// An empty or uninitialized image list adds no view, so `_datapanel` stays uninitialized and the
// layout steps are skipped.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_content.AddView((android.view.View)(_mediaview.getObject()),parent.__c.DipToCurrent((int) (10)),parent.__c.DipToCurrent((int) (60)),parent.__c.DipToCurrent((int) (200)),parent.__c.DipToCurrent((int) (200)));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
_datapanel = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mediaview.getObject())));
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 23;
// Skips positioning when neither a video controller nor images produced a media view.
if (_datapanel.IsInitialized()) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_datapanel.setLeft((int) (0));
if (true) break;

case 17:
this.state = 22;
// A missing body shows as "null": place the media below the headline instead
if (_lbl2.getText().contains(BA.ObjectToString(parent.__c.Null))) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
// With no body, the media view goes 2dip under the headline, taking the space the body label would
// use.
_datapanel.setTop((int) (_lbl.getTop()+_lbl.getHeight()+parent.__c.DipToCurrent((int) (2))));
 if (true) break;

case 21:
this.state = 22;
_datapanel.setTop((int) (_lbl2.getTop()+_lbl2.getHeight()+parent.__c.DipToCurrent((int) (2))));
 if (true) break;

case 22:
this.state = 23;
;
_datapanel.setWidth(_adwidth);
_datapanel.setHeight(_adheight);
// Stretches the media view to the bottom of the ad less 2dip. For example, adHeight 450, top 230
// and density 2 give a height of 450-230-4=216.
_datapanel.setHeight((int) (_datapanel.getHeight()-_datapanel.getTop()-parent.__c.DipToCurrent((int) (2))));
 if (true) break;

case 23:
this.state = -1;
;
// Called after every asset view is registered on the ad view, then the ad view is added at the
// panel's size at this moment rather than the size captured in state 0.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
parent._nativepanel.AddView((android.view.View)(_pnativeadview.getObject()),_adleft,_adtop,parent._nativepanel.getWidth(),parent._nativepanel.getHeight());
if (true) break;

            }
        }
    }
}
/**
 * Empty target for the event; the waiting resumable sub receives the event's values, so nothing is
 * done here.
 */
public void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * This and the following handlers only log the callback name, and the error code where there is
 * one; the numeric string is the log entry's identifier.
 */
public String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314155777","NativeAd_AdOpened",0);
return "";
}
public String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314090241","NativeAd_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314221313","NativeAd_ReceiveAd",0);
return "";
}
public String  _unifiednativead_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314548993","Unifiednativead_adleftapplication",0);
return "";
}
public String  _unifiednativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314417921","UnifiedNativeAd_AdOpened",0);
return "";
}
public String  _unifiednativead_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314352385","UnifiedNativeAd_FailedToReceiveAd: "+_errorcode,0);
return "";
}
public String  _unifiednativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314483457","UnifiedNativeAd_ReceiveAd",0);
return "";
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports that no sub is handled here, leaving dispatch to the BA's
        // method table loaded in innerInitialize.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
