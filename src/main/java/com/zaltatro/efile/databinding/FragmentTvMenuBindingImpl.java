/*
 * Pushes display state into the views of one inflated menu layout: panel visibility flags, the
 * current and selected programs, a program list, EPG data, a QR image address, and version and mac
 * strings. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * requests a rebind. The three observable data objects are also registered, so their own property
 * changes set the same bits through onFieldChange. executeBindings takes and clears the bits under
 * the object lock and updates only the views whose masks intersect them. The constructor resolves
 * every view once and calls invalidateAll, so the first pass writes every bound view.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Dirty bit map: bits 0x1 to 0x40000 each track one variable, in the order the setters show;
 * 0x80000 tracks property 47 of the selected program; 0x100000 means rebind everything. Bits above
 * 0x100000 are only ever set in the local copy inside executeBindings, to record which branch a
 * condition took during that pass.
 */
public class FragmentTvMenuBindingImpl extends FragmentTvMenuBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * nests nothing and hasPendingBindings needs only this object's own bits.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression;
     * mapBindings finds each one by id and stores it at its slot, and the private constructor then
     * casts it and hands it to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 23 to 70 come from this table, and slots 0 to 22 are the views whose tags the
        // constructor clears. Each slot must be unique and below the 71 that the public
        // constructor allocates, so adding a view here also means raising that count.
        sViewsWithIds = new SparseIntArray();
        // The R.id value on the left is looked up at runtime; the number on the right is only a
        // position in the bindings array and has no meaning beyond that.
        sViewsWithIds.put(R.id.oklist_top, 23);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 24);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 25);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 26);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 27);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 28);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 29);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 30);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 31);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 32);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 33);
        // Slot 34 is cast to Button in the private constructor, so the id here must name a Button
        // in the layout or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.oklist_top_renew, 34);
        sViewsWithIds.put(R.id.rl_search, 35);
        sViewsWithIds.put(R.id.iv_search, 36);
        sViewsWithIds.put(R.id.rl_favorite, 37);
        sViewsWithIds.put(R.id.iv_favorite, 38);
        sViewsWithIds.put(R.id.rl_reminder, 39);
        sViewsWithIds.put(R.id.iv_reminder, 40);
        sViewsWithIds.put(R.id.rl_info, 41);
        sViewsWithIds.put(R.id.iv_info, 42);
        sViewsWithIds.put(R.id.rl_mobileapp, 43);
        sViewsWithIds.put(R.id.iv_mobileapp, 44);
        sViewsWithIds.put(R.id.rl_lock, 45);
        sViewsWithIds.put(R.id.iv_lock, 46);
        // Slots 48 and 50 are cast to ImageView, 53 and 54 to Button, and 51 to LinearLayout, so
        // the view types in the layout must match these casts.
        sViewsWithIds.put(R.id.search_title_rala, 47);
        sViewsWithIds.put(R.id.search_changetype_left, 48);
        sViewsWithIds.put(R.id.search_layout_title_txt, 49);
        sViewsWithIds.put(R.id.search_changetype_right, 50);
        sViewsWithIds.put(R.id.search_view_rela, 51);
        sViewsWithIds.put(R.id.search_tv_value, 52);
        sViewsWithIds.put(R.id.search_delete, 53);
        sViewsWithIds.put(R.id.search_clear, 54);
        sViewsWithIds.put(R.id.channel_title_rala, 55);
        sViewsWithIds.put(R.id.channel_view_rela, 56);
        sViewsWithIds.put(R.id.channel_list_ic_left, 57);
        sViewsWithIds.put(R.id.channel_list_ic_right, 58);
        sViewsWithIds.put(R.id.channel_fav_tips, 59);
        sViewsWithIds.put(R.id.epgtime_duration_icon, 60);
        sViewsWithIds.put(R.id.epgtime_program_icon, 61);
        sViewsWithIds.put(R.id.epgtime_description, 62);
        sViewsWithIds.put(R.id.epgtime_view_rela, 63);
        // Slots 64, 65 and 70 are cast to Button, and slot 66 to TextView; none of the views in
        // this table is written by executeBindings.
        sViewsWithIds.put(R.id.btn_check_version, 64);
        sViewsWithIds.put(R.id.btn_feedback, 65);
        sViewsWithIds.put(R.id.tv_qrcode_1, 66);
        sViewsWithIds.put(R.id.qrcode_right_tv_tip1, 67);
        sViewsWithIds.put(R.id.qrcode_right_tv_tip2, 68);
        // Slot 69 is cast to EditText, the only text input among the resolved views.
        sViewsWithIds.put(R.id.et_lock, 69);
        sViewsWithIds.put(R.id.btn_lock_submit, 70);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Version text view from slot 18, filled from CurrVersion; it is held here because the
     * superclass constructor is not given this view.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Text view from slot 19 that shows the mac string; the superclass constructor is not given
     * this view either.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * View from slot 8 whose visibility follows IsPhone: GONE when true, VISIBLE when false or
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's hierarchy and returns a 71-slot array, filled from the views'
     * binding tags and from sViewsWithIds, which the private constructor then consumes.
     */
    public FragmentTvMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: the superclass call receives the views, then field initializers run
     * (mDirtyFlags starts as all ones), tags are cleared, the root is tagged, and invalidateAll
     * narrows the bits to the full-rebind bit and schedules the first pass.
     */
    private FragmentTvMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 as used by
        // updateRegistration. The argument order must match the superclass constructor, and a
        // change of view type in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[70]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.zaltatro.efile.view.OkListChannelListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[6]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[5]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[60]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.EditText) bindings[69]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[53]
            , (android.widget.GridView) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[66]
            );
        // Clears the tag that mapBindings used to locate each bound view, once that view has been
        // resolved into its slot.
        this.categoryRala.setTag(null);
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
        this.epgtimeTitleRala.setTag(null);
        this.infoRala.setTag(null);
        this.ivQrcode.setTag(null);
        this.lockRala.setTag(null);
        // Slot 0 is the layout root; executeBindings never writes to it, and it is kept only as a
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mobileappRala.setTag(null);
        this.searchGv.setTag(null);
        this.searchRala.setTag(null);
        // Stores this binding in the root view's tag so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules a pass; because every view-writing block
        // tests that bit, the first pass writes every bound view, including the search grid
        // adapter, which no other bit reaches.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x100000 alone is enough, because every view-updating mask contains
     * it, and so it also covers any bits that setters left pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, by onFieldChange or by invalidateAll still waits for a
     * pass; with no included layouts, no child bindings need checking.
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
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use. A value of the wrong type fails its cast with ClassCastException rather than being
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setIsShowChannelList((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setIsShowInfo((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setIsShowSubList((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIsPhone((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setCurrQrUrl((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setIsShowLock((java.lang.Boolean) variable);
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
        else if (92 == variableId) {
            setMac((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setIsShowEpgList((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (39 == variableId) {
            setCurrVersion((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setIsShowMobileApp((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            // The unchecked cast accepts any List; the element type is not checked at this point.
            setHomeProgramList((java.util.List<com.zaltatro.efile.data.live.Live>) variable);
        }
        else if (56 == variableId) {
            setHomeCateList((java.util.List<com.zaltatro.efile.data.live.Category>) variable);
        }
        else if (69 == variableId) {
            setIsShowCategoryList((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setCurrSelectProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (16 == variableId) {
            setCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) variable);
        }
        else {
            // An unknown id leaves every field and dirty bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 reruns only the channel panel's visibility and the left-focus target of the EPG date
     * list. The field is written before the bit is set, so a pass that sees the bit also sees the
     * new value.
     */
    @Override
    public void setIsShowChannelList(@Nullable java.lang.Boolean IsShowChannelList) {
        this.mIsShowChannelList = IsShowChannelList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners on this binding itself about id 70;
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only infoRala: VISIBLE when true, GONE when false or null.
     */
    @Override
    public void setIsShowInfo(@Nullable java.lang.Boolean IsShowInfo) {
        this.mIsShowInfo = IsShowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches four outputs: the visibility of epgtimeTitleRala, both
     * DateBindingProgramUtil adapter calls, and the visibility of the placeholder text.
     */
    @Override
    public void setIsShowSubList(@Nullable java.lang.Boolean IsShowSubList) {
        this.mIsShowSubList = IsShowSubList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sets mboundView8 to GONE when true and to VISIBLE when false or null, the reverse
     * of the panel flags.
     */
    @Override
    public void setIsPhone(@Nullable java.lang.Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns only the image load into ivQrcode; a null address is passed through as it
     * is.
     */
    @Override
    public void setCurrQrUrl(@Nullable java.lang.String CurrQrUrl) {
        this.mCurrQrUrl = CurrQrUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives only lockRala's visibility, with null counted as false.
     */
    @Override
    public void setIsShowLock(@Nullable java.lang.Boolean IsShowLock) {
        this.mIsShowLock = IsShowLock;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reruns only the category title binding. The Category is not registered for
     * changes, so a change inside the same object shows only after a later pass.
     */
    @Override
    public void setCurrHomeCategory(@Nullable com.zaltatro.efile.data.live.Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives only searchRala's visibility, with null counted as false.
     */
    @Override
    public void setIsShowSearchView(@Nullable java.lang.Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reruns the TVPlayActivity EPG time list adapter and the getEpgInfo read it needs.
     * It does not rerun the EPG date list or the placeholder, because their mask 0x180022 lacks
     * this bit.
     */
    @Override
    public void setCurrEpgDate(@Nullable java.lang.String CurrEpgDate) {
        this.mCurrEpgDate = CurrEpgDate;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reruns only the text of mboundView19.
     */
    @Override
    public void setMac(@Nullable java.lang.String mac) {
        this.mMac = mac;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 sets epgdateRala and epgtimeRala together: both VISIBLE when true, both GONE when
     * false or null.
     */
    @Override
    public void setIsShowEpgList(@Nullable java.lang.Boolean IsShowEpgList) {
        this.mIsShowEpgList = IsShowEpgList;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reruns only the full live list adapter, which also receives HomeProgramList, so the
     * two always reach it together.
     */
    @Override
    public void setCurrHomeProgram(@Nullable com.zaltatro.efile.data.live.Live CurrHomeProgram) {
        // Registers the new object under local id 0 and drops the listener on any previous object,
        // so later property changes inside it arrive at onFieldChange with id 0.
        updateRegistration(0, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reruns only the text of mboundView18.
     */
    @Override
    public void setCurrVersion(@Nullable java.lang.String CurrVersion) {
        this.mCurrVersion = CurrVersion;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives only mobileappRala's visibility, with null counted as false.
     */
    @Override
    public void setIsShowMobileApp(@Nullable java.lang.Boolean IsShowMobileApp) {
        this.mIsShowMobileApp = IsShowMobileApp;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reruns the position text and the full live list adapter. The list is not
     * registered for changes, so elements added to the same list show in the count only after a
     * later pass.
     */
    @Override
    public void setHomeProgramList(@Nullable java.util.List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Only stores the list: no dirty bit, notification or rebind request follows, and
     * executeBindings does not read mHomeCateList.
     */
    @Override
    public void setHomeCateList(@Nullable java.util.List HomeCateList) {
        this.mHomeCateList = HomeCateList;
    }
    /**
     * Bit 0x40000 drives only categoryRala's visibility, with null counted as false.
     */
    @Override
    public void setIsShowCategoryList(@Nullable java.lang.Boolean IsShowCategoryList) {
        this.mIsShowCategoryList = IsShowCategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns everything that depends on the selected program: its EPG info, the EPG date
     * list, the TVPlayActivity EPG time list, the placeholder visibility and the position text.
     */
    @Override
    public void setCurrSelectProgram(@Nullable com.zaltatro.efile.data.live.Live CurrSelectProgram) {
        // Registers under local id 1, so that property changes of the selected program are routed
        // to onChangeCurrSelectProgram.
        updateRegistration(1, CurrSelectProgram);
        this.mCurrSelectProgram = CurrSelectProgram;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns only the duration and title texts built from this object; registration under
     * local id 2 makes its own property changes set the same bit.
     */
    @Override
    public void setCurrEpgTime(@Nullable com.zaltatro.efile.data.epg.EpgData CurrEpgTime) {
        updateRegistration(2, CurrEpgTime);
        this.mCurrEpgTime = CurrEpgTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered object reports a change. The local id selects the
     * object, and a true result makes the base class schedule a rebind; ids outside 0 to 2 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrHomeProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 1 :
                return onChangeCurrSelectProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 2 :
                return onChangeCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the all-properties id, so only a broad change marks bit 0x1; a change reported
     * for a single named property returns false and redraws nothing.
     */
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Apart from the all-properties id, property 47 sets the separate bit 0x80000. That bit
     * appears only in the masks of outputs based on getEpgInfo, so it rebuilds the EPG date list,
     * the TVPlayActivity time list and the placeholder, but not the position text or the live
     * list.
     */
    private boolean onChangeCurrSelectProgram(com.zaltatro.efile.data.live.Live CurrSelectProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the all-properties id counts here; per-property changes of the EPG entry return false.
     */
    private boolean onChangeCurrEpgTime(com.zaltatro.efile.data.epg.EpgData CurrEpgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below tests the snapshot against a mask of the bits whose values it reads.
     * Derived values go into locals first, and views are written only in the second half, after
     * the batch marker.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during the
        // pass sets fresh bits in mDirtyFlags, and those survive for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass sees the same value
        // even if a setter replaces the field during the pass.
        java.lang.Boolean IsShowChannelList = mIsShowChannelList;
        java.lang.Boolean IsShowInfo = mIsShowInfo;
        java.lang.Boolean IsShowSubList = mIsShowSubList;
        java.lang.Boolean IsPhone = mIsPhone;
        java.lang.String CurrQrUrl = mCurrQrUrl;
        java.lang.Boolean IsShowLock = mIsShowLock;
        com.zaltatro.efile.data.live.Category CurrHomeCategory = mCurrHomeCategory;
        java.lang.Boolean IsShowSearchView = mIsShowSearchView;
        java.lang.String CurrEpgDate = mCurrEpgDate;
        java.lang.String mac = mMac;
        java.lang.Boolean IsShowEpgList = mIsShowEpgList;
        com.zaltatro.efile.data.live.Live CurrHomeProgram = mCurrHomeProgram;
        java.lang.String CurrVersion = mCurrVersion;
        java.lang.Boolean IsShowMobileApp = mIsShowMobileApp;
        java.util.List<com.zaltatro.efile.data.live.Live> HomeProgramList = mHomeProgramList;
        java.lang.Boolean IsShowCategoryList = mIsShowCategoryList;
        com.zaltatro.efile.data.live.Live CurrSelectProgram = mCurrSelectProgram;
        com.zaltatro.efile.data.epg.EpgData CurrEpgTime = mCurrEpgTime;

        // Each view write below is guarded by a mask contained in the mask of the block that
        // computes its value, so no view receives one of these initial defaults unless that
        // computing block actually ran.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowChannelList = false;
        int channelRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowChannelList = 0;
        int idChannelListListview = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowInfo = false;
        int infoRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowInfo = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSubList = false;
        int epgtimeTitleRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSubList = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPhone = false;
        int mboundView8AndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsPhone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLock = false;
        int lockRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowLock = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSearchView = false;
        int searchRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSearchView = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = false;
        int epgdateRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = 0;
        int epgtimeRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp = false;
        int mobileappRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp = 0;
        int homeProgramListSizeInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList = false;
        int categoryRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList = 0;
        com.zaltatro.efile.data.epg.EpgInfo vmCurrSelectProgramEpgInfo = null;
        boolean androidTempVmCurrSelectProgramEpgInfoNull = false;
        java.lang.String channellistCategoryIndexAndroidStringLiveIndexChannelNumberScrollCount = null;
        java.lang.String epgtimeDurationAndroidStringEpgDateTimeEpgTimeDurationEpgDateTimeStringDescEpgTimeEnd = null;
        java.lang.String epgtimeProgramAndroidStringEpgDateTimeEpgTimeTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSubList1 = false;
        int epgtimeListTextviewAndroidVisibilityVISIBILITYGONEEpgInfoNull = 0;

        // safeUnbox turns null into false, so a flag that was never set hides channelRala and
        // points left focus at the category list.
        if ((dirtyFlags & 0x100008L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowChannelList)
            androidxDatabindingViewDataBindingSafeUnboxIsShowChannelList = androidx.databinding.ViewDataBinding.safeUnbox(IsShowChannelList);
            if((dirtyFlags & 0x100008L) != 0) {
                // These high bits record the branch taken, in the local copy only; they never
                // reach mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowChannelList) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowChannelList) ? R.id.channel_list_listview : R.id.category_list_listview
            idChannelListListview = ((androidxDatabindingViewDataBindingSafeUnboxIsShowChannelList) ? (R.id.channel_list_listview) : (R.id.category_list_listview));
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowChannelList) ? View.VISIBLE : View.GONE
            channelRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowChannelList = ((androidxDatabindingViewDataBindingSafeUnboxIsShowChannelList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowInfo)
            androidxDatabindingViewDataBindingSafeUnboxIsShowInfo = androidx.databinding.ViewDataBinding.safeUnbox(IsShowInfo);
            if((dirtyFlags & 0x100010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowInfo) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowInfo) ? View.VISIBLE : View.GONE
            infoRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowInfo = ((androidxDatabindingViewDataBindingSafeUnboxIsShowInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask is wider than bit 0x20 because the unboxed sub-list flag is also needed when
        // the selected program or its property 47 changes, for the EPG date adapter and the
        // placeholder. The title visibility is recomputed only under the narrower inner test.
        if ((dirtyFlags & 0x180022L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowSubList)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSubList = androidx.databinding.ViewDataBinding.safeUnbox(IsShowSubList);
            if((dirtyFlags & 0x100020L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSubList) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // INVISIBLE rather than GONE keeps the title's space in the layout while the sub list
            // shows; null unboxes to false and gives VISIBLE.
            if ((dirtyFlags & 0x100020L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowSubList) ? View.INVISIBLE : View.VISIBLE
                epgtimeTitleRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSubList = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSubList) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Inverted compared with the panel flags: true hides mboundView8, while false or null
        // leaves it visible.
        if ((dirtyFlags & 0x100040L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsPhone)
            androidxDatabindingViewDataBindingSafeUnboxIsPhone = androidx.databinding.ViewDataBinding.safeUnbox(IsPhone);
            if((dirtyFlags & 0x100040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPhone) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsPhone) ? View.GONE : View.VISIBLE
            mboundView8AndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsPhone = ((androidxDatabindingViewDataBindingSafeUnboxIsPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowLock)
            androidxDatabindingViewDataBindingSafeUnboxIsShowLock = androidx.databinding.ViewDataBinding.safeUnbox(IsShowLock);
            if((dirtyFlags & 0x100100L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowLock) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowLock) ? View.VISIBLE : View.GONE
            lockRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowLock = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowSearchView)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSearchView = androidx.databinding.ViewDataBinding.safeUnbox(IsShowSearchView);
            if((dirtyFlags & 0x100400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSearchView) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowSearchView) ? View.VISIBLE : View.GONE
            searchRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSearchView = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSearchView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One unboxed value feeds both panels; the second expression negates it and swaps the
        // branches, so both panels always get the same visibility.
        if ((dirtyFlags & 0x102000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowEpgList)
            androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = androidx.databinding.ViewDataBinding.safeUnbox(IsShowEpgList);
            if((dirtyFlags & 0x102000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowEpgList) ? View.VISIBLE : View.GONE
            epgdateRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x102000L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsShowEpgList) ? View.GONE : View.VISIBLE
            epgtimeRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList = ((!androidxDatabindingViewDataBindingSafeUnboxIsShowEpgList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowMobileApp)
            androidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp = androidx.databinding.ViewDataBinding.safeUnbox(IsShowMobileApp);
            if((dirtyFlags & 0x108000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowMobileApp) ? View.VISIBLE : View.GONE
            mobileappRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp = ((androidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask includes bit 0x1, but the inner test skips the size read when only the
        // home program changed, since no output that uses the size reads that program. A null list
        // keeps the size at 0.
        if ((dirtyFlags & 0x110003L) != 0) {
            if ((dirtyFlags & 0x110002L) != 0) {
                if(HomeProgramList != null) {
                    // read HomeProgramList.size()
                    homeProgramListSizeInt0 = HomeProgramList.size();
                }
            }
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowCategoryList)
            androidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList = androidx.databinding.ViewDataBinding.safeUnbox(IsShowCategoryList);
            if((dirtyFlags & 0x140000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowCategoryList) ? View.VISIBLE : View.GONE
            categoryRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList = ((androidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x190822L) != 0) {

            // Reads the EPG info whenever any of its users may rerun: a new selected program, its
            // property 47, the sub-list flag, the EPG date or a full rebind. A null program leaves
            // it null.
            if ((dirtyFlags & 0x180822L) != 0) {

                if (CurrSelectProgram != null) {
                    // read CurrSelectProgram.getEpgInfo()
                    vmCurrSelectProgramEpgInfo = CurrSelectProgram.getEpgInfo();
                }

                // The null test skips a change of EPG date alone, because only the placeholder
                // visibility uses its result, and that output's mask 0x180022 lacks the date bit.
                if ((dirtyFlags & 0x180022L) != 0) {
                    // read (CurrSelectProgram.getEpgInfo()) == (null)
                    androidTempVmCurrSelectProgramEpgInfoNull = ((vmCurrSelectProgramEpgInfo) == (null));
                    if((dirtyFlags & 0x180022L) != 0) {
                        // Bit 0x1000000 marks the null case in the local copy; it is tested below
                        // to decide whether the negated sub-list flag has to be computed.
                        if(androidTempVmCurrSelectProgramEpgInfoNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
            }
            // Position text examples: a list of 10 with the selected program at index 2 gives
            // "3/10"; a program not in the list makes indexOf return -1, giving "0/10"; a null
            // list keeps index 0 and size 0, giving "1/0".
            if ((dirtyFlags & 0x110002L) != 0) {

                // read HomeProgramList.indexOf(CurrSelectProgram)
                int homeProgramListIndexOfVmCurrSelectProgram = 0;
                if(HomeProgramList != null) {
                    // indexOf compares with equals, so an object equal to an element finds that
                    // element's position even if it is a different instance.
                    homeProgramListIndexOfVmCurrSelectProgram = HomeProgramList.indexOf(CurrSelectProgram);
                }


                // read ((HomeProgramList.indexOf(CurrSelectProgram) + 1) + "/") + (HomeProgramList.size())
                channellistCategoryIndexAndroidStringLiveIndexChannelNumberScrollCount = (homeProgramListIndexOfVmCurrSelectProgram + 1) + "/" + homeProgramListSizeInt0;
            }
        }
        // With a null CurrEpgTime both ends stay null and string concatenation gives "null-null",
        // while the title stays null; a start of "A" and an end of "B" give "A-B".
        if ((dirtyFlags & 0x100004L) != 0) {
            java.lang.String epgTimeEnd = null;
            java.lang.String epgTimeStart = null;
            if(CurrEpgTime != null) {
                // read CurrEpgTime.getTime_end()
                epgTimeEnd = CurrEpgTime.getTime_end();
                // read CurrEpgTime.getTime_start()
                epgTimeStart = CurrEpgTime.getTime_start();
                epgtimeProgramAndroidStringEpgDateTimeEpgTimeTitle = CurrEpgTime.getTitle();
            }


            // read ((CurrEpgTime.getTime_start()) + ("-")) + (CurrEpgTime.getTime_end())
            epgtimeDurationAndroidStringEpgDateTimeEpgTimeDurationEpgDateTimeStringDescEpgTimeEnd = (epgTimeStart + "-") + epgTimeEnd;
        }
        // This bit is set only by the null branch above, so the negation is computed only when the
        // selected program has no EPG info; otherwise the local stays false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(IsShowSubList)
            androidxDatabindingViewDataBindingSafeUnboxIsShowSubList1 = !androidxDatabindingViewDataBindingSafeUnboxIsShowSubList;
        }
        // Worked cases: no EPG info with the sub-list flag false or null gives VISIBLE; no EPG
        // info with the flag true gives GONE; any EPG info gives GONE whatever the flag is.
        if ((dirtyFlags & 0x180022L) != 0) {

                // read (CurrSelectProgram.getEpgInfo()) == (null) ? !safeUnbox(IsShowSubList) : false
                if (!androidTempVmCurrSelectProgramEpgInfoNull) {
                    androidxDatabindingViewDataBindingSafeUnboxIsShowSubList1 = false;
                }
            if((dirtyFlags & 0x180022L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowSubList1) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


            // the text view is shown only without EPG info and without the sub list
            epgtimeListTextviewAndroidVisibilityVISIBILITYGONEEpgInfoNull = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSubList1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x140000L) != 0) {

            this.categoryRala.setVisibility(categoryRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowCategoryList);
        }
        // Runs when the list or the current home program changes, and always passes both current
        // values together to the static adapter method.
        if ((dirtyFlags & 0x110001L) != 0) {

            com.zaltatro.efile.activity.TVPlayActivity.bindFullLiveListAdapter(this.channelListListview, HomeProgramList, CurrHomeProgram);
        }
        if ((dirtyFlags & 0x100008L) != 0) {

            this.channelRala.setVisibility(channelRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowChannelList);
            // With the channel-list flag true, pressing left from the EPG date list moves focus to
            // channel_list_listview; with false or null it moves to category_list_listview.
            this.epgdateListListview.setNextFocusLeftId(idChannelListListview);
        }
        if ((dirtyFlags & 0x110002L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a pass
            // that leaves the position the same does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channellistCategoryIndex, channellistCategoryIndexAndroidStringLiveIndexChannelNumberScrollCount);
        }
        if ((dirtyFlags & 0x100200L) != 0) {

            // The Category object is passed whole; this class reads nothing from it.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeCategoryTitle(this.channellistCategoryTitle, CurrHomeCategory);
        }
        if ((dirtyFlags & 0x180022L) != 0) {

            // Receives the raw unboxed sub-list flag, not the negated placeholder value, and a
            // null EPG info is passed through unchanged.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgDateListAdapter(this.epgdateListListview, vmCurrSelectProgramEpgInfo, androidxDatabindingViewDataBindingSafeUnboxIsShowSubList);
            this.epgtimeListTextview.setVisibility(epgtimeListTextviewAndroidVisibilityVISIBILITYGONEEpgInfoNull);
        }
        if ((dirtyFlags & 0x102000L) != 0) {

            this.epgdateRala.setVisibility(epgdateRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList);
            this.epgtimeRala.setVisibility(epgtimeRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowEpgList);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

            // A null CurrEpgTime leaves the program title null, while the duration view shows the
            // concatenated nulls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeDuration, epgtimeDurationAndroidStringEpgDateTimeEpgTimeDurationEpgDateTimeStringDescEpgTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeProgram, epgtimeProgramAndroidStringEpgDateTimeEpgTimeTitle);
        }
        if ((dirtyFlags & 0x180802L) != 0) {

            // On a full pass this TVPlayActivity binding runs before the DateBindingProgramUtil
            // call below, which targets the same list view; on later passes either one may run
            // alone, depending on which bits are set.
            com.zaltatro.efile.activity.TVPlayActivity.bindEpgTimeListAdapter(this.epgtimeListListview, vmCurrSelectProgramEpgInfo, CurrEpgDate);
        }
        if ((dirtyFlags & 0x100020L) != 0) {

            // Passes null info and date together with the sub-list flag. It runs whenever that
            // flag changes, and after the call above when both masks match.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgTimeListAdapter(this.epgtimeListListview, null, null, androidxDatabindingViewDataBindingSafeUnboxIsShowSubList);
            this.epgtimeTitleRala.setVisibility(epgtimeTitleRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSubList);
        }
        if ((dirtyFlags & 0x100010L) != 0) {

            this.infoRala.setVisibility(infoRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowInfo);
        }
        if ((dirtyFlags & 0x100080L) != 0) {

            // Reruns only on a new address or a full rebind; the image is not reloaded on any
            // other change.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadBitmapImage2(this.ivQrcode, CurrQrUrl);
        }
        if ((dirtyFlags & 0x100100L) != 0) {

            this.lockRala.setVisibility(lockRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowLock);
        }
        if ((dirtyFlags & 0x104000L) != 0) {

            // CurrVersion is shown as it is, and null leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, CurrVersion);
        }
        if ((dirtyFlags & 0x101000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mac);
        }
        if ((dirtyFlags & 0x100040L) != 0) {

            this.mboundView8.setVisibility(mboundView8AndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsPhone);
        }
        if ((dirtyFlags & 0x108000L) != 0) {

            this.mobileappRala.setVisibility(mobileappRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowMobileApp);
        }
        // Only the full-rebind bit reaches this call, so the search grid adapter is set up on the
        // first pass and after each invalidateAll, never by a variable change.
        if ((dirtyFlags & 0x100000L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFullSearchListAdapter(this.searchGv, true);
        }
        if ((dirtyFlags & 0x100400L) != 0) {

            this.searchRala.setVisibility(searchRalaAndroidVisibilityGONEAndroidxDatabindingViewDataBindingSafeUnboxIsShowSearchView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
