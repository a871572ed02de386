/*
 * Android service that receives the chat's HTTP job results and routes them to chatui. It follows
 * the same lifecycle as the other services here. onCreate builds the static process BA once, runs
 * main's process globals and raises service_create when the starter helper allows. Start requests
 * reach handleStart through the starter helper, and onDestroy raises service_destroy before
 * clearing its references. _jobdone tells jobs apart by their job name.
 */
package com.midario.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class chatservice extends  android.app.Service{
    static chatservice mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.midario.com", "com.midario.com.chatservice");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        // The create event depends on startFromServiceCreate returning true; the oncreate hook
        // runs in every case.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (chatservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards to onStartCommand with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: a service killed by the system waits for a new start request before it
		// runs again.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (chatservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that takes a parameter gets the wrapped intent; one without
    		// parameters is called bare, and a missing sub is skipped.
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
        BA.LogInfo("** Service (chatservice) Destroy **");
		// Raised while service and mostCurrent are still set.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.midario.com.main _main = null;
public com.midario.com.chatui _chatui = null;
public static Class<?> getObject() {
    return chatservice.class;
}
/**
 * The chat's jobs end here: a read's answer goes to chatui while it is showing, and a sent
 * message clears the input.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success) {
// switchObjectToInt gives the name's position in the list, 0 for read and 1 for send; any other
// name matches no case, and the job is only released.
switch (BA.switchObjectToInt(_job._jobname,"read","send")) {
case 0: {
// When chatui is not callable the read result is discarded; otherwise JobDone gets the body and
// mphide is requested right after.
if (mostCurrent._chatui._callable) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._chatui.getObject()),"JobDone",(Object)(_job._getstring()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatui.getObject()),"mphide");
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._chatui.getObject()),"hide_");
 break; }
}
;
 }else {
// Failures of either kind are only logged, as the job name followed by the message, for example
// "send: " and then the error text.
anywheresoftware.b4a.keywords.Common.LogImpl("chatservice",_job._jobname+": "+_job._errormessage,0);
 };
// _release runs for every job, after any _getstring call above.
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
