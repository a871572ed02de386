/*
 * Runs the app's start-up service. onCreate builds the static BA once per process, runs main's
 * process globals and registers this class's subs. It then raises service_create either at once
 * or, if the starter helper defers it, just before the first start. service_create downloads from
 * the loader URL and sets up Firebase auth; _jobdone stores or forwards each result by job name,
 * and a 3-second timer started in service_start repeats the download. Sign-in writes the user to
 * internal storage and notifies the login screen if it is active.
 */
package com.midario.com;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class startera extends  android.app.Service{
	/**
	 * Starts this service from a broadcast and passes the received intent on as the
	 * b4a_internal_intent extra, so the start handling can recover it; a null intent starts the
	 * service without that extra.
	 */
	public static class startera_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (startera) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, startera.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs below reach instance fields such
     * as _service through it.
     */
    static startera mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
     
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    // processBA is static, so only the first service instance in the process builds it;
		    // later instances reuse it and skip the globals and sub registration.
		    processBA = new BA(this, null, null, "com.midario.com", "com.midario.com.startera");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Runs main's initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked, so service creation aborts.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's methods by event name; handleStart later looks up service_start
            // in this table.
            processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.midario.com.startera", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        

        // When the helper returns false, service_create is not raised here; onStartCommand raises
        // it later, before handling the first start.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
			

        } else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (startera) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result means the helper takes charge of running handleStart; false sends control
    	// to the else branch.
    	if ( anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// the create event has not run yet: raise it before handling the start
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (startera) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY lets Android leave the service stopped after killing the process,
		// instead of restarting it with a null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (startera) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The start intent is wrapped only when the service_start sub declares a parameter; a
    		// sub without one is raised with no arguments, and a missing sub means nothing is
    		// raised.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (startera) Destroy **");
		// Raised before processBA.service and mostCurrent are cleared, so the destroy sub can
		// still reach the service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The static download job, timer and auth object are created in _process_globals and configured in
 * _service_create and _service_start.
 */
public static httpjob _loader = null;
public static anywheresoftware.b4a.objects.Timer _loadertimer = null;
public b4a.example.dateutils _dateutils = null;
public static anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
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
public com.midario.com.td_history _td_history = null;
public com.midario.com.exiter _exiter = null;
public com.midario.com.httputils2service _httputils2service = null;

public static Class<?> getObject() {
    return startera.class;
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Writes the signed-in user as chatui reads it, then closes the sign-in screen.
 */
public static String  _auth_signedin(anywheresoftware.b4a.objects.FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception{
// Builds a JSON array holding one object with the uid under id, display name under name and photo
// URL under pf, and overwrites the internal file named user with it.
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_m.Initialize();
_m.Put((Object)("id"),(Object)(_user.getUid()));
_m.Put((Object)("name"),(Object)(_user.getDisplayName()));
_m.Put((Object)("pf"),(Object)(_user.getPhotoUrl()));
_l.Initialize();
_l.Add((Object)(_m.getObject()));
_jg.Initialize2(_l);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user",_jg.ToString());
// SignedIn is queued on the login screen only while it is not paused; otherwise only the file is
// written.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent._prettylogin.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._prettylogin.getObject()),"SignedIn");
 };
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
stringfunctions _x = null;
try { if (_job._success) { 
// Gives the index of the first match: 0 when the job name is loader, 1 when it equals threed's
// _loader value, and the default branch otherwise.
switch (BA.switchObjectToInt(_job._jobname,"loader",mostCurrent._threed._loader)) {
case 0: {
_x = new stringfunctions();
_x._initialize(processBA);
// Passes the response through stringfunctions' _vv6 and stores the result in the internal file
// named all, replacing earlier content.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all",_x._vv6(_job._getstring()));
 break; }
case 1: {
// The response reaches threed only while its _callable flag is set; otherwise it is dropped.
if (mostCurrent._threed._callable) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._threed.getObject()),"ProgressHide");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._threed.getObject()),"addthree",(Object)(_job._getstring()));
 };
 break; }
default: {
 break; }
}
;
 }else {
// retry through the timer
_loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
;
 } 
}
       catch (Exception e38) {
			// Any exception while handling the result shows a long toast, queues a call to
			// loadertimer_tick to download again, and logs the exception message.
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Error"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"loadertimer_tick");
anywheresoftware.b4a.keywords.Common.LogImpl("319267606",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _loadertimer_tick() throws Exception{
// Uses the same URL as _service_create and reuses the loader job, so the result again returns to
// _jobdone as job loader.
_loader._download(mostCurrent._main._site+"api.php?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the objects; _service_create and _service_start initialize them and assume they
// already exist.
_loader = new httpjob();
_loadertimer = new anywheresoftware.b4a.objects.Timer();
_auth = new anywheresoftware.b4a.objects.FirebaseAuthWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The job is named loader and targets this class, so its completion reaches _jobdone and selects
// case 0. For a package named com.midario.com, the request is api.php?pk=com.midario.com appended
// to main's _site.
_loader._initialize(processBA,"loader",getObject());
_loader._download(mostCurrent._main._site+"api.php?pk="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_auth.Initialize(processBA,"auth");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Sets a 3000 ms interval with the loadertimer prefix, so each tick runs _loadertimer_tick;
// _jobdone re-enables this same timer after a failed download.
_loadertimer.Initialize(processBA,"loadertimer",(long) (3000));
_loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
