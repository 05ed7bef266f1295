/*
 * Turns a raw heading string and its attribute list into a styled SpannableStringBuilder.
 * getTextItem builds the styled text on its first call and caches it. setFormattedText replaces
 * that cache, while setRawTextItem changes only the source string and does not rebuild anything.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

import android.text.SpannableStringBuilder;

/**
 * A block of plain text which can have attributes to mark up particular aspects of it
 * 
 *
 */
public class ContentHeading extends AttributedContentItem {

	protected String rawTextString;
	private SpannableStringBuilder mFormattedText;

	public ContentHeading() {

	}

	public ContentHeading(String textItem) {
		rawTextString = textItem;
	}

	/**
	 * The result is built once, so later changes to rawTextString or mAttributes are not seen
	 * until setFormattedText(null) clears the cache. A null mAttributes gives unstyled text.
	 */
	public SpannableStringBuilder getTextItem() {
		if (mFormattedText == null) {
			mFormattedText = new SpannableStringBuilder(rawTextString);
			if (mAttributes != null) {
				for (int i = 0; i < mAttributes.size(); i++) {
					ContentAttribute attribute = mAttributes.get(i);
					// LISTITEM entries mark ranges rather than styles, so they are not spanned
					// here.
					if (!attribute.mFormat.equals(ContentAttribute.StyleFormat.LISTITEM)) {
						mFormattedText = attribute.span(mFormattedText);
					}
				}
			}
		}
		return mFormattedText;
	}

	/**
	 * @param textItem
	 *            the textItem to set
	 */
	public void setRawTextItem(String textItem) {
		rawTextString = textItem;
	}

	public void setFormattedText(SpannableStringBuilder text) {
		mFormattedText = text;
	}

	@Override
	public String toString() {
		return "ContentText [textItem=" + rawTextString + "]";
	}

}
