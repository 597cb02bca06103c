/*
 * Declares the binding for the tv_epgtime_item layout. It holds final references to the
 * RelativeLayout root and its three TextViews (time range, title and a status text), plus the
 * current EpgData in mCurrEpgTime. Its static factories inflate the layout or bind an existing
 * view with the default binding component. setCurrEpgTime is left to the subclass, which also
 * schedules the view update.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;

public abstract class TvEpgtimeItemBinding extends ViewDataBinding {
    public final TextView epgtimeIconEarlier;
    public final RelativeLayout epgtimeParent;
    public final TextView epgtimeTime;
    public final TextView epgtimeTitle;

    /**
     * Set only by the subclass setter and read back by getCurrEpgTime; it may be null.
     */
    protected EpgData mCurrEpgTime;

    protected TvEpgtimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView epgtimeIconEarlier,
            RelativeLayout epgtimeParent, TextView epgtimeTime, TextView epgtimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epgtimeIconEarlier = epgtimeIconEarlier;
        this.epgtimeParent = epgtimeParent;
        this.epgtimeTime = epgtimeTime;
        this.epgtimeTitle = epgtimeTitle;
    }

    public abstract void setCurrEpgTime(EpgData CurrEpgTime);

    public EpgData getCurrEpgTime() {
        return mCurrEpgTime;
    }

    public static TvEpgtimeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvEpgtimeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TvEpgtimeItemBinding>inflateInternal(inflater, R.layout.tv_epgtime_item, root, attachToRoot, component);
    }
    public static TvEpgtimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvEpgtimeItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent container, so the root gets no layout parameters from one.
        return ViewDataBinding.<TvEpgtimeItemBinding>inflateInternal(inflater, R.layout.tv_epgtime_item, null, false, component);
    }
    public static TvEpgtimeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvEpgtimeItemBinding bind(View view, Object component) {
        // Works only on a view inflated from tv_epgtime_item, because the cast assumes bind
        // returns this layout's binding.
        return (TvEpgtimeItemBinding)bind(component, view, R.layout.tv_epgtime_item);
    }
}
