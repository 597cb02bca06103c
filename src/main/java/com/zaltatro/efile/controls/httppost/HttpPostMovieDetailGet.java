/*
 * Fetches the detail record of one movie or series on a background thread, merges it into the
 * caller's Live object and reports the outcome to a Handler. toMovieDetailGetForPost shows the
 * loading dialog, checks connectivity and starts a thread that builds the URL from the vod server
 * list, then calls httpPostData. httpPostData does a blocking GET, copies the parsed fields into
 * mMovieDetail, picks the playing episode, publishes the object through
 * SeparateS1Product.setCurrLive and posts what=200. Failures post what=1110, and no network posts
 * what=0. Once clear has nulled the handler, httpPostData posts nothing more.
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

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpPostMovieDetailGet  implements DtvMsgWhat {
    private static final String TAG = "HttpPostMovieDetailGet";
    private Context mContext;
    private Handler mHandler;
    /**
     * Worker started by toMovieDetailGetForPost; a new request interrupts and replaces it.
     */
    private Thread getThread;
    /**
     * Caller-owned item that is updated in place, so the caller's reference and the posted
     * Parcelable show the merged data.
     */
    Live mMovieDetail;
    OkHttpClient okHttpClient;

    public HttpPostMovieDetailGet(Context context, Handler handler,Live mMovieDetail){
        this.mContext = context;
        this.mHandler = handler;
        this.mMovieDetail = mMovieDetail;
    }
    //添加头数据
    private Headers addHeadOkhttp(){
        // set replaces any earlier value of the same header name, so each header appears once; the
        // token is read fresh on every request.
        Headers addHead = new Headers.Builder()
                .set("x-hid", Contant.getXHid(mContext))
                .set("x-version", Contant.getXVserion(mContext))
                .set("x-token", SeparateS1Product.getToken())
                .build();
        //只输出头名称，不输出令牌
        LogsOut.v(TAG,"详情头：x-hid, x-version, x-token");
        return addHead;
    }
    //下载详情
    private void httpPostData(int indexUrl,String url) {
        LogsOut.v(TAG,"okhttp下载详情接口->url="+url);
        Response response = null;
        ResponseBody responseBody = null;
        try {
            // Reuses the shared client from OkHttpUtils rather than building one per request.
            okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
            Request request = new Request.Builder().url(url).headers(addHeadOkhttp()).get().build();
            // execute blocks until the reply arrives, so this method must run off the main thread;
            // toMovieDetailGetForPost calls it only from getThread.
            response = okHttpClient.newCall(request).execute();
            int code = response.code();
            LogsOut.v(TAG,"详情返回码:"+code);
            if (code == 200) {
                // The progress callback does nothing; the body is only routed through
                // ProgressHelper before it is read.
                responseBody = ProgressHelper.withProgress(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                    }
                });
                // string() reads the whole body into memory at once.
                Live live = GsonUtil.parseJsonWithGson(responseBody.string(),Live.class);
                if(live!=null) {
                    if (mMovieDetail!=null) {
                        // Only these descriptive fields are copied; id and type stay as the caller
                        // set them, because the episode loop and the URL depend on them.
                        mMovieDetail.setActor(live.getActor());
                        mMovieDetail.setAlias(live.getAlias());
                        mMovieDetail.setCountry(live.getCountry());
                        mMovieDetail.setDes(live.getDes());
                        mMovieDetail.setDirector(live.getDirector());
                        mMovieDetail.setGenre(live.getGenre());
                        mMovieDetail.setIcon(live.getIcon());
                        mMovieDetail.setLanguage(live.getLanguage());
                        mMovieDetail.setRelease(live.getRelease());
                        mMovieDetail.setScore(live.getScore());
                        mMovieDetail.setSubtitle(live.getSubtitle());
                        mMovieDetail.setTitle(live.getTitle());
                        mMovieDetail.setTotalEp(live.getTotalEp());
                        mMovieDetail.setUpdated(live.getUpdated());

                        List<MovieDetailEp> epMaps = live.getEpMap();
                        // The episode playing before this refresh, if any, decides which branch
                        // marks the new list.
                        MovieDetailEp playingMovieDetailEp = mMovieDetail.getPlayingMovieDetailEp();
                        // First viewing: every episode is reset and the first becomes the playing
                        // one from progress 0; with three episodes, index 0 is playing and 1 and 2
                        // are not.
                        if (playingMovieDetailEp==null){//当前的没有数据说明还没有播放过
                            LogsOut.v(TAG, "没有正在播放的数据");
                            if (!ListUtil.isEmpty(epMaps)) {
                                for (int i=0; i < epMaps.size(); i++) {
                                    MovieDetailEp ep = epMaps.get(i);
                                    ep.setIsPlaying(false);
                                    ep.setVodId(mMovieDetail.getId());
                                    // Types that are neither series nor vod keep the default
                                    // "movie".
                                    String type="movie";
                                    if (SeparateS1Product.isSeriesType(mMovieDetail.getType())) {
                                        type = "series";
                                    }else if (SeparateS1Product.isVodType(mMovieDetail.getType())) {
                                        type = "movie";
                                    }
                                    ep.setType(type);
                                    if (i == 0){//默认第一个
                                        ep.setIsPlaying(true);
                                        ep.setCurrPlaybackProgress(0);
                                        mMovieDetail.setPlayingMovieDetailEp(ep);
                                    }
                                }
                                // When the server sends an empty or null episode list, the
                                // previous episode list is left unchanged.
                                mMovieDetail.setEpMap(epMaps);
                            }
                        } else {//有已经播放的数据
                            // Resumes by matching episode ids: the matching new episode takes over
                            // the old playback progress. If no id matches, every episode is marked
                            // not playing and the old playing episode object is kept.
                            LogsOut.v(TAG, "有已经播放的数据:" + playingMovieDetailEp);
                            if (!ListUtil.isEmpty(epMaps)) {
                                for (MovieDetailEp ep : epMaps) {
                                    ep.setIsPlaying(false);
                                    ep.setVodId(mMovieDetail.getId());
                                    // StringUtils.equals treats two null ids as equal and one null
                                    // id as unequal, with no exception.
                                    if (StringUtils.equals(ep.getId(), playingMovieDetailEp.getId())) {
                                        ep.setIsPlaying(true);
                                        ep.setCurrPlaybackProgress(playingMovieDetailEp.getCurrPlaybackProgress());
                                        mMovieDetail.setPlayingMovieDetailEp(ep);
                                    }
                                }
                                mMovieDetail.setEpMap(epMaps);
                            }
                        }
                        // Publishes the merged item through SeparateS1Product.setCurrLive before
                        // the handler is told.
                        SeparateS1Product.setCurrLive(mMovieDetail);
                        LogsOut.v(TAG, "处理完成数据:" + mMovieDetail);
                        if(mHandler!=null){
                            Message msg = mHandler.obtainMessage();
                            // Success message: the bundle holds indexUrl and the merged item under
                            // "info".
                            msg.what = 200;
                            Bundle b = new Bundle();
                            b.putInt("indexUrl",indexUrl);
                            b.putParcelable("info", mMovieDetail);
                            msg.setData(b);
                            mHandler.sendMessage(msg);
                        }
                    }
                }else{
                    if(mHandler!=null){
                        Message msg = mHandler.obtainMessage();
                        // Unparseable body: 1110 with the server index both in arg1 and in the
                        // bundle.
                        msg.what = 1110;
                        msg.arg1 = indexUrl;
                        Bundle b = new Bundle();
                        b.putInt("indexUrl",indexUrl);
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                    }
                }
            }else{
                if(mHandler!=null){
                    Message msg = mHandler.obtainMessage();
                    // Any HTTP status other than 200 is reported as 1110, not as the status
                    // itself.
                    msg.what = 1110;
                    msg.arg1 = indexUrl;
                    Bundle b = new Bundle();
                    b.putInt("indexUrl",indexUrl);
                    msg.setData(b);
                    mHandler.sendMessage(msg);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if(mHandler!=null){
                Message msg = mHandler.obtainMessage();
                // Thrown exceptions also post 1110, with a string resource id under "resid" but
                // without arg1.
                msg.what = 1110;
                Bundle b = new Bundle();
                b.putInt("indexUrl",indexUrl);
                b.putInt("resid",R.string.error_exception_httphost);
                msg.setData(b);
                mHandler.sendMessage(msg);
            }
        }finally {
            // The body is closed before the response; close errors are swallowed so cleanup cannot
            // replace the message already sent.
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
    /**
     * 清理退出
     */
    public void clear(){
        if(mHandler!=null){
            // A null token removes every pending callback and message on this handler, not only
            // the ones this class posted.
            mHandler.removeCallbacksAndMessages(null);
            // With the handler null, a request still in flight finishes silently.
            mHandler = null;
        }
        if(getThread!=null&&getThread.isAlive()) {
            getThread.interrupt();
            getThread = null;
        }
    }
    /**
     * 查询详情
     * @param indexUrl 使用的服务器地址下标
     */
    public void toMovieDetailGetForPost(final int indexUrl) {
        // The loading dialog is shown before the connectivity check, so it appears even when the
        // offline message is sent.
        MyLoadingDialog.setMessage(0,mContext.getString(R.string.dialog_download));
        MyLoadingDialog.show(mContext);
        if(NetworkUtil.isConnectingToInternet(mContext)){
            // A still-running earlier request is interrupted and dropped before a new one starts.
            if(getThread!=null&&getThread.isAlive()){
                getThread.interrupt();
                getThread = null;
            }
            getThread = new Thread(){
                @Override
                public void run() {
                    // Assumes login info is already present; getUrl_vod is called on it without a
                    // null check.
                    String[] infoUrls = SeparateS1Product.getLoginSuccessInfo().getUrl_vod();
                    // The URL path uses "series" for series and series-rec types and "movie" for
                    // everything else.
                    String type = SeparateS1Product.isSeriesOrSeriesRecType(mMovieDetail.getType()) ? "series" : "movie";
                    // An index outside the server list ends the thread with no message; with two
                    // servers, indexUrl 2 or -1 sends nothing.
                    if(infoUrls!=null&&infoUrls.length>indexUrl&&indexUrl>=0){
                        // The URL has the form server + "/api/v1/series/detail?id=" + item id.
                        String url = infoUrls[indexUrl]+"/api/v1/"+type+"/detail?id="+mMovieDetail.getId();
                        httpPostData(indexUrl,url);
                    }
                }
            };
            getThread.start();
        }else{//无网络状态
            if(mHandler!=null){
                Message msg = mHandler.obtainMessage();
                // what=0 means no network; only indexUrl is sent.
                msg.what = 0;
                Bundle b = new Bundle();
                b.putInt("indexUrl",indexUrl);
                msg.setData(b);
                mHandler.sendMessage(msg);
            }
        }
    }
}
