/*
 * Concrete binding for activity_main_renew that turns an account record into three text views and
 * a Boolean into the visibility of relaMyShopQr. Setters and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits, then
 * uses mask 0x5 (account or full refresh) and mask 0x6 (visibility or full refresh) to choose what
 * to recompute. Within a pass it adds local bits 0x8 to 0x40 that record which branch of each
 * condition applies, so the expiry date is formatted only when it is shown. These derived bits
 * stay in the local copy and never reach the stored field.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingAccountUtil;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.TimeUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityMainRenewBindingImpl extends ActivityMainRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 5 to 10. Slots 0 to 4 hold the root and the four views
        // with bindings, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_img_shop_qr, 5);
        sViewsWithIds.put(R.id.settings_btn_my_shop, 6);
        sViewsWithIds.put(R.id.settings_et_renew, 7);
        sViewsWithIds.put(R.id.settings_bt_renew_sure, 8);
        sViewsWithIds.put(R.id.settings_bt_renew_cancel, 9);
        sViewsWithIds.put(R.id.settings_tv_renew_result, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must follow the abstract constructor's parameter order. For example, slot 9
        // is settings_bt_renew_cancel, the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relaMyShopQr.setTag(null);
        this.settingsTvAccount.setTag(null);
        this.settingsTvExptime.setTag(null);
        this.settingsTvRegtime.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass computes every text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and 0x6 masks, so plain assignment is enough for a
                // full refresh.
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
        // Ids other than the two handled here return false. A value of the wrong class for a
        // handled id throws at the cast.
        if (1 == variableId) {
            setAccountInfo((AccountSuccessInfo) variable);
        }
        else if (77 == variableId) {
            setIsShowQrWeb((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountInfo(@Nullable AccountSuccessInfo AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized(this) {
            // Bit 0x1 reruns only the account texts, not the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsShowQrWeb(@Nullable Boolean IsShowQrWeb) {
        this.mIsShowQrWeb = IsShowQrWeb;
        synchronized(this) {
            // Bit 0x2 reruns only the visibility, not the account texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field change reports are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setter calls made during this pass are
            // queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSuccessInfo accountInfo = mAccountInfo;
        Boolean isShowQrWeb = mIsShowQrWeb;
        java.lang.String accountInfoExpTimeJavaLangString = null;
        // Holds the full registration text: the textview_exp_start string followed by the
        // formatted renewal time.
        java.lang.String accountInfoRenewTimeJavaLangStringJavaLangObjectNullStringSettingsTvRegtimeAndroidStringTextviewExpStartAccountInfoRenewTimeJavaLangString = null;
        boolean accountInfoExpTimeJavaLangStringJavaLangObjectNull = false;
        int isShowQrWebViewGONEViewVISIBLE = 0;
        long accountInfoExpTime = 0;
        long accountInfoRenewTime = 0;
        java.lang.String accountInfoRenewTimeJavaLangString = null;
        java.lang.String accountInfoExpTimeAndroidStringDeadlineUnlimitAccountInfoExpTimeJavaLangString = null;
        java.lang.String textviewExpEndText = null;

        // Example: the first pass after construction has flags 0x4 and a null account. Both times
        // stay 0, so getYMDTime2(0) feeds the texts and bindAccount receives null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (accountInfo != null) {
                    // read accountInfo.renewTime
                    accountInfoRenewTime = accountInfo.getRenewTime();
                    // read accountInfo.expTime
                    accountInfoExpTime = accountInfo.getExpTime();
                }

                // read TimeUtils.getYMDTime2(accountInfoRenewTime)
                accountInfoRenewTimeJavaLangString = TimeUtils.getYMDTime2(accountInfoRenewTime);

                // read accountInfoExpTime == -1
                accountInfoExpTimeJavaLangStringJavaLangObjectNull = accountInfoExpTime == -1;
            // Records the -1 test as local bit 0x40 (no expiry) or 0x20 (dated). Only one of the
            // two is set in any pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(accountInfoExpTimeJavaLangStringJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read @string/textview_exp_start + accountInfo.renewTime
                accountInfoRenewTimeJavaLangStringJavaLangObjectNullStringSettingsTvRegtimeAndroidStringTextviewExpStartAccountInfoRenewTimeJavaLangString = (settingsTvRegtime.getResources().getString(R.string.textview_exp_start)) + (accountInfoRenewTimeJavaLangString);
        }
        // safeUnbox turns null into false. Example: setIsShowQrWeb(null) leaves flags 0x2, so bit
        // 0x8 is set and relaMyShopQr becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isShowQrWebUnboxed = ViewDataBinding.safeUnbox(isShowQrWeb);
        if((dirtyFlags & 0x6L) != 0) {
            if(isShowQrWebUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read isShowQrWeb ? View.VISIBLE : View.GONE
            isShowQrWebViewGONEViewVISIBLE = isShowQrWebUnboxed ? View.VISIBLE : View.GONE;
        }
        // the formatted expiry date is only needed when the account is not unlimited
        if ((dirtyFlags & 0x20L) != 0) {
                // read TimeUtils.getYMDTime2(accountInfoExpTime)
                accountInfoExpTimeJavaLangString = TimeUtils.getYMDTime2(accountInfoExpTime);
        }
        // Example: expTime -1 sets bit 0x40, skips the formatting step, and shows textview_exp_end
        // followed by deadline_unlimit. Any other value, such as 0, uses the date formatted under
        // bit 0x20.
        if ((dirtyFlags & 0x5L) != 0) {
                // read accountInfoExpTime == -1 ? @string/deadline_unlimit : TimeUtils.getYMDTime2(accountInfoExpTime)
                accountInfoExpTimeAndroidStringDeadlineUnlimitAccountInfoExpTimeJavaLangString = accountInfoExpTimeJavaLangStringJavaLangObjectNull ? (settingsTvExptime.getResources().getString(R.string.deadline_unlimit)) : accountInfoExpTimeJavaLangString;

                // read @string/textview_exp_end + expiry text
                textviewExpEndText = (settingsTvExptime.getResources().getString(R.string.textview_exp_end)) + (accountInfoExpTimeAndroidStringDeadlineUnlimitAccountInfoExpTimeJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only under mask 0x6, so an account update leaves the current visibility
            // alone.
            this.relaMyShopQr.setVisibility(isShowQrWebViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three account texts are written together whenever mask 0x5 matches, even if only
            // one of them changed.
            DateBindingAccountUtil.bindAccount(this.settingsTvAccount, accountInfo);
            TextViewBindingAdapter.setText(this.settingsTvExptime, textviewExpEndText);
            TextViewBindingAdapter.setText(this.settingsTvRegtime, accountInfoRenewTimeJavaLangStringJavaLangObjectNullStringSettingsTvRegtimeAndroidStringTextviewExpStartAccountInfoRenewTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountInfo
        flag 1 (0x2L): isShowQrWeb
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowQrWeb is false
        flag 4 (0x10L): isShowQrWeb is true
        flag 5 (0x20L): accountInfo.expTime != -1
        flag 6 (0x40L): accountInfo.expTime == -1
    flag mapping end*/
}
