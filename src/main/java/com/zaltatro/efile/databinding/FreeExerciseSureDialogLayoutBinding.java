/*
 * Gives typed access to the views of a dialog layout (title, message, help icon and tips, yes and
 * no buttons) and holds two bound variables, a DialogMsg and a HelpInfo. Instances come from the
 * inflate overloads, which end in ViewDataBinding.inflateInternal, or from the bind overloads,
 * which end in ViewDataBinding.bind, all with R.layout.free_exercise_sure_dialog_layout. Callers
 * set the variables through the abstract setters, and the getters return what those setters last
 * stored in mDialogMsg and mHelpInfo.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.data.live.DialogMsg;

public abstract class FreeExerciseSureDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogCenter;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView myHelpIcon;

  @NonNull
  public final TextView myHelpTips;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewSpilt;

  @NonNull
  public final Button yes;

  /**
   * Both variable fields are null until the matching setter runs, and the getters read them
   * without taking any lock.
   */
  protected DialogMsg mDialogMsg;

  protected HelpInfo mHelpInfo;

  /**
   * The eight views arrive in field order. no and yes are both Button and several others are
   * TextView, so a swapped argument still compiles.
   */
  protected FreeExerciseSureDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogCenter, TextView message, ImageView myHelpIcon,
      TextView myHelpTips, Button no, TextView title, View viewSpilt, Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCenter = dialogCenter;
    this.message = message;
    this.myHelpIcon = myHelpIcon;
    this.myHelpTips = myHelpTips;
    this.no = no;
    this.title = title;
    this.viewSpilt = viewSpilt;
    this.yes = yes;
  }

  @NonNull
  public static FreeExerciseSureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeExerciseSureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeExerciseSureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeExerciseSureDialogLayoutBinding>inflateInternal(inflater, R.layout.free_exercise_sure_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FreeExerciseSureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeExerciseSureDialogLayoutBinding>inflateInternal(inflater, R.layout.free_exercise_sure_dialog_layout, null, false, component);
  }

  public static FreeExerciseSureDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeExerciseSureDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FreeExerciseSureDialogLayoutBinding)bind(component, view, R.layout.free_exercise_sure_dialog_layout);
  }

  /**
   * May be null. The next binding pass then writes null to the title and button texts and "null
   * null" to the message.
   */
  public abstract void setDialogMsg(@Nullable DialogMsg dialogMsg);

  @Nullable
  public DialogMsg getDialogMsg() {
    return mDialogMsg;
  }

  /**
   * May be null. The next pass then hides both help views, because a missing QR value and a
   * missing des2 count as empty.
   */
  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return mHelpInfo;
  }
}
