/*
 * Lays a menu dialog over playback and builds its content in onStart, after onCreateView has
 * inflated the binding that every other method uses. Each side tab writes the full set of
 * visibility flags to the binding, so exactly one panel group shows at a time. Picking a channel
 * hands the selection and the current lists to the ILiveOkList receiver and closes the menu. The
 * feedback and lock buttons open dialogs through the host BaseActivity, which answer through
 * iSelectDialog and iUnlockSuccess. setQr builds a login QR link from the session token and the
 * current time.
 */
package com.zaltatro.efile.activity.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostEpgGet;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.controls.update.HttpPostUpdateCheck;
import com.zaltatro.efile.controls.update.UpdateCheckService;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentTvMenuBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.LogsOut;

import java.util.Locale;

/**
 * Full-screen, transparent, undimmed dialog menu over live TV playback. It has six side tabs
 * (search, favorites, reminder, info, mobile app, lock), and the visible panel of each tab is
 * driven by data-binding flags. It also implements the dialog, EPG and select-dialog callbacks,
 * but only the select-dialog and unlock callbacks do anything.
 */
public class FragmentTVMenu extends DialogFragment implements DtvMsgWhat, IDialogListener, IEpgGet {
    private static final String TAG = "FragmentMy";

    /**
     * Host activity captured in onCreateView; iUnlockSuccess uses it instead of getContext().
     */
    private Context mContext;
    /**
     * Created in onCreateView and read by every handler, so initData and initListener must not run
     * before onCreateView.
     */
    private FragmentTvMenuBinding binding;
    /**
     * At most one QR refresh timer runs at a time, because startCountDownTimer cancels the one
     * held here before replacing it.
     */
    CountDownTimer countDownTimer;

    /**
     * Most recent EPG request, kept so that startEpgGet can clear it before it starts another.
     */
    private HttpPostEpgGet httpPostEpgGet;
    /**
     * Receives the channel chosen in the list; the no-argument constructor and newInstance leave
     * it null, and then a pick only closes the menu.
     */
    ILiveOkList iLiveOkList;

    public FragmentTVMenu() {
    }

    public FragmentTVMenu(ILiveOkList iLiveOkList) {
        this.iLiveOkList = iLiveOkList;
    }

    public static FragmentTVMenu newInstance() {
        FragmentTVMenu fragmentMenu = new FragmentTVMenu();
        return fragmentMenu;
    }

    // 初始化数据
    private void initData() {
        LogsOut.v(TAG, "初始化数据");
        // Opens with the category list and the search panel visible, before any tab has focus.
        binding.setIsShowCategoryList(true);
        binding.setIsShowSearchView(true);
        binding.setCurrVersion(Contant.getAPKVersion(mContext, false));
        binding.setMac(Contant.getEthernetAddress());

        // The app name fills the placeholder in the tip text; Locale.US keeps the formatting the
        // same whatever the device locale.
        String tipStr = String.format(Locale.US, getString(R.string.tip_qrcode_tip1), getString(R.string.app_name));
        binding.qrcodeRightTvTip1.setText(tipStr);
        // Refreshed on every onStart, so the time inside the QR link is taken when the menu is
        // shown.
        setQr();
    }

