/*
 * An Android activity that lets the user pick Spanish or English from a list, shows a campaign
 * message for that language and, on confirm, saves the choice to the Configuracion table through
 * mainservice's SQL connection before closing. The lifecycle methods at the top forward to the B4A
 * runtime: onCreate builds a BALayout and polls with WaitForLayout until it has a width, then
 * afterFirstLayout creates the activity BA and raises the globals, activity_create and
 * activity_resume events, which reach the matching lower-case subs below. Static mostCurrent holds
 * the live instance that every sub and posted runnable reads. It is set to null in onPause, so
 * stale posted work returns early. A Tap for Tap banner is loaded first, and each ad network's
 * failure event switches to the other network.
 */
package brararo.medica.skeleto;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class seleccionidioma extends Activity implements B4AActivity{
	/**
	 * The instance the subs and runnables act on. It is set in onCreate and onResume and set to
	 * null in onPause.
	 */
	public static seleccionidioma mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a size, so
	 * afterFirstLayout runs only once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firsttime argument and also decides whether processBA must be built.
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
     * Set in onPause when the activity is not finishing and cleared in onDestroy, so the next
     * onCreate can finish an instance that was left paused.
     */
    public static WeakReference<Activity> previousOne;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA lives for the whole process, so it is built and its subs are loaded only on
        // the first creation. Later instances reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.seleccionidioma");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (seleccionidioma).");
				p.finish();
			}
		}
        // Android requires window features to be requested before setContentView, which follows.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // The old activity BA reference is dropped here, and afterFirstLayout sets the new one
        // once the layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The activity is set up once the layout has a size.
		BA.handler.postDelayed(new WaitForLayout(), 5);
    }
	private void afterFirstLayout() {
		// Another instance may have become current while the layout was being polled, so stale
		// setup work stops here.
		if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "brararo.medica.skeleto", "brararo.medica.skeleto.seleccionidioma");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this new activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
	    	processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.seleccionidioma", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, so the fields set up in _globals exist
        // before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (seleccionidioma) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so _activity_create sees firsttime true exactly once
		// per process.
		isFirst = false;
		// activity_create may have started another activity or replaced this one, in which case no
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (seleccionidioma) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and later, so the action bar rebuilds and shows the
        // items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use. It stays null when the activity adds no items, and
		// onCreateOptionsMenu then shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem item : menuItems) {
			android.view.MenuItem menuItem = menu.add(item.title);
			if (item.drawable != null)
				menuItem.setIcon(item.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
					if (item.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so the item added as "Buscar" raises
			// "buscar_click" and is handled by _buscar_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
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
		return seleccionidioma.class;
	}
    /**
     * Each is null until the first key event and then caches whether the handler sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and its handling is posted to run
            // later, so a dialog opened by the handler does not block the key callback. Other keys
            // are handled inline.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                // When the handler consumes the key, the default handling is skipped.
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
            // A null or true result from activity_keypress counts as handled. A false result on
            // Back finishes the activity, and false on any other key lets Android handle it.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // As with keypress, a null or true result stops Android's default key-up handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity pauses before afterFirstLayout has run, and then
        // no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (seleccionidioma) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that posted ResumeMessage and WaitForLayout runnables return early while the
        // activity is paused.
        mostCurrent = null;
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Posted from onResume, so it returns without acting if the activity paused again or
			// another instance became current in between.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (seleccionidioma) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs main.initializeProcessGlobals through reflection. Any failure is rethrown
			// unchecked and stops activity setup.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried
			// every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before the activity BA is built on the
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Top of the language list, saved after layout and used to place the selection icon next to the
 * clicked row.
 */
public static int _posiciony = 0;
/**
 * Value of the clicked row. It is also used as a column name in the Publicidad query and as the
 * value stored in Configuracion.Idioma.
 */
public static String _idiomaseleccionado = "";
/**
 * Left offset of the AdMob banner, worked out in _cargaradmob.
 */
public static int _xad = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labelidioma = null;
public anywheresoftware.b4a.objects.LabelWrapper _barra = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewidiomas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaceptaridioma = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewicono = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewidioma = null;
public anywheresoftware.b4a.objects.LabelWrapper _marcaregistrada = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public com.tapfortap.basic4android.AdView _adviewtap = null;
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.celular _celular = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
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
 * Sizes and positions the views in proportion to the screen, then grows the scroll panel to fit
 * the accept button.
 */
public static String  _acomodarelementos() throws Exception{
int _xsize = 0;
int _ysize = 0;
int _alturaitem = 0;
anywheresoftware.b4a.objects.LabelWrapper _lview = null;
int _total = 0;
String _mystring = "";
int _i = 0;
String _newstring = "";
// The scroll view starts 60dip down, below the 50dip ad banner, and fills the rest of the screen.
mostCurrent._scrollviewidioma.SetLayout((int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))));
editar._activityascrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._scrollviewidioma);
_xsize = mostCurrent._activity.getWidth();
_ysize = mostCurrent._activity.getHeight();
mostCurrent._btnaceptaridioma.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(80),mostCurrent.activityBA));
mostCurrent._barra.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(90),mostCurrent.activityBA));
// Screens up to 800 px wide get a list half their width, for example 720 px gives 360 px. Wider
// screens get a fixed 400 px.
if (_xsize<=800) { 
mostCurrent._listviewidiomas.setWidth((int)(_xsize/(double)2));
 }else {
mostCurrent._listviewidiomas.setWidth((int) (anywheresoftware.b4a.keywords.Common.Round(400)));
 };
