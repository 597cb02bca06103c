/*
 * Binds a Category into a simpler row: the title text and a "n." position label built from
 * indexCategory. setOkListCategory sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits and writes both texts when either bit is present. Three views are
 * mapped only by id so the superclass can hold them, and no binding expression touches them.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class LiveMainCategoryItemBindingImpl extends LiveMainCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id map assigns binding-array slots 3 to 5 to views found by id; the slots must stay
        // below the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.program_img, 3);
        sViewsWithIds.put(R.id.program_info, 4);
        sViewsWithIds.put(R.id.program_fav, 5);
    }

    private long mDirtyFlags = -1L;

    public LiveMainCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5, the highest being program_fav at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveMainCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image, info and favourite views come from the id slots 3 to 5; the two text views
        // and the root come from slots 0 to 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the views reached through slots 0 to 2 have their tags cleared; the id-mapped views
        // are left as they are.
        this.programName.setTag(null);
        this.programNum.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        // The first pass runs even with no category and writes a null title and the label "1.".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside the 0x3 mask checked in
                // executeBindings.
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
        // Accepts only variable id 112; other ids return false, and a value of another type fails
        // at the cast.
        if (112 == variableId) {
            setOkListCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setOkListCategory(@Nullable com.zaltatro.efile.data.live.Category OkListCategory) {
        this.mOkListCategory = OkListCategory;
            synchronized(this) {
                // OR keeps a pending full-rebind bit.
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(112);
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
            // Take and clear the bits together, so changes made during binding start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Category OkListCategory = mOkListCategory;

        java.lang.String OkListCategoryGetTitle = null;
        int OkListCategoryIndexCategory = 0;
        int OkListCategoryIndexCategoryJavaLangObjectNullCount0 = 0;
        java.lang.String OkListCategoryIndexCategoryJavaLangObjectNullCount0JavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a category, the index stays 0 and the title null.
                if (OkListCategory != null) {
                    // read OkListCategory.title
                    OkListCategoryGetTitle = OkListCategory.getTitle();
                    // read OkListCategory.indexCategory
                    OkListCategoryIndexCategory = OkListCategory.getIndexCategory();
                }


            // read (OkListCategory.indexCategory) + (1)
            OkListCategoryIndexCategoryJavaLangObjectNullCount0 = (OkListCategoryIndexCategory) + (1);

            // read String.valueOf(OkListCategory.indexCategory + 1) + "."
            OkListCategoryIndexCategoryJavaLangObjectNullCount0JavaLangString = (java.lang.String.valueOf(OkListCategoryIndexCategoryJavaLangObjectNullCount0)) + (".");
        }
        // Worked example: indexCategory 4 gives 4 + 1 = 5 and the label "5.".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, OkListCategoryGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNum, OkListCategoryIndexCategoryJavaLangObjectNullCount0JavaLangString);
        }
    }

}
