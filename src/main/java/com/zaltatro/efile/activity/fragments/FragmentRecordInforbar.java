/*
 * Bottom-docked dialog acting as a playback info bar: it takes the Live detail from its
 * IMovieInforbar host, binds it, and forwards pause, seek, up/down, menu and back actions to the
 * host. A one-second CountDownTimer started in onStart copies the host's current position into the
 * playing episode's progress, unless a seek is under way (isTracking). The timer is stopped on
 * pause and on dismiss. Holding D-pad left or right moves the progress in growing steps through
 * num_seek, and the seek is sent to the host only on key-up.
 */
package com.zaltatro.efile.activity.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.interfaces.IMovieInforbar;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.databinding.DialogRecordInforbarBinding;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.MyTipsDialog;

public class FragmentRecordInforbar extends DialogFragment {
  private static final String TAG = "FragmentRecordInforbar";
  /**
   * Host that receives every action; it stays null when the no-arg constructor or newInstance is
   * used, and most host calls are then skipped.
   */
  IMovieInforbar iMovieInforbar;
  private DialogRecordInforbarBinding binding;
  /**
   * Static, so it is shared by all instances; true while the seekbar is dragged or left/right is
   * held, which stops onTick from overwriting the progress the user is choosing.
   */
  static boolean isTracking = false;
  private boolean isVisibleToUser = true;
  /**
   * Acceleration counter: it goes up on each left/right key-down, including auto-repeats, and
   * returns to 1 on any key-up.
   */
  private int num_seek = 1;

  public FragmentRecordInforbar() {
  }

  /**
   * Android recreates fragments through the no-arg constructor, so after recreation this host
   * reference is null.
   */
  public FragmentRecordInforbar(IMovieInforbar iMovieInforbar) {
    this.iMovieInforbar = iMovieInforbar;
  }

