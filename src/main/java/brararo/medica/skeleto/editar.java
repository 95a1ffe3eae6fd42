/*
 * Static helpers for B4A Android screens: finding views by tag or identity, moving views into a
 * ScrollView, walking TabHost internals for pages and titles, sizing text and buttons, drawing,
 * scaling and recycling bitmaps, setting window flags and transitions, and reading one value from
 * a database query. Every method is static and takes the caller's BA. Only _obtenerescalarstring
 * touches shared state: it replaces the cursor of _mainservice, reached through mostCurrent.
 * Several helpers chain: both draw methods recycle their bitmap through _eliminarimagen,
 * _dimensiontextomultilinea sizes a slice of text with _dimensiontexto, _gettabhofpanel climbs
 * with _getparent, and _settitletab checks its write with _gettitletab. Lookups report absence as
 * -1, false, an empty string or an uninitialized wrapper rather than throwing.
 */
package brararo.medica.skeleto;

import BraraRo.Animaciones.funciones;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class editar {
	/**
	 * The single static instance through which _obtenerescalarstring reaches the _mainservice and
	 * _diccionariocode fields; the other helpers ignore it.
	 */
	private static editar mostCurrent = new editar();
	public Common __c = null;
	public funciones _funciones = null;
	public main _main = null;
	public celular _celular = null;
	public elementosde _elementosde = null;
	public seleccionidioma _seleccionidioma = null;
	public buscar _buscar = null;
	public tablet _tablet = null;
	public eclipse _eclipse = null;
	public verificacion _verificacion = null;
	public mainservice _mainservice = null;
	public aparadorimagen _aparadorimagen = null;
	public donar _donar = null;
	public diccionariocode _diccionariocode = null;
	public static Object getObject() {
		// The module has no instance object to hand out, so any call to this fails at once.
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Moves every direct child of the activity except _sc into _sc's inner panel, keeping each view's
 * left, top, width and height. Other ScrollViews on the activity are moved too. The inner panel's
 * height is left as is.
 */
public static String  _activityascrollview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,anywheresoftware.b4a.objects.ScrollViewWrapper _sc) throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _rsc = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _numviews = 0;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
boolean _agregar = false;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
int[] _widths;
int[] _heights;
int[] _tops;
int[] _lefts;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
int _ii = 0;
_rsc = new anywheresoftware.b4a.objects.ActivityWrapper();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Views are added to the ScrollView's inner panel, not to the ScrollView itself.
_pnl = _sc.getPanel();
_numviews = 0;
_numviews = _activity.getNumberOfViews();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// collects every view of the activity except the target ScrollView itself
{
final int step9 = 1;
final int limit9 = (int) (_numviews-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_agregar = true;
// Only a ScrollView can be the target, so the identity check runs only for ScrollView children and
// every other view is kept.
if (_activity.GetView(_i).getObjectOrNull() instanceof android.widget.ScrollView) { 
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.setObject((android.widget.ScrollView)(_activity.GetView(_i).getObject()));
// Compared through the wrappers, so only the very ScrollView passed as _sc is excluded.
_agregar = !_scv.equals(_sc);
 };
if (_agregar) { 
_lst.Add(_activity.GetView(_i).getObject());
 };
 }
};
// Views are collected into a list before any is removed, so removing them never shifts the
// activity indexes still being scanned.
_widths = new int[_lst.getSize()];
;
_heights = new int[_lst.getSize()];
;
_tops = new int[_lst.getSize()];
;
_lefts = new int[_lst.getSize()];
;
{
final int step35 = 1;
final int limit35 = (int) (_lst.getSize()-1);
for (_i = (int) (0) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw.setObject((android.view.View)(_lst.Get(_i)));
// Geometry is read before RemoveView, while the view is still laid out in the activity, and is
// replayed by the next loop.
_widths[_i] = _vw.getWidth();
_heights[_i] = _vw.getHeight();
_lefts[_i] = _vw.getLeft();
_tops[_i] = _vw.getTop();
_vw.RemoveView();
 }
};
{
final int step41 = 1;
final int limit41 = (int) (_lst.getSize()-1);
for (_ii = (int) (0) ; (step41 > 0 && _ii <= limit41) || (step41 < 0 && _ii >= limit41); _ii = ((int)(0 + _ii + step41)) ) {
// Each view is re-added at its recorded position, so the layout looks the same inside the panel.
_pnl.AddView((android.view.View)(_lst.Get(_ii)),_lefts[_ii],_tops[_ii],_widths[_ii],_heights[_ii]);
 }
};
return "";
}
/**
 * Returns a height for a toggle button: twice its measured text height scaled by density, never
 * below 100 dip. Example at density 1.5: a measured 40 px gives 40 × 3 = 120 px, below 100 dip =
 * 150 px, so 150 is returned.
 */
