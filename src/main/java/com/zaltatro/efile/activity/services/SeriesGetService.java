/*
 * A started-and-bindable Android service that downloads series data as soon as it is created and
 * stops itself when done. Each attempt builds one HttpPostSeriesGet whose handler reports back
 * through the ISeriesGet callbacks. On success it posts "premiumSerials" on the default EventBus
 * and stops. On failure it moves to the next index, for as long as the login info's VOD URL array
 * has one left.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.SeriesGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesGet;
import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

public class SeriesGetService extends Service implements DtvMsgWhat,ISeriesGet{
	private static final String TAG="SeriesGetService:wqm";
	private HttpPostSeriesGet httpPostSeriesGet=null;
	private MyBinder binder = new MyBinder();
	
	public SeriesGetService() {
		
	}
	@Override
	public IBinder onBind(Intent intent) {
		LogsOut.v(TAG,"onBind()");
    	return binder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		LogsOut.v(TAG,"onUnbind()");
    	return super.onUnbind(intent);
	}
	
	@Override 
    public void onCreate() {
    	super.onCreate();
    	LogsOut.v(TAG,"onCreate()");
    	// Unlike the movie service, there is no precondition here: the download always starts at
    	// index 0.
    	startSeriesGet(0);
    }
    
    @Override 
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
    	LogsOut.v(TAG,"onStartCommand()");
    	return SeriesGetService.START_NOT_STICKY;
    }
    
    @Override 
    public void onDestroy() {
    	super.onDestroy();
    	LogsOut.v(TAG,"onDestroy()");
    }
    
    public class MyBinder extends Binder{
		public SeriesGetService getService() {
			LogsOut.v(TAG,"获得本服务");
        	return SeriesGetService.this;
		}
    }

	private void startSeriesGet(int index){
		LogsOut.v(TAG,"下载电影数据");
		// Calls made while a request is still running are ignored.
		if(httpPostSeriesGet==null) {
    		httpPostSeriesGet=new HttpPostSeriesGet(this, new SeriesGetHandler(this));
    		httpPostSeriesGet.toSeriesGetForPost(index);	
    	}
    }
	
	@Override
	public void iSeriesGetSuccess(boolean isSucess) {
		LogsOut.v(TAG, "剧集下载成功:"+isSucess);
		httpPostSeriesGet=null;
		EventBus.getDefault().post("premiumSerials");
		stopSelf();
	}
	
	@Override
	public void iSeriesGetFail(int index, int cause) {
		LogsOut.v(TAG, "剧集下载失败");
		httpPostSeriesGet=null;
		String[] url_vod=SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
		// With three URLs, failures go from index 0 to 1 to 2, and a failure at index 2 stops the
		// service because 3 is not less than 3. A null array stops after the first failure.
		if(url_vod!=null&&(index+1)<url_vod.length) startSeriesGet(index+1);
		else stopSelf();
	}
	
	@Override
	public void iSeriesGetShowProgress(int percent,String msg) {
	}
	
	@Override
	public void networkError() {
		LogsOut.v(TAG,"networkError->");
		// The service keeps running after a network error, with no retry.
		httpPostSeriesGet=null;
	}
}
