// Stand-in for the B4A runtime's TabHostWrapper: a TabHost (tab strip over the pages) raising <event>_TabChanged.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TabHostWrapper extends ViewWrapper<TabHost> {
	public void Initialize(BA ba, String eventName) {
		setObject(new B4ATabHost(ba.context));
		innerInitialize(ba, eventName, true);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final String ev = this.eventName + "_tabchanged";
		getObject().setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			public void onTabChanged(String tabId) {
				ba.raiseEvent(getObject(), ev);
			}
		});
	}

	public void AddTab2(String title, View content) {
		((B4ATabHost) getObject()).addTab(title, content);
	}

	public int getCurrentTab() {
		return getObject().getCurrentTab();
	}

	public void setCurrentTab(int index) {
		getObject().setCurrentTab(index);
	}

	public int getTabCount() {
		return getObject().getTabWidget().getTabCount();
	}

	/**
	 * Child 0 is a LinearLayout with the TabWidget (0) and the pages' FrameLayout (1); each indicator holds an
	 * icon (0) and the title (1). Tabs and pages are kept here rather than by TabHost.addTab, whose pages
	 * appear only once shown (and which Robolectric replaces).
	 */
	static class B4ATabHost extends TabHost {
		private int current = -1;
		private OnTabChangeListener listener;

		B4ATabHost(Context context) {
			super(context);
			LinearLayout l = new LinearLayout(context);
			l.setOrientation(LinearLayout.VERTICAL);
			TabWidget w = new TabWidget(context);
			w.setId(android.R.id.tabs);
			FrameLayout f = new FrameLayout(context);
			f.setId(android.R.id.tabcontent);
			l.addView(w, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			l.addView(f, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
			addView(l, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			setup();
		}

		void addTab(String title, View content) {
			Context c = getContext();
			LinearLayout ind = new LinearLayout(c);
			ind.setOrientation(LinearLayout.VERTICAL);
			ind.setGravity(Gravity.CENTER);
			StateListDrawable bg = new StateListDrawable();
			bg.addState(new int[] { android.R.attr.state_selected }, new ColorDrawable(0xFF5A5A5A));
			bg.addState(new int[0], new ColorDrawable(0xFF2A2A2A));
			ind.setBackground(bg);
			ImageView icon = new ImageView(c);
			icon.setVisibility(View.GONE);
			ind.addView(icon);
			TextView t = new TextView(c);
			t.setText(title);
			t.setTextColor(0xFFFFFFFF);
			t.setGravity(Gravity.CENTER);
			int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
			t.setPadding(pad, pad, pad, pad);
			ind.addView(t);
			getTabWidget().addView(ind);
			content.setVisibility(View.GONE);
			// A page is as wide as the tab host at once, before any layout pass.
			int w = getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT;
			getTabContentView().addView(content, new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
			if (current == -1)
				setCurrentTab(0);
		}

		@Override
		public TabWidget getTabWidget() {
			return findViewById(android.R.id.tabs);
		}

		@Override
		public FrameLayout getTabContentView() {
			return findViewById(android.R.id.tabcontent);
		}

		@Override
		public int getCurrentTab() {
			return current;
		}

		@Override
		public void setCurrentTab(int index) {
			FrameLayout pages = getTabContentView();
			if (index < 0 || index >= pages.getChildCount() || index == current)
				return;
			current = index;
			for (int i = 0; i < pages.getChildCount(); i++)
				pages.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
			getTabWidget().setCurrentTab(index);
			if (listener != null)
				listener.onTabChanged(String.valueOf(index));
		}

		@Override
		public void setOnTabChangedListener(OnTabChangeListener l) {
			listener = l;
		}
	}
}
