/*
 * Tests the detailed content screen behind the Development Milestones home row, the learning
 * objectives screen, and the next and bookmark controls, all through App's launch and tap helpers.
 * Assertions address views by position in the rich-text table and in the activity and link tables.
 * They therefore depend on the content and order the screen builds from its screen data. Link
 * checks read the ACTION_VIEW intent a tap starts; nothing is actually opened.
 */
package com.zallanor.child.seven.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentScreenTest {

	/**
	 * Development Milestones sits at position 2 of the home list, after the header and Theory.
	 */
	private static final int MILESTONES = 2;

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static String text(View parent, int id) {
		return text(parent.findViewById(id));
	}

	private static String text(Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	/**
	 * Consumes the started intent, so each call sees only the start caused by its own tap.
	 */
	private static void assertOpensInBrowser(AppActivity activity, View link, String href) {
		App.tap(link);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(href, intent.getDataString());
	}

	@Test
	public void contentScreenShowsTextsRichTextActivitiesAndLinksInOrder() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);

		assertEquals("Development Milestones", text(content, R.id.textView_content_title));
		assertEquals("This section looks at the main changes of middle childhood.", text(content, R.id.startText));
		assertEquals("Use the activities below to test what you have learned.", text(content, R.id.endText));

		ViewGroup rich = (ViewGroup) content.findViewById(R.id.table_layout_content);
		// The seven children are, in order: a styled paragraph, a heading, two bullet rows, an
		// image, a link and an inline activity button.
		assertEquals(7, rich.getChildCount());
		Spanned body = (Spanned) ((TextView) rich.getChildAt(0)).getText();
		// spans[0] is expected to be the bold run and spans[1] the italic one, so this depends on
		// the order in which the spans come back.
		StyleSpan[] spans = body.getSpans(0, body.length(), StyleSpan.class);
		assertEquals(Typeface.BOLD, spans[0].getStyle());
		assertEquals("seven and twelve", body.subSequence(body.getSpanStart(spans[0]), body.getSpanEnd(spans[0])).toString());
		assertEquals(Typeface.ITALIC, spans[1].getStyle());
		assertEquals("steadily", body.subSequence(body.getSpanStart(spans[1]), body.getSpanEnd(spans[1])).toString());
		assertEquals("SOCIAL DEVELOPMENT", text(rich.getChildAt(1)));
		// A bullet row is a TableRow whose second child holds the text, the first being the bullet
		// image.
		assertEquals("Friendships become deeper.", text(((TableRow) rich.getChildAt(2)).getChildAt(1)));
		assertEquals("Rules and fairness matter more.", text(((TableRow) rich.getChildAt(3)).getChildAt(1)));
		assertEquals(R.drawable.growth_chart, App.drawableId((ImageView) rich.getChildAt(4)));
		assertOpensInBrowser(content, rich.getChildAt(5), "https://www.example.org/growth-charts");
		Button inlineActivity = (Button) rich.getChildAt(6).findViewById(R.id.button);
		assertEquals("Learning Objectives", text(inlineActivity));
		App.tap(inlineActivity);
		// Only the class of the started screen is checked; the intent is consumed and the screen
		// is not built.
		assertEquals(LearningOutcomesContentActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());

		assertEquals("Activities", text(content, R.id.additionalActivitiesTitle));
		ViewGroup activities = (ViewGroup) content.findViewById(R.id.table_layout_activities);
		assertEquals(2, activities.getChildCount());
		assertEquals("Observation Checklist", text(activities.getChildAt(0), R.id.button));
		assertEquals("Raising a Concern", text(activities.getChildAt(1), R.id.button));

		assertEquals("Further reading", text(content, R.id.additional_links_heading));
		ViewGroup links = (ViewGroup) content.findViewById(R.id.table_layout_links);
		// Parallel arrays: row i of the further-reading table must show icons[i] and open
		// hrefs[i], with the icon following the link's kind (page, video or PDF).
		int[] icons = { R.drawable.icon_html, R.drawable.icon_video, R.drawable.icon_pdf };
		String[] hrefs = { "https://www.example.org/overview", "https://www.example.org/play.mp4", "https://www.example.org/guidance.pdf" };
		assertEquals(icons.length, links.getChildCount());
		for (int i = 0; i < icons.length; i++) {
			TableRow row = (TableRow) links.getChildAt(i);
			assertEquals(icons[i], App.drawableId((ImageView) row.getChildAt(0)));
			assertOpensInBrowser(content, row.getChildAt(1), hrefs[i]);
		}
	}

	@Test
	public void linkThatNoAppCanOpenSaysSoInsteadOfCrashing() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);
		// With activity checking on, the ACTION_VIEW intents find no handler, which stands in for
		// a device without a browser.
		shadowOf(content.getApplication()).checkActivities(true);
		ViewGroup rich = (ViewGroup) content.findViewById(R.id.table_layout_content);
		TableRow further = (TableRow) ((ViewGroup) content.findViewById(R.id.table_layout_links)).getChildAt(0);

		for (View link : new View[] { rich.getChildAt(5), further.getChildAt(1) }) {
			// The toast record is reset on each pass so the second link's check can't pass on the
			// first link's toast.
			ShadowToast.reset();
			App.tap(link);
			// A link that no app can handle must leave no started intent and must show the toast
			// instead.
			assertEquals(null, shadowOf(content).getNextStartedActivity());
			assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void nextButtonOpensNextDrawerEntry() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);
		TextView next = (TextView) content.findViewById(R.id.textView_next_btn_text);

		assertEquals("Learning Objectives", text(next));
		App.tap(next);
		LearningOutcomesContentActivity outcomes = App.next(content);
		// The next button opens the drawer entry after Development Milestones, which is Learning
		// Objectives.
		assertEquals("learning_objectives", outcomes.getScreenId());
	}

	@Test
	public void nextButtonOnLastDrawerEntryGoesBackToTheCallingScreen() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);
		ViewGroup activities = (ViewGroup) content.findViewById(R.id.table_layout_activities);
		// The second activity button opens Raising a Concern, the last drawer entry, which is
		// shown by a ScreenContentActivity.
		App.tap(activities.getChildAt(1).findViewById(R.id.button));
		ScreenContentActivity flowchart = App.next(content);
		TextView next = (TextView) flowchart.findViewById(R.id.textView_next_btn_text);

		assertEquals("Back to Development Milestones", text(next));
		App.tap(next);
		// With no following entry, the button is labelled to go back and finishes this screen
		// instead of starting another.
		assertTrue(flowchart.isFinishing());
	}

	@Test
	public void bookmarkAddsScreenToFavouritesUntilTappedAgainAndOutlivesTheApp() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);
		ImageView bookmark = (ImageView) content.findViewById(R.id.button_fav_icon);
		// The unmarked icon is expected before any tap, which relies on no favourite being saved
		// when the test starts.
		assertEquals(R.drawable.icon_fav, App.drawableId(bookmark));

		App.tap(bookmark);
		assertEquals(R.drawable.icon_fav_selected, App.drawableId(bookmark));
		ListView menu = App.openDrawer(content);
		// The favourites button swaps the drawer list's contents, so the same ListView is read
		// afterwards.
		App.tap(content.findViewById(R.id.button_menu_favs));
		assertEquals(1, menu.getAdapter().getCount());
		assertEquals("Development Milestones", text(App.row(menu, 0), R.id.textView_menu_item));
		App.tap(menu, 0);
		DetailedContentActivity favourite = App.next(content);
		assertEquals("milestones", favourite.getScreenId());

		// Finishing both screens and launching again from the splash shows that the bookmark is
		// stored outside the activities and read back on reopening.
		content.finish();
		favourite.finish();
		DetailedContentActivity reopened = App.openFromHome(MILESTONES);
		ImageView reopenedBookmark = (ImageView) reopened.findViewById(R.id.button_fav_icon);
		assertEquals(R.drawable.icon_fav_selected, App.drawableId(reopenedBookmark));

		App.tap(reopenedBookmark);
		assertEquals(R.drawable.icon_fav, App.drawableId(reopenedBookmark));
		menu = App.openDrawer(reopened);
		App.tap(reopened.findViewById(R.id.button_menu_favs));
		// Tapping the bookmark again removes the favourite, which leaves the favourites list
		// empty.
		assertEquals(0, menu.getAdapter().getCount());
	}

	@Test
	public void learningOutcomesScreenShowsTitleAndEachOutcomeAsBullet() {
		// Home row 3 is Learning Objectives.
		LearningOutcomesContentActivity outcomes = App.openFromHome(3);

		assertEquals("Learning Objectives", text(outcomes, R.id.textView_content_title));
		// This screen has no closing text, so that view is gone rather than shown empty.
		assertEquals(View.GONE, outcomes.findViewById(R.id.endText).getVisibility());
		ViewGroup rich = (ViewGroup) outcomes.findViewById(R.id.table_layout_content);
		assertEquals(2, rich.getChildCount());
		assertEquals("Describe the main milestones from seven to twelve", text(((TableRow) rich.getChildAt(0)).getChildAt(1)));
		assertEquals("Recognise when development may be delayed", text(((TableRow) rich.getChildAt(1)).getChildAt(1)));
		assertEquals(R.drawable.bulleted_item, App.drawableId((ImageView) ((TableRow) rich.getChildAt(1)).getChildAt(0)));
	}
}
