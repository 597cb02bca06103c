/*
 * Keeps two views of the activity_livefree_main layout in step with its variables. The current
 * home program (a Live) goes with the player view to DateBindingProgramUtil.bindFreePlayer, and
 * the playing flag sets the stop image's visibility. setCurrHomeProgram and setIsPlaying mark
 * dirty bits and request a rebind; the other three setters only store values. executeBindings
 * clears the bits under the lock and updates only the views whose masks are hit. Changes reported
 * by the observed Live reach it through onFieldChange.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityLivefreeMainBindingImpl extends ActivityLivefreeMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityLivefreeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // bindings[0] is the root RelativeLayout (homeRlParentLiv), [1] the player and [2] the
        // stop image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLivefreeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for currHomeProgram.
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.homeLivIjkPlayer.setTag(null);
        this.homeRlParentLiv.setTag(null);
        // Clears the tags mapBindings used to find these views, ties the binding to root, then
        // schedules the first full bind.
        this.premiumPlayerStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value. 0x20 is in both masks used in executeBindings, 0x24
     * and 0x21, so this single bit redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Five ids route to setters; unknown ids return false, so the caller knows the layout lacks
     * them.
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
        else if (68 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrHomeCategory((com.zaltatro.efile.data.live.Category) variable);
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
     * Store only, like the category and program-list setters below: executeBindings never reads
     * these fields.
     */
    @Override
    public void setHomeCateList(java.util.List HomeCateList) {
        this.mHomeCateList = HomeCateList;
    }
    /**
     * Re-targets observation slot 0 at the new Live before storing it, so its later notifications
     * reach onChangeCurrHomeProgram.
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
    public void setIsPlaying(java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            // 0x4 is the playing bit tested by mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCurrHomeCategory(com.zaltatro.efile.data.live.Category CurrHomeCategory) {
        this.mCurrHomeCategory = CurrHomeCategory;
    }
    @Override
    public void setHomeProgramList(java.util.List HomeProgramList) {
        this.mHomeProgramList = HomeProgramList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrHomeProgram((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(com.zaltatro.efile.data.live.Live CurrHomeProgram, int fieldId) {
        // Only a general change (fieldId 0) marks 0x1. Single-property notifications return false.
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
        // Snapshot and clear under the lock, so bits set during this pass start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;
        java.lang.Boolean isPlaying = mIsPlaying;
        int androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE = 0;

        // 0x24 is isPlaying (0x4) plus invalidateAll (0x20). Null unboxes to false, so true gives
        // View.GONE, and false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x24L) != 0) {
                if(isPlayingUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isPlaying ? View.GONE : View.VISIBLE
                androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE = ((isPlayingUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x21 is currHomeProgram (0x1) plus invalidateAll (0x20); a null program is passed on
        // unchanged.
        if ((dirtyFlags & 0x21L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFreePlayer(this.homeLivIjkPlayer, currHomeProgram);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.premiumPlayerStop.setVisibility(androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE);
        }
    }
    // dirty flag bits: 0x1 currHomeProgram, 0x4 isPlaying, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
