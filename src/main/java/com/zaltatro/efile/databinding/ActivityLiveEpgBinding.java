/*
 * Declares the typed fields for a player view and a stop icon, plus three variables: a playing
 * flag, a program list and the current live item. Static factories inflate activity_live_epg or
 * bind an existing view to it. The constructor only stores the two views. The setters are
 * abstract, and each getter returns the last stored value.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

public abstract class ActivityLiveEpgBinding extends ViewDataBinding {
  public final IjkVideoView premiumPlayer;

  public final ImageView premiumPlayerStop;

  /**
   * These three stay null until their abstract setters are called. The program list is a raw List
   * with no checked element type.
   */
  protected Boolean mIsPlaying;

  protected List mProgramList;

  protected Live mCurrLive;

  /**
   * The player view and stop icon are stored in the order they are passed.
   */
  protected ActivityLiveEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IjkVideoView premiumPlayer, ImageView premiumPlayerStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumPlayer = premiumPlayer;
    this.premiumPlayerStop = premiumPlayerStop;
  }

  /**
   * The subclass decides what storing this value does to the views.
   */
  public abstract void setIsPlaying(Boolean isPlaying);

  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setProgramList(List programList);

  public List getProgramList() {
    return mProgramList;
  }

  public abstract void setCurrLive(Live currLive);

  public Live getCurrLive() {
    return mCurrLive;
  }

  /**
   * Uses the default binding component for this layout.
   */
  public static ActivityLiveEpgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveEpgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveEpgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_live_epg under root. The result is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLiveEpgBinding>inflateInternal(inflater, R.layout.activity_live_epg, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLiveEpgBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLiveEpgBinding>inflateInternal(inflater, R.layout.activity_live_epg, null, false, component);
  }

  public static ActivityLiveEpgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveEpgBinding bind(View view, Object component) {
    // Wraps a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityLiveEpgBinding)bind(component, view, R.layout.activity_live_epg);
  }
}
