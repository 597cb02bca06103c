/*
 * Fetches the live channel list on a background thread from a login-supplied base URL chosen by
 * index, or from a cached JSON file in app storage when the local-read switch and this object's
 * flag are both on. Parsed data becomes the shared list in SeparateS1Product unless a free list is
 * already active, and the outcome goes to the caller's Handler as what 0, 200, the HTTP status or
 * 1110, each carrying the index under "indexUrl". Each successful download overwrites the cache
 * file. clear stops pending messages and the thread when the caller is done.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import java.io.File;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
    采用OKHttp方式获取直播列表
* */
public class HttpPostLiveGet implements DtvMsgWhat {
    private static final String TAG = "HttpPostLiveGet:wqm";
    private Context mContext;
    private Handler mHandler;
    OkHttpClient okHttpClient;
    /**
     * Holds the one fetch thread in flight; starting a new fetch interrupts a live one and
     * replaces it.
     */
    private Thread loginThread;

    /**
     * Stays false until setLiveGetByNative(true), so by default every fetch goes to the network.
     */
    private boolean liveGetByNative = false;

    public HttpPostLiveGet(Context context, Handler handler) {
        LogsOut.v(TAG, "HttpPostLiveGet,stp=");
        mContext = context;
        mHandler = handler;
    }

    //按索引从登录返回的直播地址获取直播列表
    public void toLiveGetForPostV4(final int index) {
        // With no connection, what 0 is posted with the index and no thread is started.
        if (!NetworkUtil.isConnectingToInternet(mContext)) {//如果无网络
            if (null != mHandler) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
            return;
        }

        if (null != loginThread && loginThread.isAlive()) {
            loginThread.interrupt();
            loginThread = null;
        }

        loginThread = new Thread() {
            @Override
            public void run() {
                // If the URL array is null or the index is out of range, nothing is posted, so the
                // caller gets no reply; for a base "B" the request goes to
                // "B/api/v1/live/all?mode=dynamic".
                String[] url_live = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
                if (null != url_live && url_live.length > index && index >= 0) {
                    String url = url_live[index] + "/api/v1/live/all?mode=dynamic";
                    httpPostData(index, url);
                }
            }
        };

        loginThread.start();
    }

    private void httpPostData(int index, String url) {
        LogsOut.v(TAG, "okhttp下载直播接口->url=" + url);
        // A cache hit has already posted 200 with isNative true, so the network request is
        // skipped.
        if (isReadNative(index)) {//直接采用本地数据
            LogsOut.v(TAG, "从本地获取节目成功");
            return;
        }
        Response response = null;
        ResponseBody responseBody = null;
        try {
            // The shared client runs the request synchronously, blocking only this worker thread.
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            // 5、创建请求对象
            Request request = new Request.Builder()
                    .url(url)
                    .headers(addHeadOkhttp())
                    .get()
                    .build();

            //6、创建一个请求任务
            Call call = okHttpClient.newCall(request);
            //7、执行请求任务
            response = call.execute();

            // Only an exact 200 is treated as success; any other status is forwarded to the
            // handler as the message code.
            if (response.code() == 200) {    //返回码==200表示成功
                //只需添加ProgressUIListener就好了
                ProgressUIListener progressUIListener = new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        //如果下载文件过大，在此处更新UI时请做频率限制，避免造成UI. 卡顿
                        LogsOut.v(TAG, "numBytes=" + numBytes + ";totalBytes=" + totalBytes + ";percent="
                                + percent + ";speed=" + speed);
                    }
                };

                // Wraps the body so reading it reports progress to the listener, which here only
                // logs.
                responseBody = ProgressHelper.withProgress(response.body(), progressUIListener);

                // Returns without posting any message, as does a failed parse below.
                if (responseBody == null) {
                    return;
                }

                String str_liveData = responseBody.string();

                JsonLiveAll mJsonData = GsonUtil.parseJsonWithGson(str_liveData, JsonLiveAll.class);
                if (null == mJsonData) {
                    return;
                }
                // When a free list is active the downloaded data is not stored, yet 200 is still
                // posted and the cache file is still written.
                if (!isFreeList()) SeparateS1Product.setmJsonData(mJsonData);

                if (null != mHandler) {
                    LogsOut.v(TAG, "数据解析成功3");
                    Message message = mHandler.obtainMessage();
                    message.what = 200;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", index);
                    bundle.putBoolean("isNative", false);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }

                //本地保存一份数据
                String nativeProductFilePath = mContext.getFilesDir() + "/" + Contant.nativeLivingPL;
                File mfile = new File(nativeProductFilePath);
                if (mfile.exists()) {//如果存在先删除
                    mfile.delete();
                }
                FileIOUtils.writeFileFromString(mfile, str_liveData);
            } else {
                if (null != mHandler) {
                    Message message = mHandler.obtainMessage();
                    // For example a 434 reply posts what 434 with arg1 and indexUrl both set to
                    // the index.
                    message.what = response.code();
                    message.arg1 = index;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", index);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            // Network, timeout and read errors all end here and are reported as what 1110 with a
            // string resource id for display.
            e.printStackTrace();
            if (null != mHandler) {
                LogsOut.v(TAG, "!!!!!!!!!!!!!!");
                Message message = mHandler.obtainMessage();
                message.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                bundle.putInt("resid", R.string.error_exception_httphost);
                message.setData(bundle);
                mHandler.sendMessage(message);
            } else {
                LogsOut.v(TAG, "???????????????????");
            }
        } finally {
            // Body and response are closed in separate try blocks so a failure closing one still
            // closes the other.
            try {
                if (responseBody != null) {
                    responseBody.close();
                }
            } catch (Exception e) {
            }
            try {
                if (response != null) {
                    response.close();
                }
            } catch (Exception e) {
            }
        }
    }

