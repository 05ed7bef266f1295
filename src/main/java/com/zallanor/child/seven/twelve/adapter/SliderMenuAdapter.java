/*
 * Supplies rows for the slider menu list from ActivityItem entries, one cell_slider_menu_item per
 * item. Each row gets the item title in the HelveticaNeue font from the app's assets. It also gets
 * an icon picked by matching the title against a fixed list of names, or a blank image when
 * nothing matches.
 */
package com.zallanor.child.seven.twelve.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class SliderMenuAdapter extends ArrayAdapter<ActivityItem>{
	
	/**
	 * Replaced by the constructor's list; getCount and getItem index it directly.
	 */
	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
	private Context context;

	// Constructor
	public SliderMenuAdapter(List<ActivityItem> items, Context context) {
		super(context, R.layout.cell_slider_menu_item, items);
		this.menuItems = items;
		this.context = context;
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

		// Unlike the other menu adapters, this one reuses a recycled row. That works because text,
		// typeface and icon are all set again below for every item.
		if (row == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.cell_slider_menu_item, parent, false);
		}

		// The font file is loaded from assets on each getView call and is not cached.
		Typeface externalFont = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue.ttf");
		TextView titleText = (TextView) view.findViewById(R.id.textView_menu_item);
		// set the typeface
		titleText.setTypeface(externalFont);
		titleText.setText(mi.getTitle());
		System.out.println(mi.getTitle());
		
		ImageView iconMenuView = (ImageView) view.findViewById(R.id.imageView_icon);
		
		// The chain stops at the first title that matches ignoring case, so "about" also selects
		// navigation_about. Several titles share navigation_policy_context_index.
		if(mi.getTitle().equalsIgnoreCase("Welcome")){
			iconMenuView.setImageResource(R.drawable.navigation_welcome);
		}else if(mi.getTitle().equalsIgnoreCase("Models of Residential Care")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Multiple Adversities and Case Studies")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Multiple Adversities and Case Studies")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Learning Objectives")){
			iconMenuView.setImageResource(R.drawable.navigation_theory_index);
		}else if(mi.getTitle().equalsIgnoreCase("Development Milestones")){
			iconMenuView.setImageResource(R.drawable.navigation_theory_index_b);
		}else if(mi.getTitle().equalsIgnoreCase("Theory")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Case Studies")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Policy Context")){
			iconMenuView.setImageResource(R.drawable.navigation_policy_context_index);
		}else if(mi.getTitle().equalsIgnoreCase("Legislation Context")){
			iconMenuView.setImageResource(R.drawable.navigation_legislation_index);
		}else if(mi.getTitle().equalsIgnoreCase("About")){
			iconMenuView.setImageResource(R.drawable.navigation_about);
		}else {
			// Any title not listed, including an empty one, gets the blank drawable, which also
			// replaces an icon left on a reused row.
			iconMenuView.setImageResource(R.drawable.blank);
		}
		
		
		return view;
	}
}
