// Stand-in for the CustomToast library (rootsoft): a toast shown at a chosen gravity and offset.
package com.rootsoft.customtoast;

import android.content.Context;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class CustomToast {
	private Context context;

	public void Initialize(BA ba) {
		context = ba.context;
	}

	/** duration: Toast.LENGTH_SHORT/LONG or a time in ms (under 2 s counts as short). */
	public void Show(String text, int duration, int gravity, int x, int y) {
		Toast t = Toast.makeText(context, text, duration == Toast.LENGTH_LONG || duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		t.setGravity(gravity, x, y);
		t.show();
	}
}
