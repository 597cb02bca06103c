/*
 * Declares the view handles and the Category variable for the home_livelist_category_item layout,
 * plus static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component
 * fills in when no component is passed. bind wraps a view that has already been inflated from the
 * same layout. The views are final and set once in the constructor, while mHomeCategorys is
 * written through the subclass's setHomeCategorys.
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

public abstract class HomeLivelistCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Holds the category last passed to setHomeCategorys; it is null until then, and
   * getHomeCategorys returns it unchanged.
   */
  protected Category mHomeCategorys;

  protected HomeLivelistCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programName, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programParent = programParent;
  }

  public abstract void setHomeCategorys(@Nullable Category HomeCategorys);

  @Nullable
  public Category getHomeCategorys() {
    return mHomeCategorys;
  }

  @NonNull
  public static HomeLivelistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLivelistCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLivelistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the view is still returned
    // either way.
    return ViewDataBinding.<HomeLivelistCategoryItemBinding>inflateInternal(inflater, R.layout.home_livelist_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLivelistCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned view to a parent itself.
    return ViewDataBinding.<HomeLivelistCategoryItemBinding>inflateInternal(inflater, R.layout.home_livelist_category_item, null, false, component);
  }

  public static HomeLivelistCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLivelistCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the home_livelist_category_item
    // layout.
    return (HomeLivelistCategoryItemBinding)bind(component, view, R.layout.home_livelist_category_item);
  }
}
