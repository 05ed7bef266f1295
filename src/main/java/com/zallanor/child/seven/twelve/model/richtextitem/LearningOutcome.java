/*
 * Holds an id, title and text for one learning outcome. Only the title can be read back.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

public class LearningOutcome extends AttributedContentItem {

	private String id;
	private String title;
	private String text;
	
	/**
	 * Delegates with empty strings so that all three fields start non-null.
	 */
	public LearningOutcome() {
		this("","","");
	}
	
	/**
	 * @param id
	 * @param title
	 * @param text
	 */
	public LearningOutcome(String id, String title, String text) {
		super();
		this.id = id;
		this.title = title;
		this.text = text;
	}
	
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	
	
	
}
