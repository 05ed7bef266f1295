/*
 * Builds a plain Screen whose menu is a list of MenuNavGroup entries, each of which may hold one
 * level of child items. The title comes from the top level rather than through
 * commonItemsFromJSON, and no display type is set on the screen. A JSONException anywhere is
 * printed and the screen is returned, without its menu list if the failure came inside the loop.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.MenuNavGroup;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuListBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject JSON, Context context ) {
		Screen screen = new Screen();
		try {

			screen.setScreenId(JSON.getString(SCREEN_ID));
            screen.setScreenTitle(JSON.getString(SCREEN_TITLE));

			JSONObject jsonObjScreenContent = JSON.getJSONObject(SCREEN_CONTENT);

			JSONArray jsonArrayNavigationItems = jsonObjScreenContent.getJSONArray("navigation_items");

			List<MenuNavGroup> navMenuItems = new ArrayList<MenuNavGroup>();
			
			for (int i = 0; i < jsonArrayNavigationItems.length(); i++) {

				JSONObject jsonObject = jsonArrayNavigationItems.getJSONObject(i);
				
				MenuNavGroup navigationItem = new MenuNavGroup();
				navigationItem.setScreenId(jsonObject.getString("screen_id"));
				navigationItem.setTitle(jsonObject.getString("display_text"));
                navigationItem.setType(jsonObject.getString("screen_display_type"));
				
				// Check for is_group - if no value, tag was not found
				if (jsonObject.has("is_group") ) {
					// is_group must be a boolean when present, and an absent key means false.
					navigationItem.setGroup(jsonObject.getBoolean("is_group"));
				} else {
					navigationItem.setGroup(false);
				}

				// A group without items keeps whatever menu items MenuNavGroup starts with,
				// because the new list is only set inside the if.
				List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
				
				// If items are found put them in the menuItems list of this group
				if ( jsonObject.has("items") ) {
					
					JSONArray jsonArrayItems = jsonObject.getJSONArray("items");
					
					for (int j = 0; j < jsonArrayItems.length(); j++) {
						
						JSONObject jsonItem = jsonArrayItems.getJSONObject(j);
						
						// Children are also MenuNavGroup objects held as ActivityItem, but their
						// group flag and their own items are never read from the JSON.
						ActivityItem navMenuItem = new MenuNavGroup();
						navMenuItem.setScreenId(jsonItem.getString("screen_id"));
                        navMenuItem.setType(jsonItem.getString("screen_display_type"));
						navMenuItem.setTitle(jsonItem.getString("display_text"));
						
						menuItems.add(navMenuItem);
					}
					
					navigationItem.setMenuItems(menuItems);
				}
				
				navMenuItems.add(navigationItem);
			}
			
			screen.setScreenMenuItems(navMenuItems);

		} catch (JSONException e) {
			System.out.println("XXX Exception in MenuListBuilder");
			e.printStackTrace();
		}

		return screen;
	}
	
}
