/*
 * Shows the bones of one classification as a vertical list of toggle buttons in a scroll view.
 * Tapping a button opens a two-tab container beneath it, with anatomy and morphology images and
 * text read from SQLite. The Android lifecycle methods create the BA contexts, wait for the first
 * layout and then raise activity_create, activity_resume and activity_pause, which the
 * underscore-prefixed static subs handle through mostCurrent. Open bones are kept in mainservice's
 * huesosdesplegados and tabshuesosdesplegados, two parallel lists in which the same index holds a
 * bone and its selected tab. Containers are tagged "Contenedor_<bone>" while in use and
 * "Contenedor" while free, and the subs find views by tag through _editar._elementoenpanel. Each
 * animated GIF becomes one panel per frame, tracked in _paneles, _offsets and _frames, and Timer1
 * cycles through the frames.
 */
package brararo.medica.skeleto;

import BraraRo.Animaciones.funciones;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnalyticsTracker;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.tapfortap.basic4android.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each instance registers itself in the static fields below, so the static subs act on whichever
 * instance is current.
 */
public class elementosde extends Activity implements B4AActivity{
	/**
	 * The instance that is currently shown. onCreate and onResume set it and onPause clears it, so
	 * a static sub that runs while it is null would fail on its first field access.
	 */
	public static elementosde mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. onCreate resets it to false so
	 * that each new instance runs afterFirstLayout once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised activity_create. It decides whether
	 * processBA is built and is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context that holds the subs. It is built on the first onCreate and reused by
	 * every later instance of this activity in the process.
	 */
	public static BA processBA;
	/**
	 * Filled by addMenuItem while activity_create runs and read later in onCreateOptionsMenu. It
	 * stays null when no item was added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Per-instance context that is bound to layout. It is created in afterFirstLayout, so it is
	 * null while an instance waits for its first layout.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so a screen with no items leaves it null, and
		// onCreateOptionsMenu treats null as no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA, loads the subs of this class
        // and records the display density used for dip conversion.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.elementosde");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (elementosde).");
				p.finish();
			}
		}
		// includeTitle is false, so the title bar is removed. requestFeature has to run before
		// setContentView or the window rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
        // The shared weak reference is cleared until afterFirstLayout stores the new activityBA,
        // so nothing reaches the context of a paused instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so the rest of the creation waits for WaitForLayout, which
        // polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	
    /**
     * Polls on the main handler until the layout has a width. It then fixes the measured width and
     * height as explicit layout params and runs afterFirstLayout once.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout) {
				return;
			}
            // The activity can pause before its first layout, and onPause clears mostCurrent, so
            // polling stops.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, runs the process globals and then the activity
	 * globals, raises activity_create and finally the first resume. The order matters:
	 * _activity_create uses _timer1 and the lists that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending, and only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.elementosde");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts view id numbering for the views that LoadLayout and AddView create on this
		// instance.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
		// In shell mode the SHELL and CREATE events are raised before the globals, and the wrapper
		// is rebuilt afterwards.
		if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.elementosde", processBA, activityBA, _activity, Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (elementosde) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create can start another activity or finish this one, which can change
		// mostCurrent, so the resume part runs only if this instance is still current.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (elementosde) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt so that the items added during
        // activity_create appear. Calling it by reflection avoids a direct reference to a method
        // that API levels below 11 lack.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
	                // Items with addToBar set are shown in the action bar when there is room. The
	                // reflective call is needed for the same API 11 reason as above.
	                if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
	                }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in lower
			// case, which is the form the sub lookup uses.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			return true;
	}	 

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists. No such sub appears here.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return elementosde.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On API 18 and later the Back key is consumed immediately and handled through a
        	// handler post. Other keys are handled synchronously, and the default handling runs
        	// only when the sub declines them.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. For example, if the sub returns false for KEYCODE_BACK, finish()
		 * runs and true is returned. False for any other key returns false and lets the default
		 * handling run.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout finished, and then
        // nothing was created that needs pausing.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (elementosde) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is not finishing is recorded, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity only weakly. It raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume that is overtaken by a pause or by a newer
     * instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (elementosde) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA, which passes them to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises "globals", which runs _globals and resets the per-activity fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
	 * as a missing class or method, is rethrown unchecked and stops the creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public Common __c = null;
public static final boolean fullScreen = false;
public static final boolean includeTitle = false;
public static WeakReference<Activity> previousOne;
/**
 * Maximum number of bones open at the same time and of anatomy images kept. _process_globals sets
 * it to 1.
 */
public static int _numbtnon = 0;
/**
 * Classification whose bones are listed. When empty it is read from VisualReg, and a pause that is
 * not a user close writes it back.
 */
public static String _clasificacion = "";
public ScrollViewWrapper _scrollview3 = null;
/**
 * Language the screen was last built or translated in. If it differs from mainservice._idioma on
 * resume, the screen is retranslated.
 */
public static String _pantallaidioma = "";
/**
 * Ticks every 150 ms to advance the GIF frames. It is enabled only while bones are open, and it is
 * disabled while the image lists change.
 */
public static Timer _timer1 = null;
/**
 * Names of the anatomy images currently loaded. A new name is added only while the count is below
 * _numbtnon.
 */
public List _imagenesanatomicas = null;
/**
 * Names of the morphology images recorded. _addimmorfo and _setimmorfo keep indices 0 to 2.
 */
public List _imagenesmorfologicas = null;
/**
 * Current frame number of each GIF, relative to that GIF's entry in _offsets, at the same index.
 */
public List _frames = null;
/**
 * Index in _paneles of the first frame panel of each GIF.
 */
public List _offsets = null;
/**
 * Frame panels of all GIFs in one flat list, in the order they were created.
 */
public List _paneles = null;
/**
 * Off-text of the button opened last. It is cleared when a button is closed.
 */
public static String _botonp = "";
public static boolean _create = false;
/**
 * Side in pixels of the square anatomy image, 210 dip after _globals.
 */
public static int _sizeimage = 0;
public AdViewWrapper _adview1 = null;
/**
 * Left edge of the 320 dip banner, so that the banner is centred horizontally.
 */
public static int _xad = 0;
/**
 * Second ad view, used only after the first banner fails to receive an ad.
 */
public AdView _adviewtap = null;
public AnalyticsTracker _tracker = null;
public funciones _funciones = null;
public main _main = null;
public celular _celular = null;
public seleccionidioma _seleccionidioma = null;
public buscar _buscar = null;
public tablet _tablet = null;
public editar _editar = null;
public eclipse _eclipse = null;
public verificacion _verificacion = null;
public mainservice _mainservice = null;
public aparadorimagen _aparadorimagen = null;
public donar _donar = null;
public diccionariocode _diccionariocode = null;
/**
 * Cached subExists results. Null means the lookup has not run yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Runs from afterFirstLayout after _globals. It loads the layout, adds three menu items, ends the
 * activity if the checks fail and then builds the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The timer lives for the whole process, so it is initialized only once. It stays off until GIF
// frames exist.
if (_timer1.IsInitialized()==Common.False) { 
_timer1.Initialize(processBA,"Timer1",(long) (150));
_timer1.setEnabled(Common.False);
 };
mostCurrent._activity.LoadLayout("Elementosde",mostCurrent.activityBA);
// The second argument is the event prefix. "Buscar", "Idioma" and "BraraRo" raise
// _buscar_click, _idioma_click and _brararo_click.
mostCurrent._activity.AddMenuItem3("Search","Buscar",mostCurrent._mainservice._logo_buscar.getObject(),Common.True);
mostCurrent._activity.AddMenuItem3("Language","Idioma",mostCurrent._mainservice._logo_lengua.getObject(),Common.True);
mostCurrent._activity.AddMenuItem3("BraraRo","BraraRo",mostCurrent._mainservice._logo_eclipse.getObject(),Common.True);
// When the stored variables fail the check, _terminar is set to false before the activity is ended
// through _editar.
if (mostCurrent._verificacion._verificarvariables(mostCurrent.activityBA,Common.False)==Common.False) { 
mostCurrent._mainservice._terminar = Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
// On the first creation the open-bone lists are reset. On a later creation the bones that were
// open before are reopened.
_cargarpantalla(_firsttime);
_create = Common.True;
return "";
}
/**
 * A pause that is not a user close saves the scroll anchor and the classification. A user close
 * clears the open bones and the images, stores Common.Null in VisualReg, drops the timer and ends
 * the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
int _pos = 0;
int _i = 0;
int _liminf = 0;
int _limsup = 0;
boolean _flag = false;
List _args = null;
// Tracking stops on every pause and restarts in _activity_resume.
mostCurrent._tracker.Stop(mostCurrent.activityBA);
if (_userclosed==Common.False) { 
_pos = mostCurrent._scrollview3.getScrollPosition();
_liminf = 0;
_limsup = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_flag = Common.True;
 // remembers the first view that contains the current scroll position
{
final int step154 = 1;
final int limit154 = _limsup;
_i = _liminf ;
for (;_i <= limit154 ;_i = _i + step154 ) {
// Example: with buttons 70 px high at tops 0, 70 and 140, a scroll position of 140 falls in both
// [70,140] and [140,210]. The flag keeps the first match, so the tag of view 1 is stored.
if (_pos>=mostCurrent._scrollview3.getPanel().GetView(_i).getTop() && _pos<=mostCurrent._scrollview3.getPanel().GetView(_i).getTop()+mostCurrent._scrollview3.getPanel().GetView(_i).getHeight() && _flag==Common.True) { 
mostCurrent._mainservice._ultimoelemento = BA.ObjectToString(mostCurrent._scrollview3.getPanel().GetView(_i).getTag());
_flag = Common.False;
 };
 }
};
_args = new List();
_args.Initialize();
_args.Add((Object)(_clasificacion));
// The parameterised update stores the classification in every row of VisualReg.
mostCurrent._mainservice._sql1.ExecNonQuery2("UPDATE VisualReg SET Elementosde=?",_args);
 }else {
mostCurrent._mainservice._huesosdesplegados.Clear();
_deleteallmorfo();
_deleteallanatomia();
mostCurrent._mainservice._huesobuscado = "";
mostCurrent._mainservice._vistaenzoom = "";
mostCurrent._mainservice._sql1.ExecNonQuery("UPDATE VisualReg SET Elementosde="+BA.ObjectToString(Common.Null));
_limpiartimers();
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
return "";
}
/**
 * Re-checks the variables, reloads the classification, rebuilds the screen when needed,
 * retranslates when the language changed and then sets the timer from the number of open bones.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._tracker.Start(mostCurrent.activityBA);
// The timer stays off while the screen may be rebuilt, because a rebuild changes the GIF lists
// that the tick reads.
_timer1.setEnabled(Common.False);
if (mostCurrent._verificacion._verificarvariables(mostCurrent.activityBA,Common.False)==Common.False) { 
mostCurrent._mainservice._terminar = Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
_verificacion_clasificacion();
// The screen is rebuilt when a search left a bone to open, or when _editar._existetoogle reports
// false. It is rebuilt with reload false, so the open bones are reopened.
if ((mostCurrent._mainservice._huesobuscado).equals("") == false) { 
_cargarpantalla(Common.False);
 }else if(mostCurrent._editar._existetoogle(mostCurrent.activityBA,mostCurrent._activity)==Common.False) { 
_cargarpantalla(Common.False);
 };
if ((_pantallaidioma).equals(mostCurrent._mainservice._idioma) == false) { 
_cambiaridioma();
 };
if (mostCurrent._mainservice._huesosdesplegados.getSize()>0) { 
_timer1.setEnabled(Common.True);
 }else {
_timer1.setEnabled(Common.False);
 };
_create = Common.False;
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
/**
 * When the first banner fails, it is removed and the second ad view is used instead.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._adview1.SendToBack();
mostCurrent._adview1.RemoveView();
_settapfortap();
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * index equals the current size, so the image is appended. With _numbtnon set to 1, at most one
 * anatomy image is kept.
 */
public static String  _addimanato(String _img,PanelWrapper _rectpanel) throws Exception{
if (mostCurrent._imagenesanatomicas.getSize()<_numbtnon) { 
_setimanatomica(mostCurrent._imagenesanatomicas.getSize(),_img,_rectpanel);
 };
return "";
}
/**
 * As in _addimanato, the new entry is appended, but here the cap is three entries.
 */
public static String  _addimmorfo(String _path,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
if (mostCurrent._imagenesmorfologicas.getSize()<3) { 
_setimmorfo(mostCurrent._imagenesmorfologicas.getSize(),_path,_bmp);
 };
return "";
}
/**
 * The second ad view failed too, so it stops loading and the first banner is re-added at _xad with
 * a size of 320×50 dip and loads again.
 */
public static String  _advieweventhandler_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._adviewtap.stopLoadingAds();
if (mostCurrent._adview1.IsInitialized()==Common.False) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
 };
