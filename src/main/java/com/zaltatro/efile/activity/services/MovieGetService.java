/*
 * Runs the same one-shot fetch as the free-movie service, using HttpPostMovieGet and
 * MovieGetHandler, with no check of update info and no zip password. The fetch starts from
 * onCreate at address index 0, and the results come back through the IMovieGet callbacks. On
 * success it posts "premiumVod" on EventBus and stops. On failure it tries the next index in the
 * login info's url list, and stops after the last.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.MovieGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

public class MovieGetService extends Service implements DtvMsgWhat,IMovieGet
{
    private static final String TAG = "MovieGetService:dev";
    
    private HttpPostMovieGet httpPostMovieGet = null;
    
    private MyBinder binder = new MyBinder();
    public class MyBinder extends Binder
    {
        public MovieGetService getService()
        {
        	LogsOut.v(TAG, "获得本服务");
        	return MovieGetService.this;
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
    	// Every newly created instance begins with the first address in the list.
    	startMovieGet(0);
    }
    
    @SuppressLint("WrongConstant") @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
    	LogsOut.v(TAG, "onStartCommand()");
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
    
    private void startMovieGet(int index)
    {
    	LogsOut.v(TAG, "下载电影数据");
    	
    	// A non-null httpPostMovieGet marks a request in flight; each callback resets it so the
    	// next index can start.
    	if(null == httpPostMovieGet)
    	{
    		httpPostMovieGet = new HttpPostMovieGet(this, new MovieGetHandler(this));
    		httpPostMovieGet.toVodGetForPost(index);
        }
    }

	@Override
	public void iMovieGetSuccess(boolean dataFull) 
	{
		LogsOut.v(TAG, "电影下载成功:"+dataFull);
		
		httpPostMovieGet = null;
		
		EventBus.getDefault().post("premiumVod");
		
		this.stopSelf();//结束自己
	}

	@Override
	public void iMovieGetFail(int index,int err) 
	{
		LogsOut.v(TAG, "电影下载失败");
		
		// Cleared first, because startMovieGet(index + 1) does nothing while the field is still
		// set.
		httpPostMovieGet = null;
		
		if(SeparateS1Product.getLoginSuccessInfo() != null)
		{
			String[] urls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
	        
	        // 尝试下一个地址
	        if(urls!=null && index+1 < urls.length)
	        {
	        	// For example, with two addresses a failure at index 0 retries with index 1, and a
	        	// failure at index 1 stops the service.
	        	startMovieGet(index+1);
	        }
	        else
	        {
	            this.stopSelf();//遇到异常 停止自己
	        }
		}
	}

	@Override
	public void iMovieGetShowProgress(int pos, String string) 
	{
	}

	@Override
	public void networkError() 
	{
		LogsOut.v(TAG, "networkError->");
		
		// Only clears the in-progress field, without retrying or stopping.
		httpPostMovieGet = null;
	}
}
