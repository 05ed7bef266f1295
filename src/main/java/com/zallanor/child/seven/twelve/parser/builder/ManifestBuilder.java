/*
 * Reads the navigation and home screen types and ids from the top level of the manifest JSON into
 * a ManifestScreen. Each key is required: a missing one leaves it and the later ones unset, and
 * the screen is still returned.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import org.json.JSONException;
import org.json.JSONObject;

public class ManifestBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject JSON, Context context) {
		
		ManifestScreen manifestScreen = new ManifestScreen();
		
		try {						
            manifestScreen.setNavigationType(JSON.getString("navigationScreen_display_type"));
            manifestScreen.setHomeScreenType(JSON.getString("homeScreen_display_type"));
            manifestScreen.setHomeScreenID(JSON.getString("homeScreenID"));
            manifestScreen.setNavigationID(JSON.getString("navigationScreenID"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return manifestScreen;
	}

}
