/*
 * Builds an action bar inside a host activity and sends its touches back to a caller module.
 * Initialize places seven base views on a bar panel, attaches touch listeners through reflection,
 * and schedules Title_Resize, OverflowInit and, with a drawer and shadow, ShadowSendToBack with
 * CallSubDelayed. AddAction uses the bar's child count and the remaining width to decide whether
 * each new action gets an icon slot or an overflow entry. Every AddAction call that may overflow
 * must come before the delayed OverflowInit copies that list into the spinner. The touch handlers
 * highlight a panel, start a one-second long-press timer and, on release, schedule the stored sub
 * in _content; if the timer ticks first, a tooltip shows instead.
 */
package brararo.medica.skeleto;

import BraraRo.Animaciones.funciones;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import com.rootsoft.customtoast.CustomToast;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Action bar built inside the activity given to Initialize, with a home area, up to five
 * action buttons, an overflow drop-down and an optional navigation drawer; button and menu events
 * are raised as subs in the module given to Initialize as content.
 */
public class actiondrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub lookup table shared by every instance. The first innerInitialize fills it from this
	 * class's methods, and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Slot number, 1 to 5, of the last long-pressed action. tLongPress_Tick multiplies it to move
	 * the tooltip further left for higher slots.
	 */
	public int _temp = 0;
	public NavigationDrawer _navdrawer = null;
	public PanelWrapper _drawerpanel = null;
	public PanelWrapper _pcont = null;
	public PanelWrapper _pcontent = null;
	public String _apptitle = "";
	public String _sectiontitle = "";
	/**
	 * Last home-tap navigation step: "oClick" after opening the drawer, "cClick" after closing it.
	 * It starts as "Swipe".
	 */
	public String _prevaction = "";
	public String _prevstate = "";
	public Timer _tlongpress = null;
	public CustomToast _ct = null;
	/**
	 * Name of the action currently touched, set on every touch event. The long-press tick matches
	 * it against _name1.._name5 to find the slot.
	 */
	public String _tooltip = "";
	public LabelWrapper _ltitle = null;
	public PanelWrapper _actionbar = null;
	public ImageViewWrapper _ibevel = null;
	public ImageViewWrapper _ishadow = null;
	public ImageViewWrapper _iicon = null;
	public ImageViewWrapper _idrawericon = null;
	public ImageViewWrapper _ioverflow = null;
	public ImageViewWrapper _iaction1 = null;
	public ImageViewWrapper _iaction2 = null;
	public ImageViewWrapper _iaction3 = null;
	public ImageViewWrapper _iaction4 = null;
	public ImageViewWrapper _iaction5 = null;
	public PanelWrapper _phome = null;
	public PanelWrapper _paction1 = null;
	public PanelWrapper _paction2 = null;
	public PanelWrapper _paction3 = null;
	public PanelWrapper _paction4 = null;
	public PanelWrapper _paction5 = null;
	public PanelWrapper _poverflow = null;
	public Reflection _r = null;
	/**
	 * Title text as passed to Initialize. AddAction compares the label's current text with it to
	 * tell whether Title_Resize shortened the title or SetTitle replaced it.
	 */
	public String _ttl = "";
	/**
	 * Width in pixels of the home touch panel, set by Title_Resize. Home_onTouch uses it as the
	 * right edge of the pressable area and as the width when it re-adds the panel.
	 */
	public int _homewidth = 0;
	/**
	 * True when the activity is wider than tall. Every layout call then uses a 40dip bar height
	 * instead of 48dip.
	 */
	public boolean _landscape = false;
	/**
	 * Sub names in _content that run on release of action slots 1 to 5. AddAction writes a slot's
	 * event and name even when the action goes to the overflow list, so a later AddAction landing
	 * on the same slot overwrites them.
	 */
	public String _event1 = "";
	public String _event2 = "";
	public String _event3 = "";
	public String _event4 = "";
	public String _event5 = "";
	/**
	 * Display names per slot. They serve as tooltip text and map a long press back to its slot.
	 */
	public String _name1 = "";
	public String _name2 = "";
	public String _name3 = "";
	public String _name4 = "";
	public String _name5 = "";
	/**
	 * Drop-down holding the overflow entries. It is added with zero width, so it opens only
	 * through OpenMenu's simulated click.
	 */
	public SpinnerWrapper _soverflow = null;
	/**
	 * Names of actions that did not fit on the bar, each with two trailing spaces. OverflowInit
	 * puts them ahead of the caller's options.
	 */
	public List _overflowlist = null;
	/**
	 * Suffix for theme-dependent drawable names: "white" with the Dark theme, "gray" otherwise.
	 * For example, the overflow icon becomes "ic_overflow_white".
	 */
	public String _thm = "";
	/**
	 * Light-title flag kept from Initialize. OverflowInit reads it together with _thm.
	 */
	public boolean _lttxt = false;
	/**
	 * Half-transparent colour (alpha 127) painted on a panel while it is pressed. It is white for
	 * the Dark theme and black otherwise.
	 */
	public int _slct = 0;
	/**
	 * Navigation mode copied from Initialize's navopt. "Drawer" makes a home tap toggle the
	 * drawer, and "Up" makes it schedule Up_Click.
	 */
	public String _drwr = "";
	/**
	 * Extra width in pixels granted to the next Title_Resize call only. That call adds it to the
	 * allowed space and resets it to 0 at the end.
	 */
	public int _offset = 0;
	public String _previndicator = "";
	/**
	 * Module whose subs receive action events, Up_Click, item subs and Overflow_Click.
	 */
	public Object _content = null;
	public funciones _funciones = null;
	public main _main = null;
	public celular _celular = null;
	public elementosde _elementosde = null;
	public seleccionidioma _seleccionidioma = null;
	public buscar _buscar = null;
	public tablet _tablet = null;
	public editar _editar = null;
	public eclipse _eclipse = null;
	public verificacion _verificacion = null;
	public mainservice _mainservice = null;
	public aparadorimagen _aparadorimagen = null;
	public donar _donar = null;
	public diccionariocode _diccionariocode = null;

	/**
	 * Creates the BA only on the first call, so a second Initialize keeps the same BA.
	 * class_globals is raised on every call and replaces all wrappers and strings with fresh
	 * defaults, so it must run before any view here is initialized.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(_ba, this, htSubs, "brararo.medica.skeleto.actiondrawer");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
			if (this.ba.getClass().getName().endsWith("ShellBA")) {
				this.ba.raiseEvent2(null, true, "CREATE", true, "brararo.medica.skeleto.actiondrawer", this.ba);
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * Touch listener for slot 1's panel, attached by Initialize through reflection. Every event paints
 * the highlight, enables the long-press timer and records _name1 as the tooltip. Release clears
 * both and schedules _event1. Because release is handled before the bounds checks, a release
 * outside the panel still schedules the event. Always returns false.
 */
