/*
 * Keeps a user's favourite, history and locked channel lists, category sort records, programme
 * reservations and match reservations in SQLite tables, all reached through one static open
 * helper. getInstance must run first, because it sets that helper. Each public method gets a
 * database from the helper and runs one statement with bound arguments. Read methods walk the
 * cursor and turn each row into a model object through the private cursorTo* converters. Every
 * method catches its own exceptions and prints them, so a failed write has no visible effect and a
 * failed read returns what it gathered so far, or 0 or null. Inserts use INSERT OR REPLACE, so a
 * row that conflicts with a table constraint replaces the existing one instead of failing.
 */
package com.zaltatro.efile.controls.DB.news;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.controls.DB.MYSQLiteOpenHelper;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.data.match.MatchesListAllTeam1;
import com.zaltatro.efile.data.match.MatchesListAllTeam2;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库的增、删、改、查
 */
public class DB_DAO {
    private final static String TAG = "DB_DAO:wqm";
    // 数据库辅助类
    private static MYSQLiteOpenHelper helper;
    /**
     * Read only by closeDB; each data method below works on its own local database reference of
     * the same name.
     */
    private SQLiteDatabase db;
    /**
     * Lazily created single instance, shared by every caller of getInstance.
     */
    private static DB_DAO mdata_db_DAO;

    /**
     * 单例模式获取本类对象
     *
     * @param context 上下文
     */
    public static synchronized DB_DAO getInstance(Context context) {
        // Set before the null check, so the helper is refreshed even when the instance already
        // exists; the method is synchronized, so two threads cannot both create an instance.
        helper = MYSQLiteOpenHelper.getInstance(context);
        if (mdata_db_DAO == null) {
            mdata_db_DAO = new DB_DAO();
        }
        return mdata_db_DAO;
    }

