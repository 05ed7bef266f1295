/*
 * Holds one menu entry's fields as plain mutable values and flattens them into a Parcel so that an
 * entry can ride on an Intent as an extra. writeToParcel writes the three strings and then the
 * long. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Adding or reordering a field means changing both places together; otherwise values land in the
 * wrong fields.
 */
package com.zallanor.child.seven.twelve.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;

/**
 * A link to a screen of the app: its display type, screen id and title, and the database id of a
 * favourite. It is shown in rich text and menus, and travels between activities as a Parcelable.
 */
public class ActivityItem implements ContentItem, Parcelable {

	private String type;
	private String screenId;
	private String title;
	private long menuItemDatabaseId;

	/**
	 * Leaves every string null and the database id 0.
	 */
	public ActivityItem() {

	}

	public ActivityItem(String type, String screenId, String title, long menuItemDatabaseId) {
		this.type = type;
		this.screenId = screenId;
		this.title = title;
		this.menuItemDatabaseId = menuItemDatabaseId;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	public ActivityItem(Parcel source) {
		// Java evaluates arguments left to right, so the three readString calls fill type,
		// screenId and title in the order they were written.
		this(source.readString(), source.readString(), source.readString(), source.readLong());
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getScreenId() {
		return screenId;
	}

	public void setScreenId(String screenId) {
		this.screenId = screenId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getMenuItemDatabaseId() {
		return menuItemDatabaseId;
	}

	public void setMenuItemDatabaseId(long menuItemDatabaseId) {
		this.menuItemDatabaseId = menuItemDatabaseId;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(screenId);
		dest.writeString(title);
		dest.writeLong(menuItemDatabaseId);
	}

	public static final Parcelable.Creator<ActivityItem> CREATOR = new Parcelable.Creator<ActivityItem>() {
		public ActivityItem createFromParcel(Parcel in) {
			return new ActivityItem(in);
		}

		public ActivityItem[] newArray(int size) {
			return new ActivityItem[size];
		}
	};
}