mostCurrent._adview1.RemoveView();
mostCurrent._activity.AddView((View)(mostCurrent._adview1.getObject()),_xad,Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();
mostCurrent._adview1.setVisible(Common.True);
return "";
}
public static String  _advieweventhandler_receivead() throws Exception{
return "";
}
public static String  _advieweventhandler_tapad() throws Exception{
return "";
}
/**
 * Estimates the height of the info label from the length of the text and the width of the panel.
 * Example: 100 characters and a panel 760 wide give 418000/35720 = 11, which is below the floor of
 * 70, so 70 dip is returned. A result of 70 or more is returned as computed, without dip
 * conversion.
 */
public static int  _altoinfo(String _info,int _sizepanel) throws Exception{
int _x = 0;
_x = (int) ((11*380*_info.length())/((double)(47*_sizepanel)));
if (_x<70) { 
_x = Common.DipToCurrent((int) (70));
 };
return _x;
}
/**
 * _tipo is not read. On a phone the container grows to at least 510 dip. On other devices it is
 * set to exactly 400 dip.
 */
public static String  _alturamaximatab(TabHostWrapper _contenedor,String _tipo) throws Exception{
if ((mostCurrent._mainservice._dispositivo).equals("Celular")) { 
if (_contenedor.getHeight()<Common.DipToCurrent((int) (510))) { 
_contenedor.setHeight(Common.DipToCurrent((int) (510)));
 };
 }else {
_contenedor.setHeight(Common.DipToCurrent((int) (400)));
 };
return "";
}
/**
 * The container takes the larger of the two heights, and both tab panels take the resulting
 * container height.
 */
public static String  _alturatabpaneles(TabHostWrapper _contenedor,PanelWrapper _paneltab1,PanelWrapper _paneltab2,int _altura1,int _altura2) throws Exception{
if (_altura1>_altura2) { 
_contenedor.setHeight(_altura1);
 }else {
_contenedor.setHeight(_altura2);
 };
_paneltab1.setHeight(_contenedor.getHeight());
_paneltab2.setHeight(_contenedor.getHeight());
return "";
}
/**
 * Handles a button toggle. On check, a new container is built, or a free "Contenedor" is reused,
 * or the oldest open bone is closed to free its container. The bone and its current tab are then
 * appended to the parallel lists. On uncheck the bone's container is closed. Example with
 * _numbtnon set to 1: opening A builds a container, then opening B closes A, moves the freed
 * container under B and leaves the lists as [B].
 */
public static String  _botonpresionado(CompoundButtonWrapper.ToggleButtonWrapper _boton) throws Exception{
String _tagboton = "";
CompoundButtonWrapper.ToggleButtonWrapper _boton2 = null;
TabHostWrapper _tabhost = null;
if (_boton.getChecked()==Common.True) { 
mostCurrent._tracker.TrackEvent("Usabilidad","Abriendo Hueso",BA.ObjectToString(_boton.getTag()),(long) (1));
if (mostCurrent._mainservice._huesosdesplegados.getSize()<_numbtnon) { 
if (mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor",mostCurrent._scrollview3.getPanel()).IsInitialized()==Common.False) { 
// A portrait orientation is passed as "Vertical" and a landscape one as "Horizontal".
// _alturamaximatab does not read this value.
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
_dibujarpanel(_sizeimage,"Vertical",_boton);
 }else {
_dibujarpanel(_sizeimage,"Horizontal",_boton);
 };
 }else {
_reacomodarcontenedoren(_boton);
 };
_botonp = _boton.getTextOff();
 }else {
 // the oldest open bone gives its container to the new one
_tagboton = BA.ObjectToString(mostCurrent._mainservice._huesosdesplegados.Get((int) (0)));
_boton2 = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton2.setObject((ToggleButton)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,_tagboton,mostCurrent._scrollview3.getPanel()).getObject()));
// _reacomodarpanel removes the old bone from both lists first, so appending the new bone below
// keeps them the same length.
_reacomodarpanel(_boton2,_boton);
 };
