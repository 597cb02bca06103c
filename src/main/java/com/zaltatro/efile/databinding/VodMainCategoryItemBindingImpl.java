/*
 * Fills one category row. The name view shows the Category's title, and the number view shows its
 * index plus one followed by a dot. setOkListCategory stores the object and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings reads and clears these bits and recomputes both strings
 * when either is set. Nothing inside the Category is observed, so changes to it show only after
 * the setter or invalidateAll is called again.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.efile.data.live.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VodMainCategoryItemBindingImpl extends VodMainCategoryItemBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only slots 3–5 are mapped by id here. Slots 0–2 are the
        // root, number and name views, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltatro.efile.R.id.program_img, 3);
        sViewsWithIds.put(com.zaltatro.efile.R.id.program_info, 4);
        sViewsWithIds.put(com.zaltatro.efile.R.id.program_fav, 5);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public VodMainCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VodMainCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no change inside the Category triggers a rebind by itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.programName.setTag(null);
        this.programNum.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because executeBindings tests only mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 112 is the only one accepted. Other ids return false.
        if (112 == variableId) {
            setOkListCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOkListCategory(Category OkListCategory) {
        // Null is allowed. executeBindings then sets a null title and shows "1." as the number.
        this.mOkListCategory = OkListCategory;
        synchronized(this) {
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
            // Takes and clears the bits under the lock, so a setter racing with this pass queues
            // another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Category okListCategory = mOkListCategory;
        java.lang.String okListCategoryTitle = null;
        // The default 0 remains when the category is null, which is why the number then reads
        // "1.".
        int okListCategoryIndexCategory = 0;
        java.lang.String okListCategoryTitleJavaLangStringName = null;
        java.lang.String integer = null;

        // 0x3 covers a new category (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a category with index_category 4 and title "Drama" yields the name
                // "Drama" and the number "5.".
                if (okListCategory != null) {
                    // read okListCategory.title
                    okListCategoryTitle = okListCategory.getTitle();
                    // read okListCategory.index_category
                    okListCategoryIndexCategory = okListCategory.getIndexCategory();
                }
            // read (okListCategory.index_category) + (1)
            integer = java.lang.String.valueOf(okListCategoryIndexCategory + 1);
            // read ((okListCategory.index_category) + (1)) + (".")
            okListCategoryTitleJavaLangStringName = ((integer) + (".")) ;
        }
        // Uses the same mask as the computation, so the views are written only on passes that
        // rebuilt the strings.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.programName, okListCategoryTitle);
            TextViewBindingAdapter.setText(this.programNum, okListCategoryTitleJavaLangStringName);
        }
    }
}
