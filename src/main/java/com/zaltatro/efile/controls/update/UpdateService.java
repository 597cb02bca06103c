/*
 * Runs a started Android service that drives a package download through HttpPostUpdate, retries
 * failed downloads, checks the file against the expected md5 and opens the system installer. The
 * expected md5 comes from HttpPostUpdateCheck.getUpdateInfo and also names the file, as external
 * cache dir + "/" + md5 + ".apk". onStartCommand begins a download, and HttpPostUpdate reports
 * back through downloadFail or downloadSuccess. Each of those replaces or clears the
 * httpPostUpdate field, which is the only state kept between callbacks. Every path is tested with
 * isInsideCacheDir before the file is deleted or installed.
 */
package com.zaltatro.efile.controls.update;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.LogsOut;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UpdateService extends Service implements UpdateInterface {
    public static final String TAG = "UpdateService:wqm:";

    /**
     * Null means no download is running; onStartCommand starts one only while this is null.
     */
    HttpPostUpdate httpPostUpdate = null;

    @Override
    public IBinder onBind(Intent intent) {
        Log.w(TAG, " onBind");
        // Returning null means bindService gets no connection, so the service must be started with
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.w(TAG, "in onCreate");
        // Deletes a leftover package from an earlier run under the current md5 name, so the new
        // download does not start from a stale file. Skipped when no update info is held yet.
        if (HttpPostUpdateCheck.getUpdateInfo() != null) {
            String strPath = getExternalCacheDir() + "/" + HttpPostUpdateCheck.getUpdateInfo().getMd5() + ".apk";
            File deleteFile = new File(strPath);
            if (isInsideCacheDir(strPath) && deleteFile.exists()) {
                try {
                    deleteFile.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isInsideCacheDir(String path) {
        // Canonical paths resolve ".." and symlinks, so an md5 such as "../x" cannot move the path
        // outside the cache dir. The trailing separator keeps a sibling such as "cache2/a.apk"
        // from passing a plain prefix test against "cache". Any IOException counts as outside.
        File base = new File(String.valueOf(getExternalCacheDir()));
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.w(TAG, "server in onDestroy" + this);
        if (httpPostUpdate != null) {
            httpPostUpdate = null;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        Log.w(TAG, " onRebind");
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogsOut.v(TAG, "启动升级服务");
        // A repeated start while a download is running does not begin a second one.
        // START_REDELIVER_INTENT makes the system recreate a killed service and call this again,
        // which starts over at retry 0.
        if (httpPostUpdate == null) {
            httpPostUpdate = new HttpPostUpdate(this, this);
            httpPostUpdate.toUpdateGetForPostV4(0);
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.w(TAG, " onTaskRemoved");
    }

    @Override
    public void checkFail(int retCode, boolean checkProgressIsShowing) {

    }

    @Override
    public void checkSuccess(UpdateInfo newVerInfo, boolean checkProgressIsShowing) {

    }

    @Override
    public void startUpdateActivity(Bundle datas) {

    }

    @Override
    public void downloadFail(int retryCount) {
        LogsOut.v(TAG, "下载失败");

        // Each failure builds a fresh HttpPostUpdate with the count plus one. If the count
        // reported back is the one passed in, attempts run 0 through 50: a failure at 49 starts
        // attempt 50, and a failure at 50 stops.
        if (retryCount < 50) {
            if (httpPostUpdate != null) {
                httpPostUpdate.clear();
                httpPostUpdate = null;
            }
            httpPostUpdate = new HttpPostUpdate(this, this);
            retryCount += 1;
            httpPostUpdate.toUpdateGetForPostV4(retryCount);
        } else {
            // After the limit the field is emptied so a later onStartCommand can start again.
            httpPostUpdate = null;
        }
    }

    @Override
    public void downloadSuccess() {
        LogsOut.v(TAG, "文件下载完成");
        if (null != HttpPostUpdateCheck.getUpdateInfo()) {
            String strPath = getExternalCacheDir() + "/" + HttpPostUpdateCheck.getUpdateInfo().getMd5() + ".apk";
            boolean inCacheDir = isInsideCacheDir(strPath);
            // Installs only when the path is inside the cache dir and the md5 matches. Otherwise
            // the file is removed and the error is reported.
            if (inCacheDir && checkMd5(HttpPostUpdateCheck.getUpdateInfo().getMd5(), strPath)) {
                installApk23(strPath);
            } else {
                File deleteFile = new File(strPath);
                if (inCacheDir && deleteFile.exists()) {
                    try {
                        deleteFile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (HttpPostUpdateCheck.getUpdateInfo() != null) {
                    // The error text goes into updateSizePer, which fires the binding
                    // notification. The object is then posted on EventBus so subscribers can show
                    // it.
                    HttpPostUpdateCheck.getUpdateInfo().setUpdateSizePer(getResources().getString(R.string.update_errormd5));
                    EventBus.getDefault().post(HttpPostUpdateCheck.getUpdateInfo());
                }
            }
        }
        // Cleared on every outcome, so a later start command can begin a new download.
        httpPostUpdate = null;
    }

    /**
     * md5校验
     */
    public boolean checkMd5(String md5, String pathName) {
        LogsOut.v(TAG, "md5=" + md5 + ";file=" + pathName);
        //是否存在文件
        if (!new File(pathName).exists()) {
            return false;
        }

        //是否下载到md5
        if (md5 == null) {
            return false;
        }

        //补齐32位
        if (md5.length() < 32) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < (32 - md5.length()); i++) {
                sb.append("0");
            }
            sb.append(md5);
            md5 = sb.toString();
        }

        String str = createMd5(pathName);
        // The computed value gets the same padding. A null result is left as is, and the
        // case-insensitive compare then returns false because md5 is known to be non-null here.
        if (str != null && str.length() < 32) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < (32 - str.length()); i++) {
                sb.append("0");
            }
            sb.append(str);
            str = sb.toString();
        }

        //检查
        boolean checkResult = StringUtils.equalsIgnoreCase(md5, str);

        if (checkResult) {
            LogsOut.v(TAG, "升级包md5检测通过");
        } else {
            LogsOut.v(TAG, "升级包md5检测失败:md5=" + md5 + ";str=" + str);
        }
        return checkResult;
    }

    private String createMd5(String path) {
        MessageDigest digest = null;
        FileInputStream in = null;
        File f = new File(path);
        // Returns null when the file is missing, MD5 is unavailable or reading fails.
        if (!f.exists()) return null;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(f);
            // Reads 1024 bytes at a time so the whole package is never held in memory. Only len
            // bytes are fed in, because a read may fill less than the buffer.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 reads the digest as a positive number. toString(16) gives lowercase hex
            // without leading zeros, so the result can be shorter than 32 characters, which
            // checkMd5 pads.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            return bigInt.toString(16);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path, including failures.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 安装apk
     */
    public void installApk23(String path) {
        File file = new File((path));
        LogsOut.v(TAG, "install file.getPath=" + file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Needed because the installer activity is started from a Service context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getBaseContext(), getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            LogsOut.v(TAG, ">n install file.getPath=" + file.getPath());
        } else {
            uri = Uri.fromFile(file);
            LogsOut.v(TAG, " else install file.getPath=" + file.getPath());
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        LogsOut.v(TAG, "install compleced file.getPath=" + file.getPath());
        // The service stops once the installer intent is sent; it does not wait for the install
        // result.
        stopSelf();
    }

    @Override
    public void showUpdateToast(String toastText) {

    }
}
