package com.zallanor.child.seven.twelve.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;

/**
 * Implements a confirmation dialog to present any confirmation
 * messages needed within the app.
 * 
 **/
public class DialogCancelConfirm {

	/**
	 * Callers must pass a context that can show dialogs, because the builder below is created from
	 * it.
	 */
	private final Context context;
	private View mView;
	private AlertDialog mDialog;
	public DialogCancelConfirm(Context context) {
		this.context = context;
	}

	/**
	 * The showDialog method is the mechanism by which the dialog is
	 * constructed and shown on the screen
	 * 
	 * @param title
	 *            takes a string representation of the title which is to be used
	 *            for the dialog.
	 * @param message
	 *            takes a string representation of the message to be shown in
	 *            the dialog.
	 **/
	public void showDialog(String title, String message) {
		// Each call builds a new dialog and replaces mView and mDialog. Only the most recent
		// dialog can be reached through getView and dismiss.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent, so the root's layout attributes are not applied.
		// The dialog window sizes the view instead.
		mView = inflater.inflate(R.layout.dialog_cancel_confirm, null);
		builder.setView(mView);
		builder.setInverseBackgroundForced(false);
		TextView titleText = (TextView) mView
				.findViewById(R.id.textView_dialog_title);
		titleText.setText(title);
		TextView descriptionText = (TextView) mView
				.findViewById(R.id.textView_dialog_description);
		descriptionText.setText(message);
		
		mDialog = builder.create();
		mDialog.show();
	}
	
	/**
	 * Returns the layout inflated by the latest showDialog call, or null before the first call.
	 */
	public View getView(){
		return mView;
	}
	/**
	 * Calls before showDialog fail, because mDialog is only set there.
	 */
	public void dismiss(){
		mDialog.dismiss();
	}
}
