/*
 * Fetches the free-movie catalogue on a background thread, either from a local zip cache or from a
 * remote URL, and reports each outcome to the caller's Handler as a Message whose Bundle carries
 * indexUrl and isNative. toVodGetForPost picks the URL and starts the thread, which runs
 * httpPostData. That method first asks isReadNative whether the cached freemovie.zip in the app
 * files directory can be used; otherwise it downloads, rewrites that cache and parses it. Parsed
 * data is stored through SeparateS1Product.setmJsonMovieData. Both paths share zipPwd and the
 * fixed cache path, so setZipPwd and setMovieGetByNative should be called before toVodGetForPost
 * to apply to that fetch.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostFreeMovieGet implements DtvMsgWhat {

    private static final String TAG = "HttpPostFreeMovieGet";
    private Context mContext;
    private Handler mHandler;
    /**
     * Holds at most one running fetch; a new call interrupts the previous thread before replacing
     * it.
     */
    private Thread getThread;

    OkHttpClient okHttpClient;

    public HttpPostFreeMovieGet(Context mContext, Handler mHandler) {
        this.mContext = mContext;
        this.mHandler = mHandler;
    }

    /**
     * Drops queued messages and nulls mHandler, so a fetch still running skips every later send
     * because each send checks for null; then it interrupts the worker thread. Call it when the
     * receiver goes away.
     */
    public void clear(){
        if(null != mHandler){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(getThread != null && getThread.isAlive()){
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * indexUrl does not choose the URL here; it is only echoed back in each message's Bundle so
     * the receiver can tell which source a result belongs to.
     */
    public void toVodGetForPost(final int indexUrl) {
        LogsOut.v(TAG, "toVodGetForPost,下载电影数据");
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            if(getThread != null && getThread.isAlive()){
                getThread.interrupt();
                getThread = null;
            }

            getThread = new Thread() {
                @Override
                public void run() {
                    // The default URL comes from the string resource, and a non-blank
                    // playurl_movie from the latest update info replaces it.
                    String freeUrlMovie = StringUtils.getString(R.string.freeUrlMovie);

                    if(HttpPostUpdateCheck.getUpdateInfo() != null && !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getPlayurl_movie())) {
                        freeUrlMovie = HttpPostUpdateCheck.getUpdateInfo().getPlayurl_movie();
                    }
                    httpPostData(indexUrl, freeUrlMovie);
                }
            };
            getThread.start();
        } else {
            if (null != mHandler) {
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                Bundle m = new Bundle();
                m.putInt("indexUrl", indexUrl);
                m.putBoolean("isNative", false);
                msg.setData(m);
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Both values are read on the worker thread. movieGetByNative, together with
     * Contant.isGetNative, gates the cache read, and a non-blank zipPwd makes both the written and
     * the read zip AES-encrypted.
     */
    private boolean movieGetByNative = false;
    private String zipPwd = null;
    public void setMovieGetByNative(boolean movieGetByNative) {
        this.movieGetByNative = movieGetByNative;
    }
    public void setZipPwd(String zipPwd) {
        this.zipPwd = zipPwd;
    }

    /**
     * Every movie request carries the device id, the app version and the current token from
     * SeparateS1Product.
     */
    private Headers addHeadOkhttp() {

        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
        return headers;
    }

    /**
     * okhttp 直接访问
     */
    private void httpPostData(final int indexUrl, final String url) {
        LogsOut.v(TAG, "okhttp下载直播接口->url=" + url);
        // A successful cache read has already sent what=200 with isNative=true, so the network is
        // skipped entirely.
        if (isReadNative(indexUrl)) {
            LogsOut.v(TAG, "从本地获取m3u节目成功");
            return;
        }
        ResponseBody body = null;
        Response response = null;
        try {
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder().url(url)
                    .headers(addHeadOkhttp())
                    .get().build();
            response = okHttpClient.newCall(request).execute();
            Message msg2;
            int code = response.code();
            // Only status 200 goes on to read the body. Any other status is sent as msg.what
            // itself, with indexUrl also in arg1; for example, a 404 arrives as what=404.
            if (code == 200) {
                // Wraps the body so that reading it reports progress. Each callback posts what=999
                // with the download text as obj and arg1 fixed at 0, so the receiver gets a busy
                // signal rather than a percentage.
                body = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        if (null != mHandler && null != mContext) {
                            Message msg = mHandler.obtainMessage();
                            msg.what = 999;
                            msg.obj = mContext.getResources().getText(R.string.dialog_download);
                            msg.arg1 =  0;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", indexUrl);
                            m.putBoolean("isNative", false);

                            msg.setData(m);
                            mHandler.sendMessage(msg);
                        }
                    }
                });
                if(body != null) {
                    ZipParameters zipParameters = new ZipParameters();
                    zipParameters.setFileNameInZip("freemovie");

                    // The old cache is deleted first so the archive is built only from this
                    // download.
                    String zipPath = mContext.getFilesDir() + "/freemovie.zip";
                    File zipFileDele = new File(zipPath);
                    if(zipFileDele.exists()) {
                        zipFileDele.delete();
                    }
                    LogsOut.v(TAG, "zip文件保存路径:" + zipPath);
                    // With a password set, the ZipFile is recreated with it so that addStream
                    // encrypts the entry and getInputStream below can decrypt it.
                    ZipFile zipFile = new ZipFile(zipPath);
                    if(!StringUtils.isTrimEmpty(zipPwd)) {
                        zipParameters.setEncryptFiles(true);
                        zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                        zipFile = new ZipFile(zipPath, zipPwd.toCharArray());
                        LogsOut.v(TAG, "zip加密");
                    }
                    // Writes the download into the zip as entry freemovie and then reads that same
                    // entry back for parsing, which leaves the cache file in place for later
                    // isReadNative calls.
                    zipFile.addStream(body.byteStream(), zipParameters);
                    JsonMovieAll jsonMovieData = GsonUtil.parseM3uMovie(zipFile.getInputStream(zipFile.getFileHeader("freemovie")));
                    LogsOut.v(TAG, "数据解析完成");

                    // A null parse result counts as failure. It is reported as what=1110 with
                    // indexUrl also in arg1, and the stored movie data is left unchanged.
                    if (jsonMovieData != null) {
                        LogsOut.v(TAG, "数据解析成功");
                        SeparateS1Product.setmJsonMovieData(jsonMovieData);
                        if (null != mHandler) {
                            LogsOut.v(TAG, "数据解析成功3");
                            msg2 = mHandler.obtainMessage();
                            msg2.what = 200;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", indexUrl);
                            m.putBoolean("isNative", false);

                            msg2.setData(m);
                            mHandler.sendMessage(msg2);
                        }
                    } else {
                        LogsOut.v(TAG, "数据解析失败");
                        if (null != mHandler) {
                            msg2 = mHandler.obtainMessage();
                            msg2.what = 1110;
                            msg2.arg1 = indexUrl;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", indexUrl);
                            m.putBoolean("isNative", false);

                            msg2.setData(m);
                            mHandler.sendMessage(msg2);
                        }
                    }
                }
            } else {
                if (null != mHandler) {
                    msg2 = mHandler.obtainMessage();
                    msg2.what = code;
                    msg2.arg1 = indexUrl;

                    Bundle m = new Bundle();
                    m.putInt("indexUrl", indexUrl);
                    m.putBoolean("isNative", false);

                    msg2.setData(m);
                    mHandler.sendMessage(msg2);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (null != mHandler) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;

                Bundle m = new Bundle();
                m.putInt("indexUrl", indexUrl);
                m.putInt("resid", R.string.error_exception_httphost);
                m.putBoolean("isNative", false);

                msg.setData(m);
                mHandler.sendMessage(msg);
            }
        }finally {
            try{
                if(body != null) body.close();
            }catch (Exception e){

            }
            try{
                if(response != null) response.close();
            }catch (Exception e){

            }
        }
    }

    /**
     * 从本地读取电影数据
     * @param indexUrl 电影取得的节目源index
     */
    private boolean isReadNative(int indexUrl) {
        // Returns true only when the cache exists, opens with the current password, parses to
        // non-null data, and a handler exists to receive what=200 with isNative=true and the zip
        // password as pwdM3u. In every other case, including a missing file or an exception, it
        // returns false and the caller downloads instead.
        boolean bFlag = false;
        if(Contant.isGetNative(mContext) && movieGetByNative) {
            LogsOut.v(TAG, "读取本地文件");
            ZipParameters zipParameters2 = new ZipParameters();
            zipParameters2.setFileNameInZip("freemovie");
            String zipPath = mContext.getFilesDir() + "/freemovie.zip";
            File zipFile1 = new File(zipPath);
            if(zipFile1.exists()) {
                LogsOut.v(TAG, "读取本地文件->zip文件保存路径:" + zipPath);
                ZipFile zipFile2 = new ZipFile(zipPath);

                if(!StringUtils.isTrimEmpty(zipPwd)) {
                    zipParameters2.setEncryptFiles(true);
                    zipParameters2.setEncryptionMethod(EncryptionMethod.AES);
                    zipFile2 = new ZipFile(zipPath, zipPwd.toCharArray());
                    LogsOut.v(TAG, "读取本地文件->zip加密");
                }
                try {
                    JsonMovieAll jsonMovieData = GsonUtil.parseM3uMovie(zipFile2.getInputStream(zipFile2.getFileHeader("freemovie")));
                    LogsOut.v(TAG, "读取本地文件->数据解析完成");

                    if (jsonMovieData != null) {
                        LogsOut.v(TAG, "读取本地文件->数据解析成功:" + (jsonMovieData.getCategory()==null?0:jsonMovieData.getCategory().size()));
                        // The parsed data is stored even when no handler exists, but the method
                        // then returns false, so a download follows.
                        SeparateS1Product.setmJsonMovieData(jsonMovieData);
                        if (null != mHandler) {
                            LogsOut.v(TAG, "读取本地文件->数据解析成功3");
                            Message msg2 = mHandler.obtainMessage();
                            msg2.what = 200;

                            Bundle m = new Bundle();
                            m.putInt("indexUrl", indexUrl);
                            m.putBoolean("isNative", true);
                            m.putString("pwdM3u", zipPwd);

                            msg2.setData(m);
                            mHandler.sendMessage(msg2);

                            bFlag = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return bFlag;
    }
}
