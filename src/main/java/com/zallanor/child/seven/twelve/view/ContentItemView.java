package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.view.View;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

/**
 * This interface enables classes to be treated as views
 * 
 **/
public interface ContentItemView {

	/**
	 * Must be called before getView. It builds and stores the view for the given item.
	 */
	public void buildView(ContentItem item, Context ctx);

	/**
	 * Returns the view made by the last buildView call.
	 */
	public View getView();

}
