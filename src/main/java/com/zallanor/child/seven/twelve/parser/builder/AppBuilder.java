package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the screen builders. Each subclass maps one screen JSON object to a Screen and shares
 * these helpers and key names.
 */
public abstract class AppBuilder {
	
    protected static final String SCREEN_ID = "screen_id";
    protected static final String SCREEN_TITLE = "screen_title";
    protected static final String LEARNING_CONTENT = "learning_content";
    protected static final String START_TEXT = "start_text";
    protected static final String END_TEXT = "end_text";
    protected static final String SCREEN_CONTENT = "screen_content";
	
	public abstract Screen screenFromJSON(JSONObject JSON, Context context);

    /**
     * Parses JSON and generates a list of activity items from
     * the JSON stored under the " activities " tag.
     *
     * @param contentScreen
     * @param jsonObjScreenContent
     * @return the contentScreen object that was passed in and modified
     * @throws JSONException
     */
    protected Screen additionalActivitiesFromJSON(Screen contentScreen, JSONObject jsonObjScreenContent) throws JSONException {

        // Without an "activities" key the screen is returned untouched. When the key is present,
        // its "links" array is required.
        if( jsonObjScreenContent.has("activities") ) {

            JSONObject activities = jsonObjScreenContent.getJSONObject( "activities" );
            JSONArray activityLinks = activities.getJSONArray("links");
            // Falls back to "Activities" when there is no title.
            String activitiesHeader = activities.optString( "title", "Activities" );

            contentScreen.setAdditionalActivitiesTitle(activitiesHeader);

            List<ActivityItem> additionalActivities = new ArrayList<ActivityItem>();

            for (int activityNum = 0; activityNum < activityLinks.length(); activityNum++) {
                // ActivityItemParser absorbs missing fields, so an entry with bad keys still adds
                // a partly filled item.
                ActivityItem activity = ActivityItemParser.parse(activityLinks.getJSONObject(activityNum));
                additionalActivities.add(activity);
            }

            contentScreen.setAdditionalActivities(additionalActivities);

        }

        return contentScreen;
    }

    /**
     *
     * @param contentScreen screen that will have the additional links added to it
     * @param screenContent the screen content JSON object that contains the
     *                      links from the JSON file.
     * @return the Screen object passed in after modifications
     * @throws JSONException
     */
    protected Screen additionalLinksFromJSON(Screen contentScreen, JSONObject screenContent) throws JSONException {

        // Without a "links" key the screen is returned as is. When the key is present, "items" is
        // required inside it.
        if( screenContent.has("links") ) {

            List<ContentItem> additionalLinks = new ArrayList<ContentItem>();

            JSONObject linksObject = screenContent.getJSONObject("links");

            // optString gives "" when there is no title.
            contentScreen.setAdditionalLinksTitle( linksObject.optString( "title" ) );

            JSONArray jsonLinks = linksObject.getJSONArray("items");

            for(int i = 0; i < jsonLinks.length(); i++) {
                JSONObject jsonLink = jsonLinks.getJSONObject(i);
                // Entries with an empty link_text are skipped. Kept entries must have href,
                // link_text and link_type, or the method throws.
                if( ! jsonLink.getString("link_text").equals("") ) {
                    ContentLink contentLink = new ContentLink();

                    contentLink.setLinkHref(jsonLink.getString("href"));
                    contentLink.setLinkText(jsonLink.getString("link_text"));
                    contentLink.setLinkType(jsonLink.getString("link_type"));

                    additionalLinks.add( contentLink );
                }
            }

            contentScreen.setAdditionalLinks(additionalLinks);

        }

        return contentScreen;
    }

    /**
     * Builds elements on a screen that are common across all screens, while
     * common elements that are specific to a screen type such as FlowchartScreen are built in their corresponding
     * builder.
     *
     * @param contentScreen screen object that will have its data supplemented with data from the JSON file.
     * @param jsonObjScreenContent
     * @return returns the modified screen passed in.
     * @throws JSONException
     */
    protected Screen commonItemsFromJSON(Screen contentScreen, JSONObject jsonObjScreenContent) throws JSONException {

        // All three keys are required, and a missing one throws after the earlier fields are set.
        // The same object is returned, so callers can cast it back to their own subclass.
        contentScreen.setScreenTitle(jsonObjScreenContent.getString(SCREEN_TITLE));
        contentScreen.setStartText(jsonObjScreenContent.getString(START_TEXT));
        contentScreen.setEndText(jsonObjScreenContent.getString(END_TEXT));

        return contentScreen;
    }

}
