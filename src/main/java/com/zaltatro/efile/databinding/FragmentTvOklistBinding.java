/*
 * Declares the views and the layout variables of the fragment_tv_oklist layout, together with
 * factory methods that create or attach a binding for it. Views arrive through the constructor and
 * are kept in public final fields. Each variable has a protected field and a getter that returns
 * its last stored value. Its setter is abstract, so the subclass decides what storing a value
 * does. The inflate overloads inflate the layout, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

/**
 * Callers use this type to reach the layout's views as fields and to set its variables. Every
 * variable field stays null until its setter has run.
 */
public abstract class FragmentTvOklistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout categoryFootball;

  @NonNull
  public final OkListCategoryListView categoryListListview;

  @NonNull
  public final RelativeLayout categoryRala;

  @NonNull
  public final LinearLayout channelFavTips;

  @NonNull
  public final ImageView channelListIcLeft;

  @NonNull
  public final ImageView channelListIcRight;

  @NonNull
  public final OkListChannelListView channelListListview;

  @NonNull
  public final RelativeLayout channelRala;

  @NonNull
  public final RelativeLayout channelTitleRala;

  @NonNull
  public final RelativeLayout channelViewRela;

  @NonNull
  public final MarqueeTextView channellistCategoryIndex;

  @NonNull
  public final MarqueeTextView channellistCategoryTitle;

  /**
   * These date and time list views and their containers are held here like the other views; this
   * class does not decide what they show.
   */
  @NonNull
  public final OkListEpgDateListView epgdateListListview;

  @NonNull
  public final RelativeLayout epgdateRala;

  @NonNull
  public final TextView epgtimeDescription;

  @NonNull
  public final TextView epgtimeDuration;

  @NonNull
  public final ImageView epgtimeDurationIcon;

  @NonNull
  public final OkListEpgDateListView epgtimeListListview;

  @NonNull
  public final TextView epgtimeListTextview;

  @NonNull
  public final TextView epgtimeProgram;

  @NonNull
  public final ImageView epgtimeProgramIcon;

  @NonNull
  public final RelativeLayout epgtimeRala;

  @NonNull
  public final RelativeLayout epgtimeTitleRala;

  @NonNull
  public final RelativeLayout epgtimeViewRela;

  @NonNull
  public final LinearLayout oklistTop;

  @NonNull
  public final Button oklistTopRenew;

  @NonNull
  public final RelativeLayout rlOklistTopChannels;

  @NonNull
  public final RelativeLayout rlOklistTopFootball;

  @NonNull
  public final RelativeLayout rlOklistTopMenu;

  @NonNull
  public final RelativeLayout rlOklistTopMovie;

  @NonNull
  public final RelativeLayout rlOklistTopSeries;

  @NonNull
  public final TextView tvCategoryHistory;

  @NonNull
  public final TextView tvOklistTopChannels;

  @NonNull
  public final TextView tvOklistTopFootball;

  @NonNull
  public final TextView tvOklistTopMenu;

  @NonNull
  public final TextView tvOklistTopMovie;

  @NonNull
  public final TextView tvOklistTopSeries;

  /**
   * Variable fields are protected so the subclass setters can write them. The raw List types carry
   * no element type, so element casts are left to the caller.
   */
  protected List mHomeCateList;

  protected Boolean mIsShowChannelList;

  protected Boolean mIsShowCategoryList;

  protected String mCurrEpgDate;

  protected EpgData mCurrEpgTime;

  protected Boolean mIsShowEpgList;

  protected Category mCurrHomeCategory;

  protected Live mCurrSelectProgram;

  protected Live mCurrHomeProgram;

  protected List mHomeProgramList;

  protected Boolean mIsPhone;

  protected Boolean mIsShowSearchView;

  protected Boolean mIsShowSubList;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable objects a subclass may
   * register. The view arguments are stored strictly by position, so a subclass must pass them in
   * exactly this order.
   */
  protected FragmentTvOklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout categoryFootball, OkListCategoryListView categoryListListview,
      RelativeLayout categoryRala, LinearLayout channelFavTips, ImageView channelListIcLeft,
      ImageView channelListIcRight, OkListChannelListView channelListListview,
      RelativeLayout channelRala, RelativeLayout channelTitleRala, RelativeLayout channelViewRela,
      MarqueeTextView channellistCategoryIndex, MarqueeTextView channellistCategoryTitle,
      OkListEpgDateListView epgdateListListview, RelativeLayout epgdateRala,
      TextView epgtimeDescription, TextView epgtimeDuration, ImageView epgtimeDurationIcon,
      OkListEpgDateListView epgtimeListListview, TextView epgtimeListTextview,
      TextView epgtimeProgram, ImageView epgtimeProgramIcon, RelativeLayout epgtimeRala,
      RelativeLayout epgtimeTitleRala, RelativeLayout epgtimeViewRela, LinearLayout oklistTop,
      Button oklistTopRenew, RelativeLayout rlOklistTopChannels,
      RelativeLayout rlOklistTopFootball, RelativeLayout rlOklistTopMenu,
      RelativeLayout rlOklistTopMovie, RelativeLayout rlOklistTopSeries,
      TextView tvCategoryHistory, TextView tvOklistTopChannels, TextView tvOklistTopFootball,
      TextView tvOklistTopMenu, TextView tvOklistTopMovie, TextView tvOklistTopSeries) {
    // The base class must be set up first; the field assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFootball = categoryFootball;
    this.categoryListListview = categoryListListview;
    this.categoryRala = categoryRala;
    this.channelFavTips = channelFavTips;
    this.channelListIcLeft = channelListIcLeft;
    this.channelListIcRight = channelListIcRight;
    this.channelListListview = channelListListview;
    this.channelRala = channelRala;
    this.channelTitleRala = channelTitleRala;
    this.channelViewRela = channelViewRela;
    this.channellistCategoryIndex = channellistCategoryIndex;
    this.channellistCategoryTitle = channellistCategoryTitle;
    this.epgdateListListview = epgdateListListview;
    this.epgdateRala = epgdateRala;
    this.epgtimeDescription = epgtimeDescription;
    this.epgtimeDuration = epgtimeDuration;
    this.epgtimeDurationIcon = epgtimeDurationIcon;
    this.epgtimeListListview = epgtimeListListview;
    this.epgtimeListTextview = epgtimeListTextview;
    this.epgtimeProgram = epgtimeProgram;
    this.epgtimeProgramIcon = epgtimeProgramIcon;
    this.epgtimeRala = epgtimeRala;
    this.epgtimeTitleRala = epgtimeTitleRala;
    this.epgtimeViewRela = epgtimeViewRela;
    this.oklistTop = oklistTop;
    this.oklistTopRenew = oklistTopRenew;
    this.rlOklistTopChannels = rlOklistTopChannels;
    this.rlOklistTopFootball = rlOklistTopFootball;
    this.rlOklistTopMenu = rlOklistTopMenu;
    this.rlOklistTopMovie = rlOklistTopMovie;
    this.rlOklistTopSeries = rlOklistTopSeries;
    this.tvCategoryHistory = tvCategoryHistory;
    this.tvOklistTopChannels = tvOklistTopChannels;
    this.tvOklistTopFootball = tvOklistTopFootball;
    this.tvOklistTopMenu = tvOklistTopMenu;
    this.tvOklistTopMovie = tvOklistTopMovie;
    this.tvOklistTopSeries = tvOklistTopSeries;
  }

  /**
   * Abstract. The subclass decides whether storing the list also marks views for a rebind.
   */
  public abstract void setHomeCateList(@Nullable List homeCateList);

  @Nullable
  public List getHomeCateList() {
    return mHomeCateList;
  }

  public abstract void setIsShowChannelList(@Nullable Boolean isShowChannelList);

  @Nullable
  public Boolean getIsShowChannelList() {
    return mIsShowChannelList;
  }

  public abstract void setIsShowCategoryList(@Nullable Boolean isShowCategoryList);

  @Nullable
  public Boolean getIsShowCategoryList() {
    return mIsShowCategoryList;
  }

  public abstract void setCurrEpgDate(@Nullable String currEpgDate);

  @Nullable
  public String getCurrEpgDate() {
    return mCurrEpgDate;
  }

  public abstract void setCurrEpgTime(@Nullable EpgData currEpgTime);

  @Nullable
  public EpgData getCurrEpgTime() {
    return mCurrEpgTime;
  }

  public abstract void setIsShowEpgList(@Nullable Boolean isShowEpgList);

  @Nullable
  public Boolean getIsShowEpgList() {
    return mIsShowEpgList;
  }

  public abstract void setCurrHomeCategory(@Nullable Category currHomeCategory);

  @Nullable
  public Category getCurrHomeCategory() {
    return mCurrHomeCategory;
  }

  public abstract void setCurrSelectProgram(@Nullable Live currSelectProgram);

  @Nullable
  public Live getCurrSelectProgram() {
    return mCurrSelectProgram;
  }

  public abstract void setCurrHomeProgram(@Nullable Live currHomeProgram);

  @Nullable
  public Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }

  public abstract void setHomeProgramList(@Nullable List homeProgramList);

  @Nullable
  public List getHomeProgramList() {
    return mHomeProgramList;
  }

  public abstract void setIsPhone(@Nullable Boolean isPhone);

  @Nullable
  public Boolean getIsPhone() {
    return mIsPhone;
  }

  public abstract void setIsShowSearchView(@Nullable Boolean isShowSearchView);

  @Nullable
  public Boolean getIsShowSearchView() {
    return mIsShowSearchView;
  }

  public abstract void setIsShowSubList(@Nullable Boolean isShowSubList);

  @Nullable
  public Boolean getIsShowSubList() {
    return mIsShowSubList;
  }

  /**
   * Uses the default component and no parent, so the layout's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentTvOklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params. With attachToRoot true, the inflated view is also added to root,
   * the same as LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTvOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tv_oklist, and the explicit type argument gives
    // the result its type.
    return ViewDataBinding.<FragmentTvOklistBinding>inflateInternal(inflater, R.layout.fragment_tv_oklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTvOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the previous overload but with no parent and no attach, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentTvOklistBinding>inflateInternal(inflater, R.layout.fragment_tv_oklist, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentTvOklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvOklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the given layout id. The cast relies on that id
    // belonging to this binding type.
    return (FragmentTvOklistBinding)bind(component, view, R.layout.fragment_tv_oklist);
  }
}
