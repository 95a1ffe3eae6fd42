// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one AbsoluteLayout panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, String eventName) {
		ScrollView s = new ScrollView(ba.context);
		s.addView(new InnerPanel(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		setObject(s);
		innerInitialize(ba, eventName, true);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	/** Also applied after the next layout, as the panel may have just grown. */
	public void setScrollPosition(final int position) {
		final ScrollView s = getObject();
		s.scrollTo(0, position);
		s.post(new Runnable() {
			public void run() {
				s.scrollTo(0, position);
			}
		});
	}

	/** Takes the height it is given, as ScrollView measures its child without a height limit. */
	static class InnerPanel extends AbsoluteLayout {
		InnerPanel(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			ViewGroup.LayoutParams p = getLayoutParams();
			if (p != null && p.height >= 0)
				setMeasuredDimension(getMeasuredWidth(), p.height);
		}
	}
}