public boolean _action1_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
// Repainted on each event, including moves, so the highlight stays while the finger is down.
_paction1.setColor(_slct);
_tlongpress.setEnabled(true);
_tooltip=_name1;
 switch (_action) {
// 1 = ACTION_UP
case 1: {
_paction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
// The event sub runs in _content after this touch handler returns. _event1 is the sub name passed
// to AddAction.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,_event1);
break; }
default:
break;
}
;
// Finger left the button: put it back in place and clear the highlight
if (anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction1.RemoveView();
if (_landscape) {
// Slot 1 starts 96dip from the right edge: 48dip for the overflow button plus one 48dip slot. On a
// 360dip-wide activity it starts at x = 264dip, with a height of 40dip in landscape and 48dip in
// portrait.
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
// x is relative to the panel's left edge. A value past 48dip means the finger crossed its right
// edge, and a negative x (next check) means it crossed its left edge.
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction1.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))<0) {
_paction1.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
// Returning false leaves the event unconsumed by this handler.
return false;
}
/**
 * Same flow as Action1_onTouch for slot 2. Its panel sits 144dip from the right edge, one 48dip
 * step further left than slot 1.
 */
public boolean _action2_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_paction2.setColor(_slct);
_tlongpress.setEnabled(true);
_tooltip=_name2;
 switch (_action) {
case 1: {
_paction2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,_event2);
break; }
default:
break;
}
;
// Re-attaching at 144dip (48 + 2 × 48) keeps the panel where AddAction placed it while clearing
// the press.
if (anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction2.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction2.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))<0) {
_paction2.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
return false;
}
/**
 * Same flow as Action1_onTouch for slot 3. Its panel sits 192dip from the right edge (48 + 3 ×
 * 48).
 */
public boolean _action3_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_paction3.setColor(_slct);
_tlongpress.setEnabled(true);
_tooltip=_name3;
 switch (_action) {
case 1: {
_paction3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
// Runs the slot-3 sub stored by AddAction; the sub must exist in _content under that name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,_event3);
break; }
default:
break;
}
;
if (anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction3.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction3.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))<0) {
_paction3.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
return false;
}
/**
 * Same flow as Action1_onTouch for slot 4. Its panel sits 240dip from the right edge (48 + 4 ×
 * 48).
 */
public boolean _action4_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_paction4.setColor(_slct);
_tlongpress.setEnabled(true);
_tooltip=_name4;
 switch (_action) {
case 1: {
_paction4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,_event4);
break; }
default:
break;
}
;
if (anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction4.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction4.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))<0) {
_paction4.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
return false;
}
/**
 * Same flow as Action1_onTouch for slot 5. Its panel sits 288dip from the right edge (48 + 5 ×
 * 48), the leftmost slot.
 */
