/*
 * Keeps a category row's text in step with a Category object. setHomeCategorys stores the object,
 * sets bit 0x1 in mDirtyFlags and asks for a rebind, and executeBindings then copies the
 * category's title into programName. The constructor locates the two views and calls
 * invalidateAll, so the first pass runs even before any category is set. A new title shows only
 * after the setter or invalidateAll runs again: no observable slot is registered, and
 * onFieldChange always returns false.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeCategoryItemBindingImpl extends HomeCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeCategoryItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views: index 0 is the root LinearLayout and index 1 is
        // the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.programName.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings tests 0x3, so bit 0x2
                // alone already covers any pending setter bit.
                mDirtyFlags = 0x2L;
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
        // 57 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (57 == variableId) {
            setHomeCategorys((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeCategorys(@Nullable Category HomeCategorys) {
        this.mHomeCategorys = HomeCategorys;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call made during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingHomeCategorysTitle = null;
        com.zaltatro.efile.data.live.Category HomeCategorys = mHomeCategorys;

        // Either the setter bit 0x1 or the invalidateAll bit 0x2 passes this test; with a null
        // category the title stays null and the text view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (HomeCategorys != null) {
                    // read HomeCategorys.title
                    androidxDatabindingViewDataBindingHomeCategorysTitle = HomeCategorys.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.programName, androidxDatabindingViewDataBindingHomeCategorysTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeCategorys
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
