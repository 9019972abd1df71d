/*
 * loadAd only shows fixed text; the real view requests an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banner view, which no package registry serves. It holds only
 * what this app calls: it inflates from a layout, and loadAd shows a plain placeholder banner
 * instead of fetching an ad.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		setText("Ad banner");
	}
}
