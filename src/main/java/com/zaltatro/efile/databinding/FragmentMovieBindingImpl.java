/*
 * Binds the fragment_movie layout to a recommendation list: six tiles, each with a container, a
 * background image and a caption, plus a seventh container that has no list-driven views.
 * setReclist sets bit 0x2 and invalidateAll sets bit 0x4 in mDirtyFlags. Each then requests a
 * rebind, and executeBindings takes and clears the bits under the object lock. The backgrounds and
 * captions refresh for either bit, while focus and click setup for all seven containers runs only
 * on a full rebind.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

import androidx.core.content.ContextCompat;

public class FragmentMovieBindingImpl extends FragmentMovieBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * The root view, slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: slot 0 for the root, three per tile for six tiles (1 to 18), and slot 19 for
        // the seventh container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tile n uses slot 3n-2 for its container, 3n-1 for its background and 3n for its caption.
        // For example, tile 2 uses slots 4, 5 and 6. rlMovie7 takes slot 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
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
        // The tags were only markers used to find the views; clearing them frees each view's tag
        // for ordinary use.
        this.ivMovieBackground1.setTag(null);
        this.ivMovieBackground2.setTag(null);
        this.ivMovieBackground3.setTag(null);
        this.ivMovieBackground4.setTag(null);
        this.ivMovieBackground5.setTag(null);
        this.ivMovieBackground6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMovie1.setTag(null);
        this.rlMovie2.setTag(null);
        this.rlMovie3.setTag(null);
        this.rlMovie4.setTag(null);
        this.rlMovie5.setTag(null);
        this.rlMovie6.setTag(null);
        this.rlMovie7.setTag(null);
        this.tvMovie1.setTag(null);
        this.tvMovie2.setTag(null);
        this.tvMovie3.setTag(null);
        this.tvMovie4.setTag(null);
        this.tvMovie5.setTag(null);
        this.tvMovie6.setTag(null);
        // Marks the root as belonging to this binding, so a later bind call on the same root view
        // can find this instance.
        setRootTag(root);
        // The initial full-rebind bit makes the first pass also set focus and click handling on
        // all seven containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already selects every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same ids as the Bak variant, checked in the other order, with the same result. An unknown id
     * returns false, and a wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91: mJsonMovieAll, 121: reclist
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
     * Only stores the value: no dirty bit, no rebind request, and executeBindings never reads it.
     */
    @Override
    public void setMJsonMovieAll(com.zaltatro.efile.data.live.JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
    }
    /**
     * Here the list bit is 0x2. For example, after a pass has cleared the flags, a new list leaves
     * 0x2: 0x2 & 0x6 is nonzero, so backgrounds and captions refresh, while 0x2 & 0x4 is zero, so
     * focus and click setup is skipped.
     */
    @Override
    public void setReclist(java.util.List Reclist) {
        this.mReclist = Reclist;
        synchronized(this) {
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
        // Taking and zeroing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all twelve list calls in this pass share one reference, which may be null
        // before setReclist runs.
        java.util.List reclist = mReclist;
        // 0x6 is the reclist bit 0x2 or the full-rebind bit 0x4. Tile n reads list position n-1 (0
        // to 5), and its background call also receives drawable movie1 to movie6 from that view's
        // context. This layout has no foreground image per tile, so only backgrounds and captions
        // are bound.
        if ((dirtyFlags & 0x6L) != 0) {
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground1, reclist, 0, ContextCompat.getDrawable(ivMovieBackground1.getContext(), R.drawable.movie1));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground2, reclist, 1, ContextCompat.getDrawable(ivMovieBackground2.getContext(), R.drawable.movie2));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground3, reclist, 2, ContextCompat.getDrawable(ivMovieBackground3.getContext(), R.drawable.movie3));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground4, reclist, 3, ContextCompat.getDrawable(ivMovieBackground4.getContext(), R.drawable.movie4));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground5, reclist, 4, ContextCompat.getDrawable(ivMovieBackground5.getContext(), R.drawable.movie5));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground6, reclist, 5, ContextCompat.getDrawable(ivMovieBackground6.getContext(), R.drawable.movie6));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie1, reclist, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie2, reclist, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie3, reclist, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie4, reclist, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie5, reclist, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie6, reclist, 5);
        }
        // Runs only on a full rebind. Each of the seven containers gets homeFocus with 0 and the
        // static FragmentMovieBak.homeMovieClick with its position, 0 to 6. Position 6, for
        // rlMovie7, has no image or caption bound from the list.
        if ((dirtyFlags & 0x4L) != 0) {
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie1, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie1, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie2, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie2, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie3, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie3, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie4, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie4, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie5, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie5, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie6, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie6, 5);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(rlMovie7, 0);
                com.zaltatro.efile.activity.fragments.FragmentMovieBak.homeMovieClick(rlMovie7, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: reclist
        0x4L: full rebind
    */
}
