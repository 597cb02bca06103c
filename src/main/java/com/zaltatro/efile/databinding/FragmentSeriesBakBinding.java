/*
 * Declares the view handles and the single list variable for the fragment_series_bak layout. There
 * are five tiles, each with two ImageViews, a RelativeLayout and a TextView. A subclass hands the
 * resolved views to the constructor, which stores them in final fields, and implements setReclist;
 * getReclist just returns the protected field. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_series_bak, using DataBindingUtil's default component
 * when none is given.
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

import java.util.List;

public abstract class FragmentSeriesBakBinding extends ViewDataBinding {
public final ImageView ivMovie1;
public final ImageView ivMovie2;
public final ImageView ivMovie3;
public final ImageView ivMovie4;
public final ImageView ivMovie5;
public final ImageView ivMovieBackground1;
public final ImageView ivMovieBackground2;
public final ImageView ivMovieBackground3;
public final ImageView ivMovieBackground4;
public final ImageView ivMovieBackground5;
public final RelativeLayout rlMovie1;
public final RelativeLayout rlMovie2;
public final RelativeLayout rlMovie3;
public final RelativeLayout rlMovie4;
public final RelativeLayout rlMovie5;
public final TextView tvMovie1;
public final TextView tvMovie2;
public final TextView tvMovie3;
public final TextView tvMovie4;
public final TextView tvMovie5;
/**
 * Raw list with no element type; it stays null until a subclass setter stores one.
 */
protected List mReclist;

/**
 * Views arrive grouped by kind: all five ivMovie first, then the backgrounds, layouts and texts. A
 * subclass must pass them in exactly this order, because swapped views of the same type would
 * still be accepted.
 */
protected FragmentSeriesBakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMovie1, ImageView ivMovie2, ImageView ivMovie3
        , ImageView ivMovie4, ImageView ivMovie5, ImageView ivMovieBackground1
        , ImageView ivMovieBackground2, ImageView ivMovieBackground3, ImageView ivMovieBackground4
        , ImageView ivMovieBackground5, RelativeLayout rlMovie1, RelativeLayout rlMovie2
        , RelativeLayout rlMovie3, RelativeLayout rlMovie4, RelativeLayout rlMovie5
        , TextView tvMovie1, TextView tvMovie2, TextView tvMovie3
        , TextView tvMovie4, TextView tvMovie5
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovie1 = ivMovie1;
    this.ivMovie2 = ivMovie2;
    this.ivMovie3 = ivMovie3;
    this.ivMovie4 = ivMovie4;
    this.ivMovie5 = ivMovie5;
    this.ivMovieBackground1 = ivMovieBackground1;
    this.ivMovieBackground2 = ivMovieBackground2;
    this.ivMovieBackground3 = ivMovieBackground3;
    this.ivMovieBackground4 = ivMovieBackground4;
    this.ivMovieBackground5 = ivMovieBackground5;
    this.rlMovie1 = rlMovie1;
    this.rlMovie2 = rlMovie2;
    this.rlMovie3 = rlMovie3;
    this.rlMovie4 = rlMovie4;
    this.rlMovie5 = rlMovie5;
    this.tvMovie1 = tvMovie1;
    this.tvMovie2 = tvMovie2;
    this.tvMovie3 = tvMovie3;
    this.tvMovie4 = tvMovie4;
    this.tvMovie5 = tvMovie5;
}

/**
 * The only variable in this binding. It is abstract so the subclass decides on dirty marking and
 * rebinding.
 */
public abstract void setReclist(@Nullable List Reclist);

    @Nullable
    public List getReclist() {
        return mReclist;
    }

    @NonNull
    public static FragmentSeriesBakBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload below, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSeriesBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose a parent and whether to attach, still using the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return ViewDataBinding.<FragmentSeriesBakBinding>inflateInternal(inflater, R.layout.fragment_series_bak, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSeriesBakBinding>inflateInternal(inflater, R.layout.fragment_series_bak, null, false, component);
    }
    /**
     * The view must be the root of a fragment_series_bak layout; this overload uses the default
     * component.
     */
    public static FragmentSeriesBakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSeriesBakBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class result to this binding type.
        return (FragmentSeriesBakBinding)bind(component, view, R.layout.fragment_series_bak);
    }
}
