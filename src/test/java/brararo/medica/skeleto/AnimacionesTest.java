/*
 * Drives the ejemploanimaciones example activity under Robolectric to check the Animaciones
 * components. The tests cover dragging on both axes and on the horizontal axis only, the frame
 * animation's start, stop and end, and the full-screen loading overlay. Touches are sent straight
 * to each component's overlay panel, and time is advanced by idling the main looper.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import BraraRo.Animaciones.draggablexview;
import BraraRo.Animaciones.framebyframe;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The Animaciones library through the example activity ejemploanimaciones. */
@RunWith(RobolectricTestRunner.class)
public class AnimacionesTest {
	private static ejemploanimaciones start() {
		// Resets the static flag before each setup, then idles 100 ms so the runnables the
		// activity posted get to run.
		ejemploanimaciones.isFirst = true;
		ejemploanimaciones a = Robolectric.setupActivity(ejemploanimaciones.class);
		idle(100);
		return a;
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A finger at (x, y) of the activity, dispatched on the overlay in its own coordinates. */
	private static void touch(View overlay, int action, int x, int y) {
		// Converts activity coordinates into the overlay's own. For an overlay at (50, 80), a
		// finger at (60, 90) is sent as (10, 10).
		AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) overlay.getLayoutParams();
		long t = SystemClock.uptimeMillis();
		overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x - p.x, y - p.y, 0));
	}

	private static ConcreteViewWrapper wrap(View v) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
	}

	@Test
	public void draggableviewMovesTheViewOnBothAxes() {
		ejemploanimaciones a = start();
		View overlay = a._arrastre._panel1.getObject();
		int left = a._cuadro.getLeft(), top = a._cuadro.getTop();
		// Down at (+10, +10) and move to (+40, +25) gives a drag of (30, 15), which the asserts
		// expect on the box's left and top.
		touch(overlay, MotionEvent.ACTION_DOWN, left + 10, top + 10);
		touch(overlay, MotionEvent.ACTION_MOVE, left + 40, top + 25);
		touch(overlay, MotionEvent.ACTION_UP, left + 40, top + 25);
		assertEquals(left + 30, a._cuadro.getLeft());
		assertEquals(top + 15, a._cuadro.getTop());
		assertEquals(a._cuadro.getLeft(), a._arrastre._panel1.getLeft());
		assertEquals(a._cuadro.getTop(), a._arrastre._panel1.getTop());
	}

	@Test
	public void draggablexviewMovesSidewaysAndReportsToTheModule() throws Exception {
		ejemploanimaciones a = start();
		View overlay = a._arrastrex._panel1.getObject();
		int left = a._barra.getLeft(), top = a._barra.getTop();
		touch(overlay, MotionEvent.ACTION_DOWN, left + 10, top + 10);
		// The finger moves by (40, 30), but only left changes, by 40, while top stays the same.
		touch(overlay, MotionEvent.ACTION_MOVE, left + 50, top + 40);
		assertEquals(left + 40, a._barra.getLeft());
		assertEquals(top, a._barra.getTop());
		assertEquals("X: " + (left + 40), a._labelx.getText());
		// The end label stays empty until ACTION_UP, which then reports the same final left.
		assertEquals("", a._labelfin.getText());
		touch(overlay, MotionEvent.ACTION_UP, left + 50, top + 40);
		assertEquals("Fin: " + (left + 40), a._labelfin.getText());
		// An empty prefix calls nothing in the module.
		a._labelx.setText("");
		a._labelfin.setText("");
		// A second instance on _cuadro with an empty prefix must move the view but leave both
		// module labels untouched.
		draggablexview quiet = new draggablexview();
		quiet._initialize(a.activityBA, a._activity, ejemploanimaciones.getObject(), wrap(a._cuadro.getObject()), "");
		int l = a._cuadro.getLeft(), t = a._cuadro.getTop();
		touch(quiet._panel1.getObject(), MotionEvent.ACTION_DOWN, l + 5, t + 5);
		// A move of (20, 40) shifts only left, by 20.
		touch(quiet._panel1.getObject(), MotionEvent.ACTION_MOVE, l + 25, t + 45);
		touch(quiet._panel1.getObject(), MotionEvent.ACTION_UP, l + 25, t + 45);
		assertEquals(l + 20, a._cuadro.getLeft());
		assertEquals(t, a._cuadro.getTop());
		assertEquals("", a._labelx.getText());
		assertEquals("", a._labelfin.getText());
	}

	@Test
	public void framebyframeRunsOnThePanelAndGoes() throws Exception {
		ejemploanimaciones a = start();
		framebyframe f = new framebyframe();
		f._initialize(a.activityBA, wrap(a._cuadro.getObject()), "loading", 10, 10, 40, 40);
		ImageView image = f._imagen.getObject();
		// The image is added inside the given view, and its background is expected to hold 12
		// frames.
		assertSame(a._cuadro.getObject(), image.getParent());
		AnimationDrawable d = (AnimationDrawable) image.getBackground();
		assertEquals(12, d.getNumberOfFrames());
		f._iniciaranimacion();
		assertTrue(d.isRunning());
		f._deteneranimacion();
		assertFalse(d.isRunning());
		f._iniciaranimacion();
		// Unlike _deteneranimacion, ending the animation also detaches the image and clears its
		// background.
		f._terminaranimacion();
		assertFalse(d.isRunning());
		assertNull(image.getParent());
		assertNull(image.getBackground());
	}

	@Test
	public void progressshowCoversTheActivityWhileLoading() {
		ejemploanimaciones a = start();
		AppDriver.tap(a._btncargar.getObject());
		idle(50);
		PanelWrapper p = a._cargando._panelloading;
		ViewGroup root = a._activity.getObject();
		assertTrue(p.getVisible());
		// Being the last child means the overlay is drawn above everything else in the activity's
		// root.
		assertSame(p.getObject(), root.getChildAt(root.getChildCount() - 1));
		assertEquals(0, p.getLeft());
		assertEquals(0, p.getTop());
		assertEquals(root.getWidth(), p.getWidth());
		assertEquals(root.getHeight(), p.getHeight());
		assertEquals(List.of("Loading..."), AppDriver.texts(p.getObject()));
		AnimationDrawable d = (AnimationDrawable) a._cargando._loading._imagen.getObject().getBackground();
		assertTrue(d.isRunning());
		// 1,650 ms after the tap, the overlay is hidden, its animation has stopped and its text is
		// no longer collected.
		idle(1600);
		assertFalse(p.getVisible());
		assertFalse(d.isRunning());
		assertFalse(AppDriver.texts(root).contains("Loading..."));
	}
}
