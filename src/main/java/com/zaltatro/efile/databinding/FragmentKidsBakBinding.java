/*
 * Gives typed access to the views of the fragment_kids_bak layout and holds one bindable list for
 * them. The layout is treated as eight numbered tiles, and each tile has a container, a background
 * image, a front image and a text. The constructor fills each view's public final field once. The
 * static inflate and bind methods all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_kids_bak. Because the class is abstract, they return a concrete subclass, and
 * that subclass stores the list and rebinds the views.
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

import java.util.List;

public abstract class FragmentKidsBakBinding extends ViewDataBinding {
  /**
   * Front image of tile 1. The digit in every view field name is the tile position, and the
   * subclass reads list index digit minus one for it, so ivMovie1 shows index 0.
   */
  @NonNull
  public final ImageView ivMovie1;

  @NonNull
  public final ImageView ivMovie2;

  @NonNull
  public final ImageView ivMovie3;

  @NonNull
  public final ImageView ivMovie4;

  @NonNull
  public final ImageView ivMovie5;

  @NonNull
  public final ImageView ivMovie6;

  @NonNull
  public final ImageView ivMovie7;

  @NonNull
  public final ImageView ivMovie8;

  /**
   * Background layer of tile 1. The subclass fills it from the same list index as ivMovie1 and
   * also gives it a drawable of its own.
   */
  @NonNull
  public final ImageView ivMovieBackground1;

  @NonNull
  public final ImageView ivMovieBackground2;

  @NonNull
  public final ImageView ivMovieBackground3;

  @NonNull
  public final ImageView ivMovieBackground4;

  @NonNull
  public final ImageView ivMovieBackground5;

  @NonNull
  public final ImageView ivMovieBackground6;

  @NonNull
  public final ImageView ivMovieBackground7;

  @NonNull
  public final ImageView ivMovieBackground8;

  /**
   * Container of tile 1. The subclass attaches focus and click handling to these containers, not
   * to the images or text inside them.
   */
  @NonNull
  public final RelativeLayout rlMovie1;

  @NonNull
  public final RelativeLayout rlMovie2;

  @NonNull
  public final RelativeLayout rlMovie3;

  @NonNull
  public final RelativeLayout rlMovie4;

  @NonNull
  public final RelativeLayout rlMovie5;

  @NonNull
  public final RelativeLayout rlMovie6;

  @NonNull
  public final RelativeLayout rlMovie7;

  @NonNull
  public final RelativeLayout rlMovie8;

  /**
   * Text of tile 1, filled from list index 0 like the two images of the same tile.
   */
  @NonNull
  public final TextView tvMovie1;

  @NonNull
  public final TextView tvMovie2;

  @NonNull
  public final TextView tvMovie3;

  @NonNull
  public final TextView tvMovie4;

  @NonNull
  public final TextView tvMovie5;

  @NonNull
  public final TextView tvMovie6;

  @NonNull
  public final TextView tvMovie7;

  @NonNull
  public final TextView tvMovie8;

  @Bindable
  protected List mReclist;

  /**
   * Views arrive in a fixed order: eight front images, eight backgrounds, eight containers, then
   * eight texts, each group ordered tile 1 to 8. Views in a group share a type, so passing two of
   * them in the wrong order swaps tiles with no error.
   */
  protected FragmentKidsBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMovie1, ImageView ivMovie2, ImageView ivMovie3, ImageView ivMovie4,
      ImageView ivMovie5, ImageView ivMovie6, ImageView ivMovie7, ImageView ivMovie8,
      ImageView ivMovieBackground1, ImageView ivMovieBackground2, ImageView ivMovieBackground3,
      ImageView ivMovieBackground4, ImageView ivMovieBackground5, ImageView ivMovieBackground6,
      ImageView ivMovieBackground7, ImageView ivMovieBackground8, RelativeLayout rlMovie1,
      RelativeLayout rlMovie2, RelativeLayout rlMovie3, RelativeLayout rlMovie4,
      RelativeLayout rlMovie5, RelativeLayout rlMovie6, RelativeLayout rlMovie7,
      RelativeLayout rlMovie8, TextView tvMovie1, TextView tvMovie2, TextView tvMovie3,
      TextView tvMovie4, TextView tvMovie5, TextView tvMovie6, TextView tvMovie7,
      TextView tvMovie8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovie1 = ivMovie1;
    this.ivMovie2 = ivMovie2;
    this.ivMovie3 = ivMovie3;
    this.ivMovie4 = ivMovie4;
    this.ivMovie5 = ivMovie5;
    this.ivMovie6 = ivMovie6;
    this.ivMovie7 = ivMovie7;
    this.ivMovie8 = ivMovie8;
    this.ivMovieBackground1 = ivMovieBackground1;
    this.ivMovieBackground2 = ivMovieBackground2;
    this.ivMovieBackground3 = ivMovieBackground3;
    this.ivMovieBackground4 = ivMovieBackground4;
    this.ivMovieBackground5 = ivMovieBackground5;
    this.ivMovieBackground6 = ivMovieBackground6;
    this.ivMovieBackground7 = ivMovieBackground7;
    this.ivMovieBackground8 = ivMovieBackground8;
    this.rlMovie1 = rlMovie1;
    this.rlMovie2 = rlMovie2;
    this.rlMovie3 = rlMovie3;
    this.rlMovie4 = rlMovie4;
    this.rlMovie5 = rlMovie5;
    this.rlMovie6 = rlMovie6;
    this.rlMovie7 = rlMovie7;
    this.rlMovie8 = rlMovie8;
    this.tvMovie1 = tvMovie1;
    this.tvMovie2 = tvMovie2;
    this.tvMovie3 = tvMovie3;
    this.tvMovie4 = tvMovie4;
    this.tvMovie5 = tvMovie5;
    this.tvMovie6 = tvMovie6;
    this.tvMovie7 = tvMovie7;
    this.tvMovie8 = tvMovie8;
  }

  /**
   * Abstract, so the concrete binding decides how a new list marks views for rebinding. The getter
   * below only reads the stored field.
   */
  public abstract void setReclist(@Nullable List reclist);

  /**
   * Returns the last list given to setReclist, or null before one is set.
   */
  @Nullable
  public List getReclist() {
    return mReclist;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentKidsBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated view
   * is also added to it.
   */
  @NonNull
  public static FragmentKidsBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the two-argument component overload, and both
   * pass the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentKidsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKidsBakBinding>inflateInternal(inflater, R.layout.fragment_kids_bak, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view is inflated detached and without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentKidsBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKidsBakBinding>inflateInternal(inflater, R.layout.fragment_kids_bak, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id is passed for the lookup, so the view must be
   * the root of a fragment_kids_bak layout.
   */
  public static FragmentKidsBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library bind result is cast to this type, so the caller receives whichever binding the
   * library resolves for this view and layout.
   */
  @Deprecated
  public static FragmentKidsBakBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKidsBakBinding)bind(component, view, R.layout.fragment_kids_bak);
  }
}
