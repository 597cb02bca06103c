/*
 * Concrete binding for settings_main_renew. It fills ten slots from the layout, passes nine of
 * them to the parent, and keeps the root RelativeLayout privately. With no variables and no
 * observed fields, the dirty flag only records that a pass is due, and executeBindings just clears
 * it.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class SettingsMainRenewBindingImpl extends SettingsMainRenewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 9. Slot 0 is the root, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rela_my_shop_qr, 1);
        sViewsWithIds.put(R.id.settings_img_shop_qr, 2);
        sViewsWithIds.put(R.id.settings_btn_my_shop, 3);
        sViewsWithIds.put(R.id.settings_tv_renew, 4);
        sViewsWithIds.put(R.id.settings_tv_renewtips, 5);
        sViewsWithIds.put(R.id.settings_et_renew, 6);
        sViewsWithIds.put(R.id.settings_bt_renew_sure, 7);
        sViewsWithIds.put(R.id.settings_bt_renew_cancel, 8);
        sViewsWithIds.put(R.id.settings_tv_renew_result, 9);
    }
    private final android.widget.RelativeLayout mboundView0;

    public SettingsMainRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsMainRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, slot 8
        // (settings_bt_renew_cancel) is passed second and slot 7 (settings_bt_renew_sure) third.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was located by tag, so only its tag needs clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings then reports false until
        // invalidateAll sets bit 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
