/*
 * Declares the binding for the error_doalog_layout layout. It holds eight public view references
 * fixed in the constructor and one protected HelpInfo variable that a subclass sets through
 * setHelpInfo. Static factories inflate the layout or bind an existing view. Overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those
 * go through ViewDataBinding to obtain the concrete binding. getHelpInfo returns whatever the last
 * setHelpInfo stored.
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
import com.zaltatro.efile.data.account.HelpInfo;

public abstract class ErrorDoalogLayoutBinding extends ViewDataBinding {
  public final TextView accountTxt;

  public final TextView contentTxt;

  public final ImageView ivIcon;

  public final RelativeLayout layoutDialogCenter;

  public final ImageView myHelpIcon;

  public final TextView myHelpTips;

  public final TextView titleTxt;

  public final TextView versionText;

  /**
   * Null until setHelpInfo runs.
   */
  protected HelpInfo mHelpInfo;

  /**
   * The view parameters are in alphabetical order of their names, so a subclass must pass each
   * mapped view in this order, not in bindings-array order.
   */
  protected ErrorDoalogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTxt, TextView contentTxt, ImageView ivIcon, RelativeLayout layoutDialogCenter,
      ImageView myHelpIcon, TextView myHelpTips, TextView titleTxt, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTxt = accountTxt;
    this.contentTxt = contentTxt;
    this.ivIcon = ivIcon;
    this.layoutDialogCenter = layoutDialogCenter;
    this.myHelpIcon = myHelpIcon;
    this.myHelpTips = myHelpTips;
    this.titleTxt = titleTxt;
    this.versionText = versionText;
  }

  public abstract void setHelpInfo(HelpInfo HelpInfo);

  public HelpInfo getHelpInfo() {
    return mHelpInfo;
  }

  public static ErrorDoalogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDoalogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ErrorDoalogLayoutBinding>inflateInternal(inflater, R.layout.error_doalog_layout, root, attachToRoot, component);
  }

  public static ErrorDoalogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDoalogLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ErrorDoalogLayoutBinding>inflateInternal(inflater, R.layout.error_doalog_layout, null, false, component);
  }

  public static ErrorDoalogLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDoalogLayoutBinding bind(View view, Object component) {
    // view must be the root of an already inflated error_doalog_layout; the generic result is cast
    // to this type.
    return (ErrorDoalogLayoutBinding)bind(component, view, R.layout.error_doalog_layout);
  }
}
