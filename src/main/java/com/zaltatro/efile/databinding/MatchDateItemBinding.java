/*
 * Declares the binding for a single date row: it exposes the row's title view and one bindable
 * date string, and leaves the setter to a concrete subclass. Callers get instances through the
 * static inflate and bind factories. These pass the row layout's id to the data-binding library
 * and return this type.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class MatchDateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setDate; getDate returns null until then.
   */
  @Bindable
  protected String mDate;

  protected MatchDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static MatchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the date row layout id. With attachToRoot false, root only supplies layout parameters
    // and the caller adds the view itself.
    return ViewDataBinding.<MatchDateItemBinding>inflateInternal(inflater, R.layout.match_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchDateItemBinding>inflateInternal(inflater, R.layout.match_date_item, null, false, component);
  }

  public static MatchDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the date row layout for the cast to this type to hold.
    return (MatchDateItemBinding)bind(component, view, R.layout.match_date_item);
  }
}
