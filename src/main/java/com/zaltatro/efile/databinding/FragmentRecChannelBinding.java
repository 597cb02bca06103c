/*
 * Declares the binding for the fragment_rec_channel layout. It exposes a VideoView and two
 * RelativeLayouts as public final fields and holds two String variables with getters and abstract
 * setters. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * matching overload, which inflates or binds that layout.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class FragmentRecChannelBinding extends ViewDataBinding {
  public final VideoView homeLivIjkPlayer;

  public final RelativeLayout homeLivPlayerRl;

  public final RelativeLayout homeRlParentLiv;

  /**
   * Both strings are set only through the abstract setters and returned unchanged by their
   * getters, so either may be null.
   */
  protected String mCurrUrl;

  protected String mUrlPlay;

  protected FragmentRecChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView homeLivIjkPlayer, RelativeLayout homeLivPlayerRl,
      RelativeLayout homeRlParentLiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLivIjkPlayer = homeLivIjkPlayer;
    this.homeLivPlayerRl = homeLivPlayerRl;
    this.homeRlParentLiv = homeRlParentLiv;
  }

  public abstract void setCurrUrl(String currUrl);

  public String getCurrUrl() {
    return mCurrUrl;
  }

  public abstract void setUrlPlay(String urlPlay);

  public String getUrlPlay() {
    return mUrlPlay;
  }

  public static FragmentRecChannelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecChannelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<FragmentRecChannelBinding>inflateInternal(inflater, R.layout.fragment_rec_channel, root, attachToRoot, component);
  }

  public static FragmentRecChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecChannelBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the view detached.
    return ViewDataBinding.<FragmentRecChannelBinding>inflateInternal(inflater, R.layout.fragment_rec_channel, null, false, component);
  }

  public static FragmentRecChannelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecChannelBinding bind(View view, Object component) {
    // The cast requires view to be the root of a fragment_rec_channel layout.
    return (FragmentRecChannelBinding)bind(component, view, R.layout.fragment_rec_channel);
  }
}
