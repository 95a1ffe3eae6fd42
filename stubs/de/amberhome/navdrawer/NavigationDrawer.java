// Stand-in for the AHNavigationDrawer library (de.amberhome): a navigation panel sliding over a content panel from the left.
package de.amberhome.navdrawer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Opening and closing flip a flag and slide the navigation panel and shadow by translation, to x 0
 * or fully off-screen.
 */
@SuppressWarnings("deprecation")
public class NavigationDrawer {
	private AbsoluteLayout content, navigation;
	private View shadow;
	private int width;
	private boolean open;

	/** Fills parent with the content panel; the navigation panel (width px) waits off-screen on the left. */
	public void Initialize(BA ba, String eventName, PanelWrapper parent, int width) {
		// eventName is ignored in this stub, so no drawer events are raised.
		this.width = width;
		ViewGroup p = parent.getObject();
		content = new AbsoluteLayout(ba.context);
		navigation = new AbsoluteLayout(ba.context);
		navigation.setClickable(true);
		shadow = new View(ba.context);
		p.addView(content, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
		p.addView(shadow, new AbsoluteLayout.LayoutParams((int) (16 * ba.context.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT, width, 0));
		p.addView(navigation, new AbsoluteLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
		place(false);
	}

	private void place(boolean animate) {
		float x = open ? 0 : -width - shadow.getLayoutParams().width;
		for (View v : new View[] { navigation, shadow })
			if (animate)
				v.animate().translationX(x).setDuration(250).start();
			else
				v.setTranslationX(x);
	}

	public PanelWrapper getNavigationPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), navigation);
	}

	public PanelWrapper getContentPanel() {
		return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), content);
	}

	public void setShadowDrawable(Drawable d) {
		shadow.setBackground(d);
	}

	public boolean IsDrawerOpen() {
		return open;
	}

	public void OpenDrawer() {
		open = true;
		shadow.bringToFront();
		navigation.bringToFront();
		place(true);
	}

	public void CloseDrawer() {
		open = false;
		place(true);
	}
}
