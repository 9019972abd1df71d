/*
 * Exercises the song page. It covers text drawn in the stored size and look, next and previous and
 * horizontal swipes that wrap at both ends, and favourites mode walking through favList. It also
 * covers the Tanglish toggle, full screen by restarting the page with an extra, sharing as text or
 * image, copying as text or HTML, YouTube search with a browser fallback, the favourite toggle and
 * the settings round trip. Every test sets app.current before the page is built, because the page
 * shows the song at that index.
 */
package com.ralberex.tcs;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongPageTest {

	private TCSApplication app;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		app = (TCSApplication) RuntimeEnvironment.getApplication();
		prefs = app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE);
	}

	/**
	 * The page reads current when it is created, so current must be set first.
	 */
	private TCSActivity open(int current) {
		app.current = current;
		return Robolectric.buildActivity(TCSActivity.class).setup().get();
	}

	private String heading(TCSActivity page) {
		return ((TextView) page.findViewById(R.id.heading)).getText().toString();
	}

	private Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void readsTheSongInTheFontSizeAndLook() {
		app.globalfontSize = 26;
		TCSActivity page = open(4);
		TextView desc = page.findViewById(R.id.desc);
		assertEquals("5. ghly; 5", heading(page));
		// Three lines, and the last one also ends in a newline.
		assertEquals("ghly; 5 thp 1\nghly; 5 thp 2\nghly; 5 thp 3\n", desc.getText().toString());
		assertEquals(26f, desc.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertNotSame(Typeface.DEFAULT, desc.getTypeface());
		assertEquals(Color.WHITE, desc.getCurrentTextColor());
	}

	@Test
	public void nextAndPreviousWrap() {
		// 1555 is the last index of the 1556 songs, so next wraps to the first and previous then
		// goes back to the last.
		TCSActivity page = open(1555);
		page.findViewById(R.id.btnNext).performClick();
		assertEquals("1. ghly; 1", heading(page));
		page.findViewById(R.id.btnPrev).performClick();
		assertEquals("1556. ghly; 1556", heading(page));
	}

	private void swipe(TCSActivity page, float dx, float dy) {
		swipe(page, 100, dx, dy);
	}

	private void swipe(TCSActivity page, float y, float dx, float dy) {
		// Down and up 10 ms apart with no moves between them; the asserts show that a positive dx
		// goes back and a negative dx goes forward.
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
		page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100 + dx, y + dy, 0));
	}

	@Test
	public void swipesTurnPagesAndWrap() {
		TCSActivity page = open(0);
		// From index 0, a backward swipe wraps to 1555.
		swipe(page, 40, 0);
		assertEquals(1555, app.current);
		swipe(page, -40, 0);
		swipe(page, -40, 0);
		assertEquals("2. ghly; 2", heading(page));
		// A 10-pixel swipe, and a swipe 30 across but 60 down, both leave the page at index 1, so
		// a turn needs enough horizontal motion and mostly horizontal motion.
		swipe(page, 10, 0);
		swipe(page, 30, 60);
		assertEquals(1, app.current);

		// The ad banner takes no touches, so the swipe reaches the page only through its own call.
		int[] banner = new int[2];
		page.findViewById(R.id.adView).getLocationInWindow(banner);
		// Two pixels below the top of the banner, in window coordinates.
		swipe(page, banner[1] + 2, -40, 0);
		assertEquals(2, app.current);
	}

	@Test
	public void swipesInFavouritesModeWalkTheFavourites() {
		// With currentFav 0 on favourite 3, forward swipes go to 7 and 12 and then wrap to 3; a
		// backward swipe then wraps to 12, labelled 13.
		saveFavourites(3, 7, 12);
		app.isFav = 1;
		app.currentFav = 0;
		TCSActivity page = open(3);
		swipe(page, -40, 0);
		assertEquals(7, app.current);
		swipe(page, -40, 0);
		swipe(page, -40, 0);
		assertEquals(3, app.current);
		swipe(page, 40, 0);
		assertEquals("13. ghly; 13", heading(page));
	}

	/**
	 * Writes the favourites both to the preferences and to favList, the same pair that the cover
	 * page restores.
	 */
	private void saveFavourites(int... favourites) {
		StringBuilder saved = new StringBuilder();
		for (int favourite : favourites) saved.append(favourite).append('#');
		prefs.edit()
				.putString("favorite", saved.toString()).putInt("favoritecount", favourites.length).commit();
		app.favList = favourites;
	}

	@Test
	public void tanglishTogglesTheText() {
		TCSActivity page = open(0);
		page.findViewById(R.id.btnTanglish).performClick();
		// The page shows what convertTamilToTanglish returns for the heading when called with
		// false, the Bamini flag.
		assertEquals(app.convertTamilToTanglish("1. ghly; 1", false), heading(page));
		assertEquals("1. paadal 1", heading(page));
		page.findViewById(R.id.btnTanglish).performClick();
		assertEquals("1. ghly; 1", heading(page));
	}

	@Test
	public void fullScreenRestartsThePageAndBack() {
		TCSActivity page = open(0);
		page.findViewById(R.id.btnFullScreen).performClick();
		assertTrue(page.isFinishing());
		Intent full = next();
		assertEquals(1, full.getIntExtra("fullscreen", 0));
		TCSActivity fullPage = Robolectric.buildActivity(TCSActivity.class, full).setup().get();
		// The new page's window has FLAG_FULLSCREEN set.
		assertTrue((fullPage.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		fullPage.findViewById(R.id.btnFullScreen).performClick();
		// In full screen the same button asks for a page with fullscreen 0.
		assertEquals(0, next().getIntExtra("fullscreen", 1));
	}

	/**
	 * Picks an option in the latest list dialog, confirms it, and then runs the main looper so
	 * that work posted by the confirm finishes before the asserts.
	 */
	private void choose(int option) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getListView().performItemClick(null, option, option);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sharesAsTextAndAsImage() {
		TCSActivity page = open(1);
		page.findViewById(R.id.btnShare).performClick();
		choose(0);
		// The started intent is a chooser, and the share intent is carried inside it as
		// EXTRA_INTENT.
		Intent text = next().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the Unicode form of the song: the heading, a blank line, then the
		// lines.
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("2. பாடல் 2\n\nபாடல் 2 வரி 1\n"));

		page.findViewById(R.id.btnShare).performClick();
		choose(1);
		Intent image = next().getParcelableExtra(Intent.EXTRA_INTENT);
		// The image is written to Screenshots/tcs.png under external storage, and the stream extra
		// points at that file.
		File png = new File(Environment.getExternalStorageDirectory(), "Screenshots/tcs.png");
		assertTrue(png.length() > 0);
		assertEquals(png.getAbsolutePath(), ((android.net.Uri) image.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@Test
	public void copiesAsTextOrHtmlInTamilOrTanglish() {
		TCSActivity page = open(0);
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		page.findViewById(R.id.btnCopy).performClick();
		choose(0);
		// Option 0 copies plain text with newlines; option 1, after the Tanglish toggle, copies
		// HTML with <br> for each break.
		assertEquals("1. பாடல் 1\n\nபாடல் 1 வரி 1\nபாடல் 1 வரி 2\nபாடல் 1 வரி 3\n",
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		page.findViewById(R.id.btnTanglish).performClick();
		page.findViewById(R.id.btnCopy).performClick();
		choose(1);
		assertEquals("1. paadal 1<br><br>paadal 1 vari 1<br>paadal 1 vari 2<br>paadal 1 vari 3<br><br>",
				clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Song Copied to Clipboard Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchesYouTubeForTheTitle() {
		open(2).findViewById(R.id.btnYouTube).performClick();
		Intent search = next();
		assertEquals(Intent.ACTION_SEARCH, search.getAction());
		// The YouTube app is asked first, with a search intent bound to its package.
		assertEquals("com.google.android.youtube", search.getPackage());
		assertEquals(" பாடல் 3", search.getStringExtra("query"));

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=%E0%AE%AA%E0%AE%BE%E0%AE%9F%E0%AE%B2%E0%AF%8D%203"));
		// Once only a browser can take the web address, the page opens the encoded search address
		// in it.
		browserOnly(web);
		open(2).findViewById(R.id.btnYouTube).performClick();
		assertEquals(web.getData(), next().getData());
	}

	// A device whose only app for the calls below is a browser that opens this address.
	static void browserOnly(Intent web) {
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		// checkActivities(true) makes starting an intent that nothing can take fail, as it does on
		// a device, so the page has to pick an intent that resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void favouriteToggleSavesAndReloads() {
		TCSActivity page = open(5);
		// Adding a favourite finishes the page and opens a new song page; pressing again on the
		// same song removes it and leaves the count at 0.
		page.findViewById(R.id.savefav).performClick();
		assertEquals("5#", prefs.getString("favorite", null));
		assertEquals(1, prefs.getInt("favoritecount", 0));
		assertTrue(page.isFinishing());
		assertEquals(TCSActivity.class.getName(), next().getComponent().getClassName());
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
		open(5).findViewById(R.id.savefav).performClick();
		assertEquals(0, prefs.getInt("favoritecount", 1));
		assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsButtonOpensSettingsThatComeBack() {
		open(0).findViewById(R.id.btnSettings).performClick();
		Intent settings = next();
		// "From" 1 marks the song page as the caller, so saving returns to the song page.
		assertEquals(1, settings.getIntExtra("From", -1));
		TCSSetting setting = Robolectric.buildActivity(TCSSetting.class, settings).setup().get();
		setting.findViewById(R.id.btnSavesetting).performClick();
		assertEquals(TCSActivity.class.getName(), next().getComponent().getClassName());
	}
}
