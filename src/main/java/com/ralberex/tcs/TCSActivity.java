/*
 * Shows one song at a time, as a numbered heading plus its text, and lets the user move between
 * songs with Next and Previous buttons or a horizontal swipe, wrapping at both ends. Songs are
 * read from raw resources into two arrays indexed by song number. The current index, the
 * favourites list and the display options live on the shared TCSApplication object, so they
 * survive each restart of this activity. Favourites are stored in SharedPreferences as a
 * '#'-separated string with a count. Toggling a favourite or full screen finishes the activity and
 * starts a new one, whose onCreate rebuilds everything. Share and copy build text from the heading
 * and the song's own raw file and pass it to a chooser or the clipboard.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

public class TCSActivity extends Activity {

	ImageButton ibShare, ibCopy, ibFullScreen, ibYouTube, ibNext, ibPrev,ibTanglish;
	/**
	 * Minimum horizontal travel, in touch coordinates, for a swipe; an ACTION_UP with deltaX
	 * strictly between -15 and 15 turns no page.
	 */
	int ignoreSize = 15;
	int currentPage = 1;
	/**
	 * Position of the last ACTION_DOWN, kept so the matching ACTION_UP can measure the swipe.
	 */
	private float oldX;
	private float oldY;

	private float currentX;
	private float currentY;

	/**
	 * Both arrays are indexed by song number, 0 to headingSize - 1; heading entries carry a "n. "
	 * prefix added by readFileData.
	 */
	String[] heading;
	String[] description;

	TextView tvHeading = null;
	TextView tvDescription = null;
	LinearLayout llSongs = null;
	private Resources resources;
	String packageName = "com.ralberex.tcs";
	/**
	 * 1 means full screen, 0 normal; read from the "fullscreen" extra and passed on by
	 * fullScreenView to the next instance.
	 */
	int  fullScreen=0;
	/**
	 * Filled by getAdToDisplay: element 0 is a drawable name, element 1 the URI opened when the
	 * local ad is tapped.
	 */
	private ArrayList<String> arrAdData = new ArrayList<String>();

	private AdView adView;

	private TCSApplication objTCSApp;

	/**
	 * Each of the four factories builds a 250 ms accelerating horizontal slide measured in parent
	 * widths: +1.0 is one width to the right, -1.0 one to the left, 0 the view's own place. This
	 * one moves from +1.0 to 0.
	 */
	public static Animation inFromRightAnimation() {

		Animation inFromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(250);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	/**
	 * Slides from the view's place (0) to one parent width left (-1.0).
	 */
	public static Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(250);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	/**
	 * Slides from one parent width left (-1.0) into place (0).
	 */
	public static Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(250);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	/**
	 * Slides from the view's place (0) to one parent width right (+1.0).
	 */
	public static Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				+1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoRight.setDuration(250);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getInt returns 0 when the key is absent, so a plain launch opens in normal mode.
			fullScreen = extras.getInt("fullscreen");
		}
		if(fullScreen==1){
			// Window features must be requested before setContentView, which is why full screen is
			// switched by restarting the activity rather than in place.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);			
		}
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// initLoad looks up views by id, so it has to run after the layout is set.
		setContentView(R.layout.songpage);
		objTCSApp = (TCSApplication) getApplication();
		rootView = findViewById(R.id.songpage);
		initLoad();
		admobSetup();
	}

	/**
	 * Source view for the screenshot taken in shareCurrentSong.
	 */
	View rootView;

	private void initLoad() {

		// With no favourites, favourites mode is switched off, so the placement code below does
		// not step through an empty list.
		if (objTCSApp.favList == null || objTCSApp.favList.length == 0) {
			objTCSApp.isFav = 0;
		}

		resources = this.getResources();
		try {
			// readFileData gives one numbered entry per line, e.g. a first line "X" becomes "1.
			// X".
			heading = readFileData(getResources().openRawResource(
					R.raw.heading));
			// 0 reads every song's text from one raw file, one line per song; 1 reads a separate
			// raw file d0, d1, ... per song, keeping its line breaks. Any other value leaves
			// description null.
			if (objTCSApp.descroptionGetOption == 0) {
				description = readFileData(getResources().openRawResource(
						R.raw.description));
			} else if (objTCSApp.descroptionGetOption == 1) {
				description = new String[objTCSApp.headingSize];
				StringBuilder strFileData = null;
				for (int i = 0; i < objTCSApp.headingSize; i++) {
					// A full "package:raw/name" string is passed, so the type and package
					// arguments can be null; getIdentifier returns 0 when no such resource exists.
					int id = resources.getIdentifier(packageName + ":raw/d" + i,
							null, null);
					InputStream inputStream = getResources()
							.openRawResource(id);
					strFileData = readFileDataForFile(inputStream);
					description[i] = strFileData.toString();
				}
			}
		} catch (Exception exp) {
			// Any failure while reading, including a missing d<i> resource, ends loading here; the
			// arrays keep whatever was assigned before the failure.
			Toast.makeText(getApplicationContext(),
					"System Error. Sorry for inconvenience", Toast.LENGTH_SHORT)
					.show();
		}

		llSongs = (LinearLayout) findViewById(R.id.prayercontent);
		tvHeading = (TextView)findViewById(R.id.heading);
		tvDescription = (TextView) findViewById(R.id.desc);

		ibShare = (ImageButton) findViewById(R.id.btnShare);
		ibCopy = (ImageButton) findViewById(R.id.btnCopy);
		ibFullScreen = (ImageButton) findViewById(R.id.btnFullScreen);
		
		// When already full screen, the button shows the exit icon.
		if(fullScreen==1){
			ibFullScreen.setImageResource(R.drawable.exitfullscreen);
		}
		ibShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				shareVerse();
			}
		});

		ibCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				copyVerseToClipboard();
			}
		});

		ibFullScreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				fullScreenView();
			}
		});

		ibNext = (ImageButton) findViewById(R.id.btnNext);
		ibPrev = (ImageButton) findViewById(R.id.btnPrev);

		ibNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps forward: with headingSize 100, current 99 becomes 100 and is reset to 0.
				objTCSApp.current++;
				if(objTCSApp.current == objTCSApp.headingSize){
					objTCSApp.current = 0;
				}
				displayHeadingDetails(objTCSApp.current);
			}
		});

		ibPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Wraps backward: current 0 becomes -1 and is reset to headingSize - 1.
				objTCSApp.current--;
				if(objTCSApp.current == -1){
					objTCSApp.current = objTCSApp.headingSize - 1;
				}
				displayHeadingDetails(objTCSApp.current);
			}
		});
		ibYouTube=(ImageButton) findViewById(R.id.btnYouTube);
		ibYouTube.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {	
				openYouTube(objTCSApp.current);			
			}
		});
		ibTanglish=(ImageButton) findViewById(R.id.btnTanglish);
		ibTanglish.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {	
				// Redrawing the current song switches both heading and text between
				// convertTamilToTanglish output and the stored form.
				objTCSApp.isTanglish = !objTCSApp.isTanglish;
				displayHeadingDetails(objTCSApp.current);
			}
		});
		// The index is boxed with Integer.valueOf so List.remove matches by value; remove(int)
		// would remove by position instead.
		findViewById(R.id.savefav).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The current song is added, or removed when it is already a favourite.
				if (objTCSApp.arrLstFav.remove(Integer.valueOf(objTCSApp.current))) {
					saveFavorite(objTCSApp.current, "Removed from favorites");
				} else {
					objTCSApp.arrLstFav.add(objTCSApp.current);
					saveFavorite(objTCSApp.current, "Added to favorites");
				}
			}
		});
		findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens settings with "From" set to 1.
				startActivity(new Intent(TCSActivity.this, TCSSetting.class).putExtra("From", 1));
			}
		});

		// A negative index means no song is placed yet: start at 0, or in favourites mode at
		// favList[currentFav], after which currentFav is reset to 0.
		if (objTCSApp.current < 0) {
			objTCSApp.current = 0;			
			if (objTCSApp.isFav == 1) {	
				objTCSApp.current = objTCSApp.favList[objTCSApp.currentFav];
				objTCSApp.currentFav = 0;				
			} 
			displayHeadingDetails(objTCSApp.current);
		} else {
			// favList is kept sorted by saveFavorite, so its last entry is the largest; in
			// favourites mode a current beyond it is clamped to it, e.g. current 50 with {3, 7,
			// 12} becomes 12 with currentFav 2.
			if (objTCSApp.isFav == 1 && objTCSApp.current > objTCSApp.favList[objTCSApp.favList.length - 1]) { 
				objTCSApp.current = objTCSApp.favList[objTCSApp.favList.length - 1];
				objTCSApp.currentFav = objTCSApp.favList.length - 1;

			} 
			displayHeadingDetails(objTCSApp.current);
		}
		// The display calls below set the typeface again according to isTanglish.
		setLookAndFeel();
		tvHeading.setTextSize(objTCSApp.globalfontSize);
		tvDescription.setTextSize(objTCSApp.globalfontSize);
		
		Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/tamil.ttf");
	    tvHeading.setTypeface(font);
	    tvDescription.setTypeface(font);
		// Get the favorite list
		SharedPreferences prefsSettings = this.getSharedPreferences(
				"TCSSetting", Context.MODE_PRIVATE);
		// "ERROR" is the default and marks a missing key. A stored "3#7#12#" with count 3 fills
		// favList with {3, 7, 12}; StringTokenizer skips the empty text after the final '#'.
		String strFavs = prefsSettings.getString("favorite", "ERROR");
		int favcount = prefsSettings.getInt("favoritecount", 0);
		objTCSApp.favList = null;
		objTCSApp.favList = new int[favcount];
		if (!strFavs.trim().equals("ERROR")) {
			StringTokenizer st = new StringTokenizer(strFavs, "#");
			int i = 0;
			while (st.hasMoreTokens()) {
				int value = Integer.parseInt(st.nextToken());
				objTCSApp.favList[i] = value;
				i++;
			}
		}
		// Same placement as above, now checked against the list just read from preferences.
		if (objTCSApp.current < 0) {
			objTCSApp.current = 0;
			if (objTCSApp.isFav == 1) {				
				objTCSApp.current = objTCSApp.favList[objTCSApp.currentFav];
				objTCSApp.currentFav = 0;
			} 
			displayHeadingDetails(objTCSApp.current);
		} else {
			if (objTCSApp.isFav == 1 && objTCSApp.current > objTCSApp.favList[objTCSApp.favList.length - 1]) {
				objTCSApp.current = objTCSApp.favList[objTCSApp.favList.length - 1];
				objTCSApp.currentFav = objTCSApp.favList.length - 1;
			} 
			displayHeadingDetails(objTCSApp.current);
		}
	}

	private void setLookAndFeel() {
		// "bw" gives white text on black and "wb" black on white; any other value keeps the
		// layout's colours. trim tolerates surrounding spaces.
		if (objTCSApp.pageLook.trim().equals("bw")) {
			llSongs.setBackgroundColor(Color.BLACK);
			tvDescription.setBackgroundColor(Color.BLACK);
			tvDescription.setTextColor(Color.WHITE);

		} else if (objTCSApp.pageLook.trim().equals("wb")) {
			llSongs.setBackgroundColor(Color.WHITE);
			tvDescription.setBackgroundColor(Color.WHITE);
			tvDescription.setTextColor(Color.BLACK);
		}
	}

	private void admobSetup() {
		LinearLayout mAdLayout = (LinearLayout) findViewById(R.id.admob);
		ImageView mAdImage = (ImageView) findViewById(R.id.localad);
		// The banner is requested whenever its view exists; the branch below decides whether the
		// banner or the local image stays in the layout.
		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("25BF9FFEDCE5A903248B9B304A66A4B6")
				.build();	
		
		if(adView != null){
			adView.loadAd(adRequest);		
		}
		
		// Offline, the banner is removed and a local image ad from getAdToDisplay takes its place;
		// otherwise the local image is removed.
		if (mAdLayout != null && !objTCSApp.isOnline()) {
			mAdLayout.removeView(adView);
			arrAdData = objTCSApp.getAdToDisplay();
			// Resolves the drawable by name; getIdentifier returns 0 when the name is not found.
			int res = getResources().getIdentifier(arrAdData.get(0),
					"drawable", packageName);
			if (mAdImage != null) {
				mAdImage.setImageResource(res);
				mAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
				mAdImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arrAdData
								.get(1)));
						startActivity(i);
					}
				});
			}
		} else {
			mAdLayout.removeView(mAdImage);
		}
	}

	private String[] readFileData(InputStream inputStream) throws IOException {		
		// The array is sized to headingSize, and line n of the stream goes to index n - 1.
		String[] arrData = new String[objTCSApp.headingSize];
		DataInputStream inputStrem = new DataInputStream(inputStream);
		String strFileLine;
		int i = 0, no = 1;
		while ((strFileLine = inputStrem.readLine()) != null) {
			arrData[i] = (no++) + ". " + strFileLine;
			i++;
		}
		inputStrem.close();
		inputStream.close();
		return arrData;
	}

	private StringBuilder readFileDataForFile(InputStream inputStream)
			throws IOException {
		// Each line is appended followed by "\n", so lines "a" and "b" give "a\nb\n".
		StringBuilder strFileData = new StringBuilder();
		strFileData.append("");
		String strFileLine = "";
		DataInputStream inputStrem = new DataInputStream(inputStream);
		while ((strFileLine = inputStrem.readLine()) != null) {
			strFileData.append(strFileLine);
			strFileData.append("\n");
		}
		inputStrem.close();
		inputStream.close();
		return strFileData;
	}

	private ArrayList<String> readFileDataForFileAsHTML(InputStream inputStream)
			throws IOException {
		// Returns the lines unchanged and unnumbered; copySongToClipboard adds the HTML tags.
		ArrayList<String> arrayFileData = new ArrayList<String>();
		String strFileLine = "";
		DataInputStream inputStrem = new DataInputStream(inputStream);
		while ((strFileLine = inputStrem.readLine()) != null) {
			arrayFileData.add(strFileLine);
		}
		inputStrem.close();
		inputStream.close();
		return arrayFileData;
	}

	public boolean onTouchEvent(MotionEvent touchevent) {

		// Only ACTION_DOWN and ACTION_UP are handled; the swipe is measured between them.
		switch (touchevent.getAction()) {
		case MotionEvent.ACTION_DOWN: {

			oldX = touchevent.getX();
			oldY = touchevent.getY();
			break;
		}
		case MotionEvent.ACTION_UP: {
			currentX = touchevent.getX();
			currentY = touchevent.getY();
			float deltaX = currentX - oldX;
			float deltaY = currentY - oldY;
			float absDeltaX = Math.abs(deltaX);

			// A mostly vertical movement is treated as scrolling and turns no page.
			if (Math.abs(deltaY) > absDeltaX) {
				return false;
			}

			if (deltaX < ignoreSize && deltaX > -ignoreSize) {
				return false;
			}
			// Right swipe goes back a song. E.g. down at x 40, up at x 100: deltaX 60 ≥ 15, so
			// current drops by one, wrapping from 0 to description.length - 1.
			if (deltaX >= ignoreSize) {			
				objTCSApp.current = objTCSApp.current - 1;
				if(objTCSApp.current == -1){
					objTCSApp.current = description.length - 1;
				}
				setLookAndFeel();
				// In favourites mode the plain step is replaced: currentFav moves back one,
				// wrapping to the last favourite, and current becomes that favourite's song
				// number.
				if (objTCSApp.isFav == 1) {
					objTCSApp.currentFav = objTCSApp.currentFav - 1;
					if (objTCSApp.currentFav == -1) {
						objTCSApp.current = objTCSApp.favList[objTCSApp.favList.length - 1];
						objTCSApp.currentFav = objTCSApp.favList.length - 1;
					} else {
						objTCSApp.current = objTCSApp.favList[objTCSApp.currentFav];
					}
				}

				displayHeadingDetails(objTCSApp.current);
			}else if (deltaX < -ignoreSize) {
				objTCSApp.current = objTCSApp.current + 1;
				if (objTCSApp.current == description.length) {
					objTCSApp.current = 0;
				}
				setLookAndFeel();
				if (objTCSApp.isFav == 1) {
					objTCSApp.currentFav = objTCSApp.currentFav + 1;
					if (objTCSApp.currentFav == objTCSApp.favList.length) {
						objTCSApp.current = objTCSApp.favList[0];
						objTCSApp.currentFav = 0;
					} else {
						objTCSApp.current = objTCSApp.favList[objTCSApp.currentFav];
					}
				}
				displayHeadingDetails(objTCSApp.current);

			}
			// Runs after every ACTION_UP that was not returned early above.
			admobSetup();
			break;
		}
		}
		return false;
	}

	/**
	 * Every touch passes through onTouchEvent before the child views see it, so a swipe is caught
	 * even over scrolling text. onTouchEvent always returns false, so the event always goes on to
	 * the window's views as well. It goes to them directly, because Activity's own dispatch would
	 * call onTouchEvent a second time when no view takes the touch, turning the page twice.
	 */
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (onTouchEvent(event))
			return true;
		return getWindow().superDispatchTouchEvent(event);
	}

	// Save the sorted favorite list and reload the page
	private void saveFavorite(int currentPage, String msg) {

		// Sorting keeps favList ascending, which the clamp in initLoad relies on when it compares
		// with the last entry.
		Collections.sort(objTCSApp.arrLstFav);
		objTCSApp.favList = null;
		objTCSApp.currentFav = 0;
		int favcount = objTCSApp.arrLstFav.size();
		objTCSApp.favList = new int[favcount];
		StringBuilder favlist = new StringBuilder();
		int index = 0;
		boolean isAssign = false;
		for (int i = 0; i < favcount; i++) {
			index = objTCSApp.arrLstFav.get(i);
			// Takes the first, and so smallest, favourite that is not above currentPage. With {3,
			// 7, 12} and currentPage 10, current becomes 3; with currentPage 2 nothing matches and
			// current stays 2.
			if (currentPage >= index && isAssign == false) {
				objTCSApp.current = index;
				isAssign = true;
			}
			objTCSApp.favList[i] = index;
			// Builds the stored form, e.g. {3, 7, 12} becomes "3#7#12#".
			favlist.append(index).append("#");
		}

		SharedPreferences settings = getSharedPreferences("TCSSetting",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("favorite", favlist.toString());
		editor.putInt("favoritecount", favcount);
		// commit writes synchronously, so the new instance started below reads the updated list.
		editor.commit();

		// An empty list turns favourites mode off.
		if (favcount == 0)
			objTCSApp.isFav = 0;
		// The new instance rebuilds its state in onCreate; the toast uses the application context,
		// so it still shows after this activity finishes.
		this.finish();
		startActivity(new Intent(this, TCSActivity.class));
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	private void shareVerse() {

		CharSequence[] charShareOption = {"Text", "Image (Facebook)"};
		// A one-element final array lets the anonymous listener record the choice, since it cannot
		// assign a local variable; index 0 (Text) is preselected.
		final int[] selectedOption = {0};

		AlertDialog.Builder builderShareOption = new AlertDialog.Builder(this);
		builderShareOption.setTitle("Select the share content type");
		builderShareOption.setSingleChoiceItems(charShareOption, 0,
				new DialogInterface.OnClickListener() {			
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedOption[0] = which;				
					}
				})
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						shareCurrentSong(selectedOption[0]);
					}			
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
		AlertDialog alertShareOption = builderShareOption.create();
		alertShareOption.show();
	}

	private void shareCurrentSong(int iSelectedOption) {
		// Option 1 shares a screenshot of the whole window; option 0 shares the song as text.
		if (iSelectedOption == 1) {
			View v1 = rootView.getRootView();
			v1.setDrawingCacheEnabled(true);
			// The drawing cache is copied with createBitmap before the cache is disabled, which
			// can release it.
			Bitmap bmCreatedImage = Bitmap.createBitmap(v1.getDrawingCache());
			v1.setDrawingCacheEnabled(false);

			String strDirectory = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/Screenshots";

			File fileDir = new File(strDirectory);
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}

			// Each share overwrites the same tcs.png in a Screenshots folder on external storage.
			File imageFile = new File(fileDir, "tcs.png");
			FileOutputStream fout;
			try {
				fout = new FileOutputStream(imageFile);
				// PNG is lossless, so the quality value 85 is ignored.
				bmCreatedImage.compress(Bitmap.CompressFormat.PNG, 85, fout);
				fout.flush();
				fout.close();

			} catch (Exception e) {
				// A write failure is only printed; the share still goes ahead with the file's URI.
				e.printStackTrace();
			}
			Uri uriToImage = Uri.fromFile(imageFile);
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent
					.putExtra(Intent.EXTRA_SUBJECT, "Tamil Christian Songs");
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"You can download Tamil Christian Song Book Android Application from Google Play Store.Click here (https://play.google.com/store/apps/details?id=com.ralberex.tcs) to download the application");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
			startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
		} else if (iSelectedOption == 0) {
			StringBuilder verseTitle = new StringBuilder();		
			// The text share passes the heading and every line of raw file d<current> through
			// BaminiToUniCode.convertBaminiToUnicode, whatever isTanglish is set to.
			verseTitle.append(BaminiToUniCode
					.convertBaminiToUnicode(heading[objTCSApp.current])).append("\n\n");

			int id = resources.getIdentifier(packageName + ":raw/d" + objTCSApp.current,
					null, null);
			InputStream inputStream = getResources().openRawResource(id);
			ArrayList<String> arrFileData = new ArrayList<String>();
			try {
				arrFileData = readFileDataForFileAsHTML(inputStream);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			int iDataSize = arrFileData.size();
			for (int i = 0; i < iDataSize; i++) {			
				verseTitle.append(
						BaminiToUniCode
								.convertBaminiToUnicode(arrFileData.get(i)))
						.append("\n");
			}
			verseTitle
					.append("\n")
					.append("\n\n<a href=\"https://play.google.com/store/apps/details?id=com.ralberex.tcs\"> Shared from Tamil Christian Song Book </a>\n");
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/*");
			i.putExtra(android.content.Intent.EXTRA_TEXT, verseTitle.toString());
			startActivity(Intent.createChooser(i, "Share using"));
		}
	}
	private void copyVerseToClipboard() {
		CharSequence[] charCopyOption = { "Text", "HTML" };
		// Same one-element-array pattern as shareVerse; 0 is Text, 1 is HTML.
		final int[] selectedOption = { 0 };

		AlertDialog.Builder builderCopyOption = new AlertDialog.Builder(this);
		builderCopyOption.setTitle("Copy as Text or HTML");
		builderCopyOption.setSingleChoiceItems(charCopyOption, 0,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedOption[0] = which;
					}
				})
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								copySongToClipboard(selectedOption[0]);
							}
						})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
							}
						});
		AlertDialog alertCopyOption = builderCopyOption.create();
		alertCopyOption.show();
	}
	
	private void copySongToClipboard(int iSelectedOption){
		StringBuilder strContent = new StringBuilder();
		// Text copies the heading and the description array entry, separated by a blank line,
		// through the converter that isTanglish selects.
		if (iSelectedOption == 0) {
			if (objTCSApp.isTanglish) {				
				strContent.append(objTCSApp.convertTamilToTanglish(heading[objTCSApp.current],false)).append("\n\n");
				strContent.append(objTCSApp.convertTamilToTanglish(description[objTCSApp.current],false));
			} else {
				strContent.append(BaminiToUniCode.convertBaminiToUnicode(heading[objTCSApp.current])).append("\n\n");
				strContent.append(BaminiToUniCode.convertBaminiToUnicode(description[objTCSApp.current]));
			}

		} else if (iSelectedOption == 1) {
			if (objTCSApp.isTanglish) {
				strContent.append(objTCSApp.convertTamilToTanglish(heading[objTCSApp.current], false));
			}else{
				strContent.append(BaminiToUniCode.convertBaminiToUnicode(heading[objTCSApp.current]));				
			}
			strContent.append("<br><br>");
			int id = resources.getIdentifier(packageName + ":raw/d" + objTCSApp.current, null, null);
			InputStream inputStream = getResources().openRawResource(id);
			ArrayList<String> arrFileData = new ArrayList<String>();
			try {
				arrFileData = readFileDataForFileAsHTML(inputStream);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			int iDataSize = arrFileData.size();
			for (int i = 0; i < iDataSize; i++) {
				if (objTCSApp.isTanglish) {
					strContent.append(objTCSApp.convertTamilToTanglish(arrFileData.get(i), false));
				}else{
					strContent.append(BaminiToUniCode.convertBaminiToUnicode(arrFileData.get(i)));	
				}
				strContent.append("<br>");
			}
			strContent.append("<br>");
		}
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// newPlainText stores the tags as literal characters, not formatted text.
		ClipData clip = ClipData.newPlainText("Copied Text",strContent.toString());
		clipboard.setPrimaryClip(clip);
		Toast.makeText(getBaseContext(),"Song Copied to Clipboard Successfully", Toast.LENGTH_SHORT).show();
	}
	
	private void fullScreenView(){
		finish();
		Intent intent = new Intent(TCSActivity.this, TCSActivity.class);
		// Toggles 0 and 1 and restarts this activity with the new value, since the window feature
		// can only be requested in onCreate.
		if(fullScreen == 0){			
			fullScreen =1;			
		}else if(fullScreen==1){
			fullScreen =0;
		}
					
		intent.putExtra("fullscreen", fullScreen);
		startActivity(intent);	
	}
		
	private void openYouTube(int iVerse){			
		// Uses heading[current] rather than iVerse; the only caller passes current, so both are
		// the same song.
		String strVerse = BaminiToUniCode.convertBaminiToUnicode(heading[objTCSApp.current]);
		// Nothing happens when the converted heading is null or at most one character after
		// trimming.
		if(strVerse == null || strVerse.trim().length()<=1){
			return;
		}
		// Drops the number prefix: "12. Song" gives " Song". With no '.', indexOf returns -1, so
		// substring(0) keeps the whole string.
		String strQuery = strVerse.substring(strVerse.indexOf(".")+1);
        Intent lIntent = new Intent(Intent.ACTION_SEARCH);
        // Restricting the search to the YouTube package means startActivity throws
        // ActivityNotFoundException if that app is absent; the search then opens on the web.
        lIntent.setPackage("com.google.android.youtube");
        lIntent.putExtra(SearchManager.QUERY, strQuery);
        lIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
        	startActivity(lIntent);
        } catch (ActivityNotFoundException e) {
        	// The web search uses the trimmed query, so the space left by the prefix is dropped;
        	// Uri.encode escapes spaces and other special characters.
        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(strQuery.trim()))));
        }
	}
	
	// To display the heading details
		private void displayHeadingDetails(int iVerse){
			// Every caller passes objTCSApp.current, so heading[iVerse] and
			// description[objTCSApp.current] refer to the same song.
			Typeface font = null;
			if(objTCSApp.isTanglish){
				String strVerse= objTCSApp.convertTamilToTanglish(heading[iVerse],false);
				tvHeading.setText(strVerse);
				strVerse = objTCSApp.convertTamilToTanglish(description[objTCSApp.current],false);
				tvDescription.setText(strVerse);
				font = Typeface.DEFAULT;
			}else{
				tvHeading.setText(heading[iVerse]);	
				tvDescription.setText(description[iVerse]);
				// Stored text uses the tamil.ttf font from assets, while converted text uses the
				// default typeface; font size is applied again on each redraw.
				font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/tamil.ttf");			    
			}
			tvHeading.setTextSize(objTCSApp.globalfontSize);
			tvDescription.setTextSize(objTCSApp.globalfontSize);
			tvHeading.setTypeface(font);
		    tvDescription.setTypeface(font);
		}
}
