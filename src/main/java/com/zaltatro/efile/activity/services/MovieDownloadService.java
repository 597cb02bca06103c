/*
 * Downloads one file from a URL into an "etvDownloadMovie" folder under the public Downloads
 * directory, resuming from the size of any partial copy already there. Binding with an intent that
 * carries "filename" and "url" builds the FileInfo record and starts a probe GET on a background
 * thread. The probe reads the total length, compares it with the bytes on disk, and if the copy is
 * short starts DownLoadThread with a Range request from that offset. The worker writes each chunk
 * at its offset, throttles to targetBps, and reports through the DownloadCallBack set on the
 * binder. Pause and delete are flags on the binder that the worker checks after each buffer, and
 * clear() resets both flags and drops the file record.
 */
package com.zaltatro.efile.activity.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.moviedownload.FileInfo;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.okhttp.OkHttpUtils;
import com.zaltatro.efile.utils.okhttp.ProgressHelper;
import com.zaltatro.efile.utils.okhttp.ProgressListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 电影下载的后台服务
 */
public class MovieDownloadService extends Service {
    private static String TAG = "MovieDownloadService";
    private DownloadBinder downloadBinder = new DownloadBinder();
    private FileInfo fileInfo;
    private DownloadCallBack downloadCallBack;
    /**
     * 512 * 1024 = 524288 bytes per second; a value of zero or below turns throttling off, because
     * the read loop only sleeps while this is positive.
     */
    private long targetBps = 512 * 1024;  // 下载限速（字节/秒）

    /**
     * 下载线程
     */
    public class DownLoadThread extends Thread {
        /**
         * progress starts equal to startIndex and grows by each chunk written, so progress minus
         * startIndex is what this thread has added; endIndex only appears in the log and is passed
         * on to a retry thread.
         */
        long progress;       // 记录已下载长度
        long startIndex;     // 起始位置
        long endIndex;       // 结束位置

        public DownLoadThread(long progress, long endIndex) {
            super();
            this.progress = progress;
            this.startIndex = progress;
            this.endIndex = endIndex;
        }

