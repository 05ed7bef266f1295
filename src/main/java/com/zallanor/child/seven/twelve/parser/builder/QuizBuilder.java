/*
 * Builds a QuizScreen from the shared content fields plus an optional quiz, which QuizTask builds
 * from its own JSON object. Everything sits in one try, so a JSONException is printed and the
 * screen is returned filled up to the failing key.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import android.content.Context;

import com.zallanor.child.seven.twelve.model.QuizTask;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.QuizScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizBuilder extends AppBuilder {

    @Override
	public Screen screenFromJSON(JSONObject json, Context context) {
		
		QuizScreen contentScreen = new QuizScreen();
		
		try {

			
			JSONObject jsonObjScreenContent =  json.getJSONObject(SCREEN_CONTENT);

			contentScreen.setScreenId( json.getString(SCREEN_ID) );
			// getString makes the display type required here, unlike in the home and about
			// builders.
			contentScreen.setType(json.getString("screen_display_type"));

            contentScreen = (QuizScreen) commonItemsFromJSON(contentScreen, jsonObjScreenContent);
			
			// As in FlowchartBuilder, a missing learning_content is read as null rather than
			// throwing, and that null is passed on to RichTextParser.parse.
			JSONArray jsonArrayContents = jsonObjScreenContent.optJSONArray(LEARNING_CONTENT);
			List<ContentItem> contentItems = RichTextParser.parse(jsonArrayContents);		
			contentScreen.setScreenContentItems(contentItems);

            contentScreen = (QuizScreen) additionalActivitiesFromJSON(contentScreen, jsonObjScreenContent );
            contentScreen = (QuizScreen) additionalLinksFromJSON(contentScreen, jsonObjScreenContent);

            // If there is a quiz to build then go ahead and do so
            if( jsonObjScreenContent.has("quiz") ) {

                // A quiz key that is not an object throws and leaves the quiz unset.
                JSONObject quizObject = jsonObjScreenContent.getJSONObject("quiz");
                QuizTask quiz = new QuizTask(quizObject);
                contentScreen.setQuiz(quiz);

            }

		} catch (JSONException e) {
			e.printStackTrace();
			System.out.println("XXX Error in ContentBuilder");
		}
		
		return contentScreen;
	}

}
