/*
 * Builds a HomeScreen listing the navigation_items of a group index, each turned into an
 * ActivityItem inline. It catches every Exception, so any failure returns the screen with only the
 * fields set before it.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.HomeScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupIndexBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject json, Context context) {
		
		HomeScreen screen = new HomeScreen();
		
		try {
	
			screen.setScreenId( json.getString(SCREEN_ID) );
			screen.setType(json.getString("screen_display_type"));

			JSONObject jsonObjScreenContent =  json.getJSONObject(SCREEN_CONTENT);
			screen.setScreenTitle(jsonObjScreenContent.getString(SCREEN_TITLE) );
			
			// Uses setScreenStartText and setScreenEndText rather than commonItemsFromJSON, though
			// it reads the same start_text and end_text keys.
			screen.setScreenStartText(jsonObjScreenContent.getString(START_TEXT));
			screen.setScreenEndText(jsonObjScreenContent.getString(END_TEXT));
			
			JSONArray jsonArrayContents = jsonObjScreenContent.getJSONArray("navigation_items");
			
			List<ActivityItem> activityItems = new ArrayList<ActivityItem>();
			
			int length = jsonArrayContents.length();
			
			for ( int i = 0; i < length; i++ ) {
				JSONObject jsonObject = jsonArrayContents.getJSONObject(i);
				ActivityItem activityItem = new ActivityItem();
				// Items are built here instead of through ActivityItemParser, so a missing key in
				// one item aborts the loop and the navigation list is never set.
				activityItem.setScreenId(jsonObject.getString("screen_id"));
				activityItem.setTitle(jsonObject.getString("display_text"));
				activityItem.setType(jsonObject.getString("screen_display_type"));
				activityItems.add(activityItem);
			}
			
			screen.setNavigationItems(activityItems);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return screen;
	}

}
