/*
 * Defines the single favourites table and lets SQLiteOpenHelper create it the first time the
 * database is opened. Any change of version runs onUpgrade, which drops and recreates the table,
 * so stored favourites are lost. emptyDatabase performs the same drop and create on demand.
 */
package com.zallanor.child.seven.twelve.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseConnection extends SQLiteOpenHelper {

  public static final String TABLE_FAVOURITES = "favourites";
  public static final String COLUMN_FAVOURITES_DATABASE_ID = "favourites_db_id";
  public static final String COLUMN_FAVOURITES_ID = "favourites_id";
  public static final String COLUMN_FAVOURITES_TYPE = "favourites_type";
  public static final String COLUMN_FAVOURITES_NAME = "favourites_name";

  private static final String DATABASE_NAME = "childmindingseventwelve.db";
  /**
   * Changing this number makes the next open call onUpgrade, which wipes every saved favourite.
   */
  private static final int DATABASE_VERSION = 5;
  
  /**
   * Only the database id is a key. The screen id column has no unique constraint, so the same
   * screen can be stored more than once.
   */
  private static final String DATABASE_CREATE_FAVOURITES_TABLE = 
      "create table "
      + TABLE_FAVOURITES + "(" 
      + COLUMN_FAVOURITES_DATABASE_ID + " integer primary key autoincrement, " 
      + COLUMN_FAVOURITES_ID + " text, "
      + COLUMN_FAVOURITES_TYPE + " text, "
      + COLUMN_FAVOURITES_NAME + " text);";

  public DatabaseConnection(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(DATABASE_CREATE_FAVOURITES_TABLE);
  }
  
  /**
   * Purge all the tables.
   * @param db
   */
  private void dropAllTables(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(DatabaseConnection.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    dropAllTables(db);
    onCreate(db);
    
  }
  
  /**
   * Empty the entire database
   */
  public void emptyDatabase() {
    // Getting the writable database may itself run onCreate or onUpgrade before the drop below
    // takes place.
    SQLiteDatabase db = this.getWritableDatabase();
    dropAllTables(db);
    onCreate(db);
  }
}
