/*
 * Shows a bone search screen on Android through the B4A runtime: a text box with live suggestions
 * from an SQL table, a button that resolves the bone and its classification and opens the detail
 * activity, and banner ads. The Activity lifecycle methods create one process-wide BA, wait until
 * the root layout has a size, then raise activity_create and activity_resume by name into the
 * underscore-prefixed static subs below. Those subs reach the live instance only through
 * mostCurrent and pass query results through the cursor held by _mainservice, so they must run
 * after creation and while this instance is current.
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

/**
 * Hosts the static subs below; at most one instance is meant to be alive, because onCreate
 * finishes the instance stored in previousOne.
 */
public class buscar extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static subs and posted runnables
	 * act only on the instance currently in the foreground.
	 */
	public static buscar mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised, so processBA and the device
	 * scale are set up once per process.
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
     * Holds a paused instance that is not finishing, so a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When false, the next text change came from choosing a list item and must not refill the
     * suggestions.
     */
    public static boolean _buscar = false;
/**
 * Language that the visible texts were translated into; compared on each resume to detect a
 * language change.
 */
public static String _pantallaidioma = "";
public static int _xad = 0;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _busqueda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuscar = null;
public anywheresoftware.b4a.objects.LabelWrapper _skeleto = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewbuscar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public com.tapfortap.basic4android.AdView _adviewtap = null;
public anywheresoftware.b4a.objects.AnalyticsTracker _tracker = null;
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.celular _celular = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
public brararo.medica.skeleto.tablet _tablet = null;
public brararo.medica.skeleto.editar _editar = null;
public brararo.medica.skeleto.eclipse _eclipse = null;
public brararo.medica.skeleto.verificacion _verificacion = null;
public brararo.medica.skeleto.mainservice _mainservice = null;
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
public brararo.medica.skeleto.diccionariocode _diccionariocode = null;

  /**
   * Cached on first key event so the lookup of the named sub runs once per instance; null means
   * not checked yet.
   */
  private Boolean onKeySubExist = null;
  private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The first creation in a process builds processBA; later creations reuse it and finish
        // any older instance still alive.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.buscar");
		    processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (buscar).");
				p.finish();
			}
		}
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
		// Cleared until afterFirstLayout builds the new activity BA, so nothing uses a BA bound to
		// an older instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet at this point; WaitForLayout polls until it does.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}

	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means layout has not happened, so the check is posted again 5 ms later
			// rather than building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params so views added later use the real
			// screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was awaited; only that one
        // builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.buscar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.buscar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before this activity's globals, and both run before activity_create,
        // so the subs find their fields initialized.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (buscar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the instance was paused or replaced while activity_create ran, mostCurrent no longer
		// points here and resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (buscar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later so the options menu is rebuilt with items added
        // during activity_create.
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
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar when room allows, set by
                    // reflection because the method exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased so it matches handlers such as _idioma_click and
			// _brararo_click.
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
		return buscar.class;
	}
	@Override
    public boolean onKeyDown(int _keycode, android.view.KeyEvent event) {
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    // Only when activity_keypress exists is the key routed to it; otherwise the platform default
    // runs.
    if (onKeySubExist) {
        // On API 18 and later Back is handled in a posted runnable and reported as consumed at
        // once, so the sub runs outside the key callback.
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
            // A null or true result consumes the key; false on Back finishes the activity. Here
            // _activity_keypress always returns False, so Back shows the loading dialog and then
            // finishes.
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
        // Same rule as key down: a null or true result from activity_keyup consumes the key.
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
        if (res == null || res == true)
            return true;
    }
		return super.onKeyUp(_keycode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when the pause comes before afterFirstLayout ran, so no pause event is raised for
        // an activity never created.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (buscar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so subs and posted runnables stop acting on a paused instance.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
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
	/**
	 * Posted from onResume so activity_resume runs after the platform resume returns; it is
	 * dropped if another instance became current or this one was collected.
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
            BA.LogInfo("** Activity (buscar) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	 
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }

public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main class, reached by reflection; any failure is
                // rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
/**
 * Lays out the screen from the scroll view size: title centered at top, search box below it,
 * suggestion list below the box, button lower still. Example with a scroll view 1080 by 1500 px:
 * box height round(1500*0.15) = 225, button width 1080/1.5 = 720 and left (1080-720)/2 = 180.
 */
public static String  _acomodarelementos() throws Exception{
_cargarpublicidad();
mostCurrent._scrollviewbuscar.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The inner panel takes the full activity size so the content can scroll past the 60 dip top
// offset.
mostCurrent._scrollviewbuscar.getPanel().setHeight(mostCurrent._activity.getHeight());
mostCurrent._scrollviewbuscar.getPanel().setWidth(mostCurrent._activity.getWidth());
int _nancho = mostCurrent._scrollviewbuscar.getWidth();
int _nalto = mostCurrent._scrollviewbuscar.getHeight();
// Centers the title: width 400 in 1080 gives left round(680/2) = 340.
mostCurrent._skeleto.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round((_nancho-mostCurrent._skeleto.getWidth())/(double)2)));
mostCurrent._skeleto.setTop((int) (0));
mostCurrent._skeleto.setTextSize((float) (46));
mostCurrent._busqueda.setWidth(_nancho);
mostCurrent._busqueda.setHeight((int) (anywheresoftware.b4a.keywords.Common.Round(_nalto*0.15)));
// A box shorter than 68 px is raised to 68 dip.
if (mostCurrent._busqueda.getHeight()<68) { 
mostCurrent._busqueda.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
 };
mostCurrent._busqueda.setLeft((int) (0));
// The search box starts right below the title.
mostCurrent._busqueda.setTop((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._skeleto.getTop()+mostCurrent._skeleto.getHeight())));
// Text size is half the size that _editar computes for the word Busqueda in the box dimensions.
mostCurrent._busqueda.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._editar._dimensiontexto(mostCurrent.activityBA,"Busqueda",mostCurrent._busqueda.getWidth(),mostCurrent._busqueda.getHeight())*0.5)));
mostCurrent._busqueda.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._busqueda.setHint(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Buscar Hueso"));
mostCurrent._busqueda.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._busqueda.setInputType(mostCurrent._busqueda.INPUT_TYPE_TEXT);
mostCurrent._busqueda.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.setTop((int) (mostCurrent._busqueda.getTop()+mostCurrent._busqueda.getHeight()));
mostCurrent._listview1.setWidth(_nancho);
// Must run before _listviewfill, which reads the item label height set there.
_listviewinit();
mostCurrent._btnbuscar.setWidth((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._busqueda.getWidth()/(double)1.5)));
mostCurrent._btnbuscar.setHeight((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._busqueda.getHeight()*0.8)));
// The button is never shorter than 54 px.
if (mostCurrent._btnbuscar.getHeight()<54) { 
mostCurrent._btnbuscar.setHeight((int) (54));
 };
