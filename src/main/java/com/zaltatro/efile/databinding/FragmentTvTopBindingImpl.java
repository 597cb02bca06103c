/*
 * Builds the binding for fragment_tv_top by collecting the layout's views into an array and
 * passing them to the parent constructor in a fixed index order. There are no variables or
 * observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one bit and never writes to a view.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.R;

public class FragmentTvTopBindingImpl extends FragmentTvTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the constructor reads the slots
     * back by these same numbers. Slot 0 is kept for the root, so the ids take 1 to 17;
     * R.id.oklist_top_renew, for example, sits in slot 17 and becomes oklistTopRenew.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oklist_top, 1);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 2);
        sViewsWithIds.put(R.id.iv_oklist_top_menu, 3);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 4);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 5);
        sViewsWithIds.put(R.id.iv_oklist_top_channels, 6);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 7);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 8);
        sViewsWithIds.put(R.id.iv_oklist_top_football, 9);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 10);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 11);
        sViewsWithIds.put(R.id.iv_oklist_top_movie, 12);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 13);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 14);
        sViewsWithIds.put(R.id.iv_oklist_top_series, 15);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 16);
        sViewsWithIds.put(R.id.oklist_top_renew, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTvTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one root slot plus the 17 mapped ids, so a new id needs a larger
        // size here and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTvTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker read during mapping, and setRootTag
        // then tags root with this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones, and this call replaces that
        // value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, and there is no variable field to store the value in.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
