/*
 * Declares the bound views and variables of the activity_live_main layout and the static helpers
 * that create a binding for it. The public final view fields are filled once by the subclass
 * constructor. The protected m-fields hold the layout variables: getters here return them, while
 * setters are abstract so the subclass decides which ones mark views dirty and request a rebind.
 * inflate builds the view tree and the binding together; bind wraps a view tree that already
 * exists.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveMainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's binding array and final afterwards.
     */
    public final com.zaltatro.efile.controls.ijk.IjkVideoView homeLivIjkPlayer;
    public final android.widget.RelativeLayout homeRlParentLiv;
    public final android.widget.TextView tvRec;
  /**
   * Last values passed to the setters, null until set; the subclass's binding pass reads them
   * directly.
   */
  protected java.util.List mHomeCateList;
  protected com.zaltatro.efile.data.live.Live mCurrHomeProgram;
  protected java.lang.Boolean mIsShowOklist;
  protected java.lang.Boolean mIsPlaying;
  protected com.zaltatro.efile.data.live.Category mCurrHomeCategory;
  protected java.lang.Boolean mIsShowRecord;
  protected java.util.List mHomeProgramList;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected ActivityLiveMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.zaltatro.efile.controls.ijk.IjkVideoView homeLivIjkPlayer
      , android.widget.RelativeLayout homeRlParentLiv
      , android.widget.TextView tvRec
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLivIjkPlayer = homeLivIjkPlayer;
    this.homeRlParentLiv = homeRlParentLiv;
    this.tvRec = tvRec;
  }
  public abstract void setHomeCateList(java.util.List HomeCateList);
  public java.util.List getHomeCateList() {
    return mHomeCateList;
  }
  public abstract void setCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram);
  public com.zaltatro.efile.data.live.Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }
  public abstract void setIsShowOklist(java.lang.Boolean IsShowOklist);
  public java.lang.Boolean getIsShowOklist() {
    return mIsShowOklist;
  }
  public abstract void setIsPlaying(java.lang.Boolean IsPlaying);
  public java.lang.Boolean getIsPlaying() {
    return mIsPlaying;
  }
  public abstract void setCurrHomeCategory(com.zaltatro.efile.data.live.Category CurrHomeCategory);
  public com.zaltatro.efile.data.live.Category getCurrHomeCategory() {
    return mCurrHomeCategory;
  }
  public abstract void setIsShowRecord(java.lang.Boolean IsShowRecord);
  public java.lang.Boolean getIsShowRecord() {
    return mIsShowRecord;
  }
  public abstract void setHomeProgramList(java.util.List HomeProgramList);
  public java.util.List getHomeProgramList() {
    return mHomeProgramList;
  }
  /**
   * Overloads without a component fall back to DataBindingUtil's default component, and each ends
   * in inflateInternal with R.layout.activity_live_main.
   */
  public static ActivityLiveMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLiveMainBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLiveMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root. The two-argument overload below
    // passes null and false, giving a detached tree.
    return ViewDataBinding.<ActivityLiveMainBinding>inflateInternal(
    inflater, com.zaltatro.efile.R.layout.activity_live_main, root, attachToRoot, component);
  }
  @Deprecated
  public static ActivityLiveMainBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityLiveMainBinding>inflateInternal(
    inflater, com.zaltatro.efile.R.layout.activity_live_main, null, false, component);
  }
  /**
   * Binds a view tree that is already inflated, using the layout id to pick the binding class.
   */
  public static ActivityLiveMainBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLiveMainBinding bind(View view, Object component) {
    return (ActivityLiveMainBinding)bind(component, view, com.zaltatro.efile.R.layout.activity_live_main);
  }
}