public boolean _action5_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_paction5.setColor(_slct);
_tlongpress.setEnabled(true);
_tooltip=_name5;
 switch (_action) {
case 1: {
_paction5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,_event5);
break; }
default:
break;
}
;
if (anywheresoftware.b4a.keywords.Common.Round2(_y,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction5.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_paction5.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
if (anywheresoftware.b4a.keywords.Common.Round2(_x,(int) (0))<0) {
_paction5.RemoveView();
if (_landscape) {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_paction5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tlongpress.setEnabled(false);
};
return false;
}
/**
 * Places one action. The title is refit first, then the number of action views already on the bar
 * picks the slot. Slots 1 to 3 go on the bar when the title still equals _ttl or measures over
 * 200dip; otherwise they go to the overflow list. Slots 4 and 5 need an unshortened title or one
 * over 16 characters, and more than 48dip of free space. Once five actions are on the bar, every
 * further one goes to the overflow list.
 */
public String  _addaction(String _name,String _event,String _icon) throws Exception{
_title_resize();
// Every visible action adds an icon and a touch panel to the bar's 7 base views
switch (BA.switchObjectToInt(_actionbar.getNumberOfViews()-7,(int) (0),(int) (2),(int) (4),(int) (6),(int) (8),(int) (10))) {
case 0: {
_event1=_event;
_name1=_name;
CanvasWrapper _mycanvas = new CanvasWrapper();
_mycanvas.Initialize(_actionbar.getObject());
if (_ltitle.getText().equals(_ttl)==false && !(_mycanvas.MeasureStringWidth(_ltitle.getText(),_ltitle.getTypeface(),_ltitle.getTextSize())> anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))) {
// Inserting at index 0 reverses the order: actions C then D end up as [D, C]. The two trailing
// spaces mark the entry for sOverflow_ItemClick.
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
}else {
if (_landscape) {
// The icon is 32dip square and centred in the 48dip panel. It sits 8dip in from the panel's left
// (88 vs 96dip from the right), 4dip down in the 40dip landscape bar and 8dip down in the 48dip
// portrait bar.
_actionbar.AddView((android.view.View)(_iaction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// The touch panel is added after its icon, so it lies on top of it.
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_iaction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
// The icon is a file in the app's assets, stretched to the 32dip view by FILL gravity.
_iaction1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_iaction1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}
break; }
case 1: {
_event2=_event;
_name2=_name;
CanvasWrapper _mycanvas = new CanvasWrapper();
_mycanvas.Initialize(_actionbar.getObject());
if (_ltitle.getText().equals(_ttl)==false && !(_mycanvas.MeasureStringWidth(_ltitle.getText(),_ltitle.getTypeface(),_ltitle.getTextSize())> anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))) {
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
}else {
if (_landscape) {
// Slot 2: icon at 136dip and panel at 144dip from the right edge.
_actionbar.AddView((android.view.View)(_iaction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_iaction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (136))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (144))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_iaction2.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_iaction2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}
break; }
case 2: {
_event3=_event;
_name3=_name;
CanvasWrapper _mycanvas = new CanvasWrapper();
_mycanvas.Initialize(_actionbar.getObject());
if (_ltitle.getText().equals(_ttl)==false && !(_mycanvas.MeasureStringWidth(_ltitle.getText(),_ltitle.getTypeface(),_ltitle.getTextSize())> anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))) {
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
}else {
if (_landscape) {
// Slot 3: icon at 184dip and panel at 192dip from the right edge.
_actionbar.AddView((android.view.View)(_iaction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_iaction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (192))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_iaction3.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_iaction3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}
break; }
case 3: {
_event4=_event;
_name4=_name;
int _test = 0;
// The single | evaluates both sides. Either an unshortened title or one longer than 16 characters
// allows the width check.
if ((_ttl.equals(_ltitle.getText()))|(_ltitle.getText().length()>16)) {
// Free space is the width minus the home panel, 48dip for overflow and 48dip per on-bar action.
// With a 400dip width, a 150dip home panel and three actions: 400-150-48-144 = 58dip > 48dip, so
// the action goes on the bar. At 360dip the result is 18dip, and it overflows.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_phome.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-(_actionbar.getNumberOfViews()-7)/(double)2*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_test = 1;
}else {
_test = 0;
}}else {
_test = 0;
};
// _test is 1 only when both conditions above held.
if (_test==1) {
if (_landscape) {
// Slot 4: icon at 232dip and panel at 240dip from the right edge.
_actionbar.AddView((android.view.View)(_iaction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (232))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_iaction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (232))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_iaction4.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_iaction4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}else {
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
}
break; }
case 4: {
_event5=_event;
_name5=_name;
int _test = 0;
if ((_ttl.equals(_ltitle.getText()))|(_ltitle.getText().length()>16)) {
// Same check with four actions counted. With a 400dip width and a 150dip home panel:
// 400-150-48-192 = 10dip, so slot 5 overflows.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_phome.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))-(_actionbar.getNumberOfViews()-7)/(double)2*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))) {
_test = 1;
}else {
_test = 0;
}}else {
_test = 0;
};
if (_test==1) {
if (_landscape) {
// Slot 5: icon at 280dip and panel at 288dip from the right edge.
_actionbar.AddView((android.view.View)(_iaction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}else {
_actionbar.AddView((android.view.View)(_iaction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (288))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
};
_iaction5.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icon).getObject()));
_iaction5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
}else {
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
}
break; }
case 5: {
_overflowlist.InsertAt((int) (0),(Object)(_name+"  "));
break; }
default:
break;
}
;
return "";
}
/**
 * Resets every field to its default. innerInitialize raises it on each Initialize, before any
 * wrapper is initialized.
 */
public String  _class_globals() throws Exception{
_temp = 0;
_navdrawer = new de.amberhome.navdrawer.NavigationDrawer();
_drawerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pcont = new anywheresoftware.b4a.objects.PanelWrapper();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_apptitle = "";
_sectiontitle = "";
_prevaction = "Swipe";
_prevstate = "Closed";
_tlongpress = new anywheresoftware.b4a.objects.Timer();
_ct = new com.rootsoft.customtoast.CustomToast();
_tooltip = "";
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
_ibevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ishadow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_idrawericon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ioverflow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iaction1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iaction2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iaction3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iaction4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iaction5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_phome = new anywheresoftware.b4a.objects.PanelWrapper();
_paction1 = new anywheresoftware.b4a.objects.PanelWrapper();
_paction2 = new anywheresoftware.b4a.objects.PanelWrapper();
_paction3 = new anywheresoftware.b4a.objects.PanelWrapper();
_paction4 = new anywheresoftware.b4a.objects.PanelWrapper();
_paction5 = new anywheresoftware.b4a.objects.PanelWrapper();
_poverflow = new anywheresoftware.b4a.objects.PanelWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ttl = "";
_homewidth = 0;
_landscape = false;
_event1 = "";
_event2 = "";
_event3 = "";
_event4 = "";
_event5 = "";
_name1 = "";
_name2 = "";
_name3 = "";
_name4 = "";
_name5 = "";
_soverflow = new anywheresoftware.b4a.objects.SpinnerWrapper();
_overflowlist = new anywheresoftware.b4a.objects.collections.List();
_thm = "";
_lttxt = false;
_slct = 0;
_drwr = "";
_offset = 0;
_previndicator = "";
return "";
}
// Looks up a drawable of the application's R class by its resource name
public Object  _getdrawable(String _name) throws Exception{
String _s = "";
int _drawable = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// BA.packageName holds the app's package, so the lookup targets the nested <package>.R$drawable
// class of drawable IDs.
_s = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// The static field named like the resource (e.g. "ic_overflow_gray") holds its int ID.
_drawable = (int) (BA.ObjectToNumber(_r.GetStaticField(_s+".R$drawable",_name)));
// Resources come from this BA's context. RunMethod2 passes the ID as text along with the type name
// java.lang.int.
_r.Target = _r.GetContext(ba);
_r.Target = _r.RunMethod("getResources");
// Initialize casts the result to BitmapDrawable for the overflow, drawer, up and shadow images, so
// those resources must be bitmaps.
return _r.RunMethod2("getDrawable",BA.NumberToString(_drawable),"java.lang.int");
}
/**
 * Touch listener on the home panel, attached only when navopt is Drawer or Up. Every event
 * highlights the panel. Release clears it and acts on _drwr, and a move (action 2) repaints the
 * highlight. Then the same out-of-bounds reset as the action panels runs, with _homewidth as the
 * right edge. Unlike the action panels, it never starts the long-press timer.
 */
public boolean  _home_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_phome.setColor(_slct);
switch (_action) {
case 1: {
_phome.setColor(__c.Colors.Transparent);
// The current drawer state decides the direction, and the direction is recorded in _prevaction.
if ((_drwr).equals("Drawer")) { 
if (_navdrawer.IsDrawerOpen()) { 
_prevaction = "cClick";
_navdrawer.CloseDrawer();
 }else {
_prevaction = "oClick";
_navdrawer.OpenDrawer();
 };
 }else if((_drwr).equals("Up")) { 
// In Up mode the tap raises Up_Click in _content.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_content,"Up_Click");
 };
 break; }
// Action 2 is a move.
case 2: {
if ((_drwr).equals("None") == false) { 
_phome.setColor(_slct);};
 break; }
default:
 break;
}
;
// The home panel spans y from 0 to the bar height, so y past 48dip means the finger left it
// downward.
if (__c.Round2(_y,(int) (0))>__c.DipToCurrent((int) (48))) {
_phome.RemoveView();
if (_landscape) { 
// Re-added at x = 0 with the width Title_Resize computed.
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (48)));
 };
_phome.setColor(__c.Colors.Transparent);
 };
// The panel covers x from 0 to _homewidth, so x beyond that, or below 0 in the next check, is
// outside it.
if (__c.Round2(_x,(int) (0))>_homewidth) { 
_phome.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (48)));
 };
