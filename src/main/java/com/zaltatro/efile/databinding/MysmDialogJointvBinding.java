/*
 * Abstract base of the binding for mysm_dialog_jointv. It has no variables and no fields, so its
 * only job is to let callers inflate or bind the layout and receive a typed object. Every inflate
 * form ends in inflateInternal with R.layout.mysm_dialog_jointv, and the shorter ones supply
 * DataBindingUtil's default component. MysmDialogJointvBindingImpl is the concrete subclass that
 * performs the mapping.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Binding for mysm_dialog_jointv; it has no variables and no views with ids, so it only holds the root.
 */
public abstract class MysmDialogJointvBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields because nothing is
   * observed.
   */
  protected MysmDialogJointvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MysmDialogJointvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MysmDialogJointvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, and the layout id selects which binding
    // class is built.
    return ViewDataBinding.<MysmDialogJointvBinding>inflateInternal(inflater, R.layout.mysm_dialog_jointv, root, attachToRoot, component);
  }

  @NonNull
  public static MysmDialogJointvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MysmDialogJointvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<MysmDialogJointvBinding>inflateInternal(inflater, R.layout.mysm_dialog_jointv, null, false, component);
  }

  public static MysmDialogJointvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MysmDialogJointvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mysm_dialog_jointv layout, or the binding cannot be found for
    // it.
    return (MysmDialogJointvBinding)bind(component, view, R.layout.mysm_dialog_jointv);
  }
}
