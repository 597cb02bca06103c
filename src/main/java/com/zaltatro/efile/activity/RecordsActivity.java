/*
 * Lists the files in the app's recording directory and plays them in the ijk player view, with a
 * list dialog for choosing and an inforbar dialog for control. iGetCurrRecordList scans the
 * directory newest first and turns each file into a Live. It stores the list in SeparateS1Product
 * and in the binding, and stops playback if the current file is gone. FragmentRecordList calls
 * back through ILiveOkList to pick a recording. FragmentRecordInforbar calls back through
 * IMovieInforbar to pause, seek and change volume. The binding holds the shared state: the list,
 * the current program and the pause flag.
 */
package com.zaltatro.efile.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentRecordInforbar;
import com.zaltatro.efile.activity.fragments.FragmentRecordList;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.interfaces.ILiveOkList;
import com.zaltatro.efile.controls.interfaces.IMovieInforbar;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.databinding.ActivityRecordBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 录制的节目：列出录制目录(BaseActivity.recRecord)里的文件，播放、删除
 */
public class RecordsActivity extends BaseActivity implements ILiveOkList, IMovieInforbar,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener {

    private static final String TAG = "RecordsActivity";

    private ActivityRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.v(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        // The listeners are attached before anything can play, so onPrepared can record the
        // duration of the first file.
        binding.homeLivIjkPlayer.setOnPreparedListener(this);
        binding.homeLivIjkPlayer.setOnCompletionListener(this);
        binding.homeLivIjkPlayer.setOnErrorListener(this);

        // The directory is scanned before the list dialog opens, because the dialog reads the list
        // back through iGetOkListLiveList.
        iGetCurrRecordList();
        showRecordList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when a recording is selected and was not paused. A null pause flag
        // counts as not paused.
        if (binding.getCurrHomeProgram() != null && (binding.getIsPause() == null || !binding.getIsPause())) {
            binding.homeLivIjkPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogsOut.v(TAG, "onStop");
        // Pausing on stop pairs with the restart in onResume.
        binding.homeLivIjkPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogsOut.v(TAG, "onDestroy");
        // Playback is stopped before the player is released.
        binding.homeLivIjkPlayer.stopPlayback();
        binding.homeLivIjkPlayer.release(true);
    }

    private void showRecordList() {
        // The tag check stops a second list dialog from stacking, and isFinishing keeps one from
        // opening during teardown. showNow commits at once, so the next lookup by tag finds it.
        if (!isFinishing() && getSupportFragmentManager().findFragmentByTag("FragmentRecordList") == null) {
            new FragmentRecordList(this).showNow(getSupportFragmentManager(), "FragmentRecordList");
        }
    }

    private void showInforbar() {
        // There is no inforbar without a current recording.
        if (binding.getCurrHomeProgram() == null || isFinishing()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FragmentRecordInforbar");
        // Any open inforbar is dismissed, so the new one is built from the current state.
        if (fragment != null) {
            ((FragmentRecordInforbar) fragment).dismiss();
        }
        new FragmentRecordInforbar(this).showNow(getSupportFragmentManager(), "FragmentRecordInforbar");
    }

    /**
     * Does not call the player itself. It only resets progress and updates the binding's pause
     * flag and current program.
     */
    private void playRecord(Live live) {
        if (live == null) {
            return;
        }
        LogsOut.v(TAG, "播放录像:" + live.getPathFree());
        // Makes sure an episode object exists to hold progress, then starts it at 0.
        if (live.getPlayingMovieDetailEp() == null) {
            live.setPlayingMovieDetailEp(new MovieDetailEp());
        }
        live.getPlayingMovieDetailEp().setCurrPlaybackProgress(0);
        binding.setIsPause(false);
        binding.setCurrHomeProgram(live);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Center or Enter opens the list, and Menu, Left or Right opens the inforbar. Both return
        // true to consume the key, and all other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showRecordList();
                return true;
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                showInforbar();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a finger lift, the list opens if nothing is selected, and the inforbar opens
        // otherwise.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (binding.getCurrHomeProgram() == null) {
                showRecordList();
            } else {
                showInforbar();
            }
        }
        return super.onTouchEvent(event);
    }

    /////////////////////////////// player ///////////////////////////////

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogsOut.v(TAG, "onPrepared:" + mp.getDuration());
        Live live = binding.getCurrHomeProgram();
        if (live != null && live.getPlayingMovieDetailEp() != null) {
            // The duration becomes the maximum progress that the inforbar shows.
            live.getPlayingMovieDetailEp().setMaxPlaybackProgress(mp.getDuration());
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        LogsOut.v(TAG, "播放完成");
        // Completion sets the pause flag so onResume will not restart the file, then reopens the
        // list.
        binding.setIsPause(true);
        showRecordList();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogsOut.v(TAG, "onError():what=" + what + ";extra=" + extra);
        // The player's extra code is inserted into the error message.
        ToastUtils.showLong(String.format(getString(R.string.playerror), extra));
        return false;
    }

