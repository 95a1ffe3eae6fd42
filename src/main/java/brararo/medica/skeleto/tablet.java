/*
 * Runs the tablet screen of a skeleton browser: two images slide side by side, a column of radio
 * buttons lists the classifications of the visible type, and a scroll panel holds one toggle per
 * item, each of which expands a two-tab container filled from the SQL tables that mainservice
 * holds. The lifecycle code creates processBA once and, after the first measured layout, an
 * activityBA, then raises the globals, activity_create and activity_resume events by name; the
 * static underscore methods with those names handle them. All handlers work on the instance in
 * mostCurrent and share static fields, plus mainservice's lists _huesosdesplegados and
 * _tabshuesosdesplegados, which keep, index for index, each expanded item's tag and selected tab
 * so that the panels can be rebuilt after a pause, a reload or a language change. Tapping an image
 * opens a full-screen overlay with pinch zoom or a GIF frame stepper, and the back key closes it.
 */
package brararo.medica.skeleto;

import BraraRo.Animaciones.funciones;
import BraraRo.Animaciones.multiplebanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnalyticsTracker;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.custom.msgbox.njdude.custommsgbox;
import com.rootsoft.oslibrary.OSLibrary;
import com.tapfortap.basic4android.AppWall;

import dominex.example.pinchzoomandmove;

import flm.b4a.gesturedetector.GestureDetectorForB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only the instance in mostCurrent receives events; every static handler below dereferences
 * mostCurrent, so they assume a created, resumed activity.
 */
