/*
 * Shows the movie download screen: one row for the file currently downloading, a list of finished
 * files from a folder under Downloads, and a full-screen player for a chosen file. Download state
 * lives in the shared MyApplication.downloadBinder. The binder's callback posts messages to a
 * Handler, and handleMessage updates progress, speed or the whole screen. onCreate sets up the
 * binding, the native player libraries, the data and the listeners, in that order. onResume
 * registers the callback again and onPause removes it. Keys, touches and a one-second timer drive
 * seeking and the info bar while a file plays.
 */
package com.zaltatro.efile.controls.moviedownload;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.BaseActivity;
import com.zaltatro.efile.activity.services.MovieDownloadService;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.databinding.ActivityMoviedownloadBinding;
import com.zaltatro.efile.databinding.MovieDownloadListItemBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements GestureDetector.OnGestureListener so that onTouchEvent can feed touches through
 * gestureDetector. Of the gesture callbacks, only onSingleTapUp does anything; the others return
 * false or are empty.
 */
public class MovieDownloadActivity extends BaseActivity implements GestureDetector.OnGestureListener {
    private static final String TAG = "MovieDownloadActivity";
    /**
     * Static, so a single timer reference is shared across instances of this activity.
     * startCountDownTimer cancels whatever it holds before replacing it.
     */
    static CountDownTimer countDownTimer = null;
    GestureDetector gestureDetector;    //手势监听
    private ActivityMoviedownloadBinding binding;
    /**
     * Built with no Looper argument, so messages are handled on the thread that created the
     * activity. The download callbacks post here rather than touching views directly. The what
     * codes are: 1 for progress, 2 to reload, 3 for dialog text and 4 for speed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    // When the binder reports that it is paused, the progress carried by the
                    // message is dropped and only the pause icon is shown. Any exception in this
                    // block, such as from a null binder or current file, is logged and the message
                    // is skipped.
                    if (!MyApplication.downloadBinder.isDownloading) {
                        //已暂停
                        binding.ivPause.setVisibility(View.VISIBLE);
                        return;
                    }
                    long currentFileProgress = (long) msg.obj;
                    // The total comes from the FileInfo bound during the last initData, not from
                    // the message, so each message changes only the progress half of the text.
                    long currentFileLength = binding.getCurfile().getLength();
                    binding.tvProgress.setText(formatFileSize(currentFileProgress) + " / " + formatFileSize(currentFileLength));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogsOut.i(TAG, "handle e = " + e);
                }
            }
            if (msg.what == 2) {
                //初始化所有数据
                initData();
            }
            if (msg.what == 3) {
                showMessageDialog(getString(R.string.dialog_tips), msg.obj.toString());
            }
            if (msg.what == 4) {
                // The speed arrives as text that must parse as a float, and it is scaled by 1000
                // before formatting. For example, "2.5" becomes 2500, which is shown as "2.4K/s".
                float downloadSpeed = Float.parseFloat(msg.obj.toString()) * 1000f;
                LogsOut.i(TAG, "aa e = " + formatSpeed(downloadSpeed));
                binding.tvStatus.setText(formatSpeed(downloadSpeed));
            }
        }
    };

    /**
     * Does nothing when path is null. Otherwise it sets the source and starts playback at once.
     */
    public static void downloadMoviePlayUrl(IjkVideoView videoView, String path) {
        LogsOut.i(TAG, "电影path  " + path);
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    /**
     * Units step by 1024. Below 1 MB the KB value uses integer division, so 1536 gives "1KB". From
     * 1 MB up, two decimals are used, so 1572864 gives "1.50MB" and 1073741824 gives "1.00GB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            fileSizeString = "0B";
            return fileSizeString;
        }
        if (size < 1024) {
            fileSizeString = size + "B";
        } else if (size < 1048576) {
            fileSizeString = size / 1024 + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format(size / 1048576f) + "MB";
        } else {
            fileSizeString = df.format(size / 1073741824f) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Uses the same 1024 steps as formatFileSize but with one decimal. Below 1024 the raw float is
     * concatenated, so 512 shows as "512.0B/s". 1536000 falls in the M range: 1.4648 is rounded to
     * "1.5M/s".
     */
    public static String formatSpeed(float speed) {
        DecimalFormat df = new DecimalFormat("#.0");
        String fileSizeString = "";
        if (speed < 1024) {
            fileSizeString = speed + "B/s";
        } else if (speed < 1048576) {
            fileSizeString = df.format((double) speed / 1024) + "K/s";
        } else if (speed < 1073741824) {
            fileSizeString = df.format((double) speed / 1048576) + "M/s";
        } else {
            fileSizeString = df.format((double) speed / 1073741824) + "G/s";
        }
        return fileSizeString;
    }

    /**
     * The same folder is used to list finished files and to build the play and delete paths. It
     * ends with a slash so a bare file name can be appended to it.
     */
    private String getFileRootPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/etvDownloadMovie/";
    }

