/*
 * Plays one source at a time through an IjkMediaPlayer, inside a FrameLayout that holds a
 * full-size SurfaceView. Two states are kept: mCurrentState is where the player is now, and
 * mTargetState is what the caller last asked for. setVideoPath stores the path and calls
 * openVideo, which releases any old player, builds a new one with the live and rate options,
 * forwards its callbacks to the listeners held here and starts preparing asynchronously. A start
 * or seek asked for before preparing ends is remembered and carried out by the prepared callback.
 * The rate and aspect ratio stay across new paths; the pending seek, audio index and subtitle
 * index do not.
 */
package com.zaltatro.efile.controls.ijk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.zaltatro.efile.utils.LogsOut;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 播放器控件：一个 SurfaceView 加上 IjkMediaPlayer，setVideoPath + start 后回调 onPrepared/onInfo/onCompletion/onError。
 * The listeners set here get the player itself as their IMediaPlayer argument.
 */
public class IjkVideoView extends FrameLayout {
    private static final String TAG = "IjkVideoView";
    // aspect ratios, as ijkplayer's IRenderView numbers them
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /**
     * ERROR, IDLE and PREPARING are the states in which isInPlaybackState is false, so calls on
     * the player are skipped.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private int mCurrentState = STATE_IDLE;
    /**
     * The prepared callback starts playback only when this is PLAYING, so a start() called while
     * the source is still preparing still takes effect.
     */
    private int mTargetState = STATE_IDLE;
    private IjkMediaPlayer mMediaPlayer;
    private String mPath;
    /**
     * Position in ms to seek to once prepared. 0 means no pending seek, so a pending seek to 0 is
     * never replayed.
     */
    private int mSeekWhenPrepared;
    /**
     * Read only while a player is being built, so it must be set before setVideoPath to apply to
     * that source.
     */
    private boolean mIsLive;
    private boolean mToStopPlay;
    private boolean mRecording;
    /**
     * Rate given to each new player in openVideo; setVideoPath does not reset it.
     */
    private float mVodSpeed = 1f;
    private int mAspectRatio = AR_ASPECT_FIT_PARENT;
    private int mAudioIndex;
    private int mSubtitleIndex = -1;

