/*
 * Runs one skeleton-browsing screen on the B4A runtime. Two full-width panels, one for each
 * skeleton image, sit side by side and slide sideways on a fling or a drawer choice. Translated
 * region buttons over each image start another activity. The platform callbacks (create, resume,
 * pause, keys, menu) forward into processBA, which raises the underscore-prefixed subs below by
 * name. activity_create therefore runs only after WaitForLayout sees a measured root layout.
 * Static process globals (timers, gesture detectors, slide state) outlive each instance, while
 * view wrappers are rebuilt on mostCurrent by _globals. A drawer, an animated banner and advert
 * dialogs share state through _publieclipse and _clrs, and on resume a language change is applied
 * again from each view's untranslated tag.
 */
package brararo.medica.skeleto;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to this instance through addMenuItem.
 */
public class celular extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
	 * so those subs expect a live instance between create or resume and the next pause.
	 */
	public static celular mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that paused without finishing. The next non-first onCreate finishes
     * that instance, so two copies of this screen are not left alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Reset to false by each onCreate and set by WaitForLayout. A poll that is still queued then
     * stops instead of running the create sequence a second time.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It decides whether
     * onCreate builds processBA, and it is passed to activity_create as FirstTime.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide event dispatcher, built once on the first create and reused by later instances.
     * It raises subs by their lowercase names and records the paused state.
     */
    public static BA processBA;
    /**
     * Per-instance context that owns the views. It stays null until afterFirstLayout runs, and
     * onResume relies on that to tell a first start from a return.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem before the options menu is built; it stays null when no item
     * was added.
     */
    ArrayList<B4AMenuItem> menuItems;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The window feature request further down must still come before setContentView, so only
        // the base call runs ahead of it.
        super.onCreate(savedInstanceState);
        // Only the first create in the process builds processBA, loads the handler subs of this
        // class by reflection and sets the device density that BALayout uses for scaling. Later
        // creates reuse all of these.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.celular");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, in which case there is nothing to finish.
			Activity p = previousOne.get();
			// Comparing with this keeps a re-created instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (celular).");
				p.finish();
			}
		}
        if (!includeTitle) {
            // Android requires window features to be requested before content is added, so this
            // call has to come before setContentView below.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // Drops the shared reference to the old activity context; afterFirstLayout stores the new
        // one once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Starts the 5 ms layout poll; the create events wait until the poll sees a measured root
        // view.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	// Polls until the root layout has been measured before raising the create events.
	private static class WaitForLayout implements Runnable {
		/**
		 * Reposts itself until the root layout has a width, then fixes that size and hands over to
		 * afterFirstLayout exactly once per create.
		 */
		public void run() {
			// Bails out when this create has already been handled, or when the instance paused
			// (mostCurrent is null) before layout finished.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the view is not measured yet. If measuring takes about 20 ms,
			// the poll reposts roughly four times before going on.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps these fixed
			// dimensions for layouts loaded later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context and wrappers, raises the globals and activity_create, then
	 * raises the first activity_resume. onResume skips the resume event while activityBA is still
	 * null, so it is raised here instead.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; an older one does
        // no setup.
        if (this != mostCurrent)
            return;
        this.activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.celular");
        // Publishes the new context to the shared process state, where onCreate had cleared it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter for the views of this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create, and CREATE on every
        // create; afterwards the wrapper is initialized again for the shell.
        if (BA.shellMode) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.celular", processBA, activityBA, _activity, Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the package's main class, come first, then the globals
        // of this instance. Every wrapper exists before activity_create touches it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (celular) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared on the next line, so only the first create of the
        // process sees FirstTime true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, no resume event is raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (celular) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection; it rebuilds the
        // menu with items added during create. A failure is printed and does not stop startup.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items in insertion order; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false means the platform shows no options menu when no item was ever added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Entries are added in the same order addMenuItem received them.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called by reflection because
				        // the method only exists from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture, so a click raises the sub
			// named after it with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so screens without one skip the
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Handed to the drawer and dialog helpers below as the class of this module.
     */
    public static Class<?> getObject() {
		return celular.class;
	}
    /**
     * Cached sub-existence checks, where null means not checked yet; each lookup happens at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as handled at once.
			// The keypress sub then runs on a later loop pass, and HandleKeyDelayed finishes the
			// activity itself when the sub declines.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true; 
			}
			else {
				// Other keys, and Back on older APIs, run the sub synchronously; a false result
				// passes the key on to the platform.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
	public boolean runDirectly(int keyCode) {
		// A null or true result counts as consumed. For example, _activity_keypress returns false
		// for Back when no advert is open, so the Back branch finishes the activity.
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
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	// Same caching as onKeyDown, but a declined key-up is always passed to the platform, with no
	// finish fallback.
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
public void onNewIntent(android.content.Intent intent) {
	// Storing the new intent makes later getIntent calls return it rather than the intent that
	// first started the activity.
	this.setIntent(intent);
}
 @Override 
 public void onPause() {
	super.onPause();
	// A null wrapper means the create sequence never ran for this instance, so no pause event is
	// raised.
	if (_activity == null)
		return;
	// Open message boxes are dismissed before the pause event so that none stays attached to a
	// window that is going away.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (celular) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    // isFinishing is passed as UserClosed; it is true when the activity is being finished rather
    // than just hidden.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    // Clearing mostCurrent makes queued WaitForLayout and ResumeMessage runs return without doing
    // anything.
    mostCurrent = null;
    // Only an instance that is not finishing is remembered, so the next create can finish it.
    if (!activityBA.activity.isFinishing())
	    previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
}
	@Override
	public void onDestroy() {
	    super.onDestroy();
        // Clears the reference whichever instance is being destroyed.
        previousOne = null;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Activity results are forwarded to processBA, which routes them to whoever started the
        // request.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // While activityBA is still null the first layout has not finished, and afterFirstLayout
    // raises the resume event itself.
    if (activityBA != null) {
        // Posting defers the resume event until the current lifecycle callbacks have returned.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
	    BA.handler.post(rm);
    }
}
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        // Drops the event when the activity paused again, or another instance became current,
        // before the post ran.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (celular) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals below, to create the view wrappers of this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the class named by the package plus ".main" and calls its static
			// initializeProcessGlobals. Any lookup or call failure is rethrown unchecked, so
			// create stops there.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Per-instance view wrappers and references to other modules; _globals creates some of the
 * wrappers on each create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public brararo.medica.skeleto.actiondrawer _ad = null;
public com.tapfortap.basic4android.AppWall _appwall = null;
public BraraRo.Animaciones.multiplebanner _panelbanner = null;
public autotextsizelabel _labelbanner = null;
public autotextsizelabel _labelbanner2 = null;
public autotextsizelabel _labelbanner3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _banner = null;
public com.custom.msgbox.njdude.custommsgbox _mymsgbox = null;
public anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
public brararo.medica.skeleto.buscar _buscar = null;
public brararo.medica.skeleto.tablet _tablet = null;
public brararo.medica.skeleto.editar _editar = null;
public brararo.medica.skeleto.eclipse _eclipse = null;
public brararo.medica.skeleto.verificacion _verificacion = null;
public brararo.medica.skeleto.mainservice _mainservice = null;
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
public brararo.medica.skeleto.diccionariocode _diccionariocode = null;
/**
 * Static slide, gesture and timer state that outlives activity re-creation and is reset by
 * _process_globals.
 */
public static int _xim1 = 0;
public static int _xim2 = 0;
public static int _i = 0;
/**
 * Holds "Axial" or "Apendicular" and names the panel that is shown or being slid into view; the
 * slide tick and the drawer list both read it.
 */
public static String _visible = "";
/**
 * True while the slide timer is running; _gesture_onfling ignores flings until the tick clears it.
 */
public static boolean _moviendo = false;
public static anywheresoftware.b4a.objects.Timer _timerdesplazamiento = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gd2 = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gd3 = null;
public static flm.b4a.gesturedetector.GestureDetectorForB4A _gd4 = null;
/**
 * Language the current texts and images were built for; _activity_resume compares it with the
 * service language.
 */
public static String _pantallaidioma = "";
public static anywheresoftware.b4a.objects.Timer _timerbanner = null;
/**
 * Two gradient colours shared by _cargarpublicidad, which sets them, and _timerbanner_tick, which
 * shifts them.
 */
public static int[] _clrs = null;
public static boolean _fcolor = false;
/**
 * Tick counter for the banner colour cycle; it only ever increases.
 */
public static int _a = 0;
/**
 * True while the advert banner has been opened; Back then closes dialogs instead of leaving the
 * screen.
 */
public static boolean _publieclipse = false;
/**
 * Resets every process-level static and creates the timers and the four gesture detectors that
 * activity_create wires to views.
 */
public static String _process_globals() throws Exception{
_xim1 = 0;
_xim2 = 0;
_i = 0;
_visible = "";
_moviendo = false;
_timerdesplazamiento = new anywheresoftware.b4a.objects.Timer();
_gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gd2 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gd3 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_gd4 = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_pantallaidioma = "";
_timerbanner = new anywheresoftware.b4a.objects.Timer();
_clrs = new int[(int) (2)];
;
_fcolor = false;
_a = 0;
return "";
}
/**
 * Creates fresh view and helper wrappers on mostCurrent for each new instance; the designer layout
 * binds them when activity_create loads it.
 */
public static String _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ad = new brararo.medica.skeleto.actiondrawer();
mostCurrent._appwall = new com.tapfortap.basic4android.AppWall();
mostCurrent._panelbanner = new BraraRo.Animaciones.multiplebanner();
mostCurrent._labelbanner = new autotextsizelabel();
mostCurrent._labelbanner2 = new autotextsizelabel();
mostCurrent._labelbanner3 = new autotextsizelabel();
mostCurrent._banner = new anywheresoftware.b4a.objects.PanelWrapper();
_publieclipse = false;
mostCurrent._mymsgbox = new com.custom.msgbox.njdude.custommsgbox();
mostCurrent._tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Devices with a large screen are treated as tablets
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6) { 
// The device type is stored on the service module, where other code can read it.
mostCurrent._mainservice._dispositivo = "Tablet";}
else {
mostCurrent._mainservice._dispositivo = "Celular";};
// The layout has to be loaded first, because every call below uses the panels and image views it
// binds.
mostCurrent._activity.LoadLayout("PantallaCel",mostCurrent.activityBA);
// _cargaractionbar moves panel0 into the drawer's content area, so the panel0 height read on the
// next lines is that content height.
_cargaractionbar();
_visible = "Axial";
// panel1 starts at x 0 and panel2 one screen width further right, just off screen; on a 1080 px
// wide screen panel2's left is 1080.
mostCurrent._panel1.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel0.getHeight());
mostCurrent._panel2.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel0.getHeight());
// All four detectors raise "Gesture" events, so a fling on either image or either panel reaches
// _gesture_onfling.
_gd.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._imageview1.getObject()),"Gesture");
_gd2.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._imageview2.getObject()),"Gesture");
_gd3.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._panel1.getObject()),"Gesture");
_gd4.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._panel2.getObject()),"Gesture");
// The slide timer stays off until a fling sets its interval and enables it.
_timerdesplazamiento.Initialize(processBA,"TimerDesp",(long) (10));
_timerdesplazamiento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setLeft(mostCurrent._panel1.getWidth());
// Records the starting lefts, which _presentarimagenrapida writes back onto the panels.
_xim1 = mostCurrent._panel1.getLeft();
_xim2 = mostCurrent._panel2.getLeft();
mostCurrent._panel0.setVisible(anywheresoftware.b4a.keywords.Common.True);
// When verification fails, no content is loaded and the activity is ended through the editing
// module.
if (mostCurrent._verificacion._verificarvariables(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False)) { 
_cargarimagenes(mostCurrent._mainservice._idioma);
_presentarimagenrapida();
_cargarbotonesaxiales(mostCurrent._panel1,mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_cargabotonesapendiculares(mostCurrent._panel2,mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Records the language used so a later resume can detect a change.
_pantallaidioma = mostCurrent._mainservice._idioma;
 }else {
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the tracker session that _activity_resume started.
mostCurrent._tracker.Stop(mostCurrent.activityBA);
// _terminar is set by a Back press that left no dialog open; in that case the activity is ended
// through the editing module rather than having its positions saved.
if (mostCurrent._mainservice._terminar==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 }else {
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_visible = "Axial";};
_xim1 = mostCurrent._imageview1.getLeft();
_xim2 = mostCurrent._imageview2.getLeft();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Starts the tracker session that _activity_pause stops.
mostCurrent._tracker.Start(mostCurrent.activityBA);
if (mostCurrent._verificacion._verificarvariables(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
// _terminar is cleared before the activity is ended, so the next activity_pause takes its normal
// branch.
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
// Refresh texts and images when the language changed while paused
if ((_pantallaidioma).equals(mostCurrent._mainservice._idioma) == false) { 
// Images, action bar, both button panels and the banner are translated again, then the new
// language is recorded so this runs once per change.
_cargarimagenes(mostCurrent._mainservice._idioma);
_cambiaridiomaactionbar();
_cambiaridiomabotones(mostCurrent._panel1);
_cambiaridiomabotones(mostCurrent._panel2);
_cambiaridiomabanner();
_pantallaidioma = mostCurrent._mainservice._idioma;
 };
// Forces a redraw after the texts and images may have changed.
mostCurrent._activity.Invalidate();
return "";
}
/**
 * The returned flag feeds HandleKeyDelayed.runDirectly: true consumes the key, while false on Back
 * finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = false;
_consumed = anywheresoftware.b4a.keywords.Common.False;
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) { 
// Back closes the open advertising dialogs first
if (_publieclipse) { 
// A message box opened from the banner is closed first and the flag stays set, so a second Back
// then closes the banner itself.
if (mostCurrent._mymsgbox._isshown()) { 
mostCurrent._mymsgbox._close();
 }else if(mostCurrent._panelbanner._isshown()) { 
mostCurrent._panelbanner._close();
_publieclipse = anywheresoftware.b4a.keywords.Common.False;
 };
// Back is consumed whenever the flag is set, even when neither dialog was showing.
_consumed = anywheresoftware.b4a.keywords.Common.True;
 }else {
// _consumed stays false, so the runtime finishes the activity, and activity_pause then sees
// _terminar and ends it through the editing module.
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _consumed;
}
public static String  _brararo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
// The target activity is named by a string, which the runtime resolves to a module of this
// package.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("ECLIPSE"));
return "";
}
public static String  _botonapendicular_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _boton = null;
_boton = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// The button's tag holds the untranslated region, as the bones screen expects it.
_boton.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The region is stored on the target module before it starts, so that screen can read it when it
// is created.
mostCurrent._elementosde._clasificacion = BA.ObjectToString(_boton.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Elementosde"));
return "";
}
public static String  _botonaxial_click() throws Exception{
// Axial buttons share the same handler; each button's tag already names its region.
return _botonapendicular_click();
}
public static String  _gesture_onfling(float _velocityx,float _velocityy,Object _e1,Object _e2) throws Exception{
float _velocity = 0f;
// Flings are ignored while a slide is running, so a second fling cannot restart the timer midway.
if (_moviendo==anywheresoftware.b4a.keywords.Common.False) { 
if (_velocityx>0) { 
_velocity = 0f;
// Speed is clamped to 2000. For example, 800 px/s gives 2000/800 = 2.5, which rounds to a 3 ms
// tick, while 5000 px/s clamps to 2000 and gives 1 ms.
_velocity = (float) (anywheresoftware.b4a.keywords.Common.Abs(_velocityx));
if (_velocity>2000) { 
_velocity = (float) (2000);};
// Faster flings give a shorter timer interval
_timerdesplazamiento.setInterval(anywheresoftware.b4a.keywords.Common.Round(2000/(double)_velocity));
// A positive horizontal velocity, a swipe to the right, brings in the Axial panel; only the
// horizontal velocity decides, and zero starts nothing.
_visible = "Axial";
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Axial"));
_moviendo = anywheresoftware.b4a.keywords.Common.True;
_timerdesplazamiento.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_velocityx<0) { 
_velocity = 0f;
_velocity = (float) (anywheresoftware.b4a.keywords.Common.Abs(_velocityx));
if (_velocity>2000) { 
_velocity = (float) (2000);};
_timerdesplazamiento.setInterval(anywheresoftware.b4a.keywords.Common.Round(2000/(double)_velocity));
_visible = "Apendicular";
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Apendicular"));
_moviendo = anywheresoftware.b4a.keywords.Common.True;
_timerdesplazamiento.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _idioma_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("SeleccionIdioma"));
return "";
}
public static String  _search() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Buscar"));
return "";
}
public static String  _search_click() throws Exception{
return _search();
}
public static String  _presentarimagenrapida() throws Exception{
// Puts both panels back at the lefts recorded in _xim1 and _xim2.
mostCurrent._panel1.setLeft(_xim1);
mostCurrent._panel2.setLeft(_xim2);
mostCurrent._ad._apptitle = "Axial";
return "";
}
public static String  _move() throws Exception{
// Switches to the other skeleton view with a maximum-speed fling
if ((_visible).equals("Axial")) { 
// Uses the clamped maximum speed, so a switch from the drawer list slides with a 1 ms tick.
_gesture_onfling((float) (-2000),(float) (0),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null);
 }else if(_visible.equals("Apendicular")) { 
_gesture_onfling((float) (2000),(float) (0),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null);
 };
return "";
}
/**
 * At 10% of the screen width per tick, a full slide takes about ten ticks. The last tick snaps
 * both panels to their exact final positions, so overshoot from rounding never stays.
 */
public static String  _timerdesp_tick() throws Exception{
// Slides both panels by 10% of the screen width per tick until the target one is in place
if ((_visible).equals("Apendicular")) { 
// With a 1080 px screen each step is 108 px: panel2 goes from 1080 to 0 in ten ticks, and the
// eleventh tick takes the snap branch and stops the timer.
if (mostCurrent._panel2.getLeft()>0) { 
mostCurrent._panel1.setLeft((int) (mostCurrent._panel1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel2.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
 }else {
mostCurrent._panel2.setLeft((int) (0));
// panel1 is placed exactly one width to the left, so the two panels stay edge to edge.
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getLeft()-mostCurrent._panel1.getWidth()));
_moviendo = anywheresoftware.b4a.keywords.Common.False;
_timerdesplazamiento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else if(_visible.equals("Axial")) { 
// Mirror of the case above: both panels move right until panel1 reaches 0.
if (mostCurrent._panel1.getLeft()<0) { 
mostCurrent._panel1.setLeft((int) (mostCurrent._panel1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel2.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
 }else {
mostCurrent._panel1.setLeft((int) (0));
// panel2 goes back to one screen width, its off-screen starting place.
mostCurrent._panel2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_moviendo = anywheresoftware.b4a.keywords.Common.False;
_timerdesplazamiento.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _timerbanner_tick() throws Exception{
// Starting from _fcolor false and _a 0, tick 1 subtracts one; from then up to _a 121 every tick
// adds one, and after that every tick subtracts one. The flag is flipped only after the colours of
// that tick are applied.
if (_fcolor==anywheresoftware.b4a.keywords.Common.True) { 
// Adding one to a packed ARGB int changes its lowest byte, the blue channel, for both gradient
// ends.
_clrs[(int) (0)] = (int) (_clrs[(int) (0)]+1);
_clrs[(int) (1)] = (int) (_clrs[(int) (1)]+1);
 }else {
_clrs[(int) (0)] = (int) (_clrs[(int) (0)]-1);
_clrs[(int) (1)] = (int) (_clrs[(int) (1)]-1);
 };
final anywheresoftware.b4a.objects.drawable.GradientDrawable _grad1 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// A new drawable is built on every tick from the shifted colours, running right to left, whereas
// _cargarpublicidad used top to bottom.
_grad1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"RIGHT_LEFT"),_clrs);
mostCurrent._banner.setBackground(_grad1.getObject());
_a = (int) (_a+1);
if (_a>=0 && _a<=120 && _fcolor==anywheresoftware.b4a.keywords.Common.False) { 
_fcolor = anywheresoftware.b4a.keywords.Common.True;
 }else if(_a>=121 && _fcolor==anywheresoftware.b4a.keywords.Common.True) { 
_fcolor = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _cargaractionbar() throws Exception{
anywheresoftware.b4a.objects.collections.List _menu = null;
anywheresoftware.b4a.objects.ListViewWrapper _listview = null;
anywheresoftware.b4a.objects.PanelWrapper _panelcontenido = null;
// Entries of the overflow menu
_menu = new anywheresoftware.b4a.objects.collections.List();
_menu.Initialize();
_menu.Add((Object)("Settings"));
_menu.Add((Object)("Donation"));
_menu.Add((Object)("Rate in Google Play"));
_menu.Add((Object)("About"));
// The drawer helper is set up before anything is added to its panels; the title is then translated
// on its own line.
mostCurrent._ad._initialize(mostCurrent.activityBA,"Esqueleto Axial","Logo.png",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (48),(int) (48),(int) (48)),"Dark",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,_menu,"Drawer",mostCurrent._activity,getObject());
mostCurrent._ad._addaction("Search","Search","buscar.png");
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Axial"));
// The banner is added before the list, because the list's top is placed at the banner's height.
_cargarpublicidad();
_listview = new anywheresoftware.b4a.objects.ListViewWrapper();
_listview.Initialize(mostCurrent.activityBA,"ListViewEsqueletos");
// The tag lets _cambiaridiomaactionbar find this list again when the language changes.
_listview.setTag((Object)("ListViewEsqueletos"));
_listview.setVisible(anywheresoftware.b4a.keywords.Common.True);
_listview.getSingleLineLayout().Label.setTextSize((float) (20));
_listview.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The second value of each row reaches _listviewesqueletos_itemclick as _value, so it must stay
// untranslated.
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Axial"),"Axial");
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Apendicular"),"Apendicular");
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Más Apps..."),"MoreApps");
_listview.BringToFront();
_cargarappwall();
// The list goes in the drawer right below the banner
mostCurrent._ad._drawerpanel.AddView((android.view.View)(_listview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._banner.getHeight(),mostCurrent._ad._drawerpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// Fixes the drawer's navigation panel at 220 dip.
mostCurrent._ad._navdrawer.getNavigationPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)));
_panelcontenido = new anywheresoftware.b4a.objects.PanelWrapper();
_panelcontenido.Initialize(mostCurrent.activityBA,"");
// The content height is 95% of the screen minus the action bar; for example, 95% of 1920 px is
// 1824, and minus a 112 px bar gives 1712.
mostCurrent._ad._pcontent.AddView((android.view.View)(_panelcontenido.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-mostCurrent._ad._actionbar.getHeight());
_panelcontenido.SendToBack();
// Moves the loaded layout into the drawer's content area
mostCurrent._panel0.RemoveView();
// panel0 takes the full height of the content panel, which activity_create then reads for both
// slide panels.
_panelcontenido.AddView((android.view.View)(mostCurrent._panel0.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_panelcontenido.getHeight());
return "";
}
public static String  _listviewesqueletos_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _list = null;
// The drawer is closed first, whatever row was chosen.
mostCurrent._ad._navdrawer.CloseDrawer();
_list = new anywheresoftware.b4a.objects.ListViewWrapper();
_list.setObject((anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// "MoreApps" opens the app wall, which _cargarappwall prepared during setup.
if ((_value).equals((Object)("MoreApps"))) { 
mostCurrent._appwall.show(processBA);
 }else {
// Choosing the skeleton already shown does nothing.
if ((_value).equals((Object)(_visible))) { 
return "";};
// The value can only be the other skeleton, and _move slides toward whichever is not currently
// visible.
_move();
 };
return "";
}
public static String  _overflow_click(String _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
// The value maps to its index in this argument order, so About is case 2 even though it was added
// to the menu last. An unmatched value gives -1, in which case only the toast is shown.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_value,"Settings","Donation","About","Rate in Google Play")) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("SeleccionIdioma"));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Donar"));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("ECLIPSE"));
 break; }
case 3: {
// The rating choice is reported to analytics before the app's store page is opened with a view
// intent.
_enviareporte("Usabilidad","RateinGoogle",mostCurrent._mainservice._correousuario,(long) (10));
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=brararo.medica.skeleto");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
}
;
return "";
}
public static String  _bannereclipse_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _marcas = null;
anywheresoftware.b4a.objects.collections.List _textos = null;
anywheresoftware.b4a.objects.collections.List _logos = null;
mostCurrent._ad._navdrawer.CloseDrawer();
// The banner panel is built once and reused afterwards
if (mostCurrent._panelbanner.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The banner panel is built from three brands, whose texts follow the current language and whose
// logos come from the verification module.
_marcas = mostCurrent._verificacion._marcasdecampain(mostCurrent.activityBA,(int) (3));
_textos = mostCurrent._verificacion._bannersdemarcas(mostCurrent.activityBA,_marcas,(int) (3),mostCurrent._mainservice._idioma);
_logos = mostCurrent._verificacion._logosdemarcas(mostCurrent.activityBA,_marcas,(int) (3));
// The panel sits inside a 5% margin and covers 90% of the screen width and height.
mostCurrent._panelbanner._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA),(int) (6000),_marcas,_textos,_logos,"AnuncioSkeleto");
// The report is sent only when the panel is first built.
_enviareporte("PublicidadEclipse","ClickBanner",mostCurrent._mainservice._idioma,(long) (10));
 };
// The banner is shown over the activity's root view on every click.
mostCurrent._panelbanner._show((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
// Setting the flag makes Back close the banner or its message box.
_publieclipse = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _contact_click() throws Exception{
anywheresoftware.b4a.phone.Phone.Email _emailb4a = null;
// The custom box records the chosen button as "yes", "no" or "cancel"; the first two place calls
// and the third opens an email intent.
if ((mostCurrent._mymsgbox._buttonselected).equals("yes")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneCalls.Call("5550100001")));
 }else if(mostCurrent._mymsgbox._buttonselected.equals("no")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneCalls.Call("5550100002")));
 }else if(mostCurrent._mymsgbox._buttonselected.equals("cancel")) { 
_emailb4a = new anywheresoftware.b4a.phone.Phone.Email();
_emailb4a.To.Add("contacto@correo.example");
_emailb4a.Subject = "Contact from Skeleto";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_emailb4a.GetIntent()));
 };
return "";
}
public static String  _anuncioskeleto_click(String _value) throws Exception{
// The sender value names the advert that was tapped; each known value opens its own target, and
// unknown values only get reported.
if ((_value).equals("IA")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.patrocinador.example")));
 }else if(_value.equals("BraraRo")) { 
// The contact box is built once, and its captions and tags are set only then; later taps show the
// same box.
if (mostCurrent._mymsgbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mymsgbox._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Contact","V",(int) (3),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),mostCurrent._mainservice._logo_eclipse);
mostCurrent._mymsgbox._title.setText("Contact");
mostCurrent._mymsgbox._yesbuttoncaption.setText("(52+)5550100001");
mostCurrent._mymsgbox._yesbuttoncaption.setTag((Object)("(52+)5550100001"));
mostCurrent._mymsgbox._nobuttoncaption.setText("(52+)5550100002");
mostCurrent._mymsgbox._nobuttoncaption.setTag((Object)("(52+)5550100002"));
mostCurrent._mymsgbox._cancelbuttoncaption.setText("contacto@correo.example");
mostCurrent._mymsgbox._cancelbuttoncaption.setTag((Object)("contacto@correo.example"));
mostCurrent._mymsgbox._message.setText("In Mexico City at the numbers:");
 };
mostCurrent._mymsgbox._show();
 }else if(_value.equals("DESQUIM")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.anuncio.example/batas?ca=11_s")));
 };
// Every tapped advert value is reported, including ones that matched no branch.
_enviareporte("PublicidadEclipse",_value,mostCurrent._mainservice._correousuario,(long) (10));
return "";
}
/**
 * The app wall raises its events under the AppWall prefix set in _cargarappwall; these handlers
 * only return.
 */
public static String  _appwall_dismissed() throws Exception{
return "";
}
public static String  _appwall_failedtoreceivead() throws Exception{
return "";
}
public static String  _appwall_receivead() throws Exception{
return "";
}
public static String  _appwall_showad() throws Exception{
return "";
}
public static String  _appwall_tapad() throws Exception{
return "";
}
public static String  _cargarpublicidad() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.collections.Map _par = null;
anywheresoftware.b4a.objects.PanelWrapper _banner2 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.objects.collections.Map _par2 = null;
anywheresoftware.b4a.objects.PanelWrapper _banner3 = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
anywheresoftware.b4a.objects.collections.Map _par3 = null;
// The event name routes taps on the banner to _bannereclipse_click.
mostCurrent._banner.Initialize(mostCurrent.activityBA,"BannerEclipse");
// The banner is 60 dip high and spans the full drawer width at its top.
mostCurrent._ad._drawerpanel.AddView((android.view.View)(mostCurrent._banner.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._ad._drawerpanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Initial gradient colours; _timerbanner_tick shifts these same two array slots later.
_clrs[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (50),(int) (47),(int) (104));
_clrs[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (173),(int) (171),(int) (193));
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_clrs);
mostCurrent._banner.setBackground(_grad.getObject());
// Title line of the banner
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"Lab");
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label1.setTag((Object)("Lab"));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_par = new anywheresoftware.b4a.objects.collections.Map();
_par.Initialize();
// The auto-sizing label takes label1 and an empty property map, and sits in the banner panel.
mostCurrent._labelbanner._initialize(mostCurrent.activityBA,mostCurrent._banner.getObject(),"LabelBanner");
mostCurrent._labelbanner._designercreateview(mostCurrent._banner,_label1,_par);
mostCurrent._labelbanner._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"SERVICIOS Y ASESORÍA BIOMÉDICA"));
// Second line of the banner
_banner2 = new anywheresoftware.b4a.objects.PanelWrapper();
_banner2.Initialize(mostCurrent.activityBA,"BannerDescripcion1");
_banner2.setTag((Object)("Banner2"));
// The sub-panels sit at 35% and 65% of the banner height and span 80% of its width; with a 120 px
// banner they start at 42 px and 78 px.
mostCurrent._banner.AddView((android.view.View)(_banner2.getObject()),(int) (0),(int) (mostCurrent._banner.getHeight()*0.35),(int) (mostCurrent._banner.getWidth()*0.80),mostCurrent._banner.getHeight());
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(mostCurrent.activityBA,"Lab2");
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE,(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label2.setTag((Object)("Lab2"));
_par2 = new anywheresoftware.b4a.objects.collections.Map();
_par2.Initialize();
mostCurrent._labelbanner2._initialize(mostCurrent.activityBA,_banner2.getObject(),"LabelBanner2");
mostCurrent._labelbanner2._designercreateview(_banner2,_label2,_par2);
mostCurrent._labelbanner2._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Venta de ropa y equipo médico"));
// Third line of the banner
_banner3 = new anywheresoftware.b4a.objects.PanelWrapper();
_banner3.Initialize(mostCurrent.activityBA,"BannerDescripcion1");
_banner3.setTag((Object)("Banner3"));
mostCurrent._banner.AddView((android.view.View)(_banner3.getObject()),(int) (0),(int) (mostCurrent._banner.getHeight()*0.65),(int) (mostCurrent._banner.getWidth()*0.80),mostCurrent._banner.getHeight());
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3.Initialize(mostCurrent.activityBA,"Lab3");
_label3.setTag((Object)("Lab3"));
_label3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE,(int) (anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)));
_label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_par3 = new anywheresoftware.b4a.objects.collections.Map();
_par3.Initialize();
mostCurrent._labelbanner3._initialize(mostCurrent.activityBA,_banner3.getObject(),"LabelBanner2");
mostCurrent._labelbanner3._designercreateview(_banner3,_label3,_par3);
mostCurrent._labelbanner3._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Diseño de software médico"));
return "";
}
public static String  _cargarappwall() throws Exception{
// The handler prefix makes the app wall raise the _appwall_* subs above.
mostCurrent._appwall.setEventHandler(processBA,"AppWall");
mostCurrent._appwall.prepare(processBA);
return "";
}
public static String  _enviareporte(String _categoria,String _accion,String _etiqueta,long _valor) throws Exception{
// Each event is dispatched right after it is tracked rather than queued.
mostCurrent._tracker.TrackEvent(_categoria,_accion,_etiqueta,_valor);
mostCurrent._tracker.Dispatch();
return "";
}
public static String  _cargarbotonesaxiales(anywheresoftware.b4a.objects.PanelWrapper _panel,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.collections.List _regiones = null;
anywheresoftware.b4a.objects.ButtonWrapper _boton = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
// Button positions are relative to a 320x430 reference image
{
final int step1 = 1;
// The limit is inclusive, so the loop runs indices 0 to 4 over the five regions; the loop counter
// is the shared static _i, which ends at 5.
final int limit1 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_regiones = new anywheresoftware.b4a.objects.collections.List();
_regiones.Initialize();
// The order of this list decides which position branch each index gets.
_regiones.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Columna vertebral","Cuello","Oído medio","Cráneo","Tórax"}));
_boton = new anywheresoftware.b4a.objects.ButtonWrapper();
_boton.Initialize(mostCurrent.activityBA,"BotonAxial");
_boton.setTag(_regiones.Get(_i));
if ((_regiones.Get(_i)).equals((Object)("Cráneo"))) { 
// Cráneo and Tórax use the reference point as their left edge. On a 640 by 860 panel, Cráneo lands
// at x 420 and y 108 minus 20 dip.
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*210/(double)320),(int) (_height*54/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else if((_regiones.Get(_i)).equals((Object)("Tórax"))) { 
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*231/(double)320),(int) (_height*176/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else if((_regiones.Get(_i)).equals((Object)("Columna vertebral"))) { 
// Here the button's width is subtracted from the reference x, so its right edge sits on the
// reference point; Oído medio and the last branch follow the same pattern.
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*80/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (83))),(int) (_height*257/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (83)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 }else if((_regiones.Get(_i)).equals((Object)("Oído medio"))) { 
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*100/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81))),(int) (_height*62/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*90/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_height*102/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
// A button pushed past the left edge is moved to 1 dip so it stays on screen.
if (_boton.getLeft()<0) { 
_boton.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Alpha 55 gives a translucent black background with a 5 px corner radius.
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (55),(int) (0),(int) (0),(int) (0)),(int) (5));
_boton.setBackground(_drawable.getObject());
_boton.BringToFront();
// The visible text is translated, while the tag keeps the untranslated region for the click
// handler and for later translation.
_boton.setText(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,BA.ObjectToString(_regiones.Get(_i))));
_boton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_boton.setTextSize((float) (14));
 }
};
return "";
}
public static String  _cambiaridiomabanner() throws Exception{
anywheresoftware.b4a.objects.collections.List _marcas = null;
anywheresoftware.b4a.objects.collections.List _texto = null;
anywheresoftware.b4a.objects.collections.List _logos = null;
// An unbuilt banner panel is skipped; it picks up the current language when it is first built on
// click.
if (mostCurrent._panelbanner.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_marcas = mostCurrent._verificacion._marcasdecampain(mostCurrent.activityBA,(int) (3));
_texto = mostCurrent._verificacion._bannersdemarcas(mostCurrent.activityBA,_marcas,(int) (3),mostCurrent._mainservice._idioma);
_logos = mostCurrent._verificacion._logosdemarcas(mostCurrent.activityBA,_marcas,(int) (3));
mostCurrent._panelbanner._refrescarcontenido(_marcas,_texto,_logos);
 };
return "";
}
public static String  _cargabotonesapendiculares(anywheresoftware.b4a.objects.PanelWrapper _panel,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.collections.List _regiones = null;
anywheresoftware.b4a.objects.ButtonWrapper _boton = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drawable = null;
_regiones = new anywheresoftware.b4a.objects.collections.List();
_regiones.Initialize();
// Twelve regions in two batches; their order must match the string list of the switch below.
_regiones.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Cintura escapular","Brazo","Antebrazo","Carpo","Metacarpo","Cintura pelviana","Pierna","Metatarso"}));
_regiones.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Dedos del pie o falanges del pie","Tarso","Muslo","Dedos de la mano o falanges de la mano"}));
// Button positions are relative to a 320x430 reference image
{
final int step2 = 1;
// The upper bound is size minus one and inclusive, so indices 0 to 11 are visited.
final int limit2 = (int) (_regiones.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_boton = new anywheresoftware.b4a.objects.ButtonWrapper();
_boton.Initialize(mostCurrent.activityBA,"BotonApendicular");
_boton.setTag(_regiones.Get(_i));
_boton.setText(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,BA.ObjectToString(_regiones.Get(_i))));
_boton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tag is the untranslated region, so case k positions the k-th region of the list above.
switch (BA.switchObjectToInt(_boton.getTag(),"Cintura escapular","Brazo","Antebrazo","Carpo","Metacarpo","Cintura pelviana","Pierna","Metatarso","Dedos del pie o falanges del pie","Tarso","Muslo","Dedos de la mano o falanges de la mano")) {
case 0: {
// On a 640 px wide panel at density 2, x is 156 minus 160 = -4, and the clamp below moves it to 1
// dip, which is 2 px.
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*78/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_height*76/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 break; }
case 1: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*47/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (_height*143/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 2: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*50/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (_height*215/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 3: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*28/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_height*245/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 4: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*69/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),(int) (_height*285/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 5: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*166/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (_height*241/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
 break; }
case 6: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*97/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_height*363/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 7: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*88/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),(int) (_height*416/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 break; }
case 8: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*215/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_height*416/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 break; }
case 9: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*239/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_height*358/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
case 10: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*273/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_height*322/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
 break; }
case 11: {
_panel.AddView((android.view.View)(_boton.getObject()),(int) (_width*293/(double)320-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),(int) (_height*305/(double)430-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 break; }
}
;
// Same clamp as the axial buttons, applied after any of the twelve placements.
if (_boton.getLeft()<0) { 
_boton.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
_drawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (55),(int) (0),(int) (0),(int) (0)),(int) (5));
_boton.setBackground(_drawable.getObject());
_boton.setTextSize((float) (14));
 }
};
return "";
}
public static String  _cambiaridiomabotones(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _boton = null;
// Re-translates every button using its untranslated tag
{
final int step1 = 1;
// With no children the limit is -1 and the loop does not run.
final int limit1 = (int) (_panel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// Only Button children are retitled; the image view and any other child are skipped.
if (_panel.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_boton = new anywheresoftware.b4a.objects.ButtonWrapper();
_boton.setObject((android.widget.Button)(_panel.GetView(_i).getObject()));
// The tag still holds the untranslated region, so each call translates from the source text rather
// than from an earlier translation.
_boton.setText(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,BA.ObjectToString(_boton.getTag())));
 };
 }
};
return "";
}
public static String  _cambiaridiomaactionbar() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _listv = null;
anywheresoftware.b4a.objects.ListViewWrapper _listview = null;
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Axial"));
// The list is looked up by the tag set in _cargaractionbar; when the lookup returns an
// uninitialized wrapper, a new list that is not attached to any view is used instead.
_listv = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"ListViewEsqueletos",mostCurrent._ad._drawerpanel);
_listview = new anywheresoftware.b4a.objects.ListViewWrapper();
if (_listv.IsInitialized()) { 
_listview.setObject((anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(_listv.getObject()));
 }else {
_listview.Initialize(mostCurrent.activityBA,"ListViewEsqueletos");
 };
// The list is cleared and refilled with the same untranslated values, so item clicks keep working
// after the language changes.
_listview.Clear();
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Axial"),"Axial");
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Esqueleto Apendicular"),"Apendicular");
_listview.AddSingleLine2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Más Apps..."),"MoreApps");
// All three banner lines are translated again from their source texts.
mostCurrent._labelbanner._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"SERVICIOS Y ASESORÍA BIOMÉDICA"));
mostCurrent._labelbanner2._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Venta de ropa y equipo médico"));
mostCurrent._labelbanner3._settext(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Diseño de software médico"));
// The final title follows the visible panel and replaces the one set at the start of this sub.
if ((_visible).equals("Axial")) { 
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Axial"));
 }else if(_visible.equals("Apendicular")) { 
mostCurrent._ad._settitle(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Apendicular"));
 };
return "";
}
public static String  _cargarimagenes(String _idioma) throws Exception{
// Both image views are sized to panel1, since the two panels share the same size.
mostCurrent._imageview1.SetLayout((int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._imageview2.SetLayout((int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// Each bitmap comes from the verification module, keyed by skeleton name and the language stored
// on the service module.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._verificacion._imagen(mostCurrent.activityBA,"Axial",mostCurrent._mainservice._idioma).getObject()));
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._verificacion._imagen(mostCurrent.activityBA,"Apendicular",mostCurrent._mainservice._idioma).getObject()));
// FILL stretches each bitmap to the view's bounds.
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
}
