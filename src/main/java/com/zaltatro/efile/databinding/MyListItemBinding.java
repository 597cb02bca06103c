/*
 * Abstract base of the binding for my_list_item. It exposes the poster view and the name view and
 * holds two variables, a delete-mode flag and a Live entry, whose setters a generated subclass
 * implements. The inflate overloads pass R.layout.my_list_item to inflateInternal, adding the
 * default component when none is given. bind attaches to a view that was already inflated from
 * that layout.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.FrameImageView;

/**
 * Binding for my_list_item: one history/favourite entry with its poster and name.
 */
public abstract class MyListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameImageView itemBg;

  @NonNull
  public final TextView itemName;

  /**
   * The flag is a boxed Boolean, so it can be unset (null) as well as true or false. Readers must
   * handle null before unboxing.
   */
  protected Boolean mIsDelStatus;

  /**
   * Holds the Live entry shown by this item. getMovie returns null until setMovie is called.
   */
  protected Live mMovie;

  /**
   * itemBg and itemName arrive already cast by the subclass from its bindings array, in this
   * parameter order.
   */
  protected MyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameImageView itemBg, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemName = itemName;
  }

  /**
   * Declared abstract so the generated subclass can both store the value and mark its own dirty
   * bit.
   */
  public abstract void setIsDelStatus(@Nullable Boolean isDelStatus);

  @Nullable
  public Boolean getIsDelStatus() {
    return mIsDelStatus;
  }

  public abstract void setMovie(@Nullable Live movie);

  @Nullable
  public Live getMovie() {
    return mMovie;
  }

  @NonNull
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned through
    // the binding.
    return ViewDataBinding.<MyListItemBinding>inflateInternal(inflater, R.layout.my_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyListItemBinding>inflateInternal(inflater, R.layout.my_list_item, null, false, component);
  }

  public static MyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the matching binding class; a view from another layout cannot
    // be cast to this type.
    return (MyListItemBinding)bind(component, view, R.layout.my_list_item);
  }
}
