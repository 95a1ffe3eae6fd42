package brararo.medica.skeleto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as Android would: starts the launcher, follows each start request of the app's
 * activities, and brings back the one below when the top one finishes. Other intents (browser,
 * calls, store) are kept in {@link #external}.
 */
final class AppDriver {
	final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	final List<Intent> external = new ArrayList<>();

	private static final Class<?>[] MODULES = { main.class, celular.class, tablet.class, elementosde.class,
			seleccionidioma.class, buscar.class, aparadorimagen.class, eclipse.class, donar.class };

	/** The first start of a fresh install: no saved database, then a cold start. */
	static AppDriver start() {
		Application app = RuntimeEnvironment.getApplication();
		new java.io.File(app.getFilesDir(), "huesos.db3").delete();
		if (app.getExternalFilesDir(null) != null)
			new java.io.File(app.getExternalFilesDir(null), "huesos.db3").delete();
		return coldStart();
	}

	/** A cold start: the app's statics as a new process has them, then the launcher. */
	static AppDriver coldStart() {
		newProcess();
		return resume();
	}

	/** Android bringing back the screen left on top, in a new process after the old one was killed. */
	static AppDriver restore(Class<? extends Activity> screen) {
		newProcess();
		AppDriver d = new AppDriver();
		d.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
		d.settle();
		return d;
	}

	private static void newProcess() {
		try {
			for (Class<?> c : MODULES) {
				set(c, "isFirst", true);
				set(c, "mostCurrent", null);
			}
			set(main.class, "processGlobalsRun", false);
			set(mainservice.class, "processBA", null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts the launcher again in the same process, as the launcher icon does. */
	static AppDriver resume() {
		AppDriver d = new AppDriver();
		d.launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
		d.settle();
		return d;
	}

	private static void set(Class<?> c, String field, Object value) throws ReflectiveOperationException {
		java.lang.reflect.Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	Activity top() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	@SuppressWarnings("unchecked")
	private void launch(Intent intent) {
		try {
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			if (!stack.isEmpty())
				stack.peek().pause();
			ActivityController<? extends Activity> next = Robolectric.buildActivity(c, intent);
			ActivityController<? extends Activity> below = stack.peek();
			stack.push(next);
			next.setup();
			if (below != null)
				below.stop();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper and follows the app until nothing more happens. */
	void settle() {
		Application app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null) {
				if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()))
					launch(next);
				else
					external.add(next);
				continue;
			}
			ActivityController<? extends Activity> top = stack.peek();
			if (top == null || !top.get().isFinishing())
				break;
			stack.pop();
			top.pause();
			if (!stack.isEmpty())
				stack.peek().restart().resume();
			top.stop().destroy();
		}
	}

	/** Presses and releases Back on the top activity; then, if given, runs once the key is being handled. */
	void back(Runnable then) {
		for (int action : new int[] { android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP })
			top().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
		if (then != null)
			anywheresoftware.b4a.BA.handler.post(then);
		settle();
	}

	/** A finger's tap on the view's centre: a disabled view takes it without a click. */
	static void tap(View v) {
		long t = android.os.SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The texts of the visible text views under v, in drawing order. */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
