/*
 * Fetches the full series listing from one of the VOD hosts held by SeparateS1Product and reports
 * the outcome to a caller-supplied Handler as Message codes. toSeriesGetForPost checks
 * connectivity, then starts a worker thread that builds the host URL and calls httpPostData.
 * httpPostData either serves a cached JSON file from app storage through isReadNative or sends an
 * asynchronous OkHttp GET with the headers from addHeadOkhttp. A successful parse is stored with
 * SeparateS1Product.setmJsonSeriesData, and the raw JSON is saved to the same cache file that
 * isReadNative reads later. clear() drops the handler, so later reports are skipped because each
 * send first checks mHandler for null.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.FileIOUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpPostSeriesGet implements DtvMsgWhat {

    private static final String TAG = "HttpPostSeriesGet";

    private Context mContext;
    /**
     * Receives every result: what=0 when offline, 200 on success, 1110 on transport or parse
     * failure, and otherwise the HTTP status code. Set to null by clear().
     */
    private Handler mHandler;
    /**
     * Reassigned from the OkHttpUtils singleton on each network request.
     */
    OkHttpClient okHttpClient;
    /**
     * Only the most recent worker is tracked; starting a new request interrupts the previous one.
     */
    private Thread getThread;

    /**
     * Must be true, together with Contant.isGetNative, before the cache file is tried. The
     * constructor sets it false, so the default path is the network.
     */
    private boolean seriesGetByNative;

    public HttpPostSeriesGet(Context context, Handler mHandler) {
        seriesGetByNative=false;
        this.mContext = context;
        this.mHandler = mHandler;
    }

    public void clear() {
        if (mHandler != null) {
            // A null token removes every pending message and callback on this handler, not only
            // the ones this class posted.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Reads the field once for the alive check, though the interrupt and reset still go
        // through the field.
        Thread thread = getThread;
        if (thread != null && thread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    public void setSeriesGetByNative(boolean isByNative){
        seriesGetByNative=isByNative;
    }


    /**
     * Procedure Name:toSeriesGetForPost
     * Description:请求电视剧数据
     */
    public void toSeriesGetForPost(final int index) {
        LogsOut.v(TAG, "toSeriesGetForPost,下载电视剧数据");
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // The interrupt only affects the worker thread. A request that worker already enqueued
            // runs on OkHttp's own threads.
            if (getThread != null && getThread.isAlive()) {
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread() {
                @Override
                public void run() {
                    // If there are two hosts, index 1 requests hosts[1] +
                    // "/api/v1/series/simple/all". Index 2 or -1 ends the thread without sending
                    // any message.
                    String[] liveHost = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
                    if (liveHost != null && liveHost.length > index && index >= 0) {
                        String liveurl = liveHost[index]  + "/api/v1/series/simple/all";
                        httpPostData(index, liveurl);
                    }

                }
            };
            getThread.start();
        } else {
            // When offline, no thread is started and only what=0 with the indexUrl extra is
            // posted.
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("indexUrl", index);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    }


    private void httpPostData(final int indexUrl, final String url) {
        LogsOut.v(TAG, "okhttp下载接口->url=" + url);

        // A usable cache answers the request on its own, and no network call is made.
        if (isReadNative(indexUrl))
        {
            LogsOut.v(TAG, "从本地获取节目成功");
            return;
        }

        try {
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request1 = new Request.Builder().url(url)
                    .headers(addHeadOkhttp()).get().build();

            // enqueue returns at once. The callbacks run on an OkHttp thread and reach the caller
            // only through mHandler messages.
            okHttpClient.newCall(request1).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogsOut.v(TAG, "=============onFailure===============");
                    if (mHandler != null) {
                        Message msg = mHandler.obtainMessage();
                        // A transport failure carries resid so the receiver can show the
                        // host-error string.
                        msg.what = 1110;
                        Bundle data = new Bundle();
                        data.putInt("indexUrl", indexUrl);
                        data.putInt("resid", R.string.error_exception_httphost);
                        msg.setData(data);
                        mHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ResponseBody body = null;
                    try {
                        int code = response.code();

                        // Any status other than 200 goes to the else branch below.
                        if (code == 200) {
                            LogsOut.v(TAG, "开始下载节目数据:" + System.currentTimeMillis());
                            body = response.body();
                            if (body != null) {
                                // string() reads the whole body into memory, so the raw text can
                                // be both parsed and cached.
                                String str = body.string();
                                LogsOut.v(TAG, "开始下载/解析节目数据2:" + System.currentTimeMillis());
                                JsonMovieAll jsonSeries = GsonUtil.parseJsonWithGson(str, JsonMovieAll.class);
                                LogsOut.v(TAG, "解析节目数据完成:" + System.currentTimeMillis());
                                if (jsonSeries != null) {
                                    LogsOut.v(TAG, "数据解析成功");
                                    // The parsed data is stored before the 200 message is sent, so
                                    // the handler can read it when the message arrives.
                                    SeparateS1Product.setmJsonSeriesData(jsonSeries);
                                    if (mHandler != null) {
                                        Message msg = mHandler.obtainMessage();
                                        msg.what = 200;
                                        Bundle data = new Bundle();
                                        data.putInt("indexUrl", indexUrl);
                                        msg.setData(data);
                                        mHandler.sendMessage(msg);
                                    }

                                    //保存电视剧数据到本地
                                    String nativeLivePLFileName = mContext.getFilesDir() + "/" + Contant.nativeSeriesPL;
                                    File nativeLivePLFile = new File(nativeLivePLFileName);
                                    if(nativeLivePLFile.exists()){
                                        // An existing copy is removed first. The raw response
                                        // text, not the parsed object, is then written, so
                                        // isReadNative can parse it again later.
                                        nativeLivePLFile.delete();
                                    }
                                    FileIOUtils.writeFileFromString(nativeLivePLFile,str);
                                } else {
                                    LogsOut.v(TAG, "数据解析失败");
                                    if (mHandler != null) {
                                        Message msg = mHandler.obtainMessage();
                                        // A parse failure reports 1110 without resid but also sets
                                        // arg1 to the host index.
                                        msg.what = 1110;
                                        msg.arg1 = indexUrl;
                                        Bundle data = new Bundle();
                                        data.putInt("indexUrl", indexUrl);
                                        msg.setData(data);
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            }
                        } else {
                            if (mHandler != null) {
                                Message msg = mHandler.obtainMessage();
                                // HTTP状态码作为消息类型
                                msg.what = code;
                                // For example, a 404 reply produces what=404, with arg1 and the
                                // indexUrl extra both set to the host index.
                                msg.arg1 = indexUrl;
                                Bundle data = new Bundle();
                                data.putInt("indexUrl", indexUrl);
                                msg.setData(data);
                                mHandler.sendMessage(msg);
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from reading the body, parsing or saving are all reported as
                        // 1110 with the host-error resid.
                        e.printStackTrace();
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1110;
                            Bundle data = new Bundle();
                            data.putInt("indexUrl", indexUrl);
                            data.putInt("resid", R.string.error_exception_httphost);
                            msg.setData(data);
                            mHandler.sendMessage(msg);
                        }
                    } finally {
                        // Body and response are closed in separate try blocks, so a failure
                        // closing one still lets the other close.
                        try {
                            if (body != null) body.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (response != null) response.close();
                        } catch (Exception e) {

                        }
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the request throws, for example when
            // Request.Builder.url rejects a malformed host string.
            e.printStackTrace();
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;
                Bundle data = new Bundle();
                data.putInt("indexUrl", indexUrl);
                data.putInt("resid", R.string.error_exception_httphost);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Procedure Name:addHeadOkhttp
     * Description:添加登陆头
     */
    private Headers addHeadOkhttp() {
        // set replaces any earlier value for the same name. Hid and version come from Contant, and
        // the token comes from the current login.
        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();

        // Only the header names are logged, not their values.
        LogsOut.v(TAG, "登陆头：x-hid, x-version, x-token");
        return headers;
    }

    private boolean isReadNative(int indexUrl)
    {
        String nativeSeriesPLFileName;
        boolean isCurrentUser = true;

        // Both the Contant setting and seriesGetByNative must be true. Otherwise the method
        // returns false and the network is used.
        if(Contant.isGetNative(mContext) && seriesGetByNative == true)
        {
            LogsOut.v(TAG, "读取本地文件");
            nativeSeriesPLFileName = mContext.getFilesDir() + "/" + Contant.nativeSeriesPL;
            File nativeSeriesPLFile = new File(nativeSeriesPLFileName);
            try {
                if(nativeSeriesPLFile.exists())
                {
                    LogsOut.v(TAG, "本地文件存在,开始解析");
                    String nativePLFileData = FileIOUtils.readFile2String(nativeSeriesPLFileName);
                    JsonMovieAll jsonSeries = GsonUtil.parseJsonWithGson(nativePLFileData, JsonMovieAll.class);
                    LogsOut.v(TAG, "本地文件存在,解析完成");

                    if(jsonSeries != null)
                    {
                        // A parsed file with a null or empty category list counts as unusable, and
                        // the method falls back to a network fetch.
                        if( jsonSeries.getCategory() != null && jsonSeries.getCategory().size() > 0){
                            LogsOut.v(TAG, "本地数据解析成功");
                            SeparateS1Product.setmJsonSeriesData(jsonSeries);
                            if (mHandler != null) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = 200;
                                Bundle data = new Bundle();
                                data.putInt("indexUrl", indexUrl);
                                // isNative lets the receiver tell a cached 200 from a network 200.
                                data.putBoolean("isNative",true);
                                msg.setData(data);
                                mHandler.sendMessage(msg);
                            }
                            isCurrentUser = true;
                        }else{
                            isCurrentUser = false;
                        }
                    }else{
                        isCurrentUser = false;
                    }
                }else{
                    isCurrentUser = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isCurrentUser = false;
                try {
                    // A file that cannot be read or parsed is deleted, so the next call goes to
                    // the network and rewrites it.
                    nativeSeriesPLFile.delete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Returns true only when the cache was parsed, had categories and was stored.
            if (isCurrentUser){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }
}
