/*
 * Abstract binding for the player_recommed_item_horizontal layout. It exposes six views of that
 * layout and one bindable Live item, and its static inflate and bind methods create the concrete
 * binding through the data binding library. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * inflateInternal or bind with this layout's resource id. A subclass implements setRecMovie and
 * copies the item's values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

@SuppressWarnings("unused")
public abstract class PlayerRecommedItemHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemBgFav;

  @NonNull
  public final ImageView itemBgLock;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRating;

  @NonNull
  public final LinearLayout layoutItemRecommend;

  /**
   * The item shown by this row, returned by getRecMovie. In the shown subclass it is written by
   * setRecMovie, which also marks the views for rebinding.
   */
  @Bindable
  protected Live mRecMovie;

  /**
   * The views arrive already located in the inflated layout by the subclass. _localFieldCount
   * tells the base class how many observable objects it can track listeners for.
   */
  protected PlayerRecommedItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemBg, ImageView itemBgFav, ImageView itemBgLock,
      TextView itemName, TextView itemRating, LinearLayout layoutItemRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemBgFav = itemBgFav;
    this.itemBgLock = itemBgLock;
    this.itemName = itemName;
    this.itemRating = itemRating;
    this.layoutItemRecommend = layoutItemRecommend;
  }

  public abstract void setRecMovie(@Nullable Live recMovie);

  @Nullable
  public Live getRecMovie() {
    return mRecMovie;
  }

  /**
   * Inflates the layout with root supplying layout params. When attachToRoot is true, the new view
   * is also added to root.
   */
  @NonNull
  public static PlayerRecommedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerRecommedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRecommedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerRecommedItemHorizontalBinding>inflateInternal(inflater, R.layout.player_recommed_item_horizontal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerRecommedItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerRecommedItemHorizontalBinding>inflateInternal(inflater, R.layout.player_recommed_item_horizontal, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload relies on the
   * view coming from player_recommed_item_horizontal.
   */
  public static PlayerRecommedItemHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerRecommedItemHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlayerRecommedItemHorizontalBinding)bind(component, view, R.layout.player_recommed_item_horizontal);
  }
}
