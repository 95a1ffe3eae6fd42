// Stand-in for B4A's AnalyticsTracker (Google Analytics): keeps the tracked events in a list and sends nothing.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
	/** Every event tracked in this process: {category, action, label, value}. */
	public static final List<Object[]> events = new ArrayList<Object[]>();
	public static boolean started;

	public void Start(BA ba) {
		started = true;
	}

	public void Stop(BA ba) {
		started = false;
	}

	public void TrackEvent(String category, String action, String label, long value) {
		events.add(new Object[] { category, action, label, value });
	}

	public void Dispatch() {
	}
}
