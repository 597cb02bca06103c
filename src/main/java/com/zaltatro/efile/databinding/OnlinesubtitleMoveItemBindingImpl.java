/*
 * Keeps programName's text in step with the title of a SubtitleSearchRequestResultData item.
 * setResultData and invalidateAll each set a bit in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits and, if either is set,
 * writes the title, or null when no item is set, into programName. The item itself is not
 * observed, so a later change to its title shows only after setResultData or invalidateAll runs
 * again.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnlinesubtitleMoveItemBindingImpl extends OnlinesubtitleMoveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // field id: 124 - ResultData

    public OnlinesubtitleMoveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views of the inflated tree: index 0 is the root
        // LinearLayout and index 1 the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlinesubtitleMoveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing listens to the item, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find the views.
        this.programName.setTag(null);
        this.programParent.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Guarantees a first binding pass even if setResultData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 already lies in the 0x3 mask executeBindings
                // tests, so a full rebind follows.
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
        // Any other id returns false so the caller knows it was not handled; a value of the wrong
        // type for this id throws ClassCastException.
        if (124 == variableId) {
            setResultData((com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultData(@Nullable com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData ResultData) {
        this.mResultData = ResultData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own ResultData property before the views are
        // refreshed.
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
            // Reading and zeroing the flags in one locked step means a setResultData that arrives
            // during this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultDataTitle = null;
        com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData resultData = mResultData;

        // Example: after setResultData only 0x1 is set, after invalidateAll only 0x2; either
        // passes the 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the title stays null, which leaves programName empty.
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
