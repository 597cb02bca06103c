/*
 * Shows the playing movie's info bar as a transparent dialog anchored to the bottom of the screen,
 * and turns clicks, seek-bar drags and remote-control keys into calls on an IMovieInforbar
 * callback. onCreateView inflates the data-bound layout and puts a key listener on the dialog.
 * onActivityCreated then binds the Live supplied by the callback and wires the click and seek-bar
 * listeners. Left/right keys change the playing episode's progress locally while the key is held,
 * and hand the result to the callback on key release. Handlers check the callback and the bound
 * detail for null before using them.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.interfaces.IMovieInforbar;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.databinding.DialogMovieInforbarBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;

/**
 * 自定义对话框
 */
public class FragmentVodInforbar extends DialogFragment {

    private final static String TAG = "FragmentVodInforbar";
    private DialogMovieInforbarBinding binding;
    /**
     * Starts true and changes only in setUserVisibleHint; onResume reads it.
     */
    private boolean isVisibleToUser = true;
    /**
     * Multiplier for key seeking. It is incremented before every left/right ACTION_DOWN, so the
     * first press already uses 2, and any ACTION_UP resets it to 1.
     */
    private int num_seek = 1;
    /**
     * Stays null when the fragment is built by the no-argument constructor or newInstance, and
     * then every handler skips its callback calls.
     */
    IMovieInforbar iMovieInforbar;

    public FragmentVodInforbar() {

    }


    /**
     * Stores the callback that all handlers forward to.
     */
    public FragmentVodInforbar(IMovieInforbar iMovieInforbar) {
        this.iMovieInforbar = iMovieInforbar;

    }

    /**
     * Reads binding, so it must run after onCreateView has inflated the layout.
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // The OK text and the OK icon below do the same thing: they ask the callback to pause the
        // bound Live's playing episode.
        binding.inforbarOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMovieInforbar != null && binding.getDetail() != null) {
                    iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
                }
            }
        });
        binding.inforbarOkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMovieInforbar != null && binding.getDetail() != null) {
                    iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
                }
            }
        });
        // The callback is told seeking is active from touch start to touch end, and only the
        // release position is applied.
        binding.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogsOut.v(TAG, "滚动条拖动:" + progress + ";fromUser=" + fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The callback is told seeking has started only when a SeekBar is actually passed
                // in.
                if (seekBar != null) {
                    LogsOut.v(TAG, "滚动条触摸开始:" + seekBar.getProgress());
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iSetInforbarIsSeeking(true);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    LogsOut.v(TAG, "滚动条触摸结束:" + seekBar.getProgress());
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iSetInforbarIsSeeking(false);
                    }
                    if (iMovieInforbar != null && binding.getDetail() != null) {
                        // getDetail() is null-checked here, as in the key handler, since initView()
                        // may not have bound a Live.
                        MovieDetailEp ep = binding.getDetail().getPlayingMovieDetailEp();
                        if (ep != null) {
                            // The bar's progress is written into the episode before the seek call,
                            // so the callback receives the new position inside the episode object.
                            ep.setCurrPlaybackProgress(seekBar.getProgress());
                            iMovieInforbar.iSetInforbarSeekTo(ep);
                        }
                    }
                }
            }
        });

    }

    /**
     * Returns an instance with no callback, so it shows the layout but forwards nothing.
     */
    public static FragmentVodInforbar newInstance() {
        return new FragmentVodInforbar();
    }

