/*
 * Declares the typed binding for the apps_item layout. It exposes the item's RelativeLayout, a
 * background ImageView and a name TextView, plus one ApplicationInfo variable. Instances come from
 * the static inflate or bind methods, which resolve R.layout.apps_item through ViewDataBinding.
 * The generated subclass implements the setter and decides what the item shows.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.apps.ApplicationInfo;

public abstract class AppsItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appsItem;
    @NonNull
    public final ImageView itemBg;
    @NonNull
    public final TextView itemName;
    /**
     * Backing field for the item's ApplicationInfo; getMyAppsItem returns it, null before any set.
     */
    protected ApplicationInfo mMyAppsItem;
    /**
     * Stores the three views the subclass extracted from the mapped bindings array.
     */
    protected AppsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appsItem, ImageView itemBg, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsItem = appsItem;
        this.itemBg = itemBg;
        this.itemName = itemName;
    }
    /**
     * Left to the generated subclass, which writes mMyAppsItem.
     */
    public abstract void setMyAppsItem(@Nullable ApplicationInfo myAppsItem);
    @Nullable
    public ApplicationInfo getMyAppsItem() {
        return mMyAppsItem;
    }
    @NonNull
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload inflates with no parent, which suits a caller that attaches
        // the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.apps_item and returns its binding.
        return ViewDataBinding.<AppsItemBinding>inflateInternal(inflater, R.layout.apps_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AppsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view stays detached.
        return ViewDataBinding.<AppsItemBinding>inflateInternal(inflater, R.layout.apps_item, null, false, component);
    }
    public static AppsItemBinding bind(@NonNull View view) {
        // Binds an already inflated item view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from apps_item.
        return (AppsItemBinding)bind(component, view, R.layout.apps_item);
    }
}