_phome.setColor(__c.Colors.Transparent);
 };
if (__c.Round2(_x,(int) (0))<0) { 
_phome.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_phome.getObject()),(int) (0),__c.DipToCurrent((int) (0)),_homewidth,__c.DipToCurrent((int) (48)));
 };
_phome.setColor(__c.Colors.Transparent);
 };
return false;
}
/**
 * Builds the bar. _appname is the title and _icon an asset file for the app icon. _ltxt chooses
 * white (true) or black title text, and _acolor the bar colour. _thme "Dark" switches icon and
 * highlight shades. _bevel adds a dark 2dip line and _shadow a 10dip shadow image. _drawer adds a
 * navigation drawer below the bar. _options holds the overflow entries and needs at least one.
 * _navopt is "Drawer", "Up" or other. _act is the host activity, and _content receives events.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _appname,String _icon,boolean _ltxt,int _acolor,String _thme,boolean _bevel,boolean _shadow,boolean _drawer,List _options,String _navopt,ActivityWrapper _act,Object _content) throws Exception{
// Must run first: it creates ba and resets every field through class_globals, and all Initialize
// calls below use ba.
innerInitialize(_ba);
this._content = _content;
PanelWrapper _control = null;
int _landscape1 = 0;
int _h = 0;
int _w = 0;
BitmapDrawable _bmp = null;
BitmapDrawable _bmp1 = null;
_ltitle.Initialize(ba,"");
_actionbar.Initialize(ba,"");
_ibevel.Initialize(ba,"");
_ishadow.Initialize(ba,"");
_iicon.Initialize(ba,"");
_idrawericon.Initialize(ba,"");
_iaction1.Initialize(ba,"");
_iaction2.Initialize(ba,"");
_iaction3.Initialize(ba,"");
_iaction4.Initialize(ba,"");
_iaction5.Initialize(ba,"");
_ioverflow.Initialize(ba,"");
_phome.Initialize(ba,"");
_paction1.Initialize(ba,"");
_paction2.Initialize(ba,"");
_paction3.Initialize(ba,"");
_paction4.Initialize(ba,"");
_paction5.Initialize(ba,"");
_poverflow.Initialize(ba,"");
_overflowlist.Initialize();
// Only the spinner gets an event prefix, so its item clicks reach sOverflow_ItemClick. The panels
// get their handlers from reflection listeners below.
_soverflow.Initialize(ba,"sOverflow");
_sectiontitle = _appname;
_previndicator = _navopt;
_ct.Initialize(ba);
// Long press fires after 1000 ms. The timer stays idle until a touch on an action panel enables
// it.
_tlongpress.Initialize(ba,"tLongPress",(long) (1000));
_pcontent.Initialize(ba,"");
_control = new anywheresoftware.b4a.objects.PanelWrapper();
// Wraps the activity's view as a panel so its size can be read and views added to it directly.
_control.setObject(_act.getObject());
// Orientation comes from the aspect ratio. 720 / 1280 = 0.5625 < 1 means landscape; a square
// activity counts as portrait.
if ((_control.getHeight()/(double)_control.getWidth())<1) { 
_landscape = __c.True;
// The same flag as 0 or 1 for arithmetic: the title is placed 4dip higher in landscape.
_landscape1 = 1;
 }else {
_landscape = __c.False;
_landscape1 = 0;
 };
if ((_thme).equals("Dark")) { 
_thm = "white";
_slct = __c.Colors.ARGB((int) (127),(int) (255),(int) (255),(int) (255));
 }else {
_thm = "gray";
_slct = __c.Colors.ARGB((int) (127),(int) (0),(int) (0),(int) (0));
 };
_ltitle.setText(_appname);
_ttl = _appname;
_lttxt = _ltxt;
if (_ltxt) { 
_ltitle.setTextColor(__c.Colors.White);
 }else {
_ltitle.setTextColor(__c.Colors.Black);
 };
_ltitle.setTextSize((float) (17));
_iicon.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),_icon).getObject()));
_iicon.setGravity(__c.Gravity.FILL);
_actionbar.setColor(_acolor);
// Bar height: 40dip in landscape, 48dip in portrait.
_h = (int) ((_landscape?__c.DipToCurrent((int) (40)):__c.DipToCurrent((int) (48))));
_w = _control.getWidth();
_r.Target = (Object)(_control.getObject());
// A width of -1 is the fill-parent layout value, so the actual width is read from the view by
// reflection instead.
if (_w==-1) { 
_w = (int) (BA.ObjectToNumber(_r.RunMethod("getWidth")));};
if (_bevel) { 
_ibevel.setColor(__c.Colors.ARGB((int) (40),(int) (0),(int) (0),(int) (0)));
 }else {
_ibevel.setColor(__c.Colors.Transparent);
 };
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp.setObject((android.graphics.drawable.BitmapDrawable)(_getdrawable("ic_overflow_"+_thm)));
_ioverflow.setBitmap((android.graphics.Bitmap)(_bmp.getBitmap()));
_ioverflow.setGravity(__c.Gravity.CENTER);
_bmp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// For any other navopt the drawer-icon view stays empty but is still added below, which keeps the
// base count at 7.
if ((_navopt).equals("Drawer")) { 
_bmp1.setObject((android.graphics.drawable.BitmapDrawable)(_getdrawable("ic_drawer_"+_thm)));
_idrawericon.setBitmap((android.graphics.Bitmap)(_bmp1.getBitmap()));
_idrawericon.setGravity(__c.Gravity.CENTER_VERTICAL);
 }else if((_navopt).equals("Up")) { 
_bmp1.setObject((android.graphics.drawable.BitmapDrawable)(_getdrawable("ic_up_"+_thm)));
_idrawericon.setBitmap((android.graphics.Bitmap)(_bmp1.getBitmap()));
_idrawericon.setGravity(__c.Gravity.CENTER_VERTICAL);
 };
// These six views plus the bevel are the 7 base views AddAction and Title_Resize subtract. The
// home panel and title start 0dip wide, and Title_Resize sizes them.
if (_landscape) { 
// The drawer icon starts at -8dip, partly past the left edge, and the app icon sits at 13dip.
_actionbar.AddView((android.view.View)(_idrawericon.getObject()),-__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_iicon.getObject()),__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_ioverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
_actionbar.AddView((android.view.View)(_phome.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (40)));
// The overflow touch panel covers the last 48dip and is added after the overflow icon, so it lies
// on top.
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),((int)(0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
// The title starts at 58dip, the same width Title_Resize reserves for the icon area.
_actionbar.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (58)),(int) (__c.DipToCurrent((int) (0))-__c.DipToCurrent((int) (4))*_landscape1),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_idrawericon.getObject()),-__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_iicon.getObject()),__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (32)));
_actionbar.AddView((android.view.View)(_ioverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (44))),__c.DipToCurrent((int) (4)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_actionbar.AddView((android.view.View)(_phome.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)));
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),((int)(0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
_actionbar.AddView((android.view.View)(_ltitle.getObject()),__c.DipToCurrent((int) (58)),(int) (__c.DipToCurrent((int) (0))-__c.DipToCurrent((int) (4))*_landscape1),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (40)));
 };
// Runs after the current code returns, so AddAction calls made right after Initialize are already
// counted when the title is fitted.
__c.CallSubDelayed(ba,"","Title_Resize");
// The bevel is a 2dip strip along the bar's bottom edge, e.g. y = 46dip in portrait.
_actionbar.AddView((android.view.View)(_ibevel.getObject()),(int) (0),_h-__c.DipToCurrent((int) (2)),_w,__c.DipToCurrent((int) (2)));
// The bar spans the full width at the top of the activity.
_control.AddView((android.view.View)(_actionbar.getObject()),(int) (0),(int) (0),_w,_h);
// Other navopt values leave the home panel without a listener, so it does not react to touches.
if ((_navopt).equals("Drawer") || (_navopt).equals("Up")) { 
_r.Target = (Object)(_phome.getObject());
_r.SetOnTouchListener(ba,"Home_onTouch");
_r.SetOnClickListener(ba,"Home_Click");
 };
// Every slot panel gets its listeners even if no action uses it. A panel never added to the bar
// receives no touches.
_r.Target = (Object)(_paction1.getObject());
_r.SetOnTouchListener(ba,"Action1_onTouch");
_r.SetOnClickListener(ba,"Action1_Click");
_r.Target = (Object)(_paction2.getObject());
_r.SetOnTouchListener(ba,"Action2_onTouch");
_r.SetOnClickListener(ba,"Action2_Click");
_r.Target = (Object)(_paction3.getObject());
_r.SetOnTouchListener(ba,"Action3_onTouch");
_r.SetOnClickListener(ba,"Action3_Click");
_r.Target = (Object)(_paction4.getObject());
_r.SetOnTouchListener(ba,"Action4_onTouch");
_r.SetOnClickListener(ba,"Action4_Click");
_r.Target = (Object)(_paction5.getObject());
_r.SetOnTouchListener(ba,"Action5_onTouch");
_r.SetOnClickListener(ba,"Action5_Click");
_r.Target = (Object)(_poverflow.getObject());
_r.SetOnTouchListener(ba,"Overflow_onTouch");
_r.SetOnClickListener(ba,"Overflow_Click");
// Deferred like Title_Resize, so overflow entries from AddAction calls made right after Initialize
// are included.
__c.CallSubDelayed2(ba,"","OverflowInit",(Object)(_options));
_drwr = _navopt;
if (_drawer) { 
// The content container sits under the bar and reaches the bottom. For example, a 640dip-high
// portrait activity gives 640 - 48 = 592dip.
_pcont.Initialize(ba,"");
if (_landscape) { 
_control.AddView((android.view.View)(_pcont.getObject()),(int) (0),__c.DipToCurrent((int) (40)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (40))));
 }else {
_control.AddView((android.view.View)(_pcont.getObject()),(int) (0),__c.DipToCurrent((int) (48)),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))));
 };
// The drawer panel is 240dip wide, and its events use the prefix "Drawer".
_navdrawer.Initialize(ba,"Drawer",_pcont,__c.DipToCurrent((int) (240)));
_navdrawer.setShadowDrawable((android.graphics.drawable.Drawable)(_getdrawable("drawer_shadow")));
_drawerpanel.Initialize(ba,"");
// _drawerpanel fills the navigation panel at _pcont's height.
_navdrawer.getNavigationPanel().AddView((android.view.View)(_drawerpanel.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (240)),_pcont.getHeight());
// From here _pcontent is the drawer's content panel. Without a drawer it remains the panel
// initialized earlier.
_pcontent = _navdrawer.getContentPanel();
if ((_thme).equals("Dark")) { 
_navdrawer.getNavigationPanel().setColor(__c.Colors.RGB((int) (48),(int) (48),(int) (48)));
 }else {
_navdrawer.getNavigationPanel().setColor(__c.Colors.White);
 };
 };
if (_shadow) { 
// The BitmapDrawable wrapper used for the overflow icon is reused for the shadow image.
_bmp.setObject((android.graphics.drawable.BitmapDrawable)(_getdrawable("shadow")));
_ishadow.setBitmap((android.graphics.Bitmap)(_bmp.getBitmap()));
_ishadow.setGravity(__c.Gravity.FILL);
if (_drawer) { 
// With a drawer the shadow goes at the top of the content panel, 10dip high. ShadowSendToBack runs
// later and raises it above views added in the meantime.
_navdrawer.getContentPanel().AddView((android.view.View)(_ishadow.getObject()),(int) (0),(int) (0),_w,__c.DipToCurrent((int) (10)));
__c.CallSubDelayed(ba,"","ShadowSendToBack");
 }else {
if (_landscape) { 
// Without a drawer the shadow sits on the activity right under the bar.
_control.AddView((android.view.View)(_ishadow.getObject()),(int) (0),__c.DipToCurrent((int) (40)),_w,__c.DipToCurrent((int) (10)));
 }else {
_control.AddView((android.view.View)(_ishadow.getObject()),(int) (0),__c.DipToCurrent((int) (48)),_w,__c.DipToCurrent((int) (10)));
 };
 };
 };
return "";
}
/**
 * Opens the overflow drop-down by simulating a click on the zero-width spinner through reflection.
 * _r is replaced and left pointing at the spinner.
 */
