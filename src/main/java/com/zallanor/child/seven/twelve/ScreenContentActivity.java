package com.zallanor.child.seven.twelve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallanor.child.seven.twelve.database.DBOFavourites;
import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.CheckListScreen;
import com.zallanor.child.seven.twelve.model.screen.FlowchartScreen;
import com.zallanor.child.seven.twelve.model.screen.QuizScreen;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.view.ActivityLinkView;
import com.zallanor.child.seven.twelve.view.ContentLinkWithIconView;

import java.util.ArrayList;
import java.util.List;

import pl.verdigo.libraries.drawer.BezelSwipe;
import pl.verdigo.libraries.drawer.Drawer;

/**
 * This activity displays the content for a screen in the app.
 * The rich text content is rendered into the content table, followed by
 * additional activities, links and any checklist, quiz or flowchart fragment.
 */
public class ScreenContentActivity extends AppActivity {
	
	/**
	 * Filled by attachWidgets; displayScreenContent renders the rich text items into it, so
	 * attachWidgets must run first.
	 */
	protected TableLayout tableLayout;
	private TableLayout tableLayoutLinks;
	private String screenType;
	private String screenTitle;
	private String menuUID = "course_outline";
	protected final RichTextRenderer richTextRenderer = new RichTextRenderer(this);
	private Screen screen;
	private ImageView ivButtonBookmark;
	private DBOFavourites dboFavourites;
	private BezelSwipe mBezelSwipe;
	private boolean isBookmark = false;
	private List<ActivityItem> menuItems = new ArrayList<ActivityItem>();

