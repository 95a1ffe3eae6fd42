// Stand-in for the B4A runtime's SpinnerWrapper: a Spinner whose choices raise <event>_ItemClick(position, value).
package anywheresoftware.b4a.objects;

import java.util.ArrayList;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	public void Initialize(BA ba, String eventName) {
		setObject(new B4ASpinner(ba.context, ba, eventName.toLowerCase(BA.cul) + "_itemclick"));
		innerInitialize(ba, eventName, true);
	}

	public void Add(String item) {
		((B4ASpinner) getObject()).adapter.add(item);
	}

	public void setTextSize(float size) {
		((B4ASpinner) getObject()).textSize = size;
		((B4ASpinner) getObject()).adapter.notifyDataSetChanged();
	}

	public void setTextColor(int color) {
		((B4ASpinner) getObject()).textColor = color;
		((B4ASpinner) getObject()).adapter.notifyDataSetChanged();
	}

	/**
	 * Opened, it lists the choices in a dialog (so a spinner of no width can open too); every choice made
	 * there (also of the item already selected) raises ItemClick.
	 */
	static class B4ASpinner extends Spinner {
		final ArrayAdapter<String> adapter;
		float textSize = 16;
		int textColor = 0xFF000000;
		private final BA ba;
		private final String event;

		B4ASpinner(Context context, BA ba, String event) {
			super(context, MODE_DIALOG);
			this.ba = ba;
			this.event = event;
			adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, new ArrayList<String>()) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					return style(super.getView(position, convertView, parent));
				}

				@Override
				public View getDropDownView(int position, View convertView, ViewGroup parent) {
					return style(super.getDropDownView(position, convertView, parent));
				}
			};
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			setAdapter(adapter);
		}

		private View style(View v) {
			TextView t = (TextView) v;
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
			t.setTextColor(textColor);
			return v;
		}

		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			// Unlike Android's Spinner, whose item-selected listener runs later and only when the
			// position changes, this raises ItemClick at once, also when code sets the selection;
			// a position outside the items raises nothing.
			if (adapter != null && position >= 0 && position < adapter.getCount())
				ba.raiseEvent(this, event, position, adapter.getItem(position));
		}
	}
}
