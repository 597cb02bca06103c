/*
 * Shows a list of recorded programmes as a dialog docked to the left at full height, and hands the
 * user's choices back to the host through ILiveOkList. The current programme and the list come
 * from that listener in onActivityCreated, after onCreateView has inflated the layout. A click on
 * an item passes it back and closes the dialog, while a long press or MENU opens a select dialog
 * of type 9. The answer to that dialog arrives in iSelectDialog, which deletes one recorded file
 * or the files behind every entry and then reloads the list from the listener. Key presses on the
 * dialog forward digits to the listener, and a timely back press leaves the activity.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogRecordlistBinding;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;

import java.io.File;
import java.util.List;

/**
 * 节目单列表
 */
public class FragmentRecordList extends DialogFragment implements IDialogListener, IEpgGet, DtvMsgWhat {
    /**
     * Host callback that supplies the programme list and receives clicks, digits and reload
     * requests; it is null when the fragment is built through the no-argument constructor or
     * newInstance, and then clicks neither report back nor close the dialog, and deletions skip
     * the reload.
     */
    ILiveOkList iLiveOkList;
    private static final String TAG = "FragmentRecordList";
    private DialogRecordlistBinding binding;
    /**
     * Starts true and is changed only by setUserVisibleHint; onResume reads it but only logs.
     */
    private boolean isVisibleToUser = true;
    /**
     * Compared with the current time in the back-key handler and in onStart; it starts at 0.
     */
    private long show_time = 0;//显示菜单的时间


    /**
     * No-argument constructor, used by newInstance and by the framework when it recreates a
     * fragment; it leaves iLiveOkList null.
     */
    public FragmentRecordList() {
    }
    public FragmentRecordList(ILiveOkList iLiveOkList) {
        this.iLiveOkList = iLiveOkList;
    }

