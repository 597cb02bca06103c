/*
 * Runs the home screen's live-channel panel. It has a horizontal category strip, a channel list
 * for the chosen category and an embedded ijk preview player, plus a second media player that
 * shows a bundled clip when no live data is loaded. initView picks the channel to show: first the
 * one the player screen last used, then the last history entry, then the first channel. It writes
 * the channel and its category into the data-binding fields. initListener wires the key, click and
 * player callbacks that move focus between the lists, send locked items through the host
 * activity's unlock dialog and open the full-screen player. State is shared through
 * SeparateS1Product and through the binding's current category, program list and current program;
 * playback stops via stopHttpPostAndPlay and restarts via startPlay or startPlayByHandler, which
 * rerun initView.
 */
package com.zaltatro.efile.activity.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.AccountRenewS1Activity;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.HomeS1Activity;
import com.zaltatro.efile.activity.IJKPlayerS1Activity;
import com.zaltatro.efile.activity.LoginTVV5Activity;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.EpgGetHandler;
import com.zaltatro.efile.controls.handler.RecGetHandler;
import com.zaltatro.efile.controls.httppost.HttpPostEpgTitle;
import com.zaltatro.efile.controls.httppost.HttpPostRecGet;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.controls.interfaces.IEpgGet;
import com.zaltatro.efile.controls.interfaces.IRecGet;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.FragmentHomeChannelBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.HomeLivingLeftListView;
import com.zaltatro.efile.view.MyTipsDialog;
import com.zaltatro.efile.view.SpeedProgressDialog;
import com.zaltatro.efile.view.horizontal.AdapterView;
import com.zaltatro.efile.view.horizontal.HListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements the ijk callbacks for the preview player, and the EPG, dialog and recommendation
 * callbacks, so this fragment can be passed as the listener to the HTTP helpers and the host's
 * unlock and alert dialogs.
 */
public class FragmentChannel extends Fragment implements DtvMsgWhat, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IEpgGet, IDialogListener, IRecGet {
    private static final String TAG = "FragmentChannel";
    /**
     * Both hold dimension resource ids, not pixels; each use converts them with
     * getDimensionPixelOffset to place the speed dialog over the preview player.
     */
    private static final int X_Speed = R.dimen.y70;
    private static final int Y_Speed = R.dimen.x230;
    public FragmentHomeChannelBinding binding;
    /**
     * Starts true, so a fragment that never receives setUserVisibleHint still loads and plays;
     * while false, oneParamFun ignores refresh events and onPrepared stops playback.
     */
    private boolean isVisibleToUser = true;
    /**
     * Written by the category strip's selection and key listeners; the key listener re-reads the
     * real selected position before using it.
     */
    private int mCurCateSelectIndex;
    /**
     * Read by the channel list key listener: DPAD_UP at index 0 sends focus back to the category
     * strip.
     */
    private int mCurChannelSelectIndex;

    /**
     * Holds the single pending delayed restart from startPlayByHandler; stopHttpPostAndPlay clears
     * and nulls it so a queued restart cannot fire after a stop.
     */
    private Handler playerHandler;
    //上次出错并已重试过的节目
    private Live lastErrorLive;
    //直播推荐
    HttpPostRecGet httpPostRecGet = null;

    /**
     * Stall-watchdog state; startPlayErrorTime creates both, stopPlayErrorTime cancels and nulls
     * both.
     */
    private Timer playErrorTimer = null;
    private TimerTask playErrorTask = null;

    /**
     * Counts consecutive one-second watchdog ticks in which the preview player is not playing; a
     * playing tick or a forced replay resets it to 0.
     */
    private int err_count = 0;

    public static FragmentChannel newInstance() {
        return new FragmentChannel();
    }

