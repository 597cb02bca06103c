/*
 * Abstract binding for the presenter_item_type_six layout. It exposes a FrameImageView and a
 * TextView and declares two bindable variables, a Boolean and a Live item. The static inflate and
 * bind methods create or attach the concrete binding through the data binding library. The
 * overloads without a component pass DataBindingUtil's default component to those that take one,
 * which call inflateInternal or bind with this layout's resource id. The subclass implements both
 * setters.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.FrameImageView;

@SuppressWarnings("unused")
public abstract class PresenterItemTypeSixBinding extends ViewDataBinding {
  @NonNull
  public final FrameImageView itemBg;

  @NonNull
  public final TextView itemName;

  /**
   * Boolean flag read back through getIsDelStatus and may be null. Its setter is implemented in
   * the subclass.
   */
  @Bindable
  protected Boolean mIsDelStatus;

  /**
   * The Live item shown by this cell, read by getMovie.
   */
  @Bindable
  protected Live mMovie;

  /**
   * The views come from the subclass's lookup. _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected PresenterItemTypeSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameImageView itemBg, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBg = itemBg;
    this.itemName = itemName;
  }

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

  /**
   * Inflates with root supplying layout params, and attaches to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PresenterItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresenterItemTypeSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenterItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresenterItemTypeSixBinding>inflateInternal(inflater, R.layout.presenter_item_type_six, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PresenterItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresenterItemTypeSixBinding>inflateInternal(inflater, R.layout.presenter_item_type_six, null, false, component);
  }

  /**
   * Attaches a binding to an existing view. The two-argument overload casts the result, so the
   * view must come from presenter_item_type_six.
   */
  public static PresenterItemTypeSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenterItemTypeSixBinding bind(@NonNull View view, @Nullable Object component) {
    return (PresenterItemTypeSixBinding)bind(component, view, R.layout.presenter_item_type_six);
  }
}
