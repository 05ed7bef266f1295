/*
 * Checks that launching reaches the home screen and that its list holds a header followed by the
 * eight home entries in order. Titles are compared from position 1 because position 0 is the
 * header, which is why the expected count is the number of titles plus one.
 */
package com.zallanor.child.seven.twelve;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensHomeScreenListingWelcomeNavigationItems() {
		ScreenHomeActivity home = App.startHome();

		ListView list = (ListView) home.findViewById(android.R.id.list);
		String[] titles = { "Theory", "Development Milestones", "Learning Objectives", "Case Studies",
				"Observation Checklist", "Check Your Understanding", "Raising a Concern", "About" };
		assertEquals(titles.length + 1, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			View row = App.row(list, i + 1);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView_menu_text)).getText().toString());
		}
	}
}
