/*
 * Declares the bound views and variables of the activity_livefree_main layout and the static
 * helpers that create its binding. The player and parent-layout fields match the live main
 * binding, but the third view is the ImageView premiumPlayerStop, and there are no show-record or
 * OK-list variables. Setters are abstract and implemented by the subclass, which reads the
 * protected m-fields when binding. inflate builds the views and the binding together, while bind
 * attaches to views already inflated.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLivefreeMainBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled once in the constructor from the subclass's binding array and final afterwards.
     */
    public final com.zaltatro.efile.controls.ijk.IjkVideoView homeLivIjkPlayer;
    public final android.widget.RelativeLayout homeRlParentLiv;
    public final android.widget.ImageView premiumPlayerStop;
  /**
   * Last values given to the setters, null until set.
   */
  protected java.util.List mHomeCateList;
  protected com.zaltatro.efile.data.live.Live mCurrHomeProgram;
  protected java.lang.Boolean mIsPlaying;
  protected com.zaltatro.efile.data.live.Category mCurrHomeCategory;
  protected java.util.List mHomeProgramList;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
   */
  protected ActivityLivefreeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.zaltatro.efile.controls.ijk.IjkVideoView homeLivIjkPlayer
      , android.widget.RelativeLayout homeRlParentLiv
      , android.widget.ImageView premiumPlayerStop
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLivIjkPlayer = homeLivIjkPlayer;
    this.homeRlParentLiv = homeRlParentLiv;
    this.premiumPlayerStop = premiumPlayerStop;
  }
  public abstract void setHomeCateList(java.util.List HomeCateList);
  public java.util.List getHomeCateList() {
    return mHomeCateList;
  }
  public abstract void setCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram);
  public com.zaltatro.efile.data.live.Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }
  public abstract void setIsPlaying(java.lang.Boolean IsPlaying);
  public java.lang.Boolean getIsPlaying() {
    return mIsPlaying;
  }
  public abstract void setCurrHomeCategory(com.zaltatro.efile.data.live.Category CurrHomeCategory);
  public com.zaltatro.efile.data.live.Category getCurrHomeCategory() {
    return mCurrHomeCategory;
  }
  public abstract void setHomeProgramList(java.util.List HomeProgramList);
  public java.util.List getHomeProgramList() {
    return mHomeProgramList;
  }
  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  public static ActivityLivefreeMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLivefreeMainBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLivefreeMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_livefree_main. The two-argument form passes root null and
    // attachToRoot false, giving a detached tree.
    return ViewDataBinding.<ActivityLivefreeMainBinding>inflateInternal(
    inflater, com.zaltatro.efile.R.layout.activity_livefree_main, root, attachToRoot, component);
  }
  @Deprecated
  public static ActivityLivefreeMainBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityLivefreeMainBinding>inflateInternal(
    inflater, com.zaltatro.efile.R.layout.activity_livefree_main, null, false, component);
  }
  /**
   * Binds a view tree that is already inflated, using this layout's id.
   */
  public static ActivityLivefreeMainBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLivefreeMainBinding bind(View view, Object component) {
    return (ActivityLivefreeMainBinding)bind(component, view, com.zaltatro.efile.R.layout.activity_livefree_main);
  }
}
