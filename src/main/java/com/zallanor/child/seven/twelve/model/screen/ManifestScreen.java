package com.zallanor.child.seven.twelve.model.screen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Names the home screen and navigation of a 'course' or 'category' type structure
 * 
 * 
 */
public class ManifestScreen extends Screen implements Parcelable {

	private String homeScreenID;
	private String homeScreenType;
	private String navigationID;
	private String navigationType;
	
	public ManifestScreen() {
		
	}
	
	/**
	 * @param screenId
	 * @param screenTitle
	 * @param screenContent
	 * @param screenStartText
	 * @param screenEndText
	 * @param screenMenuItems
	 * @param screenLinkTitle
	 */
	public ManifestScreen(String screenId, String screenTitle,
			String screenContent, String screenStartText, String screenEndText,
			List<MenuNavGroup> screenMenuItems, String screenLinkTitle) {
		// Fills only the base Screen fields; the home screen and navigation names stay null.
		super(screenId, screenTitle, screenContent, screenStartText,
				screenEndText, screenMenuItems, screenLinkTitle);
	}

	/**
	 * @param homeScreenID
	 * @param homeScreenType
	 * @param navigationID
	 * @param navigationType
	 */
	public ManifestScreen(String homeScreenID, String homeScreenType, String navigationID,
			String navigationType) {
		// Sets only the four names; every base Screen field stays null.
		super();
		this.homeScreenID = homeScreenID;
		this.homeScreenType = homeScreenType;
		this.navigationID = navigationID;
		this.navigationType = navigationType;

	}

	/**
	 * @return the homeScreenID
	 */
	public String getHomeScreenID() {
		return homeScreenID;
	}

	/**
	 * @param homeScreenID
	 *            the homeScreenID to set
	 */
	public void setHomeScreenID(String homeScreenID) {
		this.homeScreenID = homeScreenID;
	}

	/**
	 * @return the homeScreenType
	 */
	public String getHomeScreenType() {
		return homeScreenType;
	}

	/**
	 * @param homeScreenType
	 *            the homeScreenType to set
	 */
	public void setHomeScreenType(String homeScreenType) {
		this.homeScreenType = homeScreenType;
	}

	/**
	 * @return the navigationID
	 */
	public String getNavigationID() {
		return navigationID;
	}

	/**
	 * @param navigationID
	 *            the navigationID to set
	 */
	public void setNavigationID(String navigationID) {
		this.navigationID = navigationID;
	}

	/**
	 * @return the navigationType
	 */
	public String getNavigationType() {
		return navigationType;
	}

	/**
	 * @param navigationType
	 *            the navigationType to set
	 */
	public void setNavigationType(String navigationType) {
		this.navigationType = navigationType;
	}


	// Parcelable interface stuff

	public ManifestScreen(Parcel source) {
		// Reading and writing *must* be done in the same order
		this.homeScreenID = source.readString();
		this.homeScreenType = source.readString();
		this.navigationID = source.readString();
		this.navigationType = source.readString();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in the same order the Parcel constructor reads: home screen ID, home screen
		// type, navigation ID, navigation type. Base Screen fields are not written, so they come
		// back null after unparcelling.
		dest.writeString(this.homeScreenID);
		dest.writeString(this.homeScreenType);
		dest.writeString(this.navigationID);
		dest.writeString(this.navigationType);

	}

	/**
	 * Parcelable requires this public static field named CREATOR; the platform looks it up by that
	 * name to rebuild instances.
	 */
	public static final Parcelable.Creator<ManifestScreen> CREATOR = new Creator<ManifestScreen>() {

		@Override
		public ManifestScreen createFromParcel(Parcel source) {
			return new ManifestScreen(source);
		}

		@Override
		public ManifestScreen[] newArray(int size) {
			// Returns an array of the requested size holding only nulls.
			return new ManifestScreen[size];
		}
		
	};
}
