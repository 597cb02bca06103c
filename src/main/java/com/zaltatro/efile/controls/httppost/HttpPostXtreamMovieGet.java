/*
 * Fetches the movie catalogue as JSON with a GET request, parses it into a JsonMovieAll, publishes
 * it through SeparateS1Product.setmJsonMovieData, and caches the raw text in the app's files
 * directory. toVodGetForPost checks connectivity, replaces any running worker, and picks the URL:
 * the update info's movie URL if it is non-blank, otherwise a built-in string resource.
 * httpPostData first calls isReadNative; when cache reading is enabled and the cached file parses
 * to a non-empty list, that data is used and no network call is made. Progress posts what=999,
 * success 200, HTTP errors their status code, and parse failures or exceptions 1110; each of these
 * carries "indexUrl" and "isNative" extras.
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
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.data.xtream.JsonChannelAll;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import java.io.File;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpPostXtreamMovieGet implements DtvMsgWhat {
    private static final String TAG="HttpPostXstreamMovieGet";
    private Context mContext;

    /**
     * Set to null by clear(); every send checks for null first.
     */
    private Handler mHandler;

    private Thread getThread;
    /**
     * Reassigned from the shared OkHttpUtils client on every download.
     */
    OkHttpClient okHttpClient;

    /**
     * Defaults to false, so the cache is read only after setMovieGetByNative(true), and only when
     * Contant.isGetNative is also true.
     */
    private boolean movieGetByNative=false;

    private String zipPwd = null;

    public HttpPostXtreamMovieGet(Context mContext, Handler mHandler) {
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    /**
     * Sends the device id, version and current session token with the catalogue request.
     */
    private Headers addHeadOkhttp() {
        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();

        LogsOut.v(TAG, "登陆头：");

        return headers;
    }

    private void httpPostData(final int index, String url) {

        LogsOut.v(TAG,"okhttp下载直播接口->url=" + url);

        // A cache hit returns before any network work; a cache miss or a failed read falls through
        // to the download below.
        if (isReadNative(index)) {
            LogsOut.v(TAG, "从本地获取m3u节目成功");
            return;
        }

        Response response = null;
        ResponseBody body = null;
        ResponseBody responseBody = null;

       try {
           //创建Request
           okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
           Request request = new Request.Builder()
                   .url(url)
                   .headers(addHeadOkhttp())
                   .get()
                   .build();

           response = okHttpClient.newCall(request).execute();

           int returnCode = response.code();
           if (returnCode == 200) {
               // Wraps the body so that reading it reports progress. For a large download this
               // callback fires many times, and each call posts what=999 with the download-dialog
               // text and arg1=0.
               responseBody = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {

                   //如果下载文件过大，需要的时间较长，此处会多次回调该方法，并不是一次性获取下载进度的
                   @Override
                   public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {

                       if (mHandler != null && mContext != null) {
                           LogsOut.v(TAG,"下载进度:numBytes=" + numBytes + ";totalBytes=" + totalBytes + ";percent=" + percent);

                           Message msg = mHandler.obtainMessage();
                           msg.what = 999;
                           msg.obj = mContext.getResources().getText(R.string.dialog_download);
                           msg.arg1 = 0;
                           Bundle bundle = new Bundle();
                           bundle.putInt("indexUrl", index);
                           bundle.putBoolean("isNative", false);
                           msg.setData(bundle);
                           mHandler.sendMessage(msg);
                       }
                   }
               });

               // body is the same object as responseBody; only responseBody is closed in the
               // finally block.
               body = responseBody;
               if(body != null){
                   // Reads the whole response into memory, and this read drives the progress
                   // callbacks above.
                   String rev = body.string();

                   JsonMovieAll tmp = GsonUtil.parseXtreamMovie(rev, JsonChannelAll.class);
                   LogsOut.v(TAG,"数据解析完成");
                   if (tmp != null) {
                       // Logs the list size, or 0 when the list is null.
                       LogsOut.v(TAG,"数据解析成功:" + (tmp.getAllList() == null ? 0 : tmp.getAllList().size()));
                       // The data is published before the 200 message is sent, so a receiver
                       // handling that message can already read it.
                       SeparateS1Product.setmJsonMovieData(tmp);
                       if(mHandler != null){
                           LogsOut.v(TAG,"数据解析成功3");
                           Message msg = mHandler.obtainMessage();
                           msg.what = 200;
                           Bundle bundle = new Bundle();
                           bundle.putInt("indexUrl", index);
                           bundle.putBoolean("isNative", false);
                           msg.setData(bundle);
                           mHandler.sendMessage(msg);
                       }

                       //保存源数据到本地
                       String nativeFile=mContext.getFilesDir() + "/" + Contant.nativeXtreamMoviePL;
                       File file = new File(nativeFile);
                       if(file.exists()){
                           file.delete();
                       }
                       FileIOUtils.writeFileFromString(file, rev);
                   } else {
                       // A null parse result sends 1110, with the index in both arg1 and the
                       // bundle.
                       LogsOut.v(TAG, "数据解析失败");
                       if (mHandler != null) {
                           Message msg = mHandler.obtainMessage();
                           msg.what = 1110;
                           msg.arg1 = index;
                           Bundle bundle = new Bundle();
                           bundle.putInt("indexUrl", index);
                           bundle.putBoolean("isNative", false);
                           msg.setData(bundle);
                           mHandler.sendMessage(msg);
                       }
                   }
               }

           } else {
               // A non-200 status is forwarded as what, for example 404 as what=404, with the
               // index in arg1 and the bundle.
               if (mHandler != null) {

                   Message msg = mHandler.obtainMessage();
                   msg.what = returnCode;
                   msg.arg1 = index;
                   Bundle bundle = new Bundle();
                   bundle.putInt("indexUrl", index);
                   bundle.putBoolean("isNative", false);
                   msg.setData(bundle);
                   mHandler.sendMessage(msg);
               }
           }

       }catch(Exception e){
           // Any exception sends 1110 with a string resource id under "resid" in the bundle,
           // instead of text in obj.
           e.printStackTrace();
           if(mHandler != null){
               Message msg = mHandler.obtainMessage();
               msg.what = 1110;
               Bundle bundle = new Bundle();
               bundle.putInt("indexUrl", index);
               bundle.putInt("resid",R.string.error_exception_httphost);
               bundle.putBoolean("isNative", false);
               msg.setData(bundle);
               mHandler.sendMessage(msg);
           }
       }finally {
           if (responseBody != null) {
               try {
                   responseBody.close();
               } catch (Exception e) {

               }
           }
           if (response != null) {
               try {
                   response.close();
               } catch (Exception e) {

               }
           }
       }
    }

    /**
     * Returns true only when both cache flags are set, the file exists, it parses to a non-empty
     * list, and the handler is non-null. With a null handler the data is still stored, but false
     * is returned, so a download follows.
     */
    private boolean isReadNative(int index) {
        if (Contant.isGetNative(mContext) && movieGetByNative) {
            LogsOut.v(TAG, "读取xtream本地文件");
            String filepath = mContext.getFilesDir() + "/" + Contant.nativeXtreamMoviePL;
            File file = new File(filepath);
            try {
                if (file.exists()) {
                    LogsOut.v(TAG, "xtream本地文件存在");
                    JsonMovieAll tmp = GsonUtil.parseXtreamMovie(FileIOUtils.readFile2String(filepath), JsonChannelAll.class);
                    if (tmp != null && tmp.getAllList() != null && tmp.getAllList().size() > 0) {
                        LogsOut.v(TAG, "xtream数据解析成功");
                        SeparateS1Product.setmJsonMovieData(tmp);
                        if(mHandler != null){
                            Message msg = mHandler.obtainMessage();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            bundle.putInt("indexUrl", index);
                            bundle.putBoolean("isNative", true);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);

                            return true;
                        }
                    }
                } else {
                    LogsOut.e(TAG, "xtream本地文件不存在");
                }

            } catch (Exception e) {
                // A file that cannot be read or parsed is deleted, so the next call will not try
                // the cache again until a new download rewrites it.
                e.printStackTrace();
                try {
                    file.delete();
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Drops every pending message on the handler, detaches it, and interrupts the worker if it is
     * still running.
     */
    public void clear() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    public void setMovieGetByNative(boolean getByNative) {
        this.movieGetByNative = getByNative;
    }

    public void setZipPwd(String zipPwd) {
        this.zipPwd = zipPwd;
    }

    public void toVodGetForPost(final int index) {
        LogsOut.v(TAG,"toVodGetForPost,下载电影数据");
        // With no network, it posts what=0 with the same extras as the other results and starts no
        // thread.
        if (!NetworkUtil.isConnectingToInternet(mContext)) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", index);
                bundle.putBoolean("isNative", false);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
            return;
        }

        // Any earlier download is interrupted and forgotten, so only the newest worker is tracked.
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }

        getThread = new Thread() {
            @Override
            public void run() {
                // The built-in URL is the default; it is replaced only when update info exists and
                // its movie URL is not blank.
                String mcUrl = StringUtils.getString(R.string.freeUrlMovie);
                if(HttpPostUpdateCheck.getUpdateInfo() != null && !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getUrl_movie())){
                    mcUrl = HttpPostUpdateCheck.getUpdateInfo().getUrl_movie();
                }
                httpPostData(index, mcUrl);
            }
        };

        getThread.start();

    }

}
