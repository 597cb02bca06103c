/*
 * Gives typed access to the two views with ids in settings_main_shop: a WebView and a
 * RelativeLayout named relaRefresh. It also provides static inflate and bind helpers. Every helper
 * reaches ViewDataBinding for R.layout.settings_main_shop, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The binding declares no variables.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class SettingsMainShopBinding extends ViewDataBinding {
    public final RelativeLayout relaRefresh;
    public final WebView webView;

    /**
     * Parameters arrive as relaRefresh, then webView. SettingsMainShopBindingImpl builds them from
     * slots 2 and 1 respectively.
     */
    protected SettingsMainShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relaRefresh, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relaRefresh = relaRefresh;
        this.webView = webView;
    }

    public static SettingsMainShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root.
     */
    public static SettingsMainShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainShopBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SettingsMainShopBinding>inflateInternal(inflater, R.layout.settings_main_shop, null, false, component);
    }

    @Deprecated
    public static SettingsMainShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingsMainShopBinding>inflateInternal(inflater, R.layout.settings_main_shop, root, attachToRoot, component);
    }

    /**
     * The cast assumes the view was inflated from settings_main_shop.
     */
    public static SettingsMainShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainShopBinding bind(View view, Object component) {
        return (SettingsMainShopBinding)bind(component, view, R.layout.settings_main_shop);
    }
}
