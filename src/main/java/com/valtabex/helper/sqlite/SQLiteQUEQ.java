/*
 * Keeps a local SQLite table of queue entries the customer has visited, each row holding the visit
 * time and queue details as text plus an integer queue id. The constructor sets the shared static
 * helper, and open() or any query or delete method sets the shared static database handle that the
 * insert, query and delete methods act on. Because both handles are static, every instance shares
 * them, and a later constructor call replaces the helper for all instances. Query methods return
 * cursors already moved to their first row, and close() releases both the direct handle and the
 * helper.
 */
package com.valtabex.helper.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.sql.SQLException;

/**
 * Helper class สำหรับเก็บเวลา Queq ที่เข้าใช้งานล่าสุด
 */
public class SQLiteQUEQ {

	public static final String KEY_ID = "id";
	public static final String KEY_TIME = "time";
	public static final String KEY_QUEUE_NUMBER = "queue_number";
	public static final String KEY_QUEUE_SHOP = "queue_shop";
	public static final String KEY_QUEUE_NUMBER_OF_WATING = "number_of_wating";
	public static final String KEY_QUEUE_WAIT_SECONDS = "wait_seconds";
	public static final String KEY_QUEUE_DATETIME = "queue_datetime";
	public static final String KEY_QUEUE_LOCATION_NAME = "locationName";
	public static final String KEY_QUEUE_PICTURE_URL = "picture_url";
	public static final String KEY_QUEUE_BROAD_TOKEN = "broad_token";
	public static final String KEY_QUEUE_ID = "queue_id";
	private final Context context;

	/**
	 * Shared by all instances; every method except insertUsername and close reassigns it before
	 * use.
	 */
	private static SQLiteDatabase db;
	private static DatabaseHelper DBHelper;

	private static final String DATABASE_NAME = "queq.db";
	private static final String DATABASE_TABLE_TIME = "tbTime";
	private static final int DATABASE_VERSION = 3;

	/**
	 * The table is created without queue_id; that column comes only from the ALTER statement
	 * below, so every creation path must also run that statement.
	 */
	private static final String DATABASE_CREATE_TIME = "CREATE TABLE IF NOT EXISTS "
			+ DATABASE_TABLE_TIME
			+ " ("
			+ KEY_ID
			+ " INTEGER PRIMARY Key autoincrement, "
			+ KEY_TIME
			+ " TEXT, "
			+ KEY_QUEUE_NUMBER
			+ " TEXT, "
			+ KEY_QUEUE_SHOP
			+ " TEXT, "
			+ KEY_QUEUE_NUMBER_OF_WATING
			+ " TEXT, "
			+ KEY_QUEUE_WAIT_SECONDS
			+ " TEXT, "
			+ KEY_QUEUE_DATETIME
			+ " TEXT, "
			+ KEY_QUEUE_LOCATION_NAME
			+ " TEXT, "
			+ KEY_QUEUE_PICTURE_URL
			+ " TEXT, "
			+ KEY_QUEUE_BROAD_TOKEN + " TEXT);";

	/**
	 * Runs on a fresh install right after the create statement and again on any version upgrade,
	 * adding queue_id as an INTEGER column.
	 */
	private static final String DATABASE_UPDATE_TIME = "ALTER TABLE "
			+ DATABASE_TABLE_TIME + " ADD COLUMN " + KEY_QUEUE_ID
			+ " INTEGER;";

