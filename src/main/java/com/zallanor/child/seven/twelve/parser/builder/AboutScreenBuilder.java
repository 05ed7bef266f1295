/*
 * Builds a HomeScreen for an about page: id and type from the top level, title and texts through
 * commonItemsFromJSON, then sponsored_links as ContentLink items. A JSONException is printed and
 * the partly built screen is returned.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;
import com.zallanor.child.seven.twelve.model.screen.HomeScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutScreenBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject JSON, Context context) {

		HomeScreen screen = new HomeScreen();

		try {

			screen.setScreenId(JSON.getString(SCREEN_ID));
			screen.setType( JSON.optString("screen_display_type") );

			JSONObject jsonObjScreenContent =  JSON.getJSONObject(SCREEN_CONTENT);
            screen = (HomeScreen) commonItemsFromJSON(screen,jsonObjScreenContent);
			// Runs after commonItemsFromJSON, so about_text overwrites the end_text stored there.
			screen.setEndText(jsonObjScreenContent.getString("about_text"));

			JSONArray jsonArrayScreenSponsors = jsonObjScreenContent.getJSONArray("sponsored_links");

			List<ContentItem> additionalLinks = new ArrayList<ContentItem>();

			for(int i=0; i < jsonArrayScreenSponsors.length(); i++) {

				JSONObject jsonLink = jsonArrayScreenSponsors.getJSONObject(i);
				ContentLink contentLink = new ContentLink();
				contentLink.setLinkHref(jsonLink.getString("href"));
				// An empty link_text leaves the link text unset instead of storing an empty
				// string.
				if( ! jsonLink.getString("link_text").equals("") ) {
					contentLink.setLinkText( jsonLink.getString("link_text") );
				}
				// The image name gets ".png" appended, so "logo" becomes "logo.png".
				contentLink.setLinkImage( jsonLink.getString("image_name") + ".png");

				additionalLinks.add( contentLink );

			}

			// Only sponsor links end up here; additionalLinksFromJSON is not called for this
			// screen.
			screen.setAdditionalLinks(additionalLinks);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return screen;
	}

}
