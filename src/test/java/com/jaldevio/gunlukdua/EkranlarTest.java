/*
 * Drives the launcher and the five reading screens under Robolectric and checks what they show,
 * store and fire. Every screen is built through start, which loads the intent's component class by
 * name, so an intent that one screen fired can be replayed as the next screen. open builds such an
 * intent from a SCREENS row and a row number. started reads back the activity a click launched,
 * checks its class and extra, and starts it. Stored counts are read by opening a new screen on the
 * same row, and interstitial showings are counted from log lines under the InterstitialAd tag.
 */
package com.jaldevio.gunlukdua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The launcher and the five reading screens, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class EkranlarTest {

	/** Screen, its extra key, its table, its last row, the row step that shows an interstitial. */
	static final Object[][] SCREENS = {
			{ okua.class, "esmaid", "EsmaulHusna", 99, 10 },
			{ okub.class, "esmaidi", "Kurandua", 30, 15 },
			{ okuc.class, "esmaidii", "Hadisdua", 36, 15 },
			{ okud.class, "esmaidiii", "Gunlukdua", 40, 15 },
			{ okue.class, "esmaidiiiii", "Zikir", 10, 8 } };

	/**
	 * setup takes the activity through create, start and resume, so the layout is filled before
	 * any assertion. A class that cannot be loaded fails the test as an AssertionError.
	 */
	static Activity start(Intent intent) {
		try {
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * pk goes under the screen's own extra key, so open(SCREENS[0], 5) starts okua with esmaid set
	 * to 5.
	 */
	static Activity open(Object[] screen, int pk) {
		Context context = RuntimeEnvironment.getApplication();
		return start(new Intent(context, (Class<?>) screen[0]).putExtra((String) screen[1], pk));
	}

	/** The screen that the activity started last, checked to be the given row of the given screen. */
	static Activity started(Activity from, Object[] screen, int pk) {
		// Takes the next intent the activity fired. Class and extra are checked before start, so a
		// wrong target fails here and not inside the new screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(((Class<?>) screen[0]).getName(), intent.getComponent().getClassName());
		assertEquals(pk, intent.getIntExtra((String) screen[1], 0));
		Activity next = start(intent);
		// The title is expected to read table name, row and "isim", which ties the started row to
		// that screen's table.
		assertEquals(screen[2] + " " + pk + " isim", text(next, R.id.turk));
		return next;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * previous and next are View visibility constants, matched against the onceki and sonraki
	 * buttons.
	 */
	static void assertShown(Activity activity, int previous, int next) {
		assertEquals(previous, activity.findViewById(R.id.onceki).getVisibility());
		assertEquals(next, activity.findViewById(R.id.sonraki).getVisibility());
	}

	@Test
	public void launcherOpensEachScreenAtItsFirstRow() {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager, so this test also depends on the
		// manifest's launcher entry.
		Activity home = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		int[] buttons = { R.id.esma, R.id.kuran, R.id.hadis, R.id.gunluk, R.id.zikir };
		for (int i = 0; i < buttons.length; i++) {
			click(home, buttons[i]);
			// Each click is checked right after it is made, because started takes one fired intent
			// per call. Button i must open SCREENS[i] at row 1.
			started(home, SCREENS[i], 1);
		}
	}

	@Test
	public void eachScreenShowsItsRowInItsFont() {
		for (Object[] screen : SCREENS) {
			Activity a = open(screen, 5);
			String row = screen[2] + " 5 ";
			assertEquals(row + "isim", text(a, R.id.turk));
			assertEquals("0", text(a, R.id.sayac));
			TextView arabic;
			if (a instanceof okua) {
				assertEquals("\n Tesbih İçin Niyet : " + row + "niyet\n\n \n Çekilecek Tesbih Adedi : " + row
						+ "adet\n\n \n Anlamı :  " + row + "aciklama", text(a, R.id.textview));
				arabic = a.findViewById(R.id.textview);
			} else {
				assertEquals(row + "arapca", text(a, R.id.arap));
				assertEquals(row + "latin", text(a, R.id.turkce));
				assertEquals(row + "meal", text(a, R.id.meal));
				boolean explained = a instanceof okub || a instanceof okuc;
				// Only okub and okuc are expected to fill the explanation field; the other three
				// leave it empty.
				assertEquals(explained ? row + "aciklama" : "", text(a, R.id.aciklama));
				arabic = a.findViewById(R.id.arap);
			}
			// okua shows its Arabic text in textview with fonts/j.ttf; the other screens use arap
			// with the Mushaf font.
			assertEquals(a instanceof okua ? "fonts/j.ttf" : "fonts/ShaikhHamdullahMushaf.ttf",
					shadowOf(arabic.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void aRowThatIsNotThereLeavesTheLayoutText() {
		for (Object[] screen : SCREENS) {
			// Row 0 is expected to be absent from every table, so the layout's own texts stay: an
			// empty title and a zero count.
			Activity a = open(screen, 0);
			assertEquals("", text(a, R.id.turk));
			assertEquals("0", text(a, R.id.sayac));
		}
	}

	@Test
	public void countIsStoredAtOnceButOnOkubOnlyOnSave() {
		for (Object[] screen : SCREENS) {
			// okub keeps its count in memory until btnKaydet. After two clicks, a fresh okub on
			// row 2 still shows 0, while the other screens show 2.
			boolean atOnce = screen[0] != okub.class;
			Activity a = open(screen, 2);
			click(a, R.id.arti);
			click(a, R.id.arti);
			assertEquals("2", text(a, R.id.sayac));
			assertEquals(atOnce ? "2" : "0", text(open(screen, 2), R.id.sayac));
			click(a, R.id.btnKaydet);
			assertEquals("2", text(open(screen, 2), R.id.sayac));
			// A reset follows the same rule: on okub the stored 2 stays until the next save.
			click(a, R.id.sifirla);
			assertEquals("0", text(a, R.id.sayac));
			assertEquals(atOnce ? "0" : "2", text(open(screen, 2), R.id.sayac));
			click(a, R.id.btnKaydet);
			assertEquals("0", text(open(screen, 2), R.id.sayac));
		}
	}

	@Test
	public void saveFirstKeepsTheStoredCountOnOkucOkudOkue() {
		for (Object[] screen : new Object[][] { SCREENS[2], SCREENS[3], SCREENS[4] }) {
			Activity a = open(screen, 3);
			click(a, R.id.arti);
			click(a, R.id.arti);
			click(a, R.id.arti);
			// The save is pressed on a second screen opened on row 3, which read the stored 3. A
			// later screen therefore starts from 3 and counts on to 4.
			click(open(screen, 3), R.id.btnKaydet);
			Activity again = open(screen, 3);
			assertEquals("3", text(again, R.id.sayac));
			click(again, R.id.arti);
			assertEquals("4", text(again, R.id.sayac));
		}
	}

	@Test
	public void pagingOpensTheNeighbourAndHidesAtTheEnds() {
		for (Object[] screen : SCREENS) {
			// Row 1 hides onceki and the last row hides sonraki. Each paging click finishes the
			// current screen, so okua's row 99 pages back to 98.
			int last = (Integer) screen[3];
			Activity first = open(screen, 1);
			assertShown(first, View.INVISIBLE, View.VISIBLE);
			click(first, R.id.sonraki);
			assertTrue(first.isFinishing());
			assertShown(started(first, screen, 2), View.VISIBLE, View.VISIBLE);
			Activity end = open(screen, last);
			assertShown(end, View.VISIBLE, View.INVISIBLE);
			click(end, R.id.onceki);
			assertTrue(end.isFinishing());
			started(end, screen, last - 1);
		}
	}

	@Test
	public void zoomButtonsMoveTheTextSizesByTwo() {
		for (Object[] screen : SCREENS) {
			Activity a = open(screen, 1);
			boolean esma = a instanceof okua;
			TextView large = a.findViewById(esma ? R.id.turk : R.id.arap);
			TextView small = a.findViewById(esma ? R.id.textview : R.id.turk);
			TextView count = a.findViewById(R.id.sayac);
			// okua starts at 38 on turk and 26 on textview; the others start at 34 on arap and 20
			// on turk. One zoom up and two down leaves size minus 2, and the counter follows the
			// smaller size.
			int size = esma ? 38 : 34, sizeIki = esma ? 26 : 20;
			assertEquals(size, large.getTextSize(), 0);
			assertEquals(sizeIki, small.getTextSize(), 0);
			click(a, R.id.zoomButton1);
			assertEquals(size + 2, large.getTextSize(), 0);
			assertEquals(sizeIki + 2, small.getTextSize(), 0);
			click(a, R.id.zoomButton2);
			click(a, R.id.zoomButton2);
			assertEquals(size - 2, large.getTextSize(), 0);
			assertEquals(sizeIki - 2, small.getTextSize(), 0);
			assertEquals(sizeIki - 2, count.getTextSize(), 0);
		}
	}

	@Test
	public void interstitialShowsWhenPagingReachesTheStep() {
		for (Object[] screen : SCREENS) {
			// With step s, paging forward from row s-1 or back from s+1 lands on row s and shows
			// one interstitial; okua's step of 10 uses rows 9 and 11. Paging from row 1 to row 2
			// shows none.
			int step = (Integer) screen[4];
			ShadowLog.clear();
			Activity a = open(screen, 1);
			assertTrue(a.findViewById(R.id.reklam) instanceof AdView);
			click(a, R.id.sonraki);
			assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
			click(open(screen, step - 1), R.id.sonraki);
			assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
			click(open(screen, step + 1), R.id.onceki);
			assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		}
	}

	@Test
	public void firstScreenCopiesTheDatabaseAndLaterScreensKeepItsCounts() {
		File db = RuntimeEnvironment.getApplication().getDatabasePath("gunlukdua.db");
		// The database file must be absent at the start, and the first arti click leaves it
		// copied. Opening another screen keeps the copy, so Hadisdua's row 4 still reads 1.
		assertFalse(db.exists());
		click(open(SCREENS[2], 4), R.id.arti);
		assertTrue(db.exists());
		open(SCREENS[4], 1);
		assertEquals("1", text(open(SCREENS[2], 4), R.id.sayac));
	}
}
