/*
 * Gives typed access to the programName text and the programParent container of the
 * home_category_item layout, and holds one bound variable, a Category. Instances come from inflate
 * overloads that end in ViewDataBinding.inflateInternal, or from bind overloads that end in
 * ViewDataBinding.bind, with R.layout.home_category_item. DataBindingUtil.getDefaultComponent()
 * fills in the component where none is given.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;

public abstract class HomeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Null until something assigns it; this class declares only the abstract setter and never writes
   * the field itself.
   */
  protected Category mHomeCategorys;

  protected HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programParent = programParent;
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCategoryItemBinding>inflateInternal(inflater, R.layout.home_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item's top-level layout_* attributes are not turned into
    // layout parameters.
    return ViewDataBinding.<HomeCategoryItemBinding>inflateInternal(inflater, R.layout.home_category_item, null, false, component);
  }

  public static HomeCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCategoryItemBinding)bind(component, view, R.layout.home_category_item);
  }

  public abstract void setHomeCategorys(@Nullable Category homeCategorys);

  @Nullable
  public Category getHomeCategorys() {
    // Returns the stored Category or null; reading it neither triggers nor waits for a binding
    // pass.
    return mHomeCategorys;
  }
}
