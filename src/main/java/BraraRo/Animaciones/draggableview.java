/*
 * Makes an existing view draggable by placing a transparent panel with the same bounds over it in
 * the host activity and moving both with the finger. Initialize must run first: it creates the
 * overlay, adds it to the host at the inner view's current position and size, and routes the
 * panel's touches by name to the touch handler through Reflection. The handler records the grab
 * point on press and, on any other action, shifts the inner view and realigns the overlay over it.
 * The grab point is the only state carried between touch calls.
 */
package BraraRo.Animaciones;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class draggableview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled by loadHtSubs only on the first
     * initialization of the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created once per instance, but class_globals is raised on every call, so calling
        // Initialize again recreates the wrappers and resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "BraraRo.Animaciones.draggableview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "BraraRo.Animaciones.draggableview", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Touch coordinates stored on press and used as the grab point by later move events.
 */
public int _downx = 0;
public int _downy = 0;
/**
 * Set in Initialize to the MotionEvent codes (down 0, up 1, move 2); until then all three are 0.
 * Only _action_down is compared here.
 */
public int _action_down = 0;
public int _action_move = 0;
public int _action_up = 0;
public BraraRo.Animaciones.funciones _funciones = null;
public String  _class_globals() throws Exception{
_innerview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_downx = 0;
_downy = 0;
_action_down = 0;
_action_move = 0;
_action_up = 0;
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _vhost,anywheresoftware.b4a.objects.ConcreteViewWrapper _innerview1) throws Exception{
innerInitialize(_ba);
_innerview = _innerview1;
// Transparent overlay panel that receives the touch events for the inner view.
_panel1.Initialize(ba,"");
_panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The overlay is added last, so it draws above the inner view and receives the touches first.
_vhost.AddView((android.view.View)(_panel1.getObject()),_innerview.getLeft(),_innerview.getTop(),_innerview.getWidth(),_innerview.getHeight());
_action_down = (int) (0);
_action_move = (int) (2);
_action_up = (int) (1);
Reflection _rf = new Reflection();
_rf.Target = (Object)(_panel1.getObject());
// The sub is found by this name, so renaming _panel1_touch breaks the dragging.
_rf.SetOnTouchListener(ba,"Panel1_Touch");
return "";
}
/**
 * Any action other than press moves the view. For example, a press at x=30 followed by a move at
 * x=45 shifts left by 15. The overlay moves too, so the next coordinates are relative to the new
 * position and the grab point stays valid. Returning true consumes the event, so further moves
 * keep arriving.
 */
public boolean  _panel1_touch(Object _viewtag,int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_action==_action_down) { 
_downx = (int) (_x);
_downy = (int) (_y);
 }else {
// Move the view by the finger's offset from the grab point, so that point stays under the finger.
_innerview.setLeft((int) (_innerview.getLeft()+_x-_downx));
_innerview.setTop((int) (_innerview.getTop()+_y-_downy));
// Keeps the overlay on top of the moved view so later touches still hit it.
_panel1.setLeft(_innerview.getLeft());
_panel1.setTop(_innerview.getTop());
 };
return anywheresoftware.b4a.keywords.Common.True;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and always returns SubNotFound.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
