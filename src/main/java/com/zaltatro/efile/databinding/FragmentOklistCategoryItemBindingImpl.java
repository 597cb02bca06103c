/*
 * Binds a Category to one row made of a parent layout, an image and three text views.
 * setOkListCategory stores the category, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. On bit 0x1 or the full-rebind bit 0x2, it recomputes the
 * title, a numbered label and three visibilities together.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;

/**
 * Fills one category row. Either the icon or the numbered text is shown, depending on StringUtils.isTrimEmpty of the
 * icon.
 */
public class FragmentOklistCategoryItemBindingImpl extends FragmentOklistCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in the row either is the root or carries a bound expression, so
        // none is found by id alone.
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView1;

    public FragmentOklistCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the parent layout, 1 the image, 2 programNum, 3 programName and 4
        // programNumb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOklistCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.programName.setTag(null);
        this.programNum.setTag(null);
        this.programNumb.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id leaves the row unchanged and returns false.
        if (112 == variableId) {
            setOkListCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOkListCategory(com.zaltatro.efile.data.live.Category OkListCategory) {
        this.mOkListCategory = OkListCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable maps to this setter.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Category okListCategory = mOkListCategory;
        java.lang.String okListCategoryGetIcon = null;
        java.lang.String okListCategoryGetTitle = null;
        int okListCategoryIndexCategory = 0;
        boolean okListCategoryIconEmpty = false;
        java.lang.String convertString = null;
        int mboundView1Visibility = 0;
        int programNumVisibility = 0;
        int programNumbVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null category, the title and icon stay null and the index stays 0.
            if (okListCategory != null) {
                okListCategoryGetTitle = okListCategory.getTitle();
                okListCategoryIndexCategory = okListCategory.getIndexCategory();
                okListCategoryGetIcon = okListCategory.getIcon();
            }
            // the shown number is the category index less 3
            okListCategoryIndexCategory = okListCategoryIndexCategory - 3;
            okListCategoryIconEmpty = StringUtils.isTrimEmpty(okListCategoryGetIcon);
            // These bits only record the branch taken and are not tested afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if (okListCategoryIconEmpty) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // Example: index 7 gives 4 and the label "4.", while a null category gives "-3.".
            convertString = String.valueOf(okListCategoryIndexCategory);
            // When StringUtils.isTrimEmpty of the icon is true, both number views show and the image is GONE.
            // Otherwise the image shows, programNum stays INVISIBLE and programNumb is GONE.
            programNumVisibility = okListCategoryIconEmpty ? View.VISIBLE : View.INVISIBLE;
            mboundView1Visibility = okListCategoryIconEmpty ? View.GONE : View.VISIBLE;
            programNumbVisibility = okListCategoryIconEmpty ? View.VISIBLE : View.GONE;
            // The label is built even when the icon is shown; programNum then holds it while
            // INVISIBLE.
            convertString = convertString + ".";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            // The image binder is called with the icon even when the image has just been set to
            // GONE.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setCateImagView(this.mboundView1, okListCategoryGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, okListCategoryGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNum, convertString);
            this.programNum.setVisibility(programNumVisibility);
            this.programNumb.setVisibility(programNumbVisibility);
            // programNumb gets its text from the whole category, not from the label built above.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindCategoryNumTitle(this.programNumb, okListCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: okListCategory
        0x2L: full rebind
    flag mapping end*/
}