mostCurrent._mainservice._huesosdesplegados.Add(_boton.getTag());
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor_"+BA.ObjectToString(_boton.getTag()),mostCurrent._scrollview3.getPanel()).getObject()));
// The tab recorded is the container's tab right after filling, and _cambiartab updates it when the
// user switches tabs.
mostCurrent._mainservice._tabshuesosdesplegados.Add((Object)(_tabhost.getCurrentTab()));
 }else {
_cerrarpanel(_boton);
_botonp = "";
 };
return "";
}
/**
 * The sender is the toggle that was tapped. The scroll position is set twice, each time followed
 * by DoEvents, so it is applied again once the queued UI messages, including the container layout,
 * have been processed.
 */
public static String  _botontoogle_click() throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(Common.Sender(mostCurrent.activityBA)));
_botonpresionado(_boton);
mostCurrent._scrollview3.setScrollPosition(_boton.getTop());
Common.DoEvents();
mostCurrent._scrollview3.setScrollPosition(_boton.getTop());
Common.DoEvents();
return "";
}
public static String  _buscar_click() throws Exception{
Common.ToastMessageShow("Loading...",Common.False);
Common.StartActivity(mostCurrent.activityBA,(Object)("Buscar"));
return "";
}
/**
 * Opens the bone chosen in a search, if a button with that tag exists and is not already checked,
 * and scrolls to it. The request is cleared whether or not the button was found.
 */
public static String  _buscarhueso() throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
if ((mostCurrent._mainservice._huesobuscado).equals("") == false) { 
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,mostCurrent._mainservice._huesobuscado,mostCurrent._scrollview3.getPanel()).getObject()));
// _elementoenpanel yields an uninitialized wrapper when no view has that tag.
if (_boton.IsInitialized()==Common.True) { 
if (_boton.getChecked()==Common.False) { 
_boton.setChecked(Common.True);
_botonpresionado(_boton);
 };
mostCurrent._scrollview3.setScrollPosition(_boton.getTop());
Common.DoEvents();
mostCurrent._scrollview3.setScrollPosition(_boton.getTop());
Common.DoEvents();
 };
mostCurrent._mainservice._huesobuscado = "";
 };
return "";
}
/**
 * Retranslates in place without rebuilding. Button texts come from their tags, and each
 * container's tab titles, info labels and morphology images are reloaded for the bone named by its
 * tag.
 */
public static String  _cambiaridioma() throws Exception{
int _i = 0;
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
TabHostWrapper _tabhost = null;
String _tag = "";
PanelWrapper _paneltab = null;
LabelWrapper _labelinfoan = null;
LabelWrapper _labelinfom = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof ToggleButton) { 
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(mostCurrent._scrollview3.getPanel().GetView(_i).getObject()));
_boton.setTextOff(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,BA.ObjectToString(_boton.getTag())));
_boton.setTextOn(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,BA.ObjectToString(_boton.getTag())));
 }else if(mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof TabHost) { 
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(mostCurrent._scrollview3.getPanel().GetView(_i).getObject()));
_tag = BA.ObjectToString(_tabhost.getTag());
 // strips the "Contenedor_" prefix; a free "Contenedor" has none and keeps its tag
_tag = _tag.substring((int) (_tag.indexOf("_")+1));
mostCurrent._editar._settitletab(mostCurrent.activityBA,_tabhost,(int) (0),mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Anatom\u00eda"));
_paneltab = mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,_tabhost,(int) (0));
_labelinfoan = new LabelWrapper();
_labelinfoan.setObject((TextView)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"InfoAnatomia",_paneltab).getObject()));
_cargarinfoanatomica(_paneltab,_tag,_labelinfoan.getTop());
mostCurrent._editar._settitletab(mostCurrent.activityBA,_tabhost,(int) (1),mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Morfolog\u00eda"));
_paneltab = mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,_tabhost,(int) (1));
_labelinfom = new LabelWrapper();
_labelinfom.setObject((TextView)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"InfoMorfologia",_paneltab).getObject()));
_cargarinfomorfologica(_paneltab,_tag,_labelinfom.getTop());
_cargarimmorfologica(_paneltab,_sizeimage,_tag);
 };
 }
};
_pantallaidioma = mostCurrent._mainservice._idioma;
return "";
}
/**
 * Stores the container's current tab at the bone's position in tabshuesosdesplegados. Example: the
 * tag "Contenedor_Coxis" gives "Coxis", and if "Coxis" is at index 0, index 0 of the tab list is
 * overwritten. A bone that is not in the list changes nothing.
 */
public static String  _cambiartab(TabHostWrapper _tabhost) throws Exception{
TabHostWrapper _auxthw = null;
String _hueso1 = "";
String _hueso2 = "";
int _posicion = 0;
_auxthw = new TabHostWrapper();
if (_tabhost.IsInitialized()==Common.True && mostCurrent._mainservice._huesosdesplegados.IsInitialized()==Common.True && mostCurrent._mainservice._tabshuesosdesplegados.IsInitialized()==Common.True && _tabhost.getTag()!= null) { 
_hueso1 = BA.ObjectToString(_tabhost.getTag());
_hueso2 = _hueso1.substring((int) (_hueso1.indexOf("_")+1));
_posicion = mostCurrent._mainservice._huesosdesplegados.IndexOf((Object)(_hueso2));
if (_posicion!=-1) { 
mostCurrent._mainservice._tabshuesosdesplegados.Set(_posicion,(Object)(_tabhost.getCurrentTab()));
 };
 };
return "";
}
/**
 * Re-initializes mainservice._huesosespeciales, which drops any earlier entries, then adds five
 * names.
 */
public static String  _cargahuesosespeciales() throws Exception{
mostCurrent._mainservice._huesosespeciales.Initialize();
mostCurrent._mainservice._huesosespeciales.Add((Object)("Hueso Martillo"));
mostCurrent._mainservice._huesosespeciales.Add((Object)("Hueso Yunque"));
mostCurrent._mainservice._huesosespeciales.Add((Object)("Hueso Estribo"));
mostCurrent._mainservice._huesosespeciales.Add((Object)("Huesos sut\u00farales o wormianos"));
mostCurrent._mainservice._huesosespeciales.Add((Object)("Coxis"));
return "";
}
public static String  _cargaradmob() throws Exception{
// Centres the 320 dip banner. Example: a screen 1080 px wide at density 3 gives (1080−960)/2 = 60.
// A screen narrower than the banner clamps to 0.
_xad = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (320)))/(double)2);
if (_xad<0) { 
_xad = (int) (0);
 };
if (mostCurrent._adview1.IsInitialized()==Common.False) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
 };
// The view is removed before being added again, so repeated calls do not add it twice.
mostCurrent._adview1.RemoveView();
mostCurrent._activity.AddView((View)(mostCurrent._adview1.getObject()),_xad,Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(Common.True);
return "";
}
/**
 * Looks up the anatomy image of the bone in the current language. If the image is not already
 * loaded and the list is full, index 0 is evicted before the new image is added.
 */
public static String  _cargarimanatomica(PanelWrapper _paneltab,String _nombrehueso) throws Exception{
int _exist = 0;
String _imagen = "";
_exist = 0;
_imagen = "";
_imagen = mostCurrent._verificacion._imagenanatomicadehueso(mostCurrent.activityBA,_nombrehueso,mostCurrent._mainservice._idioma);
_exist = mostCurrent._editar._existeelemento2(mostCurrent.activityBA,mostCurrent._imagenesanatomicas,_imagen);
// The timer is off while the GIF lists change, so that _timer1_tick does not read _offsets or
// _paneles halfway through an update.
_timer1.setEnabled(Common.False);
if (_exist==-1) { 
if (mostCurrent._imagenesanatomicas.getSize()>=_numbtnon) { 
_deleteimanatomica((int) (0));
 };
_addimanato(_imagen,_paneltab);
 };
_timer1.setEnabled(Common.True);
return "";
}
/**
 * The image name is the part after the last backslash, for example "a\\b.png" gives "b.png", and a
 * name without a backslash is used whole. An image not yet listed is loaded from the assets,
 * sampled to the screen size. A listed one is drawn from _getimmorfo.
 */
