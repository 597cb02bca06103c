/*
 * Abstract binding for the profile_more_setting layout. It exposes two buttons, a FrameLayout
 * container and a TextView, and it declares no bindable variables. The static inflate and bind
 * methods build or attach the concrete binding through the data binding library. The overloads
 * without a component pass DataBindingUtil's default component to those that take one, which call
 * inflateInternal or bind with this layout's resource id.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

@SuppressWarnings("unused")
public abstract class ProfileMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHideAdult;

  @NonNull
  public final Button btnVersion;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView mostUseFunTxt;

  /**
   * Stores views the subclass has already located. _localFieldCount sizes the base class's table
   * of observed objects, and the shown subclass passes 0.
   */
  protected ProfileMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHideAdult, Button btnVersion, FrameLayout fragmentContainer,
      TextView mostUseFunTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideAdult = btnHideAdult;
    this.btnVersion = btnVersion;
    this.fragmentContainer = fragmentContainer;
    this.mostUseFunTxt = mostUseFunTxt;
  }

  /**
   * Inflates with root supplying layout params, and adds the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileMoreSettingBinding>inflateInternal(inflater, R.layout.profile_more_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileMoreSettingBinding>inflateInternal(inflater, R.layout.profile_more_setting, null, false, component);
  }

  /**
   * Attaches a binding to an existing view. The cast in the two-argument overload requires that
   * the view came from profile_more_setting.
   */
  public static ProfileMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileMoreSettingBinding)bind(component, view, R.layout.profile_more_setting);
  }
}