public String  _openmenu() throws Exception{
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_soverflow.getObject());
_r.RunMethod("performClick");
return "";
}
/**
 * Same highlight and reset pattern as the action panels, for the overflow panel at 100%x - 48dip.
 * Release opens the menu at once rather than through CallSubDelayed, and no long-press timer is
 * involved.
 */
public boolean  _overflow_ontouch(Object _sender,int _action,float _x,float _y,Object _motion) throws Exception{
_poverflow.setColor(_slct);
switch (_action) {
case 1: {
_poverflow.setColor(__c.Colors.Transparent);
_openmenu();
 break; }
default:
 break;
}
;
if (__c.Round2(_y,(int) (0))>__c.DipToCurrent((int) (48))) {
_poverflow.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_poverflow.setColor(__c.Colors.Transparent);
 };
if (__c.Round2(_x,(int) (0))>__c.DipToCurrent((int) (48))) { 
_poverflow.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_poverflow.setColor(__c.Colors.Transparent);
 };
if (__c.Round2(_x,(int) (0))<0) { 
_poverflow.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_poverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_poverflow.setColor(__c.Colors.Transparent);
 };
return false;
}
/**
 * Fills the spinner once from the caller's options plus the overflowed actions, then adds it to
 * the bar. Actions placed in _overflowlist after this runs never reach the spinner. An empty
 * options list makes Get(0) fail.
 */
