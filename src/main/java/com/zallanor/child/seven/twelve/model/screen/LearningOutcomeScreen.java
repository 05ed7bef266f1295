package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.richtextitem.LearningOutcome;

import java.util.List;

/**
 * Screen subclass dealing with displaying the learning outcomes of this course / section
 * 
 *
 */
public class LearningOutcomeScreen extends Screen {
	
	/**
	 * Null until setLearningOutcomes is called. The list is kept by reference, so changes the
	 * caller makes afterwards show through the getter.
	 */
	private List<LearningOutcome> learningOutcomes;

	/**
	 * @param learningOutcomeItems the learningOutcomes to set
	 */
	public void setLearningOutcomes(List<LearningOutcome> learningOutcomeItems) {
		this.learningOutcomes = learningOutcomeItems;
	}

	/**
	 * @return the learningOutcomes
	 */
	public List<LearningOutcome> getLearningOutcomes() {
		return learningOutcomes;
	}
}
