/*
 * Lets the user look up a weather forecast by place name, shows today's conditions and the next
 * three days, and keeps the searched names in the records table of a local SQLite database, with
 * the last successful name in the weather3 preferences. A search starts from the search button,
 * from the connectivity receiver, or from loadbByIPorRecord, which tries the saved city, then the
 * newest history row, then an IP-based city lookup on a background thread. Every search goes
 * through searchByPlaceName, which shows a progress dialog and asks the shared weather client to
 * call this activity back. On success the typed name is saved and moved to the top of the history,
 * which queryData lists newest first, five at most. Many helpers reopen and close the db field, so
 * it holds whichever connection was opened last.
 */
package com.zaltatro.efile.myyahoo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.myyahoo.Dao.BitmapUtil;
import com.zaltatro.efile.myyahoo.Dao.NetDownloadUtils;
import com.zaltatro.efile.myyahoo.Data.RecordSQLiteOpenHelper;
import com.zaltatro.efile.myyahoo.Data.WeatherInfo;
import com.zaltatro.efile.myyahoo.Data.YahooWeather;
import com.zaltatro.efile.utils.Contant;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Receives weather results and failures from the weather client through the two listener
 * interfaces it implements.
 */
@SuppressLint("NewApi")
public class SetWeatherActivity extends BaseActivity implements
		YahooWeatherInfoListener, YahooWeatherExceptionListener {
	private static final String TAG = "SetWeatherActivity";
	private InputMethodManager imm;

	/**
	 * One shared client instance; onCreate registers this activity as its exception listener and
	 * each search passes this activity as the result listener.
	 */
	private YahooWeather mYahooWeather = YahooWeather.getInstance(5000, 5000,
			true);

	/**
	 * Set only by the search button, so only user-started searches make gotWeatherInfo send the
	 * local broadcast; it is cleared there after sending.
	 */
	private boolean isPressSearch;

	/**
	 * Last trimmed text read from the input box; each reader refreshes it before use.
	 */
	private String locationCity;

	private LinearLayout mWeatherInfosLayout;
	private Weather_TextView mTvWeather;
	private Weather_ImageView mImgWeather;
	private EditText mEtAreaOfCity;
	private Button mBtSearch;
	private Button mBtn_clear;
	private ProgressDialog mProgressDialog;

	private Data_ListView listView;

	private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
	private SQLiteDatabase db;
	private String title;
	/**
	 * Name of the newest history row, set by queryData only when the query returns rows; otherwise
	 * it keeps its earlier value.
	 */
	private String lastQueryName;

	private SharedPreferences weatherSP = null;


	/**
	 * 删除所有搜索记录
	 */
	private void deleteData() {
		// Removes every history row, then swaps in an adapter over an empty array so the list
		// empties at once without another query.
		db = helper.getWritableDatabase();
		db.execSQL("delete from records");
		String[] from = new String[]{};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.weather_list_item, from);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		db.close();
	}

	private String currCity = null;

	/**
	 * Returns a BitmapDrawable's own bitmap, renders a nine-patch into a new bitmap of its
	 * intrinsic size, and returns null for any other drawable type.
	 */
	public static Bitmap drawable2Bitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else if (drawable instanceof NinePatchDrawable) {
			// Transparent or translucent drawables get ARGB_8888 so alpha is kept; opaque ones use
			// RGB_565, which has no alpha channel.
			Bitmap bitmap = Bitmap.createBitmap(
					drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					drawable.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
							: Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			drawable.draw(canvas);
			return bitmap;
		} else {
			return null;
		}
	}

	/**
	 * 判断此地区数据库中是否存在
	 * @param temp 查询名称
	 * @return true:已存在，false:不存在
	 */
	private boolean hasData(String temp) {
		// Creates a fresh helper and leaves the connection open in db; later code such as
		// onDestroy or insertData closes it.
		helper = new RecordSQLiteOpenHelper(this);
		db = helper.getWritableDatabase();
		if (db != null) {
			// 从records表中找所有name=temp的数据
			Cursor cursor = db.rawQuery("select id as _id,name from records where name " +
					"=?", new String[]{temp});
			if (cursor != null) {
				if (cursor.moveToNext()) { // 如果有下一条，说明有数据，因为是根据name查询，所以只能是temp自己
					cursor.close();
					return true;
				}
				cursor.close();
				return false;
			}
		}
		// When no database is obtained, the name is reported as present, so callers take the
		// update path rather than a plain insert.
		return true;
	}

	/**
	 * On a connectivity or boot broadcast with an active, available network, searches the typed
	 * city, or falls back to loadbByIPorRecord when the box is empty.
	 */
	private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// 网络
			if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)
					|| intent.getAction().equals(
					Intent.ACTION_BOOT_COMPLETED)) {
				ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = cm.getActiveNetworkInfo();

				if (info != null && info.isAvailable()) {

					locationCity = mEtAreaOfCity.getText().toString().trim();
					if (!TextUtils.isEmpty(locationCity)) {
						searchByPlaceName(locationCity);
					} else {
						loadbByIPorRecord();
					}
				}
			}
		}
	};

	/**
	 * Hands the refresh to WeatherUtils, passing this activity both as the context and as the
	 * callback, with the flag set to true.
	 */
	private void initWeather() {

		YahooWeatherLog.d(TAG, "刷新天气");
		new WeatherUtils().initWeather(SetWeatherActivity.this, SetWeatherActivity.this,
				true);
	}

	/**
	 * 增加地区名称到数据库
	 * @param temp 地区名称
	 */
	private void insertData(String temp) {
		// Parameter binding stores the name exactly as given, quotes included; each call adds a
		// new row.
		db = helper.getWritableDatabase();
		db.execSQL("insert into records(name) values(?)", new Object[]{temp});
		db.close();
	}

	/**
	 * Builds the views, wires the listeners and registers the connectivity receiver; the initial
	 * search is left to that receiver.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yahoo_weather);

		mYahooWeather.setExceptionListener(this);
		weatherSP = getSharedPreferences("weather3", Activity.MODE_PRIVATE);

		mTvWeather = (Weather_TextView) findViewById(R.id.textview_weather);
		mImgWeather = (Weather_ImageView) findViewById(R.id.imageview_weather);
		listView = (Data_ListView) findViewById(R.id.listView);
		mBtn_clear = (Button) findViewById(R.id.btn_clear);
		mWeatherInfosLayout = (LinearLayout) findViewById(R.id.LinearLayout1);
		mEtAreaOfCity = ((EditText) findViewById(R.id.edittext_area));
		// Prefills the box with the last city saved by gotWeatherInfo, or an empty string when
		// none is saved.
		mEtAreaOfCity.setText(querySPData(""));
		mBtSearch = (Button) findViewById(R.id.search_button);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Keeps the soft keyboard closed on entry; it only appears when the box is clicked.
		imm.hideSoftInputFromWindow(mEtAreaOfCity.getWindowToken(), 0);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Only on that platform does the base class's key-event wiring link the box with the clear
		// and search buttons.
		if (Contant.isEtvPlus()) { // 如果是E视通平台
			this.setTVEditTextKeyEvent(mEtAreaOfCity, null, mBtn_clear, null, mBtSearch);
		}

		// The network is checked before the input, so with no network the user gets the network
		// toast even if the box is empty.
		mBtSearch.setOnClickListener(v -> {
			YahooWeatherLog.d(TAG, "开始搜索天气");
			if (!isNetAvailable()) {
				Toast.makeText(getApplicationContext(),
						getString(R.string.network_error), Toast.LENGTH_SHORT)
						.show();
				return;
			}
			imm.hideSoftInputFromWindow(mEtAreaOfCity.getWindowToken(), 0);//隐藏软键盘
			locationCity = mEtAreaOfCity.getText().toString().trim();
			if (!TextUtils.isEmpty(locationCity)) {
				isPressSearch = true;
				searchByPlaceName(locationCity);
			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.not_inputted), Toast.LENGTH_SHORT)
						.show();
			}
		});

		// Both a click and a focus gain reload the whole history, since queryData with an empty
		// filter matches every name.
		mEtAreaOfCity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				imm.showSoftInput(v, 0);//显示软键盘
				mEtAreaOfCity.setSelectAllOnFocus(true);
				queryData("");
			}
		});
		mEtAreaOfCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (v.hasFocus()) {
					queryData("");
					mEtAreaOfCity.setSelectAllOnFocus(true);
				}
			}
		});

		// Connectivity changes are delivered as a sticky broadcast, so registration usually
		// triggers onReceive at once and starts the first search.
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mIntentReceiver, mFilter);

		mBtn_clear.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteData();
				mEtAreaOfCity.setText("");
			}
		});

		// Copies the chosen history name into the box and moves focus to the search button; the
		// search itself waits for a button press.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
				String city = ((TextView) view.findViewById(R.id.item)).getText()
						.toString();
				mEtAreaOfCity.setText(city);
				mBtSearch.requestFocus();//给Button设置焦点
			}
		});

		// Shows any weather already held by the shared WeatherInfo instance without a network
		// request, provided it names a city.
		if (isNetAvailable()) {
			queryData("");
			WeatherInfo weatherInfo = WeatherInfo.getInstance();
			if (null != weatherInfo && null != weatherInfo.getLocationCity()) {
				gotWeatherInfo(weatherInfo);
			}
		} else {
			Toast.makeText(getApplicationContext(), getString(R.string.network_error),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Lists up to five history names containing s, newest id first; with s empty the pattern is
	 * "%%", which matches all non-null names. Example: rows with ids 1 to 7 show ids 7, 6, 5, 4,
	 * 3, and lastQueryName becomes the name of id 7.
	 */
	@SuppressLint("Range")
	private void queryData(String s) {
		if (helper == null) {
			return;
		}
		db = helper.getReadableDatabase();
		if (db != null) {
			// 从records表中获取最近所有name like 输入字符 的数据（模糊查询，方便下拉提示），限定查询结果
			Cursor cursor = db.rawQuery("select id as _id,name from records "
					+ "where name like ? order by id desc limit 0,5 ",
					new String[]{"%" + s + "%"});
			List<String> list = new ArrayList<String>();

			if (cursor != null && cursor.moveToFirst()) {
				// The cursor is ordered by id descending, so the first row is the most recent
				// search.
				lastQueryName = cursor.getString(cursor
						.getColumnIndex("name"));
				do {
					list.add(cursor.getString(cursor.getColumnIndex("name")));
				} while (cursor.moveToNext());
			}
			String[] from = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				from[i] = list.get(i);
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.weather_list_item, from);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns the saved city, or an empty string when nothing is saved; the argument is not used.
	 */
	private String querySPData(String paramString) {//查询SP数据
		String localCity = weatherSP.getString("city_weather", "");
		return localCity;
	}

	/**
	 * The progress dialog opened here is closed by gotWeatherInfo, onFailConnection or
	 * onFailParsing; onFailFindLocation leaves it as it is.
	 */
	private void searchByPlaceName(String locationCity) {
		YahooWeatherLog.d(TAG, "开始搜索天气数据：" + locationCity);

		// 显示进度条
		showLoadDialog();

		// Asks for a forecast searched by place name, with condition icons downloaded.
		mYahooWeather.setNeedDownloadIcons(true);
		mYahooWeather.setSearchMode(YahooWeather.SEARCH_MODE.PLACE_NAME);
		mYahooWeather.setRequestType(YahooWeather.RequestType.FORECAST);
		mYahooWeather.queryYahooWeatherByPlaceName(getApplicationContext(),
				locationCity, SetWeatherActivity.this);
	}

	/**
	 * 显示进度条
	 */

	private void showLoadDialog() {
		// Created once and reused, so repeated searches show the same dialog instead of stacking
		// new ones.
		if (null == mProgressDialog) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setMessage(getString(R.string.update_loading));
		}
		mProgressDialog.show();
	}

	/**
	 * 删除数据库旧的记录
	 */
	public void deleteOldItem(String paramString) {
		// Removes every row with exactly this name, including duplicates, and closes its own local
		// connection, not the db field.
		SQLiteDatabase db = helper.getReadableDatabase();
		db.execSQL("delete from records where name=?", new Object[]{paramString});
		db.close();
	}

	/**
	 * Closes the dialog, saves and reorders the typed city in the history, then fills today's text
	 * and icon and one view for each of the next three days.
	 */
	@Override
	public void gotWeatherInfo(WeatherInfo weatherInfo) {
		YahooWeatherLog.d(TAG, "gotWeatherInfo " + weatherInfo);
		if (null != mProgressDialog && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		if (null != weatherInfo) {
			currCity = weatherInfo.getLocationCity();
			String temperature_unit = null;
			// The unit suffix follows the shared client's unit setting, not the response.
			if (YahooWeather.getInstance().getUnit() == YahooWeather.UNIT.CELSIUS) {
				temperature_unit = "ºC";
			} else {
				temperature_unit = "ºF";
			}
			mEtAreaOfCity.setSelectAllOnFocus(true);
			locationCity = mEtAreaOfCity.getText().toString().trim();
			if (!TextUtils.isEmpty(locationCity)) { // 输入为空时不改动已有记录

				// 1.插入sharedpreference
				SharedPreferences.Editor editor = weatherSP.edit();
				editor.putString("city_weather", locationCity);
				editor.commit();

				//2. 插入或更新本地记录库

				if (!hasData(mEtAreaOfCity.getText().toString().trim())) {
					if (locationCity != null) {
						insertData(locationCity);
					}
				} else {
					db = helper.getWritableDatabase();
					deleteOldItem(locationCity);
					insertData(locationCity);
					db.close();
				}
				imm.hideSoftInputFromWindow(mEtAreaOfCity.getWindowToken(), 0);//隐藏软键盘
			}

			imm.hideSoftInputFromWindow(mEtAreaOfCity.getWindowToken(), 0);//隐藏软键盘

			// If the title lookup throws, the title from the previous result stays in the field
			// and is shown again.
			try {
				title = weatherInfo.getTitle();
			} catch (Exception e) {
				System.out.println("title error");
			}
			// Entry 0 of the forecast list is treated as today; entries 1 to 3 fill the row below.
			WeatherInfo.ForecastInfo todayForecastInfo = weatherInfo.getForecastInfoList().get(0);
			mTvWeather.setText(title + "\n" + todayForecastInfo.getForecastDay()
					+ " " + todayForecastInfo.getForecastDate()
					+ "\n" + "weather:  " + todayForecastInfo.getForecastText()
					+ "\n" + "temperature : "
					+ todayForecastInfo.getForecastTempLow()
					+ temperature_unit + "~"
					+ todayForecastInfo.getForecastTempHigh()
					+ temperature_unit + "\n" + "wind speed:  "
					+ todayForecastInfo.getForecastWindSpeed());
			Bitmap bitmap = null;
			// The code treats -1 as no bundled drawable for this condition code; otherwise the
			// local resource is preferred over the downloaded icon.
			if (BitmapUtil.getLocalBitmap(todayForecastInfo.getForecastCode()) != -1) {
				BitmapDrawable b = (BitmapDrawable) getResources().getDrawable(BitmapUtil.getLocalBitmap(todayForecastInfo.getForecastCode()));
				bitmap = b.getBitmap();
			} else {
				bitmap = todayForecastInfo.getForecastConditionIcon();
			}

			mImgWeather.setImageBitmap(bitmap);
			mWeatherInfosLayout.removeAllViews();

			// Covers forecast indexes 1, 2 and 3, so the list must hold at least four entries.
			for (int i = 1; i < 4; i++) {
				LinearLayout linearLayout = (LinearLayout) getLayoutInflater()
						.inflate(R.layout.weather_forecastinfo, null);
				TextView textView = ((TextView) linearLayout
						.findViewById(R.id.textview_forecast_info));

				WeatherInfo.ForecastInfo forecastInfo = weatherInfo.getForecastInfoList().get(i);
				// A day with no name keeps the inflated layout's default text.
				if (null != forecastInfo.getForecastDay()) {
					textView.setText(forecastInfo.getForecastDay()
							+ " "
							+ forecastInfo
							.getForecastDate()
							+ "\n"
							+ forecastInfo.getForecastText()
							+ "\n"
							+ forecastInfo.getForecastTempLow()
							+ temperature_unit
							+ "~"
							+ forecastInfo.getForecastTempHigh()
							+ temperature_unit + "\n");
				}

				ImageView image = ((ImageView) linearLayout
						.findViewById(R.id.imageview_forecast_info));
				// A forecast day's icon, local or downloaded, is shown only when a downloaded icon
				// exists for it.
				if (null != forecastInfo.getForecastConditionIcon()) {
					if (BitmapUtil.getLocalBitmap(forecastInfo.getForecastCode()) != -1) {
						Drawable d = getResources().getDrawable(BitmapUtil.getLocalBitmap(forecastInfo.getForecastCode()));
						bitmap = drawable2Bitmap(d);
						image.setImageBitmap(bitmap);
					} else {
						if (null != forecastInfo.getForecastConditionIcon()) {
							bitmap = forecastInfo
									.getForecastConditionIcon();
							image.setImageBitmap(bitmap);
						}
					}
				}
				// Each of the three day views gets the same weight, so they share the row's spare
				// width equally.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.weight = 240;
				params.leftMargin = 50;
				params.rightMargin = 50;
				linearLayout.setLayoutParams(params);
				mWeatherInfosLayout.addView(linearLayout);
			}
			// 获取或更新天气之后再刷新下提示
			queryData("");
			WeatherInfo.getInstance();
			// The broadcast action string is matched by receivers outside this class; automatic
			// searches send nothing.
			if (isPressSearch) {
				isPressSearch = false;
				YahooWeatherLog.d(TAG, "发送广播SetWeatherActivity");
				Intent showBroadcast = new Intent("com.daqi.myyahoo.SetWeatherActivity");
				LocalBroadcastManager.getInstance(getApplicationContext())
						.sendBroadcast(showBroadcast);
			}
		}
	}

	/**
	 * True only when an active network exists and reports itself available.
	 */
	public boolean isNetAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isAvailable();
	}

	/**
	 * Chooses the place to search in order: the city saved in preferences, then the newest history
	 * name, then a city found by IP lookup.
	 */
	public void loadbByIPorRecord() {
		// 支持sharepreference，就是记录当前地址
		String queryCity = querySPData("");
		if (queryCity != null && !"".equals(queryCity)) {
			searchByPlaceName(queryCity);
		} else {
			queryData("");
			if (lastQueryName != null && !"".equals(lastQueryName)) {
				searchByPlaceName(lastQueryName);
			} else {
				// The network calls run off the main thread. The history row and searchByPlaceName,
				// which shows the progress dialog, then run on the main thread.
				new Thread() {
					private String ipCity;

					public void run() {
						super.run();
						try {
							// The first lookup service returns text that contains the city name
							// between the city and cityCode keys.
							String ipJson = NetDownloadUtils.getInstance().getHttpConnectionToString("http://whois.pconline.com.cn/ipJson.jsp");
							Log.i(TAG, "---第一个---" + ipJson);
							if (ipJson != null) {
								// 利用pconline的ip 地理位置库查询当前地址
								try {
									// Cuts the text at fixed offsets from the first "city" and
									// "cityCode" positions; if neither key is found both indexOf
									// calls give -1 and substring(6, -4) throws, which is caught
									// as no city.
									ipCity = ipJson.substring(ipJson.indexOf("city") + 7, ipJson.indexOf("cityCode") - 3);
								} catch (StringIndexOutOfBoundsException e) {
									ipCity = null;
								}
							}
							// The second service is tried only when the first gave no city; it
							// returns JSON with a city field.
							if (ipCity == null || "".equals(ipCity)) {
								// 尝试利用extreme-ip-lookup获取归属城市
								ipJson = NetDownloadUtils.getInstance().getHttpConnectionToString("https://extreme-ip-lookup.com/json?key=YOUR_API_KEY");
								Log.i(TAG, "---第二个---" + ipJson);
								if (ipJson != null) {
									JSONObject jb = new JSONObject(ipJson);
									// optString gives an empty string for a missing field, which
									// the check below treats as no city.
									ipCity = jb.optString("city");
								}
							}
							Log.i(TAG, "---" + ipCity + "---");
							if (ipCity != null && !"".equals(ipCity)) {
								// The database and the views must be touched on the main thread,
								// so the insert and the search are posted there.
								runOnUiThread(() -> {
									if (!hasData(ipCity.trim())) {
										//数据库中不存在
										insertData(ipCity.trim());
									}
									searchByPlaceName(ipCity.trim());
								});
							}

						} catch (Exception e) {
							e.printStackTrace();
							Log.i(TAG, "---e---" + e);
						}
					}
				}.start();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// super.onDestroy runs first; the receiver registered in onCreate is then unregistered,
		// and the last open connection and the helper are closed and nulled.
		imm.hideSoftInputFromWindow(mEtAreaOfCity.getWindowToken(), 0);
		if (null != mIntentReceiver) {
			unregisterReceiver(mIntentReceiver);
		}

		if (null != db) {
			db.close();
			db = null;
		}

		if (null != helper) {
			helper.close();
			helper = null;
		}
	}

	@Override
	public void onFailConnection(String paramString) {
		if (null != mProgressDialog && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		ToastUtils.showLong(paramString);
	}

	@Override
	public void onFailFindLocation(String paramString) {

	}

	@Override
	public void onFailParsing(String paramString) {
		if (null != mProgressDialog) {
			mProgressDialog.dismiss();
		}
		Toast.makeText(getApplicationContext(), paramString,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Intent data = new Intent();
		setResult(5, data);
	}

	public String unicodeToString(String str) {
		Pattern pa = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
		Matcher ma = pa.matcher(str);
		while (ma.find()) {
			char c = (char) Integer.parseInt(ma.group(2), 16);
			str = str.replace(ma.group(1), c + "");
		}
		return str;
	}

}
