package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

import java.util.List;

/**
 * The base class for all screens
 * 
 * 
 * 
 */

public class Screen {

	/**
	 * Set only through setType and read only by activityItemForScreen; there is no getter.
	 */
	private String screenType;
	private String screenId;
	private String screenTitle;
	private String screenContent;

	/**
	 * These are separate from the protected startText and endText below. Each pair has its own
	 * accessors, and a subclass may fill either one.
	 */
	private String screenStartText;
	private String screenEndText;
	private List<MenuNavGroup> screenMenuItems;
	private String screenLinkTitle;
	
	/**
	 * Protected so subclass constructors such as HomeScreen can assign these fields directly.
	 */
	protected List<ContentItem> screenContentItems;
	protected String startText;
	protected String endText;
	
	protected String additionalActivitiesTitle;
	
	/**
	 * Read and written through getAdditionalActivities and setAdditionalActivities.
	 */
	protected List<ActivityItem> screenChildActivities;

	// For screens which pull in additional links that the frontDoor authors
	// have added
	private List<ContentItem> additionalLinks;
	/**
	 * Paired with additionalLinks, which is read through getLinks.
	 */
	private String additionalLinksTitle;

	public Screen() {

	}

	/**
	 * A base class containing what parts of the data model used by this program
	 * (i.e. data arriving from the frontDoor API) correspond to its basic
	 * geometry
	 * 
	 * @param screenId
	 *            The URL-suitable ID of the block of content sent to us by the
	 *            frontDoor server
	 * @param screenTitle
	 *            The title of the screen
	 * @param screenContent
	 *            The screen's main content containing textual elements,
	 *            activity links etc.
	 * @param screenStartText
	 * @param screenEndText
	 * @param screenMenuItems
	 * @param screenLinkTitle
	 * 
	 */
	public Screen(String screenId, String screenTitle, String screenContent,
			String screenStartText, String screenEndText,
			List<MenuNavGroup> screenMenuItems, String screenLinkTitle) {
		// Leaves screenType, startText, endText, content items, activities, additional links and
		// both titles null.
		super();
		this.screenId = screenId;
		this.screenTitle = screenTitle;
		this.screenContent = screenContent;
		this.screenStartText = screenStartText;
		this.screenEndText = screenEndText;
		this.screenMenuItems = screenMenuItems;
		this.screenLinkTitle = screenLinkTitle;

	}

	/**
	 * @return the screenID
	 */
	public String getScreenId() {
		return screenId;
	}

	/**
	 * @param screenId
	 *            the screenID to set
	 */
	public void setScreenId(String screenId) {
		this.screenId = screenId;
	}

	/**
	 * Returns a new ActivityItem on every call, built from the current ID, type and title. The
	 * type is null unless setType was called first.
	 */
	public ActivityItem activityItemForScreen() {
		ActivityItem activity = new ActivityItem();
		activity.setScreenId(screenId);
		activity.setType(screenType);
		activity.setTitle(screenTitle);
		return activity;				
	}

	
	/**
	 * @return the screenTitle
	 */
	public String getScreenTitle() {
		return screenTitle;
	}

	/**
	 * @param screenTitle
	 *            the screenTitle to set
	 */
	public void setScreenTitle(String screenTitle) {
		this.screenTitle = screenTitle;
	}

	/**
	 * @return the screenContent
	 */
	public String getScreenContent() {
		return screenContent;
	}

	/**
	 * @param screenContent
	 *            the screenContent to set
	 */
	public void setScreenContent(String screenContent) {
		this.screenContent = screenContent;
	}

	/**
	 * @return the screenStartText
	 */
	public String getScreenStartText() {
		return screenStartText;
	}

	/**
	 * @param screenStartText
	 *            the screenStartText to set
	 */
	public void setScreenStartText(String screenStartText) {
		this.screenStartText = screenStartText;
	}

	/**
	 * @return the screenEndText
	 */
	public String getScreenEndText() {
		return screenEndText;
	}

	/**
	 * @param screenEndText
	 *            the screenEndText to set
	 */
	public void setScreenEndText(String screenEndText) {
		this.screenEndText = screenEndText;
	}

