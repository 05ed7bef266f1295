/*
 * Models a course home screen. It holds three single ActivityItem links for summary, start and
 * learning outcomes, plus a list of navigation links, on top of the fields Screen already has. The
 * full constructor fills these and also the protected Screen fields startText, endText and
 * screenContentItems. Everything else arrives through setters, and no method here checks or copies
 * its input.
 */
package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

import java.util.List;

/**
 * The home screen within a 'course' or 'category' type structure
 * 
 * 
 */
public class HomeScreen extends Screen {

	/**
	 * All four fields are null after the no-argument constructor until their setters run.
	 */
	private ActivityItem courseSummaryItem;
	private ActivityItem courseStartItem;
	private ActivityItem courseLearningOutcomeItem;
	private List<ActivityItem> navigationItems;
	
	public HomeScreen() {
		
	}
	
	/**
	 * @param startText
	 * @param endText
	 * @param courseSummaryItem
	 * @param courseStartItem
	 * @param courseLearningOutcomeItem
	 * @param navigationItems
	 * @param screenContentItems
	 */
	public HomeScreen(String startText, String endText,
			ActivityItem courseSummaryItem, ActivityItem courseStartItem,
			ActivityItem courseLearningOutcomeItem,
			List<ActivityItem> navigationItems, List<ContentItem> screenContentItems) {
		// super() leaves every Screen field null, including screenStartText and screenEndText.
		// Those two are separate fields from the startText and endText assigned below.
		super();
		this.startText = startText;
		this.endText = endText;
		this.courseSummaryItem = courseSummaryItem;
		this.courseStartItem = courseStartItem;
		this.courseLearningOutcomeItem = courseLearningOutcomeItem;
		// Lists are kept by reference, so later changes made by the caller show through
		// getNavigationItems and getScreenContentItems.
		this.navigationItems = navigationItems;
		this.screenContentItems = screenContentItems;
	}

	

	/**
	 * @return the courseSummaryItem
	 */
	public ActivityItem getCourseSummaryItem() {
		return courseSummaryItem;
	}

	/**
	 * @param courseSummaryItem the courseSummaryItem to set
	 */
	public void setCourseSummaryItem(ActivityItem courseSummaryItem) {
		this.courseSummaryItem = courseSummaryItem;
	}

	/**
	 * @return the courseStartItem
	 */
	public ActivityItem getCourseStartItem() {
		return courseStartItem;
	}

	/**
	 * @param courseStartItem the courseStartItem to set
	 */
	public void setCourseStartItem(ActivityItem courseStartItem) {
		this.courseStartItem = courseStartItem;
	}

	/**
	 * @return the courseLearningOutcomeItem
	 */
	public ActivityItem getCourseLearningOutcomeItem() {
		return courseLearningOutcomeItem;
	}

	/**
	 * @param courseLearningOutcomeItem the courseLearningOutcomeItem to set
	 */
	public void setCourseLearningOutcomeItem(
			ActivityItem courseLearningOutcomeItem) {
		this.courseLearningOutcomeItem = courseLearningOutcomeItem;
	}

	/**
	 * @return the navigationItems
	 */
	public List<ActivityItem> getNavigationItems() {
		return navigationItems;
	}

	/**
	 * @param navigationItems the navigationItems to set
	 */
	public void setNavigationItems(List<ActivityItem> navigationItems) {
		this.navigationItems = navigationItems;
	}

	/**
	 * Each value is printed twice, once by field and once by getter. The getScreen getters and
	 * super.toString() then add Screen's own fields. hashCode comes from Object, since neither
	 * class overrides it. Nested ActivityItems and list entries print through their own toString,
	 * so the result can be long.
	 */
	@Override
	public String toString() {
		return "HomeScreen [startText=" + getStartText() + ", endText=" + getEndText() + ", courseSummaryItem="
				+ courseSummaryItem + ", courseStartItem=" + courseStartItem
				+ ", courseLearningOutcomeItem=" + courseLearningOutcomeItem
				+ ", navigationItems=" + navigationItems
				+ ", screenContentItems=" + getScreenContentItems()
				+ ", getStartText()=" + getStartText() + ", getEndText()="
				+ getEndText() + ", getCourseSummaryItem()="
				+ getCourseSummaryItem() + ", getCourseStartItem()="
				+ getCourseStartItem() + ", getCourseLearningOutcomeItem()="
				+ getCourseLearningOutcomeItem() + ", getNavigationItems()="
				+ getNavigationItems() + ", getScreenContentItems()="
				+ getScreenContentItems() + ", getScreenId()=" + getScreenId()
				+ ", getScreenTitle()=" + getScreenTitle()
				+ ", getScreenContent()=" + getScreenContent()
				+ ", getScreenStartText()=" + getScreenStartText()
				+ ", getScreenEndText()=" + getScreenEndText()
				+ ", getScreenMenuItems()=" + getScreenMenuItems()
				+ ", getClass()=" + getClass() + ", hashCode()=" + hashCode()
				+ ", toString()=" + super.toString() + "]";
	}

}
