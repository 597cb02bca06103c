/*
 * Declares the view handles and bindable variables for the fragment_rec_sports layout. There are
 * six tiles, each made of an ImageView, a RelativeLayout and a TextView, plus a list and three
 * match objects. A subclass receives the views already resolved, stores them through this
 * constructor and implements the four setters; the getters here just return the protected fields.
 * Every static inflate and bind method ends in ViewDataBinding with R.layout.fragment_rec_sports,
 * filling in DataBindingUtil's default component when none is passed.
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
import com.zaltatro.efile.data.match.MatchesListAllMatches;

import java.util.List;

public abstract class FragmentRecSportsBinding extends ViewDataBinding {
public final ImageView ivMovieBackground1;
public final ImageView ivMovieBackground2;
public final ImageView ivMovieBackground3;
public final ImageView ivMovieBackground4;
public final ImageView ivMovieBackground5;
public final ImageView ivMovieBackground6;
public final RelativeLayout rlMovie1;
public final RelativeLayout rlMovie2;
public final RelativeLayout rlMovie3;
public final RelativeLayout rlMovie4;
public final RelativeLayout rlMovie5;
public final RelativeLayout rlMovie6;
public final TextView tvMovie1;
public final TextView tvMovie2;
public final TextView tvMovie3;
public final TextView tvMovie4;
public final TextView tvMovie5;
public final TextView tvMovie6;
/**
 * Raw list with no fixed element type; the tiles read it by position.
 */
protected List mReclist;
protected MatchesListAllMatches mMatches1;
protected MatchesListAllMatches mMatches2;
protected MatchesListAllMatches mMatches3;

/**
 * Parameter order must match the order in which the subclass passes its views, because same-typed
 * views passed in the wrong slot would still be accepted. The fields are final, so a view cannot
 * be replaced after construction. _localFieldCount tells the base class how many observable
 * variables it tracks.
 */
protected FragmentRecSportsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMovieBackground1, ImageView ivMovieBackground2, ImageView ivMovieBackground3
        , ImageView ivMovieBackground4, ImageView ivMovieBackground5, ImageView ivMovieBackground6
        , RelativeLayout rlMovie1, RelativeLayout rlMovie2, RelativeLayout rlMovie3
        , RelativeLayout rlMovie4, RelativeLayout rlMovie5, RelativeLayout rlMovie6
        , TextView tvMovie1, TextView tvMovie2, TextView tvMovie3
        , TextView tvMovie4, TextView tvMovie5, TextView tvMovie6
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMovieBackground1 = ivMovieBackground1;
    this.ivMovieBackground2 = ivMovieBackground2;
    this.ivMovieBackground3 = ivMovieBackground3;
    this.ivMovieBackground4 = ivMovieBackground4;
    this.ivMovieBackground5 = ivMovieBackground5;
    this.ivMovieBackground6 = ivMovieBackground6;
    this.rlMovie1 = rlMovie1;
    this.rlMovie2 = rlMovie2;
    this.rlMovie3 = rlMovie3;
    this.rlMovie4 = rlMovie4;
    this.rlMovie5 = rlMovie5;
    this.rlMovie6 = rlMovie6;
    this.tvMovie1 = tvMovie1;
    this.tvMovie2 = tvMovie2;
    this.tvMovie3 = tvMovie3;
    this.tvMovie4 = tvMovie4;
    this.tvMovie5 = tvMovie5;
    this.tvMovie6 = tvMovie6;
}

/**
 * Abstract, so each subclass decides whether setting a variable marks bindings dirty and requests
 * a rebind.
 */
public abstract void setReclist(@Nullable List Reclist);
public abstract void setMatches1(@Nullable MatchesListAllMatches Matches1);
public abstract void setMatches2(@Nullable MatchesListAllMatches Matches2);
public abstract void setMatches3(@Nullable MatchesListAllMatches Matches3);

    @Nullable
    public List getReclist() {
        return mReclist;
    }

    @Nullable
    public MatchesListAllMatches getMatches1() {
        return mMatches1;
    }

    @Nullable
    public MatchesListAllMatches getMatches2() {
        return mMatches2;
    }

    @Nullable
    public MatchesListAllMatches getMatches3() {
        return mMatches3;
    }

    @NonNull
    public static FragmentRecSportsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload below, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the single-argument form, but lets the caller choose a parent and whether to
        // attach to it, still with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding whose root is the inflated layout; when attachToRoot is true, that
        // layout is also added to root.
        return ViewDataBinding.<FragmentRecSportsBinding>inflateInternal(inflater, R.layout.fragment_rec_sports, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRecSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecSportsBinding>inflateInternal(inflater, R.layout.fragment_rec_sports, null, false, component);
    }
    /**
     * The view passed in must be the root of a fragment_rec_sports layout; this overload uses the
     * default component.
     */
    public static FragmentRecSportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecSportsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class result to this binding type.
        return (FragmentRecSportsBinding)bind(component, view, R.layout.fragment_rec_sports);
    }
}
