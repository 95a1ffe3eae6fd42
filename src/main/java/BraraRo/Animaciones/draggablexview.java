/*
 * Makes a view draggable along the x axis only, using a transparent overlay panel with the view's
 * bounds, and reports its position to subs that the caller names. Initialize stores a target
 * module and a base sub name along with the overlay setup. The touch handler raises <name>_DraggX
 * with the overlay's left edge after every touch action, and also raises <name>_DraggEnd on
 * release; both go through funciones._raiseeventat. An empty base name turns both callbacks off.
 */
package BraraRo.Animaciones;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class draggablexview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "BraraRo.Animaciones.draggablexview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "BraraRo.Animaciones.draggablexview", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public int _downx = 0;
public int _downy = 0;
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
/**
 * Base name for the callback subs. When it is empty, no events are raised.
 */
public String _hand = "";
/**
 * The module whose subs receive the callbacks. It is only a placeholder object until Initialize
 * runs.
 */
public Object _modul = null;
public BraraRo.Animaciones.funciones _funciones = null;
public String  _class_globals() throws Exception{
_innerview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_downx = 0;
_downy = 0;
_action_down = 0;
_action_move = 0;
_action_up = 0;
_hand = "";
_modul = new Object();
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _vhost,Object _modu,anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview1,String _subname) throws Exception{
innerInitialize(_ba);
_innerview = _innerview1;
// Transparent overlay panel that receives the touch events for the inner view.
_panel1.Initialize(ba,"");
_panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_vhost.AddView((android.view.View)(_panel1.getObject()),_innerview.getLeft(),_innerview.getTop(),_innerview.getWidth(),_innerview.getHeight());
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
Reflection _rf = new Reflection();
_rf.Target = (Object)(_panel1.getObject());
_rf.SetOnTouchListener(ba,"Panel1_Touch");
_hand = _subname;
_modul = _modu;
return "";
}
/**
 * For example, a press at x=20 followed by a move at x=50 adds 30 to left and leaves top
 * unchanged. On release the view does not move: DraggEnd fires, and then DraggX fires with the
 * same left value. A press also fires DraggX, with the unchanged position.
 */
public boolean  _panel1_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_action==_action_down) { 
_downx = (int) (_x);
_downy = (int) (_y);
 }else if (_action==_action_up) { 
if ((_hand).equals("") == false) { 
// _raiseeventat is static, so this call works through _funciones even while that field is null.
// With base name "Slider", the sub called is "Slider_DraggEnd".
_funciones._raiseeventat(ba,_modul,(_hand+"_DraggEnd"),(Object)(_panel1.getLeft()));
 };
 }else {
// Horizontal drag only.
_innerview.setLeft((int) (_innerview.getLeft()+_x-_downx));
_panel1.setLeft(_innerview.getLeft());
// Top is copied as well, so the overlay is realigned if the inner view's top was changed
// elsewhere.
_panel1.setTop(_innerview.getTop());
 }
;
// Runs after every branch, so each touch action reports the current left.
if ((_hand).equals("") == false) { 
_funciones._raiseeventat(ba,_modul,(_hand+"_DraggX"),(Object)(_panel1.getLeft()));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
