/*
 * Declares the record info bar binding: final fields for the views of the dialog_record_inforbar
 * layout, the observed Live held in mDetail, and static factories that either inflate that layout
 * or bind an existing view tree. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent(). Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_record_inforbar, and the result is cast to this type. The concrete
 * subclass supplies setDetail and the binding logic.
 */
package com.zaltatro.efile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class DialogRecordInforbarBinding extends ViewDataBinding {

    // views
    public final TextView currentTv;
    public final ImageView inforbarBackIv;
    public final TextView inforbarBackTv;
    public final TextClock inforbarDate;
    public final ImageView inforbarIcon;
    public final ImageView inforbarLeftIv;
    public final TextView inforbarLeftTv;
    public final ImageView inforbarOkIv;
    public final TextView inforbarOkTv;
    public final TextView inforbarProgram;
    public final ImageView inforbarRightIv;
    public final TextView inforbarRightTv;
    public final SeekBar mSeekbar;
    public final TextView totolTimeTv;

    /**
     * Holds the bound Live; it is assigned by the subclass in setDetail and returned as is by
     * getDetail.
     */
    protected com.zaltatro.efile.data.live.Live mDetail;

    // methods
    public abstract void setDetail(com.zaltatro.efile.data.live.Live detail);
    public com.zaltatro.efile.data.live.Live getDetail() {
        return mDetail;
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
     * stored as given, in the parameter order a subclass must follow when it casts entries of its
     * bindings array.
     */
    protected DialogRecordInforbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentTv
        , ImageView inforbarBackIv
        , TextView inforbarBackTv
        , TextClock inforbarDate
        , ImageView inforbarIcon
        , ImageView inforbarLeftIv
        , TextView inforbarLeftTv
        , ImageView inforbarOkIv
        , TextView inforbarOkTv
        , TextView inforbarProgram
        , ImageView inforbarRightIv
        , TextView inforbarRightTv
        , SeekBar mSeekbar
        , TextView totolTimeTv
    ) {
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

    /**
     * Inflates into root with the default binding component, attaching the result only when
     * attachToRoot is true.
     */
    public static DialogRecordInforbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with the default component, with no parent and without attaching, so the returned
     * root is detached.
     */
    public static DialogRecordInforbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attachToRoot, so the layout is inflated detached using
     * the given component.
     */
    @Deprecated
    public static DialogRecordInforbarBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (DialogRecordInforbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_inforbar, null, false, bindingComponent);
    }
    /**
     * Same as the three-argument form, but with an explicit binding component.
     */
    @Deprecated
    public static DialogRecordInforbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogRecordInforbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_inforbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from dialog_record_inforbar, using the default component.
     */
    public static DialogRecordInforbarBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from the record info bar layout.
     */
    @Deprecated
    public static DialogRecordInforbarBinding bind(View view, Object bindingComponent) {
        return (DialogRecordInforbarBinding)bind(bindingComponent, view, R.layout.dialog_record_inforbar);
    }

}
