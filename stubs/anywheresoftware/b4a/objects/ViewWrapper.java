// Stand-in for the B4A runtime's ViewWrapper: geometry, colour, tag and click events of any view.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Wires the view's events to the subs named eventName_xxx in ba's module. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final T v = getObject();
		if (v.getLayoutParams() == null)
			v.setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		if (ba.subExists(this.eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ViewWrapper.this.eventName + "_click");
				}
			});
		if (ba.subExists(this.eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, ViewWrapper.this.eventName + "_longclick");
					return true;
				}
			});
	}

	/**
	 * Positions are kept in AbsoluteLayout params here, whereas B4A keeps them in its own absolute
	 * layout's params.
	 */
	private AbsoluteLayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof AbsoluteLayout.LayoutParams)
			return (AbsoluteLayout.LayoutParams) p;
		return p == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0) : new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
	}

	/** Views in absolute layouts take the position; in other parents only the size. */
	private void update(AbsoluteLayout.LayoutParams p) {
		View v = getObject();
		ViewGroup.LayoutParams o = v.getLayoutParams();
		if (o == null || o instanceof AbsoluteLayout.LayoutParams || v.getParent() == null || v.getParent() instanceof AbsoluteLayout)
			v.setLayoutParams(p);
		else {
			o.width = p.width;
			o.height = p.height;
			v.setLayoutParams(o);
		}
	}

	public int getLeft() {
		return lp().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = lp();
		p.x = left;
		update(p);
	}

	public int getTop() {
		return lp().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = lp();
		p.y = top;
		update(p);
	}

	public int getWidth() {
		int w = getObject().getLayoutParams() == null ? 0 : getObject().getLayoutParams().width;
		return w < 0 ? getObject().getWidth() : w;
	}

	public void setWidth(int width) {
		AbsoluteLayout.LayoutParams p = lp();
		p.width = width;
		update(p);
	}

	public int getHeight() {
		int h = getObject().getLayoutParams() == null ? 0 : getObject().getLayoutParams().height;
		return h < 0 ? getObject().getHeight() : h;
	}

	public void setHeight(int height) {
		AbsoluteLayout.LayoutParams p = lp();
		p.height = height;
		update(p);
	}

	public void SetLayout(int left, int top, int width, int height) {
		AbsoluteLayout.LayoutParams p = lp();
		p.x = left;
		p.y = top;
		p.width = width;
		p.height = height;
		update(p);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void BringToFront() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v.getParent();
			g.removeView(v);
			g.addView(v);
		}
	}

	public void SendToBack() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v.getParent();
			g.removeView(v);
			g.addView(v, 0);
		}
	}

	public void RemoveView() {
		View v = getObject();
		if (v.getParent() instanceof ViewGroup)
			((ViewGroup) v.getParent()).removeView(v);
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
