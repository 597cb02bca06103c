/*
 * Declares the two views of the fragment_series_v layout, a grid and a loading indicator, along
 * with two bindable variables and static factories that inflate or bind that layout. A subclass
 * passes the located views to the constructor and implements the setters. The getters return the
 * stored field.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;
import com.zaltatro.efile.view.TabVerticalGridView;

import java.util.List;

public abstract class FragmentSeriesVBinding extends ViewDataBinding {
    @NonNull
    public final TabVerticalGridView hgContent;
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * The concrete subclass draws the grid from this value and shows pbLoading only while it is
     * null.
     */
    @Bindable
    protected JsonMovieAll mMJsonMovieAll;
    @Bindable
    protected List mReclist;

    /**
     * Only assigns the views the subclass already located. _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected FragmentSeriesVBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabVerticalGridView hgContent
        , ProgressBar pbLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hgContent = hgContent;
        this.pbLoading = pbLoading;
    }

    public abstract void setMJsonMovieAll(@Nullable JsonMovieAll MJsonMovieAll);

    @Nullable
    public JsonMovieAll getMJsonMovieAll() {
        return mMJsonMovieAll;
    }

    public abstract void setReclist(@Nullable List Reclist);

    @Nullable
    public List getReclist() {
        return mReclist;
    }

    @NonNull
    public static FragmentSeriesVBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent, unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeriesVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_series_v maps to this binding class. With attachToRoot
        // true, the inflated layout is added to root.
        return (FragmentSeriesVBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_v, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesVBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSeriesVBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_v, null, false, bindingComponent);
    }

    public static FragmentSeriesVBinding bind(@NonNull View view) {
        // Binds an existing view tree, which must come from fragment_series_v.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSeriesVBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSeriesVBinding)bind(bindingComponent, view, R.layout.fragment_series_v);
    }
}
