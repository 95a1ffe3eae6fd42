// Stand-in for the pinchzoomandmove class (dominex): pinch scales a view about its centre, one finger moves it; raises <event>_Change.
package dominex.example;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class pinchzoomandmove {
	/** The view's layout after a change, and its zoom in percent of the starting size. */
	public static class _layoutdata {
		public int _left, _top, _width, _height;
		public float _zoom;
		public Object _tag;
	}

	private BA ba;
	private ConcreteViewWrapper view;
	private String event;
	private Object tag, module;
	private float min = 1, max = 3, step, scale = 1, raw = 1, lastX, lastY;
	private boolean events, canMove = true, canZoom = true, limit, fresh;
	private int areaLeft, areaTop, areaWidth, areaHeight;

	/**
	 * The view's current layout is the 100% size and the limit area. Zoom goes from minScale to maxScale (1 = 100%) in
	 * multiples of step; raiseEvents enables <event>_Change(_layoutdata), called in module (a module Class or instance).
	 */
	public void _initialize(BA ba, ConcreteViewWrapper v, String eventName, Object tag, float minScale, float maxScale, float step,
			boolean raiseEvents, Object module) {
		this.ba = ba;
		this.view = v;
		this.event = eventName;
		this.tag = tag;
		this.min = minScale;
		this.max = maxScale;
		this.step = step;
		this.events = raiseEvents;
		this.module = module;
		areaLeft = v.getLeft();
		areaTop = v.getTop();
		areaWidth = v.getWidth();
		areaHeight = v.getHeight();
		final ScaleGestureDetector sgd = new ScaleGestureDetector(v.getObject().getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			public boolean onScale(ScaleGestureDetector d) {
				if (canZoom) {
					raw = Math.max(min, Math.min(max, raw * d.getScaleFactor()));
					float s = step > 0 ? Math.round(raw / step) * step : raw;
					if (Math.abs(s - scale) > 1e-4f) {
						zoom(s);
						changed();
					}
				}
				return true;
			}
		});
		v.getObject().setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View vw, MotionEvent e) {
				sgd.onTouchEvent(e);
				int a = e.getActionMasked();
				if (a == MotionEvent.ACTION_DOWN || a == MotionEvent.ACTION_POINTER_DOWN || a == MotionEvent.ACTION_POINTER_UP)
					fresh = a != MotionEvent.ACTION_DOWN;
				else if (a == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && !sgd.isInProgress()) {
					if (!fresh && canMove && (e.getRawX() != lastX || e.getRawY() != lastY)) {
						place(view.getLeft() + Math.round(e.getRawX() - lastX), view.getTop() + Math.round(e.getRawY() - lastY), view.getWidth(), view.getHeight());
						changed();
					}
					fresh = false;
				}
				lastX = e.getRawX();
				lastY = e.getRawY();
				return true;
			}
		});
	}

	/** Resizes to s times the starting size, keeping the view's centre. */
	private void zoom(float s) {
		scale = s;
		int w = Math.round(areaWidth * s), h = Math.round(areaHeight * s);
		place(view.getLeft() + (view.getWidth() - w) / 2, view.getTop() + (view.getHeight() - h) / 2, w, h);
	}

	/** With the limit on, a view larger than the area keeps covering it, a smaller one stays inside it. */
	private void place(int l, int t, int w, int h) {
		if (limit) {
			l = clamp(l, areaLeft, areaWidth, w);
			t = clamp(t, areaTop, areaHeight, h);
		}
		view.SetLayout(l, t, w, h);
	}

	private static int clamp(int pos, int area, int areaSize, int size) {
		int b = area + areaSize - size;
		return Math.max(Math.min(area, b), Math.min(Math.max(area, b), pos));
	}

	private void changed() {
		if (!events)
			return;
		_layoutdata d = new _layoutdata();
		d._left = view.getLeft();
		d._top = view.getTop();
		d._width = view.getWidth();
		d._height = view.getHeight();
		d._zoom = _getzoom();
		d._tag = tag;
		Common.CallSubNew2(ba, module, event + "_Change", d);
	}

	public void _setifcanmove(boolean b) {
		canMove = b;
	}

	public void _setifcanzoom(boolean b) {
		canZoom = b;
	}

	public void _setlimitarea(boolean b) {
		limit = b;
	}

	/** Sets the zoom in percent (clamped to the scale range) without raising Change. */
	public void _setzoom(float percent) {
		raw = Math.max(min, Math.min(max, percent / 100f));
		zoom(raw);
	}

	public float _getzoom() {
		return Math.round(scale * 1000) / 10f;
	}
}
