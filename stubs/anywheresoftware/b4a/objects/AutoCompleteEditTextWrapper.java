// Stand-in for the B4A runtime's AutoCompleteEditTextWrapper: an AutoCompleteTextView.
package anywheresoftware.b4a.objects;

import android.widget.AutoCompleteTextView;

import anywheresoftware.b4a.BA;

public class AutoCompleteEditTextWrapper extends EditTextWrapper<AutoCompleteTextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new AutoCompleteTextView(ba.context));
		innerInitialize(ba, eventName, true);
	}
}
