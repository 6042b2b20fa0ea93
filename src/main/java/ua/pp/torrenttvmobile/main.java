/*
 * Runs the single screen of a TV channel picker on the BA event runtime. The Android lifecycle
 * methods at the top build the BA objects and wait for the first layout pass. They then raise
 * named events such as activity_create, activity_resume and the click handlers, which the static
 * underscore methods below implement. On the first start in a process it launches one download
 * service per channel list and per config file, each writing into the internal directory. spinner1
 * picks a category, and spinner2 is then filled from that category's file. Picking a channel looks
 * its stream URL up in _all.txt and hands it to an external player package. Favourites are kept in
 * mymy.txt, one name per line. Static fields such as _spin1, _spin2name and _refreshe carry
 * selections and counters from one activity instance to the next.
 */
package ua.pp.torrenttvmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The class is both the Android activity and the target of every raised event. Static state
 * (processBA, mostCurrent, the underscore statics) outlives any one instance. Instance state
 * (layout, activityBA, the view wrappers) belongs to the instance currently on screen.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Because this is true, onCreate always sets the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause only when the instance is not finishing, and cleared in onDestroy. onCreate
     * finishes whatever it points to, so a re-created screen never coexists with the instance it
     * replaces.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True until the first afterFirstLayout in this process finishes. It picks the one-time
     * process setup in onCreate and is passed to activity_create as its firsttime flag, which
     * gates the downloads.
     */
    static boolean isFirst = true;
	
    /**
     * Guards initializeProcessGlobals so that the process-wide statics are reset at most once per
     * process, not on every activity re-creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Every static event handler dereferences this, so they all assume an instance is live. It is
	 * assigned in onCreate and onResume and nulled in onPause.
	 */
	public static main mostCurrent;
	/**
	 * Built once per process on the first onCreate and reused by every later instance, so event
	 * subs and hooks are looked up through this one object.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs. onResume relies on that null to skip the
	 * resume event while creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem, normally from activity_create. It is read when the options
	 * menu is built, so items added after that do not appear until the menu is invalidated.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Sets up the window and a blank BALayout, then defers all script-level creation until the
	 * layout has a real size. Event handlers may size views from the activity, so they must not
	 * run before measurement.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// Only the first creation in a process builds processBA and loads the event subs of
			// this class. Later creations reuse the same object.
			processBA = new BA(this.getApplicationContext(), null, null, "ua.pp.torrenttvmobile", "ua.pp.torrenttvmobile.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored globally so BALayout can scale dip values for every
	        // later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that was paused without finishing is finished here. The identity
			// check keeps the activity from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Hooks run before the window flags and the content view are set, so a hook can still
        // change them.
        processBA.runHook("oncreate", this, null);
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
		mostCurrent = this;
        // Drops the shared reference to the old activity's BA. Until afterFirstLayout stores the
        // new one, nothing can reach a stale activity through processBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it must be reset here. Otherwise a second instance would see true
		// left over from the first one, and WaitForLayout would return at once without ever
		// creating it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is posted here only when this call returns true. The 5 ms delay gives the
        // view system a chance to measure the layout first.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Shared between instances. It is true once the current instance has been sized and its create
	 * sequence started.
	 */
	static boolean afterFirstLayout;
	/**
	 * Polls the main handler until the current layout has been measured, then starts the BA create
	 * sequence exactly once per reset of afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity was paused (mostCurrent nulled) before measurement, polling stops,
			// and the create sequence waits for a later onCreate.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check is retried every 5
			// ms until the width is non-zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured pixel size keeps the root size stable while
			// activity_create adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The first check drops a call that belongs to an instance
	 * already replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ua.pp.torrenttvmobile", "ua.pp.torrenttvmobile.main");
        // Publishes the new activity BA weakly so process code can find it without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the ids given to views in this layout start over for each
        // new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode extra events hand the BA objects to the shell, and the wrapper is rebuilt
        // for it before the normal create events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);			
			processBA.raiseEvent2(null, true, "CREATE", true, "ua.pp.torrenttvmobile.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);					
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before globals, because the per-activity event handlers read
        // static readers and writers that the process globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst before it is cleared, so its download block runs only
        // on the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this activity. In that case the resume half is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt on API 11 and later
        // with items added during create. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Appends in call order, so the options menu shows items in the order activity_create added
	 * them.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the native menu from menuItems, unless a hook handles it or there are no items, in
	 * which case no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when a handler for its
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so flagged items go on
				        // the action bar when there is room for them.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the BA culture. For example, the item added as
			// "Exit" raises exit_click, which runs _exit_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the home button is turned into an event. Other ids go to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returning true keeps the menu showable after the hook has adjusted it.
 */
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
    /**
     * The focus event is raised only when a handler sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event base name for one menu item and raises its _click event with the
	 * item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives callers the class object used to refer to this activity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Null means subExists has not been asked yet. The answer is cached for the life of the
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * When a keypress handler exists, it decides whether each key is consumed. Otherwise, and when
	 * the handler declines, the platform default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is always reported as consumed at once, and the
			// handler runs on a later message. Its answer therefore cannot un-consume the event.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs the keypress handler either at once or from a posted message. kc carries the key code
	 * for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) or true counts as consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// A handler returning false for back leads to an explicit finish. This is needed
				// because, in the posted case, the default back handling never ran.
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same consume rule as keypress: null or true stops the platform default for key-up.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Storing the new intent means later getIntent calls see it rather than the launch intent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Raises activity_pause with whether the activity is finishing, then detaches it as the
	 * current one. If _activity is null, creation never finished and nothing is raised.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event so none is left attached to a
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, static handlers must not run until onResume or onCreate sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne here keeps a later onCreate from finishing an already destroyed
	 * instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance again. The resume event is posted rather than raised, so it
     * runs after the lifecycle callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the resuming activity so a queued resume for a replaced or
     * paused instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The resume is skipped if the activity was paused again, or another instance became
			// current, before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to BA first. The hook receives only the request and result codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True exactly when some instance is between onCreate/onResume and onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

/**
 * Instance fields below hold view wrappers and module references for one activity and are
 * recreated by _globals. Static fields hold selections, readers and flags, and are reset only by
 * _process_globals.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _ads = "";
public static String _ads_urls = "";
public anywheresoftware.b4a.objects.IntentWrapper _ace = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.IntentWrapper _ttvs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
/**
 * _ver is this build's version string and _versiya the one read from the downloaded ver.sys. Ads,
 * lists and page handling are shown only when the two match.
 */
