/*
 * Downloads an update APK in a background thread into the app's external cache directory, resuming
 * from any bytes already saved there. toUpdateGetForPostV4 checks connectivity, replaces any
 * running worker thread, and passes the URL from the shared UpdateInfo returned by
 * HttpPostUpdateCheck.getUpdateInfo() to httpPostData. httpPostData sends a GET with a Range
 * header starting at the saved file length and writes the body at that offset. While it downloads,
 * it updates that same UpdateInfo's sizes and percent and posts it on the EventBus. The listener
 * gets downloadSuccess when progress finishes, and downloadFail when the device is offline or any
 * step throws.
 */
package com.zaltatro.efile.controls.update;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.json.JSONObject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * okhttp，get类型，下载升级文件
 * 断点续传下载，okhttp写法
 */
public class HttpPostUpdate implements DtvMsgWhat {
    private static final String TAG = "HttpPostUpdate:tmx";

    /**
     * Used for connectivity checks, the cache directory and the error text; the listener may be
     * null, and every call site checks it.
     */
    private Context mContext;
    private UpdateInterface mListener;
    OkHttpClient okHttpClient;
    /**
     * Count of bytes already on disk for the current download; the worker thread sets it, and the
     * progress callbacks add it to their counts.
     */
    long startIndex=0;

    public HttpPostUpdate(Context context, UpdateInterface updateInterface){
        LogsOut.v(TAG,"HttpPostUpdate,stp=");
        mContext = context;
        mListener = updateInterface;
    }
    /**
     * 添加请求体
     */
    private RequestBody addBodyOkhttp() {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        LogsOut.v(TAG,"升级下载体："+jsonObject.toString());
        return requestBody;
    }

