/*
 * Implements Checkable with one boolean that starts false, so list code can query or flip a row.
 */
package com.zallanor.child.seven.twelve.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

/**
 * A checklist row that keeps a checked state beside its CheckBox.
 */
public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

	private boolean mChecked = false;

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void setChecked(boolean b) {
		// Only stores the flag; it neither redraws the row nor touches any child CheckBox.
		mChecked = b;
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}
}
