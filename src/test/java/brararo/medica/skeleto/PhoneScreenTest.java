/*
 * Tests celular, the screen reached after English is picked and accepted: the two skeleton panels
 * and their slide on a fling or a drawer row, region and search buttons that request other
 * activities, the overflow menu, the sponsors panel and its contact dialog, back handling and a
 * language change. Helpers reach the screen through celular.mostCurrent and send raw touch
 * sequences. Most steps settle the app through AppDriver, but started only drains the main looper
 * and reads the next requested activity from Robolectric, so the request is seen without the
 * activity being started.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import BraraRo.Animaciones.multiplebanner;

/** The phone screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneScreenTest {
	/** A fresh install, English picked and accepted: the phone screen. */
	static AppDriver english() {
		AppDriver app = AppDriver.start();
		LanguageScreenTest.pick(app, 1);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		assertTrue(app.top() instanceof celular);
		return app;
	}

	static celular screen() {
		return celular.mostCurrent;
	}

	static String title() {
		return screen()._ad._ltitle.getText();
	}

	/** The texts of the region buttons on a panel. */
	static List<String> buttons(ViewGroup panel) {
		List<String> out = new ArrayList<>();
		// Only direct Button children, in child order, so the list checks follow the layout order.
		for (int i = 0; i < panel.getChildCount(); i++)
			if (panel.getChildAt(i) instanceof Button)
				out.add(((Button) panel.getChildAt(i)).getText().toString());
		return out;
	}

	/** A finger swipe across the view, dx px in 30 ms. */
	static void fling(View v, float dx) {
		// Down at the view's centre, then three moves 10 ms apart and up at t + 30. With dx = -200
		// the moves land about 67, 133 and 200 px left of centre. Nothing is idled between events,
		// so the whole swipe is delivered before any posted handler runs.
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 3; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 3, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	/** Runs what is due without following start requests; returns the next activity asked for. */
	static Intent started() {
		// idle runs only what is due at the current clock; getNextStartedActivity removes the
		// oldest start request and returns null when there is none, and the caller's getComponent
		// then throws.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Opens the overflow menu with the bar's button and picks the entry in the spinner's list. */
	static void overflow(AppDriver app, String entry) {
		AppDriver.tap(screen()._ad._poverflow.getObject());
		shadowOf(Looper.getMainLooper()).idle();
		// The overflow button shows an AlertDialog list; entries are compared after trim, and an
		// entry that is not found throws an AssertionError carrying its text.
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		ListView list = menu.getListView();
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i).toString().trim().equals(entry)) {
				shadowOf(list).performItemClick(i);
				app.settle();
				return;
			}
		throw new AssertionError(entry);
	}

	/** Opens the drawer with the bar's home button and the sponsors panel with the drawer's banner. */
	static multiplebanner sponsors(AppDriver app) {
		AppDriver.tap(screen()._ad._phome.getObject());
		// The home tap opens the drawer, where the banner sits; one settle after the banner tap
		// lets the sponsors panel come up.
		AppDriver.tap(screen()._banner.getObject());
		app.settle();
		return screen()._panelbanner;
	}

	@Test
	public void opensOnTheAxialSkeleton() {
		english();
		celular c = screen();
		assertEquals("Axial Skeleton", title());
		// A left of 0 means the axial panel is the one in view.
		assertEquals(0, c._panel1.getLeft());
		assertTrue(c._imageview1.getObject().getDrawable() != null);
		assertEquals(List.of("Spine", "Neck", "Middle ear", "Skull", "Thorax"), buttons(c._panel1.getObject()));
	}

	@Test
	public void flingsAndTheDrawerListSlideBetweenTheSkeletons() {
		AppDriver app = english();
		celular c = screen();
		// Flinging left moves to the appendicular panel, which holds 12 region buttons; flinging
		// right on imageview2 comes back.
		fling(c._imageview1.getObject(), -200);
		app.settle();
		assertEquals("Appendicular Skeleton", title());
		assertEquals(0, c._panel2.getLeft());
		assertEquals(12, buttons(c._panel2.getObject()).size());
		fling(c._imageview2.getObject(), 200);
		app.settle();
		assertEquals("Axial Skeleton", title());
		assertEquals(0, c._panel1.getLeft());
		// The drawer's list: the home button opens the drawer, a row slides, "More Apps..." shows the wall.
		AppDriver.tap(c._ad._phome.getObject());
		assertTrue(c._ad._navdrawer.IsDrawerOpen());
		ListView list = c._ad._drawerpanel.getObject().findViewWithTag("ListViewEsqueletos");
		// Drawer row 1 slides to the appendicular panel and closes the drawer, while row 2 opens
		// the more-apps dialog.
		shadowOf(list).performItemClick(1);
		app.settle();
		assertFalse(c._ad._navdrawer.IsDrawerOpen());
		assertEquals(0, c._panel2.getLeft());
		assertEquals("Appendicular Skeleton", title());
		shadowOf(list).performItemClick(2);
		app.settle();
		assertEquals("More apps", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void aFlingDuringASlideIsIgnored() {
		AppDriver app = english();
		celular c = screen();
		fling(c._imageview1.getObject(), -200);
		// The second fling arrives before any settle, while the first slide is still running, and
		// must not reverse it.
		fling(c._imageview1.getObject(), 200);
		app.settle();
		assertEquals("Appendicular Skeleton", title());
		assertEquals(0, c._panel2.getLeft());
	}

	@Test
	public void aRegionButtonAsksForItsBones() {
		english();
		View skull = screen()._panel1.getObject().findViewWithTag("Cráneo");
		AppDriver.tap(skull);
		// Because started does not follow the request, the test sees the intent for elementosde
		// and the static region value handed to it.
		assertEquals(elementosde.class.getName(), started().getComponent().getClassName());
		assertEquals("Cráneo", elementosde._clasificacion);
	}

	@Test
	public void theSearchActionAsksForTheSearchScreen() {
		english();
		AppDriver.tap(screen()._ad._paction1.getObject());
		assertEquals(buscar.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void theOverflowMenuOpensSettingsDonationAboutAndTheStore() {
		AppDriver app = english();
		// Each entry opens its own screen and back returns to celular before the next; the rating
		// entry is seen only as intent 0 in app.external, since nothing was recorded before it.
		overflow(app, "Donation");
		assertTrue(app.top() instanceof donar);
		assertEquals(List.of("Donation", "Your donation helps keep SKELETO free.", "Thank you"),
				AppDriver.texts(app.top().getWindow().getDecorView()));
		app.back(null);
		assertTrue(app.top() instanceof celular);
		overflow(app, "About");
		assertTrue(app.top() instanceof eclipse);
		assertEquals(List.of("Developed by BraraRo", "Contact: contacto@correo.example"),
				AppDriver.texts(app.top().getWindow().getDecorView()));
		app.back(null);
		overflow(app, "Rate in Google Play");
		assertEquals("market://details?id=brararo.medica.skeleto", app.external.get(0).getDataString());
		overflow(app, "Settings");
		assertTrue(app.top() instanceof seleccionidioma);
	}

	@Test
	public void theBannerShowsTheSponsorsAndTheirContacts() throws Exception {
		AppDriver app = english();
		celular c = screen();
		multiplebanner m = sponsors(app);
		assertTrue(m._isshown());
		// The first ad is BraraRo's: each tap shows the contact dialog, the first one too.
		View ad = m._banner.getObject();
		String[] asked = { "tel:5550100001", "tel:5550100002", "contacto@correo.example" };
		// Three taps, each answered with a different dialog button: yes and no record tel: intents
		// read through getDataString, and cancel records an email intent read from EXTRA_EMAIL;
		// they land at app.external indices 0, 1 and 2 in that order.
		for (int i = 0; i < 3; i++) {
			AppDriver.tap(ad);
			app.settle();
			assertTrue(c._mymsgbox._isshown());
			View[] press = { c._mymsgbox._yesbuttoncaption.getObject(), c._mymsgbox._nobuttoncaption.getObject(),
					c._mymsgbox._cancelbuttoncaption.getObject() };
			AppDriver.tap(press[i]);
			app.settle();
			assertFalse(c._mymsgbox._isshown());
			Intent intent = app.external.get(i);
			assertEquals(asked[i], i < 2 ? intent.getDataString() : intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		}
		// Flings on the logo strip bring the next ads (companies in name order): DESQUIM's, then IA's.
		String[] pages = { "http://www.anuncio.example/batas?ca=11_s", "http://www.patrocinador.example" };
		// Each fling of -100 on the logo strip moves to the next ad, and a tap on it then records
		// an ACTION_VIEW intent at index 3 and then 4, after the three contact intents.
		for (int i = 0; i < 2; i++) {
			fling(m._espaciologos.getObject(), -100);
			app.settle();
			AppDriver.tap(ad);
			app.settle();
			assertEquals(Intent.ACTION_VIEW, app.external.get(3 + i).getAction());
			assertEquals(pages[i], app.external.get(3 + i).getDataString());
		}
	}

	@Test
	public void backClosesTheDialogThenTheBannerThenTheApp() throws Exception {
		AppDriver app = english();
		celular c = screen();
		multiplebanner m = sponsors(app);
		// Each back closes one layer: first the contact dialog, then the sponsors panel, and only
		// then the app itself, leaving no top activity.
		AppDriver.tap(m._banner.getObject());
		app.settle();
		assertTrue(c._mymsgbox._isshown());
		app.back(null);
		assertFalse(c._mymsgbox._isshown());
		assertTrue(m._isshown());
		app.back(null);
		assertFalse(m._isshown());
		assertTrue(app.top() == c && !c.isFinishing());
		app.back(null);
		assertTrue(c.isFinishing());
		assertNull(app.top());
	}

	@Test
	public void aLanguageChangedInSettingsChangesTheScreen() {
		AppDriver app = english();
		// The fling leaves the appendicular panel in view, so after the language change the title
		// must name that panel in Spanish.
		fling(screen()._imageview1.getObject(), -200);
		app.settle();
		overflow(app, "Settings");
		LanguageScreenTest.pick(app, 0);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		celular c = screen();
		assertTrue(app.top() == c);
		// Back on the screen left: the title names the view shown, the buttons and the drawer's list follow.
		assertEquals("Apendicular", title());
		assertEquals(List.of("Columna vertebral", "Cuello", "Oído medio", "Cráneo", "Tórax"), buttons(c._panel1.getObject()));
		assertTrue(buttons(c._panel2.getObject()).contains("Cintura escapular"));
		ListView list = c._ad._drawerpanel.getObject().findViewWithTag("ListViewEsqueletos");
		// The drawer's rows are rebuilt in Spanish in the same order: axial, appendicular, more
		// apps.
		assertEquals(List.of("Esqueleto Axial", "Esqueleto Apendicular", "Más Apps..."), AppDriver.texts(list));
		assertEquals("SERVICIOS Y ASESORÍA BIOMÉDICA", c._labelbanner._lbl.getText());
	}
}
