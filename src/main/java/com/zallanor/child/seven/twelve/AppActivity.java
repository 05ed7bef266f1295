/*
 * Base activity for manifest-driven screens. onCreate reads the manifest, screen id and
 * previous-activity item from the intent extras. Subclasses then call fetchScreenContent, the two
 * menu-list builders and initActionBar. The action bar's menu button calls openSliderMenu, which
 * shows either the navigation list or the favourites list in the drawer. Tapping a row goes
 * through startActivityForMenuItem, which builds the next intent from the manifest and the current
 * screen's own item. mDrawer must be non-null before either drawer method runs, because both use
 * it first.
 */
package com.zallanor.child.seven.twelve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.zallanor.child.seven.twelve.adapter.SliderMenuAdapter;
import com.zallanor.child.seven.twelve.database.DBOFavourites;
import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;
import com.zallanor.child.seven.twelve.model.screen.MenuNavGroup;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.service.AppManager;
import com.zallanor.child.seven.twelve.service.AppViewFactory;
import com.zallanor.child.seven.twelve.utility.DialogCancelConfirm;

import java.util.ArrayList;
import java.util.List;

import pl.verdigo.libraries.drawer.BezelSwipe;
import pl.verdigo.libraries.drawer.Drawer;

@SuppressLint("NewApi")
public class AppActivity extends SherlockFragmentActivity implements Parcelable{
	/**
	 * Used to load this screen's content and to highlight the matching drawer row; it is the only
	 * field written to a Parcel.
	 */
	protected  String screenId; 
	private ActivityItem menuItem;
	/**
	 * Null until fetchScreenContent runs; while it is null, startActivityForMenuItem passes an
	 * empty ActivityItem as the caller.
	 */
	protected Screen screenContent;
	protected ManifestScreen manifestScreen;
	/**
	 * Flat list in which each navigation group is followed by its sub-items;
	 * generateMainSliderMenuList only appends, so calling it twice duplicates rows.
	 */
	protected List<ActivityItem> sliderMenuItems = new ArrayList<ActivityItem>();
	protected List<ActivityItem> favouritesNavigationItems = new ArrayList<ActivityItem>();
	/**
	 * Navigation id taken from the manifest in onCreate; generateMainSliderMenuList loads the menu
	 * groups from the screen with this id.
	 */
	protected String idOfNavigationScreenObject;
	/**
	 * Not assigned in this class; openSliderMenu and startActivityForMenuItem both call it first,
	 * so it must be set before either runs.
	 */
	protected Drawer mDrawer;
	private BezelSwipe mBezelSwipe;
	protected boolean isMenuOpen;
	protected ActivityItem callingActivity;

	private ListView menuListView;

	/**
	 * The framework creates activities through a public no-argument constructor.
	 */
	public  AppActivity(){
		
	}
	/**
	 * Restores only screenId, matching writeToParcel; all other fields keep their defaults.
	 */
	public AppActivity(Parcel source){
		this.screenId = source.readString();
	}
	public  AppActivity(String screenId, ActivityItem menuItem){
		this.screenId = screenId;
		this.menuItem = menuItem;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If there are no extras, b is null and the first call throws into the catch, leaving
		// every field unset.
		Bundle b = this.getIntent().getExtras();
		try {
			this.manifestScreen = b.getParcelable("manifest");
			this.setScreenId(b.getString("screenID"));
			// A missing manifest extra still sets screenId on the line above, but this line then
			// throws, so callingActivity is never read.
			idOfNavigationScreenObject = manifestScreen.getNavigationID();
			this.callingActivity = b.getParcelable("previousActivity");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public String getScreenId()
	{
		return this.screenId;
	}
	
	public void setScreenId(String screenId)
	{
		this.screenId = screenId;
	}

	public ActivityItem getMenuItem()
	{
		return this.menuItem;
	}
	
	public void setMenuItem(ActivityItem menuItem)
	{
		this.menuItem = menuItem;
	}

	
	/**
	 * Reloads the content for the current screenId on each call, replacing screenContent.
	 */
	protected void fetchScreenContent(){
		AppManager appManager = new AppManager();
		this.screenContent = appManager.getContentsFromFile(this.getApplicationContext(), this.getScreenId());

	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	/**
	 * Closes the drawer first, then either reports an unopenable item or starts its activity; a
	 * null type throws at the equals check.
	 */
	public void startActivityForMenuItem(ActivityItem linkItem, Context ctx, boolean clearBackStack ) {
		this.mDrawer.cancel();
		Log.d("NICMA_Starting_Activity", linkItem.getScreenId() + " - " +linkItem.getType() );
		// An empty type marks an item that cannot be opened, so an error dialog is shown instead
		// of navigating.
		if(linkItem.getType().equals("")){
			final DialogCancelConfirm dialog = new DialogCancelConfirm(this);
			dialog.showDialog("Error", "This screen can't be opened");
			View view = dialog.getView();

			// The negative button is hidden so the dialog offers only OK, which dismisses it.
			view.findViewById(R.id.button_negative_result).setVisibility(View.GONE);
			Button btnOK = (Button) view.findViewById(R.id.button_positive_result);
			btnOK.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
                    dialog.dismiss();
				}
			});
		}else{
			// This local shadows the callingActivity field, so the next screen receives this
			// screen's own item, not the item this screen was launched from.
			ActivityItem callingActivity = new ActivityItem();
			if(this.screenContent != null){
				callingActivity = this.screenContent.activityItemForScreen();
			}
			Intent activityLaunchIntent = AppViewFactory.getIntentForMenuItem(linkItem, ctx, this.manifestScreen, clearBackStack, callingActivity);			
			startActivity(activityLaunchIntent);
		}
		
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the same single string that the Parcel constructor reads back.
		dest.writeString(this.screenId);
		
	}
	
