/*
 * Builds the same bold, link-colored text as ContentLinkInlineView, with the video icon drawn at
 * its start edge. Taps are handed to ContentLinkInlineView.openLink with the href kept in the view
 * tag, so both link views share how links open and what happens when nothing can open them.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;

/**
 * Loads contents of a content link of an unspecified type with an associated
 * icon into to the view of the content container.
 * 
 **/
public class ContentLinkInlineIconView implements ContentItemView {

	private View mView;

	@Override
	public void buildView(ContentItem item, final Context ctx) {

		final TextView textView = new TextView(ctx);
		textView.setPadding(20, 20, 20, 10);
		textView.setTextSize(16);
		textView.setTextColor(ctx.getResources().getColor(
				R.color.colour_content_links));
		Typeface externalFont = Typeface.createFromAsset(ctx.getAssets(), "fonts/HelveticaNeue.ttf");
		textView.setTypeface(externalFont);
		TableRow.LayoutParams linkLp = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(linkLp);
		textView.setText(((ContentLink) item).getLinkText());
		// A null typeface makes the bold style use the default font, replacing the asset font set
		// above.
		textView.setTypeface(null, Typeface.BOLD);
		// Relative placement puts the icon on the start side, which is the right side in
		// right-to-left layouts; the icon is the video one whatever the link type.
		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
				R.drawable.icon_video, 0, 0, 0);
		textView.setCompoundDrawablePadding(5);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setTag(((ContentLink) item).getLinkHref());
		textView.setClickable(true);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// openLink shows a short toast when no app can view the href.
				ContentLinkInlineView.openLink(ctx, textView.getTag().toString());

			}
		});
		mView = textView;

	}

	@Override
	public View getView() {
		return mView;
	}

}
