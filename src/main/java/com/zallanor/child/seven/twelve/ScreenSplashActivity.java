package com.zallanor.child.seven.twelve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;
import com.zallanor.child.seven.twelve.service.AppManager;
import com.zallanor.child.seven.twelve.service.AppViewFactory;

/**
 * This class is responsible for displaying the application splash screen
 * @see Activity
 */
public class ScreenSplashActivity extends Activity {
	// Set the duration of the splash screen
	private static final int SPLASH_DISPLAY_TIME = 2000;
	private final Handler mHandler = new Handler();

  /**
   * Delay in milliseconds, as used by postDelayed: 2000 ms keeps the splash up for 2 seconds.
   */
  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_splash_activity);
		/* mHandler starts the home screen activity 
		 * and closes the Splash-Screen after SPLASH_DISPLAY_TIME.*/
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
                // The manifest is loaded only after the delay, on the main thread.
                AppManager appManager = new AppManager();
                ManifestScreen manifestScreen = (ManifestScreen)appManager.getContentsFromFile(getApplicationContext(), "manifest");
                
                //render correct launch screen
                AppActivity activity = AppViewFactory.getActivityOfType(manifestScreen.getHomeScreenType(), manifestScreen.getHomeScreenID());
								
                /* Create an intent that will start the home screen activity. */
				Intent mainIntent = new Intent(ScreenSplashActivity.this, activity.getClass());	
				// Read back in ScreenHomeActivity with getParcelable("manifest"), so the key must
				// match.
				mainIntent.putExtra("manifest", manifestScreen);
				// The factory's instance is used only for its class and screen id; the launched
				// activity is a new instance.
				mainIntent.putExtra("screenID", activity.getScreenId());
				ScreenSplashActivity.this.startActivity(mainIntent);
				
				// Finished so that pressing back on the home screen does not return to the splash.
				ScreenSplashActivity.this.finish();
			}
		}, SPLASH_DISPLAY_TIME);
	}

	/** Leaving the splash (back) before the delay ends opens no home screen. */
	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
