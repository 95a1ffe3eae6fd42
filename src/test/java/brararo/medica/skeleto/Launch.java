package brararo.medica.skeleto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): launches the launcher activity, follows the app to
 * its first screen, writes target/screen.png and prints the screen's activity and texts.
 * -Dtablet=true starts it on a tablet-sized screen; -Dlanguage=English (or Español) picks that
 * language on the language screen of the first start and accepts it, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		if (Boolean.getBoolean("tablet"))
			RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
		AppDriver app = AppDriver.start();
		String language = System.getProperty("language", "");
		if (app.top() instanceof seleccionidioma && !language.isEmpty()) {
			LanguageScreenTest.pick(app, language.equals("English") ? 1 : 0);
			AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
			app.settle();
		}
		Activity screen = app.top();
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
