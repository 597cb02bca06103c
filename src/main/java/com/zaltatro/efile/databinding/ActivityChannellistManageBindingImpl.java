/*
 * Binds a layout holding two HomeLivingLeftListView lists and their titles to bound values. Four
 * setters each store a value, set one dirty bit under the object lock, notify listeners and
 * request a rebind. executeBindings then takes and clears the bits and calls only the
 * DateBindingProgramUtil binders whose inputs changed. The constructor casts a nine-slot view
 * array into the base fields and calls invalidateAll, so the first pass binds everything.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class ActivityChannellistManageBindingImpl extends ActivityChannellistManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 8 of the bindings array. Slots 0 to 3 (the root, both
        // lists and the removelist title) are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_prolist, 4);
        sViewsWithIds.put(R.id.tv_prolist_title, 5);
        sViewsWithIds.put(R.id.et_prolist_search, 6);
        sViewsWithIds.put(R.id.rl_removelist, 7);
        sViewsWithIds.put(R.id.et_removelist_search, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChannellistManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChannellistManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor, because each bindings index is cast
        // to the view type the base expects; for example, slot 6 goes to the prolist search
        // EditText and slot 5 to the MarqueeTextView title.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.zaltatro.efile.view.HomeLivingLeftListView) bindings[1]
            , (com.zaltatro.efile.view.HomeLivingLeftListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.lvProlist.setTag(null);
        this.lvRemovelist.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemovelistTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x20 replaces any pending bits. Since 0x20 is
                // in all three masks in executeBindings (0x2e, 0x34 and 0x2c), every binder runs.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A known id given a value of the wrong type throws
        // ClassCastException from the cast, for example id 37 with a String.
        boolean variableSet = true;
        if (2 == variableId) {
            setAllProList((java.util.List) variable);
        }
        else if (135 == variableId) {
            setTextSkipList((java.lang.String) variable);
        }
        else if (130 == variableId) {
            setSkipProList((java.util.List) variable);
        }
        else if (37 == variableId) {
            setCurrType((java.lang.Integer) variable);
        }
        else if (134 == variableId) {
            setTextProList((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllProList(@Nullable java.util.List AllProList) {
        this.mAllProList = AllProList;
    }
    @Override
    public void setTextSkipList(@Nullable java.lang.String TextSkipList) {
        this.mTextSkipList = TextSkipList;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x2e, so new skip text rebinds just the removelist
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setSkipProList(@Nullable java.util.List SkipProList) {
        this.mSkipProList = SkipProList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setCurrType(@Nullable java.lang.Integer CurrType) {
        this.mCurrType = CurrType;
        synchronized(this) {
            // Bit 0x8 is in masks 0x2e and 0x2c, so a currType change rebinds the removelist and
            // its title but not lvProlist.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTextProList(@Nullable java.lang.String TextProList) {
        this.mTextProList = TextProList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a setter running at the
            // same time sets its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textSkipList = mTextSkipList;
        java.util.List skipProList = mSkipProList;
        java.lang.Integer currType = mCurrType;
        java.lang.String textProList = mTextProList;
        int javaLangIntegerCurrType = 0;

        if ((dirtyFlags & 0x2eL) != 0) {
            // safeUnbox turns a null currType into 0. Mask 0x2c is contained in 0x2e, so whenever
            // the title binder at the end runs, this unboxing has already run too.
            javaLangIntegerCurrType = androidx.databinding.ViewDataBinding.safeUnbox(currType);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs when bit 0x4, 0x10 or 0x20 is set. For example, after only setTextProList,
            // dirtyFlags is 0x10; 0x10 & 0x34 is nonzero, but 0x10 & 0x2e and 0x10 & 0x2c are
            // zero, so only this call runs.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindSkipPListAdapter(this.lvProlist, skipProList, textProList);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindSkipListAdapter(this.lvRemovelist, skipProList, javaLangIntegerCurrType, textSkipList);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindSkipListTitle(this.tvRemovelistTitle, skipProList, javaLangIntegerCurrType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