public static String _ver = "";
public static String _versiya = "";
/**
 * Shared readers reused by many handlers. Each use initializes, reads until null and closes, so
 * two reads on the same reader must not overlap.
 */
public static anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _r_deti = null;
public static anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _r_obsch = null;
public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = null;
/**
 * Set to 1 by button3_click and button4_click respectively.
 */
public static int _but3 = 0;
public static int _but4 = 0;
public static String _r_name = "";
public anywheresoftware.b4a.objects.WebViewWrapper _webview2 = null;
public static String _rl_url = "";
public static String _r_name1 = "";
public static String _r_url1 = "";
public static String _urls = "";
public static anywheresoftware.b4a.objects.NotificationWrapper _n = null;
/**
 * Index and name of the last spinner1 and spinner2 picks. activity_resume uses them to rebuild
 * both lists and the title after the screen returns.
 */
public static int _spin1 = 0;
public static String _spin1name = "";
public static int _spin2 = 0;
public static String _spin2name = "";
public deti _deti = null;
public obsch _obsch = null;
public pozn _pozn = null;
public razv _razv = null;
public film _film = null;
public sm _sm = null;
public mugik _mugik = null;
public acestream _acestream = null;
public ads_ver _ads_ver = null;
public url_ads _url_ads = null;
public vers _vers = null;
public muz _muz = null;
public news _news = null;
public regio _regio = null;
public relig _relig = null;
public sport _sport = null;
public porno _porno = null;
public all _all = null;
public add_lub _add_lub = null;
public ads_url _ads_url = null;
public static String _addoff = "";
/**
 * Counts favourites while mymy.txt is read. spinner1_itemclick resets it to 1 when it is done.
 */
