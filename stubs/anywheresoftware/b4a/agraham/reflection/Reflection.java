// Stand-in for agraham's Reflection library: fields, methods and listeners of any object through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/**
 * Covers only part of the Reflection library: GetField, SetField and RunMethod3, for example, are
 * absent here.
 */
public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	/** The foreground activity: the BA's own, else the process's current activity. */
	public Activity GetActivity(BA ba) {
		if (ba.activity != null)
			return ba.activity;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	/** The running instance of the named activity module (its static mostCurrent). */
	public Object GetMostCurrent(String module) throws Exception {
		return Class.forName(BA.packageName + "." + module.toLowerCase(BA.cul)).getField("mostCurrent").get(null);
	}

	public Object RunMethod(String name) throws Exception {
		return invoke(Target, Target.getClass(), name, new Object[0], new String[0]);
	}

	public Object RunMethod2(String name, String arg, String type) throws Exception {
		return invoke(Target, Target.getClass(), name, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
		return invoke(Target, Target.getClass(), name, args, types);
	}

	public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
		return invoke(null, Class.forName(className), name, args, types);
	}

	private static Object invoke(Object target, Class<?> c, String name, Object[] args, String[] types) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?>[] cs = new Class<?>[args.length];
		Object[] vs = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			cs[i] = type(types[i]);
			vs[i] = value(cs[i], args[i]);
		}
		Method m = c.getMethod(name, cs);
		m.setAccessible(true);
		try {
			return m.invoke(target, vs);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** "java.lang.int" and the like name the primitive types. */
	private static Class<?> type(String t) throws ClassNotFoundException {
		switch (t.startsWith("java.lang.") ? t.substring(10) : t) {
		case "int": return int.class;
		case "long": return long.class;
		case "float": return float.class;
		case "double": return double.class;
		case "boolean": return boolean.class;
		case "short": return short.class;
		case "byte": return byte.class;
		case "char": return char.class;
		default: return Class.forName(t);
		}
	}

	/** Strings given for primitive parameters are parsed. */
	private static Object value(Class<?> c, Object v) {
		if (!(v instanceof String) || !c.isPrimitive())
			return v;
		String s = (String) v;
		if (c == int.class) return (int) Double.parseDouble(s);
		if (c == long.class) return (long) Double.parseDouble(s);
		if (c == float.class) return Float.parseFloat(s);
		if (c == double.class) return Double.parseDouble(s);
		if (c == boolean.class) return Boolean.parseBoolean(s);
		if (c == short.class) return Short.parseShort(s);
		if (c == byte.class) return Byte.parseByte(s);
		return s.charAt(0);
	}

	/** Touches raise sub(viewTag, action, x, y, motionEvent); the sub's boolean is the listener's result. */
	public void SetOnTouchListener(final BA ba, final String sub) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				Object r = ba.raiseEvent(v, sub.toLowerCase(BA.cul), v.getTag(), e.getAction(), e.getX(), e.getY(), e);
				return r instanceof Boolean && (Boolean) r;
			}
		});
	}

	/** Clicks raise sub(viewTag) when the sub exists; the view becomes clickable either way. */
	public void SetOnClickListener(final BA ba, final String sub) {
		((View) Target).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (ba.subExists(sub))
					ba.raiseEvent(v, sub.toLowerCase(BA.cul), v.getTag());
			}
		});
	}
}
