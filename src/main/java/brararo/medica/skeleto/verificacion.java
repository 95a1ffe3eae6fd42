/*
 * Helper routines that work on mainservice's shared SQLite connection _sql1 and cursor _cur. They
 * list advertising banners and brand logos per company and campaign, resolve bone image file names
 * with per-language variants, lazily load the two main skeleton bitmaps, and settle the device
 * type, database connection and language. _verificarvariables opens _sql1 when needed, so it has
 * to run before the query routines. Every query replaces the object in the single shared cursor,
 * so a caller must read one result before starting the next query. Static members of mainservice
 * are reached through the _mainservice field, which Java resolves by type without dereferencing
 * it.
 */
package brararo.medica.skeleto;

import anywheresoftware.b4a.BA;

public class verificacion {
	/**
	 * The instance whose fields give access to other modules' statics.
	 */
	private static verificacion mostCurrent = new verificacion();
	public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * A code module has no object to return, so this always throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public BraraRo.Animaciones.funciones _funciones = null;
public brararo.medica.skeleto.main _main = null;
public brararo.medica.skeleto.celular _celular = null;
public brararo.medica.skeleto.elementosde _elementosde = null;
public brararo.medica.skeleto.seleccionidioma _seleccionidioma = null;
public brararo.medica.skeleto.buscar _buscar = null;
public brararo.medica.skeleto.tablet _tablet = null;
public brararo.medica.skeleto.editar _editar = null;
public brararo.medica.skeleto.eclipse _eclipse = null;
public brararo.medica.skeleto.mainservice _mainservice = null;
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
public brararo.medica.skeleto.diccionariocode _diccionariocode = null;
/**
 * Returns the banner images of one company in one campaign that suit the language, in cursor
 * order. An image is kept when its name contains the lower-cased language, so "English" keeps
 * "promo_english.png". For "Español" it also keeps names with neither "marca" nor an underscore,
 * such as "promo1.png", while "promo_marca.png" is dropped.
 */
public static anywheresoftware.b4a.objects.collections.List  _bannersdemarca(anywheresoftware.b4a.BA _ba,String _empresa,int _campain,String _idioma) throws Exception{
String _query = "";
anywheresoftware.b4a.objects.collections.List _laimagen = null;
String _laimg = "";
int _i = 0;
_query = "";
_laimagen = new anywheresoftware.b4a.objects.collections.List();
_laimg = "";
_i = 0;
// The campaign number is placed directly into the SQL, while the company is bound as a parameter.
_query = "SELECT Imagen FROM Publicidad WHERE Campaña="+BA.NumberToString(_campain)+" AND Empresa=?";
_laimagen.Initialize();
// An open previous cursor is closed before its object is replaced.
if (mostCurrent._mainservice._cur.IsInitialized()) { 
mostCurrent._mainservice._cur.Close();};
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery2(_query,new String[]{_empresa})));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._mainservice._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
mostCurrent._mainservice._cur.setPosition(_i);
_laimg = mostCurrent._mainservice._cur.GetString("Imagen");
if (_laimg.contains(_idioma.toLowerCase())==anywheresoftware.b4a.keywords.Common.True) { 
_laimagen.Add((Object)(_laimg));
 }else if(_idioma.equals("Español")) { 
// Spanish banners carry neither the brand marker nor a language suffix
if (_laimg.contains("marca")==anywheresoftware.b4a.keywords.Common.False && _laimg.contains("_")==anywheresoftware.b4a.keywords.Common.False) { 
_laimagen.Add((Object)(_laimg));
 };
 };
 }
;
 };
 };
return _laimagen;
}
/**
 * Joins the _bannersdemarca results company by company, in list order. An empty company list sets
 * the loop limit to -1, so an empty list is returned.
 */
public static anywheresoftware.b4a.objects.collections.List  _bannersdemarcas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _empresas,int _campain,String _idioma) throws Exception{
anywheresoftware.b4a.objects.collections.List _las = null;
int _i = 0;
_las = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_las.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_empresas.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_las.AddAll(_bannersdemarca(_ba,BA.ObjectToString(_empresas.Get(_i)),_campain,_idioma));
 }
};
return _las;
}
/**
 * Loads both main bitmaps from assets when either one is missing, sampled against the pixel size
 * _ancho by _alto from mainservice. When both are already loaded it does nothing.
 */