    /**
     * @Title: closeDB
     * @Description: 关闭数据库
     */
    public void closeDB() {
        // Guards against a reference that was never set and against closing twice, so calling this
        // repeatedly is harmless.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * 将游标转换为Live
     *
     * @param cursor 游标
     * @return Live
     */
    private Live cursorToLive(Cursor cursor, String tableName) {
        // Each column is read only when getColumnIndex finds it (it returns -1 otherwise), so the
        // same converter serves live_fav, live_his and live_lock even though their column sets
        // differ.
        Live live = new Live();
        int index = cursor.getColumnIndex("cateid2");
        if (index > -1) {
            live.setCateid(cursor.getString(index));
        }
        // Kept in a local because the history branch below reuses it as the episode fallback and
        // as the VOD id.
        String liveid = null;
        index = cursor.getColumnIndex("liveid");
        if (index > -1) {
            liveid = cursor.getString(index);
            live.setId(liveid);
        }
        index = cursor.getColumnIndex("title");
        if (index > -1) {
            live.setTitle(cursor.getString(index));
        }
        index = cursor.getColumnIndex("icon");
        if (index > -1) {
            live.setIcon(cursor.getString(index));
        }
        index = cursor.getColumnIndex("type");
        if (index > -1) {
            live.setType(cursor.getString(index));
        }
        // Seconds since the epoch, as written by the add methods through currentTimeMillis() /
        // 1000.
        index = cursor.getColumnIndex("recordtime");
        if (index > -1) {
            live.setRecordtime(cursor.getInt(index));
        }

        if (StringUtils.equals(tableName, "live_sub")) {
            //预约开始时间
            index = cursor.getColumnIndexOrThrow("subtime_start");
            live.setSubtime(cursor.getInt(index));
        }

        // History rows carry resume information, which is rebuilt here as a MovieDetailEp attached
        // to the Live.
        if (StringUtils.equals(tableName, "live_his")) {
            //保存VOD的Id或LiveId
            MovieDetailEp movieDetailEp = new MovieDetailEp();
            // If the table has no epid column, the episode id stays unset and the live id is not
            // applied.
            index = cursor.getColumnIndex("epid");
            if (index > -1) {
                String epId = cursor.getString(index);
                // When the stored episode id fails the StringUtils.isTrimEmpty check, the live id is used as the
                // episode id. This mirrors addHis, which stores the live id when no episode is
                // playing.
                if (StringUtils.isTrimEmpty(epId)) {
                    movieDetailEp.setId(liveid);
                } else {
                    movieDetailEp.setId(epId);
                }
            }
            //VOD播放记录
            index = cursor.getColumnIndexOrThrow("recordplay");
            movieDetailEp.setCurrPlaybackProgress(cursor.getInt(index));

            //查看次数
            index = cursor.getColumnIndex("record_num");
            if (index > -1) {
                live.setRecordnum(cursor.getInt(index));
            }

			// The VOD id is always the live id, whatever the episode id was set to above.
			movieDetailEp.setVodId(liveid);
			movieDetailEp.setIsPlaying(true);
            live.setPlayingMovieDetailEp(movieDetailEp);
        }

        return live;
    }

    /**
     * 将游标转换成Category
     *
     * @param cursor 游标
     * @return Category
     */
    private Category cursorToCategory(Cursor cursor, String tableName) {
        // Maps only the row id and the category id; the other cate_sort columns written by
        // addCateSort are not copied back.
        Category category = new Category();
        int index = cursor.getColumnIndex("_id");
        if (index > -1) {
            category.setIndex(cursor.getInt(index));
        }
        index = cursor.getColumnIndex("cateid2");
        if (index > -1) {
            category.setId(cursor.getString(index));
        }

        return category;
    }

    ///// -----------  收藏表的增加、查询、修改、删除

    /**
     * 新增喜好节目
     *
     * @param chanel
     */
    public void addFav(Live chanel) {
        if (chanel != null) {
            LogsOut.v(TAG, "新增喜好add：" + chanel);
        }
        SQLiteDatabase db = null;
        try {
            // The timestamp is seconds since the epoch cast to int, and it is what getHisList
            // later sorts on.
            db = helper.getWritableDatabase();
            db.execSQL("insert OR REPLACE into live_fav(cateid2,liveid,title,icon,type,recordtime)values(?,?,?,?,?,?)",
                    new Object[]{chanel.getCateid(), chanel.getId(), chanel.getTitle(),
                            chanel.getIcon(), chanel.getType(), (int) (System.currentTimeMillis() / 1000)});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除喜好节目
     *
     * @param live
     */
    public void deleteFav(Live live) {
        if (live != null) {
            LogsOut.v(TAG, "删除喜好节目：" + live);
        }
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Removes every favourite row with this live id, whatever its type or category.
            db.execSQL("delete from live_fav where  liveid =?",
                    new Object[]{live.getId()});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除所有喜好节目
     */
    public void deleteAllFav() {
        LogsOut.v(TAG, "删除所有喜好节目：");
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("delete from live_fav", new Object[0]);
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询喜好节目列表
     *
     * @param type 若传入的type类型为空,则查询所有
     * @return List<Live>
     */
    public List<Live> getFavList(String type) {
        LogsOut.v(TAG, "查询喜好节目列表：");
        List<Live> list = new ArrayList<Live>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // By default all favourites are listed by title ascending; a type that is null, empty
            // or only whitespace (isTrimEmpty) keeps this unfiltered query.
            String sql = "select * from live_fav order by title";
            String[] selectionArgs = null;
            if (!StringUtils.isTrimEmpty(type)) {
                sql = "select * from live_fav where type = ? order by title";
                selectionArgs = new String[]{type};
            }
            cursor = db.rawQuery(sql, selectionArgs);
            list.clear();
            while (cursor.moveToNext()) {
                Live chanel = cursorToLive(cursor, "live_fav");
                // The table holds no favourite flag, so each row read from it is marked here.
                chanel.setIsFav(true);
                list.add(chanel);
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After an exception the count covers only the rows converted before the failure.
        LogsOut.v(TAG, "查询喜好节目列表个数：" + list.size());
        return list;
    }


    /**
     * 新增排序
     */
    public int addCateSort(Category category) {
        if (category != null) {
            LogsOut.v(TAG, "新增排序：" + category);
        }

        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("insert OR REPLACE into cate_sort(cateid2,type,recordtime)values(?,?,?)",
                    new Object[]{category.getId(), category.getType(), (int) (System.currentTimeMillis() / 1000)});

			// Ordering by _id descending puts the highest id on the first row, so only that row is
			// read.
			Cursor cursor = db.rawQuery("select _id from cate_sort order by _id desc", null);
			int index = 0;
            if (cursor.moveToFirst()) {
                index = cursor.getInt(0);
            }
            if (cursor != null) cursor.close();

            if (db != null) {
                db.close();
            }

            LogsOut.v(TAG, "新增排序：" + index);
			return index;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 查询排序节目列表
     *
     * @param type 若传入的type不大于0,则查询所有
     * @return List<Category>
     */
    public List<Category> getCateSortList(int type) {
        LogsOut.v(TAG, "查询排序节目：" + type);
        List<Category> list = new ArrayList<Category>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            String sql = "select * from cate_sort order by _id desc";
            String[] selectionArgs = null;
            // Zero and negative types both mean no filter; a positive type is bound as text, for
            // example 2 becomes "2".
            if (type > 0) {
                sql = "select * from cate_sort where type = ? order by _id desc";
                selectionArgs = new String[]{type + ""};
            }
            // Newest sort entries come first because the higher _id comes first.
            cursor = db.rawQuery(sql, selectionArgs);
            list.clear();
            while (cursor.moveToNext()) {
                list.add(cursorToCategory(cursor, "cate_sort"));
            }
            if (cursor != null) cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询喜好节目列表个数：" + list.size());
        return list;
    }

    ///// -----------  历史表的增加、查询、修改、删除

    /**
     * 新增历史节目
     *
     * @param chanel
     */
    public void addHis(Live chanel) {
        if (chanel == null) {
            return;
        }
        //改写观看次数
        chanel.setRecordnum(chanel.getRecordnum() + 1);
        LogsOut.v(TAG, "新增历史节目add：" + chanel);

        //成人节目或者球赛不允许添加到历史表
        if (chanel.getIsAdult() || StringUtils.equals("premiumSport", chanel.getType())) {
            LogsOut.v(TAG, "成人节目或者球赛不允许添加到历史表");
            return;
        }

        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // With no playing episode, the live id goes into epid and progress 0 goes into
            // recordplay, which is the case cursorToLive handles when it reads history back.
            db.execSQL("insert OR REPLACE into live_his(cateid2,liveid,title,icon,type,recordtime,epid,recordplay,record_num)values(?,?,?,?,?,?,?,?,?)",
                    new Object[]{chanel.getCateid(), chanel.getId(), chanel.getTitle(),
                            chanel.getIcon(), chanel.getType(), (int) (System.currentTimeMillis() / 1000),
                            chanel.getPlayingMovieDetailEp() == null ? chanel.getId() : chanel.getPlayingMovieDetailEp().getId(),
                            chanel.getPlayingMovieDetailEp() == null ? 0L : chanel.getPlayingMovieDetailEp().getCurrPlaybackProgress(),
                            chanel.getRecordnum()
                    });
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除历史节目
     *
     * @param live
     */
    public void deleteHis(Live live) {
        if (live != null) {
            LogsOut.v(TAG, "删除历史节目：" + live);
        }
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Removes the history row or rows for this live id only; other channels are untouched.
            db.execSQL("delete from live_his where  liveid =?",
                    new Object[]{live.getId()});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除所有历史节目
     */
    public void deleteAllHis() {
        LogsOut.v(TAG, "删除所有历史节目：");
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("delete from live_his", new Object[0]);
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询历史节目列表
     *
     * @param type 若传入的type类型为空,则查询所有
     * @return List<Live>
     */
    public List<Live> getHisList(String type) {
        LogsOut.v(TAG, "查询历史节目列表：" + type);
        List<Live> list = new ArrayList<Live>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            // History is listed newest first, by the recordtime each addHis call refreshes.
            String sql = "select * from live_his order by recordtime desc";
            String[] selectionArgs = null;
            if (!StringUtils.isTrimEmpty(type)) {
                sql = "select * from live_his where type = ? order by recordtime desc";
                selectionArgs = new String[]{type};
            }
            cursor = db.rawQuery(sql, selectionArgs);
            list.clear();
            while (cursor.moveToNext()) {
                list.add(cursorToLive(cursor, "live_his"));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询历史节目列表个数：" + list.size());
        return list;
    }


    ///// -----------  锁定表的增加、查询、修改、删除

    /**
     * 新增锁定节目
     *
     * @param chanel
     */
    public void addLock(Live chanel) {
        if (chanel != null) {
            LogsOut.v(TAG, "新增锁定add：" + chanel);
        }
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("insert OR REPLACE into live_lock(cateid2,liveid,title,icon,type,recordtime)values(?,?,?,?,?,?)",
                    new Object[]{chanel.getCateid(), chanel.getId(), chanel.getTitle(),
                            chanel.getIcon(), chanel.getType(), (int) (System.currentTimeMillis() / 1000)});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除锁定节目
     *
     * @param live
     */
    public void deleteLock(Live live) {
        if (live != null) {
            LogsOut.v(TAG, "删除锁定节目：" + live);
        }
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("delete from live_lock where  liveid =?",
                    new Object[]{live.getId()});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有锁定节目
     */
    public void deleteAllLock() {
        LogsOut.v(TAG, "删除所有锁定节目：");
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL("delete from live_lock", new Object[0]);
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 查询锁定节目列表
     *
     * @param type 若传入的type类型为空,则查询所有
     * @return List<Live>
     */
    public List<Live> getLockList(String type) {
        LogsOut.v(TAG, "查询锁定节目列表：" + type);
        List<Live> list = new ArrayList<Live>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // Locked channels are sorted by title descending, the reverse of the favourites order.
            String sql = "select * from live_lock order by title desc";
            String[] selectionArgs = null;
            if (!StringUtils.isTrimEmpty(type)) {
                sql = "select * from live_lock where type = ? order by title desc";
                selectionArgs = new String[]{type};
            }
            cursor = db.rawQuery(sql, selectionArgs);
            list.clear();
            while (cursor.moveToNext()) {
                Live live = cursorToLive(cursor, "live_lock");
                // The table has no lock flag column, so each row read from it is marked locked
                // here.
                if (live != null) live.setIsLocked(true);
                list.add(live);
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询锁定节目列表个数：" + list.size());
        return list;
    }


    ///// -----------  预约表的增加、查询、修改、删除

    /**
     * 新增预约节目
     *
     * @param epg
     */
    public void addSub(EpgData epg) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Only the live id and the programme's times, title and description are kept; the
            // channel's own cateid2, title and icon are stored as empty strings, and the
            // programme's title and description go into sub_title and sub_des.
            db.execSQL("insert OR REPLACE into live_sub(cateid2,liveid,title,icon,subtime_start,subtime_stop,sub_title,sub_des)values(?,?,?,?,?,?,?,?)",
                    new Object[]{"", epg.getLiveId(), "", "", epg.getStart(), epg.getStop(), epg.getTitle(), epg.getDesc()});
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除预约节目
     *
     * @param epg
     */
    public void deleteSubtime(EpgData epg) {
        LogsOut.v(TAG, "删除epg预约节目：");
        // Does nothing when there is no EpgData or it has no live id.
        if (epg != null && epg.getLiveId() != null) {
            SQLiteDatabase db = null;
            try {
                db = helper.getWritableDatabase();
                // Keyed by live id and start time together, so one reservation is removed while
                // others for the same channel remain.
                db.execSQL("delete from live_sub where  liveid=? and subtime_start=?",
                        new Object[]{epg.getLiveId(), epg.getStart()});
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询预约节目列表
     *
     * @return List<EpgData>
     */
    public List<EpgData> getSubList(String liveId) {
        LogsOut.v(TAG, "根据节目Id查询该节目的预约列表：" + liveId);
        List<EpgData> list = new ArrayList<EpgData>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            // Reservations for one channel are returned latest start first.
            cursor = db.rawQuery("select * from live_sub where  liveid=? order by subtime_start desc",
                    new String[]{liveId});
            list.clear();
            while (cursor.moveToNext()) {
                list.add(cursorToEpgData(cursor));
            }
            if (cursor != null) cursor.close();
            // Unlike the favourite, history and lock reads, these reservation reads close the
            // database after the cursor.
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询预约节目列表个数：" + list.size());
        return list;
    }

    /**
     * 查询预约节目列表
     *
     * @return List<EpgData>
     */
    public List<EpgData> getAllSubList() {
        LogsOut.v(TAG, "查询所有预约节目列表：");
        List<EpgData> list = new ArrayList<EpgData>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            // All reservations are returned earliest start first, across every channel.
            cursor = db.rawQuery("select * from live_sub order by subtime_start",
                    null);
            list.clear();
            while (cursor.moveToNext()) {
                EpgData item = cursorToEpgData(cursor);
                list.add(item);
            }
            if (cursor != null) cursor.close();
            if (db != null) {
                db.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询预约节目列表个数：" + list.size());
        return list;
    }


    /**
     * 将游标转换为Epg
     *
     * @param cursor 游标
     * @return EpgData
     */
    private EpgData cursorToEpgData(Cursor cursor) {
        // Every returned object is marked as reserved, since each row comes from live_sub; the
        // same happens when the cursor is null, which gives an otherwise empty EpgData.
        EpgData epg = new EpgData();
        Live chanel = new Live();
        if (cursor != null) {
            int index = cursor.getColumnIndex("cateid2");
            if (index > -1) {
                chanel.setCateid(cursor.getString(index));
            }
            index = cursor.getColumnIndex("liveid");
            if (index > -1) {
                String liveId = cursor.getString(index);
                chanel.setId(liveId);
                epg.setLiveId(liveId);
            }
            index = cursor.getColumnIndex("title");
            if (index > -1) {
                chanel.setTitle(cursor.getString(index));
            }
            index = cursor.getColumnIndex("icon");
            if (index > -1) {
                chanel.setIcon(cursor.getString(index));
            }
            //播放时间
            index = cursor.getColumnIndexOrThrow("subtime_start");
            if (index > -1) {
                // The raw start value is stored as is and also passed to three TimeUtils
                // formatters whose results fill the date, week and start text fields.
                int time_start = cursor.getInt(index);
                epg.setStart(time_start);
                epg.setTime_date(TimeUtils.getMDTime(time_start));
                epg.setTime_week(TimeUtils.getWeek(time_start));
                epg.setTime_start(TimeUtils.getHMTime(time_start));
            }
            index = cursor.getColumnIndexOrThrow("subtime_stop");
            if (index > -1) {
                // The stop value likewise fills both the numeric stop and the formatted end text.
                int time_end = cursor.getInt(index);
                epg.setStop(time_end);
                epg.setTime_end(TimeUtils.getHMTime(time_end));
            }

            index = cursor.getColumnIndex("sub_title");
            if (index > -1) {
                epg.setTitle(cursor.getString(index));
            }
            index = cursor.getColumnIndex("sub_des");
            if (index > -1) {
                epg.setDesc(cursor.getString(index));
            }

            epg.setIsSub(true);

        }
        return epg;
    }


    ///// -----------  比赛预约表的增加、查询、修改、删除

    /**
     * 新增赛事预约
     *
     * @param match
     */
    public void addMatchSub(MatchesListAllMatches match) {
        try {
            // Does nothing when the helper has not been set or the match is null; the team objects
            // are read without a null check.
            if (helper != null && match != null) {
                SQLiteDatabase db = helper.getWritableDatabase();
                // The added scores from getScore_add1 and getScore_add2 are what go into the
                // score1 and score2 columns.
                db.execSQL("insert OR REPLACE into match_sub2(matchid,kickoff,current_minute,score1,score2,team1name,team2name,team1logo,team2logo)values(?,?,?,?,?,?,?,?,?)",
                        new Object[]{match.getMatch_id(), match.getKickoff(), match.getCurrent_minute(), match.getScore_add1(), match.getScore_add2(),
                                match.getTeam1().getName(), match.getTeam2().getName(), match.getTeam1().getLogo(), match.getTeam2().getLogo()});
                if (db != null) {
                    db.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除赛事预约
     *
     * @param match
     */
    public void deleteMatchSubtime(MatchesListAllMatches match) {
        LogsOut.v(TAG, "删除赛事预约节目：");
        if (match != null && helper != null) {
            SQLiteDatabase db = null;
            try {
                db = helper.getWritableDatabase();
                // Removes the reservation for this match's id only.
                db.execSQL("delete from match_sub2 where  matchid=?",
                        new Object[]{match.getMatch_id()});
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据赛事Id删除赛事预约
     */
    public void deleteMatchSubtimeByMatchID(String matchId) {
        LogsOut.v(TAG, "删除赛事预约节目：");
        if (matchId != null && helper != null) {
            SQLiteDatabase db = null;
            try {
                db = helper.getWritableDatabase();
                // Same delete as deleteMatchSubtime, for callers that hold only the id.
                db.execSQL("delete from match_sub2 where  matchid=?",
                        new Object[]{matchId});
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据赛事Id查询赛事预约
     *
     * @return MatchesListAllMatches
     */
    public MatchesListAllMatches getMatchSub(String matchId) {
        LogsOut.v(TAG, "查询赛事预约节目列表：" + matchId);
        MatchesListAllMatches epg = null;
        if (matchId != null && helper != null) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = helper.getReadableDatabase();

                cursor = db.rawQuery("select * from match_sub2 where  matchid=?",
                        new String[]{matchId});
                // If several rows match, the last one read wins; with no matching row the result
                // stays null.
                while (cursor.moveToNext()) {
                    epg = cursorToMatchData(cursor);
                }
                if (cursor != null) cursor.close();
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logs the match object itself (or null) rather than a count.
        LogsOut.v(TAG, "查询预约赛事列表个数：" + epg);
        return epg;

    }

    /**
     * 查询所有赛事预约列表
     *
     * @return List<MatchesListAllMatches>
     */
    public List<MatchesListAllMatches> getAllMatchSubList() {
        LogsOut.v(TAG, "查询所有赛事预约节目列表：");
        List<MatchesListAllMatches> list = new ArrayList<MatchesListAllMatches>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // No ORDER BY, so rows come back in whatever order SQLite returns them.
            cursor = db.rawQuery("select * from match_sub2",
                    null);
            list.clear();
            while (cursor.moveToNext()) {
                MatchesListAllMatches item = cursorToMatchData(cursor);
                list.add(item);
            }
            if (cursor != null) cursor.close();
            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsOut.v(TAG, "查询预约赛事列表个数：" + list.size());
        return list;
    }

    /**
     * 将游标转换为赛事
     *
     * @param cursor 游标
     * @return MatchesListAllMatches
     */
    private MatchesListAllMatches cursorToMatchData(Cursor cursor) {
        MatchesListAllMatches epg = new MatchesListAllMatches();
        if (cursor != null) {
            int index = cursor.getColumnIndex("matchid");
            if (index > -1) {
                epg.setMatch_id(cursor.getString(index));
            }
            index = cursor.getColumnIndex("kickoff");
            if (index > -1) {
                epg.setKickoff(cursor.getString(index));
            }
            index = cursor.getColumnIndex("current_minute");
            if (index > -1) {
                epg.setCurrent_minute(cursor.getInt(index));
            }
            // "-" stands in when the column is missing; stored values are kept raw in score_add1
            // and are only trimmed for the combined text.
            String score1 = "-";
            index = cursor.getColumnIndex("score1");
            if (index > -1) {
                score1 = cursor.getString(index);
                epg.setScore_add1(score1);
                // A null stored score stays null, and string concatenation then renders it as
                // "null" in the combined score.
                score1 = score1 == null ? score1 : score1.trim();
            }
            String score2 = "-";
            // Unlike score1, this column is required and throws when missing.
            index = cursor.getColumnIndexOrThrow("score2");
            if (index > -1) {
                score2 = cursor.getString(index);
                epg.setScore_add2(score2);
                score2 = score2 == null ? score2 : score2.trim();
            }
            // For example, stored scores " 2 " and "1" give "2 vs 1", while score_add1 keeps " 2
            // ".
            epg.setScore(score1 + " vs " + score2);

            MatchesListAllTeam1 team1 = new MatchesListAllTeam1();
            // The team1 name column is required as well, while the other team columns are
            // optional.
            index = cursor.getColumnIndexOrThrow("team1name");
            if (index > -1) {
                team1.setName(cursor.getString(index));
            }
            MatchesListAllTeam2 team2 = new MatchesListAllTeam2();
            index = cursor.getColumnIndex("team2name");
            if (index > -1) {
                team2.setName(cursor.getString(index));
            }
            index = cursor.getColumnIndex("team1logo");
            if (index > -1) {
                team1.setLogo(cursor.getString(index));
            }
            index = cursor.getColumnIndex("team2logo");
            if (index > -1) {
                team2.setLogo(cursor.getString(index));
            }

            // Both team objects are always attached, even when their columns are missing, so
            // callers get non-null teams with possibly null fields.
            epg.setTeam1(team1);
            epg.setTeam2(team2);
            // Marked as reserved because every row comes from match_sub2.
            epg.setIsSub(true);
        }
        return epg;
    }

}
