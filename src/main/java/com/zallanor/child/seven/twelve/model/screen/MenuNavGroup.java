package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.ActivityItem;

import java.util.List;

/**
 * The item in an item list, which links to the next screen
 * 
 * 
 */

public class MenuNavGroup extends ActivityItem {

	private boolean isGroup;
	private List<ActivityItem> menuItems;

	public MenuNavGroup() {
	}

	/**
	 * @param type
	 * @param screenId
	 * @param title
	 * @param menuItemDatabaseId
	 */
	public MenuNavGroup(String type, String screenId, String title,
			long menuItemDatabaseId) {
		// Passes only the ActivityItem values; isGroup stays false and menuItems stays null.
		super(type, screenId, title, menuItemDatabaseId);
	}

	/**
	 * @param isGroup
	 * @param menuItems
	 */
	public MenuNavGroup(boolean isGroup, List<ActivityItem> menuItems) {
		// Uses the ActivityItem no-argument constructor, so type, screen ID, title and database ID
		// are not set here.
		super();
		this.isGroup = isGroup;
		this.menuItems = menuItems;
	}

	/**
	 * @return the isGroup
	 */
	public boolean isGroup() {
		return isGroup;
	}

	/**
	 * @param isGroup
	 *            the isGroup to set
	 */
	public void setGroup(boolean isGroup) {
		this.isGroup = isGroup;
	}

	/**
	 * @return the menuItems
	 */
	public List<ActivityItem> getMenuItems() {
		return menuItems;
	}

	/**
	 * @param menuItems
	 *            the menuItems to set
	 */
	public void setMenuItems(List<ActivityItem> menuItems) {
		this.menuItems = menuItems;
	}

	@Override
	public String toString() {
		// Includes getClass() and hashCode(), so equal-looking groups print differently; menuItems
		// and isGroup each appear twice.
		return "MenuNavGroup [isGroup=" + isGroup + ", menuItems=" + menuItems
				+ ", isGroup()=" + isGroup() + ", getMenuItems()="
				+ getMenuItems() + ", getMenuItemDatabaseId()="
				+ getMenuItemDatabaseId() + ", getScreenId()=" + getScreenId()
				+ ", getTitle()=" + getTitle() + ", getType()=" + getType()
				+ ", toString()=" + super.toString() + ", getClass()="
				+ getClass() + ", hashCode()=" + hashCode() + "]";
	}

}
