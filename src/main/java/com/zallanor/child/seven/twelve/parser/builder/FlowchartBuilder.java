/*
 * Builds a FlowchartScreen with the same id, type, common texts, rich text, activities and links
 * as a content screen, plus an optional flowchart built from its own JSON object. A JSONException
 * is printed and the partly filled screen is returned.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.FlowchartTask;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.FlowchartScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlowchartBuilder extends AppBuilder {

    @Override
	public Screen screenFromJSON(JSONObject json, Context context) {
		
		FlowchartScreen contentScreen = new FlowchartScreen();
		
		try {

			
			JSONObject jsonObjScreenContent =  json.getJSONObject(SCREEN_CONTENT);

			contentScreen.setScreenId( json.getString(SCREEN_ID) );
			contentScreen.setType(json.getString("screen_display_type"));

            // The cast holds because commonItemsFromJSON returns the same object it was passed.
            contentScreen = (FlowchartScreen) commonItemsFromJSON(contentScreen, jsonObjScreenContent);
			
			// optJSONArray yields null instead of throwing when learning_content is absent, and
			// that null is passed straight to RichTextParser.parse.
			JSONArray jsonArrayContents = jsonObjScreenContent.optJSONArray(LEARNING_CONTENT);
			List<ContentItem> contentItems = RichTextParser.parse(jsonArrayContents);		
			contentScreen.setScreenContentItems(contentItems);

            contentScreen = (FlowchartScreen) additionalActivitiesFromJSON( contentScreen, jsonObjScreenContent );
            contentScreen = (FlowchartScreen) additionalLinksFromJSON( contentScreen, jsonObjScreenContent );

            // If there is a flowchart to build then go ahead and do so
            if( jsonObjScreenContent.has("flowchart") ) {
                JSONObject chartObject = jsonObjScreenContent.getJSONObject("flowchart");
                // FlowchartTask reads the chart object itself. Without a flowchart key the
                // flowchart stays unset.
                FlowchartTask chart = new FlowchartTask(chartObject);
                contentScreen.setFlowchart(chart);
            }

		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("XXX Error in ContentBuilder");
		}
		
		return contentScreen;
	}

}