    /**
     * Cancelling the timer here ends the once-a-second progress refresh while the bar is hidden.
     */
    private void hideInfobar() {
        binding.playInfobar.setVisibility(View.GONE);
        stopCountDownTimer();
    }

    /**
     * Reads the current download from the binder into the binding, then rebuilds the finished
     * list. The order matters: updateDownloadedList leaves out the file named by
     * binding.getCurfile(), and it checks whether the downloading row has focus.
     */
    private void initData() {
        LogsOut.i(TAG, "initData");
        if (MyApplication.downloadBinder != null) {
            LogsOut.i(TAG, "MyApplication.downloadBinder != null");
            FileInfo curFileInfo = MyApplication.downloadBinder.getCurFileInfo();
            binding.setCurfile(curFileInfo);
            if (curFileInfo!=null){
                LogsOut.i(TAG, "有正在下载的文件： "+curFileInfo.toString());
                // Focus goes to the downloading row when a file is in progress. Because that row
                // then has focus, updateDownloadedList does not move focus to the list.
                binding.layoutDownloading.requestFocus();
                updateDownloadingStatus();
            }else {
                binding.layoutDownloading.clearFocus();
            }
        } else {
            LogsOut.i(TAG, "MyApplication.downloadBinder == null");
        }
        // Runs even when the binder is null, so finished files are still listed without the
        // service.
        updateDownloadedList();
    }

