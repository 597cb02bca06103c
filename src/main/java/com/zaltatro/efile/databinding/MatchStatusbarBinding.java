/*
 * Gives typed access to the match_statusbar layout through the usual factories. The plain inflate
 * and bind overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding with R.layout.match_statusbar.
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
 * Binding for match_statusbar; it has no variables and no views with ids, so it only holds the root.
 */
public abstract class MatchStatusbarBinding extends ViewDataBinding {
  /**
   * Only passes its arguments through to ViewDataBinding; with no view fields, the root is reached
   * through getRoot.
   */
  protected MatchStatusbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MatchStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<MatchStatusbarBinding>inflateInternal(inflater, R.layout.match_statusbar, root, attachToRoot, component);
  }

  @NonNull
  public static MatchStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchStatusbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the view is created detached and the layout_ attributes on its root element
    // are not applied.
    return ViewDataBinding.<MatchStatusbarBinding>inflateInternal(inflater, R.layout.match_statusbar, null, false, component);
  }

  public static MatchStatusbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchStatusbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of match_statusbar.
    return (MatchStatusbarBinding)bind(component, view, R.layout.match_statusbar);
  }
}
