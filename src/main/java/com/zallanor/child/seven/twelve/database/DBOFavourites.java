/*
 * Stores bookmarked screens in the favourites table and reads them back as MenuNavGroup objects. A
 * caller opens this object to get a writable database from the helper, then inserts, checks, lists
 * or deletes rows, and finally closes it. Rows are matched by the stored screen id rather than by
 * the autoincrement key. Because the table does not require screen ids to be unique, one delete
 * can remove several rows. createFavourite and getAllFavourites both turn rows into objects
 * through cursorToMenuItem.
 */
package com.zallanor.child.seven.twelve.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zallanor.child.seven.twelve.model.ActivityItem;
import com.zallanor.child.seven.twelve.model.screen.MenuNavGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the favourites table of DatabaseConnection. open() must be called before any other method,
 * since database stays null until then.
 */
public class DBOFavourites {

	// Database fields
	private SQLiteDatabase        database;
	/**
	 * Owns the connection. Calling close() on the helper also closes the database obtained from
	 * it, so open() must run again before further queries.
	 */
	private DatabaseConnection    helper;
	/**
	 * The order of these columns fixes the indexes cursorToMenuItem reads: 0 database id, 1 screen
	 * id, 2 type, 3 name.
	 */
	private String[]              allColumns = { DatabaseConnection.COLUMN_FAVOURITES_DATABASE_ID, DatabaseConnection.COLUMN_FAVOURITES_ID, DatabaseConnection.COLUMN_FAVOURITES_TYPE, DatabaseConnection.COLUMN_FAVOURITES_NAME };
	
	public DBOFavourites(Context context) {
		helper = new DatabaseConnection(context);
	}

	public void open() throws SQLException {
		database = helper.getWritableDatabase();
	}
	
	public void close() {
		helper.close();
	}

	public MenuNavGroup createFavourite(ActivityItem menuItem) {
		ContentValues values = new ContentValues();
		values.put(DatabaseConnection.COLUMN_FAVOURITES_ID, menuItem.getScreenId());
		values.put(DatabaseConnection.COLUMN_FAVOURITES_TYPE, menuItem.getType());
		values.put(DatabaseConnection.COLUMN_FAVOURITES_NAME, menuItem.getTitle());
		long insertId = database.insert(DatabaseConnection.TABLE_FAVOURITES, null, values);
		
		// The new row is read back by the generated key returned from insert, so the result
		// carries the database id as well as the three stored values.
		Cursor cursor = database.query(DatabaseConnection.TABLE_FAVOURITES,
		    allColumns, DatabaseConnection.COLUMN_FAVOURITES_DATABASE_ID + "=" + insertId, null,
		    null, null, null);
		cursor.moveToFirst();
		MenuNavGroup newFavourite = cursorToMenuItem(cursor);
		cursor.close();
		return newFavourite;	
	}
	
	/**
	 * Removes every row whose screen id matches the item's. It returns true when at least one row
	 * was deleted, for example true when two duplicate bookmarks are both removed.
	 */
	public boolean deleteFavouriteItem(ActivityItem menuItem) {
		boolean didItDelete = false;
		String value = menuItem.getScreenId().toString();
		String[] args = new String[1];
		
		args[0] = value;

		didItDelete = database.delete(DatabaseConnection.TABLE_FAVOURITES, 
	    DatabaseConnection.COLUMN_FAVOURITES_ID + "=?", args) > 0;
		
		return didItDelete;
	}
	
	/**
	 * Same match as deleteFavouriteItem, but the screen id is passed in as a raw string.
	 */
	public boolean deleteSingleRow(String rowItem) {
		return database.delete(DatabaseConnection.TABLE_FAVOURITES, DatabaseConnection.COLUMN_FAVOURITES_ID + "=?", new String[] { String.valueOf(rowItem) }) > 0;
	}
	
	public void deleteAllFavourites() {
		database.delete(DatabaseConnection.TABLE_FAVOURITES, null, null);
	}
	
	/**
	 * Only the presence of a row matters. On an empty cursor moveToFirst leaves isAfterLast true,
	 * so the loop never runs and false is returned.
	 */
	public boolean checkIsUserBookmark(String screenUID) {
		boolean returnBool = false;
		Cursor cursor = database.query(DatabaseConnection.TABLE_FAVOURITES, allColumns,
				DatabaseConnection.COLUMN_FAVOURITES_ID + " = ?", new String[] { String.valueOf(screenUID) }, null, null, null);
    
    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      returnBool = true;
      cursor.moveToNext();
    }
    cursor.close();
		
		return returnBool;
	}
	
	/**
	 * No ordering is requested, so rows come back in whatever order SQLite yields. Each element
	 * added is a MenuNavGroup.
	 */
	public List<ActivityItem> getAllFavourites() {
		List<ActivityItem> favourites = new ArrayList<ActivityItem>();

	  Cursor cursor = database.query(DatabaseConnection.TABLE_FAVOURITES,
	      allColumns, null, null, null, null, null);

	  cursor.moveToFirst();
	  while (!cursor.isAfterLast()) {
	    MenuNavGroup menuItem = cursorToMenuItem(cursor);
	    favourites.add(menuItem);
	    cursor.moveToNext();
	  }

	  // make sure to close the cursor
	  cursor.close();
	  return favourites;
	}

	/**
	 * Reads by position, so the cursor must come from a query that used allColumns.
	 */
	private MenuNavGroup cursorToMenuItem(Cursor cursor) {
	  MenuNavGroup menuItem = new MenuNavGroup();
	  menuItem.setMenuItemDatabaseId(cursor.getLong(0));
	  menuItem.setScreenId(cursor.getString(1));
	  menuItem.setType(cursor.getString(2));
	  menuItem.setTitle(cursor.getString(3));
	  return menuItem;
	}
}
