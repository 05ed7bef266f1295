/*
 * Splits a ContentText into bullet entries, one for each LISTITEM attribute, and each entry is a
 * slice of the styled text. getCountOfListitems gathers those attributes in list order and caches
 * them. getTextForListItem then cuts the matching range out of getTextItem, so any bold or italic
 * spans inside that range carry over.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

import android.text.SpannableStringBuilder;

import com.zallanor.child.seven.twelve.ProgrammerError;

import java.util.ArrayList;
import java.util.List;

/**
 * As ContentText, but caters for a list of items that should be formatted as a bullet list in the final UI 
 * 
 *
 */
public class ContentListitem extends ContentText {

	private List<ContentAttribute> mBulletAttributes;

	/**
	 * The bullet list is filled only on the first call, so attributes set afterwards are not
	 * counted. This method must run before getTextForListItem, which reads mBulletAttributes.
	 */
	public int getCountOfListitems() {
		if (mBulletAttributes == null) {
			mBulletAttributes = new ArrayList<ContentAttribute>();
			if (mAttributes != null) {
				for (int i = 0; i < mAttributes.size(); i++) {
					if (mAttributes.get(i).mFormat == ContentAttribute.StyleFormat.LISTITEM) {
						mBulletAttributes.add(mAttributes.get(i));
					}
				}
			}
			return mBulletAttributes.size();		
		} else {
			return mBulletAttributes.size();
		}
	}
	
	public SpannableStringBuilder getTextForListItem(int listItem) {
		// Only the upper bound is checked here. With 3 bullets, index 3 throws ProgrammerError.
		if (listItem>=mBulletAttributes.size()) {
			throw new ProgrammerError("Trying to access a list item that doesn't exist");
		}
		ContentAttribute bullet = mBulletAttributes.get(listItem);
		SpannableStringBuilder item = getTextItem();
		// subSequence on a SpannableStringBuilder returns a new builder that keeps the spans,
		// which the cast relies on. Start 10 and length 5 give chars 10 to 14.
		return (SpannableStringBuilder) item.subSequence(bullet.mStart, bullet.mStart+bullet.mLength);
	}
	
}