// The list takes 35% of the activity height and the header label 20%.
mostCurrent._listviewidiomas.setHeight((int)(_ysize*0.35));
mostCurrent._labelidioma.setHeight((int) (anywheresoftware.b4a.keywords.Common.Round(_ysize*0.20)));
mostCurrent._btnaceptaridioma.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
// Centred in the scroll view, for example a scroll width of 720 and a list width of 360 give a
// left of 180.
mostCurrent._listviewidiomas.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round((mostCurrent._scrollviewidioma.getWidth()-mostCurrent._listviewidiomas.getWidth())/(double)2)));
mostCurrent._labelidioma.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10)));
mostCurrent._btnaceptaridioma.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round((mostCurrent._scrollviewidioma.getWidth()-mostCurrent._btnaceptaridioma.getWidth())/(double)2)));
mostCurrent._barra.setLeft((int) ((mostCurrent._scrollviewidioma.getWidth()-mostCurrent._barra.getWidth())/(double)2));
mostCurrent._labelidioma.setTop((int) (0));
mostCurrent._barra.setTop(mostCurrent._labelidioma.getHeight());
mostCurrent._listviewidiomas.setTop(mostCurrent._labelidioma.getHeight());
// The button is first placed 60dip above the bottom of the scroll view. _listviewidiomas_itemclick
// later moves it below the message.
mostCurrent._btnaceptaridioma.setTop((int) (mostCurrent._scrollviewidioma.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(60))));
mostCurrent._labelidioma.setTextSize((float) (20));
// Item height is capped at 15% of the activity height.
_alturaitem = (int) (mostCurrent._listviewidiomas.getHeight()/(double)mostCurrent._listviewidiomas.getSize());
if (_alturaitem>mostCurrent._activity.getHeight()*0.15) { 
_alturaitem = (int) (mostCurrent._activity.getHeight()*0.15);};
// Example with a height of 1280: the list is 448 px for two items, so each item would be 224 px.
// The cap is 192 px, so the list shrinks to 384 px.
mostCurrent._listviewidiomas.setHeight((int) (mostCurrent._listviewidiomas.getSize()*_alturaitem));
mostCurrent._listviewidiomas.getSingleLineLayout().setItemHeight(_alturaitem);
_lview = new anywheresoftware.b4a.objects.LabelWrapper();
_lview = mostCurrent._listviewidiomas.getSingleLineLayout().Label;
_total = (int) (mostCurrent._listviewidiomas.getSize()-1);
_mystring = "";
{
final int step151 = 1;
final int limit151 = _total;
_i = (int) (0) ;
for (;_i <= limit151 ;_i = _i + step151 ) {
_newstring = BA.ObjectToString(mostCurrent._listviewidiomas.GetItem(_i));
if (_newstring.length()>_mystring.length()) { 
_mystring = _newstring;};
 }
};
_lview.setTextSize((float) (25));
// Panel height is the bottom of the button plus 20dip, so the scroll view can reach the button.
mostCurrent._scrollviewidioma.getPanel().setHeight((int) (mostCurrent._btnaceptaridioma.getTop()+mostCurrent._btnaceptaridioma.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))));
return "";
}
/**
 * Loads the layout, adds the message label at size 0, fills the list, then lays out the views and
 * starts the ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _p = 0;
String[] _idiomas = null;
int _i = 0;
mostCurrent._activity.LoadLayout("PantallaSeleccionIdioma",mostCurrent.activityBA);
_p = (int) (0);
mostCurrent._marcaregistrada.Initialize(mostCurrent.activityBA,"MarcaRegistrada");
// The message label starts at zero size and is only positioned and filled when a language is
// clicked.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._marcaregistrada.getObject()),(int) (0),(int) (0),_p,_p);
// Search and BraraRo menu entries appear only once a language has been saved.
if (mostCurrent._mainservice._idioma!= null) { 
mostCurrent._activity.AddMenuItem3("Search","Buscar",(android.graphics.Bitmap)(mostCurrent._mainservice._logo_buscar.getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3("BraraRo","BraraRo",(android.graphics.Bitmap)(mostCurrent._mainservice._logo_eclipse.getObject()),anywheresoftware.b4a.keywords.Common.True);
 };
// Two fixed entries. Each row's value equals its text, and that value becomes the selected
// language.
_idiomas = new String[(int) (2)];
java.util.Arrays.fill(_idiomas,"");
_idiomas[(int) (0)] = "Español";
_idiomas[(int) (1)] = "English";
if (_idiomas.length>0) { 
{
final int step75 = 1;
final int limit75 = (int) (_idiomas.length-1);
_i = (int) (0) ;
for (;_i <= limit75 ;_i = _i + step75 ) {
mostCurrent._listviewidiomas.AddSingleLine2(_idiomas[_i],(Object)(_idiomas[_i]));
 }
};
 };
_acomodarelementos();
// Read after _acomodarelementos has positioned the list, so it holds the final top.
_posiciony = mostCurrent._listviewidiomas.getTop();
_cargarpublicidad();
return "";
}
/**
 * Returns true, and so keeps the activity, only when no language is saved yet and the user cancels
 * the exit dialog.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _answer = 0;
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._mainservice._idioma== null) { 
// Msgbox2 blocks until the user answers. Ok marks mainservice to terminate, and the false return
// then lets the key handler finish this activity.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("Exit?","Skeleto","Ok","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Logo.png").getObject()),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.True;
return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
 };
// Back with a language already saved, or any other key, returns false, so Back finishes the
// activity.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
// This runs only when the user closed the activity, not when the activity is merely paused.
editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// When the verification call returns False, the terminate flag is cleared and the activity is
// ended through editar.
if (verificacion._verificarvariables(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.False;
editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
// Falls back to Tap for Tap when AdMob fails.
mostCurrent._adview1.SendToBack();
mostCurrent._adview1.RemoveView();
_settapfortap();
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
public static String  _advieweventhandler_failedtoreceivead(String _errormessage) throws Exception{
// Falls back to AdMob when Tap for Tap fails.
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
/**
 * Saves the selected language in mainservice, diccionariocode and the database, then closes the
 * activity.
 */
