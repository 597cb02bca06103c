/*
 * Shows a transparent, bottom-anchored info bar for the current live channel, which is held in the
 * data binding. D-pad up and down step through the channel list supplied by the ILiveInforbar
 * callback, and digit keys are passed on to that callback. Button clicks either go to the callback
 * or update favourites, locks and scheduled subscriptions through DB_DAO. Any key press restarts a
 * 15-second countdown that dismisses the dialog, and onPause stops it. EPG requests go out through
 * HttpPostEpgTitle, and an EpgGetHandler reports back to this fragment's IEpgGet methods, which
 * hand successful results to the callback.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.services.AppointmentService;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostEpgTitle;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.ILiveInforbar;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.DialogLiveInforbarBinding;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.DateTimePickerDialog;
import com.zaltatro.efile.view.MyTipsDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Dialog fragment that acts as its own focus, unlock/select/date-picker and EPG listener, so the
 * results of the dialogs it opens come back to the methods below.
 */
public class FragmentLiveInforbar extends DialogFragment implements View.OnFocusChangeListener, IDialogListener, IEpgGet {
    private final static String TAG = "FragmentLiveInforbar";
    private DialogLiveInforbarBinding binding;
    /**
     * Host callback. It stays null when the no-argument constructor or newInstance is used, and
     * then every callback-guarded action is skipped and initView leaves the channel unset.
     */
    ILiveInforbar iLiveInforbar;

    /**
     * Defaults to true, so onResume starts the auto-hide countdown unless
     * setUserVisibleHint(false) came first.
     */
    private boolean isVisibleToUser = true;

    /**
     * Timer and task for the 15-second auto-dismiss; both are null while no countdown is pending.
     */
    private Timer playErrorTimer = null;
    private TimerTask playErrorTask = null;
    /**
     * Holds the date/time picker from the most recent timer-button click; its confirmation arrives
     * in iClickDateTimeOk.
     */
    DateTimePickerDialog dateTimePickerDialog;


    public FragmentLiveInforbar(ILiveInforbar iLiveInforbar) {
        this.iLiveInforbar = iLiveInforbar;
    }

    /**
     * A public no-argument constructor lets the fragment framework recreate the fragment, but the
     * callback is null in that case.
     */
    public FragmentLiveInforbar() {

    }

