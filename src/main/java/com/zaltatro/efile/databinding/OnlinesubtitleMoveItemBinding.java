/*
 * Holds the views of the onlinesubtitle_move_item layout, a TextView programName inside the
 * LinearLayout programParent, together with the SubtitleSearchRequestResultData they show. Every
 * static inflate overload passes onlinesubtitle_move_item to ViewDataBinding.inflateInternal, and
 * every bind overload passes it to ViewDataBinding.bind. The concrete subclass implements
 * setResultData and writes mResultData, which getResultData only reads back.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;

public abstract class OnlinesubtitleMoveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Written only by the subclass's setResultData, so it is null until that has run.
   */
  protected SubtitleSearchRequestResultData mResultData;

  protected OnlinesubtitleMoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programParent = programParent;
  }

  /**
   * The implementation stores the item, marks it dirty and asks for a rebind, so programName
   * updates on the next binding pass.
   */
  public abstract void setResultData(@Nullable SubtitleSearchRequestResultData ResultData);

  @Nullable
  public SubtitleSearchRequestResultData getResultData() {
    return mResultData;
  }

  @NonNull
  public static OnlinesubtitleMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlinesubtitleMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the future parent as root with attachToRoot false to keep the layout's params without
    // adding the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object always wraps
    // onlinesubtitle_move_item.
    return ViewDataBinding.<OnlinesubtitleMoveItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_move_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlinesubtitleMoveItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_move_item, null, false, component);
  }

  public static OnlinesubtitleMoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlinesubtitleMoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an onlinesubtitle_move_item layout for the cast to this type to
    // hold.
    return (OnlinesubtitleMoveItemBinding)bind(component, view, R.layout.onlinesubtitle_move_item);
  }
}
