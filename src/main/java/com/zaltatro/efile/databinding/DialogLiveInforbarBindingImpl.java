/*
 * Binds the live info-bar dialog layout to a single Live variable, currHomeProgram. It draws the
 * favourite and lock badges, channel icon, number and title, the EPG seek bar and the current and
 * next EPG texts from that variable. Setters and field-change callbacks set bits in mDirtyFlags
 * under this object's lock and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and updates only the views whose mask overlaps the snapshot. It also observes
 * the EpgData returned by SeparateS1Product.getCurrEpgDataByList, so a change to that object
 * redraws the seek bar.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.BR;
import com.zaltatro.efile.R;

public class DialogLiveInforbarBindingImpl extends DialogLiveInforbarBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression. Slots 9 to 37 are mapped here,
        // while slots 0 to 8 are the views with expressions, found by mapBindings through their
        // binding tags. A new id needs an unused slot and a matching cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inforbar_date, 9);
        sViewsWithIds.put(R.id.fun_sel_layout, 10);
        sViewsWithIds.put(R.id.info_bar_arrow_left, 11);
        sViewsWithIds.put(R.id.info_bar_arrow_right, 12);
        sViewsWithIds.put(R.id.info_bar_selection, 13);
        sViewsWithIds.put(R.id.info_bar_tip_back, 14);
        sViewsWithIds.put(R.id.info_bar_back, 15);
        sViewsWithIds.put(R.id.info_bar_tip_match, 16);
        sViewsWithIds.put(R.id.info_bar_match, 17);
        sViewsWithIds.put(R.id.info_bar_tip_fav, 18);
        sViewsWithIds.put(R.id.info_bar_fav, 19);
        sViewsWithIds.put(R.id.info_bar_tip_lock, 20);
        sViewsWithIds.put(R.id.info_bar_lock, 21);
        sViewsWithIds.put(R.id.info_bar_tip_epg, 22);
        sViewsWithIds.put(R.id.info_bar_epg, 23);
        sViewsWithIds.put(R.id.info_bar_tip_timer, 24);
        sViewsWithIds.put(R.id.info_bar_timer, 25);
        sViewsWithIds.put(R.id.info_bar_tip_subtitle, 26);
        sViewsWithIds.put(R.id.info_bar_subtitle, 27);
        sViewsWithIds.put(R.id.info_bar_tip_audioswitch, 28);
        sViewsWithIds.put(R.id.info_bar_audioswitch, 29);
        sViewsWithIds.put(R.id.info_bar_tip_ratio, 30);
        sViewsWithIds.put(R.id.info_bar_ratio, 31);
        sViewsWithIds.put(R.id.info_bar_tip_speedtest, 32);
        sViewsWithIds.put(R.id.info_bar_speedtest, 33);
        sViewsWithIds.put(R.id.info_bar_tip_record, 34);
        sViewsWithIds.put(R.id.info_bar_record, 35);
        sViewsWithIds.put(R.id.info_bar_tip_feedback, 36);
        sViewsWithIds.put(R.id.info_bar_feedback, 37);
    }
    /**
     * The root RelativeLayout in slot 0. It is kept here because the base class gets no field for
     * it, yet executeBindings needs it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLiveInforbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, slots 0 through 37, matching the highest index put
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogLiveInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the EpgData and slot 1 for the Live, the
        // same ids onFieldChange switches on. The casts rely on each slot number, so reordering
        // them hands the base class the wrong views.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[6]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free for other use
        // once binding is set up.
        this.infoBarFavStatus.setTag(null);
        this.infoBarLockStatus.setTag(null);
        this.inforbarIcon.setTag(null);
        this.inforbarNumber.setTag(null);
        this.inforbarProgram.setTag(null);
        this.mSeekbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrepg.setTag(null);
        this.tvNextepg.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view can find it.
        setRootTag(root);
        // Schedules a first pass so every bound view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x3f,
                // 0x2a, 0x22, 0x26, 0x33, 0x32) contains it, so one assignment makes every view
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since the field starts
            // as all ones and invalidateAll then sets 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of currHomeProgram, the same value passed to notifyPropertyChanged. Any
        // other id returns false, so the caller knows this layout lacks that variable.
        if (18 == variableId) {
            setCurrHomeProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrHomeProgram(@Nullable com.zaltatro.efile.data.live.Live CurrHomeProgram) {
        // Moves the slot-1 observer from the previous Live to the new one, so property changes on
        // the new object reach onChangeCurrHomeProgram.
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
        // localFieldId is the registration slot given to updateRegistration, not a property id.
        switch (localFieldId) {
            case 0 :
                return onChangeSeparateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
            case 1 :
                return onChangeCurrHomeProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeparateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList(com.zaltatro.efile.data.epg.EpgData SeparateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any single property change on the
        // EpgData returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id maps to a narrower bit. 65 sets 0x4, which only mask 0x26 contains, so only
     * the lock badge is redone. 62 sets 0x8, found only in 0x2a, the favourite badge. 48 sets
     * 0x10, found in 0x33 and 0x32, the EPG views.
     */
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock. A change arriving while views are being
        // updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;
        boolean currHomeProgramIsFav = false;
        int currHomeProgramIndexNative = 0;
        java.lang.String currHomeProgramTitle = null;
        boolean currHomeProgramIsLocked = false;
        boolean currHomeProgramIsAdult = false;
        boolean currHomeProgramIsLockedCurrHomeProgramIsAdult = false;
        java.lang.String currHomeProgramIndexNativeString = null;
        java.util.List<com.zaltatro.efile.data.epg.EpgData> currHomeProgramGetEpgList = null;
        int currHomeProgramIsFavVISIBLEINVISIBLE = 0;
        int currHomeProgramIsLockedCurrHomeProgramIsAdultVISIBLEINVISIBLE = 0;
        com.zaltatro.efile.data.epg.EpgData separateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList = null;

        // 0x3f covers bits 0 to 5. If none is set, no value is computed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2a is Live replaced (0x2), property 62 (0x8) or invalidate (0x20). A null Live
            // leaves isFav false, so the badge becomes INVISIBLE, not GONE.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (currHomeProgram != null) {
                        // read currHomeProgram.isFav
                        currHomeProgramIsFav = currHomeProgram.getIsFav();
                    }
                // Records the branch taken in bit 0x200 or 0x100, as listed in the flag mapping
                // below.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(currHomeProgramIsFav) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read currHomeProgram.isFav ? View.VISIBLE : View.INVISIBLE
                    currHomeProgramIsFavVISIBLEINVISIBLE = ((currHomeProgramIsFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs only when the Live is replaced or everything is invalidated. The number shown
            // is one-based: indexNative 0 becomes "1.", and a null Live also gives "1." with a
            // null title.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (currHomeProgram != null) {
                        // read currHomeProgram.indexNative
                        currHomeProgramIndexNative = currHomeProgram.getIndexNative();
                        // read currHomeProgram.title
                        currHomeProgramTitle = currHomeProgram.getTitle();
                    }


                    // read (currHomeProgram.indexNative + 1) + "."
                    currHomeProgramIndexNativeString = java.lang.String.valueOf(currHomeProgramIndexNative + 1) + ".";
            }
            // The badge shows if either flag is set. For example, isLocked false and isAdult true
            // gives VISIBLE, while both false gives INVISIBLE.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (currHomeProgram != null) {
                        // read currHomeProgram.isLocked
                        currHomeProgramIsLocked = currHomeProgram.getIsLocked();
                        // read currHomeProgram.isAdult
                        currHomeProgramIsAdult = currHomeProgram.getIsAdult();
                    }

                    // read currHomeProgram.isLocked ? true : currHomeProgram.isAdult
                    currHomeProgramIsLockedCurrHomeProgramIsAdult = ((currHomeProgramIsLocked) ? (true) : (currHomeProgramIsAdult));

                if((dirtyFlags & 0x26L) != 0) {
                    if(currHomeProgramIsLockedCurrHomeProgramIsAdult) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (currHomeProgram.isLocked ? true : currHomeProgram.isAdult) ? View.VISIBLE : View.INVISIBLE
                    currHomeProgramIsLockedCurrHomeProgramIsAdultVISIBLEINVISIBLE = ((currHomeProgramIsLockedCurrHomeProgramIsAdult) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x33 adds bit 0x1 (EpgData changed) and 0x10 (property 48) to replace and
            // invalidate. A null Live passes a null list to getCurrEpgDataByList.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (currHomeProgram != null) {
                        // read currHomeProgram.epgList
                        currHomeProgramGetEpgList = currHomeProgram.getEpgList();
                    }

                    // read SeparateS1Product.getCurrEpgDataByList(currHomeProgram.epgList)
                    separateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList = com.zaltatro.efile.controls.SeparateS1Product.getCurrEpgDataByList(currHomeProgramGetEpgList);
                // Re-registers slot 0 on the EpgData just computed, dropping the observer on any
                // earlier one, so its later whole-object change sets 0x1.
                updateRegistration(0, separateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList);

            }
        }
        // Each view update tests the same mask as the block that computed its value, so it never
        // applies a default left over from a skipped block.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.infoBarFavStatus.setVisibility(currHomeProgramIsFavVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.infoBarLockStatus.setVisibility(currHomeProgramIsLockedCurrHomeProgramIsAdultVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Receives the whole Live, which may be null, not a single field of it.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeLiveImage(this.inforbarIcon, currHomeProgram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inforbarNumber, currHomeProgramIndexNativeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inforbarProgram, currHomeProgramTitle);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindSeekBarEpgValue(this.mSeekbar, separateS1ProductGetCurrEpgDataByListCurrHomeProgramEpgList);
        }
        // 0x32 leaves out 0x1, so an EpgData change alone redraws the seek bar but not the two EPG
        // text views.
        if ((dirtyFlags & 0x32L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgInforbarTextView(this.tvCurrepg, currHomeProgramGetEpgList);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgInforbarNextTextView(this.tvNextepg, currHomeProgramGetEpgList);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true at once; the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): separateS1Product.getCurrEpgDataByList(currHomeProgram.epgList)
        flag 1 (0x2L): currHomeProgram
        flag 2 (0x4L): currHomeProgram field 65
        flag 3 (0x8L): currHomeProgram field 62
        flag 4 (0x10L): currHomeProgram field 48
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): (currHomeProgram.isLocked || currHomeProgram.isAdult) is false
        flag 7 (0x80L): (currHomeProgram.isLocked || currHomeProgram.isAdult) is true
        flag 8 (0x100L): currHomeProgram.isFav is false
        flag 9 (0x200L): currHomeProgram.isFav is true
    flag mapping end*/
}
