/*
 * Abstract binding for the dialog_live_epglist layout. It keeps final references to that layout's
 * views (a channel list, four date and week text pairs, four date list views, paging buttons, a
 * bottom detail area and a clock) and protected fields for the bound variables. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_live_epglist, using DataBindingUtil's default component when none is given. Each
 * variable pairs an abstract setter with a getter that only reads its field. A value therefore
 * exists only after an implementing class's setter has stored it, and is null before that.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

public abstract class DialogLiveEpglistBinding extends ViewDataBinding {
  public final TextView epgBottomDes;

  public final ImageView epgBottomIv;

  public final TextView epgBottomProgramname;

  public final RelativeLayout epgBottomRl;

  public final TextView epgBottomTime;

  public final OkListChannelListView epgChannelListListview;

  public final TextView epgDate1;

  public final TextView epgDate2;

  public final TextView epgDate3;

  public final TextView epgDate4;

  public final RelativeLayout epgRlPagesel;

  public final TextView epgTvNext;

  public final TextView epgTvPage1;

  public final TextView epgTvPage2;

  public final TextView epgTvPage3;

  public final TextView epgTvPage4;

  public final TextView epgTvPre;

  public final TextView epgWeek1;

  public final TextView epgWeek2;

  public final TextView epgWeek3;

  public final TextView epgWeek4;

  public final TextClock inforbarDate;

  public final RelativeLayout llEpgContent;

  public final OkListEpgDateListView lvEpgTime1;

  public final OkListEpgDateListView lvEpgTime2;

  public final OkListEpgDateListView lvEpgTime3;

  public final OkListEpgDateListView lvEpgTime4;

  /**
   * Nothing in this class assigns these fields. They are protected so the implementing class's
   * setters can store into them.
   */
  protected EpgData mCurrShowingEpgProgram;

  /**
   * This is a raw List, so element types are unchecked here. A wrong element type would only fail
   * when a reader casts it.
   */
  protected List mEpgDataList;

  /**
   * These are boxed Integers and may be null until set. A caller that unboxes them before the
   * setter runs would get a NullPointerException.
   */
  protected Integer mIndexEpgPage;

  protected Integer mMaxEpgPage;

  /**
   * There are four separate EpgData slots, one per numbered setter. Nothing in this class links a
   * slot to a numbered view.
   */
  protected EpgData mMyEpgDate1;

  protected EpgData mMyEpgDate2;

  protected EpgData mMyEpgDate3;

  protected EpgData mMyEpgDate4;

  protected Live mMyPlayingProgram;

  protected Live mMyShowingProgram;

  protected List mProgramList;

  /**
   * The views are handed in already found and are stored as they are. _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected DialogLiveEpglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgBottomDes, ImageView epgBottomIv, TextView epgBottomProgramname,
      RelativeLayout epgBottomRl, TextView epgBottomTime,
      OkListChannelListView epgChannelListListview, TextView epgDate1, TextView epgDate2,
      TextView epgDate3, TextView epgDate4, RelativeLayout epgRlPagesel, TextView epgTvNext,
      TextView epgTvPage1, TextView epgTvPage2, TextView epgTvPage3, TextView epgTvPage4,
      TextView epgTvPre, TextView epgWeek1, TextView epgWeek2, TextView epgWeek3, TextView epgWeek4,
      TextClock inforbarDate, RelativeLayout llEpgContent, OkListEpgDateListView lvEpgTime1,
      OkListEpgDateListView lvEpgTime2, OkListEpgDateListView lvEpgTime3,
      OkListEpgDateListView lvEpgTime4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgBottomDes = epgBottomDes;
    this.epgBottomIv = epgBottomIv;
    this.epgBottomProgramname = epgBottomProgramname;
    this.epgBottomRl = epgBottomRl;
    this.epgBottomTime = epgBottomTime;
    this.epgChannelListListview = epgChannelListListview;
    this.epgDate1 = epgDate1;
    this.epgDate2 = epgDate2;
    this.epgDate3 = epgDate3;
    this.epgDate4 = epgDate4;
    this.epgRlPagesel = epgRlPagesel;
    this.epgTvNext = epgTvNext;
    this.epgTvPage1 = epgTvPage1;
    this.epgTvPage2 = epgTvPage2;
    this.epgTvPage3 = epgTvPage3;
    this.epgTvPage4 = epgTvPage4;
    this.epgTvPre = epgTvPre;
    this.epgWeek1 = epgWeek1;
    this.epgWeek2 = epgWeek2;
    this.epgWeek3 = epgWeek3;
    this.epgWeek4 = epgWeek4;
    this.inforbarDate = inforbarDate;
    this.llEpgContent = llEpgContent;
    this.lvEpgTime1 = lvEpgTime1;
    this.lvEpgTime2 = lvEpgTime2;
    this.lvEpgTime3 = lvEpgTime3;
    this.lvEpgTime4 = lvEpgTime4;
  }

  /**
   * Inflates with no parent and the default component, so the root is not attached to anything.
   */
  public static DialogLiveEpglistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. parent is also used to
   * build the root's layout params.
   */
  public static DialogLiveEpglistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveEpglistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Both component-taking overloads resolve the layout id here, so all inflate paths produce the
    // same layout.
    return ViewDataBinding.<DialogLiveEpglistBinding>inflateInternal(inflater, R.layout.dialog_live_epglist, parent, attachToParent, component);
  }

  @Deprecated
  public static DialogLiveEpglistBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root's layout params are not resolved against any
    // container until the caller adds it somewhere.
    return ViewDataBinding.<DialogLiveEpglistBinding>inflateInternal(inflater, R.layout.dialog_live_epglist, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_live_epglist instead of inflating a new one.
   */
  public static DialogLiveEpglistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveEpglistBinding bind(View view, Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (DialogLiveEpglistBinding)bind(component, view, R.layout.dialog_live_epglist);
  }

  /**
   * Each setter is abstract. Implementations decide how a new value marks the views for rebinding.
   */
  public abstract void setCurrShowingEpgProgram(EpgData currShowingEpgProgram);

  /**
   * This returns the last stored value as it is, with no copy or default.
   */
  public EpgData getCurrShowingEpgProgram() {
    return mCurrShowingEpgProgram;
  }

  public abstract void setEpgDataList(List epgDataList);

  public List getEpgDataList() {
    return mEpgDataList;
  }

  public abstract void setIndexEpgPage(Integer indexEpgPage);

  public Integer getIndexEpgPage() {
    return mIndexEpgPage;
  }

  /**
   * Paging bounds are kept only as values here. No check relates indexEpgPage to maxEpgPage.
   */
  public abstract void setMaxEpgPage(Integer maxEpgPage);

  public Integer getMaxEpgPage() {
    return mMaxEpgPage;
  }

  public abstract void setMyEpgDate1(EpgData MyEpgDate1);

  public EpgData getMyEpgDate1() {
    return mMyEpgDate1;
  }

  public abstract void setMyEpgDate2(EpgData MyEpgDate2);

  public EpgData getMyEpgDate2() {
    return mMyEpgDate2;
  }

  public abstract void setMyEpgDate3(EpgData MyEpgDate3);

  public EpgData getMyEpgDate3() {
    return mMyEpgDate3;
  }

  public abstract void setMyEpgDate4(EpgData MyEpgDate4);

  public EpgData getMyEpgDate4() {
    return mMyEpgDate4;
  }

  public abstract void setMyPlayingProgram(Live MyPlayingProgram);

  public Live getMyPlayingProgram() {
    return mMyPlayingProgram;
  }

  public abstract void setMyShowingProgram(Live MyShowingProgram);

  public Live getMyShowingProgram() {
    return mMyShowingProgram;
  }

  /**
   * This is a raw List like epgDataList. An implementation must store it in mProgramList for
   * getProgramList to return it.
   */
  public abstract void setProgramList(List programList);

  public List getProgramList() {
    return mProgramList;
  }
}
