// Stand-in for the TapForTap banner AdView: a grey "Ad" placeholder view; loadAds raises <handler>_ReceiveAd, no network.
package com.tapfortap.basic4android;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdView extends AbsObjectWrapper<TextView> {
	private BA ba;
	private String handler;
	private boolean loading;

	public void initialize(BA ba) {
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setTextColor(Color.WHITE);
		v.setBackgroundColor(Color.GRAY);
		setObject(v);
	}

	public void setEventHandler(BA ba, String handler) {
		this.ba = ba;
		this.handler = handler.toLowerCase(BA.cul);
	}

	/** Raises <handler>_ReceiveAd on the next main-looper turn unless stopLoadingAds came first. */
	public void loadAds() {
		loading = true;
		BA.handler.post(new Runnable() {
			public void run() {
				if (loading && ba != null)
					ba.raiseEvent(getObject(), handler + "_receivead");
			}
		});
	}

	public void stopLoadingAds() {
		loading = false;
	}
}
