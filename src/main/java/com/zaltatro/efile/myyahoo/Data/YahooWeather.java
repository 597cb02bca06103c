/*
 * Singleton weather client. Callers first set the timeouts, icon flag and request type, then start
 * a query by place name. Each query runs on a new thread: it takes the first live host from the
 * login info, builds the URL, fetches and parses JSON, and rejects replies without a city or days.
 * It then optionally downloads icons, publishes the result through WeatherInfo.setInstance, and
 * posts the listener call to the main thread. Every failure path goes through fail, which logs and
 * then posts to the exception listener on the main thread.
 */
package com.zaltatro.efile.myyahoo.Data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.myyahoo.YahooWeatherExceptionListener;
import com.zaltatro.efile.myyahoo.YahooWeatherInfoListener;
import com.zaltatro.efile.myyahoo.YahooWeatherLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Weather client of the weather screen. A query by place name runs on its own thread: GET
 * {url_live[0]}/api/v1/weather?city=&unit=c|f&type=forecast|current, a JSON reply
 * {@code {city,country,unit,forecast[{day,date,text,code,low,high,wind}]}} (today first). The result becomes WeatherInfo.getInstance(); listener and exception listener are
 * called on the main thread.
 */
public class YahooWeather {
	private static final String TAG = "YahooWeather";

	public enum SEARCH_MODE {PLACE_NAME}

	public enum RequestType {FORECAST, CUR_WEATHER}

	public enum UNIT {CELSIUS, FAHRENHEIT}

	private static YahooWeather mInstance;

	private int mConnectTimeout;
	private int mSocketTimeout;
	private boolean mNeedDownloadIcons;
	private SEARCH_MODE mSearchMode = SEARCH_MODE.PLACE_NAME;
	private RequestType mRequestType = RequestType.FORECAST;
	private UNIT mUnit = UNIT.CELSIUS;
	private YahooWeatherExceptionListener mExceptionListener;
	/**
	 * Bound to the main looper, so callbacks posted here run on the UI thread whatever thread
	 * queried.
	 */
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Overwrites the timeouts on the shared instance on every call, so the last caller's values
	 * apply to all later queries. HttpURLConnection treats 0, the value before any such call, as
	 * no timeout.
	 */
	public static synchronized YahooWeather getInstance(int connectTimeout, int socketTimeout, boolean isDebuggable) {
		YahooWeather weather = getInstance();
		weather.mConnectTimeout = connectTimeout;
		weather.mSocketTimeout = socketTimeout;
		YahooWeatherLog.setDebuggable(isDebuggable);
		return weather;
	}

	public static synchronized YahooWeather getInstance() {
		if (mInstance == null) {
			mInstance = new YahooWeather();
		}
		return mInstance;
	}

	public void setExceptionListener(YahooWeatherExceptionListener listener) {
		mExceptionListener = listener;
	}

	public void setNeedDownloadIcons(boolean needDownloadIcons) {
		mNeedDownloadIcons = needDownloadIcons;
	}

	public void setSearchMode(SEARCH_MODE searchMode) {
		mSearchMode = searchMode;
	}

	public void setRequestType(RequestType requestType) {
		mRequestType = requestType;
	}

	public UNIT getUnit() {
		return mUnit;
	}

