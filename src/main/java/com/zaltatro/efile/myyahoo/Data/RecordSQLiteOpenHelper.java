/*
 * SQLiteOpenHelper for weather.db. onCreate builds the records table the first time the database
 * is opened on a device, and onUpgrade leaves the schema as it is.
 */
package com.zaltatro.efile.myyahoo.Data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The weather screen's city history: table records(id, name); the newest row has the highest id.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

	private static final String DBNAME = "weather.db";
	private static final int VERSION = 1;

	public RecordSQLiteOpenHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT keeps ids rising even after rows are deleted, so ordering by id follows
		// insertion order.
		db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
