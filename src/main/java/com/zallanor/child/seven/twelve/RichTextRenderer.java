/*
 * Turns a list of content items into views inside a container. renderRichTextItems walks the list
 * in order and dispatches on each item's runtime type to one of the display methods. Every display
 * method creates a fresh view helper, calls buildView with the item and the stored context, then
 * appends the helper's view to the container. A list item is expanded into one bullet row per
 * entry, and each row is built from a temporary ContentText.
 */
package com.zallanor.child.seven.twelve;

import android.content.Context;
import android.view.ViewGroup;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentHeading;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentImage;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentListitem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentText;
import com.zallanor.child.seven.twelve.view.ActivityLinkView;
import com.zallanor.child.seven.twelve.view.ContentBulletView;
import com.zallanor.child.seven.twelve.view.ContentHeadingView;
import com.zallanor.child.seven.twelve.view.ContentImageView;
import com.zallanor.child.seven.twelve.view.ContentLinkInlineIconView;
import com.zallanor.child.seven.twelve.view.ContentLinkWithIconView;
import com.zallanor.child.seven.twelve.view.ContentTextView;

import java.util.List;

public class RichTextRenderer {

	/**
	 * Passed to every view helper's buildView; ScreenAboutActivity builds the renderer with itself
	 * as the context.
	 */
	protected Context mCtx;
	
	public RichTextRenderer(Context ctx){
		mCtx = ctx;
	}
	
	// displays all subitems in sequence
	void  renderRichTextItems(List<ContentItem> contentItems, ViewGroup richTextContainer){
		
		// A null list renders nothing, and an empty list leaves the container unchanged because
		// the loop does not run.
		if (contentItems != null){
			// Views are added after any children the container already has, in list order.
			for (int i=0; i < contentItems.size(); i++){	
				ContentItem contentItem = contentItems.get(i);
			
				// Only the first matching instanceof branch runs, so if one item class extends
				// another, the earlier test claims it. Items that match no branch are skipped and
				// get no view.
				if (contentItem instanceof ContentListitem){
					displayContentlist((ContentListitem) contentItem, richTextContainer);
				}
				else if (contentItem instanceof ContentText){
					displayTextItem((ContentText) contentItem, richTextContainer);
				}
				else if (contentItem instanceof ContentImage){
					displayImageItem((ContentImage) contentItem, richTextContainer);
				}
				else if (contentItem instanceof ContentLink){	
					displayInlineLinkItem((ContentLink) contentItem, richTextContainer);
				}
				else if (contentItem instanceof ActivityItem){
					displayInlineActivityItem((ActivityItem) contentItem, richTextContainer);
				}
				else if (contentItem instanceof ContentHeading){
					displayHeaderItem((ContentHeading) contentItem, richTextContainer);
				}
			}
		}
	}

	
	/**
	 * Activity items get an ActivityLinkView placed inline among the surrounding content views.
	 */
	void displayInlineActivityItem(ActivityItem contentItem, ViewGroup richTextContainer) {
		ActivityLinkView view = new ActivityLinkView();
		view.buildView(contentItem, mCtx);
		richTextContainer.addView(view.getView());
	}


	void displayContentlist (ContentListitem contentItem, ViewGroup richTextContainer){
		// For example, a list item that reports three entries produces three bullet rows, with
		// texts taken at index 0, 1 and 2.
		for (int i=0; i < contentItem.getCountOfListitems(); i++){
			ContentText listEntry =  new ContentText();
			listEntry.setFormattedText(contentItem.getTextForListItem(i));
			// Every bullet shares the list's attributes, so all the rows are styled the way the
			// list is.
			listEntry.setAttributes(contentItem.getAttributes());
			displayBulletedItem(listEntry, richTextContainer);				
		}
	}


	/**
	 * Follows the same pattern as the other display methods: one new helper per item, so no view
	 * state is shared between items.
	 */
	protected void  displayImageItem(ContentImage item, ViewGroup richTextContainer) {
		ContentImageView imageView = new ContentImageView();
		imageView.buildView(item, mCtx);
		richTextContainer.addView(imageView.getView());
	}

	protected void  displayTextItem(ContentText item, ViewGroup richTextContainer) {
		ContentTextView textView = new ContentTextView();
		textView.buildView(item, mCtx);
		richTextContainer.addView(textView.getView());
	}

	protected void  displayHeaderItem(ContentHeading item, ViewGroup richTextContainer) {
		ContentHeadingView textView = new ContentHeadingView();
		textView.buildView(item, mCtx);
		richTextContainer.addView(textView.getView());
	}

	protected void  displayInlineLinkItem(ContentLink item, ViewGroup richTextContainer) {
		ContentLinkInlineIconView linkView = new  ContentLinkInlineIconView();
		linkView.buildView(item, mCtx);
		richTextContainer.addView(linkView.getView());
	}
	
	protected void  displayLinkItem(ContentLink item, ViewGroup richTextContainer) {
		ContentLinkWithIconView linkView = new ContentLinkWithIconView();
		linkView.buildView(item, mCtx);
		richTextContainer.addView(linkView.getView());
	}

	protected void  displayBulletedItem(ContentText item, ViewGroup richTextContainer) {
		ContentBulletView bulletView = new ContentBulletView();
		bulletView.buildView(item, mCtx);
		richTextContainer.addView(bulletView.getView());
	}

	
	
}
