/*
 * Stand-in for Google Analytics v3's Tracker: it holds the values set on it and drops every hit.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

	private final Map<String, String> values = new HashMap<String, String>();

	public void set(String key, String value) {
		values.put(key, value);
	}

	/** Sends nothing: this stand-in has no analytics service behind it. */
	public void send(Map<String, String> params) {
	}
}
