/*
 * Binds a HelpInfo to the help icon and help text of the error dialog. setHelpInfo stores the
 * object, sets dirty bit 0x1 and schedules a rebind, and invalidateAll uses bit 0x2.
 * executeBindings reads supportQR and des2 once and shows or hides each view depending on whether
 * its string is blank after trimming. It passes the whole object to FragmentMy2.bindSupportImage
 * for the icon and sets des2 as the tip text. The HelpInfo is not registered as an observable, so
 * changes made inside it reach the views only after setHelpInfo or invalidateAll is called again.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.HelpInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ErrorDoalogLayoutBindingImpl extends ErrorDoalogLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 3 to 8; index 1 (help icon) and index 2 (help tips) are found by
        // binding tags, and 0 is the root.
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.layout_dialog_center, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.content_txt, 6);
        sViewsWithIds.put(R.id.version_text, 7);
        sViewsWithIds.put(R.id.account_txt, 8);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ErrorDoalogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, covering indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ErrorDoalogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views with expressions had binding tags to clear.
        this.myHelpIcon.setTag(null);
        this.myHelpTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable 53 is recognised; any other id returns false and changes nothing.
        if (53 == variableId) {
            setHelpInfo((HelpInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpInfo(HelpInfo HelpInfo) {
        // Stored without updateRegistration, so no listener is attached to the HelpInfo.
        this.mHelpInfo = HelpInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to, so every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String helpInfoDes2JavaLangStringNullHelpInfoDes2 = null;
        boolean helpInfoDes2TextUtilsIsEmptyNullHelpInfoDes2 = false;
        int myHelpIconVisibilityHelpInfoSupportQRTextUtilsIsEmptyHelpInfoSupportQRInt0 = 0;
        boolean helpInfoSupportQRTextUtilsIsEmptyNullHelpInfoSupportQR = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.account.HelpInfo helpInfo = mHelpInfo;
        java.lang.String helpInfoSupportQR = null;
        int myHelpTipsVisibilityHelpInfoDes2TextUtilsIsEmptyHelpInfoDes2Int0 = 0;

        // 0x3 covers 0x1 (setHelpInfo) and 0x2 (invalidateAll); a pass starting from either bit
        // recomputes all four outputs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null HelpInfo leaves both strings null, which StringUtils.isTrimEmpty then judges.
                if (helpInfo != null) {
                    // read helpInfo.supportQR
                    helpInfoSupportQR = helpInfo.getSupportQR();
                    // read helpInfo.des2
                    helpInfoDes2JavaLangStringNullHelpInfoDes2 = helpInfo.getDes2();
                }


                // StringUtils.isTrimEmpty decides the visibility below: true gives GONE, false gives VISIBLE.
                helpInfoSupportQRTextUtilsIsEmptyNullHelpInfoSupportQR = StringUtils.isTrimEmpty(helpInfoSupportQR);
                // Example: a des2 of two spaces counts as empty, so myHelpTips is hidden even
                // though those spaces are still set as its text below.
                helpInfoDes2TextUtilsIsEmptyNullHelpInfoDes2 = StringUtils.isTrimEmpty(helpInfoDes2JavaLangStringNullHelpInfoDes2);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x20 and 0x10 record which branch the supportQR test took, and only in
                    // the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= ((helpInfoSupportQRTextUtilsIsEmptyNullHelpInfoSupportQR) ? (0x20L) : (0x10L));
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Likewise, 0x8 or 0x4 records the des2 branch in the local copy only.
                    dirtyFlags |= ((helpInfoDes2TextUtilsIsEmptyNullHelpInfoDes2) ? (0x8L) : (0x4L));
                }
                myHelpIconVisibilityHelpInfoSupportQRTextUtilsIsEmptyHelpInfoSupportQRInt0 = ((helpInfoSupportQRTextUtilsIsEmptyNullHelpInfoSupportQR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                myHelpTipsVisibilityHelpInfoDes2TextUtilsIsEmptyHelpInfoDes2Int0 = ((helpInfoDes2TextUtilsIsEmptyNullHelpInfoDes2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied before bindSupportImage, which receives the whole object,
            // including when it is null.
            this.myHelpIcon.setVisibility(myHelpIconVisibilityHelpInfoSupportQRTextUtilsIsEmptyHelpInfoSupportQRInt0);
            com.zaltatro.efile.activity.fragments.FragmentMy2.bindSupportImage(this.myHelpIcon, helpInfo);
            // A null des2 leaves the tip text empty.
            TextViewBindingAdapter.setText(this.myHelpTips, helpInfoDes2JavaLangStringNullHelpInfoDes2);
            this.myHelpTips.setVisibility(myHelpTipsVisibilityHelpInfoDes2TextUtilsIsEmptyHelpInfoDes2Int0);
        }
    }
}
