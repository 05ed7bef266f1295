/*
 * Shows the app's home menu as a list built from the "welcome" content, with a placeholder row at
 * position 0 that ignores taps. onCreate takes the manifest and screen id from the launching
 * intent, inflates the layout, sets up the action bar without a back button, fills the slider menu
 * and then builds the list. Tapping any other row opens the matching screen through
 * startActivityForMenuItem. The drawer is created in attachWidgets, and back presses close it
 * before they finish the activity.
 */
package com.zallanor.child.seven.twelve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallanor.child.seven.twelve.adapter.HomeMenuAdapter;
import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.HomeScreen;
import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;
import com.zallanor.child.seven.twelve.service.AppManager;
import com.zallanor.child.seven.twelve.utility.DialogCancelConfirm;

import java.util.ArrayList;
import java.util.List;

import pl.verdigo.libraries.drawer.Drawer;

/**
 * This is the home screen of the app.
 * @see AppActivity
 *
 * The class contains a ListView, which lists out the options on the home page.
 */
public class ScreenHomeActivity extends AppActivity implements AdapterView.OnItemClickListener {
	private ListView listView;
    private ManifestScreen manifestScreen;	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();

		
		// With no extras b is null; the resulting exception is caught and printed, so
		// manifestScreen and the screen id stay unset but the screen still opens.
		try {
			manifestScreen = b.getParcelable("manifest");
			setScreenId(b.getString("screenID"));
		} catch (Exception e) {
			e.printStackTrace();
		}  

		setContentView(R.layout.screen_home_activity);

		boolean enableSliderMenu = true;
		boolean enableBackButton = false;
		initActionBar(enableSliderMenu, enableBackButton);
		generateMainSliderMenuList();	
		
		attachWidgets();
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		//Get a Tracker
		Tracker easyTracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		// A fixed screen name is sent here, not one built from a screen title.
		easyTracker.set("&cd", "Androd - Home Screen");
		easyTracker.send(MapBuilder
			.createAppView()
			.set(Fields.customDimension(1), "Premium")
			.build()
		);
	}
	
	@Override
	public void onStop() {
		super.onStop();

	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// Rebuilt on each resume so bookmarks changed on other screens appear in the drawer.
		generateFavouritesMenuList();
	}
	
	
    private void attachWidgets() {
		mDrawer = Drawer.createLeftDrawer(this, R.layout.menu_drawer_content);
        generateHomeScreenMenuList(getHomeMenuList());
    }
  
	  
	  private void generateHomeScreenMenuList(List<ActivityItem> homeMenuList) {
	      ListAdapter adapter = new HomeMenuAdapter(homeMenuList, this);
	      listView = (ListView) findViewById(android.R.id.list);
		  findViewById(android.R.id.list).setOverScrollMode(View.OVER_SCROLL_NEVER);
	      listView.setAdapter(adapter);
	      listView.setOnItemClickListener(this);
	  }	
	  
	  @Override
	  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		  if(position !=0){
		      // The item comes from the adapter, whose list is the one from getHomeMenuList, so
		      // position 2 is the second "welcome" navigation item.
		      final ActivityItem item = (ActivityItem) adapterView.getAdapter().getItem(position);
		      startActivityForMenuItem(item,  this, true);
		  }
	      
	  }
	  
	  private List<ActivityItem> getHomeMenuList(){
    	List<ActivityItem> menuItems = new ArrayList<ActivityItem>();
		AppManager appManager = new AppManager();
		// Always loads "welcome", whatever screen id came in the intent; the cast needs that
		// content to be a HomeScreen.
		HomeScreen homeScreen = (HomeScreen)appManager.getContentsFromFile(getApplicationContext(), "welcome");
		// Placeholder row at index 0 titled "start"; its other fields are the literal text "null"
		// and zero.
		ActivityItem mi = new ActivityItem("null","null", "start",0L);
		menuItems.add(mi);
		menuItems.addAll(homeScreen.getNavigationItems());
		return menuItems;

	  }
	  
	  @Override
	  public void onBackPressed() {
	      // The first back press only closes an open drawer; a press with the drawer closed
	      // finishes the activity.
	      if (isMenuOpen) {
	      	isMenuOpen = false;
	      	mDrawer.cancel();
	      } else {
	          finish();
	      }
	  }
	  
	  private void showCustomDialog(){
			//Show the dialog box with our widget
		    final DialogCancelConfirm cdd = new DialogCancelConfirm(this);
		    cdd.showDialog("Reset to default?", "Are you sure you want to remove this item?\n\nOnce items are deleted the can not be recovered");
	  }
	  
  
	  private void startCheckList() {
	        Intent i = new Intent(this, ChecklistFragment.class);
	        startActivity(i);
	  }

}
