/*
 * Shows a demo page in an activity: a square the user can drag, a bar dragged sideways whose
 * position is shown in two labels, and a button that covers the screen with a loading panel for
 * 1.5 seconds. The lifecycle code waits for the first layout pass, builds a per-activity context,
 * resets globals and then calls _activity_create, which creates every view in code. Callbacks from
 * the drag helpers, the button and the timer arrive at the static underscore methods by name:
 * Barra_DraggX, Barra_DraggEnd, btnCargar_click and TimerCargando_tick. Everything those methods
 * touch is reached through the static mostCurrent, so they only work while an instance is current.
 */
package brararo.medica.skeleto;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class ejemploanimaciones extends Activity implements B4AActivity{
	public static ejemploanimaciones mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.objects.PanelWrapper _cuadro = null;
public anywheresoftware.b4a.objects.LabelWrapper _barra = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelx = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelfin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncargar = null;
/**
 * Fires 1500 ms after being enabled. It is enabled in _btncargar_click and disabled in its own
 * tick and in _activity_pause.
 */
public anywheresoftware.b4a.objects.Timer _timercargando = null;
/**
 * Drag helpers and the loading panel from the Animaciones library. _globals makes new ones and
 * _activity_create initializes them against the current activity.
 */
public BraraRo.Animaciones.draggableview _arrastre = null;
public BraraRo.Animaciones.draggablexview _arrastrex = null;
public BraraRo.Animaciones.progressshow _cargando = null;
public anywheresoftware.b4a.keywords.Common __c = null;

  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The first creation in the process builds processBA and records the display density. Any
        // later creation takes the else branch instead.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.ejemploanimaciones");
		    processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes the instance left over from an earlier pause, unless it has been collected
			// or is this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ejemploanimaciones).");
				p.finish();
			}
		}
        // The title bar is removed before setContentView, which is the order Android requires for
        // window features.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The poll checks the layout's width every 5 ms, and afterFirstLayout runs only once that
		// width is non-zero.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means Android has not laid out the root yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, which keeps the root at
			// that size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and _activity, which is why _activity_create can use activityBA, while
	 * onResume must wait for it to be non-null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.ejemploanimaciones");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.ejemploanimaciones", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be reset before activity_create, because that method initializes the
        // wrappers that _globals just created.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (ejemploanimaciones) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After this, _firsttime is false for every later creation in the same process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Without a newer current instance, the first resume is raised here directly, because
        // onResume ran before activityBA existed and posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ejemploanimaciones) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// menuItems only holds items added through addMenuItem. With none, the method returns
			// false and no menu is shown.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks are raised as the lower-cased event name followed by '_click', with the
			// item's title passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