public static String  _btnaceptaridioma_click() throws Exception{
int _p = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
// DoEvents lets the toast show before the database work begins.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._mainservice._idioma = _idiomaseleccionado;
mostCurrent._diccionariocode._idiomadestino = mostCurrent._mainservice._idioma;
// Reads Version from the first Configuracion row. When the table is empty, _p stays 0 and the
// update matches rows with Version 0.
mostCurrent._mainservice._cur.setObject(mostCurrent._mainservice._sql1.ExecQuery("SELECT Version FROM Configuracion"));
_p = (int) (0);
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_p = mostCurrent._mainservice._cur.GetInt("Version");
 };
// The language goes in as a bound parameter, and the version number is joined into the WHERE
// clause as text.
mostCurrent._mainservice._sql1.ExecNonQuery2("UPDATE Configuracion SET Idioma=? WHERE Version="+BA.NumberToString(_p),anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {mostCurrent._mainservice._idioma}));
mostCurrent._mainservice._terminar = anywheresoftware.b4a.keywords.Common.False;
editar._terminaractividadcongc(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _buscar_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Buscar"));
return "";
}
public static String  _cargaradmob() throws Exception{
// Centres a 320dip banner. For example, a width of 1080 px at density 3 gives (1080 - 960) / 2 =
// 60. Screens narrower than 320dip would give a negative value, which is clamped to 0.
_xad = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(320)))/(double)2);
if (_xad<0) { 
_xad = (int) (0);};
if (mostCurrent._adview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");};
// The view is removed before it is added, because an Android view that already has a parent cannot
// be added again when this runs a second time.
mostCurrent._adview1.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),_xad,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
mostCurrent._adview1.BringToFront();
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _cargarpublicidad() throws Exception{
_settapfortap();
return "";
}
public static String  _brararo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Loading...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("ECLIPSE"));
return "";
}
/**
 * Runs through initializeGlobals before activity_create, so each view wrapper exists before the
 * layout and the subs use it.
 */
