/*
 * Declares the typed binding for the activity_service layout, which exposes one ImageView and one
 * bindable string variable. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and return this type. The generated subclass supplies the setter and the mapped
 * image view.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class ActivityServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrcodeIvAndroid;
    /**
     * Holds the last value given to setCurrUrl and is read back by getCurrUrl; null until set.
     */
    protected String mCurrUrl;
    protected ActivityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView qrcodeIvAndroid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrcodeIvAndroid = qrcodeIvAndroid;
    }
    /**
     * The subclass stores the value only, without requesting a rebind.
     */
    public abstract void setCurrUrl(@Nullable String currUrl);
    @Nullable
    public String getCurrUrl() {
        return mCurrUrl;
    }
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_service and returns its binding.
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Leaves the root view without a parent.
        return ViewDataBinding.<ActivityServiceBinding>inflateInternal(inflater, R.layout.activity_service, null, false, component);
    }
    public static ActivityServiceBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_service.
        return (ActivityServiceBinding)bind(component, view, R.layout.activity_service);
    }
}