public static int _base = 0;
/**
 * Resume counter that throttles reloads of the ad page, and zeroed per activity by _globals.
 */
public static int _refreshe = 0;
/**
 * Loads the main layout, adds the menu, fills the category spinner and, on the first creation in
 * the process, starts all downloads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The event name "Exit" becomes exit_click, which finishes the activity and exits.
mostCurrent._activity.AddMenuItem("Выход","Exit");
mostCurrent._webview2.LoadUrl("http://promo-page.example/ttvp_m.htm");
// spinner1 and the two action buttons start hidden. The download handlers and activity_resume
// reveal them once state is known.
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Fourteen entries in a fixed order. _spin1 stores a position in this list, so reordering changes
// which category is restored on resume.
mostCurrent._spinner1.Add("Категории ТВ");
mostCurrent._spinner1.Add("Любимые каналы ТВ");
mostCurrent._spinner1.Add("Детские");
mostCurrent._spinner1.Add("Общие");
mostCurrent._spinner1.Add("Познавательные");
mostCurrent._spinner1.Add("Развлекательные");
mostCurrent._spinner1.Add("Фильмы");
mostCurrent._spinner1.Add("Мужские");
mostCurrent._spinner1.Add("Музыкальные");
mostCurrent._spinner1.Add("Новости");
mostCurrent._spinner1.Add("Региональные");
mostCurrent._spinner1.Add("Религиозные");
mostCurrent._spinner1.Add("Спорт");
mostCurrent._spinner1.Add("Для взрослых 18+");
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Downloads start once per process. Each service module gets a source in _url and a stream in
// _target before it is started.
if (_firsttime) { 
mostCurrent._url_ads._url = "http://channel-feed.example/ttvp/ads_url.sys";
// Append is False, so each download replaces the previous copy of its file in the internal
// directory.
mostCurrent._url_ads._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ads_url.sys",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._url_ads.getObject());
mostCurrent._vers._url = "http://channel-feed.example/ttvp/ver.sys";
mostCurrent._vers._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ver.sys",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._vers.getObject());
mostCurrent._deti._url = "http://channel-feed.example/ttvp/base/_deti.txt";
mostCurrent._deti._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_deti.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._deti.getObject());
mostCurrent._obsch._url = "http://channel-feed.example/ttvp/base/_obsch.txt";
mostCurrent._obsch._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_obsch.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._obsch.getObject());
mostCurrent._pozn._url = "http://channel-feed.example/ttvp/base/_pozn.txt";
mostCurrent._pozn._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_pozn.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._pozn.getObject());
mostCurrent._razv._url = "http://channel-feed.example/ttvp/base/_razv.txt";
mostCurrent._razv._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_razv.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._razv.getObject());
mostCurrent._film._url = "http://channel-feed.example/ttvp/base/_film.txt";
mostCurrent._film._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_film.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._film.getObject());
mostCurrent._mugik._url = "http://channel-feed.example/ttvp/base/_mugik.txt";
mostCurrent._mugik._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_mugik.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._mugik.getObject());
mostCurrent._muz._url = "http://channel-feed.example/ttvp/base/_muz.txt";
mostCurrent._muz._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_muz.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._muz.getObject());
mostCurrent._news._url = "http://channel-feed.example/ttvp/base/_news.txt";
mostCurrent._news._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_news.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._news.getObject());
mostCurrent._regio._url = "http://channel-feed.example/ttvp/base/_regio.txt";
mostCurrent._regio._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_regio.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._regio.getObject());
mostCurrent._relig._url = "http://channel-feed.example/ttvp/base/_relig.txt";
mostCurrent._relig._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_relig.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._relig.getObject());
mostCurrent._sport._url = "http://channel-feed.example/ttvp/base/_sport.txt";
mostCurrent._sport._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_sport.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._sport.getObject());
mostCurrent._porno._url = "http://channel-feed.example/ttvp/base/_18p.txt";
mostCurrent._porno._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_18p.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._porno.getObject());
mostCurrent._all._url = "http://channel-feed.example/ttvp/base/_all.txt";
mostCurrent._all._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_all.txt",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._all.getObject());
mostCurrent._ads_ver._url = "http://channel-feed.example/ttvp/ads.sys";
// ads.sys, ads_url.sys and ver.sys written by these services are read by the finishdownload
// handlers below.
mostCurrent._ads_ver._target = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ads.sys",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,mostCurrent._ads_ver.getObject());
 };
// The title "Torrent TV player" is the no-channel state that button3_click and button4_click set.
// In that state both the add and remove buttons are hidden.
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs each time the screen returns. It rebuilds spinner2 for the remembered category and restores
 * both selections, the title and the add/remove button states.
 */