    /**
     * Caller listeners are kept on the view rather than on the player, so they survive openVideo
     * replacing the player. Each forwarding lambda reads its field at the moment the callback
     * fires.
     */
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(new SurfaceView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    /** true: stop and keep stopped (start() is ignored) until set back to false. */
    public void setToStopPlay(boolean toStopPlay) {
        mToStopPlay = toStopPlay;
    }

    public void setVideoPath(String path) {
        LogsOut.v(TAG, "setVideoPath:" + path);
        mPath = path;
        // Resetting these keeps a seek or track choice made for the previous source from carrying
        // over to the new one.
        mSeekWhenPrepared = 0;
        mAudioIndex = 0;
        mSubtitleIndex = -1;
        openVideo();
    }

    private void openVideo() {
        // Without a path there is nothing to open, and any current player is left as it is.
        if (mPath == null) {
            return;
        }
        // release(false) keeps mTargetState, so a start() asked for before this reopen also starts
        // the new source once it is prepared.
        release(false);
        mMediaPlayer = new IjkMediaPlayer();
        if (mIsLive) {
            // ijkplayer option that lifts the input buffer limit; it is set for live sources only.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 1);
        }
        // Set before prepareAsync, so the new source runs at the rate kept in mVodSpeed.
        mMediaPlayer.setSpeed(mVodSpeed);
        mMediaPlayer.setOnPreparedListener(mp -> {
            // The state is PREPARED before the caller's listener runs, so seekTo, start or
            // getDuration called from that listener act on the player at once.
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
            // The pending seek runs after the caller's listener, and seekTo then clears it.
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            if (mTargetState == STATE_PLAYING) {
                start();
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mCurrentState = STATE_PLAYBACK_COMPLETED;
            // The target leaves PLAYING as well. After the next setVideoPath, the new source
            // therefore waits for an explicit start() instead of starting on its own.
            mTargetState = STATE_PLAYBACK_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        });
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogsOut.e(TAG, "onError:" + what + "," + extra);
            mCurrentState = STATE_ERROR;
            // As with completion, a source opened after an error waits for start().
            mTargetState = STATE_ERROR;
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mp, what, extra);
            }
            // Always reports the error as handled, whatever the caller's listener returns.
            return true;
        });
        // Reports false (unhandled) when no info listener is set.
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        mMediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mOnSeekCompleteListener != null) {
                mOnSeekCompleteListener.onSeekComplete(mp);
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
            }
        });
        mMediaPlayer.setDataSource(mPath);
        mMediaPlayer.prepareAsync();
        // Set after prepareAsync returns; isInPlaybackState stays false until the prepared
        // callback changes the state.
        mCurrentState = STATE_PREPARING;
    }

    private boolean isInPlaybackState() {
        // True only from PREPARED onward, that is PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED,
        // and only with a player present.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    public void start() {
        if (mToStopPlay) {
            return;
        }
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        // Set even when the player is not ready yet, so the prepared callback can start it later.
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        // A paused target cancels any start that is still waiting for preparation to end.
        mTargetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            // A later call made before preparation ends replaces an earlier pending position.
            mSeekWhenPrepared = msec;
        }
    }

    public int getCurrentPosition() {
        // Returns 0 until the source is prepared; the player's long milliseconds are cast to int.
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : 0;
    }

    /** network speed in bytes per second */
    public long getSpeed() {
        return mMediaPlayer != null ? mMediaPlayer.getTcpSpeed() : 0;
    }

    /** the playback rate the player runs at */
    public float getIJKSpeed() {
        // Without a player this returns mVodSpeed. Otherwise it returns the player's rate, passing
        // mVodSpeed as the fallback that getSpeed takes.
        return mMediaPlayer != null ? mMediaPlayer.getSpeed(mVodSpeed) : mVodSpeed;
    }

    public float getVodSpeed() {
        return mVodSpeed;
    }

    public void setVodSpeed(float speed) {
        // Stored first, so a player built later by openVideo gets the same rate.
        mVodSpeed = speed;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public int getCurrAspectRatio() {
        return mAspectRatio;
    }

    /** AR_* value; kept for the menus, the stand-in player has no picture to fit. */
    public void setAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    /** The stand-in player reads no tracks: a source has one audio track and no subtitle track. */
    public List<String> getAudioLanguages() {
        List<String> list = new ArrayList<>();
        if (isInPlaybackState()) {
            list.add("und");
        }
        return list;
    }

    public int getCurrAudioIndex() {
        return mAudioIndex;
    }

    public void setAudioSwitch(int index) {
        // Only stored and returned by getCurrAudioIndex; the player is not told.
        mAudioIndex = index;
    }

    public List<String> getSubtitles() {
        return new ArrayList<>();
    }

    /** -1: subtitles off */
    public int getCurrSubtitleIndex() {
        return mSubtitleIndex;
    }

    public void setSubtitle(int index) {
        // Only stored and returned by getCurrSubtitleIndex; the player is not told.
        mSubtitleIndex = index;
    }

    /** Records the playing source into file; false if nothing plays or a recording runs. */
    public boolean startRecord(String file) {
        // The player's startRecord is called only when no recording is flagged and the player is
        // prepared. Success needs that call to return 0.
        mRecording = !mRecording && isInPlaybackState() && mMediaPlayer.startRecord(file) == 0;
        return mRecording;
    }

    public void stopRecord() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stopRecord();
        }
        // The flag is cleared even when there is no player to stop.
        mRecording = false;
    }

    public boolean isRecording() {
        return mRecording;
    }

    /** No on-screen controller: the players draw their own inforbar (they pass null). */
    public void setMediaController(MediaController controller) {
    }

    /** There is no background play service, so playback stops with the view. */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
    }

    public void stopBackgroundPlay() {
    }

    public void stopPlayback() {
        // Clearing the target means no later prepared callback restarts playback.
        release(true);
    }

    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The recording flag goes away together with the player that was recording.
        mRecording = false;
        mCurrentState = STATE_IDLE;
        // openVideo passes false to keep the caller's wish across a reopen; stopPlayback passes
        // true to forget it.
        if (clearTargetState) {
            mTargetState = STATE_IDLE;
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
    }
}
