/*
 * Shows a rotating ad banner over a dimmed full-screen backdrop on a panel or activity. Each entry
 * of the marks list gets an ad image in the banner's upper 70% and a slogan image in a horizontal
 * strip below it. _initialize must run first. _show builds the views on first use and starts a
 * timer that fades in the next ad every set number of ticks while sliding the strip to its slot.
 * Flings on the strip step through ads by hand, taps raise the handler's click event, and _close
 * scales the banner out, keeping the views for reuse.
 */
package BraraRo.Animaciones;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.gesturedetector.GestureDetectorForB4A;

import java.lang.reflect.Method;
import java.util.HashMap;

public class multiplebanner extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Reflected sub table shared by every instance; the first instance loads it and later ones
     * reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Banner position and size in pixels as passed to _initialize; the banner is placed at these
     * inside the full-screen backdrop.
     */
    public int _izquierda = 0;
    public int _ancho = 0;
    public int _tope = 0;
    public int _alto = 0;
    public Timer _timerbanner = null;
    public PanelWrapper _banner = null;
    public PanelWrapper _espaciologos = null;
    /**
     * Parallel lists: _marks sets the ad count and each ad's tag, while _anuncios and _slogans
     * give the asset file names at the same index, so both need at least as many items as _marks.
     */
    public List _marks = null;
    public List _anuncios = null;
    public List _slogans = null;
    /**
     * Ad panels in creation order; _apuntador indexes this list to pick the ad brought to front.
     */
    public List _imanuncios = null;
    public List _imslogans = null;
    /**
     * Index of the current ad, kept between 0 and the marks size minus one.
     */
    public int _apuntador = 0;
    /**
     * Ticks since the last ad change, compared against the timer interval.
     */
    public int _contador = 0;
    public int _speed = 0;
    public AnimationWrapper _animacion = null;
    public String _handler = "";
    public GestureDetectorForB4A _gd = null;
    /**
     * True after a rightward fling, so _timeusuario_tick slides the strip right (left increasing).
     */
    public boolean _direccion = false;
    public Timer _timerbannsuario = null;
    public boolean _shown = false;
    public PanelWrapper _backpanel = null;
    public funciones _funciones = null;

    /**
     * Creates the BA context once per instance, but raises class_globals on every call, which
     * replaces all fields with fresh empty objects; calling _initialize again therefore drops
     * references to views already built.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "BraraRo.Animaciones.multiplebanner");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

            // CREATE is raised only under a BA whose class name ends with ShellBA.
            if (ba.getClass().getName().endsWith("ShellBA"))
                ba.raiseEvent2(null, true, "CREATE", true, "BraraRo.Animaciones.multiplebanner", ba);
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Attaches the backdrop to the target and creates the banner and logo strip only on the first
     * call. It then plays a 2000 ms scale-in from zero on the banner and binds the gesture
     * listener to the strip. A ViewGroup target is wrapped as a panel and a BALayout as an
     * activity, and both branches lay out the same way.
     */
    public String  _agregar(ConcreteViewWrapper _componente) throws Exception
    {
        if (_componente.getObjectOrNull() instanceof ViewGroup) {
            PanelWrapper _panel = new PanelWrapper();
            _panel.setObject((ViewGroup) _componente.getObject());
            // The backdrop covers 100% of the width and height, and ARGB alpha 160 dims what lies
            // beneath it.
            _panel.AddView((View) _backpanel.getObject(), __c.DipToCurrent(0), __c.DipToCurrent(0), __c.PerXToCurrent(100.0F, ba), __c.PerYToCurrent(100.0F, ba));
            _backpanel.setColor(Colors.ARGB(160, 0, 0, 0));
            if (_banner.IsInitialized() == __c.False) {
                _banner.Initialize(ba, "Banner");
                _backpanel.AddView((View) _banner.getObject(), _izquierda, _tope, _ancho, _alto);
                // With three marks and a 400 px banner the strip is 1200 px wide, so one slot per
                // mark shows at a time.
                if (_espaciologos.IsInitialized() == __c.False) {
                    _espaciologos.Initialize(ba, "EspacioLogos");
                    // logo strip below the ad area, one banner width per mark
                    _banner.AddView((View) _espaciologos.getObject(), 0, (int) (_alto * 0.7), _marks.getSize() * _banner.getWidth(), (int) (_banner.getHeight() * 0.3));
                }
            }
        } else if (_componente.getObjectOrNull() instanceof BALayout) {
            ActivityWrapper _activity = new ActivityWrapper();
            _activity.setObject((BALayout) _componente.getObject());
            _activity.AddView((View) _backpanel.getObject(), __c.DipToCurrent(0), __c.DipToCurrent(0), __c.PerXToCurrent(100.0F, ba), __c.PerYToCurrent(100.0F, ba));
            _backpanel.setColor(Colors.ARGB(160, 0, 0, 0));
            if (_banner.IsInitialized() == __c.False) {
                _banner.Initialize(ba, "Banner");
                _backpanel.AddView((View) _banner.getObject(), _izquierda, _tope, _ancho, _alto);
                if (_espaciologos.IsInitialized() == __c.False) {
                    _espaciologos.Initialize(ba, "EspacioLogos");
                    _banner.AddView((View) _espaciologos.getObject(), 0, (int) (_alto * 0.7), _marks.getSize() * _banner.getWidth(), (int) (_banner.getHeight() * 0.3));
                }
            }
        }
        // _ani is created fresh, so the IsInitialized check always passes and the animation is set
        // up on each call.
        AnimationWrapper _ani = new AnimationWrapper();
        if (_ani.IsInitialized() == __c.False) {
            _ani.InitializeScaleCenter(ba, "AnimationApertura", 0.0F, 0.0F, 1.0F, 1.0F, (View) _banner.getObject());
            _ani.setDuration(2000L);
            _ani.setRepeatCount(0);
            _ani.setRepeatMode(Animation.REVERSE);
        }
        _ani.Start((View) _banner.getObject());
        // Only the strip receives gestures, so flings on the ad area are not handled here.
        _gd.SetOnGestureListener(ba, (View) _espaciologos.getObject(), "Gesture");
        return "";
    }

    /**
     * Runs when the close animation ends. Removing the backdrop also detaches the banner inside
     * it, but the banner stays initialized, so a later _show only reattaches it.
     */
    public String  _animationcierre_animationend() throws Exception {
        if (_backpanel.IsInitialized()) {
            _backpanel.RemoveView();
        }
        return "";
    }

    /**
     * For each mark, reuses the panel that funciones._elementoenpanel returns when it is
     * initialized, and otherwise creates one. Ad panels fill the banner's top 70%, and slogan
     * panels sit side by side in the strip. Each bitmap is loaded from assets sampled to its
     * panel's size and drawn into that panel.
     */
    public String  _cargarcontenido() throws Exception {
        ConcreteViewWrapper _cv = null;
        PanelWrapper _panel = null;
        PanelWrapper _panel2 = null;
        // An empty marks list skips the loop, but the later read of index 0 of _imanuncios needs
        // at least one ad panel.
        final int _limit = _marks.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            // ad image
            _cv = funciones._elementoenpanel(ba, BA.ObjectToString(_marks.Get(_i)), _banner);
            _panel = new PanelWrapper();
            if (_cv.IsInitialized()) {
                _panel.setObject((ViewGroup) _cv.getObject());
            } else {
                _panel.Initialize(ba, "ImAnuncio");
                _banner.AddView((View) _panel.getObject(), 0, 0, _banner.getWidth(), (int) (_banner.getHeight() * 0.7));
                // Only newly created panels are appended, so reused ones keep their earlier place
                // in _imanuncios.
                _imanuncios.Add(_panel.getObject());
            }
            // The tag carries the mark, which the click handler passes on.
            _panel.setTag(_marks.Get(_i));
            funciones._dibujarimagenenpanel(ba, _panel, _panel.getWidth(), _panel.getHeight(), Common.LoadBitmapSample(File.getDirAssets(), BA.ObjectToString(_anuncios.Get(_i)), _panel.getWidth(), _panel.getHeight()));

            // slogan image
            _panel2 = new PanelWrapper();
            _cv = funciones._elementoenpanel(ba, BA.ObjectToString(_marks.Get(_i)), _espaciologos);
            if (_cv.IsInitialized()) {
                _panel2.setObject((ViewGroup) _cv.getObject());
            } else {
                _panel2.Initialize(ba, "ImLogo");
                // For example, index 2 with a 400 px banner places the slogan at x 800 in the
                // strip.
                _espaciologos.AddView((View) _panel2.getObject(), _banner.getWidth() * _i, 0, _banner.getWidth(), _espaciologos.getHeight());
                _imslogans.Add(_panel2.getObject());
            }
            _panel2.setTag(_marks.Get(_i));
            funciones._dibujarimagenenpanel(ba, _panel2, _panel2.getWidth(), _panel2.getHeight(), Common.LoadBitmapSample(File.getDirAssets(), BA.ObjectToString(_slogans.Get(_i)), _panel2.getWidth(), _panel2.getHeight()));
        }
        // Shows the first ad and rewinds the strip, so both start at index 0.
        _panel = new PanelWrapper();
        _panel.setObject((ViewGroup) _imanuncios.Get(0));
        _panel.BringToFront();
        _espaciologos.setLeft(0);
        return "";
    }

    /**
     * Fresh defaults: only the two image-panel lists are initialized here, because the other lists
     * are replaced by _initialize.
     */
    public String  _class_globals() throws Exception {
        _izquierda = 0;
        _ancho = 0;
        _tope = 0;
        _alto = 0;
        _timerbanner = new Timer();
        _banner = new PanelWrapper();
        _espaciologos = new PanelWrapper();
        _marks = new List();
        _anuncios = new List();
        _slogans = new List();
        _imanuncios = new List();
        _imanuncios.Initialize();
        _imslogans = new List();
        _imslogans.Initialize();
        _apuntador = 0;
        _contador = 0;
        _speed = 0;
        _animacion = new AnimationWrapper();
        _handler = "";
        _gd = new GestureDetectorForB4A();
        _direccion = __c.True;
        _timerbannsuario = new Timer();
        _shown = __c.False;
        _backpanel = new PanelWrapper();
        return "";
    }

    /**
     * Stops autoplay and, if the banner exists, scales it from full size to zero over 2000 ms; the
     * AnimationCierre end event then removes the backdrop.
     */
    public String  _close() throws Exception {
        AnimationWrapper _ani = null;
        _timerbanner.setEnabled(__c.False);
        if (_banner.IsInitialized()) {
            _ani = new AnimationWrapper();
            if (_ani.IsInitialized() == __c.False) {
                _ani.InitializeScaleCenter(ba, "AnimationCierre", 1.0F, 1.0F, 0.0F, 0.0F, (View) _banner.getObject());
                _ani.setDuration(2000L);
                _ani.setRepeatCount(0);
                _ani.setRepeatMode(Animation.REVERSE);
            }
            _ani.Start((View) _banner.getObject());
        }
        _shown = __c.False;
        return "";
    }

    public String  _difuminado_animationend() throws Exception {
        return "";
    }

    /**
     * A rightward fling (positive X) steps back and a leftward one steps forward. Zero velocity
     * keeps the index. Autoplay is re-enabled only by _show.
     */
    public String  _gesture_onfling(float _velocityx,
        float _velocityy,
        Object _down,
        Object _move) throws Exception {
        ConcreteViewWrapper _acv = null;
        // Any fling stops autoplay.
        _timerbanner.setEnabled(__c.False);
        // The user timer is created once at 100 ms and reused by later flings.
        if (_timerbannsuario.IsInitialized() == __c.False) {
            _timerbannsuario.Initialize(ba, "TimeUsuario", 100L);
        }
        if (_velocityx > 0) {
            _apuntador--;
            _direccion = __c.True;
        } else if (_velocityx < 0) {
            _apuntador++;
            _direccion = __c.False;
        }
        // Out-of-range steps are clamped back, and then the current ad stays in front with no
        // fade. For example, a rightward fling at index 0 gives -1, which is reset to 0.
        if (_apuntador < 0) {
            _apuntador = 0;
        } else if (_apuntador >= _marks.getSize()) {
            _apuntador = _marks.getSize() - 1;
        } else {
            _acv = new ConcreteViewWrapper();
            _acv.setObject((View) _imanuncios.Get(_apuntador));
            _acv.BringToFront();
            _animacion.Start((View) _acv.getObject());
        }
        // Enabled even after clamping, so the strip still slides to the clamped slot.
        _timerbannsuario.setEnabled(__c.True);
        return "";
    }

    /**
     * Stops both timers and raises the handler name plus "_Click" at the activity, passing the
     * tapped panel's tag. For example, handler "Promo" raises Promo_Click with that ad's mark.
     * Autoplay stays off until _show runs again.
     */
    public String  _imanuncio_click() throws Exception {
        PanelWrapper _panel = null;
        _timerbanner.setEnabled(__c.False);
        if (_timerbannsuario.IsInitialized()) {
            _timerbannsuario.setEnabled(__c.False);
        }
        _panel = new PanelWrapper();
        _panel.setObject((ViewGroup) Common.Sender(ba));
        funciones._raiseeventatactivity(ba, _handler + "_Click", _panel.getTag());
        return "";
    }

    /**
     * Must run before the other members. Stores geometry, lists and handler name, floors speed at
     * 1000, and sets up the paused autoplay timer and the fade-in.
     */
    public String  _initialize(BA _ba,
        int _l,
        int _t,
        int _w,
        int _h,
        int _s,
        List _mk,
        List _an,
        List _sl,
        String _hnd) throws Exception {
        innerInitialize(_ba);
        _izquierda = _l;
        _ancho = _w;
        _tope = _t;
        _alto = _h;
        _marks = _mk;
        _anuncios = _an;
        _slogans = _sl;
        _speed = _s;
        _handler = _hnd;
        if (_speed < 1000) {
            _speed = 1000;
        }
        // The interval is speed / 100 ms, so speed 3000 gives 30 ms. _timerbanner_tick reuses this
        // same number as the tick count per ad change.
        _timerbanner.Initialize(ba, "TimerBanner", (long) (_speed / 100.0));
        _timerbanner.setEnabled(__c.False);
        _animacion.InitializeAlpha(ba, "Animacion", 0.0F, 1.0F);
        _animacion.setRepeatMode(Animation.RESTART);
        _animacion.setRepeatCount(0);
        // Fades from zero to full alpha over a third of speed, for example 1000 ms for speed 3000.
        _animacion.setDuration((long) (_speed / 3.0));
        return "";
    }

    /**
     * True from _show until _close.
     */
    public boolean  _isshown() throws Exception {
        return _shown;
    }

    /**
     * Replaces the three lists and reloads only once the banner exists; otherwise the first _show
     * loads the content.
     */
    public String  _refrescarcontenido(List _mk,
        List _an,
        List _sl) throws Exception {
        _marks = _mk;
        _anuncios = _an;
        _slogans = _sl;
        if (_banner.IsInitialized()) {
            _cargarcontenido();
        }
        return "";
    }

    /**
     * Resets to the first ad and a zero counter. On first use it builds the backdrop, banner and
     * content; otherwise it detaches the backdrop and reattaches it to the new target without
     * reloading content. Autoplay is enabled last.
     */
    public String  _show(ConcreteViewWrapper _targetcomponent) throws Exception {
        _timerbanner.setEnabled(__c.False);
        _apuntador = 0;
        _contador = 0;
        if (_banner.IsInitialized()) {
            _backpanel.RemoveView();
            _agregar(_targetcomponent);
        } else {
            _backpanel.Initialize(ba, "BackPanel");
            _agregar(_targetcomponent);
            _cargarcontenido();
        }
        _shown = __c.True;
        _timerbanner.setEnabled(__c.True);
        return "";
    }

    /**
     * The timer is paused while the tick runs and restarted at the end. Each tick bumps the
     * counter. When the counter reaches the interval, the next ad (wrapping to 0) is brought to
     * front and faded in; otherwise the strip slides left by 5% of the banner width. With speed
     * 3000 that is 30 ms ticks and a change every 30 ticks, about 900 ms.
     */
    public String  _timerbanner_tick() throws Exception {
        ConcreteViewWrapper _acv = null;
        _timerbanner.setEnabled(__c.False);
        _contador++;
        if (_contador >= _timerbanner.getInterval()) {
            // next ad
            _contador = 0;
            _apuntador++;
            if (_apuntador >= _marks.getSize()) {
                _apuntador = 0;
                // On wrap, the strip jumps back to its first slot at once instead of sliding.
                _espaciologos.setLeft(0);
            }
            _acv = new ConcreteViewWrapper();
            _acv.setObject((View) _imanuncios.Get(_apuntador));
            _acv.BringToFront();
            _animacion.Start((View) _acv.getObject());
        } else {
            // scroll the logo strip toward the current ad
            _espaciologos.setLeft((int) (_espaciologos.getLeft() - _banner.getWidth() * 0.05));
            // Clamps at the current ad's slot: with a 400 px banner at index 2, the strip moves 20
            // px per tick and stops at -800.
            if (_espaciologos.getLeft() < -(_apuntador * _banner.getWidth())) {
                _espaciologos.setLeft(-(_apuntador * _banner.getWidth()));
            }
        }
        _timerbanner.setEnabled(__c.True);
        return "";
    }

    /**
     * Slides the strip 5% of the banner width per 100 ms tick toward -(index × width), rightward
     * or leftward according to _direccion. The timer stops once the strip clamps to that slot. For
     * example, a 400 px banner going from index 2 to 1 moves from -800 to -400 in 20 ticks, about
     * 2 s.
     */
    public String  _timeusuario_tick() throws Exception {
        if (_direccion) {
            _espaciologos.setLeft((int) (_espaciologos.getLeft() + _banner.getWidth() * 0.05));
            if (_espaciologos.getLeft() > -(_apuntador * _banner.getWidth())) {
                _espaciologos.setLeft(-(_apuntador * _banner.getWidth()));
                _timerbannsuario.setEnabled(__c.False);
            }
        } else {
            _espaciologos.setLeft((int) (_espaciologos.getLeft() - _banner.getWidth() * 0.05));
            if (_espaciologos.getLeft() < -(_apuntador * _banner.getWidth())) {
                _espaciologos.setLeft(-(_apuntador * _banner.getWidth()));
                _timerbannsuario.setEnabled(__c.False);
            }
        }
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
