/*
 * Abstract binding for the presenter_card_item layout. It exposes the card's image, title and
 * container views plus one bindable Live item. The static inflate and bind methods build or attach
 * the concrete binding through the data binding library. The overloads without a component pass
 * DataBindingUtil's default component to those that take one, and those call inflateInternal or
 * bind with this layout's resource id. The subclass implements setMyAppsItem to push the item into
 * the views.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

@SuppressWarnings("unused")
public abstract class PresenterCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout layoutItem;

  /**
   * The item shown on the card, read by getMyAppsItem and set through the subclass's
   * setMyAppsItem.
   */
  @Bindable
  protected Live mMyAppsItem;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected PresenterCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBg, TextView itemName, RelativeLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemName = itemName;
    this.layoutItem = layoutItem;
  }

  public abstract void setMyAppsItem(@Nullable Live myAppsItem);

  @Nullable
  public Live getMyAppsItem() {
    return mMyAppsItem;
  }

  /**
   * Inflates the card with root supplying layout params, and adds it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static PresenterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresenterCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresenterCardItemBinding>inflateInternal(inflater, R.layout.presenter_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresenterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresenterCardItemBinding>inflateInternal(inflater, R.layout.presenter_card_item, null, false, component);
  }

  /**
   * Attaches a binding to a view that must have been inflated from presenter_card_item for the
   * cast in the two-argument overload to hold.
   */
  public static PresenterCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenterCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresenterCardItemBinding)bind(component, view, R.layout.presenter_card_item);
  }
}
