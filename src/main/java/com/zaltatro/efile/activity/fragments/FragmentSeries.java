/*
 * Shows home-screen series content and fetches whichever part is missing from the server; the
 * resource flag isUseSystemRec decides between a recommendation list and the full series data.
 * Both datasets are cached in SeparateS1Product. initData binds the cached copy or starts a
 * download, and the success callbacks bind the cached result once the request ends. Each running
 * request is held in a field that is cleared on success, failure or network error, and a failure
 * at index 0 retries once with index 1. A static binding adapter wires recommendation tiles to
 * open the player or the series screen.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.PremiumVodPlayerActivity;
import com.zaltatro.efile.activity.VodAndSerialsActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.handler.SeriesGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.httppost.HttpPostSeriesGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.controls.interfaces.ISeriesGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentSeriesBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class FragmentSeries extends Fragment implements IRecGet, ISeriesGet {
    private static final String TAG = "FragmentSeries";
    private FragmentSeriesBinding binding;
    /**
     * Non-null only while a recommendation request is running; startRec checks it so that a second
     * request is not started at the same time.
     */
    HttpPostRecGet httpPostRecGet = null;
    /**
     * Plays the same role for the full series download and is checked in startSeriesGet.
     */
    HttpPostSeriesGet httpPostSeriesGet = null;

    /**
     *
     * @return A new instance of fragment FragmentSeries.
     */
    public static FragmentSeries newInstance() {
        FragmentSeries fragment = new FragmentSeries();
        return fragment;
    }
    public FragmentSeries() {
        // Required empty public constructor
    }
    /**
     * 首页推荐项点击事件
     */
    @BindingAdapter("homeSeriesClick")
    public static void homeSeriesClick(RelativeLayout view, int index) {
        // Set from the layout through the homeSeriesClick attribute; index is the tile's position
        // in the cached recommendation list and is looked up when the tile is clicked, not when it
        // is bound.
        LogsOut.v(TAG, "点击事件赋值：" + index);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Only clicks inside HomeS1Activity do anything, and checkNoCode returning true
                // stops the click.
                if (null != context && context instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) context;
                    if (activity.checkNoCode()) {
                        return;
                    }
                    if(SeparateS1Product.getmJsonSeriesRecData()!=null){
                        List<Object> temp=SeparateS1Product.getmJsonSeriesRecData().getRecList();
                        // An index past the end of the list, or an item that is neither Live nor
                        // Category, does nothing. A locked Live opens unlock dialog type 8
                        // instead; otherwise a Live becomes the current programme for the player,
                        // and a Category becomes the current category for the series screen.
                        if(temp!=null&&temp.size()>index){
                            Object tempo=temp.get(index);
                            Intent intent;
                            if(tempo instanceof Live){
                                Live temps= (Live)tempo;
                                if(temps.getIsLocked()){
                                    activity.showUnlockDialog(8, activity, temps);
                                    return;
                                }
                                SeparateS1Product.setCurrLive(temps);
                                intent = new Intent();//创建Intent对象
                                intent.setClass(activity, PremiumVodPlayerActivity.class);
                            }else if(tempo instanceof Category){
                                SeparateS1Product.setCurrCategory((Category)tempo);
                                intent = new Intent();//创建Intent对象
                                intent.setClass(activity, VodAndSerialsActivity.class);
                            }else{
                                return;
                            }
                            activity.startActivity(intent);//启动Activity
                        }
                    }else{
                        // With nothing cached, the click starts a recommendation download at index
                        // 0 instead of navigating.
                        FragmentSeries fragmentSeries=activity.getFragmentSeries();
                        if(fragmentSeries!=null)
                            fragmentSeries.startRec(0);
                    }
                }
            }
        });
    }
    @Override
    public void iRecGetFail(int indexUrl, int errorcode) {
        LogsOut.v(TAG, "节目下载失败"+"indexUrl="+indexUrl+";errorcode=" + errorcode);
        // The field is cleared first so that startRec can start the retry. A failure at index 0
        // retries at 1, and a failure at 1 stops: 0 fails, then startRec(1) runs, and if that
        // fails too nothing more is tried.
        httpPostRecGet=null;
        if(indexUrl!=1){
            startRec(1);
            return;
        }
    }

    @Override
    public void iRecGetShowProgress(int current, String currentName) {
        LogsOut.v(TAG, "节目下载" + ":" + current + ";" + currentName);
    }

    @Override
    public void iRecGetSuccess() {
        LogsOut.v(TAG, "节目下载完成");
        httpPostRecGet = null;
        // Binds from the shared cache, so nothing changes on screen if the cache is still empty.
        if (SeparateS1Product.getmJsonSeriesRecData() != null) {
            binding.setReclist(SeparateS1Product.getmJsonSeriesRecData().getRecList());
        }
    }

    @Override
    public void iSeriesGetFail(int indexUrl, int errorcode) {
        LogsOut.v(TAG, "iSeriesGetFail:" +indexUrl);
        // Same retry rule as iRecGetFail: a failure at index 0 moves on to index 1, and a failure
        // at index 1 ends the retries.
        httpPostSeriesGet = null;
        if(indexUrl!=1){
            startSeriesGet(1);
            return;
        }
    }

    @Override
    public void iSeriesGetShowProgress(int current, String currentName) {

    }

    @Override
    public void iSeriesGetSuccess(boolean isSuccess) {
        LogsOut.v(TAG, "iSeriesGetSuccess:" + isSuccess);
        httpPostSeriesGet = null;
        // The periodic download service starts only after a successful fetch while the fragment is
        // attached, but the cached series data is bound whenever it is present, even after a
        // failed fetch.
        if (isSuccess && getActivity() != null) {
            ((BaseActivity)getActivity()).startSeriesGetService();//开启定时下载service
        }
        if(SeparateS1Product.getmJsonSeriesData()!=null) {
            binding.setMJsonMovieAll(SeparateS1Product.getmJsonSeriesData());
        }
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        // Both requests are cleared, since this callback is shared by the recommendation and
        // series downloads.
        httpPostRecGet = null;
        httpPostSeriesGet = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated() 下载电视剧数据");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series, container, false);
        View view = binding.getRoot();
        return view;
    }

    /**
     * 判断数据是否下载，没有，就获取下载
     */
    public void initData() {
        LogsOut.v(TAG, "initData");
        // Does nothing before onCreateView has created the binding.
        if (binding != null) {
            // The flag picks one dataset, which is fetched only when neither the binding nor the
            // shared cache holds it; a fetch always starts at index 0.
            if (getResources().getBoolean(R.bool.isUseSystemRec)) {
                if (binding.getReclist() == null) {
                    if (SeparateS1Product.getmJsonSeriesRecData() != null) {
                        binding.setReclist(SeparateS1Product.getmJsonSeriesRecData().getRecList());
                    } else {
                        startRec(0);
                    }
                }
            }else{
                if(binding.getMJsonMovieAll()==null){
                    if(SeparateS1Product.getmJsonSeriesData()!=null) {
                        binding.setMJsonMovieAll(SeparateS1Product.getmJsonSeriesData());
                    }else{
                        startSeriesGet(0);
                    }
                }
            }
        }
    }
    /**
     * 开始下载所有剧集
     */
    private void startSeriesGet(int oldId) {
        // Skips when a series request is already running, so repeated initData calls do not pile
        // up requests.
        if(httpPostSeriesGet==null) {
            LogsOut.v(TAG, "开始下载电影数据");
            httpPostSeriesGet = new HttpPostSeriesGet(getContext(), new SeriesGetHandler(this));
            httpPostSeriesGet.setSeriesGetByNative(true);//是否为界面调用
            httpPostSeriesGet.toSeriesGetForPost(oldId);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /***
     * 获取首页推荐
     */
    public void startRec(int seriesTag){
        // The checks run in order (cached data, a request already running, then a token that
        // StringUtils.isSpace reports as blank), and any of them returns without sending a
        // request.
        if(SeparateS1Product.getmJsonSeriesRecData()!=null){//已下载不再重复下载
            return;
        }
        if(httpPostRecGet!=null){//正在下载不再重复请求
            return;
        }
        if(StringUtils.isSpace(SeparateS1Product.getToken())){//没有token不下载
            return;
        }
        LogsOut.v(TAG, "开始获取推荐"+seriesTag+";");
        // seriesTag is passed to the request as its index, and iRecGetFail compares the index it
        // receives with 1 to decide whether to retry.
        httpPostRecGet= new HttpPostRecGet(getContext(), new RecGetHandler(this),2);
        httpPostRecGet.toVodGetForPost(seriesTag);
    }

}
