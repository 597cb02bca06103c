/*
 * Shows a category row as its 1-based position followed by its title, for example "3.Sports".
 * setHomeCategorys stores the category, sets bit 0x1 and schedules executeBindings, which reads
 * indexCategory and title, builds the label and writes it to programName. The constructor maps the
 * two views and calls invalidateAll, so the first pass runs before any category is set. Only the
 * setter or invalidateAll triggers an update: the Category itself is not observed, and
 * onFieldChange always returns false.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeLivelistCategoryItemBindingImpl extends HomeLivelistCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeLivelistCategoryItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeLivelistCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.programName.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 57 is the only id handled; for anything else this returns false and stores nothing.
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
            // The copy and the reset happen together under the lock, so a concurrent setter's bit
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String HomeCategorysIndexCategoryString = null;
        java.lang.String HomeCategorysIndexCategoryStringHomeCategorysTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory = 0;
        int HomeCategorysIndexCategory = 0;
        com.zaltatro.efile.data.live.Category HomeCategorys = mHomeCategorys;
        java.lang.String HomeCategorysTitle = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory = null;

        // Worked example: indexCategory 2 with title "Music" gives 2 + 1 = 3, then "3" + "." =
        // "3.", then "3.Music"; the +1 turns the zero-based index into the number shown.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the index stays 0 and the title stays null, so string
                // concatenation produces "1.null".
                if (HomeCategorys != null) {
                    // read HomeCategorys.indexCategory
                    HomeCategorysIndexCategory = HomeCategorys.getIndexCategory();
                    // read HomeCategorys.title
                    HomeCategorysTitle = HomeCategorys.getTitle();
                }


                // read (HomeCategorys.indexCategory) + (1)
                androidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory = (HomeCategorysIndexCategory) + (1);


                // read String.valueOf((HomeCategorys.indexCategory) + (1))
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory);


                // read String.valueOf((HomeCategorys.indexCategory) + (1))+"."
                HomeCategorysIndexCategoryString = stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeCategorysIndexCategory + ".";


                // read String.valueOf((HomeCategorys.indexCategory) + (1))+"."+HomeCategorys.title
                HomeCategorysIndexCategoryStringHomeCategorysTitle = HomeCategorysIndexCategoryString + HomeCategorysTitle;
        }
        // This uses the same 0x3 test, so setting the same category again still rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.programName, HomeCategorysIndexCategoryStringHomeCategorysTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeCategorys
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
