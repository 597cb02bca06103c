/*
 * Shows a full-size, undimmed dialog menu over live playback that lists a channel's EPG programmes
 * and offers screen-ratio, subtitle, audio-language, feedback, speed-test and EPG-list actions.
 * The IEpgMenu passed to the constructor supplies the channel, the ratio index and the track
 * lists, and receives the user's actions; without it no channel data is loaded and actions keep
 * only their local effects. onCreateView inflates the data binding, then onActivityCreated runs
 * initView before initListener, so the current programme is already in the binding when the
 * programme-grid handlers read and replace it. The binding's current and selected EpgData are the
 * state that the grids and handlers share.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.adapter.LivingEpgDateAdapter;
import com.zaltatro.efile.controls.adapter.StringAdapter;
import com.zaltatro.efile.controls.interfaces.IEpgMenu;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogLiveEpgmenuBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;

import java.util.List;

public class FragmentEpgMenu extends DialogFragment {

    private static final String TAG = "FragmentEpgList";
    private DialogLiveEpgmenuBinding binding;

    /**
     * Source of channel data and receiver of menu actions; every use is null-checked or comes
     * after the early return in initListener, so null is allowed.
     */
    IEpgMenu iLiveMenu=null;

    /**
     * With this constructor iLiveMenu stays null, so initView returns at once and initListener
     * skips the parts that need iLiveMenu.
     */
    public FragmentEpgMenu() {
    }
    public FragmentEpgMenu(IEpgMenu iLiveMenu) {
        this.iLiveMenu=iLiveMenu;
    }

    /**
     * Starts true and is updated by setUserVisibleHint; onResume reads it only for logging.
     */
    private boolean isVisibleToUser = true;


    /**
     * 初始化监听事件。
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // A click on the first grid makes the clicked EpgData the selected one in the binding and
        // tells the adapter which position was clicked. The cast needs the grid's adapter to be a
        // LivingEpgDateAdapter, otherwise it throws ClassCastException.
        binding.gvMenuSynopsisSerials.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击事件");
                binding.setCurrSelectEpgData((EpgData) parent.getItemAtPosition(position));
                LivingEpgDateAdapter mAdapter = (LivingEpgDateAdapter) parent.getAdapter();
                mAdapter.setClickedPosition(position);
            }
        });

        // Moving the selection, for example with the D-pad, also updates the selected EpgData, but
        // unlike a click it does not record a clicked position in the adapter.
        binding.gvMenuSynopsisSerials.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "选择事件 "+position);
                binding.setCurrSelectEpgData((EpgData) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.gvMenuSynopsisSerialsPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击事件，播放回看节目");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                EpgData currEpgData = binding.getCurrEpgProgram();
                // The comparison is by reference, so only the very object held as the current
                // programme closes the dialog; an equal but distinct EpgData takes the play path.
                if (epgData == currEpgData) {
                    dismiss();
                } else {
                    // Entries without a title are ignored.
                    if (epgData!=null&&epgData.getTitle()!=null){
                        // When SeparateS1Product allows playback of this entry, the playing flag
                        // moves from the old current programme to the new one before the binding
                        // and callback are updated, so one entry at a time is marked playing.
                        // Otherwise the entry's description is shown in a dialog; that call needs
                        // the host activity to be a BaseActivity.
                        if (SeparateS1Product.isPlaybackEpgDate(epgData)){
                            //把当前的自己设为不是当播放的
                            binding.getCurrEpgProgram().setIsPlaying(false);
                            //设置新的数据
                            epgData.setIsPlaying(true);
                            binding.setCurrEpgProgram(epgData);
                            if (iLiveMenu!=null){
                                iLiveMenu.iClickEpgMenuEpgItem(epgData);
                            }
                        }else {
                            ((BaseActivity)getActivity()).showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
                        }
                    }

                }
            }
        });

        // A long press shows the description whether or not the entry can be played back;
        // returning true consumes the event, so no item click follows it.
        binding.gvMenuSynopsisSerialsPart.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "epg时间的长按事件");
                EpgData epgData = (EpgData) parent.getItemAtPosition(position);
                if (epgData!=null){
                    ((BaseActivity)getActivity()).showLoginSelfDialog(0,getString(R.string.epg), epgData.getDesc(), "", 0);
                }
                return true;
            }
        });

        // Resets all three ratio labels to opaque white, then highlights one in yellow from the
        // callback's index: 0 is full screen, 2 is 16:9 and 3 is 4:3. Any other value, including 1
        // or the -1 used when there is no callback, leaves all three white.
        binding.tvMenuScrceenRadioFull.setTextColor(0xffffffff);
        binding.tvMenuScrceenRadio169.setTextColor(0xffffffff);
        binding.tvMenuScrceenRadio43.setTextColor(0xffffffff);
        int selectedIndex=iLiveMenu!=null?iLiveMenu.iGetEpgMenuScreenRatioIndex():-1;
        if(selectedIndex==0){
            binding.tvMenuScrceenRadioFull.setTextColor(0xFFFFFF00);
        }else if(selectedIndex==2){
            binding.tvMenuScrceenRadio169.setTextColor(0xFFFFFF00);
        }else if(selectedIndex==3){
            binding.tvMenuScrceenRadio43.setTextColor(0xFFFFFF00);
        }

        // Each ratio click sets the highlight locally before reporting to the callback, so the
        // labels change even when there is no callback.
        binding.tvMenuScrceenRadioFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了全屏");
                binding.tvMenuScrceenRadioFull.setTextColor(0xFFFFFF00);
                binding.tvMenuScrceenRadio169.setTextColor(0xFFFFFFFF);
                binding.tvMenuScrceenRadio43.setTextColor(0xFFFFFFFF);
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuScreenFull();

            }
        });

        binding.tvMenuScrceenRadio169.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了16:9");
                binding.tvMenuScrceenRadioFull.setTextColor(0xFFFFFFFF);
                binding.tvMenuScrceenRadio169.setTextColor(0xFFFFFF00);
                binding.tvMenuScrceenRadio43.setTextColor(0xFFFFFFFF);
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuScreen169();

            }
        });

        binding.tvMenuScrceenRadio43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了4:3");
                binding.tvMenuScrceenRadioFull.setTextColor(0xFFFFFFFF);
                binding.tvMenuScrceenRadio169.setTextColor(0xFFFFFFFF);
                binding.tvMenuScrceenRadio43.setTextColor(0xFFFFFF00);
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuScreen43();

            }
        });

        binding.tvMenuFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了反馈");
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuFeedback();
            }
        });

        binding.tvMenuSpeedtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了网速测试");
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuSpeedTest();
            }
        });

        // The dialog is dismissed before the callback is asked to show the EPG list.
        binding.tvMenuEpglist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了Epg");
                dismiss();
                if(iLiveMenu!=null)iLiveMenu.iClickEpgMenuEpgShow();
            }
        });

        // Everything below uses iLiveMenu without checks, so without a callback the subtitle and
        // audio grids get no adapter and no listeners.
        if (iLiveMenu==null) return;
        StringAdapter adapter=new StringAdapter(getContext(),iLiveMenu.iGetEpgMenuSubtitleList());
        binding.gvMenuSubtitle.setAdapter(adapter);
        binding.gvMenuSubtitle.setFocusable(true);
        adapter.setSelectedPosition(iLiveMenu.iGetEpgMenuSubtitleIndex());
        // After setting the subtitle, the highlight is read back from the callback's index, not
        // taken from the clicked position, so it shows whatever index the callback then reports.
        binding.gvMenuSubtitle.setOnItemClickListener((parent, view, postion, id) -> {
            iLiveMenu.iSetEpgMenuSubtitle(postion);
            adapter.setSelectedPosition(iLiveMenu.iGetEpgMenuSubtitleIndex());
        });

        StringAdapter adapter2=new StringAdapter(getContext(),iLiveMenu.iGetEpgMenuAudioLanguageList());
        binding.gvMenuAudioswitch.setAdapter(adapter2);
        binding.gvMenuAudioswitch.setFocusable(true);
        adapter2.setSelectedPosition(iLiveMenu.iGetEpgMenuAudioLanguageIndex());
        // Same pattern as the subtitle grid, for audio languages.
        binding.gvMenuAudioswitch.setOnItemClickListener((parent, view, postion, id) -> {
            iLiveMenu.iSetEpgMenuAudioLanguage(postion);
            adapter2.setSelectedPosition(iLiveMenu.iGetEpgMenuAudioLanguageIndex());
        });

    }

    /**
     * 初始化界面。
     */
    private void initView(){
        LogsOut.v(TAG, "显示界面");
        // Needs both the callback and the inflated binding; if either is missing, the binding's
        // programme fields stay unset.
        if (iLiveMenu==null||binding==null) return;
        Live channelLive=iLiveMenu.iGetEpgMenuLive();
        if(channelLive!=null) {
            // The channel's playing programme becomes both the current and the selected entry, and
            // the channel's EPG info is stored in the binding.
            binding.setCurrEpgProgram(channelLive.getPlayingEpgData());
            binding.setCurrSelectEpgData(channelLive.getPlayingEpgData());
            binding.setEpgInfo(channelLive.getEpgInfo());
            EpgInfo epgInfo=binding.getEpgInfo();
            if (epgInfo!=null){
                List<EpgData> list= epgInfo.getData();
                if (list!=null){
                    for (EpgData data : list) {
                        // Marks as playing the first list entry whose start equals the playing
                        // programme's start; the loop stops there, so a later entry with the same
                        // start stays unmarked.
                        if (data.getStart()== channelLive.getPlayingEpgData().getStart()){
                            data.setIsPlaying(true);
                            break;
                        }
                    }
                }
            }
        }
    }


    public static FragmentEpgMenu newInstance() {
        return new FragmentEpgMenu();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        initView();
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode + ";resultCode=" + resultCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_epgmenu, container, false);
        View view = binding.getRoot();

        // Any key on the dialog first closes a shown MyTipsDialog; returning false leaves the key
        // unconsumed, so normal handling still gets it.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                LogsOut.v(TAG, "按键事件");
                MyTipsDialog.dismiss();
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
        // Closes any tips dialog when the menu pauses.
        MyTipsDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Only logs; nothing is loaded here.
        if (isAdded()&&isVisibleToUser){
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // A transparent background with dimming cleared keeps the screen behind visible;
        // getDialog() must return a dialog here, which holds only while the fragment is shown as a
        // dialog.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        //取消遮罩效果
        this.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The attributes are read, changed to fill the screen anchored at the bottom, and written
        // back with setAttributes so that the new size and gravity take effect.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-"+isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        // Hiding the fragment also closes any tips dialog.
        if (!isVisibleToUser){
            MyTipsDialog.dismiss();
        }
    }


}
