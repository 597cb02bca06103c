/*
 * Binds a DialogMsg and a HelpInfo to the dialog's views. Each setter stores its value, sets its
 * own dirty bit and requests a rebind, and executeBindings later takes and clears the bits under
 * the object's lock and updates only the views whose inputs changed. Bit 0x1 stands for HelpInfo,
 * 0x2 for DialogMsg and 0x4 for invalidateAll, so mask 0x5 selects the help views and mask 0x6
 * selects the dialog texts.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FreeExerciseSureDialogLayoutBindingImpl extends FreeExerciseSureDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the two views without expressions are mapped by id, to slots 7 and 8. Slots 1 to 6
        // hold the views with bound expressions, which are found by their tags, and the
        // constructor then clears those tags.
        sViewsWithIds.put(R.id.dialog_center, 7);
        sViewsWithIds.put(R.id.view_spilt, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FreeExerciseSureDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root at 0, six tagged views at 1 to 6, and the two id-mapped
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreeExerciseSureDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, slot 5 becomes yes and slot 6
        // becomes no, so a new view needs its slot checked in both places.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.myHelpIcon.setTag(null);
        this.myHelpTips.setTag(null);
        this.no.setTag(null);
        this.title.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, which both masks in executeBindings
        // include, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 53 goes to setHelpInfo and id 44 goes to setDialogMsg, the same ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (53 == variableId) {
            setHelpInfo((com.zaltatro.efile.data.account.HelpInfo) variable);
        }
        else if (44 == variableId) {
            setDialogMsg((com.zaltatro.efile.data.live.DialogMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpInfo(@Nullable com.zaltatro.efile.data.account.HelpInfo HelpInfo) {
        this.mHelpInfo = HelpInfo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to copy and clear the flags,
            // so it cannot fall between that copy and that clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDialogMsg(@Nullable com.zaltatro.efile.data.live.DialogMsg DialogMsg) {
        this.mDialogMsg = DialogMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.account.HelpInfo helpInfo = mHelpInfo;
        com.zaltatro.efile.data.live.DialogMsg dialogMsg = mDialogMsg;
        java.lang.String DialogMsgStrNo = null;
        java.lang.String HelpInfoDes2 = null;
        java.lang.String StringBuilderStrBuilder = null;
        java.lang.String DialogMsgStrOk = null;
        boolean isEmptyHelpInfoSupportQR = false;
        java.lang.String DialogMsgMessage = null;
        java.lang.String HelpInfoSupportQR = null;
        int helpInfoSupportQRIsEmptyViewGONEViewVISIBLE = 0;
        boolean isEmptyHelpInfoDes2 = false;
        java.lang.String DialogMsgMessageCode = null;
        int helpInfoDes2IsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String DialogMsgTitle = null;

        // Runs for a new HelpInfo (0x1) or a full invalidation (0x4); when helpInfo is null, both
        // strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (helpInfo != null) {
                    // read HelpInfo.supportQR
                    HelpInfoSupportQR = helpInfo.getSupportQR();
                    // read HelpInfo.des2
                    HelpInfoDes2 = helpInfo.getDes2();
                }

                // isTrimEmpty is true for null or whitespace-only text, so a des2 of "  " hides
                // myHelpTips just as null does.
                isEmptyHelpInfoSupportQR = StringUtils.isTrimEmpty(HelpInfoSupportQR);
                isEmptyHelpInfoDes2 = StringUtils.isTrimEmpty(HelpInfoDes2);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyHelpInfoSupportQR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyHelpInfoDes2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden help view takes up no space.
                helpInfoSupportQRIsEmptyViewGONEViewVISIBLE = ((isEmptyHelpInfoSupportQR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                helpInfoDes2IsEmptyViewGONEViewVISIBLE = ((isEmptyHelpInfoDes2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (dialogMsg != null) {
                    // read DialogMsg.strOk
                    DialogMsgStrOk = dialogMsg.getStrOk();
                    // read DialogMsg.strNo
                    DialogMsgStrNo = dialogMsg.getStrNo();
                    // read DialogMsg.messageCode
                    DialogMsgMessageCode = dialogMsg.getMessageCode();
                    // read DialogMsg.title
                    DialogMsgTitle = dialogMsg.getTitle();
                    // read DialogMsg.message
                    DialogMsgMessage = dialogMsg.getMessage();
                }

                // message, a space, then the message code
                StringBuilderStrBuilder = (DialogMsgMessage) + (" ");
                // String concatenation turns null into the text null. A message "Try again" with
                // code "105" gives "Try again 105", while a null DialogMsg gives "null null".
                StringBuilderStrBuilder = (StringBuilderStrBuilder) + (DialogMsgMessageCode);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only under mask 0x6, so a HelpInfo change alone leaves these four texts as they
            // were.
            TextViewBindingAdapter.setText(this.message, StringBuilderStrBuilder);
            TextViewBindingAdapter.setText(this.no, DialogMsgStrNo);
            TextViewBindingAdapter.setText(this.title, DialogMsgTitle);
            TextViewBindingAdapter.setText(this.yes, DialogMsgStrOk);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is set first, and then the icon and helpInfo, which may be null, are
            // passed to FragmentMy2.bindSupportImage.
            this.myHelpIcon.setVisibility(helpInfoSupportQRIsEmptyViewGONEViewVISIBLE);
            com.zaltatro.efile.activity.fragments.FragmentMy2.bindSupportImage( myHelpIcon,  helpInfo);
            TextViewBindingAdapter.setText(this.myHelpTips, HelpInfoDes2);
            this.myHelpTips.setVisibility(helpInfoDes2IsEmptyViewGONEViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
