/*
 * Gives typed access to one day cell of the EPG list: two TextViews, fixed at construction, plus
 * one EpgData variable that a subclass stores through setCurrEpgDate and the getter reads back.
 * The factories forward to ViewDataBinding with R.layout.live_epgdate_item, and the plain
 * overloads add DataBindingUtil's default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;

/**
 * Binding for live_epgdate_item: the week day and the date of one EPG day.
 */
public abstract class LiveEpgdateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEpgWeek;

  @NonNull
  public final TextView tvEpgdate;

  /**
   * Null until the subclass setter stores one; LiveEpgtimeItemBinding uses the same EpgData type
   * for programme rows.
   */
  protected EpgData mCurrEpgDate;

  /**
   * Views arrive in alphabetical field order; both are TextViews, so passing them swapped would
   * compile but exchange week and date.
   */
  protected LiveEpgdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEpgWeek, TextView tvEpgdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEpgWeek = tvEpgWeek;
    this.tvEpgdate = tvEpgdate;
  }

  public abstract void setCurrEpgDate(@Nullable EpgData currEpgDate);

  @Nullable
  public EpgData getCurrEpgDate() {
    return mCurrEpgDate;
  }

  @NonNull
  public static LiveEpgdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEpgdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent as root with attachToRoot false gives the cell its layout params but
    // leaves it detached.
    return ViewDataBinding.<LiveEpgdateItemBinding>inflateInternal(inflater, R.layout.live_epgdate_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveEpgdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveEpgdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<LiveEpgdateItemBinding>inflateInternal(inflater, R.layout.live_epgdate_item, null, false, component);
  }

  public static LiveEpgdateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveEpgdateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a day cell that is already inflated instead of creating another.
    return (LiveEpgdateItemBinding)bind(component, view, R.layout.live_epgdate_item);
  }
}