    /**
     * If the callback or its Live is null, the detail stays unbound and later handlers that check
     * getDetail() do nothing.
     */
    public void initView() {
        LogsOut.v(TAG, "显示界面");
        if (iMovieInforbar != null) {
            Live live = iMovieInforbar.iGetMovieInforbarMovieDetail();
            if (live != null) {
                binding.setDetail(live);
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        // initView runs before initListener, and both run after onCreateView has created binding.
        initView();
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsOut.v(TAG, "onActivityResult()," + "requestCode=" + requestCode + ";resultCode=" + resultCode);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LogsOut.v(TAG, "onCreateView");

        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_movie_inforbar, container, false);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            LogsOut.v(TAG, "按键事件,");
            // Any key, on both press and release, first closes the tips dialog.
            MyTipsDialog.dismiss();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Enter/centre pauses but returns false, leaving the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    if (iMovieInforbar != null && binding != null && binding.getDetail() != null) {
                        iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
                    }
                    return false;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (iMovieInforbar != null) {
                        // Up-key presses fall through to the final return false.
                        iMovieInforbar.iMovieInforbarKeyUp(null);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iMovieInforbarKeyDown(null);
                    }
                    return false;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Held keys repeat ACTION_DOWN, so each repeat grows the step size.
                    num_seek++;
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iSetInforbarIsSeeking(true);
                    }
                    if (binding != null && binding.getDetail() != null) {
                        MovieDetailEp epp = binding.getDetail().getPlayingMovieDetailEp();
                        if (epp != null) {
                            LogsOut.v(TAG, "拖动前：" + epp.getCurrPlaybackProgress());
                            // The step is integer arithmetic. For example, with progress 60000 the
                            // first press uses num_seek 2, giving 5000*2/3 = 3333 and a new
                            // progress of 56667. The next repeat uses num_seek 3, giving 5000 and
                            // a new progress of 51667. The result is floored at 0.
                            long value = epp.getCurrPlaybackProgress() - 5000 * num_seek / 3;
                            epp.setCurrPlaybackProgress(value < 0 ? 0 : value);
                            LogsOut.v(TAG, "拖动后：" + epp.getCurrPlaybackProgress());
                        }
                    }
                    // Returning true consumes the key, so the dialog does not also move focus.
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    num_seek++;
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iSetInforbarIsSeeking(true);
                    }
                    if (binding != null && binding.getDetail() != null) {
                        MovieDetailEp epp = binding.getDetail().getPlayingMovieDetailEp();
                        if (epp != null) {
                            LogsOut.v(TAG, "拖动前：" + epp.getCurrPlaybackProgress());
                            long value = epp.getCurrPlaybackProgress() + 5000 * num_seek / 3;
                            // Same growing step as the left key, but capped at the episode's
                            // maximum progress.
                            epp.setCurrPlaybackProgress(value > epp.getMaxPlaybackProgress() ? epp.getMaxPlaybackProgress() : value);
                            LogsOut.v(TAG, "拖动后：" + epp.getCurrPlaybackProgress());
                        }
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (iMovieInforbar != null) {
                        // Returns false after hiding ads so the dialog's default back handling
                        // still runs and closes it.
                        iMovieInforbar.iInforbarHideAds();
                        return false;
                    } else {
                        return false;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (iMovieInforbar != null) {
                        // The callback is notified before this dialog dismisses itself, and ads
                        // are hidden afterwards.
                        iMovieInforbar.iInforbarKeyMenu();
                    }
                    this.dismiss();
                    if (iMovieInforbar != null) {
                        iMovieInforbar.iInforbarHideAds();
                        return false;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // Every key release resets the step multiplier, so the next press starts again
                // from 2.
                num_seek = 1;
                if (iMovieInforbar != null && binding != null && binding.getDetail() != null) {
                    // Only left/right releases commit the locally changed episode through the
                    // callback and then clear the seeking flag.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        iMovieInforbar.iSetInforbarSeekTo(binding.getDetail().getPlayingMovieDetailEp());
                        iMovieInforbar.iSetInforbarIsSeeking(false);
                        return true;
                    }
                }
            }
            return false;
        });

        return binding.getRoot();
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
        // Closes the tips dialog whenever this fragment pauses.
        MyTipsDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + this.isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        //如果fragment可见且已经绑定activity
        if (isAdded() && isVisibleToUser) {
            // This branch only logs.
            LogsOut.i(TAG, "loadChannel- start");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + this.isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // A fully transparent background, together with the cleared dim flag below, lets the video
        // show around and behind the bar.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        //获取Dialog的Window
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//移除遮罩层

        // 获取并修改 Dialog 的 LayoutParams
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;//显示在底部

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度填充满屏
        // Width fills the screen, and the height comes from the x300 dimension resource.
        lp.height = getResources().getDimensionPixelOffset(R.dimen.x300);

        // Changes to lp take effect only once they are written back to the window.
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {        //每次Fragment可见状态改变时触发
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        // Stores the flag that onResume checks, and closes the tips dialog when the fragment is
        // hidden.
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            MyTipsDialog.dismiss();
        }
    }

}
