/*
 * Keeps a label's text size matched to the label. _designercreateview stretches the given label
 * over the whole base panel, centres it and passes its current text through _settext once. Each
 * later _settext stores the new text and asks editar._dimensiontexto for a size based on the
 * label's width and height. _initialize has to run first, because it sets up ba, which _settext
 * passes on.
 */
package brararo.medica.skeleto;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A label that fits its text size to its box. Created by the designer (or by code through
 * _initialize and _designercreateview), it fills the base panel it is given.
 */
public class autotextsizelabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. The first innerInitialize fills it from this class's
     * methods, and each later instance hands the filled map to its new ba.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only when the instance has none, so a repeated _initialize keeps the same ba.
     * Every call, repeats included, ends by passing 'class_globals' to ba. _class_globals is the
     * method of that name, and it replaces _lbl, _base and the callback fields with fresh values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "brararo.medica.skeleto.autotextsizelabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.autotextsizelabel", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public Object _mcallback = null;
public String _meventname = "";
public brararo.medica.skeleto.editar _editar = null;
public String  _class_globals() throws Exception{
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_mcallback = new Object();
_meventname = "";
return "";
}
/**
 * Call this before _designercreateview or _settext, because _settext hands ba to editar and the
 * label fields only exist after innerInitialize.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _basepanel,anywheresoftware.b4a.objects.LabelWrapper _label,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_base = _basepanel;
_lbl = _label;
// The label is centred and sized from 0,0 to the panel's full width and height before _settext
// runs, because _settext measures against the label's width and height. Calling _settext with the
// label's own text refits whatever text the designer set.
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_base.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_settext(BA.ObjectToString(_lbl.getText()));
return "";
}
public String  _settext(String _value) throws Exception{
int _size = 0;
_lbl.setText((Object)(_value));
// Estimated size for the text on one line in 90% of the label's width, capped at 100; 0 keeps the
// current size.
_size = _editar._dimensiontexto(ba,_value,_lbl.getWidth(),_lbl.getHeight());
// A result of zero or less leaves the text size unchanged, so a failed estimate cannot shrink the
// text to nothing.
if (_size>0) { 
_lbl.setTextSize((float) (_size));
 };
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
