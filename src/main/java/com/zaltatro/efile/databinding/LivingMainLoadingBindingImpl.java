/*
 * Binds one String, the loading flow rate, into the flowRate text view of a loading layout.
 * setLoadingFlowRate stores the value, sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the bits and sets the text when bit 0x1 or 0x2 is present. The other views are found
 * only by id and have no binding expressions.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class LivingMainLoadingBindingImpl extends LivingMainLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id; slot 0 is the root layout and slot 1 is flowRate, both
        // found through their tags.
        sViewsWithIds.put(R.id.tv_loading, 2);
        sViewsWithIds.put(R.id.RelativeLayout_login_loading, 3);
        sViewsWithIds.put(R.id.tv_buffer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout loadingLayout;

    private long mDirtyFlags = -1L;

    public LivingMainLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivingMainLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.flowRate.setTag(null);
        // The root layout at slot 0 is kept privately, because the superclass takes only the four
        // other views.
        this.loadingLayout = (android.widget.LinearLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // The first pass runs before any value is set and writes a null flow rate into the text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask checked when
                // binding.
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
        // Variable id 90 is the only one accepted; other ids return false, and a non-String value
        // fails at the cast.
        if (90 == variableId) {
            setLoadingFlowRate((java.lang.String) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setLoadingFlowRate(@Nullable java.lang.String LoadingFlowRate) {
        this.mLoadingFlowRate = LoadingFlowRate;
            synchronized(this) {
                // OR keeps a pending full-rebind bit alongside the setter bit.
                mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(90);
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
            // Take and clear under the lock, so a new rate set during binding triggers a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String LoadingFlowRate = mLoadingFlowRate;
        // Either bit leads to the same write, since the flow rate is the only input.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowRate, LoadingFlowRate);
        }
    }

}
