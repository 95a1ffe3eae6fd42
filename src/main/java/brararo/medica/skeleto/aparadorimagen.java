/*
 * A full-screen Android activity that shows one anatomy image enlarged. A still bitmap gets pinch
 * zoom; an animated GIF has its frames stepped by fling and scroll gestures. A control bar slides
 * in and out, and a share button sends the picture. onCreate builds the process-wide BA context
 * only on the first create, then WaitForLayout polls until the root layout has a width. After
 * that, afterFirstLayout builds the activity BA, runs both globals initializers and raises
 * activity_create and activity_resume. The underscore methods are raised by name through processBA
 * and share static state: the image name read on resume, the current frame index, two
 * self-rescheduling timers and the control-bar flags.
 */
package brararo.medica.skeleto;

import BraraRo.Animaciones.funciones;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import dominex.example.pinchzoomandmove;

import java.lang.ref.WeakReference;

public class aparadorimagen extends Activity implements B4AActivity{
	/**
	 * The instance most recently created or resumed. Static handlers reach their views through it,
	 * and onPause sets it to null so that queued runnables that check it do nothing while paused.
	 */
	public static aparadorimagen mostCurrent;
	/**
	 * Set once WaitForLayout has handed off to afterFirstLayout for the current instance; each
	 * onCreate clears it again so the new instance gets its own setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * processBA is built and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so that two copies of this screen do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    


	public static Class<?> getObject() {
		return aparadorimagen.class;
	}
    /**
     * Cached lazily on the first key event so the handler lookup is done once per instance; null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA is static, so later creates in the same process reuse it and only the
        // activity-level BA is rebuilt.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.aparadorimagen");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aparadorimagen).");
				p.finish();
			}
		}
        // Requesting the no-title feature must happen before setContentView below, or Android
        // rejects the request.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the previous activity BA so nothing reaches it until afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Layout sizes are not known inside onCreate, so setup continues from WaitForLayout once
        // the view has been measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is reposted
            // every 5 ms until it has.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout parameters to the measured pixel size before any layout file is
			// loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.aparadorimagen");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
			if (isFirst) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
		    }
			processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.aparadorimagen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the per-activity globals and activity_create use them.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (aparadorimagen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has seen true, so every later instance receives
        // false.
        isFirst = false;
		// activity_create may have started another instance; if so, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aparadorimagen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so an item named mnuInfo raises
            // mnuinfo_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
	}
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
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
    public Common __c = null;
    public pinchzoomandmove _pzg = null;
    public GifDecoder _gifzoom = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneli = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
    public flm.b4a.gesturedetector.GestureDetectorForB4A _gd = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncompartir = null;
    public anywheresoftware.b4a.objects.PanelWrapper _controlbar = null;
    public brararo.medica.skeleto.autotextsizelabel _titulocontrolbar = null;
    public static anywheresoftware.b4a.objects.Timer _timer2 = null;
    public static anywheresoftware.b4a.objects.Timer _timercontrolbar = null;
    public static String _nombreimagenzoom = "";
    public static String _nombrehueso = "";
    /**
     * Scroll counter cycling 1, 2, 1, 2; _gesture_onscroll moves a frame only when it reads 2.
     */
    public static int _ff = 0;
    public anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;
    public static String _nombreim = "";
    /**
     * Index of the GIF frame on screen, kept within 0..frameCount-1 by the tick and scroll
     * handlers.
     */
    public static int _frames2 = 0;
    /**
     * True makes _timer2_tick step forward through the frames, false backward.
     */
    public static boolean _direccion = false;
    /**
     * True slides the control bar down into view, false slides it up out of view.
     */
    public static boolean _action = false;
    /**
     * When true, the bar hides itself after being fully shown for a pause.
     */
    public static boolean _autohide = false;
    /**
     * Once true, _showcontrolbar does nothing; only _lockhidecontrolbar sets it, and _globals
     * resets it.
     */
    public static boolean _lockbar = false;
    public funciones _funciones = null;
    public brararo.medica.skeleto.main _main = null;
    public brararo.medica.skeleto.celular _celular = null;
    public brararo.medica.skeleto.elementosde _elementosde = null;
    public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
    public brararo.medica.skeleto.buscar _buscar = null;
    public brararo.medica.skeleto.tablet _tablet = null;
    public brararo.medica.skeleto.editar _editar = null;
    public brararo.medica.skeleto.eclipse _eclipse = null;
    public brararo.medica.skeleto.verificacion _verificacion = null;
    public brararo.medica.skeleto.mainservice _mainservice = null;
    public brararo.medica.skeleto.donar _donar = null;
    public brararo.medica.skeleto.diccionariocode _diccionariocode = null;

public static void initializeProcessGlobals() {
    try {
		// Process globals live in the main class and are reached by reflection; any failure is
		// rethrown unchecked, which aborts setup.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
private static void initializeGlobals() {
    // Raises the globals event, handled by _globals, which creates fresh view wrappers for this
    // instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

public void onNewIntent(android.content.Intent intent) {
	this.setIntent(intent);
}
public void onPause() {
	super.onPause();
	// _activity is still null if the activity pauses before afterFirstLayout has run, and then no
	// pause event is raised.
	if (_activity == null)
		return;
	// Open message boxes are dismissed so they do not outlive the paused activity.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (aparadorimagen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // Only an instance that is not finishing is remembered, so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
}
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
}
public void onResume() {
	super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
       	// The resume event is posted rather than raised here, so it runs after onResume returns;
       	// ResumeMessage checks that this is still the current instance.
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
		// Skips the event if the activity was paused again or replaced before the message ran.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aparadorimagen) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, back is consumed at once and the keypress handler runs later
            // from the handler queue; other keys are decided synchronously.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
  		    // A null or true result consumes the key; false for back finishes the activity, and
  		    // false for any other key falls through to the default handling.
  		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
			}
            return false;
		}
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as keypress: a null or true result from activity_keyup consumes the key.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
  		    if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
public static String _activity_create(boolean _firsttime) throws Exception{
// The title shown in the bar is _nombrehueso, with autohide switched on.
mostCurrent._activity.LoadLayout("ImagenZoom",mostCurrent.activityBA);
_loadcontrolbar(_nombrehueso,anywheresoftware.b4a.keywords.Common.True);
// _timer2 is static, so it is initialized only once per process; it starts disabled with a 400 ms
// interval until a fling enables it.
if (_timer2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timer2.Initialize(processBA,"Timer2",(long) (400));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tracker.Stop(mostCurrent.activityBA);
// Only when the user closes the screen are playback stopped, the image hidden and the GIF frames
// freed; on other pauses the view stays so resume can show it again.
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gifzoom.DisposeFrames();
mostCurrent._editar._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 };
return "";
}
public static String _activity_resume() throws Exception{
mostCurrent._tracker.Start(mostCurrent.activityBA);
// Every resume re-displays the image named in _nombreimagenzoom, including a return from the
// background.
if ((_nombreimagenzoom).equals("") == false) { 
_vistazoom(_nombreimagenzoom);};
return "";
}
public static String _btncompartir_click() throws Exception{
String _nombrefile = "";
MESShareLibrary _s1 = null;
mostCurrent._tracker.TrackEvent("Usabilidad","Compartir",_nombreim,(long) (10));
if (_nombreim.contains(".gif")) { 
// a GIF is shared as a JPEG of the frame currently shown
_nombrefile = _nombreim.substring((int) (0),_nombreim.lastIndexOf("."))+".jpg";
// The frame on screen, index _frames2, is written to the directory of mainservice at quality 100,
// so the shared picture matches what the user sees.
mostCurrent._gifzoom.SaveFrame(_frames2,mostCurrent._mainservice._dbfiledir,_nombrefile,"J",(int) (100));
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nombreim,mostCurrent._mainservice._dbfiledir,_nombreim);
_nombrefile = _nombreim;
 };
_s1 = new MESShareLibrary();
try {
// A failed share is stored as the last exception and reported in a message box instead of
// propagating.
_s1.sharebinary(mostCurrent.activityBA,"file://"+mostCurrent._mainservice._dbfiledir+"/"+_nombrefile,"image/jpg","Compartir con","Skeleto aviable in Google Play");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox("Lo sentimos,Skeleto no ha podido compartir la imagen","Upps",mostCurrent.activityBA);
 };
return "";
}
public static String _cerrarzoom() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String _gesture_ondown(float _x,float _y,Object _motionevent) throws Exception{
// Touching the image stops GIF playback and shows the bar.
if (_timer2.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
_showcontrolbar();
return "";
}
public static String _gesture_onfling(float _velocityx,float _velocityy,Object _motioneventobject1,Object _motioneventobject2) throws Exception{
// the fling speed sets the frame interval, its sign the playback direction
if (_velocityx>=0) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
float _velocitymili = (float) (anywheresoftware.b4a.keywords.Common.Abs(_velocityx));
if (_velocitymili>1000) { 
_velocitymili = (float) (1000);};
// Example: a speed of 250 gives round(1000/250) = 4 ms; any speed above 1000 is capped, so the
// interval is at least 1 ms.
_timer2.setInterval(anywheresoftware.b4a.keywords.Common.Round(1000/(double)_velocitymili));
_direccion = anywheresoftware.b4a.keywords.Common.False;
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_velocityx<=0) { 
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
float _velocitymili = (float) (anywheresoftware.b4a.keywords.Common.Abs(_velocityx));
if (_velocitymili>1000) { 
_velocitymili = (float) (1000);};
_timer2.setInterval(anywheresoftware.b4a.keywords.Common.Round(1000/(double)_velocitymili));
_direccion = anywheresoftware.b4a.keywords.Common.True;
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_showcontrolbar();
return "";
}
public static String _gesture_onscroll(float _distancex,float _distancey,Object _motioneventobject1,Object _motioneventobject2) throws Exception{
// Frames are stepped only once the image view exists.
if (mostCurrent._imageview1.IsInitialized()) { 
// only every second scroll event moves the frame
if (_ff==2) { 
if (_distancex>0) { 
// Half the scroll distance is added as frames. Example: frame 18 of 20 plus a distance of 10 gives
// 23, and any index past the end restarts at 0 instead of wrapping by the remainder.
_frames2 = (int) (_frames2+anywheresoftware.b4a.keywords.Common.Round(_distancex/(double)2));
if (_frames2>=mostCurrent._gifzoom.getFrameCount()) { 
_frames2 = (int) (0);};
 }else {
// A negative distance moves backward. Example: frame 2 with a distance of -10 gives -3, which
// jumps to the last frame.
_frames2 = (int) (_frames2+anywheresoftware.b4a.keywords.Common.Round(_distancex/(double)2));
if (_frames2<0) { 
_frames2 = (int) (mostCurrent._gifzoom.getFrameCount()-1);};
 };
mostCurrent._imageview1.setBitmap(mostCurrent._gifzoom.Frame(_frames2));
 };
// _ff is static and reset only in _process_globals, so after the process starts frames move on
// scroll events 3, 5, 7 and so on.
if (_ff>=2) { 
_ff = (int) (0);};
_ff = (int) (_ff+1);
 };
_showcontrolbar();
return "";
}
public static String _globals() throws Exception{
// Runs for every new instance, so the view wrappers are fresh while the static timers and names
// persist.
mostCurrent._pzg = new pinchzoomandmove();
_frames2 = (int) (0);
mostCurrent._gifzoom = new GifDecoder();
mostCurrent._paneli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gd = new flm.b4a.gesturedetector.GestureDetectorForB4A();
_direccion = false;
mostCurrent._btncompartir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._controlbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._titulocontrolbar = new brararo.medica.skeleto.autotextsizelabel();
_action = false;
_autohide = false;
_lockbar = false;
mostCurrent._tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
return "";
}
public static String _hidecontrolbar() throws Exception{
_action = anywheresoftware.b4a.keywords.Common.False;
// Shares _timercontrolbar with _showcontrolbar; only the _action flag tells the tick which way to
// slide.
if (_timercontrolbar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timercontrolbar.Initialize(processBA,"TimerControlBar",(long) (25));
 }else {
_timercontrolbar.setInterval((long) (25));
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _loadcontrolbar(String _nameimage,boolean _booleanautohide) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
_autohide = _booleanautohide;
mostCurrent._titulocontrolbar._settext(_nameimage);
_p = new anywheresoftware.b4a.phone.Phone();
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Uses the platform share icon, centered, as the background of the share button.
_b.setObject((android.graphics.drawable.BitmapDrawable)(_p.GetResourceDrawable((int)(android.R.drawable.ic_menu_share))));
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btncompartir.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return "";
}
public static String _lockhidecontrolbar() throws Exception{
_hidecontrolbar();
// Set after the hide has been started, so the bar slides away and later show calls are ignored.
_lockbar = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String _process_globals() throws Exception{
_nombreimagenzoom = "";
// The timers are created once per process and reused by every later instance of the activity.
_timer2 = new anywheresoftware.b4a.objects.Timer();
_timercontrolbar = new anywheresoftware.b4a.objects.Timer();
_nombrehueso = "";
_nombreim = "";
_ff = (int) (0);
return "";
}
public static String _pz_change(pinchzoomandmove._layoutdata _l) throws Exception{
// zooming back down to 100% or less closes the viewer
if (mostCurrent._pzg._getzoom()<=100) { 
_cerrarzoom();};
_showcontrolbar();
return "";
}
public static String _showcontrolbar() throws Exception{
// A locked bar stays hidden, and _action is left unchanged.
if (_lockbar==anywheresoftware.b4a.keywords.Common.False) { 
_action = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._controlbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_timercontrolbar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_timercontrolbar.Initialize(processBA,"TimerControlBar",(long) (25));
 }else {
_timercontrolbar.setInterval((long) (25));
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String _timer2_tick() throws Exception{
// The timer is disabled during the tick so the interval change below takes effect when it is
// enabled again.
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._imageview1.IsInitialized()) { 
if (_direccion==anywheresoftware.b4a.keywords.Common.True) { 
_frames2 = (int) (_frames2+1);
if (_frames2>=mostCurrent._gifzoom.getFrameCount()) { 
_frames2 = (int) (0);};
 }else {
_frames2 = (int) (_frames2-1);
// The index stays within 0..frameCount-1: stepping back below 0 jumps to the last frame.
if (_frames2<0) { 
_frames2 = (int) (mostCurrent._gifzoom.getFrameCount()-1);};
 };
mostCurrent._imageview1.setBitmap(mostCurrent._gifzoom.Frame(_frames2));
 };
// slow the animation down until it settles at 200 ms per frame
_timer2.setInterval((long) (_timer2.getInterval()*1.6));
// Example: a 4 ms start gives 6, which is at most 150 and so jumps to 200; a 100 ms start gives
// 160, which is kept, and the next tick's 256 is clamped to 200.
if (_timer2.getInterval()>200 || _timer2.getInterval()<=150) { 
_timer2.setInterval((long) (200));};
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _timercontrolbar_tick() throws Exception{
// slides the control bar one pixel per tick; with autohide it stays shown for 1.5 s
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Hiding: the interval goes back to 25 ms with autohide, because the shown pause may have left it
// at 1500.
if (_action==anywheresoftware.b4a.keywords.Common.False) { 
if (_autohide==anywheresoftware.b4a.keywords.Common.True) { 
_timercontrolbar.setInterval((long) (25));};
// From a top of 0, reaching -60 takes 60 ticks, about 1.5 s at 25 ms, after which the bar is
// hidden and the timer stops.
if (mostCurrent._controlbar.getTop()>-60) { 
mostCurrent._controlbar.setTop((int) (mostCurrent._controlbar.getTop()-1));
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._controlbar.setTop((int) (-60));
mostCurrent._controlbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Showing: the bar moves down until its top reaches 0.
if (mostCurrent._controlbar.getTop()<0) { 
mostCurrent._controlbar.setTop((int) (mostCurrent._controlbar.getTop()+1));
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._controlbar.setTop((int) (0));
// With autohide, _action is flipped and the next tick, 1500 ms later, starts the slide back up.
if (_autohide==anywheresoftware.b4a.keywords.Common.True) { 
_timercontrolbar.setInterval((long) (1500));
_action = anywheresoftware.b4a.keywords.Common.False;
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_timercontrolbar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
public static String _vistazoom(String _nombreimagen) throws Exception{
String _nombrecorto = "";
String _texto1 = "";
// The short name is the text after the first underscore; with no underscore, indexOf gives -1 and
// the whole name is kept.
_nombrecorto = _nombreimagen.substring((int) (_nombreimagen.indexOf("_")+1));
// The more specific names are tested first, because names containing ImagenAnatomicaGif or
// ImagenAnatomicaLogo also contain ImagenAnatomica.
if (_nombreimagen.contains("ImagenAnatomicaLogo")) { 
_zoomsobreimagen(mostCurrent._paneli,mostCurrent._mainservice._logo_eskeleto);
// The logo keeps the control bar hidden for good.
_lockhidecontrolbar();
 }else {
if (_nombreimagen.contains("PanelMorfologia")) { 
_texto1 = mostCurrent._verificacion._imagenmorfologicadehueso(mostCurrent.activityBA,_nombrecorto,mostCurrent._mainservice._idioma);
// Only the text after the first backslash of the returned path is used as the asset name.
_texto1 = _texto1.substring((int) (_texto1.indexOf("\\")+1));
_nombreim = _texto1;
// The bitmap is sampled to about the full screen size to limit memory use.
_zoomsobreimagen(mostCurrent._paneli,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_texto1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_showcontrolbar();
 }else {
if (_nombreimagen.contains("ImagenAnatomicaGif")) { 
_texto1 = _nombreimagen.substring((int) (_nombreimagen.indexOf("_")+1));
_nombreim = _texto1;
// Every GIF frame is decoded from the assets before display.
mostCurrent._gifzoom.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_texto1);
_zoomsobregif(mostCurrent._paneli,mostCurrent._gifzoom);
_showcontrolbar();
 }else {
if (_nombreimagen.contains("ImagenAnatomica")) { 
_texto1 = _nombreimagen.substring((int) (_nombreimagen.indexOf("_")+1));
_nombreim = _texto1;
_zoomsobreimagen(mostCurrent._paneli,anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_texto1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_showcontrolbar();
 };
 };
 };
 };
return "";
}
public static String _zoomsobregif(anywheresoftware.b4a.objects.PanelWrapper _paneli,GifDecoder _gifzoom) throws Exception{
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The GIF view is placed 10% down the screen and made 80% of its height. Unlike _zoomsobreimagen,
// this neither creates nor adds the view and attaches no pinch zoom.
mostCurrent._imageview1.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),_paneli.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._imageview1.setTag((Object)("ImageView_"+BA.ObjectToString(_paneli.getTag())));
mostCurrent._imageview1.setBitmap(_gifzoom.Frame((int) (0)));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Gestures on the view raise events with the Gesture prefix, handled by the _gesture_ methods
// above.
mostCurrent._gd.SetOnGestureListener(processBA,(java.lang.Object)(mostCurrent._imageview1.getObject()),"Gesture");
return "";
}
public static String _zoomsobreimagen(anywheresoftware.b4a.objects.PanelWrapper _paneli,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagen) throws Exception{
pinchzoomandmove _pz = null;
// The image view is created and added to the panel on first use; later calls only resize it to the
// panel.
if (mostCurrent._imageview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imageview1.Initialize(mostCurrent.activityBA,"ImageView1");
_paneli.AddView((android.view.View)(mostCurrent._imageview1.getObject()),(int) (0),(int) (0),_paneli.getWidth(),_paneli.getHeight());
 }else {
mostCurrent._imageview1.SetLayout((int) (0),(int) (0),_paneli.getWidth(),_paneli.getHeight());
 };
mostCurrent._imageview1.setTag((Object)("ImageView_"+BA.ObjectToString(_paneli.getTag())));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_imagen.getObject()));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageview1.BringToFront();
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview1.Invalidate();
_pz = new pinchzoomandmove();
// The PZ prefix routes zoom changes to _pz_change.
_pz._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview1.getObject()))),"PZ",_paneli.getTag(),(float) (1),(float) (3),(float) (0.1),anywheresoftware.b4a.keywords.Common.True,getObject());
// start slightly zoomed in so that zooming out below 100% closes the viewer
_pz._setifcanmove(anywheresoftware.b4a.keywords.Common.False);
_pz._setifcanzoom(anywheresoftware.b4a.keywords.Common.True);
_pz._setlimitarea(anywheresoftware.b4a.keywords.Common.True);
_pz._setzoom((float) (110));
// Moving is switched on only after the limit area and the starting zoom have been applied.
_pz._setifcanmove(anywheresoftware.b4a.keywords.Common.True);
// Stored so that _pz_change can read the current zoom.
mostCurrent._pzg = _pz;
return "";
}
}
