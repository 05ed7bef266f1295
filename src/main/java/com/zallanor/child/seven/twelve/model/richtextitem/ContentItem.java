package com.zallanor.child.seven.twelve.model.richtextitem;

/**
* Marker interface
* 
*
*/
public interface ContentItem {

}
