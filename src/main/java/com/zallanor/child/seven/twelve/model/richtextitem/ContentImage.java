/*
 * A plain holder: the name stays null until setImageURL is called, and nothing checks its form.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

/**
 * An image in rich text, named by its file name, such as "chart.png".
 */
public class ContentImage implements ContentItem {

	private String imageURL;

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
}