public static String  _cargarimmorfologica(PanelWrapper _paneltab,int _alto,String _nombrehueso) throws Exception{
String _imagen1 = "";
String _imagen = "";
int _exist = 0;
_imagen1 = "";
_imagen = "";
_exist = 0;
_imagen1 = mostCurrent._verificacion._imagenmorfologicadehueso(mostCurrent.activityBA,_nombrehueso,mostCurrent._mainservice._idioma);
_imagen = _imagen1.substring((int) (_imagen1.lastIndexOf("\\")+1));
_exist = mostCurrent._editar._existeelemento2(mostCurrent.activityBA,mostCurrent._imagenesmorfologicas,_imagen);
if (_exist==-1) { 
// The eviction here compares against _numbtnon, not the cap of three used in _addimmorfo.
if (mostCurrent._imagenesmorfologicas.getSize()>=_numbtnon) { 
_deleteimmorfo(BA.NumberToString(0));
 };
mostCurrent._editar._dibujarimagenenpanel(mostCurrent.activityBA,_paneltab,_paneltab.getWidth(),_alto,Common.LoadBitmapSample(File.getDirAssets(),_imagen,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 }else {
mostCurrent._editar._dibujarimagenenpanel(mostCurrent.activityBA,_paneltab,_paneltab.getWidth(),_alto,_getimmorfo(BA.NumberToString(_exist)));
 };
return "";
}
/**
 * Fills or creates the InfoAnatomia label of the tab panel with the text of the Anatomia row whose
 * Hueso is LIKE the bone name. The name is placed inside the quoted pattern as it is. A new label
 * sits at _alto, is 20 dip narrower than the panel and is _altoinfo plus 550 dip high.
 */
public static LabelWrapper  _cargarinfoanatomica(PanelWrapper _paneltab,String _nombrehueso,int _alto) throws Exception{
String _info = "";
LabelWrapper _l = null;
ConcreteViewWrapper _c1 = null;
_info = mostCurrent._editar._obtenerescalarstring(mostCurrent.activityBA,"SELECT * FROM Anatomia WHERE Hueso LIKE '"+_nombrehueso+"'");
_l = new LabelWrapper();
_c1 = new ConcreteViewWrapper();
_c1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"InfoAnatomia",_paneltab);
if (_c1.IsInitialized()==Common.True) { 
_l.setObject((TextView)(_c1.getObject()));
 }else {
_l.Initialize(mostCurrent.activityBA,"InfoAnatomia");
_paneltab.AddView((View)(_l.getObject()),(int) (0),_alto,_paneltab.getWidth()-Common.DipToCurrent((int) (20)),_altoinfo(_info,_paneltab.getWidth())+Common.DipToCurrent((int) (550)));
 };
_l.setTag((Object)("InfoAnatomia"));
_l.setTextSize((float) (13));
_l.setTextColor(Colors.White);
_l.setText(_info);
_l.setGravity(Gravity.LEFT);
return _l;
}
/**
 * Works the same way as _cargarinfoanatomica, but for the Morfologia table and the InfoMorfologia
 * label.
 */
public static LabelWrapper  _cargarinfomorfologica(PanelWrapper _paneltab,String _nombrehueso,int _alto) throws Exception{
LabelWrapper _l = null;
ConcreteViewWrapper _c1 = null;
String _info = "";
_l = new LabelWrapper();
_c1 = new ConcreteViewWrapper();
_c1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"InfoMorfologia",_paneltab);
_info = mostCurrent._editar._obtenerescalarstring(mostCurrent.activityBA,"SELECT * FROM Morfologia WHERE Hueso LIKE '"+_nombrehueso+"'");
if (_c1.IsInitialized()==Common.True) { 
_l.setObject((TextView)(_c1.getObject()));
 }else {
_l.Initialize(mostCurrent.activityBA,"InfoMorfologia");
_paneltab.AddView((View)(_l.getObject()),(int) (0),_alto,_paneltab.getWidth()-Common.DipToCurrent((int) (20)),_altoinfo(_info,_paneltab.getWidth())+Common.DipToCurrent((int) (550)));
 };
_l.setTag((Object)("InfoMorfologia"));
_l.setTextSize((float) (13));
_l.setTextColor(Colors.White);
_l.setGravity(Gravity.LEFT);
_l.setText(_info);
return _l;
}
/**
 * Hides the current views, lays out the buttons for the current orientation and then either resets
 * the open-bone lists, when _reload is true, or reopens the bones that were open on their saved
 * tabs and restores the scroll. In both cases it ends by opening any bone left by a search.
 */
public static String  _cargarpantalla(boolean _reload) throws Exception{
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
TabHostWrapper _tabhost = null;
List _auxhuesosdesplegados = null;
List _auxtabshuesosdesplegados = null;
int _n = 0;
int _n2 = 0;
if (mostCurrent._scrollview3.IsInitialized()) { 
_limpiarscrollview();
 };
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
_elementosen(_clasificacion,"Vertical");
 }else {
_elementosen(_clasificacion,"Horizontal");
 };
if (_reload==Common.True) { 
mostCurrent._mainservice._huesosdesplegados.Initialize();
mostCurrent._mainservice._tabshuesosdesplegados.Initialize();
 }else {
if (mostCurrent._mainservice._huesosdesplegados.getSize()>0) { 
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_tabhost = new TabHostWrapper();
_auxhuesosdesplegados = new List();
_auxhuesosdesplegados.Initialize();
_auxhuesosdesplegados.AddAll(mostCurrent._mainservice._huesosdesplegados);
// The lists are copied and emptied because _botonpresionado appends each bone again as it reopens.
mostCurrent._mainservice._huesosdesplegados.Clear();
_auxtabshuesosdesplegados = new List();
_auxtabshuesosdesplegados.Initialize();
_auxtabshuesosdesplegados.AddAll(mostCurrent._mainservice._tabshuesosdesplegados);
mostCurrent._mainservice._tabshuesosdesplegados.Clear();
 // reopens the bones that were open before, on their previous tab
{
final int step52 = 1;
final int limit52 = (int) (_auxhuesosdesplegados.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit52 ;_n = _n + step52 ) {
{
final int step53 = 1;
final int limit53 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_n2 = (int) (0) ;
for (;_n2 <= limit53 ;_n2 = _n2 + step53 ) {
if (_auxhuesosdesplegados.Get(_n).equals(mostCurrent._scrollview3.getPanel().GetView(_n2).getTag())) { 
_boton.setObject((ToggleButton)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,BA.ObjectToString(_auxhuesosdesplegados.Get(_n)),mostCurrent._scrollview3.getPanel()).getObject()));
_boton.setChecked(Common.True);
_botonpresionado(_boton);
_tabhost.setObject((TabHost)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor_"+BA.ObjectToString(_boton.getTag()),mostCurrent._scrollview3.getPanel()).getObject()));
// The saved tab is restored, and _cambiartab writes it back at the bone's new position.
_tabhost.setCurrentTab((int) (BA.ObjectToNumber(_auxtabshuesosdesplegados.Get(_n))));
_cambiartab(_tabhost);
 };
 }
};
 }
};
 };
_pantallaidioma = mostCurrent._mainservice._idioma;
_scrolling();
 };
_buscarhueso();
return "";
}
public static String  _cargarpublicidad() throws Exception{
_cargaradmob();
return "";
}
/**
 * Hides the bone's container and tags it "Contenedor" for reuse, moves the views below the button
 * up by the container's height, then removes the bone from both parallel lists at the same index
 * and unchecks the button. The button's tag has to be in huesosdesplegados.
 */
public static String  _cerrarpanel(CompoundButtonWrapper.ToggleButtonWrapper _boton) throws Exception{
int _posy = 0;
int _alto = 0;
int _n = 0;
TabHostWrapper _tabhost = null;
int _pos = 0;
_timer1.setEnabled(Common.False);
_posy = _boton.getTop();
_alto = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_n = (int) (0) ;
for (;_n <= limit3 ;_n = _n + step3 ) {
if (mostCurrent._scrollview3.getPanel().GetView(_n).getObjectOrNull() instanceof TabHost) { 
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(mostCurrent._scrollview3.getPanel().GetView(_n).getObject()));
if ((_tabhost.getTag()).equals((Object)("Contenedor_"+BA.ObjectToString(_boton.getTag())))) { 
_alto = _tabhost.getHeight();
_tabhost.setVisible(Common.False);
 // the container becomes free for reuse
_tabhost.setTag((Object)("Contenedor"));
 };
 };
 }
};
_recorrerelementoshaciaarriba(_posy,_alto);
_pos = mostCurrent._mainservice._huesosdesplegados.IndexOf(_boton.getTag());
mostCurrent._mainservice._huesosdesplegados.RemoveAt(_pos);
mostCurrent._mainservice._tabshuesosdesplegados.RemoveAt(_pos);
_boton.setChecked(Common.False);
_timer1.setEnabled(Common.True);
return "";
}
public static String  _contenedortabs_tabchanged() throws Exception{
TabHostWrapper _tabhost = null;
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(Common.Sender(mostCurrent.activityBA)));
_cambiartab(_tabhost);
return "";
}
/**
 * Deletes from the last index to the first, so each removal leaves the lower indices unchanged.
 */