public static String  _activity_resume() throws Exception{
// Every 30th resume reloads the ad page. For example, with _refreshe at 29 it becomes 30, the page
// reloads and the counter drops back to 0.
_refreshe = (int) (_refreshe+1);
if (_refreshe==30) { 
mostCurrent._webview1.LoadUrl(_ads_urls);
_refreshe = (int) (0);
 };
mostCurrent._webview2.LoadUrl("http://promo-page.example/ttvp_m.htm");
// spinner2 is always emptied first, so each category branch below refills it from scratch.
mostCurrent._spinner2.Clear();
mostCurrent._spinner1.setSelectedIndex(_spin1);
mostCurrent._spinner1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_spin1name).equals("Категории ТВ")) { 
 };
// Favourites are read only if mymy.txt exists. That file holds one name per line, so every line
// becomes an item and _base counts them.
if ((_spin1name).equals("Любимые каналы ТВ")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt")) { 
_base = (int) (0);
mostCurrent._r_name = "";
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt").getObject());
// Reading ends when ReadLine returns null at end of file. The null check keeps that final null
// from being added as an item.
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
_base = (int) (_base+1);
 };
 }
;
mostCurrent._r_deti.Close();
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// spinner1 takes 50% of the activity width, and spinner2 starts 5 pixels to its right. For
// example, on a 720 px wide activity spinner1 is 360 px and spinner2's left is 365.
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The title is restored to the last chosen channel name. button4_click compares it with the
// selected item.
mostCurrent._activity.setTitle(_spin2name);
 };
 };
// Category files hold two lines per channel. Each pass reads both lines and adds only the name, so
// a four-line file "A, u1, B, u2" yields items A and B.
if ((_spin1name).equals("Детские")) { 
mostCurrent._spinner2.Clear();
mostCurrent._r_name = "";
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_deti.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
mostCurrent._rl_url = mostCurrent._r_deti.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_deti.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Общие")) { 
mostCurrent._spinner2.Clear();
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_obsch.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
// This and the following branches do not clear spinner2 themselves, because the clear near the top
// of this method has already run.
if ((_spin1name).equals("Познавательные")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_pozn.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Развлекательные")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_razv.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Фильмы")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_film.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Мужские")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_mugik.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Музыкальные")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_muz.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Новости")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_news.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Региональные")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_regio.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Религиозные")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_relig.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Спорт")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_sport.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
if ((_spin1name).equals("Для взрослых 18+")) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_18p.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(_spin2);
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._activity.setTitle(_spin2name);
 };
