/*
 * Declares typed handles for the views of the fragment_tv_series layout and bindable variables for
 * it, so fragment code reaches views through fields instead of lookups by id. The static inflate
 * and bind methods pass the layout resource to the data-binding library, which builds the concrete
 * subclass. The constructor then fills each view field from the views it was given. Each variable
 * has a getter that returns its backing field and an abstract setter. The subclass therefore
 * decides how a new value is stored and whether it schedules a rebind.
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

@SuppressWarnings("unchecked")
public abstract class FragmentTvSeriesBinding extends ViewDataBinding {
    /**
     * These fields are final and assigned once in the constructor, so each reference stays the
     * same for the life of the binding. The subclass fills them from the view array it maps out of
     * the layout.
     */
    @NonNull
    public final OkListCategoryListView categoryListListview;

    @NonNull
    public final RelativeLayout categoryRala;

    @NonNull
    public final LinearLayout channelFavTips;

    @NonNull
    public final OkListChannelListView channelListListview;

    @NonNull
    public final RelativeLayout channelRala;

    @NonNull
    public final RelativeLayout channelViewRela;

    @NonNull
    public final MarqueeTextView channellistCategoryIndex;

    @NonNull
    public final MarqueeTextView channellistCategoryTitle;

    @NonNull
    public final Button oklistTopRenew;

    @NonNull
    public final OkListCategoryListView partListListview;

    @NonNull
    public final RelativeLayout partRala;

    @NonNull
    public final RelativeLayout rlOklistTopFootball;

    @NonNull
    public final RelativeLayout rlOklistTopSeries;

    @NonNull
    public final TextView tvOklistTopFootball;

    @NonNull
    public final TextView tvOklistTopMovie;

    // variables
    protected List mHomeCateList;
    /**
     * The variable fields start as null and only the setters write them, so a getter reports null
     * until its setter has run. The flags are boxed Booleans, so null stays distinct from false
     * here, and the subclass unboxes a null flag to false when binding.
     */
    protected Boolean mIsShowChannelList;
    protected Boolean mIsShowCategoryList;
    protected Boolean mIsShowSubList;
    protected Boolean mIsShowSearchView;
    protected Boolean mIsShowEpgList;
    protected Category mCurrHomeCategory;
    protected String mCurrEpgDate;
    /**
     * This is a raw list, and the subclass finds the selected program in it with indexOf. Items
     * are therefore compared to a Live by equals.
     */
    protected List mHomeProgramList;
    protected Boolean mIsPhone;
    protected EpgData mCurrEpgTime;
    /**
     * The subclass uses the selected program for the position text and the part list. It passes
     * the home program to the channel list adapter together with the program list.
     */
    protected Live mCurrSelectProgram;
    protected Live mCurrHomeProgram;

    /**
     * Takes every view the layout yields, including ones kept only as fields, and stores each in
     * its final field. _localFieldCount tells the base class how many observable objects can be
     * registered; the subclass passes 3 for its slots 0 to 2.
     */
    protected FragmentTvSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RelativeLayout categoryFootball, @NonNull OkListCategoryListView categoryListListview, @NonNull RelativeLayout categoryRala, @NonNull LinearLayout channelFavTips, @NonNull ImageView channelListIcLeft, @NonNull ImageView channelListIcRight, @NonNull OkListChannelListView channelListListview, @NonNull RelativeLayout channelRala, @NonNull RelativeLayout channelTitleRala, @NonNull RelativeLayout channelViewRela, @NonNull MarqueeTextView channellistCategoryIndex, @NonNull MarqueeTextView channellistCategoryTitle, @NonNull LinearLayout oklistTop, @NonNull Button oklistTopRenew, @NonNull OkListCategoryListView partListListview, @NonNull RelativeLayout partRala, @NonNull RelativeLayout rlOklistTopChannels, @NonNull RelativeLayout rlOklistTopFootball, @NonNull RelativeLayout rlOklistTopMenu, @NonNull RelativeLayout rlOklistTopMovie, @NonNull RelativeLayout rlOklistTopSeries, @NonNull TextView tvCategoryHistory, @NonNull TextView tvOklistTopChannels,
            @NonNull TextView tvOklistTopFootball, @NonNull TextView tvOklistTopMenu, @NonNull TextView tvOklistTopMovie, @NonNull TextView tvOklistTopSeries) {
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
        this.partListListview = partListListview;
        this.partRala = partRala;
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

    @NonNull
    public final RelativeLayout categoryFootball;


    @NonNull
    public final ImageView channelListIcLeft;

    @NonNull
    public final ImageView channelListIcRight;


    @NonNull
    public final RelativeLayout channelTitleRala;



    @NonNull
    public final LinearLayout oklistTop;


    @NonNull
    public final RelativeLayout rlOklistTopChannels;


    @NonNull
    public final RelativeLayout rlOklistTopMenu;


    @NonNull
    public final RelativeLayout rlOklistTopMovie;


    @NonNull
    public final TextView tvCategoryHistory;


    @NonNull
    public final TextView tvOklistTopChannels;

    @NonNull
    public final TextView tvOklistTopMenu;


    @NonNull
    public final TextView tvOklistTopSeries;

    /**
     * Returns the same reference the last setter call stored, with no copy taken, so later changes
     * to the list show through it. It returns null before any call.
     */
    @Nullable
    public List getHomeCateList() {
        return mHomeCateList;
    }
    /**
     * The setter is abstract, so the subclass controls both how the value is stored and whether
     * the change schedules a rebind. setVariable with a numeric id also reaches these setters.
     */
    public abstract void setHomeCateList(@Nullable List HomeCateList);

    @Nullable
    public Boolean getIsShowChannelList() {
        return mIsShowChannelList;
    }
    public abstract void setIsShowChannelList(@Nullable Boolean IsShowChannelList);

    @Nullable
    public Boolean getIsShowCategoryList() {
        return mIsShowCategoryList;
    }
    public abstract void setIsShowCategoryList(@Nullable Boolean IsShowCategoryList);

    @Nullable
    public Boolean getIsShowSubList() {
        return mIsShowSubList;
    }
    public abstract void setIsShowSubList(@Nullable Boolean IsShowSubList);

    @Nullable
    public Boolean getIsShowSearchView() {
        return mIsShowSearchView;
    }
    public abstract void setIsShowSearchView(@Nullable Boolean IsShowSearchView);

    @Nullable
    public Boolean getIsShowEpgList() {
        return mIsShowEpgList;
    }
    public abstract void setIsShowEpgList(@Nullable Boolean IsShowEpgList);

    @Nullable
    public Category getCurrHomeCategory() {
        return mCurrHomeCategory;
    }
    public abstract void setCurrHomeCategory(@Nullable Category CurrHomeCategory);

    @Nullable
    public String getCurrEpgDate() {
        return mCurrEpgDate;
    }
    public abstract void setCurrEpgDate(@Nullable String CurrEpgDate);

    @Nullable
    public List getHomeProgramList() {
        return mHomeProgramList;
    }
    public abstract void setHomeProgramList(@Nullable List HomeProgramList);

    @Nullable
    public Boolean getIsPhone() {
        return mIsPhone;
    }
    public abstract void setIsPhone(@Nullable Boolean IsPhone);

    @Nullable
    public EpgData getCurrEpgTime() {
        return mCurrEpgTime;
    }
    public abstract void setCurrEpgTime(@Nullable EpgData CurrEpgTime);

    @Nullable
    public Live getCurrSelectProgram() {
        return mCurrSelectProgram;
    }
    public abstract void setCurrSelectProgram(@Nullable Live CurrSelectProgram);

    @Nullable
    public Live getCurrHomeProgram() {
        return mCurrHomeProgram;
    }
    public abstract void setCurrHomeProgram(@Nullable Live CurrHomeProgram);


    /**
     * Uses the app-wide default binding component. With attachToRoot true the inflated layout is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static FragmentTvSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This overload takes an explicit binding component. inflateInternal inflates
     * R.layout.fragment_tv_series and returns the binding the library creates for that layout.
     */
    @Deprecated
    public static FragmentTvSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_series, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root view is not attached to any container.
     */
    public static FragmentTvSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTvSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means nothing is attached, and the caller must add the
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tv_series, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_tv_series instead of inflating a new
     * one.
     */
    public static FragmentTvSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTvSeriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_tv_series, since the base bind call
        // maps the view by that layout id.
        return (FragmentTvSeriesBinding)bind(component, view, R.layout.fragment_tv_series);
    }

}
