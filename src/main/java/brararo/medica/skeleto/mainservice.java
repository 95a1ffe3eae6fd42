/*
 * Android service that boots a process-wide BA runtime and forwards its lifecycle to named subs,
 * and it also holds the app's shared globals: bitmaps, the database location, one SQL connection,
 * one cursor, lists and screen sizes. onCreate builds processBA once per process, runs
 * initializeProcessGlobals on the main class by reflection and loads the subs map. After that,
 * handleStart and onDestroy raise service_start and service_destroy through it. _process_globals
 * must run before _cargabasedatos, because the latter uses _dbfiledir, _dbfilename and the _cur
 * cursor that it creates. Other modules read and replace _sql1 and _cur directly, so these statics
 * are shared state.
 */
package brararo.medica.skeleto;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class mainservice extends  android.app.Service{
	/**
	 * Turns any broadcast into a start of mainservice and packs the received intent as the
	 * b4a_internal_intent extra, so handleStart can pass the original intent to service_start
	 * instead of this wrapper.
	 */
	public static class mainservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, mainservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Points at the live instance between onCreate and onDestroy, and is null otherwise.
     */
    static mainservice mostCurrent;
	/**
	 * Static, so it outlives a destroyed service instance; a later onCreate in the same process
	 * skips the setup block and reuses it.
	 */
	public static BA processBA;
	
	private ServiceHelper _service;
    @Override
	public void onCreate() {
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "brararo.medica.skeleto", "brararo.medica.skeleto.mainservice");
			try {
                // The class name is built from the runtime package name plus ".main". Any failure
                // to find or invoke initializeProcessGlobals is rethrown unchecked and aborts
                // creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs, which handleStart checks to see whether service_start exists and how
            // many parameters it takes.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // onDestroy sets this back to paused, after the service link is cleared.
        processBA.setActivityPaused(false);
        if (BA.shellMode) {
            processBA.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.mainservice", processBA, _service);
        }
		BA.LogInfo("** Service (mainservice) Create **");
		processBA.raiseEvent(null, "service_create");
    }
	@Override
	public void onStart(Intent intent, int startId) {
		handleStart(intent);
	}
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	handleStart(intent);
        // START_NOT_STICKY means the system does not restart the service on its own after killing
        // it.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (mainservice) Start **");
    	// When no service_start sub is loaded, a start request only logs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			// With a null intent the wrapper is passed on uninitialized.
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
    	BA.LogInfo("** Service (mainservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // processBA itself stays alive; only its service link and mostCurrent are cleared.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_buscar = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_eclipse = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_eskeleto = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_lengua = null;
public static String _dbfilename = "";
public static String _dbfiledir = "";
public static boolean _terminar = false;
public static String _idioma = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.celular _celular = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
public static String _dispositivo = "";
public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
public brararo.medica.skeleto.buscar _buscar = null;
public brararo.medica.skeleto.tablet _tablet = null;
public brararo.medica.skeleto.editar _editar = null;
public brararo.medica.skeleto.eclipse _eclipse = null;
public brararo.medica.skeleto.verificacion _verificacion = null;
public static String _correousuario = "";
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _imprincipal = null;
public static String _huesobuscado = "";
public static anywheresoftware.b4a.objects.collections.List _huesosdesplegados = null;
public static anywheresoftware.b4a.objects.collections.List _tabshuesosdesplegados = null;
public static String _ultimoelemento = "";
public static boolean _firsttime = false;
public static int _ancho = 0;
public static int _alto = 0;
public brararo.medica.skeleto.diccionariocode _diccionariocode = null;
public static anywheresoftware.b4a.objects.collections.List _huesosespeciales = null;
public static String _vistaenzoom = "";
/**
 * Makes sure the database file exists in _dbfiledir and matches the installed app. If the file is
 * missing, the asset is copied and _dbfiledir becomes the directory returned. Otherwise the
 * Version from the first Configuracion row is compared with the package version code: a stored 3
 * against app code 4 copies again. An empty table gives 0, so any positive version code recopies.
 */
public static String  _cargabasedatos() throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
int _lectura = 0;
anywheresoftware.b4a.phone.PackageManagerWrapper _pi = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dbfiledir,_dbfilename)==anywheresoftware.b4a.keywords.Common.False) { 
_dbfiledir = _copydbfromassets(_dbfilename);
 }else {
_sql = new anywheresoftware.b4a.sql.SQL();
_sql.Initialize(_dbfiledir,_dbfilename,anywheresoftware.b4a.keywords.Common.False);
_cur.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT Version FROM Configuracion")));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_lectura = _cur.GetInt("Version");
 }else {
_lectura = (int) (0);
 };
