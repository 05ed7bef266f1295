package com.zallanor.child.seven.twelve.model;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.ProgrammerError;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Structured and Standalone checklistTask.
 * Encapsulates the checklistTask parsing / user saves into a single POJO
 */
public class ChecklistTask {
  
  /**
   * mItems is null when no user file exists. mDefaultItems starts empty.
   */
  String mChecklistId;
  String mChecklistText;
  boolean mEditable;
  boolean mPersistent;
  List<ChecklistItem> mItems;
  List<ChecklistItem> mDefaultItems;
  
  public ChecklistTask() {
    // With a null context the file read inside fetchUserItems fails and its general handler
    // catches it, so mItems stays null.
    this("", "", true, true, null); // Empty checklistTask
  }
  
  public ChecklistTask(String id, String text, boolean editable, boolean persistent, Context ctx) {
    mChecklistId = id;
    mChecklistText = text;
    mEditable = editable;
    mPersistent = persistent;
    mDefaultItems = new ArrayList<ChecklistItem>();
    // Must run after mChecklistId is set, because the file name is built from it.
    fetchUserItems(ctx);
  }
  
  /**
   * Add a checkList item to the checkList task. Could be default or user input item
   * @param text The text content for the newly added checkList item
   * @param checked Whether the item is checked.
   * @param insertPosition The position at which the item is inserted.
   */
  public void addChecklistItem(String text, boolean checked, int insertPosition) {
    ChecklistItem newItem = new ChecklistItem(text, checked);
    // mItems must be non-null, and insertPosition must lie between 0 and size, or List.add throws
    // IndexOutOfBoundsException.
    mItems.add(insertPosition, newItem);
  }
  
  /**
   * Retrieves the Checklist text for this ChecklistTask
   * @return String Containing the checkList text
   */
  public String getChecklistText() {
    return mChecklistText;
  }
  
  public void save(ViewGroup checkListView, Context ctx) {
    // The list is rebuilt from the views alone, so rows removed from the view also drop out of the
    // saved file.
    mItems = new ArrayList<ChecklistItem>();
    // Loop over the checkListView and bundle the savable data into the domain object, the checkListTask
    int checkListCount = checkListView.getChildCount();
    for (int i = 0; i < checkListCount; i++) {
      // Each child must be a RelativeLayout with the CheckBox at index 0 and the text at index 1.
      // Any other layout fails these casts.
      RelativeLayout savableTaskItemView = (RelativeLayout) checkListView.getChildAt(i);
      CheckBox itemCheckBox = (CheckBox) savableTaskItemView.getChildAt(0); // CheckBox
      TextView taskItemText = (TextView) savableTaskItemView.getChildAt(1); // Item Text
      // The list already holds i items here, so position i appends in view order.
      addChecklistItem(taskItemText.getText().toString(), itemCheckBox.isChecked(), i);
    }
    writeToJSON(ctx);
  }
  
  /**
   * Preserve the user checklist settings, Method which fetches any user check list items.
   */
  private void fetchUserItems(Context ctx) {
    // Grab user entered checklistTask items and check states.
    StringBuilder sb = new StringBuilder();
    try {
      // One file per task, for example id "42" reads "user_42".
      FileInputStream is = ctx.openFileInput(getUserFileName());
      BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      String line = null;
      while ((line = reader.readLine()) != null) {
        sb.append(line).append("\n");
      }
      is.close();
      // turn the file into a string, then json
      String json = sb.toString();
      // Now deserialize the string from the json file, back into the checklistTask items.
      mItems = new ArrayList<ChecklistItem>();
      // Expects an array of objects. A missing "item_text" gives "" and a missing "checked" gives
      // false.
      JSONArray items = new JSONArray(json);
      for (int i = 0; i < items.length(); i++) {
        ChecklistItem item = new ChecklistItem();
        item.mItemText = ((JSONObject)items.get(i)).optString("item_text");
        item.mIsChecked = ((JSONObject)items.get(i)).optBoolean("checked");
        mItems.add(item);
      }
    }
    catch (JSONException ex) {
      // Programmer error for sure if this happens
      throw new ProgrammerError("The user items json file is invalid! How is this possible?", ex);
    }
    catch (FileNotFoundException e) { // No user input file is found so we set the data as being null and no save is needed
      // Null rather than empty marks that nothing was saved, so callers of getItems must handle
      // null.
      mItems = null;
    }
    catch (OutOfMemoryError om) {
      om.printStackTrace();
    }
    catch (Exception ex) {
      // Other read failures are only logged. mItems then stays null or holds the items parsed so
      // far.
      ex.printStackTrace();
    }
  }
  
  /**
   * Saves the checklistTask data to an androidOS File as a serialized String
   * @param ctx The context used to open the user file.
   */
  private void writeToJSON(Context ctx) {
    // Fill in the data
    JSONArray list = new JSONArray();
    // Needs a non-null mItems. The only caller, save, sets it first.
    for (int i = 0; i < mItems.size(); i++) {
      list.put(mItems.get(i).toJSONObject());
    }
    String file = getUserFileName();
    try {
      // MODE_PRIVATE replaces the whole previous file content.
      FileOutputStream fos = ctx.openFileOutput(file, Context.MODE_PRIVATE);
      fos.write(list.toString().getBytes());
      fos.close();
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  private String getUserFileName() {
    return "user_" + mChecklistId;
  }
  
  /**
   * @return List<ChecklistItem> the default checkList items for this task
   */
  public List<ChecklistItem> getDefaultItems() {
    return mDefaultItems;
  }
  
  /**
   * @return List<ChecklistItem> the user checkList items for this task
   */
  public List<ChecklistItem> getItems() {
    return mItems;
  }
}
