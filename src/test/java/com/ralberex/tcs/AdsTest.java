/*
 * Checks which ad each screen shows. Online, the banner view is present and the house-ad image is
 * absent; offline, it is the other way round. Offline, a tap on the house ad opens its address,
 * and successive screens show different house-ad images, each read back by the name of the
 * drawable resource it came from.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private final TCSApplication app = (TCSApplication) RuntimeEnvironment.getApplication();

	/**
	 * Builds the screen and returns the resource entry name of the drawable that its house-ad
	 * image was made from.
	 */
	private String houseAd(Class<? extends Activity> screen) {
		ImageView ad = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.localad);
		return app.getResources().getResourceEntryName(shadowOf(ad.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void onlineTheBannerIsAskedFor() {
		Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		assertEquals("Ad banner", search.<TextView>findViewById(R.id.adView).getText().toString());
		assertNull(search.findViewById(R.id.localad));
	}

	@Test
	public void offlineTheHouseAdsRotateAndATapOpensTheirAddress() {
		// A null active network is how the test makes the app offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Activity page = Robolectric.buildActivity(TCSActivity.class).setup().get();
		assertNull(page.findViewById(R.id.adView));
		page.findViewById(R.id.localad).performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(app.getString(R.string.localad1url), opened.getDataString());
		assertEquals("bbcsi", houseAd(SearchActivity.class));
		assertEquals("bbhindi", houseAd(FavoriteActivity.class));
		// The rotation position lives in the application object, so each new screen carries on
		// from it; after 19 the next two screens show tcb and then bb.
		app.currentAdvpPostion = 19;
		assertEquals("tcb", houseAd(TCSSetting.class));
		assertEquals("bb", houseAd(TCSSetting.class));
	}
}
