/*
 * Stand-in for Google Analytics v3's Tracker: it takes the values and hits the app gives it and
 * drops them, as there is no analytics service behind it.
 */
package com.google.analytics.tracking.android;

import java.util.Map;

public class Tracker {

	public void set(String key, String value) {
	}

	public void send(Map<String, String> params) {
	}
}
