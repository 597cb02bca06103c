/*
 * Gives typed access to the reminder layout. The inflate and bind factories turn a LayoutInflater
 * or an existing root view into a binding whose fields point straight at the views. The plain
 * overloads only add DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.activity_appointmernt.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Binding for activity_appointmernt: the reminder question with its cancel and OK buttons.
 */
public abstract class ActivityAppointmerntBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes views that a subclass has already found; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ActivityAppointmerntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btOk, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAppointmerntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmerntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<ActivityAppointmerntBinding>inflateInternal(inflater, R.layout.activity_appointmernt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmerntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmerntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach set to false, the view is built detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAppointmerntBinding>inflateInternal(inflater, R.layout.activity_appointmernt, null, false, component);
  }

  public static ActivityAppointmerntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmerntBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of this layout instead of inflating a new one.
    return (ActivityAppointmerntBinding)bind(component, view, R.layout.activity_appointmernt);
  }
}
