/*
 * Bottom-docked playback info bar, shown as a dialog over the player, that turns remote-control
 * keys and seek-bar touches into calls on an IPlaybackInforbar callback. initView copies the
 * current program from the callback into the data binding. The left/right keys and touch seeking
 * read and write the progress on that program's playing EPG entry, which the binding holds. While
 * left or right is held, each repeated key-down moves that progress by a growing step and flags
 * seeking; only the key-up hands the entry to the callback to seek and clears the flag. Up and
 * down pick the next or previous entry in the program's EPG list, wrapping at both ends. The
 * binding is inflated in onCreateView, and only after that does onActivityCreated fill it and
 * attach the click and seek-bar listeners.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.interfaces.IPlaybackInforbar;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogPlaybackInforbarBinding;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;

import java.util.List;

//播放中的信息条
public class FragmentPlaybackInforbar extends DialogFragment{
    private static final String TAG = "FragmentPlaybackInforbar";
    //数据绑定
    private DialogPlaybackInforbarBinding binding;

    // 当前fragment是否显示
    private boolean isVisibleToUser = true;

    /**
     * Step multiplier for key seeking: each left/right key-down raises it before use, so holding
     * the key seeks faster, and any key-up resets it to 1.
     */
    private int num_seek = 1;

    /**
     * Receiver of every action the bar triggers; it is null after the no-arg constructor, so each
     * use checks it first.
     */
    IPlaybackInforbar iPlaybackInforbar;

    /**
     * Builds the bar without a callback. The key listener's up, down, left and right branches
     * then do nothing, so a bar built this way can only pause, seek-release or open the menu.
     */
    public static FragmentPlaybackInforbar newInstance(){
        return new FragmentPlaybackInforbar();
    }

    /**
     * Public no-arg constructor for framework instantiation; it leaves the callback null.
     */
    public FragmentPlaybackInforbar(){

    }

    /**
     * Stores the callback that all key, click and seek handlers report to.
     */
    public FragmentPlaybackInforbar(IPlaybackInforbar iPlaybackInforbar){
        this.iPlaybackInforbar = iPlaybackInforbar;
    }

    /**
     * 初始化界面
     */
    public void initView() {
        LogsOut.v(TAG, "显示界面");
        // Without a callback currLive stays unset, so the left/right handlers find no playing
        // entry and change no progress.
        if (iPlaybackInforbar != null) {
            //刷新当前播放节目
            binding.setCurrLive(iPlaybackInforbar.iGetInforbarLive());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Styles the dialog window once it is started: a transparent background and no dimming, so
        // the video stays visible behind the bar.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Docked to the bottom at full width, with a fixed height taken from the x300 dimension
        // resource.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.x300);
        getDialog().getWindow().setAttributes(layoutParams);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // Inflated here so that onActivityCreated, which runs afterwards, can fill it and attach
        // listeners.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_playback_inforbar, container, false);

        // Keys are caught on the dialog itself, because a shown dialog receives key events before
        // the host activity; when the fragment is shown as a dialog, DialogFragment has already
        // created the dialog by this point.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "按键事件,");
                LogsOut.v(TAG, "按键事件1:" + binding.mSeekbar.getMax());
                LogsOut.v(TAG, "按键事件2:" + binding.mSeekbar.getProgress());
                // Key-down events, including auto-repeats while a key is held, drive the actions;
                // key-up only finishes a seek.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            //暂停播放
                            if (iPlaybackInforbar != null) {
                                iPlaybackInforbar.iSetInforbarEpgPause();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (iPlaybackInforbar == null) break;
                            // Up moves to the EPG entry after the one playing.
                            Live currLive = iPlaybackInforbar.iGetInforbarLive();
                            EpgInfo epgInfo = currLive.getEpgInfo();
                            if (epgInfo != null) {
                                List<EpgData> listData = epgInfo.getData();
                                if (!ListUtil.isEmpty(listData)) {
                                    int index = 0;
                                    EpgData playingEpgData = currLive.getPlayingEpgData();
                                    if (playingEpgData != null) {
                                        // Matches the playing entry by start value rather than by
                                        // identity; if no entry matches, index stays 0 and the
                                        // next step picks the entry at 1.
                                        for (int i = 0; i < listData.size(); i++) {
                                            EpgData epg = listData.get(i);
                                            if (epg.getStart() == playingEpgData.getStart()) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        index = index + 1;
                                        // Wrap example: with 3 entries and the playing one at 2,
                                        // index becomes 3 and resets to 0; with a single entry it
                                        // also resets to 0.
                                        if (index >= listData.size() || index < 0) {
                                            //已经是最后一个了，回到第一个
                                            index = 0;
                                        }
                                        iPlaybackInforbar.iInforbarKeyUp(listData.get(index));
                                        // Returning false leaves the event unconsumed, so the
                                        // dialog's own key handling still runs.
                                        return false;
                                    }
                                }
                            }
                            // Reached when there is no EPG info, the list is empty or nothing is
                            // marked as playing; the key then does nothing here.
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            //上一个节目
                            if (iPlaybackInforbar == null) break;
                            // Down mirrors the up case, stepping back one entry.
                            Live currLive2 = iPlaybackInforbar.iGetInforbarLive();
                            EpgInfo epgInfo2 = currLive2.getEpgInfo();
                            if (epgInfo2 != null) {
                                List<EpgData> listData = epgInfo2.getData();
                                if (!ListUtil.isEmpty(listData)) {
                                    int index = 0;
                                    EpgData playingEpgData = currLive2.getPlayingEpgData();
                                    if (playingEpgData != null) {
                                        for (int i = 0; i < listData.size(); i++) {
                                            EpgData epg = listData.get(i);
                                            if (epg.getStart() == playingEpgData.getStart()) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        // With no match index is 0, so this also lands on the last
                                        // entry; for example, with 3 entries 0 becomes -1, then 2.
                                        index = index - 1;
                                        if (index < 0) {
                                            //已经是第一个了，跳到最后一个
                                            index = listData.size()-1;
                                        }
                                        iPlaybackInforbar.iInforbarKeyDown(listData.get(index));
                                        return false;
                                    }
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            //快退
                            num_seek ++;
                            if (iPlaybackInforbar != null) {
                                // The flag is raised on every repeat, telling the callback a seek
                                // is in progress before the final seek-to on key-up.
                                iPlaybackInforbar.iSetInforbarIsSeeking(true);
                            }
                            EpgData playingEpgData = binding.getCurrLive() == null ? null : binding.getCurrLive().getPlayingEpgData();
                            if (playingEpgData != null) {
                                long progress = playingEpgData.getCurrPlaybackProgress() - (num_seek*5000 /3);
                                // A result below zero is clamped to 1, not 0.
                                playingEpgData.setCurrPlaybackProgress(progress < 0 ? 1:progress);
                            }
                            // Consumed so the dialog does not also treat the arrow key as
                            // navigation.
                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            //快进
                            num_seek ++;
                            if (iPlaybackInforbar != null) {
                                iPlaybackInforbar.iSetInforbarIsSeeking(true);
                            }
                            EpgData playingEpgData2 = binding.getCurrLive() == null ? null : binding.getCurrLive().getPlayingEpgData();
                            if (playingEpgData2 != null) {
                                long progress2 = playingEpgData2.getCurrPlaybackProgress() + (num_seek*5000/3);
                                // A result past the entry's max playback progress is clamped to
                                // that max.
                                playingEpgData2.setCurrPlaybackProgress(progress2 > playingEpgData2.getMaxPlaybackProgress() ? playingEpgData2.getMaxPlaybackProgress() : progress2);
                            }
                            return true;
                        case KeyEvent.KEYCODE_MENU:
                            if (iPlaybackInforbar != null) {
                                iPlaybackInforbar.iInforbarKeyMenu();
                            }
                            // Hands off to the callback's menu handling and closes the bar; the
                            // event is then returned unconsumed.
                            dismiss();
                            break;

                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Any key release ends an acceleration run, so the next press starts again
                    // from the smallest step.
                    num_seek = 1;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (iPlaybackInforbar != null && binding.getCurrLive() != null) {
                                // The callback seeks to the progress written while the key was
                                // held, and only then is the seeking flag cleared.
                                iPlaybackInforbar.iSetInforbarSeekTo(binding.getCurrLive().getPlayingEpgData());
                                iPlaybackInforbar.iSetInforbarIsSeeking(false);
                            }
                            return true;
                    }
                }

                // Unhandled keys and actions fall through unconsumed.
                return false;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG,  "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // Only logs; isVisibleToUser starts true and is changed only by setUserVisibleHint.
        if (isAdded() && isVisibleToUser) {
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy()");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        // The binding must already exist from onCreateView, since both calls use it.
        initView();
        initListener();
    }

    //初始化事件
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // The OK icon and the OK text both act like the Enter/center key: they ask the callback to
        // pause.
        binding.inforbarOkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iPlaybackInforbar != null) {
                    iPlaybackInforbar.iSetInforbarEpgPause();
                }
            }
        });
        binding.inforbarOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iPlaybackInforbar != null) {
                    iPlaybackInforbar.iSetInforbarEpgPause();
                }
            }
        });
        //拖动播放进度条事件
        binding.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                LogsOut.v(TAG, "滚动条拖动:" + progress + ";fromUser=" + b);
                if (b) {
                    if (iPlaybackInforbar != null) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (iPlaybackInforbar != null) {
                    // A touch drag marks seeking for the whole drag, as a held arrow key does.
                    iPlaybackInforbar.iSetInforbarIsSeeking(true);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (iPlaybackInforbar != null) {
                    // The order differs from the key path: the flag is cleared first, then the
                    // seek-bar position is written into the playing entry and passed to the
                    // callback to seek.
                    iPlaybackInforbar.iSetInforbarIsSeeking(false);
                    EpgData playingEpgData = binding.getCurrLive().getPlayingEpgData();
                    if (playingEpgData != null) {
                        playingEpgData.setCurrPlaybackProgress(seekBar.getProgress());
                        iPlaybackInforbar.iSetInforbarSeekTo(playingEpgData);
                    }
                }
            }
        });
    }

    /**
     * @param isVisibleToUser 对用户是否可见，true:可见，false:不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            // Hides the shared tips dialog when the bar stops being visible to the user.
            MyTipsDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult(),requestCode=" + requestCode+";resultCode="+resultCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause()");
        // Also closes the shared tips dialog whenever the bar is paused.
        MyTipsDialog.dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogsOut.v(TAG, "onHiddenChanged=" + hidden);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

}