	public void queryYahooWeatherByPlaceName(Context context, final String placeName, final YahooWeatherInfoListener listener) {
		YahooWeatherLog.d(TAG, "query " + mSearchMode + " " + mRequestType + ": " + placeName);
		// Request type and icon flag are copied before the thread starts, so setter calls made
		// later do not affect a running query. mUnit is read inside the thread instead.
		final RequestType requestType = mRequestType;
		final boolean needIcons = mNeedDownloadIcons;
		new Thread() {
			@Override
			public void run() {
				// Without a login result or a url_live host the query stops early and reports a
				// connection failure (kind 0).
				AccountSuccessInfo login = SeparateS1Product.getLoginSuccessInfo();
				String[] hosts = login == null ? null : login.getUrl_live();
				if (hosts == null || hosts.length == 0 || placeName == null) {
					fail(0, "no weather server");
					return;
				}
				String reply;
				try {
					// Example: " New York ", Celsius and forecast give hosts[0] +
					// "/api/v1/weather?city=New+York&unit=c&type=forecast". The name is trimmed,
					// then URLEncoder turns the space into '+'.
					reply = httpGet(hosts[0] + "/api/v1/weather?city=" + URLEncoder.encode(placeName.trim(), "UTF-8")
							+ "&unit=" + (mUnit == UNIT.CELSIUS ? "c" : "f")
							+ "&type=" + (requestType == RequestType.FORECAST ? "forecast" : "current"));
				} catch (Exception e) {
					YahooWeatherLog.printStack(e);
					fail(0, "connection failed: " + e.getMessage());
					return;
				}
				// httpGet returns null only for HTTP 404, so that case is reported as an unknown
				// location rather than a connection error.
				if (reply == null) {
					fail(1, "location not found: " + placeName);
					return;
				}
				final WeatherInfo info;
				try {
					info = parse(reply);
				} catch (Exception e) {
					YahooWeatherLog.printStack(e);
					fail(2, "content cannot be parsed");
					return;
				}
				// A reply that parses but lacks a city or has an empty forecast array counts as
				// not found, not as a parse error.
				if (info.locationCity == null || info.forecastInfoList.isEmpty()) {
					fail(1, "location not found: " + placeName);
					return;
				}
				// Icons are fetched one after another on this worker thread before publishing, and
				// each failed fetch leaves only that day's icon null.
				if (needIcons) {
					for (WeatherInfo.ForecastInfo forecast : info.forecastInfoList) {
						forecast.forecastConditionIcon = downloadIcon(forecast.forecastConditionIconURL);
					}
				}
				// The result is stored before the post, so by the time the listener runs,
				// WeatherInfo.getInstance already returns this same object.
				WeatherInfo.setInstance(info);
				mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						// With a null listener the result is still stored in WeatherInfo.
						if (listener != null) {
							listener.gotWeatherInfo(info);
						}
					}
				});
			}
		}.start();
	}

	/**
	 * Body of a 200 reply, null for 404 (unknown place); throws on other replies and I/O errors.
	 */
	private String httpGet(String url) throws Exception {
		// If openConnection throws, there is no connection to disconnect, so this line sits
		// outside the try.
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(mConnectTimeout);
			conn.setReadTimeout(mSocketTimeout);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_NOT_FOUND) {
				return null;
			}
			if (code != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			// The body is always decoded as UTF-8, whatever Content-Type says.
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	private WeatherInfo parse(String json) throws Exception {
		WeatherInfo info = new WeatherInfo();
		JSONObject weather = new JSONObject(json);
		// The null fallback leaves locationCity null when "city" is missing, which the caller
		// treats as not found.
		info.locationCity = weather.optString("city", null);
		// Example: city "Paris" with no "country" gives "Paris, ", because optString without a
		// fallback returns "".
		info.title = info.locationCity + ", " + weather.optString("country");
		// A missing "forecast" array throws, and so does any day missing code, low or high via
		// getInt. Any of these rejects the whole reply as a parse failure.
		JSONArray days = weather.getJSONArray("forecast");
		for (int i = 0; i < days.length(); i++) {
			JSONObject day = days.getJSONObject(i);
			WeatherInfo.ForecastInfo forecast = new WeatherInfo.ForecastInfo();
			forecast.forecastDay = day.optString("day");
			forecast.forecastDate = day.optString("date");
			forecast.forecastText = day.optString("text");
			forecast.forecastCode = day.getInt("code");
			forecast.forecastTempLow = day.getInt("low");
			forecast.forecastTempHigh = day.getInt("high");
			forecast.forecastWindSpeed = day.optString("wind");
			forecast.forecastConditionIconURL = day.optString("icon", null);
			info.forecastInfoList.add(forecast);
		}
		return info;
	}

	private Bitmap downloadIcon(String url) {
		if (url == null || url.isEmpty()) {
			return null;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(mConnectTimeout);
			conn.setReadTimeout(mSocketTimeout);
			try {
				// A non-200 status gives no icon, and decodeStream yields null for data it cannot
				// decode.
				return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? BitmapFactory.decodeStream(conn.getInputStream()) : null;
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			YahooWeatherLog.printStack(e);
			return null;
		}
	}

	// kind: 0 connection, 1 location, 2 parsing
	private void fail(final int kind, final String detail) {
		// Logs at once on the worker thread, while the listener is read only when the posted task
		// runs on the main thread.
		YahooWeatherLog.e(TAG, detail);
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				YahooWeatherExceptionListener listener = mExceptionListener;
				if (listener == null) {
					return;
				}
				// Any kind other than 0 or 1 falls through to onFailParsing.
				if (kind == 0) {
					listener.onFailConnection(detail);
				} else if (kind == 1) {
					listener.onFailFindLocation(detail);
				} else {
					listener.onFailParsing(detail);
				}
			}
		});
	}
}
