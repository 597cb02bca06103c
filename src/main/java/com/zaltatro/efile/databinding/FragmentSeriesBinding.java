/*
 * Declares the view references and bindable variables for the fragment_series layout. It also
 * provides static factories that inflate or bind that layout and return the result typed as this
 * class. A subclass receives the located views through the constructor and implements the two
 * setters, which decide whether a change schedules a rebind. The getters return the stored field
 * as is, possibly null.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.JsonMovieAll;

import java.util.List;

/**
 * There are seven containers but only six captions, so the seventh container has no TextView field
 * here.
 */
public abstract class FragmentSeriesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlSeries1;
    @NonNull
    public final RelativeLayout rlSeries2;
    @NonNull
    public final RelativeLayout rlSeries3;
    @NonNull
    public final RelativeLayout rlSeries4;
    @NonNull
    public final RelativeLayout rlSeries5;
    @NonNull
    public final RelativeLayout rlSeries6;
    @NonNull
    public final RelativeLayout rlSeries7;
    @NonNull
    public final TextView tvSeries1;
    @NonNull
    public final TextView tvSeries2;
    @NonNull
    public final TextView tvSeries3;
    @NonNull
    public final TextView tvSeries4;
    @NonNull
    public final TextView tvSeries5;
    @NonNull
    public final TextView tvSeries6;
    /**
     * Written only by the concrete subclass's setter; the getter below hands it back unchanged.
     */
    @Bindable
    protected JsonMovieAll mMJsonMovieAll;
    @Bindable
    protected List mReclist;

    /**
     * The views arrive already located and cast by the subclass, and this constructor only assigns
     * them to the final fields. _localFieldCount goes to ViewDataBinding, which uses it to size
     * its tracking of observable fields.
     */
    protected FragmentSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlSeries1
        , RelativeLayout rlSeries2
        , RelativeLayout rlSeries3
        , RelativeLayout rlSeries4
        , RelativeLayout rlSeries5
        , RelativeLayout rlSeries6
        , RelativeLayout rlSeries7
        , TextView tvSeries1
        , TextView tvSeries2
        , TextView tvSeries3
        , TextView tvSeries4
        , TextView tvSeries5
        , TextView tvSeries6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSeries1 = rlSeries1;
        this.rlSeries2 = rlSeries2;
        this.rlSeries3 = rlSeries3;
        this.rlSeries4 = rlSeries4;
        this.rlSeries5 = rlSeries5;
        this.rlSeries6 = rlSeries6;
        this.rlSeries7 = rlSeries7;
        this.tvSeries1 = tvSeries1;
        this.tvSeries2 = tvSeries2;
        this.tvSeries3 = tvSeries3;
        this.tvSeries4 = tvSeries4;
        this.tvSeries5 = tvSeries5;
        this.tvSeries6 = tvSeries6;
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
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the overload that takes a component, using the default binding
        // component and inflating with no parent, unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the one-argument form, but root supplies layout parameters and, when
        // attachToRoot is true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding. The cast holds because fragment_series maps
        // to this binding class.
        return (FragmentSeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view instead of inflating one. The view must come from
     * fragment_series for the cast to hold.
     */
    public static FragmentSeriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSeriesBinding)bind(bindingComponent, view, R.layout.fragment_series);
    }
}