public static String  _globals() throws Exception{
mostCurrent._labelidioma = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._barra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listviewidiomas = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnaceptaridioma = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageviewicono = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scrollviewidioma = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._marcaregistrada = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._adviewtap = new com.tapfortap.basic4android.AdView();
_xad = (int) (0);
return "";
}
/**
 * Marks the clicked row with the icon, enables accept, shows the campaign message for the chosen
 * language and moves the button below the message.
 */
public static String  _listviewidiomas_itemclick(int _position,Object _value) throws Exception{
int _alturaitem = 0;
String _publicidad = "";
_alturaitem = mostCurrent._listviewidiomas.getSingleLineLayout().getItemHeight();
// Example: with _posiciony 300, an item height of 192 and position 1, the icon top is 492. The
// icon is square, one item high, and sits just right of the list.
mostCurrent._imageviewicono.setTop((int) (_posiciony+(_position*_alturaitem)));
mostCurrent._imageviewicono.setLeft((int) (mostCurrent._listviewidiomas.getLeft()+mostCurrent._listviewidiomas.getWidth()));
mostCurrent._imageviewicono.setWidth(_alturaitem);
mostCurrent._imageviewicono.setHeight(_alturaitem);
mostCurrent._imageviewicono.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imageviewicono.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaceptaridioma.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_idiomaseleccionado = BA.ObjectToString(_value);
// A cursor left open from an earlier query is closed before the cursor object is reused.
if (mostCurrent._mainservice._cur.IsInitialized()) { 
mostCurrent._mainservice._cur.Close();};
// Joins campaign 1 with its messages. When no rows match, the message stays empty.
mostCurrent._mainservice._cur.setObject(mostCurrent._mainservice._sql1.ExecQuery("SELECT * FROM Publicidad,PublicidadMensajes WHERE PublicidadMensajes.Campaña=Publicidad.Campaña AND Publicidad.Campaña=1"));
_publicidad = "";
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
// The message column is named after the selected language.
_publicidad = mostCurrent._mainservice._cur.GetString(_idiomaseleccionado);
 };
// Placed 10 px below the list, across the panel's full width, and 180dip tall.
mostCurrent._marcaregistrada.SetLayout((int) (0),(int) (mostCurrent._listviewidiomas.getTop()+mostCurrent._listviewidiomas.getHeight()+10),mostCurrent._scrollviewidioma.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(180)));
mostCurrent._marcaregistrada.setText("");
mostCurrent._marcaregistrada.setText(_publicidad);
mostCurrent._marcaregistrada.BringToFront();
mostCurrent._marcaregistrada.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SERIF);
// An alpha of 0 makes the label background transparent, so the white serif text shows on the
// screen behind it.
mostCurrent._marcaregistrada.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._marcaregistrada.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._marcaregistrada.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The button moves below the message, and the panel grows by the same rule as in
// _acomodarelementos, so the scroll view reaches the button.
mostCurrent._btnaceptaridioma.setTop((int) (mostCurrent._marcaregistrada.getTop()+mostCurrent._marcaregistrada.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._scrollviewidioma.getPanel().setHeight((int) (mostCurrent._btnaceptaridioma.getTop()+mostCurrent._btnaceptaridioma.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(20))));
return "";
}
/**
 * Resets the selection state shared across instances in the process.
 */
public static String  _process_globals() throws Exception{
_posiciony = (int) (0);
_idiomaseleccionado = "";
return "";
}
public static String  _settapfortap() throws Exception{
String _altura = "";
int _ancho = 0;
int _xpos = 0;
// 320x50 banner scaled to the device and centred horizontally.
_altura = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)));
// Width keeps the 320:50 ratio, for example density 2 gives a height of 100 and a width of 640. A
// device width of 1080 then gives an x position of 220.
_ancho = (int) (Double.parseDouble(_altura)*320.0/50.0);
_xpos = (int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-_ancho)/(double)2);
// The view is created and added only on the first call. Later calls, such as the AdMob failure
// fallback, only reset the event handler and reload.
if (mostCurrent._adviewtap.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adviewtap.initialize(mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adviewtap.getObject()),_xpos,anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),_ancho,(int)(Double.parseDouble(_altura)));
 };
mostCurrent._adviewtap.setEventHandler(mostCurrent.activityBA,"AdViewEventHandler");
mostCurrent._adviewtap.loadAds();
return "";
}
}
