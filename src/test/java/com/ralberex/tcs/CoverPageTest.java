/*
 * Starts the cover page under Robolectric and checks that each control starts the expected screen
 * with the expected "From" extra. It also checks that settings and favourites saved through the
 * settings screen are read back into the application object on a later start.
 */
package com.ralberex.tcs;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoverPageTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();

	private CoverPageActivity start() {
		return Robolectric.buildActivity(CoverPageActivity.class).setup().get();
	}

	private String opens(CoverPageActivity cover, int control) {
		cover.findViewById(control).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		// Reports the short class name and the "From" extra, with -1 when the extra is absent, for
		// example ".TCSSetting 0".
		return started.getComponent().getShortClassName() + " " + started.getIntExtra("From", -1);
	}

	@Test
	public void eachControlOpensItsScreen() {
		CoverPageActivity cover = start();
		assertEquals(1, app.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
		// Set first, so the next assert shows that the cover tap clears it.
		app.isFav = 1;
		assertEquals(".TCSActivity -1", opens(cover, R.id.coverpage));
		assertEquals(0, app.isFav);
		assertEquals(".ChapterList -1", opens(cover, R.id.btnGoto));
		assertEquals(".FavoriteActivity -1", opens(cover, R.id.btnFavItems));
		assertEquals(".SearchActivity -1", opens(cover, R.id.btnSearch));
		assertEquals(".TCSSetting 0", opens(cover, R.id.btnSettings));
	}

	@Test
	public void savedSettingsAndFavouritesAreInForceAfterARestart() {
		// Favourites go straight into the preferences, while size and look go through the settings
		// screen, so both paths are read back.
		app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE).edit()
				.putString("favorite", "2#9#").putInt("favoritecount", 2).commit();
		TCSSetting setting = Robolectric.buildActivity(TCSSetting.class,
				new Intent(app, TCSSetting.class).putExtra("From", 0)).setup().get();
		setting.<android.widget.EditText>findViewById(R.id.fontsizecomp).setText("31");
		setting.<android.widget.RadioButton>findViewById(R.id.rbwb).setChecked(true);
		setting.findViewById(R.id.btnSavesetting).performClick();

		// A new process starts from the application's initial values.
		app.globalfontSize = 20;
		app.pageLook = "bw";
		// Started twice so that the arrLstFav assert catches favourites added twice.
		start();
		start();
		assertEquals(31, app.globalfontSize);
		assertEquals("wb", app.pageLook);
		assertArrayEquals(new int[] {2, 9}, app.favList);
		assertEquals(Arrays.asList(2, 9), app.arrLstFav);
	}
}
