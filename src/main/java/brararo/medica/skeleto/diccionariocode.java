/*
 * Translates single words between languages using the PalabrasClave table in huesos.db3, where
 * each column holds one language. Two static strings name the source and target columns:
 * _process_globals sets both to "Español", _initialize replaces them, and _traducir reads them to
 * build its query. Each lookup opens and closes its own database connection, located through the
 * mainservice directory reached via the shared mostCurrent instance.
 */
package brararo.medica.skeleto;

public class diccionariocode 
{
/**
 * Always throws, so callers must use the static members instead.
 */
public static Object getObject()
    {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Static instance used only to reach _mainservice for the database directory.
     */
    private static diccionariocode mostCurrent = new diccionariocode();
public static String _idiomanativo = "";
public static String _idiomadestino = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public BraraRo.Animaciones.funciones _funciones = null;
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
public brararo.medica.skeleto.aparadorimagen _aparadorimagen = null;
public brararo.medica.skeleto.donar _donar = null;
// Returns the column names of PalabrasClave, one per language
public static String[] _idiomas(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String[] _campos = null;
int _r = 0;
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The third argument is false, so the database is not created if it does not exist.
_db.Initialize(mostCurrent._mainservice._dbfiledir,"huesos.db3",anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject(_db.ExecQuery("SELECT * FROM PalabrasClave"));
// The array is sized from the column count and filled with empty strings, so each slot is set even
// if the loop stops early.
_campos = new String[_cursor.getColumnCount()];
java.util.Arrays.fill(_campos,"");
{
final int step7 = 1;
final int limit7 = (int) (_cursor.getColumnCount()-1);
for (_r = (int) (0) ; (step7 > 0 && _r <= limit7) || (step7 < 0 && _r >= limit7); _r = ((int)(0 + _r + step7)) ) {
_cursor.setPosition(_r);
_campos[_r] = _cursor.GetColumnName(_r);
 }
};
_cursor.Close();
_db.Close();
return _campos;
}
public static String  _initialize(anywheresoftware.b4a.BA _ba,String _nativo,String _destino,String _id,String _idiomad) throws Exception{
_idiomanativo = _nativo;
// The target column comes from the fourth argument, not from _destino.
_idiomadestino = _idiomad;
return "";
}
public static String  _process_globals() throws Exception{
_idiomanativo = "";
_idiomanativo = "Español";
_idiomadestino = "";
_idiomadestino = "Español";
return "";
}
// Looks up the word in the native-language column and returns its translation, or the word itself if none is found
public static String  _traducir(anywheresoftware.b4a.BA _ba,String _palabra) throws Exception{
anywheresoftware.b4a.sql.SQL _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _resultado = "";
String _consulta = "";
_db = new anywheresoftware.b4a.sql.SQL();
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_resultado = "";
_consulta = "";
// The column names are joined into the SQL text, so they must be valid column names of
// PalabrasClave; only the word is bound as a parameter.
_consulta = "SELECT "+_idiomadestino+" FROM PalabrasClave WHERE "+_idiomanativo+"=?";
_db.Initialize(mostCurrent._mainservice._dbfiledir,"huesos.db3",anywheresoftware.b4a.keywords.Common.False);
_cursor.setObject(_db.ExecQuery2(_consulta,new String[]{_palabra}));
if (_cursor.getRowCount()>0) { 
if (0 > _cursor.getRowCount()-1) {
_resultado = "";
 }else {
_cursor.setPosition(0);
_resultado = _cursor.GetString(_idiomadestino);
// A matching row with an empty translation also falls back to the input word, so "hueso" with a
// blank target cell returns "hueso".
if ((_resultado).equals("")) { 
_resultado = _palabra;};
 };
 }else {
_resultado = _palabra;
 };
// The cursor is closed before the database on both branches.
_cursor.Close();
_db.Close();
return _resultado;
}
}
