/*
 * Declares the binding for the fragment_apps layout. It holds one public grid view, one protected
 * list variable filled through the abstract setAppslist, and factories that inflate the layout or
 * bind an inflated view. Factories called without a component forward to their deprecated
 * overloads with DataBindingUtil.getDefaultComponent().
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public abstract class FragmentAppsBinding extends ViewDataBinding {
  public final CustomGridView_Not_UP gvApps;

  /**
   * Raw List, set only through setAppslist and null until then.
   */
  protected List mAppslist;

  protected FragmentAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGridView_Not_UP gvApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvApps = gvApps;
  }

  public abstract void setAppslist(List Applist);

  public List getAppslist() {
    return mAppslist;
  }

  public static FragmentAppsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, root, attachToRoot, component);
  }

  public static FragmentAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAppsBinding>inflateInternal(inflater, R.layout.fragment_apps, null, false, component);
  }

  public static FragmentAppsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsBinding bind(View view, Object component) {
    // view must be the root of an already inflated fragment_apps layout; the generic result is
    // cast to this type.
    return (FragmentAppsBinding)bind(component, view, R.layout.fragment_apps);
  }
}
