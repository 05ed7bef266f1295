/*
 * Adapts a list of ActivityItem entries into rows of cell_group_index_adapter, each shown either
 * as a section header or as a link entry. The item's screen id decides which. The text "null"
 * marks a header that shows the title in the description view beside the header image. Anything
 * else hides both and shows the title as link text with its pointer.
 */
package com.zallanor.child.seven.twelve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.ActivityItem;

import java.util.ArrayList;
import java.util.List;

public class GroupIndexAdapter extends ArrayAdapter<ActivityItem>{

	/**
	 * The initial empty list is replaced by the caller's list in the constructor, so getCount and
	 * getItem read that same list object.
	 */
	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
	private Context context;

	/**
	 * These view fields are reassigned on every getView call and only hold the most recently bound
	 * row.
	 */
	private TextView etMenuGroupDescription;
	private ImageView sectionHeader;
	private TextView etMenulinkText;
	private TextView etMenuLinkPointer;

	public GroupIndexAdapter(List<ActivityItem> objects,
			Context context) {
		super(context, R.layout.cell_group_index_adapter, objects);

		this.menuItems = objects;
		this.context = context;
		System.out.println(objects.toString());
	}

	@Override
	public int getCount() {
		return this.menuItems.size();
	}

	@Override
	public ActivityItem getItem(int position) {
		return this.menuItems.get(position);
	}

	@Override
	public View getView(int position, View row, ViewGroup parent) {
		View view = row;

		ActivityItem mi = menuItems.get(position);

		// Both branches inflate a new row, so a recycled row is never reused. The visibility calls
		// below depend on that, because neither branch re-shows the views the other branch hides.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.cell_group_index_adapter, parent,false);
		} else {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.cell_group_index_adapter, parent,false);
		}

		etMenuGroupDescription = (TextView) view.findViewById(R.id.textView_home_description);

		sectionHeader = (ImageView) view.findViewById(R.id.imageView_section_header);

		etMenulinkText = (TextView) view.findViewById(R.id.textView_menu_text);

		etMenuLinkPointer = (TextView) view.findViewById(R.id.textView_menu_pointer);

		/* Hide menu link text if screenId is empty */
		if((mi.getScreenId().equalsIgnoreCase("null"))) {

			// Header row. It is chosen when the screen id is the text "null" in any case; a screen
			// id that is actually null throws instead.
			sectionHeader.setVisibility(View.VISIBLE);
			etMenuLinkPointer.setVisibility(View.GONE);
			etMenulinkText.setVisibility(View.GONE);
			etMenuGroupDescription.setText(mi.getTitle());

		} else {
			
			/* Hide section header if screen exists */
			sectionHeader.setVisibility(View.GONE);
			etMenuGroupDescription.setVisibility(View.GONE);
			etMenuLinkPointer.setVisibility(View.VISIBLE);
			etMenulinkText.setText(mi.getTitle());	
		}

		return view;
	}
}
