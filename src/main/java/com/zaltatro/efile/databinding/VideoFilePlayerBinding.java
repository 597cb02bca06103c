/*
 * Abstract base of the binding for video_file_player. It exposes every view with an id in that
 * layout (player, info bar, channel list, loading and number overlays) as final fields, and holds
 * two Boolean variables whose setters a generated subclass implements. One include arrives as its
 * own binding object, while the other arrives only as a View. The static inflate and bind methods
 * all funnel into ViewDataBinding with R.layout.video_file_player, defaulting the component from
 * DataBindingUtil. Fields are set once in the constructor and never reassigned.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListChannelListView;

/**
 * Binding for video_file_player: the file player with its info bar, channel list and the included premium menu.
 */
public abstract class VideoFilePlayerBinding extends ViewDataBinding {
  /**
   * Field names follow the view ids as they are, including the capitalised ones.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutChannelNumber;

  @NonNull
  public final RelativeLayout RelativeLayoutLoginLoading;

  @NonNull
  public final RelativeLayout RelativeLayoutMenuList;

  @NonNull
  public final TextView TextViewChannelNumber;

  /**
   * The channel list uses the custom OkListChannelListView type, so the cast in the subclass
   * requires the layout to declare that class.
   */
  @NonNull
  public final OkListChannelListView channelListListview;

  @NonNull
  public final TextView flowRate;

  /**
   * The include is exposed only as its root View, so its children have to be found by id from
   * here.
   */
  @NonNull
  public final View includeMediaControl;

  /**
   * This include is a nested binding, so its own views and variables are reached through this
   * object rather than directly.
   */
  @NonNull
  public final JointvPremiumMenuLayoutBinding includeMenuLayout;

  @NonNull
  public final LinearLayout linearlayoutInfobar;

  /**
   * IjkVideoView is the player surface. This binding only holds the reference and does not start
   * or stop playback.
   */
  @NonNull
  public final IjkVideoView premiumPlayer;

  @NonNull
  public final ImageView premiumPlayerStop;

  @NonNull
  public final RelativeLayout reInfobar;

  @NonNull
  public final LinearLayout rlLoading;

  @NonNull
  public final RelativeLayout rlPremiumPlayer;

  @NonNull
  public final RelativeLayout rlVideoFileOklist;

  @NonNull
  public final TextView tvBuffer;

  /**
   * The channel name and info lines use MarqueeTextView instead of a plain TextView.
   */
  @NonNull
  public final MarqueeTextView tvInfobarChannelName;

  @NonNull
  public final ImageView tvInfobarImg;

  @NonNull
  public final MarqueeTextView tvInfobarInfo;

  @NonNull
  public final TextView tvInfobarNum;

  @NonNull
  public final TextView tvInfobarNumSeries;

  @NonNull
  public final TextView videoTitle;

  /**
   * Boxed Boolean, so it may be null before setIsFav is called, and getIsFav returns exactly what
   * was stored.
   */
  protected Boolean mIsFav;

  /**
   * Same nullability as mIsFav; it is written only through the subclass's setIsLock.
   */
  protected Boolean mIsLock;

  /**
   * The parameter order here must match the order in which the subclass passes its bindings array
   * entries. Reordering either side would assign views to the wrong fields.
   */
  protected VideoFilePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayoutChannelNumber, RelativeLayout RelativeLayoutLoginLoading, RelativeLayout RelativeLayoutMenuList, TextView TextViewChannelNumber, OkListChannelListView channelListListview, TextView flowRate, View includeMediaControl, JointvPremiumMenuLayoutBinding includeMenuLayout, LinearLayout linearlayoutInfobar, IjkVideoView premiumPlayer, ImageView premiumPlayerStop, RelativeLayout reInfobar, LinearLayout rlLoading, RelativeLayout rlPremiumPlayer, RelativeLayout rlVideoFileOklist, TextView tvBuffer, MarqueeTextView tvInfobarChannelName, ImageView tvInfobarImg, MarqueeTextView tvInfobarInfo, TextView tvInfobarNum, TextView tvInfobarNumSeries, TextView videoTitle) {
    // _localFieldCount lets ViewDataBinding reserve listeners for the observables the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayoutChannelNumber = RelativeLayoutChannelNumber;
    this.RelativeLayoutLoginLoading = RelativeLayoutLoginLoading;
    this.RelativeLayoutMenuList = RelativeLayoutMenuList;
    this.TextViewChannelNumber = TextViewChannelNumber;
    this.channelListListview = channelListListview;
    this.flowRate = flowRate;
    this.includeMediaControl = includeMediaControl;
    this.includeMenuLayout = includeMenuLayout;
    this.linearlayoutInfobar = linearlayoutInfobar;
    this.premiumPlayer = premiumPlayer;
    this.premiumPlayerStop = premiumPlayerStop;
    this.reInfobar = reInfobar;
    this.rlLoading = rlLoading;
    this.rlPremiumPlayer = rlPremiumPlayer;
    this.rlVideoFileOklist = rlVideoFileOklist;
    this.tvBuffer = tvBuffer;
    this.tvInfobarChannelName = tvInfobarChannelName;
    this.tvInfobarImg = tvInfobarImg;
    this.tvInfobarInfo = tvInfobarInfo;
    this.tvInfobarNum = tvInfobarNum;
    this.tvInfobarNumSeries = tvInfobarNumSeries;
    this.videoTitle = videoTitle;
  }

  /**
   * The subclass stores the value and marks its dirty bit; the views change on the next
   * executeBindings, not inside this call.
   */
  public abstract void setIsFav(@Nullable Boolean isFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  /**
   * Like setIsFav, the change is applied at the next rebind rather than immediately.
   */
  public abstract void setIsLock(@Nullable Boolean isLock);

  @Nullable
  public Boolean getIsLock() {
    return mIsLock;
  }

  @NonNull
  public static VideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated hierarchy is added to root and also
    // returned through the binding.
    return ViewDataBinding.<VideoFilePlayerBinding>inflateInternal(inflater, R.layout.video_file_player, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFilePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no container layout params until the caller attaches
    // it.
    return ViewDataBinding.<VideoFilePlayerBinding>inflateInternal(inflater, R.layout.video_file_player, null, false, component);
  }

  public static VideoFilePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFilePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind locates the binding for an existing view by layout id, so the view must be the root of
    // video_file_player.
    return (VideoFilePlayerBinding)bind(component, view, R.layout.video_file_player);
  }
}
