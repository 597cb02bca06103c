/*
 * Loads the full movie list from a cached copy of an earlier response or from a vod server, stores
 * it with SeparateS1Product.setmJsonMovieData and reports to a Handler. toVodGetForPost checks
 * connectivity and starts a thread that picks the server by index and calls httpPostData.
 * httpPostData first tries isReadNative, which reads the cache only when Contant.isGetNative and
 * the flag from setMovieGetByNative are both true. Otherwise it makes an asynchronous OkHttp call
 * and writes the raw JSON it gets back into the cache file. The bundles carry indexUrl and
 * isNative; what is 200, 1110, a non-200 HTTP status, or 0 offline.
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostMovieGet implements DtvMsgWhat {
    private static final String TAG = "HttpPostMovieGet";
    private Context mContext;
    private Handler mHandler;
    /**
     * Thread that only picks the URL and starts the request; the reply is handled on OkHttp's
     * callback thread.
     */
    private Thread getThread;
    OkHttpClient okHttpClient;
    /**
     * Defaults to false, so the cache is skipped unless setMovieGetByNative(true) was called
     * first.
     */
    private boolean movieGetByNative = false;

    public HttpPostMovieGet(Context context, Handler handler){
        this.mContext = context;
        this.mHandler = handler;
    }
    //添加头数据
    private Headers addHeadOkhttp(){
            // Same three headers as the detail request; set keeps one value per name, and the
            // token is read on every call.
            Headers addHead = new Headers.Builder()
                    .set("x-hid",Contant.getXHid(mContext))
                    .set("x-version",Contant.getXVserion(mContext))
                    .set("x-token", SeparateS1Product.getToken())
                    .build();
            //只输出头名称，不输出令牌
            LogsOut.v(TAG,"登陆头：x-hid, x-version, x-token");
            return addHead;
    }
    //下载电影
    private void httpPostData(int indexUrl, String url) {
        LogsOut.v(TAG,"okhttp下载接口->url="+url);
        // Returns early only when a cached list was parsed and a message was posted; if the
        // handler is null, the network is used even with a good cache.
        if(isReadNative(indexUrl)){//从本地缓存获取数据
            LogsOut.v(TAG,"从本地获取节目成功");
            return;
        }
        try{
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder().url(url).headers(addHeadOkhttp()).get().build();
            // enqueue returns at once and the callback runs on OkHttp's dispatcher thread, so
            // getThread ends before the reply and interrupting it does not cancel the call.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogsOut.v(TAG,"=============onFailure===============");
                    if(mHandler!=null){
                        Message msg = mHandler.obtainMessage();
                        // Connection-level failure: 1110 plus a string resource id under "resid".
                        msg.what = 1110;
                        Bundle b = new Bundle();
                        b.putInt("indexUrl",indexUrl);
                        b.putInt("resid",R.string.error_exception_httphost);
                        b.putBoolean("isNative",false);
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ResponseBody responseBody = null;
                    try{
                        int code = response.code();
                        if (code == 200) {
                            LogsOut.v(TAG,"开始下载电影");
                            responseBody = response.body();
                            // A 200 reply with no body sends no message at all.
                            if (responseBody != null) {
                                String result = responseBody.string();
                                LogsOut.v(TAG,"开始解析电影");
                                JsonMovieAll jsonMovieData = GsonUtil.parseJsonWithGson(result, JsonMovieAll.class);
                                LogsOut.v(TAG,"解析电影完成");
                                if(jsonMovieData!=null) {
                                    LogsOut.v(TAG,"数据解析成功");
                                    // The list is stored before the message so the handler can
                                    // read it right away.
                                    SeparateS1Product.setmJsonMovieData(jsonMovieData);
                                    if (mHandler != null) {
                                        Message msg = mHandler.obtainMessage();
                                        msg.what = 200;
                                        Bundle b = new Bundle();
                                        b.putInt("indexUrl", indexUrl);
                                        b.putBoolean("isNative", false);
                                        msg.setData(b);
                                        mHandler.sendMessage(msg);
                                    }
                                    // The cache is written only after the success message has been
                                    // posted, and it holds the exact response text, not
                                    // re-serialized data.
                                    String pathBuffer = mContext.getFilesDir() + "/" + Contant.nativeProgramPL;
                                    File libFile = new File(pathBuffer);//把下载好的文件重新写入到本地
                                    if (libFile.exists()) {
                                        // The old cache file is deleted before the new text is
                                        // written.
                                        libFile.delete();
                                    }
                                    FileIOUtils.writeFileFromString(libFile,result);
                                }else{
                                    LogsOut.v(TAG,"数据解析失败");
                                    if(mHandler!=null){
                                        Message msg = mHandler.obtainMessage();
                                        // A 200 reply that parses to null posts 1110, with
                                        // indexUrl also in arg1.
                                        msg.what = 1110;
                                        msg.arg1 = indexUrl;
                                        Bundle b = new Bundle();
                                        b.putInt("indexUrl",indexUrl);
                                        b.putBoolean("isNative",false);
                                        msg.setData(b);
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            }
                        } else {
                            if(mHandler!=null){
                                Message msg = mHandler.obtainMessage();
                                // Other statuses are forwarded as they are, so a 401 reply posts
                                // what=401 with the index in arg1.
                                msg.what = code;
                                msg.arg1 = indexUrl;
                                Bundle b = new Bundle();
                                b.putInt("indexUrl",indexUrl);
                                b.putBoolean("isNative",false);
                                msg.setData(b);
                                mHandler.sendMessage(msg);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if(mHandler!=null){
                            Message msg = mHandler.obtainMessage();
                            // Errors while reading or parsing the body also post 1110 with
                            // "resid".
                            msg.what = 1110;
                            Bundle b = new Bundle();
                            b.putInt("indexUrl",indexUrl);
                            b.putInt("resid",R.string.error_exception_httphost);
                            b.putBoolean("isNative",false);
                            msg.setData(b);
                            mHandler.sendMessage(msg);
                        }
                    }finally {
                        // Both closes are guarded and swallow errors, so cleanup cannot raise a
                        // second message.
                        if (responseBody!=null) {
                            try {
                                responseBody.close();
                            } catch (Exception e) {
                            }
                        }
                        if(response!=null){
                            try {
                                response.close();
                            }catch (Exception e){
                            }
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            if(mHandler!=null){
                Message msg = mHandler.obtainMessage();
                // Covers failures while building or enqueuing the request, before any callback
                // runs.
                msg.what = 1110;
                Bundle b = new Bundle();
                b.putInt("indexUrl",indexUrl);
                b.putInt("resid",R.string.error_exception_httphost);
                b.putBoolean("isNative",false);
                msg.setData(b);
                mHandler.sendMessage(msg);
            }
        }
    }
    /**
     * 清理退出
     */
    public void clear(){
        if(mHandler!=null){
            // Drops every pending message and stops later posts, but does not cancel an enqueued
            // call; its callback finds the handler null and sends nothing.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(getThread!=null&&getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * 是否从本地是取数据
     */
    private boolean isReadNative(int indexUrl){
        boolean isNative = false;
        // Both the stored setting and the per-instance flag must be true for the cache to be read.
        if(Contant.isGetNative(mContext)&&movieGetByNative){//从缓存获取节目列表
            LogsOut.v(TAG,"读取本地文件");
            String pathBuffer = mContext.getFilesDir() + "/" + Contant.nativeProgramPL;
            File libFile = new File(pathBuffer);
            try {
                // If no cache file exists, the method returns false and the network request
                // follows.
                if(libFile.exists()){//如果本地保存了，就读本地的数据
                    LogsOut.v(TAG,"本地文件存在，开始解析");
                    String result = FileIOUtils.readFile2String(pathBuffer);
                    JsonMovieAll jsonMovieData = GsonUtil.parseJsonWithGson(result, JsonMovieAll.class);
                    LogsOut.v(TAG,"本地文件存在，解析完成");
                    // A cached list counts only with at least one category; an empty category list
                    // falls through to the network, though a downloaded list is accepted whenever
                    // it parses to non-null.
                    if(jsonMovieData!=null&&jsonMovieData.getCategory()!=null&&jsonMovieData.getCategory().size()>0) {
                        LogsOut.v(TAG,"本地数据解析成功");
                        SeparateS1Product.setmJsonMovieData(jsonMovieData);
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = 200;
                            Bundle b = new Bundle();
                            b.putInt("indexUrl", indexUrl);
                            b.putBoolean("isNative", true);
                            msg.setData(b);
                            mHandler.sendMessage(msg);
                            isNative = true;
                        }
                    }
                }
            } catch (Exception e) {
                // A read or parse failure deletes the cache file, so this call and later ones go
                // to the network.
                LogsOut.v(TAG,"本地文件读取失败:"+e.getMessage());
                try {
                    libFile.delete();
                }catch (Exception e_1){
                    e_1.printStackTrace();
                }
            }
        }
        return isNative;
    }
    //设置是否使用缓存
    public void setMovieGetByNative(boolean getByNative){
        // Must be set before toVodGetForPost to have any effect on that request.
        this.movieGetByNative = getByNative;
    }
    /**
     * 下载电影数据
     * @param indexUrl 使用的服务器地址下标
     */
    public void toVodGetForPost(final int indexUrl) {
        LogsOut.v(TAG,"toVodGetForPost,下载电影数据");
        // Unlike the detail request, no loading dialog is shown here.
        if(NetworkUtil.isConnectingToInternet(mContext)){
            if(getThread!=null&&getThread.isAlive()){
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread(){
                @Override
                public void run() {
                    // Assumes login info is present; getUrl_vod is called without a null check.
                    String[] infoUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
                    // An out-of-range index ends the thread without any message or request.
                    if(infoUrls!=null&&infoUrls.length>indexUrl&&indexUrl>=0){
                        // Fixed list endpoint: server + "/api/v1/movie/simple/all".
                        String url = infoUrls[indexUrl]+"/api/v1/movie/simple/all";
                        httpPostData(indexUrl,url);
                    }
                }
            };
            getThread.start();
        }else{//无网络状态
            if(mHandler!=null){
                Message msg = mHandler.obtainMessage();
                // Offline: what=0 with isNative false, and the cache is not tried.
                msg.what = 0;
                Bundle b = new Bundle();
                b.putInt("indexUrl",indexUrl);
                b.putBoolean("isNative",false);
                msg.setData(b);
                mHandler.sendMessage(msg);
            }
        }
    }
}
