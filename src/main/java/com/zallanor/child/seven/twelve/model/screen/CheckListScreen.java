package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.ChecklistTask;

/**
 * Screen subclass dealing with displaying checklist questions and the answers the user has already
 * given for them.
 * 
 *
 */
public class CheckListScreen extends Screen {

	/**
	 * Null until setCheckList is called; the getter returns the same reference, not a copy.
	 */
	private ChecklistTask mChecklist;

	public void setCheckList(ChecklistTask checklist) {
		mChecklist = checklist;
	}

	public ChecklistTask getChecklist() {
		return mChecklist;
	}

}
