/*
 * Runs one HTTP request at a time for a subclass and reports the outcome to a Handler as a
 * Message. toGetDataForPost checks connectivity, stops any running request thread and starts a new
 * one. That thread asks getUrl for the address and sends the request with the device headers, then
 * either passes the parsed body to onResult or sends the failure code itself. The handler, the
 * running thread and the envelope are shared between the caller's thread and the request thread;
 * clear() detaches the handler so later results are dropped.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared part of the requests that read JSON from a login server (online subtitles, matches, EPG): on its own
 * thread it POSTs the request as JSON (or GETs the url), parses the reply into T and hands it to onResult, which
 * keeps it and sends 200. Every message carries the index as "indexUrl"; 0 = no network, 1110 = exception or
 * unparsable reply, any other what = the HTTP code. The subclasses give the url, the reply type and its keeping.
 */
abstract class HttpPostJsonRequest<R, T> implements DtvMsgWhat {
    private final String mTag;
    private final String mLogName;
    private final Class<T> mResultClass;
    private final boolean mPost;

    private Context mContext;
    private Handler mHandler;
    /** The envelope POSTed as JSON (null for a GET). */
    R mRequest;
    private Thread getThread;

    /**
     * post: the request is POSTed as JSON (and logged with the url); otherwise the url is fetched with a GET.
     */
    HttpPostJsonRequest(Context context, Handler handler, R request, String tag, String logName,
                        Class<T> resultClass, boolean post) {
        this.mContext = context;
        this.mHandler = handler;
        this.mRequest = request;
        this.mTag = tag;
        this.mLogName = logName;
        this.mResultClass = resultClass;
        this.mPost = post;
    }

    /**
     * The url for index, or null when there is no such server: then nothing is requested and nothing is sent.
     * Runs on the request thread.
     */
    abstract String getUrl(int index);

    /**
     * Keeps a parsed reply and sends 200 with it (called on the request thread).
     */
    abstract void onResult(int index, T result);

    /**
     * urls[index] + path, or null when urls has no such index.
     */
    static String serverUrl(String[] urls, int index, String path) {
        // The array is checked before it is indexed, so a null list, or index 2 with two servers,
        // yields null instead of an exception; a negative index is refused too.
        return urls != null && urls.length > index && index >= 0 ? urls[index] + path : null;
    }

    private Headers addHeadOkhttp() {
        // Every request carries these three headers; the token is read each time they are built,
        // so a request made after a token exchange uses the new value.
        return new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
    }

    /**
     * Does nothing when there is no handler, either null from the start or after clear(), so
     * results are dropped without an error.
     */
    void sendMessage(int what, int index, Object obj) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = obj;
            Bundle bundle = new Bundle();
            bundle.putInt("indexUrl", index);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
    }

    private void httpPostData(final int index, String url) {
        LogsOut.v(mTag, mLogName + "->url=" + url + (mPost ? ";" + mRequest : ""));
        try {
            Request.Builder builder = new Request.Builder().url(url).headers(addHeadOkhttp());
            if (mPost) {
                //post的json串
                builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.parseStringWithGson(mRequest)));
            } else {
                builder.get();
            }
            // closing the response closes its body
            try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(builder.build()).execute()) {
                int returnCode = response.code();
                LogsOut.v(mTag, "返回码 =" + returnCode);
                ResponseBody body = response.body();
                // A 200 with no body falls to the else branch and is sent as 200 with a null obj,
                // so a receiver of 200 cannot assume obj is set.
                if (returnCode == 200 && body != null) {
                    T result = GsonUtil.parseJsonWithGson(body.string(), mResultClass);
                    if (result != null) {
                        onResult(index, result);
                    } else {
                        LogsOut.v(mTag, "数据解析失败");
                        sendMessage(1110, index, null);
                    }
                } else {
                    sendMessage(returnCode, index, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(1110, index, null);
        }
    }

    public void clear() {
        if (mHandler != null) {
            // Removing pending messages first means a result that is queued but not yet delivered
            // never reaches the old receiver.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (getThread != null && getThread.isAlive()) {
            // interrupt() only sets the flag; a blocking execute() may still finish, but its
            // message is dropped because mHandler is already null.
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * index picks the server (see getUrl) and is passed back as "indexUrl".
     */
    public void toGetDataForPost(final int index) {
        // With no network the failure is sent at once on the caller's thread, and no thread is
        // started.
        if (!NetworkUtil.isConnectingToInternet(mContext)) {
            sendMessage(0, index, null);
            return;
        }
        // A second call replaces the running request: the old thread is interrupted and getThread
        // no longer tracks it.
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
        getThread = new Thread() {
            @Override
            public void run() {
                String url = getUrl(index);
                // 没有该服务器地址时不请求，也不发消息
                if (url != null) {
                    httpPostData(index, url);
                }
            }
        };
        getThread.start();
    }
}
