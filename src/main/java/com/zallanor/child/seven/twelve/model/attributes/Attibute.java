package com.zallanor.child.seven.twelve.model.attributes;

/**
 * Attribute is a formatting or meaning applied to a string of text.
 * 
 *
 */
public class Attibute {
}
