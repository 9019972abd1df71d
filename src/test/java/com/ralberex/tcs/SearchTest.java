/*
 * Checks the search screen. A Unicode search starts SearchList with the processed query, and
 * tapping a result sets the current song and opens the song page. The on-screen keys type into the
 * second field, and empty input or no match gives its toast.
 */
package com.ralberex.tcs;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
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
public class SearchTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new instance for each test, so each test gets a freshly built screen with
	 * empty fields.
	 */
	private final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

	private SearchList results() {
		// SearchList is built from the very intent the search screen started, so its extras reach
		// it.
		Intent started = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(SearchList.class, started).setup().get();
	}

	@Test
	public void unicodeSearchListsMatchesAndATapOpensTheSong() {
		search.<EditText>findViewById(R.id.txtSearchUnicode).setText(" பாடல் 12 ");
		search.findViewById(R.id.btnSearchUnicode).performClick();
		SearchList list = results();
		// The stored parameter has the surrounding spaces removed and is in upper case.
		assertEquals("GHLY; 12", list.getIntent().getStringExtra("SearchParam"));
		ListView rows = list.getListView();
		assertEquals(111, rows.getCount());
		// The row labelled 121 sets current to 120, one less than its number, so current counts
		// from 0.
		assertEquals("ghly; 121", SongListTest.tap(rows, 2).getText().toString());
		assertEquals(120, app.current);
		assertEquals(TCSActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void onScreenKeysTypeTheSecondFieldAndSearch() {
		// Keys are looked up by id name, so each of these names must exist as an id in the layout.
		for (String key : new String[] {"keyg", "keyh", "keyl", "keyy", "keysemicolon", "keyspace"}) {
			search.findViewById(app.getResources().getIdentifier(key, "id", app.getPackageName())).performClick();
		}
		assertEquals("ghly; ", search.<EditText>findViewById(R.id.txtSearchTrueFont).getText().toString());
		assertEquals("&", search.<Button>findViewById(R.id.keyand).getText().toString());
		assertEquals("@", search.<Button>findViewById(R.id.keyat).getText().toString());
		search.findViewById(R.id.btnSearchTrueFont).performClick();
		// The typed text matches all 1556 songs, the same count the song list shows.
		assertEquals(1556, results().getListView().getCount());
	}

	@Test
	public void emptyFieldOrNoMatchSaysSo() {
		search.findViewById(R.id.btnSearchUnicode).performClick();
		// Both buttons are pressed with empty fields; only the last toast is checked, and no
		// activity starts.
		search.findViewById(R.id.btnSearchTrueFont).performClick();
		assertEquals("Enter song title to search", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());

		search.<EditText>findViewById(R.id.txtSearchUnicode).setText("இயேசு");
		search.findViewById(R.id.btnSearchUnicode).performClick();
		SearchList list = results();
		assertEquals("No Search Result", ShadowToast.getTextOfLatestToast());
		// With no match, SearchList still starts, shows its toast and finishes at once.
		assertTrue(list.isFinishing());
	}
}
