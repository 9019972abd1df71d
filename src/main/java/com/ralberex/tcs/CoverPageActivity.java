/*
 * Starts the app: on creation it reads the saved font size, page look and favourites from the
 * "TCSSetting" preferences into the shared TCSApplication object. It then reports the launch to
 * AppRater and wires each cover control to start one screen. The application object holds the
 * state every later screen reads, so restoreSettings runs before any control can be tapped. A tap
 * on the cover itself clears isFav before it opens the song page.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.util.StringTokenizer;

/**
 * The cover page, where the app starts: it opens the song page, the song list, the favourites,
 * the search and the settings.
 */
public class CoverPageActivity extends Activity {

	private TCSApplication objTCSApp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coverpage);
		// The cast holds only while the manifest names TCSApplication as the application class,
		// and restoreSettings writes into that object.
		objTCSApp = (TCSApplication) getApplication();
		restoreSettings();
		// Called after the settings are restored; CoverPageTest expects one start to leave
		// launch_count at 1 in the "apprater" preferences.
		AppRater.app_launched(this);

		findViewById(R.id.coverpage).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isFav 0 puts the song page in all-songs mode, while SettingsTest shows that 1 is
				// the favourites mode.
				objTCSApp.isFav = 0;
				startActivity(new Intent(CoverPageActivity.this, TCSActivity.class));
			}
		});
		openOnClick(R.id.btnGoto, new Intent(this, ChapterList.class));
		openOnClick(R.id.btnFavItems, new Intent(this, FavoriteActivity.class));
		openOnClick(R.id.btnSearch, new Intent(this, SearchActivity.class));
		// "From" 0 makes saving the settings come back to this page.
		openOnClick(R.id.btnSettings, new Intent(this, TCSSetting.class).putExtra("From", 0));
	}

	/**
	 * Each Intent is built once in onCreate and the same object is started on every tap.
	 */
	private void openOnClick(int viewId, final Intent intent) {
		findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intent);
			}
		});
	}

	// The application keeps its settings only while the process lives, so the saved font size,
	// page look and favourites are read back here. The favourites list is rebuilt, not added to,
	// so a second start of this page does not hold them twice.
	private void restoreSettings() {
		SharedPreferences prefs = getSharedPreferences("TCSSetting", MODE_PRIVATE);
		// A missing key falls back to the value already in the application object, so a first run
		// keeps the initial values.
		objTCSApp.globalfontSize = prefs.getInt("size", objTCSApp.globalfontSize);
		objTCSApp.pageLook = prefs.getString("look", objTCSApp.pageLook);
		objTCSApp.arrLstFav.clear();
		// Favourites are stored as numbers that each end in '#'; "2#9#" gives the tokens 2 and 9.
		// The tokenizer skips empty tokens, so a trailing '#' or an empty string adds nothing, and
		// a token that is not a number makes Integer.valueOf throw.
		StringTokenizer st = new StringTokenizer(prefs.getString("favorite", ""), "#");
		while (st.hasMoreTokens()) {
			objTCSApp.arrLstFav.add(Integer.valueOf(st.nextToken()));
		}
		// favList copies arrLstFav into a plain array in stored order; for "2#9#" both hold 2, 9.
		objTCSApp.favList = new int[objTCSApp.arrLstFav.size()];
		for (int i = 0; i < objTCSApp.favList.length; i++) {
			objTCSApp.favList[i] = objTCSApp.arrLstFav.get(i);
		}
	}
}
