/*
 * Displays one bundled drawable, named by the "image" extra, in an ImageView that
 * PhotoViewAttacher makes zoomable, then sets up the action bar with a back button.
 */
package com.zallanor.child.seven.twelve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ScreenZoomingImageActivity extends AppActivity {

	private String imageToLoad;

	private ImageView mImageView;
	private PhotoViewAttacher mAttacher;

	private ActionBar mActionBar;
    private View mCustomView;
    private LayoutInflater mInflater;
    
    private ImageView btnBack;
    private ImageView btnMenu;
    
    private LinearLayout layoutBackButton;
    private LinearLayout layoutMenuButton;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_image_activity);

		/* Obtain imageToLoad from other Activities */
		Bundle bundle = this.getIntent().getExtras();
		
		if (bundle != null) {
			imageToLoad = bundle.getString("image");
		}	

		/* Resolve the drawable from the image name without its 4-character extension */
		mImageView = (ImageView) findViewById(R.id.imageView_zooming);
		// The name's last four characters are dropped before the lookup, so "chart.png" becomes
		// "chart" and is looked up as a drawable in this app's package.
		mImageView.setImageResource(getResources().getIdentifier(
						imageToLoad.substring(0, imageToLoad.length() - 4),"drawable", getPackageName()));
		// The attacher is created after the image is set, and wires pinch and zoom gestures onto
		// mImageView.
		mAttacher = new PhotoViewAttacher(mImageView);
		
        // No drawer menu: this screen creates no drawer and is given no manifest.
        boolean enableSliderMenu = false;
        boolean enableBackButton = true;
		initActionBar(enableSliderMenu, enableBackButton);
	}
}
