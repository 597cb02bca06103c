/*
 * Wraps android.util.Log behind a static switch that starts off, so i, e and v print nothing until
 * setmEnableLogging(true) is called. v writes at debug level, not verbose, and the switch is
 * shared by all callers.
 */
package com.zaltatro.efile.utils;

import android.util.Log;

/**
 * 打印类
 */
public class LogsOut {
	private static String TAG=LogsOut.class.getName()+":wqm";//过滤标志用
	private static boolean mEnableLogging = false;
	public static final boolean mShowToast = false ;
	public static final boolean mShowReportToast = false;
	public static boolean ismEnableLogging() {
		return mEnableLogging;
	}
	
	public static void setmEnableLogging(boolean mEnableLogging) {
		LogsOut.mEnableLogging = mEnableLogging;
	}
	
	public static void i(String tag,String str){
		if(mEnableLogging){
			Log.i(tag,str);
		}
	}
	
	public static void e(String tag,String str){
		if(mEnableLogging){
			Log.e(tag,str);
		}
	}
	public static void v(String tag,String str){
		if(mEnableLogging){
			Log.d(tag,str);
		}
	}
}
