/*
 * Declares the binding for the fragment_profile_favorite layout. It exposes seven views as public
 * final fields and keeps the bound list in a protected raw List. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the matching overload, which inflates or binds
 * that layout.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public abstract class FragmentProfileFavoriteBinding extends ViewDataBinding {
  public final ImageView ivFgPfDelete;

  public final ImageView ivFgPfEdit;

  public final View line;

  public final CustomGridView_Not_UP rvFgPfFavorite;

  public final TextView tvFgPfSum;

  public final TextView tvFgPfTitle;

  public final TextView tvFgPfTotal;

  /**
   * A raw List, so its element type is unchecked. The shown implementation passes it to the grid
   * adapter and shows its size.
   */
  protected List mLiveList;

  protected FragmentProfileFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFgPfDelete, ImageView ivFgPfEdit, View line,
      CustomGridView_Not_UP rvFgPfFavorite, TextView tvFgPfSum, TextView tvFgPfTitle,
      TextView tvFgPfTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFgPfDelete = ivFgPfDelete;
    this.ivFgPfEdit = ivFgPfEdit;
    this.line = line;
    this.rvFgPfFavorite = rvFgPfFavorite;
    this.tvFgPfSum = tvFgPfSum;
    this.tvFgPfTitle = tvFgPfTitle;
    this.tvFgPfTotal = tvFgPfTotal;
  }

  public abstract void setLiveList(List liveList);

  /**
   * Returns the list as last set, which may be null.
   */
  public List getLiveList() {
    return mLiveList;
  }

  public static FragmentProfileFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FragmentProfileFavoriteBinding>inflateInternal(inflater, R.layout.fragment_profile_favorite, root, attachToRoot, component);
  }

  public static FragmentProfileFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFavoriteBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false gives a detached view.
    return ViewDataBinding.<FragmentProfileFavoriteBinding>inflateInternal(inflater, R.layout.fragment_profile_favorite, null, false, component);
  }

  public static FragmentProfileFavoriteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileFavoriteBinding bind(View view,
      Object component) {
    // The cast requires view to be the root of a fragment_profile_favorite layout.
    return (FragmentProfileFavoriteBinding)bind(component, view, R.layout.fragment_profile_favorite);
  }
}
