/*
 * Keeps a layout's views in step with three bound values: a Live channel, a program list and a
 * playing flag. Setters and field-change callbacks only record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs are marked. Both the Live and the EpgData it returns from
 * getPlayingEpgData are observed, so a change inside either reloads the player through
 * DateBindingProgramUtil.loadLiveEpgPlayer. The playing flag sets the stop image's visibility.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityLiveEpgBindingImpl extends ActivityLiveEpgBinding  {

    /**
     * Both are left null, so mapBindings is given no included layouts and no id-only views to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a three-slot array from root (slot 0 the root RelativeLayout, 1 the
     * player, 2 the stop image), which the private constructor then unpacks.
     */
    public ActivityLiveEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for currLive and slot 1 for its
        // playing EpgData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, ties this binding to root, then
        // schedules the first full bind.
        this.mboundView0.setTag(null);
        this.premiumPlayer.setTag(null);
        this.premiumPlayerStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits, and this also overwrites the all-ones starting value.
     * 0x10 alone is enough because both masks in executeBindings, 0x13 and 0x18, contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Routes a numeric variable id to its typed setter. An unknown id leaves variableSet false,
     * telling the caller this layout has no such variable, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setCurrLive((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (117 == variableId) {
            setProgramList((java.util.List) variable);
        }
        else if (68 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 0 to the new Live first, so later changes inside it reach
     * onFieldChange case 0. The dirty bit, property notification and rebind request follow.
     */
    @Override
    public void setCurrLive(com.zaltatro.efile.data.live.Live CurrLive) {
        updateRegistration(0, CurrLive);
        this.mCurrLive = CurrLive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Only stores the list: no dirty bit is set, no rebind is requested, and executeBindings never
     * reads mProgramList, so no view changes from this call.
     */
    @Override
    public void setProgramList(java.util.List ProgramList) {
        this.mProgramList = ProgramList;
    }
    @Override
    public void setIsPlaying(java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observation slot that reported a change, and returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrLive((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 1 :
                return onChangeCurrLivePlayingEpgData((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrLive(com.zaltatro.efile.data.live.Live CurrLive, int fieldId) {
        // fieldId 0 marks the whole Live (0x1); fieldId 114 marks only 0x2, which reruns just the
        // player reload. Any other field id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrLivePlayingEpgData(com.zaltatro.efile.data.epg.EpgData CurrLivePlayingEpgData, int fieldId) {
        // Any general change reported by the EpgData itself marks 0x2, so the player is reloaded
        // even though currLive is the same object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live currLive = mCurrLive;
        int androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE = 0;
        com.zaltatro.efile.data.epg.EpgData currLivePlayingEpgData = null;
        java.lang.Boolean isPlaying = mIsPlaying;

        // 0x13 is currLive (0x1), its playing EpgData (0x2) and invalidateAll (0x10). When
        // currLive is null the EpgData stays null and slot 1 is registered with null.
        if ((dirtyFlags & 0x13L) != 0) {
                if (currLive != null) {
                    // read currLive.playingEpgData
                    currLivePlayingEpgData = currLive.getPlayingEpgData();
                }
                updateRegistration(1, currLivePlayingEpgData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false. So isPlaying true gives View.GONE, while
            // false or null gives View.VISIBLE for the stop image.
            boolean isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x18L) != 0) {
                if(isPlayingUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isPlaying ? View.GONE : View.VISIBLE
                androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE = ((isPlayingUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadLiveEpgPlayer(this.premiumPlayer, currLivePlayingEpgData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.premiumPlayerStop.setVisibility(androidViewVISIBLEPremiumPlayerStopMIsPlayingViewGONE);
        }
    }
    // dirty flag bits: 0x1 currLive, 0x2 currLive.playingEpgData, 0x8 isPlaying, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
