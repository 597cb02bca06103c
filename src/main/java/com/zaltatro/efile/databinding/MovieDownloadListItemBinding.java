/*
 * Declares the abstract binding for the movie_download_list_item layout, with a single File
 * variable. The static inflate and bind helpers without a component argument pass the default
 * component to the deprecated overloads. Those overloads resolve the layout id through
 * inflateInternal or bind.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

import java.io.File;

public abstract class MovieDownloadListItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setFile; getFile returns whatever was last stored there, possibly
     * null.
     */
    protected File mFile;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected MovieDownloadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFile(java.io.File File);
    public java.io.File getFile() {
        return mFile;
    }
    public static MovieDownloadListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MovieDownloadListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MovieDownloadListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieDownloadListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MovieDownloadListItemBinding>inflateInternal(inflater, R.layout.movie_download_list_item, root, attachToRoot, component);
    }
    @Deprecated
    public static MovieDownloadListItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns the row without adding it to any view
        // group.
        return ViewDataBinding.<MovieDownloadListItemBinding>inflateInternal(inflater, R.layout.movie_download_list_item, null, false, component);
    }
    @Deprecated
    public static MovieDownloadListItemBinding bind(android.view.View view, Object component) {
        return (MovieDownloadListItemBinding)bind(component, view, R.layout.movie_download_list_item);
    }
}
