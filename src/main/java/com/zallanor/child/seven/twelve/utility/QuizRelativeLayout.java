/*
 * Makes a RelativeLayout that can be checked and can also be marked correct or incorrect, exposing
 * each flag as a drawable state so that a state-list background can restyle it. Each setter
 * changes its flag only when the new value differs, then calls refreshDrawableState, which leads
 * the framework to call onCreateDrawableState and merge in the matching state attributes. Correct
 * and incorrect exclude each other: setting one true clears the other, though both may be false at
 * the same time.
 */
package com.zallanor.child.seven.twelve.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.zallanor.child.seven.twelve.R;

public class QuizRelativeLayout extends RelativeLayout implements Checkable {
	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked
	};
	private static final int[] QUIZ_CORRECT_STATE = { R.attr.state_correct };
	private static final int[] QUIZ_INCORRECT_STATE = { R.attr.state_incorrect };

	private boolean mCorrect = false;
	private boolean mIncorrect = false;
	private boolean mChecked = false;
	private OnCheckedChangeListener mOnCheckedChangeListener;

	public QuizRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	public boolean isIncorrect() {
		return mIncorrect;
	}

	public boolean isCorrect() {
		return mCorrect;
	}

	public void setCorrect(boolean b) {
		if (b != mCorrect) {
			mCorrect = b;
			if (mCorrect) {
				mIncorrect = false;
			}
			refreshDrawableState(); // trigger state update manually
		}
	}

	public void setIncorrect(boolean b) {
		if (b != mIncorrect) {
			mIncorrect = b;
			if (mIncorrect) {
				mCorrect = false;
			}
			refreshDrawableState();
		}
	}

	@Override
	public void setChecked(boolean b) {
		if (b != mChecked) {
			mChecked = b;
			refreshDrawableState();
			// The listener fires only on a real change and after the drawable state has been
			// refreshed; it may be null.
			if (mOnCheckedChangeListener != null)
				mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
		}
	}

	@Override
	public void toggle() {
		setChecked(!mChecked);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// Reserves up to three extra slots, one for each state that may be merged below, because
		// checked can be true together with correct or with incorrect.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 3);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		if (isCorrect()) {
			mergeDrawableStates(drawableState, QUIZ_CORRECT_STATE);
		}
		if (isIncorrect()) {
			mergeDrawableStates(drawableState, QUIZ_INCORRECT_STATE);
		}
		return drawableState;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	public interface OnCheckedChangeListener {
		public void onCheckedChanged(View v, boolean isChecked);
	}

}
