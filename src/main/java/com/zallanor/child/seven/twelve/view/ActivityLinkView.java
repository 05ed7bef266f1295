/*
 * Builds a button from an inflated layout and titles it with the item's title; a click asks the
 * hosting AppActivity to start the activity for that menu item. buildView must run before getView,
 * which otherwise returns null.
 */
package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zallanor.child.seven.twelve.AppActivity;
import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.ActivityItem;

public class ActivityLinkView {

	private View mView;

	public void buildView(final ActivityItem item, final Context ctx) {
		FrameLayout activityFrame = (FrameLayout) ((LayoutInflater) ctx
				.getApplicationContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.activity_button, null);
		Button activity = (Button) activityFrame.findViewById(R.id.button);
		activity.setText(item.getTitle());
		// The handler casts ctx to AppActivity, so ctx must be that activity and not just any
		// context.
		activity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((AppActivity) ctx).startActivityForMenuItem(item, ctx, false);
			}
		});
		mView = activityFrame;
	}

	public View getView() {
		return mView;
	}

}
