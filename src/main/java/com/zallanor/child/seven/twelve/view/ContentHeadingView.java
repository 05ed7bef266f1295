/*
 * Renders a ContentHeading as an upper-cased, bold 18 sp text row in the action bar color, with
 * extra top padding that separates it from the content above.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentHeading;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

public class ContentHeadingView implements ContentItemView {

	private View view;

	@Override
	public void buildView(ContentItem item, Context ctx) {

		TextView textView = new TextView(ctx);
		textView.setTextSize(18);
		TableRow.LayoutParams linkLp = new TableRow.LayoutParams(
				TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(linkLp);
		textView.setTextColor(ctx.getResources().getColor(
				R.color.color_actionbar_background));
		// The font is loaded from assets again on every build.
		Typeface externalFont = Typeface.createFromAsset(ctx.getAssets(), "fonts/HelveticaNeue.ttf");
		textView.setTypeface(externalFont);
		// This applies bold to the asset font just set; passing null instead would give a bold
		// default font.
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		textView.setGravity(Gravity.LEFT);
		// The item must be a ContentHeading.
		// The no-argument toUpperCase uses the device's default locale, so the result can vary by
		// language setting.
		String upperCase = ((ContentHeading)item).getTextItem().toString().toUpperCase();
		// The SPANNABLE buffer lets spans be attached to the heading text later.
		textView.setText(upperCase,
		TextView.BufferType.SPANNABLE);
		textView.setPadding(20, 30, 20, 20);

		view = textView;
	}

	@Override
	public View getView() {
		return view;
	}

}
