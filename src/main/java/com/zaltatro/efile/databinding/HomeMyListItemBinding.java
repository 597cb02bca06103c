/*
 * Declares the image and two text view handles plus the Live variable for the home_my_list_item
 * layout, with static factories. Each inflate overload calls ViewDataBinding.inflateInternal with
 * that layout id, using DataBindingUtil's default component when none is supplied. bind wraps a
 * view inflated from the same layout. The root view has no public handle here; mMovie is set
 * through the subclass's setMovie.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

public abstract class HomeMyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumTime;

  /**
   * The movie last passed to setMovie; it stays null until then.
   */
  protected Live mMovie;

  /**
   * The concrete binding passes 2 here: one observable slot for the movie and one for its playing
   * episode.
   */
  protected HomeMyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBg, TextView itemName, TextView itemNumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.itemNumTime = itemNumTime;
  }

  public abstract void setMovie(@Nullable Live Movie);

  @Nullable
  public Live getMovie() {
    return mMovie;
  }

  @NonNull
  public static HomeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root.
    return ViewDataBinding.<HomeMyListItemBinding>inflateInternal(inflater, R.layout.home_my_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeMyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned view.
    return ViewDataBinding.<HomeMyListItemBinding>inflateInternal(inflater, R.layout.home_my_list_item, null, false, component);
  }

  public static HomeMyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_my_list_item for this cast to succeed.
    return (HomeMyListItemBinding)bind(component, view, R.layout.home_my_list_item);
  }
}
