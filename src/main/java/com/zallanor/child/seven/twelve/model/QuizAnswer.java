package com.zallanor.child.seven.twelve.model;

import org.json.JSONObject;

public class QuizAnswer {

  private final String mAnswerText;
  private final boolean mAnswerCorrect;

  public QuizAnswer(JSONObject jsonObject) {
    // An answer without "is_correct" counts as incorrect. Missing text reads as "unset".
    mAnswerText = jsonObject.optString("answer_text", "unset");
    mAnswerCorrect = jsonObject.optBoolean("is_correct", false);
  }

  /**
   * Get the question answer text
   * @return String The question answer text
   */
  public String getText() {
    return mAnswerText;
  }

  /**
   * Check to see if the question answer is correct or not
   * @return boolean True if the answer is correct, False if incorrect
   */
  public boolean isCorrect() {
    return mAnswerCorrect;
  }

  /**
   * Check to see if question answer is incorrect
   * @return boolean Equivalent of !isCorrect();
   */
  public boolean isIncorrect() {
    return !isCorrect();
  }
}
