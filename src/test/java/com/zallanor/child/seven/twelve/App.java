/*
 * Runs activities under Robolectric the way the system would. Each screen is built from the Intent
 * that the previous screen started, and the main looper is idled after every action. That lets
 * posted work, delayed starts and click handlers take effect before a test inspects the views. The
 * controllers map keeps the ActivityController of each activity that next() created, so leave()
 * can drive that activity's later lifecycle.
 */
package com.zallanor.child.seven.twelve;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as its host does: from the splash screen, one started activity after another. */
final class App {

	/**
	 * Keyed by activity instance; only next() adds entries and only leave() removes them.
	 */
	private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

	private App() {
	}

	/** Starts the launcher activity and returns the home screen it opens after its delay. */
	static ScreenHomeActivity startHome() {
		Activity splash = Robolectric.buildActivity(ScreenSplashActivity.class).setup().get();
		// Advances the fake clock by two seconds so that the splash screen's delayed start runs. A
		// longer delay would leave next() with no started intent, and the test would fail.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		return next(splash);
	}

	/** Builds, starts and resumes the activity that the given one started last. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from) {
		// Consumes the latest started intent. Null means nothing was started and fails the test
		// with that message.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity was started", intent);
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// setup() takes the activity through create, start, resume and visible. The started
			// intent is passed so the new screen sees its extras.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
			controllers.put(controller.get(), controller);
			shadowOf(getMainLooper()).idle();
			return (T) controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Leaves a screen that next() opened: pauses, stops and destroys it. */
	static void leave(Activity activity) {
		// Only activities opened through next() are in the map; for any other, remove returns null
		// and this throws a NullPointerException.
		controllers.remove(activity).pause().stop().destroy();
		shadowOf(getMainLooper()).idle();
	}

	/** The view that a list shows at a position. */
	static View row(ListView list, int position) {
		// Passes no recycled view, so the adapter builds the row for this call; it need not be the
		// view attached to the list.
		return list.getAdapter().getView(position, null, list);
	}

	/** Taps a list row, as a user does. */
	static void tap(ListView list, int position) {
		// Calls the list's item click listener with the position and the adapter's id for it, as a
		// real tap would.
		list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
		shadowOf(getMainLooper()).idle();
	}

	/** Taps the action bar's menu button and returns the drawer's list. */
	static ListView openDrawer(AppActivity activity) {
		tap(activity.getSupportActionBar().getCustomView().findViewById(R.id.layout_menu_button));
		return (ListView) activity.findViewById(R.id.menu_list);
	}

	/** Starts the app and opens the screen at a row of the home menu. */
	static <T extends Activity> T openFromHome(int row) {
		ScreenHomeActivity home = startHome();
		tap((ListView) home.findViewById(android.R.id.list), row);
		return next(home);
	}

	/** The id of the drawable resource that an image view shows. */
	static int drawableId(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Long-presses a view, as a user does: presses, holds past the long-press timeout, releases. */
	static void longPress(View view) {
		long down = SystemClock.uptimeMillis();
		// The touch point (1,1) lies inside the view, and the up event reuses the down time so
		// both events belong to one gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// Idling for the full long-press timeout lets the view's posted long-press check fire
		// before the release.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(getMainLooper()).idle();
	}

	/** Taps a view, as a user does. */
	static void tap(View view) {
		view.performClick();
		shadowOf(getMainLooper()).idle();
	}
}
