/*
 * Adds nothing; it runs ScreenContentActivity's behaviour under its own activity class.
 */
package com.zallanor.child.seven.twelve;

public class DetailedContentActivity extends ScreenContentActivity {

}
