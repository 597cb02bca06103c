/*
 * Shows a Live item's image and title on a card. setMyAppsItem registers the item for change
 * callbacks, sets dirty bit 0x1 and requests a rebind. onFieldChange sets the same bit when the
 * item reports that all its properties changed. invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock, and on either bit it loads the image and sets the title.
 */
package com.zaltatro.efile.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Live;

@SuppressLint("RestrictedApi")
public class PresenterCardItemBindingImpl extends PresenterCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PresenterCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, indexed by tag number: the root RelativeLayout at 0,
        // the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PresenterCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, at index 0, for observing the Live item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags after lookup and ties the root to this binding. invalidateAll
        // then schedules the first bind.
        this.itemBg.setTag(null);
        this.itemName.setTag(null);
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the executeBindings mask 0x3, so a full invalidation redraws
                // both views.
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
        // Only variable id 105 is accepted, and any other id makes this return false.
        if (105 == variableId) {
            setMyAppsItem((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAppsItem(@Nullable Live MyAppsItem) {
        // Moves the change listener from any previous item to this one at local field 0.
        updateRegistration(0, MyAppsItem);
        this.mMyAppsItem = MyAppsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyAppsItem((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAppsItem(Live MyAppsItem, int fieldId) {
        // Only fieldId 0, meaning every property changed, marks the card dirty. Changes to a
        // single property return false and cause no rebind.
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
        com.zaltatro.efile.data.live.Live myAppsItem = mMyAppsItem;
        java.lang.String myAppsItemTitle = null;

        // Title is read only when one of the two bits is set, and it stays null for a null item.
        if ((dirtyFlags & 0x3L) != 0) {
                if (myAppsItem != null) {
                    // read myAppsItem.title
                    myAppsItemTitle = myAppsItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are refreshed together. bindLoadMovieImage receives the item even when it
            // is null.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, myAppsItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, myAppsItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
