/*
 * Fetches _url over HTTP and streams the body into _target from inside an Android service.
 * Starting the service builds a GET for _url and runs it on _hc. _hc_responsesuccess then copies
 * the body into _target asynchronously, and _response_streamfinish records whether the copy
 * succeeded and stops the service. On an error response, _hc_responseerror records failure and
 * stops the service instead. Because the fields are static, _url and _target are set before the
 * start, and _donesuccessfully holds the last result after the service stops.
 */
package ua.pp.torrenttvmobile;

import anywheresoftware.b4a.BA;

public class razv extends android.app.Service {
    static razv mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return razv.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ua.pp.torrenttvmobile", "ua.pp.torrenttvmobile.razv");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        processBA.raiseEvent2(null, true, "service_create", false, (Object[])null);
	}
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // START_NOT_STICKY keeps Android from recreating the service after it is killed, unless a
        // new start arrives.
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        processBA.service = null;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String _url = "";
public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _target = null;
public static boolean _donesuccessfully = false;
public static anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public static String  _hc_responseerror(String _reason,int _statuscode,int _taskid) throws Exception{
_donesuccessfully = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponseWrapper _response,int _taskid) throws Exception{
_response.GetAsynchronously(processBA,"Response",_target.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * Puts every download field back to its start: an empty _url, a false result, and new wrappers for
 * _target and _hc.
 */
public static String  _process_globals() throws Exception{
_url = "";
_target = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_donesuccessfully = false;
_hc = new anywheresoftware.b4a.http.HttpClientWrapper();
return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
_donesuccessfully = _success;
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
public static String  _service_create() throws Exception{
_hc.Initialize("hc");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_req.InitializeGet(_url);
// The fixed task id 1 travels with the request into _hc_responsesuccess and on to the copy.
_hc.Execute(processBA,_req,(int) (1));
return "";
}
}
