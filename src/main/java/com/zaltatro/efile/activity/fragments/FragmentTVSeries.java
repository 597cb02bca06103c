/*
 * Shows a full-screen, transparent dialog for browsing series in three linked lists: categories,
 * the series in the chosen category, and the episodes of the selected series. The data-binding
 * object holds the shared state: the category list, the current category, the program list, and
 * the current and selected program. List clicks update that state through SeparateS1Product
 * lookups. onCreateView inflates the binding, then onActivityCreated fills it from the
 * ISeriesOkList listener and attaches the list handlers. The listener also receives the chosen
 * series or episode, and picking an episode records it in SeparateS1Product and closes the dialog.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.ISeriesOkList;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.databinding.FragmentTvSeriesBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;
import com.zaltatro.efile.view.SpeedProgressDialog;

import java.util.List;

public class FragmentTVSeries extends DialogFragment implements IDialogListener, DtvMsgWhat {
    private static final String TAG = "FragmentTVSeries";
    public FragmentTvSeriesBinding binding;
    private int mCurCateSelectIndex;//当前选中分组
    private int mCurChannelSelectIndex;//当前选中节目
    private static final int X_Speed = R.dimen.y70;
    private static final int Y_Speed = R.dimen.x230;
    private boolean isVisibleToUser = true;

    /**
     * Supplies the starting category list and series, and receives click results. It is left null
     * by the no-argument constructor and newInstance, so initView loads nothing and clicks report
     * to no one.
     */
    ISeriesOkList iSeriesOkList;

    public FragmentTVSeries() {

    }

    public FragmentTVSeries(ISeriesOkList iSeriesOkList) {
        this.iSeriesOkList = iSeriesOkList;
    }

    /**
     * Wires the three lists together: a category click reloads the series list, a series click or
     * selection sets the selected program, and an episode click plays it through the listener.
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        binding.categoryListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogsOut.v(TAG, "点击了分类列表");
                Category curLeftItem = (Category) adapterView.getItemAtPosition(i);
                if (curLeftItem != null) {
                    // Categories whose level is above 17 are not opened directly. The unlock
                    // dialog is shown with what = 1 and the category, and iUnlockSuccess later
                    // opens it on success.
                    if (curLeftItem.getLevel() > 17) {
                        ((BaseActivity) getActivity()).showUnlockDialog(1, FragmentTVSeries.this, curLeftItem);
                    } else {
                        binding.setCurrHomeCategory(curLeftItem);
                        // The series list is always fetched fresh by category id rather than kept
                        // from the earlier list.
                        List<Live> list = SeparateS1Product.getSeriesListByCategory(curLeftItem.getId());
                        binding.setHomeProgramList(list);
                    }
                }
            }
        });

        // 右侧Item点击事件
        binding.channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Live live = (Live) adapterView.getItemAtPosition(i);
                LogsOut.v(TAG, "点击了节目列表:" + live);
                binding.setCurrSelectProgram(live);

                // A series click only reports the choice and its surrounding lists. The dialog
                // stays open so an episode can be picked.
                if (iSeriesOkList != null) {
                    iSeriesOkList.iClickOkListSeries(live,binding.getHomeCateList(), binding.getCurrHomeCategory(),binding.getHomeProgramList());
                }
            }
        });

        // D-pad focus moving over the series list also changes the selected program, so the
        // episode list can follow the highlighted series without a click.
        binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "节目列表的选择事件：" + position);

                Live live = (Live) parent.getItemAtPosition(position);
				binding.setCurrSelectProgram(live);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //初始化完成后，主动定位焦点一次
        binding.channelListListview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after the handlers are set, giving the lists time to be laid out
                // before the series list takes focus.
                binding.channelListListview.requestFocus();
            }
        }, 500);

        // 剧集单集Item点击事件
        binding.partListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                MovieDetailEp curItem = (MovieDetailEp) adapterView.getItemAtPosition(i);
                if (curItem == null){
                    return;
                }

                // An episode applies to the currently selected series. With no series selected
                // yet, the click is ignored.
                Live curLive = binding.getCurrSelectProgram();
                if (curLive == null){
                    return;
                }

                curLive.setPlayingMovieDetailEp(curItem);

                // The category and series are stored in SeparateS1Product before the listener is
                // called, so they are already current when the listener handles playback.
                SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
                SeparateS1Product.setCurrLive(curLive);

                if (iSeriesOkList != null) {
                    iSeriesOkList.iClickOkListSeriesPart(curLive,binding.getHomeCateList(), binding.getCurrHomeCategory(),binding.getHomeProgramList());
                    // The dialog closes only when a listener received the episode. Without one,
                    // the click changes state but leaves the dialog open.
                    dismiss();
                }
            }
        });
    }

    /**
     * 初始加载界面
     */
    private void initView() {
        LogsOut.v(TAG, "显示界面");
        //初始化左侧列表
        binding.setIsShowCategoryList(true);
        binding.setIsShowChannelList(true);

        // Chooses the starting series in order: the listener's current program if it is a series
        // type, otherwise the last series in history, otherwise the first series. For example, if
        // a live channel is playing and there is no history, the first series is used.
        if (iSeriesOkList != null) {
            binding.setHomeCateList(iSeriesOkList.iGetOkListSeriesCategoryList());
            Live curLive = iSeriesOkList.iGetOkListSeries();

            LogsOut.v(TAG,"当前播放的不是剧集，重新定位剧集节目");
            if(curLive == null || !SeparateS1Product.isSeriesOrSeriesRecType(curLive.getType())){
                curLive = SeparateS1Product.getLastHisSeries();
            }

            if (curLive == null){
                curLive = SeparateS1Product.getFirstSeries();
            }
            if (curLive != null) {
                LogsOut.v(TAG, "跳进来的节目:" + curLive);
                binding.setCurrHomeProgram(curLive);
                //左侧分类
                Category currCate = SeparateS1Product.getSeriesCategoryByID(curLive.getCateid());

                // If the series' own category id finds no category, the first category that
                // contains the series id is used instead.
                if (currCate == null){
                    currCate = SeparateS1Product.getSeriesFirstCategoryByLiveID(curLive.getId());
                }

                // The program list and current category are set only when a category is found.
                // Otherwise the series is marked current but the list keeps its old contents.
                if (currCate != null){
                    LogsOut.v(TAG, "跳进来的分组:" + currCate);
                    binding.setHomeProgramList(SeparateS1Product.getSeriesListByCategory(currCate.getId()));
                    binding.setCurrHomeCategory(currCate);
                }
            }

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static FragmentTVSeries newInstance() {
        FragmentTVSeries fragment = new FragmentTVSeries();

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");

        // initView fills the binding before the handlers are attached, and both depend on the
        // binding made in onCreateView.
        initView();
        initListener();

        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogsOut.v(TAG, "触摸事件");
                dismiss();
                // Any touch on the dialog's window closes it. Returning false leaves the event
                // unconsumed.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");

        binding = (FragmentTvSeriesBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_tv_series, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult()," + "requestCode=" + requestCode + ";resultCode="+resultCode);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart："+isVisibleToUser +";isadded="+isAdded()+";isVisible:"+isVisible());

        // Makes the dialog window transparent and removes dimming, so the screen behind stays
        // visible. It also anchors the window top-left at full width and height.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //Dialog宽度全屏和高度全屏
        WindowManager.LayoutParams window = getDialog().getWindow().getAttributes();
        window.gravity = Gravity.LEFT | Gravity.TOP;
        window.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(window);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);

    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");

        // Closes the shared tips and progress dialogs when this dialog pauses, so they do not stay
        // on screen over whatever comes next.
        MyTipsDialog.dismiss();
        SpeedProgressDialog.dismiss(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop()");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    }
    
    /**
     * Re-runs the starting-series selection from the listener's current data. This replaces the
     * category list, current program, program list and category in the binding.
     */
    public void updateSeriesData(){
        initView();
    }

    /**
     * A null series is ignored, so the current selection is kept.
     */
    public void updateSeriesPart(Live liveNew){
        LogsOut.v(TAG,"更新剧集集数");
        if (liveNew != null){
            binding.setCurrSelectProgram(liveNew);
        }
    }

    @Override
    public void iUnlockSuccess(int what,Object data) {
        // Only what = 1 with Category data is handled, matching the unlock request made for locked
        // categories. It loads the category the same way an ordinary category click does.
        if(what == 1){//解锁后刷新数据
            if (data != null){
                if (data instanceof Category){
                    Category category = (Category)data;
                    binding.setCurrHomeCategory(category);
                    List<Live> list = SeparateS1Product.getSeriesListByCategory(category.getId());
                    binding.setHomeProgramList(list);
                }
            }
        }
    }


    @Override
    public void iSelectDialog(int tag, Object data,Object data2) {

    }

    @Override
    public void iStartNetSet() {

    }

    @Override
    public void iFinishTimerTile(Object data) {

    }

    @Override
    public void iClickDateTimeOk(Object obj, long timeMillis) {

    }
}
