package com.zallanor.child.seven.twelve.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.utility.QuizRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class encapsulates all of the parsing for the quiz task section of the screenStore
 */
public class QuizTask {

  /**
   * Only "multiselect" is accepted. Any other "question_type", or a missing one, makes valueOf
   * throw IllegalArgumentException.
   */
  public enum QUIZ_TYPE { multiselect }

  /**
   * Nothing in this class changes this index, so only the first question is used.
   */
  private int mCurrentQuestion;
  private QUIZ_TYPE mQuizType;
  private int mAttemptsAllowed;
  private List<QuizQuestion> mQuestions;

  public QuizTask(JSONObject quizObject) {
    mCurrentQuestion = 0;
    mQuizType = QUIZ_TYPE.valueOf(quizObject.optString("question_type"));
    mAttemptsAllowed = quizObject.optInt("attempts_allowed", 1);
    extractQuestions(quizObject);
  }

  /**
   * We can store more than 1 question so this is kept as an array, and can be cycled through.
   * @param quizObject The json object for the quiz task
   * @see JSONObject
   */
  private void extractQuestions(JSONObject quizObject) {
    // The quiz JSON must contain a "questions" array, since optJSONArray gives null otherwise.
    JSONArray questionArray = quizObject.optJSONArray("questions");

    if (mQuestions == null) {
      mQuestions = new ArrayList<QuizQuestion>();
    }

    for (int i = 0; i < questionArray.length(); i++) {
      // optJSONObject gives null for an entry that is not an object.
      mQuestions.add(new QuizQuestion(questionArray.optJSONObject(i)));
    }
  }

  public List<ContentItem> getQuestionText() {
    return mQuestions.get(mCurrentQuestion).getQuestionText();
  }

  public List<QuizAnswer> getQuestionAnswers() {
    return mQuestions.get(mCurrentQuestion).getAnswers();
  }

  /**
   * Check the submitted answers and return the appropriate feedback
   * @param quizAnswerViewList The ViewGroup containing the quiz answers the user has selected.
   * @return QuizFeedback The appropriate feedback based on the answers submitted
   */
  public QuizFeedback checkAnswers(ViewGroup quizAnswerViewList) {

    // An answer counts as right when its checked state matches its correctness: a correct answer
    // checked, or an incorrect one left unchecked.
    int answeredCorrectly = 0;
    int answerCount = quizAnswerViewList.getChildCount();
    QuizQuestion currentQuestion = mQuestions.get(mCurrentQuestion);
    for (int i = 0; i < answerCount; i++) {
      QuizRelativeLayout answer = (QuizRelativeLayout) quizAnswerViewList.getChildAt(i);
      String answerText = ((TextView) answer.findViewById(R.id.single_quiz_answer_text)).getText().toString();

      // Every displayed answer text must match an answer of the question, or getAnswerWithText
      // returns null.
      if ( currentQuestion.getAnswerWithText(answerText).isCorrect() ) {
        if (answer.isChecked()) {
          answeredCorrectly++; // The user answered this question correctly if they checked it
        }
        // Every row is marked whatever the user chose, so the view can reveal all the right
        // answers.
        answer.setCorrect(true);
      }
      if ( currentQuestion.getAnswerWithText(answerText).isIncorrect() ) {
        if (!answer.isChecked()) {
          answeredCorrectly++; // The user answered this question correctly if they didn't check it
        }
        answer.setIncorrect(true);
      }
    }
    // With 4 answers, 4 right gives correct feedback, 1 to 3 gives partially correct, and 0 gives
    // incorrect. With no answers, 0 == 0 gives correct. Any of these can be null.
    return answeredCorrectly == answerCount ? currentQuestion.getCorrectFeedback() : answeredCorrectly > 0 ? currentQuestion.getPartiallyCorrectFeedback() : currentQuestion.getIncorrectFeedback();
  }
}
