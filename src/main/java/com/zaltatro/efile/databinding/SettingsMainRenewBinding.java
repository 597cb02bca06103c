/*
 * Holds typed references to the nine views with ids in the settings_main_renew layout: an input
 * field, three buttons, three text views, an image and a container. The inflate overloads reach
 * ViewDataBinding.inflateInternal for R.layout.settings_main_renew, and the bind overloads wrap a
 * view that is already inflated. The shorter forms use DataBindingUtil.getDefaultComponent(). No
 * variables are declared, so callers read and set the views directly.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class SettingsMainRenewBinding extends ViewDataBinding {
    public final RelativeLayout relaMyShopQr;
    public final Button settingsBtRenewCancel;
    public final Button settingsBtRenewSure;
    public final Button settingsBtnMyShop;
    public final EditText settingsEtRenew;
    public final ImageView settingsImgShopQr;
    public final TextView settingsTvRenew;
    public final TextView settingsTvRenewResult;
    public final TextView settingsTvRenewtips;

    /**
     * Each reference is final and fixed once constructed. SettingsMainRenewBindingImpl must pass
     * the views in this parameter order, which differs from their slot order.
     */
    protected SettingsMainRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relaMyShopQr, Button settingsBtRenewCancel, Button settingsBtRenewSure,
            Button settingsBtnMyShop, EditText settingsEtRenew, ImageView settingsImgShopQr,
            TextView settingsTvRenew, TextView settingsTvRenewResult, TextView settingsTvRenewtips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relaMyShopQr = relaMyShopQr;
        this.settingsBtRenewCancel = settingsBtRenewCancel;
        this.settingsBtRenewSure = settingsBtRenewSure;
        this.settingsBtnMyShop = settingsBtnMyShop;
        this.settingsEtRenew = settingsEtRenew;
        this.settingsImgShopQr = settingsImgShopQr;
        this.settingsTvRenew = settingsTvRenew;
        this.settingsTvRenewResult = settingsTvRenewResult;
        this.settingsTvRenewtips = settingsTvRenewtips;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root
     * immediately.
     */
    public static SettingsMainRenewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root element's layout parameters are not applied.
     */
    public static SettingsMainRenewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainRenewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SettingsMainRenewBinding>inflateInternal(inflater, R.layout.settings_main_renew, null, false, component);
    }

    @Deprecated
    public static SettingsMainRenewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingsMainRenewBinding>inflateInternal(inflater, R.layout.settings_main_renew, root, attachToRoot, component);
    }

    /**
     * The cast assumes the view was inflated from settings_main_renew.
     */
    public static SettingsMainRenewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainRenewBinding bind(View view, Object component) {
        return (SettingsMainRenewBinding)bind(component, view, R.layout.settings_main_renew);
    }
}
