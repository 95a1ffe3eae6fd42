/*
 * Static helpers used by the animation classes. They draw a bitmap into a panel and then recycle
 * it, call a sub by name on a module or on the current activity, find a direct child view by its
 * tag, and climb the parent chain to the activity layout. getObject throws because this code
 * module has no instance object. _getactivity relies on _getparent; the other helpers stand alone.
 */
package BraraRo.Animaciones;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class funciones {
private static funciones mostCurrent = new funciones();
public anywheresoftware.b4a.keywords.Common __c = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A null source rectangle draws the whole bitmap, scaled into the rectangle from 0,0 to
 * ancho,alto. The bitmap is then recycled, so the caller must not use it afterwards.
 */
public static String  _dibujarimagenenpanel(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _ancho,int _alto,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimagen) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rct = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rct = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_canvas.Initialize((android.view.View)(_panel.getObject()));
_rct.Initialize((int) (0),(int) (0),_ancho,_alto);
_canvas.DrawBitmap((android.graphics.Bitmap)(_bmpimagen.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rct.getObject()));
// Force the view to redraw.
_panel.Invalidate();
_eliminarimagen(_ba,_bmpimagen);
return "";
}
/**
 * Only an initialized bitmap is recycled. Afterwards the wrapper holds null, so IsInitialized is
 * false and a second call does nothing.
 */
public static String  _eliminarimagen(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imagen) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rtemp = null;
if (_imagen.IsInitialized()) { 
// Recycle the bitmap to free its memory.
_rtemp = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rtemp.Target = _imagen.getObject();
_rtemp.RunMethod("recycle");
_imagen.setObject((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public static String  _raiseeventat(BA _ba,Object _modu,String _subname,Object _objeto) throws Exception{
// Calls the sub named subname on modu, passing objeto as its single argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,_modu,_subname,_objeto);
return "";
}
public static String  _raiseeventatactivity(BA _ba,String _subname,Object _objeto) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _a = null;
_a = new anywheresoftware.b4a.agraham.reflection.Reflection();
// GetActivity needs the process BA; a class's BA provides it through processBA, otherwise the
// given BA is used.
_a.Target = (Object)(_a.GetActivity(_ba.processBA == null ? _ba : _ba.processBA));
// The activity's local class name serves as the target module for the sub call.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,_a.RunMethod("getLocalClassName"),_subname,_objeto);
return "";
}
/**
 * Scans only the direct children, in index order, and returns the first whose tag equals elemento.
 * Null or empty tags are skipped, so an empty elemento never matches. For example, with tags "",
 * "btn" and "img", searching for "img" returns index 2. When nothing matches, the result is an
 * uninitialized wrapper, which callers can detect with IsInitialized.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _elementoenpanel(BA _ba,String _elemento,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
{
final int step2 = 1;
// A panel with no children gives a limit of -1, so the loop body never runs.
final int limit2 = (int) (_panel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw = _panel.GetView(_i);
if (_vw.getTag()!= null && (_vw.getTag()).equals("") == false && (_vw.getTag()).equals((Object)(_elemento))) { 
return _panel.GetView(_i);
 };
 }
};
// No view with that tag: return an empty wrapper.
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
return _vw;
}
/**
 * The starting view itself is never tested; the loop returns the first ancestor that is a
 * BALayout, wrapped as an activity.
 */
public static anywheresoftware.b4a.objects.ActivityWrapper  _getactivity(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _parentview = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vw = null;
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
_parentview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_parentview = _panel;
// Walk up the parents until the activity layout is reached.
while (anywheresoftware.b4a.keywords.Common.True) {
_vw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vw = _getparent(_ba,_parentview);
if (_vw.getObjectOrNull() instanceof BALayout) break;
_parentview = _vw;
 }
;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_act.setObject((BALayout)(_vw.getObject()));
return _act;
}
/**
 * Reads getParent through reflection and wraps the result as a view.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _vw.getObject();
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.RunMethod("getParent")));
}
}
