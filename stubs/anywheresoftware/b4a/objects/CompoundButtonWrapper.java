// Stand-in for the B4A runtime's CompoundButtonWrapper (ToggleButton, RadioButton): raises <event>_CheckedChange(checked).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		final String ev = this.eventName + "_checkedchange";
		getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				// Radio buttons in the same parent form one group.
				if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
					ViewGroup g = (ViewGroup) b.getParent();
					for (int i = 0; i < g.getChildCount(); i++) {
						View v = g.getChildAt(i);
						if (v != b && v instanceof RadioButton)
							((RadioButton) v).setChecked(false);
					}
				}
				ba.raiseEvent(b, ev, checked);
			}
		});
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
		public void Initialize(BA ba, String eventName) {
			setObject(new ToggleButton(ba.context));
			innerInitialize(ba, eventName, true);
		}

		public void setTextOn(String text) {
			getObject().setTextOn(text);
			getObject().setChecked(getObject().isChecked());
		}

		public String getTextOff() {
			return String.valueOf(getObject().getTextOff());
		}

		public void setTextOff(String text) {
			getObject().setTextOff(text);
			getObject().setChecked(getObject().isChecked());
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		public void Initialize(BA ba, String eventName) {
			setObject(new RadioButton(ba.context));
			innerInitialize(ba, eventName, true);
		}
	}
}