    /////////////////////////////// ILiveOkList (FragmentRecordList) ///////////////////////////////

    @Override
    public void iClickOkListLive(Live live, List<Category> categoryList, Category category, List<Live> liveList) {
        LogsOut.v(TAG, "点击了录像:" + live);
        playRecord(live);
    }

    @Override
    public List<Category> iGetOkListLiveCategoryList() {
        // Recordings have no categories, so both category queries return null.
        return null;
    }

    @Override
    public Category iGetOkListLiveCategory() {
        return null;
    }

    @Override
    public List<Live> iGetOkListLiveList() {
        // Returns the list from the last directory scan without scanning again.
        return binding.getHomeProgramList();
    }

    /**
     * 重新读取录制目录，新的在前；正在播放的文件被删除时停止播放
     */
    @Override
    public List<Live> iGetCurrRecordList() {
        List<Live> recordList = new ArrayList<>();
        File dir = getExternalFilesDir(SeparateS1Product.VIDEO_RECORDED);
        // A missing directory or a failed listing leaves files null, which gives an empty list.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            List<File> fileList = new ArrayList<>();
            Collections.addAll(fileList, files);
            // Sorted by modification time, newest first.
            Collections.sort(fileList, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            for (File file : fileList) {
                // Subdirectories are skipped.
                if (!file.isFile()) {
                    continue;
                }
                String name = file.getName();
                Live live = new Live();
                // The absolute path serves both as the id and as the play path.
                live.setId(file.getAbsolutePath());
                live.setType(SeparateS1Product.VIDEO_RECORDED);
                live.setPathFree(file.getAbsolutePath());
                // Only the last extension is cut: "a.b.ts" becomes "a.b". A name like ".ts", whose
                // only dot is at index 0, is kept whole.
                live.setTitle(name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
                // The byte length is turned into a readable size string for display.
                live.setRecordSize(ConvertUtils.byte2FitMemorySize(file.length()));
                live.setUpdated(file.lastModified());
                recordList.add(live);
            }
        }
        LogsOut.v(TAG, "录像文件:" + recordList.size());
        SeparateS1Product.setmRecordList(recordList);
        binding.setHomeProgramList(recordList);

        Live currLive = binding.getCurrHomeProgram();
        // If the file being played was deleted, playback stops and the selection is cleared.
        if (currLive != null && !new File(currLive.getPathFree()).exists()) {
            LogsOut.v(TAG, "正在播放的录像已删除");
            binding.homeLivIjkPlayer.stopPlayback();
            binding.setCurrHomeProgram(null);
        }
        return recordList;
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

    }

    @Override
    public void iOkListKeyNum(int num) {
        List<Live> list = binding.getHomeProgramList();
        // Number keys count from 1, so 1 plays the first recording. 0 and numbers past the end are
        // ignored.
        if (list != null && num > 0 && num <= list.size()) {
            playRecord(list.get(num - 1));
        }
    }

    @Override
    public boolean iGetIsPhone() {
        return isPhone();
    }

    /////////////////////////////// IMovieInforbar (FragmentRecordInforbar) ///////////////////////////////

    @Override
    public Live iGetMovieInforbarMovieDetail() {
        return binding.getCurrHomeProgram();
    }

    @Override
    public long iInforbarGetCurrentPosition() {
        return binding.homeLivIjkPlayer.getCurrentPosition();
    }

    @Override
    public void iSetInforbarPause(MovieDetailEp movieDetailEp) {
        LogsOut.v(TAG, "暂停/继续播放");
        // Toggles on the player's real state and ignores the argument.
        if (binding.homeLivIjkPlayer.isPlaying()) {
            binding.homeLivIjkPlayer.pause();
            binding.setIsPause(true);
        } else {
            binding.homeLivIjkPlayer.start();
            binding.setIsPause(false);
        }
    }

    @Override
    public void iSetInforbarIsSeeking(boolean isSeeking) {
        LogsOut.v(TAG, "拖动进度:" + isSeeking);
    }

    @Override
    public void iSetInforbarSeekTo(MovieDetailEp movieDetailEp) {
        if (movieDetailEp != null) {
            LogsOut.v(TAG, "跳转到:" + movieDetailEp.getCurrPlaybackProgress() + "/" + movieDetailEp.getMaxPlaybackProgress());
            // The stored progress is a long and is cast to int for seekTo.
            binding.homeLivIjkPlayer.seekTo((int) movieDetailEp.getCurrPlaybackProgress());
        }
    }

    @Override
    public void iMovieInforbarKeyUp(MovieDetailEp movieDetailEp) {
        // Up and down keys step the volume by +1 and -1.
        setStreamVolume(1.0F);
    }

    @Override
    public void iMovieInforbarKeyDown(MovieDetailEp movieDetailEp) {
        setStreamVolume(-1.0F);
    }

    @Override
    public void iInforbarKeyMenu() {
        // The menu key in the inforbar goes back to the recording list.
        showRecordList();
    }

    @Override
    public void iInforbarHideAds() {

    }
}
