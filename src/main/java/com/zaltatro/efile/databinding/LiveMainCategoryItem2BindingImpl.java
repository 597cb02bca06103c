/*
 * Binds one Category object into a list row with an icon image, a title, a numbered "n." label and
 * a count view. setOkListCategory stores the category, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under a lock, reads the category's fields
 * and writes text and visibility onto the views. The constructor maps five views from the root,
 * clears their tags and calls invalidateAll, so the first pass binds the views even if no category
 * is ever set.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;

public class LiveMainCategoryItem2BindingImpl extends LiveMainCategoryItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll replaces
     * the value; afterwards bit 0x1 means the category changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LiveMainCategoryItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must cover every index the private constructor reads (0 to 4), or the
        // casts below would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveMainCategoryItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange always returns false.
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
        // With no category set, the first pass binds the defaults: a null title, the label "1."
        // from index 0, the count view GONE and the image GONE because a null icon counts as
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x2, which still
                // falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the only variable id this binding accepts; any other id returns false, and a
        // value of the wrong type fails at the cast.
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
                // OR keeps a 0x2 bit that is already pending, so a full rebind is not downgraded
                // to a category-only one.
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
            // Copy and clear in one locked step, so a setter that runs during binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Category OkListCategory = mOkListCategory;

        int program_parentProgramCount = 0;
        int program_parentUseGridIndex = 0;
        int OkListCategoryGetNumJavaLangObjectNullCount0 = 0;
        java.lang.String OkListCategoryGetTitle = null;
        boolean programCountGt0 = false;
        java.lang.String OkListCategoryGetIcon = null;
        boolean OkListCategoryGetIconStrNotNull = false;
        java.lang.String programNumProgramIndexJavaLangString = null;

        int dataFlag1 = 0;
        int dataFlag2 = 0;
        int dataFlag3 = 0;

        // Bit 0x1 and bit 0x2 lead to the same full recompute, because the category is the only
        // input.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null category leaves every local at its default, giving num 0, index 0 and a
                // null title and icon.
                if (OkListCategory != null) {
                    // read OkListCategory.num
                    program_parentProgramCount = OkListCategory.getNum();
                    // read OkListCategory.title
                    OkListCategoryGetTitle = OkListCategory.getTitle();
                    // read OkListCategory.indexCategory
                    program_parentUseGridIndex = OkListCategory.getIndexCategory();
                    // read OkListCategory.icon
                    OkListCategoryGetIcon = OkListCategory.getIcon();
                }


            // read OkListCategory.num > 0
            programCountGt0 = (program_parentProgramCount) > (0);
            // read (OkListCategory.indexCategory) + (1)
            OkListCategoryGetNumJavaLangObjectNullCount0 = (program_parentUseGridIndex) + (1);
            // check OkListCategory.icon with StringUtils.isTrimEmpty
            OkListCategoryGetIconStrNotNull = StringUtils.isTrimEmpty(OkListCategoryGetIcon);

            // read String.valueOf(OkListCategory.indexCategory + 1) + "."
            programNumProgramIndexJavaLangString = (java.lang.String.valueOf(OkListCategoryGetNumJavaLangObjectNullCount0)) + (".");
// The bits above 0x3 record which side of each condition was taken; they lie outside the 0x3 mask,
// so they do not change which views are written.
if((dirtyFlags & 0x3L) != 0) {
if(programCountGt0) {
                dirtyFlags |= 0x80L;
}
            else {
                dirtyFlags |= 0x40L;
}
        }


                if((dirtyFlags & 0x3L) != 0) {
                    // This flag is true when the icon is null, empty or only whitespace, as
                    // StringUtils.isTrimEmpty decides.
                    if(OkListCategoryGetIconStrNotNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read OkListCategory.num > 0 ? View.VISIBLE : View.GONE
                    dataFlag1 = ((programCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read StringUtils.isTrimEmpty(OkListCategory.icon) ? View.VISIBLE : View.INVISIBLE
                    dataFlag2 = ((OkListCategoryGetIconStrNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read StringUtils.isTrimEmpty(OkListCategory.icon) ? View.GONE : View.VISIBLE
                    dataFlag3 = ((OkListCategoryGetIconStrNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the number label take turns: with icon "  " the image is GONE and
            // programNum is VISIBLE; with a real icon the image shows and programNum becomes
            // INVISIBLE, so it keeps its space.
            this.mboundView1.setVisibility(dataFlag3);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setCateImagView(this.mboundView1, OkListCategoryGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, OkListCategoryGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programNum, programNumProgramIndexJavaLangString);
            this.programNum.setVisibility(dataFlag2);
            // programNumb is shown only when num is above zero; num 0 gives GONE.
            this.programNumb.setVisibility(dataFlag1);
            // Receives the whole category object, which may be null when no category was set.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindCategoryNumTitle(this.programNumb, OkListCategory);
        }
    }

}
