/*
 * Tests the three task screens that home rows 5 to 7 open: an editable checklist, a
 * multiple-answer quiz and a flowchart. The checklist helpers read every row's CheckBox and text
 * into one string, so a whole list is compared at once; add types into the input and taps the add
 * button. Saving is checked by leaving through App.leave and reading the file the screen wrote.
 * Quiz marking is checked both on screen and by calling QuizTask.checkAnswers on the live answer
 * views.
 */
package com.zallanor.child.seven.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.model.QuizFeedback;
import com.zallanor.child.seven.twelve.model.QuizTask;
import com.zallanor.child.seven.twelve.model.screen.QuizScreen;
import com.zallanor.child.seven.twelve.service.AppManager;
import com.zallanor.child.seven.twelve.utility.CheckableRelativeLayout;
import com.zallanor.child.seven.twelve.utility.QuizRelativeLayout;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {

	/**
	 * Home list positions, counted with the header at 0.
	 */
	private static final int CHECKLIST = 5, QUIZ = 6, FLOWCHART = 7;

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** The checklist's rows as "[x] text" or "[ ] text", by their CheckBox. */
	private static String rows(ScreenContentActivity screen) {
		// Each row's tick is read from its CheckBox, not from the row's own Checkable flag.
		ViewGroup values = (ViewGroup) screen.findViewById(R.id.check_list_values);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < values.getChildCount(); i++) {
			View row = values.getChildAt(i);
			boolean checked = ((CheckBox) row.findViewById(R.id.single_check_list_checkstatus)).isChecked();
			rows.append(checked ? "[x] " : "[ ] ").append(text(row, R.id.single_check_list_text)).append('\n');
		}
		return rows.toString();
	}

	private static View row(ScreenContentActivity screen, int position) {
		return ((ViewGroup) screen.findViewById(R.id.check_list_values)).getChildAt(position);
	}

	private static void add(ScreenContentActivity screen, String text) {
		((EditText) screen.findViewById(R.id.check_list_input)).setText(text);
		App.tap(screen.findViewById(R.id.add_check_list_item_button));
	}

	private static View findByText(View view, String text) {
		// contentEquals compares characters, so styled text matches too. The search is
		// depth-first, the first match wins, and null means no match.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findByText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void checklistAddsTogglesUnchecksClearsAndResets() {
		ScreenContentActivity screen = App.openFromHome(CHECKLIST);
		// The two rows a fresh checklist shows; reset brings back exactly these.
		String defaults = "[ ] Child's mood and behaviour\n[ ] Friendships and play\n";

		assertEquals("Tick each point once you have observed it.", text(screen.getWindow().getDecorView(), R.id.check_list_text));
		assertEquals(defaults, rows(screen));
		add(screen, "School reports");
		// Adding empties the input. A whitespace-only entry is then ignored, so only the real row
		// is added.
		assertEquals("", ((EditText) screen.findViewById(R.id.check_list_input)).getText().toString());
		add(screen, "   ");
		// New rows go above the defaults, at position 0.
		assertEquals("[ ] School reports\n" + defaults, rows(screen));

		// Because the added row sits at 0, row 2 is the second default; a tap toggles a row's
		// tick.
		App.tap(row(screen, 0));
		App.tap(row(screen, 2));
		assertEquals("[x] School reports\n[ ] Child's mood and behaviour\n[x] Friendships and play\n", rows(screen));
		// The row's own Checkable flag follows the box after a tap.
		assertTrue(((CheckableRelativeLayout) row(screen, 2)).isChecked());
		App.tap(row(screen, 2));
		assertFalse(((CheckableRelativeLayout) row(screen, 2)).isChecked());
		assertEquals("[x] School reports\n" + defaults, rows(screen));
		// Uncheck clears every tick but keeps the rows. Clear then removes every row, the added
		// one included, and reset restores only the defaults.
		App.tap(screen.findViewById(R.id.uncheck_checklist));
		assertEquals("[ ] School reports\n" + defaults, rows(screen));
		App.tap(screen.findViewById(R.id.clear_checklist));
		assertEquals("", rows(screen));
		App.tap(screen.findViewById(R.id.reset_checklist));
		assertEquals(defaults, rows(screen));
	}

	@Test
	public void checklistLongPressSelectsRowsForDeleteAndLastUnselectEndsTheMode() {
		ScreenContentActivity screen = App.openFromHome(CHECKLIST);
		add(screen, "School reports");

		// A long press selects the row and starts a selection mode whose Delete action is found by
		// its visible text anywhere in the window.
		App.longPress(row(screen, 0));
		assertTrue(row(screen, 0).isSelected());
		View delete = findByText(screen.getWindow().getDecorView(), "Delete");
		assertTrue(delete.isShown());
		// In selection mode a tap changes selection rather than the tick, and unselecting the only
		// selected row ends the mode.
		App.tap(row(screen, 0));
		assertFalse(row(screen, 0).isSelected());
		assertFalse("the mode ended", delete.isShown());
		App.longPress(row(screen, 0));
		// A long press on a row that is already selected unselects it, and neither press changes
		// the tick.
		App.longPress(row(screen, 0));
		assertFalse(row(screen, 0).isSelected());
		assertFalse("releasing the long press toggles nothing", ((CheckBox) row(screen, 0).findViewById(R.id.single_check_list_checkstatus)).isChecked());

		// Deleting rows 0 and 2 removes the added row and the second default, leaving only the
		// first default.
		App.longPress(row(screen, 0));
		App.longPress(row(screen, 2));
		App.tap(findByText(screen.getWindow().getDecorView(), "Delete"));
		assertEquals("[ ] Child's mood and behaviour\n", rows(screen));
	}

	@Test
	public void checklistSavesRowsInOrderWhenLeftAndShowsThemAgain() throws Exception {
		ScreenContentActivity screen = App.openFromHome(CHECKLIST);
		add(screen, "School reports");
		// Row 1 is the first default, so only it is ticked.
		App.tap(row(screen, 1));
		String shown = rows(screen);

		// leave() runs pause, stop and destroy, after which the private file must hold every row
		// as a JSON array, in display order with its checked flag.
		App.leave(screen);
		try (FileInputStream saved = screen.openFileInput("user_checklist")) {
			JSONArray items = new JSONArray(new String(saved.readAllBytes(), StandardCharsets.UTF_8));
			assertEquals(3, items.length());
			assertEquals("School reports", items.getJSONObject(0).getString("item_text"));
			assertTrue(items.getJSONObject(1).getBoolean("checked"));
			assertFalse(items.getJSONObject(2).getBoolean("checked"));
		}
		// A new launch reads the file back and shows the same rows in the same state.
		assertEquals(shown, rows(App.openFromHome(CHECKLIST)));
	}

	@Test
	public void quizSubmitLocksAnswersMarksThemAndShowsFeedback() {
		ScreenContentActivity screen = App.openFromHome(QUIZ);
		ViewGroup question = (ViewGroup) screen.findViewById(R.id.quiz_question_text);
		ViewGroup answers = (ViewGroup) screen.findViewById(R.id.quiz_answer_container);
		assertEquals("Which of these are typical of children aged seven to twelve? Select all that apply.",
				((TextView) question.getChildAt(0)).getText().toString());
		assertEquals(3, answers.getChildCount());
		assertEquals("They no longer need adult support", text(answers.getChildAt(2), R.id.single_quiz_answer_text));

		QuizRelativeLayout first = (QuizRelativeLayout) answers.getChildAt(0);
		// Three taps are an odd number of toggles, so the first answer ends checked; both the
		// row's flag and its CheckBox follow.
		App.tap(first);
		App.tap(first);
		App.tap(first);
		assertTrue(first.isChecked());
		assertTrue(((CheckBox) first.findViewById(R.id.single_quiz_answer_checkstatus)).isChecked());

		Button submit = (Button) screen.findViewById(R.id.quiz_submit_button);
		// Submit disables itself and locks the answers, so the later tap changes nothing.
		App.tap(submit);
		assertFalse(submit.isEnabled());
		App.tap(first);
		assertTrue("answers are locked", first.isChecked());
		// Answers 0 and 1 are marked as right answers even though only the first was chosen, and
		// answer 2 is marked wrong, so the feedback is partial.
		assertTrue(first.isCorrect());
		assertTrue(((QuizRelativeLayout) answers.getChildAt(1)).isCorrect());
		assertTrue(((QuizRelativeLayout) answers.getChildAt(2)).isIncorrect());
		ViewGroup feedback = (ViewGroup) screen.findViewById(R.id.feedback_container);
		assertEquals("Some of your answers are right.", ((TextView) feedback.getChildAt(0)).getText().toString());
	}

	@Test
	public void quizFeedbackIsCorrectWhenAllChecksMatchPartialWhenSomeIncorrectWhenNone() {
		ScreenContentActivity screen = App.openFromHome(QUIZ);
		ViewGroup answers = (ViewGroup) screen.findViewById(R.id.quiz_answer_container);
		// Loads the quiz definition from the "quiz" content file through a separate AppManager, so
		// answers can be marked repeatedly without submitting and locking the screen.
		QuizTask quiz = ((QuizScreen) new AppManager().getContentsFromFile(screen, "quiz")).getQuiz();

		App.tap(answers.getChildAt(0));
		App.tap(answers.getChildAt(1));
		// Exactly the two right answers give correct, one of them alone gives partially correct,
		// and only the wrong answer gives incorrect.
		assertEquals(QuizFeedback.FEEDBACK_TYPE.correct, quiz.checkAnswers(answers).type());
		App.tap(answers.getChildAt(1));
		assertEquals(QuizFeedback.FEEDBACK_TYPE.partiallycorrect, quiz.checkAnswers(answers).type());
		App.tap(answers.getChildAt(0));
		App.tap(answers.getChildAt(2));
		assertEquals(QuizFeedback.FEEDBACK_TYPE.incorrect, quiz.checkAnswers(answers).type());
	}

	@Test
	public void flowchartShowsNumberedItemsWithTitleAndText() {
		ScreenContentActivity screen = App.openFromHome(FLOWCHART);
		ViewGroup items = (ViewGroup) screen.findViewById(R.id.flowchart_container);

		String[] titles = { "Record", "Discuss", "Refer" };
		assertEquals(titles.length, items.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			ViewGroup item = (ViewGroup) items.getChildAt(i);
			// Items are numbered from 1, so item i shows i+1.
			assertEquals(Integer.toString(i + 1), text(item, R.id.flowchart_item_number));
			assertEquals(titles[i], text(item, R.id.flowchart_item_title));
		}
		// An item's second child holds its body text.
		assertEquals("Talk to your supervisor the same day.",
				((TextView) ((ViewGroup) items.getChildAt(1)).getChildAt(1)).getText().toString());
	}
}
