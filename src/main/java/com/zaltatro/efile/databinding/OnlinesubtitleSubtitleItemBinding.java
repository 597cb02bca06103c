/*
 * Holds the views of the onlinesubtitle_subtitle_item layout, a TextView programName inside the
 * LinearLayout programParent, and the SubtitlesRequestResultData they describe. All inflate
 * overloads finish in ViewDataBinding.inflateInternal with onlinesubtitle_subtitle_item, and both
 * bind overloads finish in ViewDataBinding.bind with that id. setResultData is left to the
 * subclass, which also writes mResultData for getResultData to return.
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
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;

public abstract class OnlinesubtitleSubtitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final LinearLayout programParent;

  /**
   * Remains null until the subclass's setResultData assigns it.
   */
  protected SubtitlesRequestResultData mResultData;

  protected OnlinesubtitleSubtitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView programName, LinearLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programParent = programParent;
  }

  /**
   * The implementation stores the item and flags it dirty; programName is rebuilt from title,
   * language and download count on the next binding pass.
   */
  public abstract void setResultData(@Nullable SubtitlesRequestResultData ResultData);

  @Nullable
  public SubtitlesRequestResultData getResultData() {
    return mResultData;
  }

  @NonNull
  public static OnlinesubtitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnlinesubtitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the eventual parent with attachToRoot false to keep its layout params without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides that onlinesubtitle_subtitle_item is what gets inflated.
    return ViewDataBinding.<OnlinesubtitleSubtitleItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_subtitle_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnlinesubtitleSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlinesubtitleSubtitleItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_subtitle_item, null, false, component);
  }

  public static OnlinesubtitleSubtitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlinesubtitleSubtitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of an onlinesubtitle_subtitle_item layout; otherwise
    // the cast to this type does not hold.
    return (OnlinesubtitleSubtitleItemBinding)bind(component, view, R.layout.onlinesubtitle_subtitle_item);
  }
}
