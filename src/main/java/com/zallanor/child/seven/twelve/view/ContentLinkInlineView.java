/*
 * Builds a bold, link-colored TextView from a ContentLink's text and keeps the href as its tag; a
 * tap hands the href to the static openLink, which the icon link view also calls. buildView must
 * be called before getView, which otherwise returns null.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;

/**
 * Loads textual contents of a content link of an unspecified type into to the
 * view of the content container.
 * 
 **/
public class ContentLinkInlineView implements ContentItemView {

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
		// A null typeface here makes the bold style use the default font, replacing the asset font
		// set two steps earlier.
		textView.setTypeface(null, Typeface.BOLD);
		textView.setTag(((ContentLink) item).getLinkHref());
		textView.setClickable(true);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				openLink(ctx, textView.getTag().toString());

			}
		});
		mView = textView;

	}

	@Override
	public View getView() {
		return mView;
	}

	/**
	 * Opens the href with ACTION_VIEW. When no app handles it, a message says so.
	 */
	public static void openLink(Context ctx, String href) {
		// Uri.parse does not check the href, so a bad href only shows up when no activity accepts
		// the intent.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
		try {
			// Example: an https href normally opens a browser; a scheme that no installed app
			// handles raises ActivityNotFoundException, which is caught below.
			ctx.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(ctx, R.string.link_no_app, Toast.LENGTH_SHORT).show();
		}
	}

}
