// Stand-in for the TapForTap AppWall (static, one wall per process): a placeholder dialog titled "More apps"; raises the wall's events, no network.
package com.tapfortap.basic4android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

public class AppWall {
	private static BA ba;
	private static String handler = "";

	public static void setEventHandler(BA ba, String handler) {
		AppWall.ba = ba;
		AppWall.handler = handler.toLowerCase(BA.cul);
	}

	/** The wall is "received" at once: raises <handler>_ReceiveAd on the next main-looper turn. */
	public static void prepare(BA ba) {
		BA.handler.post(new Runnable() {
			public void run() {
				raise("_receivead");
			}
		});
	}

	/** Shows the placeholder wall over the current activity: <handler>_ShowAd, then _Dismissed when closed. */
	public static void show(BA ba) {
		BA a = ba.activity != null ? ba : ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Activity act = a == null ? null : a.activity;
		if (act == null)
			return;
		AlertDialog d = new AlertDialog.Builder(act).setTitle("More apps").setMessage("App wall (placeholder)")
				.setPositiveButton("Close", null).create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				raise("_dismissed");
			}
		});
		d.show();
		raise("_showad");
	}

	private static void raise(String event) {
		if (ba != null)
			ba.raiseEvent(null, handler + event);
	}
}
