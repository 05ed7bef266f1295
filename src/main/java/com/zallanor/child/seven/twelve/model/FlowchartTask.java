/*
 * Builds the steps of a flowchart, one Flowitem per entry of the "items" array, kept in array
 * order. A missing or non-array "items", or an entry that is not an object, is rethrown as
 * ProgrammerError.
 */
package com.zallanor.child.seven.twelve.model;

import com.zallanor.child.seven.twelve.ProgrammerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Standalone class for flowchartTask models
 */
public class FlowchartTask {

  private final List<Flowitem> mFlowItems;

  public FlowchartTask(JSONObject chartObject) {
    mFlowItems = new ArrayList<Flowitem>();
    try {
      JSONArray flowItems = chartObject.getJSONArray("items");
      for (int i = 0; i < flowItems.length(); i++) {
        mFlowItems.add(new Flowitem(flowItems.getJSONObject(i)));
      }
    }
    catch (JSONException e) {
      // Badly authored JSON
      throw new ProgrammerError("A Flow chart with no items? What are you at?", e);
    }

  }

  /**
   * Returns the internal list itself, so callers share it with this object.
   */
  public List<Flowitem> getItems() {
    return mFlowItems;
  }
}