public static int  _altoboton(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _boton,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _temp = null;
String _txt = "";
int _altoboton = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
_txt = "";
_temp = new anywheresoftware.b4a.objects.LabelWrapper();
// Only the off-state text is measured, so a longer on-state text does not change the result.
_txt = _boton.getTextOff();
_temp.Initialize(_ba,"Lab");
// a temporary label with the button's text is used to measure the text height
_act.AddView((android.view.View)(_temp.getObject()),_boton.getLeft(),_boton.getTop(),_boton.getWidth(),_boton.getHeight());
_temp.setText(_txt);
_temp.setTextSize((float)(_boton.getTextSize()));
_su = new anywheresoftware.b4a.objects.StringUtils();
_altoboton = _su.MeasureMultilineTextHeight((android.widget.TextView)(_temp.getObject()),_txt);
// The measuring label is removed before returning, so the activity is left as it was.
_temp.RemoveView();
// DipToCurrent(2) is 2 × density, so this doubles the height and converts it for the screen.
_altoboton = (int) (_altoboton*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
if ((_altoboton<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))) { 
_altoboton = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 };
if (true) return _altoboton;
return 0;
}
/**
 * Returns the index of the first entry equal to _texto, or -1 when there is none. Null entries are
 * skipped, so ["a", null, "b"] with "b" gives 2.
 */
public static int  _contieneelemento(anywheresoftware.b4a.BA _ba,String[] _lista,String _texto) throws Exception{
int _i = 0;
int _i2 = 0;
_i = (int) (-1);
{
final int step2 = 1;
final int limit2 = (int) (_lista.length-1);
for (_i2 = (int) (0) ; (step2 > 0 && _i2 <= limit2) || (step2 < 0 && _i2 >= limit2); _i2 = ((int)(0 + _i2 + step2)) ) {
if (_lista[_i2]!= null) { 
if ((_lista[_i2]).equals(_texto)) { 
_i = _i2;
if (true) return _i;
 };
 };
 }
};
if (true) return _i;
return 0;
}
/**
 * True when _elemento is _contenedor itself or one of its direct children; deeper descendants are
 * not searched. Branches are tried in the order shown and the first type that matches decides
 * which children are scanned.
 */
