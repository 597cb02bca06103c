/*
 * Declares the binding contract for the dialog_recordlist layout. It holds three public view
 * references fixed in the constructor and four protected variables that a subclass fills through
 * abstract setters. Static factories either inflate the layout or bind a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twin calls into ViewDataBinding with
 * R.layout.dialog_recordlist to get the concrete binding. The getters only read the protected
 * fields, so they return whatever the last setter stored.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.OkListChannelListView;

import java.util.List;

public abstract class DialogRecordlistBinding extends ViewDataBinding {
  public final LinearLayout channelFavTips;

  public final OkListChannelListView channelListListview;

  public final RelativeLayout channelViewRela;

  /**
   * Written only by the subclass setters and null until one of them runs.
   */
  protected Live mCurrHomeProgram;

  protected Live mCurrSelectProgram;

  /**
   * Raw List, so element types are not checked here.
   */
  protected List mHomeProgramList;

  protected Boolean mIsPhone;

  /**
   * _localFieldCount is the number of observable slots a subclass may register through
   * updateRegistration; the three views come from that subclass's mapped bindings array.
   */
  protected DialogRecordlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout channelFavTips, OkListChannelListView channelListListview,
      RelativeLayout channelViewRela) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelFavTips = channelFavTips;
    this.channelListListview = channelListListview;
    this.channelViewRela = channelViewRela;
  }

  public abstract void setCurrHomeProgram(Live CurrHomeProgram);

  public Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }

  public abstract void setCurrSelectProgram(Live CurrSelectProgram);

  public Live getCurrSelectProgram() {
    return mCurrSelectProgram;
  }

  public abstract void setHomeProgramList(List HomeProgramList);

  public List getHomeProgramList() {
    return mHomeProgramList;
  }

  public abstract void setIsPhone(Boolean IsPhone);

  public Boolean getIsPhone() {
    return mIsPhone;
  }

  public static DialogRecordlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordlistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogRecordlistBinding>inflateInternal(inflater, R.layout.dialog_recordlist, root, attachToRoot, component);
  }

  public static DialogRecordlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordlistBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogRecordlistBinding>inflateInternal(inflater, R.layout.dialog_recordlist, null, false, component);
  }

  public static DialogRecordlistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordlistBinding bind(View view, Object component) {
    // view must be the root of an already inflated dialog_recordlist layout; the generic result is
    // cast to this type.
    return (DialogRecordlistBinding)bind(component, view, R.layout.dialog_recordlist);
  }
}
