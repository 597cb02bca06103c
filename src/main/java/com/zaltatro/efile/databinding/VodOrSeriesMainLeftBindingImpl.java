/*
 * Concrete binding for the left category column of the VOD and series screen. A static table maps
 * eight view ids to array slots 1 to 8. mapBindings fills those slots under the root, and the
 * private constructor hands them to the base class in its parameter order. No expressions are
 * bound, so invalidateAll and executeBindings only set and clear a single dirty bit. The base
 * class therefore exposes the category views for callers to drive directly.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

/**
 * Generated binding with no bound expressions; slot 0 is the root and the eight category views with ids follow.
 */
public class VodOrSeriesMainLeftBindingImpl extends VodOrSeriesMainLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the constructor. mapBindings finds each id
        // under root and stores that view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_category_fav, 1);
        sViewsWithIds.put(R.id.tx_category_filter, 2);
        sViewsWithIds.put(R.id.tx_category_history, 3);
        sViewsWithIds.put(R.id.tx_category_kids, 4);
        sViewsWithIds.put(R.id.tx_category_movies, 5);
        sViewsWithIds.put(R.id.tx_category_seach, 6);
        sViewsWithIds.put(R.id.tx_category_series, 7);
        sViewsWithIds.put(R.id.tx_filter, 8);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public VodOrSeriesMainLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = slot 0 for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VodOrSeriesMainLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. Slots 1 to 7 are cast to
        // TextView, while tx_filter at slot 8 is passed as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The cast requires the layout's top element to be a ViewGroup, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here even though it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables to match, so every id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; the category views are never written by this
            // class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
