/*
 * Downloads the free live-channel data in the background, using the play URL and version from the
 * update check result. onCreate starts the download only when that info exists with a non-blank
 * play URL; otherwise the service stops immediately. HttpPostFreeLiveGet reports back through the
 * ILiveFreeGet callbacks via a LiveFreeGetHandler. Failures retry with a rising count, and success
 * posts an event and stops the service. Bound clients reach the instance through MyBinder.
 */
package com.zaltatro.efile.activity.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.controls.handler.LiveFreeGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostFreeLiveGet;
import com.zaltatro.efile.controls.interfaces.ILiveFreeGet;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台获取免费直播数据
 */
public class LiveFreeGetService extends Service implements DtvMsgWhat, ILiveFreeGet {
    private static final String TAG = "LiveFreeGetService:jdoe";
    /**
     * Non-null while a download is running; the fail, success and network-error callbacks reset it
     * so startLiveFreeGet can build a new request.
     */
    private HttpPostFreeLiveGet httpPostFreeLiveGet = null;
    private MyBinder binder = new MyBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG,"onCreate()");
        if (HttpPostUpdateCheck.getUpdateInfo()!=null&&!StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getPlayurl())){
            startLiveFreeGet(0);
        }else{
            stopSelf();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG,"onStartCommand()");
        // Work starts only in onCreate, so further startService calls on a running instance do not
        // trigger another download.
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
        public LiveFreeGetService getService() {
            LogsOut.v(TAG,"获得本服务");
            return LiveFreeGetService.this;
        }
    }

    private void startLiveFreeGet(int count) {
        LogsOut.v(TAG,"下载m3u直播数据");
        // Guards against starting a second download while one is still in flight.
        if (httpPostFreeLiveGet == null) {
            httpPostFreeLiveGet = new HttpPostFreeLiveGet(this, new LiveFreeGetHandler(this));
            if (HttpPostUpdateCheck.getUpdateInfo()!=null&&!StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getVersion())){
                // A non-blank version string from the update info is passed on as the zip
                // password.
                httpPostFreeLiveGet.setZipPwd(HttpPostUpdateCheck.getUpdateInfo().getVersion());
            }
            httpPostFreeLiveGet.toLiveGetForPostV4(count);
        }
    }

    @Override
    public void iLiveFreeGetFail(int count, String messageStr) {
        httpPostFreeLiveGet = null;
        LogsOut.v(TAG, "m3u文件下载失败:" + count + ";" + messageStr);
        // Count 0 is the first attempt; failures reported with counts 0, 1 and 2 retry with
        // count+1, and a failure reported at 3 stops the service.
        if (count < 3) {//请求次数
            startLiveFreeGet(count+1);
        } else {
            stopSelf();
        }
    }

    @Override
    public void iLiveFreeGetShowProgress(int count, String messageStr) {

    }

    @Override
    public void iLiveFreeGetSuccess(boolean isUpdate) {
        LogsOut.v(TAG, "m3u文件下载完成");
        httpPostFreeLiveGet=null;
        // Posts "premiumLive" on the default EventBus so subscribers reload the live data before the service stops.
        EventBus.getDefault().post("premiumLive");
        stopSelf();
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG,"networkError->");
        // Only clears the request: it neither retries nor calls stopSelf, so the service stays
        // alive after a network error.
        httpPostFreeLiveGet=null;
    }
}