    /**
     * Delivered on the main thread, and with priority 1 ahead of lower-priority subscribers to
     * String events. Only the exact text "premiumLive" triggers a reload, and only while visible.
     * Running initListener again re-sets the listeners; the View-level setters replace the earlier
     * listener rather than adding another.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(String str) {
        LogsOut.v(TAG, "oneParamFun: -------" + str);
        if (StringUtils.equals("premiumLive", str) && isVisibleToUser) {
            initView();
            initListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogsOut.v(TAG, "onCreateView");
        // attachToRoot is false because the fragment manager adds the returned root itself. The
        // binding field is public so the static list helpers below can reach it through the host's
        // getFragmentChannel.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_channel, container, false);
        return binding.getRoot();
    }

    /**
     * Must run after onCreateView, since it writes straight into binding. Example of the fallback
     * chain: the last live from the player screen is not of type premiumLive, so the history's
     * last entry is tried; if that is adult, the first channel of the first group is used.
     */
    public void initView() {
        LogsOut.v(TAG, "显示数据");
        JsonLiveAll data = SeparateS1Product.getmJsonData();
        if (data != null) {
            //播放页面跳进来的节目
            Live mLive = SeparateS1Product.getCurrLive();
            LogsOut.v(TAG, "播放跳进来的节目:" + mLive);
            if (mLive != null) {
                // Re-resolves the program by its id through SeparateS1Product; a null result sends
                // the selection down the history fallback below.
                mLive = SeparateS1Product.getLiveByLiveId(mLive.getId());
            }
            if (mLive == null || !StringUtils.equalsIgnoreCase("premiumLive", mLive.getType())) {
                LogsOut.v(TAG, "播放历史记录最后一个节目");
                mLive = SeparateS1Product.getLastHisLive();
            }
            // The adult check applies to whichever program survived the earlier steps, so an adult
            // program is never preselected here, even one handed over by the player screen.
            if (mLive == null || mLive.getIsAdult()) {
                LogsOut.v(TAG, "播放第一个分组的第一个节目");
                mLive = SeparateS1Product.getFirstLive();
            }
            // With any program found, the category strip is refilled from
            // getAllLiveCategoryList(false) before the matching group is looked up.
            if (mLive != null) {
                LogsOut.v(TAG, "指定节目跳进来");
                setCurrHomeProgram(mLive);
                List<Category> cateList = SeparateS1Product.getAllLiveCategoryList(false);
                binding.setHomeCateList(cateList);
                List<Categorys> list = data.getList();
                if (!ListUtil.isEmpty(list)) {
                    // Scans the raw groups for the program's category id. A match sets the current
                    // category and its channel list, and stops and hides the bundled-clip player.
                    // No match leaves the previous category and list in place.
                    for (Categorys cat : list) {
                        if (StringUtils.equals(mLive.getCateid(), cat.getId())) {
                            binding.setCurrHomeCategory(SeparateS1Product.getLiveCategoryByID(cat.getId()));
                            binding.setHomeProgramList(cat.getList());
                            binding.homeLivVvPlayer.stopPlayback();
                            binding.homeLivPlayerRl.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                LogsOut.v(TAG, "找不到节目");
            }
        } else {
            LogsOut.v(TAG, "没有直播数据:" + SeparateS1Product.getToken());
            // No live data at all: only when the bundled-clip player is visible and the app is in
            // ETV launch mode does it get pointed at a packaged resource URL built from the
            // package name.
            if (binding != null && binding.homeLivVvPlayer != null && binding.homeLivVvPlayer.getVisibility() == View.VISIBLE) {
                if (getContext() != null) {
                    if (Contant.isEtvLaunch()) {
                        binding.setUrlPlay("android.resource://" + getContext().getPackageName() + "/2131755017");
                    }
                }
            }
        }
    }

    /**
     * Wires every list and player listener on the current binding; it needs a non-null binding, so
     * it must run after onCreateView. It is called from oneParamFun and from the delayed restart.
     */
    private void initListener() {
        //分组listview点击事件
        binding.homeLivLeftListCate.setOnItemClickListener((parent, view, position, id) -> {
            Category categ = (Category) parent.getItemAtPosition(position);
            if (categ != null) {
                // A level above 17 counts as restricted. For example, level 18 opens the host's
                // unlock dialog with style 1, and iUnlockSuccess(1, categ) later applies the same
                // two binding updates as the else branch.
                if (categ.getLevel() > 17) {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showUnlockDialog(1, this, categ);
                    }
                } else {
                    binding.setCurrHomeCategory(categ);
                    binding.setHomeProgramList(SeparateS1Product.getLiveListByCategory(categ.getId()));
                }
            }
        });
        //选中分组
        binding.homeLivLeftListCate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mCurCateSelectIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //分组上下左右键
        binding.homeLivLeftListCate.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled. LEFT and RIGHT are consumed even at the ends, so
                // focus never leaves the strip sideways: at position 0, LEFT changes nothing but
                // still returns true.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (binding == null || binding.getHomeCateList() == null) {
                        return false;
                    }
                    int size = binding.getHomeCateList().size();
                    mCurCateSelectIndex = binding.homeLivLeftListCate.getSelectedItemPosition();
                    LogsOut.v(TAG, "onKey mCurCateSelectIndex：" + mCurCateSelectIndex);
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            if (mCurCateSelectIndex > 0) {
                                binding.homeLivLeftListCate.setSelection(mCurCateSelectIndex - 1);
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (mCurCateSelectIndex < size - 1) {
                                binding.homeLivLeftListCate.setSelection(mCurCateSelectIndex + 1);
                            }
                            return true;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            ((HomeS1Activity) requireActivity()).binding.homTopCustomList.requestFocus();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        //节目选择事件
        binding.homeLivLeftListChannel.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "点击事件：" + position);
                // When the host's checkNoCode returns true, the click does nothing further.
                if (getActivity() != null && ((BaseActivity) getActivity()).checkNoCode()) {
                    return;
                }
                //未登录
                if (SeparateS1Product.getToken() == null) {
                    // Without a token the login screen is opened, but the click goes on below, so
                    // the channel is still selected behind the login activity.
                    Intent mIntent = new Intent();
                    mIntent.setClass(getContext(), LoginTVV5Activity.class);
                    startActivity(mIntent);
                }
                Live live = (Live) parent.getItemAtPosition(position);
                // This compares references: a second click on the very object already current
                // opens full screen, while another instance with the same id counts as a new
                // selection.
                if (live == binding.getCurrHomeProgram()) {
                    startFullPlay();
                    return;
                }
                // A locked channel opens the unlock dialog with style 3; iUnlockSuccess(3) then
                // selects it through setCurrHomeProgram.
                if (needUnlock(live)) {
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).showUnlockDialog(3, FragmentChannel.this, live);
                    }
                    return;
                }
                setCurrHomeProgram(live);
            }
        });
        binding.homeLivLeftListChannel.setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                LogsOut.v(TAG, "长按事件");
                // Long press moves focus back to the category strip at the current category's
                // index; getCurrHomeCategory must be non-null here.
                binding.homeLivLeftListCate.bringToFront();
                binding.homeLivLeftListCate.setSelection(binding.getCurrHomeCategory().getIndexCategory());
                binding.homeLivLeftListCate.requestFocus();
                return true;
            }
        });
        //节目列表选中
        binding.homeLivLeftListChannel.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                mCurChannelSelectIndex = position;
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {

            }
        });
        //节目列表按键监听
        binding.homeLivLeftListChannel.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogsOut.v(TAG, "按键事件");
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // UP from the first channel moves focus to the strip but returns
                            // false, so the list's own key handling still runs; MENU does the same
                            // move and is consumed.
                            if (mCurChannelSelectIndex == 0) {
                                binding.homeLivLeftListCate.setSelection(binding.getCurrHomeCategory().getIndexCategory());
                                binding.homeLivLeftListCate.requestFocus();
                            }
                            break;
                        case KeyEvent.KEYCODE_MENU:
                            binding.homeLivLeftListCate.bringToFront();
                            binding.homeLivLeftListCate.setSelection(binding.getCurrHomeCategory().getIndexCategory());
                            binding.homeLivLeftListCate.requestFocus();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });


        // The fragment handles every preview-player callback itself; see onPrepared, onInfo and
        // onError below.
        binding.homeLivIjkPlayer.setOnPreparedListener(this);
        binding.homeLivIjkPlayer.setOnInfoListener(this);
        binding.homeLivIjkPlayer.setOnSeekCompleteListener(this);
        binding.homeLivIjkPlayer.setOnBufferingUpdateListener(this);
        binding.homeLivIjkPlayer.setOnErrorListener(this);
        binding.homeLivIjkPlayer.setOnCompletionListener(this);

        //播放直播
        binding.homeLivIjkPlayer.setOnClickListener(v -> {
            if (getActivity() != null && ((BaseActivity) getActivity()).checkNoCode()) {
                return;
            }
            startFullPlay();
        });
        // A touch down opens full screen right away and consumes the gesture, so the click
        // listener does not fire for the same touch.
        binding.homeLivIjkPlayer.setOnTouchListener((v, event) -> {
            // The touch-down is consumed even when checkNoCode blocks it, so nothing under the
            // player reacts to that touch.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (getActivity() != null && ((BaseActivity) getActivity()).checkNoCode()) {
                    return true;
                }
                startFullPlay();
                return true;
            }
            return false;
        });
        // UP from the player moves focus to the current category in the strip, yet returns false
        // so the default key handling still runs; with no current category it does nothing.
        binding.homeLivIjkPlayer.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.getCurrHomeCategory() != null) {
                    binding.homeLivLeftListCate.setSelection(binding.getCurrHomeCategory().getIndexCategory());
                    binding.homeLivLeftListCate.requestFocus();
                }
            }
            return false;
        });
        // Only in ETV launch mode does the bundled-clip player get its packaged resource URL up
        // front.
        if (getContext() != null) {
            if (Contant.isEtvLaunch()) {
                binding.setUrlPlay("android.resource://" + getContext().getPackageName() + "/2131755017");
                LogsOut.v(TAG, "vvplayer地址设置");
            }
        }
        // On error it reloads the same packaged URL and returns true, which tells MediaPlayer the
        // error was handled so the completion listener is not called for it.
        binding.homeLivVvPlayer.setOnErrorListener((mp, what, extra) -> {
            LogsOut.v(TAG, "vvplayer播放出错");
            if (getContext() != null) {
                if (Contant.isEtvLaunch()) {
                    binding.setUrlPlay("android.resource://" + getContext().getPackageName() + "/2131755017");
                }
            }
            return true;
        });
        // Restarts the clip only while no channel list is loaded, so it loops until live data
        // arrives; with a list it stays stopped.
        binding.homeLivVvPlayer.setOnCompletionListener(mp -> {
            LogsOut.v(TAG, "vvplayer播放完成");
            List<Live> list = binding.getHomeProgramList();
            if (list == null || list.size() == 0) {
                mp.start();
            }
        });
        binding.homeLivVvPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                LogsOut.v(TAG, "vvplayer播放信息:" + what);
                return false;
            }
        });
        // Shows the clip player and its container only when no channel list is loaded; with data
        // they stay as initView left them.
        binding.homeLivVvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogsOut.v(TAG, "vvplayer播放准备完成1111111");
                List<Live> list = binding.getHomeProgramList();
                if (list != null && list.size() > 0) {
                    LogsOut.v(TAG, "vvplayer播放准备完成22222");
                } else {
                    binding.homeLivVvPlayer.setVisibility(View.VISIBLE);
                    binding.homeLivPlayerRl.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clicking the clip player asks a HomeS1Activity host to run autoActive, unless
        // checkNoCode returns true; other hosts are ignored.
        binding.homeLivVvPlayer.setOnClickListener(v -> {
            LogsOut.v(TAG, "vvplayer点击事件");
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof HomeS1Activity) {
                if (!((HomeS1Activity) activity).checkNoCode()) {
                    ((HomeS1Activity) activity).autoActive();
                }
            }
        });
        // The container click runs checkNoCode only for its side effects; the result is not used.
        binding.homeLivPlayerRl.setOnClickListener(v -> {
            LogsOut.v(TAG, "点击事件");
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).checkNoCode();
            }
        });
    }

    /**
     * Returns exactly the program's lock flag.
     */
    private boolean needUnlock(Live live) {
        if (live.getIsLocked()) {
            return true;
        }
        return false;
    }


    /**
     * Only logs; nothing in this class reads the EpgInfo passed in.
     */
    @Override
    public void epgGetSuccess(EpgInfo id) {
        LogsOut.v(TAG, "epg数据下载成功");
    }

    @Override
    public void epgGetFail(int retcode, int zvalue) {
        LogsOut.v(TAG, "epg数据下载失败");
    }

    /**
     * The dialog callbacks from here to iClickDateTimeOk are no-ops for this panel; only
     * iUnlockSuccess does work.
     */
    @Override
    public void iSelectDialog(int type, Object s, Object s1) {

    }

    @Override
    public void iFinishTimerTile(Object s) {

    }

    @Override
    public void iStartNetSet() {

    }

    @Override
    public void iClickDateTimeOk(Object s, long l) {

    }

    /**
     * 开始epg数据获取
     */
    public void startEpgGet(int epgcycle) {
        // Requests EPG only when a current program exists and has isEpg set. The answer comes back
        // through EpgGetHandler to epgGetSuccess or epgGetFail. setCurrHomeProgram always passes
        // epgcycle 0.
        LogsOut.v(TAG, "开始获取epg数据：" + epgcycle);
        if (binding.getCurrHomeProgram() != null && binding.getCurrHomeProgram().isEpg()) {
            HttpPostEpgTitle httppost = new HttpPostEpgTitle(getContext(), new EpgGetHandler(this), binding.getCurrHomeProgram());
            httppost.toEpgTitleForPostV4(epgcycle);
        }
    }

    /**
     * 设置正在播放的节目
     *
     * @param live
     */
    private void setCurrHomeProgram(Live live) {
        // Resets the program's last-play timestamp to 0 before making it current in the binding.
        if (binding != null) {
            live.setTimeStampLastPlay(0);
            binding.setCurrHomeProgram(live);
        }
        if (live != null) {
            // Adult programs are never written to history or to SeparateS1Product's current live
            // and category, so the history fallback in initView cannot return them. The EPG
            // request still runs for every program.
            if (!live.getIsAdult()) {
                LogsOut.v(TAG, "保存非成人节目:" + live);
                if (getContext() != null) {
                    DB_DAO.getInstance(getContext()).addHis(live);
                }
                SeparateS1Product.setCurrLive(live);
                // Stores the category that is current in the binding at this moment, alongside the
                // live.
                SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
            }
            startEpgGet(0);
        }
        if (getContext() != null) {
            // Shows the timed speed dialog at the preview player, offset by the two dimension
            // values converted to pixels.
            SpeedProgressDialog.showTimer(getContext(), binding.homeLivIjkPlayer, getResources().getDimensionPixelOffset(X_Speed), getResources().getDimensionPixelOffset(Y_Speed));
        }
    }

    //ijk播放相关
    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        LogsOut.v(TAG, "播放完成");
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Every info event first refreshes the speed text, formatted over a 1000 ms window.
        // Buffering start shows the speed dialog and closes the tips dialog; buffering end and
        // first video frame dismiss it. All events return false.
        if (binding != null && binding.homeLivIjkPlayer != null) {
            SpeedProgressDialog.setMessage(InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000L));
        }
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (binding != null && binding.homeLivIjkPlayer != null) {
                    if (getContext() != null) {
                        SpeedProgressDialog.show(getContext(), InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000L),
                                getResources().getDimensionPixelOffset(X_Speed), getResources().getDimensionPixelOffset(Y_Speed));
                    }
                }
                MyTipsDialog.dismiss();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (getContext() != null) {
                    SpeedProgressDialog.dismiss(getContext());
                }
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogsOut.v(TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
                if (getContext() != null) {
                    SpeedProgressDialog.dismiss(getContext());
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        Log.i(TAG, "onSeekComplete");
    }


    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Extra code 433 opens the renewal screen and returns true before any retry or error
        // dialog runs.
        int mRet = extra;
        android.util.Log.v(TAG, "onError,extra=" + extra + ";what=" + what + ";source=" + iMediaPlayer.getDataSource());
        if (mRet == 433) {
            Intent mIntent = new Intent();
            mIntent.setClass(getContext(), AccountRenewS1Activity.class);
            startActivity(mIntent);
            return true;
        }
        try {
            Live mLive = binding.getCurrHomeProgram();
            if (mLive != null) {
                // One automatic retry per program. If what is -10000, the failing source contains
                // the program id, and this program was not the last one retried, it is remembered
                // and assigned to the binding again. Example: program A fails twice; the first
                // failure retries, the second finds lastErrorLive equal to A and goes on to the
                // dialog.
                if (lastErrorLive == null || !mLive.equals(lastErrorLive)) {
                    if (what == -10000 && iMediaPlayer.getDataSource() != null && iMediaPlayer.getDataSource().contains(mLive.getId())) {
                        lastErrorLive = mLive;
                        binding.setCurrHomeProgram(mLive);
                        LogsOut.v(TAG, "onError():播放出错重试一次");
                        return false;
                    }
                }

                // The dialog appears only when the failing source equals the current program's
                // play URL, ignoring case, so errors from an older source after a switch show
                // nothing.
                if (StringUtils.equalsIgnoreCase(SeparateS1Product.getPlayUrlById(mLive.getId()), iMediaPlayer.getDataSource())) {
                    // The default message is the playerror template filled with the code; the
                    // switch replaces it with a specific text for each listed extra.
                    String strDescription = String.format(String.valueOf(getResources().getText(R.string.playerror)), mRet);

                    LogsOut.v(TAG, "播放出错----------------");
                    // Assumes a HomeS1Activity host; a failed cast or null host lands in the catch
                    // below and is only printed.
                    HomeS1Activity activi = (HomeS1Activity) getActivity();
                    switch (extra){
                        case 464:
                            strDescription = getText(R.string.player_error_464) + ",code:" + extra;
                            break;
                        case 470:
                            strDescription = getText(R.string.player_error_470) + ",code:" + extra;
                            break;
                        case 400:
                            strDescription = getText(R.string.player_error_400) + ",code:" + extra;
                            break;
                        case 404:
                            strDescription = getText(R.string.player_error_470) + ",code:" + extra;
                            break;
                        case 468:
                            strDescription = getText(R.string.player_error_468) + ",code:" + extra;
                            break;
                        case 469:
                            strDescription = getText(R.string.player_error_469) + ",code:" + extra;
                            break;
                        case 434:
                            strDescription = getText(R.string.player_error_434) + ",code:" + extra;
                            break;
                        case 460:
                            strDescription = getText(R.string.player_error_460) + ",code:" + extra;
                            break;
                        case 466:
                            strDescription = getText(R.string.player_error_466) + ",code:" + extra;
                            break;
                        case 461:
                            strDescription = getText(R.string.player_error_461) + ",code:" + extra;
                            break;
                        case 433:
                            strDescription = getString(R.string.player_error_433);
                            if(!Contant.isEtvLaunch()){
                                DialogMsg dialogMsg = new DialogMsg();
                                dialogMsg.setIcon(R.drawable.error);
                                dialogMsg.setTitle(getString(R.string.toggle_player));
                                dialogMsg.setMessage(strDescription);
                                dialogMsg.setMessageCode("0x433");
                                activi.showMySelfDialog(0, dialogMsg);
                                return false;
                            }
                            break;
                        case 471:
                            strDescription = getText(R.string.player_error_471) + ",code:" + extra;
                            break;
                        case 462:
                            strDescription = getText(R.string.player_error_462) + ",code:" + extra;
                            break;
                        case 501:
                            strDescription = getText(R.string.player_error_501) + ",code:" + extra;
                            break;
                        default:
                            break;
                    }

                    // The channel number is shown 1-based: a native index of 4 is shown as "5".
                    activi.showErrorTipsDialog(activi, String.valueOf(mLive.getIndexNative() + 1), mLive.getTitle(), strDescription);
                }
            }
        } catch (Exception mE) {
            mE.printStackTrace();
        }
        // For extras 460, 461, 462, 464, 466 and 469, and only when SeparateS1Product's current
        // live has a live type, the host logs in again with its stored account info. This runs
        // even after the dialog, and is skipped when the host is gone, destroyed or not
        // HomeS1Activity; the method still returns false.
        if (mRet == 460 || mRet == 461 || mRet == 462 || mRet == 464 || mRet == 466 || mRet == 469) {
            if (SeparateS1Product.getCurrLive() != null) {
                //判断是否为直播节目
                if (SeparateS1Product.isLiveType(SeparateS1Product.getCurrLive().getType())) {
                    Activity activity = getActivity();
                    if (activity != null && !activity.isDestroyed() && activity instanceof HomeS1Activity) {
                        ((HomeS1Activity) activity).startLogin(0, ((HomeS1Activity) activity).getAccountInfo());
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Closes the tips dialog; if the panel is hidden when the stream becomes ready,
        // stopHttpPostAndPlay(true) stops it so a hidden page does not play.
        LogsOut.v(TAG, "onPrepared() isVisibleToUser------->" + isVisibleToUser);
        MyTipsDialog.dismiss();
        if (!isVisibleToUser) {
            //当前界面隐藏，不播放并停止播放
            stopHttpPostAndPlay(true);
        }
    }

    /**
     * Cancels any earlier pending restart and posts a new one 1000 ms later on the calling
     * thread's looper, so several calls within a second give one restart. The restart runs only if
     * the player is not playing; it clears the stop flag and reruns initView and initListener.
     */
    public void startPlayByHandler() {
        LogsOut.v(TAG, "startPlayByHandler()");
        try {
            if (playerHandler != null) {
                playerHandler.removeCallbacksAndMessages(null);
                playerHandler = null;
            }
            playerHandler = new Handler();
            playerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && binding.homeLivIjkPlayer != null && !binding.homeLivIjkPlayer.isPlaying()) {
                        binding.homeLivIjkPlayer.setToStopPlay(false);
                        FragmentChannel.this.initView();
                        FragmentChannel.this.initListener();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * if isStop == true ; then stop play
     * */
    public void stopHttpPostAndPlay(boolean isStop) {
        // Always closes both dialogs and drops any pending delayed restart, even with false.
        LogsOut.i(TAG, "###stopHttpPostAndPlay###," + isStop);
        MyTipsDialog.dismiss();
        if (getContext() != null) {
            SpeedProgressDialog.dismiss(getContext());
        }
        //清空延时播放操作
        if (playerHandler != null) {
            playerHandler.removeCallbacksAndMessages(null);
            playerHandler = null;
        }
        // With true the player is marked as stopped. If background play is off it is stopped,
        // released and its background play stopped; if on, enterBackground is called instead.
        if (isStop) {
            if (binding != null && binding.homeLivIjkPlayer != null) {
                binding.homeLivIjkPlayer.setToStopPlay(true);

                if (!binding.homeLivIjkPlayer.isBackgroundPlayEnabled()) {
                    LogsOut.v(TAG, "停止播放");
                    binding.homeLivIjkPlayer.stopPlayback();
                    binding.homeLivIjkPlayer.release(true);
                    binding.homeLivIjkPlayer.stopBackgroundPlay();
                } else {
                    binding.homeLivIjkPlayer.enterBackground();
                }
            }
        }
    }

    /**
     * Restarts only when the player is not playing, login info exists and is not expired. It
     * clears the stop flag and reruns initView but not initListener, so the listeners from an
     * earlier initListener call must already be set. Exceptions are printed.
     */
    public void startPlay() {
        LogsOut.v(TAG, "startPlay()");
        try {
            if (binding != null && binding.homeLivIjkPlayer != null) {
                if (!binding.homeLivIjkPlayer.isPlaying()) {
                    if (SeparateS1Product.getLoginSuccessInfo() != null) {
                        if (!SeparateS1Product.getLoginSuccessInfo().isExpired()) {
                            binding.homeLivIjkPlayer.setToStopPlay(false);
                            initView();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart：" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible:" + isVisible());
    }

    @Override
    
    public void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop()");
    }

    @Override
    
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated; after this, neither subscriber method
        // receives events.
        EventBus.getDefault().unregister(this);
        LogsOut.v(TAG, "onDestroy()");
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
        // Stores the flag read by oneParamFun and onPrepared; nothing else here reacts to it.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogsOut.v(TAG, "onDestroyView");
    }

    
    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        LogsOut.v(TAG, "onActivityResult()" + ",requestCode=" + arg0 + ";resultCode=" + arg1);
    }

    
    public void onBackPressed(int flag) {
        LogsOut.v(TAG, "onBackPressed");
        // Closes the tips dialog first. Flag 1 finishes the host; any other value asks a
        // HomeS1Activity host for dialog 4. Exceptions, for example when detached, are printed.
        MyTipsDialog.dismiss();
        try {
            if (flag == 1) {
                requireActivity().finish();
            } else {
                ((HomeS1Activity) getActivity()).showMySelfDialog(4, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(
            Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogsOut.v(TAG, "onActivityCreated");
        if (!EventBus.getDefault().isRegistered(FragmentChannel.this)) { // the view is made again when its page comes back; onDestroy alone unregisters
            EventBus.getDefault().register(FragmentChannel.this);
        }
    }

    protected IntentFilter makeFilter() {
        // Builds a filter that matches the two listed broadcast actions, for a receiver registered
        // with it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_GET_EPG_SUCCESS");
        filter.addAction("com.zaltatro.Appointment");
        return filter;
    }

    //分组列表的点击和按键监听
    public static void setCatelistListener(final HListView cateListView, int curCateSelectIndex) {
        // Being static, this can serve a category list held outside this fragment. Each event
        // looks the fragment up through the HomeS1Activity context at that moment, so a recreated
        // fragment is still found. The level rule matches the one in initListener: above 17 opens
        // unlock style 1.
        cateListView.setOnItemClickListener((parent, view, position, id) -> {
            Category categ = (Category) parent.getItemAtPosition(position);
            if (categ != null && view != null) {
                Context context = view.getContext();
                if (context != null && context instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) context;
                    FragmentChannel fragmentChannel = activity.getFragmentChannel();
                    if (fragmentChannel != null && fragmentChannel.binding != null) {
                        if (categ.getLevel() > 17) {
                            activity.showUnlockDialog(
                                    1,
                                    fragmentChannel,
                                    categ);

                        } else {
                            fragmentChannel.binding.setCurrHomeCategory(categ);
                            fragmentChannel.binding.setHomeProgramList(SeparateS1Product.getLiveListByCategory(categ.getId()));
                        }
                    }
                }
            }
        });
        //分组上下左右键
        cateListView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Same arrow handling as the strip in initListener, with the size read from the
                // fragment's binding. If the context is not HomeS1Activity or the list data is
                // missing, it returns false and the key passes on.
                if (event.getAction() == KeyEvent.ACTION_DOWN && v != null) {
                    Context context = v.getContext();
                    if (context != null && context instanceof HomeS1Activity) {
                        HomeS1Activity activity = (HomeS1Activity) context;
                        FragmentChannel fragmentChannel = activity.getFragmentChannel();
                        if (fragmentChannel != null && fragmentChannel.binding != null && fragmentChannel.binding.getHomeCateList() != null) {
                            int size = fragmentChannel.binding.getHomeCateList().size();
                            int selectedItemPosition = cateListView.getSelectedItemPosition();
                            LogsOut.v(TAG, "onKey mCurCateSelectIndex：" + selectedItemPosition);
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_DPAD_LEFT:
                                    if (selectedItemPosition > 0) {
                                        cateListView.setSelection(selectedItemPosition - 1);
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_RIGHT:
                                    if (selectedItemPosition < size - 1) {
                                        cateListView.setSelection(selectedItemPosition + 1);
                                    }
                                    return true;
                                case KeyEvent.KEYCODE_DPAD_UP:
                                    if (activity.binding != null) {
                                        View homTopCustomList = activity.binding.homTopCustomList;
                                        if (homTopCustomList != null) {
                                            homTopCustomList.requestFocus();
                                        }
                                    }
                                    return true;
                                default:
                                    break;
                            }
                        }

                    }
                }
                return false;
            }
        });
    }

    //直播分组列表的点击和按键监听
    public static void setHomeLiveCatelistListener(final HomeLivingLeftListView cateListView, int curCateSelectIndex) {
        // Same click rule as setCatelistListener; a level above 17 goes to unlock style 1,
        // otherwise the category and its channels are applied.
        cateListView.setOnItemClickListener((parent, view, position, id) -> {
            Category categ = (Category) parent.getItemAtPosition(position);
            if (categ != null && view != null) {
                Context context = view.getContext();
                if (context != null && context instanceof HomeS1Activity) {
                    HomeS1Activity activity = (HomeS1Activity) context;
                    FragmentChannel fragmentChannel = activity.getFragmentChannel();
                    if (fragmentChannel != null && fragmentChannel.binding != null) {
                        if (categ.getLevel() > 17) {
                            activity.showUnlockDialog(1, fragmentChannel, categ);
                        } else {
                            fragmentChannel.binding.setCurrHomeCategory(categ);
                            fragmentChannel.binding.setHomeProgramList(SeparateS1Product.getLiveListByCategory(categ.getId()));
                        }
                    }
                }
            }
        });
        //第一项按上键时焦点移到顶部列表
        cateListView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // getChildCount counts laid-out rows, so while the list is empty or not yet laid
                // out, every key passes through with false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (cateListView != null && cateListView.getChildCount() > 0) {
                        int selectedItemPosition = cateListView.getSelectedItemPosition();
                        LogsOut.v(TAG, "onKey mCurCateSelectIndex：" + selectedItemPosition);
                        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && selectedItemPosition == 0) {
                            if (v.getContext() != null && v.getContext() instanceof HomeS1Activity) {
                                ((HomeS1Activity) v.getContext()).binding.homTopCustomList.requestFocus();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void iUnlockSuccess(int style, final Object obj) {
        LogsOut.v(TAG, "解锁成功：" + style);
        if (style == 3) {
            Live mlive = (Live) obj;
            setCurrHomeProgram(mlive);
        } else if (style == 11) {
            if (SeparateS1Product.getIsShowAdult()) {
                SeparateS1Product.setIsShowAdult(false);
            } else {
                SeparateS1Product.setIsShowAdult(true);
            }
            List<Category> cateList = SeparateS1Product.getAllLiveCategoryList(false);
            binding.setHomeCateList(
                    cateList
            );
        } else if (style == 1) {
            Category categ = (Category) obj;
            binding.setCurrHomeCategory(categ);
            binding.setHomeProgramList(
                    SeparateS1Product.getLiveListByCategory(categ.getId())
            );
        }

    }

    //更新当前分组的节目列表
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateLive(List<Live> list) {
        // Null or empty lists are ignored. Only the first element's category id is compared with
        // the current category, so a list is applied only when it is for the shown category.
        LogsOut.v(TAG, "保活之更新节目列表");
        if (list != null && list.size() > 0) {
            Category currHomeCategory = binding.getCurrHomeCategory();
            if (currHomeCategory != null && StringUtils.equals(currHomeCategory.getId(), list.get(0).getCateid())) {
                binding.setHomeProgramList(list);
            }
        }
    }

    @Override
    public void networkError() {
        // Shows a network alert on the host, then clears httpPostRecGet so startRec can send a new
        // request.
        LogsOut.v(TAG, "网络异常");
        if (getActivity() != null) {
            ((HomeS1Activity) getActivity()).showAlertDialog(getString(R.string.dialog_tips),
                    getString(R.string.toast_network_connect_error), FragmentChannel.this);
        }
        httpPostRecGet = null;
    }

    @Override
    public void iRecGetFail(int type, int zvalue) {
        // Clearing the in-flight request lets the retry start. A failure reported with any type
        // but 1 retries once with cmd 1, and a failure reported with type 1 ends the chain.
        LogsOut.v(TAG, "直播推荐下载失败:" + type + ";" + zvalue);
        httpPostRecGet = null;
        if (type != 1) {
            startRec(1);
        }
    }

    @Override
    public void iRecGetSuccess() {
        LogsOut.v(TAG, "直播推荐下载成功");
        // Clears the in-flight request; the data itself is kept in SeparateS1Product, which
        // startRec checks first.
        httpPostRecGet = null;
    }

    @Override
    public void iRecGetShowProgress(int percent, String language) {
        LogsOut.v(TAG, "直播推荐下载:" + percent);
    }

    private void startRec(int cmd) {
        // Requests recommendations only when none are loaded yet, no request is in flight and the
        // token is non-blank. httpPostRecGet marks the request in flight until networkError,
        // iRecGetFail or iRecGetSuccess clears it.
        if (SeparateS1Product.getmJsonLiveRecData() == null) {
            if (httpPostRecGet == null) {
                if (!StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {
                    LogsOut.v(TAG, "开始获取推荐" + cmd + ";");
                    httpPostRecGet = new HttpPostRecGet(getContext(), new RecGetHandler(this), 4);
                    httpPostRecGet.toVodGetForPost(cmd);
                }
            }
        }
    }

    /**
     * Replaces any running watchdog and ticks every 1000 ms from now on the Timer's own thread.
     * The speed text is posted to the UI thread while the speed dialog shows. After 41 straight
     * non-playing ticks, err_count reaches 41, which is above 40, so the same program is assigned
     * to the binding again as a replay and the count resets.
     */
    private void startPlayErrorTime() {
        stopPlayErrorTime();
        playErrorTimer = new Timer();
        playErrorTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    if (SpeedProgressDialog.isShow() && binding != null && binding.homeLivIjkPlayer != null && getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                SpeedProgressDialog.setMessage(InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000L));
                            }
                        });
                    }
                    if (binding != null && binding.homeLivIjkPlayer != null) {
                        if (binding.homeLivIjkPlayer.isPlaying()) {
                            LogsOut.v(TAG, "防卡机制->播放状态->网速" + binding.homeLivIjkPlayer.getSpeed() + ";" + binding.homeLivIjkPlayer.isPlaying());
                            err_count = 0;
                        } else {
                            LogsOut.v(TAG, "防卡机制->非播放状态:" + err_count);
                            err_count++;
                            if (err_count > 40) {
                                LogsOut.v(TAG, "防卡机制->非播放状态->重新播放");
                                binding.setCurrHomeProgram(binding.getCurrHomeProgram());
                                err_count = 0;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        playErrorTimer.schedule(playErrorTask, 0, 1000);
    }

    /**
     * Cancels and nulls the watchdog timer and its task; with no watchdog running it only nulls
     * the fields.
     */
    private void stopPlayErrorTime() {
        if (playErrorTimer != null) {
            playErrorTimer.cancel();
        }
        if (playErrorTask != null) {
            playErrorTask.cancel();
        }
        playErrorTimer = null;
        playErrorTask = null;
    }

    /**
     * Stops and releases the preview first, so only the full-screen player streams. The program
     * goes through SeparateS1Product.setCurrLive, which initView reads to restore the selection on
     * return; the extra isflushlive is true.
     */
    public void startFullPlay() {
        LogsOut.v(TAG, "开始全屏播放");
        stopHttpPostAndPlay(true);
        SeparateS1Product.setCurrLive(binding.getCurrHomeProgram());
        Intent mIntent = new Intent();
        mIntent.setClass(getContext(), IJKPlayerS1Activity.class);
        mIntent.putExtra("isflushlive", true);
        startActivity(mIntent);
    }

    private void onIJKResume() {
        // Clears the stop flag set by stopHttpPostAndPlay before starting again; without it the
        // player would stay marked as stopped.
        LogsOut.v(TAG, "恢复播放");
        if (binding != null) {
            if (binding.homeLivIjkPlayer != null) {
                binding.homeLivIjkPlayer.setToStopPlay(false);
                binding.homeLivIjkPlayer.start();
            }
        }
    }
}
