/*
 * Kids screen that fills its data-bound layout either from a recommendation list or from combined
 * movie and series data, depending on the isUseSystemRec resource. Fetched data is kept in
 * SeparateS1Product. The fragment only starts HTTP requests, receives their results through the
 * IRecGet, IMovieGet and ISeriesGet callbacks, and hands the cached data to the binding. Each
 * request field is an in-flight guard: its start method does nothing while the field is non-null.
 * Movies are fetched first, the series fetch starts from the movie success callback, and series
 * success binds the kids data.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesGet;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentKidsBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class FragmentKids extends Fragment implements IRecGet, IMovieGet, ISeriesGet {
    private static final String TAG = "FragmentKids";
    /**
     * Non-null while a recommendation request is running; success, failure and network error all
     * clear it so startRec can issue another.
     */
    private HttpPostRecGet httpPostRecGet = null;
    private HttpPostMovieGet httpPostMovieGet = null;
    private HttpPostSeriesGet httpPostSeriesGet = null;
    /**
     * Assigned in onCreateView; initData returns early while it is still null.
     */
    private FragmentKidsBinding binding;

    /**
     * Takes no arguments, so the fragment carries no Bundle state; everything it shows comes from
     * SeparateS1Product.
     */
    public static FragmentKids newInstance() {

        FragmentKids fragment = new FragmentKids();

        return fragment;
    }


    /**
     * Binds a click handler to one recommendation slot, where i is the slot's index into the
     * cached kids recommendation list. The handler acts only when the view's context is a
     * HomeS1Activity.
     */
    public static void homeKidsClick(final RelativeLayout classBtnRl, final int i) {
        classBtnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (context != null && context instanceof HomeS1Activity) {
                    com.zaltatro.efile.activity.HomeS1Activity ownerActivity = (com.zaltatro.efile.activity.HomeS1Activity) context;

                    boolean checkNoCode = ownerActivity.checkNoCode();
                    // A true result from checkNoCode ends the click with nothing opened.
                    if (checkNoCode) return;

                    if (SeparateS1Product.getmJsonKidsRecData() != null) {
                        List<Object> recList = SeparateS1Product.getmJsonKidsRecData().getRecList();
                        // The size check drops out-of-range slots; for example slot 4 against a
                        // three-item list does nothing.
                        if (recList != null && recList.size() > i) {
                            Object obj = recList.get(i);
                            if (obj instanceof Live) {
                                Live live = (Live) obj;
                                // A locked live opens the activity's unlock dialog instead of
                                // playing.
                                if (live.getIsLocked()) {
                                    ownerActivity.showUnlockDialog(8, ownerActivity, live);
                                } else {
                                    boolean isTVType = SeparateS1Product.isLiveType(live.getType());
                                    Intent intent = null;
                                    // The live is stored in SeparateS1Product before either intent
                                    // is sent; the intent itself carries no extras.
                                    SeparateS1Product.setCurrLive(live);
                                    if (isTVType) {
                                        intent = new Intent();
                                        intent.setClass(ownerActivity, IJKPlayerS1Activity.class);
                                    }else{
                                        intent = new Intent();
                                        intent.setClass(ownerActivity, PremiumVodPlayerActivity.class);
                                    }

                                    ownerActivity.startActivity(intent);
                                }
                            } else if (obj instanceof Category) {
                                // A category entry becomes the current category and opens the VOD
                                // and series list rather than a player.
                                SeparateS1Product.setCurrCategory((Category) obj);
                                Intent intent = new Intent();
                                intent.setClass(ownerActivity, com.zaltatro.efile.activity.VodAndSerialsActivity.class);
                                ownerActivity.startActivity(intent);
                            }
                        }
                    } else {
                        // With nothing cached, the click starts a fetch through the activity's
                        // kids fragment instead of opening anything; startRec still skips the
                        // fetch if a request is running or the token is empty.
                        FragmentKids fragmentKids = ownerActivity.getFragmentKids();
                        if (fragmentKids != null) {
                            fragmentKids.startRec(0);
                        }
                    }
                }
            }
        });
    }

    //回调
    @Override
    public void iRecGetSuccess() {
        LogsOut.v(TAG, "节目下载完成");
        // Clearing the guard lets a later startRec run, though startRec also needs the cache to be
        // empty again.
        httpPostRecGet = null;
        if(SeparateS1Product.getmJsonKidsRecData() != null){
            LogsOut.v(TAG, "节目下载完成2:" + SeparateS1Product.getmJsonKidsRecData());
            // Setting reclist refreshes the recommendation views from the cached list; a success
            // with no cached data only logs.
            binding.setReclist(SeparateS1Product.getmJsonKidsRecData().getRecList());
        }else{
            LogsOut.v("FragmentKids", "节目下载完成3:没有推荐数据");
        }

    }

    @Override
    public void iRecGetShowProgress(int currProgress, String totalProgress) {
        LogsOut.v(TAG,"节目下载:" + currProgress + ";" + totalProgress);
    }

    // 节目下载失败
    @Override
    public void iRecGetFail(int nFailType, int nInfoNum) {
        LogsOut.v(TAG, "节目下载失败");
        // The guard is cleared before the retry so startRec's in-flight check lets the retry
        // through.
        httpPostRecGet = null;
        // Failure type 1 ends the attempt. Any other type retries at once with isCallback 1, and
        // that repeats on each further failure of such a type.
        if (nFailType != 1) {
            startRec(1);
        }

    }

    // 网络异常
    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        // Network errors only release the request slots; the next fetch waits for onStart,
        // initData or a button click.
        httpPostRecGet = null;
        httpPostMovieGet = null;
        httpPostSeriesGet = null;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.i(TAG, "onActivityCreated");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because initData and the callbacks set list variables on
        // it after the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()");

    }

    //轮询推荐节目
    public void startRec(int isCallback) {
        // A fetch starts only when no recommendations are cached, no request is in flight and the
        // token is non-empty. For example, a click while the onStart request is still pending
        // finds httpPostRecGet set and returns.
        boolean isRun = false;
        if(SeparateS1Product.getmJsonKidsRecData() == null
                && httpPostRecGet == null
                && !StringUtils.isEmpty(SeparateS1Product.getToken())){
            isRun = true;
        }
        if( isRun){
            LogsOut.v(TAG, "开始获取推荐" + isCallback + ";");
            httpPostRecGet = new HttpPostRecGet(getContext(), new com.zaltatro.efile.controls.handler.RecGetHandler(this), 3);
            // isCallback is 0 for lifecycle, initData and click starts, and 1 for the retry from
            // iRecGetFail.
            httpPostRecGet.toVodGetForPost(isCallback);
        }
    }

    /**
     * The request field is not reset here, so after the first attempt a later call does nothing
     * until iMovieGetFail clears it for its retry.
     */
    private void startMovieGet(int isCallback){
        if(httpPostMovieGet == null){
            LogsOut.v(TAG, "开始下载电影数据");
            httpPostMovieGet = new HttpPostMovieGet(this.getContext(), new com.zaltatro.efile.controls.handler.MovieGetHandler(this));
            httpPostMovieGet.setMovieGetByNative(true);
            httpPostMovieGet.toVodGetForPost(isCallback);
        }
    }

    /**
     * As with movies, the field stays set until iSeriesGetFail clears it for its retry.
     */
    private void startSeriesGet(int isCallback){
        if(httpPostSeriesGet == null){
            LogsOut.v(TAG, "开始下载剧集数据");
            httpPostSeriesGet = new HttpPostSeriesGet(this.getContext(), new com.zaltatro.efile.controls.handler.SeriesGetHandler(this));
            httpPostSeriesGet.setSeriesGetByNative(true);
            httpPostSeriesGet.toSeriesGetForPost(isCallback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart");

        // Every start tries the recommendation fetch, even when isUseSystemRec selects the movie
        // path; startRec skips it once data is cached.
        startRec(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop()");
    }

    /**
     * Public entry point that fills the binding once, from the cache when possible and otherwise
     * by starting a fetch.
     */
    public void initData(){
        LogsOut.i(TAG, "initData");
        if(binding == null){
            return;
        }
        // isUseSystemRec chooses between the recommendation list and the movie plus series data;
        // only the chosen branch is looked at.
        boolean isUseSystemRec = getResources().getBoolean(R.bool.isUseSystemRec);

        if(isUseSystemRec){
            // A non-null reclist means the binding is already filled, so repeated calls do
            // nothing.
            if(binding.getReclist() == null){
                if(SeparateS1Product.getmJsonKidsRecData() != null) {
                    binding.setReclist(SeparateS1Product.getmJsonKidsRecData().getRecList());
                }else{
                    startRec(0);
                }
            }
        }else {
            if(binding.getMJsonMovieAll() == null){
                if(SeparateS1Product.getmJsonKidsData() != null) {
                    binding.setMJsonMovieAll(SeparateS1Product.getmJsonKidsData());
                }else{
                    // Only movies are requested here; the series request follows from
                    // iMovieGetSuccess.
                    startMovieGet(0);
                }
            }
        }

    }

    /***************************************************************************************
     * 电影回调
     * **************************************************************************************/
    @Override
    public void iMovieGetSuccess(boolean isChanged) {
        LogsOut.v(TAG, "iMovieGetSuccess:" + isChanged);
        // When the data changed and the fragment is still attached, the host is cast to
        // BaseActivity to start its movie service. The series fetch follows whether or not
        // anything changed.
        if(isChanged && getActivity() != null){
            ((com.zaltatro.efile.activity.BaseActivity)getActivity()).startMovieGetService();
        }
        //电影下载完再下载剧集即儿童缓存
        startSeriesGet(0);
    }

    @Override
    public void iMovieGetFail(int nFailType, int nInfoNum) {
        LogsOut.v(TAG, "iMovieGetFail:" + nFailType);
        // Same policy as recommendations: type 1 stops. Any other type clears the guard, because
        // startMovieGet skips while it is set, and then retries with isCallback 1.
        if (nFailType != 1) {
            httpPostMovieGet = null;
            startMovieGet(1);
            return;
        }
    }

    @Override
    public void iMovieGetShowProgress(int currProgress, String totalProgress) {

    }

    /***************************************************************************************
     * 剧集回调
     * **************************************************************************************/
    @Override
    public void iSeriesGetSuccess(boolean isChanged) {
        LogsOut.v(TAG, "iSeriesGetSuccess:" + isChanged);
        if(isChanged && getActivity() != null){
            ((com.zaltatro.efile.activity.BaseActivity)getActivity()).startSeriesGetService();
        }
        // Series success is the end of the chain, so the combined kids data goes to the binding
        // whether or not anything changed.
        binding.setMJsonMovieAll(SeparateS1Product.getmJsonKidsData());
    }

    @Override
    public void iSeriesGetFail(int nFailType, int nInfoNum) {
        LogsOut.v(TAG, "iSeriesGetFail:" + nFailType);
        // Type 1 stops. Any other type clears the guard and retries with isCallback 1, the same as
        // movies.
        if (nFailType != 1) {
            httpPostSeriesGet = null;
            startSeriesGet(1);
            return;
        }
    }

    @Override
    public void iSeriesGetShowProgress(int currProgress, String totalProgress) {

    }
}
