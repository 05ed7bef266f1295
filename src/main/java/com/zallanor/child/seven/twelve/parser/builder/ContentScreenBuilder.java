/*
 * Builds a plain Screen from id, type and common texts, the required learning_content rich text,
 * and the optional activities and links sections. On a JSONException it prints the error and
 * returns whatever was set.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentScreenBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject json, Context context) {
		
		Screen contentScreen = new Screen();
		
		try {

			
			JSONObject jsonObjScreenContent =  json.getJSONObject(SCREEN_CONTENT);

			contentScreen.setScreenId( json.getString(SCREEN_ID) );
			contentScreen.setType(json.getString("screen_display_type"));

            // No cast is needed because these helpers return the Screen they were given and this
            // screen is a plain Screen.
            contentScreen = commonItemsFromJSON(contentScreen, jsonObjScreenContent);
			
			JSONArray jsonArrayContents = jsonObjScreenContent.getJSONArray(LEARNING_CONTENT);
			List<ContentItem> contentItems = RichTextParser.parse(jsonArrayContents);		
			contentScreen.setScreenContentItems(contentItems);

            // Both helpers do nothing when their "activities" or "links" key is absent, so these
            // sections are optional.
            contentScreen = additionalActivitiesFromJSON( contentScreen, jsonObjScreenContent );
            contentScreen = additionalLinksFromJSON( contentScreen, jsonObjScreenContent );

		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("XXX Error in ContentBuilder");
		}
		
		return contentScreen;
	}
	
}
