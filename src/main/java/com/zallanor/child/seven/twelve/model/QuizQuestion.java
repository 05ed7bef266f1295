package com.zallanor.child.seven.twelve.model;

import com.zallanor.child.seven.twelve.ProgrammerError;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.parser.builder.RichTextParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestion {

  private List<ContentItem> mQuestionText;
  private final List<QuizAnswer> mAnswers;
  private final List<QuizFeedback> mFeedback;


  public QuizQuestion(JSONObject jsonObject) {
    mAnswers = new ArrayList<QuizAnswer>();
    mFeedback = new ArrayList<QuizFeedback>();
    try {
      // optJSONArray gives null when "question_text" is missing, and that null is passed on to
      // parse.
      mQuestionText = RichTextParser.parse(jsonObject.optJSONArray("question_text"));
      // "answers" and "feedback" are required. Missing either throws ProgrammerError.
      JSONArray answers = jsonObject.getJSONArray("answers");
      for (int i = 0; i < answers.length(); i++) {
        mAnswers.add(new QuizAnswer(answers.getJSONObject(i)));
      }
      JSONArray feedback = jsonObject.getJSONArray("feedback");
      for (int i = 0; i < feedback.length(); i++) {
        mFeedback.add(new QuizFeedback(feedback.getJSONObject(i)));
      }
    }
    catch (JSONException ex) {
      throw new ProgrammerError("Invalid JSON provided", ex);
    }
  }

  public List<ContentItem> getQuestionText() {
    return mQuestionText;
  }

  /**
   * Retrieve the answers for this quiz question
   * @return List<QuizAnswer> The answers
   */
  public List<QuizAnswer> getAnswers() {
    return mAnswers;
  }

  /**
   * Retrieve the correct / positive feedback for this quiz
   */
  public QuizFeedback getCorrectFeedback() {
    // Returns the first feedback of this type, or null when the question has none.
    for (QuizFeedback feedback : mFeedback) {
      if (feedback.type().equals(QuizFeedback.FEEDBACK_TYPE.correct)) {
        return feedback;
      }
    }
    return null;
  }

  /**
   * Retrieve the incorrect / negative feedback for this quiz
   */
  public QuizFeedback getIncorrectFeedback() {
    for (QuizFeedback feedback : mFeedback) {
      if (feedback.type().equals(QuizFeedback.FEEDBACK_TYPE.incorrect)) {
        return feedback;
      }
    }
    return null;
  }

  /**
   * Retrieve the answer at the given position
   * @param answerNumber The position of the answer in the list
   * @return QuizAnswer The answer
   */
  public QuizAnswer getAnswer(int answerNumber) {
    // Throws IndexOutOfBoundsException outside 0 to size - 1.
    return mAnswers.get(answerNumber);
  }

  /**
   * Retrieve the answer with the matching text from the list of answers
   * @param answerText The text of the answer we want.
   * @return QuizAnswer The found answer object
   */
  public QuizAnswer getAnswerWithText(String answerText) {
    // Takes the first exact, case-sensitive match. Returns null when no answer has this text.
    for (int i = 0; i < mAnswers.size(); i++) {
      if (mAnswers.get(i).getText().equals(answerText)) {
        return mAnswers.get(i);
      }
    }
    return null;
  }

  /**
   * Returns the first partially correct feedback, or null when there is none.
   */
  public QuizFeedback getPartiallyCorrectFeedback() {
    for (QuizFeedback feedback : mFeedback) {
      if (feedback.type().equals(QuizFeedback.FEEDBACK_TYPE.partiallycorrect)) {
        return feedback;
      }
    }
    return null;
  }
}
