/*
 * Binds a Category to a list row: a LinearLayout root holding one TextView that shows the category
 * title. Setting the category through setVariable or setOkListCategory sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and writes the title into the TextView. The Category is never registered for change observation,
 * so edits made to it after it is set do not reach the view until the setter is called again.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Category;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TvCategoryItemBindingImpl extends TvCategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public TvCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.programName.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value, with 0x2. Because
                // executeBindings tests mask 0x3, this bit alone forces the title to be rewritten.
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
        // Only variable id 112 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (112 == variableId) {
            setOkListCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOkListCategory(Category OkListCategory) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are read and reset together under the lock. A setter running meanwhile
            // therefore sets fresh bits that cause another pass, instead of those bits being lost.
            mDirtyFlags = 0;
        }
        String stringValue = null;
        Category okListCategory = mOkListCategory;
        if ((dirtyFlags & 0x3L) != 0) {

                // read okListCategory != null
                boolean okListCategoryJavaLangObjectNull = false;

                okListCategoryJavaLangObjectNull = (okListCategory) != (null);
                // A null category leaves stringValue null, so the TextView's text is cleared
                // rather than left stale.
                if (okListCategoryJavaLangObjectNull) {

                    // read okListCategory.getTitle()
                    String okListCategoryGetTitle = okListCategory.getTitle();

                    stringValue = okListCategoryGetTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.programName, stringValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OkListCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
