/*
 * Turns a JSON array of typed rich-text entries into an ordered list of ContentItem objects, one
 * loop pass per element. Each element must hold a "type" string and a "content" object. The type,
 * matched case-insensitively, picks which model class is filled from the content's fields, and
 * "activity" entries are handed to ActivityItemParser. Entries with any other type are skipped
 * silently, while a missing required key throws JSONException out of the whole call, so no partial
 * list is returned.
 */
package com.zallanor.child.seven.twelve.parser.builder;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentHeading;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentImage;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentItem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentLink;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentListitem;
import com.zallanor.child.seven.twelve.model.richtextitem.ContentText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RichTextParser {

    /**
     * Returns null rather than an empty list for a null array, so callers must tell the two apart;
     * an empty array yields an empty list.
     */
    public static List<ContentItem> parse(JSONArray jsonArrayContents) throws JSONException {
        if (jsonArrayContents == null) {
            return null;
        }
        List<ContentItem> contentItems = new ArrayList<>();
        for (int i = 0; i < jsonArrayContents.length(); i++) {
            JSONObject jsonObject = jsonArrayContents.getJSONObject(i);
            String contentType = jsonObject.getString("type");
            // This is read before the type is examined, so even an entry of an unrecognized type
            // throws if it lacks a "content" object.
            JSONObject jsonContentItem = jsonObject.getJSONObject("content");

            if (contentType.equalsIgnoreCase("text")) {
                ContentText contentText = new ContentText();
                contentText.setRawTextItem(jsonContentItem.getString("text"));
                // Text, list items, links and headings all require an "attributes" array in their
                // content; images and activities do not.
                contentText.initialiseAttributes(jsonContentItem.getJSONArray("attributes"));
                contentItems.add(contentText);
            } else if (contentType.equalsIgnoreCase("image")) {
                ContentImage contentImage = new ContentImage();
                // The value stored as the image URL is taken straight from "image_name", with no
                // path or prefix added.
                contentImage.setImageURL(jsonContentItem.getString("image_name"));
                contentItems.add(contentImage);

            } else if (contentType.equalsIgnoreCase("listitem")) {
                ContentListitem contentListitem = new ContentListitem();
                contentListitem.setRawTextItem(jsonContentItem.getString("text"));
                contentListitem.initialiseAttributes(jsonContentItem.getJSONArray("attributes"));
                contentItems.add(contentListitem);

            } else if (contentType.equalsIgnoreCase("link")) {
                ContentLink contentLink = new ContentLink();
                contentLink.setLinkText(jsonContentItem.getString("link_text"));
                contentLink.initialiseAttributes(jsonContentItem.getJSONArray("attributes"));
                contentLink.setLinkHref(jsonContentItem.getString("href"));
                // Every link parsed here is marked as type "html"; the JSON content is not
                // consulted for it.
                contentLink.setLinkType("html");
                contentItems.add(contentLink);

            } else if (contentType.equalsIgnoreCase("activity")) {
                // The result goes into a ContentItem list, so ActivityItem is assignable to
                // ContentItem.
                ActivityItem activityItem = ActivityItemParser.parse(jsonContentItem);
                contentItems.add(activityItem);

            }else if (contentType.equalsIgnoreCase("heading")) {
                ContentHeading contentHeading = new ContentHeading();
                contentHeading.setRawTextItem(jsonContentItem.getString("text"));
                contentHeading.initialiseAttributes(jsonContentItem.getJSONArray("attributes"));
                contentItems.add(contentHeading);

            }
        }

        return contentItems;
    }
}
