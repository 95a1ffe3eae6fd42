/*
 * Shows a credits page in an activity that builds all of its views in code with AddView. Once the
 * first layout pass has sized the root view, it creates a per-activity context, resets its globals
 * and lets _activity_create place a logo and two centred labels stacked under it. Android
 * lifecycle and key callbacks are passed to processBA under lower-case names such as
 * activity_create, activity_pause and activity_keypress, which match the static underscore methods
 * at the end. The statics mostCurrent, isFirst, afterFirstLayout and previousOne are shared by all
 * instances and tie onCreate, the layout poll, onPause and onResume together.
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

public class eclipse extends Activity implements B4AActivity{
	/**
	 * Holds the instance currently shown. The static _activity_create and _globals read and write
	 * the view fields through it, so it must not be null when they run.
	 */
	public static eclipse mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process. It selects the branch in onCreate
	 * that builds processBA and is passed on as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak link to an instance that paused without finishing. onDestroy clears it, and the next
     * onCreate finishes whatever it still points to.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagelogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelnombre = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelcontacto = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.celular _celular = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
public brararo.medica.skeleto.buscar _buscar = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.tablet _tablet = null;
public brararo.medica.skeleto.editar _editar = null;
public brararo.medica.skeleto.verificacion _verificacion = null;
public brararo.medica.skeleto.mainservice _mainservice = null;
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
public brararo.medica.skeleto.diccionariocode _diccionariocode = null;


  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The process-wide processBA and the device scale are set up only for the first instance.
        // Later instances reuse them as they are.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.eclipse");
		    processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps a re-created instance from finishing itself. Only a
			// different, still-existing instance is finished.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (eclipse).");
				p.finish();
			}
		}
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts a 5 ms poll. activityBA and _activity are built only after the root layout has a
		// real width.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Until the layout pass runs, the width reads 0 and the runnable schedules itself
			// again after another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Setting the flag before the call means any further queued poll returns at once, so
			// afterFirstLayout runs at most once per creation.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The instance that started the poll may no longer be current by now, and in that case it
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.eclipse");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.eclipse", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this activity's globals, which create the
        // wrappers that _activity_create initializes, and only then activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (eclipse) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A newer instance may have taken over during activity_create. If so, this one skips the
		// resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (eclipse) Resume **");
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
		// Each stored item becomes a menu entry with its icon. On API 11 or later, items marked
		// addToBar are asked to show in the action bar if there is room.
		for (B4AMenuItem bmi : menuItems) {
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
		return eclipse.class;
	}
	@Override
    public boolean onKeyDown(int _keycode, android.view.KeyEvent event) {
    // Checks once whether activity_keypress exists and caches the answer. Without that sub, every
    // key goes straight to the default handling.
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On API 18 or later, Back is answered true at once and runDirectly runs later from the
        // handler. Other keys get the handler's answer immediately.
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
            // A handler that returns nothing or true consumes the key. A false for Back finishes
            // the activity, since the system default was already skipped.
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
    // Key-up events follow the same rule as key-down: a null or true result consumes the key, and
    // otherwise the default handling runs.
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
        // Returns early while _activity is still null, which happens when the pause comes before
        // the first layout completes.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (eclipse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause that is not finishing is stored in previousOne. A finishing instance leaves
        // the field unchanged.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, so it reaches the code after onResume returns. ResumeMessage
        // ignores it if another instance is current by then.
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
			// Holding the activity weakly keeps a queued message from keeping a closed instance
			// alive. The identity check drops resumes that belong to an older instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (eclipse) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	 
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }

public static void initializeProcessGlobals() {
             try {
                // Calls main's static initializeProcessGlobals through reflection, using the
                // package name. Any lookup or call failure becomes a RuntimeException that stops
                // the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The maker's page: logo, name and contact e-mail, on a white background.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The bitmap comes from mainservice._logo_eclipse, so that object must be loaded before this
// activity is created.
mostCurrent._imagelogo.Initialize(mostCurrent.activityBA,"ImageLogo");
mostCurrent._imagelogo.setBitmap((android.graphics.Bitmap)(mostCurrent._mainservice._logo_eclipse.getObject()));
mostCurrent._imagelogo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The logo is a square 40% of the screen width wide, centred by its 30% left margin and 20 dip
// from the top. On a 1080 px wide screen at density 2, that gives left 324, top 40, and width and
// height 432.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imagelogo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._labelnombre.Initialize(mostCurrent.activityBA,"");
mostCurrent._labelnombre.setText((Object)(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Desarrollado por")+" BraraRo"));
mostCurrent._labelnombre.setTextSize((float) (22));
mostCurrent._labelnombre.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labelnombre.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The name label spans the full width and sits 10 dip under the logo's bottom edge. In the same
// example, its top is 40 + 432 + 20 = 492 px and its height is 80 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelnombre.getObject()),(int) (0),(int) (mostCurrent._imagelogo.getTop()+mostCurrent._imagelogo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._labelcontacto.Initialize(mostCurrent.activityBA,"");
mostCurrent._labelcontacto.setText((Object)(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Contacto")+": contacto@correo.example"));
mostCurrent._labelcontacto.setTextSize((float) (16));
mostCurrent._labelcontacto.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._labelcontacto.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The contact label starts right at the name label's bottom edge. In the example, its top is 492 +
// 80 = 572 px, with the same full width and 40 dip height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._labelcontacto.getObject()),(int) (0),(int) (mostCurrent._labelnombre.getTop()+mostCurrent._labelnombre.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made before each activity_create, which initializes them and adds them to the
// new activity.
mostCurrent._imagelogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelnombre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelcontacto = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
}