public static Class<?> getObject() {
		return ejemploanimaciones.class;
	}
	@Override
    public boolean onKeyDown(int _keycode, android.view.KeyEvent event) {
    // The lookup of activity_keypress runs on the first key and is then reused for this instance.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // Back on API 18 or later is consumed right away and processed in a posted
        // HandleKeyDelayed. Other keys are processed inline.
        if (_keycode == KeyEvent.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = _keycode;
            BA.handler.post(hk);
            return true;
        }
        else {
            boolean res = new HandleKeyDelayed().runDirectly(_keycode);
            if (res)
                return true;
        }
    }
    return super.onKeyDown(_keycode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true means the key was handled. False for Back finishes the activity, and
            // false for any other key hands it to the default handling.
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
    public boolean onKeyUp(int _keycode, KeyEvent event) {
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
        if (res == null || res == true)
            return true;
    }
		return super.onKeyUp(_keycode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before the first layout has nothing to report, because _activity is
        // still null.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ejemploanimaciones) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared on pause, so any handler that runs after this but before onResume
        // would find it null.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the link on destroy stops a later onCreate from trying to finish a destroyed
		// instance.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A resume is posted only when activityBA exists. On the very first start,
        // afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Checks that the instance which posted the message is still the current one before it
			// marks the activity running and raises activity_resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ejemploanimaciones) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	 
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }

public static void initializeProcessGlobals() {
             try {
                // Process globals come from main, which is looked up by package name. Any
                // reflection error is wrapped in a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// What a module does with the Animaciones classes: a square dragged freely, a bar dragged sideways
// that reports where it is, and a loading panel shown while the work goes on.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._cuadro.Initialize(mostCurrent.activityBA,"");
mostCurrent._cuadro.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (60),(int) (60)));
// The square sits at 20,20 and is 80 by 80 dip. At density 2, that is 40,40 and 160 by 160 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cuadro.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The square is handed over as a plain view wrapper with no module or event name, so its drags
// report to no method here.
mostCurrent._arrastre._initialize(mostCurrent.activityBA,mostCurrent._activity,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._cuadro.getObject())));
mostCurrent._barra.Initialize(mostCurrent.activityBA,"");
mostCurrent._barra.setText((Object)("<  >"));
mostCurrent._barra.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (120),(int) (200)));
mostCurrent._barra.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._barra.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The bar starts at 20,160 dip and is 60 by 40 dip. Its text '<  >' marks it as the sideways
// handle.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._barra.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The bar reports to Barra_DraggX and Barra_DraggEnd of this module.
mostCurrent._arrastrex._initialize(mostCurrent.activityBA,mostCurrent._activity,ejemploanimaciones.getObject(),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._barra.getObject())),"Barra");
mostCurrent._labelx.Initialize(mostCurrent.activityBA,"");
mostCurrent._labelx.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelx.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._labelfin.Initialize(mostCurrent.activityBA,"");
mostCurrent._labelfin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The two readout labels share the row at 210 dip, each 45% of the screen width wide. On a 1080 px
// screen, the X label spans 40 to 526 px and the end label spans 540 to 1026 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelfin.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The event prefix 'btnCargar' is what links a tap on this button to _btncargar_click.
mostCurrent._btncargar.Initialize(mostCurrent.activityBA,"btnCargar");
mostCurrent._btncargar.setText((Object)("Cargar"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btncargar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._cargando._initialize(mostCurrent.activityBA);
// Initialized with processBA and the name 'TimerCargando', whose tick arrives at
// _timercargando_tick. It starts disabled until the button is pressed.
mostCurrent._timercargando.Initialize(processBA,"TimerCargando",(long) (1500));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the timer when the activity pauses, so no tick fires while it is paused. Only the next
// button press enables it again.
mostCurrent._timercargando.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _barra_draggx(int _left) throws Exception{
// Called while the bar is being dragged with its current left edge. For example, a left of 120
// shows 'X: 120'.
mostCurrent._labelx.setText((Object)("X: "+BA.NumberToString(_left)));
return "";
}
public static String  _barra_draggend(int _left) throws Exception{
// Called once when the drag ends, with the bar's final left edge, which stays in the second label.
mostCurrent._labelfin.setText((Object)("Fin: "+BA.NumberToString(_left)));
return "";
}
public static String  _btncargar_click() throws Exception{
// The loading panel covers the screen while the (timed) work runs.
mostCurrent._cargando._loadingshow(mostCurrent._activity);
mostCurrent._timercargando.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timercargando_tick() throws Exception{
// Turning the timer off first means each button press leads to exactly one tick, which then closes
// the loading panel.
mostCurrent._timercargando.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cargando._closeloading();
return "";
}
public static String  _globals() throws Exception{
// Runs before each activity_create and replaces every view, the timer and the helpers, so nothing
// from an earlier instance is reused.
mostCurrent._cuadro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._barra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelx = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelfin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncargar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timercargando = new anywheresoftware.b4a.objects.Timer();
mostCurrent._arrastre = new BraraRo.Animaciones.draggableview();
mostCurrent._arrastrex = new BraraRo.Animaciones.draggablexview();
mostCurrent._cargando = new BraraRo.Animaciones.progressshow();
return "";
}
}