	public SQLiteQUEQ(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE_TIME);
			db.execSQL(DATABASE_UPDATE_TIME);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL(DATABASE_UPDATE_TIME);
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
		}

	}

	// ---creates the time table---
	public void create() {
		// Getting the writable database through the helper first lets it run onCreate or
		// onUpgrade. Because of IF NOT EXISTS, the extra create does nothing when the table
		// already exists.
		db = DBHelper.getWritableDatabase();
		db.execSQL(DATABASE_CREATE_TIME);
	}

	/**
	 * Relies on the helper set by an earlier constructor call; if no instance was ever built,
	 * DBHelper is null and this call throws a NullPointerException.
	 */
	public static void deleteDatabase() {
		db = DBHelper.getWritableDatabase();
		SQLiteDatabase.deleteDatabase(new File(
				"/item/item/com.valtabex.queqcustomer/databases/" + DATABASE_NAME));
	}

	public void open() {
		db = DBHelper.getWritableDatabase();
		// The helper keeps its own handle open while db is replaced by a second handle on the file
		// at this fixed path; close() releases both.
		db = SQLiteDatabase.openDatabase(
				"/item/item/com.valtabex.queqcustomer/databases/" + DATABASE_NAME,
				null, SQLiteDatabase.OPEN_READWRITE);
		DBHelper.onOpen(db);
	}

	public void open1() throws SQLException {
		db = DBHelper.getWritableDatabase();
		db = SQLiteDatabase.openDatabase(
				"/item/item/com.valtabex.queqcustomer/databases/" + DATABASE_NAME,
				null, SQLiteDatabase.OPEN_READWRITE);
		DBHelper.onOpen(db);
	}

	// ---closes the database---
	public void close() {
		if (db != null && db.isOpen()) {
			db.close();
		}
		DBHelper.close();
	}

	public long insertUsername(String time, String queue_number,
			String queue_shop, String queue_no_of_wating,
			String queue_wait_seconds, String queue_datetime,
			String locationName, String picture_url, String broad_token,
			int queue_id) {
		// Uses the shared db as an earlier call left it, so open() or another method must have set
		// it first. insert returns the new row id, or -1 on failure.
		DBHelper.onOpen(db);
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_TIME, time);
		initialValues.put(KEY_QUEUE_NUMBER, queue_number);
		initialValues.put(KEY_QUEUE_SHOP, queue_shop);
		initialValues.put(KEY_QUEUE_NUMBER_OF_WATING, queue_no_of_wating);
		initialValues.put(KEY_QUEUE_WAIT_SECONDS, queue_wait_seconds);
		initialValues.put(KEY_QUEUE_DATETIME, queue_datetime);
		initialValues.put(KEY_QUEUE_LOCATION_NAME, locationName);
		initialValues.put(KEY_QUEUE_PICTURE_URL, picture_url);
		initialValues.put(KEY_QUEUE_BROAD_TOKEN, broad_token);
		initialValues.put(KEY_QUEUE_ID, queue_id);
		return db.insert(DATABASE_TABLE_TIME, null, initialValues);
	}

	// ---deletes a particular row by id---
	public int deleteTime(int id) {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		// The id is quoted into the SQL text, and the INTEGER affinity of the id column turns '5'
		// into 5 for the comparison. Returns the number of rows deleted.
		return db.delete(DATABASE_TABLE_TIME,
				KEY_ID + "='" + id + "'", null);
	}

	// ---deletes all rows---
	public int deleteAllUsername() {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		// A null where clause removes every row and returns how many were deleted.
		return db.delete(DATABASE_TABLE_TIME, null, null);
	}

	// ---retrieves all rows---
	public Cursor getAllUsername() {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		return db.query(DATABASE_TABLE_TIME, new String[] { KEY_ID, KEY_TIME,
				KEY_QUEUE_NUMBER, KEY_QUEUE_SHOP, KEY_QUEUE_NUMBER_OF_WATING,
				KEY_QUEUE_WAIT_SECONDS, KEY_QUEUE_DATETIME,
				KEY_QUEUE_LOCATION_NAME, KEY_QUEUE_PICTURE_URL,
				KEY_QUEUE_BROAD_TOKEN, KEY_QUEUE_ID }, null,
				null, null, null, null);
	}

	// ---retrieves the rows with the given time---
	public Cursor getUsername(String time) throws SQLException {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		Cursor mCursor = db.query(true, DATABASE_TABLE_TIME, new String[] {
				KEY_ID, KEY_TIME, KEY_QUEUE_NUMBER, KEY_QUEUE_SHOP,
				KEY_QUEUE_NUMBER_OF_WATING, KEY_QUEUE_WAIT_SECONDS,
				KEY_QUEUE_DATETIME, KEY_QUEUE_LOCATION_NAME,
				KEY_QUEUE_PICTURE_URL, KEY_QUEUE_BROAD_TOKEN, KEY_QUEUE_ID },
				KEY_TIME + "=?", new String[] { String.valueOf(time) },
				null, null, null, null);
		// On an empty result moveToFirst returns false, so callers must check the cursor's count
		// before reading any columns.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	// ---retrieves the rows with a time up to the given one---
	public Cursor getTime(String time) throws SQLException {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		// time is a TEXT column bound as a string, so <= compares character by character. For
		// example, "09:30" <= "10:00" is true, but "9:30" <= "10:00" is false because '9' sorts
		// after '1'.
		Cursor mCursor = db.query(true, DATABASE_TABLE_TIME, new String[] {
				KEY_ID, KEY_TIME, KEY_QUEUE_NUMBER, KEY_QUEUE_SHOP,
				KEY_QUEUE_NUMBER_OF_WATING, KEY_QUEUE_WAIT_SECONDS,
				KEY_QUEUE_DATETIME, KEY_QUEUE_LOCATION_NAME,
				KEY_QUEUE_PICTURE_URL, KEY_QUEUE_BROAD_TOKEN, KEY_QUEUE_ID },
				KEY_TIME + "<=?", new String[] { String.valueOf(time) },
				null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	// ---retrieves the rows with the given queue id---
	public Cursor getQueqeByQID(String qid) throws SQLException {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		// qid is bound as text against the INTEGER queue_id column, whose affinity lets "42" match
		// a stored 42.
		Cursor mCursor = db.query(true, DATABASE_TABLE_TIME, new String[] {
				KEY_ID, KEY_TIME, KEY_QUEUE_NUMBER, KEY_QUEUE_SHOP,
				KEY_QUEUE_NUMBER_OF_WATING, KEY_QUEUE_WAIT_SECONDS,
				KEY_QUEUE_DATETIME, KEY_QUEUE_LOCATION_NAME,
				KEY_QUEUE_PICTURE_URL, KEY_QUEUE_BROAD_TOKEN, KEY_QUEUE_ID },
				KEY_QUEUE_ID + "=?", new String[] { String.valueOf(qid) },
				null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	public int deleteQueqeByQID(String qid) throws SQLException {
		DBHelper.onOpen(db);
		db = DBHelper.getWritableDatabase();
		// Matches rows the same way getQueqeByQID does and returns the number of rows removed.
		return db.delete(DATABASE_TABLE_TIME, KEY_QUEUE_ID
				+ "=?", new String[] { String.valueOf(qid) });
	}
}
