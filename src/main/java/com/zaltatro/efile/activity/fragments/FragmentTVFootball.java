/*
 * Shows a full-screen dialog of football matches made of a row of nine dates, a league list and
 * the matches for the chosen league. onStart sizes the window, builds the date list and item
 * listeners, selects today and requests that day's matches; choosing a date stores it and requests
 * again. Only one request runs at a time, tracked by httpPostMatchesListAll.
 * MatchMatchesListAllHandler reports back through the IMatchMatchesListAll callbacks, which hide
 * the loading spinner and bind leagues and matches read from SeparateS1Product. Choosing a league
 * filters the stored matches without a new request.
 */
package com.zaltatro.efile.activity.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.DateListAdapter;
import com.zaltatro.efile.controls.adapter.MatchLeagueListAdapter;
import com.zaltatro.efile.controls.handler.MatchMatchesListAllHandler;
import com.zaltatro.efile.controls.httppost.HttpPostMatchesListAll;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.controls.interfaces.IMatchMatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAll;
import com.zaltatro.efile.data.match.MatchesListAllBody;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.databinding.FragmentTvFootballBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.horizontal.HListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页——TV页——football详情
 */
public class FragmentTVFootball extends DialogFragment implements DtvMsgWhat, IMatchMatchesListAll {
    private static final String TAG = "FragmentTVFootball";
    private boolean isVisibleToUser = true;
    /**
     * Created in onCreateView; holds the date, league and match lists plus the current date and
     * league that the listeners and callbacks read and write.
     */
    public FragmentTvFootballBinding binding;

    public FragmentTVFootball() {

    }

    public FragmentTVFootball(ILiveOkList iLiveOkList) {
        this.iLiveOkList = iLiveOkList;
    }

    public static FragmentTVFootball newInstance() {
        FragmentTVFootball fragment = new FragmentTVFootball();
        return fragment;
    }