public static String  _cargarimagenes(anywheresoftware.b4a.BA _ba,String _quien) throws Exception{
int _ancho = 0;
int _alto = 0;
if (mostCurrent._mainservice._imprincipal[(int) (0)].IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mainservice._imprincipal[(int) (1)].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ancho = mostCurrent._mainservice._ancho;
_alto = mostCurrent._mainservice._alto;
mostCurrent._mainservice._imprincipal[(int) (0)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"axial.jpg",_ancho,_alto);
mostCurrent._mainservice._imprincipal[(int) (1)].InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"apendicular.jpg",_ancho,_alto);
 };
return "";
}
/**
 * Maps "Axial" to index 0 and "Apendicular" to index 1, loading the bitmaps first if needed; any
 * other value returns null.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _imagen(anywheresoftware.b4a.BA _ba,String _de,String _huesobuscadote) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
if (_de.equals("Axial")) { 
if (mostCurrent._mainservice._imprincipal[(int) (0)].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cargarimagenes(_ba,mostCurrent._mainservice._dispositivo);
 };
_bm = mostCurrent._mainservice._imprincipal[(int) (0)];
 }else if(_de.equals("Apendicular")) { 
if (mostCurrent._mainservice._imprincipal[(int) (1)].IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cargarimagenes(_ba,mostCurrent._mainservice._dispositivo);
 };
_bm = mostCurrent._mainservice._imprincipal[(int) (1)];
 };
return _bm;
}
/**
 * Looks up the first Huesos row whose Hueso matches the LIKE pattern and returns its Gif file
 * name, adjusted for language. For a non-gif name and a language other than Español, "femur.png"
 * with "English" becomes "femur_English.png". If that name is not in the assets, or the row or the
 * name is empty, "Logo.png" is returned.
 */
public static String  _imagenanatomicadehueso(anywheresoftware.b4a.BA _ba,String _hueso,String _idioma_imag) throws Exception{
String _valor = "";
String _consulta = "";
String _ext = "";
String _segunda_img = "";
_valor = "";
_consulta = "SELECT * FROM Huesos WHERE Hueso LIKE ?";
_ext = "";
_segunda_img = "";
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery2(_consulta,new String[]{_hueso})));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_valor = mostCurrent._mainservice._cur.GetString("Gif");
if (_valor.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// Non-gif images have a per-language variant named name_language.ext
if (_valor.contains(".gif")==anywheresoftware.b4a.keywords.Common.False && _idioma_imag.equals("Español")==anywheresoftware.b4a.keywords.Common.False) { 
// lastIndexOf finds the final dot, so "a.b.png" keeps "a.b" as the base and ".png" as the
// extension.
_ext = _valor.substring(_valor.lastIndexOf("."));
_segunda_img = _valor.substring((int) (0),_valor.lastIndexOf("."))+"_"+_idioma_imag+_ext;
_valor = _segunda_img;
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_valor)==anywheresoftware.b4a.keywords.Common.False) { 
_valor = "Logo.png";
 };
 }else {
_valor = "Logo.png";
 };
 }else {
_valor = "Logo.png";
 };
return _valor;
}
/**
 * Same lookup using the Imagen column. Here the existence check runs on the base name, and the
 * language variant built after it is returned only when it exists; else the base image stays.
 */
public static String  _imagenmorfologicadehueso(anywheresoftware.b4a.BA _ba,String _hueso,String _idioma_imag) throws Exception{
String _valor = "";
String _consulta = "";
String _ext = "";
String _segunda_img = "";
_valor = "";
_consulta = "SELECT * FROM Huesos WHERE Hueso LIKE ?";
_ext = "";
_segunda_img = "";
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery2(_consulta,new String[]{_hueso})));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_valor = mostCurrent._mainservice._cur.GetString("Imagen");
if (_valor.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_valor)==anywheresoftware.b4a.keywords.Common.False) { 
_valor = "Logo.png";
 }else {
if (_idioma_imag.equals("Español")==anywheresoftware.b4a.keywords.Common.False) { 
_ext = _valor.substring(_valor.lastIndexOf("."));
_segunda_img = _valor.substring((int) (0),_valor.lastIndexOf("."))+"_"+_idioma_imag+_ext;
// For example, "craneo.jpg" with "English" tries "craneo_English.jpg" and keeps "craneo.jpg" if
// that file is absent.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_segunda_img)) { 
_valor = _segunda_img;};
 };
 };
 }else {
_valor = "Logo.png";
 };
 }else {
_valor = "Logo.png";
 };
