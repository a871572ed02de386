package com.midario.com;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Runs the HTTP jobs. Each job's GET runs on its own thread; the answer goes back to the job's
 * target module through CallSubDelayed2, so JobDone runs on the main thread.
 */
public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The query's raw spaces, quotes and other characters that a URL may not hold are
 * percent-encoded, as an HTTP client library does.
 */
public static String  _encodeurl(String _link) throws Exception{
// Only the query is encoded. %, & and = pass unchanged, so separators and already-encoded values
// survive. Example: "a b" becomes "a%20b" and "é" becomes "%C3%A9".
int _q = _link.indexOf("?");
if (_q < 0) return _link;
StringBuilder _sb = new StringBuilder(_link.substring(0, _q + 1));
for (byte _b : _link.substring(_q + 1).getBytes(StandardCharsets.UTF_8)) {
int _c = _b & 0xff;
if (_c <= 32 || _c >= 127 || "\"'<>#`{}|\\^".indexOf(_c) >= 0) {
_sb.append(String.format("%%%02X", _c));
}else {
_sb.append((char) _c);
}
}
return _sb.toString();
}
public static void  _submitjob(final httpjob _job,final String _link) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
HttpURLConnection _con = (HttpURLConnection) new URL(_encodeurl(_link)).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
int _status = _con.getResponseCode();
// Status 400 and above is read from the error stream; success means 2xx only.
InputStream _in = _status >= 400 ? _con.getErrorStream() : _con.getInputStream();
ByteArrayOutputStream _out = new ByteArrayOutputStream();
if (_in != null) {
byte[] _buf = new byte[8192];
for (int _n; (_n = _in.read(_buf)) > 0;) _out.write(_buf, 0, _n);
_in.close();
}
String _body = new String(_out.toByteArray(), StandardCharsets.UTF_8);
_job._success = _status >= 200 && _status < 300;
if (_job._success) {
_job._response = _body;
}else {
_job._errormessage = _body.length() > 0 ? _body : "HTTP " + _status;
}
} catch (Exception e) {
_job._success = false;
_job._errormessage = String.valueOf(e);
}
// Runs on every path, even after an exception. _target is read only here, so re-initializing a
// running job redirects its answer.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.getBA(),_job._target,"JobDone",(Object)(_job));
}
}).start();
}
}
