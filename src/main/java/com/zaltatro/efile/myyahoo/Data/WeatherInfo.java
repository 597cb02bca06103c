/*
 * Plain holder of one weather result, shared as a process-wide singleton. YahooWeather swaps the
 * whole singleton through the package-private setInstance. Fields are package-private so the
 * parser in this package fills them directly, while other code gets only getters. The forecast
 * list is final and created with the object, so it is never null, but it can be empty.
 */
package com.zaltatro.efile.myyahoo.Data;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The last weather result: the city, a title and the forecast days (today first). getInstance()
 * returns the last result YahooWeather received, or an empty one before any.
 */
public class WeatherInfo {

	private static WeatherInfo instance;

	// filled by YahooWeather
	String locationCity;
	String title;
	/**
	 * The getter returns this same list object, not a copy, so a caller that changes it changes
	 * the shared result.
	 */
	final List<ForecastInfo> forecastInfoList = new ArrayList<>();

	/**
	 * Synchronized together with setInstance, so a reader gets either the old or the new object,
	 * each complete.
	 */
	public static synchronized WeatherInfo getInstance() {
		if (instance == null) {
			instance = new WeatherInfo();
		}
		return instance;
	}

	/**
	 * Only code in this package can replace the shared result; the object passed in becomes the
	 * instance as it is.
	 */
	static synchronized void setInstance(WeatherInfo weatherInfo) {
		instance = weatherInfo;
	}

	public String getLocationCity() {
		return locationCity;
	}

	public String getTitle() {
		return title;
	}

	public List<ForecastInfo> getForecastInfoList() {
		return forecastInfoList;
	}

	@Override
	public String toString() {
		return "WeatherInfo{" +
				"locationCity='" + locationCity + '\'' +
				", title='" + title + '\'' +
				", forecastInfoList=" + forecastInfoList +
				'}';
	}

	/**
	 * One day: weekday, date, condition text and code (see BitmapUtil.getLocalBitmap), low/high
	 * temperature in the query's unit, wind speed, and the condition icon when it was downloaded.
	 */
	public static class ForecastInfo {
		// filled by YahooWeather
		String forecastDay;
		String forecastDate;
		String forecastText;
		/**
		 * An int field, so a day whose code was never set reads as 0.
		 */
		int forecastCode;
		int forecastTempLow;
		int forecastTempHigh;
		String forecastWindSpeed;
		String forecastConditionIconURL;
		/**
		 * Stays null unless icon download was requested and the download for that day succeeded.
		 */
		Bitmap forecastConditionIcon;

		public String getForecastDay() {
			return forecastDay;
		}

		public String getForecastDate() {
			return forecastDate;
		}

		public String getForecastText() {
			return forecastText;
		}

		public int getForecastCode() {
			return forecastCode;
		}

		public int getForecastTempLow() {
			return forecastTempLow;
		}

		public int getForecastTempHigh() {
			return forecastTempHigh;
		}

		public String getForecastWindSpeed() {
			return forecastWindSpeed;
		}

		public Bitmap getForecastConditionIcon() {
			return forecastConditionIcon;
		}

		@Override
		public String toString() {
			// Wind speed and the icon fields are left out of this string.
			return "ForecastInfo{" +
					"day='" + forecastDay + '\'' +
					", date='" + forecastDate + '\'' +
					", text='" + forecastText + '\'' +
					", code=" + forecastCode +
					", low=" + forecastTempLow +
					", high=" + forecastTempHigh +
					'}';
		}
	}
}
