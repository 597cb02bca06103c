/*
 * A started-and-bindable Android service that downloads movie data once, when it is created, and
 * stops itself when the download is over. It only starts if update info exists with a non-blank
 * movie URL; otherwise it stops right away. The work is done by one HttpPostXtreamMovieGet whose
 * handler reports back through the IMovieXtreamGet callbacks below. On success it posts
 * "premiumVod" on the default EventBus and stops. On failure it retries with the next index up to
 * index 3, then stops.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.controls.handler.MovieXtreamGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostXtreamMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieXtreamGet;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

public class MovieXtreamGetService extends Service implements DtvMsgWhat,IMovieXtreamGet{
	private static final String TAG="MovieXtreamGetService:wqm";
	/**
	 * Null means no request is running. startMovieXtreamGet only builds a request while this is
	 * null, so every callback resets it before a retry can start.
	 */
	private HttpPostXtreamMovieGet httpPostFreeMovieGet=null;
	private MyBinder binder = new MyBinder();
	
	public MovieXtreamGetService() {
		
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
		// getUpdateInfo is read twice here. The download runs only when update info is present and
		// its movie URL is not blank after trimming.
		if(HttpPostUpdateCheck.getUpdateInfo()!=null&&!StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getUrl_movie())) {
			startMovieXtreamGet(0);
		}else {
			stopSelf();
		}
    }
    
    @Override 
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
    	LogsOut.v(TAG,"onStartCommand()");
    	// The download is started from onCreate, not here, so repeated start commands do not start
    	// new downloads. The system is not asked to recreate the service if it is killed.
    	return MovieXtreamGetService.START_NOT_STICKY;
    }
    
    @Override 
    public void onDestroy() {
    	super.onDestroy();
    	LogsOut.v(TAG,"onDestroy()");
    }
    
    public class MyBinder extends Binder{
		public MovieXtreamGetService getService() {
			LogsOut.v(TAG,"获得本服务");
        	return MovieXtreamGetService.this;
		}
    }

	private void startMovieXtreamGet(int index){
		LogsOut.v(TAG,"下载xtream电影数据");
		if(httpPostFreeMovieGet==null) {
    		httpPostFreeMovieGet=new HttpPostXtreamMovieGet(this, new MovieXtreamGetHandler(this));
    		if(HttpPostUpdateCheck.getUpdateInfo()!=null) {
        		// The zip password is taken from the update info's version string. If there is no
        		// update info, none is set.
        		httpPostFreeMovieGet.setZipPwd(HttpPostUpdateCheck.getUpdateInfo().getVersion());
        	}
    		httpPostFreeMovieGet.toVodGetForPost(index);	
    	}
    }
	
	@Override
	public void iMovieXtreamGetSuccess(boolean isSucess) {
		LogsOut.v(TAG, "xtream电影下载成功:"+isSucess);	
		httpPostFreeMovieGet=null;
		EventBus.getDefault().post("premiumVod");
		stopSelf();
	}
	
	@Override
	public void iMovieXtreamGetFail(int index, String cause) {
		LogsOut.v(TAG, "Xtream电影下载失败:"+index);
		httpPostFreeMovieGet=null;
		// Indices 0 to 3 are tried, four attempts in all. For example, a failure at index 2 starts
		// index 3, and a failure at index 3 calls stopSelf.
		if(index<3) startMovieXtreamGet(index+1);
		else stopSelf();
	}
	
	@Override
	public void iMovieXtreamGetShowProgress(int percent,String msg) {
	}
	
	@Override
	public void networkError() {
		LogsOut.v(TAG,"networkError->");
		// A network error neither retries nor stops the service. It only clears the request so a
		// later call could start again.
		httpPostFreeMovieGet=null;
	}
}
