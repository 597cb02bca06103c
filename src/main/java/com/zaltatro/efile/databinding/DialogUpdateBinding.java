/*
 * Gives typed access to the update dialog. Eleven view fields arrive once through the constructor:
 * four RelativeLayout sections for the title, message, progress and button row, each with its
 * child widgets. One UpdateInfo variable drives the layout; a subclass implements setUpdateInfo,
 * and the getter reads the protected field back. The factories forward to ViewDataBinding with
 * R.layout.dialog_update, and the plain overloads add DataBindingUtil's default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.update.UpdateInfo;

/**
 * Binding for dialog_update: title, message, download progress and the skip/update buttons, driven by one UpdateInfo.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout updateButton;

  @NonNull
  public final Button updateButtonSkip;

  @NonNull
  public final Button updateButtonTrue;

  @NonNull
  public final RelativeLayout updateMessage;

  @NonNull
  public final TextView updateMessageTv;

  @NonNull
  public final RelativeLayout updateProgress;

  @NonNull
  public final ProgressBar updateProgressPb;

  @NonNull
  public final TextView updateProgressTv;

  @NonNull
  public final RelativeLayout updateTitle;

  @NonNull
  public final ImageView updateTitleIv;

  @NonNull
  public final TextView updateTitleTv;

  /**
   * Written only by the subclass setter, and null until that setter runs.
   */
  protected UpdateInfo mUpdateInfo;

  /**
   * Parameters run in the alphabetical order of the field names, so each section's container comes
   * right before its children; a subclass must pass the views in exactly this order.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout updateButton, Button updateButtonSkip, Button updateButtonTrue, RelativeLayout updateMessage, TextView updateMessageTv, RelativeLayout updateProgress, ProgressBar updateProgressPb, TextView updateProgressTv, RelativeLayout updateTitle, ImageView updateTitleIv, TextView updateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.updateButtonSkip = updateButtonSkip;
    this.updateButtonTrue = updateButtonTrue;
    this.updateMessage = updateMessage;
    this.updateMessageTv = updateMessageTv;
    this.updateProgress = updateProgress;
    this.updateProgressPb = updateProgressPb;
    this.updateProgressTv = updateProgressTv;
    this.updateTitle = updateTitle;
    this.updateTitleIv = updateTitleIv;
    this.updateTitleTv = updateTitleTv;
  }

  /**
   * The concrete subclass implements this; getUpdateInfo then returns whatever that subclass
   * stored.
   */
  public abstract void setUpdateInfo(@Nullable UpdateInfo updateInfo);

  @Nullable
  public UpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_update and returns its binding; root supplies layout params, and it receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with no attach gives a detached view, so the caller decides where it is shown.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of dialog_update instead of inflating a new one.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
