/*
 * Holds typed references to the views of the jointv_premium_menu_layout layout, together with two
 * nullable Boolean variables, isFav and isLock. Static factories either inflate that layout or
 * attach to an existing view. Each factory passes R.layout.jointv_premium_menu_layout to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the view fields through
 * the protected constructor and implements the two abstract setters. The getters return only what
 * was last stored in mIsFav and mIsLock.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return the
 * concrete subclass for this layout.
 */
public abstract class JointvPremiumMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvMenuAudioswitch;

  @NonNull
  public final GridView gvMenuSubtitle;

  @NonNull
  public final GridView gvMenuSynopsisSerialsPart;

  @NonNull
  public final ImageView ivMenuFav;

  @NonNull
  public final ImageView ivMenuLock;

  @NonNull
  public final LinearLayout llMenuAudio;

  @NonNull
  public final RelativeLayout llMenuOther;

  @NonNull
  public final LinearLayout llMenuScreen;

  @NonNull
  public final LinearLayout llMenuSeries;

  @NonNull
  public final LinearLayout llMenuSubtitle;

  @NonNull
  public final TextView tvMenuFav;

  @NonNull
  public final TextView tvMenuFeedback;

  @NonNull
  public final TextView tvMenuFeedbackTitle;

  @NonNull
  public final TextView tvMenuHide;

  @NonNull
  public final TextView tvMenuLock;

  @NonNull
  public final TextView tvMenuScrceenRadio169;

  @NonNull
  public final TextView tvMenuScrceenRadio43;

  @NonNull
  public final TextView tvMenuScrceenRadioFull;

  @NonNull
  public final TextView tvMenuSleep;

  @NonNull
  public final TextView tvMenuSpeedtest;

  @NonNull
  public final TextView tvMenuSynopsisSerials;

  protected Boolean mIsFav;

  protected Boolean mIsLock;

  /**
   * Called by the concrete subclass with the binding component, the root view, the number of
   * observed local fields and every view in this exact parameter order. The subclass's argument
   * list must follow the same order, or views land in the wrong fields.
   */
  protected JointvPremiumMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvMenuAudioswitch, GridView gvMenuSubtitle, GridView gvMenuSynopsisSerialsPart,
      ImageView ivMenuFav, ImageView ivMenuLock, LinearLayout llMenuAudio,
      RelativeLayout llMenuOther, LinearLayout llMenuScreen, LinearLayout llMenuSeries,
      LinearLayout llMenuSubtitle, TextView tvMenuFav, TextView tvMenuFeedback,
      TextView tvMenuFeedbackTitle, TextView tvMenuHide, TextView tvMenuLock,
      TextView tvMenuScrceenRadio169, TextView tvMenuScrceenRadio43,
      TextView tvMenuScrceenRadioFull, TextView tvMenuSleep, TextView tvMenuSpeedtest,
      TextView tvMenuSynopsisSerials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMenuAudioswitch = gvMenuAudioswitch;
    this.gvMenuSubtitle = gvMenuSubtitle;
    this.gvMenuSynopsisSerialsPart = gvMenuSynopsisSerialsPart;
    this.ivMenuFav = ivMenuFav;
    this.ivMenuLock = ivMenuLock;
    this.llMenuAudio = llMenuAudio;
    this.llMenuOther = llMenuOther;
    this.llMenuScreen = llMenuScreen;
    this.llMenuSeries = llMenuSeries;
    this.llMenuSubtitle = llMenuSubtitle;
    this.tvMenuFav = tvMenuFav;
    this.tvMenuFeedback = tvMenuFeedback;
    this.tvMenuFeedbackTitle = tvMenuFeedbackTitle;
    this.tvMenuHide = tvMenuHide;
    this.tvMenuLock = tvMenuLock;
    this.tvMenuScrceenRadio169 = tvMenuScrceenRadio169;
    this.tvMenuScrceenRadio43 = tvMenuScrceenRadio43;
    this.tvMenuScrceenRadioFull = tvMenuScrceenRadioFull;
    this.tvMenuSleep = tvMenuSleep;
    this.tvMenuSpeedtest = tvMenuSpeedtest;
    this.tvMenuSynopsisSerials = tvMenuSynopsisSerials;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsFav, marks it dirty and requests a
   * rebind.
   */
  public abstract void setIsFav(@Nullable Boolean isFav);

  /**
   * Returns the stored Boolean without unboxing, so callers must handle null.
   */
  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  public abstract void setIsLock(@Nullable Boolean isLock);

  @Nullable
  public Boolean getIsLock() {
    return mIsLock;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static JointvPremiumMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.jointv_premium_menu_layout through ViewDataBinding.inflateInternal and
   * returns it as this type. component may be null.
   */
  @NonNull
  @Deprecated
  public static JointvPremiumMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<JointvPremiumMenuLayoutBinding>inflateInternal(inflater, R.layout.jointv_premium_menu_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached to any ViewGroup.
   */
  @NonNull
  public static JointvPremiumMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the new view is not attached and no parent's
   * layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static JointvPremiumMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JointvPremiumMenuLayoutBinding>inflateInternal(inflater, R.layout.jointv_premium_menu_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static JointvPremiumMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result. The view is
   * expected to be the root of this layout.
   */
  @Deprecated
  public static JointvPremiumMenuLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (JointvPremiumMenuLayoutBinding)bind(component, view, R.layout.jointv_premium_menu_layout);
  }
}
