// Stand-in for the B4A runtime's Common: the keywords (all static, as the code reaches them through a null __c).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Arrays;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Holds only a subset of B4A's keywords: Rnd, Max and Min, for example, are absent here.
 */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final TypefaceWrapper Typeface = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;
	public static final Bit Bit = null;
	public static final File File = null;

	private static DisplayMetrics metrics() {
		return (BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem()).getDisplayMetrics();
	}

	public static int DipToCurrent(int length) {
		return (int) (metrics().density * length);
	}

	/** The root layout of the activity that ba belongs to (for a class BA, the current activity's). */
	private static View activityLayout(BA ba) {
		Activity a = ba.activity;
		if (a == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			a = ba.sharedProcessBA.activityBA.get().activity;
		if (a == null)
			return null;
		ViewGroup content = a.findViewById(android.R.id.content);
		return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
	}

	private static int size(BA ba, boolean width) {
		View v = activityLayout(ba);
		int s = v == null ? 0 : width ? v.getWidth() : v.getHeight();
		if (s == 0 && v != null && v.getLayoutParams() != null)
			s = width ? v.getLayoutParams().width : v.getLayoutParams().height;
		if (s <= 0)
			s = width ? metrics().widthPixels : metrics().heightPixels;
		return s;
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (size(ba, true) * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (size(ba, false) * percentage / 100);
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		public double getApproximateScreenSize() {
			return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	private static Intent intentFor(BA ba, Object component) {
		if (component instanceof Intent)
			return (Intent) component;
		if (component instanceof IntentWrapper)
			return ((IntentWrapper) component).getObject();
		if (component instanceof Class)
			return new Intent(ba.context, (Class<?>) component);
		return new Intent().setClassName(ba.context, BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = intentFor(ba, activity);
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(intentFor(ba, service));
	}

	/** Calls sub (any case) on a module (Class or name), "" (the calling class instance) or a class instance. */
	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		try {
			BA target;
			if ("".equals(component) || component instanceof B4AClass.ImplB4AClass) {
				target = "".equals(component) ? ba : ((B4AClass.ImplB4AClass) component).ba;
				if (target == null)
					return null;
				Object instance = target.getTarget();
				if (instance instanceof BA.SubDelegator) {
					Object r = ((BA.SubDelegator) instance).callSub(sub.toLowerCase(BA.cul), ba.sharedProcessBA.sender, args);
					if (r != BA.SubDelegator.SubNotFound)
						return r;
				}
			} else {
				Class<?> c = component instanceof Class ? (Class<?>) component
						: component instanceof String ? Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul))
						: component.getClass();
				Field f = c.getDeclaredField("processBA");
				f.setAccessible(true);
				target = (BA) f.get(null);
				if (target == null)
					return null;
			}
			Object sender = target.sharedProcessBA.sender;
			try {
				return target.raiseEvent(sender, sub.toLowerCase(BA.cul), args);
			} finally {
				target.sharedProcessBA.sender = sender;
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
		return callSub(ba, component, sub, argument);
	}

	/**
	 * Unlike B4A, which starts a paused activity or a stopped service so that the delayed sub
	 * runs, this stub only posts the call to the main looper; callSub then returns null, and
	 * nothing runs, when the target's processBA field is null. The same holds for CallSubDelayed2.
	 */
	public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
		BA.handler.post(() -> callSub(ba, component, sub));
	}

	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object argument) {
		BA.handler.post(() -> callSub(ba, component, sub, argument));
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Shows a dialog and waits (running the main looper) until a button closes it; returns DialogResponse. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showModal(b.create());
		return result[0];
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialog pd = new ProgressDialog(ba.context);
		pd.setMessage(text);
		Msgbox.show(pd);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void DoEvents() {
		Msgbox.doEvents();
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Round2(double d, int digits) {
		double f = Math.pow(10, digits);
		return Math.round(d * f) / f;
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		l.getObject().addAll(Arrays.asList(array));
		return l;
	}
}
