/*
 * Binds a recommendation list onto five fixed tiles and wires focus and click handling onto the
 * tile containers. Each tile is made of a container, a background image, a foreground image and a
 * caption. The constructor takes the 21 views found by mapBindings, clears their tags and calls
 * invalidateAll, which schedules the first binding pass. setReclist stores the list, sets one
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and redraws only the groups those bits select. The bits in mDirtyFlags are the state shared
 * between setter and pass, and they are guarded by the object's lock.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentSeriesBak;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class FragmentSeriesBakBindingImpl extends FragmentSeriesBakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSeriesBakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array. Slot 0 is the root RelativeLayout.
        // Tile k (1 to 5) takes slots 4k-3 to 4k for its container, background, image and caption,
        // so for k = 2 that is slots 5, 6, 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked; that is why
        // onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            );
        // Each located view has its tag cleared once mapping is done, so the marker used to find
        // it is not left on the view.
        this.ivMovie1.setTag(null);
        this.ivMovie2.setTag(null);
        this.ivMovie3.setTag(null);
        this.ivMovie4.setTag(null);
        this.ivMovie5.setTag(null);
        this.ivMovieBackground1.setTag(null);
        this.ivMovieBackground2.setTag(null);
        this.ivMovieBackground3.setTag(null);
        this.ivMovieBackground4.setTag(null);
        this.ivMovieBackground5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMovie1.setTag(null);
        this.rlMovie2.setTag(null);
        this.rlMovie3.setTag(null);
        this.rlMovie4.setTag(null);
        this.rlMovie5.setTag(null);
        this.tvMovie1.setTag(null);
        this.tvMovie2.setTag(null);
        this.tvMovie3.setTag(null);
        this.tvMovie4.setTag(null);
        this.tvMovie5.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then sets the initial dirty bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough for a full refresh because
                // the image and text block tests mask 0x3, so one invalidation runs both blocks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setReclist, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 121 is known to this layout. Any other id returns false and leaves the binding
        // untouched.
        if (121 == variableId) {
            setReclist((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReclist(@Nullable List Reclist) {
        this.mReclist = Reclist;
        synchronized(this) {
            // Bit 0x1 selects only the image and text block, so a new list does not reinstall
            // focus and click handlers. With flags 0x1, 0x1 & 0x3 is nonzero but 0x1 & 0x2 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the value under id 121 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A setter running during this pass then
        // sets a fresh bit and triggers another pass instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once into a local, so every tile in this pass sees the same list even
        // if setReclist replaces it meanwhile.
        java.util.List reclist = mReclist;

        if ((dirtyFlags & 0x3L) != 0) {

            // Each tile passes its own index, 0 to 4, into the list. How a short, empty or null
            // list is handled is left to DateBindingProgramUtil.
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie5, reclist, 4);
            // The drawable is resolved from each view's own context and passed with the index.
            // Tile 1 uses home_series_rec1 and tile 5 uses home_series_rec5.
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground1, reclist, 0, AppCompatResources.getDrawable(this.ivMovieBackground1.getContext(), R.drawable.home_series_rec1));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground2, reclist, 1, AppCompatResources.getDrawable(this.ivMovieBackground2.getContext(), R.drawable.home_series_rec2));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground3, reclist, 2, AppCompatResources.getDrawable(this.ivMovieBackground3.getContext(), R.drawable.home_series_rec3));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground4, reclist, 3, AppCompatResources.getDrawable(this.ivMovieBackground4.getContext(), R.drawable.home_series_rec4));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground5, reclist, 4, AppCompatResources.getDrawable(this.ivMovieBackground5.getContext(), R.drawable.home_series_rec5));

            DateBindingProgramUtil.bindHomeRecText(this.tvMovie1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie5, reclist, 4);
        }
        // This runs only after a full invalidation, since setReclist never sets 0x2. The index
        // given to homeSeriesClick runs 0 to 4 in tile order.
        if ((dirtyFlags & 0x2L) != 0) {
            DateBindingProgramUtil.homeFocus(rlMovie1,0);
            FragmentSeriesBak.homeSeriesClick(rlMovie1,0);
            DateBindingProgramUtil.homeFocus(rlMovie2,0);
            FragmentSeriesBak.homeSeriesClick(rlMovie2,1);
            DateBindingProgramUtil.homeFocus(rlMovie3,0);
            FragmentSeriesBak.homeSeriesClick(rlMovie3,2);
            DateBindingProgramUtil.homeFocus(rlMovie4,0);
            FragmentSeriesBak.homeSeriesClick(rlMovie4,3);
            DateBindingProgramUtil.homeFocus(rlMovie5,0);
            FragmentSeriesBak.homeSeriesClick(rlMovie5,4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reclist
        flag 1 (0x2L): null
    flag mapping end*/
}
