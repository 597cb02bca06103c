/*
 * Collects the parts of one weather reading: a Bitmap plus sign, text, temperature and city
 * strings. Each starts as null and is set one at a time through its setter.
 */
package com.zaltatro.efile.data.weather;

import android.graphics.Bitmap;

public class WeatherResultInfo {
	
	/**
	 * Stores the Bitmap reference passed to the setter. toString prints the bitmap through the
	 * bitmap's own toString, not its pixels.
	 */
	private Bitmap weatherBitmap = null;
	private String weatherSign = null;
	private String weatherText = null;
	/**
	 * The temperature is kept as a string, so its units and formatting are whatever the caller
	 * sets.
	 */
	private String weatherTemp = null;
	private String weatherCity = null;
	
	public Bitmap getWeatherBitmap() {
		return weatherBitmap;
	}
	public String getWeatherCity() {
		return weatherCity;
	}
	public String getWeatherSign() {
		return weatherSign;
	}
	public String getWeatherTemp() {
		return weatherTemp;
	}
	public String getWeatherText() {
		return weatherText;
	}
	public void setWeatherBitmap(Bitmap weatherBitmap) {
		this.weatherBitmap = weatherBitmap;
	}
	public void setWeatherCity(String weatherCity) {
		this.weatherCity = weatherCity;
	}
	public void setWeatherSign(String weatherSign) {
		this.weatherSign = weatherSign;
	}
	public void setWeatherTemp(String weatherTemp) {
		this.weatherTemp = weatherTemp;
	}
	public void setWeatherText(String weatherText) {
		this.weatherText = weatherText;
	}
	@Override
	public String toString() {
		return "WeatherResultInfo{weatherBitmap=" + weatherBitmap + ", weatherSign='" + weatherSign + "', weatherText='" + weatherText + "', weatherTemp='" + weatherTemp + "', weatherCity='" + weatherCity + "'}";
	}
	

}