public static boolean  _contienevista(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _contenedor,anywheresoftware.b4a.objects.ConcreteViewWrapper _elemento) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.TabHostWrapper _tab = null;
int _i = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_tab = new anywheresoftware.b4a.objects.TabHostWrapper();
if (_contenedor.equals(_elemento)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
// Any ViewGroup container, a Panel for example, is scanned here by child index.
if (_contenedor.getObjectOrNull() instanceof android.view.ViewGroup) { 
_pnl.setObject((android.view.ViewGroup)(_contenedor.getObject()));
{
final int step4 = 1;
final int limit4 = (int) (_pnl.getNumberOfViews()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_pnl.GetView(_i).equals((Object)(_elemento))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
 }else 
{ if (_contenedor.getObjectOrNull() instanceof anywheresoftware.b4a.BALayout) { 
_act.setObject((anywheresoftware.b4a.BALayout)(_contenedor.getObject()));
{
final int step10 = 1;
final int limit10 = (int) (_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_act.GetView(_i).equals((Object)(_elemento))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
 }else 
{ if (_contenedor.getObjectOrNull() instanceof android.widget.ScrollView) { 
// A ScrollView's content lives in its inner panel, so that panel's children are scanned.
_sv.setObject((android.widget.ScrollView)(_contenedor.getObject()));
{
final int step16 = 1;
final int limit16 = (int) (_sv.getPanel().getNumberOfViews()-1);
for (_i = (int) (0) ; (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16)) ) {
if (_sv.getPanel().GetView(_i).equals((Object)(_elemento))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
 }else 
{ if (_contenedor.getObjectOrNull() instanceof android.widget.TabHost) { 
// A TabHost container is only wrapped; none of its children is compared, so such a call falls
// through to false.
_tab.setObject((android.widget.TabHost)(_contenedor.getObject()));
 };
 }}}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Same branch order as _contienevista, but returns the child's index in its container, or -1; a
 * container is not counted as containing itself.
 */
public static int  _contienevista2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _contenedor,anywheresoftware.b4a.objects.ConcreteViewWrapper _elemento) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.TabHostWrapper _tab = null;
int _i = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_tab = new anywheresoftware.b4a.objects.TabHostWrapper();
_i = (int) (-1);
if (_contenedor.getObjectOrNull() instanceof android.view.ViewGroup) { 
_pnl.setObject((android.view.ViewGroup)(_contenedor.getObject()));
{
final int step4 = 1;
final int limit4 = (int) (_pnl.getNumberOfViews()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_pnl.GetView(_i).equals((Object)(_elemento))) { 
if (true) return _i;};
 }
};
 }else 
{ if (_contenedor.getObjectOrNull() instanceof anywheresoftware.b4a.BALayout) { 
_act.setObject((anywheresoftware.b4a.BALayout)(_contenedor.getObject()));
{
final int step10 = 1;
final int limit10 = (int) (_act.getNumberOfViews()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_act.GetView(_i).equals((Object)(_elemento))) { 
if (true) return _i;};
 }
};
// A BALayout container that lacks the element ends here with -1.
if (true) return (int) (-1);
 }else 
{ if (_contenedor.getObjectOrNull() instanceof android.widget.ScrollView) { 
_sv.setObject((android.widget.ScrollView)(_contenedor.getObject()));
{
final int step19 = 1;
final int limit19 = (int) (_sv.getPanel().getNumberOfViews()-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
if (_sv.getPanel().GetView(_i).equals((Object)(_elemento))) { 
if (true) return _i;};
 }
};
if (true) return (int) (-1);
 }else 
{ if (_contenedor.getObjectOrNull() instanceof android.widget.TabHost) { 
_tab.setObject((android.widget.TabHost)(_contenedor.getObject()));
 };
 }}}
;
if (true) return (int) (-1);
return 0;
}
/**
 * Draws _b stretched into the rectangle (0, 0, _width, _height) of the activity's canvas, redraws
 * the activity and then recycles _b, so the caller must not use _b after the call.
 */
public static String  _dibujarimagenenactivity(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,int _width,int _height,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_can.Initialize((android.view.View)(_act.getObject()));
_rec.Initialize((int) (0),(int) (0),_width,_height);
// A null source rectangle draws the whole bitmap, scaled to fit the target rectangle.
_can.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
_act.Invalidate();
// Recycling comes last, after the bitmap has been drawn and the redraw requested.
_eliminarimagen(_ba,_b);
return "";
}
/**
 * Panel version of _dibujarimagenenactivity, with the same stretch, redraw and recycle of _b.
 */
public static String  _dibujarimagenenpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _width,int _height,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _can = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
_can = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_can.Initialize((android.view.View)(_pnl.getObject()));
_rec.Initialize((int) (0),(int) (0),_width,_height);
_can.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
_pnl.Invalidate();
_eliminarimagen(_ba,_b);
return "";
}
/**
 * Estimates a font size for _texto inside a box of _ancho × _alto and clamps it to at most 100.
 * Example with 10 characters in 200 × 200: width becomes 180, the height passes the ratio test,
 * divisor int(7.95 × 10 + 2.08) = 81, giving 14 × 180 / 81 ≈ 31.
 */
public static int  _dimensiontexto(anywheresoftware.b4a.BA _ba,String _texto,int _ancho,int _alto) throws Exception{
double _esperado = 0;
int _factor = 0;
int _fontreal = 0;
// empirical estimate of the font size that fits the text into 90% of the width
_ancho = (int) (_ancho*0.9);
_esperado = 0;
// Boxes at least about as tall as wide use the length-only formula; flatter boxes use the
// width-and-height formula below.
if ((_alto>=_ancho*0.9444444444444444)) { 
_esperado = (14*_ancho)/(double)(_texto.length()<=50 ? (int) (7.95*_texto.length()+2.08) : 400);
 }else {
// Example with 20 characters in 300 × 100: width 270, factor int(-285.8 + 914.29) = 628, size 14 ×
// 270 × 100 / (20 × 628) ≈ 30. From 63 characters on the factor stays at 14.
_factor = _texto.length()<=63 ? (int) (-14.29*_texto.length()+914.29) : 14;
_esperado = (14*_ancho*_alto)/(double)(_texto.length()*_factor);
 };
// The cast truncates toward zero, so any estimate below 1 becomes 0.
_fontreal = (int) (_esperado);
if (_fontreal==0) { 
_fontreal = (int) (0);
 }else 
{ if (_fontreal>100) { 
_fontreal = (int) (100);
 };};
if (true) return _fontreal;
return 0;
}
/**
 * Sizes text meant to wrap over _lineas lines by fitting its first len/_lineas characters into a
 * height of _alto/_lineas. Example: 30 characters over 3 lines sizes the first 10 characters
 * against a third of the height.
 */
public static int  _dimensiontextomultilinea(anywheresoftware.b4a.BA _ba,String _texto,int _ancho,int _alto,int _lineas) throws Exception{
String _kls = "";
int _fontreal = 0;
// The slice length is rounded, so for 7 characters over 2 lines round(3.5) = 4 characters are
// used.
_kls = _texto.substring((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Round(_texto.length()/(double)_lineas)));
_fontreal = _dimensiontexto(_ba,_kls,_ancho,(int) (anywheresoftware.b4a.keywords.Common.Round(_alto/(double)_lineas)));
// Unlike _dimensiontexto, a zero result is raised to 1 here.
if (_fontreal==0) { 
_fontreal = (int) (1);
 };
if (true) return _fontreal;
return 0;
}
/**
 * Returns the first direct child of the activity whose Tag equals _vista. When _vista is null or
 * nothing matches it returns a new uninitialized wrapper, so callers test IsInitialized instead of
 * null.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _elementoenactivity(anywheresoftware.b4a.BA _ba,String _vista,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
if (_vista!= null) { 
{
final int step3 = 1;
final int limit3 = (int) (_activity.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Views without a tag are skipped before equals is called on the tag.
if (_activity.GetView(_i).getTag()!= null) { 
if (_activity.GetView(_i).getTag().equals((Object)(_vista))) { 
if (true) return _activity.GetView(_i);
 };
 };
 }
};
 };
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
if (true) return _v;
return null;
}
/**
 * Panel version of _elementoenactivity. It also skips views whose tag is the empty string, and a
 * null _vista simply matches nothing.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _elementoenpanel(anywheresoftware.b4a.BA _ba,String _vista,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
{
final int step2 = 1;
final int limit2 = (int) (_panel.getNumberOfViews()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw = _panel.GetView(_i);
if (_vw.getTag()!= null && !_vw.getTag().equals("")) { 
if (_vw.getTag().equals((Object)(_vista))) { 
if (true) return _panel.GetView(_i);
 };
 };
 }
};
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
if (true) return _v;
return null;
}
public static String  _eliminarespacios(anywheresoftware.b4a.BA _ba,String _texto) throws Exception{
// Removes only the space character; tabs and other whitespace stay.
if (true) return _texto.replace(" ","");
return "";
}
/**
 * Frees the bitmap's pixels through reflection and then detaches it from the wrapper, so
 * IsInitialized turns false and a second call does nothing.
 */
public static String  _eliminarimagen(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
if (_bmp.IsInitialized()) { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_bmp.getObject());
_ref.RunMethod("recycle");
_bmp.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
/**
 * True if any entry of _lista equals _elemento. Each entry has equals called on it, so the list
 * must hold no null entries.
 */
public static boolean  _existeelemento(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lista,Object _elemento) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_lista.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_lista.Get(_i).equals(_elemento)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Index-returning twin of _existeelemento: the first matching index, or -1 for no match or an
 * empty list.
 */
public static int  _existeelemento2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lista,Object _elemento) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_lista.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_lista.Get(_i).equals(_elemento)) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * True if any view in the activity's whole tree is a ToggleButton whose own Visible flag is set; a
 * parent's visibility is not checked.
 */
public static boolean  _existetoogle(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList _vistas = null;
boolean _result = false;
_i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_result = false;
// GetAllViewsRecursive reaches views nested inside panels, unlike the direct-child scans used
// elsewhere here.
_vistas = _act.GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_vistas.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
// One wrapper is reused for every view; the loop keeps scanning after a match, but the result
// stays true.
_v.setObject((android.view.View)(_vistas.Get(_i)));
if ((_v.getObjectOrNull() instanceof android.widget.ToggleButton) && (_v.getVisible()==anywheresoftware.b4a.keywords.Common.True)) { 
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return _result;
return false;
}
/**
 * Switches the named activity's window between fullscreen and normal. _activity is the activity
 * name that GetMostCurrent looks up, so that activity must be the one currently running.
 */
public static String  _fullscreen(anywheresoftware.b4a.BA _ba,boolean _hidetitlebar,String _activity) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _ref.GetMostCurrent(_activity);
_ref.Target = _ref.RunMethod("getWindow");
// 2048 = FLAG_FORCE_NOT_FULLSCREEN, 1024 = FLAG_FULLSCREEN
if (_hidetitlebar) { 
// The opposite flag is cleared before the wanted one is added, so the two never end up set
// together.
_ref.RunMethod2("clearFlags",BA.NumberToString(2048),"java.lang.int");
_ref.RunMethod2("addFlags",BA.NumberToString(1024),"java.lang.int");
 }else {
_ref.RunMethod2("addFlags",BA.NumberToString(2048),"java.lang.int");
_ref.RunMethod2("clearFlags",BA.NumberToString(1024),"java.lang.int");
 };
return "";
}
/**
 * Returns the content panel of page _indice of a TabHost, or a wrapper around null when the index
 * is past the last tab or the page is not a ViewGroup. The index must not be negative.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _getpaneloftab(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.TabHostWrapper _tab,int _indice) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.PanelWrapper _tabwidget = null;
anywheresoftware.b4a.objects.PanelWrapper _tabcontent = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tabpanel = null;
if (_indice<=_tab.getTabCount()-1) { 
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.setObject((android.view.ViewGroup)(_tab.getObject()));
_tabwidget = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the TabHost holds both the tab strip and the page container.
_tabwidget.setObject((android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
// the tab pages are the children of the second view inside the TabHost's first child
_tabcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_tabcontent.setObject((android.view.ViewGroup)(_tabwidget.GetView((int) (1)).getObject()));
_tabpanel = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_tabpanel = _tabcontent.GetView(_indice);
if (_tabpanel.getObjectOrNull() instanceof android.view.ViewGroup) { 
if (true) return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_tabpanel.getObject()));
 };
 };
if (true) return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null));
return null;
}
/**
 * Wraps the view's parent as returned by getParent through reflection.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vista) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_vista.getObject());
if (true) return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ref.RunMethod("getParent")));
return null;
}
/**
 * Climbs from _panel through its parents and returns the enclosing TabHost. If the activity layout
 * is reached first the loop still stops, but the TabHost cast at the end then throws, so the panel
 * must sit inside a TabHost.
 */
public static anywheresoftware.b4a.objects.TabHostWrapper  _gettabhofpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _temp = null;
boolean _sigue = false;
anywheresoftware.b4a.objects.TabHostWrapper _tab = null;
_temp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_temp.setObject((android.view.View)(_panel.getObject()));
_sigue = anywheresoftware.b4a.keywords.Common.True;
// climbs the view hierarchy until a TabHost or the activity is reached
while (_sigue==anywheresoftware.b4a.keywords.Common.True) {
_temp = _getparent(_ba,_temp);
if (_temp.getObjectOrNull() instanceof android.widget.TabHost) { 
_sigue = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if (_temp.getObjectOrNull() instanceof anywheresoftware.b4a.BALayout) { 
anywheresoftware.b4a.keywords.Common.Log("Activity");
_sigue = anywheresoftware.b4a.keywords.Common.False;
 }else {
_sigue = anywheresoftware.b4a.keywords.Common.True;
 };};
// Logs the loop flag on each step, so every climb writes one log line per level.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_sigue));
 }
;
_tab = new anywheresoftware.b4a.objects.TabHostWrapper();
_tab.setObject((android.widget.TabHost)(_temp.getObject()));
if (true) return _tab;
return null;
}
/**
 * Reads the title text of tab _indice from the tab strip. Returns an empty string when the index
 * is past the last tab or the indicator's second child is not a TextView.
 */