public String  _overflowinit(List _innerlist) throws Exception{
String _txt = "";
int _i = 0;
_txt = BA.ObjectToString(_innerlist.Get((int) (0)));
// Pad the first entry so the drop-down list gets a minimum width
if (_txt.length()<26) { 
{
final int step6 = 1;
// The first entry is padded with pairs of spaces. For "Opciones" (8 characters), (28 - 8) / 2 = 10
// pairs brings it to 28 characters; entries of 26 or more are left as they are.
final int limit6 = (int) (__c.Round2((28-_txt.length())/(double)2,(int) (0)));
_i = (int) (1) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_txt = _txt+"  ";
 }
};
// The padded text replaces the first entry at the same index.
_innerlist.RemoveAt((int) (0));
_innerlist.InsertAt((int) (0),(Object)(_txt));
 };
// Action entries come first, ahead of the caller's options.
_innerlist.AddAllAt((int) (0),_overflowlist);
{
final int step11 = 1;
final int limit11 = (int) ((_innerlist.getSize()-1));
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// The spinner shows entries in list order, so index 0 is the newest overflowed action, or the
// first option if none overflowed.
_soverflow.Add(BA.ObjectToString(_innerlist.Get(_i)));
 }
};
// Drop-down styling: 18-point text, black, on a dark gray background.
_soverflow.setTextSize((float) ((18)));
_soverflow.setColor(__c.Colors.ARGB((int) (255),(int) (48),(int) (48),(int) (48)));
_soverflow.setTextColor(__c.Colors.Black);
if (((_thm).equals("white") == false) && (_lttxt == __c.False)) { 
_soverflow.setTextColor(__c.Colors.Black);
 }else {
ColorDrawable _popupbackground = new ColorDrawable();
_popupbackground.Initialize(__c.Colors.ARGB((int) (255),(int) (48),(int) (48),(int) (48)),(int) (1));
 };
