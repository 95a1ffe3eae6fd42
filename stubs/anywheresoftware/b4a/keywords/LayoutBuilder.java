// Stand-in for the B4A runtime's LayoutBuilder: the designer scripts' autoscale of a loaded layout.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	/** Set by ActivityWrapper.LoadLayout: the layout's reference size and the activity's size (dip). */
	public static double refWidth = 320, refHeight = 480, width = 320, height = 480;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's position, size and text size from the reference screen to the device. */
	public static void scaleAll(HashMap<String, ViewWrapper<?>> views) {
		double f = 1 + scaleRate * ((width + height) / (refWidth + refHeight) - 1);
		for (ViewWrapper<?> w : views.values()) {
			w.SetLayout((int) (w.getLeft() * f), (int) (w.getTop() * f), (int) (w.getWidth() * f), (int) (w.getHeight() * f));
			View v = w.getObject();
			if (v instanceof TextView)
				((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * f));
		}
	}
}
