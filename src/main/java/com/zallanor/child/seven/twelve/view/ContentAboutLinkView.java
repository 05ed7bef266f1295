/*
 * Turns a ContentLink into a clickable image loaded from the app's assets at the link's image
 * path; tapping it opens ScreenWebViewActivity with the link's href. buildView stores the context
 * for that later launch, so it must run before any click, and before getView returns anything but
 * null.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.zallanor.child.seven.twelve.ScreenWebViewActivity;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;

public class ContentAboutLinkView implements ContentItemView {

	View view;

	Context mCtx;

	@Override
	public void buildView(ContentItem item, Context ctx) {
		mCtx = ctx;

		// The item must be a ContentLink, or this cast throws.
		final ContentLink imageItem = (ContentLink) item;

		TableRow tr = new TableRow(ctx);
		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
		tr.setLayoutParams(lp);

		final ImageView imageView = new ImageView(ctx);
		System.out.println(imageItem.getLinkImage());
		// getImageAsDrawableFromUrl returns null when the asset cannot be opened, which leaves the
		// image view empty.
		imageView.setImageDrawable(ImageDrawable.getImageAsDrawableFromUrl(imageItem.getLinkImage(), ctx));
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		imageView.setLayoutParams(parms);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The href is kept as the view tag and read back when the image is clicked.
		imageView.setTag(imageItem.getLinkHref());
		imageView.setClickable(true);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startWebActivity(imageView.getTag().toString());
			}
		});

		view = imageView;
	}

	@Override
	public View getView() {
		return view;
	}

	/**
	 * The web view screen receives the link's href under the "weburl" extra.
	 */
	private void startWebActivity(String webLink) {
		Intent intent = new Intent(mCtx, ScreenWebViewActivity.class);
		intent.putExtra("weburl", webLink);
		mCtx.startActivity(intent);
	}

}