// Zero width at the right edge keeps the spinner invisible, so it opens only through OpenMenu.
if (_landscape) { 
_actionbar.AddView((android.view.View)(_soverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_soverflow.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (48))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)));
 };
return "";
}
/**
 * Does not refit the title. If the new text differs from _ttl, later AddAction calls treat the
 * title as changed.
 */
public String  _settitle(String _title) throws Exception{
_ltitle.setText(_title);
return "";
}
/**
 * Called deferred from Initialize in drawer mode. It raises the shadow image above its sibling
 * views in the content panel.
 */
public String  _shadowsendtoback() throws Exception{
_ishadow.BringToFront();
return "";
}
/**
 * Handles a tap in the overflow drop-down and calls into _content immediately rather than
 * deferred.
 */
public String  _soverflow_itemclick(int _position,Object _value) throws Exception{
String _text = BA.ObjectToString(_value);
// Entries added as actions carry two trailing spaces; they raise their own <Name>_Click sub
if (_text.length()==_text.trim().length()+2) { 
// "Nueva nota  " calls Nueva_nota_Click in _content at once; that sub must exist there.
__c.CallSubNew(ba,_content,_text.trim().replace(" ","_")+"_Click");
 }else {
// The caller's own options go to one Overflow_Click sub with the trimmed text. "Opciones" plus its
// 20 padding spaces arrives as "Opciones".
__c.CallSubNew2(ba,_content,"Overflow_Click",(Object)(_text.trim()));
 };
return "";
}
/**
 * Fits the title into the space left of the actions, then sizes the title label and home panel to
 * match. AddAction calls it before each placement, and Initialize schedules it once.
 */
