/*
 * Gives typed access to the loading panel. It holds the panel container and three TextViews for
 * the loading, buffer and flow-rate text, fixed at construction, plus a String variable for the
 * flow rate that a subclass stores through setLoadingFlowRate and the getter reads back. The
 * factories forward to ViewDataBinding with R.layout.living_main_loading, and the plain overloads
 * add DataBindingUtil's default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Binding for living_main_loading: the loading panel with the download rate.
 */
public abstract class LivingMainLoadingBinding extends ViewDataBinding {
  /**
   * Comes first in the constructor because capital letters sort before lower case in the
   * alphabetical field order.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutLoginLoading;

  @NonNull
  public final TextView flowRate;

  @NonNull
  public final TextView tvBuffer;

  @NonNull
  public final TextView tvLoading;

  /**
   * Held as a String, so any formatting of the rate must happen before it is set; null until then.
   */
  protected String mLoadingFlowRate;

  protected LivingMainLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayoutLoginLoading, TextView flowRate, TextView tvBuffer, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayoutLoginLoading = RelativeLayoutLoginLoading;
    this.flowRate = flowRate;
    this.tvBuffer = tvBuffer;
    this.tvLoading = tvLoading;
  }

  public abstract void setLoadingFlowRate(@Nullable String loadingFlowRate);

  @Nullable
  public String getLoadingFlowRate() {
    return mLoadingFlowRate;
  }

  @NonNull
  public static LivingMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates living_main_loading; root supplies layout params, and it receives the panel only
    // when attachToRoot is true.
    return ViewDataBinding.<LivingMainLoadingBinding>inflateInternal(inflater, R.layout.living_main_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LivingMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivingMainLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the panel is built detached and the caller places it.
    return ViewDataBinding.<LivingMainLoadingBinding>inflateInternal(inflater, R.layout.living_main_loading, null, false, component);
  }

  public static LivingMainLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivingMainLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a panel view that is already the root of this layout.
    return (LivingMainLoadingBinding)bind(component, view, R.layout.living_main_loading);
  }
}
