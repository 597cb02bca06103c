/*
 * Binds a recommendation list onto six image-and-caption tiles plus a seventh container, and
 * installs focus and click handling on all seven containers. mapBindings finds 20 views. The
 * constructor keeps the root and the six ImageViews as private fields, clears every tag, and then
 * lets invalidateAll queue the first pass. setReclist stores the list, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and runs only the
 * blocks they select. The stored mJsonMovieAll value is not read by any binding here.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentSeriesBak;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.live.JsonMovieAll;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class FragmentSeriesBindingImpl extends FragmentSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The images have no public field, so they are held here under their slot number; mboundView11
     * is the image of tile 4.
     */
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView8;

    public FragmentSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are filled. Slot 0 is the root, and tile k (1 to 6) uses 3k-2 for its
        // container, 3k-1 for its image and 3k for its caption. Slot 19 is the seventh container.
        // For k = 4 that gives slots 10, 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Each view's tag is cleared after mapping, so it no longer carries the marker used to
        // locate it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlSeries1.setTag(null);
        this.rlSeries2.setTag(null);
        this.rlSeries3.setTag(null);
        this.rlSeries4.setTag(null);
        this.rlSeries5.setTag(null);
        this.rlSeries6.setTag(null);
        this.rlSeries7.setTag(null);
        this.tvSeries1.setTag(null);
        this.tvSeries2.setTag(null);
        this.tvSeries3.setTag(null);
        this.tvSeries4.setTag(null);
        this.tvSeries5.setTag(null);
        this.tvSeries6.setTag(null);
        // Registers this binding on the root view, then queues the first pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh, because the image and text block
                // tests mask 0x6, which includes 0x4.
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
        // Ids 91 and 121 are routed to their setters; any other id returns false.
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
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mMJsonMovieAll = MJsonMovieAll;
    }

    @Override
    public void setReclist(@Nullable List Reclist) {
        this.mReclist = Reclist;
        synchronized(this) {
            // Bit 0x2 reaches only the image and text block: 0x2 & 0x6 is nonzero but 0x2 & 0x4 is
            // zero, so a list change does not reinstall handlers.
            mDirtyFlags |= 0x2L;
        }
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
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List reclist = mReclist;

        // Mask 0x6 matches both a list change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Each image gets the list index of its own tile, so mboundView11 in tile 4 uses index
            // 3 with the series4 drawable. The calls are independent, so their order here has no
            // effect.
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView11, reclist, 3, AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.series4));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView14, reclist, 4, AppCompatResources.getDrawable(this.mboundView14.getContext(), R.drawable.series5));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView17, reclist, 5, AppCompatResources.getDrawable(this.mboundView17.getContext(), R.drawable.series6));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView2, reclist, 0, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.series1));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView5, reclist, 1, AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.series2));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.mboundView8, reclist, 2, AppCompatResources.getDrawable(this.mboundView8.getContext(), R.drawable.series3));
            // Captions take indices 0 to 5. The seventh container gets no image or caption from
            // the list.
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries5, reclist, 4);
            DateBindingProgramUtil.bindHomeRecText(this.tvSeries6, reclist, 5);
        }
        // Only a full invalidation reaches this block. The click indices run 0 to 6 for containers
        // 1 to 7.
        if ((dirtyFlags & 0x4L) != 0) {
            DateBindingProgramUtil.homeFocus(rlSeries1,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries1,0);
            DateBindingProgramUtil.homeFocus(rlSeries2,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries2,1);
            DateBindingProgramUtil.homeFocus(rlSeries3,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries3,2);
            DateBindingProgramUtil.homeFocus(rlSeries4,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries4,3);
            DateBindingProgramUtil.homeFocus(rlSeries5,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries5,4);
            DateBindingProgramUtil.homeFocus(rlSeries6,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries6,5);
            DateBindingProgramUtil.homeFocus(rlSeries7,0);
            FragmentSeriesBak.homeSeriesClick(rlSeries7,6);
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
