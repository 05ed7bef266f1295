/*
 * Shows one group of navigation links as a list, loaded from the content file named by the
 * "screenID" extra. onCreate reads the intent extras, loads the group and the "navigation"
 * content, fills the slider menu, then builds the list and the action bar. getScreenContent must
 * run before attachWidgets, because attachWidgets reads screenContent. Row 0 of the list is a
 * header holding the group title and ignores taps, so list positions line up with indexes into
 * menuItems.
 */
package com.zallanor.child.seven.twelve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallanor.child.seven.twelve.adapter.GroupMenuAdapter;
import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.HomeScreen;
import com.zallanor.child.seven.twelve.model.screen.MenuNavGroup;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.service.AppManager;

import java.util.ArrayList;
import java.util.List;

import pl.verdigo.libraries.drawer.BezelSwipe;
import pl.verdigo.libraries.drawer.Drawer;

/**
 * This class displays groups of links as a list
 * @see AppActivity
 */
public class ScreenGroupedIndexActivity extends AppActivity {

	private String screenTitle;
	private String screenType;
	private String menuUID = "course_outline";
	/**
	 * Header item at index 0 followed by the group's navigation items; the adapter and the click
	 * handler both index into it by list position.
	 */
	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
	private ListView menuListView, listView;
	/**
	 * Menu items of every "navigation" entry that is a group, in file order; read only when
	 * startNewActivity is called with menuType 1.
	 */
	private List<ActivityItem> sliderMenuItems = new ArrayList<ActivityItem>();
	private List<ActivityItem> favouritesNavigationItems = new ArrayList<ActivityItem>();
	private Screen screen;
	private HomeScreen screenContent;
	private TextView tvContentTitle;
	private LinearLayout layoutMenuButton, layoutBackButton;
	private ImageView btnBack, btnMenu;
	private View mCustomView;
	private LayoutInflater mInflater;
	private ActionBar mActionBar;
	private BezelSwipe mBezelSwipe;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_index_grouped_activity);
	
		// Without extras, the type and title stay null and no screen id is set here.
		Bundle b = getIntent().getExtras();
		if(b!=null) {	
			screenType = b.getString("menuType");
			setScreenId(b.getString("screenID"));
			screenTitle = b.getString("screenTitle");
		}
		
		getScreenContent();
		
		generateMainSliderMenuList();
		
		attachWidgets();		
		
		boolean enableSliderMenu = true;
		boolean enableBackButton = true;
		initActionBar(enableSliderMenu, enableBackButton);

	}

	@Override
	public void onStart() {
		super.onStart();
		//Get a Tracker
		Tracker easyTracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		// String concatenation turns a null title into "Android - null".
		easyTracker.set("&cd", "Android - " + screenTitle);
		easyTracker.send(MapBuilder
			.createAppView()
			.set(Fields.customDimension(1), "Premium")
			.build()
		);
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Rebuilt on each resume so bookmarks added or removed on other screens show up in the
		// drawer.
		generateFavouritesMenuList();
	}
	
    /**
     * This builds the view for selecting a navigation index. Creates the list from the navigation items of this group, with the group title first
     * @see HomeScreen
     */
    private void attachWidgets() {
    	mDrawer = Drawer.createLeftDrawer(this, R.layout.menu_drawer_content);
    	//show as list - group title first
    	ActivityItem mi = new ActivityItem("null","null", screenContent.getScreenTitle(),0L);
    	menuItems.add(mi);
    	menuItems.addAll(screenContent.getNavigationItems());
    	
    	ListAdapter adapter = new GroupMenuAdapter(menuItems, this);
		listView = (ListView) findViewById(android.R.id.list);
		findViewById(android.R.id.list).setOverScrollMode(View.OVER_SCROLL_NEVER);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position 0 is the header, so a tap there does nothing; tapping position 3 opens
				// menuItems.get(3), the third navigation item.
				if(position!=0){
					startNewActivity(position,2);	
				}
			}
		});
    }
  
	
    private void startNewActivity(int position, int menuType) {
		// The drawer is shut at once, without animation, before the next screen starts.
		mDrawer.cancelWithoutAnimation();
    	ActivityItem menu;
    	// Menu type 1 picks from the slider list and any other value picks from the on-screen
    	// list; this class only passes 2.
    	if(menuType == 1){
    		menu = sliderMenuItems.get(position);
    	}else{
    		menu = menuItems.get(position);
    	}
		startActivityForMenuItem(menu,  this, true);
    }
    
 
    private void getScreenContent(){
    	AppManager appManager = new AppManager();
      	// Overwrites the default "course_outline" so the second load reads the "navigation"
      	// content.
      	menuUID = "navigation";
    	// The content for this screen id must load as a HomeScreen, or the cast throws a
    	// ClassCastException.
    	screenContent = (HomeScreen)appManager.getContentsFromFile(getApplicationContext(), getScreenId());
        screen = appManager.getContentsFromFile(getApplicationContext(), menuUID);
        
		List<MenuNavGroup> navigationGroups = screen.getScreenMenuItems();
			for (int i = 0; i < navigationGroups.size(); i++) {
				MenuNavGroup navigationMenuItem = navigationGroups.get(i);
				// Only group entries contribute, and their items are appended one group after
				// another; groups of 3 and 4 items give a slider list of 7.
				if(navigationMenuItem.isGroup()){	    
					sliderMenuItems.addAll(navigationMenuItem.getMenuItems());	    
				}
			}
    }
    
    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press; only a press with the drawer closed finishes
        // the activity.
        if (isMenuOpen) {
        	isMenuOpen = false;
        	mDrawer.cancel();
        } else {
            finish();
        }
    }

}
