/*
 * Settings screen for the song reader's font size and page look (black-on-white or
 * white-on-black). The screen fills its fields from the shared application object. On save it
 * writes the values back to that object and to the "TCSSetting" preferences. Depending on the
 * "From" extra, it then returns to the cover page or the song page. It also shows a banner ad, or
 * a local ad image when offline, and has a button that opens the favorites list.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class TCSSetting extends Activity {

	private AdView adView;

	private TCSApplication objTCSApp;
	private EditText txtFontSize;
	private Button buttonSetting;
	RadioGroup rgrpLook;
	RadioButton rbLook;
	/**
	 * Stays -1 when the intent has no extras; 0 routes to the cover page after saving, 1 to the
	 * song page, and any other value leaves the user on this screen.
	 */
	int intCameFrom = -1;

	private ArrayList<String> arrAdData = new ArrayList<String>();
	String packageName = "com.ralberex.tcs";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.setting);

		objTCSApp = (TCSApplication) getApplication();
		rgrpLook = (RadioGroup) findViewById(R.id.rgLook);

		initLoad();
	}

	private void initLoad() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Bundle.getInt gives 0 when "From" is absent, so extras without that key route to the
			// cover page on save.
			intCameFrom = extras.getInt("From");
		}

		buttonSetting = (Button) findViewById(R.id.btnSavesetting);
		buttonSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveSettings();
			}
		});
		findViewById(R.id.btnOpenFav).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callBook(1);
			}
		});

		txtFontSize = (EditText) findViewById(R.id.fontsizecomp);
		txtFontSize.setText(Integer.toString(objTCSApp.globalfontSize));
		// Child 0 is the black-on-white button and child 1 the white-on-black one; if pageLook
		// matches neither string, nothing is checked and saving keeps the old look.
		if (objTCSApp.pageLook.trim().equals(getString(R.string.bw)))
			((RadioButton) rgrpLook.getChildAt(0)).setChecked(true);
		else if (objTCSApp.pageLook.trim().equals(getString(R.string.wb)))
			((RadioButton) rgrpLook.getChildAt(1)).setChecked(true);

		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.admob);
		ImageView adImageView = (ImageView) findViewById(R.id.localad);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("25BF9FFEDCE5A903248B9B304A66A4B6").build();

		if (adView != null)
			adView.loadAd(adRequest);

		// When offline, replace the AdMob banner with a local ad image
		if (linearLayout != null && !objTCSApp.isOnline()) {
			linearLayout.removeView(adView);
			// Element 0 is a drawable name looked up in this package for the image, and element 1
			// is the address opened when the image is tapped.
			arrAdData = objTCSApp.getAdToDisplay();
			adImageView.setImageResource(getResources().getIdentifier(
					arrAdData.get(0), "drawable", packageName));
			adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			adImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent adPage = new Intent(Intent.ACTION_VIEW, Uri
							.parse(arrAdData.get(1)));
					startActivity(adPage);
				}
			});
		} else {
			linearLayout.removeView(adImageView);
		}
	}

	private void callBook(int intWhichList) {
		// The flag is set before the empty check, so it keeps the new value even when only the
		// toast is shown.
		objTCSApp.isFav = intWhichList;
		if ((objTCSApp.favList == null || objTCSApp.favList.length == 0)
				&& intWhichList == 1) {
			String mstr = "No Favorite is available. Go to Settings or Open All Songs";
			Toast.makeText(getApplicationContext(), mstr, Toast.LENGTH_SHORT)
					.show();
		} else {
			Intent songPage = new Intent(TCSSetting.this, TCSActivity.class);
			startActivity(songPage);
		}
	}

	private void saveSettings() {
		String mstr = "";
		// Replaced by the typed value; empty or non-numeric input returns before anything is saved
		// or changed.
		int size = 18;
		String strFontSize = txtFontSize.getText().toString();
		if (strFontSize != null && !strFontSize.trim().equals("")) {
			try {
				size = Integer.parseInt(strFontSize);
			} catch (NumberFormatException e) {
				// A decimal, letters or a number past int's range is not saved.
				mstr = "Enter the font size as a whole number";
				Toast.makeText(getBaseContext(), mstr, Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			mstr = "Enter the font size";
			Toast.makeText(getBaseContext(), mstr, Toast.LENGTH_SHORT).show();
			return;
		}

		String rbSelection = "";
		int selectedId = rgrpLook.getCheckedRadioButtonId();
		// With nothing checked, the id is -1 and the lookup yields no button, leaving rbSelection
		// empty.
		rbLook = (RadioButton) findViewById(selectedId);
		if (rbLook != null)
			rbSelection = (String) rbLook.getTag();
		// The checked button's tag picks the look; if no button is checked or the tag matches
		// neither string, pageLook keeps its old value.
		if (rbSelection.trim().equals(getString(R.string.bw)))
			objTCSApp.pageLook = "bw";
		else if (rbSelection.trim().equals(getString(R.string.wb)))
			objTCSApp.pageLook = "wb";

		SharedPreferences sharedPreferences = getSharedPreferences(
				"TCSSetting", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("size", size);
		editor.putString("look", objTCSApp.pageLook);
		// commit writes synchronously, so the values are stored before the in-memory font size
		// changes and the screen is switched.
		editor.commit();

		objTCSApp.globalfontSize = size;
		mstr = "Settings Saved";
		Toast.makeText(getBaseContext(), mstr, Toast.LENGTH_SHORT).show();

		// For example, a user who opened settings from the song page (From = 1) goes straight back
		// to a fresh song page after saving.
		if (intCameFrom == 0)
			callCoverPage();
		else if (intCameFrom == 1)
			callSongPage();

	}

	private void callCoverPage() {
		// Finishing first takes this settings screen off the back stack, so Back from the cover
		// page does not return here.
		finish();
		Intent coverPage = new Intent(this, CoverPageActivity.class);
		startActivity(coverPage);
	}

	private void callSongPage() {
		finish();
		Intent songPage = new Intent(this, TCSActivity.class);
		startActivity(songPage);
	}
}
