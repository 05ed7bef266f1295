/*
 * Maps a screen type string to the AppActivity subclass that displays it, and builds the Intent
 * that launches it. getIntentForMenuItem calls getActivityOfType only to learn the class. The
 * screen id, type, title, manifest and previous item travel as Intent extras.
 */
package com.zallanor.child.seven.twelve.service;

import android.content.Context;
import android.content.Intent;

import com.zallanor.child.seven.twelve.AppActivity;
import com.zallanor.child.seven.twelve.DetailedContentActivity;
import com.zallanor.child.seven.twelve.LearningOutcomesContentActivity;
import com.zallanor.child.seven.twelve.ScreenAboutActivity;
import com.zallanor.child.seven.twelve.ScreenContentActivity;
import com.zallanor.child.seven.twelve.ScreenGroupedIndexActivity;
import com.zallanor.child.seven.twelve.ScreenHomeActivity;
import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.ManifestScreen;
import com.zallanor.child.seven.twelve.statics.SchemaMapper;

public class AppViewFactory {

    /**
     * Menu-list types keep the base AppActivity, and types not listed, such as the checklist, quiz
     * or flowchart paths, fall back to ScreenContentActivity. The learning-outcomes and about
     * types are compared with equals, so their case must match exactly, unlike the others. For
     * example, "/JSON_SCHEMA/P13_ABOUT_SCREEN.JSON" misses the about branch and yields
     * ScreenContentActivity.
     */
    public static AppActivity getActivityOfType(String type, String screenUID) {
        AppActivity appActivity = new AppActivity();

        if (type.equalsIgnoreCase(SchemaMapper.HOME_ACTIVITY)) {
            appActivity = new ScreenHomeActivity();
        } else if (!type.equalsIgnoreCase(SchemaMapper.MENU_LIST_ACTIVITY)) { // We don't do menu lists here
            if (type.equalsIgnoreCase(SchemaMapper.INDEX_SCREEN_ACTIVITY)) {
                appActivity = new ScreenGroupedIndexActivity();
            } else if (type.equalsIgnoreCase(SchemaMapper.DETAILED_ACTIVITY)) {
                appActivity = new DetailedContentActivity();
            } else if(type.equals(SchemaMapper.LEARNING_OUTCOMES)) {
                appActivity = new LearningOutcomesContentActivity();
            } else if(type.equals(SchemaMapper.ABOUT_ACTIVITY)) {
                appActivity = new ScreenAboutActivity();
            } else {
                appActivity = new ScreenContentActivity();
            }
        }
        appActivity.setScreenId(screenUID);
        return appActivity;
    }

    /**
     * The type, id and title all come from linkItem. activityItem is only passed along as
     * "previousActivity" and need not be the same item.
     */
    public static Intent getIntentForMenuItem(ActivityItem linkItem, Context ctx, ManifestScreen manifestScreen, boolean clearBackStack, ActivityItem activityItem) {
        // Get the activity
        AppActivity activity = getActivityOfType(linkItem.getType(), linkItem.getScreenId());

        // The activity instance built above is discarded; only its class is used, so the screen id
        // set on it does not reach the launched activity except through the "screenID" extra.
        Intent mainIntent = new Intent(ctx, activity.getClass());
        mainIntent.putExtra("menuType", linkItem.getType());
        mainIntent.putExtra("screenID", linkItem.getScreenId());
        mainIntent.putExtra("screenTitle", linkItem.getTitle());
        mainIntent.putExtra("manifest", manifestScreen);
        mainIntent.putExtra("previousActivity", activityItem);
        if(clearBackStack){
            // FLAG_CLEAR_TOP clears the state up to this point, in order to return to home
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return mainIntent;
    }
}
