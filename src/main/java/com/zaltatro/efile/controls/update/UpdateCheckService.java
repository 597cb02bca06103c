/*
 * Started service that runs one background update check at a time and decides whether to show
 * UpdateActivity. onStartCommand creates an HttpPostUpdateCheck with an UpdateHandler pointing
 * back here. The handler then calls checkSuccess or checkFail on the main thread, and both clear
 * httpPostUpdate so the next start can check again. A numeric newota above the installed
 * versionCode opens the dialog: always for a user-started check, otherwise only if that version
 * was not skipped earlier.
 */
package com.zaltatro.efile.controls.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;

public class UpdateCheckService extends Service implements UpdateInterface {

    private final static String TAG = "UpdateCheckService:wqm:";

    /**
     * Non-null while a check is in flight; further start commands are ignored until checkSuccess
     * or checkFail resets it.
     */
    private HttpPostUpdateCheck httpPostUpdate = null;

    /**
     * Intent extra telling whether the user asked for the check; if it is absent or the intent is
     * null, the check counts as automatic.
     */
    public final static String KEY_CHECKBYUSER = "key_checkbyuser";

    public UpdateCheckService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        LogsOut.v(TAG, " onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogsOut.v(TAG, "in onCreate");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "server in onDestroy" + this);
        if (httpPostUpdate != null) {
            httpPostUpdate = null;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        LogsOut.v(TAG, " onRebind");
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogsOut.v(TAG, " onTaskRemoved");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG, "启动升级检测服务");
        // The app_ischeckupdate resource must read "yes" (any case); otherwise the service stops
        // itself without checking.
        if (StringUtils.equalsIgnoreCase(getString(R.string.app_ischeckupdate), "yes")) {
            LogsOut.v(TAG, "启动升级检测服务2");
            boolean checkByUser = false;
            if (intent != null) {
                checkByUser = intent.getBooleanExtra(KEY_CHECKBYUSER, false);
            }

            if(httpPostUpdate == null) {
                LogsOut.v(TAG, "启动升级检测服务->开始");
                // The handler is created here on the main thread, so results are delivered on it;
                // index 0 starts with the first configured URL.
                httpPostUpdate = new HttpPostUpdateCheck(this, new UpdateHandler(this), checkByUser);
                httpPostUpdate.toLoginForPost(0);
            }

        } else {
            LogsOut.v(TAG, "启动升级检测服务->不用升级");
            stopSelf();
        }

        // START_REDELIVER_INTENT makes the system restart the service with the last intent if it
        // is killed, keeping the checkByUser extra.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void startUpdateActivity(Bundle bundle) {

    }

    @Override
    public void showUpdateToast(String message) {
        // Only logs the message; no toast is shown.
        LogsOut.v(TAG, "showUpdateToast:"+message);
    }

    @Override
    public void downloadSuccess() {
    }

    @Override
    public void downloadFail(int code) {

    }

    @Override
    public void checkSuccess(UpdateInfo updateInfo, boolean checkByUser) {
        LogsOut.v(TAG, "升级检测成功:"+checkByUser +";"+updateInfo);
        httpPostUpdate = null;
        if (updateInfo == null) {
            return;
        }
        HttpPostUpdateCheck.setUpdateInfo(updateInfo);
        // The showqrweb value is saved under key_showqrweb even when no newer version follows.
        MySharedPreferences.saveString(this, "key_showqrweb", updateInfo.getShowqrweb());
        String newota = updateInfo.getNewota();
        if (!StringUtils.isTrimEmpty(newota)) {
            // Only all-digit values are compared, e.g. "12" is checked against the installed code,
            // while "1.2" shows nothing.
            if (newota.matches("^[0-9]+$")) {
                int lNewota = Integer.parseInt(newota);
                if (lNewota > getAPKVersionCode(this)) {
                    if (checkByUser) {
                        Intent intent = new Intent();
                        intent.setClass(this, UpdateActivity.class);
                        // A service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // An automatic check stays silent if the user already skipped this exact
                        // version, e.g. runUpdateVersion "12" with newota "12".
                        String keyValue = MySharedPreferences.getString(this, "runUpdateVersion","");
                        boolean b = StringUtils.equalsIgnoreCase(newota, keyValue);
                        if (b) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setClass(this, UpdateActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }



    }

    @Override
    public void checkFail(int indexUrl, boolean checkByUser) {
        LogsOut.v(TAG, "升级检测失败:"+checkByUser+";"+indexUrl);
        // Nothing is retried here; the index is only logged.
        httpPostUpdate = null;
    }

    /**
     * Returns 0 if the package lookup fails, which makes any positive newota count as newer.
     */
    public int getAPKVersionCode(Context ctx) {
        int versionCode = 0;
        try {

            String packageName = ctx.getPackageName();

            versionCode = ctx.getPackageManager().getPackageInfo(packageName, 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }
}
