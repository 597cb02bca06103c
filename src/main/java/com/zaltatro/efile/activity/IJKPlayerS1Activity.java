/*
 * Runs the full-screen live TV player around an ijkplayer view held in a data-binding layout. On
 * creation it chooses a channel from the intent, the shared SeparateS1Product state, play history
 * or the first channel; without channel data it logs in, downloads the channel list and repeats
 * the choice. Gestures, remote keys, a voice broadcast and callbacks from the list, info-bar and
 * EPG fragments all end in setCurrHomeProgram or refushOkList, which keep the binding and
 * SeparateS1Product in step. A one-second timer restarts a stalled stream, and player errors
 * become dialogs, a retry or a fresh login.
 */
package com.zaltatro.efile.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentEpgList;
import com.zaltatro.efile.activity.fragments.FragmentLiveInforbar;
import com.zaltatro.efile.activity.fragments.FragmentOkList;
import com.zaltatro.efile.controls.DB.news.DB_DAO;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.handler.LiveGetHandler;
import com.zaltatro.efile.controls.handler.LoginHandler;
import com.zaltatro.efile.controls.httppost.HttpPostLiveGet;
import com.zaltatro.efile.controls.httppost.HttpPostLogin;
import com.zaltatro.efile.controls.ijk.InfoHudViewHolder;
import com.zaltatro.efile.controls.interfaces.ILiveEpgList;
import com.zaltatro.efile.controls.interfaces.ILiveGet;
import com.zaltatro.efile.controls.interfaces.ILiveInforbar;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.controls.interfaces.ILogin;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Categorys;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.data.live.JsonLiveAll;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityLiveMainBinding;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.DtvMsgWhat;
import com.zaltatro.efile.utils.ListUtil;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;
import com.zaltatro.efile.utils.MySharedPreferences;
import com.zaltatro.efile.utils.TimeUtils;
import com.zaltatro.efile.view.MyLoadingDialog;
import com.zaltatro.efile.view.MyTipsDialog;
import com.zaltatro.efile.view.SpeedProgressDialog;
import com.zaltatro.efile.view.TimerTitleDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Host for every fragment and dialog it opens. Through the ILive* interfaces those fragments read
 * the binding's category list, visible channel list and current program and call back into this
 * activity. Through ILogin and ILiveGet the HTTP handlers report results back here.
 */
