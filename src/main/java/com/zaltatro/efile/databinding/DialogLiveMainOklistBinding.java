/*
 * Abstract binding for the dialog_live_main_oklist layout. It holds final references to the
 * category, channel, EPG date and time, and search panel views, and declares thirteen bindable
 * variables whose setters a subclass must supply. The getters only return the protected fields
 * that those setters are left to fill, so each reads null until its setter has run. The static
 * inflate and bind overloads pass either the default DataBindingComponent or a given one to
 * ViewDataBinding, always naming R.layout.dialog_live_main_oklist, and return the result as this
 * type.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

public abstract class DialogLiveMainOklistBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull. It is assigned once in the constructor from the
   * view passed for it and never changes for the life of the binding.
   */
  @NonNull
  public final MarqueeTextView categoryFavTips;

  @NonNull
  public final OkListCategoryListView categoryListListview;

  @NonNull
  public final RelativeLayout categoryRala;

  @NonNull
  public final RelativeLayout categoryRalaIcon;

  @NonNull
  public final RelativeLayout categoryTitleRala;

  @NonNull
  public final LinearLayout categoryViewRela;

  @NonNull
  public final TextView categorylistLayoutChanneltypeTxt;

  @NonNull
  public final ImageView categorytypeLeft;

  @NonNull
  public final ImageView categorytypeRight;

  @NonNull
  public final ImageView changetypeLeft;

  @NonNull
  public final ImageView changetypeRight;

  @NonNull
  public final LinearLayout channelFavTips;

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
  public final MarqueeTextView channellistLayoutChanneltypeTxt;

  @NonNull
  public final ImageView epgdateBottom;

  @NonNull
  public final ImageView epgdateDown;

  @NonNull
  public final OkListEpgDateListView epgdateListListview;

  @NonNull
  public final RelativeLayout epgdateRala;

  @NonNull
  public final ImageView epgdateTop;

  @NonNull
  public final ImageView epgdateUp;

  @NonNull
  public final TextView epgtimeLayoutChanneltypeTxt;

  @NonNull
  public final OkListEpgDateListView epgtimeListListview;

  @NonNull
  public final TextView epgtimeListTextview;

  @NonNull
  public final RelativeLayout epgtimeRala;

  /**
   * A TextClock, which updates its own text from the system clock, so no binding variable drives
   * it.
   */
  @NonNull
  public final TextClock epgtimeTc;

  @NonNull
  public final RelativeLayout epgtimeTitleRala;

  @NonNull
  public final RelativeLayout epgtimeViewRela;

  @NonNull
  public final ImageView ivIconFav;

  @NonNull
  public final ImageView ivIconHistory;

  @NonNull
  public final ImageView ivIconPrograms;

  @NonNull
  public final ImageView ivIconSearch;

  @NonNull
  public final ImageView ivIconSubscribe;

  @NonNull
  public final RelativeLayout rlCategoryFav;

  @NonNull
  public final RelativeLayout rlCategoryHistory;

  @NonNull
  public final RelativeLayout rlCategoryPrograms;

  @NonNull
  public final RelativeLayout rlCategorySearch;

  @NonNull
  public final RelativeLayout rlCategorySubscribe;

  @NonNull
  public final ImageView searchChangetypeLeft;

  @NonNull
  public final ImageView searchChangetypeRight;

  /**
   * Button fields sit beside the search GridView and value text. Wiring their click handlers is
   * left to other code, since this class sets none.
   */
  @NonNull
  public final Button searchClear;

  @NonNull
  public final Button searchDelete;

  @NonNull
  public final GridView searchGv;

  @NonNull
  public final TextView searchLayoutTitleTxt;

  @NonNull
  public final RelativeLayout searchRala;

  @NonNull
  public final RelativeLayout searchTitleRala;

  @NonNull
  public final TextView searchTvValue;

  @NonNull
  public final LinearLayout searchViewRela;

  /**
   * Raw List types, so the element type is not checked here. A caller can store any list, and
   * readers must cast the elements.
   */
  protected List mHomeProgramList;

  protected List mHomeCateList;

  protected Live mCurrHomeProgram;

  protected Live mCurrSelectProgram;

  /**
   * Boxed Boolean rather than boolean, so the field can be null. Its getter returns null, not
   * false, before the matching setter has run.
   */
  protected Boolean mIsPhone;

  protected Boolean mIsShowSubList;

  protected Boolean mIsShowEpgList;

  /**
   * The only String variable. Its format is whatever the caller passes, since nothing here parses
   * it.
   */
  protected String mCurrEpgDate;

  protected Boolean mIsShowSearchView;

  protected Category mCurrHomeCategory;

  protected Category mCurrSelectCategory;

  protected Boolean mIsShowCategoryList;

  protected Boolean mIsShowChannelList;

  /**
   * The view arguments must arrive in this exact order. A subclass passes them positionally, so
   * swapping two of the same type would silently bind the wrong view. _localFieldCount is the
   * number of observable slots the subclass will register.
   */
  protected DialogLiveMainOklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView categoryFavTips, OkListCategoryListView categoryListListview,
      RelativeLayout categoryRala, RelativeLayout categoryRalaIcon,
      RelativeLayout categoryTitleRala, LinearLayout categoryViewRela,
      TextView categorylistLayoutChanneltypeTxt, ImageView categorytypeLeft,
      ImageView categorytypeRight, ImageView changetypeLeft, ImageView changetypeRight,
      LinearLayout channelFavTips, ImageView channelListIcRight,
      OkListChannelListView channelListListview, RelativeLayout channelRala,
      RelativeLayout channelTitleRala, RelativeLayout channelViewRela,
      MarqueeTextView channellistLayoutChanneltypeTxt, ImageView epgdateBottom,
      ImageView epgdateDown, OkListEpgDateListView epgdateListListview, RelativeLayout epgdateRala,
      ImageView epgdateTop, ImageView epgdateUp, TextView epgtimeLayoutChanneltypeTxt,
      OkListEpgDateListView epgtimeListListview, TextView epgtimeListTextview,
      RelativeLayout epgtimeRala, TextClock epgtimeTc, RelativeLayout epgtimeTitleRala,
      RelativeLayout epgtimeViewRela, ImageView ivIconFav, ImageView ivIconHistory,
      ImageView ivIconPrograms, ImageView ivIconSearch, ImageView ivIconSubscribe,
      RelativeLayout rlCategoryFav, RelativeLayout rlCategoryHistory,
      RelativeLayout rlCategoryPrograms, RelativeLayout rlCategorySearch,
      RelativeLayout rlCategorySubscribe, ImageView searchChangetypeLeft,
      ImageView searchChangetypeRight, Button searchClear, Button searchDelete, GridView searchGv,
      TextView searchLayoutTitleTxt, RelativeLayout searchRala, RelativeLayout searchTitleRala,
      TextView searchTvValue, LinearLayout searchViewRela) {
    // Passes the component, root and slot count up first, so the base class can size its observer
    // table before any setter can call updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFavTips = categoryFavTips;
    this.categoryListListview = categoryListListview;
    this.categoryRala = categoryRala;
    this.categoryRalaIcon = categoryRalaIcon;
    this.categoryTitleRala = categoryTitleRala;
    this.categoryViewRela = categoryViewRela;
    this.categorylistLayoutChanneltypeTxt = categorylistLayoutChanneltypeTxt;
    this.categorytypeLeft = categorytypeLeft;
    this.categorytypeRight = categorytypeRight;
    this.changetypeLeft = changetypeLeft;
    this.changetypeRight = changetypeRight;
    this.channelFavTips = channelFavTips;
    this.channelListIcRight = channelListIcRight;
    this.channelListListview = channelListListview;
    this.channelRala = channelRala;
    this.channelTitleRala = channelTitleRala;
    this.channelViewRela = channelViewRela;
    this.channellistLayoutChanneltypeTxt = channellistLayoutChanneltypeTxt;
    this.epgdateBottom = epgdateBottom;
    this.epgdateDown = epgdateDown;
    this.epgdateListListview = epgdateListListview;
    this.epgdateRala = epgdateRala;
    this.epgdateTop = epgdateTop;
    this.epgdateUp = epgdateUp;
    this.epgtimeLayoutChanneltypeTxt = epgtimeLayoutChanneltypeTxt;
    this.epgtimeListListview = epgtimeListListview;
    this.epgtimeListTextview = epgtimeListTextview;
    this.epgtimeRala = epgtimeRala;
    this.epgtimeTc = epgtimeTc;
    this.epgtimeTitleRala = epgtimeTitleRala;
    this.epgtimeViewRela = epgtimeViewRela;
    this.ivIconFav = ivIconFav;
    this.ivIconHistory = ivIconHistory;
    this.ivIconPrograms = ivIconPrograms;
    this.ivIconSearch = ivIconSearch;
    this.ivIconSubscribe = ivIconSubscribe;
    this.rlCategoryFav = rlCategoryFav;
    this.rlCategoryHistory = rlCategoryHistory;
    this.rlCategoryPrograms = rlCategoryPrograms;
    this.rlCategorySearch = rlCategorySearch;
    this.rlCategorySubscribe = rlCategorySubscribe;
    this.searchChangetypeLeft = searchChangetypeLeft;
    this.searchChangetypeRight = searchChangetypeRight;
    this.searchClear = searchClear;
    this.searchDelete = searchDelete;
    this.searchGv = searchGv;
    this.searchLayoutTitleTxt = searchLayoutTitleTxt;
    this.searchRala = searchRala;
    this.searchTitleRala = searchTitleRala;
    this.searchTvValue = searchTvValue;
    this.searchViewRela = searchViewRela;
  }

  /**
   * Each setter is abstract and left to the subclass. The getters below read only the protected
   * fields, so a setter that does not assign its field leaves the getter returning the old value.
   */
  public abstract void setHomeProgramList(List homeProgramList);

  public abstract void setHomeCateList(List homeCateList);

  public abstract void setCurrHomeProgram(Live currHomeProgram);

  public abstract void setCurrSelectProgram(Live currSelectProgram);

  public abstract void setIsPhone(Boolean isPhone);

  public abstract void setIsShowSubList(Boolean isShowSubList);

  public abstract void setIsShowEpgList(Boolean isShowEpgList);

  public abstract void setCurrEpgDate(String currEpgDate);

  public abstract void setIsShowSearchView(Boolean isShowSearchView);

  public abstract void setCurrHomeCategory(Category currHomeCategory);

  public abstract void setCurrSelectCategory(Category currSelectCategory);

  public abstract void setIsShowCategoryList(Boolean isShowCategoryList);

  public abstract void setIsShowChannelList(Boolean isShowChannelList);

  /**
   * Returns the stored reference itself, so a change made through it is seen by later binding
   * passes without a setter call.
   */
  @Nullable
  public List getHomeProgramList() {
    return mHomeProgramList;
  }

  @Nullable
  public List getHomeCateList() {
    return mHomeCateList;
  }

  @Nullable
  public Live getCurrHomeProgram() {
    return mCurrHomeProgram;
  }

  @Nullable
  public Live getCurrSelectProgram() {
    return mCurrSelectProgram;
  }

  @Nullable
  public Boolean getIsPhone() {
    return mIsPhone;
  }

  @Nullable
  public Boolean getIsShowSubList() {
    return mIsShowSubList;
  }

  @Nullable
  public Boolean getIsShowEpgList() {
    return mIsShowEpgList;
  }

  @Nullable
  public String getCurrEpgDate() {
    return mCurrEpgDate;
  }

  @Nullable
  public Boolean getIsShowSearchView() {
    return mIsShowSearchView;
  }

  @Nullable
  public Category getCurrHomeCategory() {
    return mCurrHomeCategory;
  }

  @Nullable
  public Category getCurrSelectCategory() {
    return mCurrSelectCategory;
  }

  @Nullable
  public Boolean getIsShowCategoryList() {
    return mIsShowCategoryList;
  }

  @Nullable
  public Boolean getIsShowChannelList() {
    return mIsShowChannelList;
  }

  /**
   * Uses the app-wide default component set through DataBindingUtil, which may be null if none was
   * registered.
   */
  @NonNull
  public static DialogLiveMainOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against any container until the caller adds the view.
   */
  @NonNull
  public static DialogLiveMainOklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_live_main_oklist. Passing a view from another layout
   * does not yield this binding.
   */
  @NonNull
  public static DialogLiveMainOklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take the component as a plain Object. The non-deprecated overloads
   * above all route into them with the default component.
   */
  @Deprecated
  @NonNull
  public static DialogLiveMainOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the binding is created and attached to the root in
    // one step, with the result typed to this class.
    return ViewDataBinding.<DialogLiveMainOklistBinding>inflateInternal(inflater, R.layout.dialog_live_main_oklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveMainOklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveMainOklistBinding>inflateInternal(inflater, R.layout.dialog_live_main_oklist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveMainOklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast is what narrows it to this type.
    return (DialogLiveMainOklistBinding)bind(component, view, R.layout.dialog_live_main_oklist);
  }
}
