/*
 * Declares the four view handles and the Live variable for the home_livelist_item layout, plus
 * static factories that create the binding. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component
 * fills in when none is given. bind wraps an existing view from the same layout. The abstract
 * setHomeLiveProgramItem is where the concrete subclass stores mHomeLiveProgramItem and schedules
 * a refresh of the views.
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

public abstract class HomeLivelistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView programImg;

  @NonNull
  public final TextView programName;

  @NonNull
  public final TextView programNum;

  @NonNull
  public final LinearLayout programParent;

  /**
   * The program last passed to setHomeLiveProgramItem; it is null until the first call.
   */
  protected Live mHomeLiveProgramItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 1, for the program item.
   */
  protected HomeLivelistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView programImg, TextView programName, TextView programNum, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programImg = programImg;
    this.programName = programName;
    this.programNum = programNum;
    this.programParent = programParent;
  }

  public abstract void setHomeLiveProgramItem(@Nullable Live HomeLiveProgramItem);

  @Nullable
  public Live getHomeLiveProgramItem() {
    return mHomeLiveProgramItem;
  }

  @NonNull
  public static HomeLivelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLivelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLivelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not made the parent, and the caller adds the view.
    return ViewDataBinding.<HomeLivelistItemBinding>inflateInternal(inflater, R.layout.home_livelist_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeLivelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent yet.
    return ViewDataBinding.<HomeLivelistItemBinding>inflateInternal(inflater, R.layout.home_livelist_item, null, false, component);
  }

  public static HomeLivelistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLivelistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the home_livelist_item layout.
    return (HomeLivelistItemBinding)bind(component, view, R.layout.home_livelist_item);
  }
}
