/*
 * Downloads a free live-channel M3U playlist on a worker thread, stores it in a local zip file
 * (AES-encrypted when a password is set), reads it back, parses it and caches the result with
 * SeparateS1Product. toLiveGetForPostV4 checks connectivity, picks the playlist URL and runs
 * httpPostData, which first tries isReadNative when local-first reading is enabled. Each outcome
 * is posted to the Handler with a bundle holding indexUrl, isNative and pwdM3u. setZipPwd and
 * setLiveGetByNet should be called before a fetch, and clear detaches the handler and interrupts
 * the worker.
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

import net.lingala.zip4j.model.ZipParameters;

import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 免费直播数据获取
 */
public class HttpPostFreeLiveGet implements DtvMsgWhat {
    private final static String TAG = "HttpPostFreeLiveGet:dev";
    /**
     * Holds the worker started by toLiveGetForPostV4; a new request interrupts and replaces the
     * previous one.
     */
    private Thread loginThread;
    private Context mContext;
    /**
     * Set to null by clear, which is why every send first checks it for null.
     */
    private Handler mHandler;
    /**
     * Reassigned from the shared OkHttpUtils instance on each download.
     */
    OkHttpClient okHttpClient;

    /**
     * Local-first reading needs both this flag and Contant.isGetNative to be true.
     */
    private boolean getByNative = false;
    /**
     * Null or blank means the zip is written and read without encryption; otherwise AES with this
     * password. Every message also echoes it as "pwdM3u".
     */
    private String zipPwd = null;

    public HttpPostFreeLiveGet(Context context, Handler handler) {
        LogsOut.v(TAG, "HttpPostFreeLiveGet,stp=");
        mContext = context;
        mHandler = handler;
    }

    /**
     * The JSON object is empty, so the body sent would be "{}".
     */
    private RequestBody addBodyOkhttp() {
        JSONObject json = new JSONObject();
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        LogsOut.v(TAG, "直播下载体："+json.toString());
        return requestBody;
    }

    private Headers addHeadOkhttp() {
        Headers headers = new Headers.Builder().build();
        LogsOut.v(TAG, "节目下载头："+headers.toString());
        return headers;
    }

    private void getOkhttpLoginHeader200(Response response) {
        Headers headers = response.headers();
        LogsOut.v(TAG, "下载节目头结果："+headers.toString());
    }

