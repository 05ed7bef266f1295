/*
 * Shows an editable checklist taken from a CheckListScreen. onCreateView fills a table with the
 * saved rows, or the defaults if none are saved, and onPause saves the table back through the
 * checklist. Tapping a row toggles its check, or deselects it if it is selected. A long press
 * starts an action mode and toggles the row's selection, and mSelectedItems counts the selected
 * rows. The mode ends when that count reaches zero or after Delete removes the selected rows.
 */
package com.zallanor.child.seven.twelve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.zallanor.child.seven.twelve.model.ChecklistItem;
import com.zallanor.child.seven.twelve.model.ChecklistTask;
import com.zallanor.child.seven.twelve.model.screen.CheckListScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.utility.CheckableRelativeLayout;

import java.util.List;

@SuppressLint("ValidFragment")
public class ChecklistFragment extends SherlockFragment implements View.OnClickListener, ActionMode.Callback, View.OnLongClickListener {

	ChecklistTask mChecklist;
	Screen mScreenContent;
	private View mChecklistView;
	private ActionMode mActionMode;
	/**
	 * Kept in step by onLongClick and unselect, and reset to zero in onDestroyActionMode.
	 */
	private int mSelectedItems = 0;
	/**
	 * The screen is passed straight into the constructor rather than through arguments, which is
	 * why the ValidFragment lint check is suppressed.
	 */
	public ChecklistFragment(Screen screenContent){
		mScreenContent = screenContent;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mChecklistView = inflater.inflate(R.layout.check_list_container, container, false);
		// The screen must be a CheckListScreen, or this cast throws.
		mChecklist = ((CheckListScreen)mScreenContent).getChecklist();
		
		TextView checklistText = (TextView) mChecklistView.findViewById(R.id.check_list_text);
		checklistText.setText(this.mChecklist.getChecklistText());
		
		/**Init the button objects*/
		Button addChecklistItem = (Button) mChecklistView.findViewById(R.id.add_check_list_item_button);
		addChecklistItem.setOnClickListener(this);

		Button resetChecklist = (Button) mChecklistView.findViewById(R.id.reset_checklist);
		resetChecklist.setOnClickListener(this);
		
		Button removeAllItems = (Button) mChecklistView.findViewById(R.id.clear_checklist);
		removeAllItems.setOnClickListener(this);

		Button uncheckAll = (Button) mChecklistView.findViewById(R.id.uncheck_checklist);
		uncheckAll.setOnClickListener(this);

		/**Add saved checklist items, or the default ones if none are saved*/
		List<ChecklistItem>items = mChecklist.getItems();
		if(items == null)items = mChecklist.getDefaultItems();
		for(int i = 0; i < items.size(); i++){
			ChecklistItem item = items.get(i);
			// Passing index i appends in order, because the table holds exactly i rows at that
			// point; three items go to positions 0, 1 and 2.
			addCheckListItem(item.getItemText(), item.isChecked(), i);
		}
		return mChecklistView;
	}