    ILiveOkList iLiveOkList;// 回调接口

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_football, container, false);
        View viewRoot = binding.getRoot();
        return viewRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        Dialog dilog = getDialog();
        Window window = dilog.getWindow();
        final View decorView = window.getDecorView();
        // Any touch event delivered to the dialog window's decor view dismisses the dialog.
        decorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogsOut.v(TAG,"触摸事件");
                //消失
                dismiss();

                // Returning false leaves the event unconsumed; dismiss has already been called on
                // the first event the listener sees.
                return false;
            }
        });
    }


    private String getTodayData() {
        // A fixed English locale keeps the yyyyMMdd string the same whatever the device locale;
        // this form is stored as the current date and sent as query_date.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd", new Locale("en"));
        String data = dateformat.format(System.currentTimeMillis());
        return data;
    }

    private void initDataList() {
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd", new Locale("en"));
        for (int i = 0; i < 9; i++) {
            // Offsets run from -3 to +5 days, so the list spans three days before today through
            // five after, with today at position 3. The product stays within int range: 5 *
            // 86,400,000 = 432,000,000.
            String data = dateformat.format(System.currentTimeMillis() + (i - 3) * 24 * 3600 * 1000);
            dateList.add(data);
        }
        binding.setDatelist(dateList);
        binding.dateListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String date = (String) adapterView.getItemAtPosition(i);
                if (null != date) {
                    //当前选择日期
                    setCurrDate(date);
                    // The date is stored before the request; if a request is already running, the
                    // current date still changes but no new request is sent.
                    startMatchListAll(0, date);
                }
            }
        });
        binding.leagueListview.setOnItemClickListener(new com.zaltatro.efile.view.horizontal.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(com.zaltatro.efile.view.horizontal.AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a league makes it current and filters the match list from data stored
                // by the last successful load; no network call is made.
                MatchesListAllLeague leagues = (MatchesListAllLeague) adapterView.getItemAtPosition(i);
                if (null != leagues) {
                    //当前选择分类
                    binding.setCurrLeague(leagues);
                    //更新当前列表节目
                    binding.setMatchlist(SeparateS1Product.getMatchesListAllMatches(leagues));
                }
            }
        });
    }

    // 设置MatchDate列表适配器
    public static void setMatchDateListAdapter(ListView listview, List<String> list, String currSelectName) {

        if (list != null) {
            DateListAdapter dateListAdapter = new DateListAdapter(listview.getContext(), list);
            listview.setAdapter(dateListAdapter);
            if (currSelectName != null) {
                // indexOf matches by string equality; if the current date is absent it returns -1,
                // which is passed on to setSeleted and setSelection unchanged.
                int index = list.indexOf(currSelectName);
                dateListAdapter.setSeleted(index);
                listview.setSelection(index);
            }

        }
    }

    // 设置MatchLeague列表适配器
    public static void setMatchLeagueListAdapter(HListView listview, List<MatchesListAllLeague> list, MatchesListAllLeague currSelectLeague) {

        if (list != null) {
            MatchLeagueListAdapter adapter = new MatchLeagueListAdapter(listview.getContext(), list);
            listview.setAdapter(adapter);
            if (currSelectLeague != null) {
                int index = list.indexOf(currSelectLeague);
                adapter.setSeleted(index);
                listview.setSelection(index);
            }

        }
    }


    ////// 体育节目列表逻辑
    private HttpPostMatchesListAll httpPostMatchesListAll;

    public void startMatchListAll(int type, String date) {
        // While a request is in flight this call is a no-op, including retries and date changes.
        if (httpPostMatchesListAll == null){
            // 显示转动等待图标
            MyLoadingDialog.show(getContext());
            MatchesListAll listAll = new MatchesListAll();
            listAll.setService("matches preview");
            listAll.setMac(Contant.getEthernetAddress());
            listAll.setMethod("matches_list_all");
            MatchesListAllBody body = new MatchesListAllBody();
            // sport_id is fixed at 0, and query_date uses the same yyyyMMdd form that the date
            // list produces.
            body.setSport_id(0);//运动ID
            body.setQuery_date(date);//日期格式yyyyMMdd
            body.setLang(Contant.getMatchLanguage());//语言
            body.setTz(TimeUtils.getLocalTimeZone());//时区
            listAll.setBody(body);
            // The handler gets this fragment as its IMatchMatchesListAll target; type is passed on
            // to toGetDataForPost.
            httpPostMatchesListAll = new HttpPostMatchesListAll(getContext(), new MatchMatchesListAllHandler(this), listAll);
            httpPostMatchesListAll.toGetDataForPost(type);
        }
    }

    @Override
    public void iMatchMatchesListAllSuccess() {
        LogsOut.v(TAG, "获取赛事成功");
        httpPostMatchesListAll = null; // 不在等待数据了
        MyLoadingDialog.dismiss();

        binding.setLeaguelist(SeparateS1Product.getMatchesListAllLeague());
        // Each new result resets the league choice, so the following getCurrLeague returns this
        // null and the matches are fetched for no league.
        binding.setCurrLeague(null);
        //更新当前列表节目
        binding.setMatchlist(SeparateS1Product.getMatchesListAllMatches(binding.getCurrLeague()));
    }

    @Override
    public void iMatchMatchesListAllFail(int indexUrl, int errorcode) {
        LogsOut.v(TAG, "获取赛事失败");
        MyLoadingDialog.dismiss();
        httpPostMatchesListAll = null; // 不在等待数据了
        // Empties the match list so matches from an earlier date do not stay on screen.
        List list = new ArrayList<>();
        binding.setMatchlist(list);
        // Retries once with type 1 for the current date when the failure came from index 0;
        // indexUrl 1 or more stops retrying. The flag was cleared above, so the retry is not
        // blocked.
        if (indexUrl < 1) startMatchListAll(1, binding.getCurrData());
    }

    @Override
    public void iNetworkError() {
        LogsOut.v(TAG, "网络失败");
        MyLoadingDialog.dismiss();
        // No retry here; picking a date or the next onStart can send again.
        httpPostMatchesListAll = null; // 不在等待数据了
    }


    public void setCurrDate(String date) {
        binding.setCurrData(date);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible:" + isVisible());
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // 去掉dialog默认的padding
        window.setBackgroundDrawable(new ColorDrawable(0));
        //去掉默认的模糊背景
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Top-left gravity with MATCH_PARENT width and height makes the dialog fill the window;
        // this is done in onStart, when the dialog window exists.
        window.setAttributes(layoutParams);
        initDataList();
        //当前日期
        setCurrDate(getTodayData());
        startMatchListAll(0, binding.getCurrData());
    }

    @Override
    public void onStop() {
        super.onStop();

        LogsOut.v(TAG, "onStop()");
        // Hides the spinner when the dialog stops; an outstanding request keeps
        // httpPostMatchesListAll set until a callback clears it.
        MyLoadingDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + this.isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);
    }
}
