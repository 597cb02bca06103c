/*
 * Binds the TV series fragment's variables to its views and tracks what changed in a bit mask, so
 * each pass touches only the affected views. Most setters store a value, OR a bit into mDirtyFlags
 * under the instance lock, announce the property id and request a rebind. The two Live variables
 * are also registered as observables, so their own change events set the same bits through
 * onFieldChange. executeBindings later takes and clears the mask, works out visibilities and the
 * position text, and passes lists and selections to helpers on TVPlayActivity and
 * DateBindingProgramUtil. Bit 0x2000, set by invalidateAll, is part of every mask and forces a
 * full pass.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.TVPlayActivity;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentTvSeriesBindingImpl extends FragmentTvSeriesBinding {


    /**
     * Holds the pending-change bits. It starts at -1 until the constructor's invalidateAll
     * replaces it with 0x2000, and it is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 10 to 28 for views that only need a field. Slots 0 to 9,
     * which the constructor uses for the bound views, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oklist_top, 10);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 11);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 12);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 13);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 14);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 15);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 16);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 17);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 18);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 19);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 20);
        sViewsWithIds.put(R.id.oklist_top_renew, 21);
        sViewsWithIds.put(R.id.category_football, 22);
        sViewsWithIds.put(R.id.tv_category_history, 23);
        sViewsWithIds.put(R.id.channel_title_rala, 24);
        sViewsWithIds.put(R.id.channel_view_rela, 25);
        sViewsWithIds.put(R.id.channel_list_ic_left, 26);
        sViewsWithIds.put(R.id.channel_list_ic_right, 27);
        sViewsWithIds.put(R.id.channel_fav_tips, 28);
    }


    /**
     * These are the root and a text view with no public field; only this class sets that text
     * view's visibility.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView7;

    public FragmentTvSeriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 29 views, one for each slot from 0 to 28, which the
        // private constructor hands on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentTvSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds and the layout; for example, slot 22 becomes
        // categoryFootball and slot 2 becomes categoryListListview. The 3 reserves observable
        // slots 0, 1 and 2, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[22], (OkListCategoryListView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[28], (ImageView) bindings[26], (ImageView) bindings[27], (OkListChannelListView) bindings[6], (RelativeLayout) bindings[3], (RelativeLayout) bindings[24], (RelativeLayout) bindings[25], (MarqueeTextView) bindings[5], (MarqueeTextView) bindings[4], (LinearLayout) bindings[10], (Button) bindings[21], (OkListCategoryListView) bindings[9], (RelativeLayout) bindings[8], (RelativeLayout) bindings[13], (RelativeLayout) bindings[15], (RelativeLayout) bindings[11], (RelativeLayout) bindings[17], (RelativeLayout) bindings[19], (TextView) bindings[23], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[20]);





        // Clears the tags of the bound views now that mapping has found them.
        this.categoryListListview.setTag(null);

        this.categoryRala.setTag(null);



        this.channelListListview.setTag(null);

        this.channelRala.setTag(null);

        this.channellistCategoryIndex.setTag(null);

        this.channellistCategoryTitle.setTag(null);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        this.partListListview.setTag(null);

        this.partRala.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass. In that pass every null flag unboxes to false, so each container starts
        // GONE and mboundView7 starts VISIBLE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 is part of every mask that executeBindings tests, so this one bit runs every
            // block. Plain assignment, rather than OR, can drop other pending bits because a full
            // pass covers them.
            mDirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do, including bits set by change
            // events on an observed Live.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setHomeCateList((List) variable);
        }
        else if (70 == variableId) {
            setIsShowChannelList((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsShowCategoryList((Boolean) variable);
        }
        else if (82 == variableId) {
            setIsShowSubList((Boolean) variable);
        }
        else if (67 == variableId) {
            setIsPhone((Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrHomeCategory((Category) variable);
        }
        else if (80 == variableId) {
            setIsShowSearchView((Boolean) variable);
        }
        else if (14 == variableId) {
            setCurrEpgDate((String) variable);
        }
        else if (72 == variableId) {
            setIsShowEpgList((Boolean) variable);
        }
        else if (33 == variableId) {
            setCurrSelectProgram((Live) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((Live) variable);
        }
        else if (16 == variableId) {
            setCurrEpgTime((EpgData) variable);
        }
        else if (59 == variableId) {
            setHomeProgramList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeCateList(@Nullable List HomeCateList) {
        this.mHomeCateList = HomeCateList;
        synchronized(this) {
            // Bit 0x8 feeds the category adapter block, whose mask 0x2108 also covers the current
            // category.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setIsShowChannelList(@Nullable Boolean IsShowChannelList) {
        this.mIsShowChannelList = IsShowChannelList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setIsShowCategoryList(@Nullable Boolean IsShowCategoryList) {
        this.mIsShowCategoryList = IsShowCategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setIsShowSubList(@Nullable Boolean IsShowSubList) {
        this.mIsShowSubList = IsShowSubList;
    }

    @Override
    public void setIsShowSearchView(@Nullable Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
    }

    @Override
    public void setIsShowEpgList(@Nullable Boolean IsShowEpgList) {
        this.mIsShowEpgList = IsShowEpgList;
    }

    @Override
    public void setCurrHomeCategory(@Nullable Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
        synchronized(this) {
            // Bit 0x100 drives both the category adapter (mask 0x2108) and the category title
            // (mask 0x2100).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCurrEpgDate(@Nullable String CurrEpgDate) {
        this.mCurrEpgDate = CurrEpgDate;
    }

    @Override
    public void setHomeProgramList(@Nullable List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            // Bit 0x1000 lies in both 0x3001 and 0x3002, so a new program list recomputes the
            // position text and rebinds the channel list.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsPhone(@Nullable Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            // Bit 0x80 only switches the visibility of mboundView7.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setCurrEpgTime(@Nullable EpgData CurrEpgTime) {
        this.mCurrEpgTime = CurrEpgTime;
    }

    @Override
    public void setCurrSelectProgram(@Nullable Live CurrSelectProgram) {
        // Registering in slot 0 moves the change listener from the previous program to the new
        // one. Later property changes on it then arrive at onFieldChange with local id 0.
        updateRegistration(0, CurrSelectProgram);
        this.mCurrSelectProgram = CurrSelectProgram;
        synchronized(this) {
            // Bit 0x1 triggers both the position text and the part adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCurrHomeProgram(@Nullable Live CurrHomeProgram) {
        // Uses observable slot 1; its bit 0x2 triggers only the channel list adapter.
        updateRegistration(1, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id follows the matching updateRegistration call. A true return tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrSelectProgram((Live) object, fieldId);
            case 1 :
                return onChangeCurrHomeProgram((Live) object, fieldId);
            case 2 :
                return onChangeCurrEpgTime((EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrSelectProgram(Live CurrSelectProgram, int fieldId) {
        // Only fieldId 0 counts as a change here. A notification with any other field id returns
        // false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrEpgTime(EpgData CurrEpgTime, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals without the lock, so the whole pass works from the
        // values read here.
        java.util.List homeCateList = mHomeCateList;
        Boolean isShowChannelList = mIsShowChannelList;
        int channelRalaVisible = 0;
        int categoryRalaVisible = 0;
        java.util.List homeProgramList = mHomeProgramList;
        java.lang.Boolean isShowCategoryList = mIsShowCategoryList;
        java.lang.Boolean isPhone = mIsPhone;
        int mboundView7Visible = 0;
        com.zaltatro.efile.data.live.Category currHomeCategory = mCurrHomeCategory;
        com.zaltatro.efile.data.live.Live currSelectProgram = mCurrSelectProgram;
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;
        String channellistCategoryIndexAndroidTextCurrSelectProgramHomeProgramList = null;

        // Turns the boxed flag into a visibility: null or false gives GONE, and true gives
        // VISIBLE.
        if ((dirtyFlags & 0x2010L) != 0) {
            boolean isShowChannelListIsTrue = ViewDataBinding.safeUnbox(isShowChannelList);
            if ((dirtyFlags & 0x2010L) != 0) {
                dirtyFlags |= isShowChannelListIsTrue ?  0x20000L : 0x10000L;
            }
            channelRalaVisible = isShowChannelListIsTrue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            boolean isShowCategoryListIsTrue = ViewDataBinding.safeUnbox(isShowCategoryList);
            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= isShowCategoryListIsTrue ?  0x8000L : 0x4000L;
            }
            categoryRalaVisible = isShowCategoryListIsTrue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            boolean isPhoneIsTrue = ViewDataBinding.safeUnbox(isPhone);
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= isPhoneIsTrue ?  0x80000L : 0x40000L;
            }
            // this text is hidden on phones
            mboundView7Visible = isPhoneIsTrue ? View.GONE : View.VISIBLE;
        }
        if (((dirtyFlags & 0x3001L) != 0) || ((dirtyFlags & 0x3002L) != 0) || ((dirtyFlags & 0x3003L) != 0)) {


            if (((dirtyFlags & 0x3001L) != 0)) {
                        // "position/count" of the selected program, "1/0" without a list
                        int homeProgramListSize = 0;
                        int currSelectProgramIndex = 0;
                        if (homeProgramList != null) {
                            homeProgramListSize = homeProgramList.size();
                            // indexOf compares by equals and returns -1 when the selection is
                            // absent. A five-item list with the selection at index 2 shows 3/5,
                            // and one without it shows 0/5.
                            currSelectProgramIndex = homeProgramList.indexOf(currSelectProgram);
                        }
                        channellistCategoryIndexAndroidTextCurrSelectProgramHomeProgramList = (currSelectProgramIndex + 1) + "/" + homeProgramListSize;
            }
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            // The helper receives both the list and the current category, so it runs again when
            // either of them changes.
            TVPlayActivity.bindFullLiveCateListAdapter(this.categoryListListview, homeCateList, currHomeCategory);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.categoryRala.setVisibility(categoryRalaVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TVPlayActivity.bindFullLiveListAdapter(this.channelListListview, homeProgramList, currHomeProgram);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.channelRala.setVisibility(channelRalaVisible);
            // The part list container shares the channel list's visibility, so the two appear and
            // disappear together.
            this.partRala.setVisibility(channelRalaVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The text is written only when the selection or the program list changes, or on a
            // full pass.
            TextViewBindingAdapter.setText(this.channellistCategoryIndex, channellistCategoryIndexAndroidTextCurrSelectProgramHomeProgramList);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            // The title is recomputed from the current category alone, on bit 0x100 or a full
            // pass.
            DateBindingProgramUtil.bindHomeCategoryTitle(this.channellistCategoryTitle, currHomeCategory);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            this.mboundView7.setVisibility(mboundView7Visible);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Only the selected program is passed, so the part list is rebound whenever the
            // selection is set or the selected object reports a whole-object change.
            TVPlayActivity.bindSeriesPartAdapter(this.partListListview, currSelectProgram);
        }
    }
}
