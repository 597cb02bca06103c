/*
 * Connects the fragment_tv_menu layout to typed view references and a set of bindable state
 * values. Its views include channel and EPG lists, a search grid, a lock input and QR code text.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding, and
 * the constructor stores each view it receives in a public final field. State comes in through
 * abstract setters that a subclass implements, and the matching getters only read back the
 * protected m-fields. Every state field starts null, so callers should set state after creating
 * the binding.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

/**
 * The class is abstract because all of its setters are abstract. Callers get an instance only from
 * the static inflate or bind factories, which cast what ViewDataBinding returns to this type.
 */
public abstract class FragmentTvMenuBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and never reassigned, so callers use
     * these fields directly instead of looking views up by id.
     */
    public final Button btnCheckVersion;
    public final Button btnFeedback;
    public final Button btnLockSubmit;
    public final RelativeLayout categoryRala;
    public final LinearLayout channelFavTips;
    public final ImageView channelListIcLeft;
    public final ImageView channelListIcRight;
    public final OkListChannelListView channelListListview;
    public final RelativeLayout channelRala;
    public final RelativeLayout channelTitleRala;
    public final RelativeLayout channelViewRela;
    public final MarqueeTextView channellistCategoryIndex;
    public final MarqueeTextView channellistCategoryTitle;
    /**
     * The EPG date list and the EPG time list share the OkListEpgDateListView type, so one list
     * widget type serves both.
     */
    public final OkListEpgDateListView epgdateListListview;
    public final RelativeLayout epgdateRala;
    public final TextView epgtimeDescription;
    public final TextView epgtimeDuration;
    public final ImageView epgtimeDurationIcon;
    public final OkListEpgDateListView epgtimeListListview;
    public final TextView epgtimeListTextview;
    public final TextView epgtimeProgram;
    public final ImageView epgtimeProgramIcon;
    public final RelativeLayout epgtimeRala;
    public final RelativeLayout epgtimeTitleRala;
    public final RelativeLayout epgtimeViewRela;
    public final EditText etLock;
    public final RelativeLayout infoRala;
    public final ImageView ivFavorite;
    public final ImageView ivInfo;
    public final ImageView ivLock;
    public final ImageView ivMobileapp;
    public final ImageView ivQrcode;
    public final ImageView ivReminder;
    public final ImageView ivSearch;
    public final RelativeLayout lockRala;
    public final RelativeLayout mobileappRala;
    public final LinearLayout oklistTop;
    public final Button oklistTopRenew;
    public final TextView qrcodeRightTvTip1;
    public final TextView qrcodeRightTvTip2;
    public final RelativeLayout rlFavorite;
    public final RelativeLayout rlInfo;
    public final RelativeLayout rlLock;
    public final RelativeLayout rlMobileapp;
    public final RelativeLayout rlOklistTopChannels;
    public final RelativeLayout rlOklistTopFootball;
    public final RelativeLayout rlOklistTopMenu;
    public final RelativeLayout rlOklistTopMovie;
    public final RelativeLayout rlOklistTopSeries;
    public final RelativeLayout rlReminder;
    public final RelativeLayout rlSearch;
    public final ImageView searchChangetypeLeft;
    public final ImageView searchChangetypeRight;
    public final Button searchClear;
    public final Button searchDelete;
    public final GridView searchGv;
    public final TextView searchLayoutTitleTxt;
    public final RelativeLayout searchRala;
    public final RelativeLayout searchTitleRala;
    public final TextView searchTvValue;
    public final LinearLayout searchViewRela;
    public final TextView tvOklistTopChannels;
    public final TextView tvOklistTopFootball;
    public final TextView tvOklistTopMenu;
    public final TextView tvOklistTopMovie;
    public final TextView tvOklistTopSeries;
    public final TextView tvQrcode1;
    /**
     * These state values back the getters below. They are protected so a subclass setter can write
     * them, and each stays null until its setter stores a value.
     */
    protected String mCurrEpgDate;
    protected EpgData mCurrEpgTime;
    protected Category mCurrHomeCategory;
    protected Live mCurrHomeProgram;
    protected String mCurrQrUrl;
    protected Live mCurrSelectProgram;
    protected String mCurrVersion;
    /**
     * The list is raw, so neither its setter nor its getter checks element types, and callers must
     * agree on what it holds.
     */
    protected List mHomeCateList;
    protected List mHomeProgramList;
    /**
     * Each Boolean flag is boxed and has three states: null before its setter runs, TRUE and
     * FALSE. Caller code that unboxes a null flag with if (getIsPhone()) throws
     * NullPointerException.
     */
    protected Boolean mIsPhone;
    protected Boolean mIsShowCategoryList;
    protected Boolean mIsShowChannelList;
    protected Boolean mIsShowEpgList;
    protected Boolean mIsShowInfo;
    protected Boolean mIsShowLock;
    protected Boolean mIsShowMobileApp;
    protected Boolean mIsShowSearchView;
    protected Boolean mIsShowSubList;
    protected String mMac;

    /**
     * Receives the root view and every child view in the same order as the field list. Many
     * parameters share a type, such as RelativeLayout and TextView, so swapping two of them still
     * compiles but points a field at the wrong view.
     */
    protected FragmentTvMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCheckVersion, Button btnFeedback, Button btnLockSubmit, RelativeLayout categoryRala, LinearLayout channelFavTips, ImageView channelListIcLeft, ImageView channelListIcRight, OkListChannelListView channelListListview, RelativeLayout channelRala, RelativeLayout channelTitleRala, RelativeLayout channelViewRela, MarqueeTextView channellistCategoryIndex, MarqueeTextView channellistCategoryTitle, OkListEpgDateListView epgdateListListview, RelativeLayout epgdateRala, TextView epgtimeDescription, TextView epgtimeDuration, ImageView epgtimeDurationIcon, OkListEpgDateListView epgtimeListListview, TextView epgtimeListTextview, TextView epgtimeProgram, ImageView epgtimeProgramIcon, RelativeLayout epgtimeRala, RelativeLayout epgtimeTitleRala, RelativeLayout epgtimeViewRela, EditText etLock, RelativeLayout infoRala, ImageView ivFavorite, ImageView ivInfo, ImageView ivLock, ImageView ivMobileapp, ImageView ivQrcode, ImageView ivReminder, ImageView ivSearch, RelativeLayout lockRala, RelativeLayout mobileappRala, LinearLayout oklistTop, Button oklistTopRenew, TextView qrcodeRightTvTip1, TextView qrcodeRightTvTip2, RelativeLayout rlFavorite, RelativeLayout rlInfo, RelativeLayout rlLock, RelativeLayout rlMobileapp, RelativeLayout rlOklistTopChannels, RelativeLayout rlOklistTopFootball, RelativeLayout rlOklistTopMenu, RelativeLayout rlOklistTopMovie, RelativeLayout rlOklistTopSeries, RelativeLayout rlReminder, RelativeLayout rlSearch, ImageView searchChangetypeLeft, ImageView searchChangetypeRight, Button searchClear, Button searchDelete, GridView searchGv, TextView searchLayoutTitleTxt, RelativeLayout searchRala, RelativeLayout searchTitleRala, TextView searchTvValue, LinearLayout searchViewRela, TextView tvOklistTopChannels, TextView tvOklistTopFootball, TextView tvOklistTopMenu, TextView tvOklistTopMovie, TextView tvOklistTopSeries, TextView tvQrcode1) {
        // The binding component, root and local field count go to ViewDataBinding unchanged before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckVersion = btnCheckVersion;
        this.btnFeedback = btnFeedback;
        this.btnLockSubmit = btnLockSubmit;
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
        this.etLock = etLock;
        this.infoRala = infoRala;
        this.ivFavorite = ivFavorite;
        this.ivInfo = ivInfo;
        this.ivLock = ivLock;
        this.ivMobileapp = ivMobileapp;
        this.ivQrcode = ivQrcode;
        this.ivReminder = ivReminder;
        this.ivSearch = ivSearch;
        this.lockRala = lockRala;
        this.mobileappRala = mobileappRala;
        this.oklistTop = oklistTop;
        this.oklistTopRenew = oklistTopRenew;
        this.qrcodeRightTvTip1 = qrcodeRightTvTip1;
        this.qrcodeRightTvTip2 = qrcodeRightTvTip2;
        this.rlFavorite = rlFavorite;
        this.rlInfo = rlInfo;
        this.rlLock = rlLock;
        this.rlMobileapp = rlMobileapp;
        this.rlOklistTopChannels = rlOklistTopChannels;
        this.rlOklistTopFootball = rlOklistTopFootball;
        this.rlOklistTopMenu = rlOklistTopMenu;
        this.rlOklistTopMovie = rlOklistTopMovie;
        this.rlOklistTopSeries = rlOklistTopSeries;
        this.rlReminder = rlReminder;
        this.rlSearch = rlSearch;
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
        this.tvOklistTopChannels = tvOklistTopChannels;
        this.tvOklistTopFootball = tvOklistTopFootball;
        this.tvOklistTopMenu = tvOklistTopMenu;
        this.tvOklistTopMovie = tvOklistTopMovie;
        this.tvOklistTopSeries = tvOklistTopSeries;
        this.tvQrcode1 = tvQrcode1;
    }

    /**
     * Convenience overload that fills in DataBindingUtil.getDefaultComponent(), which is null
     * unless the app has installed a default component.
     */
    @NonNull
    public static FragmentTvMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false by chaining to the two-argument overload. The
     * returned root therefore gets no layout parameters from a parent.
     */
    @NonNull
    public static FragmentTvMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view already inflated from fragment_tv_menu instead of inflating a
     * new one.
     */
    public static FragmentTvMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated, yet the three-argument inflate above routes through it, so
     * removing it would break that overload.
     */
    @NonNull
    @Deprecated
    public static FragmentTvMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_tv_menu. With attachToRoot true the new views are added under
        // root; with false, root only supplies layout parameters.
        return (FragmentTvMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTvMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload called with a null parent and attachToRoot
        // false.
        return (FragmentTvMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_menu, null, false, component);
    }

    @Deprecated
    public static FragmentTvMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds by layout id, so the view must be the root of a fragment_tv_menu inflation. The
        // cast assumes ViewDataBinding returns this layout's binding type.
        return (FragmentTvMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tv_menu);
    }

    /**
     * Each abstract setter is paired with the getter after it. A get after a set returns the new
     * value only if the subclass setter stores it in the matching m-field.
     */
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

    public abstract void setCurrHomeCategory(@Nullable Category currHomeCategory);

    @Nullable
    public Category getCurrHomeCategory() {
        return mCurrHomeCategory;
    }

    public abstract void setCurrHomeProgram(@Nullable Live currHomeProgram);

    @Nullable
    public Live getCurrHomeProgram() {
        return mCurrHomeProgram;
    }

    /**
     * The QR URL, version and mac strings are nullable, and their getters return null until set.
     */
    public abstract void setCurrQrUrl(@Nullable String currQrUrl);

    @Nullable
    public String getCurrQrUrl() {
        return mCurrQrUrl;
    }

    public abstract void setCurrSelectProgram(@Nullable Live currSelectProgram);

    @Nullable
    public Live getCurrSelectProgram() {
        return mCurrSelectProgram;
    }

    public abstract void setCurrVersion(@Nullable String currVersion);

    @Nullable
    public String getCurrVersion() {
        return mCurrVersion;
    }

    /**
     * Accepts any List, including null, and stores no copy here; the getter hands back whatever
     * reference the subclass kept.
     */
    public abstract void setHomeCateList(@Nullable List homeCateList);

    @Nullable
    public List getHomeCateList() {
        return mHomeCateList;
    }

    public abstract void setHomeProgramList(@Nullable List homeProgramList);

    @Nullable
    public List getHomeProgramList() {
        return mHomeProgramList;
    }

    /**
     * A null argument is allowed, so getIsPhone can return null even after a call.
     */
    public abstract void setIsPhone(@Nullable Boolean isPhone);

    @Nullable
    public Boolean getIsPhone() {
        return mIsPhone;
    }

    public abstract void setIsShowCategoryList(@Nullable Boolean isShowCategoryList);

    @Nullable
    public Boolean getIsShowCategoryList() {
        return mIsShowCategoryList;
    }

    public abstract void setIsShowChannelList(@Nullable Boolean isShowChannelList);

    @Nullable
    public Boolean getIsShowChannelList() {
        return mIsShowChannelList;
    }

    public abstract void setIsShowEpgList(@Nullable Boolean isShowEpgList);

    @Nullable
    public Boolean getIsShowEpgList() {
        return mIsShowEpgList;
    }

    public abstract void setIsShowInfo(@Nullable Boolean isShowInfo);

    @Nullable
    public Boolean getIsShowInfo() {
        return mIsShowInfo;
    }

    public abstract void setIsShowLock(@Nullable Boolean isShowLock);

    @Nullable
    public Boolean getIsShowLock() {
        return mIsShowLock;
    }

    public abstract void setIsShowMobileApp(@Nullable Boolean isShowMobileApp);

    @Nullable
    public Boolean getIsShowMobileApp() {
        return mIsShowMobileApp;
    }

    public abstract void setIsShowSearchView(@Nullable Boolean isShowSearchView);

    @Nullable
    public Boolean getIsShowSearchView() {
        return mIsShowSearchView;
    }

    /**
     * The sub-list flag follows the same tri-state rule as the other Boolean flags.
     */
    public abstract void setIsShowSubList(@Nullable Boolean isShowSubList);

    @Nullable
    public Boolean getIsShowSubList() {
        return mIsShowSubList;
    }

    /**
     * The last setter; getMac below returns mMac unchanged, null until a value is stored.
     */
    public abstract void setMac(@Nullable String mac);

    @Nullable
    public String getMac() {
        return mMac;
    }
}
