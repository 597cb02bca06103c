/*
 * Renders one live program row: its 1-based number, title, image and a highlight colour while it
 * is playing. setHomeLiveProgramItem registers the Live object in observable slot 0, stores it,
 * sets bit 0x1 and schedules executeBindings. When the observed Live reports field id 0,
 * onChangeHomeLiveProgramItem sets the same bit, so replacing the item and a whole-object change
 * both refresh the row. executeBindings reads indexNative, title and isPlaying once, derives the
 * number text and two colours, and then writes them to programNum, programName and programImg.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.live.Live;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeLivelistItemBindingImpl extends HomeLivelistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeLivelistItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the number text, 2 the image
        // and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLivelistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for the program item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.programImg.setTag(null);
        this.programName.setTag(null);
        this.programNum.setTag(null);
        this.programParent.setTag(null);
        setRootTag(root);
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
        if (58 == variableId) {
            setHomeLiveProgramItem((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeLiveProgramItem(@Nullable Live HomeLiveProgramItem) {
        // Registering before storing moves the change listener from any previous item to this one;
        // slot 0 is the id that onFieldChange switches on.
        updateRegistration(0, HomeLiveProgramItem);
        this.mHomeLiveProgramItem = HomeLiveProgramItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one handled; a true result tells the base class that a rebind
                // is needed.
                return onChangeHomeLiveProgramItem((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeLiveProgramItem(Live HomeLiveProgramItem, int fieldId) {
        // Any other field id returns false, so changes reported for single properties of the item
        // do not refresh the row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live HomeLiveProgramItem = mHomeLiveProgramItem;
        int HomeLiveProgramItemIndexNative = 0;
        boolean HomeLiveProgramItemIsPlaying = false;
        java.lang.String HomeLiveProgramItemIndexNativeString = null;
        java.lang.String HomeLiveProgramItemTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative = 0;
        int androidTextColorProgramLiveItemTextPlaying = 0;
        int androidTextColorProgramItemTextPlayAndroidColorProgramItemTextReserve = 0;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative = null;

        // Example: indexNative 4 gives 4 + 1 = 5, then the text "5."; a null item keeps the
        // defaults, so the number reads "1.", the title is null and the colours follow the
        // not-playing branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (HomeLiveProgramItem != null) {
                    // read HomeLiveProgramItem.indexNative
                    HomeLiveProgramItemIndexNative = HomeLiveProgramItem.getIndexNative();
                    // read HomeLiveProgramItem.title
                    HomeLiveProgramItemTitle = HomeLiveProgramItem.getTitle();
                    // read HomeLiveProgramItem.isPlaying
                    HomeLiveProgramItemIsPlaying = HomeLiveProgramItem.isPlaying();
                }


                // read (HomeLiveProgramItem.indexNative) + (1)
                androidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative = (HomeLiveProgramItemIndexNative) + (1);


                // read String.valueOf((HomeLiveProgramItem.indexNative) + (1))
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative);


                // read String.valueOf((HomeLiveProgramItem.indexNative) + (1))+"."
                HomeLiveProgramItemIndexNativeString = stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxHomeLiveProgramItemIndexNative + ".";
            // The playing state picks the colours computed next: true gives R.color.myYellow for
            // both name and number, and false gives R.color.mywhite2, each resolved against the
            // view it will colour.
            if((dirtyFlags & 0x3L) != 0) {
                if(HomeLiveProgramItemIsPlaying) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read HomeLiveProgramItem.isPlaying ? @color/myYellow : @color/mywhite2
                androidTextColorProgramLiveItemTextPlaying = HomeLiveProgramItemIsPlaying ? getColorFromResource(programName, R.color.myYellow) : getColorFromResource(programName, R.color.mywhite2);
                // read HomeLiveProgramItem.isPlaying ? @color/myYellow : @color/mywhite2
                androidTextColorProgramItemTextPlayAndroidColorProgramItemTextReserve = HomeLiveProgramItemIsPlaying ? getColorFromResource(programNum, R.color.myYellow) : getColorFromResource(programNum, R.color.mywhite2);
        }
        // All five view updates share the 0x3 test, so a change in any property that was read
        // rewrites the image, both texts and both colours together.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindHomeLiveImage receives the item itself, including null when no item has been
            // set.
            DateBindingProgramUtil.bindHomeLiveImage(this.programImg, HomeLiveProgramItem);
            TextViewBindingAdapter.setText(this.programName, HomeLiveProgramItemTitle);
            this.programName.setTextColor(androidTextColorProgramLiveItemTextPlaying);
            TextViewBindingAdapter.setText(this.programNum, HomeLiveProgramItemIndexNativeString);
            this.programNum.setTextColor(androidTextColorProgramItemTextPlayAndroidColorProgramItemTextReserve);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HomeLiveProgramItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): HomeLiveProgramItem.isPlaying is false
        flag 3 (0x8L): HomeLiveProgramItem.isPlaying is true
        flag 4 (0x10L): HomeLiveProgramItem.isPlaying is false
        flag 5 (0x20L): HomeLiveProgramItem.isPlaying is true
    flag mapping end*/
}
