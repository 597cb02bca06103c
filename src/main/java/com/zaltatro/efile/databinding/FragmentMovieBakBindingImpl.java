/*
 * Binds a movie home layout to a list of recommendation entries: a root RelativeLayout holds six
 * tiles, each with a container, a background image, a foreground image and a caption. The
 * constructor looks the views up once. setReclist and invalidateAll then set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits under the object lock to
 * choose what to refresh. List-driven images and text refresh when the list or a full rebind is
 * pending, while focus and click setup for the six containers runs only on a full rebind.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

import androidx.core.content.ContextCompat;

public class FragmentMovieBakBindingImpl extends FragmentMovieBakBinding  {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; mapBindings
     * locates every view through its binding tag.
     */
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

    public FragmentMovieBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the bindings array: slot 0 for the root plus 24 slots, four per tile
        // for six tiles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMovieBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come in runs of four per tile: container, background, image, caption. Tile 1 uses
        // slots 1 to 4 (rlMovie1=1, ivMovieBackground1=2, ivMovie1=3, tvMovie1=4) and tile 6 uses
        // 21 to 24. The leading 0 is the number of observable local fields, and there are none
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            );
        // The tags were only markers for mapBindings to find the views; clearing them frees each
        // view's tag for ordinary use.
        this.ivMovie1.setTag(null);
        this.ivMovie2.setTag(null);
        this.ivMovie3.setTag(null);
        this.ivMovie4.setTag(null);
        this.ivMovie5.setTag(null);
        this.ivMovie6.setTag(null);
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
        this.tvMovie1.setTag(null);
        this.tvMovie2.setTag(null);
        this.tvMovie3.setTag(null);
        this.tvMovie4.setTag(null);
        this.tvMovie5.setTag(null);
        this.tvMovie6.setTag(null);
        // Marks the root as belonging to this binding, so a later bind call on the same root view
        // can find this instance.
        setRootTag(root);
        // Starting with the full-rebind bit makes the first executeBindings also set focus and
        // click handling, not just the list-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 already selects every block in executeBindings, so any
        // other pending bit would add nothing.
        synchronized(this) {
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
     * Dispatches by numeric variable id: 121 goes to setReclist and 91 to setMJsonMovieAll. Any
     * other id changes nothing and returns false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 121: reclist, 91: mJsonMovieAll
        if (121 == variableId) {
            setReclist((java.util.List) variable);
        }
        else if (91 == variableId) {
            setMJsonMovieAll((com.zaltatro.efile.data.live.JsonMovieAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list, then sets bit 0x1 so the next pass refreshes only the list-driven views.
     * For example, after a pass has cleared the flags, a new list leaves 0x1: 0x1 & 0x5 is
     * nonzero, so images and text refresh, but 0x1 & 0x4 is zero, so focus and click setup is
     * skipped.
     */
    @Override
    public void setReclist(java.util.List Reclist) {
        this.mReclist = Reclist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it, so setting it alone changes no view.
     */
    @Override
    public void setMJsonMovieAll(com.zaltatro.efile.data.live.JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so there are no field change
     * events to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every call in this pass sees the same list reference, which may be null if
        // setReclist was never called.
        java.util.List reclist = mReclist;
        // 0x5 is the reclist bit 0x1 or the full-rebind bit 0x4. Tile n reads list position n-1 (0
        // to 5). Each background call also receives a per-tile drawable, home_movie_rec1 to
        // home_movie_rec6, loaded from that view's own context.
        if ((dirtyFlags & 0x5L) != 0) {
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie1, reclist, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie2, reclist, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie3, reclist, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie4, reclist, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie5, reclist, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecImage(ivMovie6, reclist, 5);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground1, reclist, 0, ContextCompat.getDrawable(ivMovieBackground1.getContext(), R.drawable.home_movie_rec1));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground2, reclist, 1, ContextCompat.getDrawable(ivMovieBackground2.getContext(), R.drawable.home_movie_rec2));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground3, reclist, 2, ContextCompat.getDrawable(ivMovieBackground3.getContext(), R.drawable.home_movie_rec3));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground4, reclist, 3, ContextCompat.getDrawable(ivMovieBackground4.getContext(), R.drawable.home_movie_rec4));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground5, reclist, 4, ContextCompat.getDrawable(ivMovieBackground5.getContext(), R.drawable.home_movie_rec5));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(ivMovieBackground6, reclist, 5, ContextCompat.getDrawable(ivMovieBackground6.getContext(), R.drawable.home_movie_rec6));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie1, reclist, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie2, reclist, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie3, reclist, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie4, reclist, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie5, reclist, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(tvMovie6, reclist, 5);
        }
        // Runs only on a full rebind. Each container gets homeFocus with 0 and homeMovieClick with
        // its position, 0 to 5. A later list change therefore does not reapply these.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: reclist
        0x4L: full rebind
    */
}
