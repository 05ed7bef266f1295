/*
 * Creates a padded 16 sp TextView in the content color and asset font that shows a ContentText's
 * text. ContentBulletView reuses it for bullet rows and then resets its width.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentText;

/**
 * Loads textual contents of a content text into to the view of the content container.
 * 
 **/
public class ContentTextView implements ContentItemView {

	private View view;

	@Override
	public void buildView(ContentItem item, Context ctx) {
		TextView textView = new TextView(ctx);
		textView.setPadding(20, 10, 20, 10);
		textView.setTextSize(16);
		// Wrap-content TableRow parameters let the text sit beside other views in a row.
		TableRow.LayoutParams textViewLp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(textViewLp);
		textView.setTextColor(ctx.getResources().getColor(R.color.colour_content_content));
		Typeface externalFont = Typeface.createFromAsset(ctx.getAssets(), "fonts/HelveticaNeue.ttf");
		textView.setTypeface(externalFont); 
		// The item must be a ContentText; the SPANNABLE buffer keeps any spans in the text item
		// and allows more to be added later.
		textView.setText(((ContentText)item).getTextItem(), TextView.BufferType.SPANNABLE);
		
		view = textView;
	}

	@Override
	public View getView() {
		return view;
	}

}
