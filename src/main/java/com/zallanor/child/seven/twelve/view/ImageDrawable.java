package com.zallanor.child.seven.twelve.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * A utility class to hold application wide methods to retrieve drawables and
 * files.
 * 
 **/
public class ImageDrawable {
	/**
	 * Obtain a drawable from the application's assets.
	 * 
	 * @param url
	 *            the path of the required drawable within the assets.
	 * @return the drawable resource if it can be found, otherwise null.
	 **/
	public static Drawable getImageAsDrawableFromUrl(String url, Context ctx) {
		// Returns null when the asset cannot be opened. Callers such as setImageDrawable then show
		// no image.
		Drawable d = null;
		try {

			// The path is relative to the assets folder, not a web address.
			InputStream is = ctx.getAssets().open(url);
			d = Drawable.createFromStream(is, null);
			is.close();

		} catch (IOException e) {
			// missing asset: fall through and return null
		}

		return d;
	}

}
