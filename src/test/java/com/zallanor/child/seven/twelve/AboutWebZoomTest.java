/*
 * Tests the about screen, the in-app web view and the image zoom screen by driving the app from
 * the home menu through App, which opens each next screen from the Intent that the previous one
 * started. Every test launches afresh from the splash screen. The row constants and
 * openSponsorLink tie the tests to the order of the home menu and of the about screen's link
 * table, so reordering that content breaks them.
 */
package com.zallanor.child.seven.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutWebZoomTest {

	/**
	 * Positions in the home list, where row 0 is the header: About is the last entry and
	 * Development Milestones the second.
	 */
	private static final int ABOUT = 8, MILESTONES = 2;

	private static String text(AppActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static View actionBarButton(AppActivity activity, int id) {
		// Action bar buttons live in the bar's custom view, not in the content view, so a lookup
		// on the activity would miss them.
		return activity.getSupportActionBar().getCustomView().findViewById(id);
	}

	/** Opens the about screen from the home menu and taps a sponsored link's image. */
	private static ScreenWebViewActivity openSponsorLink(int link) {
		ScreenAboutActivity about = App.openFromHome(ABOUT);
		App.tap(((ViewGroup) about.findViewById(R.id.table_layout_content)).getChildAt(link));
		return App.next(about);
	}

	private static String loadedUrl(ScreenWebViewActivity web) {
		// The WebView is the first child of the content frame, and Robolectric's shadow records
		// the last URL handed to it.
		WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(view).getLastLoadedUrl();
	}

	@Test
	public void aboutScreenShowsTitleAcknowledgementsAndLogoOpeningVendorPage() {
		ScreenAboutActivity about = App.openFromHome(ABOUT);

		assertEquals("About", text(about, R.id.textView_content_title));
		assertTrue(text(about, R.id.startText).startsWith("The Regional Practice Standards Board would like"));
		assertTrue(text(about, R.id.aboutText).startsWith("Thanks also go to Workforce Learning Partnership"));
		assertTrue(text(about, R.id.about3).startsWith("The RPSB acknowledges"));
		assertTrue(text(about, R.id.about4).startsWith("Thanks to the social work students"));
		assertTrue(text(about, R.id.about5).startsWith("Thank you also to the recent graduates"));

		App.tap(about.findViewById(R.id.learningpool_logo));
		// getNextStartedActivity returns and removes the recorded intent, so later checks see only
		// newer starts.
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.app-vendor.example/", intent.getDataString());

		// With activity checking on, Robolectric refuses intents that no registered activity
		// resolves, as on a device without a browser. The second tap must then show a toast
		// instead of throwing.
		shadowOf(about.getApplication()).checkActivities(true);
		App.tap(about.findViewById(R.id.learningpool_logo));
		assertEquals("no browser: no crash", "No app can open this link.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sponsoredLinkImageOpensItsPageInTheWebView() {
		ScreenAboutActivity about = App.openFromHome(ABOUT);
		ViewGroup links = (ViewGroup) about.findViewById(R.id.table_layout_content);
		assertEquals(2, links.getChildCount());
		assertTrue(((ImageView) links.getChildAt(0)).getDrawable() != null);

		App.tap(links.getChildAt(0));
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(ScreenWebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("https://www.example.org/sponsor", intent.getStringExtra("weburl"));
	}

	@Test
	public void webViewLoadsPageAndBackControlClosesIt() {
		ScreenWebViewActivity web = openSponsorLink(0);

		assertEquals("https://www.example.org/sponsor", loadedUrl(web));
		assertEquals(View.INVISIBLE, actionBarButton(web, R.id.imageView_btn_menu).getVisibility());
		App.tap(actionBarButton(web, R.id.layout_back_button));
		assertTrue(web.isFinishing());
	}

	@Test
	public void webViewLoadsPdfThroughTheDocumentViewer() {
		ScreenWebViewActivity web = openSponsorLink(1);

		// A PDF link is expected to be wrapped in a hosted document-viewer URL, with the PDF
		// address appended as it stands.
		assertEquals("https://docs.google.com/gview?embedded=true&url=https://www.example.org/sponsor-report.pdf", loadedUrl(web));
	}

	@Test
	public void contentImageOpensZoomScreenWithPinchZoomAndNoDrawerMenu() {
		DetailedContentActivity content = App.openFromHome(MILESTONES);
		App.tap(((ViewGroup) content.findViewById(R.id.table_layout_content)).getChildAt(4));
		// peekNextStartedActivity leaves the intent recorded, so App.next can still consume it and
		// open the zoom screen.
		assertEquals("growth_chart.png", shadowOf(content).peekNextStartedActivity().getStringExtra("image"));
		ScreenZoomingImageActivity zoom = App.next(content);

		ImageView image = (ImageView) zoom.findViewById(R.id.imageView_zooming);
		assertEquals(R.drawable.growth_chart, App.drawableId(image));
		assertEquals("PhotoViewAttacher zooms by matrix", ImageView.ScaleType.MATRIX, image.getScaleType());
		// On the zoom screen the drawer button is gone. On the web screen it is only invisible,
		// which keeps its layout space.
		assertEquals(View.GONE, actionBarButton(zoom, R.id.layout_menu_button).getVisibility());
		App.tap(actionBarButton(zoom, R.id.layout_back_button));
		assertTrue(zoom.isFinishing());
	}
}
