// Stand-in for MESShareLibrary (madelephantstudios): shares a file through an ACTION_SEND chooser.
package com.madelephantstudios.MESShareLibrary;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class MESShareLibrary {
	/** Starts the chooser for uri (a "file://" path) with the given MIME type and text; throws when it cannot start. */
	public void sharebinary(BA ba, String uri, String mime, String chooserTitle, String text) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType(mime);
		i.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
		i.putExtra(Intent.EXTRA_TEXT, text);
		Intent c = Intent.createChooser(i, chooserTitle);
		if (ba.activity == null)
			c.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		(ba.activity != null ? ba.activity : ba.context).startActivity(c);
	}
}