public class tablet extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage compare
     * against it to drop work meant for an instance that is no longer current.
     */
    public static tablet mostCurrent;
    /**
     * False from onCreate until WaitForLayout sees a nonzero width; once true, any further queued
     * poll returns at once.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process; it reaches
     * _activity_create as _firsttime.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Built once per process on the first onCreate and kept across recreations, so process-wide
     * timers and gesture listeners bound to it outlive any one instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next non-first onCreate finishes
     * it so two copies never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public AdViewWrapper _adview1 = null;
    public static AppWall _appwall = null;
    /**
     * Holds "Axial", "Apendicular" or empty; _timerdesp_tick, _move and the drawer list choose
     * their direction from it.
     */
    public static String _visible = "";
    /**
     * Drives the sliding of the two images; its interval is set by the fling speed in
     * _gesture_onfling.
     */
    public static Timer _timerdesplazamiento = null;
    public static GestureDetectorForB4A _gd = null;
    public static GestureDetectorForB4A _gd2 = null;
    /**
     * True while a slide is running; _gesture_onfling ignores new flings until _timerdesp_tick
     * clears it.
     */
    public static boolean _moviendo = false;
    public actiondrawer _ad = null;
    /**
     * Static loop counter reused by many methods; _dibujarpanel both increments it and runs its
     * own loop on it, so any loop that calls into _dibujarpanel cannot rely on it afterwards.
     */
    public static int _i = 0;
    /**
     * Parallel to _imagenes: slot k names the bitmap in slot k, and an empty string marks a free
     * slot; both arrays have 30 slots and are reset when the user closes the activity.
     */
    public static String[] _nombresimagenes = null;
    /**
     * Bitmap cache for morphology images, filled by _dibujarpanel and read back by _vistazoom
     * through the name in the same slot of _nombresimagenes.
     */
    public static CanvasWrapper.BitmapWrapper[] _imagenes = null;
    public static CanvasWrapper.BitmapWrapper _imagennueva = null;
    /**
     * The two gradient colors of the house banner; _timerbanner_tick steps both by one on each
     * tick.
     */
    public static int[] _clrs = null;
    public static Timer _timerbanner = null;
    public multiplebanner _panelbanner = null;
    public custommsgbox _mymsgbox = null;
    public PanelWrapper _banner = null;
    /**
     * Replaced by a new Timer each time _zoomsobregif opens a GIF overlay; callers check
     * IsInitialized before touching it because it may never have been initialized.
     */
    public static Timer _timer2 = null;
    /**
     * Index of the GIF frame shown in the overlay; stepping wraps between 0 and frame count minus
     * one.
     */
    public static int _frames2 = 0;
    /**
     * Direction flag for _timerbanner_tick: true adds one to both colors, false subtracts one.
     */
    public static boolean _fcolor = false;
    public static int _a = 0;
    /**
     * Set to true once the multiplebanner panel has been shown from the drawer; _globals resets it
     * per activity.
     */
    public static boolean _publieclipse = false;
    public AnalyticsTracker _tracker = null;
    /**
     * Asset name of the last image opened in the zoom overlay; _vistazoom loads a bitmap only when
     * the requested name differs from it.
     */
    public static String _nombreimagenzoom = "";
    /**
     * Set by _gesture2_onfling; true makes _timer2_tick step frames forward, false steps them
     * backward.
     */
    public static boolean _direccion = false;
    public PanelWrapper _panel0 = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public PanelWrapper _paneltipo = null;
    public PanelWrapper _panelinformacion = null;
    public PanelWrapper _panelimagen = null;
    public ScrollViewWrapper _scrollview3 = null;
    /**
     * The overlay panel currently created by _vistazoom; the back and home key paths hide and
     * remove it.
     */
    public PanelWrapper _paneli = null;
    public WebViewWrapper _web = null;
    public pinchzoomandmove _pzg = null;
    public ImageViewWrapper _imgifzoom = null;
    public GifDecoder _gifzoom = null;
    public funciones _funciones = null;
    public main _main = null;
    public celular _celular = null;
    public elementosde _elementosde = null;
    public seleccionidioma _seleccionidioma = null;
    public buscar _buscar = null;
    public editar _editar = null;
    public eclipse _eclipse = null;
    public verificacion _verificacion = null;
    public mainservice _mainservice = null;
    public aparadorimagen _aparadorimagen = null;
    public donar _donar = null;
    public diccionariocode _diccionariocode = null;

    /**
     * Runs on every creation, including recreation after rotation; the real setup waits until the
     * layout has a size, because child views need known dimensions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Only the first creation in the process builds processBA and records the screen
            // density that BALayout uses for scaling.
            processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.tablet");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            // On a later creation, a paused instance kept in previousOne is finished unless it is
            // this very object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tablet).");
                p.finish();
            }
        }
        // requestFeature has to be called before content is set, so it precedes setContentView
        // below.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Cleared until afterFirstLayout builds the new activityBA, so nothing reaches the old one
        // in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Starts polling every 5 ms until the layout has been measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Polls on the main handler until the root layout has a width, then hands control to
     * afterFirstLayout exactly once.
     */
    private static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means the view has not been measured yet, so the check is reposted for
            // another 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
            } else {
                // Fixing the layout params to the measured size keeps later child placement stable
                // against the measured size.
                mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
        }
    }

    /**
     * Finishes creation once sizes are known: builds activityBA, initializes globals in order,
     * raises create and then resume.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting; this one then
        // stops.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.tablet");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: announces the shell on the first run and the creation, then rebinds the
        // activity wrapper.
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.tablet", processBA, activityBA, _activity, Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main come first, then this activity's globals, which create the
        // wrappers that activity_create uses; swapping the order would leave those fields null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (tablet) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If handling activity_create made another instance current, this one raises no resume
        // event.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tablet) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu refresh is called by reflection and only on API 11 or later, so the menu is
        // rebuilt from menuItems after creation.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates the list; items are only read when the options menu is built.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false when no item was added means no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Items flagged addToBar ask for a place in the action bar, again through
                        // reflection so older APIs still load the class.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clicks raise "<eventname>_click" with the event name lowercased, passing the item
            // title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is only raised when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Turns a menu click into a "<name>_click" event and always reports the click handled.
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

    /**
     * Routes key presses to _activity_keypress when such a handler exists; otherwise default
     * handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The existence lookup is made once per instance and cached in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 or later the back key is handled through a posted runnable and consumed at
            // once; other keys and older APIs are handled inline.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs _activity_keypress either later on the handler or directly, and applies its result.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the handler consumed the key; a false result for back
            // finishes the activity, and a false result for any other key falls through to default
            // handling.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Same scheme as onKeyDown for activity_keyup, without the delayed back path.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Storing the intent makes getIntent return the newest one instead of the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }

    /**
     * Reports the pause to _activity_pause with UserClosed equal to isFinishing, so a rotation
     * reports false and a back press or finish reports true.
     */
    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout ran, and then there
        // is nothing to report.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tablet) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs for this instance
        // do nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next creation can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    /**
     * Makes this instance current again and, if creation has completed, queues the resume event.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            // Posting lets the resume event run after the current lifecycle callbacks have
            // returned.
            BA.handler.post(rm);
        }
    }

    /**
     * Raises activity_resume later, only if the activity it was made for is still the current one.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            // Skips the event when a pause or another instance replaced mostCurrent after posting.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tablet) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Results from started activities go to processBA, which dispatches them.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Raises the "globals" event, which reaches _globals and builds the per-activity wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Invokes main.initializeProcessGlobals by reflection; any failure, including a missing class,
     * becomes an unchecked RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Class<?> getObject() {
        return tablet.class;
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Builds the screen: layout, drawer and action bar, panel sizes by orientation, then the
     * images and the first classification list.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout must be loaded first, because _cargaractionbar moves _panel0 from it into the
        // drawer content.
        mostCurrent._activity.LoadLayout("PantallaTablet", mostCurrent.activityBA);
        _cargaractionbar();
        // The expanded-item lists are created once per process; later creations keep them so
        // _cargarelementos can reopen the same panels.
        if (_firsttime) {
            mainservice._huesosdesplegados.Initialize();
            mainservice._tabshuesosdesplegados.Initialize();
        }
        // Orientation comes from the activity size: 800 wide by 1280 high gives "Vertical", 1280
        // by 800 gives "Horizontal".
        if (mostCurrent._activity.getHeight() > mostCurrent._activity.getWidth()) {
            _tableto("Vertical");
        } else {
            _tableto("Horizontal");
        }
        // Loads both images and builds the Axial classification list, which checks its first entry
        // and fills the scroll panel.
        _cargarimagenes(mainservice._idioma);
        return "";
    }

    /**
     * Returns true to consume the key; false lets runDirectly finish the activity on back or apply
     * default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            // Any running GIF stepping stops before the overlay goes away.
            if (_timer2.IsInitialized() && _timer2.getEnabled()) {
                _timer2.setEnabled(false);
            }
            // No overlay was ever created, so back marks the app for termination and returns
            // false, which finishes the activity.
            if (!mostCurrent._paneli.IsInitialized()) {
                mainservice._terminar = true;
                return false;
            }
            // A visible overlay is closed instead of leaving: the scroll view is re-enabled, the
            // overlay is emptied and detached, and the key is consumed.
            if (mostCurrent._paneli.getVisible()) {
                mostCurrent._scrollview3.setEnabled(true);
                mostCurrent._scrollview3.getPanel().setEnabled(true);
                mostCurrent._paneli.setVisible(false);
                mostCurrent._paneli.RemoveAllViews();
                mostCurrent._paneli.RemoveView();
                // _web is only removed if it was ever initialized.
                if (mostCurrent._web.IsInitialized()) {
                    mostCurrent._web.RemoveView();
                }
                return true;
            }
            // With the zoom view closed, back ends the app as on a screen that never zoomed.
            mainservice._terminar = true;
        } else if (_keycode == KeyCodes.KEYCODE_HOME && mostCurrent._paneli.IsInitialized()
                && mostCurrent._paneli.getVisible()) {
            // Home closes a visible overlay the same way but returns false so default handling
            // still runs.
            mostCurrent._paneli.setVisible(false);
            mostCurrent._paneli.RemoveAllViews();
            mostCurrent._paneli.RemoveView();
            if (mostCurrent._web.IsInitialized()) {
                mostCurrent._web.RemoveView();
            }
            return false;
        }
        return false;
    }

    /**
     * Saves or clears state depending on why the activity pauses: a recreation keeps the view
     * state for the next build, a user close clears it.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        boolean _encontrado = true;
        // The GIF stepping timer is stopped in both cases.
        if (_timer2.IsInitialized() && _timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        if (!_userclosed) {
            // Remember the first element visible at the current scroll position
            int _posicion = mostCurrent._scrollview3.getScrollPosition();
            // The loop keeps the first view whose vertical span contains the scroll position: with
            // toggles at 0 to 70 and 70 to 140 and a scroll of 100, the second toggle's tag is
            // saved; at exactly 70 both match and _encontrado keeps the first.
            int _limite = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
            for (_i = 0; _i <= _limite; _i++) {
                if (_posicion >= mostCurrent._scrollview3.getPanel().GetView(_i).getTop()
                        && _posicion <= mostCurrent._scrollview3.getPanel().GetView(_i).getTop() + mostCurrent._scrollview3.getPanel().GetView(_i).getHeight()
                        && _encontrado) {
                    mainservice._ultimoelemento = BA.ObjectToString(mostCurrent._scrollview3.getPanel().GetView(_i).getTag());
                    _encontrado = false;
                }
            }
            // The tag of a visible overlay is saved so _cargarelementos reopens the same zoom; a
            // hidden one clears the saved tag.
            if (mostCurrent._paneli.IsInitialized()) {
                if (mostCurrent._paneli.getVisible()) {
                    mainservice._vistaenzoom = BA.ObjectToString(mostCurrent._paneli.getTag());
                } else {
                    mainservice._vistaenzoom = "";
                }
            }
            return "";
        }
        // On a user close the expanded list and the bitmap cache start empty, and the search and
        // zoom requests are cleared.
        mainservice._huesosdesplegados.Clear();
        _imagenes = new CanvasWrapper.BitmapWrapper[30];
        for (int i0 = 0; i0 < _imagenes.length; i0++) {
            _imagenes[i0] = new CanvasWrapper.BitmapWrapper();
        }
        _nombresimagenes = new String[30];
        Arrays.fill(_nombresimagenes, "");
        // All views are removed from the activity after the cache reset.
        mostCurrent._activity.RemoveAllViews();
        mainservice._huesobuscado = "";
        mainservice._vistaenzoom = "";
        return "";
    }

    /**
     * On each resume, checks the stored variables and, when a search result is waiting in
     * _huesobuscado, jumps the screen to that item and expands it.
     */
    public static String _activity_resume() throws Exception {
        String _tipoadecuado;
        String _clasificacionnueva;
        CompoundButtonWrapper.RadioButtonWrapper _chb;
        CompoundButtonWrapper.ToggleButtonWrapper _tb;
        // If verificacion rejects the stored variables, the process is killed at once.
        if (!verificacion._verificarvariables(mostCurrent.activityBA, false)) {
            mainservice._terminar = false;
            OSLibrary _procesar = new OSLibrary();
            _procesar.killProcess(_procesar.myPid());
        }
        if (!mainservice._huesobuscado.equals("")) {
            // LIKE without wildcards acts here as an exact match that SQLite compares
            // case-insensitively for ASCII letters; only the first row is used.
            mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM HUESOS WHERE Hueso LIKE ?",
                    new String[]{mainservice._huesobuscado}));
            if (mainservice._cur.getRowCount() > 0) {
                mainservice._cur.setPosition(0);
                _tipoadecuado = mainservice._cur.GetString("Tipo");
                _clasificacionnueva = mainservice._cur.GetString("Clasificacion");
            } else {
                _clasificacionnueva = "";
                _tipoadecuado = "";
            }
            // Shows the right image without animation, rebuilds the radio list for its type, then
            // checks the radio of the found classification and reloads the items for it.
            _presentarimagenrapida(_tipoadecuado);
            _subconjuntosde(_tipoadecuado, mainservice._idioma);
            _chb = new CompoundButtonWrapper.RadioButtonWrapper();
            _chb.setObject((RadioButton) editar._elementoenpanel(mostCurrent.activityBA, _clasificacionnueva, mostCurrent._paneltipo).getObject());
            _chb.setChecked(true);
            _checkboxcambio(_chb);
            _tb = new CompoundButtonWrapper.ToggleButtonWrapper();
            // The toggle with the item's tag is looked up in the new scroll panel and expanded
            // only if it is not already open.
            _tb.setObject((ToggleButton) editar._elementoenpanel(mostCurrent.activityBA, mainservice._huesobuscado, mostCurrent._scrollview3.getPanel()).getObject());
            if (!_tb.getChecked()) {
                _tb.setChecked(true);
                _botonpresionado(_tb);
            }
            // Clearing the request keeps the next resume from repeating the jump.
            mainservice._huesobuscado = "";
            // The scroll is set twice with DoEvents in between, so the position is applied again
            // after the pending layout work has run.
            mostCurrent._scrollview3.setScrollPosition(_tb.getTop());
            Common.DoEvents();
            mostCurrent._scrollview3.setScrollPosition(_tb.getTop());
            Common.DoEvents();
        }
        return "";
    }

    public static String _ad_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * When no ad arrives, the house banner is shown on top and its color timer starts.
     */
    public static String _ad_failedtoreceivead(String _error) throws Exception {
        mostCurrent._banner.setVisible(true);
        mostCurrent._banner.BringToFront();
        _timerbanner.setEnabled(true);
        return "";
    }

    /**
     * A received ad hides the house banner, sends it back and stops the color timer.
     */
    public static String _ad_receivead() throws Exception {
        mostCurrent._banner.setVisible(false);
        mostCurrent._banner.SendToBack();
        _timerbanner.setEnabled(false);
        return "";
    }

    /**
     * Estimates a text label's height in pixels with a floor of 70 dip.
     */
    public static int _altoinfo(String _st, int _ancho) throws Exception {
        // Estimated height of a label holding the given text at the given width
        int _res = (int) ((double) (_st.length() * 380 * 11) / (_ancho * 47));
        // Worked case: 470 characters at width 380 give 470*380*11/(380*47) = 110, returned as is;
        // at width 760 the result is 55, so DipToCurrent(70) is returned instead. The floor
        // compares the raw value with 70 but returns 70 in dip.
        return _res < 70 ? Common.DipToCurrent(70) : _res;
    }

    /**
     * Handles clicks in the multiplebanner panel; the tag chooses the action, and every click,
     * matched or not, is reported to analytics.
     */
    public static String _anuncioskeleto_click(String _tag) throws Exception {
        if (_tag.equals("IA")) {
            Common.StartActivity(mostCurrent.activityBA, Phone.PhoneIntents.OpenBrowser("http://www.sponsor.example"));
        } else if (_tag.equals("BraraRo")) {
            // The contact dialog's button captions and tags carry the contact values;
            // _contact_click later reads which button was chosen.
            if (!mostCurrent._mymsgbox.IsInitialized()) {
                // The first click builds the dialog; every click shows it.
                mostCurrent._mymsgbox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "Contact", "V", 3,
                        Common.PerXToCurrent(80.0F, mostCurrent.activityBA), Common.DipToCurrent(280), mainservice._logo_eclipse);
                mostCurrent._mymsgbox._title.setText("Contact");
                mostCurrent._mymsgbox._yesbuttoncaption.setText("(00+)5550100001");
                mostCurrent._mymsgbox._yesbuttoncaption.setTag("(00+)5550100001");
                mostCurrent._mymsgbox._nobuttoncaption.setText("(00+)5550100002");
                mostCurrent._mymsgbox._nobuttoncaption.setTag("(00+)5550100002");
                mostCurrent._mymsgbox._cancelbuttoncaption.setText("contact@apps.example");
                mostCurrent._mymsgbox._cancelbuttoncaption.setTag("contact@apps.example");
                mostCurrent._mymsgbox._message.setText("In Mexico City at the numbers:");
            }
            // The dialog is shown on every click, whether just built or reused.
            mostCurrent._mymsgbox._show();
        } else if (_tag.equals("DESQUIM")) {
            Common.StartActivity(mostCurrent.activityBA, Phone.PhoneIntents.OpenBrowser("http://www.classifieds.example/listing.htm"));
        }
        _enviareporte("PublicidadEclipse", _tag, mainservice._correousuario, 10L);
        return "";
    }

    /**
     * The transparent panel over a GIF carries the tag "Anatomica_<name>", so the zoom request
     * becomes "WebViewAnatomica_<name>" and _vistazoom takes its GIF branch.
     */
    public static String _aparador_click() throws Exception {
        PanelWrapper _pan = new PanelWrapper();
        _pan.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        _vistazoom("WebView" + BA.ObjectToString(_pan.getTag()));
        return "";
    }

    public static String _appwall_dismissed() throws Exception {
        return "";
    }

    public static String _appwall_failedtoreceivead() throws Exception {
        return "";
    }

    public static String _appwall_receivead() throws Exception {
        return "";
    }

    public static String _appwall_showad() throws Exception {
        return "";
    }

    public static String _appwall_tapad() throws Exception {
        return "";
    }

    /**
     * Opens the multiplebanner panel from the drawer, building it on the first click only.
     */
    public static String _bannereclipse_click() throws Exception {
        mostCurrent._ad._navdrawer.CloseDrawer();
        if (!mostCurrent._panelbanner.IsInitialized()) {
            // Three entries are fetched for the marks, their banners in the current language and
            // their logos; the lists are passed together in matching order.
            List _marcas = verificacion._marcasdecampain(mostCurrent.activityBA, 3);
            List _imagenesmarcas = verificacion._bannersdemarcas(mostCurrent.activityBA, _marcas, 3, mainservice._idioma);
            List _logos = verificacion._logosdemarcas(mostCurrent.activityBA, _marcas, 3);
            mostCurrent._panelbanner._initialize(mostCurrent.activityBA,
                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(90.0F, mostCurrent.activityBA), 6000, _marcas, _imagenesmarcas, _logos, "AnuncioSkeleto");
        }
        // The panel is shown over the activity's root view.
        mostCurrent._panelbanner._show((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._activity.getObject()));
        _publieclipse = true;
        return "";
    }

    /**
     * Expands or collapses one item and keeps the two expanded-item lists aligned by index.
     */
    public static String _botonpresionado(CompoundButtonWrapper.ToggleButtonWrapper _elbotonpresionado) throws Exception {
        // 210 dip is the side of the square anatomy image and the height of the morphology image
        // in _dibujarpanel.
        int _ancho = Common.DipToCurrent(210);
        if (_elbotonpresionado.getChecked()) {
            if (mostCurrent._activity.getHeight() > mostCurrent._activity.getWidth()) {
                _dibujarpanel(_ancho, "Vertical", _elbotonpresionado);
            } else {
                _dibujarpanel(_ancho, "Horizontal", _elbotonpresionado);
            }
            // Tag and tab are appended together, so entry k of both lists always describe the same
            // item.
            mainservice._huesosdesplegados.Add(_elbotonpresionado.getTag());
            TabHostWrapper _ct = new TabHostWrapper();
            _ct.setObject((TabHost) editar._elementoenpanel(mostCurrent.activityBA, "Contenedor_" + BA.ObjectToString(_elbotonpresionado.getTag()), mostCurrent._scrollview3.getPanel()).getObject());
            // Right after _dibujarpanel the container shows tab 1, the morphology tab, so 1 is the
            // stored value until _cambiartab updates it.
            mainservice._tabshuesosdesplegados.Add(_ct.getCurrentTab());
        } else {
            // Closing removes the container first, then the entries at the item's index in both
            // lists.
            _cerrarpanel(_elbotonpresionado);
            int _indice = mainservice._huesosdesplegados.IndexOf(_elbotonpresionado.getTag());
            mainservice._huesosdesplegados.RemoveAt(_indice);
            mainservice._tabshuesosdesplegados.RemoveAt(_indice);
        }
        return "";
    }

    public static String _botontoogle_click() throws Exception {
        // Any running GIF stepping is stopped before handling the toggle.
        if (_timer2.IsInitialized() && _timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        CompoundButtonWrapper.ToggleButtonWrapper _elbotonpresionado = new CompoundButtonWrapper.ToggleButtonWrapper();
        _elbotonpresionado.setObject((ToggleButton) Common.Sender(mostCurrent.activityBA));
        _botonpresionado(_elbotonpresionado);
        return "";
    }

    public static String _buscar_click() throws Exception {
        // The progress dialog stays up while the search activity starts.
        Common.ProgressDialogShow(mostCurrent.activityBA, "Loading...");
        Common.StartActivity(mostCurrent.activityBA, "Buscar");
        return "";
    }

    /**
     * Re-translates the item toggles and rebuilds every open container in the current language,
     * restoring its selected tab, then reopens the zoom overlay.
     */
    public static String _cambiaridioma() throws Exception {
        int _limite = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
        // A counter of its own: _dibujarpanel below runs its loops on the shared _i.
        for (int _i = 0; _i <= _limite; _i++) {
            // Toggles keep their tag and only get new on and off texts from the dictionary.
            if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof ToggleButton) {
                CompoundButtonWrapper.ToggleButtonWrapper _tb = new CompoundButtonWrapper.ToggleButtonWrapper();
                _tb.setObject((ToggleButton) mostCurrent._scrollview3.getPanel().GetView(_i).getObject());
                _tb.setTextOff(diccionariocode._traducir(mostCurrent.activityBA, BA.ObjectToString(_tb.getTag())));
                _tb.setTextOn(diccionariocode._traducir(mostCurrent.activityBA, BA.ObjectToString(_tb.getTag())));
            } else if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof TabHost) {
                TabHostWrapper _th = new TabHostWrapper();
                _th.setObject((TabHost) mostCurrent._scrollview3.getPanel().GetView(_i).getObject());
                // Tag is "Contenedor_" followed by the bone name
                String _hueso = BA.ObjectToString(_th.getTag()).substring(11);
                // The item's position in the expanded list locates its saved tab in the parallel
                // tab list.
                int _posi = mainservice._huesosdesplegados.IndexOf(_hueso);
                CompoundButtonWrapper.ToggleButtonWrapper _toogle = new CompoundButtonWrapper.ToggleButtonWrapper();
                _toogle.setObject((ToggleButton) editar._elementoenpanel(mostCurrent.activityBA, _hueso, mostCurrent._scrollview3.getPanel()).getObject());
                // The old container is removed before drawing the new one; _dibujarpanel appends
                // the new container at the end of the panel.
                _th.RemoveView();
                // The views after it move up one place, and its rebuilt container is added last.
                _i--;
                _limite--;
                // The rebuild uses the same 210 dip width and orientation test as
                // _botonpresionado.
                if (mostCurrent._activity.getHeight() > mostCurrent._activity.getWidth()) {
                    _dibujarpanel(Common.DipToCurrent(210), "Vertical", _toogle);
                } else {
                    _dibujarpanel(Common.DipToCurrent(210), "Horizontal", _toogle);
                }
                TabHostWrapper _nuevo = new TabHostWrapper();
                _nuevo.setObject((TabHost) editar._elementoenpanel(mostCurrent.activityBA, "Contenedor_" + _hueso, mostCurrent._scrollview3.getPanel()).getObject());
                // The saved tab index is applied to the rebuilt container, which otherwise opens
                // on tab 1.
                _nuevo.setCurrentTab((int) BA.ObjectToNumber(mainservice._tabshuesosdesplegados.Get(_posi)));
            }
        }
        // A saved overlay is removed and created again so it matches the reloaded content.
        if (!mainservice._vistaenzoom.equals("")) {
            PanelWrapper _panelenzoom = new PanelWrapper();
            _panelenzoom.setObject((ViewGroup) editar._elementoenactivity(mostCurrent.activityBA, mainservice._vistaenzoom, mostCurrent._activity).getObject());
            if (_panelenzoom.IsInitialized()) {
                _panelenzoom.RemoveView();
            }
            _vistazoom(mainservice._vistaenzoom);
        }
        return "";
    }

    /**
     * Re-translates the drawer title and its three-row list.
     */
    public static String _cambiaridiomaactionbar() throws Exception {
        mostCurrent._ad._settitle(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Axial"));
        // The existing drawer list is reused if found; otherwise a new, unattached list is
        // initialized and filled.
        ConcreteViewWrapper _cv = editar._elementoenpanel(mostCurrent.activityBA, "ListViewEsqueletos", mostCurrent._ad._drawerpanel);
        ListViewWrapper _ld = new ListViewWrapper();
        if (_cv.IsInitialized()) {
            _ld.setObject((ListViewWrapper.SimpleListView) _cv.getObject());
        } else {
            _ld.Initialize(mostCurrent.activityBA, "ListViewEsqueletos");
        }
        // Rows are rebuilt in the same order with fixed values, so _listviewesqueletos_itemclick
        // still receives "Axial", "Apendicular" or "MoreApps".
        _ld.Clear();
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Axial"), "Axial");
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Apendicular"), "Apendicular");
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "M\u00e1s Apps..."), "MoreApps");
        // The title of the visible type replaces the generic title set above.
        if (_visible.equals("Axial")) {
            mostCurrent._ad._settitle(diccionariocode._traducir(mostCurrent.activityBA, "Axial"));
        } else if (_visible.equals("Apendicular")) {
            mostCurrent._ad._settitle(diccionariocode._traducir(mostCurrent.activityBA, "Apendicular"));
        }
        return "";
    }

    public static String _cambiaridiomabanner() throws Exception {
        // The banner is refreshed only if it was ever built; otherwise _bannereclipse_click builds
        // it with current content later.
        if (mostCurrent._panelbanner.IsInitialized()) {
            List _marcas = verificacion._marcasdecampain(mostCurrent.activityBA, 3);
            List _imagenesmarcas = verificacion._bannersdemarcas(mostCurrent.activityBA, _marcas, 3, mainservice._idioma);
            List _logos = verificacion._logosdemarcas(mostCurrent.activityBA, _marcas, 3);
            mostCurrent._panelbanner._refrescarcontenido(_marcas, _imagenesmarcas, _logos);
        }
        return "";
    }

    /**
     * Records the selected tab of a container into the expanded-tab list.
     */
    public static String _cambiartab(TabHostWrapper _tab) throws Exception {
        if (_tab.IsInitialized() && mainservice._huesosdesplegados.IsInitialized()
                && mainservice._tabshuesosdesplegados.IsInitialized() && _tab.getTag() != null) {
            String _hueso = BA.ObjectToString(_tab.getTag());
            // The name is the text after the first underscore: "Contenedor_X" gives "X"; a name
            // containing an underscore keeps its own.
            _hueso = _hueso.substring(_hueso.indexOf("_") + 1);
            int _indice = mainservice._huesosdesplegados.IndexOf(_hueso);
            // Only items present in the expanded list are updated; others are ignored.
            if (_indice != -1) {
                mainservice._tabshuesosdesplegados.Set(_indice, _tab.getCurrentTab());
            }
        }
        return "";
    }

    /**
     * The list is reinitialized on each call, so reloading never duplicates the five entries;
     * these names take the "a_" image path in _imagenanatomicadehueso.
     */
    public static String _cargahuesosespeciales() throws Exception {
        mainservice._huesosespeciales.Initialize();
        mainservice._huesosespeciales.Add("Hueso Martillo");
        mainservice._huesosespeciales.Add("Hueso Yunque");
        mainservice._huesosespeciales.Add("Hueso Estribo");
        mainservice._huesosespeciales.Add("Huesos sut\u00farales o wormianos");
        mainservice._huesosespeciales.Add("Coxis");
        return "";
    }

    /**
     * Builds the drawer and action bar, its three-row list, and moves _panel0 into the drawer
     * content area.
     */
    public static String _cargaractionbar() throws Exception {
        // The menu texts must match the strings tested in _overflow_click.
        List _menu = new List();
        _menu.Initialize();
        _menu.Add("Settings");
        _menu.Add("Donation");
        _menu.Add("Rate in Google Play");
        _menu.Add("About");
        mostCurrent._ad._initialize(mostCurrent.activityBA, "Esqueleto Axial", "Logo.png", true, Colors.RGB(48, 48, 48), "Dark", true, true, true, _menu, "Drawer", mostCurrent._activity, getObject());
        mostCurrent._ad._addaction("Search", "Search", "buscar.png");
        mostCurrent._ad._settitle(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Axial"));
        ListViewWrapper _ld = new ListViewWrapper();
        _ld.Initialize(mostCurrent.activityBA, "ListViewEsqueletos");
        _ld.setTag("ListViewEsqueletos");
        _ld.setVisible(true);
        _ld.getSingleLineLayout().Label.setTextSize(20.0F);
        _ld.getSingleLineLayout().Label.setTextColor(Colors.White);
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Axial"), "Axial");
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "Esqueleto Apendicular"), "Apendicular");
        _ld.AddSingleLine2(diccionariocode._traducir(mostCurrent.activityBA, "M\u00e1s Apps..."), "MoreApps");
        _ld.BringToFront();
        _cargarappwall();
        // The list sits at 60 dip from the top, below the 60 dip banner that _cargarpublicidad
        // adds at 0.
        mostCurrent._ad._drawerpanel.AddView(_ld.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(60), mostCurrent._ad._drawerpanel.getWidth(), Common.DipToCurrent(150));
        // _panel0 is detached from the loaded layout and re-added to the drawer content at 100%
        // width and 95% of the height less the action bar.
        mostCurrent._panel0.RemoveView();
        mostCurrent._ad._pcontent.AddView(mostCurrent._panel0.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(95.0F, mostCurrent.activityBA) - mostCurrent._ad._actionbar.getHeight());
        return "";
    }

    /**
     * Places the ad view in _panel0 at the left edge of the classification column, 320 by 50 dip,
     * above the column's 60 dip offset.
     */
    public static String _cargaradview(String _orientacion) throws Exception {
        mostCurrent._adview1.Initialize(mostCurrent.activityBA, "Ad", "YOUR_ADMOB_PUBLISHER_ID");
        if (_orientacion.equals("Horizontal")) {
            mostCurrent._panel0.AddView(mostCurrent._adview1.getObject(), mostCurrent._paneltipo.getLeft(), Common.DipToCurrent(0), Common.DipToCurrent(320), Common.DipToCurrent(50));
        } else if (_orientacion.equals("Vertical")) {
            mostCurrent._panel0.AddView(mostCurrent._adview1.getObject(), mostCurrent._paneltipo.getLeft(), Common.DipToCurrent(0), Common.DipToCurrent(320), Common.DipToCurrent(50));
        }
        // The ad is loaded and made visible; its result raises _ad_receivead or
        // _ad_failedtoreceivead.
        mostCurrent._adview1.LoadAd();
        mostCurrent._adview1.setVisible(true);
        return "";
    }

    /**
     * Routes the app wall events to the AppWall handlers and prepares it so the "MoreApps" row can
     * show it.
     */
    public static String _cargarappwall() throws Exception {
        AppWall.setEventHandler(processBA, "AppWall");
        AppWall.prepare(processBA);
        return "";
    }

    /**
     * Rebuilds the scroll panel for one classification, reopens previously expanded items, scrolls
     * back to the saved item and reopens a saved zoom.
     */
    public static String _cargarelementos(String _tipo) throws Exception {
        // Old toggles and containers are removed before the new list is built.
        if (mostCurrent._scrollview3.IsInitialized()) {
            mostCurrent._scrollview3.getPanel().RemoveAllViews();
        }
        // The scroll view fills the info panel, which _tableto has already sized.
        mostCurrent._scrollview3.SetLayout(0, 0, mostCurrent._panelinformacion.getWidth(), mostCurrent._panelinformacion.getHeight());
        mostCurrent._scrollview3.getPanel().setColor(Colors.Black);
        // The special list is refreshed before any container is drawn, since
        // _imagenanatomicadehueso reads it.
        _cargahuesosespeciales();
        _i = 0;
        if (mostCurrent._activity.getHeight() > mostCurrent._activity.getWidth()) {
            _elementosen(_tipo, "Vertical");
        } else {
            _elementosen(_tipo, "Horizontal");
        }
        // Reopen the panels that were expanded before
        if (mainservice._huesosdesplegados.getSize() > 0) {
            // Both lists are copied and then cleared, because _botonpresionado appends each item
            // again as it reopens; reusing the lists directly would duplicate entries.
            CompoundButtonWrapper.ToggleButtonWrapper _tb = new CompoundButtonWrapper.ToggleButtonWrapper();
            TabHostWrapper _th = new TabHostWrapper();
            List _hdesp = new List();
            _hdesp.Initialize();
            _hdesp.AddAll(mainservice._huesosdesplegados);
            mainservice._huesosdesplegados.Clear();
            List _tdesp = new List();
            _tdesp.Initialize();
            _tdesp.AddAll(mainservice._tabshuesosdesplegados);
            mainservice._tabshuesosdesplegados.Clear();
            int _limitehuesos = _hdesp.getSize() - 1;
            // For each saved item, every view is scanned for a matching tag; items that are not in
            // this classification find no view and are dropped from the lists.
            for (int _indice = 0; _indice <= _limitehuesos; _indice++) {
                int _limitevistas = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
                for (_i = 0; _i <= _limitevistas; _i++) {
                    if (_hdesp.Get(_indice).equals(mostCurrent._scrollview3.getPanel().GetView(_i).getTag())) {
                        _tb.setObject((ToggleButton) editar._elementoenpanel(mostCurrent.activityBA, BA.ObjectToString(_hdesp.Get(_indice)), mostCurrent._scrollview3.getPanel()).getObject());
                        _tb.setChecked(true);
                        _botonpresionado(_tb);
                        _th.setObject((TabHost) editar._elementoenpanel(mostCurrent.activityBA, "Contenedor_" + BA.ObjectToString(_tb.getTag()), mostCurrent._scrollview3.getPanel()).getObject());
                        // The saved tab is selected, then _cambiartab writes it over the 1 that
                        // _botonpresionado stored.
                        _th.setCurrentTab((int) BA.ObjectToNumber(_tdesp.Get(_indice)));
                        _cambiartab(_th);
                    }
                }
            }
        }
        // Scrolls to the view whose tag equals the saved _ultimoelemento; the double set with
        // DoEvents keeps the position after layout.
        int _limite = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
        for (_i = 0; _i <= _limite; _i++) {
            Object _etiqueta = mostCurrent._scrollview3.getPanel().GetView(_i).getTag();
            if (_etiqueta.equals(mainservice._ultimoelemento)) {
                int _top = mostCurrent._scrollview3.getPanel().GetView(_i).getTop();
                mostCurrent._scrollview3.setScrollPosition(_top);
                Common.DoEvents();
                mostCurrent._scrollview3.setScrollPosition(_top);
                Common.DoEvents();
            }
        }
        // A saved zoom tag reopens its overlay on top of the rebuilt list.
        if (!mainservice._vistaenzoom.equals("")) {
            _vistazoom(mainservice._vistaenzoom);
        }
        return "";
    }

    /**
     * Loads the Axial and Apendicular images for the current language into both image views and
     * builds the Axial radio list, which also fills the scroll panel.
     */
    public static String _cargarimagenes(String _idioma) throws Exception {
        mostCurrent._imageview1.setBitmap(verificacion._imagen(mostCurrent.activityBA, "Axial", mainservice._idioma).getObject());
        mostCurrent._imageview2.setBitmap(verificacion._imagen(mostCurrent.activityBA, "Apendicular", mainservice._idioma).getObject());
        mostCurrent._imageview1.setGravity(Gravity.FILL);
        mostCurrent._imageview2.setGravity(Gravity.FILL);
        _subconjuntosde("Axial", mainservice._idioma);
        return "";
    }

    /**
     * Adds the ad view, then builds the house banner at the top of the drawer with a vertical
     * gradient and three auto-sized labels.
     */
    public static String _cargarpublicidad(String _orientacion) throws Exception {
        _cargaradview(_orientacion);
        mostCurrent._banner.Initialize(mostCurrent.activityBA, "BannerEclipse");
        mostCurrent._ad._drawerpanel.AddView(mostCurrent._banner.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), mostCurrent._ad._drawerpanel.getWidth(), Common.DipToCurrent(60));
        // Both gradient colors live in _clrs so _timerbanner_tick can step them later.
        _clrs[0] = Colors.ARGB(255, 50, 47, 104);
        _clrs[1] = Colors.ARGB(255, 173, 171, 193);
        GradientDrawable _g = new GradientDrawable();
        _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _clrs);
        mostCurrent._banner.setBackground(_g.getObject());

        LabelWrapper _label = new LabelWrapper();
        _label.Initialize(mostCurrent.activityBA, "Lab");
        _label.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        autotextsizelabel _textolabel = new autotextsizelabel();
        Map _m = new Map();
        _m.Initialize();
        // The first label fills the whole banner.
        _textolabel._initialize(mostCurrent.activityBA, mostCurrent._banner.getObject(), "LabelBanner");
        _textolabel._designercreateview(mostCurrent._banner, _label, _m);
        _textolabel._settext("SERVICIOS Y ASESORIA BIOM\u00c9DICA");

        PanelWrapper _descripcion1 = new PanelWrapper();
        _descripcion1.Initialize(mostCurrent.activityBA, "BannerDescripcion1");
        // The two description panels start at 35% and 65% of the banner height and span 80% of its
        // width: a 120 px banner puts them at 42 and 78.
        mostCurrent._banner.AddView(_descripcion1.getObject(), 0, (int) (mostCurrent._banner.getHeight() * 0.35), (int) (mostCurrent._banner.getWidth() * 0.8), mostCurrent._banner.getHeight());
        LabelWrapper _label2 = new LabelWrapper();
        _label2.Initialize(mostCurrent.activityBA, "Lab2");
        _label2.setTypeface(TypefaceWrapper.CreateNew(Typeface.MONOSPACE, Typeface.BOLD));
        _label2.setTextColor(Colors.Black);
        autotextsizelabel _textolabel2 = new autotextsizelabel();
        Map _m2 = new Map();
        _m2.Initialize();
        _textolabel2._initialize(mostCurrent.activityBA, _descripcion1.getObject(), "LabelBanner2");
        _textolabel2._designercreateview(_descripcion1, _label2, _m2);
        _textolabel2._settext("Venta de ropa y equipo medico");

        PanelWrapper _descripcion2 = new PanelWrapper();
        _descripcion2.Initialize(mostCurrent.activityBA, "BannerDescripcion1");
        mostCurrent._banner.AddView(_descripcion2.getObject(), 0, (int) (mostCurrent._banner.getHeight() * 0.65), (int) (mostCurrent._banner.getWidth() * 0.8), mostCurrent._banner.getHeight());
        LabelWrapper _label3 = new LabelWrapper();
        _label3.Initialize(mostCurrent.activityBA, "Lab2");
        _label3.setTypeface(TypefaceWrapper.CreateNew(Typeface.MONOSPACE, Typeface.BOLD));
        _label3.setTextColor(Colors.Black);
        autotextsizelabel _textolabel3 = new autotextsizelabel();
        Map _m3 = new Map();
        _m3.Initialize();
        _textolabel3._initialize(mostCurrent.activityBA, _descripcion2.getObject(), "LabelBanner2");
        _textolabel3._designercreateview(_descripcion2, _label3, _m3);
        _textolabel3._settext("Dise\u00f1o de software medico");
        return "";
    }

    /**
     * Removes an item's container and shifts everything below it up by the container's height.
     */
    public static String _cerrarpanel(CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception {
        // Views whose top is below the toggle's top are the ones that move.
        int _margen = _tb.getTop();
        boolean _encontrado = false;
        int _altotab = 0;
        int _indicecontenedor = 0;
        int _limite = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
        // The scan keeps the last container whose tag is "Contenedor_<tag>".
        for (_i = 0; _i <= _limite; _i++) {
            if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof TabHost) {
                TabHostWrapper _th = new TabHostWrapper();
                _th.setObject((TabHost) mostCurrent._scrollview3.getPanel().GetView(_i).getObject());
                if (_th.getTag().equals("Contenedor_" + BA.ObjectToString(_tb.getTag()))) {
                    _altotab = _th.getHeight();
                    _indicecontenedor = _i;
                    _encontrado = true;
                }
            }
        }
        if (_encontrado) {
            // Example: with the toggle at 70 and a 500 px container removed, a toggle at 640 moves
            // to 140 and the panel shrinks by 500.
            mostCurrent._scrollview3.getPanel().RemoveViewAt(_indicecontenedor);
            int _limite2 = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
            for (_i = 0; _i <= _limite2; _i++) {
                if (mostCurrent._scrollview3.getPanel().GetView(_i).getTop() > _margen) {
                    mostCurrent._scrollview3.getPanel().GetView(_i).setTop(mostCurrent._scrollview3.getPanel().GetView(_i).getTop() - _altotab);
                }
            }
            mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getPanel().getHeight() - _altotab);
        }
        return "";
    }

    public static String _checkboxcambio(CompoundButtonWrapper.RadioButtonWrapper _cb) throws Exception {
        // Only the radio that became checked loads its items; the one being unchecked does
        // nothing.
        if (_cb.getChecked()) {
            _cargarelementos(BA.ObjectToString(_cb.getTag()));
        }
        return "";
    }

    public static String _checkboxtipo_checkedchange(boolean _checked) throws Exception {
        // Any GIF stepping stops when the classification changes.
        if (_timer2.IsInitialized() && _timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        CompoundButtonWrapper.RadioButtonWrapper _cb = new CompoundButtonWrapper.RadioButtonWrapper();
        _cb.setObject((RadioButton) Common.Sender(mostCurrent.activityBA));
        _checkboxcambio(_cb);
        return "";
    }

    public static String _contact_click() throws Exception {
        // _buttonselected holds "yes", "no" or "cancel", which match the three captions set in
        // _anuncioskeleto_click; the first two dial and the third opens an email.
        if (mostCurrent._mymsgbox._buttonselected.equals("yes")) {
            Common.StartActivity(mostCurrent.activityBA, Phone.PhoneCalls.Call("5550100001"));
        } else if (mostCurrent._mymsgbox._buttonselected.equals("no")) {
            Common.StartActivity(mostCurrent.activityBA, Phone.PhoneCalls.Call("5550100002"));
        } else if (mostCurrent._mymsgbox._buttonselected.equals("cancel")) {
            Phone.Email _email = new Phone.Email();
            _email.To.Add("contact@apps.example");
            _email.Subject = "Contact from Skeleto";
            Common.StartActivity(mostCurrent.activityBA, _email.GetIntent());
        }
        return "";
    }

    /**
     * Builds the expandable container below a toggle: a tab host with an anatomy tab and a
     * morphology tab, each with an image and translated text, then re-stacks the views of the
     * scroll panel.
     */
    public static String _dibujarpanel(int _ancho, String _orientacion, CompoundButtonWrapper.ToggleButtonWrapper _tb) throws Exception {
        String _nhueso = BA.ObjectToString(_tb.getTag());
        TabHostWrapper _ct = new TabHostWrapper();
        _ct.Initialize(mostCurrent.activityBA, "Contenedortabs");
        // The "Contenedor_<name>" tag is how _botonpresionado, _cerrarpanel, _cambiaridioma and
        // _cambiartab find this container.
        _ct.setTag("Contenedor_" + _nhueso);
        _ct.SendToBack();
        // When the info panel is less than 600 px taller than the toggle, the container starts 500 px
        // high. Otherwise it is as high as the info panel less the toggle. Both heights are replaced
        // further down once the tab contents are measured.
        if (mostCurrent._panelinformacion.getHeight() - _tb.getHeight() < 600) {
            mostCurrent._scrollview3.getPanel().AddView(_ct.getObject(), 0, _tb.getHeight() + _tb.getTop(), _tb.getWidth(), 500);
        } else {
            mostCurrent._scrollview3.getPanel().AddView(_ct.getObject(), 0, _tb.getHeight() + _tb.getTop(), _tb.getWidth(), mostCurrent._panelinformacion.getHeight() - _tb.getHeight());
        }
        // The panel grows by the provisional height here; the final height is recomputed by the
        // loop at the end.
        mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getPanel().getHeight() + _ct.getHeight());

        // Anatomy tab
        PanelWrapper _anatomia = new PanelWrapper();
        _anatomia.Initialize(mostCurrent.activityBA, "PanelAnatomia");
        _anatomia.setTag("PanelAnatomia_" + _nhueso);
        _ct.AddTab2(diccionariocode._traducir(mostCurrent.activityBA, "Anatom\u00eda"), _anatomia.getObject());
        // The result takes one of three forms: a path ending in Logo.png, an "a_" JPG asset name,
        // or an asset URL of a GIF; each gets its own view below.
        String _elcontenido = _imagenanatomicadehueso(_nhueso);
        int _altoanatomica;
        if (_elcontenido.endsWith("Logo.png")) {
            ImageViewWrapper _imganatomica = new ImageViewWrapper();
            _imganatomica.Initialize(mostCurrent.activityBA, "ImagenAnatomicaLogo");
            _imganatomica.setTag("ImagenAnatomicaLogo_" + _nhueso);
            // The square is centered horizontally: a 600 px container and a 420 px image give a
            // left of (600-420)/2 = 90.
            _anatomia.AddView(_imganatomica.getObject(), (int) ((_ct.getWidth() - _ancho) / 2.0), 0, _ancho, _ancho);
            _imganatomica.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "Logo.png").getObject());
            _imganatomica.setGravity(Gravity.FILL);
            _altoanatomica = _imganatomica.getHeight() + _imganatomica.getTop();
        } else if (_elcontenido.contains("a_")) {
            ImageViewWrapper _imganatomica = new ImageViewWrapper();
            _imganatomica.Initialize(mostCurrent.activityBA, "ImagenAnatomica");
            _imganatomica.setTag("ImagenAnatomica_" + _nhueso);
            _anatomia.AddView(_imganatomica.getObject(), (int) ((_ct.getWidth() - _ancho) / 2.0), 0, _ancho, _ancho);
            _imganatomica.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), _elcontenido).getObject());
            _imganatomica.setGravity(Gravity.FILL);
            _altoanatomica = _imganatomica.getHeight() + _imganatomica.getTop();
        } else {
            // GIFs are shown in a WebView whose HTML sizes the image to the view.
            WebViewWrapper _wv = new WebViewWrapper();
            _wv.Initialize(mostCurrent.activityBA, "WebViewAnatomica");
            _wv.setTag("WebViewAnatomica_" + _nhueso);
            _anatomia.AddView(_wv.getObject(), (int) ((_ct.getWidth() - _ancho) / 2.0), 0, _ancho, _ancho);
            _wv.LoadHtml("<html><body><BODY BGCOLOR='black'><img src='" + _elcontenido + "' height='" + BA.NumberToString(_wv.getHeight()) + "' width='" + BA.NumberToString(_wv.getWidth()) + "' /></body></html>");
            _altoanatomica = _wv.getTop() + _wv.getHeight();
            // Transparent panel over the WebView to catch clicks
            PanelWrapper _aparador = new PanelWrapper();
            // The clickable panel is tagged "Anatomica_<name>" and placed over the WebView, so
            // clicks reach _aparador_click.
            _aparador.Initialize(mostCurrent.activityBA, "Aparador");
            _aparador.setTag("Anatomica_" + _nhueso);
            _anatomia.AddView(_aparador.getObject(), _wv.getLeft(), _wv.getTop(), _wv.getWidth(), _wv.getHeight());
            _aparador.BringToFront();
        }
        // The text comes from the column named by diccionariocode._idiomadestino; with no row the
        // label stays empty.
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM Anatomia WHERE Hueso LIKE ?", new String[]{_nhueso}));
        String _textoanatomia;
        if (mainservice._cur.getRowCount() > 0) {
            mainservice._cur.setPosition(0);
            _textoanatomia = mainservice._cur.GetString(diccionariocode._idiomadestino);
        } else {
            _textoanatomia = "";
        }
        LabelWrapper _informacionanatomia = new LabelWrapper();
        _informacionanatomia.Initialize(mostCurrent.activityBA, "InfoAnatomia");
        // The label starts below the image and adds 220 dip to the estimate from _altoinfo.
        _anatomia.AddView(_informacionanatomia.getObject(), 0, _altoanatomica, _anatomia.getWidth(), _altoinfo(_textoanatomia, _anatomia.getWidth()) + Common.DipToCurrent(220));
        _informacionanatomia.setText(_textoanatomia);
        // The bottom of the anatomy label is the height this tab needs.
        int _necesita = _informacionanatomia.getTop() + _informacionanatomia.getHeight();

        // Morphology tab
        PanelWrapper _morfo = new PanelWrapper();
        _morfo.Initialize(mostCurrent.activityBA, "PanelMorfologia");
        _morfo.setTag("PanelMorfologia_" + _nhueso);
        // After the second tab is added the current tab moves from 0 to 1, so a new container
        // opens on morphology.
        _ct.AddTab2(diccionariocode._traducir(mostCurrent.activityBA, "Morfolog\u00eda"), _morfo.getObject());
        _ct.setCurrentTab(_ct.getCurrentTab() + 1);
        PanelWrapper _paneimagenmorfo = new PanelWrapper();
        _paneimagenmorfo.Initialize(mostCurrent.activityBA, "PanelContenedordeImMorfo");
        // The morphology image fills the tab's width and is _ancho high.
        _morfo.AddView(_paneimagenmorfo.getObject(), 0, 0, _morfo.getWidth(), _ancho);
        String _imagenmorfo = _imagenmorfologicadehueso(_nhueso, mainservice._idioma);
        ImageViewWrapper _imgmorfologica = new ImageViewWrapper();
        _imgmorfologica.Initialize(mostCurrent.activityBA, "ImagenMorfologica");
        _imgmorfologica.setTag("ImagenMorfologica_" + _nhueso);
        _paneimagenmorfo.AddView(_imgmorfologica.getObject(), 0, 0, _morfo.getWidth(), _ancho);
        _imgmorfologica.setGravity(Gravity.FILL);
        // A logo path uses the preloaded logo bitmap instead of loading a file.
        if (_imagenmorfo.endsWith("Logo.png")) {
            _imgmorfologica.SetBackgroundImage(mainservice._logo_eskeleto.getObject());
        } else {
            // Reuse the bitmap if it was already loaded. The cache, as _vistazoom, keys on the asset
            // name without the directory prefix.
            _imagenmorfo = _imagenmorfo.substring(_imagenmorfo.indexOf("\\") + 1);
            // A cache miss loads the bitmap sampled to the activity size and stores it with its
            // name in the first free slot; a hit reuses the stored bitmap.
            int _indice = editar._contieneelemento(mostCurrent.activityBA, _nombresimagenes, _imagenmorfo);
            if (_indice == -1) {
                _imagennueva = Common.LoadBitmapSample(File.getDirAssets(), _imagenmorfo, mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                int _lugar = editar._primerindicenulo(mostCurrent.activityBA, _imagenes);
                _imagenes[_lugar] = _imagennueva;
                _nombresimagenes[_lugar] = _imagenmorfo;
                _imgmorfologica.setBitmap(_imagennueva.getObject());
            } else {
                _imagennueva = _imagenes[_indice];
                _imgmorfologica.setBitmap(_imagennueva.getObject());
                _imgmorfologica.setGravity(Gravity.FILL);
            }
        }
        _i++;
        // Morphology text comes from the same language column; missing rows leave it empty.
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM Morfologia WHERE Hueso LIKE ?", new String[]{_nhueso}));
        String _textomorfo = "";
        if (mainservice._cur.getRowCount() > 0) {
            mainservice._cur.setPosition(0);
            _textomorfo = mainservice._cur.GetString(diccionariocode._idiomadestino);
        }
        LabelWrapper _informacionmorfo = new LabelWrapper();
        _informacionmorfo.Initialize(mostCurrent.activityBA, "InfoMorfologia");
        // The morphology label is placed right under the image panel.
        _morfo.AddView(_informacionmorfo.getObject(), 0, _paneimagenmorfo.getTop() + _paneimagenmorfo.getHeight(), _morfo.getWidth(), _altoinfo(_textomorfo, _morfo.getWidth()));
        _informacionmorfo.setText(_textomorfo);
        _informacionmorfo.setTextColor(Colors.White);
        int _altomorfo = _informacionmorfo.getTop() + _informacionmorfo.getHeight();
        // The container takes the taller of the two tab bottoms: anatomy 900 and morphology 700
        // give 900.
        if (_altomorfo > _necesita) {
            _ct.setHeight(_altomorfo);
        } else {
            _ct.setHeight(_necesita);
        }
        // A floor applies by orientation: 500 dip in portrait and 420 dip in landscape, so two 300
        // px tabs become 500 dip.
        if (_orientacion.equals("Vertical")) {
            if (_ct.getHeight() < Common.DipToCurrent(500)) {
                _ct.setHeight(Common.DipToCurrent(500));
            }
        } else if (_orientacion.equals("Horizontal") && _ct.getHeight() < Common.DipToCurrent(420)) {
            _ct.setHeight(Common.DipToCurrent(420));
        }
        // Both tabs get the container's height so either can fill it.
        _anatomia.setHeight(_ct.getHeight());
        _morfo.setHeight(_ct.getHeight());

        // Push the views below the new panel down and recompute the total height
        int _limite = mostCurrent._scrollview3.getPanel().getNumberOfViews() - 1;
        // Sums the heights of all toggles and containers into the new panel height.
        int _altototal = 0;
        for (_i = 0; _i <= _limite; _i++) {
            if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof ToggleButton) {
                CompoundButtonWrapper.ToggleButtonWrapper _tb2 = new CompoundButtonWrapper.ToggleButtonWrapper();
                _tb2.setObject((ToggleButton) mostCurrent._scrollview3.getPanel().GetView(_i).getObject());
                // Example: toggles of 70 at 0, 70 and 140, with a 500 container opened under the
                // first: the others move to 570 and 640, and the panel total is 710.
                if (_tb2.getTop() > _tb.getTop()) {
                    _tb2.setTop(_tb2.getTop() + _ct.getHeight());
                }
                _altototal = _tb2.getHeight() + _altototal;
            } else if (mostCurrent._scrollview3.getPanel().GetView(_i).getObjectOrNull() instanceof TabHost) {
                TabHostWrapper _tab2 = new TabHostWrapper();
                _tab2.setObject((TabHost) mostCurrent._scrollview3.getPanel().GetView(_i).getObject());
                // Other containers below also move down; the new one is skipped by its tag.
                if (_tab2.getTop() > _tb.getTop() && !_tab2.getTag().equals(_ct.getTag())) {
                    _tab2.setTop(_tab2.getTop() + _ct.getHeight());
                }
                _altototal = _tab2.getHeight() + _altototal;
            }
        }
        mostCurrent._scrollview3.getPanel().setHeight(_altototal);
        return "";
    }

    /**
     * Starts the "ECLIPSE" activity behind a progress dialog.
     */
    public static String _brararo_click() throws Exception {
        Common.ProgressDialogShow(mostCurrent.activityBA, "Loading...");
        Common.StartActivity(mostCurrent.activityBA, "ECLIPSE");
        return "";
    }

    /**
     * Creates one toggle per item of a classification, stacked top to bottom in the scroll panel.
     */
    public static String _elementosen(String _tipo, String _orientacion) throws Exception {
        // The join keeps only items that have a row in PalabrasClave under the same name.
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM HUESOS,PalabrasClave WHERE Clasificacion=? AND Espa\u00f1ol=Hueso",
                new String[]{_tipo}));
        // With no rows the panel stays empty and keeps its previous size.
        if (mainservice._cur.getRowCount() > 0) {
            mostCurrent._scrollview3.BringToFront();
            mostCurrent._scrollview3.setHeight(mostCurrent._panelinformacion.getHeight());
            mostCurrent._scrollview3.setWidth(mostCurrent._panelinformacion.getWidth());
            mostCurrent._scrollview3.setTop(0);
            mostCurrent._scrollview3.setLeft(0);
            mostCurrent._scrollview3.getPanel().setHeight(mostCurrent._scrollview3.getHeight());
            mostCurrent._scrollview3.getPanel().setWidth(mostCurrent._scrollview3.getWidth());
            String[] _elementos = new String[mainservice._cur.getRowCount()];
            Arrays.fill(_elementos, "");
            int _limite = mainservice._cur.getRowCount() - 1;
            int _topdisponible = 0;
            // Each toggle starts at the bottom of the one before: heights 70, 90 and 70 give tops
            // 0, 70 and 160 and a panel height of 230.
            for (_i = 0; _i <= _limite; _i++) {
                mainservice._cur.setPosition(_i);
                _elementos[_i] = mainservice._cur.GetString("Hueso");
                CompoundButtonWrapper.ToggleButtonWrapper _toggle1 = new CompoundButtonWrapper.ToggleButtonWrapper();
                _toggle1.Initialize(mostCurrent.activityBA, "BotonToogle");
                _toggle1.setTextOff(diccionariocode._traducir(mostCurrent.activityBA, _elementos[_i]));
                _toggle1.setTextOn(diccionariocode._traducir(mostCurrent.activityBA, _elementos[_i]));
                _toggle1.setTextSize(25.0F);
                _toggle1.setTypeface(TypefaceWrapper.SERIF);
                _toggle1.setTag(_elementos[_i]);
                int _ancho = mostCurrent._scrollview3.getPanel().getWidth();
                // The toggle is added at 70 dip, then resized by editar._altoboton to fit its
                // text.
                mostCurrent._scrollview3.getPanel().AddView(_toggle1.getObject(), 0, _topdisponible, _ancho, Common.DipToCurrent(70));
                _toggle1.setHeight(editar._altoboton(mostCurrent.activityBA, _toggle1, mostCurrent._activity));
                _toggle1.setVisible(true);
                _topdisponible = _toggle1.getTop() + _toggle1.getHeight();
            }
            mostCurrent._scrollview3.getPanel().setHeight(_topdisponible);
        }
        return "";
    }

    /**
     * Each event is sent right away instead of waiting for a batch.
     */
    public static String _enviareporte(String _categoria, String _accion, String _etiqueta, long _cantidad) throws Exception {
        mostCurrent._tracker.TrackEvent(_categoria, _accion, _etiqueta, _cantidad);
        mostCurrent._tracker.Dispatch();
        return "";
    }

    /**
     * Starts a slide of the two images: a positive x speed slides toward Axial, a negative one
     * toward Apendicular, and a zero speed does nothing.
     */
    public static String _gesture_onfling(float _xspeed, float _yspeed, Object _motionevent1, Object _motionevent2) throws Exception {
        float _pixelspersecond;
        if (_timer2.IsInitialized() && _timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        // Flings during a running slide are ignored.
        if (!_moviendo) {
            if (_xspeed > 0) {
                _pixelspersecond = (float) Common.Abs(_xspeed);
                if (_pixelspersecond > 2000) {
                    _pixelspersecond = 2000;
                }
                // The speed is capped at 2000, and the timer interval is round(2000/speed) ms: 500
                // px/s gives 4 ms and any speed of 2000 or more gives 1 ms.
                _timerdesplazamiento.setInterval(Common.Round(2000.0 / _pixelspersecond));
                _visible = "Axial";
                mostCurrent._activity.setTitle("Skeleto " + diccionariocode._traducir(mostCurrent.activityBA, "Axial"));
                _moviendo = true;
                _timerdesplazamiento.setEnabled(true);
            } else if (_xspeed < 0) {
                _pixelspersecond = (float) Common.Abs(_xspeed);
                if (_pixelspersecond > 2000) {
                    _pixelspersecond = 2000;
                }
                _timerdesplazamiento.setInterval(Common.Round(2000.0 / _pixelspersecond));
                _visible = "Apendicular";
                mostCurrent._activity.setTitle("Skeleto " + diccionariocode._traducir(mostCurrent.activityBA, "Apendicular"));
                _moviendo = true;
                _timerdesplazamiento.setEnabled(true);
            }
        }
        return "";
    }

    public static String _gesture2_ondown(float _mousex, float _mousey, Object _motionevent) throws Exception {
        // Touching the frame view stops the GIF stepping.
        if (_timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        return "";
    }

    /**
     * Starts GIF stepping from a fling: a positive x speed steps backward, a negative one steps
     * forward.
     */
    public static String _gesture2_onfling(float _xspeed, float _yspeed, Object _motionevent1, Object _motionevent2) throws Exception {
        float _pixelspersecond;
        if (_xspeed > 0) {
            _timer2.setEnabled(false);
            _pixelspersecond = (float) Common.Abs(_xspeed);
            if (_pixelspersecond > 2000) {
                _pixelspersecond = 2000;
            }
            // Same cap as _gesture_onfling: 1000 px/s gives a first interval of 2 ms, which
            // _timer2_tick then stretches.
            _timer2.setInterval(Common.Round(2000.0 / _pixelspersecond));
            _direccion = false;
            _timer2.setEnabled(true);
        } else if (_xspeed < 0) {
            _timer2.setEnabled(false);
            _pixelspersecond = (float) Common.Abs(_xspeed);
            if (_pixelspersecond > 2000) {
                _pixelspersecond = 2000;
            }
            _timer2.setInterval(Common.Round(2000.0 / _pixelspersecond));
            _direccion = true;
            _timer2.setEnabled(true);
        }
        return "";
    }

    public static String _gesture2_onscroll(float _xmovement, float _ymovement, Object _motionevent1, Object _motionevent2) throws Exception {
        if (mostCurrent._imgifzoom.IsInitialized()) {
            // One frame per scroll event. A positive distance (the finger moved left) goes forward and
            // wraps to frame 0 after the last frame; a negative one goes backward and wraps to the
            // last frame.
            if (_xmovement > 0) {
                _frames2++;
                if (_frames2 >= mostCurrent._gifzoom.getFrameCount()) {
                    _frames2 = 0;
                }
            } else {
                _frames2--;
                if (_frames2 < 0) {
                    _frames2 = mostCurrent._gifzoom.getFrameCount() - 1;
                }
            }
            mostCurrent._imgifzoom.setBitmap(mostCurrent._gifzoom.Frame(_frames2));
        }
        return "";
    }

    /**
     * Runs before activity_create on each creation and gives every per-activity field a fresh
     * wrapper, so no handler finds a null field.
     */
    public static String _globals() throws Exception {
        mostCurrent._adview1 = new AdViewWrapper();
        mostCurrent._ad = new actiondrawer();
        mostCurrent._panelbanner = new multiplebanner();
        mostCurrent._mymsgbox = new custommsgbox();
        mostCurrent._banner = new PanelWrapper();
        _publieclipse = false;
        mostCurrent._tracker = new AnalyticsTracker();
        mostCurrent._panel0 = new PanelWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._paneltipo = new PanelWrapper();
        mostCurrent._panelinformacion = new PanelWrapper();
        mostCurrent._panelimagen = new PanelWrapper();
        mostCurrent._scrollview3 = new ScrollViewWrapper();
        mostCurrent._paneli = new PanelWrapper();
        mostCurrent._web = new WebViewWrapper();
        mostCurrent._pzg = new pinchzoomandmove();
        mostCurrent._imgifzoom = new ImageViewWrapper();
        // Resetting the last zoom name makes the first zoom in this activity load its bitmap.
        _nombreimagenzoom = "";
        _direccion = false;
        mostCurrent._gifzoom = new GifDecoder();
        return "";
    }

    public static String _idioma_click() throws Exception {
        Common.ProgressDialogShow(mostCurrent.activityBA, "Loading...");
        Common.DoEvents();
        // The language screen starts and this activity finishes, so a fresh one is built on
        // return.
        Common.StartActivity(mostCurrent.activityBA, "SeleccionIdioma");
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * The sender's tag, "ImagenAnatomica_<name>" or "ImagenAnatomicaLogo_<name>", selects the
     * branch in _vistazoom.
     */
    public static String _imagenanatomica_click() throws Exception {
        ImageViewWrapper _iv = new ImageViewWrapper();
        _iv.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        _vistazoom(BA.ObjectToString(_iv.getTag()));
        return "";
    }

    /**
     * Returns what _dibujarpanel shows for an item's anatomy: an "a_" JPG name for the special
     * items, an asset URL for an existing GIF, otherwise the logo path.
     */
    public static String _imagenanatomicadehueso(String _hueso) throws Exception {
        String _nombre;
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM Huesos WHERE Hueso LIKE ?", new String[]{_hueso}));
        if (mainservice._cur.getRowCount() > 0) {
            mainservice._cur.setPosition(0);
            String _nombregif = mainservice._cur.GetString("Gif");
            // Special items use "a_<Gif>.jpg" in Spanish and "a_<Gif>_<language>.jpg" otherwise;
            // for a Gif value of "x" in "English" that is "a_x_English.jpg".
            if (editar._existeelemento(mostCurrent.activityBA, mainservice._huesosespeciales, _hueso)) {
                if (mainservice._idioma.equals("Espa\u00f1ol")) {
                    _nombre = "a_" + _nombregif + ".jpg";
                } else {
                    _nombre = "a_" + _nombregif + "_" + mainservice._idioma + ".jpg";
                }
            } else if (!_nombregif.equals("")) {
                // Only the part after the last backslash is kept and ".gif" added; the GIF is used
                // only if that asset exists.
                String _archivo = _nombregif.substring(_nombregif.lastIndexOf("\\") + 1) + ".gif";
                if (File.Exists(File.getDirAssets(), _archivo)) {
                    _nombre = "file:///android_asset/" + _archivo;
                } else {
                    _nombre = File.getDirAssets() + "\\Logo.png";
                }
            } else {
                _nombre = File.getDirAssets() + "\\Logo.png";
            }
        } else {
            _nombre = File.getDirAssets() + "\\Logo.png";
        }
        return _nombre;
    }

    /**
     * Zooms the morphology image named by the sender's "ImagenMorfologica_<name>" tag.
     */
    public static String _imagenmorfologica_click() throws Exception {
        ImageViewWrapper _iv = new ImageViewWrapper();
        _iv.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        _vistazoom(BA.ObjectToString(_iv.getTag()));
        return "";
    }

    /**
     * Returns the assets directory, a backslash and the image name; callers cut everything up to
     * the first backslash to get the asset name.
     */
    public static String _imagenmorfologicadehueso(String _hueso, String _idioma) throws Exception {
        String _imagenmorfologica;
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM Huesos WHERE Hueso LIKE ?", new String[]{_hueso}));
        if (mainservice._cur.getRowCount() > 0) {
            mainservice._cur.setPosition(0);
            String _imagen = mainservice._cur.GetString("Imagen");
            if (!_imagen.equals("")) {
                String _archivo = _imagen + ".jpg";
                if (File.Exists(File.getDirAssets(), _archivo)) {
                    _imagenmorfologica = File.getDirAssets() + "\\" + _archivo;
                    // Other languages use a suffixed image file
                    if (!_idioma.equals("Espa\u00f1ol")) {
                        // The extension is taken from the last dot, so "x.jpg" in "English"
                        // becomes "x_English.jpg".
                        String _extencion = _imagenmorfologica.substring(_imagenmorfologica.lastIndexOf("."));
                        // Without the suffixed file the base image stays.
                        if (File.Exists(File.getDirAssets(), _imagen + "_" + _idioma + _extencion)) {
                            // The directory and base name are kept and the suffix is inserted
                            // before the extension.
                            _imagenmorfologica = _imagenmorfologica.substring(0, _imagenmorfologica.lastIndexOf(".")) + "_" + _idioma + _extencion;
                        }
                    }
                } else {
                    _imagenmorfologica = File.getDirAssets() + "\\Logo.png";
                }
            } else {
                _imagenmorfologica = File.getDirAssets() + "\\Logo.png";
            }
        } else {
            _imagenmorfologica = File.getDirAssets() + "\\Logo.png";
        }
        return _imagenmorfologica;
    }

    /**
     * Creates the type, info and image panels and both image views at zero size; _tableto gives
     * them their real sizes.
     */
    public static String _iniciarelementos() throws Exception {
        mostCurrent._paneltipo.Initialize(mostCurrent.activityBA, "PanelTipo");
        mostCurrent._activity.AddView(mostCurrent._paneltipo.getObject(), 0, 0, 0, 0);
        mostCurrent._panelinformacion.Initialize(mostCurrent.activityBA, "PanelInformacion");
        mostCurrent._activity.AddView(mostCurrent._panelinformacion.getObject(), 0, 0, 0, 0);
        mostCurrent._panelimagen.Initialize(mostCurrent.activityBA, "PanelImagen");
        mostCurrent._activity.AddView(mostCurrent._panelimagen.getObject(), 0, 0, 0, 0);
        mostCurrent._imageview1.Initialize(mostCurrent.activityBA, "ImageView1");
        mostCurrent._panelimagen.AddView(mostCurrent._imageview1.getObject(), 0, 0, 0, 0);
        mostCurrent._imageview2.Initialize(mostCurrent.activityBA, "ImageView2");
        mostCurrent._panelimagen.AddView(mostCurrent._imageview2.getObject(), 0, 0, 0, 0);
        return "";
    }

    /**
     * "MoreApps" shows the app wall; choosing the type already visible does nothing.
     */
    public static String _listviewesqueletos_itemclick(int _position, Object _value) throws Exception {
        mostCurrent._ad._navdrawer.CloseDrawer();
        if (_value.equals("MoreApps")) {
            AppWall.show(processBA);
        } else if (!_value.equals(_visible)) {
            _move();
        }
        return "";
    }

    /**
     * Fakes a full-speed fling in the opposite direction, so the slide runs with a 1 ms interval.
     */
    public static String _move() throws Exception {
        if (_visible.equals("Axial")) {
            _gesture_onfling(-2000.0F, 0.0F, Common.Null, Common.Null);
        } else if (_visible.equals("Apendicular")) {
            _gesture_onfling(2000.0F, 0.0F, Common.Null, Common.Null);
        }
        return "";
    }

    public static String _overflow_click(String _optionmenu) throws Exception {
        Common.ToastMessageShow("Loading...", false);
        // Indexes follow the argument order, not the menu order: Settings 0, Donation 1, About 2,
        // Rate 3; any other text hits the default case.
        switch (BA.switchObjectToInt(_optionmenu, "Settings", "Donation", "About", "Rate in Google Play")) {
            case 0:
                Common.StartActivity(mostCurrent.activityBA, "SeleccionIdioma");
                break;
            case 1:
                Common.StartActivity(mostCurrent.activityBA, "Donar");
                break;
            case 2:
                Common.StartActivity(mostCurrent.activityBA, "ECLIPSE");
                break;
            case 3: {
                IntentWrapper _intent = new IntentWrapper();
                // The market URI opens the store page of this package.
                _intent.Initialize("android.intent.action.VIEW", "market://details?id=brararo.medica.skeleto");
                Common.StartActivity(mostCurrent.activityBA, _intent.getObject());
                break;
            }
            default:
                break;
        }
        return "";
    }

    /**
     * Places the images without animation: the chosen one at left 0 and the other one panel width
     * away.
     */
    public static String _presentarimagenrapida(String _tipo) throws Exception {
        if (_tipo.equals("Axial")) {
            mostCurrent._imageview1.setLeft(0);
            mostCurrent._imageview2.setLeft(mostCurrent._panelimagen.getWidth());
            mostCurrent._activity.setTitle("Skeleto " + diccionariocode._traducir(mostCurrent.activityBA, "Axial"));
        } else if (_tipo.equals("Apendicular")) {
            mostCurrent._imageview1.setLeft(-mostCurrent._panelimagen.getWidth());
            mostCurrent._imageview2.setLeft(0);
            mostCurrent._activity.setTitle("Skeleto " + diccionariocode._traducir(mostCurrent.activityBA, "Apendicular"));
        }
        return "";
    }

    /**
     * Runs once per process and creates the shared timers, detectors and the 30-slot bitmap cache;
     * _tableto initializes the timers later.
     */
    public static String _process_globals() throws Exception {
        _appwall = new AppWall();
        _visible = "";
        _timerdesplazamiento = new Timer();
        _gd = new GestureDetectorForB4A();
        _gd2 = new GestureDetectorForB4A();
        _moviendo = false;
        _i = 0;
        _nombresimagenes = new String[30];
        Arrays.fill(_nombresimagenes, "");
        _imagenes = new CanvasWrapper.BitmapWrapper[30];
        for (int i0 = 0; i0 < _imagenes.length; i0++) {
            _imagenes[i0] = new CanvasWrapper.BitmapWrapper();
        }
        _imagennueva = new CanvasWrapper.BitmapWrapper();
        _clrs = new int[2];
        _timerbanner = new Timer();
        _timer2 = new Timer();
        _frames2 = 0;
        _fcolor = false;
        _a = 0;
        return "";
    }

    public static String _search() throws Exception {
        Common.ToastMessageShow("Loading...", false);
        Common.StartActivity(mostCurrent.activityBA, "Buscar");
        return "";
    }

    /**
     * Rebuilds the radio list of classifications for a type, then checks the first one, which
     * loads its items.
     */
    public static String _subconjuntosde(String _tipo, String _idioma) throws Exception {
        mostCurrent._paneltipo.RemoveAllViews();
        // The language is a column name and cannot be passed as a parameter
        mainservice._cur.setObject(mainservice._sql1.ExecQuery2("SELECT * FROM PalabrasClave,HUESOS WHERE Tipo=? AND Espa\u00f1ol LIKE Clasificacion GROUP BY " + _idioma,
                new String[]{_tipo}));
        // Each radio gets an equal share of the panel height: 600 px and 4 rows give 150 px rows
        // at tops 0, 150, 300 and 450.
        double _altopanel = mostCurrent._paneltipo.getHeight();
        int _altura = (int) Common.Round(_altopanel / mainservice._cur.getRowCount());
        CompoundButtonWrapper.RadioButtonWrapper _asignado = new CompoundButtonWrapper.RadioButtonWrapper();
        int _limite = mainservice._cur.getRowCount() - 1;
        for (_i = 0; _i <= _limite; _i++) {
            mainservice._cur.setPosition(_i);
            CompoundButtonWrapper.RadioButtonWrapper _chk = new CompoundButtonWrapper.RadioButtonWrapper();
            _chk.Initialize(mostCurrent.activityBA, "CheckBoxTipo");
            // The tag keeps the Spanish name used by the queries, while the text shows the
            // translated column.
            _chk.setTag(mainservice._cur.GetString("Espa\u00f1ol"));
            mostCurrent._paneltipo.AddView(_chk.getObject(), 0, _i * _altura, mostCurrent._paneltipo.getWidth(), _altura);
            _chk.setChecked(false);
            _chk.setText(mainservice._cur.GetString(_idioma));
            if (_i == 0) {
                _asignado = _chk;
            }
        }
        // Checking the first radio and calling _checkboxcambio fills the scroll panel for it.
        _asignado.setChecked(true);
        _checkboxcambio(_asignado);
        return "";
    }

    /**
     * Sizes the three panels for the orientation, adds the ads, places both images and sets up
     * gestures and timers.
     */
    public static String _tableto(String _orientacion) throws Exception {
        if (_orientacion.equals("Horizontal")) {
            // In landscape the image takes 0 to 30% of the width, the radio column 30 to 60%
            // starting 60 dip down, and the info panel 60 to 100%: a 1000 px panel gives widths
            // 300, 300 and 400.
            mostCurrent._panelimagen.SetLayout(0, Common.DipToCurrent(0), (int) (mostCurrent._panel0.getWidth() * 0.3), mostCurrent._panel0.getHeight());
            mostCurrent._paneltipo.SetLayout((int) (mostCurrent._panel0.getWidth() * 0.3), Common.DipToCurrent(60), (int) (mostCurrent._panel0.getWidth() * 0.3), mostCurrent._panel0.getHeight() - Common.DipToCurrent(60));
            mostCurrent._panelinformacion.SetLayout((int) (mostCurrent._panel0.getWidth() * 0.6), Common.DipToCurrent(0), (int) (mostCurrent._panel0.getWidth() * 0.4), mostCurrent._panel0.getHeight());
        } else if (_orientacion.equals("Vertical")) {
            // In portrait the image and the radio column share the top half, and the info panel
            // takes the full width below the radio column.
            mostCurrent._panelimagen.SetLayout(0, Common.DipToCurrent(0), (int) (mostCurrent._panel0.getWidth() * 0.5), (int) (mostCurrent._panel0.getHeight() * 0.5));
            mostCurrent._paneltipo.SetLayout((int) (mostCurrent._panel0.getWidth() * 0.5), Common.DipToCurrent(60), (int) (mostCurrent._panel0.getWidth() * 0.5), (int) (mostCurrent._panel0.getHeight() * 0.5 - Common.DipToCurrent(60)));
            mostCurrent._panelinformacion.SetLayout(0, mostCurrent._paneltipo.getHeight() + mostCurrent._paneltipo.getTop(), mostCurrent._panel0.getWidth(), (int) (mostCurrent._panel0.getHeight() * 0.5));
        }
        // The ads come after the layout, because _cargaradview places the ad view at _paneltipo's
        // left edge.
        _cargarpublicidad(_orientacion);
        mostCurrent._activity.setTitle("Skeleto " + diccionariocode._traducir(mostCurrent.activityBA, "Axial"));
        mostCurrent._activity.setTitleColor(Colors.DarkGray);
        _visible = "Axial";
        mostCurrent._imageview1.SetLayout(0, 0, mostCurrent._panelimagen.getWidth(), mostCurrent._panelimagen.getHeight());
        // The second image starts one panel width to the right, outside the visible area, until a
        // slide brings it in.
        mostCurrent._imageview2.SetLayout(mostCurrent._panelimagen.getWidth(), 0, mostCurrent._panelimagen.getWidth(), mostCurrent._panelimagen.getHeight());
        mostCurrent._imageview1.setGravity(Gravity.FILL);
        mostCurrent._imageview2.setGravity(Gravity.FILL);
        // Both detectors raise "Gesture" events, so a fling on either image reaches
        // _gesture_onfling.
        _gd.SetOnGestureListener(processBA, mostCurrent._imageview1.getObject(), "Gesture");
        _gd2.SetOnGestureListener(processBA, mostCurrent._imageview2.getObject(), "Gesture");
        // The slide timer starts disabled; flings set its real interval.
        _timerdesplazamiento.Initialize(processBA, "TimerDesp", 10L);
        _timerdesplazamiento.setEnabled(false);
        // The banner timer is initialized here but only enabled when an ad fails to arrive.
        _timerbanner.Initialize(processBA, "TimerBanner", 50L);
        return "";
    }

    /**
     * Steps one GIF frame per tick and stretches the interval by 1.6 each time, capped at 150 ms.
     */
    public static String _timer2_tick() throws Exception {
        // The timer is stopped while the frame and interval change and enabled again at the end.
        _timer2.setEnabled(false);
        if (mostCurrent._imgifzoom.IsInitialized()) {
            if (_direccion) {
                _frames2++;
                if (_frames2 >= mostCurrent._gifzoom.getFrameCount()) {
                    _frames2 = 0;
                }
            } else {
                _frames2--;
                if (_frames2 < 0) {
                    _frames2 = mostCurrent._gifzoom.getFrameCount() - 1;
                }
            }
            mostCurrent._imgifzoom.setBitmap(mostCurrent._gifzoom.Frame(_frames2));
        }
        // Slow the animation down after each tick
        _timer2.setInterval((long) (_timer2.getInterval() * 1.6));
        // Example from 2 ms: 3, 4, 6, 9, 14, 22 and so on until 150; a zero or negative interval
        // is also reset to 150.
        if (_timer2.getInterval() > 150L || _timer2.getInterval() <= 0L) {
            _timer2.setInterval(150L);
        }
        _timer2.setEnabled(true);
        return "";
    }

    /**
     * Shifts both banner colors by one per tick and redraws the gradient from right to left.
     */
    public static String _timerbanner_tick() throws Exception {
        if (_fcolor) {
            // Each step changes the packed ARGB int by one, which moves the blue channel by one
            // while it stays within 0 to 255.
            _clrs[0] = _clrs[0] + 1;
            _clrs[1] = _clrs[1] + 1;
        } else {
            _clrs[0] = _clrs[0] - 1;
            _clrs[1] = _clrs[1] - 1;
        }
        GradientDrawable _g = new GradientDrawable();
        _g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "RIGHT_LEFT"), _clrs);
        mostCurrent._banner.setBackground(_g.getObject());
        _a++;
        // Traced from _a = 0: tick 1 subtracts and sets _fcolor, ticks 2 to 121 add, and from tick
        // 122 on the colors go down, since _a is not reset here and stays above 120.
        if (_a >= 0 && _a <= 120 && !_fcolor) {
            _fcolor = true;
        } else if (_a >= 121 && _fcolor) {
            _fcolor = false;
        }
        return "";
    }

    /**
     * Moves both images by 10% of the screen width per tick toward the target in _visible, then
     * stops and rebuilds the radio list for that type.
     */
    public static String _timerdesp_tick() throws Exception {
        if (_visible.equals("Apendicular")) {
            // Apendicular moves left until the second image reaches 0: from 300 with 100 px steps
            // that is 200, 100, 0, and the next tick stops.
            if (mostCurrent._imageview2.getLeft() > 0) {
                mostCurrent._imageview1.setLeft(mostCurrent._imageview1.getLeft() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
                mostCurrent._imageview2.setLeft(mostCurrent._imageview2.getLeft() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
            } else {
                _moviendo = false;
                _timerdesplazamiento.setEnabled(false);
                _subconjuntosde("Apendicular", mainservice._idioma);
            }
        } else if (_visible.equals("Axial")) {
            // Axial moves right until the first image is back at 0 or beyond.
            if (mostCurrent._imageview1.getLeft() < 0) {
                mostCurrent._imageview1.setLeft(mostCurrent._imageview1.getLeft() + Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
                mostCurrent._imageview2.setLeft(mostCurrent._imageview2.getLeft() + Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
            } else {
                _moviendo = false;
                _timerdesplazamiento.setEnabled(false);
                _subconjuntosde("Axial", mainservice._idioma);
            }
        }
        return "";
    }

    /**
     * Opens the full-screen overlay for a tag and fills it according to the kind of view that was
     * tapped.
     */
    public static String _vistazoom(String _tag) throws Exception {
        PanelWrapper _panelim = new PanelWrapper();
        _panelim.Initialize(mostCurrent.activityBA, "PanelIm");
        _panelim.setTag(_tag);
        mostCurrent._activity.AddView(_panelim.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        ColorDrawable _cd2 = new ColorDrawable();
        _cd2.Initialize(Colors.ARGB(255, 30, 30, 30), 5);
        _panelim.setBackground(_cd2.getObject());
        _panelim.BringToFront();
        // The overlay becomes _paneli so the back and home keys can close it.
        mostCurrent._paneli = _panelim;
        CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
        // Tag has the form "<kind>_<bone name>"
        String _hueso = _tag.substring(_tag.indexOf("_") + 1);
        // "ImagenAnatomicaLogo" is tested before "ImagenAnatomica" because the longer tag contains
        // the shorter one.
        if (_tag.contains("ImagenAnatomicaLogo")) {
            _zoomsobreimagen(_panelim, mainservice._logo_eskeleto);
        } else if (_tag.contains("banner.jpg")) {
            _zoomsobreimagen(_panelim, mainservice._logo_eskeleto);
        } else if (_tag.contains("ImagenMorfologica")) {
            String _morfologiaimagen = _imagenmorfologicadehueso(_hueso, mainservice._idioma);
            // The directory part is removed so the name matches the cache keys set by
            // _dibujarpanel.
            _morfologiaimagen = _morfologiaimagen.substring(_morfologiaimagen.indexOf("\\") + 1);
            // A repeat of the last zoom skips the cache; _bmp then stays uninitialized and is
            // loaded from assets just below.
            if (!_nombreimagenzoom.equals(_morfologiaimagen)) {
                _nombreimagenzoom = _morfologiaimagen;
                int _indice = editar._contieneelemento(mostCurrent.activityBA, _nombresimagenes, _morfologiaimagen);
                if (_indice != -1) {
                    _bmp = _imagenes[_indice];
                } else {
                    _bmp = Common.LoadBitmap(File.getDirAssets(), _morfologiaimagen);
                }
            }
            if (!_bmp.IsInitialized()) {
                _bmp.Initialize(File.getDirAssets(), _morfologiaimagen);
            }
            _zoomsobreimagen(_panelim, _bmp);
        } else if (_tag.contains("WebViewAnatomica_")) {
            String _imagenanatomica = _imagenanatomicadehueso(_hueso);
            // The asset URL is cut after its last slash, leaving the GIF file name for the
            // decoder.
            _imagenanatomica = _imagenanatomica.substring(_imagenanatomica.lastIndexOf("/") + 1);
            mostCurrent._gifzoom.Load(File.getDirAssets(), _imagenanatomica);
            _zoomsobregif(_panelim, mostCurrent._gifzoom);
        } else if (_tag.contains("ImagenAnatomica")) {
            String _imagenanatomica = _imagenanatomicadehueso(_hueso);
            _imagenanatomica = _imagenanatomica.substring(_imagenanatomica.indexOf("\\") + 1);
            // A new name loads the bitmap; the same name leaves _bmp uninitialized at this point,
            // and the next branch loads it.
            if (!_nombreimagenzoom.equals(_imagenanatomica)) {
                _nombreimagenzoom = _imagenanatomica;
                _bmp = Common.LoadBitmap(File.getDirAssets(), _imagenanatomica);
            } else if (!_bmp.IsInitialized()) {
                _bmp.Initialize(File.getDirAssets(), _imagenanatomica);
            }
            _zoomsobreimagen(_panelim, _bmp);
        }
        // The list behind the overlay is disabled; the back key enables it again.
        mostCurrent._scrollview3.setEnabled(false);
        mostCurrent._scrollview3.getPanel().setEnabled(false);
        return "";
    }

    /**
     * Shows a GIF's first frame full-size in the overlay, with a fresh stepping timer that only
     * starts on a fling.
     */
    public static String _zoomsobregif(PanelWrapper _panel, GifDecoder _img) throws Exception {
        // A new timer replaces the old one each time, starting disabled at 150 ms.
        _timer2 = new Timer();
        _timer2.Initialize(processBA, "Timer2", 150L);
        _timer2.setEnabled(false);
        ImageViewWrapper _imga = new ImageViewWrapper();
        _imga.Initialize(mostCurrent.activityBA, "ImNueva");
        _panel.AddView(_imga.getObject(), 0, 0, _panel.getWidth(), _panel.getHeight());
        // The frame view becomes _imgifzoom, which the gesture and timer handlers check before
        // stepping.
        mostCurrent._imgifzoom = _imga;
        _imga.setTag("ImageView_" + BA.ObjectToString(mostCurrent._panelimagen.getTag()));
        _imga.setTop(0);
        _imga.setBitmap(_img.Frame(0));
        _imga.setGravity(Gravity.FILL);
        // Scroll and fling on the frame view then raise the "Gesture2" events that step through
        // the frames. A detector of its own leaves _gd's "Gesture" events on the first image.
        new GestureDetectorForB4A().SetOnGestureListener(processBA, _imga.getObject(), "Gesture2");
        return "";
    }

    /**
     * Shows a bitmap full-size in the overlay with pinch zoom and drag enabled.
     */
    public static String _zoomsobreimagen(PanelWrapper _panel, CanvasWrapper.BitmapWrapper _img) throws Exception {
        ImageViewWrapper _imga = new ImageViewWrapper();
        _imga.Initialize(mostCurrent.activityBA, "ImNueva");
        _panel.AddView(_imga.getObject(), 0, 0, _panel.getWidth(), _panel.getHeight());
        _imga.setTop(0);
        _imga.setBitmap(_img.getObject());
        _imga.setGravity(Gravity.FILL);
        ConcreteViewWrapper _cv = new ConcreteViewWrapper();
        _cv.setObject(_imga.getObject());
        pinchzoomandmove _pz = new pinchzoomandmove();
        // Zoom events are raised under "PZ", with the panel's tag passed along.
        _pz._initialize(mostCurrent.activityBA, _cv, "PZ", _panel.getTag(), 1.0F, 3.0F, 0.1F, true, getObject());
        _pz._setifcanmove(true);
        _pz._setifcanzoom(true);
        _pz._setlimitarea(true);
        // Initial zoom in percent
        _pz._setzoom(110.0F);
        // The zoom helper is kept in _pzg for the life of the overlay.
        mostCurrent._pzg = _pz;
        return "";
    }
}
