/*
 * Shows the title of a SubtitleSeriesRequestResultData in programName. Storing an item through
 * setResultData, or calling invalidateAll, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings swaps the bits out under the lock and, when either is set, writes the title, or
 * null for a missing item, into the TextView. The item is not listened to, so edits made to it
 * after it is set appear only when it is set again or everything is invalidated.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnlinesubtitleSeriesItemBindingImpl extends OnlinesubtitleSeriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // field id: 124 - ResultData

    public OnlinesubtitleSeriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are gathered: index 0 the root LinearLayout, index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlinesubtitleSeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the tags that served only to locate views during mapBindings.
        this.programName.setTag(null);
        this.programParent.setTag(null);
        // Attaches this binding to the root so bind on that view returns it.
        setRootTag(root);
        // Schedules the first pass so programName is set even without a call to setResultData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: it falls inside the 0x3 mask, so every view is refreshed.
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
        // Only the ResultData id is accepted; other ids report false, and an object of another
        // type throws ClassCastException in the cast.
        if (124 == variableId) {
            setResultData((com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultData(@Nullable com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData ResultData) {
        this.mResultData = ResultData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the ResultData property change on this binding before the rebind is requested.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setResultData set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultDataTitle = null;
        com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData resultData = mResultData;

        // Example: bit 0x1 from setResultData or 0x2 from invalidateAll each satisfy the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null and programName empty.
                if (resultData != null) {
                    // read ResultData.title
                    resultDataTitle = resultData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, resultDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResultData
        flag 1 (0x2L): null
    flag mapping end*/
}