    /**
     * Returns an instance with no callback attached.
     */
    public static FragmentLiveInforbar newInstance() {
        FragmentLiveInforbar fragmentLiveInforbar = new FragmentLiveInforbar();
        return fragmentLiveInforbar;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // Passes false for attach because the DialogFragment places the returned root view in its
        // own window.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_inforbar, container, false);
        View mView = binding.getRoot();
        // Keys are caught on the dialog's listener before its views handle them, so channel
        // switching works whichever button has focus.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "按键事件");
                // Runs for both key-down and key-up of every key, so any press restarts the
                // 15-second countdown and closes an open tip dialog.
                startAutoHideTime();
                MyTipsDialog.dismiss();
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_DOWN: {
                        // Reacts only on key-up, so one press switches channel once; the key-down
                        // falls through to break and returns false.
                        if (event.getAction() == KeyEvent.ACTION_UP && iLiveInforbar != null) {
                            List<Live> liveList;
                            int index;
                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                liveList = iLiveInforbar.iGetInforbarLiveList();
                                if (ListUtil.isEmpty(liveList)) {
                                    return false;
                                }
                                Live live = binding.getCurrHomeProgram();
                                if (live == null) {
                                    return false;
                                }
                                // Up moves to the next position and wraps to the start, e.g. with
                                // 5 channels and indexNative 4 the index becomes 5, which is out
                                // of range, so it resets to 0. This relies on indexNative matching
                                // the position in the list returned by the callback.
                                index = live.getIndexNative() + 1;
                                if (index >= liveList.size() || index < 0) {
                                    index = 0;
                                }

                                iLiveInforbar.iInforbarKeyUp(liveList.get(index));
                            } else {
                                liveList = iLiveInforbar.iGetInforbarLiveList();
                                if (ListUtil.isEmpty(liveList)) {
                                    return false;
                                }
                                Live live = binding.getCurrHomeProgram();
                                if (live == null) {
                                    return false;
                                }
                                // Down moves to the previous position and wraps to the end, e.g.
                                // with 5 channels and indexNative 0 the index becomes -1, so it
                                // becomes 4.
                                index = live.getIndexNative() - 1;
                                if (index < 0 || index >= liveList.size()) {
                                    index = liveList.size() - 1;
                                }
                                iLiveInforbar.iInforbarKeyDown(liveList.get(index));
                            }
                            // Puts the chosen channel into the binding, loads its EPG for day 0,
                            // and then moves focus to the selection button so the next OK press
                            // opens the channel list.
                            binding.setCurrHomeProgram(liveList.get(index));
                            startEpgGet(0);
                            binding.infoBarSelection.setFocusable(true);
                            binding.infoBarSelection.setClickable(true);
                            binding.infoBarSelection.requestFocus();
                            // Consumes the key-up so the default handling does not also act on it.
                            return true;
                        }
                        break;
                    }
                    // 数字键 0-9
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9: {
                        // Digits are forwarded on any action other than key-up. The digit is the
                        // offset from KEYCODE_0, e.g. KEYCODE_7 gives 7, because the ten key codes
                        // are consecutive. The method still returns false.
                        if (event.getAction() != KeyEvent.ACTION_UP && iLiveInforbar != null) {
                            iLiveInforbar.iInforbarKeyNum(keyCode - KeyEvent.KEYCODE_0);
                        }
                        break;
                    }
                }
                return false;
            }
        });
        return mView;
    }


    /**
     * Returns true when any of eleven buttons holds focus; the selection and match buttons are not
     * checked.
     */
    private boolean checkInforbarFocus() {
        return binding.infoBarBack.hasFocus() || binding.infoBarFav.hasFocus()
                || binding.infoBarEpg.hasFocus() || binding.infoBarTimer.hasFocus()
                || binding.infoBarSubtitle.hasFocus() || binding.infoBarAudioswitch.hasFocus()
                || binding.infoBarRatio.hasFocus() || binding.infoBarLock.hasFocus()
                || binding.infoBarSpeedtest.hasFocus() || binding.infoBarRecord.hasFocus()
                || binding.infoBarFeedback.hasFocus();
    }

    /**
     * Wires click and focus handlers onto the inflated binding, so it must run after onCreateView.
     */
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");

        // Asks the callback for the channel list and then dismisses, dismissing even when there is
        // no callback.
        binding.infoBarSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogsOut.v(TAG, "选择按钮");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarShowOklist();
                }
                dismiss();
            }
        });
        // Dismisses only when a callback exists; otherwise the click does nothing.
        binding.infoBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                LogsOut.v(TAG, "点击了返回按钮");
                if (null != iLiveInforbar) {
                    iLiveInforbar.iInforbarBack();
                    dismiss();
                }
            }
        });

        binding.infoBarFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了喜好按钮");
                Live live = binding.getCurrHomeProgram();
                if (live == null) {
                    return;
                }
                // Flips the favourite flag on the bound channel, then adds it to or removes it
                // from the database according to the new value.
                live.setIsFav(!live.getIsFav());
                if (live.getIsFav()) {
                    DB_DAO.getInstance(getContext()).addFav(live);
                } else {
                    DB_DAO.getInstance(getContext()).deleteFav(live);
                }
            }
        });

        binding.infoBarEpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了epg");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarShowEpg();
                    dismiss();
                }
            }
        });

        binding.infoBarTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了时间设置");
                if (binding.getCurrHomeProgram() == null) {
                    return;
                }
                // Passes this fragment as the listener and the current channel as the row, so
                // confirming calls iClickDateTimeOk with that channel.
                dateTimePickerDialog = new DateTimePickerDialog(FragmentLiveInforbar.this, binding.getCurrHomeProgram(), FragmentLiveInforbar.this.getContext());
                dateTimePickerDialog.showDateAndTimePickerDialog(getContext());
            }
        });

        binding.infoBarSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了多字幕");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarShowSubtitles();
                }
            }
        });
        binding.infoBarAudioswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了多音轨");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarShowAudios();
                }
            }
        });
        binding.infoBarRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了屏幕切换");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarShowScreenRate();
                }
            }
        });

        binding.infoBarLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了锁定按钮");
                Live currLive = binding.getCurrHomeProgram();
                // A locked channel requests code 9 and an unlocked one requests code 13;
                // iUnlockSuccess handles the same two codes. The cast requires the host activity
                // to be a BaseActivity.
                if (currLive != null) {
                    if (currLive.getIsLocked()) {
                        ((BaseActivity) getActivity()).showUnlockDialog(9, FragmentLiveInforbar.this, binding.getCurrHomeProgram());
                    } else {
                        ((BaseActivity) getActivity()).showUnlockDialog(13, FragmentLiveInforbar.this, binding.getCurrHomeProgram());
                    }
                }
            }
        });

        binding.infoBarSpeedtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了网速测试");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarOnClickSpeedTest();
                }
            }
        });

        // Opens selection dialog 4 with no payload; the answer is handled in iSelectDialog.
        binding.infoBarFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了反馈按钮");
                ((BaseActivity) getActivity()).showSelectDialog(4, FragmentLiveInforbar.this, null);
            }
        });

        binding.infoBarMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsOut.v(TAG, "点击了足球赛事按钮");
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarOnClickMatch();
                }
            }
        });

        binding.infoBarRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iLiveInforbar != null) {
                    iLiveInforbar.iInforbarOnClickRecord();
                }
            }
        });


        // All thirteen buttons share one focus listener, so the tip under the focused button is
        // shown. The selection button has no tip, so focusing it hides them all.
        binding.infoBarSelection.setOnFocusChangeListener(this);
        binding.infoBarBack.setOnFocusChangeListener(this);
        binding.infoBarFav.setOnFocusChangeListener(this);
        binding.infoBarEpg.setOnFocusChangeListener(this);
        binding.infoBarTimer.setOnFocusChangeListener(this);
        binding.infoBarSubtitle.setOnFocusChangeListener(this);
        binding.infoBarAudioswitch.setOnFocusChangeListener(this);
        binding.infoBarRatio.setOnFocusChangeListener(this);
        binding.infoBarLock.setOnFocusChangeListener(this);
        binding.infoBarSpeedtest.setOnFocusChangeListener(this);
        binding.infoBarRecord.setOnFocusChangeListener(this);
        binding.infoBarFeedback.setOnFocusChangeListener(this);
        binding.infoBarMatch.setOnFocusChangeListener(this);

    }

    /**
     * Loads the host's current channel into the binding and requests its EPG for day 0; with no
     * callback, both steps are skipped.
     */
    private void initView() {
        LogsOut.v(TAG, "显示界面");
        if (null != iLiveInforbar) {
            binding.setCurrHomeProgram(iLiveInforbar.iGetInforbarLive());
            startEpgGet(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        // initView runs before initListener; both depend on the binding created in onCreateView.
        initView();
        initListener();
        // Any touch on the dialog window dismisses it; returning false leaves the event
        // unconsumed.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogsOut.v(TAG, "触摸事件");
                FragmentLiveInforbar.this.dismiss();
                return false;
            }
        });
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
    public void onFocusChange(View v, boolean hasFocus) {
        LogsOut.v(TAG, "焦点变化");
        // Only gaining focus updates the tips; a view losing focus is ignored because the view
        // that gains focus hides the other tips.
        if (hasFocus) {
            showInforbarText(v);
        }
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
        MyTipsDialog.dismiss();
        stopAutoHideTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume()," + isVisibleToUser);
        LogsOut.v(TAG, "onResume：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // The countdown starts only when the fragment is added and its visible hint is true.
        if (isAdded() && isVisibleToUser) {
            LogsOut.i(TAG, "loadChannel- start");
            startAutoHideTime();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
        // The window is styled after super.onStart(): transparent background, no dimming, full
        // width, pinned to the bottom, with its height taken from the x250 dimension.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = getResources().getDimensionPixelOffset(R.dimen.x250);
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
        // Stores the hint for onResume; when the fragment becomes hidden, any open tip dialog is
        // dismissed.
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            MyTipsDialog.dismiss();
        }
    }


    /**
     * 显示提示信息
     */
    private void showInforbarText(View view) {
        // Hides all twelve tips first so that at most one is visible, then shows the tip matching
        // the focused view.
        binding.infoBarTipBack.setVisibility(View.INVISIBLE);
        binding.infoBarTipFav.setVisibility(View.INVISIBLE);
        binding.infoBarTipEpg.setVisibility(View.INVISIBLE);
        binding.infoBarTipTimer.setVisibility(View.INVISIBLE);
        binding.infoBarTipSubtitle.setVisibility(View.INVISIBLE);
        binding.infoBarTipAudioswitch.setVisibility(View.INVISIBLE);
        binding.infoBarTipRatio.setVisibility(View.INVISIBLE);
        binding.infoBarTipLock.setVisibility(View.INVISIBLE);
        binding.infoBarTipSpeedtest.setVisibility(View.INVISIBLE);
        binding.infoBarTipFeedback.setVisibility(View.INVISIBLE);
        binding.infoBarTipRecord.setVisibility(View.INVISIBLE);
        binding.infoBarTipMatch.setVisibility(View.INVISIBLE);
        if (view == binding.infoBarAudioswitch) {
            binding.infoBarTipAudioswitch.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarBack) {
            binding.infoBarTipBack.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarEpg) {
            binding.infoBarTipEpg.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarFav) {
            binding.infoBarTipFav.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarFeedback) {
            binding.infoBarTipFeedback.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarLock) {
            binding.infoBarTipLock.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarRatio) {
            binding.infoBarTipRatio.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarSubtitle) {
            binding.infoBarTipSubtitle.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarTimer) {
            binding.infoBarTipTimer.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarSpeedtest) {
            binding.infoBarTipSpeedtest.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarRecord) {
            binding.infoBarTipRecord.setVisibility(View.VISIBLE);
        } else if (view == binding.infoBarMatch) {
            binding.infoBarTipMatch.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void iStartNetSet() {

    }

    @Override
    public void iUnlockSuccess(int whereUnlock, Object obj) {
        LogsOut.v(TAG, "解锁成功：" + whereUnlock);
        BaseActivity baseActivity = (BaseActivity) getActivity();

        switch (whereUnlock) {
            case 13: {
                if (obj != null) {
                    Live live = (Live) obj;
                    live.setIsLocked(true);
                    DB_DAO.getInstance(getContext()).addLock(live);
                }
                break;
            }

            case 9: {
                if (obj != null) {
                    Live live = (Live) obj;
                    live.setIsLocked(false);
                    DB_DAO.getInstance(getContext()).deleteLock(live);
                }
                break;
            }

        }
    }

    /**
     * Cancels any pending countdown before scheduling a new one, so repeated presses push
     * dismissal 15000 ms past the latest press. The task runs on the Timer's background thread,
     * and an exception from dismiss there is printed rather than propagated.
     */
    private void startAutoHideTime() {
        stopAutoHideTime();
        playErrorTimer = new Timer();
        playErrorTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        playErrorTimer.schedule(playErrorTask, 15 * 1000);
    }

    /**
     * Cancels and clears both the timer and the task; it does nothing when no countdown is
     * pending.
     */
    private void stopAutoHideTime() {
        if (playErrorTimer != null) {
            playErrorTimer.cancel();
        }
        if (playErrorTask != null) {
            playErrorTask.cancel();
        }
        playErrorTimer = null;
        playErrorTask = null;
    }


    @Override
    public void iClickDateTimeOk(Object selectRow, long timestamp) {
        LogsOut.v(TAG, "时间日期确定:" + timestamp + "当前时间：" + System.currentTimeMillis());
        if (timestamp * 1000 > System.currentTimeMillis()) {
            EpgData epgData = new EpgData();
            epgData.setLiveId(((Live) selectRow).getId());
            epgData.setIsSub(true);
            epgData.setStart((int) timestamp);
            epgData.setStop((int) timestamp + 60 * 60);
            epgData.setTitle(((Live) selectRow).getTitle());
            epgData.setDesc("");
            DB_DAO.getInstance(getContext()).addSub(epgData);
            Intent intent = new Intent(getContext(), AppointmentService.class);
            getActivity().startService(intent);
        } else {
            ToastUtils.showLong(R.string.add_parent_lock_time_invaild);
        }
    }

    @Override
    public void iFinishTimerTile(Object info) {

    }

    @Override
    public void iSelectDialog(int whichDialog, Object obj, Object obj1) {
        LogsOut.v(TAG, "选择框：" + whichDialog);
        switch (whichDialog) {
            case 4: {
                LogsOut.v(TAG, "反馈节目");
                ToastUtils.showLong(R.string.send_success);

                break;
            }

        }
    }

    @Override
    public void epgGetSuccess(EpgInfo epgInfo) {
        LogsOut.v(TAG, "获取epg成功");
        if (iLiveInforbar != null) {
            iLiveInforbar.iSetInforbarEpgList(epgInfo);
        }
    }

    @Override
    public void epgGetFail(int code, int method) {
        LogsOut.v(TAG, "获取epg失败");
    }

    @Override
    public void networkError() {
        LogsOut.v(TAG, "获取epg网络异常");
    }

    /**
     * Requests the EPG only when the bound channel exists and reports EPG support; dayIndex is
     * passed through unchanged, and callers here always pass 0. Results arrive asynchronously
     * through the handler's callbacks above.
     */
    public void startEpgGet(int dayIndex) {
        LogsOut.v(TAG, "开始获取epg数据：" + dayIndex);
        if (binding.getCurrHomeProgram() != null && binding.getCurrHomeProgram().isEpg()) {
            new HttpPostEpgTitle(getContext(), new EpgGetHandler(FragmentLiveInforbar.this), binding.getCurrHomeProgram()).toEpgTitleForPostV4(dayIndex);
        }
    }

}