public static String  _deleteallanatomia() throws Exception{
int _i = 0;
if (mostCurrent._imagenesanatomicas.getSize()>0) { 
{
final int step2 = (int) (-1);
final int limit2 = (int) (0);
_i = (int) (mostCurrent._imagenesanatomicas.getSize()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
_deleteimanatomica(_i);
 }
};
 };
return "";
}
/**
 * Asks for indices 0, 1 and 2 in that order. _deleteimmorfo ignores any index past the current end
 * of the list.
 */
public static String  _deleteallmorfo() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_deleteimmorfo(BA.NumberToString(_i));
 }
};
return "";
}
/**
 * Indices past the end of the list or above _numbtnon are ignored. For a GIF, the frame panels
 * from its offset up to _numframes are hidden, their container is invalidated and its _offsets and
 * _frames entries are dropped. For a still image, a transparent rectangle is drawn on the first
 * tab of the free container. In both cases the name is removed from the list.
 */
public static String  _deleteimanatomica(int _index) throws Exception{
int _i = 0;
int _index2 = 0;
PanelWrapper _pc = null;
PanelWrapper _contenedor = null;
CanvasWrapper.RectWrapper _r = null;
CanvasWrapper _canvas = null;
ConcreteViewWrapper _cv1 = null;
if (_index>=mostCurrent._imagenesanatomicas.getSize()) { 
return "";
 };
if (_index>_numbtnon) { 
return "";
 };
if (BA.ObjectToString(mostCurrent._imagenesanatomicas.Get(_index)).contains(".gif")) { 
_i = (int) (0);
_index2 = (int) (0);
_index2 = (int) (BA.ObjectToNumber(mostCurrent._offsets.Get(_index)));
 // hides every frame panel of this GIF
{
final int step8 = 1;
final int limit8 = _numframes(_index);
_i = _index2 ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_pc = new PanelWrapper();
_pc.setObject((ViewGroup)(mostCurrent._paneles.Get(_i)));
_pc.setVisible(Common.False);
if (_i==_numframes(_index)) { 
_contenedor = new PanelWrapper();
_contenedor.setObject((ViewGroup)(mostCurrent._editar._getparent(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pc.getObject())))).getObject()));
_contenedor.Invalidate();
 };
 }
};
mostCurrent._offsets.RemoveAt(_index);
mostCurrent._frames.RemoveAt(_index);
 }else {
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_sizeimage);
_canvas = new CanvasWrapper();
_cv1 = new ConcreteViewWrapper();
_cv1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor",mostCurrent._scrollview3.getPanel());
if (_cv1.IsInitialized()) { 
_canvas.Initialize((View)(mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,(TabHostWrapper)(AbsObjectWrapper.ConvertToWrapper(new TabHostWrapper(), (TabHost)(_cv1.getObject()))),(int) (0)).getObject()));
 // clears the image area with a transparent rectangle
_canvas.DrawRect((Rect)(_r.getObject()),Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)),Common.True,(float) (1));
 };
 };
mostCurrent._imagenesanatomicas.RemoveAt(_index);
return "";
}
/**
 * The index arrives as a string and is parsed as a double. It is removed only when it is within
 * the list and is 2 or less.
 */
public static String  _deleteimmorfo(String _index) throws Exception{
if ((double)(Double.parseDouble(_index))<=mostCurrent._imagenesmorfologicas.getSize()-1) { 
if ((double)(Double.parseDouble(_index))<=2) { 
mostCurrent._imagenesmorfologicas.RemoveAt((int)(Double.parseDouble(_index)));
 };
 };
return "";
}
public static String  _deleteindex(String _index) throws Exception{
_deleteimmorfo(_index);
_deleteimanatomica((int) (Double.parseDouble(_index)));
return "";
}
/**
 * Builds a new container tagged "Contenedor_<bone>" directly under the button. It is 500 high when
 * the activity height minus the button height is below 600, and that difference otherwise; for
 * example 1000−140 gives 860. The container gets an anatomy tab and a morphology tab, then is
 * resized by _alturamaximatab and the views below are pushed down.
 */
public static String  _dibujarpanel(int _alto,String _tipo,CompoundButtonWrapper.ToggleButtonWrapper _boton) throws Exception{
String _tagboton = "";
TabHostWrapper _tabhost = null;
PanelWrapper _paneltab1 = null;
PanelWrapper _paneltab2 = null;
_tagboton = BA.ObjectToString(_boton.getTag());
_tabhost = new TabHostWrapper();
_tabhost.Initialize(mostCurrent.activityBA,"Contenedortabs");
_tabhost.setTag((Object)("Contenedor_"+_tagboton));
_tabhost.SendToBack();
if ((mostCurrent._activity.getHeight()-_boton.getHeight())<600) { 
mostCurrent._scrollview3.getPanel().AddView((View)(_tabhost.getObject()),(int) (0),_boton.getHeight()+_boton.getTop(),_boton.getWidth(),(int) (500));
 }else {
mostCurrent._scrollview3.getPanel().AddView((View)(_tabhost.getObject()),(int) (0),_boton.getHeight()+_boton.getTop(),_boton.getWidth(),mostCurrent._activity.getHeight()-_boton.getHeight());
 };
// The scroll panel grows by the container's height. _recorrerelementoshaciaabajo recomputes the
// panel height afterwards.
mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getPanel().getHeight()+_tabhost.getHeight());
_paneltab1 = new PanelWrapper();
_paneltab1.Initialize(mostCurrent.activityBA,"PanelAnatomia");
_paneltab1.setTag((Object)("PanelAnatomia_"+_tagboton));
_tabhost.AddTab2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Anatom\u00eda"),(View)(_paneltab1.getObject()));
_paneltab1.setHeight(Common.DipToCurrent((int) (600)));
_paneltab1.setWidth(_tabhost.getWidth());
_cargarimanatomica(_paneltab1,_tagboton);
_cargarinfoanatomica(_paneltab1,_tagboton,_sizeimage);
_paneltab2 = new PanelWrapper();
_paneltab2.Initialize(mostCurrent.activityBA,"PanelMorfologia");
_paneltab2.setTag((Object)("PanelMorfologia_"+_tagboton));
_tabhost.AddTab2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Morfolog\u00eda"),(View)(_paneltab2.getObject()));
// The current tab moves one step after the second tab is added.
_tabhost.setCurrentTab((int) (_tabhost.getCurrentTab()+1));
_paneltab2.setHeight(Common.DipToCurrent((int) (600)));
_paneltab2.setWidth(_tabhost.getWidth());
_cargarimmorfologica(_paneltab2,_alto,_tagboton);
_cargarinfomorfologica(_paneltab2,_tagboton,_alto);
_alturamaximatab(_tabhost,_tipo);
_recorrerelementoshaciaabajo(_boton,_tabhost);
_tabhost.setVisible(Common.True);
return "";
}
public static String  _brararo_click() throws Exception{
Common.ToastMessageShow("Loading...",Common.False);
Common.StartActivity(mostCurrent.activityBA,(Object)("ECLIPSE"));
return "";
}
/**
 * Lists the bones whose classification matches _clasificacion1, translated, in the column named by
 * the current language. The column name is part of the SQL text and the value is a parameter. It
 * places the scroll view 60 dip from the top, 95% of the height minus 60 dip high, then stacks one
 * 70 dip toggle per row. When the query returns no rows, the scroll view is left as it was.
 */