    //获取下载节目单请求头
    private Headers addHeadOkhttp() {
        // The token is read on each call, so a refreshed login token applies to the next request;
        // set replaces any earlier value with the same header name.
        Headers headers = new Headers.Builder().set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
        LogsOut.v(TAG, "节目下载头：" + headers.toString());
        return headers;
    }

    //获取下载body
    private RequestBody addBodyOkhttp() {
        // The body is built from an empty JSON object, so its content is "{}".
        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        LogsOut.v(TAG, "直播下载体：" + jsonObject.toString());
        return body;
    }

    /**
     * Logs the headers of the given response.
     */
    private void getOkhttpLoginHeader200(Response response) {
        LogsOut.v(TAG, "下载节目头结果：" + response.headers().toString());
    }

    //升级信息指定的免费列表(playurl)已载入时它就是直播列表：账号的列表(整表或保活时的单个分组)只作应答(如过期434)，不并入
    static boolean isFreeList() {
        // True only when update info exists with a non-blank playurl and a shared list is already
        // loaded; then both fetch paths leave that list in place.
        return HttpPostUpdateCheck.getUpdateInfo() != null && !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getPlayurl())
                && SeparateS1Product.getmJsonData() != null;
    }

    public void setLiveGetByNative(boolean isNative) {
        liveGetByNative = isNative;
    }

    private boolean isReadNative(int indexUrl) {//本地读取开关开启时，读取本地保存的节目数据
        // Both the persisted switch and the per-instance flag must be on before the cache is
        // consulted.
        if (Contant.isGetNative(mContext) && liveGetByNative) {//读取本地节目开关开
            LogsOut.v(TAG, "读取本地文件");
            String nativeProductFile = mContext.getFilesDir() + "/" + Contant.nativeLivingPL;
            File nativeProductFilePath = new File(nativeProductFile);
            try {
                if (nativeProductFilePath.exists()) {
                    LogsOut.v(TAG, "本地文件存在");
                    String mjsonStr = FileIOUtils.readFile2String(nativeProductFile);
                    JsonLiveAll mJsonData = GsonUtil.parseJsonWithGson(mjsonStr, JsonLiveAll.class);
                    // An unparseable or empty cache returns false, so the caller goes on to the
                    // network.
                    if (null == mJsonData) {
                        return false;
                    }

                    if (null == mJsonData.getList() || mJsonData.getList().size() <= 0) {
                        return false;
                    }
                    LogsOut.v(TAG, "数据解析成功");
                    if (!isFreeList()) SeparateS1Product.setmJsonData(mJsonData);
                    // True is returned only when a handler exists to receive the result; without
                    // one this returns false and the network fetch runs too.
                    if (null != mHandler) {
                        Message message = mHandler.obtainMessage();
                        message.what = 200;
                        Bundle bundle = new Bundle();
                        bundle.putInt("indexUrl", indexUrl);
                        bundle.putBoolean("isNative", true);
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                        return true;
                    }
                }
            } catch (Exception e) {
                // A cache that fails to read or parse is deleted so later calls stop tripping on
                // it, and false sends the caller to the network.
                e.printStackTrace();
                //解析异常
                try {
                    nativeProductFilePath.delete();
                } catch (Exception df) {
                    df.printStackTrace();
                }
            }
        }
        return false;
    }
    public void clear() {
        LogsOut.v(TAG, "清除數據");
        if (null != mHandler) {
            // Drops every pending message and callback on this handler, then nulls it so a running
            // fetch posts nothing more.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The interrupt is only a request; a blocking call already under way may still finish but
        // finds no handler to post to.
        if (null != loginThread && loginThread.isAlive()) {
            loginThread.interrupt();
            loginThread = null;
        }
    }
}
