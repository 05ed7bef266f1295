/*
 * Builds the home screen list from ActivityItem entries using cell_home_screen_menu rows. An item
 * titled "start" becomes a section header row with its title layout shown. An item titled "end"
 * hides every view it looks up. Every other item shows its title with an icon resolved by name
 * from its screen id.
 */
package com.zallanor.child.seven.twelve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanor.child.seven.twelve.R;
import com.zallanor.child.seven.twelve.model.ActivityItem;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends ArrayAdapter<ActivityItem>{
	
	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
	private Context context;
	
	private ImageView sectionHeader;
	private ImageView iconMenuView;
	private TextView titleTextView;
	
	private LinearLayout linearLayoutTitle;
	
	
	public HomeMenuAdapter(List<ActivityItem> items, Context context) {
		super(context, R.layout.cell_home_screen_menu, items);
		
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
		
		// A new row is inflated on every call even when one is recycled, so views hidden for one
		// item never carry over to another.
		if (row == null){
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.cell_home_screen_menu, parent, false);
		} else {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.cell_home_screen_menu, parent, false);
		}
		
		iconMenuView = (ImageView) view.findViewById(R.id.imageView_menu_icon);
		titleTextView = (TextView) view.findViewById(R.id.textView_menu_text);
		
		sectionHeader = (ImageView) view.findViewById(R.id.imageView_section_header);
		
		linearLayoutTitle = (LinearLayout) view.findViewById(R.id.linear_layout_title);
		
		/* "start" and "end" items mark section boundaries; other items are menu entries */
		if (mi.getTitle().equalsIgnoreCase("start")) {
			// Titles are compared ignoring case, so "Start" also opens a section; such rows get no
			// title text or icon.
			titleTextView.setVisibility(View.GONE);	
			iconMenuView.setVisibility(View.GONE);
			sectionHeader.setVisibility(View.VISIBLE); 
            linearLayoutTitle.setVisibility(View.VISIBLE);
		} else if(mi.getTitle().equalsIgnoreCase("end")) {
			titleTextView.setVisibility(View.GONE);	
			iconMenuView.setVisibility(View.GONE);
			sectionHeader.setVisibility(View.GONE);
			linearLayoutTitle.setVisibility(View.GONE);
		} else {
			sectionHeader.setVisibility(View.GONE);
			linearLayoutTitle.setVisibility(View.GONE);
		    titleTextView.setText(mi.getTitle());
		    // Looks up a drawable named "icon_" plus the screen id in the fixed package name; for
		    // example, screen id "about" gives "icon_about". getIdentifier returns 0 when no such
		    // drawable exists.
		    int iconId = context.getResources().getIdentifier("icon_"+mi.getScreenId(), "drawable", "com.zallanor.child.seven.twelve");
		    System.out.println("icon_"+mi.getScreenId());
		    
		    // A lookup result of 0 falls back to the empty drawable, so the icon slot still gets a
		    // defined image.
		    if(iconId == 0) {
		    	 iconMenuView.setImageResource(R.drawable.empty); 
		    } else {
		    	iconMenuView.setImageResource(iconId);
		    	
		    }
		    
		    // Only menu entries get a tag, which holds their title; start and end rows are left
		    // untagged.
		    view.setTag(mi.getTitle());
		}  
        
		
		return view;
	}

	

}
