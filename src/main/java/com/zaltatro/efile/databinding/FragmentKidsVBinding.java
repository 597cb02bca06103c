/*
 * Declares the base binding for the fragment_kids_v layout: a vertical grid and a progress bar as
 * fixed view references, plus two data variables whose setters a subclass supplies. The static
 * inflate and bind methods are how an instance is obtained; each names the layout resource and
 * leaves it to the data binding library to build the concrete binding.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.view.TabVerticalGridView;

import java.util.List;

public abstract class FragmentKidsVBinding extends ViewDataBinding {
    @NonNull
    public final TabVerticalGridView hgContent;
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * Written only by subclass setters; the getters return whatever was last stored, or null.
     */
    protected JsonMovieAll mMJsonMovieAll;
    protected List mReclist;

    /**
     * Views arrive already located; the local field count tells the base class how many observable
     * fields to track.
     */
    protected FragmentKidsVBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabVerticalGridView hgContent, ProgressBar pbLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hgContent = hgContent;
        this.pbLoading = pbLoading;
    }

    public abstract void setMJsonMovieAll(@Nullable JsonMovieAll MJsonMovieAll);

    @Nullable
    public JsonMovieAll getMJsonMovieAll() {
        return mMJsonMovieAll;
    }

    public abstract void setReclist(@Nullable List reclist);

    @Nullable
    public List getReclist() {
        return mReclist;
    }

    /**
     * This and the one-argument inflate use the default binding component; with attachToRoot false
     * the parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentKidsVBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKidsVBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKidsVBinding>inflateInternal(inflater, R.layout.fragment_kids_v, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKidsVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentKidsVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentKidsVBinding>inflateInternal(inflater, R.layout.fragment_kids_v, null, false, component);
    }

    public static FragmentKidsVBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKidsVBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the fragment_kids_v layout.
        return (FragmentKidsVBinding)bind(component, view, R.layout.fragment_kids_v);
    }
}
