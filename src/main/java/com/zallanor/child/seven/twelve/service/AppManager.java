/*
 * Builds a Screen model from the JSON asset named by a screen id. getContentsFromFile loads the
 * object through AppFileStore, reads its "screen_display_type" field, and chooses an AppBuilder
 * for that value. It then hands the same object and the context to the builder's screenFromJSON.
 * The type values are the SchemaMapper constants, so each JSON file names a schema path to select
 * its builder. A missing or unrecognized type stops with a ProgrammerError before any building
 * starts.
 */
package com.zallanor.child.seven.twelve.service;

import android.content.Context;
import android.util.Log;

import com.zallanor.child.seven.twelve.ProgrammerError;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.parser.builder.AboutScreenBuilder;
import com.zallanor.child.seven.twelve.parser.builder.AppBuilder;
import com.zallanor.child.seven.twelve.parser.builder.ChecklistBuilder;
import com.zallanor.child.seven.twelve.parser.builder.ContentScreenBuilder;
import com.zallanor.child.seven.twelve.parser.builder.FlowchartBuilder;
import com.zallanor.child.seven.twelve.parser.builder.GroupIndexBuilder;
import com.zallanor.child.seven.twelve.parser.builder.HomeScreenBuilder;
import com.zallanor.child.seven.twelve.parser.builder.LearningOutcomesScreenBuilder;
import com.zallanor.child.seven.twelve.parser.builder.ManifestBuilder;
import com.zallanor.child.seven.twelve.parser.builder.MenuListBuilder;
import com.zallanor.child.seven.twelve.parser.builder.QuizBuilder;
import com.zallanor.child.seven.twelve.statics.SchemaMapper;

import org.json.JSONException;
import org.json.JSONObject;

public class AppManager {

    public Screen getContentsFromFile(Context context, String screenID) {

        // Fetch contents and convert to JSON Object
        AppFileStore appFileStore = new AppFileStore();
        JSONObject jsonObj = appFileStore.requestContentsFromFile(context, screenID);
        // When the file could not be loaded, the store returns an empty object with no type key,
        // so the lookup below receives "" and throws.
        AppBuilder builder = getBuilderForType(getTypeFromJSON(jsonObj));
        Log.d("ChildDevelopment_AppManager", "Building screen for '" + screenID + "'");
        return builder.screenFromJSON(jsonObj, context);
    }

    /**
     * Returns "" when the key is absent or when getString throws. That empty string matches none
     * of the constants.
     */
    private String getTypeFromJSON(JSONObject JSON) {
        String type = "";
        if (JSON.has("screen_display_type")) {
            try {
                type = JSON.getString("screen_display_type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return type;
    }


    /**
     * Compares the type case-insensitively against each of the ten constants in turn and creates a
     * new builder on every call. Checklist, quiz and flowchart types each get their own builder
     * here, even though AppViewFactory has no dedicated activity for them.
     */
    private AppBuilder getBuilderForType(String type) {
        AppBuilder builder = null;
        if(type.equalsIgnoreCase(SchemaMapper.HOME_ACTIVITY)){
            builder = new HomeScreenBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.MANIFEST)){
            builder = new ManifestBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.MENU_LIST_ACTIVITY)){
            builder = new MenuListBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.INDEX_SCREEN_ACTIVITY)){
            builder = new GroupIndexBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.DETAILED_ACTIVITY)){
            builder = new ContentScreenBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.LEARNING_OUTCOMES)){
            builder = new LearningOutcomesScreenBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.CHECKLIST_ACTIVITY)){
            builder = new ChecklistBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.QUIZ_ACTIVITY)){
            builder = new QuizBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.FLOWCHART_ACTIVITY)){
            builder = new FlowchartBuilder();
        } else if(type.equalsIgnoreCase(SchemaMapper.ABOUT_ACTIVITY)){
            builder = new AboutScreenBuilder();
        } else {
            throw new ProgrammerError("No Builder found for type '" + type + "'");
        }
        return builder;
    }

}
