/*
 * Shows a full-screen loading overlay on an activity: a frame animation centred in the panel, with
 * a white italic message just above it. _loadingshow builds the panel, animation and label on its
 * first call only. Each call then brings the panel to front, shows it and starts the animation.
 * _closeloading stops the animation, hides the panel and sends it to the back, so the same views
 * serve the next show.
 */
package BraraRo.Animaciones;

import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class progressshow extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public LabelWrapper _loadingmessage = null;
    /**
     * Label height in pixels, converted from 30 dip.
     */
    public int _tamañomessage = 0;
    /**
     * Read only when the label is first created, so a later change does not reach a label that
     * already exists.
     */
    public String _message = "";
    public framebyframe _loading = null;
    /**
     * Side of the square animation, converted from 60 dip.
     */
    public int _tamañoloading = 0;
    public PanelWrapper _panelloading = null;
    public funciones _funciones = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "BraraRo.Animaciones.progressshow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

            if (ba.getClass().getName().endsWith("ShellBA"))
                ba.raiseEvent2(null, true, "CREATE", true, "BraraRo.Animaciones.progressshow", ba);
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Each step checks for initialization first, so a call before _loadingshow changes nothing.
     */
    public String  _closeloading() throws Exception {
        if (_loading.IsInitialized()) {
            _loading._deteneranimacion();
        }
        if (_panelloading.IsInitialized()) {
            _panelloading.setVisible(__c.False);
            _panelloading.SendToBack();
        }
        return "";
    }

    /**
     * Sizes are converted from dip here once, so they follow the screen density.
     */
    public String  _class_globals() throws Exception {
        _loadingmessage = new LabelWrapper();
        _tamañomessage = __c.DipToCurrent(30);
        _message = "Loading...";
        _loading = new framebyframe();
        _tamañoloading = __c.DipToCurrent(60);
        _panelloading = new PanelWrapper();
        return "";
    }

    /**
     * Only sets up the BA context; the views are built by the first _loadingshow.
     */
    public String  _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    public String  _loadingshow(ActivityWrapper _wa) throws Exception {
        // Created once, tagged and sized to the whole activity.
        if (_panelloading.IsInitialized() == __c.False) {
            _panelloading.Initialize(ba, "PanelLoading");
            _panelloading.setTag("PanelLoading");
            _wa.AddView((View) _panelloading.getObject(), 0, 0, __c.PerXToCurrent(100.0F, ba), __c.PerYToCurrent(100.0F, ba));
        }
        // Centring example: on a 1080 × 1920 px panel with a 180 px animation, the frame sits at
        // left 450 and top 870.
        if (_loading.IsInitialized() == __c.False) {
            // animation centred in the loading panel
            _loading._initialize(ba,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _panelloading.getObject()),
                    "loading",
                    (int) (_panelloading.getWidth() / 2.0 - _tamañoloading / 2.0),
                    (int) (_panelloading.getHeight() / 2.0 - _tamañoloading / 2.0),
                    _tamañoloading, _tamañoloading);
        }
        // The label spans the panel width and ends where the animation begins; with the numbers
        // above and a 90 px label, its top is 780.
        if (_loadingmessage.IsInitialized() == __c.False) {
            _loadingmessage.Initialize(ba, "LoadingMessage");
            _loadingmessage.setTag("LoadingMessage");
            // message just above the animation
            _panelloading.AddView((View) _loadingmessage.getObject(), 0, (int) (_panelloading.getHeight() / 2.0 - _tamañoloading / 2.0 - _tamañomessage), _panelloading.getWidth(), _tamañomessage);
            _loadingmessage.setText(_message);
            _loadingmessage.setTextSize(18.0F);
            _loadingmessage.setTextColor(Colors.White);
            _loadingmessage.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF, Typeface.ITALIC));
            _loadingmessage.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Runs on every call, so a repeat show lifts the overlay above views added since the last
        // one.
        _panelloading.BringToFront();
        _panelloading.setVisible(__c.True);
        _loading._iniciaranimacion();
        return "";
    }

    /**
     * Records the sender and returns SubNotFound, leaving event dispatch to the reflected htSubs
     * table.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        ba.sharedProcessBA.sender = sender;
        return BA.SubDelegator.SubNotFound;
    }
}
