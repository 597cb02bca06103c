/*
 * Downloads the detail of one series on a background thread, merges it into the Live object passed
 * in, and reports to a Handler supplied by the caller. toMovieDetailGetForPost shows a loading
 * dialog, builds the detail URL from the VOD address list and the series id, and starts a thread
 * that calls httpPostData. httpPostData sends a GET carrying the login token and copies the
 * descriptive fields of the parsed response onto mMovieDetail. It then rebuilds the episode list
 * and marks the episode to play, stores the merged object as the current live item in
 * SeparateS1Product, and posts it in the message data. clear detaches the Handler and interrupts
 * the running thread.
 */
package com.zaltatro.efile.controls.httppost;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.GsonUtil;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.NetworkUtil;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressUIListener;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 请求影视详情接口
 *
 */

public class HttpPostSeriesDetailGet implements DtvMsgWhat {
    /**
     * Handler codes are 200 after the detail has been merged, 1110 on a non-200 status, a null parse or an exception
     * (the exception case also adds "resid"), and 0 when there is no network.
     */
    private static final String TAG = "HttpPostSeriesDetailGet";

    /**上下文*/
    private Context mContext;

    /**处理事件*/
    private Handler mHandler;

    /**
     * Reassigned from the OkHttpUtils instance at the start of each request.
     */
    OkHttpClient okHttpClient;
    /**线程，下载*/
    private Thread getThread;
    /**mMovieDetail详情*/
    Live mMovieDetail;

    /**构造方法
     * @param context 上下文
     * @param handler 事件处理
     * */
    public HttpPostSeriesDetailGet(Context context,Handler handler,Live movieDetail){
        this.mContext = context;
        this.mHandler = handler;
        this.mMovieDetail = movieDetail;
    }

    /**
     * 设置头 OkHttp3
     */
    private Headers addHeadOkhttp() {
        // Besides x-hid and x-version from Contant, this request carries the login token from
        // SeparateS1Product as x-token.
        Headers headers = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version",Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
        LogsOut.v(TAG, "登陆头：");
        return headers;
    }

