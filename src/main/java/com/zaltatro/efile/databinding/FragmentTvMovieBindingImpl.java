/*
 * Binds screen state onto the views of a TV list layout: a category list, a program list, the
 * current category and program, and show/hide flags. The constructor takes 27 views found by
 * mapBindings and hands most of them to the superclass. It then clears their tags and calls
 * invalidateAll, so the first pass writes every bound view. After that, each setter stores its
 * value, sets its bit in mDirtyFlags under the object lock, notifies the property id and asks for
 * a rebind. executeBindings takes and clears those bits, then updates only the views whose inputs
 * changed. Two Live objects are also watched through updateRegistration, so their own change
 * events reach onFieldChange and set the same bits their setters use.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Setters and executeBindings are linked only through the bit layout in the flag mapping at the
 * end. A new input bit must be added to every guard mask in executeBindings that reads that input,
 * or its views never refresh.
 */
public class FragmentTvMovieBindingImpl extends FragmentTvMovieBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and fills all 27 slots from
     * this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for the views located by id, which are slots 8 to 26. Slots 0
     * to 7 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These bound views have no field in the superclass, so they are kept here. mboundView7's
     * visibility follows isPhone, while mboundView0 only has its tag cleared.
     */
    private final TextView mboundView7;
    private final RelativeLayout mboundView0;

    static {
        // Each slot number must match the index the constructor reads. For example,
        // R.id.category_football goes to slot 20, which the constructor passes as the first view
        // argument.
        sViewsWithIds.put(R.id.oklist_top, 8);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 9);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 10);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 11);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 12);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 13);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 14);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 15);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 16);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 17);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 18);
        sViewsWithIds.put(R.id.oklist_top_renew, 19);
        sViewsWithIds.put(R.id.category_football, 20);
        sViewsWithIds.put(R.id.tv_category_history, 21);
        sViewsWithIds.put(R.id.channel_title_rala, 22);
        sViewsWithIds.put(R.id.channel_view_rela, 23);
        sViewsWithIds.put(R.id.channel_list_ic_left, 24);
        sViewsWithIds.put(R.id.channel_list_ic_right, 25);
        sViewsWithIds.put(R.id.channel_fav_tips, 26);
    }

    public FragmentTvMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array with indexes 0 to
        // 26, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentTvMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local-field slots, matching onFieldChange cases 0, 1
        // and 2. Each cast must line up with the superclass constructor's parameter order; a view
        // of the wrong type in a slot throws ClassCastException here.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[20]
                , (com.zaltatro.efile.view.OkListCategoryListView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (com.zaltatro.efile.view.OkListChannelListView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (com.zaltatro.efile.view.MarqueeTextView) bindings[5]
                , (com.zaltatro.efile.view.MarqueeTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[19]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags that mapBindings read while locating these views; they are not needed
        // once the array is built.
        this.categoryListListview.setTag(null);
        this.categoryRala.setTag(null);
        this.channelListListview.setTag(null);
        this.channelRala.setTag(null);
        this.channellistCategoryIndex.setTag(null);
        this.channellistCategoryTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setHomeCateList((java.util.List) variable);
        }
        else if (70 == variableId) {
            setIsShowChannelList((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setIsShowCategoryList((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setIsShowSubList((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIsPhone((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrHomeCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else if (80 == variableId) {
            setIsShowSearchView((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setCurrEpgDate((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setIsShowEpgList((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setCurrSelectProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (16 == variableId) {
            setCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) variable);
        }
        else if (59 == variableId) {
            setHomeProgramList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeCateList(@Nullable java.util.List HomeCateList) {
        this.mHomeCateList = HomeCateList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsShowChannelList(@Nullable java.lang.Boolean IsShowChannelList) {
        this.mIsShowChannelList = IsShowChannelList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsShowCategoryList(@Nullable java.lang.Boolean IsShowCategoryList) {
        this.mIsShowCategoryList = IsShowCategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsShowSubList(@Nullable java.lang.Boolean IsShowSubList) {
        this.mIsShowSubList = IsShowSubList;
    }
    @Override
    public void setIsPhone(@Nullable java.lang.Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCurrHomeCategory(@Nullable com.zaltatro.efile.data.live.Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsShowSearchView(@Nullable java.lang.Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
    }
    @Override
    public void setCurrEpgDate(@Nullable java.lang.String CurrEpgDate) {
        this.mCurrEpgDate = CurrEpgDate;
    }
    @Override
    public void setIsShowEpgList(@Nullable java.lang.Boolean IsShowEpgList) {
        this.mIsShowEpgList = IsShowEpgList;
    }
    @Override
    public void setCurrSelectProgram(@Nullable com.zaltatro.efile.data.live.Live CurrSelectProgram) {
        updateRegistration(0, CurrSelectProgram);
        this.mCurrSelectProgram = CurrSelectProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrHomeProgram(@Nullable com.zaltatro.efile.data.live.Live CurrHomeProgram) {
        updateRegistration(1, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCurrEpgTime(@Nullable com.zaltatro.efile.data.epg.EpgData CurrEpgTime) {
        this.mCurrEpgTime = CurrEpgTime;
    }
    @Override
    public void setHomeProgramList(@Nullable java.util.List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrSelectProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 1 :
                return onChangeCurrHomeProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 2 :
                return onChangeCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrSelectProgram(com.zaltatro.efile.data.live.Live CurrSelectProgram, int fieldId) {
        // A fieldId of 0 stands for a change to the whole object. An event for a single property
        // id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        // Same rule as slot 0, but it marks bit 0x2, which leads to the channel adapter rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrEpgTime(com.zaltatro.efile.data.epg.EpgData CurrEpgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, and every view update below uses these copies.
        java.util.List homeCateList = mHomeCateList;
        java.lang.Boolean isShowChannelList = mIsShowChannelList;
        java.lang.Boolean isShowCategoryList = mIsShowCategoryList;
        java.lang.Boolean isPhone = mIsPhone;
        com.zaltatro.efile.data.live.Category currHomeCategory = mCurrHomeCategory;
        com.zaltatro.efile.data.live.Live currSelectProgram = mCurrSelectProgram;
        int isShowChannelListVisibility = 0;
        int isShowCategoryListVisibility = 0;
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;
        int isPhoneVisibility = 0;
        java.util.List homeProgramList = mHomeProgramList;

        // safeUnbox turns null into false, so an unset or null flag gives GONE for channelRala.
        if ((dirtyFlags & 0x2010L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowChannelList)
            boolean safeUnboxIsShowChannelList = ViewDataBinding.safeUnbox(isShowChannelList);
            if((dirtyFlags & 0x2010L) != 0) {
                if(safeUnboxIsShowChannelList) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read ViewDataBinding.safeUnbox(isShowChannelList) ? View.VISIBLE : View.GONE
            isShowChannelListVisibility = ((safeUnboxIsShowChannelList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for categoryRala: null or false gives GONE, and true gives VISIBLE.
        if ((dirtyFlags & 0x2020L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowCategoryList)
            boolean safeUnboxIsShowCategoryList = ViewDataBinding.safeUnbox(isShowCategoryList);
            if((dirtyFlags & 0x2020L) != 0) {
                if(safeUnboxIsShowCategoryList) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isShowCategoryList) ? View.VISIBLE : View.GONE
            isShowCategoryListVisibility = ((safeUnboxIsShowCategoryList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This one is inverted: isPhone true gives GONE, while false or null gives VISIBLE for
        // mboundView7.
        if ((dirtyFlags & 0x2080L) != 0) {
            // read ViewDataBinding.safeUnbox(isPhone)
            boolean safeUnboxIsPhone = ViewDataBinding.safeUnbox(isPhone);
            if((dirtyFlags & 0x2080L) != 0) {
                if(safeUnboxIsPhone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isPhone) ? View.GONE : View.VISIBLE
            isPhoneVisibility = ((safeUnboxIsPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        String channelIndexText = null;

        // Builds a one-based position. Example: with a list of 5 programs and the selected one at
        // index 2, the text is "3/5". A selected program not in the list makes indexOf, which
        // matches by equals, return -1, giving "0/5".
        if ((dirtyFlags & 0x3001L) != 0) {
                    // read homeProgramList.size()
                    int homeProgramListSize = 0;
                    // read homeProgramList.indexOf(currSelectProgram)
                    int homeProgramListIndexOfCurrSelectProgram = 0;

                    if (homeProgramList != null) {
                        homeProgramListSize = homeProgramList.size();
                        homeProgramListIndexOfCurrSelectProgram = homeProgramList.indexOf(currSelectProgram);
                    }
                    // read homeProgramList.indexOf(currSelectProgram) + 1
                    int homeProgramListIndexCurrSelectProgram = homeProgramListIndexOfCurrSelectProgram + 1;

                    // one-based position of the selected program, as "position/size"
                    channelIndexText = (String.valueOf(homeProgramListIndexCurrSelectProgram) + "/") + homeProgramListSize;
                }
        // Runs when either the category list or the current category changes, and passes both to
        // the helper.
        if ((dirtyFlags & 0x2108L) != 0) {
            com.zaltatro.efile.activity.TVPlayActivity.bindFullLiveCateListAdapter(this.categoryListListview, homeCateList, currHomeCategory);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.categoryRala.setVisibility(isShowCategoryListVisibility);
        }
        // currSelectProgram (bit 0x1) is not in this mask, so a new selection updates only the
        // index text. currHomeProgram does reach the adapter.
        if ((dirtyFlags & 0x3002L) != 0) {
            com.zaltatro.efile.activity.TVPlayActivity.bindFullLiveListAdapter(this.channelListListview, homeProgramList, currHomeProgram);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.channelRala.setVisibility(isShowChannelListVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Uses the same mask as the text computation above, so channelIndexText is never
            // written while still null from a skipped computation.
            TextViewBindingAdapter.setText(this.channellistCategoryIndex, channelIndexText);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Runs only on a new category or a full refresh; a change to the category list alone
            // leaves the title as it is.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeCategoryTitle(this.channellistCategoryTitle, currHomeCategory);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.mboundView7.setVisibility(isPhoneVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currSelectProgram
        flag 1 (0x2L): currHomeProgram
        flag 2 (0x4L): currEpgTime
        flag 3 (0x8L): homeCateList
        flag 4 (0x10L): isShowChannelList
        flag 5 (0x20L): isShowCategoryList
        flag 7 (0x80L): isPhone
        flag 8 (0x100L): currHomeCategory
        flag 12 (0x1000L): homeProgramList
        flag 13 (0x2000L): null
        flag 14 (0x4000L): isShowCategoryList ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isShowCategoryList ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isShowChannelList ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isShowChannelList ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): isPhone ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): isPhone ? View.GONE : View.VISIBLE
    flag mapping end*/
}
