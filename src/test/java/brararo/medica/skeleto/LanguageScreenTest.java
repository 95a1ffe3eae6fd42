/*
 * Covers the first start: the database file exists, seleccionidioma lists two languages with
 * accept disabled until a row is picked, and picking English shows an icon and the campaign
 * message. Accept stores the language and moves on to celular, back without a language asks before
 * ending the app, and a cold start with a stored language goes straight to celular. query and pick
 * are shared with the other screen tests.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start and the language screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
	static String query(String sql) {
		// Opens huesos.db3 read-only for each call and closes it in finally; returns column 0 of
		// the first row, or null when there are no rows.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(mainservice._dbfiledir, "huesos.db3").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery(sql, null)) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}

	static void pick(AppDriver app, int row) {
		// Works on seleccionidioma.mostCurrent, so it needs the language screen to be current; row
		// 0 is Español and row 1 English.
		ListView list = seleccionidioma.mostCurrent._listviewidiomas.getObject();
		shadowOf(list).performItemClick(row);
		app.settle();
	}

	@Test
	public void firstStartOpensTheLanguageScreen() {
		AppDriver app = AppDriver.start();
		assertTrue(new File(mainservice._dbfiledir, "huesos.db3").exists());
		assertTrue(app.top() instanceof seleccionidioma);
		seleccionidioma s = (seleccionidioma) app.top();
		assertEquals("Español", s._listviewidiomas.GetItem(0));
		assertEquals("English", s._listviewidiomas.GetItem(1));
		assertFalse(s._btnaceptaridioma.getEnabled());
		assertFalse(s._imageviewicono.getVisible());
		// Accept cannot be pressed before a language is picked.
		AppDriver.tap(s._btnaceptaridioma.getObject());
		app.settle();
		// The disabled button must neither finish the screen nor replace it.
		assertTrue(app.top() == s && !s.isFinishing());
	}

	@Test
	public void pickingEnglishShowsTheIconAndTheCampaignMessage() {
		AppDriver app = AppDriver.start();
		seleccionidioma s = (seleccionidioma) app.top();
		pick(app, 1);
		assertTrue(s._imageviewicono.getVisible());
		// One item height below the list's top puts the icon level with row 1, the English row
		// just picked.
		assertEquals(s._listviewidiomas.getTop() + s._listviewidiomas.getSingleLineLayout().getItemHeight(),
				s._imageviewicono.getTop());
		assertTrue(s._btnaceptaridioma.getEnabled());
		String message = query("SELECT English FROM PublicidadMensajes WHERE Campaña=1");
		assertTrue(message.length() > 0);
		assertEquals(message, s._marcaregistrada.getText());
	}

	@Test
	public void acceptSavesTheLanguageAndGoesOn() throws Exception {
		AppDriver app = AppDriver.start();
		seleccionidioma s = (seleccionidioma) app.top();
		pick(app, 1);
		AppDriver.tap(s._btnaceptaridioma.getObject());
		app.settle();
		// Stored in Configuracion, and translation switches at once: the Spanish key "Esqueleto
		// Axial" comes back in English.
		assertEquals("English", query("SELECT Idioma FROM Configuracion"));
		assertEquals("Axial Skeleton", diccionariocode._traducir(null, "Esqueleto Axial"));
		assertTrue(s.isFinishing());
		assertTrue(app.top() instanceof celular);
	}

	@Test
	public void backWithNoLanguageAsksAndEndsTheApp() {
		AppDriver app = AppDriver.start();
		seleccionidioma s = (seleccionidioma) app.top();
		// NEGATIVE keeps the screen open, while POSITIVE finishes it and leaves no top activity.
		app.back(answerExit(DialogInterface.BUTTON_NEGATIVE));
		assertTrue(app.top() == s && !s.isFinishing());
		app.back(answerExit(DialogInterface.BUTTON_POSITIVE));
		assertTrue(s.isFinishing());
		assertNull(app.top());
	}

	/** Presses a button of the Exit? dialog once it shows (Msgbox2 waits for it). */
	private static Runnable answerExit(int button) {
		// Handed to app.back to run once the dialog is up; it checks the message before pressing
		// the button.
		return () -> {
			AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Exit?", shadowOf(d).getMessage().toString());
			d.getButton(button).performClick();
		};
	}

	@Test
	public void startWithASavedLanguageSkipsTheLanguageScreen() throws Exception {
		AppDriver app = AppDriver.start();
		pick(app, 1);
		AppDriver.tap(((seleccionidioma) app.top())._btnaceptaridioma.getObject());
		app.settle();
		// coldStart over the same files must load the stored language into mainservice._idioma and
		// skip the language screen.
		app = AppDriver.coldStart();
		assertTrue(app.top() instanceof celular);
		assertEquals("English", mainservice._idioma);
		assertEquals("Axial Skeleton", diccionariocode._traducir(null, "Esqueleto Axial"));
	}
}