mostCurrent._btnbuscar.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round((_nancho-mostCurrent._btnbuscar.getWidth())/(double)2)));
// Top sits 0.3 of the box height below the box: box top 120 and height 225 give round(120+292.5) =
// 413.
mostCurrent._btnbuscar.setTop((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._busqueda.getTop()+mostCurrent._busqueda.getHeight()*1.3)));
mostCurrent._btnbuscar.setText((Object)(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Buscar en SKELETO")));
return "";
}
/**
 * Loads the Buscar layout, adds the two menu items, moves the activity content into the scroll
 * view, then positions the views.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Buscar",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem3("Language","Idioma",(android.graphics.Bitmap)(mostCurrent._mainservice._logo_lengua.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("BraraRo","BraraRo",(android.graphics.Bitmap)(mostCurrent._mainservice._logo_eclipse.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editar._activityascrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._scrollviewbuscar);
_acomodarelementos();
// Recording the language at creation keeps the first resume from translating again.
_pantallaidioma = mostCurrent._mainservice._idioma;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops the tracker started in _activity_resume, so each visible period is tracked once.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tracker.Stop(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._tracker.Start(mostCurrent.activityBA);
// When _verificacion reports the shared variables invalid, the activity is ended through _editar
// after _terminar is cleared.
if (mostCurrent._verificacion._verificarvariables(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
// Another screen may have changed the language while this one was paused; only the two translated
// texts are refreshed.
if ((mostCurrent._mainservice._idioma).equals(_pantallaidioma) == false) { 
_cambiaridioma();
_pantallaidioma = mostCurrent._mainservice._idioma;
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
/**
 * If the _adview1 banner fails it is removed and the _adviewtap banner is tried again, so the two
 * alternate while both keep failing.
 */
public static String  _ad_failedtoreceivead(String _reason) throws Exception{
mostCurrent._adview1.SendToBack();
mostCurrent._adview1.RemoveView();
_settapfortap();
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * If the _adviewtap banner fails, its loading stops and the _adview1 banner is placed instead.
 */
public static String  _advieweventhandler_failedtoreceivead(String _error) throws Exception{
mostCurrent._adviewtap.stopLoadingAds();
_cargaradmob();
return "";
}
public static String  _advieweventhandler_receivead() throws Exception{
return "";
}
public static String  _advieweventhandler_tapad() throws Exception{
return "";
}
public static String  _btnbuscar_click() throws Exception{
String _hueso = "";
String _selectbd = "";
String _clasificacion = "";
// Text made only of spaces counts as empty and nothing is searched.
if ((mostCurrent._editar._eliminarespacios(mostCurrent.activityBA,mostCurrent._busqueda.getText())).equals("") == false) { 
 // Text containing an apostrophe is not searched
if (mostCurrent._busqueda.getText().contains("'")) { 
 }else {
// Finds bones whose keyword in the current language column contains the typed text, joined to
// HUESOS by the Spanish name; only the first row is used.
_selectbd = "SELECT HUESOS.Hueso FROM PalabrasClave,HUESOS WHERE "+mostCurrent._mainservice._idioma+" LIKE '%"+mostCurrent._busqueda.getText()+"%' AND Español=Hueso";
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery(_selectbd)));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_hueso = mostCurrent._mainservice._cur.GetString("Hueso");
 };
 };
// An empty _hueso, from no match or an apostrophe, falls through to the not found message.
if ((_hueso).equals("") == false) { 
_selectbd = "SELECT Clasificacion FROM HUESOS WHERE Hueso='"+_hueso+"'";
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery(_selectbd)));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_clasificacion = mostCurrent._mainservice._cur.GetString("Clasificacion");
 }else {
_clasificacion = "";
 };
