/*
 * The start: runs the app under Robolectric, its host, from the launcher activity, and prints the
 * rows that the home screen's menu list shows. Not a test; run it with
 *     mvn -q test-compile exec:exec@start
 */
package com.zallanor.child.seven.twelve;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/**
	 * main runs this class's own test through JUnitCore, so Robolectric sets up the Android
	 * environment before start() runs. Failure traces go to stderr, and the exit code is 0 only
	 * when every test passed, so a shell or build step can tell the outcome.
	 */
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		// App.startHome drives the splash activity and returns the home screen that the splash
		// opened.
		ScreenHomeActivity home = App.startHome();

		ListView list = (ListView) home.findViewById(android.R.id.list);
		StringBuilder shown = new StringBuilder(home.getClass().getSimpleName() + " shows:\n");
		// The adapter's count includes every row, the header at position 0 among them, and App.row
		// builds each row from the adapter for this call.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			shown.append("  ").append(visibleText(App.row(list, i))).append('\n');
		}
		System.out.print(shown);
	}

	/** The texts of a row's visible TextViews, joined. */
	private static String visibleText(View view) {
		// An invisible or gone view adds nothing and its children are not visited, so hidden text
		// inside a visible row is skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		// A view that is neither a TextView nor a ViewGroup, such as an image, yields an empty
		// string.
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				text.append(visibleText(group.getChildAt(i)));
			}
		}
		return text.toString();
	}
}
