/*
 * Gives typed access to the views of the fragment_kids layout and holds two bindable values, a raw
 * List and a JsonMovieAll. The views are six background images, seven containers and six texts,
 * numbered from 1. The seventh container has no matching image or text field. The constructor sets
 * each view's public final field once, and the setters are abstract, so a concrete subclass
 * decides how a new value rebinds the views. The static inflate and bind methods resolve the
 * instance through ViewDataBinding with R.layout.fragment_kids.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;

import java.util.List;

public abstract class FragmentKidsBinding extends ViewDataBinding {
  /**
   * Only background images are exposed for tiles 1 to 6; no field holds a separate front image.
   */
  @NonNull
  public final ImageView ivMovieBackground1;

  @NonNull
  public final ImageView ivMovieBackground2;

  @NonNull
  public final ImageView ivMovieBackground3;

  @NonNull
  public final ImageView ivMovieBackground4;

  @NonNull
  public final ImageView ivMovieBackground5;

  @NonNull
  public final ImageView ivMovieBackground6;

  /**
   * Containers 1 to 7. rlMovie7 is the only view at a seventh position.
   */
  @NonNull
  public final RelativeLayout rlMovie1;

  @NonNull
  public final RelativeLayout rlMovie2;

  @NonNull
  public final RelativeLayout rlMovie3;

  @NonNull
  public final RelativeLayout rlMovie4;

  @NonNull
  public final RelativeLayout rlMovie5;

  @NonNull
  public final RelativeLayout rlMovie6;

  @NonNull
  public final RelativeLayout rlMovie7;

  /**
   * Texts for tiles 1 to 6, paired by digit with the backgrounds above.
   */
  @NonNull
  public final TextView tvMovie1;

  @NonNull
  public final TextView tvMovie2;

  @NonNull
  public final TextView tvMovie3;

  @NonNull
  public final TextView tvMovie4;

  @NonNull
  public final TextView tvMovie5;

  @NonNull
  public final TextView tvMovie6;

  /**
   * List read by the views. It has a raw type, so its elements are not type-checked.
   */
  @Bindable
  protected List mReclist;

  /**
   * Second bindable value, held alongside mReclist. It is null until the setter stores one.
   */
  @Bindable
  protected JsonMovieAll mMJsonMovieAll;

  /**
   * Views arrive grouped by kind: six backgrounds, seven containers, then six texts, each in tile
   * order. Swapping two arguments of the same type swaps tiles with no error.
   */
  protected FragmentKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMovieBackground1, ImageView ivMovieBackground2, ImageView ivMovieBackground3,
      ImageView ivMovieBackground4, ImageView ivMovieBackground5, ImageView ivMovieBackground6,
      RelativeLayout rlMovie1, RelativeLayout rlMovie2, RelativeLayout rlMovie3,
      RelativeLayout rlMovie4, RelativeLayout rlMovie5, RelativeLayout rlMovie6,
      RelativeLayout rlMovie7, TextView tvMovie1, TextView tvMovie2, TextView tvMovie3,
      TextView tvMovie4, TextView tvMovie5, TextView tvMovie6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovieBackground1 = ivMovieBackground1;
    this.ivMovieBackground2 = ivMovieBackground2;
    this.ivMovieBackground3 = ivMovieBackground3;
    this.ivMovieBackground4 = ivMovieBackground4;
    this.ivMovieBackground5 = ivMovieBackground5;
    this.ivMovieBackground6 = ivMovieBackground6;
    this.rlMovie1 = rlMovie1;
    this.rlMovie2 = rlMovie2;
    this.rlMovie3 = rlMovie3;
    this.rlMovie4 = rlMovie4;
    this.rlMovie5 = rlMovie5;
    this.rlMovie6 = rlMovie6;
    this.rlMovie7 = rlMovie7;
    this.tvMovie1 = tvMovie1;
    this.tvMovie2 = tvMovie2;
    this.tvMovie3 = tvMovie3;
    this.tvMovie4 = tvMovie4;
    this.tvMovie5 = tvMovie5;
    this.tvMovie6 = tvMovie6;
  }

  public abstract void setReclist(@Nullable List reclist);

  @Nullable
  public List getReclist() {
    return mReclist;
  }

  /**
   * Abstract like setReclist. getMJsonMovieAll returns whatever value was stored, or null before
   * one is set.
   */
  public abstract void setMJsonMovieAll(@Nullable JsonMovieAll mJsonMovieAll);

  @Nullable
  public JsonMovieAll getMJsonMovieAll() {
    return mMJsonMovieAll;
  }

  /**
   * Uses the default component and no parent, so the inflated view is not attached anywhere.
   */
  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the fragment_kids layout id.
    return ViewDataBinding.<FragmentKidsBinding>inflateInternal(inflater, R.layout.fragment_kids, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKidsBinding>inflateInternal(inflater, R.layout.fragment_kids, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a fragment_kids layout because that layout
   * id is passed for the lookup.
   */
  public static FragmentKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKidsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKidsBinding)bind(component, view, R.layout.fragment_kids);
  }
}
