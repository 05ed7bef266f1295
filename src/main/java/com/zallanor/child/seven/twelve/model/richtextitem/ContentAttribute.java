/*
 * Records one style run over a range of text and applies it to a SpannableStringBuilder.
 * AttributedContentItem builds these from JSON, and the text classes in this package read the
 * package-private fields directly.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public class ContentAttribute {

	enum StyleFormat {
		LISTITEM,
		BOLD,
		ITALIC };
		
	StyleFormat mFormat;
	int mStart;
	int mLength;
	

	/**
	 * BOLD or ITALIC adds a StyleSpan from mStart up to mStart+mLength, so start 4 and length 3
	 * style chars 4 to 6. LISTITEM adds nothing. The same builder is returned.
	 */
	public SpannableStringBuilder span(SpannableStringBuilder textItem) {
		
		if (mFormat.equals(StyleFormat.BOLD)) {
			textItem.setSpan(new StyleSpan(Typeface.BOLD), mStart, mStart + mLength, 0);
		} else if (mFormat.equals(StyleFormat.ITALIC)) {
			textItem.setSpan(new StyleSpan(Typeface.ITALIC), mStart, mStart + mLength, 0);
		}		

		return textItem;
	}
	
	public ContentAttribute() {
				
	}
	
	public ContentAttribute(StyleFormat format, int startCharacter, int length) {
		mFormat = format;
		mStart = startCharacter;
		mLength = length;
	}
}
