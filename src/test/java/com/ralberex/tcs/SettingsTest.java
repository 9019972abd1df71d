/*
 * Checks the settings screen opened from the cover page. It shows the current size and look, saves
 * valid input to the "TCSSetting" preferences and returns to the cover. It rejects blank or
 * non-integer sizes without changing anything, and it keeps a stored look that neither radio
 * button stands for. In favourites mode it opens the song page only when favourites exist.
 */
package com.ralberex.tcs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE);

	private TCSSetting open() {
		// "From" 0 marks the cover page as the caller, and saving returns there.
		return Robolectric.buildActivity(TCSSetting.class, new Intent(app, TCSSetting.class).putExtra("From", 0)).setup().get();
	}

	private Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void savesSizeAndLookAndReturnsToTheCover() {
		app.globalfontSize = 22;
		app.pageLook = "wb";
		TCSSetting setting = open();
		EditText size = setting.findViewById(R.id.fontsizecomp);
		// The screen is filled from the application object when it is created, so the values set
		// above appear here.
		assertEquals("22", size.getText().toString());
		assertTrue(setting.<RadioButton>findViewById(R.id.rbwb).isChecked());

		size.setText("28");
		setting.<RadioButton>findViewById(R.id.rbbw).setChecked(true);
		setting.findViewById(R.id.btnSavesetting).performClick();
		assertEquals(28, prefs.getInt("size", 0));
		assertEquals("bw", prefs.getString("look", null));
		assertEquals("Settings Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(CoverPageActivity.class.getName(), next().getComponent().getClassName());

		// A song page built after the save uses size 28 and, with the look bw, draws its text in
		// white.
		TCSActivity page = Robolectric.buildActivity(TCSActivity.class).setup().get();
		TextView desc = page.findViewById(R.id.desc);
		// getTextSize is in pixels, so dividing by scaledDensity gives the size back in sp.
		assertEquals(28f, desc.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertEquals(Color.WHITE, desc.getCurrentTextColor());
	}

	@Test
	public void emptyOrNonNumericSizeChangesNothing() {
		TCSSetting setting = open();
		setting.<RadioButton>findViewById(R.id.rbwb).setChecked(true);
		// 12.5 is not a whole number, and 99999999999 is beyond the int range, so it is refused
		// with the same toast as text.
		String[][] typedAndToast = {{" ", "Enter the font size"}, {"12.5", "Enter the font size as a whole number"},
				{"abc", "Enter the font size as a whole number"}, {"99999999999", "Enter the font size as a whole number"}};
		for (String[] entry : typedAndToast) {
			setting.<EditText>findViewById(R.id.fontsizecomp).setText(entry[0]);
			setting.findViewById(R.id.btnSavesetting).performClick();
			assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
		}
		// After four refused saves the application still holds 20 and bw and no size is stored,
		// even though wb was checked.
		assertEquals(20, app.globalfontSize);
		assertEquals("bw", app.pageLook);
		assertFalse(prefs.contains("size"));
		assertNull(next());
	}

	@Test
	public void aStoredLookOfNeitherKindIsKeptWhenSaving() {
		prefs.edit().putString("look", "grey").commit();
		// The cover page loads "grey" into the application object; no radio button matches it, so
		// saving leaves the look as it was.
		Robolectric.buildActivity(CoverPageActivity.class).setup();
		TCSSetting setting = open();
		setting.<EditText>findViewById(R.id.fontsizecomp).setText("24");
		setting.findViewById(R.id.btnSavesetting).performClick();
		assertEquals(24, prefs.getInt("size", 0));
		assertEquals("grey", prefs.getString("look", null));
		assertEquals("Settings Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouritesModeOpensTheSongPageOnlyWithFavourites() {
		// With no favourites stored, the favourites button only shows a toast and starts nothing.
		open().findViewById(R.id.btnOpenFav).performClick();
		assertEquals("No Favorite is available. Go to Settings or Open All Songs", ShadowToast.getTextOfLatestToast());
		assertNull(next());

		// The favourites are stored and the cover page then reloads them, so favList is no longer
		// empty.
		prefs.edit().putString("favorite", "5#9#").putInt("favoritecount", 2).commit();
		Robolectric.buildActivity(CoverPageActivity.class).setup();
		open().findViewById(R.id.btnOpenFav).performClick();
		Robolectric.buildActivity(TCSActivity.class, next()).setup();
		assertEquals(1, app.isFav);
		// In favourites mode the song list has one row per favourite, here 2.
		assertEquals(2, Robolectric.buildActivity(ChapterList.class).setup().get().getListView().getCount());
	}
}
