/*
 * Holds the views of the player_recommed_item layout, a LinearLayout holding a background image,
 * lock and favourite badge images, and name and rating TextViews, together with the Live item they
 * show. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * player_recommed_item, and the bind overloads end in ViewDataBinding.bind with that id. The
 * subclass implements setRecMovie and fills mRecMovie, which getRecMovie returns.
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
import com.zaltatro.efile.data.live.Live;

public abstract class PlayerRecommedItemBinding extends ViewDataBinding {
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
   * Set only by the subclass's setRecMovie; null until then.
   */
  protected Live mRecMovie;

  protected PlayerRecommedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBg, ImageView itemBgFav, ImageView itemBgLock, TextView itemName,
      TextView itemRating, LinearLayout layoutItemRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemBgFav = itemBgFav;
    this.itemBgLock = itemBgLock;
    this.itemName = itemName;
    this.itemRating = itemRating;
    this.layoutItemRecommend = layoutItemRecommend;
  }

  /**
   * The implementation also starts listening to the item's property changes, so its lock and
   * favourite badges can update without calling this again.
   */
  public abstract void setRecMovie(@Nullable Live recMovie);

  @Nullable
  public Live getRecMovie() {
    return mRecMovie;
  }

  @NonNull
  public static PlayerRecommedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the target parent with attachToRoot false to keep its layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to player_recommed_item.
    return ViewDataBinding.<PlayerRecommedItemBinding>inflateInternal(inflater, R.layout.player_recommed_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerRecommedItemBinding>inflateInternal(inflater, R.layout.player_recommed_item, null, false, component);
  }

  public static PlayerRecommedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerRecommedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a player_recommed_item layout for this cast to hold.
    return (PlayerRecommedItemBinding)bind(component, view, R.layout.player_recommed_item);
  }
}
