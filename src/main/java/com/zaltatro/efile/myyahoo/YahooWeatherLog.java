/*
 * Wraps Android Log and printStackTrace so that debug, error and stack-trace output appear only
 * while the static isDebuggable flag is true; the flag starts false, so nothing prints until code
 * sets it.
 */
package com.zaltatro.efile.myyahoo;

import android.util.Log;

public class YahooWeatherLog{
	public final static String TAG = "YahooWeatherLog:天气";
	
	public static boolean isDebuggable;
	
	public static void d(String tag, String msg) {
		if (!isDebuggable)
			return;
		else
			Log.d(tag, msg);
	}
	
	public static void e(String tag, String msg) {
		if (!isDebuggable)
			return;
		else
			Log.e(tag, msg);
	}
	
	public static void printStack(Exception e) {
		if (!isDebuggable)
			return;
		else
			e.printStackTrace();
	}
	
	// 不生效，日志开关由 isDebuggable 控制
	public static void setDebuggable(boolean enable) {
	}
}