    /**
     * 添加请求头
     */
    private Headers addHeadOkhttp() {
        Headers headers = new Headers.Builder()
                .add("Connection", "close")
                .add("Accept-Encoding", "application/octet-stream")
                .build();
        LogsOut.v(TAG,"升级下载头："+headers.toString());
        return headers;
    }
    /**
     * 打印响应头
     */
    private void getOkhttpLoginHeader200(Response response) {
        LogsOut.v(TAG,"下载升级头结果："+response.headers().toString());
    }
    /**
     * okhttp 断点下载升级文件
     */
    private void httpPostData(int updateType,String updateUrl) {

        InputStream is = null;
        RandomAccessFile savedFile = null;
        try {
            LogsOut.v(TAG, "okhttp下载升级接口->url=" + updateUrl);
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();

            UpdateInfo ui = HttpPostUpdateCheck.getUpdateInfo();
            // With no update info, the method returns without notifying the listener.
            if (ui == null) return;
            String cacheDir = String.valueOf(mContext.getExternalCacheDir());
            // The file is named after the update's md5, so a later call for the same update finds
            // the earlier partial file and continues it.
            String fileName = cacheDir+"/"+ui.getMd5()+".apk";
            File file = new File(fileName);
            // Comparing canonical paths rejects an md5 value that would resolve outside the cache
            // directory; the IOException goes to the catch below and is reported as downloadFail.
            if (!isInsideDir(new File(cacheDir), file)) {
                throw new IOException("Invalid update file name: " + fileName);
            }
            // "rwd" mode creates the file if it is absent and writes content synchronously, so the
            // length read next is the resume offset, which is 0 for a new file.
            savedFile = new RandomAccessFile(file, "rwd");
            if (file.exists()) {
                startIndex = savedFile.length();
            } else {
                startIndex = 0;
            }
            Request requst = new Request.Builder()
                    .url(updateUrl)
                    //断点续传，添加开始位置
                    .addHeader("RANGE","bytes="+startIndex+"-")//这里就是range标识头了
                    .get()
                    .build();
            // execute blocks until the headers arrive, which is why this runs on the worker
            // thread.
            Response response = okHttpClient.newCall(requst).execute();

            int code = response.code();
            LogsOut.v(TAG, "code=" + code);
            if (code >= 100 && code < 300) {
                // A 200 reply to a ranged request carries the whole file, so old data is truncated
                // and writing starts at 0; otherwise the full body would be written after the
                // saved part.
                if (code != 206 && startIndex > 0) {
                    startIndex = 0;
                    savedFile.setLength(0);
                }
                // Counts from the wrapped body cover only this response, so startIndex is added to
                // report progress for the whole file.
                ResponseBody body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long currentBytes, long totalBytes, float speed, float progress) {
                        if (HttpPostUpdateCheck.getUpdateInfo() != null) {
                            // Example: startIndex 400, totalBytes 600, currentBytes 100 gives
                            // total 1000, size 500 and the text "50%".
                            long total = totalBytes + startIndex;
                            long size = currentBytes + startIndex;
                            HttpPostUpdateCheck.getUpdateInfo().setUpdateSizeMax(total);
                            HttpPostUpdateCheck.getUpdateInfo().setUpdateSizeCurr(size);
                            HttpPostUpdateCheck.getUpdateInfo().setUpdateSizePer((int)(size*100L/total)+"%");
                            EventBus.getDefault().post(HttpPostUpdateCheck.getUpdateInfo());
                        }
                    }

                    @Override
                    public void onUIProgressStart(long allItem) {
                        super.onUIProgressStart(allItem);
                        if (HttpPostUpdateCheck.getUpdateInfo() != null) {
                            HttpPostUpdateCheck.getUpdateInfo().setUpdateSizeMax(allItem+startIndex);
                            EventBus.getDefault().post(HttpPostUpdateCheck.getUpdateInfo());
                        }
                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        if(mListener != null){
                            mListener.downloadSuccess();
                        }
                    }
                });
                // Writes begin right after the saved bytes, or at 0 after the truncation above.
                savedFile.seek(startIndex);
                byte[] buf = new byte[1024 * 50];
                int len = 0;
                is = body.byteStream();
                // read returns -1 at end of stream, which ends the loop; each chunk is written at
                // the current file position.
                while ((len = is.read(buf)) > 0) {
                    savedFile.write(buf, 0, len);
                }
                body.close();
                LogsOut.v(TAG, "文件下载完成");
            } else {
                // The response is closed before throwing so its connection is released; the
                // exception then takes the failure path below.
                response.close();
                throw new IOException("Unexpected response code: " + code);
            }
            response.close();
        } catch (Exception e){
            // Any failure, including a rejected file name or a bad status code, notifies the
            // listener with updateType and posts the network_error text as the percent.
            e.printStackTrace();
            LogsOut.v(TAG, "下载失败");
            if(mListener != null){
                mListener.downloadFail(updateType);
            }
            if(HttpPostUpdateCheck.getUpdateInfo() != null && mContext != null) {
                HttpPostUpdateCheck.getUpdateInfo().setUpdateSizePer(mContext.getResources().getString(R.string.network_error));
                EventBus.getDefault().post(HttpPostUpdateCheck.getUpdateInfo());
            }
        } finally {
            // Both handles are closed on every path; the partial file stays on disk, so the next
            // call resumes from its length.
            if (savedFile != null) {
                try {
                    savedFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * A separator is appended to the base path before the prefix test: with base "/cache",
     * "/cache2/x.apk" fails because it does not start with "/cache/".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * Holds the current download worker; at most one is tracked.
     */
    private Thread loginThread;
    public void clear() {
        LogsOut.v(TAG,"清除數據");
        // Interrupts the worker only while it is alive and then drops the reference; a finished
        // thread stays referenced.
        if (loginThread != null && loginThread.isAlive()) {
            loginThread.interrupt();
            loginThread = null;
        }
    }

    /**
     * 在后台线程中下载升级文件，无网络时通知下载失败
     */
    public void toUpdateGetForPostV4(final int updateType) {

        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // A still-running worker is interrupted and replaced, so each call starts a fresh
            // download thread.
            if (loginThread != null && loginThread.isAlive()) {
                loginThread.interrupt();
                loginThread = null;
            }
            loginThread = new Thread() {
                @Override
                public void run() {
                    UpdateInfo ui = HttpPostUpdateCheck.getUpdateInfo();
                    // With no info or an empty URL, the thread ends without calling the listener.
                    if(ui == null || StringUtils.isEmpty(ui.getUrl())){
                        return;
                    }
                    String updateUrl = HttpPostUpdateCheck.getUpdateInfo().getUrl();
                    httpPostData(updateType,updateUrl);
                }
            };
            loginThread.start();
        }else {
            if(mListener != null){
                mListener.downloadFail(updateType);
            }
            if(HttpPostUpdateCheck.getUpdateInfo() != null && mContext != null) {
                HttpPostUpdateCheck.getUpdateInfo().setUpdateSizePer(mContext.getResources().getString(R.string.network_error));
                EventBus.getDefault().post(HttpPostUpdateCheck.getUpdateInfo());
            }
        }
    }


}
