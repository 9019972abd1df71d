/*
 * Adapts an array of heading strings to list rows. ArrayAdapter inflates R.layout.headinglist and
 * sets each row's text, and getView then applies a Tamil typeface loaded once per adapter and the
 * font size read from the application object when the row is drawn.
 */
package com.ralberex.tcs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Lists song headings, one TextView row each showing the entry as given, in the Tamil font at
 * the application's font size.
 */
public class CustomAdapter extends ArrayAdapter<String> {

	private TCSApplication objTCSApp;
	private Typeface font;

	public CustomAdapter(Context context, String[] heading, TCSApplication objTCSApp) {
		super(context, R.layout.headinglist, heading);
		this.objTCSApp = objTCSApp;
		// Loaded from assets once in the constructor, not once for each row.
		font = Typeface.createFromAsset(context.getAssets(), "fonts/tamil.ttf");
	}

	// The search list: its callers look the sort order up themselves from the clicked row's text,
	// so the rows are the same as above.
	public CustomAdapter(Context context, String[] heading, TCSApplication objTCSApp,
			String[] searchHeading, int[] sortorder, boolean isSearch) {
		this(context, heading, objTCSApp);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs headinglist to be a bare TextView, because ArrayAdapter then uses the
		// whole row as its text view.
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setTypeface(font);
		// The size is read on every call, so a size changed in settings applies to rows drawn
		// after the change.
		row.setTextSize(objTCSApp.globalfontSize);
		return row;
	}
}
