/*
 * Callback that receives the WeatherInfo a finished weather query produces.
 */
package com.zaltatro.efile.myyahoo;

import com.zaltatro.efile.myyahoo.Data.WeatherInfo;

public interface YahooWeatherInfoListener {

	/**
	 * 取得WeatherInfo之后执行.
	 * @param weatherInfo   返回WeatherInfo.
	 */
	public void  gotWeatherInfo(WeatherInfo weatherInfo);
	
}
