/*
 * Builds the home HomeScreen from the id, an optional type and the common texts, then adds one
 * ActivityItem per navigation_items entry as its navigation items.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.HomeScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreenBuilder extends AppBuilder {

    @Override
	public Screen screenFromJSON(JSONObject JSON, Context context) {
		
		HomeScreen homeScreen = new HomeScreen();
		
		try {

            homeScreen.setScreenId( JSON.getString(SCREEN_ID) );
            // A missing display type gives an empty string instead of throwing.
            homeScreen.setType(JSON.optString("screen_display_type"));
			
			JSONObject jsonObjScreenContent =  JSON.getJSONObject(SCREEN_CONTENT);

            homeScreen = (HomeScreen) commonItemsFromJSON(homeScreen, jsonObjScreenContent);
			
			List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
			
			JSONArray jsonArrayScreenContent = jsonObjScreenContent.getJSONArray("navigation_items");
			
			for(int i=0; i < jsonArrayScreenContent.length(); i++) {
				
				// Get the activity item and build an activity item object from its data
				JSONObject jsonItemNavigation = jsonArrayScreenContent.getJSONObject(i);

                // ActivityItemParser catches its own errors, so a malformed entry still adds a
                // partly filled item and the loop goes on. The parse ends only when the
                // navigation_items array is missing or an entry is not an object.
                ActivityItem menuItem = ActivityItemParser.parse( jsonItemNavigation );
				
				menuItems.add( menuItem );
			}
			
			homeScreen.setNavigationItems(menuItems);
						
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return homeScreen;
	}

}
