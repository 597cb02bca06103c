/*
 * Drives a grid and a loading indicator from one JsonMovieAll value. Three views are located: the
 * root, the grid and the progress bar. setMJsonMovieAll stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then hands the value to HomeS1Activity.showSeries for the
 * grid and sets the progress bar's visibility from whether the value is null. setReclist only
 * stores the list, and the binding pass never reads it.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.view.TabVerticalGridView;

import java.util.List;

public class FragmentSeriesVBindingImpl extends FragmentSeriesVBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSeriesVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root RelativeLayout, 1 the grid and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabVerticalGridView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // Each tag is cleared once the view has been located through it.
        this.hgContent.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Id 91 goes to setMJsonMovieAll and id 121 to setReclist; any other id returns false.
        if (91 == variableId) {
            setMJsonMovieAll((JsonMovieAll) variable);
        }
        else if (121 == variableId) {
            setReclist((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMJsonMovieAll(@Nullable JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, which executeBindings tests, so a newly set value
            // reaches the grid and the progress bar on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setReclist(@Nullable List Reclist) {
        // Only stores the list; no dirty bit is set and no rebind is requested.
        this.mReclist = Reclist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs mid-pass
        // marks a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.JsonMovieAll mJsonMovieAll = mMJsonMovieAll;
        int mJsonMovieAllVODVisibilityInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // The null check drives visibility: a null value gives VISIBLE and any non-null value
            // gives GONE.
            boolean mJsonMovieAllNull = mJsonMovieAll == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (mJsonMovieAllNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the loading indicator stays visible until the data is set
            mJsonMovieAllVODVisibilityInt = mJsonMovieAllNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // showSeries is called even when the value is null, so handling a null value is up to
            // it. The visibility computed above is applied right after.
            com.zaltatro.efile.activity.HomeS1Activity.showSeries(this.hgContent, mJsonMovieAll);
            this.pbLoading.setVisibility(mJsonMovieAllVODVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMJsonMovieAll
        flag 1 (0x2L): reclist
        flag 2 (0x4L): null
    flag mapping end*/
}
