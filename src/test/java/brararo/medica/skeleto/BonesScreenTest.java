/*
 * Drives the app under Robolectric with native graphics through AppDriver, from a first start and
 * a language pick to the region screen elementosde, then checks its bone toggles, the tab
 * containers that open under them, the zoom viewer aparadorimagen, the options menu, back handling
 * and restored state. Static helpers find views by tag with a depth-first search, compare what is
 * drawn by reading single pixels from backgrounds and asset images, build multi-pointer
 * MotionEvents and advance the paused main looper's clock so timers fire. The panel, bone and
 * container lookups read elementosde.mostCurrent, so they only work after open or tapRegion has
 * brought that screen up.
 */
package brararo.medica.skeleto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The bones screen and the zoom viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BonesScreenTest {
	/**
	 * Depth-first search from v for the first view, in child order, whose tag equals tag; v itself
	 * is checked before its children, and null comes back when nothing in the tree matches. tag
	 * must not be null because equals is called on it, while a view without a tag simply fails the
	 * match.
	 */
	static View tagged(View v, Object tag) {
		if (tag.equals(v.getTag()))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				// Returns as soon as a subtree yields a match, so an earlier sibling's match wins
				// over a later one with the same tag.
				View f = tagged(((ViewGroup) v).getChildAt(i), tag);
				if (f != null)
					return f;
			}
		return null;
	}

	/** From a first start in English, taps the region's button on the phone screen. */
	static AppDriver open(String region) {
		return open(region, 1);
	}

	/** The same from a first start in the language of that row (0 Español, 1 English). */
	static AppDriver open(String region, int language) {
		AppDriver app = AppDriver.start();
		// pick clicks the row and settles; the accept button is then tapped on
		// seleccionidioma.mostCurrent, which leads to the phone screen, where each region button
		// carries its region name as its tag.
		LanguageScreenTest.pick(app, language);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		return tapRegion(app, region);
	}

	static AppDriver tapRegion(AppDriver app, String region) {
		// Searches the whole window of the top activity for the region's tag; after settling, the
		// top activity must be elementosde, otherwise the assertion fails here rather than in a
		// later lookup.
		AppDriver.tap(tagged(app.top().getWindow().getDecorView(), region));
		app.settle();
		assertTrue(app.top() instanceof elementosde);
		return app;
	}

	static ViewGroup panel() {
		// Read fresh on each call, so lookups made after a recreate or a new start reach whatever
		// elementosde.mostCurrent holds at that moment.
		return elementosde.mostCurrent._scrollview3.getPanel().getObject();
	}

	static ToggleButton bone(String name) {
		// Bones are found by their Spanish name used as a tag, whatever language the button text
		// shows (tag "Hueso Frontal", text "Frontal bone" in English).
		return (ToggleButton) tagged(panel(), name);
	}

	static TabHost container(String name) {
		// A container is tagged "Contenedor_" plus the tag of the bone that holds it, so the same
		// TabHost is found under a new tag when another bone takes it.
		return (TabHost) tagged(panel(), "Contenedor_" + name);
	}

	static ViewGroup page(TabHost t, int i) {
		// Page i of the tab content in tab order; in the tests' data, 0 is the anatomy page and 1
		// the morphology page.
		return (ViewGroup) t.getTabContentView().getChildAt(i);
	}

	static List<String> tabTitles(TabHost t) {
		return AppDriver.texts(t.getTabWidget());
	}

	static String text(View page, String tag) {
		// A page without that tag gives null, and the getText call then throws a
		// NullPointerException.
		return ((TextView) tagged(page, tag)).getText().toString();
	}

	/** The topmost frame panel of a GIF shown on a page: its tag "PanelGif<n>". */
	static Object frontFrame(ViewGroup page) {
		// Keeps the last matching child, because later children draw over earlier ones;
		// String.valueOf turns a null tag into "null", so untagged children are skipped. The
		// result is null when the page holds no frame panel.
		Object front = null;
		for (int i = 0; i < page.getChildCount(); i++)
			if (String.valueOf(page.getChildAt(i).getTag()).startsWith("PanelGif"))
				front = page.getChildAt(i).getTag();
		return front;
	}

	/** The pixel near the top-left corner of a view's drawn background and of an asset image. */
	static int corner(View v) {
		// Casts the background to BitmapDrawable, so a view with a colour background or no
		// background throws; the pixel is read from the bitmap itself, not from the view as laid
		// out.
		Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
		return b.getPixel(2, 2);
	}

	static int corner(String asset) throws Exception {
		// Decodes the asset file and reads its pixel (0, 0); tests compare this value with
		// corner(View) or shown to tell which image a view holds.
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset)).getPixel(0, 0);
	}

	static String query(String sql) {
		// The same read-only lookup the language tests use: column 0 of the first row, or null
		// when there are no rows.
		return LanguageScreenTest.query(sql);
	}

	static void idle(long ms) {
		// Moves the paused main looper's clock forward by ms and runs everything due by then, so
		// GIF frame timers and animations fire without any real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A touch event with one pointer per (x, y) pair. */
	static void touch(View v, int action, float... xy) {
		// xy holds x, y pairs, and integer division drops an odd trailing value. Pointer ids run
		// from 0 to n-1, which matches the pointer index that pinch puts into its POINTER_DOWN and
		// POINTER_UP actions.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = i;
			pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			pc[i] = new MotionEvent.PointerCoords();
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
			pc[i].pressure = pc[i].size = 1;
		}
		// Down time and event time are both the current uptime; the 20 ms idle after dispatch lets
		// handlers posted by the event run before the next event arrives.
		long t = android.os.SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
		idle(20);
	}

	/** Two fingers on a horizontal line through (200, 200) move from span `from` to span `to`. */
	static void pinch(View v, float from, float to) {
		// The first finger goes down at the left end of the span, then the second joins at index 1
		// (its index shifted into the action's high bits). Example: from = 100 puts the fingers at
		// x 150 and 250.
		touch(v, MotionEvent.ACTION_DOWN, 200 - from / 2, 200);
		touch(v, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200 - from / 2, 200, 200 + from / 2, 200);
		for (int k = 1; k <= 10; k++) {
			// Ten equal steps: with from 100 and to 200 the spans are 110, 120 … 200, so the last
			// move puts the fingers at x 100 and 300.
			float s = from + (to - from) * k / 10;
			touch(v, MotionEvent.ACTION_MOVE, 200 - s / 2, 200, 200 + s / 2, 200);
		}
		// Index 1 lifts first and the remaining finger last, in the order Android delivers the end
		// of a two-finger gesture.
		touch(v, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200 - to / 2, 200, 200 + to / 2, 200);
		touch(v, MotionEvent.ACTION_UP, 200 - to / 2, 200);
	}

	static int shown(android.widget.ImageView v) {
		// Only works while the ImageView's drawable is a BitmapDrawable; any other drawable makes
		// the cast throw.
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(2, 2);
	}

	/** Clicks the item of the top activity's options menu (as its onCreateOptionsMenu makes it) with that title. */
	static void menu(AppDriver app, String title) {
		// Builds a fresh RoboMenu and fills it through the activity's own onCreateOptionsMenu,
		// then clicks every item whose title matches exactly. A title that is not present clicks
		// nothing, so the test's next assertion is what fails.
		Menu m = new org.robolectric.fakes.RoboMenu(app.top());
		app.top().onCreateOptionsMenu(m);
		for (int i = 0; i < m.size(); i++)
			if (m.getItem(i).getTitle().toString().equals(title))
				((org.robolectric.fakes.RoboMenuItem) m.getItem(i)).click();
		app.settle();
	}

	@Test
	public void regionListsItsBonesInTheChosenLanguage() {
		open("Cráneo");
		List<String> names = new ArrayList<>();
		// Only visible children are read, and each of them must be a ToggleButton for the cast;
		// hidden children of the panel are left out.
		for (int i = 0; i < panel().getChildCount(); i++)
			if (panel().getChildAt(i).getVisibility() == View.VISIBLE)
				names.add(((ToggleButton) panel().getChildAt(i)).getText().toString());
		assertEquals(List.of("Frontal bone", "Occipital bone", "Wormian bones"), names);
	}

	@Test
	public void boneOpensItsTabsAndAnotherBoneMovesThem() throws Exception {
		AppDriver app = open("Cráneo");
		ToggleButton frontal = bone("Hueso Frontal"), occipital = bone("Hueso Occipital");
		View wormian = bone("Huesos sutúrales o wormianos");
		// Recorded before any bone opens, so the final check can prove the layout went back to
		// where it started.
		int wormianTop = wormian.getTop();
		AppDriver.tap(frontal);
		app.settle();
		TabHost c = container("Hueso Frontal");
		assertTrue(frontal.isChecked());
		// The open container takes its place in the flow: its top meets frontal's bottom and its
		// bottom meets occipital's top.
		assertEquals(frontal.getBottom(), c.getTop());
		assertEquals(c.getBottom(), occipital.getTop());
		assertEquals(List.of("Anatomy", "Morphology"), tabTitles(c));
		// Morphology shows first: its image and text.
		assertEquals(1, c.getCurrentTab());
		// The morphology page's background is matched against the English morphology asset by one
		// corner pixel.
		assertEquals(corner("frontal_m_English.png"), corner(page(c, 1)));
		assertEquals("Flat, unpaired, shell-shaped bone.", text(page(c, 1), "InfoMorfologia"));
		AppDriver.tap(c.getTabWidget().getChildTabViewAt(0));
		app.settle();
		assertEquals(0, c.getCurrentTab());
		assertEquals("It forms the forehead and the roof of the orbits.", text(page(c, 0), "InfoAnatomia"));
		// The GIF's frames take turns in front with the timer.
		Object frame = frontFrame(page(c, 0));
		// Within 200 ms of clock time, a different PanelGif tag must come out on top.
		idle(200);
		assertNotEquals(frame, frontFrame(page(c, 0)));
		// Another bone takes the container; the first closes.
		AppDriver.tap(occipital);
		app.settle();
		assertFalse(frontal.isChecked());
		assertTrue(occipital.isChecked());
		// The very same TabHost object, now retagged for occipital: the second bone reuses the
		// container rather than receiving a new one.
		assertEquals(c, container("Hueso Occipital"));
		assertEquals(occipital.getBottom(), c.getTop());
		// Frontal now has occipital directly under it, so the container has moved down below
		// occipital.
		assertEquals(frontal.getBottom(), occipital.getTop());
		assertEquals(corner("occipital_a_English.png"), corner(page(c, 0)));
		// Tapping it again closes it: the bones below move back up.
		AppDriver.tap(occipital);
		app.settle();
		assertFalse(occipital.isChecked());
		// Only visibility is checked here, so both INVISIBLE and GONE pass; the position of the
		// wormian bone is what proves the space was given back.
		assertNotEquals(View.VISIBLE, c.getVisibility());
		assertEquals(wormianTop, wormian.getTop());
	}

	@Test
	public void chosenTabIsRememberedWhenTheScreenComesBack() {
		AppDriver app = open("Cráneo");
		AppDriver.tap(bone("Hueso Occipital"));
		app.settle();
		TabHost c = container("Hueso Occipital");
		assertEquals(1, c.getCurrentTab());
		AppDriver.tap(c.getTabWidget().getChildTabViewAt(0));
		app.settle();
		// The screen is made again (as after a rotation): the bone opens again on its tab.
		app.stack.peek().recreate();
		app.settle();
		assertTrue(bone("Hueso Occipital").isChecked());
		assertEquals(0, container("Hueso Occipital").getCurrentTab());
	}

	@Test
	public void imageOpensTheZoomViewerThatZoomsMovesSharesAndCloses() throws Exception {
		AppDriver app = open("Cráneo");
		AppDriver.tap(bone("Hueso Occipital"));
		app.settle();
		// Page 1 is the tab shown first, so tapping it opens the viewer on the morphology image.
		AppDriver.tap(page(container("Hueso Occipital"), 1));
		app.settle();
		aparadorimagen z = (aparadorimagen) app.top();
		android.widget.ImageView iv = z._imageview1.getObject();
		assertEquals(corner("occipital_m_English.png"), shown(iv));
		// The first text in the viewer's control bar is the bone's English name.
		assertEquals("Occipital bone", AppDriver.texts(z._controlbar.getObject()).get(0));
		// Share asks for a chooser of ACTION_SEND with the image file.
		AppDriver.tap(z._btncompartir.getObject());
		app.settle();
		// The last intent recorded in app.external is the chooser, and the ACTION_SEND intent
		// travels inside it as EXTRA_INTENT.
		Intent chooser = app.external.get(app.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The shared stream points to a file that has the asset's name and exists on disk, so the
		// image was written out before the intent was sent.
		assertEquals("occipital_m_English.png", new File(file.getPath()).getName());
		assertTrue(new File(file.getPath()).exists());
		// Pinch out zooms, a finger drags, pinch in to 100% closes.
		int w = iv.getWidth();
		// A pinch from span 100 to 200 has to widen the ImageView itself, because the check reads
		// the view's width.
		pinch(iv, 100, 200);
		app.settle();
		assertTrue(iv.getWidth() > w);
		int left = iv.getLeft();
		// One finger moving 30 px right and 10 px down must shift the view's left edge by exactly
		// 30 px.
		touch(iv, MotionEvent.ACTION_DOWN, 100, 100);
		touch(iv, MotionEvent.ACTION_MOVE, 130, 110);
		touch(iv, MotionEvent.ACTION_UP, 130, 110);
		app.settle();
		assertEquals(left + 30, iv.getLeft());
		// Pinching in from span 300 to 50 must bring the viewer back down, finish it and leave
		// elementosde on top.
		pinch(iv, 300, 50);
		app.settle();
		assertTrue(z.isFinishing());
		assertTrue(app.top() instanceof elementosde);
	}

	@Test
	public void gifPlaysOnAFlingStepsOnAScrollStopsOnATouchAndSharesItsFrame() throws Exception {
		AppDriver app = open("Cráneo");
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		TabHost c = container("Hueso Frontal");
		AppDriver.tap(c.getTabWidget().getChildTabViewAt(0));
		app.settle();
		// Page 0 holds the GIF, so this tap opens the viewer on its first frame, whose corner
		// pixel matches the GIF asset as decoded by BitmapFactory.
		AppDriver.tap(page(c, 0));
		app.settle();
		aparadorimagen z = (aparadorimagen) app.top();
		android.widget.ImageView iv = z._imageview1.getObject();
		int first = shown(iv);
		assertEquals(corner("frontal.gif"), first);
		// A fling plays the frames; a touch stops them.
		touch(iv, MotionEvent.ACTION_DOWN, 250, 200);
		touch(iv, MotionEvent.ACTION_MOVE, 200, 200);
		touch(iv, MotionEvent.ACTION_UP, 150, 200);
		idle(500);
		assertNotEquals(first, shown(iv));
		// A plain tap stops playback, and the frame shown at that moment must still be there after
		// another second.
		touch(iv, MotionEvent.ACTION_DOWN, 150, 200);
		touch(iv, MotionEvent.ACTION_UP, 150, 200);
		int stopped = shown(iv);
		idle(1000);
		assertEquals(stopped, shown(iv));
		// A scroll steps through them.
		java.util.Set<Integer> seen = new java.util.HashSet<>();
		// The first move, to x 138, is 12 px from the down point, and then 2 px steps follow down
		// to 122, nine moves in all. Each move may step a frame, and at least two distinct corner
		// pixels must be seen.
		touch(iv, MotionEvent.ACTION_DOWN, 150, 200);
		for (int x = 138; x > 120; x -= 2) {
			touch(iv, MotionEvent.ACTION_MOVE, x, 200);
			seen.add(shown(iv));
		}
		touch(iv, MotionEvent.ACTION_UP, 120, 200);
		assertTrue(seen.size() > 1);
		// Share sends the frame shown as a JPEG.
		AppDriver.tap(z._btncompartir.getObject());
		app.settle();
		// Index 0, because the share chooser is the first intent recorded in this test.
		Intent send = app.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
		File f = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals("frontal.jpg", f.getName());
		int saved = BitmapFactory.decodeStream(new FileInputStream(f)).getPixel(2, 2);
		// Compares the blue, green and red bytes (shifts 0, 8 and 16) within a tolerance of 6,
		// since JPEG compression shifts pixel values slightly; alpha is not checked.
		for (int sh = 0; sh < 24; sh += 8)
			assertEquals(shown(iv) >> sh & 255, saved >> sh & 255, 6);
	}

	@Test
	public void menuOpensSearchLanguageAndBraraRoAndTheScreenFollowsTheLanguage() throws Exception {
		AppDriver app = open("Cráneo");
		menu(app, "Search");
		assertTrue(app.top() instanceof buscar);
		app.back(null);
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		// Frontal is left open while the language changes, so its container must come back open
		// and translated.
		menu(app, "Language");
		assertTrue(app.top() instanceof seleccionidioma);
		LanguageScreenTest.pick(app, 0);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		assertTrue(app.top() instanceof elementosde);
		TabHost c = container("Hueso Frontal");
		assertEquals("Hueso Frontal", bone("Hueso Frontal").getText().toString());
		assertEquals(List.of("Anatomía", "Morfología"), tabTitles(c));
		assertEquals("Forma la frente y el techo de las órbitas.", text(page(c, 0), "InfoAnatomia"));
		assertEquals(corner("frontal_m.png"), corner(page(c, 1)));
		// Closed, the bone leaves its container free (tag "Contenedor"); the next change goes over it and
		// the container shows the new language when a bone takes it again.
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		menu(app, "Language");
		LanguageScreenTest.pick(app, 1);
		AppDriver.tap(seleccionidioma.mostCurrent._btnaceptaridioma.getObject());
		app.settle();
		assertTrue(app.top() instanceof elementosde);
		assertEquals("Frontal bone", bone("Hueso Frontal").getText().toString());
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		assertEquals(List.of("Anatomy", "Morphology"), tabTitles(c));
		assertEquals("It forms the forehead and the roof of the orbits.", text(page(c, 0), "InfoAnatomia"));
		menu(app, "BraraRo");
		assertTrue(app.top() instanceof eclipse);
	}

	/** Back as Android delivers it: key down, then key up. */
	static void pressBack(AppDriver app) {
		// Goes through dispatchKeyEvent with a down event and then an up event, so the activity's
		// key handling runs rather than a direct onBackPressed.
		app.top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		app.top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		app.settle();
	}

	@Test
	public void backClearsTheOpenBonesAndLeavingWithoutBackKeepsThem() {
		AppDriver app = open("Cráneo");
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		pressBack(app);
		assertTrue(app.top() instanceof celular);
		// The query also returns null when VisualReg has no rows, so either an empty table or a
		// null column passes.
		assertEquals(0, mainservice._huesosdesplegados.getSize());
		assertEquals(null, query("SELECT Elementosde FROM VisualReg"));
		tapRegion(app, "Cráneo");
		assertFalse(bone("Hueso Frontal").isChecked());
		// Open a bone, scroll into its container, leave (Home), start the app again and go back to the region.
		AppDriver.tap(bone("Hueso Frontal"));
		app.settle();
		// The 100 ms idle lets the scroll settle before pause and stop, which is the point where
		// the region gets saved to VisualReg.
		elementosde.mostCurrent._scrollview3.setScrollPosition(300);
		idle(100);
		app.stack.peek().pause().stop();
		assertEquals("Cráneo", query("SELECT Elementosde FROM VisualReg"));
		// resume starts the app again over the existing data, and tapping the same region must
		// show frontal open once more.
		app = tapRegion(AppDriver.resume(), "Cráneo");
		assertTrue(bone("Hueso Frontal").isChecked());
		// Back at the element that was under the scroll position, 5 dip below its top.
		assertEquals(container("Hueso Frontal").getTop() + 5, elementosde.mostCurrent._scrollview3.getScrollPosition());
	}

	@Test
	public void afterTheProcessIsKilledTheScreenComesBackOnTheSavedRegion() {
		AppDriver app = open("Cráneo", 0);
		// Starts in Spanish; after stop, restore rebuilds elementosde alone, and the Spanish bone
		// text shows that the saved language and region were read back.
		app.stack.peek().pause().stop();
		app = AppDriver.restore(elementosde.class);
		assertTrue(app.top() instanceof elementosde);
		assertEquals("Hueso Frontal", bone("Hueso Frontal").getText().toString());
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
	public void bonesFitTheWidthOfAWideDenseScreen() {
		open("Cráneo");
		// At 640 dp wide and xxhdpi (3 px per dp) the screen is 1920 px wide, so the panel passes
		// 1000 px; frontal must start at x 0 and span the whole panel.
		assertTrue(panel().getWidth() > 1000);
		ToggleButton frontal = bone("Hueso Frontal");
		assertEquals(0, frontal.getLeft());
		assertEquals(panel().getWidth(), frontal.getWidth());
	}

	@Test
	public void boneWithNoImageShowsTheAppLogo() throws Exception {
		AppDriver app = open("Metatarso");
		// The query confirms that neither column holds an image name for this bone, so both pages
		// fall back to Logo.png and page 0 carries the logo's asset name as its tag.
		assertEquals("", query("SELECT Gif || Imagen FROM HUESOS WHERE Hueso='Quinto metatarsiano'"));
		AppDriver.tap(bone("Quinto metatarsiano"));
		app.settle();
		TabHost c = container("Quinto metatarsiano");
		assertEquals("ImagenAnatomica_Logo.png", page(c, 0).getTag());
		assertEquals(corner("Logo.png"), corner(page(c, 0)));
		assertEquals(corner("Logo.png"), corner(page(c, 1)));
	}
}
