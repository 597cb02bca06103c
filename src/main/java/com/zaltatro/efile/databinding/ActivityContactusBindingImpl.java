/*
 * Concrete binding for the contact-us layout with no bound data. The constructor maps seven views,
 * with the id-mapped ones in slots 1 to 6 and the root in slot 0, and passes them to the base
 * fields. The dirty-flag methods only track whether an initial pass is still owed.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class ActivityContactusBindingImpl extends ActivityContactusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices decide which bindings slot each view lands in, so the constructor's casts
        // must use the same numbers; for example, contactus_ok at 5 is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactus_tips_content, 1);
        sViewsWithIds.put(R.id.contactus_content, 2);
        sViewsWithIds.put(R.id.contactus_tips_email, 3);
        sViewsWithIds.put(R.id.contactus_email, 4);
        sViewsWithIds.put(R.id.contactus_ok, 5);
        sViewsWithIds.put(R.id.contactus_tips_result, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContactusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is one more than the highest index, 6, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; the constructor's call sets it and
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
