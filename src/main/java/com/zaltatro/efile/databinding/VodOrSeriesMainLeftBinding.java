/*
 * Holds the views of the vod_or_series_main_left layout: seven text views and one plain View, with
 * no bindable variables. Instances come from the static inflate overloads, which all end in
 * inflateInternal with that layout, or from bind on a view already inflated from it. Callers then
 * use the public final fields directly.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;

public abstract class VodOrSeriesMainLeftBinding extends ViewDataBinding {
  public final TextView txCategoryFav;

  public final TextView txCategoryFilter;

  public final TextView txCategoryHistory;

  public final TextView txCategoryKids;

  public final TextView txCategoryMovies;

  public final TextView txCategorySeach;

  public final TextView txCategorySeries;

  /**
   * Typed as a plain View, unlike the other fields, so TextView methods need a cast.
   */
  public final View txFilter;

  protected VodOrSeriesMainLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txCategoryFav, TextView txCategoryFilter, TextView txCategoryHistory,
      TextView txCategoryKids, TextView txCategoryMovies, TextView txCategorySeach,
      TextView txCategorySeries, View txFilter) {
    // _localFieldCount comes from the subclass. This layout declares no variables of its own here.
    super(_bindingComponent, _root, _localFieldCount);
    this.txCategoryFav = txCategoryFav;
    this.txCategoryFilter = txCategoryFilter;
    this.txCategoryHistory = txCategoryHistory;
    this.txCategoryKids = txCategoryKids;
    this.txCategoryMovies = txCategoryMovies;
    this.txCategorySeach = txCategorySeach;
    this.txCategorySeries = txCategorySeries;
    this.txFilter = txFilter;
  }

  public static VodOrSeriesMainLeftBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VodOrSeriesMainLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodOrSeriesMainLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_or_series_main_left, parent, attachToParent, component);
  }

  @Deprecated
  public static VodOrSeriesMainLeftBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_or_series_main_left, null, false, component);
  }

  public static VodOrSeriesMainLeftBinding bind(View view) {
    // Delegates with the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodOrSeriesMainLeftBinding bind(View view, Object component) {
    // The cast assumes view was inflated from vod_or_series_main_left.
    return (VodOrSeriesMainLeftBinding)bind(component, view, R.layout.vod_or_series_main_left);
  }
}
