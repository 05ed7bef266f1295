package com.zallanor.child.seven.twelve.model.richtextitem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base class holding common pieces of functionality required by textual elements of CMS frontdoor content
 * Mainly to do with stating where and how the content should be formatted
 *
 */
public class AttributedContentItem implements ContentItem {

		
	/**
	 * Null until initialiseAttributes or setAttributes runs, which is why subclasses check for
	 * null before reading it.
	 */
	protected List<ContentAttribute> mAttributes;
			
	public AttributedContentItem() {
		 
	}
	
	public AttributedContentItem(List<ContentText> inputText, List<ContentImage> contentAttributes, List<ContentLink> links) {
		
	}
	

	public List<ContentAttribute> getAttributes() {
		return mAttributes;
	}

	public void setAttributes(List<ContentAttribute> attributeList) {
		mAttributes = attributeList;
	}

	// Create our attributes from the incoming JSON that our parent knows about
	public void initialiseAttributes(JSONArray attributes) {

		// Each call builds a new list, so attributes from an earlier call are dropped rather than
		// merged.
		mAttributes = new ArrayList<ContentAttribute>();
		for (int i = 0; i < attributes.length(); i++) {
			JSONObject attribute = attributes.optJSONObject(i);
			// Every entry must be an object whose format, upper-cased, names a StyleFormat; "bold"
			// becomes BOLD. A missing start or length becomes 0.
			mAttributes.add(new ContentAttribute(
					ContentAttribute.StyleFormat.valueOf(attribute.optString("format","").toUpperCase()),
					attribute.optInt("start", 0),
					attribute.optInt("length", 0)));
		}
	}
}