	@Override
	public void onPause() {
		super.onPause();
		
		// Saves from the table as found in the activity's view hierarchy, so the table must still
		// be attached when the fragment pauses.
		mChecklist.save((ViewGroup) getActivity().findViewById(R.id.check_list_values), getActivity());
	}
	
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.add_check_list_item_button)
		{
			EditText inputValue = (EditText) getActivity().findViewById(R.id.check_list_input);
			String checklistText = inputValue.getText().toString();
			// Blank or whitespace-only input adds nothing and leaves the input box as it is.
			if (checklistText.trim().length() > 0) {
				// New entries go to the top of the table, unchecked.
				addCheckListItem(checklistText, false,0);
			}
		}
		if(view.getId() == R.id.reset_checklist)
		{
			Log.d("NICMA_CHECKLIST", "Resetting");
			resetChecklist();
		}
		if(view.getId() == R.id.clear_checklist)
		{
			clearChecklist();
		}
		if(view.getId() == R.id.uncheck_checklist)
		{
			uncheckAll();
		}
		// Rows are recognised by the "checklist_item" tag, which addCheckListItem does not set
		// itself.
		if("checklist_item".equals(view.getTag()))
		{		
			// While a row is selected, a tap clears the selection instead of toggling the check.
			if(view.isSelected()){
				unselect(view);
			}else{
				CheckBox checkbox = (CheckBox) view.findViewById(R.id.single_check_list_checkstatus);
				if(checkbox.isChecked()){
					uncheck(view);
				}else{
					check(view);
				}
			}
		}
	}
	
	private void uncheckAll() {
		ViewGroup checklistTable = (ViewGroup) getActivity().findViewById(R.id.check_list_values);
			for (int i = 0; i < checklistTable.getChildCount(); i++) {
				// Each row must be a RelativeLayout, and uncheck further needs a
				// CheckableRelativeLayout.
				RelativeLayout item = (RelativeLayout) checklistTable.getChildAt(i);
				uncheck(item);	
			}
	}
	
	/**
	 * Sets both the CheckBox and the row layout's own checked state, so the two stay the same.
	 */
	private void uncheck(View item){
		CheckBox checkbox = (CheckBox) item.findViewById(R.id.single_check_list_checkstatus);
		checkbox.setChecked(false);
		CheckableRelativeLayout checkedLayout = (CheckableRelativeLayout) item;
		checkedLayout.setChecked(false);
	}
	
	private void check(View item){
		CheckBox checkbox = (CheckBox) item.findViewById(R.id.single_check_list_checkstatus);
		checkbox.setChecked(true);
		CheckableRelativeLayout checkedLayout = (CheckableRelativeLayout) item;
		checkedLayout.setChecked(true);
	}
	
	private void unselect(View item){
		item.setSelected(false);
		// May bring the count to zero, in which case checkForNoSelections ends the action mode.
		mSelectedItems--;
		checkForNoSelections();
	}

	private void clearChecklist() {
		TableLayout checklistTable = (TableLayout) getActivity().findViewById(R.id.check_list_values);
		checklistTable.removeAllViews();
	}
	

	private void resetChecklist(){
		clearChecklist();
		
		/**Add default checklist items*/
		List<ChecklistItem>items = mChecklist.getDefaultItems();
		// If there are no default items, the reset leaves the table empty.
		if(items != null){
			for(int i = 0; i < items.size(); i++){
				ChecklistItem item = items.get(i);
				addCheckListItem(item.getItemText(), item.isChecked(), i);
			}
		}
	}

	
	/**
	 * insertPosition must lie between 0 and the current row count, or addView throws; the initial
	 * state is set only on the CheckBox.
	 */
	private void addCheckListItem(String inputText, boolean isChecked, int insertPosition) {		
		TableLayout checklistTable = (TableLayout) mChecklistView.findViewById(R.id.check_list_values);
		View checklistItem = getActivity().getLayoutInflater().inflate(R.layout.check_list_item, null);
		
		TextView checkListView = (TextView) checklistItem.findViewById(R.id.single_check_list_text);
		checkListView.setText(inputText);
		
		CheckBox checkListStatus = (CheckBox) checklistItem.findViewById(R.id.single_check_list_checkstatus);
		checkListStatus.setChecked(isChecked);

		checklistItem.setClickable(true);
		checklistItem.setOnClickListener(this);
		checklistItem.setOnLongClickListener(this);
		checklistTable.addView(checklistItem, insertPosition);
		// Clears the input box after every insert, including inserts made while loading saved or
		// default rows.
		clearInputBox();
	}

	private void clearInputBox(){
		((EditText)mChecklistView.findViewById(R.id.check_list_input)).setText("");
	}
	
	
	private void deleteSelectedItems(){
		TableLayout checklist = (TableLayout)mChecklistView.findViewById(R.id.check_list_values);
		// Walks backwards so that removing a row does not shift the rows not yet checked; with
		// rows 0 to 2 selected, the loop removes 2, then 1, then 0.
		for(int i = checklist.getChildCount()-1; i >= 0; i--){
			if(checklist.getChildAt(i).isSelected()){
				checklist.removeViewAt(i);
			}
		}
	}
	
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.checklist_context_menu, menu);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false leaves the menu as it was inflated.
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_delete:
			deleteSelectedItems();
			// Finishing the mode triggers onDestroyActionMode, which clears the remaining
			// selections.
			mode.finish();
			return true;

		default:
			return false;
		}
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		TableLayout checklist = (TableLayout)mChecklistView.findViewById(R.id.check_list_values);
		for(int i = 0; i < checklist.getChildCount(); i++)
		{
			checklist.getChildAt(i)
					.setSelected(false);
		}
		// Resets the count and the mode together, so the next long press starts a new mode.
		mSelectedItems = 0;
		mActionMode = null;
	}
	
	@Override
	public boolean onLongClick(View view) {		
		// Starts the action mode on the first long press only.
		if (mActionMode == null) {
			mActionMode = getSherlockActivity().startActionMode(this);
		}	
		if(view.isSelected()){
			unselect(view);			
		}else{
			view.setSelected(true);
			mSelectedItems++;
		}
		checkForNoSelections();
		// The long press is consumed only while at least one row stays selected; deselecting the
		// last row ends the mode through unselect.
		return mSelectedItems > 0;
	}

	private void checkForNoSelections(){
		// Finishing the mode calls onDestroyActionMode, which nulls mActionMode, so later calls do
		// nothing.
		if(mSelectedItems == 0 && mActionMode != null){
			mActionMode.finish();
		}
	}
}