    /**
     * Runs on the worker thread, because execute() below blocks until the server responds.
     */
    private void httpPostData(final int indexUrl,String liveurl){

        LogsOut.v(TAG, "okhttp下载直播接口->url="+liveurl);

        // isReadNative returns false for a missing file, a parse failure, an exception or a null
        // handler, and control then falls through to the network download.
        if(isReadNative(indexUrl)){
            LogsOut.v(TAG, "从本地获取m3u节目成功");
           return;
        }

        Response response = null;
        ResponseBody body = null;

        try {

            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder().url(liveurl).headers(addHeadOkhttp()).get().build();
            response = okHttpClient.newCall(request).execute();
            int code = response.code();
            // Only 200 is treated as success; any other status, including other 2xx codes, is
            // forwarded as msg.what.
            if(code == 200){
                // Progress callbacks post what = 999 with the download text and arg1 = 0, so the
                // UI can show progress for this indexUrl.
                body = ProgressHelper.withProgress(response.body(),
                        new ProgressUIListener() {


                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        if(mHandler != null && mContext!=null){
                            Message msg = mHandler.obtainMessage();
                            msg.what = 999;
                            msg.obj = mContext.getResources().getText(R.string.dialog_download);
                            msg.arg1 = 0;
                            Bundle bundle = new Bundle();
                            bundle.putInt("indexUrl", indexUrl);
                            bundle.putBoolean("isNative", false);
                            bundle.putString("pwdM3u", zipPwd);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        }
                    }
                });

                    if(body != null){
                    //解析zip文件
                    ZipParameters zipParameters = new ZipParameters();
                    // This entry name must match mzipName below and the name used in isReadNative,
                    // or getFileHeader finds no entry.
                    zipParameters.setFileNameInZip("freelive");

                    String zipFilePath = mContext.getFilesDir()+"/freelive.zip";

                    File zipFile = new File(zipFilePath);
                    // Deleting the old archive makes each download start from an empty zip,
                    // leaving only the latest playlist for a later local read.
                    if(zipFile.exists()){
                        zipFile.delete();
                    }
                    LogsOut.v(TAG,"zip文件保存路径:"+zipFilePath);

                    net.lingala.zip4j.ZipFile localZipFile = new net.lingala.zip4j.ZipFile(zipFilePath);
                    //加密
                    if(!StringUtils.isTrimEmpty(zipPwd)){
                        zipParameters.setEncryptFiles(true);
                        zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                        localZipFile = new net.lingala.zip4j.ZipFile(zipFilePath, zipPwd.toCharArray());
                        LogsOut.v(TAG,"zip加密");
                    }

                    // The whole response is read into the zip here, so the file on disk holds the
                    // full playlist before parsing starts.
                    localZipFile.addStream(body.byteStream(), zipParameters);

                    String mzipName = "freelive";
                    // The playlist is read back out of the zip instead of straight from the
                    // network, so the download path and the local path parse the same stored data.
                    java.io.InputStream m3u8 = localZipFile.getInputStream(localZipFile.getFileHeader(mzipName));

                    // A null result means the parse failed and leads to the 1110 branch.
                    JsonLiveAll json = GsonUtil.parseM3u(m3u8);
                    LogsOut.v(TAG, "数据解析完成");

                        // On success the parsed data is cached, then what = 200 is sent with
                        // isNative false; on failure what = 1110 is sent with arg1 = indexUrl.
                        if (json != null) {
                            LogsOut.v(TAG, "数据解析成功:"+(json.getCategory()==null?0:json.getCategory().size()));
                            //缓存分栏，节目
                            SeparateS1Product.setmJsonData(json);

                            if (mHandler != null) {
                                LogsOut.v(TAG, "数据解析成功3");
                                Message msg = mHandler.obtainMessage();
                                msg.what = 200;
                                Bundle bundle = new Bundle();
                                bundle.putInt("indexUrl", indexUrl);
                                bundle.putBoolean("isNative", false);
                                bundle.putString("pwdM3u", zipPwd);
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            LogsOut.v(TAG, "数据解析失败");
                            if (mHandler != null) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = 1110;
                                msg.arg1 = indexUrl;
                                Bundle bundle = new Bundle();
                                bundle.putInt("indexUrl", indexUrl);
                                bundle.putBoolean("isNative", false);
                                bundle.putString("pwdM3u", zipPwd);
                                msg.setData(bundle);
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
            }else{

                // A non-200 status is passed through unchanged as msg.what, for example 404
                // arrives as what = 404 with arg1 = indexUrl.
                if (mHandler != null) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = code;
                    msg.arg1 = indexUrl;
                    Bundle bundle = new Bundle();
                    bundle.putInt("indexUrl", indexUrl);
                    bundle.putBoolean("isNative", false);
                    bundle.putString("pwdM3u", zipPwd);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }
        } catch (Exception e) {
            // Network, zip and parse exceptions all become what = 1110, but arg1 is not set here,
            // so receivers should read indexUrl from the bundle.
            e.printStackTrace();

            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                bundle.putBoolean("isNative", false);
                bundle.putString("pwdM3u", zipPwd);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        } finally {
            // Close errors are swallowed; body stays null unless the status was 200, so for other
            // codes only the response is closed.
            if (body != null) {
                try {
                    body.close();
                } catch (Exception ex) {
                }
            }
            if (response != null) {
                try {
                    response.close();
                } catch (Exception ex) {
                }
            }
        }
    }


    /**
     * 是否优先从本地获取节目数据
     * @return true:本地获取成功
     */
    private boolean isReadNative(int indexUrl) {
        // Both the stored preference and getByNative must be true, and the zip from an earlier
        // download must exist, or this returns false at once.
        if(Contant.isGetNative(mContext) && getByNative){
            LogsOut.v(TAG, "读取本地文件");
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setFileNameInZip("freelive");
            String zipFilePath = mContext.getFilesDir() + "/freelive.zip";
            File zipFile = new File(zipFilePath);
            if(zipFile.exists()){
                LogsOut.v(TAG, "读取本地文件->zip文件保存路径:" + zipFilePath);
                net.lingala.zip4j.ZipFile localZipFile = new net.lingala.zip4j.ZipFile(zipFilePath);
                // The zip must be opened with the same password used when it was written; a
                // mismatch throws inside the try, and the network download is used instead.
                if (!StringUtils.isTrimEmpty(zipPwd)) {
                    zipParameters.setEncryptFiles(true);
                    zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                    localZipFile = new net.lingala.zip4j.ZipFile(zipFilePath, zipPwd.toCharArray());
                    LogsOut.v(TAG, "读取本地文件->zip加密");
                }
                String mzipName = "freelive";
                try{
                    // Any exception here, such as a missing entry or a wrong password, is printed
                    // and swallowed, and the method returns false.
                    java.io.InputStream m3u8 = localZipFile.getInputStream(localZipFile.getFileHeader(mzipName));
                    JsonLiveAll json = GsonUtil.parseM3u(m3u8);
                    LogsOut.v(TAG, "读取本地文件->数据解析完成");
                    if (json != null) {
                        LogsOut.v(TAG, "读取本地文件->数据解析成功:"+(json.getCategory()==null?0:json.getCategory().size()));
                        //缓存分栏，节目
                        SeparateS1Product.setmJsonData(json);
                        // true is returned only if a handler is present; if clear already nulled
                        // it, the data is still cached but false sends httpPostData on to the
                        // network.
                        if (mHandler != null) {
                            LogsOut.v(TAG, "读取本地文件->数据解析成功3");
                            Message msg = mHandler.obtainMessage();
                            msg.what = 200;
                            Bundle bundle = new Bundle();
                            bundle.putInt("indexUrl", indexUrl);
                            // isNative true lets the receiver tell a cached load apart from a
                            // fresh download.
                            bundle.putBoolean("isNative", true);
                            bundle.putString("pwdM3u", zipPwd);
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                            return true;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Removing queued messages stops stale results from being delivered, and nulling the handler
     * makes a still-running worker skip all later sends; no method sets the handler again.
     */
    public void clear() {
        LogsOut.v(TAG, "清除數據");
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (loginThread != null && loginThread.isAlive()) {
            loginThread.interrupt();
            loginThread = null;
        }
    }

    /**
     * 是否优先本地获取
     * @param isSet true:优先本地获取
     */
    public void setLiveGetByNet(boolean isSet){
        // true enables reading the stored zip before downloading, if Contant.isGetNative also
        // allows it.
        getByNative = isSet;
    }

    public void setZipPwd(String pwd){
        // Read when the worker runs, for both writing and reading the zip, so it should be set
        // before toLiveGetForPostV4.
        zipPwd = pwd;
    }

    /**
     * 拉取免费直播数据
     * @param indexUrl
     */
    public void toLiveGetForPostV4(final int indexUrl) {
        // When offline, no thread is started and what = 0 is posted at once.
        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // Only one worker is tracked; the previous one is interrupted before the new one is
            // created.
            if (loginThread != null && loginThread.isAlive()) {
                loginThread.interrupt();
                loginThread = null;
            }

            loginThread = new Thread() {
                @Override
                public void run() {
                    // This literal is used only when mContext is null; otherwise the resource
                    // string replaces it.
                    String baseUrl = "http://live.example/IPTV/zh.m3u";
                    if(mContext != null){
                        baseUrl = mContext.getString(R.string.freeUrl);
                    }

                    //优先网络更新地址
                    if (HttpPostUpdateCheck.getUpdateInfo() != null &&
                            !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getPlayurl())){
                        // A non-blank play URL from the update check takes priority over the
                        // resource URL.
                        baseUrl = HttpPostUpdateCheck.getUpdateInfo().getPlayurl();
                    }

                    httpPostData(indexUrl, baseUrl);
                }
            };

            // The worker picks its URL when it runs, not when toLiveGetForPostV4 is called.
            loginThread.start();

        } else {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putInt("indexUrl", indexUrl);
                bundle.putBoolean("isNative", false);
                bundle.putString("pwdM3u", zipPwd);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }
    }

}
