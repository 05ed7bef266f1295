/*
 * Turns ActivityItem entries into rows of the shared cell_group_index_adapter layout, one row per
 * list item. Rows whose screen id reads "null" show the title beside the section header image. All
 * other rows hide the header and description and show the title as link text with its pointer
 * view.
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

public class GroupMenuAdapter extends ArrayAdapter<ActivityItem>{

	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
	private Context context;

	/**
	 * Overwritten on each getView call; they point at the views of the last row bound.
	 */
	private TextView etMenuGroupDescription;
	private ImageView sectionHeader;
	private TextView etMenulinkText;
	private TextView etMenuLinkPointer;

	/**
	 * Keeps the caller's list as menuItems and also hands it to ArrayAdapter, so getCount and
	 * getItem index the caller's list directly.
	 */
	public GroupMenuAdapter(List<ActivityItem> objects, Context context) {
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

		// Every call inflates a fresh row whether or not one is recycled. The header and link
		// branches each hide views without re-showing the other's, which is only correct on a
		// freshly inflated row.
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

			// A screen id equal to the text "null", ignoring case, marks a section header.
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
