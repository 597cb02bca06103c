/*
 * Shows a list of recommended series items kept in the shared SeparateS1Product store, and fetches
 * that list when it is missing. initData and onStart both call startRec, which sends at most one
 * request at a time and only when a token is present. RecGetHandler reports back through the
 * IRecGet callbacks, which clear the in-flight request and then either bind the list or retry
 * once. homeSeriesClick attaches a click handler for each position that opens the player or a
 * category screen from the same shared list.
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
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.activity.VodAndSerialsActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentSeriesBakBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * Implements IRecGet so it can be handed to RecGetHandler as the receiver of the progress,
 * success, failure and network-error callbacks.
 */
public class FragmentSeriesBak extends Fragment implements IRecGet {
    private static final String TAG = "FragmentSeries";
    /**
     * Set in onCreateView; initData and iRecGetSuccess write the list into it, so they need the
     * view to exist first.
     */
    private FragmentSeriesBakBinding binding;

    public FragmentSeriesBak() {
    }

    public static FragmentSeriesBak newInstance() {
        FragmentSeriesBak fragment = new FragmentSeriesBak();
        return fragment;
    }

    /**
     * Non-null while a recommendation request is outstanding; startRec returns early while it is
     * set, and the success, failure and network-error callbacks reset it to null so a later call
     * can send again.
     */
    HttpPostRecGet httpPostRecGet = null;


    /**
     * series里各项点击事件
     */
    public static void homeSeriesClick(RelativeLayout r, int i) {
        LogsOut.v(TAG, "点击事件赋值：" + i);
        // The position i is captured by the listener and looked up in the shared list only at
        // click time, so the click follows whatever list is loaded then.
        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                if (context != null) {
                    // Only a HomeS1Activity host is handled; any other context makes the click do
                    // nothing.
                    if (context instanceof HomeS1Activity) {
                        HomeS1Activity act = (HomeS1Activity) context;
                        // When checkNoCode returns true, the click stops before any lookup.
                        if (act.checkNoCode()) return;
                        if (SeparateS1Product.getmJsonSeriesRecData() != null) {
                            List<Object> list = SeparateS1Product.getmJsonSeriesRecData().getRecList();
                            // A null list or a position at or past the list size is ignored; with
                            // 4 items, i = 4 does nothing.
                            if (list != null && list.size() > i) {
                                Object obj = list.get(i);
                                Intent intent = new Intent();
                                if (obj instanceof Live) {
                                    Live l = (Live) obj;
                                    // A locked Live opens the unlock dialog instead and returns
                                    // before startActivity.
                                    if (l.getIsLocked()) {
                                        act.showUnlockDialog(8, act, l);
                                        return;
                                    }
                                    // The chosen item goes into shared SeparateS1Product state;
                                    // the Intent carries no extras, only the target class.
                                    SeparateS1Product.setCurrLive(l);//传入剧集
                                    intent.setClass(act, PremiumVodPlayerActivity.class);
                                } else if (obj instanceof Category) {
                                    SeparateS1Product.setCurrCategory((Category) obj);//传入剧集
                                    intent.setClass(act, VodAndSerialsActivity.class);
                                } else return;
                                act.startActivity(intent);
                            }
                        } else {
                            // With no list loaded yet, a click starts a fetch through the
                            // activity's FragmentSeries rather than through this fragment.
                            FragmentSeries fragmentSeries = act.getFragmentSeries();
                            if (fragmentSeries != null) {
                                fragmentSeries.startRec(0);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        LogsOut.v(TAG, "initData");
        // Binds the cached list when present; otherwise requests index 0 and leaves binding to
        // iRecGetSuccess.
        if (SeparateS1Product.getmJsonSeriesRecData() == null) {
            startRec(0);
        } else
            binding.setReclist(SeparateS1Product.getmJsonSeriesRecData().getRecList());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_bak, container, false);
        View viewRoot = binding.getRoot();
        return viewRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated() 下载电视剧数据");
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart");
        // Called on every start; startRec's guard makes this a no-op when the list is cached or
        // the request from initData is still in flight.
        startRec(0);
    }


    public void startRec(int index) {
        if (SeparateS1Product.getmJsonSeriesRecData() != null || httpPostRecGet != null) return;
        // Without a non-blank token nothing is sent and httpPostRecGet stays null, so a later call
        // can try again.
        if (!StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {//检测电视剧列表节目
            LogsOut.v(TAG, "开始获取推荐" + index + ";");
            // The handler gets this fragment as its IRecGet target; index is passed on to
            // toVodGetForPost unchanged.
            httpPostRecGet = new HttpPostRecGet(getContext(), new RecGetHandler(this), 2);
            httpPostRecGet.toVodGetForPost(index);
        }
    }


    //电视剧列表节目加载进度
    @Override
    public void iRecGetShowProgress(int progress, String error) {
        LogsOut.v(TAG, "节目下载:" + progress + ";" + error);
    }

    @Override
    public void iRecGetSuccess() {
        LogsOut.v(TAG, "节目下载完成");
        httpPostRecGet = null;
        // The list is read back from SeparateS1Product rather than passed in, and the binding is
        // updated only when the store holds data.
        if (SeparateS1Product.getmJsonSeriesRecData() != null)
            binding.setReclist(SeparateS1Product.getmJsonSeriesRecData().getRecList());
    }

    @Override
    public void iRecGetFail(int errCnt, int errorcode) {
        LogsOut.v(TAG, "节目下载失败" + "indexUrl=" + errCnt + ";errorcode=" + errorcode);
        httpPostRecGet = null;
        // Retries once with index 1 unless this failure already came from index 1: errCnt 0 leads
        // to startRec(1), and errCnt 1 stops. The flag was cleared just above, so startRec is not
        // blocked.
        if (errCnt != 1) startRec(1);
    }


    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        // Clears the in-flight flag without retrying; the next onStart or click can request again.
        httpPostRecGet = null;
    }
}