public static String  _gettitletab(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.TabHostWrapper _tab,int _indice) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _result = null;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _tabwidget = null;
anywheresoftware.b4a.objects.PanelWrapper _tabindicators = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tabtitle = null;
_result = new anywheresoftware.b4a.objects.LabelWrapper();
if (_indice<=_tab.getTabCount()-1) { 
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp.setObject((android.view.ViewGroup)(_tab.getObject()));
_tabwidget = new anywheresoftware.b4a.objects.PanelWrapper();
_tabwidget.setObject((android.view.ViewGroup)(_tmp.GetView((int) (0)).getObject()));
_tabindicators = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the tab strip's container holds one indicator view per tab, in tab order.
_tabindicators.setObject((android.view.ViewGroup)(_tabwidget.GetView((int) (0)).getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_tabindicators.GetView(_indice).getObject()));
// the title label is the second child of the tab indicator
_tabtitle = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_tabtitle = _pnl.GetView((int) (1));
if (_tabtitle.getObjectOrNull() instanceof android.widget.TextView) { 
_result.setObject((android.widget.TextView)(_tabtitle.getObject()));
 };
 };
if (true) return (_result.IsInitialized()?_result.getText():"");
return "";
}
public static String  _mostrarmemoria(anywheresoftware.b4a.BA _ba,String _texto) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Runs _consulta and returns the first row's column selected by _diccionariocode._idiomadestino,
 * or an empty string when there are no rows. The cursor stays open after return until the next
 * call closes it.
 */
