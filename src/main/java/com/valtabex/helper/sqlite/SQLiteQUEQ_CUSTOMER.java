package com.valtabex.helper.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Serializable;

/**
 * Helper class สำหรับเก็บ beacon ของร้าน: one Major row per shop beacon group (its name) and one
 * Minor row per beacon (shop token and location, whether its welcome notification is showing and
 * until when). The rows travel in Intents, so they are Serializable.
 */
public class SQLiteQUEQ_CUSTOMER {

	private static final String DATABASE_NAME = "queq_customer.db";
	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_MAJOR = "tbMajor";
	public static final String TABLE_MINOR = "tbMinor";

	public static final String KEY_MAJOR_ID = "major_id";
	public static final String KEY_MINOR_ID = "minor_id";
	public static final String KEY_BOARD_NAME = "board_name";
	public static final String KEY_BOARD_TOKEN = "board_token";
	public static final String KEY_BOARD_LOCATION = "board_location";
	public static final String KEY_DATE_TIME = "date_time";
	public static final String KEY_IS_SHOW_NOTIF = "is_show_notif";

	private static final String CREATE_MAJOR = "CREATE TABLE IF NOT EXISTS " + TABLE_MAJOR + " ("
			+ KEY_MAJOR_ID + " INTEGER PRIMARY KEY, "
			+ KEY_BOARD_NAME + " TEXT);";

	private static final String CREATE_MINOR = "CREATE TABLE IF NOT EXISTS " + TABLE_MINOR + " ("
			+ KEY_MAJOR_ID + " INTEGER, "
			+ KEY_MINOR_ID + " INTEGER, "
			+ KEY_BOARD_TOKEN + " TEXT, "
			+ KEY_BOARD_LOCATION + " TEXT, "
			+ KEY_DATE_TIME + " TEXT, "
			+ KEY_IS_SHOW_NOTIF + " INTEGER DEFAULT 0, "
			+ "PRIMARY KEY (" + KEY_MAJOR_ID + ", " + KEY_MINOR_ID + "));";

	/**
	 * One open helper for the process: the beacon service makes a new SQLiteQUEQ_CUSTOMER for
	 * every statement, every second, and they all share this connection.
	 */
	private static DatabaseHelper DBHelper;
	private static Context DBContext;

	public SQLiteQUEQ_CUSTOMER(Context context) {
		Context application = context.getApplicationContext();
		synchronized (SQLiteQUEQ_CUSTOMER.class) {
			if (DBHelper == null || DBContext != application) {
				DBHelper = new DatabaseHelper(application);
				DBContext = application;
			}
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_MAJOR);
			db.execSQL(CREATE_MINOR);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MAJOR);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MINOR);
			onCreate(db);
		}
	}

	private static SQLiteDatabase getWritableDatabase() {
		return DBHelper.getWritableDatabase();
	}

	private static SQLiteDatabase getReadableDatabase() {
		return DBHelper.getReadableDatabase();
	}

	/**
	 * The rows, as plain fields the beacon service fills in and reads.
	 */
	public static class dbModel {

		public static class Major implements Serializable {
			public int major_id;
			public String board_name = "";
		}

		public static class Minor implements Serializable {
			public int major_id;
			public int minor_id;
			public String board_token = "";
			public String board_location = "";
			/**
			 * Until when the welcome notification stays muted, in Date.toString form; "" when it
			 * may show again.
			 */
			public String date_time = "";
			/**
			 * 1 while the welcome notification is muted, 0 otherwise.
			 */
			public int is_show_notif;
		}
	}

	/**
	 * The statements, one inner class per table. where, order and limit are SQL fragments as for
	 * SQLiteDatabase.query; an empty one means none.
	 */
	public class dbExec {

		public class Major {

			public long dbInsert(dbModel.Major row) {
				ContentValues values = new ContentValues();
				values.put(KEY_MAJOR_ID, row.major_id);
				values.put(KEY_BOARD_NAME, row.board_name);
				return getWritableDatabase().insertWithOnConflict(TABLE_MAJOR, null, values,
						SQLiteDatabase.CONFLICT_REPLACE);
			}

			/**
			 * @return the first matching row, or null when none matches
			 */
			public dbModel.Major dbSelect1(String where, String order, String limit) {
				try (Cursor c = getReadableDatabase().query(TABLE_MAJOR, null, orNull(where), null,
						null, null, orNull(order), limitOne(limit))) {
					if (!c.moveToFirst()) {
						return null;
					}
					dbModel.Major row = new dbModel.Major();
					row.major_id = c.getInt(c.getColumnIndexOrThrow(KEY_MAJOR_ID));
					row.board_name = c.getString(c.getColumnIndexOrThrow(KEY_BOARD_NAME));
					return row;
				}
			}
		}

		public class Minor {

			/**
			 * Stores the row, replacing the one with the same major and minor id.
			 */
			public long dbInsert(dbModel.Minor row) {
				return getWritableDatabase().insertWithOnConflict(TABLE_MINOR, null, values(row),
						SQLiteDatabase.CONFLICT_REPLACE);
			}

			/**
			 * Writes the row over the stored one with the same major and minor id.
			 *
			 * @return the number of rows changed, 0 when no such beacon is stored
			 */
			public int dbUpdate(dbModel.Minor row) {
				return getWritableDatabase().update(TABLE_MINOR, values(row),
						KEY_MAJOR_ID + " = ? AND " + KEY_MINOR_ID + " = ?",
						new String[]{String.valueOf(row.major_id), String.valueOf(row.minor_id)});
			}

			/**
			 * @return the first matching row, or null when none matches
			 */
			public dbModel.Minor dbSelect1(String where, String order, String limit) {
				try (Cursor c = getReadableDatabase().query(TABLE_MINOR, null, orNull(where), null,
						null, null, orNull(order), limitOne(limit))) {
					if (!c.moveToFirst()) {
						return null;
					}
					dbModel.Minor row = new dbModel.Minor();
					row.major_id = c.getInt(c.getColumnIndexOrThrow(KEY_MAJOR_ID));
					row.minor_id = c.getInt(c.getColumnIndexOrThrow(KEY_MINOR_ID));
					row.board_token = c.getString(c.getColumnIndexOrThrow(KEY_BOARD_TOKEN));
					row.board_location = c.getString(c.getColumnIndexOrThrow(KEY_BOARD_LOCATION));
					row.date_time = c.getString(c.getColumnIndexOrThrow(KEY_DATE_TIME));
					row.is_show_notif = c.getInt(c.getColumnIndexOrThrow(KEY_IS_SHOW_NOTIF));
					return row;
				}
			}

			private ContentValues values(dbModel.Minor row) {
				ContentValues values = new ContentValues();
				values.put(KEY_MAJOR_ID, row.major_id);
				values.put(KEY_MINOR_ID, row.minor_id);
				values.put(KEY_BOARD_TOKEN, row.board_token);
				values.put(KEY_BOARD_LOCATION, row.board_location);
				values.put(KEY_DATE_TIME, row.date_time);
				values.put(KEY_IS_SHOW_NOTIF, row.is_show_notif);
				return values;
			}
		}
	}

	private static String orNull(String clause) {
		return clause == null || clause.trim().isEmpty() ? null : clause;
	}

	/**
	 * dbSelect1 reads one row, so without a limit of its own it asks for one.
	 */
	private static String limitOne(String limit) {
		return limit == null || limit.trim().isEmpty() ? "1" : limit;
	}
}
