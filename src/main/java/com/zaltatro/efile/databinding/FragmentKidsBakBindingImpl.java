/*
 * Fills the eight tiles of fragment_kids_bak from the bound list and wires their focus and click
 * handling. A two-bit dirty mask decides what to redo. The constructor maps 33 tagged views,
 * clears their tags, and calls invalidateAll, which sets bit 0x2 and requests a rebind; setReclist
 * sets bit 0x1 instead. executeBindings takes and clears the mask under the object lock. It then
 * rebinds images, backgrounds and texts when either bit is set, but redoes focus and click only
 * when bit 0x2 is set.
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
import com.zaltatro.efile.activity.fragments.FragmentKidsBak;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;

import androidx.core.content.ContextCompat;

import java.util.List;

public class FragmentKidsBakBindingImpl extends FragmentKidsBakBinding {

    /**
     * Both values are null, so mapBindings gets no included layouts and no id-to-index table and
     * works from view tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root RelativeLayout, slot 0 of the bindings array. It is used only in the constructor, to
     * clear its tag.
     */
    private final RelativeLayout mboundView0;

    /**
     * -1L sets every bit until the constructor's invalidateAll narrows the mask to 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentKidsBakBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // mapBindings returns 33 slots. Slot 0 is the root, and each tile k from 0 to 7 takes four
        // slots starting at 1+4k: container, background, front image, then text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentKidsBakBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots are reordered into the superclass's parameter order; for tile 3 (k=2) that is
        // container 9, background 10, image 11 and text 12. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[26],
                (android.widget.ImageView) bindings[30],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.RelativeLayout) bindings[29],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[32]
        );
        // Clears the tags mapBindings used to find each view, which leaves each view's tag free
        // for other use.
        this.ivMovie1.setTag(null);
        this.ivMovie2.setTag(null);
        this.ivMovie3.setTag(null);
        this.ivMovie4.setTag(null);
        this.ivMovie5.setTag(null);
        this.ivMovie6.setTag(null);
        this.ivMovie7.setTag(null);
        this.ivMovie8.setTag(null);
        this.ivMovieBackground1.setTag(null);
        this.ivMovieBackground2.setTag(null);
        this.ivMovieBackground3.setTag(null);
        this.ivMovieBackground4.setTag(null);
        this.ivMovieBackground5.setTag(null);
        this.ivMovieBackground6.setTag(null);
        this.ivMovieBackground7.setTag(null);
        this.ivMovieBackground8.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMovie1.setTag(null);
        this.rlMovie2.setTag(null);
        this.rlMovie3.setTag(null);
        this.rlMovie4.setTag(null);
        this.rlMovie5.setTag(null);
        this.rlMovie6.setTag(null);
        this.rlMovie7.setTag(null);
        this.rlMovie8.setTag(null);
        this.tvMovie1.setTag(null);
        this.tvMovie2.setTag(null);
        this.tvMovie3.setTag(null);
        this.tvMovie4.setTag(null);
        this.tvMovie5.setTag(null);
        this.tvMovie6.setTag(null);
        this.tvMovie7.setTag(null);
        this.tvMovie8.setTag(null);
        // Stores this binding on the root view, so the static bind calls can return it for that
        // view.
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first executeBindings. Both the list-driven and
        // the constant bindings then run once, even before any list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped. The list bindings still run,
        // because 0x2 passes the 0x3 test.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121 is the id this binding accepts for the list, and it matches the id setReclist sends
        // to notifyPropertyChanged. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (121 == variableId) {
            setReclist((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReclist(@Nullable List Reclist) {
        // The field is written outside the lock. executeBindings reads it only after releasing the
        // lock, so it binds whichever list was stored last.
        this.mReclist = Reclist;
        synchronized (this) {
            // ORs in bit 0x1, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the list property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(121);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever arrives here to set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setReclist that arrives mid-binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List reclist = mReclist;

        // 0x3 matches either bit. After setReclist alone the mask is 0x1: 0x1 & 0x3 = 1 runs this
        // block, and 0x1 & 0x2 = 0 skips the next one. After invalidateAll the mask is 0x2, so
        // both blocks run. Tile n reads list index n-1.
        if ((dirtyFlags & 0x3L) != 0) {
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie5, reclist, 4);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie6, reclist, 5);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie7, reclist, 6);
            DateBindingProgramUtil.bindHomeRecImage(this.ivMovie8, reclist, 7);
            // Each background also gets a drawable of its own, home_kids_rec1 to home_kids_rec8 by
            // tile. The drawable is loaded from that view's context on every pass of this block.
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground1, reclist, 0, ContextCompat.getDrawable(this.ivMovieBackground1.getContext(), R.drawable.home_kids_rec1));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground2, reclist, 1, ContextCompat.getDrawable(this.ivMovieBackground2.getContext(), R.drawable.home_kids_rec2));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground3, reclist, 2, ContextCompat.getDrawable(this.ivMovieBackground3.getContext(), R.drawable.home_kids_rec3));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground4, reclist, 3, ContextCompat.getDrawable(this.ivMovieBackground4.getContext(), R.drawable.home_kids_rec4));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground5, reclist, 4, ContextCompat.getDrawable(this.ivMovieBackground5.getContext(), R.drawable.home_kids_rec5));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground6, reclist, 5, ContextCompat.getDrawable(this.ivMovieBackground6.getContext(), R.drawable.home_kids_rec6));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground7, reclist, 6, ContextCompat.getDrawable(this.ivMovieBackground7.getContext(), R.drawable.home_kids_rec7));
            DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground8, reclist, 7, ContextCompat.getDrawable(this.ivMovieBackground8.getContext(), R.drawable.home_kids_rec8));
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie1, reclist, 0);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie2, reclist, 1);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie3, reclist, 2);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie4, reclist, 3);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie5, reclist, 4);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie6, reclist, 5);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie7, reclist, 6);
            DateBindingProgramUtil.bindHomeRecText(this.tvMovie8, reclist, 7);
        }
        // focus and click handling only depends on constants, so it is bound on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // Every container passes the same 0 to homeFocus. homeKidsClick instead gets the
            // tile's index 0 to 7, the same index its views read from the list.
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
            DateBindingProgramUtil.homeFocus(this.rlMovie8, 0);
            FragmentKidsBak.homeKidsClick(this.rlMovie8, 7);
        }
    }
}
