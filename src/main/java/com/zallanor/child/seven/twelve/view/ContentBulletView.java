/*
 * Builds a bulleted row: ContentTextView renders the item's text, and the result is placed in a
 * padded TableRow after a bullet icon. The text width is fixed to the screen width minus 100
 * pixels, so long lines wrap beside the icon.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

public class ContentBulletView implements ContentItemView {

	TableRow tr;

	@Override
	public void buildView(ContentItem item, Context ctx) {

		ContentTextView textView = new ContentTextView();
		textView.buildView(item, ctx);

		// ContentTextView always stores a TextView, so this cast holds.
		TextView bulletTextView = (TextView) textView.getView();

		tr = new TableRow(ctx);
		tr.setPadding(20, 0, 20, 0);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		tr.setLayoutParams(lp);
		ImageView icon = new ImageView(ctx);
		icon.setImageDrawable(ctx.getResources().getDrawable(
				R.drawable.bulleted_item));
		icon.setPadding(0, 20, 0, 10);

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) ctx
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(metrics);
		int actualWidth = metrics.widthPixels;
		// Example: on a display 1080 pixels wide, the text gets 980 pixels.
		int viewWidth = actualWidth - 100;

		bulletTextView.setWidth(viewWidth);

		tr.addView(icon);
		tr.addView(bulletTextView);

	}

	@Override
	public View getView() {
		return tr;
	}

}
