/*
 * Checks the song list. In normal mode it lists every song in the Tamil typeface at the
 * application's font size, and a tap sets current and opens the song page. In favourites mode it
 * lists only the favList entries, each labelled with its song number.
 */
package com.ralberex.tcs;

import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();

	/**
	 * Builds a detached row from the adapter and clicks it; SearchTest uses it too.
	 */
	static TextView tap(ListView list, int position) {
		TextView row = (TextView) list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, position);
		return row;
	}

	@Test
	public void listsAllSongsAndATapOpensOne() {
		app.globalfontSize = 24;
		ChapterList songs = Robolectric.buildActivity(ChapterList.class).setup().get();
		ListView list = songs.getListView();
		assertEquals(1556, list.getCount());
		TextView row = tap(list, 41);
		// Position 41 is labelled 42 and current is set to 41: labels count from 1 and current
		// counts from 0.
		assertEquals("42. ghly; 42", row.getText().toString());
		assertEquals(24f, row.getTextSize() / songs.getResources().getDisplayMetrics().scaledDensity, 0.01);
		assertNotSame(Typeface.DEFAULT, row.getTypeface());
		assertEquals(41, app.current);
		assertTrue(songs.isFinishing());
		assertEquals(TCSActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void favouritesModeListsOnlyFavouritesWithTheirNumbers() {
		app.isFav = 1;
		app.favList = new int[] {4, 10};
		ChapterList songs = Robolectric.buildActivity(ChapterList.class).setup().get();
		ListView list = songs.getListView();
		assertEquals(2, list.getCount());
		// Position 1 holds favourite 10, labelled 11; current becomes the song index 10 and
		// currentFav becomes the position 1.
		assertEquals("11. ghly; 11", tap(list, 1).getText().toString());
		assertEquals(10, app.current);
		assertEquals(1, app.currentFav);
	}
}
