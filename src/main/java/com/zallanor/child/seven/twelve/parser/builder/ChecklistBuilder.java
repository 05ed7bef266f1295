/*
 * Builds a CheckListScreen from id, type and common texts, the rich-text learning_content, the
 * shared activities and links sections, and an optional checklist whose default items come from
 * the JSON. All steps run in order inside one try. A JSONException stops at the failing key and
 * the partly built screen is returned.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.ChecklistItem;
import com.zallanor.child.seven.twelve.model.ChecklistTask;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.CheckListScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChecklistBuilder extends AppBuilder {

	@Override
	public Screen screenFromJSON(JSONObject json, Context context) {
		
		CheckListScreen contentScreen = new CheckListScreen();
		
		try {

			
			JSONObject jsonObjScreenContent =  json.getJSONObject(SCREEN_CONTENT);

			// The id must be set here, before the checklist is built, because ChecklistTask
			// receives contentScreen.getScreenId().
			contentScreen.setScreenId( json.getString(SCREEN_ID) );
			contentScreen.setType(json.getString("screen_display_type"));

            contentScreen = (CheckListScreen) commonItemsFromJSON(contentScreen, jsonObjScreenContent);
			
			// learning_content is required here through getJSONArray, so a missing array ends the
			// parse before activities, links and checklist.
			JSONArray jsonArrayContents = jsonObjScreenContent.getJSONArray(LEARNING_CONTENT);
			List<ContentItem> contentItems = RichTextParser.parse(jsonArrayContents);		
			contentScreen.setScreenContentItems(contentItems);

            contentScreen = (CheckListScreen) additionalActivitiesFromJSON(contentScreen, jsonObjScreenContent);
            contentScreen = (CheckListScreen) additionalLinksFromJSON(contentScreen, jsonObjScreenContent);

            // If there is a checklist to build then go ahead and do so
            if( jsonObjScreenContent.has("checklist") ) {

                JSONObject checklistObject = jsonObjScreenContent.getJSONObject("checklist");

                // editable and persistent default to true when absent, and checklist_text defaults
                // to an empty string.
                ChecklistTask checklist = new ChecklistTask(
                        contentScreen.getScreenId(),
                        checklistObject.optString("checklist_text"),
                        checklistObject.optBoolean("editable", true),
                        checklistObject.optBoolean("persistent", true),
                        context
                        );

                // The default items, in the keys of a saved item: shown while nothing is saved, and
                // put back by the checklist's reset.
                JSONArray defaultItems = checklistObject.optJSONArray("items");
                // The null check in the loop condition lets a checklist without an items array
                // build with no default items. A missing item_text becomes an empty string and a
                // missing checked becomes false.
                for (int i = 0; defaultItems != null && i < defaultItems.length(); i++) {
                    JSONObject item = defaultItems.getJSONObject(i);
                    checklist.getDefaultItems().add(new ChecklistItem(item.optString("item_text"), item.optBoolean("checked")));
                }

                contentScreen.setCheckList(checklist);

            }

		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("XXX Error in ContentBuilder");
		}
		
		return contentScreen;
	}
	
	

}
