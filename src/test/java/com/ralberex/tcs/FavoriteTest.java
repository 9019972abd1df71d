/*
 * Checks the favourites screen. A favourite stored before the cover page starts shows checked, box
 * clicks and row taps toggle favourites, and saving writes them in ascending order. Saving also
 * updates the application object, closes the screen and opens the song page.
 */
package com.ralberex.tcs;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();

	private CheckBox box(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return row.findViewById(R.id.CheckBox01);
	}

	@Test
	public void savedFavouritesShowCheckedAndChangesAreSavedInOrder() {
		app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE).edit()
				.putString("favorite", "3#").putInt("favoritecount", 1).commit();
		// The cover page loads the stored favourites into the application object, and the
		// favourites screen reads them from there.
		Robolectric.buildActivity(CoverPageActivity.class).setup();
		FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		ListView list = favourites.findViewById(R.id.mainListView);
		assertEquals(1556, list.getCount());
		assertTrue(box(list, 3).isChecked());
		assertFalse(box(list, 2).isChecked());

		// 8 and 1 are added, and 3, which was stored earlier, is removed.
		box(list, 8).performClick();
		box(list, 1).performClick();
		box(list, 3).performClick();
		View row = list.getAdapter().getView(5, null, list);
		// A tap on the row rather than on its box checks it as well.
		list.performItemClick(row, 5, 5);
		assertTrue(row.<CheckBox>findViewById(R.id.CheckBox01).isChecked());
		favourites.findViewById(R.id.savefav).performClick();
		// Saved in ascending order whatever the click order: clicks on 8, 1 and then 5 give
		// "1#5#8#".
		assertEquals("1#5#8#", app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE).getString("favorite", null));
		assertEquals(3, app.getSharedPreferences("TCSSetting", Context.MODE_PRIVATE).getInt("favoritecount", 0));
		assertArrayEquals(new int[] {1, 5, 8}, app.favList);
		// current is set to the first saved favourite.
		assertEquals(1, app.current);
		assertTrue(favourites.isFinishing());
		assertEquals(TCSActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Favorite(s) are saved successfully", ShadowToast.getTextOfLatestToast());
	}
}
