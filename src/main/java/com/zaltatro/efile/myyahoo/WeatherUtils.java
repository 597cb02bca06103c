/*
 * Picks a place name and starts a weather query for it on a background thread through the shared
 * YahooWeather instance. initWeather must run first: it creates the database helper and
 * preferences object the other methods use, and goes on only when a network is active. The place
 * is the name saved under KEY_CITY, else a city from two IP lookup services, else the newest
 * stored record. When no name is saved and the isfirst flag is unset, city names from a bundled
 * asset are seeded into the records table. Results reach the listener through the query, not a
 * return value.
 */
package com.zaltatro.efile.myyahoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zaltatro.efile.myyahoo.Dao.InputStreamUtil;
import com.zaltatro.efile.myyahoo.Dao.NetDownloadUtils;
import com.zaltatro.efile.myyahoo.Data.RecordSQLiteOpenHelper;
import com.zaltatro.efile.myyahoo.Data.YahooWeather;
import com.zaltatro.efile.utils.LogsOut;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class WeatherUtils {
	private static final String TAG ="WeatherUtils";
	public final static String KEY_CITY = "city_weather";
	public final static String KEY_TAB_WEATHER = "weather3";
	/**
	 * Set by initWeather; chooses forecast or current-weather requests in searchByPlaceName.
	 */
	private boolean isForecast;
	String ipCity = null;
	private SQLiteDatabase db;
	private RecordSQLiteOpenHelper helper = null;
	private SharedPreferences weatherSP;
	int seacher_count = 0;
	private YahooWeather mYahooWeather = YahooWeather.getInstance(5000,5000, true);
	// 判断所添加的城市是否已经在表格中存在
	private boolean hasData(Context context,String tempKey){
		// Replaces helper for this context, and insertData reuses this helper, so a hasData call
		// precedes each insert.
		helper = new RecordSQLiteOpenHelper(context);
		//得到一个可写的SQLiteDatabase对象  
    	db = helper.getWritableDatabase();
		if(db!=null){
			//查询获得游标  
			Cursor cursor =db.rawQuery("select id as _id,name from records where name =?",new String[]{tempKey});  
			if(cursor!=null){
				boolean hasMoreData = cursor.moveToNext();
				cursor.close();
				db.close();
				// True when at least one row has exactly this name.
				return hasMoreData;
			}
		}
		db.close();
		// Without a cursor the name counts as present, so callers skip inserting it.
		return true;
	}
	//写进数据库中
	private void insertData(String tempKey){
		// Each call opens and closes its own connection.
		db = helper.getWritableDatabase();
		db.execSQL("insert into records(name) values(?)", new Object[]{tempKey});
		db.close();
	}
	//查询最近一条匹配的记录
	@SuppressLint("Range")
	private String queryData(String tempKey){
		// Null until initWeather has set helper.
		if(helper==null){return null;}
		String name = "";
		//得到一个可读的SQLiteDatabase对象  
    	db = helper.getReadableDatabase();
		if(db!=null){
			//查询获得游标  
			Cursor cursor =db.rawQuery("select id as _id,name from records where name like ? order by id desc limit 0,5 ",new String[]{"%"+tempKey+"%"});  
			//判断游标是否为空  
			if(cursor!=null){
				// Only the first row, the highest id, is kept; the loop below just walks the rest
				// of the up to five rows.
				if (cursor.moveToFirst()){
					name = cursor.getString((cursor.getColumnIndex("name")));
					while (cursor.moveToNext()){
					}
				}
				cursor.close();
			}
			db.close();
		}
		LogsOut.v(TAG, "从数据库里面查最后记录:"+name);
		return name;
	}
	private String querySPData() {
		// Empty string when no city has been saved; weatherSP is set in initWeather.
		String name = weatherSP.getString(KEY_CITY, "");
		return name;
	}

	public void initWeather(Context context, YahooWeatherInfoListener listener,boolean isForecast) {
		helper = new RecordSQLiteOpenHelper(context);
		weatherSP = context.getSharedPreferences(KEY_TAB_WEATHER,Context.MODE_PRIVATE);

		this.isForecast = isForecast;
		ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = mConnectivity.getActiveNetworkInfo();
		// With no active network nothing loads and the listener is never called.
		if (info != null && info.isAvailable()) {
			loadbByIPorRecord(context,listener);
		}
	}

	public void loadbByIPorRecord(final Context context,final YahooWeatherInfoListener listener) {
		//先从本地获取一个最后记录，如果没有地区则通过网络解析出来。
		final String lastQueryName = querySPData();
		LogsOut.v(TAG, "通过ip获得天气,最后记录:"+lastQueryName);
		new Thread(){
			@Override
			public void run() {
				super.run();
				// A saved city skips every lookup and goes straight to the search at the end.
				if(lastQueryName==null||"".equals(lastQueryName)) {
					SharedPreferences prefs = context.getSharedPreferences(KEY_TAB_WEATHER, Context.MODE_PRIVATE);
					boolean isFirst = prefs.getBoolean("isfirst", true);
					// Seeding is gated by the isfirst flag, which is stored as false only after
					// writeProperties returns.
					if(isFirst) {
						writeProperties(context);
						prefs.edit().putBoolean("isfirst", false).commit();
					}
					try {
						// This reply is sliced as plain text below, not parsed as JSON.
						String city = NetDownloadUtils.getInstance().getHttpConnectionToString("http://whois.pconline.com.cn/ipJson.jsp");
						Log.i(TAG, "---第一个---" + city);
						if (city != null) {
							// Takes the text between the "city" key and "cityCode" by fixed
							// offsets; for city":"X","cityCode it gives X. A reply without these
							// keys leaves ipCity empty, so the second lookup runs.
							try {
								ipCity = city.substring(city.indexOf("city") + 7, city.indexOf("cityCode") - 3);
							} catch (StringIndexOutOfBoundsException e) {
								ipCity = null;
							}
						}
						Log.i(TAG, "---第一个结果---" + ipCity);
						// Second service, parsed as JSON; optString gives an empty string when
						// city is absent.
						if (ipCity == null || "".equals(ipCity)) {
							city = NetDownloadUtils.getInstance().getHttpConnectionToString("https://extreme-ip-lookup.com/json?key=YOUR_API_KEY");
							Log.i(TAG, "---第二个---" + city);
							if (city != null) {
								JSONObject jo = new JSONObject(city);
								ipCity = jo.optString("city");
							}
						}
						Log.i(TAG, "---" + ipCity + "---");
						if (ipCity != null && !"".equals(ipCity)) {
							searchByPlaceName(context, ipCity.trim(), listener);
						} else {
							LogsOut.v(TAG, "找不到城市");
							// An empty key matches any record, so this takes the newest stored
							// name; no search runs when the table is empty.
							String lastRecord = queryData("");
							if(lastRecord!=null&&!"".equals(lastRecord)){
								searchByPlaceName(context, lastRecord,  listener);
							}
						}
						// Keeps the search below from running again with the empty saved name once
						// a lookup path has run.
						return;
					} catch (Exception e) {
						// An exception in either lookup falls through to a search with the empty
						// saved name.
						e.printStackTrace();
						Log.i(TAG, "---e---" + e);
					}
				}
				searchByPlaceName(context, lastQueryName,  listener);
			}
		}.start();
	}
	private void searchByPlaceName(Context context, final String qName,  final YahooWeatherInfoListener listener ) {
		// Settings go onto the shared instance before each query.
		mYahooWeather.setNeedDownloadIcons(true);
		mYahooWeather.setSearchMode(YahooWeather.SEARCH_MODE.PLACE_NAME);
		mYahooWeather.setRequestType(isForecast? YahooWeather.RequestType.FORECAST : YahooWeather.RequestType.CUR_WEATHER);
		mYahooWeather.queryYahooWeatherByPlaceName(context,  qName, listener);
	}
	public String unicodeToString(String unicodeStr) {
		Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
		Matcher matcher = pattern.matcher(unicodeStr);
		char ch;
		while (matcher.find()) {
			ch = (char) Integer.parseInt(matcher.group(2), 16);
			unicodeStr = unicodeStr.replace(matcher.group(1), ch + "");
		}
		return unicodeStr;
	}
	/**
	 * 工作线程中执行
	 * @param context
	 */
	public void writeProperties(Context context){
		//从assets目录下拿取配置文件
		try {
			// A missing asset makes open throw, and the catch then seeds New York when absent.
			String str = InputStreamUtil.getTextStreamUTF(context.getAssets().open("property.properties"));
			if(str!=null) {
				//读取出配置文件里面的城市，以并存入到数据库里面
				String[] strs = str.split(",");
				int size = strs.length;
				// Names go in from last to first, so the first listed name gets the highest id and
				// is what queryData("") returns.
				for (int i = size - 1; i >= 0; i--) {
					// Each name is trimmed and blank ones are skipped.
					if (!hasData(context, strs[i].trim()) && strs[i].trim() != null && (!"".equals(strs[i].trim())) && (strs[i].trim()!=null && !" ".equals(strs[i].trim()))) {
						insertData(strs[i].trim());
					}
					if (i == 0) {
						if ((strs[i] != null && !"".equals(strs[i])) && ((strs[i]) != null && !" ".equals(strs[i].trim()))) {
						}
					}
				}
			}else {
				if (!hasData(context, "New York")){
					insertData("New York");
				}
			}
		}catch (Exception e){
			if (!hasData(context, "New York")){
				insertData("New York");
			}
		}
	}

}
