/*
 * Shows a ContentImage as a drawable resource looked up by name. When tapped, it opens
 * ScreenZoomingImageActivity and passes the original image file name under the "image" extra.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallanor.child.seven.twelve.ScreenZoomingImageActivity;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentImage;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

public class ContentImageView implements ContentItemView {

	View view;

	Context mCtx;

	@Override
	public void buildView(ContentItem imageItem, Context context) {

		final ContentImage item = (ContentImage) imageItem;
		// The context is kept so that the click handler can launch the zoom screen.
		mCtx = context;

		final ImageView imageView = new ImageView(mCtx);
		// Example: "map.png" becomes the resource name "map". getIdentifier returns 0 when no such
		// drawable exists, and a name shorter than four characters makes substring throw.
		System.out.println(item.getImageURL());
		// resource name is the image file name without its four-character extension
		imageView.setImageResource(context.getResources().getIdentifier(item.getImageURL().substring(0, item.getImageURL().length()-4), "drawable", context.getPackageName()));
		RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		imageView.setPadding(20, 5, 20, 5);
		// The tag keeps the full file name, extension included, not the trimmed resource name.
		imageView.setTag(item.getImageURL());
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		imageView.setLayoutParams(parms);
		imageView.setClickable(true);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startImageZoomActivity(imageView.getTag().toString());
			}
		});

		view = imageView;
	}

	@Override
	public View getView() {
		return view;
	}

	private void startImageZoomActivity(String image) {

		Intent intent = new Intent(mCtx, ScreenZoomingImageActivity.class);
		intent.putExtra("image",
				image);
		mCtx.startActivity(intent);

	}
}
