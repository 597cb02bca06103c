/*
 * Declares the binding for the dialog_movie_inforbar layout. It holds final references to the
 * layout's fourteen views, a bindable Live detail value, and static inflate and bind helpers that
 * all resolve to that layout. The overloads without a component argument use the default component
 * from DataBindingUtil. getDetail returns the stored value, and setDetail is abstract, so a
 * concrete subclass must supply it.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

public abstract class DialogMovieInforbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentTv;
    @NonNull
    public final ImageView inforbarBackIv;
    @NonNull
    public final TextView inforbarBackTv;
    @NonNull
    public final TextClock inforbarDate;
    @NonNull
    public final ImageView inforbarIcon;
    @NonNull
    public final ImageView inforbarLeftIv;
    @NonNull
    public final TextView inforbarLeftTv;
    @NonNull
    public final ImageView inforbarOkIv;
    @NonNull
    public final TextView inforbarOkTv;
    @NonNull
    public final TextView inforbarProgram;
    @NonNull
    public final ImageView inforbarRightIv;
    @NonNull
    public final TextView inforbarRightTv;
    @NonNull
    public final SeekBar mSeekbar;
    @NonNull
    public final TextView totolTimeTv;
    @Bindable
    protected Live mDetail;

    /**
     * _localFieldCount goes to the base class, which sizes its observed-field registrations from
     * it; each view argument is stored unchanged.
     */
    protected DialogMovieInforbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView currentTv, ImageView inforbarBackIv, TextView inforbarBackTv, TextClock inforbarDate,
            ImageView inforbarIcon, ImageView inforbarLeftIv, TextView inforbarLeftTv, ImageView inforbarOkIv,
            TextView inforbarOkTv, TextView inforbarProgram, ImageView inforbarRightIv, TextView inforbarRightTv,
            SeekBar mSeekbar, TextView totolTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTv = currentTv;
        this.inforbarBackIv = inforbarBackIv;
        this.inforbarBackTv = inforbarBackTv;
        this.inforbarDate = inforbarDate;
        this.inforbarIcon = inforbarIcon;
        this.inforbarLeftIv = inforbarLeftIv;
        this.inforbarLeftTv = inforbarLeftTv;
        this.inforbarOkIv = inforbarOkIv;
        this.inforbarOkTv = inforbarOkTv;
        this.inforbarProgram = inforbarProgram;
        this.inforbarRightIv = inforbarRightIv;
        this.inforbarRightTv = inforbarRightTv;
        this.mSeekbar = mSeekbar;
        this.totolTimeTv = totolTimeTv;
    }

    @NonNull
    public static DialogMovieInforbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root's layout params are not taken from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMovieInforbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMovieInforbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_movie_inforbar and returns its binding;
        // attachToRoot true adds the views to root.
        return inflateInternal(inflater, R.layout.dialog_movie_inforbar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogMovieInforbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view stays detached.
        return inflateInternal(inflater, R.layout.dialog_movie_inforbar, null, false, component);
    }

    @NonNull
    public static DialogMovieInforbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMovieInforbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_movie_inforbar, since bind looks the
        // binding up by that layout id.
        return (DialogMovieInforbarBinding) bind(component, view, R.layout.dialog_movie_inforbar);
    }

    @Nullable
    public Live getDetail() {
        return mDetail;
    }

    /**
     * Abstract, so each concrete subclass decides how a new detail reaches the views.
     */
    public abstract void setDetail(@Nullable Live detail);
}
