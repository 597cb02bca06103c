/*
 * Shows movie content in a home-screen fragment through data binding, choosing between a
 * recommendation list and a full movie catalogue according to the boolean resource isUseSystemRec.
 * initData is the entry point: it binds data already held by SeparateS1Product's static getters,
 * or else starts a network request whose handler calls back into the IRecGet, IMovieGet or
 * IMovieXtreamGet methods here. Each request field doubles as an in-flight guard, non-null while
 * its request runs and reset to null in every callback before any retry. The m3u (Xtream) request
 * retries with retry values 1 to 3 and then falls back to the plain movie request, which also runs
 * after an m3u success. The static homeMovieClick makes a home tile open the player or category
 * screen for the recommendation at a fixed index.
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
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.activity.VodAndSerialsActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.MovieGetHandler;
import com.zaltatro.efile.controls.handler.MovieXtreamGetHandler;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMovieGet;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.httppost.HttpPostXtreamMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieGet;
import com.zaltatro.efile.controls.interfaces.IMovieXtreamGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentMovieBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyLoadingDialog;

import java.util.List;

public class FragmentMovie extends Fragment implements IRecGet, IMovieGet, IMovieXtreamGet {
    private static final String TAG = "FragmentMovie";

    private FragmentMovieBinding binding;
    /**
     * Non-null only while a catalogue request is running; startMovieGet starts nothing while it is
     * set.
     */
    private HttpPostMovieGet httpPostMovieGet;
    /**
     * Same in-flight guard for the m3u request; iMovieXtreamGetFail and iMovieXtreamGetSuccess
     * clear it, and so does networkError.
     */
    private HttpPostXtreamMovieGet httpPostXtreamMovieGet = null;
    /**
     * Guard for the recommendation request, checked by startRec together with the cached data and
     * the token.
     */
    HttpPostRecGet httpPostRecGet = null;

    /**
     * Binds the listener once, and the index is captured for good; the item is looked up in the
     * shared recommendation list only at click time, so a tile set up before the data arrives
     * still works later.
     */
    public static void homeMovieClick(RelativeLayout relativeLayout, final int index) {
        LogsOut.v(TAG, "点击事件赋值：" + index);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context con = v.getContext();
                // Listener does nothing unless its view belongs to a HomeS1Activity, because it
                // needs that activity's dialog and fragment methods.
                if (con == null) return;
                if(con instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) con;
                    // When checkNoCode returns true, the click is dropped with no navigation and
                    // no fetch.
                    if (activity.checkNoCode()) return;
                    if (SeparateS1Product.getmJsonMovieRecData() != null) {
                        List<Object> objs = SeparateS1Product.getmJsonMovieRecData().getRecList();
                        // An index past the end of the list, for example index 5 in a list of 3,
                        // is ignored silently.
                        if (objs != null && objs.size() > index) {
                            Object obj = objs.get(index);
                            Intent intent = null;
                            if (obj instanceof Live) {
                                Live lv = (Live) obj;
                                // A locked item opens the unlock dialog instead of playing; the
                                // player is never started from this path.
                                if(lv.getIsLocked()) {
                                    activity.showUnlockDialog(8, activity, lv);
                                    return ;
                                }
                                // The chosen Live is stored in shared static state before the
                                // intent is built, because the target activity reads it from there
                                // and not from intent extras.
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
                                // A Category is stored the same way for VodAndSerialsActivity to
                                // read.
                                SeparateS1Product.setCurrCategory((Category) obj);
                                intent = new Intent();
                                intent.setClass(activity, VodAndSerialsActivity.class);
                            } else {
                                // Any other item type ends the click with no navigation.
                                return;
                            }
                            activity.startActivity(intent);
                        }
                    } else {
                        // With no recommendations cached, this click only starts a fetch through
                        // the activity's fragment; the user has to click again once the data
                        // arrives.
                        FragmentMovie fragment = activity.getFragmentMovie();
                        if (fragment != null) {
                            fragment.startRec(0);
                        }
                    }
                }
            }
        });
    }

    public static FragmentMovie newInstance() {
        FragmentMovie fragment = new FragmentMovie();

        return fragment;
    }

    /**
     * Does nothing while a catalogue request is in flight; isToast is passed through and comes
     * back unchanged in the failure callback.
     */
    private void startMovieGet(int isToast) {
        if (httpPostMovieGet == null) {
            LogsOut.v(TAG, "开始下载电影数据");
            httpPostMovieGet = new HttpPostMovieGet(getContext(), new MovieGetHandler(this));
            httpPostMovieGet.setMovieGetByNative(true);
            httpPostMovieGet.toVodGetForPost(isToast);
        }
    }

    /**
     * retry counts the attempts already made, starting at 0; zipPwd is kept so that each retry
     * sends the same value.
     */
    private void startMovieXtreamGet(int retry, String zipPwd) {
        if (httpPostXtreamMovieGet == null) {
            LogsOut.v(TAG, "开始下载m3u电影数据:" + retry);
            httpPostXtreamMovieGet = new HttpPostXtreamMovieGet(getContext(), new MovieXtreamGetHandler(this));
            httpPostXtreamMovieGet.setMovieGetByNative(true);
            httpPostXtreamMovieGet.setZipPwd(zipPwd);
            httpPostXtreamMovieGet.toVodGetForPost(retry);
        }
    }

    @Override
    public void iMovieGetFail(int isToast, int errCode) {
        LogsOut.v(TAG, "iMovieGetFail:" + isToast);
        httpPostMovieGet = null;
        // Retries once: a first attempt sent with 0 fails and is restarted with 1, and a failure
        // reported with 1 stops the chain.
        if (isToast != 1) {
            startMovieGet(1);
        }
    }

    @Override
    public void iMovieGetShowProgress(int curr, String content) {

    }

    @Override
    public void iMovieGetSuccess(boolean haveData) {
        LogsOut.v(TAG, "iMovieGetSuccess:" + haveData);
        httpPostMovieGet = null;
        // The movie service is started only when the response carried data and the host extends
        // BaseActivity.
        if (haveData == true && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).startMovieGetService();
        }
        // Binds whatever the request left in SeparateS1Product; with no data, the binding keeps
        // its previous value.
        if (SeparateS1Product.getmJsonMovieData() != null) {
            binding.setMJsonMovieAll(SeparateS1Product.getmJsonMovieData());
        }
    }

    @Override
    public void iMovieXtreamGetFail(int retry, String zipPwd) {
        LogsOut.v(TAG, "m3u电影获取失败:" + retry);
        httpPostXtreamMovieGet = null;
        // Attempts run with retry 0, 1, 2 and 3; a failure at 3 gives up on m3u and starts the
        // plain movie request, so there are at most four m3u attempts.
        if(retry < 3) {
            startMovieXtreamGet((retry + 1), zipPwd);
        } else {
            startMovieGet(0);
        }
    }

    @Override
    public void iMovieXtreamGetShowProgress(int curr, String content) {

    }

    @Override
    public void iMovieXtreamGetSuccess(boolean haveData) {
        LogsOut.v(TAG, "m3u电影获取成功:" + haveData);
        httpPostXtreamMovieGet = null;
        // Hides the shared loading dialog only here; the failure path leaves it as it is.
        MyLoadingDialog.dismiss();
        if (haveData == true && getActivity() instanceof BaseActivity) {
            ((BaseActivity)getActivity()).startMovieXtreamGetService();
        }

        // The plain catalogue request still runs after an m3u success, and it is what binds the
        // catalogue through iMovieGetSuccess.
        startMovieGet(0);

    }

    /**
     * Fetches only when there is no cached recommendation data, no request in flight, and a
     * non-empty token (per StringUtils.isTrimEmpty). Otherwise the call does nothing.
     */
    public void startRec(int isToast) {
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
        // As with the catalogue, one retry: a failure with isToast 0 restarts with 1, and startRec
        // still refuses if data or a request already exists.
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
        // Success can still leave no data, in which case the binding is left unchanged.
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
        httpPostMovieGet = null;
        httpPostXtreamMovieGet = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.i(TAG, "onActivityCreated");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.i(TAG, "onCreateView");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie, container, false);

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

    /**
     * Public and not called from this class's lifecycle methods, so data loads only when the host
     * calls it; it returns early before onCreateView has created the binding.
     */
    public void initData() {
        LogsOut.i(TAG, "initData--dev");
        if(binding == null) return ;
        boolean isUseSystemRec = getResources().getBoolean(R.bool.isUseSystemRec);
        if(isUseSystemRec) {
            // Data already bound to the view is kept, so repeated calls do no new work.
            if (binding.getReclist() == null) {
                if (SeparateS1Product.getmJsonMovieRecData() == null) {
                    startRec(0);
                } else {
                    binding.setReclist(SeparateS1Product.getmJsonMovieRecData().getRecList());
                }
            }
        } else {
            if (binding.getMJsonMovieAll() == null) {
                if (SeparateS1Product.getmJsonMovieData() != null) {
                    binding.setMJsonMovieAll(SeparateS1Product.getmJsonMovieData());
                } else {
                    // prefer the m3u source when the update info provides a movie url
                    if(HttpPostUpdateCheck.getUpdateInfo() != null && !StringUtils.isTrimEmpty(HttpPostUpdateCheck.getUpdateInfo().getUrl_movie())) {
                        // Takes the m3u path only when update info exists and has a non-blank
                        // movie URL; that info's version string is passed as the zip password.
                        startMovieXtreamGet(0, HttpPostUpdateCheck.getUpdateInfo().getVersion());
                    } else {
                        startMovieGet(0);
                    }
                }
            }
        }
    }
}