public static String  _elementosen(String _clasificacion1,String _tipo) throws Exception{
String _aux = "";
String _consulta = "";
int _alto = 0;
int _ancho = 0;
int _menor = 0;
ConcreteViewWrapper _cv1 = null;
String[] _datos = null;
int _i = 0;
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
_cargarpublicidad();
_aux = mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,_clasificacion1);
_consulta = "SELECT * FROM HUESOS,PalabrasClave WHERE Clasificacion=Español AND "+mostCurrent._mainservice._idioma+"=?";
mostCurrent._mainservice._cur.setObject(mostCurrent._mainservice._sql1.ExecQuery2(_consulta,new String[] {_aux}));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._scrollview3.BringToFront();
mostCurrent._scrollview3.setHeight((int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))));
mostCurrent._scrollview3.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview3.setTop(Common.DipToCurrent((int) (60)));
mostCurrent._scrollview3.setLeft((int) (0));
mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getHeight());
mostCurrent._scrollview3.getPanel().setWidth(mostCurrent._scrollview3.getWidth());
_alto = 0;
_ancho = 0;
_datos = new String[mostCurrent._mainservice._cur.getRowCount()];
Arrays.fill(_datos,"");
{
final int step30 = 1;
final int limit30 = (int) (mostCurrent._mainservice._cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
mostCurrent._mainservice._cur.setPosition(_i);
_datos[_i] = mostCurrent._mainservice._cur.GetString("Hueso");
if ((_tipo).equals("Horizontal")) { 
// In landscape the buttons are at most 1000 dip wide and centred. Example: a panel 2400 px wide at
// density 2 gives a width of 2000 and a left edge of 200.
if (mostCurrent._scrollview3.getPanel().getWidth()>Common.DipToCurrent((int) (1000))) { 
_ancho = Common.DipToCurrent((int) (1000));
_menor = (int) ((mostCurrent._scrollview3.getPanel().getWidth()-Common.DipToCurrent((int) (1000)))/(double)2);
 }else {
_ancho = mostCurrent._scrollview3.getPanel().getWidth();
_menor = Common.DipToCurrent((int) (0));
 };
 }else {
_ancho = mostCurrent._scrollview3.getPanel().getWidth();
_menor = Common.DipToCurrent((int) (0));
 };
_cv1 = new ConcreteViewWrapper();
 // reuses a hidden button when one is left from a previous screen
_cv1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"BotonGenerico",mostCurrent._scrollview3.getPanel());
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
if (_cv1.IsInitialized()==Common.True) { 
_boton.setObject((ToggleButton)(_cv1.getObject()));
_boton.SetLayout(_menor,_alto,_ancho,Common.DipToCurrent((int) (70)));
 }else {
_boton.Initialize(mostCurrent.activityBA,"BotonToogle");
mostCurrent._scrollview3.getPanel().AddView((View)(_boton.getObject()),_menor,_alto,_ancho,Common.DipToCurrent((int) (70)));
 };
_boton.setTextOff(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,_datos[_i]));
_boton.setTextOn(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,_datos[_i]));
_boton.setTextSize((float) (25));
_boton.setTypeface(TypefaceWrapper.SERIF);
// The tag is the untranslated bone name, which is the key the other subs use to find this button.
_boton.setTag((Object)(_datos[_i]));
_boton.setHeight(mostCurrent._editar._altoboton(mostCurrent.activityBA,_boton,mostCurrent._activity));
_boton.setVisible(Common.True);
// Each next button starts at the bottom of this one, so the buttons are stacked with no gap.
_alto = (int) (_boton.getTop()+_boton.getHeight());
 }
};
mostCurrent._scrollview3.getPanel().setHeight(_alto);
 };
return "";
}
/**
 * Each event is dispatched at once instead of waiting for a batch.
 */
public static String  _enviareporte(String _categoria,String _evento,String _etiqueta,long _valor) throws Exception{
mostCurrent._tracker.TrackEvent(_categoria,_evento,_etiqueta,_valor);
mostCurrent._tracker.Dispatch();
return "";
}
public static CanvasWrapper.BitmapWrapper  _getimmorfo(String _index) throws Exception{
if ((double)(Double.parseDouble(_index))<=mostCurrent._imagenesmorfologicas.getSize()-1) { 
 // only the index is checked; no bitmap is kept, so an empty one is returned
 };
return (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
}
/**
 * The bone is the text after the last "_" of _nombrehueso. The view tagged with the whole
 * _nombrehueso is looked up on the first tab of that bone's container. If there is no such
 * container, a new ImageView with a null tag is returned.
 */
public static ImageViewWrapper  _getimviewanatomica(String _nombrehueso) throws Exception{
String _tagboton = "";
ConcreteViewWrapper _c1 = null;
TabHostWrapper _tabhost = null;
PanelWrapper _paneltab = null;
ImageViewWrapper _im = null;
_tagboton = _nombrehueso.substring((int) (_nombrehueso.lastIndexOf("_")+1));
_c1 = new ConcreteViewWrapper();
_c1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor_"+_tagboton,mostCurrent._scrollview3.getPanel());
if (_c1.IsInitialized()==Common.True) { 
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(_c1.getObject()));
_paneltab = new PanelWrapper();
_paneltab = mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,_tabhost,(int) (0));
_im = new ImageViewWrapper();
_im = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(_im, (ImageView)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,_nombrehueso,_paneltab).getObject())));
return _im;
 }else {
_im = new ImageViewWrapper();
_im.Initialize(mostCurrent.activityBA,"");
_im.setTag(Common.Null);
return _im;
 }
}
/**
 * Draws each GIF frame into its own panel of the same size, stacked so that frame 0 is on top. If
 * a panel tagged with the last frame number already exists, the existing panels are redrawn and
 * nothing is added to _paneles. Otherwise new panels are created and appended.
 */
public static String  _gifacontenedor(PanelWrapper _gifcontainer,GifDecoder _gifdecod,int _posx,int _posy,int _ancho,int _alto,int _numimagen) throws Exception{
ConcreteViewWrapper _cv1 = null;
int _i = 0;
PanelWrapper _panel = null;
_cv1 = new ConcreteViewWrapper();
_cv1 = mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"PanelGif"+BA.NumberToString(_gifdecod.getFrameCount()-1),_gifcontainer);
if (_cv1.IsInitialized()==Common.True) { 
 // the frame panels already exist: only redraw them
{
final int step4 = 1;
final int limit4 = (int) (_gifdecod.getFrameCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_panel = new PanelWrapper();
_panel = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(_panel, (ViewGroup)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"PanelGif"+BA.NumberToString(_i),_gifcontainer).getObject())));
mostCurrent._editar._dibujarimagenenpanel(mostCurrent.activityBA,_panel,_panel.getWidth(),_panel.getHeight(),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_gifdecod.Frame(_i)))));
if (_i!=0) { 
_panel.SendToBack();
 };
_panel.setVisible(Common.True);
 }
};
 }else {
 // one panel per frame, the first one stays in front
{
final int step11 = 1;
final int limit11 = (int) (_gifdecod.getFrameCount()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_panel = new PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"PanelGif");
_panel.setTag((Object)("PanelGif"+BA.NumberToString(_i)));
_gifcontainer.AddView((View)(_panel.getObject()),_posx,_posy,_ancho,_alto);
mostCurrent._editar._dibujarimagenenpanel(mostCurrent.activityBA,_panel,_panel.getWidth(),_panel.getHeight(),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_gifdecod.Frame(_i)))));
if (_i==0) { 
 }else {
_panel.SendToBack();
 };
mostCurrent._paneles.Add((Object)(_panel.getObject()));
 }
};
 };
// The first GIF starts at offset 0. A later one stores the previous offset plus this GIF's frame
// count.
if (_numimagen==0) { 
mostCurrent._offsets.Add((Object)(0));
 }else {
mostCurrent._offsets.Add((Object)(BA.ObjectToNumber(mostCurrent._offsets.Get(_numimagen-1))+_gifdecod.getFrameCount()));
 };
// Each GIF starts on frame 0 of its offset.
mostCurrent._frames.Add((Object)(0));
return "";
}
/**
 * Runs once for every new activity instance, before _activity_create, and recreates every
 * per-activity view wrapper and list. Process fields such as _timer1 are left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview3 = new ScrollViewWrapper();
mostCurrent._imagenesanatomicas = new List();
mostCurrent._imagenesanatomicas.Initialize();
mostCurrent._imagenesmorfologicas = new List();
mostCurrent._imagenesmorfologicas.Initialize();
mostCurrent._frames = new List();
mostCurrent._frames.Initialize();
mostCurrent._offsets = new List();
mostCurrent._offsets.Initialize();
mostCurrent._paneles = new List();
mostCurrent._paneles.Initialize();
_create = Common.False;
_sizeimage = (int) (0);
_sizeimage = Common.DipToCurrent((int) (210));
mostCurrent._adview1 = new AdViewWrapper();
_xad = 0;
mostCurrent._adviewtap = new AdView();
mostCurrent._tracker = new AnalyticsTracker();
return "";
}
/**
 * Strips the extension and any prefix up to the last "_", for example "a_b.gif" gives "b", then
 * returns the Hueso of the first Huesos row whose Gif column contains it. It returns "" when no
 * row matches.
 */
