/*
 * Robolectric tests of the tablet screen under a 1280×800 dp configuration, where a first start
 * with a language accepted leaves the tablet screen on top. Helpers read the classification radio
 * buttons, the bone toggles ordered by their top and views found by tag, and they send a synthetic
 * fling. With these, each test drives the screen through taps, swipes, the drawer and Back. The
 * tests cover the sliding skeleton images, bone panels and tabs, image and GIF zoom, the asset
 * names built for each database row, search, and the overflow menu, banner and contact box.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tablet screen, started from the app's start on a tablet-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TabletScreenTest {
	/** A first start; English (1) or Español (0) is picked and accepted on the language screen. */
	static tablet start(AppDriver app, int language) {
		// Uses seleccionidioma.mostCurrent, so the language screen must already be the running
		// one, as on a first start.
		LanguageScreenTest.pick(app, language);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		return (tablet) app.top();
	}

	static List<RadioButton> radios(tablet t) {
		List<RadioButton> out = new ArrayList<>();
		ViewGroup g = t._paneltipo.getObject();
		for (int i = 0; i < g.getChildCount(); i++)
			out.add((RadioButton) g.getChildAt(i));
		return out;
	}

	static List<String> texts(List<RadioButton> radios) {
		List<String> out = new ArrayList<>();
		for (RadioButton r : radios)
			out.add(r.getText().toString());
		return out;
	}

	/** The bone buttons' texts, top to bottom. */
	static List<String> bones(tablet t) {
		List<View> v = new ArrayList<>();
		ViewGroup p = t._scrollview3.getPanel().getObject();
		// Only toggle buttons count; an open bone panel in the same list is skipped.
		for (int i = 0; i < p.getChildCount(); i++)
			if (p.getChildAt(i) instanceof android.widget.ToggleButton)
				v.add(p.getChildAt(i));
		// On-screen order comes from getTop, not child order; List.sort is stable, so buttons at
		// the same top keep their child order.
		v.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
		List<String> out = new ArrayList<>();
		for (View b : v)
			out.add(((TextView) b).getText().toString());
		return out;
	}

	static <V extends View> V tagged(View root, String tag) {
		// findViewWithTag also matches the root itself. The tag doubles as the failure message,
		// and a wrong type fails with a ClassCastException at the caller's assignment, not here.
		View v = root.findViewWithTag(tag);
		assertNotNull(tag, v);
		@SuppressWarnings("unchecked")
		V r = (V) v;
		return r;
	}

	static void tapAndSettle(AppDriver app, View v) {
		AppDriver.tap(v);
		app.settle();
	}

	/** A quick horizontal swipe of dx pixels across the view's centre. */
	static void swipe(View v, float dx) {
		long t = SystemClock.uptimeMillis();
		// Worked example: on a 600-pixel-wide view with dx -300, the finger goes down at x 450,
		// moves through 375, 300, 225 and 150 in 10 ms steps and lifts at 150 after 40 ms.
		float x = v.getWidth() / 2f - dx / 2, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	@Test
	public void opensOnTheAxialImageWithItsClassificationsAndBonesInEnglish() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		assertEquals(0, t._imageview1.getLeft());
		assertEquals(t._panelimagen.getWidth(), t._imageview2.getLeft());
		assertNotNull(t._imageview1.getBitmap());
		List<RadioButton> r = radios(t);
		assertEquals(Arrays.asList("Middle ear", "Neck", "Skull", "Spine", "Thorax"), texts(r));
		assertTrue(r.get(0).isChecked());
		for (RadioButton b : r.subList(1, r.size()))
			assertFalse(b.isChecked());
		assertEquals(Arrays.asList("Malleus", "Incus", "Stapes"), bones(t));
	}

	@Test
	public void aFlingOrTheDrawerListSlidesBetweenTheSkeletons() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		swipe(t._imageview1.getObject(), -300);
		app.settle();
		// A leftward fling slides both images left until the second covers the panel.
		assertTrue(t._imageview2.getLeft() <= 0);
		assertTrue(t._imageview1.getLeft() < 0);
		assertTrue(texts(radios(t)).containsAll(Arrays.asList("Arm", "Forearm", "Thigh", "Leg")));
		assertTrue(radios(t).get(0).isChecked());
		assertFalse(bones(t).isEmpty());
		t._ad._navdrawer.OpenDrawer();
		android.widget.ListView list = tagged(t._ad._drawerpanel.getObject(), "ListViewEsqueletos");
		// Row 0 of the drawer's skeleton list returns to the first skeleton and closes the drawer.
		shadowOf(list).performItemClick(0);
		app.settle();
		assertFalse(t._ad._navdrawer.IsDrawerOpen());
		assertTrue(t._imageview1.getLeft() >= 0);
		assertEquals("Middle ear", texts(radios(t)).get(0));
		assertEquals(Arrays.asList("Malleus", "Incus", "Stapes"), bones(t));
	}

	@Test
	public void aClassificationListsItsBonesAndABoneOpensAndClosesItsPanel() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		tapAndSettle(app, radios(t).get(2));
		assertTrue(radios(t).get(2).isChecked());
		assertFalse(radios(t).get(0).isChecked());
		assertEquals(Arrays.asList("Frontal bone", "Occipital bone", "Wormian bones"), bones(t));
		ViewGroup list = t._scrollview3.getPanel().getObject();
		View frontal = tagged(list, "Hueso Frontal"), occipital = tagged(list, "Hueso Occipital");
		int below = occipital.getTop();
		tapAndSettle(app, frontal);
		TabHost box = tagged(list, "Contenedor_Hueso Frontal");
		assertEquals(Arrays.asList("Anatomy", "Morphology"), AppDriver.texts(box.getTabWidget()));
		// The panel is inserted between the two buttons, so the next bone sits at least the
		// panel's layout height below the panel's top.
		assertTrue(tagged(list, "Hueso Occipital").getTop() >= box.getTop() + box.getLayoutParams().height);
		// Anatomy: the GIF in the web view, and its text.
		tapAndSettle(app, box.getTabWidget().getChildTabViewAt(0));
		WebView web = tagged(box, "WebViewAnatomica_Hueso Frontal");
		// The web view gets its HTML through loadDataWithBaseURL, and the image source must name
		// the GIF asset.
		String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("src='file:///android_asset/frontal.gif.gif'"));
		assertTrue(AppDriver.texts(tagged(box, "PanelAnatomia_Hueso Frontal")).contains("It forms the forehead and the roof of the orbits."));
		// Morphology: the English image, and its text.
		tapAndSettle(app, box.getTabWidget().getChildTabViewAt(1));
		ImageView morpho = tagged(box, "ImagenMorfologica_Hueso Frontal");
		assertNotNull(((BitmapDrawable) morpho.getDrawable()).getBitmap());
		assertTrue(AppDriver.texts(tagged(box, "PanelMorfologia_Hueso Frontal")).contains("Flat, unpaired, shell-shaped bone."));
		tapAndSettle(app, frontal);
		assertNull(list.findViewWithTag("Contenedor_Hueso Frontal"));
		assertEquals(below, occipital.getTop());
	}

	/** Opens the Skull's Frontal bone and returns its panel. */
	static TabHost openFrontal(AppDriver app, tablet t) {
		tapAndSettle(app, radios(t).get(2));
		ViewGroup list = t._scrollview3.getPanel().getObject();
		tapAndSettle(app, tagged(list, "Hueso Frontal"));
		return tagged(list, "Contenedor_Hueso Frontal");
	}

	static ImageView zoomed(tablet t, String tag) {
		// The zoom panel carries the tag of the view it shows, sits directly in the activity's
		// root view and is as wide as the activity; its first child is the zoomed image.
		ViewGroup panel = t._paneli.getObject();
		assertEquals(tag, panel.getTag());
		assertEquals(t._activity.getObject(), panel.getParent());
		assertEquals(t._activity.getWidth(), panel.getLayoutParams().width);
		return (ImageView) panel.getChildAt(0);
	}

	static void idle(long ms) {
		// Advances the main looper's clock by ms and runs what becomes due in that time, such as
		// timer ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void tappingAnImageZoomsItAndBackClosesTheZoomFirst() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		TabHost box = openFrontal(app, t);
		// The morphology image: zoomed in place to 110% (the bitmap the panel loaded), then moved with one finger.
		ImageView shown = tagged(box, "ImagenMorfologica_Hueso Frontal");
		tapAndSettle(app, shown);
		ImageView img = zoomed(t, "ImagenMorfologica_Hueso Frontal");
		// The zoom shows the very Bitmap object the panel loaded.
		assertSame(((BitmapDrawable) shown.getDrawable()).getBitmap(), ((BitmapDrawable) img.getDrawable()).getBitmap());
		assertEquals(110f, t._pzg._getzoom(), 0.5f);
		assertTrue(img.getLayoutParams().width > t._activity.getWidth());
		assertFalse(t._scrollview3.getEnabled());
		long now = SystemClock.uptimeMillis();
		int left = img.getLeft();
		img.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		img.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 150, 100, 0));
		img.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 150, 100, 0));
		app.settle();
		// A one-finger drag from x 100 to 150 moves the image's absolute x by the same 50 pixels.
		assertEquals(left + 50, ((android.widget.AbsoluteLayout.LayoutParams) img.getLayoutParams()).x);
		// The first Back only closes the zoom: the panel leaves the view tree and the bone list
		// scrolls again.
		app.back(null);
		assertNull(t._paneli.getObject().getParent());
		assertTrue(t._scrollview3.getEnabled());
		assertTrue(app.top() == t && !t.isFinishing());
		// The GIF: a fling plays its frames, a touch stops them, a scroll steps one frame.
		tapAndSettle(app, box.getTabWidget().getChildTabViewAt(0));
		tapAndSettle(app, tagged(box, "Anatomica_Hueso Frontal"));
		// The tap was on the anatomy view, but the zoom is tagged with the web view's tag.
		ImageView gif = zoomed(t, "WebViewAnatomica_Hueso Frontal");
		assertEquals(4, t._gifzoom.getFrameCount());
		swipe(gif, -400);
		assertTrue(tablet._timer2.getEnabled());
		java.util.Set<Integer> seen = new java.util.HashSet<>();
		// Twenty 50 ms idles, one second in all, must show more than one frame index.
		for (int i = 0; i < 20; i++) {
			idle(50);
			seen.add(tablet._frames2);
		}
		assertTrue(seen.size() > 1);
		assertEquals(t._gifzoom.Frame(tablet._frames2), ((BitmapDrawable) gif.getDrawable()).getBitmap());
		now = SystemClock.uptimeMillis();
		gif.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
		// A finger down stops the timer at once, and 400 ms later the frame has not moved.
		assertFalse(tablet._timer2.getEnabled());
		int f = tablet._frames2;
		idle(400);
		assertEquals(f, tablet._frames2);
		gif.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, 200, 300, 0));
		// A 100-pixel leftward move steps exactly one frame, wrapping after the fourth: from index
		// 3 it goes to 0.
		assertEquals((f + 1) % 4, tablet._frames2);
		app.back(null);
		assertNull(t._paneli.getObject().getParent());
		assertTrue(app.top() == t && !t.isFinishing());
		// With the zoom closed, Back closes the screen and the app ends.
		app.back(null);
		assertTrue(t.isFinishing());
		assertNull(app.top());
	}

	@Test
	public void backOnTheScreenEndsTheApp() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		app.back(null);
		assertTrue(t.isFinishing());
		assertTrue(mainservice._terminar);
		assertNull(app.top());
	}

	@Test
	public void aBoneWithNoImageShowsTheLogo() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		t._ad._navdrawer.OpenDrawer();
		// Drawer row 1 is the second skeleton, which has a Metatarsus classification; if indexOf
		// gave -1, get would throw before any assertion.
		shadowOf((android.widget.ListView) tagged(t._ad._drawerpanel.getObject(), "ListViewEsqueletos")).performItemClick(1);
		app.settle();
		tapAndSettle(app, radios(t).get(texts(radios(t)).indexOf("Metatarsus")));
		ViewGroup list = t._scrollview3.getPanel().getObject();
		tapAndSettle(app, tagged(list, "Quinto metatarsiano"));
		// A bone with no anatomy image gets a view under the ImagenAnatomicaLogo_ tag with a
		// background, and its morphology view shows the shared logo bitmap from mainservice.
		ImageView anatomy = tagged(list, "ImagenAnatomicaLogo_Quinto metatarsiano");
		assertNotNull(anatomy.getBackground());
		ImageView morpho = tagged(list, "ImagenMorfologica_Quinto metatarsiano");
		assertEquals(mainservice._logo_eskeleto.getObject(), ((BitmapDrawable) morpho.getBackground()).getBitmap());
	}

	/** The panel takes names with "a_" for still images and others for GIF URLs; each must be an asset. */
	@Test
	public void everyBoneHasItsImagesUnderTheNamesTheTabletBuilds() throws Exception {
		AppDriver app = AppDriver.start();
		start(app, 1);
		android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		List<String> names = Arrays.asList(assets.list(""));
		android.database.Cursor c = android.database.sqlite.SQLiteDatabase.openDatabase(
				new java.io.File(mainservice._dbfiledir, "huesos.db3").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).rawQuery("SELECT Hueso, Gif, Imagen FROM HUESOS", null);
		while (c.moveToNext()) {
			String bone = c.getString(0), anatomy = tablet._imagenanatomicadehueso(bone);
			String morpho = tablet._imagenmorfologicadehueso(bone, "English");
			// A row with an empty Gif or Imagen column must get the logo name for both images.
			if (c.getString(1).isEmpty() || c.getString(2).isEmpty()) {
				assertTrue(bone, anatomy.endsWith("Logo.png") && morpho.endsWith("Logo.png"));
				continue;
			}
			// Passes when "a_" starts the name or is absent. A still image such as a_x.png passes,
			// a GIF URL passes only without "a_" anywhere, and a name with "a_" elsewhere fails.
			assertEquals(bone, anatomy.startsWith("a_"), anatomy.contains("a_"));
			// The file name after the last slash, or the whole string when there is none, must be
			// among the root assets.
			assertTrue(bone, names.contains(anatomy.substring(anatomy.lastIndexOf('/') + 1)));
			// The morphology name is taken after the first backslash; when there is none, the
			// whole string is used.
			assertTrue(bone, names.contains(morpho.substring(morpho.indexOf('\\') + 1)));
		}
		c.close();
	}

	@Test
	public void searchOpensBuscarAndAFoundBoneOpensOnTheTablet() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		AppDriver.tap(t._ad._paction1.getObject());
		app.settle();
		buscar b = (buscar) app.top();
		SearchScreenTest.type(app, b, "Femur");
		AppDriver.tap(b._btnbuscar.getObject());
		app.settle();
		// A found bone replaces both screens: search and the old tablet finish, and a new tablet
		// instance is on top with the second skeleton image at the left edge.
		assertTrue(b.isFinishing());
		tablet found = (tablet) app.top();
		assertTrue(t.isFinishing());
		assertEquals(0, found._imageview2.getLeft());
		RadioButton thigh = tagged(found._paneltipo.getObject(), "Muslo");
		assertTrue(thigh.isChecked());
		assertEquals("Thigh", thigh.getText().toString());
		ViewGroup list = found._scrollview3.getPanel().getObject();
		// The found bone's toggle is checked, its panel is already open, and the searched name is
		// reset afterwards.
		assertTrue(((android.widget.ToggleButton) tagged(list, "Fémur")).isChecked());
		assertNotNull(list.findViewWithTag("Contenedor_Fémur"));
		assertEquals("", mainservice._huesobuscado);
	}

	@Test
	public void overflowMenuDrawerBannerAndContactAsOnThePhone() {
		AppDriver app = AppDriver.start();
		tablet t = start(app, 1);
		String[] items = { "Settings", "Donation", "About", "Rate in Google Play" };
		// Index-matched to items; null marks the entry that opens no screen of the app and is
		// checked through app.external instead.
		Class<?>[] screens = { seleccionidioma.class, donar.class, eclipse.class, null };
		for (int i = 0; i < items.length; i++) {
			tapAndSettle(app, t._ad._poverflow.getObject());
			android.widget.Spinner menu = t._ad._soverflow.getObject();
			int k = 0;
			// Finds the entry by trimmed text; a missing title runs past the list and fails.
			while (!menu.getItemAtPosition(k).toString().trim().equals(items[i]))
				k++;
			menu.setSelection(k);
			app.settle();
			if (screens[i] != null) {
				assertEquals(screens[i], app.top().getClass());
				app.top().finish();
				app.settle();
				assertEquals(t, app.top());
			}
		}
		assertEquals("market://details?id=brararo.medica.skeleto", app.external.get(0).getDataString());
		// The drawer banner opens the sponsors' panel; a tap on BraraRo's ad shows the contact box.
		tapAndSettle(app, t._banner.getObject());
		View braraRo = null;
		// Picks the ad view tagged BraraRo; if none has that tag, the variable stays null and the
		// tap below fails.
		for (int i = 0; i < t._panelbanner._imanuncios.getSize(); i++)
			if ("BraraRo".equals(((View) t._panelbanner._imanuncios.Get(i)).getTag()))
				braraRo = (View) t._panelbanner._imanuncios.Get(i);
		tapAndSettle(app, braraRo);
		assertTrue(AppDriver.texts(t._activity.getObject()).containsAll(Arrays.asList("Contact", "In Mexico City at the numbers:")));
		tapAndSettle(app, t._mymsgbox._yesbuttoncaption.getObject());
		// The contact box's yes button sends a dial intent, the second one recorded after the
		// rating link.
		Intent call = app.external.get(1);
		assertEquals("tel:5550100001", call.getDataString());
		// When the ad fails to load, the drawer banner comes forward and its colours shift.
		t.activityBA.raiseEvent(null, "ad_failedtoreceivead", "No fill");
		assertTrue(t._banner.getVisible());
		int[] colours = ((android.graphics.drawable.GradientDrawable) t._banner.getBackground()).getColors();
		idle(500);
		assertFalse(Arrays.equals(colours, ((android.graphics.drawable.GradientDrawable) t._banner.getBackground()).getColors()));
	}
}