    /**
     * Service events are only relayed through the handler as what 1, 2 and 4. onMessage just logs.
     * The callback is set here, from onCreate and onResume, and onPause clears it.
     */
    private void initListener() {
        // With no binder, no callback is registered, but the click, dialog and seek bar listeners
        // below are still set.
        if (MyApplication.downloadBinder != null) {
            //设置回调接口
            MyApplication.downloadBinder.setDownloadCallBack(new MovieDownloadService.DownloadCallBack() {
                @Override
                public void onData(String tag, String message) {
                    LogsOut.i(TAG, "onData,flag= " + tag + " data= " + message);
                    // Only the "speed" tag is forwarded to the handler; other tags are only
                    // logged.
                    if (tag.equals("speed")) {
                        Message message1 = new Message();
                        message1.obj = message;
                        message1.what = 4;
                        handler.sendMessage(message1);
                    }
                }

                @Override
                public void onFinished() {
                    LogsOut.i(TAG, "onFinished = ");
                    // what 2 makes the handler call initData, which re-reads the current file and
                    // rescans the folder. This refreshes both the downloading row and the finished
                    // list.
                    handler.sendEmptyMessage(2); //重新载入数据

                }

                @Override
                public void onMessage(String message) {
                    LogsOut.i(TAG, "onMessage = " + message);
                }

                @Override
                public void onProgress(long progress) {
                    LogsOut.i(TAG, "onProgress = " + progress);
                    Message message = new Message();
                    // progress is boxed into a Long, and the what == 1 branch casts it back.
                    message.obj = progress;
                    message.what = 1;
                    handler.sendMessage(message);
                }
            });
        }

        // A tap toggles on the binder's isDownloading flag, then sets the pause icon and speed
        // text to match before showing a confirmation dialog.
        binding.layoutDownloading.setOnClickListener(new View.OnClickListener() {  //暂停或继续下载
            @Override
            public void onClick(View view) {
                if (MyApplication.downloadBinder.isDownloading) {
                    MyApplication.downloadBinder.stopDownload();
                    binding.ivPause.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                    showMessageDialog(getString(R.string.dialog_tips), getString(R.string.toast_pause_download2));
                } else {
                    MyApplication.downloadBinder.continueDownload();
                    binding.ivPause.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    showMessageDialog(getString(R.string.dialog_tips), getString(R.string.toast_continue_download));
                }
            }
        });

        // Returns true so the long press is consumed and no click follows it.
        binding.layoutDownloading.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(MovieDownloadActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                        .setTitle(R.string.dialog_tips)
                        .setMessage(R.string.toast_delete_download)
                        .setPositiveButton(R.string.dialog_ok_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // After the delete, clearing curfile empties the downloading row.
                                // The finished list is not rescanned here and keeps its entries
                                // until the next updateDownloadedList.
                                MyApplication.downloadBinder.deleteDownload();
                                binding.setCurfile(null);
                                binding.downloadedListview.requestFocus();
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel_str, null)
                        .show();
                return true;
            }
        });

        binding.downloadedListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {   //播放该电影
                // Items are the File objects collected by updateDownloadedList. The play URL is
                // rebuilt from the root folder plus the file name, not taken from the File's own
                // path.
                File file = (File) parent.getAdapter().getItem(position);
                String url = getFileRootPath() + file.getName();
                binding.setPlayurl(url);
                binding.setCurPlayFile(file);
                // Hiding layoutMain switches to the full-screen player. layoutMain being GONE is
                // the state the key and tap handlers test to know the player screen is showing.
                binding.layoutMain.setVisibility(View.GONE);
            }
        });

        binding.downloadedListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) { //删除确认对话框
                new AlertDialog.Builder(MovieDownloadActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                        .setTitle(R.string.dialog_tips)
                        .setMessage(R.string.toast_delete_file)
                        .setPositiveButton(R.string.dialog_ok_str, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The position is captured from the long press, and the file is
                                // looked up again only when OK is pressed. After the delete, a
                                // fresh scan replaces the adapter.
                                File file = (File) parent.getAdapter().getItem(position);
                                deleteCurFile(file.getName());
                                updateDownloadedList();
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel_str, null)
                        .show();
                return true;
            }
        });

        binding.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                LogsOut.i(TAG, "onProgressChanged " + progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag ends, not on every change. The bar's value is passed to
            // seekTo as milliseconds, matching the player positions written into progress, and
            // playback then resumes.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogsOut.i(TAG, "onStopTrackingTouch " + seekBar.getProgress());
                binding.movieDownloadPlayer.seekTo(seekBar.getProgress());
                binding.movieDownloadPlayer.start();
            }
        });

    }

    /**
     * Only two listeners change state: buffering updates store the current position as progress,
     * and every info event stores the duration. The seek-complete, completion and error listeners
     * only log.
     */
    private void initPlayer() {
        binding.movieDownloadPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                LogsOut.i(TAG, "onBufferingUpdate");
                if (binding != null) {
                    binding.setProgress((int) iMediaPlayer.getCurrentPosition());
                }
            }
        });
        binding.movieDownloadPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                LogsOut.i(TAG, "onInfo " + i);
                if (binding != null) {
                    binding.setDuration((int) iMediaPlayer.getDuration());
                }
                return false;
            }
        });
        binding.movieDownloadPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                LogsOut.i(TAG, "onSeekComplete");
            }
        });
        binding.movieDownloadPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                LogsOut.i(TAG, "onCompletion");
            }
        });
        binding.movieDownloadPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                LogsOut.i(TAG, "onError");
                return false;
            }
        });
    }

    /**
     * Leaves the text as it was when file is null. File.length() is 0 for a missing file, which
     * shows as "0B".
     */
    public static void setFileLength(TextView textView, File file) {
        if (file != null) {
            textView.setText(formatFileSize(file.length()));
        }
    }

    /**
     * Shows progress over total in the same "a / b" form the handler uses. For example, 524288 of
     * 2097152 gives "512KB / 2.00MB".
     */
    public static void setFileProgress(TextView textView, FileInfo fileInfo) {
        if (fileInfo != null) {
            textView.setText(formatFileSize(fileInfo.getDownloadProgress()) + " / " + formatFileSize(fileInfo.getLength()));
        }
    }

    /**
     * Showing the bar always restarts the timer, so the shown position refreshes each second while
     * the bar is visible.
     */
    private void showInforbar() {
        binding.playInfobar.setVisibility(View.VISIBLE);
        startCountDownTimer();
    }

    /**
     * Counts down 24 hours in one-second ticks, so it acts as a repeating one-second timer. Each
     * tick copies the player position into progress, but only while the info bar is visible.
     * onFinish just cancels.
     */
    private void startCountDownTimer() {
        stopCountDownTimer();
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onFinish() {
                stopCountDownTimer();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (binding.playInfobar.getVisibility() == View.VISIBLE) {
                    binding.setProgress(binding.movieDownloadPlayer.getCurrentPosition());
                }
            }
        }.start();
    }

    /**
     * Only cancels. The static reference is kept until the next start replaces it.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Lists every entry in the root folder except the one whose name matches the current download,
     * so the in-progress file appears only in the downloading row. If the folder does not exist,
     * the list is empty.
     */
    private void updateDownloadedList() {
        LogsOut.i(TAG, "updateDownloadedList");
        List mlist = new ArrayList();
        File rootPath = new File(getFileRootPath());
        if (rootPath.exists()) {
            File[] files = rootPath.listFiles();
            // listFiles() returns null when the folder can't be read
            if (files == null) {
                files = new File[0];
            }
            LogsOut.i(TAG, "已下载的文件路径存在，文件数量： " + files.length);
            String filename = "";
            FileInfo fileInfo = binding.getCurfile();
            if (fileInfo != null) {
                filename = fileInfo.getFilename();
            }
            for (int i = 0; i < files.length; i++) {
                if (!files[i].getName().equals(filename)) {    //是已下载的,
                    mlist.add(files[i]);
                }
            }
        }
        LogsOut.i(TAG, "已下载的文件数量： " + mlist.size());
        // A new adapter is built on each refresh instead of updating the old one's list.
        MovieDownloadListAdapter mAdapter = new MovieDownloadListAdapter(mlist);
        binding.downloadedListview.setAdapter(mAdapter);
        // Focus moves to the list only if the downloading row does not hold it, so the focus
        // choice made in initData is kept.
        if (!binding.layoutDownloading.hasFocus()) {
            binding.downloadedListview.requestFocus();
        }
    }

    /**
     * Expects both binding.getCurfile() and the binder to be set; initData calls it only in that
     * case. The progress shown is the value stored in FileInfo until the first progress message
     * arrives.
     */
    private void updateDownloadingStatus() {
        long currentFileProgress = binding.getCurfile().getDownloadProgress();
        long currentFileLength = binding.getCurfile().getLength();
        binding.tvProgress.setText(formatFileSize(currentFileProgress) + " / " + formatFileSize(currentFileLength));
        if (MyApplication.downloadBinder.isDownloading) {
            binding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes by name inside the root folder. A missing file is skipped, and the result of
     * delete() is not checked, so a file that fails to delete still appears after the rescan.
     */
    public void deleteCurFile(String filename) {
        LogsOut.i(TAG, "deleteFile  ");
        String filepath = getFileRootPath() + filename;
        File file = new File(filepath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The binding is created first because every init step writes to it. If loading the native
     * player libraries throws, finish() is called, but the steps after the try still run in this
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogsOut.i(TAG, "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moviedownload);
        gestureDetector = new GestureDetector(this, this);
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libmMediaPlayer.so");
        } catch (Exception e) {
            finish();
        }
        // Data is read before the listeners are attached. initListener runs again from onResume,
        // which follows onCreate.
        initData();   //初始化一次数据
        initListener();
        initPlayer();
        // After a permission request, onRequestPermissionsResult calls initData whatever the
        // result, so the list fills once access is granted.
        if (!checkStoragePermission()) {
            requestStoragePermission();
        }
    }

    @Override
    protected void onDestroy() {
        LogsOut.v(TAG, "onDestroy");
        super.onDestroy();
    }


    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    /**
     * The two diagonal keys seek the player without checking which screen is showing. Enter and
     * Back check the info bar and layoutMain first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN_RIGHT: {
                // 快进10秒
                long currentPosition = binding.movieDownloadPlayer.getCurrentPosition();
                // For example, at 95 s into a 100 s movie, the target of 105000 ms is capped at
                // the duration of 100000.
                long newPosition = currentPosition + 10 * 1000;
                if (newPosition > binding.movieDownloadPlayer.getDuration()) {
                    newPosition = binding.movieDownloadPlayer.getDuration();
                }
                // progress is set to the target right away instead of waiting for the next timer
                // tick.
                binding.setProgress((int) newPosition);
                binding.movieDownloadPlayer.seekTo((int) (newPosition));
                binding.movieDownloadPlayer.start();
                break;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN_LEFT: {
                // 快退10秒
                long currentPosition = binding.movieDownloadPlayer.getCurrentPosition();
                // Clamped at 0, so a press at 4 s goes back to the start.
                long newPosition = currentPosition - 10 * 1000;
                if (newPosition < 0) {
                    newPosition = 0;
                }
                binding.setProgress((int) newPosition);
                binding.movieDownloadPlayer.seekTo((int) (newPosition));
                binding.movieDownloadPlayer.start();
                break;
            }
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER: {
                //暂停或继续播放
                if (binding.playInfobar.getVisibility() == View.VISIBLE) {
                    if (binding.movieDownloadPlayer.isPlaying()) {
                        binding.movieDownloadPlayer.pause();
                    } else {
                        binding.movieDownloadPlayer.start();
                    }
                } else {
                    if (binding.layoutMain.getVisibility() == View.GONE) {
                        showInforbar();
                    }
                }
                break;
            }
            // Back closes in layers: first the info bar, then the player screen, which stops and
            // releases the player and brings back the list. Only on the list screen does it reach
            // super.onKeyDown.
            case KeyEvent.KEYCODE_BACK: {
                if (binding.playInfobar.getVisibility() == View.VISIBLE) {
                    hideInfobar();
                    return true;
                } else {
                    if (binding.layoutMain.getVisibility() == View.GONE) {
                        //大屏播放界面
                        binding.movieDownloadPlayer.stopPlayback();
                        binding.movieDownloadPlayer.stopBackgroundPlay();
                        binding.movieDownloadPlayer.release(true);
                        binding.layoutMain.setVisibility(View.VISIBLE);
                        binding.downloadedListview.requestFocus();
                        return true;
                    }
                }
                return super.onKeyDown(keyCode, event);
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
        // After acting, the seek and Enter cases still pass the key on to super.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    protected void onPause() {
        LogsOut.v(TAG, "onPause");
        // Removes this activity's callback, so its handler gets no relayed events until onResume
        // registers a new one.
        if (MyApplication.downloadBinder != null) {
            LogsOut.v(TAG, "call set null");
            MyApplication.downloadBinder.setDownloadCallBack(null);
            LogsOut.v(TAG, "1111 " + MyApplication.downloadBinder.getDownloadCallBack());
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogsOut.v(TAG, "onResume");
        initListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initData();
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        LogsOut.i(TAG, "onSingleTapUp");
        // Only a tap on the right half of the screen during playback shows the info bar; for
        // example, on a 1920-pixel wide display x must be over 960. Returns false in every case.
        if (binding.layoutMain.getVisibility() == View.GONE) {
            //大屏播放界面
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                if (motionEvent.getX() > screenWidth / 2) {
                    showInforbar();
                }
            }
        }
        return false;
    }

    /**
     * Touches that no child view consumed arrive here. They go to the gesture detector, and its
     * result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * Used for the handler's what 3 and for the pause and resume confirmations. The OK button has
     * no listener and only closes the dialog.
     */
    @Override
    public void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(MovieDownloadActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getResources().getText(R.string.dialog_ok_str), null)
                .show();
    }

    /**
     * An inner, non-static class that keeps the list it was given and reads from it on each call.
     */
    public class MovieDownloadListAdapter extends BaseAdapter {
        private static final String TAG = "MovieChannelAdapter";
        private List mList;

        public MovieDownloadListAdapter(List mList) {
            this.mList = mList;
        }

        @Override
        public int getCount() {
            LogsOut.v(TAG, "getCount()");
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the list element at the position; when the list is null, the position itself
            // is returned.
            if (mList != null) {
                return mList.get(position);
            }
            return position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public List getValues() {
            return mList;
        }

        /**
         * Reuses a recycled row's binding when one is passed in, otherwise inflates a new row.
         * executePendingBindings applies the file at once, so a reused row does not briefly show
         * its previous file.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            MovieDownloadListItemBinding binding;
            if (view == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.movie_download_list_item, viewGroup, false);
            } else {
                binding = DataBindingUtil.getBinding(view);
            }
            // 51: binding variable id of the item's file
            binding.setVariable(51, (File) getItem(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }

    }

}