public static String  _huesodeimagen(String _img) throws Exception{
String _imagen = "";
String _consulta = "";
int _i = 0;
_imagen = "";
if (_img.contains(".")) { 
_imagen = _img.substring((int) (0),_img.lastIndexOf("."));
if (_imagen.contains("_")) { 
_imagen = _imagen.substring((int) (_imagen.lastIndexOf("_")+1));
 };
 }else {
_imagen = _img;
 };
_consulta = "SELECT * FROM Huesos WHERE Gif LIKE ?";
mostCurrent._mainservice._cur.setObject(mostCurrent._mainservice._sql1.ExecQuery2(_consulta,new String[] {"%"+_imagen+"%"}));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._mainservice._cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
mostCurrent._mainservice._cur.setPosition(_i);
if (mostCurrent._mainservice._cur.GetString("Gif").contains(_imagen)) { 
return mostCurrent._mainservice._cur.GetString("Hueso");
 };
 }
};
 };
return "";
}
public static String  _idioma_click() throws Exception{
Common.ToastMessageShow("Loading...",Common.False);
Common.DoEvents();
Common.StartActivity(mostCurrent.activityBA,(Object)("SeleccionIdioma"));
return "";
}
/**
 * Hides every toggle and container instead of removing them. Toggles are retagged "BotonGenerico"
 * and unchecked, and containers are retagged "Contenedor", so _elementosen and _botonpresionado
 * can find them again by those tags.
 */
public static String  _limpiarscrollview() throws Exception{
int _i = 0;
ConcreteViewWrapper _c1 = null;
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
TabHostWrapper _tabhost = null;
 // hides every view and marks it for reuse
{
final int step2 = -1;
final int limit2 = (int) (0);
_i = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
_c1 = new ConcreteViewWrapper();
_c1 = mostCurrent._scrollview3.getPanel().GetView(_i);
if (_c1.getObjectOrNull() instanceof ToggleButton) { 
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(_c1.getObject()));
_boton.setTag((Object)("BotonGenerico"));
_boton.setChecked(Common.False);
_boton.setVisible(Common.False);
 }else if(_c1.getObjectOrNull() instanceof TabHost) { 
_tabhost = new TabHostWrapper();
_tabhost.setObject((TabHost)(_c1.getObject()));
_tabhost.setTag((Object)("Contenedor"));
_tabhost.setVisible(Common.False);
 };
 }
};
return "";
}
/**
 * Replaces the timer with an uninitialized one, so the next _activity_create sees IsInitialized
 * false and initializes it again.
 */
public static String  _limpiartimers() throws Exception{
_timer1.setEnabled(Common.False);
_timer1 = new Timer();
return "";
}
/**
 * When _index is one of the last two GIFs, the result is the last index of _paneles. Example: with
 * two offsets, index 0 gives 1 >= 1, so _paneles size minus 1 is returned.
 */
public static int  _numframes(int _index) throws Exception{
if (_index+1>=mostCurrent._offsets.getSize()-1) { 
return (int) (mostCurrent._paneles.getSize()-1);
 }else {
// This branch runs only when at least two more offsets follow _index. Example: offsets 0, 4 and
// 10 at index 0 give 0+4-1 = 3.
return (int) (BA.ObjectToNumber(mostCurrent._offsets.Get(_index))+BA.ObjectToNumber(mostCurrent._offsets.Get(_index+1))-1);
 }
}
/**
 * The sender panel leads to its TabHost, the tag after the first "_" of the TabHost tag gives the
 * bone, and the bone gives its button. The button text and the panel tag are passed to
 * aparadorimagen before it is started. The zoom animation is set after StartActivity.
 */
public static String  _panelanatomia_click() throws Exception{
PanelWrapper _pcanatomia = null;
TabHostWrapper _tabhost = null;
String _tagtab = "";
String _tagboton = "";
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
_pcanatomia = new PanelWrapper();
_pcanatomia.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_tabhost = new TabHostWrapper();
_tabhost = mostCurrent._editar._gettabhofpanel(mostCurrent.activityBA,_pcanatomia);
_tagtab = BA.ObjectToString(_tabhost.getTag());
_tagboton = _tagtab.substring((int) (_tagtab.indexOf("_")+1));
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,_tagboton,mostCurrent._scrollview3.getPanel()).getObject()));
mostCurrent._tracker.TrackEvent("Usabilidad","Zoom",_boton.getTextOff(),(long) (5));
mostCurrent._aparadorimagen._nombrehueso = _boton.getTextOff();
mostCurrent._aparadorimagen._nombreimagenzoom = BA.ObjectToString(_pcanatomia.getTag());
Common.StartActivity(mostCurrent.activityBA,(Object)("AparadorImagen"));
mostCurrent._editar._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
return "";
}
/**
 * Works like _panelanatomia_click, but the bone is read from the panel's own tag
 * "PanelMorfologia_<bone>".
 */
public static String  _panelmorfologia_click() throws Exception{
PanelWrapper _pcmorfologia = null;
String _tagpc = "";
String _tagboton = "";
CompoundButtonWrapper.ToggleButtonWrapper _boton = null;
_pcmorfologia = new PanelWrapper();
_pcmorfologia.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_tagpc = BA.ObjectToString(_pcmorfologia.getTag());
_tagboton = _tagpc.substring((int) (_tagpc.indexOf("_")+1));
_boton = new CompoundButtonWrapper.ToggleButtonWrapper();
_boton.setObject((ToggleButton)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,_tagboton,mostCurrent._scrollview3.getPanel()).getObject()));
mostCurrent._tracker.TrackEvent("Usabilidad","Zoom",_boton.getTextOff(),(long) (5));
mostCurrent._aparadorimagen._nombrehueso = _boton.getTextOff();
mostCurrent._aparadorimagen._nombreimagenzoom = BA.ObjectToString(_pcmorfologia.getTag());
Common.StartActivity(mostCurrent.activityBA,(Object)("AparadorImagen"));
mostCurrent._editar._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
return "";
}
/**
 * Runs once per process, before the first _globals. It sets the open-bone limit to 1 and creates
 * the timer that _activity_create then initializes.
 */
public static String  _process_globals() throws Exception{
_numbtnon = (int) (1);
_clasificacion = "";
_pantallaidioma = "";
_timer1 = new Timer();
_botonp = "";
return "";
}
public static String  _reacomodarcontenedoren(CompoundButtonWrapper.ToggleButtonWrapper _boton) throws Exception{
TabHostWrapper _tabhost = null;
PanelWrapper _paneltab = null;
PanelWrapper _paneltab2 = null;
int _ancho = 0;
int _alto = 0;
String _tagboton = "";
 // moves the free container below the given button and fills it
_tabhost = new TabHostWrapper();
// The container's current width and height are kept, and only its position changes.
_tabhost.setObject((TabHost)(mostCurrent._editar._elementoenpanel(mostCurrent.activityBA,"Contenedor",mostCurrent._scrollview3.getPanel()).getObject()));
_ancho = 0;
_alto = 0;
_ancho = _tabhost.getWidth();
_alto = _tabhost.getHeight();
_tabhost.SetLayout((int) (0),_boton.getTop()+_boton.getHeight(),_ancho,_alto);
_recorrerelementoshaciaabajo(_boton,_tabhost);
_tagboton = BA.ObjectToString(_boton.getTag());
_paneltab = new PanelWrapper();
_paneltab = mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,_tabhost,(int) (0));
_cargarimanatomica(_paneltab,_tagboton);
_cargarinfoanatomica(_paneltab,_tagboton,_sizeimage);
_paneltab2 = new PanelWrapper();
_paneltab2 = mostCurrent._editar._getpaneloftab(mostCurrent.activityBA,_tabhost,(int) (1));
_paneltab2.setTag((Object)("PanelMorfologia_"+BA.ObjectToString(_boton.getTag())));
_cargarimmorfologica(_paneltab2,_sizeimage,_tagboton);
_cargarinfomorfologica(_paneltab2,_tagboton,_sizeimage);
_alturamaximatab(_tabhost,(mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()?"Horizontal":"Vertical"));
// The container keeps the tag "Contenedor" until this point, so during
// _recorrerelementoshaciaabajo the tag comparison skips this container instead of pushing it down.
_tabhost.setTag((Object)("Contenedor_"+BA.ObjectToString(_boton.getTag())));
_tabhost.setVisible(Common.True);
_paneltab.Invalidate();
_tabhost.Invalidate();
return "";
}
/**
 * The first button is closed first, so its container is freed and the bone leaves the lists, and
 * then that container is reused for the second button.
 */