	/**
	 * @return the screenMenuItems
	 */
	public List<MenuNavGroup> getScreenMenuItems() {
		return screenMenuItems;
	}

	/**
	 * @param screenMenuItems
	 *            the screenMenuItems to set
	 */
	public void setScreenMenuItems(List<MenuNavGroup> screenMenuItems) {
		this.screenMenuItems = screenMenuItems;
	}

	/**
	 * @return the screenLinkTitle
	 */
	public String getScreenLinkTitle() {
		return screenLinkTitle;
	}

	/**
	 * @param screenLinkTitle
	 *            the screenLinkTitle to set
	 */
	public void setScreenLinkTitle(String screenLinkTitle) {
		this.screenLinkTitle = screenLinkTitle;
	}

	@Override
	public String toString() {
		// Prints only the fields the constructor sets. Type, startText, endText, content items,
		// activities and links are left out.
		return "Screen [screenId=" + screenId + ", screenTitle="
				+ screenTitle + ", screenContent=" + screenContent
				+ ", screenStartText=" + screenStartText + ", screenEndText="
				+ screenEndText + ", screenMenuItems=" + screenMenuItems
				+ ", screenLinkTitle=" + screenLinkTitle + "]";
	}

	/**
	 * @return the startText
	 */
	public String getStartText() {
		return startText;
	}

	/**
	 * @param startText
	 *            the startText to set
	 */
	public void setStartText(String startText) {
		this.startText = startText;
	}

	/**
	 * @return the endText
	 */
	public String getEndText() {
		return endText;
	}

	/**
	 * @param endText
	 *            the endText to set
	 */
	public void setEndText(String endText) {
		this.endText = endText;
	}

	/**
	 * @return the screenContentItems
	 */
	public List<ContentItem> getScreenContentItems() {
		return screenContentItems;
	}

	/**
	 * @param screenContentItems
	 *            the screenContentItems to set
	 */
	public void setScreenContentItems(List<ContentItem> screenContentItems) {
		this.screenContentItems = screenContentItems;
	}


	/**
	 * Set the heading text for the links of other activities child to this screen
	 * 
	 * @param activitiesHeader  The title for that section of the screen content
	 */
	public void setAdditionalActivitiesTitle(String activitiesHeader) {
		additionalActivitiesTitle = activitiesHeader;
	}
	
	/**
	 * Get the heading text for the links of other activities child to this screen
	 * 
	 * @return The title for that section of the screen content
	 */
	public String getAdditionalActivitiesTitle() {
		return additionalActivitiesTitle;
	}
	
	
	/**
	 * Add the list of other activities child to this screen
	 * @param additionalActivities
	 */
	public void setAdditionalActivities(List<ActivityItem> additionalActivities) {
		// Stored by reference; later changes the caller makes show through
		// getAdditionalActivities.
		screenChildActivities = additionalActivities;
	}
	
	/**
	 * Get the list of other activities child to this screen
	 * @return the additional activities
	 */
	public List<ActivityItem> getAdditionalActivities() {
		return screenChildActivities;
	}

	
	/**
	 * 
	 * @param screen_display_type a string representing the screen type from the data
	 */
	public void setType(String screen_display_type) {
		// Kept exactly as given; it is used only when activityItemForScreen builds an item.
		this.screenType = screen_display_type;
		
	}

	/**
	 * @return the links
	 */
	public List<ContentItem> getLinks() {
		// Returns the list passed to setAdditionalLinks, or null if that has not been called.
		return additionalLinks;
	}

	/**
	 * @param additionalLinks
	 */
	public void setAdditionalLinks(List<ContentItem> additionalLinks) {
		this.additionalLinks = additionalLinks;
	}

	/**
	 * @return the additionalLinksTitle
	 */
	public String getAdditionalLinksTitle() {
		return additionalLinksTitle;
	}

	/**
	 * @param title the additionalLinksTitle to set
	 */
	public void setAdditionalLinksTitle(String title) {
		this.additionalLinksTitle = title;
	}

}
