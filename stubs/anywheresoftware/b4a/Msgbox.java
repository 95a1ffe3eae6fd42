// Stand-in for the B4A runtime's Msgbox: the open dialogs (closed when an activity pauses) and the
// nested message loop that makes Msgbox and DoEvents wait.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing = false;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/** Closes the dialogs shown by Msgbox and ProgressDialogShow. */
	public static void dismiss(boolean closeAll) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		open.clear();
	}

	/** Shows the dialog and keeps it until dismiss closes it. */
	public static void show(final Dialog d) {
		d.setOnDismissListener(x -> open.remove(d));
		open.add(d);
		d.show();
	}

	/** Shows the dialog and runs the main looper's messages until it is dismissed. */
	public static void showModal(final Dialog d) {
		final boolean[] done = {false};
		d.setOnDismissListener(x -> {
			open.remove(d);
			done[0] = true;
		});
		open.add(d);
		d.show();
		loop(done);
	}

	/** Runs the messages that are already due. */
	public static void doEvents() {
		final boolean[] done = {false};
		BA.handler.post(() -> done[0] = true);
		loop(done);
	}

	/**
	 * A nested message loop: takes the looper's messages one by one (MessageQueue.next waits for the
	 * next due one) and dispatches them, until one of them sets done[0].
	 */
	private static void loop(boolean[] done) {
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue q = Looper.myQueue();
			while (!done[0]) {
				Message m = (Message) next.invoke(q);
				if (m == null)
					return;
				m.getTarget().dispatchMessage(m);
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
