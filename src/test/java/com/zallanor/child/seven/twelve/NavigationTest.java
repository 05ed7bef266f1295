/*
 * Tests how screens are opened. Home rows start the activity class that matches each entry's
 * display type, with a fixed set of extras. An entry with an empty display type shows an error
 * dialog instead. The side drawer lists, switches and opens entries, and back closes it before
 * leaving. Each test relaunches from the splash screen through App and inspects the started
 * intents through Robolectric's shadow, often without building the target screen.
 */
package com.zallanor.child.seven.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void homeRowOpensTheActivityOfItsDisplayTypeWithMenuExtras() {
		ScreenHomeActivity home = App.startHome();
		ListView list = (ListView) home.findViewById(android.R.id.list);
		// Row 1 is the first real entry, Theory; its menu icon is identified by drawable resource
		// id.
		assertEquals(R.drawable.icon_theory, App.drawableId((ImageView) App.row(list, 1).findViewById(R.id.imageView_menu_icon)));

		App.tap(list, 0);
		assertNull("the header row opens nothing", shadowOf(home).getNextStartedActivity());

		// expected[i] is the screen for home row i+1, and one display type maps to one class. The
		// two grouped index rows share a class, and the checklist, quiz and flowchart rows share
		// another.
		Class<?>[] expected = { ScreenGroupedIndexActivity.class, DetailedContentActivity.class,
				LearningOutcomesContentActivity.class, ScreenGroupedIndexActivity.class, ScreenContentActivity.class,
				ScreenContentActivity.class, ScreenContentActivity.class, ScreenAboutActivity.class };
		for (int i = 0; i < expected.length; i++) {
			App.tap(list, i + 1);
			Intent intent = shadowOf(home).getNextStartedActivity();
			// The adapter's items are ActivityItems, so their fields can be compared with the
			// extras the tap put on the intent.
			ActivityItem item = (ActivityItem) list.getAdapter().getItem(i + 1);
			assertEquals(expected[i].getName(), intent.getComponent().getClassName());
			assertEquals(item.getScreenId(), intent.getStringExtra("screenID"));
			assertEquals(item.getTitle(), intent.getStringExtra("screenTitle"));
			assertEquals(item.getType(), intent.getStringExtra("menuType"));
			assertEquals("navigation", ((ManifestScreen) intent.getParcelableExtra("manifest")).getNavigationID());
			assertTrue(intent.getParcelableExtra("previousActivity") instanceof ActivityItem);
			// FLAG_ACTIVITY_CLEAR_TOP means that starting a screen already in the task brings it
			// forward and finishes the screens above it.
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}

	@Test
	public void itemWithEmptyDisplayTypeShowsErrorDialogThatOkDismisses() {
		ScreenHomeActivity home = App.startHome();
		// Called directly, because no listed row has an empty type. The dialog must appear and
		// nothing may start.
		home.startActivityForMenuItem(new ActivityItem("", "coming_soon", "Coming soon", 0L), home, true);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Error", text(dialog.getWindow().getDecorView(), R.id.textView_dialog_title));
		assertEquals("This screen can't be opened", text(dialog.getWindow().getDecorView(), R.id.textView_dialog_description));
		// The dialog offers a single button: the negative one is hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.button_negative_result).getVisibility());
		assertNull(shadowOf(home).getNextStartedActivity());

		App.tap(dialog.findViewById(R.id.button_positive_result));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void drawerListsNavigationGroupsWithTheirItemsSwitchesListsAndOpensEntry() {
		ScreenHomeActivity home = App.startHome();
		ListView menu = App.openDrawer(home);

		String[] titles = { "Welcome", "Theory", "Development Milestones", "Learning Objectives", "About",
				"Case Studies", "Observation Checklist", "Check Your Understanding", "Raising a Concern" };
		// The drawer shows nine entries in this fixed order, a different order from the home
		// list's.
		assertEquals(titles.length, menu.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], text(App.row(menu, i), R.id.textView_menu_item));
		}
		assertEquals(R.drawable.navigation_welcome, App.drawableId((ImageView) App.row(menu, 0).findViewById(R.id.imageView_icon)));
		// Row 0 shows its own navigation icon while row 6 shows the blank drawable.
		assertEquals(R.drawable.blank, App.drawableId((ImageView) App.row(menu, 6).findViewById(R.id.imageView_icon)));

		App.tap(home.findViewById(R.id.button_menu_favs));
		// With no favourites saved, that list is empty; switching back to the index restores all
		// nine rows.
		assertEquals(0, menu.getAdapter().getCount());
		App.tap(home.findViewById(R.id.button_menu_index));
		assertEquals(titles.length, menu.getAdapter().getCount());

		App.tap(menu, 2);
		// Tapping an entry closes the drawer, so its list is no longer found in the view tree.
		assertNull("the drawer closes", home.findViewById(R.id.menu_list));
		DetailedContentActivity content = App.next(home);
		assertEquals("milestones", content.getScreenId());
	}

	@Test
	public void backClosesTheOpenDrawerBeforeLeavingTheScreen() {
		ScreenHomeActivity home = App.startHome();
		App.openDrawer(home);

		// The first back press only closes the drawer and the screen stays; the second finishes
		// it.
		home.onBackPressed();
		assertNull(home.findViewById(R.id.menu_list));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void groupedIndexShowsTitleThenItemsOpensThemAndBackClosesDrawerFirst() {
		ScreenGroupedIndexActivity index = App.openFromHome(1);
		ListView list = (ListView) index.findViewById(android.R.id.list);

		// Three rows: a title row with its own layout and description view, then the group's two
		// items.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Theory", text(App.row(list, 0), R.id.textView_home_description));
		assertEquals("Development Milestones", text(App.row(list, 1), R.id.textView_menu_text));
		assertEquals("Learning Objectives", text(App.row(list, 2), R.id.textView_menu_text));

		App.tap(list, 2);
		LearningOutcomesContentActivity outcomes = App.next(index);
		assertEquals("learning_objectives", outcomes.getScreenId());

		// The drawer on the index screen is likewise closed by back before the screen would be
		// left.
		App.openDrawer(index);
		index.onBackPressed();
		assertNull(index.findViewById(R.id.menu_list));
		assertFalse(index.isFinishing());
	}
}