// This closes the shared cursor and the local connection before the version check; _sql1 is not
// touched here.
_cur.Close();
_sql.Close();
_pi = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// A newer app version ships a newer database, so copy it again
if (_pi.GetVersionCode("brararo.medica.skeleto")>_lectura) { 
_dbfiledir = _copydbfromassets(_dbfilename);
 };
 };
return "";
}
/**
 * Copies the named asset into the default external directory when external storage is writable, or
 * into internal storage otherwise, and returns that directory. The loop checks for the file at n =
 * 0, 10, ..., 1000, which is 101 checks, and returns on the first success. If none succeeds, the
 * string form of Null is returned instead of a path.
 */
public static String  _copydbfromassets(String _name) throws Exception{
String _path = "";
int _n = 0;
_path = BA.ObjectToString((anywheresoftware.b4a.keywords.Common.File.getExternalWritable() ? (Object)(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()) : (Object)(anywheresoftware.b4a.keywords.Common.File.getDirInternal())));
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_name,_path,_name);
// Poll for the copied file, checking on every tenth iteration
{
final int step4 = 1;
final int limit4 = (int) (1000);
_n = (int) (0) ;
for (;(step4 > 0 && _n <= limit4) || (step4 < 0 && _n >= limit4) ;_n = ((int)(0 + _n + step4))  ) {
if (_n%10==0 && anywheresoftware.b4a.keywords.Common.File.Exists(_path,_name)) { 
return _path;
 };
 }
};
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
}
public static String  _process_globals() throws Exception{
_logo_buscar = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buscar.png");
_logo_eclipse = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Logo_icono.png");
_logo_eskeleto = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
_logo_lengua = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Lengua.png");
_dbfilename = "";
_dbfilename = "huesos.db3";
_dbfiledir = "";
// The default location is the external default directory, which is where _cargabasedatos first
// looks for huesos.db3.
_dbfiledir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
_terminar = anywheresoftware.b4a.keywords.Common.False;
_idioma = "";
// Created here but not opened; verificacion._verificarvariables opens _sql1 on _dbfiledir and
// _dbfilename.
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dispositivo = "";
_correousuario = "";
// Two empty wrappers: index 0 holds the axial image and index 1 the appendicular one, loaded on
// demand by verificacion._cargarimagenes.
_imprincipal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _imprincipal.length;
for (int i0 = 0;i0 < d0;i0++) {
_imprincipal[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_huesobuscado = "";
_huesosdesplegados = new anywheresoftware.b4a.objects.collections.List();
// Only this list is initialized here; _tabshuesosdesplegados and _huesosespeciales are created
// without Initialize.
_huesosdesplegados.Initialize();
_tabshuesosdesplegados = new anywheresoftware.b4a.objects.collections.List();
_ultimoelemento = "";
_firsttime = false;
_ancho = 0;
// 500 by 1000 dip converted to pixels for the current screen, for example 750 by 1500 at a scale
// of 1.5. verificacion uses these as the sample size of the main images.
_ancho = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500));
_alto = 0;
_alto = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000));
_huesosespeciales = new anywheresoftware.b4a.objects.collections.List();
_vistaenzoom = "";
return "";
}
/**
 * The three lifecycle subs raised by onCreate, handleStart and onDestroy do nothing and return an
 * empty string.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
