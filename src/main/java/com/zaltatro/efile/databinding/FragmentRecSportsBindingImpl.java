/*
 * Fills the sports tile layout from a list and sets up each tile's focus and click handling.
 * setReclist raises dirty bit 0x8 and requests a rebind. executeBindings then copies the bits; if
 * the list bit or the initial bit 0x10 is set, it pushes list entries 0 to 5 into the six
 * background images and texts through DateBindingProgramUtil. Focus handling and
 * FragmentRecSports.homeSportClick are set up only on the initial pass. The three match variables
 * are stored, and onFieldChange can mark their bits, but executeBindings reads none of them.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.R;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentRecSportsBindingImpl extends FragmentRecSportsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root at 0, then three per tile. Example: tile 1 is layout 1,
        // image 2 and text 3; tile 6 is 16, 17 and 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRecSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2, which onFieldChange maps to
        // matches2, matches1 and matches3.
        super(bindingComponent, root, 3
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
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.ivMovieBackground1.setTag(null);
        this.ivMovieBackground2.setTag(null);
        this.ivMovieBackground3.setTag(null);
        this.ivMovieBackground4.setTag(null);
        this.ivMovieBackground5.setTag(null);
        this.ivMovieBackground6.setTag(null);
        // initialize
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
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
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass does
        // both the list binding and the one-time focus and click setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit. executeBindings tests it in both the 0x18 and the
                // 0x10 masks, so every binding runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true when only the match bits 0x1 to 0x4 are set, even though the next
            // pass binds nothing for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 94, 95 and 96 go to matches1, matches2 and matches3, and 121 goes to the list; any
        // other id returns false. A value of the wrong type fails its cast.
        if (95 == variableId) {
            setMatches2((com.zaltatro.efile.data.match.MatchesListAllMatches) variable);
        }
        else if (94 == variableId) {
            setMatches1((com.zaltatro.efile.data.match.MatchesListAllMatches) variable);
        }
        else if (96 == variableId) {
            setMatches3((com.zaltatro.efile.data.match.MatchesListAllMatches) variable);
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
    public void setMatches1(@Nullable com.zaltatro.efile.data.match.MatchesListAllMatches Matches1) {
        // Only stores the reference. It sets no dirty bit, sends no notification, requests no
        // rebind and registers no observer, so this setter does not connect the object to
        // onFieldChange.
        this.mMatches1 = Matches1;
    }
    @Override
    public void setMatches2(@Nullable com.zaltatro.efile.data.match.MatchesListAllMatches Matches2) {
        this.mMatches2 = Matches2;
    }
    @Override
    public void setMatches3(@Nullable com.zaltatro.efile.data.match.MatchesListAllMatches Matches3) {
        this.mMatches3 = Matches3;
    }
    @Override
    public void setReclist(@Nullable java.util.List Reclist) {
        this.mReclist = Reclist;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x18 mask, so the next pass rebinds all six images and texts
            // but skips the focus and click setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is matches2, 1 is matches1 and 2 is matches3.
        // Returning true tells the base class a rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMatches2((com.zaltatro.efile.data.match.MatchesListAllMatches) object, fieldId);
            case 1 :
                return onChangeMatches1((com.zaltatro.efile.data.match.MatchesListAllMatches) object, fieldId);
            case 2 :
                return onChangeMatches3((com.zaltatro.efile.data.match.MatchesListAllMatches) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatches2(com.zaltatro.efile.data.match.MatchesListAllMatches Matches2, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other property id returns false and is ignored. The
        // two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatches1(com.zaltatro.efile.data.match.MatchesListAllMatches Matches1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatches3(com.zaltatro.efile.data.match.MatchesListAllMatches Matches3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing the bits under one lock means a setter that runs during this
            // pass sets new bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a setReclist call that arrives mid-pass sets bit 0x8 again
        // and is bound on the following pass.
        java.util.List reclist = mReclist;
        // 0x18 covers the list bit (0x8) and the initial bit (0x10). Example: a snapshot of 0x8
        // gives 0x8 & 0x18 = 0x8, so images and texts rebind. A snapshot of 0x2 from a matches1
        // change gives 0, so nothing here runs.
        if ((dirtyFlags & 0x18L) != 0) {
                // Each image receives the same list, its tile index 0 to 5, and a drawable sport1
                // to sport6 loaded from its own context on every pass. A null list is passed on
                // unchanged.
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground1, reclist, 0, AppCompatResources.getDrawable(ivMovieBackground1.getContext(), R.drawable.sport1));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground2, reclist, 1, AppCompatResources.getDrawable(ivMovieBackground2.getContext(), R.drawable.sport2));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground3, reclist, 2, AppCompatResources.getDrawable(ivMovieBackground3.getContext(), R.drawable.sport3));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground4, reclist, 3, AppCompatResources.getDrawable(ivMovieBackground4.getContext(), R.drawable.sport4));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground5, reclist, 4, AppCompatResources.getDrawable(ivMovieBackground5.getContext(), R.drawable.sport5));
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecBackgroundImage(this.ivMovieBackground6, reclist, 5, AppCompatResources.getDrawable(ivMovieBackground6.getContext(), R.drawable.sport6));
                // The texts use the same indices, so image n and text n read the same list
                // position.
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie1, reclist, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie2, reclist, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie3, reclist, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie4, reclist, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie5, reclist, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeRecText(this.tvMovie6, reclist, 5);
            }
        // Runs only when the initial bit is in the snapshot, which means after construction or
        // invalidateAll; list updates do not repeat this setup.
        if ((dirtyFlags & 0x10L) != 0) {
                // Every tile's homeFocus call gets argument 0. Tile 1 gets no homeSportClick call,
                // while tiles 2 to 6 get indices 1 to 5.
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie1, 0);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie2, 0);
        com.zaltatro.efile.activity.fragments.FragmentRecSports.homeSportClick(this.rlMovie2, 1);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie3, 0);
        com.zaltatro.efile.activity.fragments.FragmentRecSports.homeSportClick(this.rlMovie3, 2);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie4, 0);
        com.zaltatro.efile.activity.fragments.FragmentRecSports.homeSportClick(this.rlMovie4, 3);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie5, 0);
        com.zaltatro.efile.activity.fragments.FragmentRecSports.homeSportClick(this.rlMovie5, 4);
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.homeFocus(this.rlMovie6, 0);
        com.zaltatro.efile.activity.fragments.FragmentRecSports.homeSportClick(this.rlMovie6, 5);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matches2
        flag 1 (0x2L): matches1
        flag 2 (0x4L): matches3
        flag 3 (0x8L): reclist
        flag 4 (0x10L): null
    flag mapping end*/
}
