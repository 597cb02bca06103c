/*
 * Binds a list to the apps grid. setAppslist stores the list, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings passes the current list to DateBindingProgramUtil.setAppsAdapter
 * whenever bit 0x1 or invalidateAll's bit 0x2 is pending. The list is not observed, so changes
 * inside it reach the grid only after another setAppslist or invalidateAll.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public class FragmentAppsBindingImpl extends FragmentAppsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the tagged views, root at index 0 and grid at
        // index 1, which is why the array size below is 2.
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomGridView_Not_UP) bindings[1]
        );
        // Clears the binding tag the layout left on the grid.
        this.gvApps.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings covers.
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
        // Only variable 3 is recognised; any other id returns false, and a non-List value throws
        // ClassCastException.
        if (3 == variableId) {
            setAppslist((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppslist(List Appslist) {
        this.mAppslist = Appslist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List appslist = mAppslist;

        // 0x3 covers 0x1 (new list) and 0x2 (invalidation); a null list is passed to
        // setAppsAdapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setAppsAdapter(
                this.gvApps, 
                 appslist);
        }
    }
}
