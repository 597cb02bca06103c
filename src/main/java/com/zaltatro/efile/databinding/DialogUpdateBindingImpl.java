/*
 * Binds one UpdateInfo object to the update dialog's message text, progress bar and progress text.
 * setUpdateInfo registers the object in observable slot 0, sets bit 0x1 and schedules a rebind,
 * and a whole-object change notification from that object sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags, reads the percent string and the current and maximum
 * sizes once, and pushes them to the three views. invalidateAll's bit 0x2 forces the same pass.
 * The layout's other views are only exposed as fields and receive no values here.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.controls.update.UpdateInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions go to indices 4 to 11; indices 1 to 3 are the three
        // bound views found by binding tags, and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_title, 4);
        sViewsWithIds.put(R.id.update_title_iv, 5);
        sViewsWithIds.put(R.id.update_title_tv, 6);
        sViewsWithIds.put(R.id.update_message, 7);
        sViewsWithIds.put(R.id.update_progress, 8);
        sViewsWithIds.put(R.id.update_button, 9);
        sViewsWithIds.put(R.id.update_button_skip, 10);
        sViewsWithIds.put(R.id.update_button_true, 11);
    }

    private final RelativeLayout mboundView0;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the bindings array size, covering indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not array order, so each
        // index must stay paired with the view type it is cast to.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views that carry expressions had binding tags to clear.
        this.updateMessageTv.setTag(null);
        this.updateProgressPb.setTag(null);
        this.updateProgressTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable 136 is recognised; any other id returns false and changes nothing.
        if (136 == variableId) {
            setUpdateInfo((UpdateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateInfo(UpdateInfo UpdateInfo) {
        // Moves the slot-0 listener to the new object before storing it, so notifications from a
        // previously set UpdateInfo stop reaching onFieldChange.
        updateRegistration(0, UpdateInfo);
        this.mUpdateInfo = UpdateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateInfo((UpdateInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateInfo(UpdateInfo UpdateInfo, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the binding dirty; other field ids
        // return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when updateInfo is null: both sizes stay 0 and the percent text
        // stays null, so the bar shows 0 of 0.
        long updateInfoUpdateSizeCurr = 0;
        com.zaltatro.efile.controls.update.UpdateInfo updateInfo = mUpdateInfo;
        java.lang.String updateInfoUpdateSizePer = null;
        long updateInfoUpdateSizeMax = 0;
        int updateInfoUpdateSizeCurrInt = 0;
        int updateInfoUpdateSizeMaxInt = 0;

        // 0x3 covers 0x1 (UpdateInfo set or changed) and 0x2 (full invalidation).
        if ((dirtyFlags & 0x3L) != 0) {



                if (updateInfo != null) {
                    // read updateInfo.updateSizePer
                    updateInfoUpdateSizePer = updateInfo.getUpdateSizePer();
                    // read updateInfo.updateSizeCurr
                    updateInfoUpdateSizeCurr = updateInfo.getUpdateSizeCurr();
                    // read updateInfo.updateSizeMax
                    updateInfoUpdateSizeMax = updateInfo.getUpdateSizeMax();
                }


                // read (int) updateInfo.updateSizeCurr
                updateInfoUpdateSizeCurrInt = (int) updateInfoUpdateSizeCurr;
                // read (int) updateInfo.updateSizeMax
                updateInfoUpdateSizeMaxInt = (int) updateInfoUpdateSizeMax;
        }
        // The bar receives int casts of the long sizes, which keep only the low 32 bits, so a size
        // of 3000000000 becomes -1294967296.
        if ((dirtyFlags & 0x3L) != 0) {

            // The message text is built by DateBindingProgramUtil.bindUpdateText from the whole
            // object, which can be null here.
            DateBindingProgramUtil.bindUpdateText(
                this.updateMessageTv, 
                 updateInfo);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with an old max of 100, setting progress 500 first would store 100.
            this.updateProgressPb.setMax(updateInfoUpdateSizeMaxInt);
            this.updateProgressPb.setProgress(updateInfoUpdateSizeCurrInt);
            // A null percent string leaves this text view empty.
            TextViewBindingAdapter.setText(this.updateProgressTv, updateInfoUpdateSizePer);
        }
    }
}
