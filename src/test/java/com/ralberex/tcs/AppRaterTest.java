/*
 * Drives the rate prompt through real launches of the cover page and forges the first-launch time
 * in the "apprater" preferences. Four days back is enough for a prompt and two days is too few.
 * The first test walks through Remind me later, Rate (the store link, then the web link when only
 * a browser can take it) and No, thanks, after which no launch prompts again.
 */
package com.ralberex.tcs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

	private static final long DAY = 24L * 60 * 60 * 1000;
	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("apprater", Context.MODE_PRIVATE);

	// Starts the app as the launcher does and returns the rate dialog this launch showed, if any.
	private Dialog launch() {
		Dialog before = ShadowDialog.getLatestDialog();
		Robolectric.buildActivity(CoverPageActivity.class).setup();
		Dialog shown = ShadowDialog.getLatestDialog();
		// A dialog counts only if it is new since before this launch and still showing, so a
		// prompt left over from an earlier launch is not returned again.
		return shown != before && shown.isShowing() ? shown : null;
	}

	private void press(Dialog dialog, String word) {
		// Clicks every TextView in the dialog's first content child whose text starts with the
		// word; the cast fails if that child holds a view that is not a TextView.
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		ViewGroup box = (ViewGroup) content.getChildAt(0);
		for (int i = 0; i < box.getChildCount(); i++) {
			TextView view = (TextView) box.getChildAt(i);
			if (view.getText().toString().startsWith(word)) view.performClick();
		}
	}

	private void firstLaunchDaysAgo(long days) {
		// commit writes at once, so the next launch reads the forged time.
		prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - days * DAY).commit();
	}

	@Test
	public void promptsFromTheSeventhLaunchOnceThreeDaysHavePassed() {
		for (int i = 1; i <= 6; i++) {
			assertNull(launch());
			firstLaunchDaysAgo(4);
		}
		Dialog dialog = launch();
		assertNotNull(dialog);
		press(dialog, "Remind me later");
		assertFalse(dialog.isShowing());

		press(launch(), "Rate");
		Intent store = shadowOf(app).getNextStartedActivity();
		assertEquals("market://details?id=com.ralberex.tcs", store.getDataString());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralberex.tcs"));
		SongPageTest.browserOnly(web);
		press(launch(), "Rate");
		assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());

		press(launch(), "No, thanks");
		assertNull(launch());
		// Eleven launches run but the count is 10, so the launch after No, thanks does not add to
		// it.
		assertEquals(10, prefs.getLong("launch_count", 0));
	}

	@Test
	public void waitsThreeDaysAfterTheFirstLaunch() {
		for (int i = 1; i <= 7; i++) {
			// Set before each launch, so every launch sees a first launch only two days back, and
			// none prompts, not even the seventh.
			firstLaunchDaysAgo(2);
			assertNull(launch());
		}
	}
}
