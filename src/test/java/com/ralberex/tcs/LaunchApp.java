package com.ralberex.tcs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its Android host, the way a launcher does: it finds the
 * MAIN/LAUNCHER activity through the manifest and prints what is on its screen. Run with
 * mvn -q test -Dtest=LaunchApp; -Dtaps=btnGoto (view ids, comma-separated) taps those views one
 * after another and prints the screen after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
		intent.setClassName(app, launcher.activityInfo.name);
		System.out.println("Application: " + app.getClass().getName());
		Activity activity = start(intent);
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) continue;
			System.out.println("Tap: " + tap);
			activity.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
			Intent next = shadowOf(app).getNextStartedActivity();
			if (next != null && next.getComponent() != null) activity = start(next);
			else print(activity);
		}
	}

	private static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		print(activity);
		return activity;
	}

	private static void print(Activity activity) {
		List<String> words = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), words);
		System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", words));
	}

	// The words a person sees: each text, and each image control by its id.
	private static void collect(View view, List<String> words) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			words.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && view.getId() != View.NO_ID) {
			words.add("[" + view.getResources().getResourceEntryName(view.getId()) + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), words);
		}
	}
}
