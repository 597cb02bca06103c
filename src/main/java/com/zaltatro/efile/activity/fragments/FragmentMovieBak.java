/*
 * Shows the home recommendation list in a fragment and loads it by itself: onActivityCreated calls
 * initData and onStart calls startRec, so the list is bound from SeparateS1Product's cache or
 * fetched over the network. The recommendation request uses httpPostRecGet as an in-flight guard,
 * cleared in every callback, and is retried once when a first attempt fails. A movie catalogue
 * request is also available through startMovieGet, but its callbacks only clear the guard and bind
 * nothing. Log lines use the same tag as FragmentMovie. The static homeMovieClick opens the player
 * or category screen for the recommendation at a given index.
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
import com.zaltatro.efile.activity.VodAndSerialsActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.MovieGetHandler;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentMovieBakBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class FragmentMovieBak extends Fragment implements IRecGet, IMovieGet {
    private static final String TAG = "FragmentMovie";

    /**
     * Created in onCreateView; iRecGetSuccess and initData write to it.
     */
    private FragmentMovieBakBinding binding;
    /**
     * Non-null while a catalogue request runs; startMovieGet starts nothing while it is set.
     */
    private HttpPostMovieGet httpPostMovieGet;
    /**
     * Guard for the recommendation request; networkError clears only this one, not
     * httpPostMovieGet.
     */
    HttpPostRecGet httpPostRecGet = null;

    /**
     * Behaves like FragmentMovie.homeMovieClick: the index is captured now and looked up in the
     * shared list at click time.
     */
    public static void homeMovieClick(RelativeLayout relativeLayout, final int index) {
        LogsOut.v(TAG, "点击事件赋值：" + index);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context con = v.getContext();
                if (con == null) return;
                if(con instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) con;
                    // The click is dropped when the activity reports no code.
                    if (activity.checkNoCode()) return;
                    if (SeparateS1Product.getmJsonMovieRecData() != null) {
                        List<Object> objs = SeparateS1Product.getmJsonMovieRecData().getRecList();
                        // An index beyond the list size is ignored without feedback.
                        if (objs != null && objs.size() > index) {
                            Object obj = objs.get(index);
                            Intent intent = null;
                            if (obj instanceof Live) {
                                Live lv = (Live) obj;
                                // Locked items open the unlock dialog and stop there.
                                if(lv.getIsLocked()) {
                                    activity.showUnlockDialog(8, activity, lv);
                                    return ;
                                }
                                // The Live goes into static shared state before the intent is
                                // built, since the target player reads it from there.
                                if (SeparateS1Product.isLiveType(lv.getType())) {
                                    SeparateS1Product.setCurrLive(lv);
                                    intent = new Intent();
                                    intent.setClass(activity, IJKPlayerS1Activity.class);
                                } else {
                                    SeparateS1Product.setCurrLive(lv);
                                    intent = new Intent();
                                    intent.setClass(activity, PremiumVodPlayerActivity.class);
                                }
                            } else if (obj instanceof Category) {
                                SeparateS1Product.setCurrCategory((Category) obj);
                                intent = new Intent();
                                intent.setClass(activity, VodAndSerialsActivity.class);
                            } else {
                                // Items that are neither Live nor Category do nothing.
                                return;
                            }
                            activity.startActivity(intent);
                        }
                    } else {
                        // With no data cached, the fetch is asked of the activity's FragmentMovie,
                        // not of this fragment, so this instance's guard and binding are not
                        // involved.
                        FragmentMovie fragment = activity.getFragmentMovie();
                        if (fragment != null) {
                            fragment.startRec(0);
                        }
                    }
                }
            }
        });
    }

    public static FragmentMovieBak newInstance() {
        FragmentMovieBak fragment = new FragmentMovieBak();
        return fragment;
    }

    /**
     * Starts a catalogue request unless one is already running.
     */
    public void startMovieGet(int isToast) {
        if (httpPostMovieGet == null) {
            LogsOut.v(TAG, "开始下载电影数据");
            httpPostMovieGet = new HttpPostMovieGet(getContext(), new MovieGetHandler(this));
            httpPostMovieGet.setMovieGetByNative(true);
            httpPostMovieGet.toVodGetForPost(isToast);
        }
    }

    @Override
    public void iMovieGetFail(int isToast, int errCode) {
        LogsOut.v(TAG, "iMovieGetFail:" + isToast);
        // Only clears the guard, so a failed catalogue request is not retried.
        httpPostMovieGet = null;
    }

    @Override
    public void iMovieGetShowProgress(int curr, String content) {

    }

    @Override
    public void iMovieGetSuccess(boolean haveData) {
        LogsOut.v(TAG, "iMovieGetSuccess:" + haveData);
        // Only clears the guard; the loaded catalogue is not bound to this view.
        httpPostMovieGet = null;
    }

    public void startRec(int isToast) {
        // Runs only when no recommendations are cached, no request is in flight and the token is
        // not blank.
        if (SeparateS1Product.getmJsonMovieRecData() == null && httpPostRecGet == null
                && !StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {
            LogsOut.v(TAG, "开始获取推荐" + isToast + ";");
            httpPostRecGet = new HttpPostRecGet(getContext(), new RecGetHandler(this), 1);
            httpPostRecGet.toVodGetForPost(isToast);
        }
    }


    @Override
    public void iRecGetFail(int isToast, int errCode) {
        LogsOut.v(TAG, "节目下载失败:" + isToast + ";err=" + errCode);
        httpPostRecGet = null;
        // First failure with isToast 0 triggers one retry with 1; a failure reported with 1 ends
        // it.
        if (isToast != 1) {
            startRec(1);
        }
    }

    @Override
    public void iRecGetShowProgress(int curr, String content) {
        LogsOut.v(TAG, "节目下载:" + curr + ";" + content);
    }

    @Override
    public void iRecGetSuccess() {
        LogsOut.v(TAG, "节目下载完成");
        httpPostRecGet = null;
        // A success that left no data keeps the current list.
        if (SeparateS1Product.getmJsonMovieRecData() != null) {
            LogsOut.v(TAG, "节目下载完成2:" + SeparateS1Product.getmJsonMovieRecData());
            binding.setReclist(SeparateS1Product.getmJsonMovieRecData().getRecList());
        } else {
            LogsOut.v(TAG, "节目下载完成3:没有推荐数据");
        }

    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        httpPostRecGet = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.i(TAG, "onActivityCreated");
        // initData runs here, after onCreateView, so the binding it uses already exists.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.i(TAG, "onCreateView");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_bak, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        LogsOut.v(TAG, "onStart");
        // Called again on each start; the cache check and the guard turn it into a no-op once data
        // exists or a request is running.
        startRec(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();

        LogsOut.v(TAG, "onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();

        LogsOut.v(TAG, "onStop()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogsOut.v(TAG, "onDestroy");
    }

    private void initData() {
        LogsOut.i(TAG, "initData--dev");
        // Fetches when nothing is cached, otherwise binds the cached list straight away; unlike
        // FragmentMovie it does not first check the binding for null.
        if (SeparateS1Product.getmJsonMovieRecData() == null) {
            startRec(0);
        } else {
            binding.setReclist(SeparateS1Product.getmJsonMovieRecData().getRecList());
        }
    }
}
