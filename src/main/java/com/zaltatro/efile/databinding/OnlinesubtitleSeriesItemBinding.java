/*
 * Holds the views of the onlinesubtitle_series_item layout, a TextView programName inside the
 * LinearLayout programParent, plus the SubtitleSeriesRequestResultData to display. The inflate
 * overloads reduce to ViewDataBinding.inflateInternal with onlinesubtitle_series_item, and the
 * bind overloads reduce to ViewDataBinding.bind with the same id. A subclass supplies
 * setResultData and fills mResultData; getResultData returns whatever was last set.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;

public abstract class OnlinesubtitleSeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Null until the subclass's setResultData stores an item.
   */
  protected SubtitleSeriesRequestResultData mResultData;

  protected OnlinesubtitleSeriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programName, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programParent = programParent;
  }

  /**
   * Implementations record the item, set a dirty bit and request a rebind, so the text changes on
   * the next binding pass rather than at once.
   */
  public abstract void setResultData(@Nullable SubtitleSeriesRequestResultData ResultData);

  @Nullable
  public SubtitleSeriesRequestResultData getResultData() {
    return mResultData;
  }

  @NonNull
  public static OnlinesubtitleSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: the root's layout_* attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlinesubtitleSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false keeps its layout params without adding the view
    // yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties the returned object to onlinesubtitle_series_item.
    return ViewDataBinding.<OnlinesubtitleSeriesItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_series_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlinesubtitleSeriesItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_series_item, null, false, component);
  }

  public static OnlinesubtitleSeriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlinesubtitleSeriesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of an onlinesubtitle_series_item layout.
    return (OnlinesubtitleSeriesItemBinding)bind(component, view, R.layout.onlinesubtitle_series_item);
  }
}
