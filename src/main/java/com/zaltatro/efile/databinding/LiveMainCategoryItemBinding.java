/*
 * Gives typed access to one category row of the live list. A LinearLayout parent holds favourite
 * and image icons plus info, name and number texts, all fixed at construction. One Category
 * variable is stored by a subclass through setOkListCategory and read back by the getter. The
 * factories forward to ViewDataBinding with R.layout.live_main_category_item, and the plain
 * overloads add DataBindingUtil's default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;

/**
 * Binding for live_main_category_item: one category row with its number, title and icon.
 */
public abstract class LiveMainCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView programFav;

  @NonNull
  public final ImageView programImg;

  @NonNull
  public final TextView programInfo;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView programNum;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Null until the subclass setter stores a Category; the getter returns that same object.
   */
  protected Category mOkListCategory;

  /**
   * Parameters run in alphabetical field order: the two ImageViews first, then the three
   * TextViews, then the parent. Swapping neighbours of the same type would still compile.
   */
  protected LiveMainCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView programFav, ImageView programImg, TextView programInfo, TextView programName, TextView programNum, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programFav = programFav;
    this.programImg = programImg;
    this.programInfo = programInfo;
    this.programName = programName;
    this.programNum = programNum;
    this.programParent = programParent;
  }

  public abstract void setOkListCategory(@Nullable Category okListCategory);

  @Nullable
  public Category getOkListCategory() {
    return mOkListCategory;
  }

  @NonNull
  public static LiveMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Give the list parent as root and attachToRoot false, so the row gets its XML layout params
    // but stays detached.
    return ViewDataBinding.<LiveMainCategoryItemBinding>inflateInternal(inflater, R.layout.live_main_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMainCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root leaves the layout_ attributes of the layout's root element unapplied.
    return ViewDataBinding.<LiveMainCategoryItemBinding>inflateInternal(inflater, R.layout.live_main_category_item, null, false, component);
  }

  public static LiveMainCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMainCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for an existing row root of this layout.
    return (LiveMainCategoryItemBinding)bind(component, view, R.layout.live_main_category_item);
  }
}
