/*
 * Manages the SQLite database live2.db through a process-wide singleton. It holds live-channel
 * subscriptions, favourites, locks, history, sort records and match data. A fresh install creates
 * four base tables and then runs every versioned step. An upgrade runs only the steps newer than
 * the stored version, in ascending order. Each statement is wrapped in its own try/catch, so an
 * already existing table or column only prints a stack trace and the remaining statements still
 * run.
 */
package com.zaltatro.efile.controls.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltatro.efile.utils.LogsOut;

public class MYSQLiteOpenHelper extends SQLiteOpenHelper {

	private static final String TAG="MYSQLiteOpenHelper";
	private static final String DBNAME="live2.db";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
	 * it is higher. A new schema step needs a larger value plus a matching branch in onUpgrade and
	 * a call in onCreate.
	 */
	private static final int VERSION=20240520;
	public static final String TAGBLE_NAME_LIVESUB="live_sub";
	public static final String TAGBLE_NAME_LIVEFAV="live_fav";
	public static final String TAGBLE_NAME_LIVELOCK="live_lock";
	public static final String TAGBLE_NAME_LIVEHIS="live_his";
	public static final String TAGBLE_NAME_LIVESORT="live_sort";//频道历史排序
	public static final String TAGBLE_NAME_CATESORT="cate_sort";//分组历史排序
	public static final String TAGBLE_NAME_MATCHSUB="match_sub2";

	private static MYSQLiteOpenHelper helper=null;
	
	/**
	 * Synchronized so that concurrent first calls build only one helper. The context from the
	 * first call is kept, and later context arguments are ignored.
	 */
	public static synchronized MYSQLiteOpenHelper getInstance(Context context){
		if(helper==null){
			helper=new MYSQLiteOpenHelper(context);
		}
		return helper;
	}
	

	/**
	 * Public, so callers can still make helpers beside the singleton.
	 */
	public MYSQLiteOpenHelper(Context context){
		super(context, DBNAME, null, VERSION);
		
	}

	public MYSQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LogsOut.v(TAG,"onCreate,VERSION="+VERSION);
		// live_sub is keyed on liveid plus subtime_start, so one channel can hold several
		// subscriptions at different start times. The other tables make liveid unique, so a
		// channel appears at most once in each.
		String createTable_livesub="create table live_sub(cateid INTEGER,liveid VARCHAR,title VARCHAR,icon VARCHAR,subtime_start INTEGER,subtime_stop INTEGER,sub_title VARCHAR,sub_des VARCHAR,primary key(liveid,subtime_start))";
		String createTable_livefav="create table live_fav(_id INTEGER PRIMARY KEY AUTOINCREMENT,cateid INTEGER,liveid VARCHAR not null unique,title VARCHAR,icon VARCHAR,type VARCHAR,recordtime INTEGER)";
		String createTable_livelock="create table live_lock(_id INTEGER PRIMARY KEY AUTOINCREMENT,cateid INTEGER,liveid VARCHAR not null unique,title VARCHAR,icon VARCHAR,type VARCHAR,recordtime INTEGER)";
		String createTable_livehis="create table live_his(_id INTEGER PRIMARY KEY AUTOINCREMENT,cateid INTEGER,liveid VARCHAR not null unique,title VARCHAR,icon VARCHAR,type VARCHAR,recordtime INTEGER,epid VARCHAR,recordplay INTEGER)";
		db.execSQL(createTable_livesub);
		db.execSQL(createTable_livefav);
		db.execSQL(createTable_livelock);
		db.execSQL(createTable_livehis);
		
		// New installs reuse the upgrade steps so they end with the same schema as a fully
		// upgraded database. The order matters: version20240520add alters cate_sort, which
		// version4add creates.
		version3add(db);
		version4add(db);
		version20240221add(db);
		version20240520add(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogsOut.v(TAG,"onUpgrade,oldVersion="+oldVersion+";newVersion="+newVersion);
		// These are independent ifs, not else-ifs, so every missing step runs. For example,
		// oldVersion 4 runs version20240221add and then version20240520add.
		if(oldVersion<3){
			version3add(db);
		}
		if(oldVersion<4){
			version4add(db);
		}
		if(oldVersion<20240221){
			version20240221add(db);
		}
		if(oldVersion<20240520){
			version20240520add(db);
		}
	}
	
	private void version3add(SQLiteDatabase db){
		// SQLite needs a default value to add a NOT NULL column to a table that may already have
		// rows.
		String alter_livehis="alter table live_his add column record_num INTEGER not null default '0'";
		try {
			db.execSQL(alter_livehis);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String alter_livefav="alter table live_fav add column record_num INTEGER not null default '0'";
		try {
			db.execSQL(alter_livefav);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void version4add(SQLiteDatabase db){
		// Because cateid is unique, each category has at most one sort row.
		String createTable_catesort="create table cate_sort(_id INTEGER PRIMARY KEY AUTOINCREMENT,cateid INTEGER not null unique,type INTEGER,recordtime INTEGER)";
		try {
			db.execSQL(createTable_catesort);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String createTable_livesort="create table live_sort(_id INTEGER PRIMARY KEY AUTOINCREMENT,liveid VARCHAR not null unique,type VARCHAR,recordtime INTEGER)";
		try {
			db.execSQL(createTable_livesort);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void version20240221add(SQLiteDatabase db){
		try {
			//体育表
			String createTable_matchsub="create table match_sub2(_id INTEGER PRIMARY KEY AUTOINCREMENT,matchid VARCHAR not null unique,kickoff VARCHAR,current_minute INTEGER,score1 VARCHAR,score2 VARCHAR,team1name VARCHAR,team2name VARCHAR,team1logo VARCHAR,team2logo VARCHAR)";
			db.execSQL(createTable_matchsub);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void version20240520add(SQLiteDatabase db){
		LogsOut.v(TAG,"新增string类型分组id字段");
		//新增字段cateid2
		try {
			// Each alter has its own try, so one failure does not skip the rest. live_sort and
			// match_sub2 do not receive cateid2.
			db.execSQL("alter table "+TAGBLE_NAME_LIVESUB+" add column cateid2 VARCHAR");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			db.execSQL("alter table "+TAGBLE_NAME_LIVEFAV+" add column cateid2 VARCHAR");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			db.execSQL("alter table "+TAGBLE_NAME_LIVELOCK+" add column cateid2 VARCHAR");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			db.execSQL("alter table "+TAGBLE_NAME_LIVEHIS+" add column cateid2 VARCHAR");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			db.execSQL("alter table "+TAGBLE_NAME_CATESORT+" add column cateid2 VARCHAR");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
