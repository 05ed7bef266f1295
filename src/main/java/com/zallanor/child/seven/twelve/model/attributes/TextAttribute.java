/*
 * Empty class with no fields or methods; it only declares a type.
 */
package com.zallanor.child.seven.twelve.model.attributes;

public class TextAttribute {
}
