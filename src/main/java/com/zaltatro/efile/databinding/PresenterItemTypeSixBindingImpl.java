/*
 * Shows a Live item's image and text in a FrameImageView and a TextView. setMovie registers the
 * item for change callbacks, sets dirty bit 0x1 and requests a rebind. onFieldChange sets that bit
 * again when the item reports that all its properties changed. invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and passes the item to two helpers when
 * 0x1 or 0x4 is set. setIsDelStatus stores its value without setting any bit.
 */
package com.zaltatro.efile.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Live;

@SuppressLint("RestrictedApi")
public class PresenterItemTypeSixBindingImpl extends PresenterItemTypeSixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root RelativeLayout, which the base class does not expose. It is kept here so its
     * binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PresenterItemTypeSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come back from mapBindings: the root at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PresenterItemTypeSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, is used to observe the Live item.
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.view.FrameImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemBg.setTag(null);
        this.itemName.setTag(null);
        // The root comes from slot 0 of the same bindings array, and its tag is cleared like the
        // others before setRootTag links it to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the executeBindings mask 0x5, so a full invalidation refreshes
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 61 routes to setIsDelStatus and 103 to setMovie. Any other id returns false.
        if (61 == variableId) {
            setIsDelStatus((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setMovie((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDelStatus(@Nullable Boolean IsDelStatus) {
        // Stores the flag for getIsDelStatus only. No dirty bit is set and no rebind is requested.
        this.mIsDelStatus = IsDelStatus;
    }

    @Override
    public void setMovie(@Nullable Live Movie) {
        // Moves the change listener from any previous item to this one at local field 0.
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
                return onChangeMovie((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovie(Live Movie, int fieldId) {
        // Only fieldId 0, meaning every property changed, marks the cell dirty, and other property
        // ids return false.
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
        // Example: after setMovie, dirtyFlags is 0x1, and 0x1 & 0x5 is non-zero, so both helpers
        // run with the current item, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, movie);
            // The text is produced by bindFavHisText from the whole item, not from one property
            // read here.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFavHisText(this.itemName, movie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
