/*
 * Stand-in for the drawer library's Drawer (not served by any registry here): a left drawer that
 * lays an inflated layout over the left of the activity's content, so the activity's findViewById
 * finds the drawer's views while it is shown. It does not animate, and with setMoveDrawer it does
 * not slide the content aside.
 */
package pl.verdigo.libraries.drawer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Drawer {

	private final Activity activity;
	private final int layoutId;
	private View drawerView;
	private boolean reuse;

	private Drawer(Activity activity, int layoutId) {
		this.activity = activity;
		this.layoutId = layoutId;
	}

	public static Drawer createLeftDrawer(Activity activity, int layoutId) {
		return new Drawer(activity, layoutId);
	}

	/** Inflates the drawer's layout, unless a reused one is already there. */
	public void init() {
		if (drawerView == null || !reuse) {
			cancelWithoutAnimation();
			drawerView = LayoutInflater.from(activity).inflate(layoutId, getContent(), false);
		}
	}

	/** Puts the drawer into the activity's window, over the left of its content. */
	public void show() {
		if (drawerView == null) {
			init();
		}
		if (drawerView.getParent() == null) {
			getContent().addView(drawerView);
		}
	}

	public void cancel() {
		cancelWithoutAnimation();
	}

	/** Takes the drawer out of the window; on a drawer that is not shown it does nothing. */
	public void cancelWithoutAnimation() {
		if (drawerView != null && drawerView.getParent() != null) {
			((ViewGroup) drawerView.getParent()).removeView(drawerView);
		}
		if (!reuse) {
			drawerView = null;
		}
	}

	public void setReuse(boolean reuse) {
		this.reuse = reuse;
	}

	/** This stand-in lays the drawer over the content and never moves the content aside. */
	public void setMoveDrawer(boolean moveDrawer) {
	}

	private ViewGroup getContent() {
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}
}