public class IJKPlayerS1Activity extends BaseActivity implements DtvMsgWhat,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnSeekCompleteListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener
        , ILiveOkList, ILiveInforbar, ILiveEpgList, ILogin, ILiveGet
{

    /**
     * Built in onCreate with this activity as both the gesture listener and the double-tap
     * listener; onTouchEvent feeds every touch through it.
     */
    GestureDetector gestureDetector = null;
    float startX = 0;
    float startY = 0;
    private ActivityLiveMainBinding binding;

    /**
     * Non-null while a login request is in flight. startLogin refuses to start another until
     * loginSuccess, loginFail, loginNetworkError or networkError sets it back to null.
     */
    HttpPostLogin mHttpPostLogin = null;
    /**
     * The same in-flight guard for the channel-list download, cleared by liveGetSuccess,
     * liveGetFail and networkError.
     */
    HttpPostLiveGet mHttpPostLiveGet = null;

    /**
     * Playback watchdog timer, created in startPlayErrorTime (from onResume) and cancelled in
     * stopPlayErrorTime (from onStop).
     */
    private Timer playErrorTimer = null;
    private TimerTask playErrorTask = null;
    /**
     * Number of consecutive one-second watchdog ticks during which the player was not playing. It
     * is reset to 0 whenever playback is seen, when a restart is issued, and on every watchdog
     * start.
     */
    private int err_count = 0;

    /**
     * Dimension resource ids, resolved with getDimensionPixelOffset at each use. They give the x
     * offset shared by both overlay dialogs and the separate y offsets of the title dialog and the
     * speed dialog.
     */
    private static final int X_Title = R.dimen.y10;
    private static final int Y_Title = R.dimen.x50;
    private static final int Y_Speed = R.dimen.x100;

    /**
     * Intent extra keys read both from the launching intent in initLiveData and from the voice
     * broadcast in voiceReceiver. The first carries a channel name; the second carries a 1-based
     * channel number as a string.
     */
    private static final String KEY_LIVE_VOICE = "channelName";
    private static final String KEY_LIVE_VOICE_NUM = "number";
    /**
     * The channel that last received the one automatic retry in onError. A second -10000 error on
     * this same channel is not retried again; it goes on to the error dialog instead.
     */
    private Live lastErrorLive;

    private static final String TAG = "IJKPlayerS1Activity:wqm";
    /**
     * Set in iClickOkListLive to whether the clicked channel lies in a different category from the
     * one playing, or true when nothing was playing.
     */
    private boolean isRefushData;

    /**
     * Broadcast action handled by voiceReceiver. It is registered in initListener and unregistered
     * in onDestroy.
     */
    private static final String ACTION_VOICE_ETV_LIVE = "com.zaltatro.efile.VOICE_LIVE";
    /**
     * Request code sent with the overlay-permission settings screen in requestOverlayPermission.
     */
    private static final int REQUEST_OVERLAY_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_main);
        gestureDetector = new GestureDetector(this, this);

        // The native player libraries must be loaded before the player view is used; if loading
        // throws, the activity is asked to finish.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            this.finish();
        }

        // isToLogin comes from BaseActivity. When it returns true, the method ends here, before
        // EventBus registration and receiver registration, so voiceReceiver was never registered
        // for this instance.
        if (isToLogin("/ivplayer/livingmain")) {
            this.finish();
            return;
        }

        /*注册EventBus*/
        EventBus.getDefault().register(this);


        // When no channel data exists, initLiveData starts an asynchronous login instead of
        // playing. In that case liveGetSuccess later calls initLiveData and initListener again.
        initLiveData();
        initListener();
    }

    /**
     * Wires this activity as the listener for every player event and registers voiceReceiver for
     * the voice action. All of this is skipped if the binding is null.
     */
    private void initListener() {
        if (binding != null) {
            binding.homeLivIjkPlayer.setOnPreparedListener(this);
            binding.homeLivIjkPlayer.setOnInfoListener(this);
            binding.homeLivIjkPlayer.setOnSeekCompleteListener(this);
            binding.homeLivIjkPlayer.setOnBufferingUpdateListener(this);
            binding.homeLivIjkPlayer.setOnErrorListener(this);
            binding.homeLivIjkPlayer.setOnCompletionListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_VOICE_ETV_LIVE);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(voiceReceiver, intentFilter, Context.RECEIVER_EXPORTED); //可以接收任何应用发出的广播
            } else {
                registerReceiver(voiceReceiver, intentFilter);
            }
            LogsOut.v(TAG, "广播之注册广播:" + ACTION_VOICE_ETV_LIVE);
        }

    }

    /**
     * Chooses the channel to play and fills the binding. It starts from SeparateS1Product's
     * current channel, refreshed by id, or by title when it has no id. A channel name in the
     * intent extra then overrides it. Each match found by title is accepted only if it is neither
     * adult nor locked. Unless the result has type premiumLive, it is replaced by the last history
     * channel, and if that is null, by the first channel. With no channel data at all, it starts a
     * login instead.
     */
    private void initLiveData() {

        LogsOut.v(TAG, "显示数据");
        JsonLiveAll jsonLiveAll = SeparateS1Product.getmJsonData();
        if (jsonLiveAll != null) {

            Live tmp_live = SeparateS1Product.getCurrLive();
            LogsOut.v(TAG, "播放跳进来的节目:" + tmp_live);
            if (tmp_live != null) {
                // Re-looks the channel up by id so the instance played comes from the loaded
                // channel data; if the id is not found, the original object is kept.
                if (!StringUtils.isTrimEmpty(tmp_live.getId())) {
                    Live tmp_live3 = SeparateS1Product.getLiveByLiveId(tmp_live.getId());
                    if (tmp_live3 != null) {
                        LogsOut.v(TAG, "根据跳进来带的节目id获取节目3:" + tmp_live3);
                        tmp_live = tmp_live3;
                    }
                } else if (StringUtils.isTrimEmpty(tmp_live.getId())) {
                    if (!StringUtils.isTrimEmpty(tmp_live.getTitle())) {
                        Live tmp_live3 = SeparateS1Product.getLiveByName(tmp_live.getTitle());
                        if (tmp_live3 != null) {
                            if (!tmp_live3.getIsAdult() && !needUnlock(tmp_live3)) {
                                LogsOut.v(TAG, "根据跳进来带的节目名获取节目4:" + tmp_live3);
                                tmp_live = tmp_live3;
                            }
                        }
                    }
                }
            }

            Intent intent = getIntent();
            if (intent != null) {
                String strVoiceName = intent.getStringExtra(KEY_LIVE_VOICE);
                LogsOut.v(TAG, "跳进来带的节目名:" + strVoiceName);
                // A channel name in the launch intent replaces the earlier choice only when it
                // resolves to an unlocked, non-adult channel; otherwise the earlier choice stands.
                if (!StringUtils.isTrimEmpty(strVoiceName)) {
                    Live tmp_live3 = SeparateS1Product.getLiveByName(strVoiceName);
                    if (tmp_live3 != null) {
                        if (!tmp_live3.getIsAdult() && !needUnlock(tmp_live3)) {
                            LogsOut.v(TAG, "根据跳进来带的节目名获取节目:" + tmp_live3);
                            tmp_live = tmp_live3;
                        }
                    }
                } else {
                    StringUtils.isTrimEmpty(intent.getStringExtra(KEY_LIVE_VOICE_NUM));
                }

            }

            // The type comparison ignores case. Any candidate that is not of type premiumLive,
            // including one chosen just above, is replaced here by the last history entry, which
            // may itself be null.
            if (null == tmp_live || !StringUtils.equalsIgnoreCase("premiumLive", tmp_live.getType())) {
                LogsOut.v(TAG, "播放历史记录最后一个节目");
                tmp_live = SeparateS1Product.getLastHisLive();
            }

            if (null == tmp_live) {
                LogsOut.v(TAG, "播放第一个分组的第一个节目");
                tmp_live = SeparateS1Product.getFirstLive();
            }

            // setCurrHomeProgram starts playback and records history before the category lists are
            // filled. If a recording is running, it refuses and shows the recording dialog, but
            // the lists below are still filled.
            if (tmp_live != null) {
                LogsOut.v(TAG, "指定节目跳进来");
                setCurrHomeProgram(tmp_live);

                // The same category-list call is repeated in oneParamFun when a premiumLive event
                // arrives.
                binding.setHomeCateList(SeparateS1Product.getAllLiveCategoryList(true));

                List<Categorys> categorysList = jsonLiveAll.getList();
                if (!ListUtil.isEmpty(categorysList)) {

                    // There is no break, so if several categories carry the channel's category id,
                    // the last one wins. The category object shown comes from getLiveCategoryByID,
                    // while the channel list comes from the raw Categorys entry.
                    for (Categorys category : categorysList) {
                        if (StringUtils.equals(tmp_live.getCateid(), category.getId())) {
                            Category category2 = SeparateS1Product.getLiveCategoryByID(category.getId());
                            binding.setCurrHomeCategory(category2);
                            SeparateS1Product.setCurrCategory(category2);
                            binding.setHomeProgramList(category.getList());
                        }
                    }
                }
            } else {
                LogsOut.v(TAG, "找不到节目");
            }

        } else {
            // No channel data is loaded: log in with the stored credentials. loginSuccess then
            // starts the channel download, and liveGetSuccess returns here.
            LogsOut.v(TAG, "没有直播数据:" + SeparateS1Product.getToken());
            AccountSuccessInfo accountsuccessinfo2 = getAccountInfo();
            startLogin(0, accountsuccessinfo2);
        }
    }

    /**
     * indexUrl selects which entry of the login info's url_live array to use; liveGetFail calls
     * back with the next index until the array is exhausted.
     */
    private void startLiveGet(int indexUrl) {
        if (mHttpPostLiveGet == null) {
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_download_live));
            MyLoadingDialog.show(this);

            mHttpPostLiveGet = new HttpPostLiveGet(this, new LiveGetHandler(this));
            mHttpPostLiveGet.setLiveGetByNative(true);
            mHttpPostLiveGet.toLiveGetForPostV4(indexUrl);
        }
    }

    /**
     * indexUrl selects an entry of url_account, and loginFail advances it. A call made while a
     * request is pending is ignored, so onResume, initLiveData and onError can all ask for a login
     * without creating duplicates.
     */
    private void startLogin(int indexUrl, AccountSuccessInfo info) {
        if (mHttpPostLogin == null) {
            MyLoadingDialog.setMessage(0, getString(R.string.dialog_pls_wait_login));
            MyLoadingDialog.show(this);

            mHttpPostLogin = new HttpPostLogin(this, new LoginHandler(this), info);
            mHttpPostLogin.toLoginForPost(indexUrl);
        }
    }

    /**
     * Builds login credentials from secure preferences. A QR-login setup sends only the stored
     * token. Otherwise it sends the stored SN, plus email and password only when both are
     * non-blank.
     */
    private AccountSuccessInfo getAccountInfo() {
        AccountSuccessInfo accountsuccessinfo2 = new AccountSuccessInfo();
        if (Contant.isLoginByQR(this)) {
            accountsuccessinfo2.setToken(MySharedPreferences.getStringSec(this, "qr_token", ""));
        } else {
            String email = MySharedPreferences.getStringSec(this, "email_name1", "");
            String password = MySharedPreferences.getStringSec(this, "email_pwd1", "");
            if (!StringUtils.isTrimEmpty(email) && !StringUtils.isTrimEmpty(password)) {
                accountsuccessinfo2.setEmail(email);
                accountsuccessinfo2.setPassword(password);
            }
            accountsuccessinfo2.setSn(Contant.getSnId(this, ""));
        }
        return accountsuccessinfo2;
    }

    /**
     * @param tmp_live 要刷新的节目
     * @param toHead   是否在分组中查找该节目并切换到其分组
     */
    private void refushOkList(Live tmp_live, boolean toHead) {
        // A null channel is ignored. With toHead false, only the current program changes, and the
        // visible list and category stay as they are.
        if (tmp_live != null) {
            // Searches the channel's own category first, then every category. On a match by
            // Live.equals, the matched list item is played, and its list and category become the
            // visible ones. If no category holds the channel, nothing changes at all.
            if (toHead) {
                JsonLiveAll mJsonData = SeparateS1Product.getmJsonData();
                if (mJsonData != null) {
                    List<Categorys> categorysList = mJsonData.getList();
                    if (!ListUtil.isEmpty(categorysList)) {
                        for (Categorys category : categorysList) {
                            if (StringUtils.equals(category.getId(), tmp_live.getCateid())) {
                                List<Live> data = category.getList();
                                if (!ListUtil.isEmpty(data)) {
                                    for (Live item : data) {
                                        if (item != null) {
                                            if (item.equals(tmp_live)) {
                                                LogsOut.v(TAG, "找到了同一节目:" + tmp_live.getTitle());

                                                binding.setHomeProgramList(data);
                                                setCurrHomeProgram(item);
                                                binding.setCurrHomeCategory(SeparateS1Product.getLiveCategoryByID(category.getId()));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        LogsOut.e(TAG, "同一分组没找到该节目，重新遍历所有分组");
                        for (Categorys category : categorysList) {
                            List<Live> data = category.getList();
                            if (!ListUtil.isEmpty(data)) {
                                for (Live item : data) {
                                    if (item != null) {
                                        if (item.equals(tmp_live)) {
                                            LogsOut.v(TAG, "找到了同一节目:" + tmp_live.getTitle());
                                            binding.setHomeProgramList(data);
                                            setCurrHomeProgram(item);
                                            binding.setCurrHomeCategory(SeparateS1Product.getLiveCategoryByID(category.getId()));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                setCurrHomeProgram(tmp_live);
            }
        }
    }


    /**
     * Dismisses any existing info bar first, so at most one instance is shown. showNow commits
     * synchronously, so it is skipped while finishing or destroyed, and any exception it throws is
     * only logged.
     */
    private void showInforbar() {
        LogsOut.v(TAG, "显示inforbar");
        hiddenInforbar();
        if (!isFinishing() && !isDestroyed()) {
            try {
                new FragmentLiveInforbar(this).showNow(getSupportFragmentManager(), "FragmentLiveInforbar");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void hiddenInforbar() {
        Fragment fragmentInforbar = getSupportFragmentManager().findFragmentByTag("FragmentLiveInforbar");
        if (fragmentInforbar != null) {
            ((FragmentLiveInforbar) fragmentInforbar).dismiss();
        }
    }

    private void showOkList() {
        LogsOut.v(TAG, "显示节目列表");
        hiddenOkList();
        if (!isFinishing() && !isDestroyed()) {
            new FragmentOkList(this).showNow(getSupportFragmentManager(), "FragmentOkList");
        }
    }

    /**
     * Used by the back key and the left-half tap. It matches showOkList, except that the fragment
     * is given the current time through setShowTime before it is shown.
     */
    private void showOkListHis() {
        LogsOut.v(TAG, "显示节目列表-历史");
        hiddenOkList();
        FragmentOkList fragmentOkList = new FragmentOkList(this);
        fragmentOkList.setShowTime(System.currentTimeMillis());
        fragmentOkList.showNow(getSupportFragmentManager(), "FragmentOkList");
    }

    private void hiddenOkList() {
        Fragment fragmentOkList = getSupportFragmentManager().findFragmentByTag("FragmentOkList");
        if (fragmentOkList != null) {
            ((FragmentOkList) fragmentOkList).dismiss();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogsOut.v(TAG, "onStart");
    }

    /**
     * Restarts playback that onStop paused and logs in again if the shared token is blank. It then
     * restarts the watchdog, which also resets err_count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume");
        onIJKResume();

        if (StringUtils.isTrimEmpty(SeparateS1Product.getToken())) {
            AccountSuccessInfo accountsuccessinfo2 = getAccountInfo();
            startLogin(0, accountsuccessinfo2);
        }

        startPlayErrorTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogsOut.v(TAG, "onPause");

    }

    /**
     * Pausing also ends any running recording through onIJKPause. The watchdog is stopped so it
     * cannot re-issue a stream while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop");
        onIJKPause();
        stopPlayErrorTime();

    }


    /**
     * Dismisses the title and speed dialogs and unregisters from EventBus so no further events
     * reach this instance. It then stops or backgrounds the player before ending profiling and
     * unregistering the receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");

        TimerTitleDialog.dismiss(this);
        SpeedProgressDialog.dismiss(this);

        /*反注册EventBus*/
        EventBus.getDefault().unregister(this);
        onIJKStop();

        try {
            IjkMediaPlayer.native_profileEnd();
        } catch (Exception e) {

        }

        // unregisterReceiver throws if the receiver was never registered, as happens when onCreate
        // returned early; the empty catch absorbs that.
        try {
            LogsOut.v(TAG, "广播之注销:" + ACTION_VOICE_ETV_LIVE);
            if (voiceReceiver != null) {
                unregisterReceiver(voiceReceiver);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Cancelling the Timer stops future ticks. playErrorTask is left as it is and is replaced on
     * the next start.
     */
    private void stopPlayErrorTime() {
        if (playErrorTimer != null) {
            playErrorTimer.cancel();
        }
        playErrorTimer = null;
    }

    /**
     * The watchdog runs on the Timer's own thread, with the first tick immediate and then one
     * every 1000 ms. Each tick refreshes the speed dialog text on the UI thread if that dialog is
     * visible, then counts ticks without playback. Example: after 41 consecutive non-playing
     * ticks, about 41 seconds, err_count exceeds 40. The current program is then assigned to the
     * binding again, the same property setCurrHomeProgram sets when changing channel.
     */
    private void startPlayErrorTime() {
        stopPlayErrorTime();
        err_count = 0;
        playErrorTimer = new Timer();
        playErrorTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Uses the same speed formatting as onInfo; runOnUiThread is needed because
                    // this code runs on the Timer thread.
                    if (SpeedProgressDialog.isShow()) {
                        if (null != binding && null != binding.homeLivIjkPlayer) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    SpeedProgressDialog.setMessage(InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000));
                                }
                            });
                        }
                    }
                    if (null != binding && null != binding.homeLivIjkPlayer) {
                        if (binding.homeLivIjkPlayer.isPlaying()) {
                            LogsOut.v(TAG, "防呆机制->播放状态->网速" + binding.homeLivIjkPlayer.getSpeed() + ";" + binding.homeLivIjkPlayer.isPlaying());
                            err_count = 0;
                        } else {
                            LogsOut.v(TAG, "防呆机制->非播放状态:" + err_count);
                            err_count++;
                            // 20 * 2 is 40 ticks. The counter is cleared after a restart, so the
                            // next restart needs another 41 ticks.
                            if (err_count > 20 * 2) {
                                LogsOut.v(TAG, "防呆机制->非播放状态->重新播放");
                                binding.setCurrHomeProgram(binding.getCurrHomeProgram());
                                err_count = 0;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        playErrorTimer.schedule(playErrorTask, 0, 1000);
    }

    /**
     * When the network returns, the pending network dialog is closed through stopOneDialog.
     */
    @Override
    public void networkResume(NetworkUtils.NetworkType previousType) {
        LogsOut.v(TAG, "networkResume");
        stopOneDialog();
    }

    /**
     * On network loss, both in-flight guards are cleared so the next startLogin or startLiveGet
     * can run; then the loading dialog closes and an alert is shown.
     */
    @Override
    public void networkError() {
        LogsOut.v(TAG, "网络异常");
        mHttpPostLogin = null;
        mHttpPostLiveGet = null;
        MyLoadingDialog.dismiss();
        showAlertDialog(getString(R.string.dialog_tips),
                getString(R.string.toast_network_connect_error), this);
    }

    /**
     * Used from onStop: pauses the player and stops any recording of the player view.
     */
    private void onIJKPause() {
        LogsOut.v(TAG, "暂停播放");
        if (binding != null && binding.homeLivIjkPlayer != null) {
            binding.homeLivIjkPlayer.pause();
            stopRecord(binding.homeLivIjkPlayer);
        }
    }

    /**
     * Called from every onResume, including the first one after creation, so start() also runs
     * right after the channel is set.
     */
    private void onIJKResume() {
        LogsOut.v(TAG, "恢复播放");
        if (binding != null && binding.homeLivIjkPlayer != null) {
            binding.homeLivIjkPlayer.start();
        }
    }

    /**
     * With background play disabled, the player is fully torn down: stop, release, and stop
     * background play. Otherwise it is only moved to the background.
     */
    private void onIJKStop() {
        LogsOut.v(TAG, "停止播放");
        if (binding != null && binding.homeLivIjkPlayer != null) {
            binding.homeLivIjkPlayer.pause();
            if (!binding.homeLivIjkPlayer.isBackgroundPlayEnabled()) {
                binding.homeLivIjkPlayer.stopPlayback();
                binding.homeLivIjkPlayer.release(true);
                binding.homeLivIjkPlayer.stopBackgroundPlay();
            } else {
                binding.homeLivIjkPlayer.enterBackground();
            }
        }
    }

    /**
     * Playback is ready, so any tips dialog still open, such as an error shown by onError, is
     * closed.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogsOut.v(TAG, "onPrepared()");
        MyTipsDialog.dismiss();
    }

    /**
     * Every info event stores the player's real URL on the shared current channel and refreshes
     * the speed dialog text. Buffering start opens the speed dialog. Rendering start falls through
     * to buffering end, so both hide it. The method always returns false.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onInfo():what=" + what + ";extra=" + extra + ";mp:" + mp.getRealUrl());
        if (SeparateS1Product.getCurrLive() != null) {
            SeparateS1Product.getCurrLive().setUrlPlay(mp.getRealUrl());
        }
        if (binding != null && binding.homeLivIjkPlayer != null) {
            SpeedProgressDialog.setMessage(InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000));
        }
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:// Player正在缓冲
                LogsOut.v(TAG, "MEDIA_INFO_BUFFERING_START:");
                if (binding != null && binding.homeLivIjkPlayer != null) {
                    SpeedProgressDialog.show(this, InfoHudViewHolder.formatedSpeed(binding.homeLivIjkPlayer.getSpeed(), 1000),
                            getResources().getDimensionPixelOffset(X_Title),
                            getResources().getDimensionPixelOffset(Y_Speed));
                }
                MyTipsDialog.dismiss();
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                LogsOut.v(TAG, "MEDIA_INFO_VIDEO_RENDERING_START:");
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:// Player缓冲完毕
                SpeedProgressDialog.dismiss(this);
                break;
        }
        return false;
    }

    /**
     * Only logs; playback completion triggers no action here.
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {
        LogsOut.v(TAG, "onCompletion()");
        LogsOut.v(TAG, "onCompletion():播放完成重试一次");
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        LogsOut.v(TAG, "onSeekComplete()");
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    /**
     * Handles errors in two stages. First, for what == -10000 whose data source contains the
     * current channel id, the channel is re-set once to retry, and it is remembered in
     * lastErrorLive. Otherwise, when the failing source equals the channel's play URL, extra is
     * mapped to a message and shown with the channel number. Afterwards, extras 460, 461, 462,
     * 464, 466 and 469 start a new login. The method always returns false.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onError():what=" + what + ";extra=" + extra);
        try {
            Live currLive = binding.getCurrHomeProgram();
            if (currLive != null && currLive.getId() != null) {
                if (lastErrorLive == null || !currLive.equals(lastErrorLive)) {
                    if (what == -10000) {
                        if (mp.getDataSource() != null) {
                            if (mp.getDataSource().contains(currLive.getId())) {
                                lastErrorLive = currLive;
                                binding.setCurrHomeProgram(currLive);
                                LogsOut.v(TAG, "onError():播放出错重试一次");
                                return false;
                            }
                        }
                    }
                }

                // The dialog appears only if the failing data source matches the channel's current
                // play URL, ignoring case, so an error from any other source produces no dialog.
                String setPalyUrl = SeparateS1Product.getPlayUrlById(currLive.getId());
                if (StringUtils.equalsIgnoreCase(setPalyUrl, mp.getDataSource())) {

                    // The default message built from the playerror format is overwritten by every
                    // case. 404 shares the 470 text, and unlisted codes reuse the 501 text.
                    String format = String.valueOf(getResources().getText(R.string.playerror));
                    String mess = String.format(format, extra);
                    LogsOut.v(TAG, "播放出错----------------");
                    switch (extra) {
                        case 400:
                            mess = getText(R.string.player_error_400) + ",code:" + extra;
                            break;
                        case 460:
                            mess = getText(R.string.player_error_460) + ",code:" + extra;
                            break;
                        case 461:
                            mess = getText(R.string.player_error_461) + ",code:" + extra;
                            break;
                        case 462:
                            mess = getText(R.string.player_error_462) + ",code:" + extra;
                            break;
                        case 464:
                            mess = getText(R.string.player_error_464) + ",code:" + extra;
                            break;
                        case 466:
                            mess = getText(R.string.player_error_466) + ",code:" + extra;
                            break;
                        case 469:
                            mess = getText(R.string.player_error_469) + ",code:" + extra;
                            break;
                        case 404:
                        case 470:
                            mess = getText(R.string.player_error_470) + ",code:" + extra;
                            break;
                        // Code 433 gets its own dialog, id 0, whose confirm button opens
                        // AccountRenewS1Activity in selfDialogYesClick. The method returns early
                        // and skips the generic error dialog.
                        case 433:
                            mess = getString(R.string.player_error_433);
                            DialogMsg dialogMsg = new DialogMsg();
                            dialogMsg.setIcon(R.drawable.error);
                            dialogMsg.setTitle(getString(R.string.toggle_player));
                            dialogMsg.setMessage(mess);
                            dialogMsg.setMessageCode("0x433");
                            showMySelfDialog(0, dialogMsg);
                            return false;
                        case 434:
                            mess = getText(R.string.player_error_434) + ",code:" + extra;
                            break;
                        case 468:
                            mess = getText(R.string.player_error_468) + ",code:" + extra;
                            break;
                        case 471:
                            mess = getText(R.string.player_error_471) + ",code:" + extra;
                            break;
                        case 501:
                            mess = getText(R.string.player_error_501) + ",code:" + extra;
                            break;
                        default:
                            mess = getText(R.string.player_error_501) + ",code:" + extra;
                            break;
                    }

                    // getIndexNative is shown plus one, so an index of 4 appears as channel 5.
                    showErrorTipsDialog(this, String.valueOf(currLive.getIndexNative() + 1), currLive.getTitle(), mess);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the block above threw an exception. startLogin does nothing while a login
        // is already pending.
        if (extra == 460 || extra == 461 || extra == 462 || extra == 464 || extra == 466 || extra == 469) {
            startLogin(0, getAccountInfo());
        }

        return false;
    }

    /**
     * Any touch dismisses the tips dialog before gesture detection runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogsOut.v(TAG, "onTouchEvent onTouch事件被触发了");
        MyTipsDialog.dismiss();
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * A new touch sequence resets the scroll accumulator that onScroll uses.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        LogsOut.v(TAG, "手势->onDown()");
        scroll_start = 0;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        LogsOut.v(TAG, "手势->onShowPress()");
    }

    /**
     * Taps are split by screen position. In the top 65 %, the right half opens the channel list
     * and the left half opens the history list; the bottom 35 % opens the info bar. Example on a
     * 1920x1080 screen: a tap at y=800 is below 702 and opens the info bar; a tap at x=1200, y=300
     * opens the channel list.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        LogsOut.v(TAG, "手势->onSingleTapUp()");
        WindowManager windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowmanager != null) {
            DisplayMetrics tmp_dm = new DisplayMetrics();
            windowmanager.getDefaultDisplay().getMetrics(tmp_dm);
            int width = tmp_dm.widthPixels;
            int height = tmp_dm.heightPixels;
            LogsOut.v(TAG, "onTouchEvent screenWidth:" + width + ";x=" + event.getX() + ";y=" + event.getY());
            if (event.getY() < height * 0.65) {
                if (event.getX() > width / 2) {
                    showOkList();
                } else {
                    showOkListHis();
                }
            } else {
                showInforbar();
            }
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1,
                           MotionEvent event2, float velocityX, float velocityY) {
        LogsOut.v(TAG, "手势->快速滑动->onFling(),velocityX->" + velocityX + ";velocityY=" + velocityY);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        LogsOut.v(TAG, "手势->onLongPress()");
    }

    /**
     * Accumulated vertical scroll in pixels since the last adjustment; it is reset in onDown and
     * after each volume or brightness change.
     */
    private int scroll_start = 0;

    /**
     * Scrolls starting in the top 20 % of the screen are ignored. Vertical distance is summed
     * until it passes ±10 px. The sum is then applied as a volume change on the right half or a
     * brightness change on the left half, and reset. distanceY is positive when the finger moves
     * up. Example: steps of 4, 4 and 3 px give sums of 4, 8 and 11. The third exceeds 10, so
     * setStreamVolume(11) is called and the sum returns to 0.
     */
    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2,
                            float distanceX, float distanceY) {

        LogsOut.v(TAG, "手势->onScroll()->distanceX=" + distanceX + ";distanceY=" + distanceY + ";x=" + event1.getX() + ";y=" + event1.getY());
        WindowManager windowmanager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowmanager != null) {
            DisplayMetrics tmp_dm = new DisplayMetrics();
            windowmanager.getDefaultDisplay().getMetrics(tmp_dm);
            int width = tmp_dm.widthPixels;
            int height = tmp_dm.heightPixels;
            if (event1.getY() > height * 0.2) {

                LogsOut.v(TAG, "手势:scroll_start=" + scroll_start);

                if (event1.getX() > width / 2) {
                    scroll_start = (int) (scroll_start + (distanceY));
                    if (scroll_start > 10) {
                        setStreamVolume(scroll_start);
                    } else if (scroll_start < -10) {
                        setStreamVolume(scroll_start);
                    } else {
                        return false;
                    }
                } else {
                    scroll_start = (int) (scroll_start + (distanceY));
                    if (scroll_start > 10) {
                        setBrightness(scroll_start);
                    } else if (scroll_start < -10) {
                        setBrightness(scroll_start);
                    } else {
                        return false;
                    }
                }
                scroll_start = 0;
            }

        }

        return false;
    }

    /**
     * A double tap stops recording, opens HomeS1Activity by class name and finishes this screen.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        LogsOut.v(TAG, "手势->onDoubleTap()");
        stopRecord(binding.homeLivIjkPlayer);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), HomeS1Activity.class.getName());
        startActivity(intent);
        finish();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        LogsOut.v(TAG, "手势->onDoubleTapEvent()");
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        LogsOut.v(TAG, "手势->onSingleTapConfirmed()");
        return false;
    }


    /**
     * The back key is consumed here. Digit keys are converted to 0–9 because KEYCODE_0 is 7, so
     * KEYCODE_5 (12) gives 5. They are still passed on to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        LogsOut.v(TAG, "按键事件->onKeyDown");
        MyTipsDialog.dismiss();
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                returnToHome();
                return true;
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
                iInforbarKeyNum(keyCode - 7);
                break;
        }

        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 返回键处理：录像中提示停止录像，否则显示历史节目列表
     */
    private void returnToHome() {
        // Nothing here finishes the activity. Dialog id 10 is answered in selfDialogYesClick,
        // which stops the recording.
        if (doisRecord(binding.homeLivIjkPlayer)) {
            showMySelfDialog(10, null);
        } else {
            showOkListHis();
            ToastUtils.showLong(R.string.x_exit);
        }
    }

    /**
     * Navigation is handled on key up: centre or enter opens the channel list, menu opens the info
     * bar, and up or down steps through the visible list.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        LogsOut.v(TAG, "按键事件->onKeyUp");
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showOkList();
                break;

            case KeyEvent.KEYCODE_MENU:
                showInforbar();
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                List<Live> live_list3 = binding.getHomeProgramList();
                if (!ListUtil.isEmpty(live_list3)) {
                    Live currLive = binding.getCurrHomeProgram();
                    if (currLive != null) {
                        // Down moves to the previous entry, using getIndexNative as the position,
                        // and wraps from the first to the last. In a 5-item list, index 0 becomes
                        // -1 and wraps to 4. The info bar opens only for an unlocked channel,
                        // because a locked one gets the unlock dialog instead.
                        int index = currLive.getIndexNative() - 1;

                        if (index < 0) {
                            index = live_list3.size() - 1;
                        }
                        Live live = live_list3.get(index);
                        if (live != null) {
                            iInforbarKeyDown(live);
                            if (!live.getIsLocked()) {
                                showInforbar();
                            }

                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                List<Live> live_list2 = binding.getHomeProgramList();
                if (!ListUtil.isEmpty(live_list2)) {
                    Live currLive = binding.getCurrHomeProgram();
                    if (currLive != null) {
                        // Up moves to the next entry and wraps past the end: in a 5-item list,
                        // index 4 becomes 5 and wraps to 0.
                        int index = currLive.getIndexNative() + 1;

                        if (index >= live_list2.size()) {
                            index = 0;
                        }

                        Live live = live_list2.get(index);
                        if (live != null) {
                            iInforbarKeyUp(live);
                            if (!live.getIsLocked()) {
                                showInforbar();
                            }
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_0:
                LogsOut.v(TAG, "");
                break;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }


    /**
     * Central channel switch. It refuses while recording (dialog 10); otherwise it stamps the play
     * time, sets the binding's current program and shows the title and speed dialogs. For
     * non-adult channels it also adds a history row and updates SeparateS1Product's current
     * channel and category. Adult channels therefore play without entering history and without
     * becoming the shared current channel.
     */
    private void setCurrHomeProgram(Live live) {
        if (live != null) {
            if (doisRecord(binding.homeLivIjkPlayer)) {
                showMySelfDialog(10, null);
                return;
            }

            live.setTimeStampLastPlay(System.currentTimeMillis());
            binding.setCurrHomeProgram(live);
            TimerTitleDialog.show(this,
                    live.getTitle(),
                    getResources().getDimensionPixelOffset(X_Title),
                    getResources().getDimensionPixelOffset(Y_Title));
            SpeedProgressDialog.showTimer(this, binding.homeLivIjkPlayer,
                    getResources().getDimensionPixelOffset(X_Title),
                    getResources().getDimensionPixelOffset(Y_Speed));

            if (!live.getIsAdult()) {
                DB_DAO.getInstance(this).addHis(live);
                SeparateS1Product.setCurrLive(live);
                SeparateS1Product.setCurrCategory(binding.getCurrHomeCategory());
            }
        }
    }

    public void closePip() {
    }

    /// ////////////////////////////ChooseDialog//////////////////////////////////////////////////////

    @Override
    public void setScreenRate(int result) {
        // These int overloads forward choices from the select dialogs to the overloads that take
        // the player view.
        LogsOut.i(TAG, "### 切换屏幕 ###" + result);
        setScreenRate(binding.homeLivIjkPlayer, result);
    }

    @Override
    public void setSubtitle(int index) {
        LogsOut.v(TAG, "设置当前字幕：" + index);
        setSubtitle(binding.homeLivIjkPlayer, index);
    }

    @Override
    public void setAudioSwitch(int index) {
        LogsOut.v(TAG, "切换音频");
        setAudioSwitch(binding.homeLivIjkPlayer, index);
    }

    /**
     * Dialog ids: 0 is the 433 play-error dialog and opens account renewal. 4 is the exit dialog
     * from the info bar or back control; it finishes in free M3U mode and otherwise opens
     * HomeS1Activity. 10 is the recording dialog, which stops the recording and hides its
     * indicator.
     */
    @Override
    public void selfDialogYesClick(int msgId) {
        LogsOut.v(TAG, "选择框点了确认:" + msgId);
        Intent mIntent = null;
        switch (msgId) {
            case 0://播放出错
                mIntent = new Intent();
                mIntent.setClass(IJKPlayerS1Activity.this, AccountRenewS1Activity.class);
                startActivity(mIntent);
                break;
            case 4:
                AccountSuccessInfo accountSuccessInfo = SeparateS1Product.getLoginSuccessInfo();
                if (Contant.isFreeM3u()) {
                    finish();
                } else {
                    mIntent = new Intent();
                    mIntent.setClassName(getPackageName(), HomeS1Activity.class.getName());
                    startActivity(mIntent);
                }
                break;
            case 10:
                stopRecord(binding.homeLivIjkPlayer);
                binding.setIsShowRecord(false);
                break;
        }
    }

    /**
     * Clears the download guard and the dialogs, then re-runs channel selection and listener setup
     * now that data exists. The download service starts only when isShowProgress asks for it.
     */
    @Override
    public void liveGetSuccess(boolean isShowProgress) {
        LogsOut.v(TAG, "直播节目下载成功");
        mHttpPostLiveGet = null;
        MyLoadingDialog.dismiss();
        MyTipsDialog.dismiss();
        initLiveData();
        initListener();
        if (isShowProgress)
            startLiveGetService();
    }


    /**
     * Tries the next download URL before reporting. Example: with three entries, a failure at
     * index 0 retries 1, then 2; a failure at 2 shows the error dialog (id 3). The code shown is
     * "-0x" followed by the decimal sum of the base code and the error_code resource. For example,
     * 460 plus a resource value of 1000 gives "-0x1460". Codes not listed leave message and code
     * null.
     */
    @Override
    public void liveGetFail(int indexUrl, int errorCode) {
        LogsOut.v(TAG, "直播节目下载失败");
        mHttpPostLiveGet = null;
        String[] url_live = SeparateS1Product.getLoginSuccessInfo().getUrl_live();
        indexUrl++;
        if (url_live != null && indexUrl < url_live.length) {
            startLiveGet(indexUrl);
        } else {
            String strerror = null;
            String strcode = null;
            String about = getString(R.string.dialog_title_error_getepg);
            DialogMsg dialogMsg = new DialogMsg();
            dialogMsg.setIcon(R.drawable.error);
            dialogMsg.setTitle(about);

            int errorbasecode = 0;

            switch (errorCode) {
                case 1110:
                    strerror = getString(R.string.error_login_exception);
                    strcode = "-0x0000001";
                    break;
                case 400:
                    strerror = getString(R.string.liveget_error_400);
                    errorbasecode = 400;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));
                    break;
                case 460:
                    strerror = getString(R.string.liveget_error_460);
                    errorbasecode = 460;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));
                    break;
                case 461:
                    strerror = getString(R.string.liveget_error_461);
                    errorbasecode = 461;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));
                    break;
                case 462:
                    strerror = getString(R.string.liveget_error_462);
                    errorbasecode = 462;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));
                    break;
                case 434:
                    strerror = getString(R.string.liveget_error_434);
                    errorbasecode = 434;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));

                    break;
                case 501:
                    strerror = getString(R.string.liveget_error_501);
                    errorbasecode = 501;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(getResources().getString(R.string.error_code)));
                    break;
            }
            dialogMsg.setMessage(strerror);
            dialogMsg.setMessageCode(strcode);
            showMySelfDialog(3, dialogMsg);
        }
    }

    /**
     * Forwards download progress and its text to the loading dialog.
     */
    @Override
    public void liveGetShowProgress(int progress, String str) {

        MyLoadingDialog.setMessage(progress, str);
    }

    /**
     * Applies the same URL fallback over url_account, reading credentials again for each attempt.
     * Only after the last entry fails is the login error dialog (id 2) shown. Unlisted codes get
     * the generic message and "-0x0000" followed by the raw code, so 999 gives "-0x0000999".
     */
    @Override
    public void loginFail(int indexUrl, int errorCode, AccountSuccessInfo accountsuccessinfo) {
        LogsOut.v(TAG, "登录失败->indexUrl=" + indexUrl + ";errorCode=" + errorCode);
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();

        String[] url_account = SeparateS1Product.getLoginSuccessInfo().getUrl_account();
        indexUrl++;
        if (url_account != null && indexUrl < url_account.length) {
            startLogin(indexUrl, getAccountInfo());
        } else {
            String strerror = "";
            String strcode = null;
            String about = getString(R.string.dialog_title_error_login);

            int errorbasecode = 0;
            switch (errorCode) {
                case 1110:
                    strerror = getString(R.string.error_login_exception);
                    strcode = "-0x0000001";
                    break;
                case 400:
                    strerror = getString(R.string.login_error_400);
                    errorbasecode = 400;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 431:
                    strerror = getString(R.string.login_error_431);
                    errorbasecode = 431;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));

                    break;
                case 434:
                    strerror = getString(R.string.login_error_434);
                    errorbasecode = 434;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 436:
                    strerror = getString(R.string.login_error_436);
                    errorbasecode = 436;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 443:
                    strerror = getString(R.string.login_error_443);
                    errorbasecode = 443;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 455:
                    strerror = getString(R.string.login_error_455);
                    errorbasecode = 455;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 501:
                    strerror = getString(R.string.login_error_501);
                    errorbasecode = 501;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 502:
                    strerror = getString(R.string.login_error_502);
                    errorbasecode = 502;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;
                case 503:
                    strerror = getString(R.string.login_error_503);
                    errorbasecode = 503;
                    strcode = "-0x" + (errorbasecode + Integer.parseInt(MyApplication.context().getResources().getString(R.string.error_code)));
                    break;

                default:
                    strerror = getString(R.string.error_unknow);
                    strcode = "-0x0000" + errorCode;
                    break;
            }

            DialogMsg dialogMsg = new DialogMsg();
            dialogMsg.setIcon(R.drawable.error);
            dialogMsg.setTitle(about);
            dialogMsg.setMessage(strerror);
            dialogMsg.setMessageCode(strcode);

            showMySelfDialog(2, dialogMsg);
        }
    }

    /**
     * Clears only the login guard; a pending channel download keeps its own guard.
     */
    @Override
    public void loginNetworkError() {
        LogsOut.v(TAG, "网络异常");
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();
        showAlertDialog(getString(R.string.dialog_tips),
                getString(R.string.toast_network_connect_error), this);
    }

    /**
     * After login, the shared data is cleared and then refilled from the stored login info: token,
     * expiry warning, and the SN saved to preferences. The renewal service then starts, and the
     * channel download begins at URL 0, ending in liveGetSuccess. If no login info is stored, none
     * of this happens.
     */
    @Override
    public void loginSuccess(int isExpire, AccountSuccessInfo accountsuccessinfo) {
        LogsOut.v(TAG, "登录成功->expireDay=" + isExpire + ";info=" + accountsuccessinfo);
        mHttpPostLogin = null;
        MyLoadingDialog.dismiss();

        SeparateS1Product.clear(false, false);

        AccountSuccessInfo loginSuccessInfo = SeparateS1Product.getLoginSuccessInfo();
        if (loginSuccessInfo != null) {
            if (!StringUtils.isTrimEmpty(loginSuccessInfo.getToken())) {
                SeparateS1Product.setToken(loginSuccessInfo.getToken());
            }

            // An expiry time of -1 skips the warning. Otherwise, an isExpire of 7 or less shows
            // either the expired text or the remaining time, computed as getExpTime minus getTime.
            if (loginSuccessInfo.getExpTime() != -1) {
                if (isExpire <= 7) {
                    String tips = "";
                    if (loginSuccessInfo.isExpired()) {
                        tips = getResources().getString(R.string.login_toast_expired);
                    } else {
                        ToastUtils.make()
                                .setTextColor(getResources().getColor(R.color.detail_point))
                                .setTextSize(26);
                        tips = String.format(getResources().getString(R.string.login_toast_expire), TimeUtils.getResetDateStr(loginSuccessInfo.getExpTime() - loginSuccessInfo.getTime(), this));
                    }
                    ToastUtils.showLong(tips);
                }
            }

            if (!StringUtils.isTrimEmpty(loginSuccessInfo.getSn())) {
                LogsOut.v(TAG, "保存sn:" + loginSuccessInfo.getSn());
                MySharedPreferences.saveStringSec(this, "register_eidt1", loginSuccessInfo.getSn());
            }

            startRenewalService();
            startLiveGet(0);
        }
    }

    /**
     * selectType 5 is the picture-in-picture menu opened by iInforbarShowPipSelect, whose four
     * entries come from array_pip in order. Type 4 only confirms feedback with a toast.
     */
    @Override
    public void iSelectDialog(int selectType, Object select, Object obj) {
        LogsOut.v(TAG, "多选框选择完成：" + selectType + ";" + select);
        switch (selectType) {
            case 5:
                String tmp[] = getResources().getStringArray(R.array.array_pip);
                List<String> list_tmp = Arrays.asList(tmp);
                // requestOverlayPermission returns true when the permission is missing, after
                // opening the settings screen, and the choice is then abandoned. The first entry
                // saves the playing channel's title under pip_name; the second switches to the
                // channel saved there.
                if (StringUtils.equals(list_tmp.get(0), (String) select)) {
                    // 没有悬浮窗权限时提示，否则记下当前节目名
                    if (requestOverlayPermission()) {
                        ToastUtils.showLong(R.string.dialog_no_storage_permission);
                        return;
                    }
                    MySharedPreferences.saveString(this, "pip_name", binding.getCurrHomeProgram().getTitle());
                } else if (StringUtils.equals(list_tmp.get(1), (String) select)) {
                    if (requestOverlayPermission()) {
                        return;
                    }
                    // 切换到记下的节目
                    String mPipName = MySharedPreferences.getString(this, "pip_name", "");
                    if (mPipName != null && !"".equals(mPipName)) {
                        Live tmp_live3 = SeparateS1Product.getLiveByName(mPipName);
                        if (tmp_live3 != null) {
                            setCurrHomeProgram(tmp_live3);
                        }
                    }
                    closePip();
                } else if (StringUtils.equals(list_tmp.get(2), (String) select)) {
                    // 不做处理
                } else if (StringUtils.equals(list_tmp.get(3), (String) select)) {
                    closePip();
                }
                break;
            case 4://反馈节目
                LogsOut.v(TAG, "反馈节目");
                ToastUtils.showLong(R.string.send_success);
                break;
        }
    }

    /**
     * Selecting a channel in the EPG list plays it and switches the visible list and category to
     * wherever it is found.
     */
    @Override
    public void iClickEpgListLiveList(Live live, List<Live> live_list) {
        refushOkList(live, true);
    }

    /**
     * Hands the channel to EpgActivity through SeparateS1Product's current channel, then closes
     * this player.
     */
    @Override
    public void iClickEpgListLiveEpgList(Live live) {
        LogsOut.v(TAG, "跳转到epg播放");
        SeparateS1Product.setCurrLive(live);
        Intent mIntent = new Intent();
        mIntent.setClass(this, EpgActivity.class);
        startActivity(mIntent);
        finish();
    }


    /**
     * Locked channels go to the unlock dialog of type 3, which calls iUnlockSuccess on success.
     * Other channels play, and the visible category and list are replaced with the ones the list
     * fragment passed in.
     */
    @Override
    public void iClickOkListLive(Live live, List<Category> category_list, Category category, List<Live> live_list) {
        LogsOut.v(TAG, "点击了节目列表:" + live);

        Live liveTag = binding.getCurrHomeProgram();

        if (live == null) return;
        isRefushData = (liveTag == null || !StringUtils.equals(live.getCateid(), liveTag.getCateid())) ? true : false;

        if (needUnlock(live)) {
            showUnlockDialog(3, this, live);
        } else {
            setCurrHomeProgram(live);
            binding.setCurrHomeCategory(category);
            binding.setHomeProgramList(live_list);
        }
    }

    /**
     * The iGet* methods read the binding at call time, so the fragments always see the channel,
     * category and list currently shown.
     */
    @Override
    public List<Category> iGetOkListLiveCategoryList() {
        return binding.getHomeCateList();
    }

    @Override
    public Category iGetOkListLiveCategory() {
        return binding.getCurrHomeCategory();
    }

    @Override
    public List<Live> iGetOkListLiveList() {
        return binding.getHomeProgramList();
    }

    @Override
    public List<Live> iGetCurrRecordList() {
        return null;
    }

    @Override
    public Live iGetOkListLive() {
        return binding.getCurrHomeProgram();
    }

    @Override
    public void iSetOkListEpgInfo(EpgInfo epgInfo) {

    }

    @Override
    public void iClickOkListEpgdata(Live live) {
        SeparateS1Product.setCurrLive(live);
        Intent mIntent = new Intent();
        mIntent.setClass(this, EpgActivity.class);
        startActivity(mIntent);
        finish();
    }

    @Override
    public List<Live> iGetEpgListLiveList() {
        return binding.getHomeProgramList();
    }

    @Override
    public Live iGetEpgListCurrLive() {
        return binding.getCurrHomeProgram();
    }

    @Override
    public void iClickDateTimeOk(Object object, long time) {
        LogsOut.v(TAG, "预约某个节目：time=" + time + ";" + object.toString());

    }

    /**
     * Up and down from the info bar play the channel without moving the visible list, because
     * refushOkList is called with toHead false.
     */
    @Override
    public void iInforbarKeyDown(Live live) {
        LogsOut.v(TAG, "方向下键切换节目");
        if (needUnlock(live)) {
            showUnlockDialog(3, this, live);
        } else {
            refushOkList(live, false);
        }
    }

    @Override
    public void iInforbarKeyUp(Live live) {
        LogsOut.v(TAG, "方向上键切换节目");
        if (needUnlock(live)) {
            showUnlockDialog(3, this, live);
        } else {
            refushOkList(live, false);
        }
    }

    /**
     * Supports multi-digit entry. While TimerTitleDialog shows a number, the new digit is appended
     * to it, so 1 then 2 gives 12. The number is a 1-based index into the visible list, and
     * entries beyond the list are ignored. The dialog later calls iFinishTimerTile to play the
     * choice.
     */
    @Override
    public void iInforbarKeyNum(int num) {
        LogsOut.v(TAG, "数字按键：" + num);
        if (TimerTitleDialog.isShowNum()) {
            num = Integer.parseInt(TimerTitleDialog.getObjectIndex() + "" + num);
            List<Live> liveList = binding.getHomeProgramList();
            if (liveList == null || liveList.size() < num) {
                return;
            }
            Live live = liveList.get(num - 1);
            TimerTitleDialog.showLiveIndex(this, num, live,
                    getResources().getDimensionPixelOffset(X_Title),
                    getResources().getDimensionPixelOffset(Y_Title),
                    this
            );
            return;
        }

        List<Live> liveList = binding.getHomeProgramList();
        if (liveList == null || liveList.size() < num || num <= 0) {
            return;
        }
        Live live = liveList.get(num - 1);
        TimerTitleDialog.showLiveIndex(this, num, live,
                getResources().getDimensionPixelOffset(X_Title),
                getResources().getDimensionPixelOffset(Y_Title),
                this
        );
    }

    /**
     * Called by the number dialog when it finishes. Only a Live object is played; the info bar
     * then opens and the channel list closes.
     */
    @Override
    public void iFinishTimerTile(Object live) {
        LogsOut.v(TAG, "通过数字按键播放节目:" + live);
        if (live instanceof Live) {
            setCurrHomeProgram((Live) live);
            showInforbar();
            hiddenOkList();
        }
    }

    @Override
    public void iInforbarShowPipSelect() {
        LogsOut.v(TAG, "显示画中画");
        showSelectDialog(5, this, null);
    }

    @Override
    public void iInforbarShowScreenRate() {
        LogsOut.v(TAG, "屏幕切换");
        showSelectDialog(1, null, binding.homeLivIjkPlayer);
    }

    @Override
    public void iInforbarShowEpg() {
        LogsOut.v(TAG, "显示epg");
        FragmentEpgList fragmentEpgList = new FragmentEpgList(this);
        fragmentEpgList.showNow(getSupportFragmentManager(), "FragmentEpgList");
    }

    /**
     * Previous-channel request from the info bar. Unlike keys up and down, it plays the channel
     * directly instead of going through refushOkList.
     */
    @Override
    public void iInforbarPlayPre(Live live) {
        LogsOut.v(TAG, "播放上一个节目");
        if (needUnlock(live)) {
            showUnlockDialog(3, this, live);
        } else {
            setCurrHomeProgram(live);
        }
    }

    @Override
    public void iInforbarShowOklist() {
        LogsOut.v(TAG, "显示ollist");
        showOkList();
    }

    @Override
    public void iInforbarShowSubtitles() {

        LogsOut.v(TAG, "显示多字幕");
        showSelectDialog(2, null, binding.homeLivIjkPlayer);
    }

    @Override
    public void iInforbarShowAudios() {

        LogsOut.v(TAG, "显示多音轨");
        showSelectDialog(3, null, binding.homeLivIjkPlayer);
    }

    @Override
    public void iInforbarBack() {
        showMySelfDialog(4, null);
    }

    @Override
    public Live iGetInforbarLive() {
        return binding.getCurrHomeProgram();
    }

    @Override
    public List<Live> iGetInforbarLiveList() {
        return binding.getHomeProgramList();
    }

    @Override
    public void iOkListKeyNum(int num) {
        iInforbarKeyNum(num);
    }

    /**
     * Recording needs storage permission; without it, only the permission request is made. The
     * record indicator follows the result of recRecord.
     */
    @Override
    public void iInforbarOnClickRecord() {
        LogsOut.v(TAG, "点击了record录像");
        if (!checkStoragePermission()) {
            requestStoragePermission();
        } else {
            if (binding != null) {
                Live currLive = binding.getCurrHomeProgram();
                if (currLive != null) {
                    binding.setIsShowRecord(recRecord(binding.homeLivIjkPlayer, currLive.getTitle()));
                }
            }
        }
    }

    @Override
    public void iInforbarOnClickMatch() {
        Intent intent = new Intent();
        intent.setClass(this, MatchActivity.class);
        startActivity(intent);
    }

    @Override
    public void iInforbarOnClickSpeedTest() {
        Intent intent = new Intent();
        intent.setClass(this, SpeedTestActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean iGetIsPhone() {
        return isPhone();
    }

    @Override
    public boolean iGetP2PConnected() {
        return false;
    }

    /**
     * Type 3 matches every showUnlockDialog call in this class. The unlocked channel is played
     * with toHead true, so its category becomes the visible one.
     */
    @Override
    public void iUnlockSuccess(int tyep, Object object) {
        LogsOut.v(TAG, "解锁成功：" + tyep);
        if (tyep == 3) {
            refushOkList((Live) object, true);
        }
    }

    /**
     * EventBus delivers List<Live> posts on the main thread. A non-empty list replaces the visible
     * channels only when its first entry belongs to the current category.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateLive(List<Live> liveList) {
        LogsOut.v(TAG, "使用Subscribe保活之更新节目列表2");
        if (liveList != null && liveList.size() > 0) {
            Category currHomeCategory = binding.getCurrHomeCategory();
            if (currHomeCategory != null && StringUtils.equals(currHomeCategory.getId(), liveList.get(0).getCateid())) {
                binding.setHomeProgramList(liveList);
            }
        }
    }

    /**
     * For String events, only "premiumLive" rebuilds the category list.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void oneParamFun(String msg) {
        LogsOut.v(TAG, "使用Subscribe更新分组列表: " + "-------" + msg);
        if (StringUtils.equals("premiumLive", msg)) {
            binding.setHomeCateList(SeparateS1Product.getAllLiveCategoryList(true));
        }
    }

    /**
     * A channel needs unlocking exactly when it is locked; callers check adult status separately
     * where it matters.
     */
    private boolean needUnlock(Live live) {
        if (live.getIsLocked()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Layout click handler for the back control; it opens the exit dialog, id 4.
     */
    public void liveplayer_onclick_back(View view) {
        showMySelfDialog(4, null);
    }

    /**
     * 语音切换直播节目广播
     */
    private BroadcastReceiver voiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A channel name selects by name: locked or adult channels go to the unlock dialog,
            // and others become SeparateS1Product's current channel before initLiveData re-runs
            // its selection. Without a name, a digits-only number is a 1-based index into the
            // visible list, so "3" plays the third entry.
            String actionString = intent.getAction();
            LogsOut.v("IJKPlayerS1Activity:wqm", "语音->广播之切换直播节目:" + actionString);
            if (StringUtils.equals(ACTION_VOICE_ETV_LIVE, actionString)) {
                String strVoiceName = intent.getStringExtra(KEY_LIVE_VOICE);
                LogsOut.v("IJKPlayerS1Activity:wqm", "语音->广播之切换直播节目名:" + strVoiceName);
                if (!StringUtils.isTrimEmpty(strVoiceName)) {
                    ToastUtils.showLong(strVoiceName);
                    Live tmp_live = SeparateS1Product.getLiveByName(strVoiceName);
                    if (null != tmp_live) {
                        if (needUnlock(tmp_live) || tmp_live.getIsAdult()) {
                            showUnlockDialog(3, IJKPlayerS1Activity.this, tmp_live);
                        } else {
                            SeparateS1Product.setCurrLive(tmp_live);
                            // The activity intent is replaced with an empty one so initLiveData
                            // does not re-apply the name extra from the original launch.
                            setIntent(new Intent());
                            initLiveData();
                        }
                    }
                } else {
                    String strVoiceNumber = intent.getStringExtra(KEY_LIVE_VOICE_NUM);
                    LogsOut.v("IJKPlayerS1Activity:wqm", "语音->广播之切换直播节目序号:" + strVoiceNumber);
                    if (!StringUtils.isTrimEmpty(strVoiceNumber)) {
                        // The regex also accepts an empty string, but the blank check above has
                        // already excluded it; 0 is rejected by the > 0 test below.
                        if (strVoiceNumber.matches("^[0-9]*$")) {
                            List<Live> liveList = binding.getHomeProgramList();
                            if (null != liveList && Integer.parseInt(strVoiceNumber) > 0
                                    && liveList.size() > (Integer.parseInt(strVoiceNumber) - 1)) {
                                // A null entry falls through to setCurrHomeProgram, which ignores
                                // null.
                                Live live = liveList.get(Integer.parseInt(strVoiceNumber) - 1);
                                if (live != null && (needUnlock(live) || live.getIsAdult())) {
                                    showUnlockDialog(3, IJKPlayerS1Activity.this, live);
                                } else {
                                    setCurrHomeProgram(live);
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * After the base handling, this screen also finishes itself.
     */
    @Override
    public void closeMySelf() {
        super.closeMySelf();
        LogsOut.v(TAG, "全屏直播home键");
        finish();
    }

    /**
     * Returns true when the caller must stop because overlay permission is missing on API 23 or
     * later; in that case it has already opened the system settings page for this package. Returns
     * false when overlays are allowed or the OS predates the permission.
     */
    public boolean requestOverlayPermission() {
        // 检查是否具备上层应用权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // 请求上层应用权限
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, REQUEST_OVERLAY_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

}