	public static final Parcelable.Creator<AppActivity> CREATOR = new Parcelable.Creator<AppActivity>() {
        public AppActivity createFromParcel(Parcel in) {
            return new AppActivity(in);
        }

        public AppActivity[] newArray(int size) {
            return new AppActivity[size];
        }
    };
	
    
    /**
     * Shows the drawer and builds two adapters over the current menu lists; the two header buttons
     * swap which adapter the single ListView shows.
     */
    protected void openSliderMenu(){
		mDrawer.init();
		mDrawer.show();
		ListAdapter menuAdapter = new SliderMenuAdapter(getMainSliderMenuItems(), this);
		ListAdapter favMenuAdapter = new SliderMenuAdapter(getFavouritesNavigationMenuItems(), this);
		menuListView = (ListView) findViewById(R.id.menu_list);
		menuListView.setAdapter(menuAdapter);
		// Selects the row whose screen id matches this screen, ignoring case; if several match,
		// the last one wins, and a null screenId throws.
		for (int i = 0; i < this.sliderMenuItems.size(); i++) {
			ActivityItem item = this.sliderMenuItems.get(i);
			if(this.getScreenId().equalsIgnoreCase(item.getScreenId())) {
				menuListView.setSelection(i);
			}
		}
		menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// Reads the row from whichever adapter is set at the time of the click, so taps
				// work in both the main and the favourites lists.
				ActivityItem menu = (ActivityItem) menuListView.getAdapter().getItem(position);
				// Drawer navigation always asks for the back stack to be cleared.
				startActivityForMenuItem(menu, getApplicationContext(), true);
			}
		});		
		
		TextView btnMenuFav =(TextView) findViewById(R.id.button_menu_favs);
		TextView btnMenuIndex =(TextView) findViewById(R.id.button_menu_index);
	
		btnMenuFav.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				menuListView.setAdapter(favMenuAdapter);
			}
		});
		
	
		btnMenuIndex.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				menuListView.setAdapter(menuAdapter);
			}
		});
		
		
		
		
		mDrawer.setReuse(true);
		mDrawer.setMoveDrawer(true);
	}
	
	protected List<ActivityItem> getMainSliderMenuItems(){
		return sliderMenuItems;
	}
	
	protected List<ActivityItem> getFavouritesNavigationMenuItems(){
		System.out.println("Here");
		return favouritesNavigationItems;
	}
	
	/**
	 * Replaces the favourites list with every row read from the favourites database, opening and
	 * closing the connection around the read.
	 */
	protected void generateFavouritesMenuList() {
		favouritesNavigationItems = new ArrayList<ActivityItem>();
		DBOFavourites dboFavourites = new DBOFavourites(this.getApplicationContext());
		dboFavourites.open();
		favouritesNavigationItems = dboFavourites.getAllFavourites();
		dboFavourites.close();
	}
	
	/**
	 * Flattens the navigation screen's groups into sliderMenuItems; groups A(a1, a2) and B(no
	 * sub-items) give [A, a1, a2, B].
	 */
	protected void generateMainSliderMenuList(){
		AppManager appManager = new AppManager();
		Screen screen = appManager.getContentsFromFile(this.getApplicationContext(), idOfNavigationScreenObject);
		List<MenuNavGroup> navigationGroups = screen.getScreenMenuItems();
		for (int i = 0; i < navigationGroups.size(); i++) {
			MenuNavGroup navigationMenuItem = navigationGroups.get(i);
			sliderMenuItems.add(navigationMenuItem);
			// Get subitems for navigation;
			List<ActivityItem> menuItemSub = navigationMenuItem.getMenuItems();
			// A group with a null sub-item list contributes only its own row.
			if(menuItemSub != null){
				sliderMenuItems.addAll(menuItemSub);
		}
	}
	
	}
	
	/**
	 * Replaces the default home and title with a custom layout; each disabled button has both its
	 * container and its icon hidden.
	 */
	protected void initActionBar(boolean enableSliderMenu, boolean enableBackButton){
		/** Setup actionbar */
		ActionBar mActionBar = getSupportActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
	    mActionBar.setDisplayShowTitleEnabled(false);
	    LayoutInflater mInflater = LayoutInflater.from(this);

	    View mCustomView = mInflater.inflate(R.layout.actionbar_layout, null);
	    
	    
	    LinearLayout layoutMenuButton = (LinearLayout) mCustomView.findViewById(R.id.layout_menu_button);
	    ImageView btnMenu = (ImageView) mCustomView.findViewById(R.id.imageView_btn_menu);
	    if(enableSliderMenu){
		    layoutMenuButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Opening the drawer sets isMenuOpen, and nothing in this class sets it back
					// to false.
					openSliderMenu();
	                isMenuOpen = true;
				}
			});
	    }else{
	    	layoutMenuButton.setVisibility(View.GONE);
	    	btnMenu.setVisibility(View.GONE);
	    }
	    
	    LinearLayout layoutBackButton = (LinearLayout) mCustomView.findViewById(R.id.layout_back_button);
	    ImageView btnBack = (ImageView) mCustomView.findViewById(R.id.imageView_btn_back);
	    if(enableBackButton){

	    	layoutBackButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The back button finishes this activity.
					finish();			
					
				}
			});
	    }else{
	    	layoutBackButton.setVisibility(View.GONE);
	    	btnBack.setVisibility(View.GONE);
	    }
	    
	    mActionBar.setCustomView(mCustomView);
	    // The custom view set above is shown only once custom display is enabled.
	    mActionBar.setDisplayShowCustomEnabled(true);
	}
	
	
}
