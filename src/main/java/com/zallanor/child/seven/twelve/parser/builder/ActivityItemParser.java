/*
 * Turns one navigation JSON object into an ActivityItem from screen_id, display_text and
 * screen_display_type. A missing key is printed and the item is returned with the fields set so
 * far, so callers never see the exception.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import com.zallanor.child.seven.twelve.model.ActivityItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a json representation of an ActivityItem object.
 */
public class ActivityItemParser {
	
	public static ActivityItem parse( JSONObject jsonContentItem ) {
		
		ActivityItem menuItem = new ActivityItem();

		try {
				
			menuItem.setScreenId(jsonContentItem.getString("screen_id"));				
			menuItem.setTitle( jsonContentItem.getString("display_text") );
			menuItem.setType( jsonContentItem.getString("screen_display_type"));
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return menuItem;
	}
	
}