    /**
     * 监听集合
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // Selection only updates the bound current programme, which the MENU key handler below
        // reads.
        binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//设置项(节目列表)选择事件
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
        binding.channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "点击了节目列表:"+live);
                binding.setCurrSelectProgram(live);
                // Without a listener a click only updates the selection and the dialog stays open;
                // with one, the programme and the whole bound list are passed back with both
                // middle arguments null, and then the dialog closes.
                if(iLiveOkList!=null){
                    iLiveOkList.iClickOkListLive(live,null,null,binding.getHomeProgramList());
                    dismiss();
                }
            }
        });
        //设置长按删除文件
        binding.channelListListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press opens the same type-9 select dialog as MENU, passing the pressed
                // item as the object that iSelectDialog later receives; returning true consumes
                // the long press so no click follows it.
                Live live = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "长按事件");
                ((BaseActivity) getActivity()).showSelectDialog(9, FragmentRecordList.this, live);
                return true;
            }
        });
        binding.channelListListview.setCustomKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "直播节目的按键事件");
                // Acts on key release only, and returns false in every case so the list still
                // handles each key in its normal way.
                if(event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_MENU:
                            // MENU does nothing until an item has been selected or clicked.
                            if(binding.getCurrSelectProgram()!=null)
                                ((BaseActivity) getActivity()).showSelectDialog(9, FragmentRecordList.this, binding.getCurrSelectProgram());
                            break;
                    }
                }
                return false;
            }
        });
        // Both scroll callbacks only log.
        binding.channelListListview.setCustomScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                LogsOut.v(TAG, "onScrollStateChanged");
            }

            /**
             * 滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
             */
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                LogsOut.v(TAG, "onScroll:"+firstVisibleItem+";"+visibleItemCount+";"+totalItemCount);
            }
        });
    }

    /**
     * 显示界面
     */
    private void initView() {
        LogsOut.v(TAG, "显示界面");
        // Reads the current programme and the list from the listener once; without a listener both
        // bound values stay unset.
        if(iLiveOkList!=null) {
            binding.setCurrHomeProgram(iLiveOkList.iGetOkListLive());
            binding.setHomeProgramList(iLiveOkList.iGetOkListLiveList());
        }
    }

    /**
     *
     * @return A new instance of fragment FragmentRecordList.
     */
    public static FragmentRecordList newInstance() {
        FragmentRecordList fragment = new FragmentRecordList();
        return fragment;
    }

    /**
     * The EPG callbacks below only log and change no state.
     */
    @Override
    public void epgGetFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "获取epg失败indexUrl="+indexUrl+";errorCode="+errorCode);
    }

    @Override
    public void epgGetSuccess(EpgInfo epgList) {
        LogsOut.v(TAG, "获取epg成功");
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "获取epg网络异常");
    }

    /**
     * The date/time, timer and network-setup callbacks are empty.
     */
    @Override
    public void iClickDateTimeOk(Object obj, long value) {

    }

    @Override
    public void iFinishTimerTile(Object obj) {
    }

    @Override
    public void iStartNetSet() {

    }

    /**
     * Answers the type-9 select dialog, where value is the chosen label and is compared with the
     * first two entries of R.array.sort_record: the first deletes the file of the programme passed
     * as obj, and the second deletes the files of every programme in the bound list. Other dialog
     * types and other labels are ignored.
     */
    @Override
    public void iSelectDialog(int dialogType, Object value, Object obj) {
        LogsOut.v(TAG, "多选框：" + dialogType + ";value=" + value);
        BaseActivity parent = (BaseActivity) getActivity();
        switch (dialogType) {
            case 9:
                String arr[] = getResources().getStringArray(R.array.sort_record);
                if (ObjectUtils.equals(value, arr[0])) {
                    Live temp=(Live)obj;
                    // A missing programme, an empty path or a file that no longer exists ends the
                    // handling without reloading the list.
                    if(temp==null||StringUtils.isEmpty(temp.getPathFree())) {
                        return;
                    }
                    LogsOut.v(TAG, "删除文件:"+(temp.getPathFree()));
                    File file=new File(temp.getPathFree());
                    if(!file.exists()){
                        return;
                    }
                    // The list is then rebuilt from the listener's iGetCurrRecordList rather than
                    // by removing the entry here, so the display shows whatever the listener
                    // reports.
                    file.delete();//删除文件
                    if(iLiveOkList==null) {
                        return;
                    }
                    binding.setHomeProgramList(iLiveOkList.iGetCurrRecordList());//重新设置列表
                } else if (ObjectUtils.equals(value, arr[1])) {
                    //循环删除所有
                    List<Live> temp2=binding.getHomeProgramList();
                    if(temp2==null){
                        return;
                    }
                    // Null entries, empty paths and missing files are skipped one at a time, so
                    // one bad entry does not stop the rest from being deleted; the list is
                    // reloaded once, after the loop.
                    for(Live o:temp2){
                        if(o==null||StringUtils.isEmpty(o.getPathFree())) {
                            continue;
                        }
                        LogsOut.v(TAG, "删除文件:"+(o.getPathFree()));
                        File file=new File(o.getPathFree());
                        if(!file.exists()){
                            continue;
                        }
                        file.delete();//删除文件
                    }
                    if(iLiveOkList==null) {
                        // break leaves the switch and nothing follows it, so it has the same
                        // effect as return here.
                        break;
                    }
                    binding.setHomeProgramList(iLiveOkList.iGetCurrRecordList());//重新设置列表
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void iUnlockSuccess(int dialogType, Object value) {
        LogsOut.v(TAG, "解密框：" + dialogType);
        BaseActivity parent = (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        // initView runs before initListener, and both need the binding that onCreateView creates,
        // which the framework calls first.
        initView();
        initListener();
        // A touch that reaches the dialog window's decor view closes the dialog; returning false
        // does not consume the touch.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogsOut.v(TAG, "触摸事件");
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // The binding must exist before onActivityCreated, which reads it in initView and
        // initListener.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recordlist, container, false);
        View view = binding.getRoot();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "按键事件()");
                // Each key event on the dialog first closes the shared tips dialog, whatever the
                // key.
                MyTipsDialog.dismiss();
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogsOut.v(TAG, "按键事件()"+"-退出全屏播放");
                    // A back press acts only if it comes within 3800 ms of show_time: the dialog
                    // closes, the host activity finishes, and the home activity is started unless
                    // the logged-in product ID equals the constant below, in which case no home
                    // activity is started. A later back press falls through to return false and
                    // gets the dialog's default back handling.
                    if(System.currentTimeMillis()-show_time<3800){
                        dismiss();
                        getActivity().finish();
                        AccountSuccessInfo loginSuccessInfo = SeparateS1Product.getLoginSuccessInfo();
                        if(loginSuccessInfo!=null){
                            if(loginSuccessInfo.getProductID()==913379){
                                getActivity().finish();
                                return false;
                            }
                        }
                        Intent intent = new Intent();//创建Intent对象
                        intent.setClassName(getContext().getPackageName(), HomeS1Activity.class.getName());
                        startActivity(intent);
                        return false;
                    }
                }else{
                    // On key press, a digit key becomes its numeric value by subtracting
                    // KEYCODE_0, so KEYCODE_7 gives 7; this works because KEYCODE_0 to KEYCODE_9
                    // are consecutive codes. Other keys are ignored.
                    if(event.getAction() == KeyEvent.ACTION_DOWN){
                        switch(keyCode)
                        {
                            case KeyEvent.KEYCODE_0:
                            case KeyEvent.KEYCODE_1:
                            case KeyEvent.KEYCODE_2:
                            case KeyEvent.KEYCODE_3:
                            case KeyEvent.KEYCODE_4:
                            case KeyEvent.KEYCODE_5:
                            case KeyEvent.KEYCODE_6:
                            case KeyEvent.KEYCODE_7:
                            case KeyEvent.KEYCODE_8:
                            case KeyEvent.KEYCODE_9:
                                if(iLiveOkList!=null)
                                    iLiveOkList.iOkListKeyNum(keyCode-KeyEvent.KEYCODE_0);
                                break;
                        }
                    }
                }
                // Every path returns false, so every key also gets the dialog's default handling.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
        // The shared tips dialog is closed whenever this fragment pauses.
        MyTipsDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);

        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Only logs; nothing is loaded here.
        if (isAdded() && isVisibleToUser) {
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // The dialog's window can be set up here because the dialog exists by onStart; a
        // transparent background, no dimming behind, top-left gravity, the width from R.dimen.y400
        // and full height turn the dialog into a side panel over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes() ;//获取dialog布局参数
        params.gravity = Gravity.LEFT|Gravity.TOP;
        params.width =  getResources().getDimensionPixelSize(R.dimen.y400);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Only logs.
        if(System.currentTimeMillis()-show_time<3000){
            LogsOut.v(TAG, "准备退出直播全屏");
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        // Keeps the hint for onResume and closes the tips dialog when the fragment is no longer
        // visible to the user.
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            MyTipsDialog.dismiss();
        }
    }

}
