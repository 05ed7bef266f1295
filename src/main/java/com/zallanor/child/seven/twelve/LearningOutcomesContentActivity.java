/*
 * After the parent's onCreate, shows each learning outcome of the screen as a bulleted item in
 * tableLayout. Only the outcome's title is shown, wrapped in a ContentText. screenContent and
 * richTextRenderer must be ready once super.onCreate returns.
 */
package com.zallanor.child.seven.twelve;

import android.os.Bundle;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentText;
import com.zallanor.child.seven.twelve.model.richtextitem.LearningOutcome;
import com.zallanor.child.seven.twelve.model.screen.LearningOutcomeScreen;

import java.util.List;

public class LearningOutcomesContentActivity extends ScreenContentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayLearningOutcomes();
	}
	
	
	private void displayLearningOutcomes(){
		// screenContent must be a LearningOutcomeScreen, or this cast throws; a null list shows
		// nothing.
		List<LearningOutcome> contentItems = ((LearningOutcomeScreen)this.screenContent).getLearningOutcomes();
		if(contentItems != null){
			for(int i = 0; i < contentItems.size(); i++){
				LearningOutcome learningOutcome = contentItems.get(i);
				displayLearningOutcome(learningOutcome);
			}
		}
	}
		
	private void displayLearningOutcome(LearningOutcome outcome){
		
		ContentText item = new ContentText();
		// The bullet shows only the title; any other part of the outcome is not displayed.
		item.setRawTextItem(outcome.getTitle());
		richTextRenderer.displayBulletedItem(item, tableLayout);

	}
}
