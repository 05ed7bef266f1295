/*
 * Holds the strings that identify screen types, each written as a schema file path. AppManager and
 * AppViewFactory compare a screen's "screen_display_type" against them to pick a builder or an
 * activity.
 */
package com.zallanor.child.seven.twelve.statics;

//TODO remove constant values for mapping
public class SchemaMapper {

    public static final String MANIFEST = "/json_schema/manifest.schema.json";

    // Menu Screen Types
    public static final String HOME_ACTIVITY = "/json_schema/P01_home_screen.schema.json";
    public static final String MENU_LIST_ACTIVITY = "/json_schema/P14_navigation.schema.json";

    // Content Screen Types
    public static final String INDEX_SCREEN_ACTIVITY = "/json_schema/P02_sub_index_screen.schema.json";
    public static final String DETAILED_ACTIVITY = "/json_schema/P03_content_screen.schema.json";
    public static final String LEARNING_OUTCOMES = "/json_schema/P012_learning_outcomes_screen.schema.json";

    // Data Screen Type
    public static final String CHECKLIST_ACTIVITY = "/json_schema/P04_checklist_screen.schema.json";
    public static final String QUIZ_ACTIVITY = "/json_schema/P06_quiz_screen.schema.json";
    public static final String FLOWCHART_ACTIVITY = "/json_schema/P07_flowchart_screen.schema.json";

    // About screen
    public static final String ABOUT_ACTIVITY = "/json_schema/P13_about_screen.json";

}
