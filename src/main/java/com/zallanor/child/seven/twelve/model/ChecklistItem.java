package com.zallanor.child.seven.twelve.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Standalone class for checklist_task items, Or a simple class that can be serialized and deserialized to really anything really
 * @see ChecklistTask
 */
public class ChecklistItem {
	String mItemText;
	boolean mIsChecked;
	
	/**
	 * Empty text and unchecked, the same values optString and optBoolean give for missing keys.
	 */
	public ChecklistItem() {
		this("", false);
	}
	
	public ChecklistItem(String itemText, boolean isChecked) {
		mItemText = itemText;
		mIsChecked = isChecked;
	}
	
	public String getItemText() {
		return mItemText;
	}
	
	public boolean isChecked() {
		return mIsChecked;
	}
	
	/**
	 * These keys must match the ones ChecklistTask.fetchUserItems reads back.
	 */
	public JSONObject toJSONObject() {
		JSONObject itemJSON = new JSONObject();
    try {
      itemJSON.put("checked", isChecked());
      itemJSON.put("item_text", getItemText());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    return itemJSON;
	}
}
