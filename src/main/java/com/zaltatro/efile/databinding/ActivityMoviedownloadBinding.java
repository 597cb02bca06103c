/*
 * Declares the typed handle for the movie download screen: one public final field per view in
 * activity_moviedownload, six protected fields for the bound variables and an abstract setter for
 * each. A subclass passes every view in through the constructor and implements the setters; the
 * getters here return whatever the last setter stored. The static inflate and bind methods are the
 * entry points: they inflate or attach the layout and return the concrete binding through
 * ViewDataBinding, optionally with a DataBindingComponent supplying custom adapters.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.controls.moviedownload.FileInfo;

import java.io.File;

public abstract class ActivityMoviedownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ListView downloadedListview;

  @NonNull
  public final RelativeLayout homeRlParentLiv;

  @NonNull
  public final ImageView inforbarLeftIv;

  @NonNull
  public final TextView inforbarLeftTv;

  @NonNull
  public final ImageView inforbarOkIv;

  @NonNull
  public final TextView inforbarOkTv;

  @NonNull
  public final TextView inforbarProgram;

  @NonNull
  public final ImageView inforbarRightIv;

  @NonNull
  public final TextView inforbarRightTv;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout layoutDownloading;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final IjkVideoView movieDownloadPlayer;

  @NonNull
  public final RelativeLayout playInfobar;

  @NonNull
  public final TextView totolTimeTv;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each variable field holds the value most recently passed to its setter and is null before the
   * first call.
   */
  protected File mCurPlayFile;

  protected FileInfo mCurfile;

  /**
   * Duration and progress are boxed so they can be null; the concrete binding unboxes a null to 0
   * before use.
   */
  protected Integer mDuration;

  protected String mPlayurl;

  protected Integer mProgress;

  protected String mStatus;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * views in this exact parameter order, so reordering parameters here means reordering its casts
   * too.
   */
  protected ActivityMoviedownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTv, ListView downloadedListview, RelativeLayout homeRlParentLiv,
      ImageView inforbarLeftIv, TextView inforbarLeftTv, ImageView inforbarOkIv,
      TextView inforbarOkTv, TextView inforbarProgram, ImageView inforbarRightIv,
      TextView inforbarRightTv, ImageView ivPause, LinearLayout layoutDownloading,
      LinearLayout layoutMain, SeekBar mSeekbar, IjkVideoView movieDownloadPlayer,
      RelativeLayout playInfobar, TextView totolTimeTv, TextView tvProgress, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTv = currentTv;
    this.downloadedListview = downloadedListview;
    this.homeRlParentLiv = homeRlParentLiv;
    this.inforbarLeftIv = inforbarLeftIv;
    this.inforbarLeftTv = inforbarLeftTv;
    this.inforbarOkIv = inforbarOkIv;
    this.inforbarOkTv = inforbarOkTv;
    this.inforbarProgram = inforbarProgram;
    this.inforbarRightIv = inforbarRightIv;
    this.inforbarRightTv = inforbarRightTv;
    this.ivPause = ivPause;
    this.layoutDownloading = layoutDownloading;
    this.layoutMain = layoutMain;
    this.mSeekbar = mSeekbar;
    this.movieDownloadPlayer = movieDownloadPlayer;
    this.playInfobar = playInfobar;
    this.totolTimeTv = totolTimeTv;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the concrete binding; the getter below only returns the stored field.
   */
  public abstract void setCurPlayFile(@Nullable File CurPlayFile);

  @Nullable
  public File getCurPlayFile() {
    return mCurPlayFile;
  }

  public abstract void setCurfile(@Nullable FileInfo curfile);

  @Nullable
  public FileInfo getCurfile() {
    return mCurfile;
  }

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  public abstract void setPlayurl(@Nullable String playurl);

  @Nullable
  public String getPlayurl() {
    return mPlayurl;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setStatus(@Nullable String Status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityMoviedownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false the tree is returned
    // unattached, and root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoviedownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviedownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id; component may be null.
    return ViewDataBinding.<ActivityMoviedownloadBinding>inflateInternal(inflater, R.layout.activity_moviedownload, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoviedownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoviedownloadBinding>inflateInternal(inflater, R.layout.activity_moviedownload, null, false, component);
  }

  public static ActivityMoviedownloadBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_moviedownload, such as an activity's content,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviedownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind returns a binding created for activity_moviedownload.
    return (ActivityMoviedownloadBinding)bind(component, view, R.layout.activity_moviedownload);
  }
}