public static String  _reacomodarpanel(CompoundButtonWrapper.ToggleButtonWrapper _boton,CompoundButtonWrapper.ToggleButtonWrapper _boton2) throws Exception{
_cerrarpanel(_boton);
_reacomodarcontenedoren(_boton2);
return "";
}
/**
 * Moves every toggle and container that sits strictly below the button down by the container's
 * height, except views tagged like the container itself. It then sets the panel height to the sum
 * of the heights of all toggles and containers, including hidden ones.
 */
public static String  _recorrerelementoshaciaabajo(CompoundButtonWrapper.ToggleButtonWrapper _boton,TabHostWrapper _contenedor) throws Exception{
int _i = 0;
CompoundButtonWrapper.ToggleButtonWrapper _botonaux = null;
TabHostWrapper _tabhostaux = null;
int _alto = 0;
_i = 0;
_botonaux = new CompoundButtonWrapper.ToggleButtonWrapper();
_tabhostaux = new TabHostWrapper();
_alto = (int) (0);
 // pushes every view below the button down by the container height
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof ToggleButton) {
_botonaux.setObject((ToggleButton)(mostCurrent._scrollview3.getPanel().GetView(_i).getObject()));
if (_botonaux.getTop()>_boton.getTop()) {
_botonaux.setTop(_botonaux.getTop()+_contenedor.getHeight());
 };
_alto = (int) (_alto+_botonaux.getHeight());
 }else if(mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof TabHost) {
_tabhostaux.setObject((TabHost)(mostCurrent._scrollview3.getPanel().GetView(_i).getObject()));
if (_tabhostaux.getTop()>_boton.getTop() && _tabhostaux.getTag().equals(_contenedor.getTag()) == false) {
_tabhostaux.setTop(_tabhostaux.getTop()+_contenedor.getHeight());
 };
_alto = (int) (_alto+_tabhostaux.getHeight());
 };
 }
};
mostCurrent._scrollview3.getPanel().setHeight(_alto);
return "";
}
/**
 * Every view whose top is below _posy moves up by _alto, and the panel shrinks by the same amount.
 * Example: with _posy 140 and _alto 500, a view at 710 moves to 210.
 */
public static String  _recorrerelementoshaciaarriba(int _posy,int _alto) throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._scrollview3.getPanel().GetView(_i).getTop()>_posy) {
mostCurrent._scrollview3.getPanel().GetView(_i).setTop(mostCurrent._scrollview3.getPanel().GetView(_i).getTop()-_alto);
 };
 }
};
mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getPanel().getHeight()-_alto);
return "";
}
public static String  _scrolling() throws Exception{
int _i = 0;
int _posico = 0;
_i = 0;
_posico = 0;
 // scrolls back to the element that was visible when the activity paused
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scrollview3.getPanel().getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// There is no early exit, so when several views carry the same tag the scroll ends at the last
// match. The scroll lands 5 dip below the view's top.
if ((mostCurrent._scrollview3.getPanel().GetView(_i).getTag()).equals((Object)(mostCurrent._mainservice._ultimoelemento))) {
_posico = mostCurrent._scrollview3.getPanel().GetView(_i).getTop();
mostCurrent._scrollview3.setScrollPosition(_posico+Common.DipToCurrent((int) (5)));
Common.DoEvents();
mostCurrent._scrollview3.setScrollPosition(_posico+Common.DipToCurrent((int) (5)));
Common.DoEvents();
 };
 }
};
return "";
}
/**
 * Loads the image only when _index is at most the list size and at most _numbtnon. A GIF is split
 * into frame panels centred in a square of _sizeimage; for example a panel 1080 wide with a side
 * of 630 gives x 225. A .jpg or .png is drawn across the whole panel width. A name with any other
 * extension is still inserted, but nothing is drawn.
 */
public static String  _setimanatomica(int _index,String _img,PanelWrapper _rectpanel) throws Exception{
GifDecoder _gifdecod = null;
if (_index<=mostCurrent._imagenesanatomicas.getSize()) { 
if (_index<=_numbtnon) { 
if (_img.contains(".gif")) {
_gifdecod = new GifDecoder();
_gifdecod.Load(File.getDirAssets(),_img);
_gifacontenedor(_rectpanel,_gifdecod,(int) ((_rectpanel.getWidth()-_sizeimage)/(double)2),(int) (0),_sizeimage,_sizeimage,_index);
// Frames are disposed after all of them have been drawn into panels.
_gifdecod.DisposeFrames();
_rectpanel.setTag((Object)("ImagenAnatomicaGif_"+_img));
 }else if(_img.contains(".jpg")|| _img.contains(".png")) {
mostCurrent._editar._dibujarimagenenpanel(mostCurrent.activityBA,_rectpanel,_rectpanel.getWidth(),_sizeimage,Common.LoadBitmap(File.getDirAssets(),_img));
_rectpanel.setTag((Object)("ImagenAnatomica_"+_img));
 };
mostCurrent._imagenesanatomicas.InsertAt(_index,(Object)(_img));
 };
 };
return "";
}
/**
 * Inserts only the path at _index when the index is valid. The bitmap argument is not stored.
 */
public static String  _setimmorfo(int _index,String _path,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
CanvasWrapper.BitmapWrapper _scaledbmp = null;
if (_index<=mostCurrent._imagenesmorfologicas.getSize()) { 
if (_index<=2) { 
mostCurrent._imagenesmorfologicas.InsertAt(_index,(Object)(_path));
_scaledbmp = new CanvasWrapper.BitmapWrapper();
 };
 };
return "";
}
public static String  _settapfortap() throws Exception{
String _adviewinpixelsheight = "";
int _adviewinpixelswidth = 0;
int _leftofcenteredad = 0;
// The ad is 50 dip high and 320/50 times as wide, that is 320 dip. Example: at density 2 it is
// 100×640 px, and on a device 1080 px wide its left edge is 220.
_adviewinpixelsheight = BA.NumberToString(Common.DipToCurrent((int) (50)));
_adviewinpixelswidth = (int) (Double.parseDouble(_adviewinpixelsheight)*320/(double)50);
_leftofcenteredad = (int) ((Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-_adviewinpixelswidth)/(double)2);
// The view is added only once, but the handler is set and ads are requested on every call.
if (mostCurrent._adviewtap.IsInitialized()==Common.False) { 
mostCurrent._adviewtap.initialize(mostCurrent.activityBA);
mostCurrent._activity.AddView((View)(mostCurrent._adviewtap.getObject()),_leftofcenteredad,Common.DipToCurrent((int) (0)),_adviewinpixelswidth,(int) (Double.parseDouble(_adviewinpixelsheight)));
 };
mostCurrent._adviewtap.setEventHandler(mostCurrent.activityBA,"AdViewEventHandler");
mostCurrent._adviewtap.loadAds();
return "";
}
/**
 * For each GIF, the panel that shows the current frame is sent to the back, which reveals the next
 * one, and the frame counter moves forward. Example: offset 0 with _numframes 3 cycles the counter
 * 0, 1, 2, 3, 0. The timer is off during the loop and on again at the end.
 */
public static String  _timer1_tick() throws Exception{
int _idx = 0;
int _f = 0;
int _f2 = 0;
int _i = 0;
PanelWrapper _pn = null;
_timer1.setEnabled(Common.False);
_idx = (int) (0);
_f = 0;
_f2 = 0;
_pn = new PanelWrapper();
 // advances every animated GIF by one frame
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._offsets.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_f = (int) (BA.ObjectToNumber(mostCurrent._offsets.Get(_i)));
_f2 = (int) (BA.ObjectToNumber(mostCurrent._frames.Get(_i)));
_idx = _numframes(_i);
_pn = (PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._paneles.Get(_f+_f2))));
_pn.SendToBack();
if ((_f+_f2)<_idx) { 
mostCurrent._frames.Set(_i,(Object)(_f2+1));
 }else {
mostCurrent._frames.Set(_i,(Object)(0));
 };
 }
};
_timer1.setEnabled(Common.True);
return "";
}
/**
 * Runs only when _clasificacion is empty. The value is read from the first row of VisualReg, and
 * if it is still null or empty, _terminar is set to false and the activity is ended.
 */
public static String  _verificacion_clasificacion() throws Exception{
if ((_clasificacion).equals("")) { 
mostCurrent._mainservice._cur.setObject(mostCurrent._mainservice._sql1.ExecQuery("SELECT Elementosde FROM VisualReg"));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_clasificacion = mostCurrent._mainservice._cur.GetString("Elementosde");
 };
if ((_clasificacion== null)) { 
mostCurrent._mainservice._terminar = Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 }else if((_clasificacion).equals("")) { 
mostCurrent._mainservice._terminar = Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
 };
return "";
}
}