        @Override
        public void run() {
            super.run();

            LogsOut.i(TAG, "理论上线程 : " + startIndex + " ~ " + endIndex);

            try {
                // The Range value is open-ended ("bytes=N-"), so the server is asked for
                // everything from startIndex to the end and endIndex does not limit the request.
                Response httpResponse = OkHttpUtils.getInstance().getOkHttpClient().newCall(
                        new Request.Builder()
                                .url(fileInfo.getPath())
                                .header("RANGE", "bytes=" + startIndex + "-")
                                .get()
                                .build()
                ).execute();

                int code = httpResponse.code();
                LogsOut.i(TAG, " code = " + code);

                // Only 206 Partial Content is accepted; a plain 200, the reply of a server that
                // ignores Range, takes the error branch like any other code.
                if (code == 206) {
                    // Wraps the body so reads report progress; only the speed is forwarded to the
                    // callback, under the key "speed".
                    ResponseBody responseBody = ProgressHelper.withProgress(httpResponse.body(), new ProgressListener() {
                        @Override
                        public void onProgressChanged(long current, long total, float percent, float speed) {
                            LogsOut.i(TAG, "speed！" + speed);
                            if (downloadCallBack != null) downloadCallBack.onData("speed", speed + "");
                        }
                    });

                    // Mode "rw" creates the file if it is absent, and seeking to startIndex places
                    // new bytes right after the part already on disk; if the file cannot be opened
                    // this throws FileNotFoundException, which is reported below as a permission
                    // message.
                    RandomAccessFile raf = new RandomAccessFile(getFilePath(), "rw");
                    raf.seek(startIndex);

                    InputStream is = responseBody.byteStream();
                    byte[] buffer = new byte[8192];
                    int len;
                    while (true) {
                        long startTime = System.nanoTime();
                        len = is.read(buffer);
                        if (len == -1) break;
                        // 按限速计算本次读取应耗时间，不足则休眠
                        if (targetBps > 0) {
                            // Milliseconds this chunk should take at the limit. For example, 8192
                            // bytes at 524288 B/s gives 15.625 ms; if the read took 5 ms
                            // (5,000,000 ns / 1E6), sleepTime is (long) 10.625 = 10 ms. Only the
                            // read is timed, not the file write.
                            double desiredTime = len * 1000.0 / targetBps;
                            long actualTime = System.nanoTime() - startTime;

                            long sleepTime = (long) (desiredTime - actualTime / 1E6);
                            if (sleepTime > 0) {
                                try {
                                    Thread.sleep(sleepTime);
                                } catch (InterruptedException e) {
                                    // ignored
                                }
                            }
                        }

                        // The chunk is counted, written and saved to fileInfo before the flags are
                        // checked, so after a pause the saved progress matches the bytes on disk
                        // and continueDownload resumes exactly there.
                        progress += len;
                        raf.write(buffer, 0, len);
                        // 保存进度
                        fileInfo.setDownloadProgress(progress);

                        // The pause check comes first, so while paused a delete request is not
                        // acted on by this thread. In the delete branch the file is removed before
                        // clear(), because getFilePath reads fileInfo and clear() sets it to null.
                        if (!downloadBinder.isDownloading) {
                            LogsOut.i(TAG, "下载暂停！");
                            raf.close();
                            is.close();
                            return;
                        } else if (downloadBinder.isDeleteDownload) {
                            LogsOut.i(TAG, "删除下载！");
                            downloadBinder.isDeleteDownload = false;
                            deleteDownloadFile();
                            clear();
                            raf.close();
                            is.close();
                            return;
                        }

                        if (downloadCallBack != null) downloadCallBack.onProgress(progress);
                    }

                    // Reached only when the stream reports end of data, which is the normal
                    // finish.
                    raf.close();
                    is.close();
                    LogsOut.i(TAG, "下载结束！");
                    // 清空现场
                    clear();
                    if (downloadCallBack != null)
                        downloadCallBack.onFinished();
                } else {
                    LogsOut.i(TAG, "code不是206，下载出错！");
                    // 清空现场
                    clear();
                    if (downloadCallBack != null)
                        downloadCallBack.onMessage(getString(R.string.toast_download_request_error) + code);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogsOut.i(TAG, "DownLoadThread e " + e);
                // A file that cannot be opened or created ends the download with a permission
                // message rather than a retry.
                if (e instanceof FileNotFoundException) {
                    // 清空现场
                    clear();
                    if (downloadCallBack != null)
                        downloadCallBack.onMessage(getString(R.string.toast_no_permission_mkdir));
                }
                else {
                    // Any other failure, such as a network drop, restarts from the bytes already
                    // written, as long as this attempt wrote new bytes. A failure before any new
                    // bytes arrive ends the download and reports a network error.
                    if (progress > startIndex) {
                        // For example, a thread that began at byte 1,000 and had written up to
                        // 5,000 when the connection dropped starts a new thread that requests from
                        // byte 5,000, with the same endIndex.
                        new DownLoadThread(progress, endIndex).start();
                    } else {
                        // 清空现场
                        clear();
                        if (downloadCallBack != null)
                            downloadCallBack.onMessage(getString(R.string.toast_net_request_error));
                    }
                }
            }
        }
    }

    /**
     * 检查SD卡上有没有将要下载的文件，返回该文件当前大小
     *
     * @param filename 下载文件名
     * @return sd卡上文件大小
     */
    private long getCurDownloadedFileSize(String filename) {
        // Looks in the same folder that getFilePath builds but does not create it; a missing file
        // counts as 0 bytes downloaded.
        long size = 0;
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/etvDownloadMovie/" + filename;
        File file = new File(filePath);
        if (file.exists())
            size = file.length();

        return size;
    }

