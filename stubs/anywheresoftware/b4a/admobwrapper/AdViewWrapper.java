// Stand-in for B4A's AdMob AdViewWrapper: a grey "Ad" placeholder view; LoadAd raises <event>_ReceiveAd, no network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName, String publisherId) {
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.WHITE);
		v.setBackgroundColor(Color.GRAY);
		setObject(v);
		innerInitialize(ba, eventName, true);
	}

	/** "Receives" the placeholder ad: raises <event>_ReceiveAd on the next main-looper turn. */
	public void LoadAd() {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(getObject(), eventName + "_receivead");
			}
		});
	}
}
