/*
 * Declares the typed handle for the dialog_live_inforbar layout. It holds final references to its
 * function icons and their tip labels, the number, program and icon views, a clock, a seek bar and
 * two marquee EPG lines, plus one bindable Live value. Instances come from inflate or bind, which
 * pass the layout id to the data binding library and get back its concrete subclass. That subclass
 * implements setCurrHomeProgram and decides what refreshes when the value changes. The view
 * references are fixed in the constructor, and only mCurrHomeProgram changes after creation.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;

public abstract class DialogLiveInforbarBinding extends ViewDataBinding {
  /**
   * This view and every view reference after it is assigned once by the constructor; the NonNull
   * marks let callers use them without null checks.
   */
  @NonNull
  public final RelativeLayout funSelLayout;

  @NonNull
  public final ImageView infoBarArrowLeft;

  @NonNull
  public final ImageView infoBarArrowRight;

  /**
   * Each function has an ImageView here and a matching infoBarTip TextView below; for example,
   * infoBarAudioswitch pairs with infoBarTipAudioswitch. Renaming or removing one side of a pair
   * affects both the layout and this class.
   */
  @NonNull
  public final ImageView infoBarAudioswitch;

  @NonNull
  public final ImageView infoBarBack;

  @NonNull
  public final ImageView infoBarEpg;

  @NonNull
  public final ImageView infoBarFav;

  /**
   * FavStatus and LockStatus have no tip label, unlike the other icons, and they are distinct from
   * the infoBarFav and infoBarLock views.
   */
  @NonNull
  public final ImageView infoBarFavStatus;

  @NonNull
  public final ImageView infoBarFeedback;

  @NonNull
  public final ImageView infoBarLock;

  @NonNull
  public final ImageView infoBarLockStatus;

  @NonNull
  public final ImageView infoBarMatch;

  @NonNull
  public final ImageView infoBarRatio;

  @NonNull
  public final ImageView infoBarRecord;

  @NonNull
  public final TextView infoBarSelection;

  @NonNull
  public final ImageView infoBarSpeedtest;

  @NonNull
  public final ImageView infoBarSubtitle;

  @NonNull
  public final ImageView infoBarTimer;

  @NonNull
  public final TextView infoBarTipAudioswitch;

  @NonNull
  public final TextView infoBarTipBack;

  @NonNull
  public final TextView infoBarTipEpg;

  @NonNull
  public final TextView infoBarTipFav;

  @NonNull
  public final TextView infoBarTipFeedback;

  @NonNull
  public final TextView infoBarTipLock;

  @NonNull
  public final TextView infoBarTipMatch;

  @NonNull
  public final TextView infoBarTipRatio;

  @NonNull
  public final TextView infoBarTipRecord;

  @NonNull
  public final TextView infoBarTipSpeedtest;

  @NonNull
  public final TextView infoBarTipSubtitle;

  @NonNull
  public final TextView infoBarTipTimer;

  /**
   * A TextClock keeps its own displayed time current, so no binding code writes to it.
   */
  @NonNull
  public final TextClock inforbarDate;

  @NonNull
  public final ImageView inforbarIcon;

  @NonNull
  public final TextView inforbarNumber;

  @NonNull
  public final TextView inforbarProgram;

  /**
   * A public view reference like the others despite the m prefix; it is not bindable state.
   */
  @NonNull
  public final SeekBar mSeekbar;

  /**
   * Typed as the project's MarqueeTextView, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final MarqueeTextView tvCurrepg;

  @NonNull
  public final MarqueeTextView tvNextepg;

  /**
   * The only bindable value in this layout. It is protected so the subclass setter can assign it,
   * and the Bindable mark gives it a generated property id.
   */
  @Bindable
  protected Live mCurrHomeProgram;

  /**
   * Only stores the views, in parameter order. A subclass that passes them in the wrong order
   * would leave a view under the wrong name.
   */
  protected DialogLiveInforbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout funSelLayout, ImageView infoBarArrowLeft, ImageView infoBarArrowRight,
      ImageView infoBarAudioswitch, ImageView infoBarBack, ImageView infoBarEpg,
      ImageView infoBarFav, ImageView infoBarFavStatus, ImageView infoBarFeedback,
      ImageView infoBarLock, ImageView infoBarLockStatus, ImageView infoBarMatch,
      ImageView infoBarRatio, ImageView infoBarRecord, TextView infoBarSelection,
      ImageView infoBarSpeedtest, ImageView infoBarSubtitle, ImageView infoBarTimer,
      TextView infoBarTipAudioswitch, TextView infoBarTipBack, TextView infoBarTipEpg,
      TextView infoBarTipFav, TextView infoBarTipFeedback, TextView infoBarTipLock,
      TextView infoBarTipMatch, TextView infoBarTipRatio, TextView infoBarTipRecord,
      TextView infoBarTipSpeedtest, TextView infoBarTipSubtitle, TextView infoBarTipTimer,
      TextClock inforbarDate, ImageView inforbarIcon, TextView inforbarNumber,
      TextView inforbarProgram, SeekBar mSeekbar, MarqueeTextView tvCurrepg,
      MarqueeTextView tvNextepg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funSelLayout = funSelLayout;
    this.infoBarArrowLeft = infoBarArrowLeft;
    this.infoBarArrowRight = infoBarArrowRight;
    this.infoBarAudioswitch = infoBarAudioswitch;
    this.infoBarBack = infoBarBack;
    this.infoBarEpg = infoBarEpg;
    this.infoBarFav = infoBarFav;
    this.infoBarFavStatus = infoBarFavStatus;
    this.infoBarFeedback = infoBarFeedback;
    this.infoBarLock = infoBarLock;
    this.infoBarLockStatus = infoBarLockStatus;
    this.infoBarMatch = infoBarMatch;
    this.infoBarRatio = infoBarRatio;
    this.infoBarRecord = infoBarRecord;
    this.infoBarSelection = infoBarSelection;
    this.infoBarSpeedtest = infoBarSpeedtest;
    this.infoBarSubtitle = infoBarSubtitle;
    this.infoBarTimer = infoBarTimer;
    this.infoBarTipAudioswitch = infoBarTipAudioswitch;
    this.infoBarTipBack = infoBarTipBack;
    this.infoBarTipEpg = infoBarTipEpg;
    this.infoBarTipFav = infoBarTipFav;
    this.infoBarTipFeedback = infoBarTipFeedback;
    this.infoBarTipLock = infoBarTipLock;
    this.infoBarTipMatch = infoBarTipMatch;
    this.infoBarTipRatio = infoBarTipRatio;
    this.infoBarTipRecord = infoBarTipRecord;
    this.infoBarTipSpeedtest = infoBarTipSpeedtest;
    this.infoBarTipSubtitle = infoBarTipSubtitle;
    this.infoBarTipTimer = infoBarTipTimer;
    this.inforbarDate = inforbarDate;
    this.inforbarIcon = inforbarIcon;
    this.inforbarNumber = inforbarNumber;
    this.inforbarProgram = inforbarProgram;
    this.mSeekbar = mSeekbar;
    this.tvCurrepg = tvCurrepg;
    this.tvNextepg = tvNextepg;
  }

  /**
   * Abstract: the subclass decides whether storing the Live value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setCurrHomeProgram(@Nullable Live CurrHomeProgram);

  @Nullable
  public Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the view is added to root or
   * only takes its layout params.
   */
  @NonNull
  public static DialogLiveInforbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveInforbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveInforbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout by its id and returns
    // the binding created for that tree, typed as this class.
    return ViewDataBinding.<DialogLiveInforbarBinding>inflateInternal(inflater, R.layout.dialog_live_inforbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveInforbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveInforbarBinding>inflateInternal(inflater, R.layout.dialog_live_inforbar, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from dialog_live_inforbar, using the
   * default component.
   */
  public static DialogLiveInforbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveInforbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (DialogLiveInforbarBinding)bind(component, view, R.layout.dialog_live_inforbar);
  }
}
