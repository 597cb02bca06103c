/*
 * Declares typed view handles and variable holders for the fragment_movie layout, plus factory
 * methods that inflate it or bind an existing view. The concrete class passes views from its
 * bindings array into the constructor, and the abstract setters let that class mark its own dirty
 * bits. The getters just return the held fields. There are seven containers but only six
 * background images and six captions, so the seventh container has no image or caption handle.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;

import java.util.List;

public abstract class FragmentMovieBinding extends ViewDataBinding {
  public final ImageView ivMovieBackground1;

  public final ImageView ivMovieBackground2;

  public final ImageView ivMovieBackground3;

  public final ImageView ivMovieBackground4;

  public final ImageView ivMovieBackground5;

  public final ImageView ivMovieBackground6;

  public final RelativeLayout rlMovie1;

  public final RelativeLayout rlMovie2;

  public final RelativeLayout rlMovie3;

  public final RelativeLayout rlMovie4;

  public final RelativeLayout rlMovie5;

  public final RelativeLayout rlMovie6;

  public final RelativeLayout rlMovie7;

  public final TextView tvMovie1;

  public final TextView tvMovie2;

  public final TextView tvMovie3;

  public final TextView tvMovie4;

  public final TextView tvMovie5;

  public final TextView tvMovie6;

  /**
   * The recommendation list, written by the subclass's setReclist and returned by getReclist; it
   * is null until set.
   */
  protected List mReclist;

  /**
   * Written by setMJsonMovieAll and returned by getMJsonMovieAll; it is null until set.
   */
  protected JsonMovieAll mMJsonMovieAll;

  /**
   * Views arrive in the order the subclass passes them from its bindings array. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields.
   */
  protected FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract so the implementation can both store the list and set its own dirty bit to schedule a
   * refresh.
   */
  public abstract void setReclist(List Reclist);

  public List getReclist() {
    return mReclist;
  }

  public abstract void setMJsonMovieAll(JsonMovieAll MJsonMovieAll);

  public JsonMovieAll getMJsonMovieAll() {
    return mMJsonMovieAll;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  public static FragmentMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the returned binding's root is a standalone view.
   */
  public static FragmentMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here, always with R.layout.fragment_movie.
    return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMovieBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentMovieBinding>inflateInternal(inflater, R.layout.fragment_movie, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_movie layout for the bind lookup to produce
   * this type.
   */
  public static FragmentMovieBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieBinding bind(View view, Object component) {
    // The cast is safe only because the lookup is keyed to R.layout.fragment_movie.
    return (FragmentMovieBinding)bind(component, view, R.layout.fragment_movie);
  }
}
