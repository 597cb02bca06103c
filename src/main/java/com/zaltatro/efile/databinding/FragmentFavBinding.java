/*
 * Declares the binding type for the fragment_fav layout. It exposes that layout's single grid view
 * and keeps five bindable variables in protected fields, which subclasses assign through the
 * abstract setters. It also offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fav, and every bind overload ends in
 * ViewDataBinding.bind. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public abstract class FragmentFavBinding extends ViewDataBinding {
  @NonNull
  public final CustomGridView_Not_UP myFavlist;

  @Bindable
  protected AccountSuccessInfo mAccountInfo;

  @Bindable
  protected String mCurrUrl;

  @Bindable
  protected List mFavList;

  @Bindable
  protected List mHisList;

  @Bindable
  protected List mMoreList;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentFavBindingImpl passes zero because
   * it observes no objects.
   */
  protected FragmentFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGridView_Not_UP myFavlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFavlist = myFavlist;
  }

  /**
   * Whether a new value reaches the views is decided by the subclass setter. The getters below
   * just return the stored field, so a value is readable even when its setter triggers no rebind.
   */
  public abstract void setAccountInfo(@Nullable AccountSuccessInfo accountInfo);

  public abstract void setCurrUrl(@Nullable String currUrl);

  public abstract void setFavList(@Nullable List favList);

  public abstract void setHisList(@Nullable List hisList);

  public abstract void setMoreList(@Nullable List moreList);

  @Nullable
  public AccountSuccessInfo getAccountInfo() {
    return mAccountInfo;
  }

  @Nullable
  public String getCurrUrl() {
    return mCurrUrl;
  }

  @Nullable
  public List getFavList() {
    return mFavList;
  }

  @Nullable
  public List getHisList() {
    return mHisList;
  }

  @Nullable
  public List getMoreList() {
    return mMoreList;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavBinding>inflateInternal(inflater, R.layout.fragment_fav, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container and without attaching the result.
    return ViewDataBinding.<FragmentFavBinding>inflateInternal(inflater, R.layout.fragment_fav, null, false, component);
  }

  public static FragmentFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding returned for the fragment_fav layout is cast to this type.
    return (FragmentFavBinding)bind(component, view, R.layout.fragment_fav);
  }
}