// The classification and the bone are handed over through shared fields, and the zoom view is
// reset, before the detail screen opens.
mostCurrent._elementosde._clasificacion = _clasificacion;
mostCurrent._mainservice._huesobuscado = _hueso;
mostCurrent._mainservice._vistaenzoom = "";
mostCurrent._tracker.TrackEvent("Usabilidad","Buscar","hueso",(long) (5));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
// Lets the loading dialog draw before the next activity starts.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Any device type other than Celular or Tablet starts no activity, but this one is still ended.
if ((mostCurrent._mainservice._dispositivo).equals("Celular")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Elementosde"));
 }else if((mostCurrent._mainservice._dispositivo).equals("Tablet")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Tablet"));
 };
mostCurrent._editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Hueso no encontrado"),"Sin resultados,pruebe en otro idioma","Ok","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error404.png").getObject()),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Empty text hides the suggestions; otherwise they are refilled unless the text was just set from
 * a list item.
 */
public static String  _busqueda_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_buscar==anywheresoftware.b4a.keywords.Common.True) { 
if ((_newtext).equals("") == false && _newtext.contains("'")==anywheresoftware.b4a.keywords.Common.False) { 
_listviewfill("SELECT "+mostCurrent._mainservice._idioma+" FROM PalabrasClave,HUESOS WHERE "+mostCurrent._mainservice._idioma+" LIKE '%"+_newtext+"%' AND Español=Hueso ORDER BY "+mostCurrent._mainservice._idioma);
mostCurrent._listview1.BringToFront();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Reset so the next typed change refreshes suggestions again.
_buscar = anywheresoftware.b4a.keywords.Common.True;
 }else {
 // Text was set from a list item, so the suggestions are not refreshed this time
_buscar = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _cambiaridioma() throws Exception{
mostCurrent._btnbuscar.setText((Object)(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Buscar en SKELETO")));
mostCurrent._busqueda.setHint(mostCurrent._diccionariocode._traducir(mostCurrent.activityBA,"Buscar Hueso"));
return "";
}
/**
 * Centers a 320 by 50 dip banner at the top. Example: 1080 px wide at density 2 gives (1080-640)/2
 * = 220; a 600 px wide screen gives -20, clamped to 0.
 */
public static String  _cargaradmob() throws Exception{
_xad = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2);
if (_xad<0) { 
_xad = (int) (0);};
// Initialized once with event prefix Ad, which routes its events to the _ad_ subs.
if (mostCurrent._adview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");};
// Removing first keeps the banner from being added twice when this runs again after a failure.
mostCurrent._adview1.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),_xad,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.BringToFront();
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ads always start with the _adviewtap banner; _cargaradmob is only reached through its failure
 * event.
 */
public static String  _cargarpublicidad() throws Exception{
_settapfortap();
return "";
}
public static String  _brararo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("ECLIPSE"));
return "";
}
/**
 * Resets this activity's view wrappers and ad state each time an instance is created, before
 * activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._busqueda = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._btnbuscar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._skeleto = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollviewbuscar = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_pantallaidioma = "";
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adviewtap = new com.tapfortap.basic4android.AdView();
_xad = (int) (0);
mostCurrent._tracker = new anywheresoftware.b4a.objects.AnalyticsTracker();
return "";
}
public static String  _idioma_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Loading...");
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("SeleccionIdioma"));
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Cleared before setText so the text change from choosing a suggestion does not refill and reopen
// the list.
_buscar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._busqueda.setText(_value);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the suggestion list from a query, growing its height one row at a time.
 */
public static String  _listviewfill(String _consulta) throws Exception{
int _topila = 0;
int _posicion = 0;
mostCurrent._listview1.Clear();
mostCurrent._listview1.setHeight((int) (0));
// The shared cursor is closed before it is replaced by the new query.
if (mostCurrent._mainservice._cur.IsInitialized()) { 
mostCurrent._mainservice._cur.Close();};
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery(_consulta)));
// Row height comes from the label height set in _listviewinit, 40 dip.
_topila = mostCurrent._listview1.getSingleLineLayout().Label.getHeight();
 // Only rows that still fit inside the scroll view are added
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._mainservice._cur.getRowCount()-1);
for (_posicion = (int) (0); (step4 > 0 && _posicion <= limit4) || (step4 < 0 && _posicion >= limit4); _posicion = ((int)(0 + _posicion + step4)) ) {
mostCurrent._mainservice._cur.setPosition(_posicion);
// Rows are added only while one more fits in the scroll view. Example: scroll view 1500, row 80:
// rows are added at heights 0 to 1360, so 18 rows and a final height of 1440; the rest are
// skipped.
if (mostCurrent._listview1.getHeight()+_topila<mostCurrent._scrollviewbuscar.getHeight()) { 
mostCurrent._listview1.AddSingleLine(mostCurrent._mainservice._cur.GetString(mostCurrent._mainservice._idioma));
mostCurrent._listview1.setHeight((int) (mostCurrent._listview1.getHeight()+_topila));
 };
 }
};
return "";
}
/**
 * Sets the single-line row style: 40 dip rows, white 18 size text on black, full screen width.
 */
