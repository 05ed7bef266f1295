/*
 * Builds a LearningOutcomeScreen whose title is read from the top level of the JSON and whose
 * texts and outcome list come from screen_content. Unlike the other builders here, it rethrows a
 * JSONException as ProgrammerError instead of printing it.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.ProgrammerError;
import com.zallanor.child.seven.twelve.model.richtextitem.LearningOutcome;
import com.zallanor.child.seven.twelve.model.screen.LearningOutcomeScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LearningOutcomesScreenBuilder extends AppBuilder {

    /**
     * Keys read inside screen_content and inside each outcome object.
     */
    protected static final String LEARNING_OUTCOMES = "learning_outcomes";
    protected static final String OUTCOME_ID = "outcome_id";
    protected static final String OUTCOME_TITLE_TEXT = "outcome_title_text";
    protected static final String OUTCOME_TEXT = "outcome_text";


    @Override
	public Screen screenFromJSON(JSONObject jsonFileContents, Context context) {

        LearningOutcomeScreen screen = new LearningOutcomeScreen();

        try {
                screen.setScreenId(jsonFileContents.getString(SCREEN_ID));
                // Stores the screen_content value itself through getString, before the same key is
                // read again as an object below.
                screen.setScreenContent( jsonFileContents.getString(SCREEN_CONTENT) );
                // screen_title is required at the top level here, not inside screen_content as in
                // commonItemsFromJSON.
                screen.setScreenTitle( jsonFileContents.getString(SCREEN_TITLE) );
                screen.setType(jsonFileContents.getString("screen_display_type"));

                JSONObject jsonObjScreenContent =  jsonFileContents.getJSONObject(SCREEN_CONTENT);
                // Start and end text are optional, and optString gives an empty string when they
                // are missing.
                screen.setStartText( jsonObjScreenContent.optString(START_TEXT) );
                screen.setEndText( jsonObjScreenContent.optString(END_TEXT) );

            JSONArray learningOutcomes =jsonObjScreenContent.optJSONArray(LEARNING_OUTCOMES);
            List<LearningOutcome> learningOutcomeItems = new ArrayList<LearningOutcome>();

            // Without a learning_outcomes array the list is never set on the screen.
            if (learningOutcomes != null) {

                for (int i=0; i < learningOutcomes.length(); i++ ) {
                    learningOutcomeItems.add( buildLearningOutcome(learningOutcomes.getJSONObject(i)) );
                }

                screen.setLearningOutcomes(learningOutcomeItems);
            }

        } catch (JSONException e) {
            throw new ProgrammerError("Looks like I've been provided with malformed data", e);
        }


		return screen;
	}

    /**
     * Every field uses optString, so an outcome missing a key still builds, with an empty string
     * for that field.
     */
    private LearningOutcome buildLearningOutcome(JSONObject jsonObject) {
        return new LearningOutcome(
                jsonObject.optString(OUTCOME_ID),
                jsonObject.optString(OUTCOME_TITLE_TEXT),
                jsonObject.optString(OUTCOME_TEXT) );
    }

}
