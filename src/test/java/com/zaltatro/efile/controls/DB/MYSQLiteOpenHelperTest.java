/*
 * Checks the schema of the database that MYSQLiteOpenHelper.getInstance opens on a Robolectric app
 * with a plain Application. It writes favourites and reminders through the table-name constants,
 * then queries the other tables. Favourites must refuse a second row for the same liveid, while
 * reminders must keep one channel at several start times.
 */
package com.zaltatro.efile.controls.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MYSQLiteOpenHelperTest {

	/** A fresh install gets the same schema as an upgraded one: every step of onUpgrade ran. */
	@Test
	public void newInstallHasTheTablesFavouritesHistoryAndRemindersUse() {
		SQLiteDatabase db = MYSQLiteOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
		ContentValues fav = new ContentValues();
		fav.put("liveid", "db-test-101");
		fav.put("cateid2", "7");
		fav.put("record_num", 3);
		// The row id of this first insert is not checked, but the duplicate assertion below relies
		// on this row being present.
		db.insert(MYSQLiteOpenHelper.TAGBLE_NAME_LIVEFAV, null, fav);
		// liveid is unique: a second favourite of the same channel is refused
		assertEquals(-1, db.insert(MYSQLiteOpenHelper.TAGBLE_NAME_LIVEFAV, null, fav));
		ContentValues sub = new ContentValues();
		sub.put("liveid", "db-test-101");
		sub.put("subtime_start", 1000L);
		sub.put("cateid2", "7");
		db.insert(MYSQLiteOpenHelper.TAGBLE_NAME_LIVESUB, null, sub);
		sub.put("subtime_start", 2000L);
		// one channel holds reminders at several start times
		assertTrue(db.insert(MYSQLiteOpenHelper.TAGBLE_NAME_LIVESUB, null, sub) > 0);
		for (String table : new String[]{MYSQLiteOpenHelper.TAGBLE_NAME_LIVEHIS, MYSQLiteOpenHelper.TAGBLE_NAME_CATESORT,
				MYSQLiteOpenHelper.TAGBLE_NAME_LIVESORT, MYSQLiteOpenHelper.TAGBLE_NAME_MATCHSUB}) {
			// count(*) always yields one row, so moveToFirst is true whenever the table exists. A
			// missing table makes rawQuery throw with "no such table" instead.
			try (Cursor c = db.rawQuery("select count(*) from " + table, null)) {
				assertTrue(table, c.moveToFirst());
			}
		}
		// The literal name live_sub is used here, so the count of 2 also ties TAGBLE_NAME_LIVESUB
		// to that name: the two rows are the same liveid at starts 1000 and 2000.
		try (Cursor c = db.rawQuery("select count(*) from live_sub where liveid=?", new String[]{"db-test-101"})) {
			c.moveToFirst();
			assertEquals(2, c.getInt(0));
		}
	}
}
