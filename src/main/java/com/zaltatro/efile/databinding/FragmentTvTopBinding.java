/*
 * Gives typed access to the views of the fragment_tv_top layout, and creates instances by
 * inflating that layout or by binding a view already inflated from it. The static inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.fragment_tv_top. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete binding's constructor
 * passes each view to the protected constructor here, which stores it in a final field.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class FragmentTvTopBinding extends ViewDataBinding {
  /**
   * The ImageView fields share suffixes with the rl and tv fields below (Channels, Football, Menu,
   * Movie, Series), and the suffix, not the declaration order, ties a field to its entry.
   */
  @NonNull
  public final ImageView ivOklistTopChannels;

  @NonNull
  public final ImageView ivOklistTopFootball;

  @NonNull
  public final ImageView ivOklistTopMenu;

  @NonNull
  public final ImageView ivOklistTopMovie;

  @NonNull
  public final ImageView ivOklistTopSeries;

  /**
   * oklistTop and oklistTopRenew are the only views here with no per-suffix counterparts.
   */
  @NonNull
  public final RelativeLayout oklistTop;

  @NonNull
  public final Button oklistTopRenew;

  @NonNull
  public final RelativeLayout rlOklistTopChannels;

  @NonNull
  public final RelativeLayout rlOklistTopFootball;

  @NonNull
  public final RelativeLayout rlOklistTopMenu;

  @NonNull
  public final RelativeLayout rlOklistTopMovie;

  @NonNull
  public final RelativeLayout rlOklistTopSeries;

  @NonNull
  public final TextView tvOklistTopChannels;

  @NonNull
  public final TextView tvOklistTopFootball;

  @NonNull
  public final TextView tvOklistTopMenu;

  @NonNull
  public final TextView tvOklistTopMovie;

  @NonNull
  public final TextView tvOklistTopSeries;

  /**
   * Arguments arrive in the same order as the fields are declared. Several share a type, so
   * swapping two ImageView or TextView arguments still compiles but wires the wrong view to a
   * field; _localFieldCount is the number of observed fields, 0 from the subclass.
   */
  protected FragmentTvTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOklistTopChannels, ImageView ivOklistTopFootball, ImageView ivOklistTopMenu,
      ImageView ivOklistTopMovie, ImageView ivOklistTopSeries, RelativeLayout oklistTop,
      Button oklistTopRenew, RelativeLayout rlOklistTopChannels, RelativeLayout rlOklistTopFootball,
      RelativeLayout rlOklistTopMenu, RelativeLayout rlOklistTopMovie,
      RelativeLayout rlOklistTopSeries, TextView tvOklistTopChannels, TextView tvOklistTopFootball,
      TextView tvOklistTopMenu, TextView tvOklistTopMovie, TextView tvOklistTopSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOklistTopChannels = ivOklistTopChannels;
    this.ivOklistTopFootball = ivOklistTopFootball;
    this.ivOklistTopMenu = ivOklistTopMenu;
    this.ivOklistTopMovie = ivOklistTopMovie;
    this.ivOklistTopSeries = ivOklistTopSeries;
    this.oklistTop = oklistTop;
    this.oklistTopRenew = oklistTopRenew;
    this.rlOklistTopChannels = rlOklistTopChannels;
    this.rlOklistTopFootball = rlOklistTopFootball;
    this.rlOklistTopMenu = rlOklistTopMenu;
    this.rlOklistTopMovie = rlOklistTopMovie;
    this.rlOklistTopSeries = rlOklistTopSeries;
    this.tvOklistTopChannels = tvOklistTopChannels;
    this.tvOklistTopFootball = tvOklistTopFootball;
    this.tvOklistTopMenu = tvOklistTopMenu;
    this.tvOklistTopMovie = tvOklistTopMovie;
    this.tvOklistTopSeries = tvOklistTopSeries;
  }

  @NonNull
  public static FragmentTvTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, LayoutInflater gives the top view no parent, so that view's own layout_*
    // attributes are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvTopBinding>inflateInternal(inflater, R.layout.fragment_tv_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTvTopBinding>inflateInternal(inflater, R.layout.fragment_tv_top, null, false, component);
  }

  public static FragmentTvTopBinding bind(@NonNull View view) {
    // The view must be the top of a fragment_tv_top layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTvTopBinding)bind(component, view, R.layout.fragment_tv_top);
  }
}
