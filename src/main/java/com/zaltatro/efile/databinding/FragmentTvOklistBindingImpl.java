/*
 * Binds a TV list screen's views to its data: the category and channel lists, the selected and
 * home programs, an EPG date and time, and several Boolean switches. Most setters store their
 * value, set a bit in the shared dirty mask under the object lock, notify the property id and
 * request a rebind. The three observable values are also registered, so their own change events
 * reach onFieldChange and set the same bits. executeBindings then takes and clears the mask in one
 * step, derives visibilities, focus targets and texts only for the groups whose bits are set, and
 * pushes them into the views and list adapters.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.TVPlayActivity;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits 0x1 to 0x1000 each mark one bound value (see each setter), 0x2000 marks a property
 * change inside the selected program, and 0x4000 marks a full invalidation. Bits from 0x8000
 * upward are only set inside one executeBindings pass to record which side of a condition was
 * taken.
 */
public class FragmentTvOklistBindingImpl extends FragmentTvOklistBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-bearing view to its slot in the bindings array; slots 16 to 38 come from here,
     * while slots 0 to 15 are not listed and are filled by mapBindings from the views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.oklist_top, 16);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 17);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 18);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 19);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 20);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 21);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 22);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 23);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 24);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 25);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 26);
        sViewsWithIds.put(R.id.oklist_top_renew, 27);
        sViewsWithIds.put(R.id.category_football, 28);
        sViewsWithIds.put(R.id.tv_category_history, 29);
        sViewsWithIds.put(R.id.channel_title_rala, 30);
        sViewsWithIds.put(R.id.channel_view_rela, 31);
        sViewsWithIds.put(R.id.channel_list_ic_left, 32);
        sViewsWithIds.put(R.id.channel_fav_tips, 33);
        sViewsWithIds.put(R.id.epgtime_title_rala, 34);
        sViewsWithIds.put(R.id.epgtime_duration_icon, 35);
        sViewsWithIds.put(R.id.epgtime_program_icon, 36);
        sViewsWithIds.put(R.id.epgtime_description, 37);
        sViewsWithIds.put(R.id.epgtime_view_rela, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no id of its own, so it is reached only through slot 8; it is shown on non-phone layouts
     * and gone when isPhone is true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Resolves 39 view slots, 0 to 38, from the inflated root; the count must cover the highest
     * slot in use, 38.
     */
    public FragmentTvOklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observable registration slots, matching
     * slots 0, 1 and 2 used by the three observable setters. The casts follow the superclass
     * constructor's parameter order, so reordering either side assigns views to the wrong fields.
     */
    private FragmentTvOklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zaltatro.efile.view.OkListCategoryListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (com.zaltatro.efile.view.OkListChannelListView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[5]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[4]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags mapBindings used to find the bound views; views found only by id are not
        // touched here.
        this.categoryListListview.setTag(null);
        this.categoryRala.setTag(null);
        this.channelListIcRight.setTag(null);
        this.channelListListview.setTag(null);
        this.channelRala.setTag(null);
        this.channellistCategoryIndex.setTag(null);
        this.channellistCategoryTitle.setTag(null);
        this.epgdateListListview.setTag(null);
        this.epgdateRala.setTag(null);
        this.epgtimeDuration.setTag(null);
        this.epgtimeListListview.setTag(null);
        this.epgtimeListTextview.setTag(null);
        this.epgtimeProgram.setTag(null);
        this.epgtimeRala.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind with bit 0x4000, so every group in executeBindings runs at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x4000 is in every mask that executeBindings
                // tests against the incoming flags, so it alone forces every group to run.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the lock makes the check see setters' writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter. An unknown id changes nothing and
        // returns false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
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
            setCurrHomeCategory((com.zaltatro.efile.data.live.Category) variable);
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
            setCurrSelectProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (16 == variableId) {
            setCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) variable);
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
        // Each setter stores the value first, then sets its bit, notifies and requests a rebind,
        // so the new value is already in place when a rebind reads it.
        this.mHomeCateList = HomeCateList;
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsPhone(@Nullable Boolean IsPhone) {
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
    public void setIsShowSearchView(@Nullable Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
    }
    @Override
    public void setCurrEpgDate(@Nullable String CurrEpgDate) {
        this.mCurrEpgDate = CurrEpgDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsShowEpgList(@Nullable Boolean IsShowEpgList) {
        this.mIsShowEpgList = IsShowEpgList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCurrSelectProgram(@Nullable com.zaltatro.efile.data.live.Live CurrSelectProgram) {
        // Registers the new program in observable slot 0, which drops the listener on any earlier
        // value, so later changes inside it reach onFieldChange with localFieldId 0.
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
        // Observable slot 1; only whole-object changes of this program cause a rebind.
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
        // Observable slot 2, so changes inside the EPG time object also mark bit 0x4.
        updateRegistration(2, CurrEpgTime);
        this.mCurrEpgTime = CurrEpgTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHomeProgramList(@Nullable List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by its registration slot; returning true tells the superclass that
        // a rebind is needed, and false ignores the event.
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
        // Field id 0 signals that the whole object changed, so it sets the same bit as the setter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 47 alone sets 0x2000, which is in masks 0x6041 and 0x6441 and in the time-list
        // mask 0x6401, but not in 0x5001, so the channel index text is left as it was.
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        // Property changes inside the home program are ignored; only field 0 counts.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it in one locked step, so a setter that runs during the
            // bind sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every group in this pass uses the same values
        // even if a setter replaces a field meanwhile.
        List homeCateList = mHomeCateList;
        Boolean isShowChannelList = mIsShowChannelList;
        Boolean isShowCategoryList = mIsShowCategoryList;
        Boolean isShowSubList = mIsShowSubList;
        Boolean isPhone = mIsPhone;
        Category currHomeCategory = mCurrHomeCategory;
        String currEpgDate = mCurrEpgDate;
        Boolean isShowEpgList = mIsShowEpgList;
        Live currSelectProgram = mCurrSelectProgram;
        Live currHomeProgram = mCurrHomeProgram;
        EpgData currEpgTime = mCurrEpgTime;
        List homeProgramList = mHomeProgramList;
        // These defaults are never written to views: each write below is guarded by the same mask
        // that computes its value.
        int channelRalaVisibility = 0;
        int epgdateNextFocusLeftId = 0;
        int categoryVisibility = 0;
        boolean isShowSubListValue = false;
        int phoneHiddenVisibility = 0;
        int epgdateRalaVisibility = 0;
        int epgtimeRalaVisibility = 0;
        EpgInfo currSelectProgramEpgInfo = null;
        boolean epgInfoIsNull = false;
        String epgTimeDuration = null;
        String epgTimeTitle = null;
        String channelIndexText = null;
        boolean showEpgTimeText = false;
        int epgtimeListTextviewVisibility = 0;

        if ((dirtyFlags & 0x4010L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset switch hides the channel
                // panel.
                boolean showChannelList = ViewDataBinding.safeUnbox(isShowChannelList);
                if ((dirtyFlags & 0x4010L) != 0) {
                    if (showChannelList) {
                            // dirtyFlags is a local copy, so these branch bits only guide this
                            // pass and are never stored back into mDirtyFlags.
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x800000L;
                    }
                }
                channelRalaVisibility = showChannelList ? View.VISIBLE : View.GONE;
                // With the channel list hidden, pressing left in the EPG date list moves focus to
                // the category list instead.
                epgdateNextFocusLeftId = showChannelList ? R.id.channel_list_listview : R.id.category_list_listview;
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                boolean showCategoryList = ViewDataBinding.safeUnbox(isShowCategoryList);
                if ((dirtyFlags & 0x4020L) != 0) {
                        dirtyFlags |= showCategoryList ? 0x400000L : 0x200000L;
                }
                categoryVisibility = showCategoryList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6041L) != 0) {
                // This is read whenever the sub-list switch, the selected program or its property
                // 0x2000 changes, because the EPG text visibility and the date list both depend on
                // it.
                isShowSubListValue = ViewDataBinding.safeUnbox(isShowSubList);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                boolean phone = ViewDataBinding.safeUnbox(isPhone);
                if ((dirtyFlags & 0x4080L) != 0) {
                        dirtyFlags |= phone ? 0x4000000L : 0x2000000L;
                }
                // Inverted compared with the other switches: true hides the view.
                phoneHiddenVisibility = phone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                boolean showEpgList = ViewDataBinding.safeUnbox(isShowEpgList);
                if ((dirtyFlags & 0x4800L) != 0) {
                        dirtyFlags |= showEpgList ? 0x40000000L : 0x20000000L;
                }
                // The date panel and the time panel take the same visibility: both show with the
                // EPG list.
                boolean hideEpgList = !showEpgList;
                epgdateRalaVisibility = showEpgList ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x4800L) != 0) {
                        dirtyFlags |= hideEpgList ? 0x10000000L : 0x8000000L;
                }
                epgtimeRalaVisibility = hideEpgList ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6441L) != 0) {

                // read currSelectProgram.epgInfo
                currSelectProgramEpgInfo = ((currSelectProgram != null) ? currSelectProgram.getEpgInfo() : null);

                if ((dirtyFlags & 0x6041L) != 0) {

                        // read currSelectProgram.epgInfo == null
                        epgInfoIsNull = (currSelectProgramEpgInfo) == (null);
                    if((dirtyFlags & 0x6041L) != 0) {
                        if(epgInfoIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
        }
        // With no EPG time set, both parts stay null and Java string concatenation gives
        // null-null; a start of 20:00 and an end of 21:00 give 20:00-21:00.
        if ((dirtyFlags & 0x4004L) != 0) {
                String timeStart = null;
                String timeEnd = null;
                if (currEpgTime != null) {
                        timeStart = currEpgTime.getTime_start();
                        epgTimeTitle = currEpgTime.getTitle();
                        timeEnd = currEpgTime.getTime_end();
                }
                epgTimeDuration = timeStart + "-" + timeEnd;
        }
        if ((dirtyFlags & 0x5001L) != 0) {
                // Example: five programs with the selected one at index 2 give 3/5; a selection
                // missing from the list makes indexOf return -1 and gives 0/5; a null list gives
                // 1/0.
                int size = 0;
                int index = 0;
                if (homeProgramList != null) {
                        size = homeProgramList.size();
                        index = homeProgramList.indexOf(currSelectProgram);
                }
                // one-based position of the selected program in the list
                channelIndexText = String.valueOf(index + 1) + "/" + size;
        }
        // the EPG text shows only when there is no EPG info and the sub list is hidden
        if ((dirtyFlags & 0x100000L) != 0) {
                // Example: with no EPG info and the sub list hidden this is true, so the text
                // shows; with the sub list shown it is false.
                showEpgTimeText = !isShowSubListValue;
        }
        if ((dirtyFlags & 0x6041L) != 0) {
                // Non-null EPG info always hides the text; with null info the value comes from the
                // 0x100000 branch above, whose bit this same pass sets whenever epgInfoIsNull is
                // true.
                if (!epgInfoIsNull) {
                        showEpgTimeText = false;
                }
                if ((dirtyFlags & 0x6041L) != 0) {
                        dirtyFlags |= showEpgTimeText ? 0x10000L : 0x8000L;
                }
                epgtimeListTextviewVisibility = showEpgTimeText ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4108L) != 0) {
                // Rebinds the category adapter when the list, the current category or a full
                // invalidation is marked.
                TVPlayActivity.bindFullLiveCateListAdapter(this.categoryListListview, homeCateList, currHomeCategory);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
                this.categoryRala.setVisibility(categoryVisibility);
                // The arrow in the channel header follows the category panel's visibility.
                this.channelListIcRight.setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
                // The channel adapter is given the home program, while the index text above counts
                // the selected program, so the two can refer to different entries.
                TVPlayActivity.bindFullLiveListAdapter(this.channelListListview, homeProgramList, currHomeProgram);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
                this.channelRala.setVisibility(channelRalaVisibility);
                // Set together with the channel panel's visibility, since both depend on the same
                // switch.
                this.epgdateListListview.setNextFocusLeftId(epgdateNextFocusLeftId);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
                TextViewBindingAdapter.setText(this.channellistCategoryIndex, channelIndexText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
                DateBindingProgramUtil.bindHomeCategoryTitle(this.channellistCategoryTitle, currHomeCategory);
        }
        if ((dirtyFlags & 0x6041L) != 0) {
                // The date list also receives the sub-list flag, so it is rebound when either that
                // flag or the EPG info changes.
                DateBindingProgramUtil.bindEpgDateListAdapter(this.epgdateListListview, currSelectProgramEpgInfo, isShowSubListValue);
                this.epgtimeListTextview.setVisibility(epgtimeListTextviewVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
                this.epgdateRala.setVisibility(epgdateRalaVisibility);
                this.epgtimeRala.setVisibility(epgtimeRalaVisibility);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
                TextViewBindingAdapter.setText(this.epgtimeDuration, epgTimeDuration);
                TextViewBindingAdapter.setText(this.epgtimeProgram, epgTimeTitle);
        }
        if ((dirtyFlags & 0x6401L) != 0) {
                // The time list depends on the EPG info and the chosen date, so a change of date
                // alone rebinds it.
                TVPlayActivity.bindEpgTimeListAdapter(this.epgtimeListListview, currSelectProgramEpgInfo, currEpgDate);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
                // Applies the inverted phone switch computed above.
                this.mboundView8.setVisibility(phoneHiddenVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
