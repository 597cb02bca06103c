/*
 * Concrete binding that maps the views of activity_main_qrcode into the abstract fields and pushes
 * mCurrUrl into three image views. A setter or invalidateAll sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and runs
 * only the loads they select. Bit 0x1 marks a URL change and bit 0x2 marks a full refresh, so the
 * first pass after construction loads the URL images and also sets the root background.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class ActivityMainQrcodeBindingImpl extends ActivityMainQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent here, and they are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_iv_android, 4);
        sViewsWithIds.put(R.id.qrcode_right_tv_tip1, 5);
        sViewsWithIds.put(R.id.qrcode_iv_phone, 6);
        sViewsWithIds.put(R.id.qrcode_iv_scan1, 7);
        sViewsWithIds.put(R.id.qrcode_iv_download, 8);
        sViewsWithIds.put(R.id.qrcode_right_tv_tip2, 9);
        sViewsWithIds.put(R.id.qrcode_iv_iptv, 10);
        sViewsWithIds.put(R.id.qrcode_iv_scan2, 11);
        sViewsWithIds.put(R.id.qrcode_iv_login, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which matches the empty onFieldChange. Each index
        // must agree with sViewsWithIds: for example, slot 4 is qrcode_iv_android, the second view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.ivQrcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcodeIvQr.setTag(null);
        this.qrcodeIvQr2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 falls inside both masks in
                // executeBindings, so it already covers the 0x1 work.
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
        // Unknown ids return false and leave the variable untouched. A non-String value for this
        // id throws ClassCastException at the cast.
        if (38 == variableId) {
            setCurrUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrUrl(@Nullable String CurrUrl) {
        // The field is written before the flag, so a pass that sees bit 0x1 reads the new URL.
        // Setting the same value again still triggers a reload.
        this.mCurrUrl = CurrUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change report is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CurrUrl = mCurrUrl;
        // Mask 0x3 means a URL change or a full refresh. For example, setCurrUrl alone leaves 0x1,
        // so the three images reload and the background is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadBitmapImage(this.ivQrcode, CurrUrl);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadBitmapImage(this.qrcodeIvQr, CurrUrl);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadBitmapImage(this.qrcodeIvQr2, CurrUrl);
        }
        // Only a full refresh (bit 0x2) reapplies the root background, which takes no URL input.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.loadbackgroundImage(this.mboundView0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
