/*
 * Holds typed references to the four views of live_main_category_item2 and one nullable Category
 * variable, okListCategory. Static factories inflate that layout or attach to an existing root
 * view. Each factory passes R.layout.live_main_category_item2 to ViewDataBinding, which builds the
 * concrete subclass. That subclass assigns the views through the protected constructor and
 * implements setOkListCategory. getOkListCategory returns whatever was last stored in
 * mOkListCategory.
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
import com.zaltatro.efile.data.live.Category;

public abstract class LiveMainCategoryItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView programNum;

  @NonNull
  public final TextView programNumb;

  @NonNull
  public final RelativeLayout programParent;

  /**
   * Null until setOkListCategory runs on the subclass.
   */
  protected Category mOkListCategory;

  /**
   * The subclass passes the views in this order. A mismatch would put views into the wrong fields.
   */
  protected LiveMainCategoryItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName, TextView programNum, TextView programNumb,
      RelativeLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programNum = programNum;
    this.programNumb = programNumb;
    this.programParent = programParent;
  }

  public abstract void setOkListCategory(@Nullable Category okListCategory);

  @Nullable
  public Category getOkListCategory() {
    return mOkListCategory;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static LiveMainCategoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.live_main_category_item2 through inflateInternal and returns it as this
   * type. component may be null.
   */
  @NonNull
  @Deprecated
  public static LiveMainCategoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMainCategoryItem2Binding>inflateInternal(inflater, R.layout.live_main_category_item2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMainCategoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and attachToRoot false, so the item view is created detached and without a parent's
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static LiveMainCategoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveMainCategoryItem2Binding>inflateInternal(inflater, R.layout.live_main_category_item2, null, false, component);
  }

  public static LiveMainCategoryItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root of this layout and casts the result to this type.
   */
  @Deprecated
  public static LiveMainCategoryItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveMainCategoryItem2Binding)bind(component, view, R.layout.live_main_category_item2);
  }
}
