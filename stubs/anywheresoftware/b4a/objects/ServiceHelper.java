// Stand-in for the B4A runtime's ServiceHelper: the helper a service module keeps.
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
	private final Service service;

	public static void init() {
	}

	public ServiceHelper(Service service) {
		this.service = service;
	}
}
