package brararo.medica.skeleto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): launches the launcher activity, follows the app to
 * its first screen, writes target/screen.png and prints the screen's activity and texts.
 * -Dtablet=true starts it on a tablet-sized screen; -Dlanguage=English (or Español) picks that
 * language on the language screen of the first start and accepts it, as a user would.
 * -Dactivity=<name> starts that activity of the app directly instead (e.g. ejemploanimaciones).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		if (Boolean.getBoolean("tablet"))
			RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
		String activity = System.getProperty("activity", "");
		Activity screen;
		if (!activity.isEmpty()) {
			screen = Robolectric.setupActivity(Class.forName("brararo.medica.skeleto." + activity).asSubclass(Activity.class));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		} else {
			AppDriver app = AppDriver.start();
			String language = System.getProperty("language", "");
			if (app.top() instanceof seleccionidioma && !language.isEmpty()) {
				LanguageScreenTest.pick(app, language.equals("English") ? 1 : 0);
				AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
				app.settle();
			}
			screen = app.top();
		}
		View root = screen.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		System.out.println("Texts: " + String.join(" | ", AppDriver.texts(root)).replace('\n', ' '));
		System.out.println("Screenshot: " + png.getAbsolutePath());
	}
}
