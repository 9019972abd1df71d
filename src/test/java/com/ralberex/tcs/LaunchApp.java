/*
 * A manual driver that checks nothing: it resolves the launcher activity from the manifest, builds
 * it, prints the visible text of its window and then replays the comma-separated taps from the
 * taps system property. After each tap it lets the main looper run. If the tap started an activity
 * that has a component, it builds that activity and carries on there; otherwise it prints the
 * current screen again. While a dialog is showing, the dialog receives the taps instead of the
 * activity.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its Android host, the way a launcher does: it finds the
 * MAIN/LAUNCHER activity through the manifest and prints what is on its screen. Run with
 * mvn -q test -Dtest=LaunchApp; -Dtaps=btnGoto,3 (view ids, or a row number of the screen's list,
 * comma-separated; a dialog's OK is button1; fontsizecomp=24 types into a field) taps them one after another and prints the screen
 * after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// get(0) takes the first match; if the manifest has no launcher activity it throws
		// IndexOutOfBoundsException.
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
		intent.setClassName(app, launcher.activityInfo.name);
		System.out.println("Application: " + app.getClass().getName());
		Activity activity = start(intent);
		// With no property the default "" splits into one empty entry, which the next line skips,
		// so the run only prints the first screen.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) continue;
			System.out.println("Tap: " + tap);
			// A showing dialog takes the taps, as it does on a device.
			Dialog dialog = ShadowDialog.getLatestDialog();
			// getLatestDialog can return a dialog that was already dismissed, hence the isShowing
			// check.
			View screen = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
			// A plain id has no '/', so it splits into one element and rowAndView[0] is the whole
			// tap.
			String[] rowAndView = tap.split("/");
			if (rowAndView[0].matches("\\d+")) {
				// A number taps that row of the screen's list; "row/id" taps a view inside the row.
				int row = Integer.parseInt(rowAndView[0]);
				ListView list = find(screen);
				// Rows on screen are children counted from the first visible position; row 12 with
				// first visible position 10 is child 2.
				View shown = list.getChildAt(row - list.getFirstVisiblePosition());
				// A row scrolled out of view has no child, so the adapter builds a detached row to
				// click.
				View item = shown != null ? shown : list.getAdapter().getView(row, null, list);
				if (rowAndView.length == 1) list.performItemClick(item, row, row);
				else item.findViewById(id(app, rowAndView[1])).performClick();
			} else if (tap.contains("=")) {
				// "id=text" types the text into that field.
				String[] idAndText = tap.split("=", 2);
				((TextView) screen.findViewById(id(app, idAndText[0]))).setText(idAndText[1]);
			} else {
				screen.findViewById(id(app, tap)).performClick();
			}
			// Runs work that was posted or delayed by up to 100 ms before the test looks for a
			// started activity.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(app).getNextStartedActivity();
			// Intents without a component, such as choosers or view actions, cannot be built as an
			// activity here, so they are printed instead.
			if (next != null && next.getComponent() != null) {
				activity = start(next);
			} else {
				if (next != null) System.out.println("Opens: " + next + " " + next.getExtras());
				print(activity);
			}
		}
	}

	/**
	 * Looks in the app's package first and then among the framework ids, so "button1" finds a
	 * dialog's positive button. An unknown name gives 0, and findViewById then returns null.
	 */
	private static int id(Application app, String name) {
		int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
		return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
	}

	/**
	 * Depth-first search that returns the first ListView, or null when there is none; a row tap
	 * then throws.
	 */
	private static ListView find(View view) {
		if (view instanceof ListView) return (ListView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = find(((ViewGroup) view).getChildAt(i));
			if (list != null) return list;
		}
		return null;
	}

	private static Activity start(Intent intent) throws Exception {
		// Class.forName needs the component's full class name, and asSubclass throws
		// ClassCastException if the class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		print(activity);
		return activity;
	}

	private static void print(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		List<String> words = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), words);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			words.add("Dialog:");
			collect(dialog.getWindow().getDecorView(), words);
		}
		System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", words));
		if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		// Reset so that the next print reports only toasts raised after this one.
		ShadowToast.reset();
	}

	// The words a person sees: each text, and each image control by its id.
	private static void collect(View view, List<String> words) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		// Tested before TextView because a CompoundButton is a TextView; its state prints as "(x)"
		// or "( )" before its text.
		if (view instanceof CompoundButton) {
			words.add((((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText());
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			words.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && view.getId() != View.NO_ID) {
			words.add("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), words);
		}
	}
}
