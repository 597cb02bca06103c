/*
 * Plays catch-up (past) programmes of the current Live taken from SeparateS1Product, whose
 * playingEpgData is the programme on screen. A once-a-second timer copies the player position into
 * that EpgData so the info bar can show progress, and it holds off while the user seeks. The info
 * bar and the EPG menu are DialogFragments that call back through IPlaybackInforbar and IEpgMenu
 * to pause, seek, switch programme, or change ratio, subtitle and audio. When a programme ends,
 * the next one plays if it can be watched back; otherwise, as with the back key, the screen
 * returns to the live player.
 */
package com.zaltatro.efile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentEpgMenu;
import com.zaltatro.efile.activity.fragments.FragmentPlaybackInforbar;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.IEpgMenu;
import com.zaltatro.efile.controls.interfaces.IPlaybackInforbar;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.ActivityLiveEpgBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.NoFocusProgressDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 回看播放：播放SeparateS1Product.getCurrLive()的playingEpgData（回看链接由loadLiveEpgPlayer生成）
 */
public class EpgActivity extends BaseActivity implements IPlaybackInforbar, IEpgMenu,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {

    private static final String TAG = "EpgActivity";

    private ActivityLiveEpgBinding binding;
    /**
     * Recreated in onResume and cancelled in onStop, so position updates only run while the screen
     * is visible.
     */
    private Timer progressTimer = null;
    /**
     * Set by the info bar while the user drags the progress; the timer then leaves the stored
     * progress alone.
     */
    private boolean isSeeking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_epg);

        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            this.finish();
        }

        // Finishes without playing when not logged in; the path only appears in the log.
        if (isToLogin("/ivplayer/livingmain")) {
            this.finish();
            return;
        }

        Live live = SeparateS1Product.getCurrLive();
        LogsOut.v(TAG, "回看节目:" + live);
        // Without a current Live and its playing programme there is nothing to play, so the screen
        // closes.
        if (live == null || live.getPlayingEpgData() == null) {
            finish();
            return;
        }
        binding.premiumPlayer.setOnPreparedListener(this);
        binding.premiumPlayer.setOnCompletionListener(this);
        binding.premiumPlayer.setOnErrorListener(this);
        binding.setIsPlaying(true);
        binding.setCurrLive(live);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startProgressTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop");
        stopProgressTimer();
        binding.premiumPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");
        NoFocusProgressDialog.dismiss();
        binding.premiumPlayer.stopPlayback();
        binding.premiumPlayer.release(true);
        try {
            IjkMediaPlayer.native_profileEnd();
        } catch (Exception e) {

        }
    }

    /**
     * 每秒把播放位置写入playingEpgData，信息条的进度条跟着走
     */
    private void startProgressTimer() {
        stopProgressTimer();
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so the player and the bound Live are read on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Live live = binding.getCurrLive();
                        // Skipped while seeking, while paused or with no programme, so the
                        // position the user picked is not overwritten before the seek takes
                        // effect.
                        if (!isSeeking && live != null && live.getPlayingEpgData() != null
                                && binding.premiumPlayer.isPlaying()) {
                            live.getPlayingEpgData().setCurrPlaybackProgress(binding.premiumPlayer.getCurrentPosition());
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    private void stopProgressTimer() {
        // Works when no timer is running; the field is cleared either way so startProgressTimer
        // starts a fresh one.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = null;
    }

    /**
     * 切换回看的节目，只能播放已经开始且频道支持回看的
     */
    private void playEpgData(EpgData epgData) {
        Live live = binding.getCurrLive();
        if (live == null || epgData == null) {
            return;
        }
        // A programme that can't be watched back only shows its description in an info dialog; the
        // current playback is untouched.
        if (!SeparateS1Product.isPlaybackEpgDate(epgData)) {
            LogsOut.v(TAG, "不能回看:" + epgData);
            showLoginSelfDialog(0, getString(R.string.epg), epgData.getDesc(), "", 0);
            return;
        }
        LogsOut.v(TAG, "播放回看:" + epgData);
        // The old programme is marked as not playing, the new one starts at progress 0, and the
        // Live's playing programme is replaced; no player call is made here, only this state and
        // the binding's isPlaying flag change.
        EpgData oldEpgData = live.getPlayingEpgData();
        if (oldEpgData != null) {
            oldEpgData.setIsPlaying(false);
        }
        epgData.setIsPlaying(true);
        epgData.setCurrPlaybackProgress(0);
        binding.setIsPlaying(true);
        live.setPlayingEpgData(epgData);
    }

    private void showInforbar() {
        // Both overlays are closed first so at most one is on screen; showNow adds the fragment at
        // once, so a quick second key press finds it by tag.
        dismissFragment("FragmentEpgMenu");
        dismissFragment("FragmentPlaybackInforbar");
        if (!isFinishing()) {
            new FragmentPlaybackInforbar(this).showNow(getSupportFragmentManager(), "FragmentPlaybackInforbar");
        }
    }

    private void showEpgMenu() {
        dismissFragment("FragmentPlaybackInforbar");
        dismissFragment("FragmentEpgMenu");
        if (!isFinishing()) {
            new FragmentEpgMenu(this).showNow(getSupportFragmentManager(), "FragmentEpgMenu");
        }
    }

    private void dismissFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Only DialogFragments are dismissed; a tag with no fragment is ignored.
        if (fragment instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) fragment).dismiss();
        }
    }

    /**
     * 退出回看，回到直播
     */
    private void returnToLive() {
        LogsOut.v(TAG, "回到直播");
        Live live = binding.getCurrLive();
        if (live != null && live.getPlayingEpgData() != null) {
            live.getPlayingEpgData().setIsPlaying(false);
        }
        Intent intent = new Intent();
        // R.bool.isPlayTV picks the live player, TVPlayActivity when true and IJKPlayerS1Activity
        // otherwise; this screen then finishes, so going back from live does not return to
        // catch-up.
        intent.setClass(this, getResources().getBoolean(R.bool.isPlayTV) ? TVPlayActivity.class : IJKPlayerS1Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and always leads to the live player instead of simply closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToLive();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handled on key-up, so holding a D-pad key shows the info bar once, on release.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                showInforbar();
                return true;
            case KeyEvent.KEYCODE_MENU:
                showEpgMenu();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On a 1920-pixel-wide window, a tap at x 500 opens the menu and a tap at x 1400 opens
            // the info bar; the event is still passed to the superclass.
            if (event.getX() < getWindow().getDecorView().getWidth() / 2) {
                showEpgMenu();
            } else {
                showInforbar();
            }
        }
        return super.onTouchEvent(event);
    }

    /////////////////////////////// player ///////////////////////////////

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogsOut.v(TAG, "onPrepared()");
        NoFocusProgressDialog.dismiss();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        LogsOut.v(TAG, "回看播放完成，播放下一个节目");
        Live live = binding.getCurrLive();
        // Plays the next programme in the EPG list if it exists and can be watched back; after the
        // last programme, or before one that can't be watched back, it returns to live.
        EpgData next = getNearEpgData(live, 1);
        if (next != null && SeparateS1Product.isPlaybackEpgDate(next)) {
            playEpgData(next);
        } else {
            returnToLive();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onError():what=" + what + ";extra=" + extra);
        NoFocusProgressDialog.dismiss();
        Live live = binding.getCurrLive();
        if (live != null) {
            // The number shown is 1-based, so indexNative 0 displays as 1; the player's extra code
            // goes into the playerror text.
            showErrorTipsDialog(this, String.valueOf(live.getIndexNative() + 1), live.getTitle(),
                    String.format(getString(R.string.playerror), extra));
        }
        return false;
    }

    /**
     * 当前回看节目的前(-1)后(1)一个节目
     */
    private EpgData getNearEpgData(Live live, int step) {
        if (live == null || live.getEpgInfo() == null || live.getPlayingEpgData() == null) {
            return null;
        }
        List<EpgData> list = live.getEpgInfo().getData();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            // Programmes are matched by start time, not by object identity; with starts 1000, 2000
            // and 3000 and 2000 playing, step 1 gives the 3000 entry, while step 1 from 3000 gives
            // null.
            if (list.get(i).getStart() == live.getPlayingEpgData().getStart()) {
                int index = i + step;
                return index >= 0 && index < list.size() ? list.get(index) : null;
            }
        }
        return null;
    }

    /////////////////////////////// IPlaybackInforbar ///////////////////////////////

    @Override
    public Live iGetInforbarLive() {
        return binding.getCurrLive();
    }

    @Override
    public void iSetInforbarEpgPause() {
        // Toggles playback, pausing when playing and resuming otherwise, and keeps the binding's
        // isPlaying flag in step for the overlay.
        if (binding.premiumPlayer.isPlaying()) {
            LogsOut.v(TAG, "暂停");
            binding.premiumPlayer.pause();
            binding.setIsPlaying(false);
        } else {
            LogsOut.v(TAG, "继续播放");
            binding.premiumPlayer.start();
            binding.setIsPlaying(true);
        }
    }

    @Override
    public void iInforbarKeyUp(EpgData epgData) {
        // Up and down both play the programme the info bar passes; the info bar decides which
        // neighbour that is.
        playEpgData(epgData);
    }

    @Override
    public void iInforbarKeyDown(EpgData epgData) {
        playEpgData(epgData);
    }

    @Override
    public void iSetInforbarIsSeeking(boolean isSeeking) {
        this.isSeeking = isSeeking;
    }

    @Override
    public void iSetInforbarSeekTo(EpgData epgData) {
        if (epgData != null) {
            LogsOut.v(TAG, "跳转到:" + epgData.getCurrPlaybackProgress());
            // The stored progress comes from getCurrentPosition and is cast to int for seekTo.
            binding.premiumPlayer.seekTo((int) epgData.getCurrPlaybackProgress());
        }
    }

    @Override
    public void iInforbarKeyMenu() {
        showEpgMenu();
    }

    /////////////////////////////// IEpgMenu ///////////////////////////////

    @Override
    public void iClickEpgMenuEpgItem(EpgData epgData) {
        playEpgData(epgData);
    }

    @Override
    public void iClickEpgMenuScreenFull() {
        // Indexes follow SCREEN_RATE_VALUE: 0 is full screen, 2 is 16:9 and 3 is 4:3.
        setScreenRate(binding.premiumPlayer, 0);
    }

    @Override
    public void iClickEpgMenuScreen169() {
        setScreenRate(binding.premiumPlayer, 2);
    }

    @Override
    public void iClickEpgMenuScreen43() {
        setScreenRate(binding.premiumPlayer, 3);
    }

    @Override
    public void iClickEpgMenuFeedback() {
        // Feedback uses the base select dialog with no listener, so a choice only shows a toast.
        showFeedBackDialog();
    }

    @Override
    public void iClickEpgMenuSpeedTest() {
        Intent intent = new Intent();
        intent.setClass(this, SpeedTestActivity.class);
        startActivity(intent);
    }

    @Override
    public void iClickEpgMenuEpgShow() {
        showInforbar();
    }

    @Override
    public int iGetEpgMenuScreenRatioIndex() {
        return getScreenRateIndex(binding.premiumPlayer);
    }

    @Override
    public List<String> iGetEpgMenuSubtitleList() {
        return getSubtitles(binding.premiumPlayer);
    }

    @Override
    public int iGetEpgMenuSubtitleIndex() {
        return getCurrSubtitleIndex(binding.premiumPlayer);
    }

    @Override
    public void iSetEpgMenuSubtitle(int index) {
        setSubtitle(binding.premiumPlayer, index);
    }

    @Override
    public List<String> iGetEpgMenuAudioLanguageList() {
        return getAudioLanguages(binding.premiumPlayer);
    }

    @Override
    public int iGetEpgMenuAudioLanguageIndex() {
        return getCurrAudioIndex(binding.premiumPlayer);
    }

    @Override
    public void iSetEpgMenuAudioLanguage(int index) {
        setAudioSwitch(binding.premiumPlayer, index);
    }

    @Override
    public Live iGetEpgMenuLive() {
        return binding.getCurrLive();
    }
}
