/*
 * Displays one quiz. onCreateView inflates the quiz layout, renders the question's rich text
 * through the host ScreenContentActivity's renderer, adds one tappable row per answer to the
 * answer table and wires up the submit button. The fragment is the click listener for the submit
 * button and for every answer row, and onClick tells them apart by view id and by the row tag.
 * Submitting sets mAnswersAreLocked, after which check and uncheck return without change. It then
 * hands the answer container to the QuizTask and renders the returned feedback below.
 */
package com.zallanor.child.seven.twelve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.zallanor.child.seven.twelve.model.QuizAnswer;
import com.zallanor.child.seven.twelve.model.QuizFeedback;
import com.zallanor.child.seven.twelve.model.QuizTask;
import com.zallanor.child.seven.twelve.model.screen.QuizScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.utility.QuizRelativeLayout;

import java.util.List;

/**
 * The Screen arrives through the constructor rather than through an arguments Bundle, and lint's
 * ValidFragment check is suppressed for that.
 */
@SuppressLint("ValidFragment")
public class QuizFragment extends SherlockFragment implements View.OnClickListener{

	private QuizTask mQuiz;
	private View mQuizView;
	/**
	 * Set once on submit and never cleared in this class, so the answers stay frozen for the rest
	 * of the fragment's life.
	 */
	private boolean mAnswersAreLocked = false;
	
	/**
	 * Must be a QuizScreen, because onCreateView casts it and would throw ClassCastException
	 * otherwise.
	 */
	private final Screen mScreenContent;

	
	/**
	 * constructor
	 * @param screenContent
	 */
	public QuizFragment(Screen screenContent) {
		super();
		this.mScreenContent = screenContent;
	}	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		
		// attachToRoot is false, so the fragment framework, not this call, adds the returned view
		// to the container.
		mQuizView = inflater.inflate(R.layout.quiz_container, container, false);
		
		//fill top of quiz screen with question
		mQuiz = ((QuizScreen)mScreenContent).getQuiz();
		((ScreenContentActivity) getActivity()).richTextRenderer.renderRichTextItems(
							mQuiz.getQuestionText(), (ViewGroup)mQuizView.findViewById(R.id.quiz_question_text));

		//fill middle of quiz screen with answers
		TableLayout answerList = (TableLayout) mQuizView.findViewById(R.id.quiz_answer_container);		
		List<QuizAnswer> answers = mQuiz.getQuestionAnswers();
		// Rows are appended in the order the QuizTask returns the answers.
		for (int i=0; i<answers.size(); i++){
			addAnswer(answers.get(i), answerList);
		}
		
		//set the event listener for the verify button
		Button answerButton = (Button)mQuizView.findViewById(R.id.quiz_submit_button);
		answerButton.setOnClickListener(this);
		
		return mQuizView;
	}
	
	
	private void addAnswer(QuizAnswer quizAnswer, TableLayout answerList) {
		
		// Inflated without a parent, so the layout's root params are dropped and the TableLayout
		// supplies its own when the row is added.
		View quizAnswerView = getActivity().getLayoutInflater().inflate(R.layout.single_quiz_answer, null);
		
		TextView quizAnswerText = (TextView)quizAnswerView.findViewById(R.id.single_quiz_answer_text);
		quizAnswerText.setText(quizAnswer.getText());
		
		// addAnswer sets no tag itself, and onClick toggles a row only when its tag equals
		// "quiz_answer".
		quizAnswerView.setOnClickListener(this);
					
		answerList.addView(quizAnswerView);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	
	//handles clicks on the submit button and on the answer items
	@Override
	public void onClick(View view) {
		
		if (view.getId() == R.id.quiz_submit_button){
			checkAnswers();
		}
		
		//toggle the check state of a clicked answer item
		if ("quiz_answer".equals(view.getTag())){
			// The row's CheckBox decides the toggle: a checked row becomes unchecked and an
			// unchecked row becomes checked.
			if(((CheckBox)view.findViewById(R.id.single_quiz_answer_checkstatus)).isChecked()){
				uncheck(view);
			}
			else {
				check(view);
			}
		}
		return;
	}
	
	/**
	 * The lock is set and the button disabled before grading, so repeated taps cannot grade the
	 * quiz twice.
	 */
	private void checkAnswers(){
		//make user interface changes
		mAnswersAreLocked = true;
		((Button)mQuizView.findViewById(R.id.quiz_submit_button)).setEnabled(false);
		
		//check and visualize quiz answer correctness
		QuizFeedback feedback = mQuiz.checkAnswers((ViewGroup)mQuizView.findViewById(R.id.quiz_answer_container));
		
		//show feedback to user
		((ScreenContentActivity) getActivity()).richTextRenderer.renderRichTextItems(
					feedback.getFeedback(), (ViewGroup)mQuizView.findViewById(R.id.feedback_container));
	}

	
	private void uncheck(View item) {
		// Ignored after submission so the graded selection cannot change.
		if (mAnswersAreLocked) return;
		
		CheckBox checkbox = (CheckBox) item.findViewById(R.id.single_quiz_answer_checkstatus);
		// Both the CheckBox and the row's own QuizRelativeLayout state are updated so the two stay
		// in step.
		checkbox.setChecked(false);
		((QuizRelativeLayout)item).setChecked(false);
	}
	
	
	private void check(View item) {
		if (mAnswersAreLocked) return;

		CheckBox checkbox = (CheckBox) item.findViewById(R.id.single_quiz_answer_checkstatus);
		checkbox.setChecked(true);
		((QuizRelativeLayout)item).setChecked(true);
	}

}
