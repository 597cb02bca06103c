/*
 * Binds a kids screen of seven tile containers, six of which also carry a background image and a
 * title, to a recommendation list. The constructor takes the views found by mapBindings and marks
 * everything dirty. setReclist raises flag 0x2 and asks for a rebind, and executeBindings then
 * reads and clears the flags under the object lock. Images and titles follow every list change,
 * while focus and click wiring runs only on a full refresh (flag 0x4).
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.activity.fragments.FragmentKidsBak;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;

import androidx.core.content.ContextCompat;

public class FragmentKidsBindingImpl extends FragmentKidsBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table; all 20 views
     * come from their binding indices.
     */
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

    public FragmentKidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Indices go in strides of three per slot: container at 1, 4, …, 16, image at 2, 5, …, 17,
     * title at 3, 6, …, 18, and the seventh container alone at 19. A local field count of 0 means
     * no observable fields are tracked.
     */
    private FragmentKidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing each tag removes the marker that mapBindings matched to locate the view.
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
        // invalidateAll replaces the all-ones starting flags with 0x4, so the first pass runs both
        // blocks of executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x4; because 0x4 is in both masks, the next pass redoes every
     * view.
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

    /**
     * Id 91 goes to setMJsonMovieAll and 121 to setReclist, each cast to its type, so a wrong type
     * throws ClassCastException; any other id changes nothing and returns false.
     */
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
     * Only stores the value; unlike setReclist it sets no dirty flag and requests no rebind.
     */
    @Override
    public void setMJsonMovieAll(@Nullable com.zaltatro.efile.data.live.JsonMovieAll MJsonMovieAll) {
        this.mMJsonMovieAll = MJsonMovieAll;
    }

    /**
     * Field first, then flag, then rebind request, so the pass that consumes 0x2 sees the new
     * list. Example: flags 0, setReclist gives 0x2; 0x2 & 0x6 is nonzero, so images and titles
     * rebind, but 0x2 & 0x4 is 0, so click wiring is skipped.
     */
    @Override
    public void setReclist(@Nullable java.util.List reclist) {
        this.mReclist = reclist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset share one lock, so a setter running after the snapshot ORs its bit
        // into the cleared field and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List reclist = mReclist;
        // Slots 1 to 6 map to list positions 0 to 5, and each image call also gets that slot's
        // kidsN drawable; a null or short list is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground1, reclist, 0, ContextCompat.getDrawable(this.ivMovieBackground1.getContext(), R.drawable.kids1));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground2, reclist, 1, ContextCompat.getDrawable(this.ivMovieBackground2.getContext(), R.drawable.kids2));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground3, reclist, 2, ContextCompat.getDrawable(this.ivMovieBackground3.getContext(), R.drawable.kids3));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground4, reclist, 3, ContextCompat.getDrawable(this.ivMovieBackground4.getContext(), R.drawable.kids4));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground5, reclist, 4, ContextCompat.getDrawable(this.ivMovieBackground5.getContext(), R.drawable.kids5));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground6, reclist, 5, ContextCompat.getDrawable(this.ivMovieBackground6.getContext(), R.drawable.kids6));
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie5, reclist, 4);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie6, reclist, 5);
        }
        // Every container gets homeFocus with 0, while click positions run 0 to 6, the seventh
        // container included.
        if ((dirtyFlags & 0x4L) != 0) {

            DateBindingProgramUtil.homeFocus(this.rlMovie1, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie1, 0);
            DateBindingProgramUtil.homeFocus(this.rlMovie2, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie2, 1);
            DateBindingProgramUtil.homeFocus(this.rlMovie3, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie3, 2);
            DateBindingProgramUtil.homeFocus(this.rlMovie4, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie4, 3);
            DateBindingProgramUtil.homeFocus(this.rlMovie5, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie5, 4);
            DateBindingProgramUtil.homeFocus(this.rlMovie6, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie6, 5);
            DateBindingProgramUtil.homeFocus(this.rlMovie7, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie7, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): reclist
        flag 2 (0x4L): null
    flag mapping end*/
}
