/*
 * Implements the binding for the activity_live_main layout, where two of the seven variables reach
 * views: the current home program (a Live) and the show-record flag. setCurrHomeProgram and
 * setIsShowRecord set dirty bits and request a rebind; the other setters only store values.
 * executeBindings passes the program to DateBindingProgramUtil.bindHomePlayer and shows or hides
 * tvRec, each only when its mask has a set bit. The Live is observed through slot 0, so its own
 * change notifications also rebind the player.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityLiveMainBindingImpl extends ActivityLiveMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityLiveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are bindings[0] the root RelativeLayout (also homeRlParentLiv), [1] the
        // player and [2] tvRec.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 for currHomeProgram.
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, ties the binding to root, then
        // schedules the first full bind.
        this.homeLivIjkPlayer.setTag(null);
        this.homeRlParentLiv.setTag(null);
        this.tvRec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value. 0x80 alone suffices because both masks in
     * executeBindings, 0xa0 and 0x81, contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Seven ids map to setters, and unknown ids return false. Id 68 is accepted, but setIsPlaying
     * only stores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setHomeCateList((java.util.List) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (76 == variableId) {
            setIsShowOklist((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrHomeCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else if (79 == variableId) {
            setIsShowRecord((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setHomeProgramList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store-only setters, here and for the OK-list, playing, category and program-list variables:
     * no dirty bit, no rebind, and executeBindings never reads these fields.
     */
    @Override
    public void setHomeCateList(java.util.List HomeCateList) {
        this.mHomeCateList = HomeCateList;
    }
    /**
     * Re-targets observation slot 0 at the new program before storing it, so its later
     * notifications reach onChangeCurrHomeProgram.
     */
    @Override
    public void setCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram) {
        updateRegistration(0, CurrHomeProgram);
        this.mCurrHomeProgram = CurrHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsShowOklist(java.lang.Boolean IsShowOklist) {
        this.mIsShowOklist = IsShowOklist;
    }
    @Override
    public void setIsPlaying(java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setCurrHomeCategory(com.zaltatro.efile.data.live.Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
    }
    /**
     * 0x20 is the show-record bit tested by mask 0xa0.
     */
    @Override
    public void setIsShowRecord(java.lang.Boolean IsShowRecord) {
        this.mIsShowRecord = IsShowRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHomeProgramList(java.util.List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrHomeProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        // Only fieldId 0, a general change of the Live, marks 0x1. Notifications for single
        // properties return false and leave the player alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass trigger
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;
        java.lang.Boolean isShowRecord = mIsShowRecord;
        int androidViewVISIBLEViewGONE = 0;

        // 0xa0 is isShowRecord (0x20) plus invalidateAll (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean isShowRecordUnboxed = ViewDataBinding.safeUnbox(isShowRecord);
            if((dirtyFlags & 0xa0L) != 0) {
                if(isShowRecordUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // safeUnbox maps null to false, so tvRec is VISIBLE only when the flag is true and
            // GONE for false or null.
            androidViewVISIBLEViewGONE = ((isShowRecordUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x81 is currHomeProgram (0x1) plus invalidateAll (0x80); a null program is passed on as
        // is.
        if ((dirtyFlags & 0x81L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomePlayer(this.homeLivIjkPlayer, currHomeProgram);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvRec.setVisibility(androidViewVISIBLEViewGONE);
        }
    }
    // dirty flag bits: 0x1 currHomeProgram, 0x20 isShowRecord, 0x80 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
