// Stand-in for NJDude's custom message box class: a dialog box over the activity with icon, title, message and caption buttons.
package com.custom.msgbox.njdude;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

@SuppressWarnings("deprecation")
public class custommsgbox extends B4AClass.ImplB4AClass {
	public LabelWrapper _title = new LabelWrapper(), _message = new LabelWrapper();
	public ButtonWrapper _yesbuttoncaption = new ButtonWrapper(), _nobuttoncaption = new ButtonWrapper(), _cancelbuttoncaption = new ButtonWrapper();
	/** "yes", "no" or "cancel": the button that closed the box last. */
	public String _buttonselected = "";
	private ViewGroup parent;
	private AbsoluteLayout overlay;

	/**
	 * Builds the box (width x height px, centred, on a dimmed layer over the activity) without showing it. orientation "V"
	 * stacks the buttons, otherwise they share one row; buttons is how many of yes/no/cancel appear. A press sets
	 * _buttonselected, closes the box and calls <event>_Click in module. icon: a Bitmap wrapper or null.
	 */
	public void _initialize(BA ba, ActivityWrapper activity, final Object module, final String event, String orientation, int buttons,
			int width, int height, Object icon) {
		this.ba = ba;
		parent = activity.getObject();
		overlay = new AbsoluteLayout(ba.context);
		overlay.setBackgroundColor(0x99000000);
		overlay.setClickable(true);
		AbsoluteLayout box = new AbsoluteLayout(ba.context);
		box.setBackgroundColor(Color.rgb(48, 48, 48));
		int pw = Common.PerXToCurrent(100, ba), ph = Common.PerYToCurrent(100, ba), row = Common.DipToCurrent(48);
		overlay.addView(box, new AbsoluteLayout.LayoutParams(width, height, (pw - width) / 2, (ph - height) / 2));
		int left = 0;
		Object bmp = icon instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) icon).getObjectOrNull() : icon;
		if (bmp instanceof Bitmap) {
			ImageView iv = new ImageView(ba.context);
			iv.setImageBitmap((Bitmap) bmp);
			box.addView(iv, new AbsoluteLayout.LayoutParams(row, row, 0, 0));
			left = row;
		}
		_title.Initialize(ba, "");
		_title.setTextSize(20);
		_title.setGravity(Gravity.CENTER_VERTICAL);
		_title.setTextColor(Color.WHITE);
		box.addView(_title.getObject(), new AbsoluteLayout.LayoutParams(width - left, row, left, 0));
		ButtonWrapper[] bs = { _yesbuttoncaption, _nobuttoncaption, _cancelbuttoncaption };
		final String[] names = { "yes", "no", "cancel" };
		int n = Math.max(1, Math.min(3, buttons)), rows = orientation.equalsIgnoreCase("V") ? n : 1;
		_message.Initialize(ba, "");
		_message.setTextColor(Color.WHITE);
		box.addView(_message.getObject(), new AbsoluteLayout.LayoutParams(width, height - row * (1 + rows), 0, row));
		for (int i = 0; i < n; i++) {
			final int k = i;
			bs[i].Initialize(ba, "");
			bs[i].getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					_buttonselected = names[k];
					_close();
					Common.CallSubNew(custommsgbox.this.ba, module, event + "_Click");
				}
			});
			int top = height - row * (rows - (rows == 1 ? 0 : i)), w = rows == 1 ? width / n : width;
			box.addView(bs[i].getObject(), new AbsoluteLayout.LayoutParams(w, row, rows == 1 ? i * w : 0, top));
		}
	}

	public void _show() {
		_close();
		parent.addView(overlay, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
	}

	public boolean _isshown() {
		return overlay != null && overlay.getParent() != null;
	}

	public void _close() {
		if (_isshown())
			((ViewGroup) overlay.getParent()).removeView(overlay);
	}
}