    // 初始化事件
    private void initListener() {
        LogsOut.v(TAG, "初始化事件");
        // Each tab has both a focus and a click listener that set the same flags: focus covers
        // remote D-pad moves, click covers OK or touch.
        binding.rlSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(true);
                    binding.setIsShowChannelList(false);
                    binding.setIsShowSubList(false);
                    binding.setIsShowEpgList(false);
                    binding.setIsShowInfo(false);
                    binding.setIsShowMobileApp(false);
                    binding.setIsShowLock(false);
                }
            }
        });
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(true);
                binding.setIsShowChannelList(false);
                binding.setIsShowSubList(false);
                binding.setIsShowEpgList(false);
                binding.setIsShowInfo(false);
                binding.setIsShowMobileApp(false);
                binding.setIsShowLock(false);
            }
        });
        // The favorites tab reuses the channel list panel and reloads its data from the favorites
        // on every focus or click.
        binding.rlFavorite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(false);
                    binding.setIsShowChannelList(true);
                    binding.setIsShowSubList(false);
                    binding.setIsShowEpgList(false);
                    binding.setIsShowInfo(false);
                    binding.setIsShowMobileApp(false);
                    binding.setIsShowLock(false);
                    binding.setHomeProgramList(SeparateS1Product.getFavList(null));
                }
            }
        });
        binding.rlFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(false);
                binding.setIsShowChannelList(true);
                binding.setIsShowSubList(false);
                binding.setIsShowEpgList(false);
                binding.setIsShowInfo(false);
                binding.setIsShowMobileApp(false);
                binding.setIsShowLock(false);
                binding.setHomeProgramList(SeparateS1Product.getFavList(null));
            }
        });
        // The reminder tab shows the sub list and the EPG list together; it does not load any list
        // data itself.
        binding.rlReminder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(false);
                    binding.setIsShowChannelList(false);
                    binding.setIsShowSubList(true);
                    binding.setIsShowEpgList(true);
                    binding.setIsShowInfo(false);
                    binding.setIsShowMobileApp(false);
                    binding.setIsShowLock(false);
                }
            }
        });
        binding.rlReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(false);
                binding.setIsShowChannelList(false);
                binding.setIsShowSubList(true);
                binding.setIsShowEpgList(true);
                binding.setIsShowInfo(false);
                binding.setIsShowMobileApp(false);
                binding.setIsShowLock(false);
            }
        });
        binding.rlInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(false);
                    binding.setIsShowChannelList(false);
                    binding.setIsShowSubList(false);
                    binding.setIsShowEpgList(false);
                    binding.setIsShowInfo(true);
                    binding.setIsShowMobileApp(false);
                    binding.setIsShowLock(false);
                }
            }
        });
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(false);
                binding.setIsShowChannelList(false);
                binding.setIsShowSubList(false);
                binding.setIsShowEpgList(false);
                binding.setIsShowInfo(true);
                binding.setIsShowMobileApp(false);
                binding.setIsShowLock(false);
            }
        });
        binding.rlMobileapp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(false);
                    binding.setIsShowChannelList(false);
                    binding.setIsShowSubList(false);
                    binding.setIsShowEpgList(false);
                    binding.setIsShowInfo(false);
                    binding.setIsShowMobileApp(true);
                    binding.setIsShowLock(false);
                }
            }
        });
        binding.rlMobileapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(false);
                binding.setIsShowChannelList(false);
                binding.setIsShowSubList(false);
                binding.setIsShowEpgList(false);
                binding.setIsShowInfo(false);
                binding.setIsShowMobileApp(true);
                binding.setIsShowLock(false);
            }
        });
        binding.rlLock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.setIsShowSearchView(false);
                    binding.setIsShowChannelList(false);
                    binding.setIsShowSubList(false);
                    binding.setIsShowEpgList(false);
                    binding.setIsShowInfo(false);
                    binding.setIsShowMobileApp(false);
                    binding.setIsShowLock(true);
                }
            }
        });
        binding.rlLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setIsShowSearchView(false);
                binding.setIsShowChannelList(false);
                binding.setIsShowSubList(false);
                binding.setIsShowEpgList(false);
                binding.setIsShowInfo(false);
                binding.setIsShowMobileApp(false);
                binding.setIsShowLock(true);
            }
        });

        // 节目列表
        binding.channelListListview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "节目列表的选择事件：" + position);
                // 隐藏节目单列表
                binding.setIsShowEpgList(false);
                // The adapter is expected to hold Live items; any other item type makes this cast
                // throw.
                Live lp = (Live) parent.getItemAtPosition(position);
                // 保存当前选择的节目
                binding.setCurrSelectProgram(lp);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.channelListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 隐藏节目单列表
                binding.setIsShowEpgList(false);
                Live lp = (Live) parent.getItemAtPosition(position);
                LogsOut.v(TAG, "点击了节目列表:" + lp);
                // 保存当前选择的节目
                binding.setCurrSelectProgram(lp);
                if (iLiveOkList != null) {
                    // Passes the category list, current category and program list as they are in
                    // the binding, so the receiver gets whatever search or favorites last loaded.
                    iLiveOkList.iClickOkListLive(lp, binding.getHomeCateList(), binding.getCurrHomeCategory(), binding.getHomeProgramList());
                }
                // Closes the menu after every click, whether or not a receiver was set.
                dismiss();
            }
        });

        // 搜索
        binding.searchGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "搜索事件");
                String oldstr = binding.searchTvValue.getText() + "";
                // Each grid key appends its text to the query, for example "AB" plus key "C" gives
                // "ABC", and the list is filtered again on every key.
                String newstr = oldstr + parent.getItemAtPosition(position);
                binding.searchTvValue.setText(newstr);
                binding.setHomeProgramList(SeparateS1Product.searchLiveList(newstr));
                // The channel list is shown next to the search panel; the search panel is not
                // hidden.
                binding.setIsShowChannelList(true);
            }
        });
        binding.searchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogsOut.v(TAG, "删除按钮");
                String oldstr = binding.searchTvValue.getText() + "";
                // On an empty query delete does nothing; otherwise it drops one character, so
                // "ABC" becomes "AB" and is filtered again.
                if (oldstr.length() > 0) {
                    String newstr = oldstr.substring(0, oldstr.length() - 1);
                    binding.searchTvValue.setText(newstr);
                    binding.setHomeProgramList(SeparateS1Product.searchLiveList(newstr));
                }
            }
        });
        binding.searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogsOut.v(TAG, "清除按钮");
                binding.searchTvValue.setText("");
                // Searching with the empty string reloads the list for an empty query rather than
                // leaving the previous results.
                binding.setHomeProgramList(SeparateS1Product.searchLiveList(""));
            }
        });

        // 检查更新
        binding.btnCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UpdateCheckService.class);
                // Marks the check as started by the user, as opposed to an automatic check.
                intent.putExtra("key_checkbyuser", true);
                getActivity().startService(intent);
            }
        });

        // 反馈节目
        binding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showSelectDialog(4, FragmentTVMenu.this, null);
            }
        });

        // 提交密码
        binding.btnLockSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = binding.etLock.getText().toString();
                // The empty entry is rejected here, so iUnlockSuccess only receives non-empty
                // text.
                if (oldPassword.isEmpty()) {
                    Contant.makeTextString(getContext(), getString(R.string.toast_password_null), 1);
                } else {
                    // The current lock code is asked first; iUnlockSuccess stores the entry.
                    ((BaseActivity) getActivity()).showUnlockDialog(0, FragmentTVMenu.this, oldPassword);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Touches handed to the decor view's listener close the menu; returning false leaves the
        // event unconsumed so normal dispatch continues.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, so the context is always set
        // once the view exists.
        mContext = requireActivity();
        // attachToRoot is false because the dialog adds the returned root to its own window.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_menu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colour 0 is fully transparent, so only the menu layout draws over the video.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Without this the default dialog dimming would darken the playback behind the menu.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the window top-left and stretches it to full screen, which lets the decor view
        // receive touches anywhere on screen.
        params.gravity = Gravity.TOP|Gravity.LEFT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        // Runs on every onStart; the setters replace the previous listeners, so repeated starts do
        // not stack handlers.
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the flag; nothing else depends on it here.
        LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    }

    // region epg

    /**
     * 获取节目单
     */
    public void startEpgGet(int temp) {
        LogsOut.v(TAG, "开始获取epg数据：" + temp);
        // Resets the selected EPG date and swaps the category list for the EPG list before any
        // request is made, so the panel shows even when no fetch follows.
        binding.setCurrEpgDate(null);

        binding.setIsShowCategoryList(false);
        binding.setIsShowEpgList(true);

        // Clears the previous request first, so results from an earlier program are not mixed with
        // the new one.
        if (null != httpPostEpgGet)
            httpPostEpgGet.clear();
        Live lp = binding.getCurrSelectProgram();
        // A request is sent only when the selected program carries EPG and has no EpgInfo yet;
        // with EpgInfo already present nothing is fetched.
        if (lp != null && lp.isEpg()) {
            if (lp.getEpgInfo() == null) {
                httpPostEpgGet = new HttpPostEpgGet(getContext(), new EpgGetHandler(this), lp);
                // The handler wraps this fragment, so results come back through the IEpgGet
                // methods below; the temp argument is passed through unchanged.
                httpPostEpgGet.toEpgGetForPostV4(temp);
            }
        } else {
            LogsOut.v(TAG, "没有epg数据");
        }
    }

    @Override
    public void networkError() {

    }

    @Override
    public void epgGetFail(int nOriNetId, int nTransportStreamId) {

    }

    @Override
    public void epgGetSuccess(EpgInfo epgInfo) {

    }
    // endregion epg

    @Override
    public void iClickDateTimeOk(Object obj, long timeInSecond) {

    }

    @Override
    public void iFinishTimerTile(Object obj) {

    }

    @Override
    public void iSelectDialog(int which, Object obj, Object obj2) {
        LogsOut.v(TAG, "选择框：" + which);
        // Only code 4 is acted on; any other code is only logged.
        switch (which) {
            case 4:
                // 反馈节目
                LogsOut.v(TAG, "反馈节目");
                ToastUtils.showLong(R.string.send_success);
                break;
        }
    }

    @Override
    public void iUnlockSuccess(int nPrograme, Object obj) {
        LogsOut.v(TAG, "解锁成功");
        // mContext, as the menu may have closed while the code was asked.
        Contant.makeTextString(mContext, mContext.getString(R.string.toast_change_Password_complete), 1);
        // Stores the entered text as-is under program_lock, overwriting the previous value.
        // commit() writes synchronously on the UI thread.
        SharedPreferences settingPreferences = mContext.getSharedPreferences("elinksmart_preferences", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settingPreferences.edit();
        // obj must be a String; here it is the text passed to showUnlockDialog from the lock
        // submit button.
        editor.putString("program_lock", (String) obj);
        editor.commit();
    }

    @Override
    public void iStartNetSet() {

    }

    // 二维码

    private void setQr() {
        // Builds "<token>;<unix seconds>", encrypts it, and appends the result to the update
        // server's QR URL as the lid parameter. The seconds part makes each call's lid differ. No
        // URL is set when there is no update info or qrurl fails the StringUtils.isTrimEmpty check, and in that case
        // the previously bound URL stays.
        String lid;
        StringBuilder cc = new StringBuilder();
        cc.append(SeparateS1Product.getToken());
        cc.append(";");
        // Whole seconds since the epoch, for example 12345678901 ms becomes 12345678.
        cc.append(System.currentTimeMillis() / 1000);
        LogsOut.v(TAG, "id加密前：" + cc);
        lid = Contant.encrypt(cc.toString());
        LogsOut.v(TAG, "id加密后：" + lid);
        // The update info is read twice; when it is null no QR link is built, although the lid has
        // already been encrypted.
        if (HttpPostUpdateCheck.getUpdateInfo() != null) {
            String qrurl = HttpPostUpdateCheck.getUpdateInfo().getQrurl();
            if (!StringUtils.isTrimEmpty(qrurl)) {
                binding.setCurrQrUrl(qrurl + "?lid=" + lid);
            }
        }
    }

    /**
     * times is in seconds: with times 60 the timer runs 60000 ms and ticks about once a second,
     * and onTick only logs.
     */
    private void startCountDownTimer(final int times) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Multiplying in int means times beyond about 2147483 seconds no longer gives the intended
        // duration.
        countDownTimer = new CountDownTimer(times * 1000, 1000) {
            //CountDownTimer是一个抽象类，实现它需要重写OnTick(long millisUntilFinished)和onFinish()方法
            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished剩余的时间
                LogsOut.v(TAG, "onTick()");
            }

            @Override
            public void onFinish() {
                //当剩余的时间为0时会调用，刷新二维码并重新计时
                LogsOut.v(TAG, "onFinish()");
                // After each run the QR link is rebuilt and the same timer length starts again, so
                // the refresh repeats until stopCountDownTimer cancels it.
                setQr();
                startCountDownTimer(times);
            }

        }.start();
    }

    /**
     * Cancels without clearing the reference; a later startCountDownTimer cancels the same timer
     * again, which is harmless.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
