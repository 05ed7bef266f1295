/*
 * Builds a row with a type icon followed by link text from ContentLinkInlineView. The text keeps
 * that view's styling and click behavior, but its padding is replaced here. The item must be a
 * ContentLink.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;

/**
 * Loads a content link together with an icon matching its link type into a
 * row of the content container.
 * 
 **/
public class ContentLinkWithIconView implements ContentItemView {

	View view;

	@Override
	public void buildView(ContentItem item, Context ctx) {

		TableRow tr = new TableRow(ctx);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		tr.setLayoutParams(lp);
		ImageView iconImageView = new ImageView(ctx);
		ContentLink cLink = (ContentLink) item;
		// Type matching ignores case, so "PDF" and "pdf" get the same icon; any other type leaves
		// the icon empty, though the icon view is still added to the row.
		if (cLink.getLinkType().equalsIgnoreCase("html")) {
			iconImageView.setImageResource(R.drawable.icon_html);
		} else if (cLink.getLinkType().equalsIgnoreCase("video")) {
			iconImageView.setImageResource(R.drawable.icon_video);
		} else if (cLink.getLinkType().equalsIgnoreCase("pdf")) {
			iconImageView.setImageResource(R.drawable.icon_pdf);
		}
		TableRow.LayoutParams linkLp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		iconImageView.setLayoutParams(linkLp);
		iconImageView.setPadding(0, 0, 0, 30);
		tr.addView(iconImageView);
		ContentLinkInlineView textLink = new ContentLinkInlineView();
		textLink.buildView(item, ctx);
		TextView textView = (TextView) textLink.getView();
		// This replaces the 20, 20, 20, 10 padding that ContentLinkInlineView set, adding a wide
		// right margin and space below.
		textView.setPadding(10, 5, 100, 30);
		tr.addView(textView);
		tr.setGravity(Gravity.LEFT);
		tr.setGravity(Gravity.CENTER_VERTICAL);
		view = tr;
	}

	@Override
	public View getView() {
		return view;
	}

}
