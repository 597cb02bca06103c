/*
 * Binds a Live item onto an image and a text view inside a relative layout, delegating both writes
 * to DateBindingProgramUtil helpers. setMovie and whole-object callbacks from the registered movie
 * set bit 0x1, and invalidateAll sets 0x4. executeBindings redraws both views when either bit is
 * present. The isDelStatus variable is accepted and stored, but no binding reads it, so it never
 * triggers a rebind.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class MyListItemBindingImpl extends MyListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no views matched by id, all three slots come from binding tags: the root at 0, the
        // image at 1 and the text at 2.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public MyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.view.FrameImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemBg.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the only mask, 0x5, so the first pass after construction draws
                // both views.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setIsDelStatus((Boolean) variable);
        }
        else if (103 == variableId) {
            setMovie((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDelStatus(Boolean IsDelStatus) {
        // No dirty bit is set and no rebind is requested, which is consistent with executeBindings
        // never reading this value.
        this.mIsDelStatus = IsDelStatus;
    }
    @Override
    public void setMovie(com.zaltatro.efile.data.live.Live Movie) {
        updateRegistration(0, Movie);
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMovie((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovie(com.zaltatro.efile.data.live.Live Movie, int fieldId) {
        // Only field id 0 is acted on; any other property change on the movie returns false and
        // leaves the row as drawn.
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
        com.zaltatro.efile.data.live.Live movie = mMovie;

        // Example: setMovie(null) leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so both
        // helpers run and receive the null movie.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, movie);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFavHisText(this.itemName, movie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): isDelStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
