/*
 * Holds one flowchart step: a title, and rich text parsed by RichTextParser from the
 * "flowchart_text" array.
 */
package com.zallanor.child.seven.twelve.model;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.parser.builder.RichTextParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Flowitem {

  public String mTitleText;
  public List<ContentItem> mText;

  public Flowitem(JSONObject jsonObject) {
    try {
      // optString yields an empty string when "title_text" is absent.
      mTitleText = jsonObject.optString("title_text");
      JSONArray richText = jsonObject.getJSONArray("flowchart_text");
      mText = RichTextParser.parse(richText);
    }
    catch (JSONException e) {
      // If "flowchart_text" is missing, the title is already set but mText stays null.
      e.printStackTrace();
    }
  }

  public String getTitle() {
    return mTitleText;
  }

  public List<ContentItem> getText() {
    return mText;
  }
}
