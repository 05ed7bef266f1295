/*
 * Parses one feedback entry from JSON: its rich text from "feedback_text" and its kind from
 * "type".
 */
package com.zallanor.child.seven.twelve.model;

import com.zallanor.child.seven.twelve.ProgrammerError;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.parser.builder.RichTextParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizFeedback {

  public enum FEEDBACK_TYPE { correct, incorrect, partiallycorrect };

  private FEEDBACK_TYPE mType;
  private List<ContentItem> mfeedbackText;

  public QuizFeedback(JSONObject jsonObject) {
    try {
      mfeedbackText = RichTextParser.parse(jsonObject.getJSONArray("feedback_text"));
      // valueOf needs the exact lowercase constant name, such as "partiallycorrect". Any other
      // string throws IllegalArgumentException, which the handler below does not catch.
      mType = FEEDBACK_TYPE.valueOf(jsonObject.getString("type"));
    }
    catch (JSONException ex) {
      // A missing "feedback_text" or "type" key ends up here.
      throw new ProgrammerError("Can't parse feedback, must be invalid json", ex);
    }
  }

  public FEEDBACK_TYPE type() {
    return mType;
  }

  public List<ContentItem> getFeedback() {
    return mfeedbackText;
  }
}
