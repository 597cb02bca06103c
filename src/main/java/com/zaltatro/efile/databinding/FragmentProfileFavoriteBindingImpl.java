/*
 * Binds a list of favorites to a grid and a count text. setLiveList stores the list, sets bit 0x1
 * and requests a rebind. When bit 0x1 or the full-rebind bit 0x2 is set, executeBindings hands the
 * list to the grid adapter and writes its size as text.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class FragmentProfileFavoriteBindingImpl extends FragmentProfileFavoriteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are views found by id only. Slots 1 and 2 hold the count text and the grid
        // that the expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fg_pf_title, 3);
        sViewsWithIds.put(R.id.iv_fg_pf_edit, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.iv_fg_pf_delete, 6);
        sViewsWithIds.put(R.id.tv_fg_pf_total, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 for the root ConstraintLayout and 1 to 7 as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFgPfFavorite.setTag(null);
        this.tvFgPfSum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills both the grid and
        // the count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and setLiveList reports the same id to notifyPropertyChanged;
        // any other id returns false.
        if (89 == variableId) {
            setLiveList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveList(java.util.List LiveList) {
        this.mLiveList = LiveList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a concurrent setLiveList
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List liveList = mLiveList;
        java.lang.String convertString = null;
        int liveListSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null list counts as 0, so the text reads "0"; a list of 3 items reads "3".
            if (liveList != null) {
                liveListSize = liveList.size();
            }
            convertString = String.valueOf(liveListSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter binder receives the list as it is, null included.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMovieListAdapter(this.rvFgPfFavorite, liveList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFgPfSum, convertString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: liveList
        0x2L: full rebind
    flag mapping end*/
}
