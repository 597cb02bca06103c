/*
 * Kids screen variant that shows only the recommendation list kept in SeparateS1Product. initData,
 * called from onActivityCreated, binds the cached list or starts a fetch, and onStart also starts
 * one. Results come back through the IRecGet callbacks: success binds the list and failure
 * retries. httpPostRecGet is the in-flight guard that keeps startRec from running two requests at
 * once.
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
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentKidsBakBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class FragmentKidsBak extends Fragment implements IRecGet {
    private static final String TAG = "FragmentKids";
    /**
     * Package-visible. It is non-null while a request runs and is cleared by the success, failure
     * and network-error callbacks.
     */
    HttpPostRecGet httpPostRecGet = null;
    private FragmentKidsBakBinding binding;
    public static FragmentKidsBak newInstance() {

        FragmentKidsBak fragment = new FragmentKidsBak();

        return fragment;
    }

    /**
     * Same slot click handling as FragmentKids.homeKidsClick, reading the shared cached
     * recommendation list at index i.
     */
    public static void homeKidsClick(final RelativeLayout classBtnRl, final int i) {
        classBtnRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (context != null && context instanceof HomeS1Activity) {
                    com.zaltatro.efile.activity.HomeS1Activity ownerActivity = (com.zaltatro.efile.activity.HomeS1Activity) context;

                    boolean checkNoCode = ownerActivity.checkNoCode();
                    if (checkNoCode) return;

                    if (SeparateS1Product.getmJsonKidsRecData() != null) {
                        List<Object> recList = SeparateS1Product.getmJsonKidsRecData().getRecList();
                        if (recList != null && recList.size() > i) {
                            Object obj = recList.get(i);
                            if (obj instanceof Live) {
                                Live live = (Live) obj;
                                if (live.getIsLocked()) {
                                    ownerActivity.showUnlockDialog(8, ownerActivity, live);
                                } else {
                                    boolean isTVType = SeparateS1Product.isLiveType(live.getType());
                                    Intent intent = null;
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
                                SeparateS1Product.setCurrCategory((Category) obj);
                                Intent intent = new Intent();
                                intent.setClass(ownerActivity, com.zaltatro.efile.activity.VodAndSerialsActivity.class);
                                ownerActivity.startActivity(intent);
                            }
                        }
                    } else {
                        // With nothing cached, the fetch goes to the activity's FragmentKids
                        // instance, not to this fragment.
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
        // Clearing the guard lets a later startRec run once the cache is empty again.
        httpPostRecGet = null;
        if(SeparateS1Product.getmJsonKidsRecData() != null){
            LogsOut.v(TAG, "节目下载完成2:" + SeparateS1Product.getmJsonKidsRecData());
            // The binding's reclist variable is updated from the shared cache; a success with no
            // cached data only logs.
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
        // The guard is cleared before the retry so startRec's in-flight check lets it through.
        httpPostRecGet = null;
        // Failure type 1 stops; any other type retries immediately with isCallback 1, again on
        // each further such failure.
        if (nFailType != 1) {
            startRec(1);
        }

    }

    // 网络异常
    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络失败");
        // A network error only releases the guard; the next attempt waits for onStart or a slot
        // click.
        httpPostRecGet = null;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.i(TAG, "onActivityCreated");
        // initData runs here, after onCreateView, so the binding exists when the cached list is
        // written into it.
        initData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kids_bak, container, false);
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
        // Runs only when nothing is cached, no request is in flight and the token is non-empty.
        boolean isRun = false;
        if(SeparateS1Product.getmJsonKidsRecData() == null
                && httpPostRecGet == null
                && !StringUtils.isEmpty(SeparateS1Product.getToken())){
            isRun = true;
        }
        if( isRun){
            LogsOut.v(TAG, "开始获取推荐" + isCallback + ";");
            // isCallback is 0 for lifecycle and initData starts and 1 for the retry from
            // iRecGetFail.
            httpPostRecGet = new HttpPostRecGet(getContext(), new RecGetHandler(this), 3);
            httpPostRecGet.toVodGetForPost(isCallback);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart");

        // onStart comes after onActivityCreated, so if initData already started a request, the
        // guard turns this call into a no-op.
        startRec(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop()");
    }

    private void initData(){
        LogsOut.i(TAG, "initData");
        // There is no binding null check; the only caller is onActivityCreated, which runs after
        // onCreateView has set the binding.
        if(SeparateS1Product.getmJsonKidsRecData() == null) {
            startRec(0);
        }else {
            binding.setReclist(SeparateS1Product.getmJsonKidsRecData().getRecList());
        }

    }
}
