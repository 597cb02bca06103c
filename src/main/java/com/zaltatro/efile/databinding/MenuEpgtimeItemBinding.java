/*
 * Abstract base of the binding for menu_epgtime_item. It holds the four child views looked up by
 * id and the EpgData variable, and a generated subclass implements setEpgTimeItem and writes those
 * views. Every inflate overload ends in inflateInternal with R.layout.menu_epgtime_item. The short
 * forms supply DataBindingUtil's default component, and the inflater-only forms inflate with no
 * parent and no attach. bind wraps a view that is already inflated instead of inflating a new one.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;

/**
 * Binding for menu_epgtime_item: one programme of the menu EPG list with its time, title and state icons.
 */
public abstract class MenuEpgtimeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView epgtimeIcon;

  @NonNull
  public final ImageView epgtimeIconEarlier;

  @NonNull
  public final TextView epgtimeTime;

  @NonNull
  public final TextView epgtimeTitle;

  /**
   * Backing field for the variable, which getEpgTimeItem returns. It is null until the subclass
   * setter stores a value.
   */
  protected EpgData mEpgTimeItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are taken from the subclass's bindings array in this parameter order.
   */
  protected MenuEpgtimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView epgtimeIcon, ImageView epgtimeIconEarlier, TextView epgtimeTime, TextView epgtimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgtimeIcon = epgtimeIcon;
    this.epgtimeIconEarlier = epgtimeIconEarlier;
    this.epgtimeTime = epgtimeTime;
    this.epgtimeTitle = epgtimeTitle;
  }

  /**
   * The subclass implements this, so callers can set the item through this base type without
   * knowing the concrete class.
   */
  public abstract void setEpgTimeItem(@Nullable EpgData epgTimeItem);

  @Nullable
  public EpgData getEpgTimeItem() {
    return mEpgTimeItem;
  }

  @NonNull
  public static MenuEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new root view is not
    // added to it.
    return ViewDataBinding.<MenuEpgtimeItemBinding>inflateInternal(inflater, R.layout.menu_epgtime_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuEpgtimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuEpgtimeItemBinding>inflateInternal(inflater, R.layout.menu_epgtime_item, null, false, component);
  }

  public static MenuEpgtimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuEpgtimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_epgtime_item layout, because the binding is looked up by
    // that layout id before the cast.
    return (MenuEpgtimeItemBinding)bind(component, view, R.layout.menu_epgtime_item);
  }
}
