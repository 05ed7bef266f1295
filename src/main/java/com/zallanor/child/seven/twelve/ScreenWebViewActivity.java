/*
 * Shows one web address, passed in the launching intent's "weburl" extra, full screen in a WebView
 * under an action bar whose custom layout offers only a back button. onCreate reads the address,
 * sets up the bar, then loads the page. Addresses containing ".pdf" are routed through the Google
 * Docs viewer first.
 */
package com.zallanor.child.seven.twelve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;

public class ScreenWebViewActivity extends AppActivity {
	
	private String webURL;
	
	private ImageView btnBack;
	private ImageView btnMenu;
	
	private LinearLayout layoutBackButton;
    private LinearLayout layoutMenuButton;
    
    private ActionBar mActionBar;
	private View mCustomView;
	private LayoutInflater mInflater;
	
	@SuppressLint("SetJavaScriptEnabled") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // The address arrives as the "weburl" string extra; with no extras at all, webURL is left
        // unset.
        Bundle bundle = this.getIntent().getExtras();
		
		if (bundle != null) {
			webURL = bundle.getString("weburl");
		}
		
		initActionBar();
		
		// The WebView is created in code and becomes the whole content view, so this screen uses
		// no layout file.
		WebView webview = new WebView(this);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setAllowFileAccess(true);
		setContentView(webview);
		
		System.out.println(webURL);
		
		/* Open a PDF document */
		if(webURL.contains(".pdf")){
			// Any address containing ".pdf" anywhere, such as one ending in guide.pdf, is appended
			// to the Google Docs viewer address, so the document is shown as an embedded page
			// rather than loaded directly.
			webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + webURL);
		}else{
			webview.loadUrl(webURL);
		}
	}
	
	/**
	 * Replaces the default bar contents with the inflated actionbar_layout: home icon and title
	 * are hidden, the back image is shown, and tapping the back area finishes this activity.
	 */
	private void initActionBar() {
		/* Action Bar Declaration and Settings */
		mActionBar = getSupportActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
        
		/* Custom Action Bar View Declaration and Inflation */
        mInflater = LayoutInflater.from(this);
        mCustomView = mInflater.inflate(R.layout.actionbar_layout, null);
        
        
        layoutBackButton = (LinearLayout) mCustomView.findViewById(R.id.layout_back_button);
        layoutMenuButton = (LinearLayout) mCustomView.findViewById(R.id.layout_menu_button);
        
        btnBack = (ImageView) mCustomView.findViewById(R.id.imageView_btn_back);
        btnBack.setVisibility(View.VISIBLE);
        
        btnMenu = (ImageView) mCustomView.findViewById(R.id.imageView_btn_menu);
        // The menu icon is hidden but still keeps its space in the bar.
        btnMenu.setVisibility(View.INVISIBLE);
        
		layoutBackButton.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        ScreenWebViewActivity.this.finish();
		    }
		});

        // The custom view is attached first and then enabled, so the bar displays it in place of
        // the hidden home and title.
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);
	}	
}
