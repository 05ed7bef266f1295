/*
 * Holds four strings describing one link: target href, type, display text and image. It is a plain
 * value object with getters and setters. It inherits the attribute list from
 * AttributedContentItem, but none of its own methods read it, and no value is checked or converted
 * on the way in.
 */
package com.zallanor.child.seven.twelve.model.richtextitem;

/**
 * Holds a courseLink to other content items which we can't dereference as yet
 * 
 *
 */
public class ContentLink extends AttributedContentItem {

	private String linkHref;
	private String linkType;
	private String linkText;
	private String linkImage;

	public ContentLink() {

	}

	/**
	 * The no-argument parent constructor runs first, so mAttributes stays null until it is set or
	 * initialised from JSON.
	 */
	public ContentLink(String linkHref, String linkType, String linkText,
			String linkImage) {
		super();
		this.linkHref = linkHref;
		this.linkType = linkType;
		this.linkText = linkText;
		this.linkImage = linkImage;
	}

	public String getLinkHref() {
		return linkHref;
	}

	public void setLinkHref(String linkHref) {
		this.linkHref = linkHref;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getLinkText() {
		return linkText;
	}

	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}

	public String getLinkImage() {
		return linkImage;
	}

	public void setLinkImage(String linkImage) {
		this.linkImage = linkImage;
	}

	/**
	 * Lists all four fields in order. A null field prints as the text null.
	 */
	@Override
	public String toString() {
		return "ContentLink [linkHref=" + linkHref + ", linkType=" + linkType
				+ ", linkText=" + linkText + ", linkImage=" + linkImage + "]";
	}

}
