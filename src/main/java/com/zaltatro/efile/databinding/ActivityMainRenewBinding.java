/*
 * Abstract binding for the activity_main_renew layout. It keeps final references to a relative
 * layout, three buttons, an edit text, an image view and four text views. It also holds two
 * bindable values: an account record, and a Boolean that the subclass turns into the visibility of
 * relaMyShopQr. Instances come from the static inflate or bind overloads, each of which passes
 * R.layout.activity_main_renew to the library and casts the result. The subclass implements both
 * setters, and the getters only return the stored fields.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;

public abstract class ActivityMainRenewBinding extends ViewDataBinding {

    /**
     * Shown or hidden as a whole by the isShowQrWeb binding.
     */
    @NonNull
    public final android.widget.RelativeLayout relaMyShopQr;

    @NonNull
    public final android.widget.Button settingsBtRenewCancel;

    @NonNull
    public final android.widget.Button settingsBtRenewSure;

    @NonNull
    public final android.widget.Button settingsBtnMyShop;

    @NonNull
    public final android.widget.EditText settingsEtRenew;

    @NonNull
    public final android.widget.ImageView settingsImgShopQr;

    @NonNull
    public final TextView settingsTvAccount;

    @NonNull
    public final TextView settingsTvExptime;

    @NonNull
    public final TextView settingsTvRegtime;

    @NonNull
    public final TextView settingsTvRenewResult;

    /**
     * Null until set. When bound while null, the renewal and expiry times are both read as 0.
     */
    @Bindable
    protected AccountSuccessInfo mAccountInfo;

    /**
     * Boxed so it can be null. A null value is read as false when bound, which hides relaMyShopQr.
     */
    @Bindable
    protected Boolean mIsShowQrWeb;

    /**
     * Parameters follow a fixed order. Four TextViews and three Buttons share types, so a swapped
     * argument would compile and bind the wrong widget.
     */
    protected ActivityMainRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout relaMyShopQr, android.widget.Button settingsBtRenewCancel,
            android.widget.Button settingsBtRenewSure, android.widget.Button settingsBtnMyShop,
            android.widget.EditText settingsEtRenew, android.widget.ImageView settingsImgShopQr,
            TextView settingsTvAccount, TextView settingsTvExptime, TextView settingsTvRegtime,
            TextView settingsTvRenewResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relaMyShopQr = relaMyShopQr;
        this.settingsBtRenewCancel = settingsBtRenewCancel;
        this.settingsBtRenewSure = settingsBtRenewSure;
        this.settingsBtnMyShop = settingsBtnMyShop;
        this.settingsEtRenew = settingsEtRenew;
        this.settingsImgShopQr = settingsImgShopQr;
        this.settingsTvAccount = settingsTvAccount;
        this.settingsTvExptime = settingsTvExptime;
        this.settingsTvRegtime = settingsTvRegtime;
        this.settingsTvRenewResult = settingsTvRenewResult;
    }

    /**
     * Implementations store the record and schedule a rebind, and null is accepted.
     */
    public abstract void setAccountInfo(@Nullable AccountSuccessInfo accountInfo);

    @Nullable
    public AccountSuccessInfo getAccountInfo() {
        return mAccountInfo;
    }

    /**
     * Null is accepted and is treated as false when bound.
     */
    public abstract void setIsShowQrWeb(@Nullable Boolean isShowQrWeb);

    @Nullable
    public Boolean getIsShowQrWeb() {
        return mIsShowQrWeb;
    }

    @NonNull
    public static ActivityMainRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a non-null root and attachToRoot true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (ActivityMainRenewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_renew, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMainRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return (ActivityMainRenewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_renew, null, false, _bindingComponent);
    }

    public static ActivityMainRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainRenewBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes the view's layout maps to a binding of this type.
        return (ActivityMainRenewBinding)bind(_bindingComponent, view, R.layout.activity_main_renew);
    }
}
