/*
 * Implements the activity_quran_main binding so that only two of its five variables reach views:
 * the current program feeds the video player, and the playing flag shows or hides the stop icon.
 * Setters record changes as bits in mDirtyFlags under a lock and request a rebind: 0x1 for the
 * program, 0x4 for playing, 0x20 for a full invalidate. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The program is also registered as
 * observable slot 0, so its own change notifications reach the same dirty bit through
 * onFieldChange.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

public class ActivityQuranMainBindingImpl extends ActivityQuranMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    private  long mDirtyFlags = -1L;

    public ActivityQuranMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the parent RelativeLayout at index 0, the player at 1 and the stop
        // icon at 2. sViewsWithIds is null here, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQuranMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags left on these views after mapping.
        this.homeLivIjkPlayer.setTag(null);
        this.homeRlParentLiv.setTag(null);
        this.premiumPlayerStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. executeBindings tests it together with each
                // variable's bit, so one call refreshes both the player and the stop icon.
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

    @Override
    public void setCurrHomeCategory(@Nullable Category currHomeCategory) {
        this.mCurrHomeCategory = currHomeCategory;
    }

    @Override
    public void setCurrHomeProgram(@Nullable Live currHomeProgram) {
        // Moves observable slot 0 from the previous program to this one, so property changes on
        // the new Live object arrive in onFieldChange.
        updateRegistration(0, currHomeProgram);
        this.mCurrHomeProgram = currHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id that setVariable routes here, then
        // schedules an executeBindings pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHomeCateList(@Nullable List homeCateList) {
        // Stored only; like the category and the program list, this value never reaches a view.
        this.mHomeCateList = homeCateList;
    }

    @Override
    public void setHomeProgramList(@Nullable List homeProgramList) {
        this.mHomeProgramList = homeProgramList;
    }

    @Override
    public void setIsPlaying(@Nullable Boolean isPlaying) {
        this.mIsPlaying = isPlaying;
        synchronized(this) {
            // 0x4 marks the playing flag. The Boolean is not registered as observable, so only
            // calls to this setter update the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its typed setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (56 == variableId) {
            setHomeCateList((List) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((Live) variable);
        }
        else if (68 == variableId) {
            setIsPlaying((Boolean) variable);
        }
        else if (17 == variableId) {
            setCurrHomeCategory((Category) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot ever registered, by setCurrHomeProgram.
                return onChangeCurrHomeProgram((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
        // Only field id 0 dirties the program; a notification for any other property id returns
        // false and schedules no rebind.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;

        java.lang.Boolean isPlaying = mIsPlaying;

        // 0 is View.VISIBLE, the value kept when not playing.
        int premiumPlayerStopVisibility = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so with isPlaying null the icon keeps
            // visibility 0 and stays shown.
            boolean isPlayingUnboxed = ViewDataBinding.safeUnbox(isPlaying);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= isPlayingUnboxed ? 0x80L : 0x40L;
            }
            // the stop icon is hidden while playing
            if (isPlayingUnboxed) {
                premiumPlayerStopVisibility = View.GONE;
            }
        }
        // Runs after a full invalidate or a program change, 0x20 | 0x1 = 0x21, and passes the
        // program even when it is null.
        if ((dirtyFlags & 0x21L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFreePlayer(this.homeLivIjkPlayer, currHomeProgram);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setIsPlaying(true) sets 0x4, the 0x24 mask matches, and the icon becomes
            // GONE; a later setIsPlaying(false) makes it visible again.
            this.premiumPlayerStop.setVisibility(premiumPlayerStopVisibility);
        }
    }
}