public static String  _listviewinit() throws Exception{
mostCurrent._listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listview1.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._listview1.getSingleLineLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._listview1.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._listview1.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._listview1.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Suggestions are refreshed by default until a list item is chosen.
 */
public static String  _process_globals() throws Exception{
_buscar = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Places the _adviewtap banner at the top center with a 320 to 50 shape. Example at density 2:
 * height 100, width 100*320/50 = 640, left on a 1080 screen (1080-640)/2 = 220.
 */
public static String  _settapfortap() throws Exception{
String _anuncioheight = "";
int _anuncioleft = 0;
int _anunciowidth = 0;
_anuncioheight = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 // Banner width keeps the 320x50 proportion of its height
_anunciowidth = (int) (Double.parseDouble(_anuncioheight)*320/(double)50);
_anuncioleft = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-_anunciowidth)/(double)2);
// The view is added only on first use; later calls reload ads in the view already shown.
if (mostCurrent._adviewtap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adviewtap.initialize(mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adviewtap.getObject()),_anuncioleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_anunciowidth,(int) (Double.parseDouble(_anuncioheight)));};
// Routes the banner events to the _advieweventhandler_ subs, where a failure switches to the
// _adview1 banner.
mostCurrent._adviewtap.setEventHandler(mostCurrent.activityBA,"AdViewEventHandler");
mostCurrent._adviewtap.loadAds();
return "";
}
}
