/*
 * Robolectric tests of the search screen. open() walks from a fresh app start through the language
 * screen and the phone screen's Search action. The helpers type into the field one key at a time,
 * read the suggestion list's adapter and click options-menu items by title. Each test starts its
 * own app and calls app.settle() after every interaction before reading the screen, static fields
 * or a dialog.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
	/** From the app's start: English, then the phone screen's Search action. */
	static buscar open(AppDriver app) {
		LanguageScreenTest.pick(app, 1);
		AppDriver.tap(((seleccionidioma) app.top())._btnaceptaridioma.getObject());
		app.settle();
		AppDriver.tap(((celular) app.top())._ad._paction1.getObject());
		app.settle();
		return (buscar) app.top();
	}

	/** Types the text one key at a time, as a keyboard does. */
	static void type(AppDriver app, buscar b, String text) {
		EditText field = b._busqueda.getObject();
		// Each append is a separate text change, so the list is refiltered per key as while
		// typing; settle runs once, after the last key.
		for (char c : text.toCharArray())
			field.append(String.valueOf(c));
		app.settle();
	}

	static List<String> rows(buscar b) {
		List<String> out = new ArrayList<>();
		ListView list = b._listview1.getObject();
		// Reads the adapter, not the shown rows, so entries are returned even while the list view
		// is hidden, as the first test checks after a pick.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.add(String.valueOf(list.getAdapter().getItem(i)));
		return out;
	}

	/** Clicks the options-menu item with that title, as the menu does. */
	static void menu(AppDriver app, String title) {
		Menu m = new RoboMenu(app.top());
		// The screen fills a fresh menu itself, so the titles are the ones it adds now, after any
		// language change; every item whose title matches is clicked, and when none matches
		// nothing is clicked.
		app.top().onCreateOptionsMenu(m);
		for (int i = 0; i < m.size(); i++)
			if (m.getItem(i).getTitle().toString().equals(title))
				((RoboMenuItem) m.getItem(i)).click();
		app.settle();
	}

	@Test
	public void typingListsMatchingBonesAndPickingOneFillsTheField() {
		AppDriver app = AppDriver.start();
		buscar b = open(app);
		assertFalse(b._listview1.getVisible());
		// "metac" matches two bones, listed in alphabetical order; row 1 is "First metacarpal",
		// which the click below picks.
		type(app, b, "metac");
		assertTrue(b._listview1.getVisible());
		assertEquals(List.of("Fifth metacarpal", "First metacarpal"), rows(b));
		shadowOf(b._listview1.getObject()).performItemClick(1);
		app.settle();
		assertEquals("First metacarpal", b._busqueda.getText());
		assertFalse(b._listview1.getVisible());
		// Picking only hides the list and fills the field; the adapter keeps both matches.
		assertEquals(List.of("Fifth metacarpal", "First metacarpal"), rows(b));
	}

	@Test
	public void searchOpensTheBoneOnItsRegionAndCloses() throws Exception {
		AppDriver app = AppDriver.start();
		buscar b = open(app);
		type(app, b, "incus");
		AppDriver.tap(b._btnbuscar.getObject());
		app.settle();
		assertTrue(b.isFinishing());
		// The region is stored under its Spanish name although the screen runs in English, and the
		// bone's button is likewise looked up under its Spanish tag.
		assertEquals("Oído medio", elementosde._clasificacion);
		assertTrue(app.top() instanceof elementosde);
		elementosde e = (elementosde) app.top();
		android.widget.ToggleButton bone = (android.widget.ToggleButton) editar._elementoenpanel(null, "Hueso Yunque", e._scrollview3.getPanel()).getObject();
		assertTrue(bone.isChecked());
		assertTrue(bone.getTop() > 0);
		// The region's scroll view is scrolled so the bone's top is at its top edge, and the
		// searched name is reset to empty after use.
		assertEquals(bone.getTop(), e._scrollview3.getScrollPosition());
		assertEquals("", mainservice._huesobuscado);
	}

	/** Taps Search and presses Ok on the dialog it shows (Msgbox2 waits for it); returns that dialog or null. */
	static AlertDialog searchAnswering(AppDriver app, buscar b) {
		AlertDialog[] shown = new AlertDialog[1];
		AppDriver.tap(b._btnbuscar.getObject());
		// Queued on the main handler, so it runs only when the looper runs during settle. It
		// checks the latest dialog alone, skips progress dialogs and dismissed ones, and leaves
		// shown[0] null when none is up.
		anywheresoftware.b4a.BA.handler.post(() -> {
			android.app.Dialog d = ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing() && !(d instanceof android.app.ProgressDialog)) {
				shown[0] = (AlertDialog) d;
				shown[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		});
		app.settle();
		return shown[0];
	}

	@Test
	public void aNameThatMatchesNothingShowsNotFoundAndStays() throws Exception {
		AppDriver app = AppDriver.start();
		buscar b = open(app);
		type(app, b, "wing");
		assertEquals(List.of(), rows(b));
		AlertDialog shown = searchAnswering(app, b);
		assertEquals("Bone not found", shadowOf(shown).getMessage().toString());
		BitmapDrawable icon = (BitmapDrawable) ((ImageView) shown.findViewById(android.R.id.icon)).getDrawable();
		assertTrue(icon.getBitmap().sameAs(BitmapFactory.decodeStream(b.getAssets().open("error404.png"))));
		assertFalse(shown.isShowing());
		assertTrue(app.top() == b && !b.isFinishing());
	}

	@Test
	public void emptyOrBlankSearchesNothingAndAnApostropheIsNotSearched() {
		AppDriver app = AppDriver.start();
		buscar b = open(app);
		assertNull(searchAnswering(app, b));
		type(app, b, "   ");
		assertNull(searchAnswering(app, b));
		assertTrue(app.top() == b && !b.isFinishing());
		b._busqueda.setText("");
		type(app, b, "o");
		List<String> listed = rows(b);
		type(app, b, "'");
		// With "o" and then "o'" in the field the list stays as for "o", yet searching "o'" still
		// reports the bone as not found.
		assertEquals(listed, rows(b));
		assertEquals("Bone not found", shadowOf(searchAnswering(app, b)).getMessage().toString());
		assertTrue(app.top() == b && !b.isFinishing());
	}

	@Test
	public void menuOpensLanguageAndBraraRoAndTheScreenFollowsTheNewLanguage() {
		AppDriver app = AppDriver.start();
		buscar b = open(app);
		menu(app, "Language");
		assertTrue(app.top() instanceof seleccionidioma);
		LanguageScreenTest.pick(app, 0);
		AppDriver.tap(((seleccionidioma) app.top())._btnaceptaridioma.getObject());
		app.settle();
		// Accepting the language returns to the same search screen instance, whose labels now read
		// in Spanish; the next menu() call builds a new menu, so its titles come from the Spanish
		// screen.
		assertTrue(app.top() == b);
		assertEquals("Buscar en SKELETO", b._btnbuscar.getObject().getText().toString());
		assertEquals("Buscar Hueso", b._busqueda.getObject().getHint().toString());
		menu(app, "BraraRo");
		assertTrue(app.top() instanceof eclipse);
	}
}