	Context mCtx;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_content_activity);
		
		// Kept so the next-button listener can call onBackPressed and start the next screen from
		// inside an anonymous class.
		mCtx = this;
		
		// Without extras, screenType, the screen id and screenTitle stay null, and the bookmark
		// and analytics code then use those nulls.
		Bundle b = getIntent().getExtras();
		if(b!=null) {	
			screenType = b.getString("menuType");
			setScreenId(b.getString("screenID"));
			screenTitle = b.getString("screenTitle");
		}
		// Runs after setContentView because it looks up views in the inflated layout. It must also
		// run before any display method that uses tableLayout or the bookmark icon.
		attachWidgets();
		
		//Fetch all the content and options for this screen
		fetchScreenContent();
		
		// initNextScreenButton reads sliderMenuItems, so the slider menu list is built before that
		// button is set up.
		generateMainSliderMenuList();
		
		//title
		displayScreenTitle();
		// Every display step reads screenContent, so they all come after fetchScreenContent. Their
		// order matches the layout: title, start text, body, activities, links, end text.
		displayStartText();
		displayScreenContent();
		displayAdditionalActivities();
		displayLinkContent();
		displayEndText();
		
		boolean enableSliderMenu = true;
		boolean enableBackButton = true;
		initActionBar(enableSliderMenu, enableBackButton);
		
		initNextScreenButton();
		
		//checklist/quiz etc
		addSubTask();
	}
	

	@Override
	public void onStart() {
		super.onStart();
		//Get a Tracker
		Tracker easyTracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		// If no extras were passed, screenTitle is null and the screen name is sent as "Android -
		// null".
		easyTracker.set("&cd", "Android - " + screenTitle);
		easyTracker.send(MapBuilder
			.createAppView()
			.set(Fields.customDimension(1), "Premium")
			.build()
		);
	}
	
	@Override
	protected void onResume(){
		// Bookmarks are kept in the database and can change while this screen is paused, so the
		// favourites menu and the bookmark icon are refreshed on every resume.
		super.onResume();
		generateFavouritesMenuList();	
		checkScreenIsBookmark();	
	}


	/**
	 * Adds the subtask to the screen by adding the correct fragment/view to the view
	 */
	private void addSubTask() {	 
		FragmentManager fragmentManager = getSupportFragmentManager();
		// A transaction can be committed only once, so at most one of the branches below may
		// match. If none match, nothing is committed and no fragment is added.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
	 
		if(screenContent instanceof CheckListScreen){
			ChecklistFragment f = new ChecklistFragment(screenContent);
			transaction.add(R.id.table_layout_content,f);
			transaction.commit();
		}
		
		if(screenContent instanceof QuizScreen){
			QuizFragment f = new QuizFragment(screenContent);
			transaction.add(R.id.table_layout_content,f);
			transaction.commit();
		}
		
		if(screenContent instanceof FlowchartScreen){
			FlowchartFragment f = new FlowchartFragment(screenContent);
			transaction.add(R.id.table_layout_content,f);
			transaction.commit();
		}
	}
	

	private void displayLinkContent() {
		List<ContentItem> links = screenContent.getLinks();
		View linkItemsContainer = findViewById(R.id.table_layout_links);
		// A null list hides the links container. An empty, non-null list still shows the heading
		// with no rows under it.
		if(links != null) {
			showTextView(R.id.additional_links_heading, screenContent.getAdditionalLinksTitle());
			for (int i = 0; i < links.size(); i++) {
				showAdditionalLink(links.get(i));	      	  
			}
		} else {
			linkItemsContainer.setVisibility(View.GONE);	  
		}
	}	
	
	private void showAdditionalLink(ContentItem contentItem) {
	
		TableLayout linkItemsContainer = (TableLayout)findViewById(R.id.table_layout_links);
		ContentLinkWithIconView linkView = new ContentLinkWithIconView();
		linkView.buildView(contentItem, this);
		linkItemsContainer.addView(linkView.getView());
	}
	
	private void displayAdditionalActivities() {
		List<ActivityItem> activities = screenContent.getAdditionalActivities();
		View additionalActivitiesContainer = findViewById(R.id.table_layout_activities);

		// A null list hides both the title and the container. Otherwise one row is added per
		// activity, in list order.
		if(activities != null) {	      
			showTextView(R.id.additionalActivitiesTitle, screenContent.getAdditionalActivitiesTitle());
			
			for (int i = 0; i < activities.size(); i++) {
				showActivityLink(activities.get(i));	      	  
			}
		} else {
			findViewById(R.id.additionalActivitiesTitle).setVisibility(View.GONE);
			additionalActivitiesContainer.setVisibility(View.GONE);		
		}
	}	
	
	private void showActivityLink(ActivityItem activityLinkItem) {		
		TableLayout additionalActivitiesContainer = (TableLayout)findViewById(R.id.table_layout_activities);
		ActivityLinkView view = new ActivityLinkView();
		view.buildView(activityLinkItem, this);
		additionalActivitiesContainer.addView(view.getView());
	}

	
	/**
	 * Loads and applies a custom font to a TextView object
	 * @param textView
	 */
	private void setupFontForText(TextView textView) {
	// Imports the font
	Typeface externalFont = Typeface.createFromAsset(getAssets(),"fonts/HelveticaNeue.ttf");  
	textView.setTypeface(externalFont);       
	}
  

	protected void displayStartText() {
		showTextView(R.id.startText, screenContent.getStartText());    
	}
	
	protected void displayEndText() {
		showTextView(R.id.endText, screenContent.getEndText());    
	}
  
    /**
     * Finds the TextView with the given id and fills it with the text, or hides it when the text is empty.
     * @param idOfTextView
     * @param textToDisplay
     */
    private void showTextView(int idOfTextView, String textToDisplay) {
        // textToDisplay must not be null. An empty string hides the view instead of setting its
        // text.
        TextView textViewToFill = (TextView)findViewById(idOfTextView);
        if (textToDisplay.equals("")) {
        	textViewToFill.setVisibility(View.GONE);
        } else {
        	textViewToFill.setText(textToDisplay);
        	setupFontForText(textViewToFill);
        }
    }
	
	
    private void attachWidgets() {
      mDrawer = Drawer.createLeftDrawer(this, R.layout.menu_drawer_content);
      tableLayout = (TableLayout)findViewById(R.id.table_layout_content);
      tableLayoutLinks = (TableLayout)findViewById(R.id.table_layout_links);
      
  	//Bookmark
	ivButtonBookmark = (ImageView) findViewById(R.id.button_fav_icon);
	ivButtonBookmark.setOnClickListener(new View.OnClickListener() {		
	  @Override
	  public void onClick(View v) {
		// isBookmark is set in onResume by checkScreenIsBookmark and updated by the add and remove
		// methods, so a click always toggles the current state.
		if(isBookmark){
			removeFromFavourites();
		}else{
			addToFavourites();			
		}
	  }
	});
    }

	/**
	 * Sets up the next button. If the current screen is the last in the menu list, the button goes back,
	 * otherwise it takes the user to the next screen.
	 * The title of the button is taken from the menu items
	 */	
    
    @SuppressWarnings("unused")
	private void initNextScreenButton(){
  		TextView btnNext = (TextView)findViewById(R.id.textView_next_btn_text);
  		// Example: with 5 slider items and this screen at index 2, nextMenuItem becomes 3. At
  		// index 4 it becomes 5, which equals the size, so it wraps to 0. If the screen id is not
  		// found, it stays 0. If the id appears twice, the later match wins.
  		int nextMenuItem = 0;
  	
  		for (int i = 0; i < sliderMenuItems.size(); i++) {
  			ActivityItem activityItem = sliderMenuItems.get(i);
  			if (activityItem.getScreenId().equalsIgnoreCase(getScreenId()))
  				{
  					nextMenuItem = i + 1;
  				}
  		}
  		System.out.println("The Menu Item = " + nextMenuItem);
  		// if this is the last in the list, loop back to the start of the list
  		if (nextMenuItem == sliderMenuItems.size()) nextMenuItem = 0; 
		// sliderMenuItems must not be empty, because index 0 may be read here.
		ActivityItem nextScreenMenuItem =  sliderMenuItems.get(nextMenuItem);
  		
		// Check if the now screen is the first one in the list (i.e. that we're looping back around to the start).
		// Then the button goes back instead of forward.
  		final boolean noNextScreen = (nextMenuItem == 0);
  		
  		btnNext.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
           		if(noNextScreen){
        			((Activity) mCtx).onBackPressed();
           		}
           		else {
        			startActivityForMenuItem(nextScreenMenuItem, mCtx, true);
           		}	
			}
		});
  		
		// The "Back to ..." label is used only when the calling screen and its id are known.
		if (noNextScreen && callingActivity != null && callingActivity.getScreenId() != null) {
			// ... if this is the last screen and we have the details of the screen we came from, display 'Back to ...'
			
			btnNext.setText(String.format("Back to %1$s", callingActivity.getTitle()));
		} else { 
			// ....otherwise display the next screen in the list	
			btnNext.setText(nextScreenMenuItem.getTitle());
		}
    }
    
    
    @Override
    public void onBackPressed() {
        // The first back press only closes the open drawer. Because the next button calls this
        // method too, it also closes the drawer rather than leaving the screen.
        if (isMenuOpen) {
        	isMenuOpen = false;
        	mDrawer.cancel();
        } else {
            finish();
        }
    }
	    
	    
	  
	  private void startWebView(String webLink) {
	        Intent i = new Intent(this, ScreenWebViewActivity.class);
	        i.putExtra("weburl", webLink);
	        startActivity(i);
	  }
	
  
    private void displayScreenContent() {
    	  List<ContentItem> contentItems = screenContent.getScreenContentItems();
    	  richTextRenderer.renderRichTextItems(contentItems, tableLayout);
    }
    
    private void displayScreenTitle() {
    	  TextView tvContentTitle = (TextView)findViewById(R.id.textView_content_title);
    	  tvContentTitle.setText(screenContent.getScreenTitle());
    }
    
	private void checkScreenIsBookmark(){
		// The database is opened and closed around each query, so no connection is held while the
		// screen is idle.
		dboFavourites = new DBOFavourites(getApplicationContext());
		dboFavourites.open();
		isBookmark = dboFavourites.checkIsUserBookmark(getScreenId());
		dboFavourites.close();
		if(isBookmark){
			ivButtonBookmark.setImageResource(R.drawable.icon_fav_selected);
		}else{
			ivButtonBookmark.setImageResource(R.drawable.icon_fav);
		}
	}   
  
	/**
	 * Adds a screen to the bookmarks list
	 */	
    private void addToFavourites(){
    	// The item is built from the intent extras, so a screen opened without extras stores null
    	// id, title and type.
    	ActivityItem menuNavItem = new ActivityItem();
    	menuNavItem.setScreenId(getScreenId());
    	menuNavItem.setTitle(screenTitle);
    	menuNavItem.setType(screenType);
    	
		dboFavourites = new DBOFavourites(getApplicationContext());
		dboFavourites.open();
		dboFavourites.createFavourite(menuNavItem);
		dboFavourites.close();
		ivButtonBookmark.setImageResource(R.drawable.icon_fav_selected);
		isBookmark = true;
		// Rebuilds the favourites menu so the drawer lists the new bookmark at once.
		generateFavouritesMenuList();
    }

	/**
	 * Removes/Deletes a bookmark
	 */	
    private void removeFromFavourites(){
		dboFavourites = new DBOFavourites(getApplicationContext());
		dboFavourites.open();
		isBookmark = dboFavourites.deleteSingleRow(getScreenId());
		dboFavourites.close();
		ivButtonBookmark.setImageResource(R.drawable.icon_fav);
		// isBookmark always ends false here, whatever deleteSingleRow returned.
		isBookmark = false;
		generateFavouritesMenuList();
    }

}