// The add button is shown by default and is hidden below if the selected channel is already a
// favourite.
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt")) { 
mostCurrent._r_name = "";
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
// An entry is matched only when spinner2 has items and its selected item equals a line of
// mymy.txt. The toast is skipped when the favourites category itself is open.
if (mostCurrent._spinner2.getSize()>0 && ((mostCurrent._spinner2.GetItem(mostCurrent._spinner2.getSelectedIndex())).equals(mostCurrent._r_name))) { 
if (anywheresoftware.b4a.keywords.Common.Not(((mostCurrent._spinner1.GetItem(mostCurrent._spinner1.getSelectedIndex())).equals("Любимые каналы ТВ")))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Этот канал есть в любимых!",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
;
mostCurrent._r_deti.Close();
 };
if (mostCurrent._r_deti.IsInitialized()) { 
mostCurrent._r_deti.Close();
 };
// The install button is hidden on resume. spinner2_itemclick shows it only when the player package
// is missing.
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// When _ads is "1" the web ad replaces the static image.
if ((_ads).equals("1")) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Hides the add button when the last chosen channel name is already listed in mymy.txt. Nothing
 * happens when the file does not exist.
 */
public static String  _add_lub() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt")) { 
mostCurrent._r_name = "";
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
if ((_spin2name).equals(mostCurrent._r_name)) { 
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
;
mostCurrent._r_deti.Close();
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Opens the store listing of the external player through the store app component, for devices
 * where that player is missing.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=org.acestream.media&hl=ru");
_intent.SetComponent("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Reuses the _ttvs wrapper to open the fixed download address given here in a viewer.
 */
public static String  _button2_click() throws Exception{
mostCurrent._ttvs.Initialize("android.intent.action.VIEW","http://partner-app.example/partner.apk");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ttvs.getObject()));
return "";
}
/**
 * Appends the last chosen channel name to mymy.txt and to spinner2, then switches to the
 * no-channel title. An empty _spin2name (nothing chosen yet) does nothing.
 */
public static String  _button3_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not((_spin2name).equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt")) { 
// The file is opened with append True in both branches, so existing favourites are kept and the
// name goes on the end.
mostCurrent._writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt",anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._writer.WriteLine(_spin2name);
mostCurrent._writer.Close();
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt",anywheresoftware.b4a.keywords.Common.True).getObject());
mostCurrent._writer.WriteLine(_spin2name);
mostCurrent._writer.Close();
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Adding to spinner2 updates whatever list is showing, so the new name appears at once even
// outside the favourites category.
mostCurrent._spinner2.Add(_spin2name);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Setting the marker title also makes the checks below hide both buttons.
mostCurrent._activity.setTitle("Torrent TV player");
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Добавлен в ЛЮБИМЫЕ",anywheresoftware.b4a.keywords.Common.True);
_but3 = (int) (1);
 };
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Removes the selected favourite, but only when it is the channel whose name is in the title. The
 * remaining spinner2 items are then rewritten to mymy.txt.
 */
public static String  _button4_click() throws Exception{
 int _n;
// The size check avoids GetItem on an empty spinner.
if (mostCurrent._spinner2.getSize()>0 && (mostCurrent._spinner2.GetItem(mostCurrent._spinner2.getSelectedIndex())).equals(BA.ObjectToString(mostCurrent._activity.getTitle()))) { 
mostCurrent._spinner2.RemoveAt(mostCurrent._spinner2.getSelectedIndex());
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Канал удалён из ЛЮБИМЫХ",anywheresoftware.b4a.keywords.Common.True);
// Append is False, so the file is truncated and becomes exactly the list that is left.
mostCurrent._writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt",anywheresoftware.b4a.keywords.Common.False).getObject());
{
final int step2 = 1;
// The last index is size minus 1. For example, two remaining items give limit 1 and write indexes
// 0 and 1, while an empty list gives -1 and leaves mymy.txt empty.
final int limit2 = (int) (mostCurrent._spinner2.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit2 ;_n = _n + step2 ) {
// DoEvents lets pending UI messages run between writes.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._writer.WriteLine(mostCurrent._spinner2.GetItem(_n));
 }
};
mostCurrent._writer.Close();
_but4 = (int) (1);
mostCurrent._activity.setTitle("Torrent TV player");
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Opens the update download with a text/html type, then finishes, stops the service named by the
 * empty string and exits the process.
 */
public static String  _button5_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","https://channel-feed.example/ttvpm.apk");
_intent.SetType("text/html");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,"");
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Menu exit: finishes the activity, stops the service named by the empty string and exits the
 * process.
 */
public static String  _exit_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,"");
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Reads the first line of ads.sys into _ads and sets which views are visible from it.
 */
public static String  _finishdownload_ads() throws Exception{
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ads.sys").getObject());
// Only the first line is used. A value of "1" selects the web ad, and any other value selects the
// image.
_ads = mostCurrent._r_deti.ReadLine();
mostCurrent._r_deti.Close();
// If ver.sys has not been handled yet, _versiya is still "" and does not equal _ver ("1"). The
// else branch then shows the update button until a later handler changes the views.
if ((_versiya).equals(_ver)) { 
if ((_ads).equals("1")) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// In favourites the remove button shows. In any other category the add button shows.
if ((_spin1name).equals("Любимые каналы ТВ")) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// A version mismatch hides the lists and ads so only the update button is left.
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Stores the first line of ads_url.sys as the ad page address and loads it at once. The same
 * address is reloaded every 30th resume.
 */
public static String  _finishdownload_url() throws Exception{
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ads_url.sys").getObject());
_ads_urls = mostCurrent._r_deti.ReadLine();
mostCurrent._r_deti.Close();
mostCurrent._webview1.LoadUrl(_ads_urls);
return "";
}
/**
 * Reads the published version from ver.sys. Any value other than _ver hides the channel UI and
 * shows the update button.
 */
public static String  _finishdownload_vers() throws Exception{
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ver.sys").getObject());
_versiya = mostCurrent._r_deti.ReadLine();
mostCurrent._r_deti.Close();
if ((_ver).equals(_versiya)) { 
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button5.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs through the globals event on every activity creation. Fresh wrappers are made here, and
 * LoadLayout in activity_create binds them to the views by name.
 */
public static String  _globals() throws Exception{
mostCurrent._ace = new anywheresoftware.b4a.objects.IntentWrapper();
// Zeroing here means the 30-resume ad reload count restarts with each new activity.
_refreshe = 0;
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._r_name = "";
mostCurrent._rl_url = "";
mostCurrent._urls = "";
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._ttvs = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webview2 = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
public static String  _playp() throws Exception{
return "";
}
/**
 * Resets static state for this class and then for each module, once per process. Checked
 * exceptions are rethrown unchecked because no caller can handle them.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            deti._process_globals();
            obsch._process_globals();
            pozn._process_globals();
            razv._process_globals();
            film._process_globals();
            sm._process_globals();
            mugik._process_globals();
            acestream._process_globals();
            ads_ver._process_globals();
            url_ads._process_globals();
            vers._process_globals();
            muz._process_globals();
            news._process_globals();
            regio._process_globals();
            relig._process_globals();
            sport._process_globals();
            porno._process_globals();
            all._process_globals();
            add_lub._process_globals();
            ads_url._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates the shared reader and writer wrappers and zeroes selection state. Because of
 * processGlobalsRun, this happens once per process.
 */
public static String  _process_globals() throws Exception{
_ads = "";
_ads_urls = "";
// The version this build reports. The server's ver.sys must match it for the channel UI to stay
// visible.
_ver = "1";
_versiya = "";
_r_deti = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_r_obsch = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_but3 = 0;
_but4 = 0;
_r_name1 = "";
_r_url1 = "";
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_spin1 = 0;
_spin1name = "";
_spin2 = 0;
_spin2name = "";
_addoff = "";
_base = 0;
return "";
}
/**
 * Remembers the picked category, then fills spinner2 from its file. Picking the category header
 * entry loads nothing and leaves spinner2 unchanged.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// For any real category, spinner2 is laid out beside spinner1, emptied and reset to index 0, and
// the add button is shown.
if (anywheresoftware.b4a.keywords.Common.Not(_value.equals((Object)("Категории ТВ")))) { 
mostCurrent._spinner1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setLeft((int) (mostCurrent._spinner1.getWidth()+5));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.setSelectedIndex((int) (0));
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Favourites are read only when mymy.txt exists. If it does, the add button is swapped for the
// remove button.
if ((_value.equals((Object)("Любимые каналы ТВ")))) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt")) { 
mostCurrent._r_name = "";
// _base is 1 before and after the count. During the loop it grows by one per favourite, so three
// names take it to 4 before the final reset.
_base = (int) (1);
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mymy.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
_base = (int) (_base+1);
 };
 }
;
mostCurrent._r_deti.Close();
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
_base = (int) (1);
 };
 };
// Category files hold two lines per channel, and only the name lines become spinner items.
if ((_value.equals((Object)("Детские")))) { 
mostCurrent._r_name = "";
mostCurrent._r_deti.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_deti.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_deti.ReadLine();
mostCurrent._rl_url = mostCurrent._r_deti.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_deti.Close();
 };
if ((_value.equals((Object)("Общие")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_obsch.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 };
// From here the categories form one else-if chain, but since each string is distinct at most one
// branch runs.
if ((_value.equals((Object)("Познавательные")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_pozn.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Развлекательные")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_razv.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Фильмы")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_film.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Мужские")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_mugik.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Музыкальные")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_muz.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Новости")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_news.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Региональные")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_regio.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Религиозные")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_relig.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Спорт")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_sport.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 }else 
if ((_value.equals((Object)("Для взрослых 18+")))) { 
mostCurrent._r_name = "";
mostCurrent._r_obsch.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_18p.txt").getObject());
while (!((mostCurrent._r_name)== null)) {
mostCurrent._r_name = mostCurrent._r_obsch.ReadLine();
mostCurrent._rl_url = mostCurrent._r_obsch.ReadLine();
if (mostCurrent._r_name!= null) { 
mostCurrent._spinner2.Add(mostCurrent._r_name);
 };
 }
;
mostCurrent._r_obsch.Close();
 };
// Stored after the list is loaded so activity_resume can restore both the index and the name-based
// branch.
_spin1 = mostCurrent._spinner1.getSelectedIndex();
_spin1name = BA.ObjectToString(_value);
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Records the chosen channel, finds its stream URL in _all.txt, and launches the external player.
 * If that player is not installed, its store install button is shown instead.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _r = null;
_spin2 = mostCurrent._spinner2.getSelectedIndex();
_spin2name = BA.ObjectToString(_value);
_r_name1 = "";
_r = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_r.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"_all.txt").getObject());
// the list holds alternating channel-name and stream-URL lines
while (!((_r_name1)== null)) {
// Each pass reads a name and a URL. When several names match, the URL after the last match wins.
// When none match, _urls keeps the value from an earlier pick, or "" if there was none.
_r_name1 = _r.ReadLine();
_r_url1 = _r.ReadLine();
if ((_value.equals((Object)(_r_name1)))) { 
mostCurrent._urls = _r_url1;
 };
 }
;
_r.Close();
// The add/remove button pair follows the open category: remove in favourites, add elsewhere.
if ((mostCurrent._spinner1.GetItem(mostCurrent._spinner1.getSelectedIndex())).equals("Любимые каналы ТВ")) { 
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The launch intent of the player package is used only as an installed check. The wrapper stays
// uninitialized when the package is not present.
mostCurrent._ace = mostCurrent._pm.GetApplicationIntent("org.acestream.media");
if (mostCurrent._ace.IsInitialized()) { 
// A VIEW intent carries the looked-up URL, is bound to the player package and uses the MIME type
// set here.
mostCurrent._ttvs.Initialize("android.intent.action.VIEW",mostCurrent._urls);
mostCurrent._ttvs.SetComponent("org.acestream.media");
mostCurrent._ttvs.SetType("acestream/*");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ttvs.getObject()));
// The title becomes the channel name, which button4_click later matches against the selected item.
mostCurrent._activity.setTitle(_spin2name);
 }else {
// Without the player, the lists, ads and both action buttons are hidden so only the install button
// is left.
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Each time the ad page finishes loading, the views are set again from the version match and the
 * _ads flag, the same way as in _finishdownload_ads.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
if ((_versiya).equals(_ver)) { 
if ((_ads).equals("1")) { 
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The favourites category shows remove, and others show add. The marker title then hides both
// buttons again.
if ((_spin1name).equals("Любимые каналы ТВ")) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
if ((mostCurrent._activity.getTitle()).equals((Object)("Torrent TV player"))) { 
mostCurrent._button4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
}else {
// A version mismatch hides the lists, ads and add button. Only the update button, shown by the
// download handlers, is left visible.
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._all._donesuccessfully) { 
 };
return "";
}
}
