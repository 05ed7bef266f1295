/*
 * Builds the About screen. onCreate reads the menu type, screen id and title from the launching
 * Intent, looks up the drawer and content table, and loads the screen content. It then fills the
 * slider menu, the title, five fixed acknowledgement texts and a row of sponsor link images, and
 * sets up the action bar. onStart sends an analytics screen view, and onResume rebuilds the
 * favourites menu each time the screen returns to the foreground. attachWidgets has to run before
 * displayAboutText, because that method adds rows to the tableLayout that attachWidgets finds.
 */
package com.zallanor.child.seven.twelve;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.screen.Screen;
import com.zallanor.child.seven.twelve.view.ContentAboutLinkView;
import com.zallanor.child.seven.twelve.view.ContentLinkInlineView;

import java.util.List;

import pl.verdigo.libraries.drawer.Drawer;

public class ScreenAboutActivity extends AppActivity{

	Context mCtx;
	private Screen screen;	
	private String screenType;
	private String screenTitle;
	private static final String SCREEN_LABEL = "About Screen";

	
	protected TableLayout tableLayout;
	/**
	 * Created with this activity as its Context; the field initialiser runs before onCreate, and
	 * the renderer only stores the reference at that point.
	 */
	protected final RichTextRenderer	richTextRenderer = new RichTextRenderer(this);

	private String menuUID = "course_outline";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_about_activity);
		mCtx = this;
		
	    // get data about the screen from intent
		Bundle b = getIntent().getExtras(); 		
		// Without extras, the three values stay null and setScreenId is never called.
		if (b != null){
			screenType = b.getString("menuType"); 				
			setScreenId(b.getString("screenID")); 			
			screenTitle = b.getString("screenTitle"); 	
		}
		attachWidgets();
		fetchScreenContent();
		generateMainSliderMenuList();		
		displayScreenTitle();
		displayStartText();
		displayAboutText();
		initActionBar(true, true);
	}
	
	public void onStart() {
		super.onStart();

		// Start initialising the tracker for analytics		
		
		// May return an existing tracker with this trackingId. By default, the
		// tracker only lasts for the lifetime of your application process.
		Tracker mTracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		// "&cd" is the Google Analytics screen-name parameter, and it applies to every later hit
		// sent through this tracker.
		mTracker.set("&cd",  "Android - About Screen");
		
	    // Sends one app-view hit per onStart, tagged with custom dimension 1 set to "Premium".
	    mTracker.send(MapBuilder.createAppView()
	            .set(Fields.customDimension(1), "Premium").build());
		
	}
	
	@Override
	protected void onResume(){
		super.onResume();	
		// Runs on every resume, not only on create, so favourites changed on other screens appear
		// when the user comes back.
		generateFavouritesMenuList();	
	}

	private void attachWidgets() {
		// mDrawer is inherited; the drawer is built from the menu_drawer_content layout before
		// onCreate generates the menus.
		mDrawer = Drawer.createLeftDrawer(this, R.layout.menu_drawer_content); 
		tableLayout = (TableLayout) findViewById(R.id.table_layout_content);		
		
		ImageView imageViewLearningpoolLogo = (ImageView) findViewById(R.id.learningpool_logo);		
        imageViewLearningpoolLogo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the vendor's home page through the same helper that inline content links
				// use.
				ContentLinkInlineView.openLink(ScreenAboutActivity.this, "http://www.app-vendor.example/");
			}
		});	
	
	}	
	
	
/**
 * Shows the title held in screenContent, not the screenTitle extra read in onCreate.
 */
private void displayScreenTitle() {		
	TextView tvContentTitle = (TextView) findViewById(R.id.textView_content_title);			
	tvContentTitle.setText(screenContent.getScreenTitle());
}
	
	
	
		
	// inserts text programmatically
		protected void displayStartText() {				
			
			// fill text of introPart			
			((TextView) findViewById(R.id.startText)).setText(
					"The Regional Practice Standards Board would like to extend thanks to the " +
							"DOHW and NSCB who have funded this App and have made it possible " +
							"for this learning on child development to be available to inform practice " +
							"across social work and early years.");
			
			// fill text of how to start text
			((TextView) findViewById(R.id.aboutText)).setText(
					"Thanks also go to Workforce Learning Partnership for initiating this project and " +
							"supported the Regional Practice Standards Board to make this a reality");
			
			((TextView) findViewById(R.id.about3)).setText(
					"The RPSB acknowledges that the authorship and intellectual copyright belong " +
							"to the Social Work Departments at Eastfield University and " +
							"Westbrook University through both authors, Dr Jane Doe and Professor John Roe.");
			
			((TextView) findViewById(R.id.about4)).setText(
					"Thanks to the social work students from WBU and EFU who provided ideas " +
							"and feedback on the development of the App content.");
			
			((TextView) findViewById(R.id.about5)).setText(
					"Thank you also to the recent graduates from both institutions, who informed " +
							"the team of how the App could be used pragmatically within social " +
							"work practice. A very special thanks to members of the \"Child Development " +
							"App Steering Group\" convened by the RPSB. The input from the social work and " +
							"early year's professionals within the group was expert and insightful and " +
							"ultimately shaped the App content and style.");
			
		}
	
	/**
	 * Shows each sponsored link as its full-width image; a tap opens the link in the web view.
	 */
	protected void displayAboutText() {
		// getLinks must not return null. An empty list leaves the table without link rows, and
		// each link view is appended after any rows already in the table.
		List<ContentItem> links = screenContent.getLinks();
		for (int i = 0; i < links.size(); i++) {
			ContentAboutLinkView linkView = new ContentAboutLinkView();
			linkView.buildView(links.get(i), this);
			tableLayout.addView(linkView.getView());
		}
	}
		
	/**
	 * An empty string hides the view with GONE so it takes no layout space; any other string is
	 * set as the text and gets the custom font. A null string throws NullPointerException at
	 * equals.
	 */
	private void showTextView(int idOfTextView, String textToDisplay) {
		TextView textViewToFill = (TextView) findViewById(idOfTextView);
		if (textToDisplay.equals("")) textViewToFill.setVisibility(View.GONE);
		else {
			textViewToFill.setText(textToDisplay);
			setupFontForText(textViewToFill);
		};
	}
		
	private void setupFontForText(TextView textView){
		// A new Typeface is created from the asset on every call, and the font file must be
		// present under assets/fonts.
		Typeface externalFont=Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue.ttf");
		textView.setTypeface(externalFont);
	}
	
}
