/*
 * Shows a progress bar while the movie data is null and hides it once data arrives, handing the
 * data to the grid on each pass. setMJsonMovieAll raises flag 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, then applies
 * visibility and grid content together. setReclist only stores its list, so a list change never
 * starts a pass here.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentKidsVBindingImpl extends FragmentKidsVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentKidsVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the grid at 1, the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKidsVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltatro.efile.view.TabVerticalGridView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.hgContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x4, so the first pass after construction updates both views even
     * before any data is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (91 == variableId) {
            setMJsonMovieAll((com.zaltatro.efile.data.live.JsonMovieAll) variable);
        }
        else if (121 == variableId) {
            setReclist((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is set under the lock before the rebind request, so the pass that follows is sure
     * to see it.
     */
    @Override
    public void setMJsonMovieAll(@Nullable com.zaltatro.efile.data.live.JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Stores the list without setting a flag or requesting a rebind.
     */
    @Override
    public void setReclist(@Nullable java.util.List reclist) {
        this.mReclist = reclist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one lock means a setter arriving mid-pass leaves its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.JsonMovieAll mJsonMovieAll = mMJsonMovieAll;
        int menuMJsonMovieAllHgContentAndroidVis = 0;

        // Mask 0x5 matches a data change or a full refresh. Example: null data gives VISIBLE for
        // the progress bar, and any non-null data gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((mJsonMovieAll) == (null)) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            menuMJsonMovieAllHgContentAndroidVis = (mJsonMovieAll) == (null) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // showKids receives the data as is, null included, whenever the mask matches.
            com.zaltatro.efile.activity.HomeS1Activity.showKids(this.hgContent, mJsonMovieAll);
            this.pbLoading.setVisibility(menuMJsonMovieAllHgContentAndroidVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mJsonMovieAll
        flag 2 (0x4L): null
        flag 3 (0x8L): mJsonMovieAll != null
        flag 4 (0x10L): mJsonMovieAll == null
    flag mapping end*/
}
