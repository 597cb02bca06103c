/*
 * Connects the fragment_tv_movie layout to typed view references and a smaller set of bindable
 * state values. Its views are a category list, a channel list and a top bar of menu, channel,
 * movie, series and football tabs. Instances are created by the static inflate methods or attached
 * to an inflated view by bind, and both routes go through ViewDataBinding and cast the result. The
 * constructor stores each view once. State flows through abstract setters into protected fields,
 * and the getters just read those fields back.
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

import java.util.List;

/**
 * The class is abstract because its setters are abstract. Apart from the deprecated factories,
 * every public factory passes the default binding component.
 */
public abstract class FragmentTvMovieBinding extends ViewDataBinding {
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
    /**
     * The one text view outside the top bar and the channel list title.
     */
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
     * This state set has no QR, version, mac, info, lock or mobile app entries. Code that moves
     * state between this binding and the menu binding can copy only the shared fields.
     */
    protected String mCurrEpgDate;
    protected EpgData mCurrEpgTime;
    protected Category mCurrHomeCategory;
    protected Live mCurrHomeProgram;
    protected Live mCurrSelectProgram;
    /**
     * Raw lists: element types are unchecked, and null is accepted.
     */
    protected List mHomeCateList;
    protected List mHomeProgramList;
    /**
     * Boxed flags are null until set, so unboxing them before their setter runs throws
     * NullPointerException.
     */
    protected Boolean mIsPhone;
    protected Boolean mIsShowCategoryList;
    protected Boolean mIsShowChannelList;
    protected Boolean mIsShowEpgList;
    protected Boolean mIsShowSearchView;
    protected Boolean mIsShowSubList;

    /**
     * The parameter order must match the field order. Several same-typed parameters, such as the
     * five RelativeLayout tabs, would compile if swapped but bind the wrong views.
     */
    protected FragmentTvMovieBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RelativeLayout categoryFootball, @NonNull OkListCategoryListView categoryListListview, @NonNull RelativeLayout categoryRala, @NonNull LinearLayout channelFavTips, @NonNull ImageView channelListIcLeft, @NonNull ImageView channelListIcRight, @NonNull OkListChannelListView channelListListview, @NonNull RelativeLayout channelRala, @NonNull RelativeLayout channelTitleRala, @NonNull RelativeLayout channelViewRela, @NonNull MarqueeTextView channellistCategoryIndex, @NonNull MarqueeTextView channellistCategoryTitle, @NonNull LinearLayout oklistTop, @NonNull Button oklistTopRenew, @NonNull RelativeLayout rlOklistTopChannels, @NonNull RelativeLayout rlOklistTopFootball, @NonNull RelativeLayout rlOklistTopMenu, @NonNull RelativeLayout rlOklistTopMovie, @NonNull RelativeLayout rlOklistTopSeries, @NonNull TextView tvCategoryHistory, @NonNull TextView tvOklistTopChannels, @NonNull TextView tvOklistTopFootball, @NonNull TextView tvOklistTopMenu, @NonNull TextView tvOklistTopMovie, @NonNull TextView tvOklistTopSeries) {
        // Passes the component, root and field count to ViewDataBinding before any view field is
        // assigned.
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
     * Uses DataBindingUtil.getDefaultComponent(), which may be null if no default component has
     * been set.
     */
    @NonNull
    public static FragmentTvMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: a null parent and attachToRoot false.
     */
    @NonNull
    public static FragmentTvMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_tv_movie without inflating a new hierarchy.
     */
    public static FragmentTvMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated but still the target of the three-argument inflate above.
     */
    @NonNull
    @Deprecated
    public static FragmentTvMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views join root; with false, root only supplies
        // layout parameters.
        return (FragmentTvMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_movie, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTvMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTvMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_movie, null, false, component);
    }

    @Deprecated
    public static FragmentTvMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_tv_movie, because the layout id passed here selects the
        // binding that is cast.
        return (FragmentTvMovieBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tv_movie);
    }

    /**
     * Each setter's body lives in a subclass, and its getter returns the matching field only after
     * that subclass has stored it.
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

    public abstract void setCurrSelectProgram(@Nullable Live currSelectProgram);

    @Nullable
    public Live getCurrSelectProgram() {
        return mCurrSelectProgram;
    }

    /**
     * Null is accepted and no copy is made, so the getter returns the same reference the subclass
     * stored.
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

    public abstract void setIsShowSearchView(@Nullable Boolean isShowSearchView);

    @Nullable
    public Boolean getIsShowSearchView() {
        return mIsShowSearchView;
    }

    /**
     * The last flag; getIsShowSubList returns mIsShowSubList, which is null until set.
     */
    public abstract void setIsShowSubList(@Nullable Boolean isShowSubList);

    @Nullable
    public Boolean getIsShowSubList() {
        return mIsShowSubList;
    }
}
