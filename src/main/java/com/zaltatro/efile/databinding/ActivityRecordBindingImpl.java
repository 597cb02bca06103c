/*
 * Implements the activity_record binding, where the current program drives the video player and
 * the pause flag drives the stop icon. The other three variables are stored only. Setters OR a bit
 * into mDirtyFlags under a lock (0x1 program, 0x4 pause) and request a rebind, and invalidateAll
 * sets the full-refresh bit 0x20. executeBindings takes and clears the flags, then refreshes each
 * view only when its own bit or 0x20 is present. The program is observed in slot 0, so change
 * notifications from the Live object feed the same bit through onFieldChange.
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

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x20.
     */
    private  long mDirtyFlags = -1L;

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the parent RelativeLayout, 1 the player and 2 the stop icon;
        // with sViewsWithIds null, none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Removes the binding tags from the mapped views once the constructor has references to
        // them.
        this.homeLivIjkPlayer.setTag(null);
        this.homeRlParentLiv.setTag(null);
        this.premiumPlayerStop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x20 alone already makes executeBindings
                // refresh every bound view.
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
        // Stores the value without setting a dirty bit or requesting a rebind; no view depends on
        // the category.
        this.mCurrHomeCategory = currHomeCategory;
    }

    @Override
    public void setCurrHomeProgram(@Nullable Live currHomeProgram) {
        // Unregisters the old program from slot 0 and registers the new one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, currHomeProgram);
        this.mCurrHomeProgram = currHomeProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the id setVariable maps to this setter, then requests a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setHomeCateList(@Nullable List homeCateList) {
        // Stored only, with no dirty bit; no binding reads it.
        this.mHomeCateList = homeCateList;
    }

    @Override
    public void setHomeProgramList(@Nullable List homeProgramList) {
        this.mHomeProgramList = homeProgramList;
    }

    @Override
    public void setIsPause(@Nullable Boolean isPause) {
        this.mIsPause = isPause;
        synchronized(this) {
            // 0x4 is the pause bit tested in executeBindings through the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by id to the matching setter. Unknown ids return false and change nothing,
        // and a mismatched value type fails at the cast.
        if (56 == variableId) {
            setHomeCateList((List) variable);
        }
        else if (66 == variableId) {
            setIsPause((Boolean) variable);
        }
        else if (18 == variableId) {
            setCurrHomeProgram((Live) variable);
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
                // Only slot 0, the registered program, has a handler; other slots report no
                // change.
                return onChangeCurrHomeProgram((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
        // Field id 0 dirties the program; other property ids return false and cause no rebind.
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
            // Copying then zeroing inside the lock means bits set by a concurrent setter land in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPause = mIsPause;

        com.zaltatro.efile.data.live.Live currHomeProgram = mCurrHomeProgram;

        // 0 is View.VISIBLE, kept only when the pause flag is true.
        int premiumPlayerStopVisibility = 0;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox maps null to false, so with isPause never set the icon is hidden:
            // isPauseUnboxed false, visibility GONE.
            boolean isPauseUnboxed = ViewDataBinding.safeUnbox(isPause);
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= isPauseUnboxed ? 0x80L : 0x40L;
            }
            // the stop icon is shown only while paused
            if (!isPauseUnboxed) {
                premiumPlayerStopVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs for mask 0x21, a full invalidate or a program change, and is handed the program
            // even if it is null.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFreePlayer(this.homeLivIjkPlayer, currHomeProgram);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setIsPause(true) sets 0x4, the 0x24 mask matches, and visibility stays 0,
            // so the icon shows; setIsPause(false) hides it again.
            premiumPlayerStop.setVisibility(premiumPlayerStopVisibility);
        }
    }
}
