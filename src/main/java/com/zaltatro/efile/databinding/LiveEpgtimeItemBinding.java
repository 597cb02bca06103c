/*
 * Gives typed access to one programme row of the EPG list. It holds the parent RelativeLayout, the
 * time and title texts and two icons, all fixed at construction, plus one EpgData variable that a
 * subclass stores through setCurrEpgTime and the getter reads back. The factories forward to
 * ViewDataBinding with R.layout.live_epgtime_item, and the plain overloads add DataBindingUtil's
 * default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;

/**
 * Binding for live_epgtime_item: one programme of the EPG list with its time, title and state icons.
 */
public abstract class LiveEpgtimeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView epgtimeIcon;

  @NonNull
  public final ImageView epgtimeIconEarlier;

  @NonNull
  public final RelativeLayout epgtimeParent;

  @NonNull
  public final TextView epgtimeTime;

  @NonNull
  public final TextView epgtimeTitle;

  /**
   * Null until the subclass setter runs; it shares the EpgData type with the day cells of
   * LiveEpgdateItemBinding.
   */
  protected EpgData mCurrEpgTime;

  /**
   * Views arrive in alphabetical field order. epgtimeIcon and epgtimeIconEarlier are both
   * ImageViews, so passing them swapped would compile but wire the wrong icons.
   */
  protected LiveEpgtimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView epgtimeIcon, ImageView epgtimeIconEarlier, RelativeLayout epgtimeParent, TextView epgtimeTime, TextView epgtimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgtimeIcon = epgtimeIcon;
    this.epgtimeIconEarlier = epgtimeIconEarlier;
    this.epgtimeParent = epgtimeParent;
    this.epgtimeTime = epgtimeTime;
    this.epgtimeTitle = epgtimeTitle;
  }

  public abstract void setCurrEpgTime(@Nullable EpgData currEpgTime);

  @Nullable
  public EpgData getCurrEpgTime() {
    return mCurrEpgTime;
  }

  @NonNull
  public static LiveEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent as root with attachToRoot false sizes the row from its XML layout
    // params without adding it to the parent.
    return ViewDataBinding.<LiveEpgtimeItemBinding>inflateInternal(inflater, R.layout.live_epgtime_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<LiveEpgtimeItemBinding>inflateInternal(inflater, R.layout.live_epgtime_item, null, false, component);
  }

  public static LiveEpgtimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEpgtimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing programme row instead of inflating a new one.
    return (LiveEpgtimeItemBinding)bind(component, view, R.layout.live_epgtime_item);
  }
}
