/*
 * Abstract data-binding class for the activity_main_qrcode layout. It keeps final references to
 * ten image views and two text views, plus one bindable URL string, mCurrUrl. Callers get an
 * instance through the static inflate or bind overloads, and each overload ends in a library call
 * keyed by R.layout.activity_main_qrcode whose result is cast to this type. A subclass supplies
 * setCurrUrl, and getCurrUrl only reads the stored field back.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class ActivityMainQrcodeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and marked NonNull, so the subclass must
     * pass a real view for every slot.
     */
    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView qrcodeIvAndroid;

    @NonNull
    public final ImageView qrcodeIvDownload;

    @NonNull
    public final ImageView qrcodeIvIptv;

    @NonNull
    public final ImageView qrcodeIvLogin;

    @NonNull
    public final ImageView qrcodeIvPhone;

    @NonNull
    public final ImageView qrcodeIvQr;

    @NonNull
    public final ImageView qrcodeIvQr2;

    @NonNull
    public final ImageView qrcodeIvScan1;

    @NonNull
    public final ImageView qrcodeIvScan2;

    @NonNull
    public final TextView qrcodeRightTvTip1;

    @NonNull
    public final TextView qrcodeRightTvTip2;

    /**
     * Holds the last value given to setCurrUrl and stays null until a setter or setVariable
     * supplies one.
     */
    @Bindable
    protected String mCurrUrl;

    /**
     * The subclass passes views in exactly this sequence. Ten parameters share the ImageView type,
     * so swapping two would compile and bind the wrong widgets.
     */
    protected ActivityMainQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrcode, ImageView qrcodeIvAndroid, ImageView qrcodeIvDownload,
            ImageView qrcodeIvIptv, ImageView qrcodeIvLogin, ImageView qrcodeIvPhone,
            ImageView qrcodeIvQr, ImageView qrcodeIvQr2, ImageView qrcodeIvScan1,
            ImageView qrcodeIvScan2, TextView qrcodeRightTvTip1, TextView qrcodeRightTvTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.qrcodeIvAndroid = qrcodeIvAndroid;
        this.qrcodeIvDownload = qrcodeIvDownload;
        this.qrcodeIvIptv = qrcodeIvIptv;
        this.qrcodeIvLogin = qrcodeIvLogin;
        this.qrcodeIvPhone = qrcodeIvPhone;
        this.qrcodeIvQr = qrcodeIvQr;
        this.qrcodeIvQr2 = qrcodeIvQr2;
        this.qrcodeIvScan1 = qrcodeIvScan1;
        this.qrcodeIvScan2 = qrcodeIvScan2;
        this.qrcodeRightTvTip1 = qrcodeRightTvTip1;
        this.qrcodeRightTvTip2 = qrcodeRightTvTip2;
    }

    /**
     * Implementations store the value in mCurrUrl and schedule a rebind, and null is accepted.
     */
    public abstract void setCurrUrl(@Nullable String currUrl);

    @Nullable
    public String getCurrUrl() {
        return mCurrUrl;
    }

    @NonNull
    public static ActivityMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a non-null root and attachToRoot true,
        // LayoutInflater adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (ActivityMainQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_qrcode, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMainQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ActivityMainQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_qrcode, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated view, and the cast in the next overload assumes that view came
     * from activity_main_qrcode.
     */
    public static ActivityMainQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainQrcodeBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ActivityMainQrcodeBinding)bind(_bindingComponent, view, R.layout.activity_main_qrcode);
    }
}
