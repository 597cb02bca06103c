/*
 * Stands in for ijkplayer's native player (tv.danmaku.ijk.media.player.IjkMediaPlayer over
 * libijkplayer.so). Nothing is decoded or rendered. prepareAsync() only checks on a background
 * thread that the data source can be opened: a file must exist, an http(s) URL must answer 200
 * (a GET whose body is not read; redirects are followed and the last URL is the real URL); other
 * schemes are taken as they are. Then, like the native player's event handler, every callback is
 * posted to the main looper:
 * - prepared → onPrepared, then onBufferingUpdate(100) (the whole source is at hand);
 *   the first start() → onInfo(MEDIA_INFO_VIDEO_RENDERING_START);
 * - a source that can't be opened → onError(-10000, extra), extra being the HTTP status, or -1004
 *   (MEDIA_ERROR_IO) for a missing file or a failed connection;
 * - duration: a source states none to this stand-in, so every source has the fixed nominal
 *   duration NOMINAL_DURATION_MS (60 s); with the player option "infbuf" set (a realtime stream,
 *   as the view sets it for live) the duration is 0 and the position runs on without completion;
 * - position advances with SystemClock.uptimeMillis() times the speed while playing; reaching the
 *   duration → onCompletion; seekTo → onSeekComplete.
 * loadLibrariesOnce and native_profile* do nothing and never throw.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final long NOMINAL_DURATION_MS = 60 * 1000L;
    public static final int OPT_CATEGORY_PLAYER = 4;
    private static final int MEDIA_ERROR_IJK_PLAYER = -10000;
    private static final int MEDIA_ERROR_IO = -1004;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDataSource;
    private volatile String mRealUrl;
    private boolean mPrepared, mPlaying, mRendered, mReleased, mRealtime;
    private long mPosition, mStartedAt;
    private float mSpeed = 1f;
    private volatile boolean mRecording;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;

    /**
     * The native player signals completion when decoding reaches the end of the media. Here this
     * main-looper task re-posts itself until the nominal position is reached. For example, 20 s
     * left at speed 2 waits ceil(20000 / 2) = 10000 ms.
     */
    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mRealtime) {
                return;
            }
            long left = NOMINAL_DURATION_MS - getCurrentPosition();
            if (left > 0) {
                mHandler.postDelayed(this, (long) Math.ceil(left / mSpeed));
                return;
            }
            mPosition = NOMINAL_DURATION_MS;
            mPlaying = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(String path) {
        mDataSource = path;
        mRealUrl = path;
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public String getRealUrl() {
        return mRealUrl;
    }

    public void prepareAsync() {
        final String source = mDataSource;
        new Thread(() -> {
            final int error = open(source);
            mHandler.post(() -> {
                if (mReleased) {
                    return;
                }
                if (error != 0) {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(this, MEDIA_ERROR_IJK_PLAYER, error);
                    }
                    return;
                }
                mPrepared = true;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(this);
                }
                if (!mReleased && mOnBufferingUpdateListener != null) {
                    mOnBufferingUpdateListener.onBufferingUpdate(this, 100);
                }
            });
        }).start();
    }

    /** 0 when the source opens, else the error's extra. */
    private int open(String source) {
        try {
            if (source == null) {
                return MEDIA_ERROR_IO;
            }
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection conn = (HttpURLConnection) new URL(source).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    int code = conn.getResponseCode();
                    mRealUrl = conn.getURL().toString();
                    return code == 200 ? 0 : code;
                } finally {
                    conn.disconnect();
                }
            }
            if (source.startsWith("/") || source.startsWith("file:")) {
                File file = new File(source.startsWith("file:") ? new URL(source).getPath() : source);
                return file.isFile() && file.canRead() ? 0 : MEDIA_ERROR_IO;
            }
            return 0;
        } catch (Exception e) {
            return MEDIA_ERROR_IO;
        }
    }

    @Override
    public void start() {
        if (!mPrepared || mPlaying || mReleased) {
            return;
        }
        if (!mRealtime && mPosition >= NOMINAL_DURATION_MS) {
            mPosition = 0;
        }
        mStartedAt = SystemClock.uptimeMillis();
        mPlaying = true;
        mHandler.post(mCompletion);
        if (!mRendered) {
            mRendered = true;
            mHandler.post(() -> {
                if (!mReleased && mOnInfoListener != null) {
                    mOnInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mCompletion);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(long msec) {
        if (!mPrepared) {
            return;
        }
        // Positions clamp to the fixed nominal duration, not the media's real length. For example,
        // seekTo(90000) on a non-live source lands at 60000, so the next completion check ends
        // playback at once.
        mPosition = Math.max(0, mRealtime ? msec : Math.min(msec, NOMINAL_DURATION_MS));
        restartClock();
        mHandler.post(() -> {
            if (!mReleased && mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return mRealtime ? mPosition + played : Math.min(NOMINAL_DURATION_MS, mPosition + played);
    }

    @Override
    public long getDuration() {
        return mPrepared && !mRealtime ? NOMINAL_DURATION_MS : 0;
    }

    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER && "infbuf".equals(name)) {
            mRealtime = value != 0;
        }
    }

    public void setSpeed(float speed) {
        mPosition = getCurrentPosition();
        mSpeed = speed > 0 ? speed : 1f;
        restartClock();
    }

    /** Plays on from mPosition now; while playing, the completion is timed anew (new position or speed). */
    private void restartClock() {
        mStartedAt = SystemClock.uptimeMillis();
        if (mPlaying) {
            mHandler.removeCallbacks(mCompletion);
            mHandler.post(mCompletion);
        }
    }

    public float getSpeed(float defaultSpeed) {
        return mPrepared ? mSpeed : defaultSpeed;
    }

    /** Bytes per second read from the network: nothing is read while playing here. */
    public long getTcpSpeed() {
        return 0;
    }

    /**
     * Copies the source's bytes (a file, or the body of an http(s) GET) into {@code file} on a
     * background thread until stopRecord() or the source's end. 0 on start, -1 if not prepared.
     */
    public int startRecord(final String file) {
        if (!mPrepared || mRecording) {
            return -1;
        }
        mRecording = true;
        final String source = mRealUrl;
        new Thread(() -> {
            try (InputStream in = source.startsWith("/") ? new FileInputStream(source) : new URL(source).openStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while (mRecording && (n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecording = false;
        }).start();
        return 0;
    }

    public int stopRecord() {
        mRecording = false;
        return 0;
    }

    public void release() {
        // No native resources exist here, unlike the library's release. Release only stops the
        // clock and recording and drops every pending callback, so no listener fires afterwards.
        mReleased = true;
        mPlaying = false;
        mRecording = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }
}
