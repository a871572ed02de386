/*
 * Carries one HTTP GET from a screen to httputils2service and back. _initialize records a name and
 * the module that will receive JobDone, and _download hands the link to the service. The service's
 * thread fills _success and either _response or _errormessage before it queues JobDone on the
 * target. _getstring returns the body, and _release clears it once the caller is done.
 */
package com.midario.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP request. _download hands it to httputils2service, which runs it off the main thread;
 * the target module's JobDone sub then gets this job with _success and the answer.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    static private HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.midario.com.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs _class_globals on every _initialize, so reusing one job clears the previous
        // _success, _errormessage and _response before the new name and target are set.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _response = "";
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = null;
_response = "";
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
httputils2service._submitjob(this,_link);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_response = "";
return "";
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
