/*
 * Fetches a movie list once when it is created, but only when the update info carries a non-empty
 * movie play URL; otherwise it stops itself at once. The request is handed to HttpPostFreeMovieGet
 * with a MovieFreeGetHandler, and the results come back through the IMovieFreeGet callbacks. On
 * success it posts "premiumVod" on EventBus and stops. On failure it moves on to the next address
 * index in the login info's url list. The httpPostFreeMovieGet field serves as an in-progress
 * guard, and every callback that clears it makes way for the next attempt.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.MovieFreeGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostFreeMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieFreeGet;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

public class MovieFreeGetService extends Service implements DtvMsgWhat,IMovieFreeGet
{
    private static final String TAG = "MovieFreeGetService:dev";
    
    private HttpPostFreeMovieGet httpPostFreeMovieGet = null;
    
    private MyBinder binder = new MyBinder();
    public class MyBinder extends Binder
    {
        public MovieFreeGetService getService()
        {
        	LogsOut.v(TAG, "获得本服务");
        	return MovieFreeGetService.this;
        }
    }
    
    @Override
    public IBinder onBind(Intent intent)
    {
    	LogsOut.v(TAG, "onBind()");
        return binder;
    }
    
    @Override
    public void onCreate()
    {
    	super.onCreate();
    	LogsOut.v(TAG, "onCreate()");
    	
    	// Both conditions must hold: the update info exists and its movie play URL is not blank
    	// after trimming.
    	if((HttpPostUpdateCheck.getUpdateInfo() != null)&&(!StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getPlayurl_movie())))
    	{
    		startMovieFreeGet(0);
    	}
    	else
    	{
    		this.stopSelf();//没有电影地址 停止自己
    	}
    }
    
    @SuppressLint("WrongConstant") @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
    	LogsOut.v(TAG, "onStartCommand()");
        // START_NOT_STICKY means the system does not recreate the service after killing it; the
        // fetch starts from onCreate, not from here.
        return Service.START_NOT_STICKY;
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	LogsOut.v(TAG, "onDestroy()");
    }
    
    @Override
    public boolean onUnbind(Intent intent)
    {
    	LogsOut.v(TAG, "onUnbind()");
    	return super.onUnbind(intent);
    }
    
    private void startMovieFreeGet(int index)
    {
    	LogsOut.v(TAG, "下载电影数据");
    	
    	// While a request object exists, a second call starts nothing.
    	if(null == httpPostFreeMovieGet)
    	{
    		httpPostFreeMovieGet = new HttpPostFreeMovieGet(this, new MovieFreeGetHandler(this));
    		if(null!=HttpPostUpdateCheck.getUpdateInfo())
    			httpPostFreeMovieGet.setZipPwd(HttpPostUpdateCheck.getUpdateInfo().getVersion());
    		httpPostFreeMovieGet.toVodGetForPost(index);
        }
    }
    
    @Override
	public void iMovieFreeGetFail(int index,String zipFileName) 
	{
    	LogsOut.v(TAG, "m3u电影下载失败");
    	httpPostFreeMovieGet = null;
    	
		// With three addresses, a failure at index 0 tries index 1, and a failure at index 2 stops
		// the service. When there is no login info, nothing further is done.
		if(SeparateS1Product.getLoginSuccessInfo() != null)
		{
			String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
	        
	        // 尝试下一个地址
	        if(urls!=null && index+1 < urls.length)
	        {
	        	startMovieFreeGet(index+1);
	        }
	        else
	        {
	            this.stopSelf();//遇到异常 停止自己
	        }
		}    	
	}

	@Override
	public void iMovieFreeGetSuccess(boolean dataFull) 
	{
		LogsOut.v(TAG, "m3u电影下载成功:"+dataFull);
		
		httpPostFreeMovieGet = null;
		
		EventBus.getDefault().post("premiumVod");
		
		this.stopSelf();//结束自己
	}

	@Override
	public void iMovieFreeGetShowProgress(int pos, String string) 
	{
	}

	@Override
	public void networkError() 
	{
		LogsOut.v(TAG, "networkError->");
		
		// Only clears the in-progress field; it neither tries another address nor stops the
		// service.
		httpPostFreeMovieGet = null;
	}
}
