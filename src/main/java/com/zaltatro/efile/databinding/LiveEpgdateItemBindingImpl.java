/*
 * Shows an EPG date item: executeBindings copies time_date and time_week from the bound EpgData
 * into tvEpgdate and tvEpgWeek. setCurrEpgDate registers the object in observer slot 0, stores it,
 * sets dirty bit 0x1 and requests a rebind. A later whole-object change notification on that
 * object sets the same bit through onFieldChange. invalidateAll sets bit 0x2, and executeBindings
 * rewrites both texts whenever either bit is set.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveEpgdateItemBindingImpl extends LiveEpgdateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are located by id. The root and both text views are resolved into slots 0 to 2
        // by mapBindings alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveEpgdateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveEpgdateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observer slot that setCurrEpgDate uses for the
        // EpgData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEpgWeek.setTag(null);
        this.tvEpgdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so an invalidate rewrites both texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 matches the id setCurrEpgDate passes to notifyPropertyChanged. Other ids return
        // false.
        if (14 == variableId) {
            setCurrEpgDate((com.zaltatro.efile.data.epg.EpgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrEpgDate(@Nullable com.zaltatro.efile.data.epg.EpgData CurrEpgDate) {
        // Registering first moves the slot 0 listener to the new object, so later notifications
        // come from the item now shown.
        updateRegistration(0, CurrEpgDate);
        this.mCurrEpgDate = CurrEpgDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrEpgDate((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrEpgDate(com.zaltatro.efile.data.epg.EpgData CurrEpgDate, int fieldId) {
        // Only field id 0, the notification for the whole object, marks the item dirty. Changes to
        // single properties return false, and the texts stay as they are.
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
        // Snapshot and reset under the lock, so a change arriving during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.epg.EpgData currEpgDate = mCurrEpgDate;
        java.lang.String currEpgDateTime_date = null;
        java.lang.String currEpgDateTime_week = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null and both TextViews are set to null
                // text.
                if (currEpgDate != null) {
                    // read currEpgDate.time_date
                    currEpgDateTime_date = currEpgDate.getTime_date();
                    // read currEpgDate.time_week
                    currEpgDateTime_week = currEpgDate.getTime_week();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpgWeek, currEpgDateTime_week);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEpgdate, currEpgDateTime_date);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