return _valor;
}
/**
 * Returns the first image of the company in the campaign whose name contains "marca", or an empty
 * string when there is none. Here the campaign is compared as a quoted string.
 */
public static String  _logodemarca(anywheresoftware.b4a.BA _ba,String _empresa,int _campain) throws Exception{
String _query = "";
anywheresoftware.b4a.objects.collections.List _lamarca = null;
String _lamarca2 = "";
_query = "";
_lamarca = new anywheresoftware.b4a.objects.collections.List();
_lamarca2 = "";
_query = "SELECT Imagen FROM Publicidad WHERE Campaña='"+BA.NumberToString(_campain)+"' AND Empresa=? AND Imagen LIKE '%marca%'";
_lamarca.Initialize();
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery2(_query,new String[]{_empresa})));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
_lamarca2 = mostCurrent._mainservice._cur.GetString("Imagen");
 };
return _lamarca2;
}
/**
 * Gives one entry per company, in input order, with an empty string where no logo exists, so
 * positions line up with _empresas.
 */
public static anywheresoftware.b4a.objects.collections.List  _logosdemarcas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _empresas,int _campain) throws Exception{
anywheresoftware.b4a.objects.collections.List _lamarcas = null;
int _i = 0;
_lamarcas = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_lamarcas.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_empresas.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_lamarcas.Add((Object)(_logodemarca(_ba,BA.ObjectToString(_empresas.Get(_i)),_campain)));
 }
};
return _lamarcas;
}
/**
 * Lists each company that appears in the campaign once, via GROUP BY; an empty result gives an
 * empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _marcasdecampain(anywheresoftware.b4a.BA _ba,int _campain) throws Exception{
String _query = "";
anywheresoftware.b4a.objects.collections.List _marcas = null;
int _i = 0;
_query = "";
_marcas = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_query = "SELECT Empresa FROM Publicidad WHERE Campaña='"+BA.NumberToString(_campain)+"' GROUP BY Empresa";
_marcas.Initialize();
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery(_query)));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._mainservice._cur.getRowCount()-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
mostCurrent._mainservice._cur.setPosition(_i);
_marcas.Add((Object)(mostCurrent._mainservice._cur.GetString("Empresa")));
 }
};
 };
return _marcas;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Makes sure the device type, database connection and language are set, and returns false when it
 * cannot. The device type is set only while empty: an approximate screen size of 7.0 inches gives
 * "Tablet", and 5.5 gives "Celular".
 */
public static boolean  _verificarvariables(anywheresoftware.b4a.BA _ba,boolean _quedecide) throws Exception{
if (mostCurrent._mainservice._dispositivo.equals("")) { 
// Screens larger than 6 inches are treated as tablets
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues((_ba)).getApproximateScreenSize()>6.0) { 
mostCurrent._mainservice._dispositivo = "Tablet";
 }else {
mostCurrent._mainservice._dispositivo = "Celular";
 };
 };
// A null connection ends with false; an unopened one is opened on the file named by _dbfiledir and
// _dbfilename.
if (mostCurrent._mainservice._sql1== null) { 
return anywheresoftware.b4a.keywords.Common.False;
}else if(mostCurrent._mainservice._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mainservice._sql1.Initialize(mostCurrent._mainservice._dbfiledir,mostCurrent._mainservice._dbfilename,anywheresoftware.b4a.keywords.Common.False);
 };
// When _quedecide is true, a null or empty _idioma is accepted. The && order on the next check
// stops equals from running on null in that case.
if (mostCurrent._mainservice._idioma== null && _quedecide==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_quedecide==anywheresoftware.b4a.keywords.Common.False && mostCurrent._mainservice._idioma.equals("")) { 
// The language comes from the first Configuracion row; with no rows _idioma stays empty and true
// is still returned.
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery("SELECT Idioma FROM Configuracion")));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
mostCurrent._mainservice._cur.setPosition((int) (0));
mostCurrent._mainservice._idioma = mostCurrent._mainservice._cur.GetString("Idioma");
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
