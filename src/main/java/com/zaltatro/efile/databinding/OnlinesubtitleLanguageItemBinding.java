/*
 * Declares the text view and its parent layout for one subtitle-language entry and holds the
 * resultData string, leaving the setter to a subclass. Static inflate overloads create the
 * onlinesubtitle_language_item layout. The bind overloads wrap a view already built from it. Each
 * overload without a component passes DataBindingUtil's default one along.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

@SuppressWarnings("unchecked")
public abstract class OnlinesubtitleLanguageItemBinding extends androidx.databinding.ViewDataBinding {

    protected String mResultData;

    protected OnlinesubtitleLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView programName, LinearLayout programParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programName = programName;
        // programParent is the layout's root, which the implementation maps from slot 0.
        this.programParent = programParent;
    }

    public abstract void setResultData(String resultData);

    public String getResultData() {
        // Returns the last string given to the setter, or null until one is set.
        return mResultData;
    }

    // views
    public final TextView programName;
    public final LinearLayout programParent;

    public static OnlinesubtitleLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnlinesubtitleLanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the row is added to root, and the binding is returned either way.
        return ViewDataBinding.<OnlinesubtitleLanguageItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_language_item, root, attachToRoot, component);
    }


    public static OnlinesubtitleLanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnlinesubtitleLanguageItemBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent the returned root is not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<OnlinesubtitleLanguageItemBinding>inflateInternal(inflater, R.layout.onlinesubtitle_language_item, null, false, component);
    }

    public static OnlinesubtitleLanguageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OnlinesubtitleLanguageItemBinding bind(View view, Object component) {
        return (OnlinesubtitleLanguageItemBinding)bind(component, view, R.layout.onlinesubtitle_language_item);
    }

}
