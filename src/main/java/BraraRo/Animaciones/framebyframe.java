/*
 * Plays a frame animation defined as a drawable resource inside a new ImageView placed in a given
 * container. Initialize looks up the resource id by name in the app's R.drawable class, adds the
 * ImageView to the container, sets the resource as the view's background and points _r1 at the
 * resulting drawable. The start and stop methods invoke that drawable's start and stop through
 * reflection. The terminate method also clears the background and detaches the view. Initialize
 * must come first, because the other methods act on _r1's target.
 */
package BraraRo.Animaciones;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class framebyframe extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "BraraRo.Animaciones.framebyframe");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "BraraRo.Animaciones.framebyframe", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _r is used only for static field reads, _r0 targets the ImageView, and _r1 targets its
 * background drawable.
 */
public anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r0 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagen = null;
public BraraRo.Animaciones.funciones _funciones = null;
public String  _class_globals() throws Exception{
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r0 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_imagen = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public String  _deteneranimacion() throws Exception{
_r1.RunMethod("stop");
return "";
}
public String  _iniciaranimacion() throws Exception{
_r1.RunMethod("start");
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _panel,String _nombreanimacion,int _imgleft,int _imgtop,int _imgwidth,int _imgheight) throws Exception{
innerInitialize(_ba);
String _packagenombre = "";
int _id = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
// Look up the drawable resource id by its name.
_packagenombre = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// R$drawable is the runtime name of the nested R.drawable class, so for example "walk" reads the
// field R.drawable.walk. The name must match a drawable resource exactly.
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagenombre+".R$drawable",_nombreanimacion)));
_imagen.Initialize(ba,"Animacion");
// A ViewGroup container is wrapped as a panel and a BALayout as an activity. For any other object
// the image is never added, but the background is still set below.
if (_panel.getObjectOrNull() instanceof android.view.ViewGroup) { 
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel.setObject((android.view.ViewGroup)(_panel.getObject()));
_mypanel.AddView((android.view.View)(_imagen.getObject()),_imgleft,_imgtop,_imgwidth,_imgheight);
 }else if (_panel.getObjectOrNull() instanceof BALayout) { 
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_act.setObject((BALayout)(_panel.getObject()));
_act.AddView((android.view.View)(_imagen.getObject()),_imgleft,_imgtop,_imgwidth,_imgheight);
 }
;
// The animation drawable is set as the image background and controlled through it.
_r0.Target = (Object)(_imagen.getObject());
// The id is passed as a string with type "java.lang.int" so that Reflection converts it to the
// primitive argument of setBackgroundResource.
_r0.RunMethod2("setBackgroundResource",BA.NumberToString(_id),"java.lang.int");
// _r1 must target an object that has start and stop methods, as a frame animation drawable does.
_r1.Target = _r0.RunMethod("getBackground");
return "";
}
public String  _terminaranimacion() throws Exception{
// Stops the animation before the drawable is detached.
_r1.RunMethod("stop");
// Clear the background to release memory.
_imagen.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
// Detaches the view from its container. To show the animation again, call Initialize again.
_imagen.RemoveView();
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
