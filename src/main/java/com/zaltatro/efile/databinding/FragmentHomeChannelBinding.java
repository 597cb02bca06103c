/*
 * Declares the binding type for the fragment_home_channel layout. It exposes eleven views as final
 * public fields set once by the constructor. Six bindable variables sit in protected fields,
 * written by the subclass's setters and read back by the getters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_channel, and every bind overload
 * ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is given.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.HomeLivingLeftListView;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.horizontal.HListView;

import java.util.List;

public abstract class FragmentHomeChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView epgBottomContent;

  /**
   * This view, homeLivLeftChannel and homeLivPlayerRl receive no bound values; they are located by
   * id only so callers can reach them.
   */
  @NonNull
  public final LinearLayout epgBottomLayout;

  @NonNull
  public final TextView epgBottomTitle;

  @NonNull
  public final IjkVideoView homeLivIjkPlayer;

  @NonNull
  public final LinearLayout homeLivLeftChannel;

  @NonNull
  public final HListView homeLivLeftListCate;

  @NonNull
  public final HomeLivingLeftListView homeLivLeftListChannel;

  @NonNull
  public final MarqueeTextView homeLivLeftTitleChannel;

  @NonNull
  public final RelativeLayout homeLivPlayerRl;

  @NonNull
  public final VideoView homeLivVvPlayer;

  /**
   * Root of the layout; FragmentHomeChannelBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout homeRlParentLiv;

  /**
   * Feeds both the category list adapter and the category title in the subclass's binding pass.
   */
  @Bindable
  protected Category mCurrHomeCategory;

  /**
   * Observed by the subclass, so changes inside this object, not just replacing it, can trigger a
   * rebind.
   */
  @Bindable
  protected Live mCurrHomeProgram;

  @Bindable
  protected List mHomeCateList;

  @Bindable
  protected List mHomeProgramList;

  @Bindable
  protected Boolean mShowPromotion;

  @Bindable
  protected String mUrlPlay;

  /**
   * The view parameters are assigned in the order the subclass passes its bindings entries.
   * _localFieldCount is 1 from the subclass, the slot used to observe the current Live.
   */
  protected FragmentHomeChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgBottomContent, LinearLayout epgBottomLayout, TextView epgBottomTitle,
      IjkVideoView homeLivIjkPlayer, LinearLayout homeLivLeftChannel, HListView homeLivLeftListCate,
      HomeLivingLeftListView homeLivLeftListChannel, MarqueeTextView homeLivLeftTitleChannel,
      RelativeLayout homeLivPlayerRl, VideoView homeLivVvPlayer, RelativeLayout homeRlParentLiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgBottomContent = epgBottomContent;
    this.epgBottomLayout = epgBottomLayout;
    this.epgBottomTitle = epgBottomTitle;
    this.homeLivIjkPlayer = homeLivIjkPlayer;
    this.homeLivLeftChannel = homeLivLeftChannel;
    this.homeLivLeftListCate = homeLivLeftListCate;
    this.homeLivLeftListChannel = homeLivLeftListChannel;
    this.homeLivLeftTitleChannel = homeLivLeftTitleChannel;
    this.homeLivPlayerRl = homeLivPlayerRl;
    this.homeLivVvPlayer = homeLivVvPlayer;
    this.homeRlParentLiv = homeRlParentLiv;
  }

  public abstract void setCurrHomeCategory(@Nullable Category currHomeCategory);

  public abstract void setCurrHomeProgram(@Nullable Live currHomeProgram);

  public abstract void setHomeCateList(@Nullable List homeCateList);

  public abstract void setHomeProgramList(@Nullable List homeProgramList);

  public abstract void setShowPromotion(@Nullable Boolean showPromotion);

  public abstract void setUrlPlay(@Nullable String urlPlay);

  /**
   * Each getter returns the last value given to the matching setter, whether or not that setter
   * scheduled a rebind.
   */
  @Nullable
  public Category getCurrHomeCategory() {
    return mCurrHomeCategory;
  }

  @Nullable
  public Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }

  @Nullable
  public List getHomeCateList() {
    return mHomeCateList;
  }

  @Nullable
  public List getHomeProgramList() {
    return mHomeProgramList;
  }

  @Nullable
  public Boolean getShowPromotion() {
    return mShowPromotion;
  }

  @Nullable
  public String getUrlPlay() {
    return mUrlPlay;
  }

  @NonNull
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot follow LayoutInflater rules, so
    // with attachToRoot false the tree comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChannelBinding>inflateInternal(inflater, R.layout.fragment_home_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container and without attaching the result.
    return ViewDataBinding.<FragmentHomeChannelBinding>inflateInternal(inflater, R.layout.fragment_home_channel, null, false, component);
  }

  public static FragmentHomeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding returned for fragment_home_channel is cast to this type.
    return (FragmentHomeChannelBinding)bind(component, view, R.layout.fragment_home_channel);
  }
}
