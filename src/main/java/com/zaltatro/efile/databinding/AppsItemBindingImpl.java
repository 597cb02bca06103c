/*
 * Binds one ApplicationInfo to a list row, putting its icon into the image view and its title into
 * the text view. Setters and invalidateAll only set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits, reads the item and writes
 * both views. Because the constructor calls invalidateAll, the first pass writes the views even if
 * no item was ever set.
 */
package com.zaltatro.efile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.apps.ApplicationInfo;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppsItemBindingImpl extends AppsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from the root. With no included layouts and no id map, its
        // slots 0 to 2 are the ones the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.appsItem.setTag(null);
        this.itemBg.setTag(null);
        this.itemName.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. The lone 0x2 bit
                // still passes the 0x3 mask in executeBindings.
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
        // Any id other than the one handled returns false, so the caller learns the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 105 is the binding id of myAppsItem
        if (105 == variableId) {
            setMyAppsItem((ApplicationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAppsItem(ApplicationInfo MyAppsItem) {
        this.mMyAppsItem = MyAppsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; the views are written later on the rebind, not here.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // bind sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplicationInfo myAppsItem = mMyAppsItem;
        Drawable myAppsItemIcon = null;
        CharSequence myAppsItemTitle = null;

        // The mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the views refresh even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon and title null, so the views below are cleared instead
                // of keeping stale content.
                if (myAppsItem != null) {
                    // read myAppsItem.icon
                    myAppsItemIcon = myAppsItem.icon;
                    // read myAppsItem.title
                    myAppsItemTitle = myAppsItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemBg, myAppsItemIcon);
            TextViewBindingAdapter.setText(this.itemName, myAppsItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAppsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
