/*
 * Binds a movie-list layout to its variables. The constructor maps the layout's three views: the
 * root RelativeLayout, the hgContent grid and the pbLoading bar. Setters record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock. When the movie data or a full invalidation is pending, it hands the data to
 * HomeS1Activity.showMovie and shows the progress bar only while that data is null.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMovieVBindingImpl extends FragmentMovieVBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMovieVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 3 views. With no included layouts and no id-only views, the
        // array holds the root at index 0, the grid at 1 and the progress bar at 2, which matches
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMovieVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (com.zaltatro.efile.view.TabVerticalGridView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.hgContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first executeBindings pass sets the
        // progress bar's visibility even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here, rather than OR-ing, replaces the all-ones start value with 0x4
                // alone. Because 0x4 falls inside the 0x5 mask, a fresh binding with null data
                // shows the progress bar.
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
        // Ids 91 and 121 route to the typed setters. Any other id returns false, so the caller
        // learns that this layout has no such variable.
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

    @Override
    public void setMJsonMovieAll(@Nullable com.zaltatro.efile.data.live.JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
        synchronized(this) {
            // Bit 0x1 marks the movie data dirty, and executeBindings acts on it through its 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setReclist(@Nullable java.util.List Reclist) {
        this.mReclist = Reclist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // re-marks its bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.JsonMovieAll mMJsonMovieAll = this.mMJsonMovieAll;
        int pbLoadingVISIBLEViewVISIBLEGONE = 0;

        // Example: after setMJsonMovieAll with a non-null value the flags are 0x1, and 0x1 & 0x5
        // is nonzero, so the bar becomes GONE and the grid gets the data. With only 0x2 set,
        // nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean mMJsonMovieAllJavaLangObjectNull = mMJsonMovieAll == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (mMJsonMovieAllJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the progress bar stays visible until the movie data is set
            pbLoadingVISIBLEViewVISIBLEGONE = mMJsonMovieAllJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // showMovie is called with null as well whenever the movie data is null.
            com.zaltatro.efile.activity.HomeS1Activity.showMovie(this.hgContent, mMJsonMovieAll);
            this.pbLoading.setVisibility(pbLoadingVISIBLEViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMJsonMovieAll
        flag 1 (0x2L): reclist
        flag 2 (0x4L): null
        flag 3 (0x8L): mMJsonMovieAll == null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): mMJsonMovieAll == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