  private void initListener() {
    LogsOut.v(TAG, "\u521d\u59cb\u5316\u4e8b\u4ef6");

    /**
     * 暂停、继续
     */
    binding.inforbarOkTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (iMovieInforbar != null) {
          iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
        }
      }
    });
    /**
     * 暂停、继续
     */
    binding.inforbarOkIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (iMovieInforbar != null) {
          iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
        }
      }
    });

    binding.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        LogsOut.v(TAG, "\u6eda\u52a8\u6761\u62d6\u52a8:" + i + ";fromUser=" + b);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
          LogsOut.v(TAG, "\u6eda\u52a8\u6761\u89e6\u6478\u5f00\u59cb:" + seekBar.getProgress());
          if (iMovieInforbar != null) {
            // The seeking state is set, locally and on the host, only when a host exists.
            iMovieInforbar.iSetInforbarIsSeeking(true);
            isTracking = true;
          }
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
          LogsOut.v(TAG, "\u6eda\u52a8\u6761\u89e6\u6478\u7ed3\u675f:" + seekBar.getProgress());
          if (iMovieInforbar != null) {
            iMovieInforbar.iSetInforbarIsSeeking(false);
            isTracking = false;
          }
          // On release, the seekbar position is written into the playing episode, which is then
          // handed to the host to seek.
          if (iMovieInforbar != null) {
            MovieDetailEp mCurrMovieDetailEp = binding.getDetail().getPlayingMovieDetailEp();
            if (mCurrMovieDetailEp != null) {
              mCurrMovieDetailEp.setCurrPlaybackProgress(seekBar.getProgress());
              iMovieInforbar.iSetInforbarSeekTo(mCurrMovieDetailEp);
            }
          }
        }
      }
    });
  }

  public static FragmentRecordInforbar newInstance() {
    FragmentRecordInforbar fragment = new FragmentRecordInforbar();
    return fragment;
  }


  /**
   * One timer slot for all instances, so stopCountDownTimer cancels whatever timer was started
   * last by any instance.
   */
  static CountDownTimer countDownTimer;

  private void startCountDownTimer() {
    // Cancels any previous timer first, so at most one stored timer keeps ticking.
    stopCountDownTimer();

    // Runs for 1*1000*60*60*24 = 86,400,000 ms (24 hours) with a tick every 1000 ms, 86,400 ticks,
    // which fits in an int.
    countDownTimer = new CountDownTimer(1 * 1000 * 60 * 60 * 24, 1000L) {
      @Override
      protected void finalize() throws Throwable {
        LogsOut.v(TAG, "finalize()");
        super.finalize();
      }

      @Override
      public void onFinish() {
        LogsOut.v(TAG, "onFinish()");
        stopCountDownTimer();
      }

      @Override
      public void onTick(long millisUntilFinished) {
        LogsOut.v(TAG, "onTick()");

        // Skipped while seeking, so host position updates don't fight the user's seek target.
        if (!isTracking) {
          if (iMovieInforbar != null) {
            MovieDetailEp mCurrMovieDetailEp = binding.getDetail().getPlayingMovieDetailEp();
            if (mCurrMovieDetailEp != null) {
              long msec = iMovieInforbar.iInforbarGetCurrentPosition();
              mCurrMovieDetailEp.setCurrPlaybackProgress(msec);
            }
          }

        }
      }

    }.start();
  }

  private void stopCountDownTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }


  /**
   * 界面
   */
  public void initView() {
    LogsOut.v(TAG, "\u663e\u793a\u754c\u9762");
    // If the host returns no detail, binding keeps no detail, and later reads of getDetail find
    // null.
    if (iMovieInforbar != null) {
      Live mDetail = iMovieInforbar.iGetMovieInforbarMovieDetail();
      if (mDetail != null)
        binding.setDetail(mDetail);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LogsOut.v(TAG, "onActivityCreated");
    // initView runs before initListener because the listeners read the detail that initView binds.
    initView();
    initListener();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LogsOut.v(TAG, "onActivityResult()," + "requestCode=" + requestCode + ";resultCode=" + resultCode);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LogsOut.v(TAG, "onCreateView");
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_record_inforbar, container, false);

    // Keys go to the dialog window, so D-pad control is handled here rather than on views.
    getDialog().setOnKeyListener((dialog1, keyCode, event) -> {
      LogsOut.v(TAG, "\u6309\u952e\u4e8b\u4ef6," + "");
      // Every key event, down or up, first closes any open tips dialog.
      MyTipsDialog.dismiss();
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_ENTER) {
          if (iMovieInforbar != null) {
            iMovieInforbar.iSetInforbarPause(binding.getDetail().getPlayingMovieDetailEp());
          }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
          if (iMovieInforbar != null)
            iMovieInforbar.iMovieInforbarKeyUp(null);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
          if (iMovieInforbar != null)
            iMovieInforbar.iMovieInforbarKeyDown(null);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
          num_seek++;
          if (iMovieInforbar != null) {
            iMovieInforbar.iSetInforbarIsSeeking(true);
            isTracking = true;
          }
          MovieDetailEp mCurrMovieDetailEp = binding.getDetail() == null ? null : binding.getDetail().getPlayingMovieDetailEp();
          if (mCurrMovieDetailEp != null) {
            LogsOut.v(TAG, "\u62d6\u52a8\u524d\uff1a" + mCurrMovieDetailEp.getCurrPlaybackProgress());
            // Step in ms is num_seek*5*1000/3 in integer math: the first press makes num_seek 2,
            // giving 3333; the third press gives 4, giving 6666. The result is clamped at 0, and
            // only the local progress changes until key-up.
            long progress = mCurrMovieDetailEp.getCurrPlaybackProgress() - (num_seek * 5 * 1000 / 3);
            if (progress < 0) {
              mCurrMovieDetailEp.setCurrPlaybackProgress(0);
            } else
              mCurrMovieDetailEp.setCurrPlaybackProgress(progress);
            LogsOut.v(TAG, "\u62d6\u52a8\u540e\uff1a" + mCurrMovieDetailEp.getCurrPlaybackProgress());
          }
          // Consumes the key so focus does not move off the bar.
          return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          num_seek++;
          if (iMovieInforbar != null) {
            iMovieInforbar.iSetInforbarIsSeeking(true);
            isTracking = true;
          }
          MovieDetailEp mCurrMovieDetailEp = binding.getDetail() == null ? null : binding.getDetail().getPlayingMovieDetailEp();
          if (mCurrMovieDetailEp != null) {
            LogsOut.v(TAG, "\u62d6\u52a8\u524d\uff1a" + mCurrMovieDetailEp.getCurrPlaybackProgress());
            // Same growing step as the left key, clamped to the episode's maximum progress.
            long progress = mCurrMovieDetailEp.getCurrPlaybackProgress() + (num_seek * 5 * 1000 / 3);
            if (progress > mCurrMovieDetailEp.getMaxPlaybackProgress()) {
              mCurrMovieDetailEp.setCurrPlaybackProgress(mCurrMovieDetailEp.getMaxPlaybackProgress());
            } else
              mCurrMovieDetailEp.setCurrPlaybackProgress(progress);
            LogsOut.v(TAG, "\u62d6\u52a8\u540e\uff1a" + mCurrMovieDetailEp.getCurrPlaybackProgress());
          }
          return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
          // Menu notifies the host, closes the bar, then asks the host to hide ads, in that order.
          if (iMovieInforbar != null) {
            iMovieInforbar.iInforbarKeyMenu();
          }
          dismiss();
          if (iMovieInforbar != null)
            iMovieInforbar.iInforbarHideAds();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
          // Back returns false, so the dialog's default back handling still runs after ads are
          // hidden.
          if (iMovieInforbar != null)
            iMovieInforbar.iInforbarHideAds();
        }
      } else if (event.getAction() == KeyEvent.ACTION_UP) {
        // Any key-up resets the step size, so the next hold starts from the smallest step again.
        num_seek = 1;

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          if (iMovieInforbar != null && binding != null && binding.getDetail() != null) {

            // Sends the accumulated progress to the host as one seek, then clears the seeking
            // state so ticks resume.
            iMovieInforbar.iSetInforbarSeekTo(binding.getDetail().getPlayingMovieDetailEp());
            iMovieInforbar.iSetInforbarIsSeeking(false);
            isTracking = false;
            return true;
          }
        }
      }
      return false;
    });
    return binding.getRoot();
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
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    LogsOut.v(TAG, "onHiddenChanged=" + hidden);
  }


  @Override
  public void onPause() {
    super.onPause();
    LogsOut.v(TAG, "onPause()");
    MyTipsDialog.dismiss();

    // The timer is stopped while paused; onStart starts a new one.
    stopCountDownTimer();
  }

  @Override
  public void onResume() {
    super.onResume();
    LogsOut.v(TAG, "onResume()," + isVisibleToUser);
    LogsOut.v(TAG, "onResume\uff1a" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());

    // Only logs; no loading happens here.
    if (isAdded() && isVisibleToUser) {
      LogsOut.i(TAG, "loadChannel- start");
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    LogsOut.v(TAG, "onStart\uff1a" + isVisibleToUser + ";isadded=" + isAdded() + ";isVisible" + isVisible());
    // Transparent window with no dim behind, docked at the bottom, full width, and a height taken
    // from the x300 dimension.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    WindowManager.LayoutParams params = getDialog().getWindow()
            .getAttributes();
    params.gravity = Gravity.BOTTOM;// 设置底部显示
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = getResources().getDimensionPixelOffset(R.dimen.x300);
    getDialog().getWindow().setAttributes(params);
    // Dismissing the bar by any route stops the position timer.
    getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {

      @Override
      public void onDismiss(DialogInterface arg0) {
        LogsOut.v(TAG, "\u72b6\u6001\u680f\u9690\u85cf");
        stopCountDownTimer();
      }
    });

    startCountDownTimer();
  }

  @Override
  public void onStop() {
    super.onStop();
  }


  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    LogsOut.i(TAG, "setUserVisibleHint-" + isVisibleToUser);
    this.isVisibleToUser = isVisibleToUser;
    // Becoming invisible closes any tips dialog that is still showing.
    if (!isVisibleToUser) {
      MyTipsDialog.dismiss();
    }
  }
}
