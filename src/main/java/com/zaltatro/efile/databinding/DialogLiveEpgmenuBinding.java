/*
 * Declares the typed handle for the dialog_live_epgmenu layout. It holds final references to the
 * menu's grids, sections and text items, plus seven bindable values that feed the EPG lists.
 * Callers get an instance through inflate or bind, which pass the layout id to the data binding
 * library and receive the concrete subclass. Callers then push data through the abstract setters,
 * and the getters only read back the protected fields that the subclass writes. The view
 * references are set once by the constructor and never reassigned.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;

import java.util.List;

public abstract class DialogLiveEpgmenuBinding extends ViewDataBinding {
  /**
   * Each view reference below comes from a view already located in the inflated tree. The NonNull
   * marks let callers use them without null checks.
   */
  @NonNull
  public final GridView gvMenuAudioswitch;

  @NonNull
  public final GridView gvMenuSubtitle;

  @NonNull
  public final GridView gvMenuSynopsisSerials;

  @NonNull
  public final GridView gvMenuSynopsisSerialsPart;

  /**
   * A TextClock keeps its displayed time current by itself, so no binding code writes to it.
   */
  @NonNull
  public final TextClock inforbarDate;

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
  public final TextView tvMenuEpglist;

  @NonNull
  public final TextView tvMenuFeedback;

  @NonNull
  public final TextView tvMenuFeedbackTitle;

  @NonNull
  public final TextView tvMenuScrceenRadio169;

  @NonNull
  public final TextView tvMenuScrceenRadio43;

  @NonNull
  public final TextView tvMenuScrceenRadioFull;

  @NonNull
  public final TextView tvMenuSpeedtest;

  /**
   * These fields are protected so the subclass setters can assign them. The Bindable mark gives
   * each one a generated property id, which is the id later passed to notifyPropertyChanged.
   */
  @Bindable
  protected List mAudioList;

  @Bindable
  protected String mCurrAudio;

  @Bindable
  protected EpgData mCurrEpgProgram;

  @Bindable
  protected EpgData mCurrSelectEpgData;

  @Bindable
  protected String mCurrSubtitle;

  @Bindable
  protected EpgInfo mEpgInfo;

  @Bindable
  protected List mSubtitleList;

  /**
   * Only stores the views, in fixed parameter order. The local field count goes to the base class,
   * which reserves that many slots for observable registrations.
   */
  protected DialogLiveEpgmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gvMenuAudioswitch, GridView gvMenuSubtitle, GridView gvMenuSynopsisSerials,
      GridView gvMenuSynopsisSerialsPart, TextClock inforbarDate, LinearLayout llMenuAudio,
      RelativeLayout llMenuOther, LinearLayout llMenuScreen, LinearLayout llMenuSeries,
      LinearLayout llMenuSubtitle, TextView tvMenuEpglist, TextView tvMenuFeedback,
      TextView tvMenuFeedbackTitle, TextView tvMenuScrceenRadio169, TextView tvMenuScrceenRadio43,
      TextView tvMenuScrceenRadioFull, TextView tvMenuSpeedtest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMenuAudioswitch = gvMenuAudioswitch;
    this.gvMenuSubtitle = gvMenuSubtitle;
    this.gvMenuSynopsisSerials = gvMenuSynopsisSerials;
    this.gvMenuSynopsisSerialsPart = gvMenuSynopsisSerialsPart;
    this.inforbarDate = inforbarDate;
    this.llMenuAudio = llMenuAudio;
    this.llMenuOther = llMenuOther;
    this.llMenuScreen = llMenuScreen;
    this.llMenuSeries = llMenuSeries;
    this.llMenuSubtitle = llMenuSubtitle;
    this.tvMenuEpglist = tvMenuEpglist;
    this.tvMenuFeedback = tvMenuFeedback;
    this.tvMenuFeedbackTitle = tvMenuFeedbackTitle;
    this.tvMenuScrceenRadio169 = tvMenuScrceenRadio169;
    this.tvMenuScrceenRadio43 = tvMenuScrceenRadio43;
    this.tvMenuScrceenRadioFull = tvMenuScrceenRadioFull;
    this.tvMenuSpeedtest = tvMenuSpeedtest;
  }

  /**
   * Abstract so the subclass decides whether storing the value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setAudioList(@Nullable List AudioList);

  @Nullable
  public List getAudioList() {
    return mAudioList;
  }

  public abstract void setCurrAudio(@Nullable String CurrAudio);

  @Nullable
  public String getCurrAudio() {
    return mCurrAudio;
  }

  public abstract void setCurrEpgProgram(@Nullable EpgData CurrEpgProgram);

  @Nullable
  public EpgData getCurrEpgProgram() {
    return mCurrEpgProgram;
  }

  public abstract void setCurrSelectEpgData(@Nullable EpgData CurrSelectEpgData);

  @Nullable
  public EpgData getCurrSelectEpgData() {
    return mCurrSelectEpgData;
  }

  public abstract void setCurrSubtitle(@Nullable String CurrSubtitle);

  @Nullable
  public String getCurrSubtitle() {
    return mCurrSubtitle;
  }

  public abstract void setEpgInfo(@Nullable EpgInfo EpgInfo);

  @Nullable
  public EpgInfo getEpgInfo() {
    return mEpgInfo;
  }

  public abstract void setSubtitleList(@Nullable List SubtitleList);

  @Nullable
  public List getSubtitleList() {
    return mSubtitleList;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the view itself.
   */
  @NonNull
  public static DialogLiveEpgmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveEpgmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveEpgmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout by its id and returns
    // the binding created for that tree, typed as this class.
    return ViewDataBinding.<DialogLiveEpgmenuBinding>inflateInternal(inflater, R.layout.dialog_live_epgmenu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLiveEpgmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveEpgmenuBinding>inflateInternal(inflater, R.layout.dialog_live_epgmenu, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from this layout, using the default
   * component.
   */
  public static DialogLiveEpgmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveEpgmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (DialogLiveEpgmenuBinding)bind(component, view, R.layout.dialog_live_epgmenu);
  }
}
