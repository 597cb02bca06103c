/*
 * Downloads the live data in the background, starting in onCreate with index 0. HttpPostLiveGet
 * reports back through the ILiveGet callbacks via a LiveGetHandler. A failure moves to the next
 * index while that index stays below the number of live URLs in the login info, and stops the
 * service otherwise. Success posts an event and stops the service, and bound clients reach the
 * instance through MyBinder.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

public class LiveGetService extends Service implements DtvMsgWhat, ILiveGet {
    private static final String TAG = "LiveDownloadService:jdoe";
    /**
     * Non-null while a request is in flight; the fail, success and network-error callbacks clear
     * it so startLiveGet can issue the next one.
     */
    private HttpPostLiveGet httpPostLiveGet = null;
    private MyBinder binder = new MyBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG,"onCreate()");
        startLiveGet(0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG,"onStartCommand()");
        // Start commands do nothing, because the download begins only once, in onCreate.
        return Service.START_NOT_STICKY;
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
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG,"onDestroy()");
    }

    public class MyBinder extends Binder {
        /**
         * 获得本服务
         */
        public LiveGetService getService() {
            LogsOut.v(TAG,"获得本服务");
            return LiveGetService.this;
        }
    }

    private void startLiveGet(int count) {
        LogsOut.v(TAG,"下载直播数据");
        if (httpPostLiveGet == null) {
            httpPostLiveGet = new HttpPostLiveGet(this, new LiveGetHandler(this));
            httpPostLiveGet.toLiveGetForPostV4(count);
        }
    }

    @Override
    public void liveGetFail(int i, int code) {
        LogsOut.v(TAG,"liveGetFail->"+i+";->code="+code);
        httpPostLiveGet = null;
        // The next index is tried only while it fits the url_live array; with two URLs, a failure
        // at 0 retries with 1, a failure at 1 gives 2 and stops. A null array stops at once.
        int count=i+1;
        String[] url_live=SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        if (url_live != null && count < url_live.length) {//备用请求地址也请求过了，不在请求
            startLiveGet(count);
        } else {
            stopSelf();
        }
    }

    @Override
    public void liveGetShowProgress(int i, String text) {
        LogsOut.v(TAG,"liveGetShowProgress->"+i);
    }

    @Override
    public void liveGetSuccess(boolean otaIsMust) {
        LogsOut.v(TAG,"liveGetSuccess->"+otaIsMust);
        httpPostLiveGet=null;
        // Posts "premiumLive" on the default EventBus so subscribers reload the live data.
        EventBus.getDefault().post("premiumLive");
        stopSelf();
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG,"networkError->");
        // Clears the request without retrying or stopping, so the service keeps running after a
        // network error.
        httpPostLiveGet=null;
    }
}
