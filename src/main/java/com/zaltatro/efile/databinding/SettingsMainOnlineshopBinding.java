/*
 * Exposes the single view of the settings_main_onlineshop layout, a LinearLayout named agentWeb,
 * together with the usual ways to create the binding. The inflate and bind overloads all end in
 * ViewDataBinding calls for R.layout.settings_main_onlineshop. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the binding only gives
 * typed access to that view.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class SettingsMainOnlineshopBinding extends ViewDataBinding {
    /**
     * In SettingsMainOnlineshopBindingImpl this view comes from slot 0, the layout's root.
     */
    public final LinearLayout agentWeb;

    protected SettingsMainOnlineshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout agentWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentWeb = agentWeb;
    }

    public static SettingsMainOnlineshopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is not attached to any parent, so the caller must place it.
     */
    public static SettingsMainOnlineshopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainOnlineshopBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SettingsMainOnlineshopBinding>inflateInternal(inflater, R.layout.settings_main_onlineshop, null, false, component);
    }

    @Deprecated
    public static SettingsMainOnlineshopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingsMainOnlineshopBinding>inflateInternal(inflater, R.layout.settings_main_onlineshop, root, attachToRoot, component);
    }

    public static SettingsMainOnlineshopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsMainOnlineshopBinding bind(View view, Object component) {
        return (SettingsMainOnlineshopBinding)bind(component, view, R.layout.settings_main_onlineshop);
    }
}
