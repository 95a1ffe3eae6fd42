// Stand-in for the B4A runtime's BA: one per module, activity or class instance; it finds a module's
// event subs (public methods "_name") and raises them by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static boolean shellMode = false;
	public static final Locale cul = Locale.US;

	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs;
	private final Object target;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		boolean paused = true;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	/** A module's BA: the process one when processBA is null, else one for the activity. */
	public BA(Context context, BALayout layout, BA processBA, String pkg, String className) {
		this.context = context;
		this.className = className;
		this.target = null;
		applicationContext = context.getApplicationContext();
		packageName = pkg;
		this.processBA = processBA;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	/** A class instance's BA: its events go to the instance's methods. */
	public BA(BA parent, Object instance, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.className = className;
		this.target = instance;
		this.htSubs = htSubs;
	}

	public Object getTarget() {
		return target;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<String, Method>();
		for (Method m : c.getMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null)
			return null;
		// A paused activity (its mostCurrent cleared) gets only the events raised with allowDuringPause.
		if (!allowDuringPause && sharedProcessBA.paused && sharedProcessBA.activityBA != null)
			return null;
		Object[] args = params == null ? new Object[0] : params;
		if (args.length != m.getParameterTypes().length)
			return null;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	/**
	 * Does nothing in this stub; the B4A runtime's BA passes the result on to the listener given
	 * to startActivityForResult, so results never arrive here.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void LogInfo(String message) {
		android.util.Log.i("B4A", message);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(double d) {
		return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (test != null && test.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static <E extends Enum<E>> E getEnumFromString(Class<E> c, String name) {
		return Enum.valueOf(c, name);
	}

	public static boolean fastSubCompare(String sub, String upperName) {
		return sub.equalsIgnoreCase(upperName);
	}
}
