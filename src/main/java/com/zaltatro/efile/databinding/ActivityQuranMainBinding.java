/*
 * Declares the typed binding for the activity_quran_main layout. It exposes three public views (a
 * video player, its parent RelativeLayout and a stop-icon ImageView) and five bindable variables
 * kept in protected fields. Callers get an instance through the static inflate or bind methods,
 * which all end in ViewDataBinding with R.layout.activity_quran_main, and then push data through
 * the abstract setters. The concrete subclass implements those setters and writes the protected
 * fields that the getters read back.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

public abstract class ActivityQuranMainBinding extends ViewDataBinding {
    @NonNull
    public final IjkVideoView homeLivIjkPlayer;
    @NonNull
    public final RelativeLayout homeRlParentLiv;
    @NonNull
    public final ImageView premiumPlayerStop;
    /**
     * Backing fields for the bindable variables. Only the subclass setters write them, so each
     * getter returns the last value set, or null before any set.
     */
    protected List mHomeCateList;
    protected Live mCurrHomeProgram;
    protected Boolean mIsPlaying;
    protected Category mCurrHomeCategory;
    protected List mHomeProgramList;
    /**
     * The subclass passes the views it took from the mapped bindings array, and the local field
     * count tells the base class how many observable slots to track.
     */
    protected ActivityQuranMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IjkVideoView homeLivIjkPlayer, RelativeLayout homeRlParentLiv, ImageView premiumPlayerStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLivIjkPlayer = homeLivIjkPlayer;
        this.homeRlParentLiv = homeRlParentLiv;
        this.premiumPlayerStop = premiumPlayerStop;
    }
    /**
     * The subclass decides whether a new value marks bindings dirty and triggers a rebind or is
     * only stored.
     */
    public abstract void setHomeCateList(@Nullable List homeCateList);
    @Nullable
    public List getHomeCateList() {
        return mHomeCateList;
    }
    public abstract void setCurrHomeProgram(@Nullable Live currHomeProgram);

    @Nullable
    public Live getCurrHomeProgram() {
        return mCurrHomeProgram;
    }
    public abstract void setIsPlaying(@Nullable Boolean isPlaying);
    @Nullable
    public Boolean getIsPlaying() {
        return mIsPlaying;
    }
    public abstract void setCurrHomeCategory(@Nullable Category currHomeCategory);
    @Nullable
    public Category getCurrHomeCategory() {
        return mCurrHomeCategory;
    }
    public abstract void setHomeProgramList(@Nullable List homeProgramList);
    @Nullable
    public List getHomeProgramList() {
        return mHomeProgramList;
    }
    @NonNull
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none, and the
        // four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_quran_main and returns the binding generated for that layout.
        return ViewDataBinding.<ActivityQuranMainBinding>inflateInternal(inflater, R.layout.activity_quran_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityQuranMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root view stays detached until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityQuranMainBinding>inflateInternal(inflater, R.layout.activity_quran_main, null, false, component);
    }
    public static ActivityQuranMainBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuranMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_quran_main.
        return (ActivityQuranMainBinding)bind(component, view, R.layout.activity_quran_main);
    }
}
