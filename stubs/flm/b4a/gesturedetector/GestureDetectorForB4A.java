// Stand-in for the GestureDetector library (flm): Android's GestureDetector on a view, raising <prefix>_onDown/_onFling/_onScroll.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Only down, fling and scroll raise events in this stub; the library also raises events for other
 * gestures, such as long presses and taps.
 */
public class GestureDetectorForB4A {
	public void SetOnGestureListener(final BA ba, Object view, String eventPrefix) {
		final View v = (View) view;
		final String p = eventPrefix.toLowerCase(BA.cul);
		final GestureDetector gd = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
			public boolean onDown(MotionEvent e) {
				ba.raiseEvent(v, p + "_ondown", e.getX(), e.getY(), e);
				return true;
			}

			public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
				ba.raiseEvent(v, p + "_onfling", vx, vy, e1, e2);
				return true;
			}

			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				ba.raiseEvent(v, p + "_onscroll", dx, dy, e1, e2);
				return true;
			}
		});
		v.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent e) {
				return gd.onTouchEvent(e);
			}
		});
	}
}