    /**下载数据
     * @param indexUrl 使用地址下标
     * urlStr 请求地址
     * */
    private void httpPostData(int indexUrl,String urlStr) {
        LogsOut.v(TAG,"okhttp下载详情接口->url=" + urlStr);
        // Declared outside the try so the finally block can close them whichever branch ran.
        Response resp = null;
        ResponseBody respBody = null;
        try {
            // 获取或者创建OkHttpClient对象
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            //获取请求对象
            Request request = new Request.Builder()
                    .url(urlStr)
                    .headers(addHeadOkhttp())
                    .get()
                    .build();

            //执行请求
            resp = okHttpClient.newCall(request).execute();
            //判定状态以及其它信息
            if(resp.code() == 200) {
                //读取返回结果
                respBody = ProgressHelper.withProgress(resp.body(), new ProgressUIListener() {
                    // Progress is reported to this listener but ignored.
                    @Override
                    public void onUIProgressChanged(long bytesRead, long totalBytes, float percent, float speed) {
                    }
                });
                Live detailBase = GsonUtil.parseJsonWithGson(respBody.string(), Live.class);
                if(detailBase!=null){
                    // Fields are copied one by one into the caller's object rather than replacing
                    // it, so its id and its current playing episode survive the update; the
                    // episode list is handled separately below.
                    if (mMovieDetail != null) {
                        mMovieDetail.setActor(detailBase.getActor());
                        mMovieDetail.setAlias(detailBase.getAlias());
                        mMovieDetail.setCountry(detailBase.getCountry());
                        mMovieDetail.setDes(detailBase.getDes());
                        mMovieDetail.setDirector(detailBase.getDirector());
                        mMovieDetail.setGenre(detailBase.getGenre());
                        mMovieDetail.setIcon(detailBase.getIcon());
                        mMovieDetail.setLanguage(detailBase.getLanguage());
                        mMovieDetail.setRelease(detailBase.getRelease());
                        mMovieDetail.setScore(detailBase.getScore());
                        mMovieDetail.setSubtitle(detailBase.getSubtitle());
                        mMovieDetail.setTitle(detailBase.getTitle());
                        mMovieDetail.setTotalEp(detailBase.getTotalEp());
                        mMovieDetail.setUpdated(detailBase.getUpdated());

                        //判断是否有观看的数据
                        List<MovieDetailEp> epMap = detailBase.getEpMap();
                        // The episode already playing, if any, decides which of the new episodes
                        // is marked as playing.
                        MovieDetailEp movie = mMovieDetail.getPlayingMovieDetailEp();
                        // With nothing in progress the first episode is chosen and starts at
                        // progress 0; for three episodes, only the one at index 0 ends with
                        // isPlaying true.
                        if (movie == null) {
                            LogsOut.v(TAG, "没有正在播放的数据");
                            if (!ListUtil.isEmpty(epMap)) {
                                // Each episode is reset and tagged with the series id and type
                                // "series" before the playing flag is set, so stale flags from the
                                // response are cleared.
                                for (int i = 0; i < epMap.size(); i++) {
                                    MovieDetailEp ep = epMap.get(i);
                                    ep.setIsPlaying(false);
                                    ep.setVodId(mMovieDetail.getId());
                                    ep.setType("series");
                                    if (i == 0) {
                                        ep.setIsPlaying(true);
                                        ep.setCurrPlaybackProgress(0L);
                                        mMovieDetail.setPlayingMovieDetailEp(ep);
                                        LogsOut.v(TAG, "给剧集赋值正在播放的节目");
                                    }
                                }
                                // The list is replaced only when the response has episodes; an
                                // empty or missing list leaves the old list and no playing episode
                                // is chosen.
                                mMovieDetail.setEpMap(epMap);
                                LogsOut.v(TAG, "给剧集重新赋值媒资表");
                            }
                        } else {
                            LogsOut.v(TAG, "有已经播放的数据:" + movie);
                            if (!ListUtil.isEmpty(epMap)) {
                                for (MovieDetailEp ep:
                                        epMap) {
                                    ep.setIsPlaying(false);
                                    ep.setVodId(mMovieDetail.getId());
                                    ep.setType("series");
                                    // Episodes are matched by id, and the match inherits the saved
                                    // progress, so 90000 on the old entry carries over. If no id
                                    // matches, no episode is flagged and the old playing entry
                                    // stays set.
                                    if (StringUtils.equals(ep.getId(),movie.getId())) {
                                        ep.setIsPlaying(true);
                                        ep.setCurrPlaybackProgress(movie.getCurrPlaybackProgress());
                                        mMovieDetail.setPlayingMovieDetailEp(ep);
                                        LogsOut.v(TAG, "给剧集赋值正在播放的节目");
                                    }
                                }
                                mMovieDetail.setEpMap(epMap);
                                LogsOut.v(TAG, "给剧集重新赋值媒资表");
                            }
                        }
                        //赋值当前播放的直播节目
                        SeparateS1Product.setCurrLive(mMovieDetail);

                        LogsOut.v(TAG, "处理完成数据:" + mMovieDetail);
                        if (mHandler != null) {
                            Message msg = mHandler.obtainMessage();
                            // The merged object travels as the "info" parcelable in the data
                            // Bundle rather than in msg.obj.
                            msg.what = 200;
                            Bundle data = new Bundle();
                            data.putInt("indexUrl", indexUrl);
                            data.putParcelable("info", mMovieDetail);
                            msg.setData(data);
                            mHandler.sendMessage(msg);
                        }
                    }
                } else {
                    if (mHandler != null) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = 1110;
                        // Only this null-parse case also repeats the index in arg1.
                        msg.arg1 = indexUrl;
                        Bundle data = new Bundle();
                        data.putInt("indexUrl", indexUrl);

                        msg.setData(data);
                        mHandler.sendMessage(msg);
                    }
                }
            } else {
                // Every non-200 status collapses to 1110 here; the status code itself is not
                // passed on.
                if (mHandler != null) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = 1110;
                    Bundle data = new Bundle();
                    data.putInt("indexUrl", indexUrl);

                    msg.setData(data);
                    mHandler.sendMessage(msg);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 1110;
                Bundle data = new Bundle();
                data.putInt("indexUrl", indexUrl);
                // resid names a string resource the handler can show for the failure.
                data.putInt("resid", R.string.error_exception_httphost);

                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        } finally {
            // Each close has its own try so a failure closing the body cannot skip closing the
            // response.
            try {
                if (respBody != null) {
                    respBody.close();
                }
            }catch (Exception e)
            {
            }
            try {
                if (resp != null) {
                    resp.close();
                }
            }catch (Exception e){
            }
        }
    }

    /**
     * Pending messages are removed and the Handler dropped first, so a request still running finds
     * mHandler null and posts nothing.
     */
    public void clear(){
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (getThread != null && getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }

    /**
     * The loading dialog is shown before the network check, so it is also up when the no-network
     * message is posted.
     */
    public void toMovieDetailGetForPost(int indexUrl){
        MyLoadingDialog.setMessage(0, mContext.getString(R.string.dialog_download));
        MyLoadingDialog.show(mContext);

        if (NetworkUtil.isConnectingToInternet(mContext)) {
            // Only one request thread is kept: a live earlier one is interrupted and its reference
            // replaced.
            if (getThread != null && getThread.isAlive()) {
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread() {

                @Override
                public void run() {
                    // Uses the VOD address list; an index out of range ends the thread without a
                    // request or any message.
                    String[] urlArr = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
                    if(urlArr!=null&&urlArr.length>indexUrl&&indexUrl>=0) {
                        // For base B and id 42 this gives B/api/v1/series/detail?id=42;
                        // mMovieDetail must be non-null here because getId() is called on it.
                        String urlStr = urlArr[indexUrl] + "/api/v1/series/detail?id="
                                + mMovieDetail.getId();
                        httpPostData(indexUrl, urlStr);
                    }
                }
            };
            getThread.start();
        } else {
            if (mHandler != null){
                Message msg = mHandler.obtainMessage();
                // 0 tells the handler there was no network; no thread is started.
                msg.what = 0;
                Bundle data = new Bundle();
                data.putInt("indexUrl", indexUrl);

                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    }
}
