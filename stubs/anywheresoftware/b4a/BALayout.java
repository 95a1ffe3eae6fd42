// Stand-in for the B4A runtime's BALayout: the activity's root view, placing children at absolute positions.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}
}
