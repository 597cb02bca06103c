/*
 * Binds the live-TV OK-list dialog layout to its view-model values. Each setter stores a value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose inputs changed. The two Live values are also observed
 * through registration slots 0 and 1, so their change callbacks reach onFieldChange and set dirty
 * bits the same way. Panel visibilities come from Boolean flags, list contents go to
 * DateBindingProgramUtil binders, and the constructor ends with invalidateAll so the first pass
 * binds every view.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.BR;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.MarqueeTextView;
import com.zaltatro.efile.view.OkListCategoryListView;
import com.zaltatro.efile.view.OkListChannelListView;
import com.zaltatro.efile.view.OkListEpgDateListView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding; the view fields and the m* variable fields it writes are declared in the
 * parent DialogLiveMainOklistBinding.
 */
public class DialogLiveMainOklistBindingImpl extends DialogLiveMainOklistBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that has only an id to its slot in the bindings array; slots 16 to 52 come
     * from this table, and lower slots are found by mapBindings through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_category_search, 16);
        sViewsWithIds.put(R.id.iv_icon_search, 17);
        sViewsWithIds.put(R.id.rl_category_subscribe, 18);
        sViewsWithIds.put(R.id.iv_icon_subscribe, 19);
        sViewsWithIds.put(R.id.rl_category_fav, 20);
        sViewsWithIds.put(R.id.iv_icon_Fav, 21);
        sViewsWithIds.put(R.id.rl_category_history, 22);
        sViewsWithIds.put(R.id.iv_icon_history, 23);
        sViewsWithIds.put(R.id.rl_category_programs, 24);
        sViewsWithIds.put(R.id.iv_icon_programs, 25);
        sViewsWithIds.put(R.id.category_title_rala, 26);
        sViewsWithIds.put(R.id.categorytype_left, 27);
        sViewsWithIds.put(R.id.categorylist_layout_channeltype_txt, 28);
        sViewsWithIds.put(R.id.categorytype_right, 29);
        sViewsWithIds.put(R.id.category_view_rela, 30);
        sViewsWithIds.put(R.id.category_fav_tips, 31);
        sViewsWithIds.put(R.id.search_title_rala, 32);
        sViewsWithIds.put(R.id.search_changetype_left, 33);
        sViewsWithIds.put(R.id.search_layout_title_txt, 34);
        sViewsWithIds.put(R.id.search_changetype_right, 35);
        sViewsWithIds.put(R.id.search_view_rela, 36);
        sViewsWithIds.put(R.id.search_tv_value, 37);
        sViewsWithIds.put(R.id.search_delete, 38);
        sViewsWithIds.put(R.id.search_clear, 39);
        sViewsWithIds.put(R.id.channel_title_rala, 40);
        sViewsWithIds.put(R.id.changetype_left, 41);
        sViewsWithIds.put(R.id.changetype_right, 42);
        sViewsWithIds.put(R.id.channel_view_rela, 43);
        sViewsWithIds.put(R.id.channel_list_ic_right, 44);
        sViewsWithIds.put(R.id.channel_fav_tips, 45);
        sViewsWithIds.put(R.id.epgdate_up, 46);
        sViewsWithIds.put(R.id.epgdate_down, 47);
        sViewsWithIds.put(R.id.epgdate_top, 48);
        sViewsWithIds.put(R.id.epgdate_bottom, 49);
        sViewsWithIds.put(R.id.epgtime_title_rala, 50);
        sViewsWithIds.put(R.id.epgtime_tc, 51);
        sViewsWithIds.put(R.id.epgtime_view_rela, 52);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Unnamed TextView at slot 9, kept here because its visibility depends on isPhone.
     */
    @NonNull
    private final TextView mboundView9;

    /*
     * Dirty bits: 0x1 currHomeProgram, 0x2 currSelectProgram, 0x4 isShowChannelList, 0x8 isShowSubList,
     * 0x10 isPhone, 0x20 currHomeCategory, 0x40 isShowSearchView, 0x80 currEpgDate, 0x100 isShowEpgList,
     * 0x400 homeProgramList, 0x800 homeCateList, 0x1000 isShowCategoryList,
     * 0x2000 field 47 of currSelectProgram, 0x4000 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root into a 53-slot array, indexed by tag or by sViewsWithIds, which the
     * private constructor then unpacks by fixed index.
     */
    public DialogLiveMainOklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private DialogLiveMainOklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching registration slots 0
        // (currHomeProgram) and 1 (currSelectProgram); the other arguments are views taken from
        // fixed slots of the bindings array.
        super(bindingComponent, root, 2
                , (MarqueeTextView) bindings[31]
                , (OkListCategoryListView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[28]
                , (ImageView) bindings[27]
                , (ImageView) bindings[29]
                , (ImageView) bindings[41]
                , (ImageView) bindings[42]
                , (LinearLayout) bindings[45]
                , (ImageView) bindings[44]
                , (OkListChannelListView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[43]
                , (MarqueeTextView) bindings[7]
                , (ImageView) bindings[49]
                , (ImageView) bindings[47]
                , (OkListEpgDateListView) bindings[11]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[48]
                , (ImageView) bindings[46]
                , (TextView) bindings[13]
                , (OkListEpgDateListView) bindings[15]
                , (TextView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (TextClock) bindings[51]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[52]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[18]
                , (ImageView) bindings[33]
                , (ImageView) bindings[35]
                , (Button) bindings[39]
                , (Button) bindings[38]
                , (GridView) bindings[5]
                , (TextView) bindings[34]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[32]
                , (TextView) bindings[37]
                , (LinearLayout) bindings[36]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.categoryRala.setTag(null);
        this.categoryRalaIcon.setTag(null);
        this.channelListListview.setTag(null);
        this.channelRala.setTag(null);
        this.channellistLayoutChanneltypeTxt.setTag(null);
        this.epgdateListListview.setTag(null);
        this.epgdateRala.setTag(null);
        this.epgtimeLayoutChanneltypeTxt.setTag(null);
        this.epgtimeListListview.setTag(null);
        this.epgtimeListTextview.setTag(null);
        this.epgtimeRala.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchGv.setTag(null);
        this.searchRala.setTag(null);
        this.categoryListListview.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass sets every view, not only
        // those whose setters have run.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x4000; every block in executeBindings tests a
     * mask containing 0x4000, so this alone rebinds all views. It also replaces the initial -1
     * from the field initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the initial -1 before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails at the
     * cast with ClassCastException. Example: setVariable(70, Boolean.TRUE) calls
     * setIsShowChannelList and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setIsShowChannelList((Boolean) variable);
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
        else if (18 == variableId) {
            setCurrHomeProgram((Live) variable);
        }
        else if (31 == variableId) {
            setCurrSelectCategory((Category) variable);
        }
        else if (59 == variableId) {
            setHomeProgramList((List) variable);
        }
        else if (56 == variableId) {
            setHomeCateList((List) variable);
        }
        else if (69 == variableId) {
            setIsShowCategoryList((Boolean) variable);
        }
        else if (33 == variableId) {
            setCurrSelectProgram((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each plain setter follows the same steps: store the field, set its dirty bit under the lock,
     * notify listeners of this binding's property id, then schedule executeBindings. Null is
     * accepted and later becomes false through safeUnbox.
     */
    @Override
    public void setIsShowChannelList(@Nullable Boolean IsShowChannelList) {
        this.mIsShowChannelList = IsShowChannelList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsShowSubList(@Nullable Boolean IsShowSubList) {
        this.mIsShowSubList = IsShowSubList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsPhone(@Nullable Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setCurrHomeCategory(@Nullable Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsShowSearchView(@Nullable Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setCurrEpgDate(@Nullable String CurrEpgDate) {
        this.mCurrEpgDate = CurrEpgDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsShowEpgList(@Nullable Boolean IsShowEpgList) {
        this.mIsShowEpgList = IsShowEpgList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first so the new Live is observed in slot 0 in place of the previous
     * one; its change events then reach onFieldChange with localFieldId 0.
     */
    @Override
    public void setCurrHomeProgram(@Nullable Live CurrHomeProgram) {
        updateRegistration(0, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification, requests no rebind, and
     * executeBindings never reads it.
     */
    @Override
    public void setCurrSelectCategory(@Nullable Category CurrSelectCategory) {
        this.mCurrSelectCategory = CurrSelectCategory;
    }
    @Override
    public void setHomeProgramList(@Nullable List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setHomeCateList(@Nullable List HomeCateList) {
        this.mHomeCateList = HomeCateList;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsShowCategoryList(@Nullable Boolean IsShowCategoryList) {
        this.mIsShowCategoryList = IsShowCategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Observed in slot 1; besides whole-object changes, its field 47 is tracked separately through
     * bit 0x2000.
     */
    @Override
    public void setCurrSelectProgram(@Nullable Live CurrSelectProgram) {
        updateRegistration(1, CurrSelectProgram);
        this.mCurrSelectProgram = CurrSelectProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when an observed Live reports a change; returning true tells the base class a rebind
     * is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrHomeProgram((Live) object, fieldId);
            case 1 :
                return onChangeCurrSelectProgram((Live) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks currHomeProgram dirty; a single-property change
     * returns false and causes no rebind.
     */
    private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets 0x2 like the setter does. Field 47 sets only 0x2000, which is part of masks
     * 0x600a and 0x608a, so only the EPG date list, EPG time list and EPG time text rebind.
     */
    private boolean onChangeCurrSelectProgram(Live CurrSelectProgram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one snapshot of values to the views. Each block is guarded by a mask of input bits,
     * so a view is touched only when one of its inputs is dirty or a full rebind is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while views are updating sets a fresh
        // bit that triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses one consistent set of values.
        Boolean isShowChannelList = mIsShowChannelList;
        Boolean isShowSubList = mIsShowSubList;
        Boolean isPhone = mIsPhone;
        Category currHomeCategory = mCurrHomeCategory;
        Boolean isShowSearchView = mIsShowSearchView;
        String currEpgDate = mCurrEpgDate;
        Boolean isShowEpgList = mIsShowEpgList;
        Live currHomeProgram = mCurrHomeProgram;
        List<Live> homeProgramList = mHomeProgramList;
        List<Category> homeCateList = mHomeCateList;
        Boolean isShowCategoryList = mIsShowCategoryList;
        Live currSelectProgram = mCurrSelectProgram;

        int channelRightId;
        int searchRalaVisibility;
        boolean isShowChannelListValue;
        boolean isShowSearchViewValue;
        int channelRalaVisibility;
        // 0x4465 covers full rebind, homeProgramList, isShowSearchView, currHomeCategory,
        // isShowChannelList and currHomeProgram: the inputs of bindFullLiveListAdapter, which
        // include the two flags whose visibilities are computed here.
        if ((dirtyFlags & 0x4465L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides its panel.
            isShowChannelListValue = ViewDataBinding.safeUnbox(isShowChannelList);
            isShowSearchViewValue = ViewDataBinding.safeUnbox(isShowSearchView);
            if ((dirtyFlags & 0x4004L) != 0) {
                if (isShowChannelListValue) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x4040L) != 0) {
                if (isShowSearchViewValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x4004L) != 0) {
                // Example: isShowChannelList null becomes false, so channelRala is GONE and left
                // focus from the EPG date list goes to category_list_listview; true gives VISIBLE
                // and channel_list_listview.
                channelRalaVisibility = isShowChannelListValue ? View.VISIBLE : View.GONE;
                channelRightId = isShowChannelListValue ? R.id.channel_list_listview : R.id.category_list_listview;
            } else {
                // These defaults are never applied, because the views that use them are set only
                // when the same mask bits are dirty.
                channelRalaVisibility = 0;
                channelRightId = 0;
            }
            if ((dirtyFlags & 0x4040L) != 0) {
                searchRalaVisibility = isShowSearchViewValue ? View.VISIBLE : View.GONE;
            } else {
                searchRalaVisibility = 0;
            }
        } else {
            isShowSearchViewValue = false;
            channelRightId = 0;
            channelRalaVisibility = 0;
            isShowChannelListValue = false;
            searchRalaVisibility = 0;
        }

        EpgInfo currSelectProgramEpgInfo = null;
        boolean isShowSubListValue;
        boolean currSelectProgramEpgInfoNull;
        // 0x608a covers full rebind, field 47, currEpgDate, isShowSubList and currSelectProgram,
        // the inputs of the EPG time list binder; a null currSelectProgram leaves the EPG info
        // null.
        if ((dirtyFlags & 0x608aL) != 0) {
            isShowSubListValue = ViewDataBinding.safeUnbox(isShowSubList);
            if (currSelectProgram != null) {
                currSelectProgramEpgInfo = currSelectProgram.getEpgInfo();
            }
            if ((dirtyFlags & 0x600aL) != 0) {
                // Bit 0x10000 records, for this pass only, that the EPG info is null; the EPG time
                // text block reads it below.
                currSelectProgramEpgInfoNull = currSelectProgramEpgInfo == null;
                if (currSelectProgramEpgInfoNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                currSelectProgramEpgInfoNull = false;
            }
        } else {
            currSelectProgramEpgInfo = null;
            currSelectProgramEpgInfoNull = false;
            isShowSubListValue = false;
        }

        int mboundView9Visibility;
        if ((dirtyFlags & 0x4010L) != 0) {
            boolean isPhoneValue = ViewDataBinding.safeUnbox(isPhone);
            if (isPhoneValue) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            // isPhone true hides mboundView9; false or null shows it.
            mboundView9Visibility = isPhoneValue ? View.GONE : View.VISIBLE;
        } else {
            mboundView9Visibility = 0;
        }

        int epgRalaVisibility;
        if ((dirtyFlags & 0x4100L) != 0) {
            boolean isShowEpgListValue = ViewDataBinding.safeUnbox(isShowEpgList);
            if (isShowEpgListValue) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            // One value drives both epgdateRala and epgtimeRala.
            epgRalaVisibility = isShowEpgListValue ? View.VISIBLE : View.GONE;
        } else {
            epgRalaVisibility = 0;
        }

        int categoryRalaIconVisibility;
        int categoryRalaVisibility;
        if ((dirtyFlags & 0x5000L) != 0) {
            boolean isShowCategoryListValue = ViewDataBinding.safeUnbox(isShowCategoryList);
            if (isShowCategoryListValue) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            // The category panel and its icon take opposite visibilities: isShowCategoryList true
            // makes the panel VISIBLE and the icon GONE, and false or null does the reverse.
            categoryRalaVisibility = isShowCategoryListValue ? View.VISIBLE : View.GONE;
            boolean hideCategoryList = !isShowCategoryListValue;
            if ((dirtyFlags & 0x5000L) != 0) {
                if (hideCategoryList) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            categoryRalaIconVisibility = hideCategoryList ? View.VISIBLE : View.GONE;
        } else {
            categoryRalaIconVisibility = 0;
            categoryRalaVisibility = 0;
        }

        // the EPG time text shows only when the selected program has no EPG info and no sub list is shown
        boolean showEpgTimeText;
        // Bit 0x10000 can be set only earlier in this same pass, when the 0x600a inputs are dirty
        // and the EPG info is null.
        if ((dirtyFlags & 0x10000L) != 0) {
            showEpgTimeText = !isShowSubListValue;
        } else {
            showEpgTimeText = false;
        }
        int epgtimeListTextviewVisibility;
        if ((dirtyFlags & 0x600aL) != 0) {
            // Example: a selected program with null EPG info and isShowSubList false gives
            // VISIBLE. Non-null EPG info, or isShowSubList true, gives GONE.
            if (!currSelectProgramEpgInfoNull) {
                showEpgTimeText = false;
            }
            if (showEpgTimeText) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            epgtimeListTextviewVisibility = showEpgTimeText ? View.VISIBLE : View.GONE;
        } else {
            epgtimeListTextviewVisibility = 0;
        }

        // 0x4820 means full rebind, homeCateList or currHomeCategory.
        if ((dirtyFlags & 0x4820L) != 0) {
            DateBindingProgramUtil.bindOklistCateListAdapter(this.categoryListListview, homeCateList, currHomeCategory);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.categoryRala.setVisibility(categoryRalaVisibility);
            this.categoryRalaIcon.setVisibility(categoryRalaIconVisibility);
        }
        // The binder receives the unboxed flags, so a null isShowSearchView or isShowChannelList
        // arrives as false.
        if ((dirtyFlags & 0x4465L) != 0) {
            DateBindingProgramUtil.bindFullLiveListAdapter(this.channelListListview, homeProgramList, currHomeProgram, currHomeCategory, isShowSearchViewValue, isShowChannelListValue);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.channelRala.setVisibility(channelRalaVisibility);
            // Sets where focus moves when the user navigates left from the EPG date list.
            this.epgdateListListview.setNextFocusLeftId(channelRightId);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            DateBindingProgramUtil.bindHomeCategoryTitle(this.channellistLayoutChanneltypeTxt, currHomeCategory);
        }
        if ((dirtyFlags & 0x600aL) != 0) {
            // currEpgDate is not an input of the date list, unlike the EPG time list below.
            DateBindingProgramUtil.bindEpgDateListAdapter(this.epgdateListListview, currSelectProgramEpgInfo, isShowSubListValue);
            this.epgtimeListTextview.setVisibility(epgtimeListTextviewVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.epgdateRala.setVisibility(epgRalaVisibility);
            this.epgtimeRala.setVisibility(epgRalaVisibility);
        }
        // Only a currEpgDate change or a full rebind (0x4080) updates this text.
        if ((dirtyFlags & 0x4080L) != 0) {
            TextViewBindingAdapter.setText(this.epgtimeLayoutChanneltypeTxt, currEpgDate);
        }
        if ((dirtyFlags & 0x608aL) != 0) {
            // This also reruns when only currEpgDate changes, because the time list takes the date
            // as an input.
            DateBindingProgramUtil.bindEpgTimeListAdapter(this.epgtimeListListview, currSelectProgramEpgInfo, currEpgDate, isShowSubListValue);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // The search grid adapter is bound only on a full rebind, with a constant true argument,
        // so no setter refreshes it.
        if ((dirtyFlags & 0x4000L) != 0) {
            DateBindingProgramUtil.bindFullSearchListAdapter(this.searchGv, true);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.searchRala.setVisibility(searchRalaVisibility);
        }
    }
}