public String  _title_resize() throws Exception{
CanvasWrapper _mycanvas = null;
float _t = 0f;
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mycanvas.Initialize((android.view.View)(_actionbar.getObject()));
// Measured with the label's own typeface and size, in pixels.
_t = _mycanvas.MeasureStringWidth(_ltitle.getText(),_ltitle.getTypeface(),_ltitle.getTextSize());
// Shorten the title with an ellipsis until it fits beside the action buttons
while (_t>__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (58))-(_actionbar.getNumberOfViews()-7)/(double)2*__c.DipToCurrent((int) (48))-__c.DipToCurrent((int) (10))-__c.DipToCurrent((int) (48))+_offset) {
// Each pass drops the last two characters, trims spaces and appends one ellipsis, so the text
// shrinks by at least one character per pass. "Hello…" becomes "Hell…".
_ltitle.setText(_ltitle.getText().substring((int) (0),(int) (_ltitle.getText().length()-2)).trim()+"\u2026");
_t = _mycanvas.MeasureStringWidth(_ltitle.getText(),_ltitle.getTypeface(),_ltitle.getTextSize());
}
;
// The label gets its text width plus 10dip.
_ltitle.setWidth((int) (_t+__c.DipToCurrent((int) (10))));
// The home panel covers the 58dip icon area plus the label, so tapping the title counts as home. A
// 120dip title gives 188dip.
_phome.setWidth((int) (__c.DipToCurrent((int) (58))+_t+__c.DipToCurrent((int) (10))));
// Brought to front so it lies over the icons and title it covers.
_phome.BringToFront();
// Kept for Home_onTouch's bounds checks and re-adds.
_homewidth = _phome.getWidth();
_phome.setColor(__c.Colors.Transparent);
_offset = (int) (0);
return "";
}
/**
 * Runs 1000 ms after a touch on an action panel enabled the timer. It finds the slot by the
 * pressed name, re-attaches that panel with the highlight cleared, shows the name as a tooltip and
 * disables the timer.
 */
public String  _tlongpress_tick() throws Exception{
// The first match wins, so duplicate names resolve to the lowest slot. A name matching none leaves
// _temp at its last value.
switch (BA.switchObjectToInt(_tooltip,_name1,_name2,_name3,_name4,_name5)) {
case 0: {
_temp = (int) (1);
_paction1.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (96))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_paction1.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (96))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_paction1.setColor(__c.Colors.Transparent);
 break; }
case 1: {
_temp = (int) (2);
_paction2.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (144))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_paction2.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (144))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_paction2.setColor(__c.Colors.Transparent);
 break; }
case 2: {
_temp = (int) (3);
_paction3.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (192))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_paction3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (192))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_paction3.setColor(__c.Colors.Transparent);
 break; }
case 3: {
_temp = (int) (4);
_paction4.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (240))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_paction4.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (240))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_paction4.setColor(__c.Colors.Transparent);
 break; }
case 4: {
_temp = (int) (5);
_paction5.RemoveView();
if (_landscape) { 
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (288))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (40)));
 }else {
_actionbar.AddView((android.view.View)(_paction5.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (288))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
 };
_paction5.setColor(__c.Colors.Transparent);
 break; }
default:
 break;
}
;
// Tooltip for the long-pressed action, shown at the top right below the bar
_ct.Show(_tooltip,(int) (250),__c.Bit.Or(__c.Gravity.TOP,__c.Gravity.RIGHT),(int) ((__c.DipToCurrent((int) (48))*(_temp+0.4))),__c.DipToCurrent((int) (48)));
_tlongpress.setEnabled(__c.False);
return "";
}

	/**
	 * Entry point for subs called by name: it sets the sender, then maps OVERFLOWINIT,
	 * SHADOWSENDTOBACK and TITLE_RESIZE, the subs Initialize schedules, to their methods. Any
	 * other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
		ba.sharedProcessBA.sender = _sender;
		return BA.fastSubCompare(_sub, "OVERFLOWINIT") ? _overflowinit((List) _args[0])
				: BA.fastSubCompare(_sub, "SHADOWSENDTOBACK") ? _shadowsendtoback()
				: BA.fastSubCompare(_sub, "TITLE_RESIZE") ? _title_resize() : BA.SubDelegator.SubNotFound;
	}
}