    /**
     * 通过Http请求文件下载，并获取文件总大小
     *
     * @param urlPath 下载地址
     */
    public void downloadhttp(final String urlPath) {
        // The blocking execute() runs on its own thread because Android rejects network calls on
        // the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This probe is a full GET with no Range header; only its reported content
                    // length is used, and the body is not read.
                    Response httpResponse = OkHttpUtils.getInstance().getOkHttpClient().newCall(
                            new Request.Builder()
                                    .url(urlPath)
                                    .get()
                                    .build()
                    ).execute();
                    int code = httpResponse.code();
                    LogsOut.i(TAG, "responseCode() = " + code);
                    if (code == 200) {
                        // 获取下载文件的大小
                        long fileLen = httpResponse.body().contentLength();
                        LogsOut.i(TAG, "length = " + fileLen);
                        // 设置下载文件大小
                        fileInfo.setLength(fileLen);

                        // 检查SDCard中有没有下载文件，拿到已下载的长度
                        long downloadedSize = getCurDownloadedFileSize(fileInfo.getFilename());
                        LogsOut.i(TAG, "downloadedSize = " + downloadedSize);

                        // For example, with a length of 10,000: 10,000 bytes already on disk
                        // reports the download as complete, while 4,000 starts a thread that
                        // requests from byte 4,000 and records 10,000 as its end.
                        if (downloadedSize >= fileLen) {
                            // 清空现场
                            clear();

                            if (downloadCallBack != null) {
                                LogsOut.i(TAG, "文件大小相同，已完成下载 ");
                                // 弹出土司提示一下
                                downloadCallBack.onMessage(getString(R.string.toast_download_completed_to_manage));
                            }

                            return;
                        } else {
                            // 重新开启线程下载
                            new DownLoadThread(downloadedSize, fileLen).start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogsOut.i(TAG, "MovieDownloadService e = " + e);
                    // 清空现场
                    clear();
                    if (downloadCallBack != null)
                        downloadCallBack.onMessage(getString(R.string.toast_net_request_error));
                }
            }
        }).start();
    }

    /**
     * 开始下载
     */
    public void startHttpDownload() {
        LogsOut.i(TAG, "startHttpDownload  ");
        // The flags are reset before the probe thread starts, so a pause or delete left over from
        // an earlier file does not stop the new worker after its first buffer.
        downloadBinder.isDownloading = true;
        downloadBinder.isDeleteDownload = false;

        downloadhttp(fileInfo.getPath());
    }

    /**
     * 清空现场
     */
    public void clear() {
        // 清空现场
        fileInfo = null;
        // After this, continueDownload does nothing and getCurFileInfo returns null until
        // setFileInfo builds a new record.
        downloadBinder.isDownloading = false;
        downloadBinder.isDeleteDownload = false;
    }

    // 删除SD卡已下载的文件
    public void deleteDownloadFile() {
        LogsOut.i(TAG, " deleteFile  ");

        // Needs fileInfo to be set, because the path is built from its filename.
        String filePath = getFilePath();
        File file = new File(filePath);
        if (file.exists())
            file.delete();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogsOut.i(TAG, " onCreate = ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LogsOut.i(TAG, "onStartCommand = ");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogsOut.i(TAG, " onBind ");
        // Binding is what starts the download. The system can hand out this binder again without
        // calling onBind, so later downloads go through restartDownload.
        setFileInfo(intent);
        return downloadBinder;
    }

    private void setFileInfo(Intent intent) {
        // 获取要下载文件名，去掉字母、数字和点以外的字符
        String filename = intent.getStringExtra("filename").replaceAll("[^a-zA-Z0-9.]*", "");
        LogsOut.i(TAG, "filename " + filename);
        String url = intent.getStringExtra("url");

        // A new record replaces any earlier one, so progress and length saved for the previous
        // file are dropped.
        fileInfo = new FileInfo();
        fileInfo.setFilename(filename);
        fileInfo.setPath(url);

        // 开启下载
        startHttpDownload();
    }

    /**
     * Control handle given to bound clients; its two flags are written by the caller and read by
     * the worker thread after each buffer it writes.
     */
    public class DownloadBinder extends Binder {
        public boolean isDownloading;
        public boolean isDeleteDownload;

        public void stopDownload() {
            isDownloading = false;
        }

        public void deleteDownload() {
            isDeleteDownload = true;
        }

        /**
         * Starts a new worker from the progress saved in fileInfo; nothing happens if the record
         * was already cleared by a finish, an error or a delete.
         */
        public void continueDownload() {
            isDownloading = true;
            // 继续下载
            if (fileInfo != null)
                new DownLoadThread(fileInfo.getDownloadProgress(), fileInfo.getLength()).start();
        }

        public void restartDownload(Intent intent) {
            // 重新设置文件信息
            setFileInfo(intent);
        }

        public void setDownloadCallBack(DownloadCallBack callBack) {
            downloadCallBack = callBack;
        }

        public DownloadCallBack getDownloadCallBack() {
            return downloadCallBack;
        }

        public MovieDownloadService getService() {
            return MovieDownloadService.this;
        }

        public FileInfo getCurFileInfo() {
            return fileInfo;
        }
    }

    // 获取文件路径
    private String getFilePath() {
        // mkdir creates only this last folder level, inside the public Downloads directory.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/etvDownloadMovie/";
        File destDir = new File(filePath);
        if (!destDir.exists())
            destDir.mkdir();

        filePath += fileInfo.getFilename();

        return filePath;
    }

    /**
     * Every method here is called from the probe or worker thread, not from the main thread.
     */
    public interface DownloadCallBack {
        void onProgress(long progress);

        void onFinished();

        void onMessage(String msg);

        void onData(String key, String msg);
    }
}