public static String  _obtenerescalarstring(anywheresoftware.b4a.BA _ba,String _consulta) throws Exception{
String _temp = "";
_temp = "";
// Closes and replaces whatever cursor _mainservice._cur held, so the shared cursor now points at
// this query's result.
if (mostCurrent._mainservice._cur.IsInitialized()) { 
mostCurrent._mainservice._cur.Close();};
mostCurrent._mainservice._cur.setObject((android.database.Cursor)(mostCurrent._mainservice._sql1.ExecQuery(_consulta)));
if (mostCurrent._mainservice._cur.getRowCount()>0) { 
// Only the first row is read; any further rows are ignored.
mostCurrent._mainservice._cur.setPosition((int) (0));
_temp = mostCurrent._mainservice._cur.GetString(mostCurrent._diccionariocode._idiomadestino);
 }else {
_temp = "";
 };
if (true) return _temp;
return "";
}
/**
 * Returns the index of the first slot whose bitmap is not initialized, or -1 when all slots are in
 * use. Example: slots [loaded, empty, empty] give 1. Every slot must hold a wrapper, since
 * IsInitialized is called on each.
 */
public static int  _primerindicenulo(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _matriz) throws Exception{
int _i = 0;
_i = (int) (-1);
{
final int step2 = 1;
final int limit2 = (int) (_matriz.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (anywheresoftware.b4a.keywords.Common.Not(_matriz[_i].IsInitialized())) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * String version of _primerindicenulo: the first null or empty entry counts as free, so ["a", "",
 * null] gives 1.
 */
public static int  _primerindicenulo2(anywheresoftware.b4a.BA _ba,String[] _lista) throws Exception{
int _i = 0;
_i = (int) (-1);
{
final int step2 = 1;
final int limit2 = (int) (_lista.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_lista[_i]== null || (_lista[_i]).equals("")) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets the enter and exit animations of the current activity transition by resource name, for
 * example names defined under the app's anim resources.
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _in,String _out) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
String _package = "";
int _inid = 0;
int _outid = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// resolves the animation resource ids by name from the app's R$anim class
_package = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_inid = (int)(BA.ObjectToNumber(_ref.GetStaticField(_package+".R$anim",_in)));
_outid = (int)(BA.ObjectToNumber(_ref.GetStaticField(_package+".R$anim",_out)));
// Falls back to _ba itself when it has no process BA, so the call works from either kind of
// context. Android applies overridePendingTransition only right after a start or finish of an
// activity.
_ref.Target = _ref.GetActivity((_ba.processBA== null) ? _ba : _ba.processBA);
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_inid),(Object)(_outid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Writes _titulo into the title label of tab _indice and returns whether reading it back through
 * _gettitletab gives the same text. Returns false without writing when the index is past the last
 * tab or the label is not a TextView.
 */
public static boolean  _settitletab(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.TabHostWrapper _tab,int _indice,String _titulo) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _result = null;
anywheresoftware.b4a.objects.PanelWrapper _tmp = null;
anywheresoftware.b4a.objects.PanelWrapper _tabwidget = null;
anywheresoftware.b4a.objects.PanelWrapper _tabindicators = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tabtitle = null;
_result = new anywheresoftware.b4a.objects.LabelWrapper();
if (_indice<=_tab.getTabCount()-1) { 
_tmp = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp.setObject((android.view.ViewGroup)(_tab.getObject()));
_tabwidget = new anywheresoftware.b4a.objects.PanelWrapper();
_tabwidget.setObject((android.view.ViewGroup)(_tmp.GetView((int) (0)).getObject()));
_tabindicators = new anywheresoftware.b4a.objects.PanelWrapper();
_tabindicators.setObject((android.view.ViewGroup)(_tabwidget.GetView((int) (0)).getObject()));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_tabindicators.GetView(_indice).getObject()));
_tabtitle = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_tabtitle = _pnl.GetView((int) (1));
if (_tabtitle.getObjectOrNull() instanceof android.widget.TextView) { 
_result.setObject((android.widget.TextView)(_tabtitle.getObject()));
 };
 };
// The label is reached along the same path that _gettitletab uses, so the read-back checks the
// very view that was just written.
if (_result.IsInitialized()) { 
_result.setText(_titulo);
if (true) return _gettitletab(_ba,_tab,_indice).equals(_result.getText());
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Strips every view from the activity, finishes it and requests a garbage collection.
 */
public static String  _terminaractividadcongc(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// Always removes child 0: each removal shifts the others down, so this empties the activity
// without index bookkeeping.
while (_act.getNumberOfViews()>0) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = _act.GetView((int) (0));
_v.RemoveView();
 }
;
_act.Finish();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// System.gc is only a request, and it runs after Finish.
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Returns a drawable of the whole _source scaled into a new _width × _height bitmap. Note the
 * parameter order: height comes before width. _source is left untouched and is not recycled.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _thumb(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _source,int _height,int _width) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _result = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _bc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
_result = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_result1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_result1.InitializeMutable(_width,_height);
_bc.Initialize2((android.graphics.Bitmap)(_result1.getObject()));
_r1.Initialize((int) (0),(int) (0),_result1.getWidth(),_result1.getHeight());
_bc.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r1.getObject()));
_result.Initialize((android.graphics.Bitmap)(_result1.getObject()));
if (true) return _result;
return null;
}
/**
 * Like _thumb, but copies only a region of _source that starts at (_startx, _starty). Example: a
 * 600 × 1600 source with start (100, 200) copies the rectangle (100, 200)–(200, 300) and stretches
 * it to _width × _height.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _thumb2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _source,int _height,int _width,int _startx,int _starty) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _result = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _result1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _bc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
_result = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_result1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_result1.InitializeMutable(_width,_height);
_bc.Initialize2((android.graphics.Bitmap)(_result1.getObject()));
// source region: a sixth of the width and a sixteenth of the height from the start point
_r1.Initialize(_startx,_starty,(int) (_startx+_source.getWidth()/(double)6),(int) (_starty+_source.getHeight()/(double)16));
_r2.Initialize((int) (0),(int) (0),_result1.getWidth(),_result1.getHeight());
// Parts of the source rectangle that fall outside _source are not drawn, so a start near the right
// or bottom edge yields a partly empty thumbnail.
_bc.DrawBitmap((android.graphics.Bitmap)(_source.getObject()),(android.graphics.Rect)(_r1.getObject()),(android.graphics.Rect)(_r2.getObject()));
_result.Initialize((android.graphics.Bitmap)(_result1.getObject()));
if (true) return _result;
return null;
}
}
