/*
 * Binds the tv_category_item layout, exposing a TextView programName and a LinearLayout
 * programParent and holding one Category variable. setOkListCategory is abstract.
 * getOkListCategory returns mOkListCategory as stored, which is null until it is assigned. The
 * inflate and bind overloads all reach ViewDataBinding for R.layout.tv_category_item, and those
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.zaltatro.efile.data.live.Category;

public abstract class TvCategoryItemBinding extends ViewDataBinding {
    public final TextView programName;
    public final LinearLayout programParent;
    /**
     * Protected so an implementing subclass can store the category. It is null until assigned.
     */
    protected Category mOkListCategory;

    protected TvCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView programName, LinearLayout programParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programName = programName;
        this.programParent = programParent;
    }

    /**
     * Abstract: the subclass decides how a new category reaches programName or programParent.
     */
    public abstract void setOkListCategory(Category okListCategory);

    public Category getOkListCategory() {
        return mOkListCategory;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller adds the returned root
     * itself.
     */
    public static TvCategoryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvCategoryItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<TvCategoryItemBinding>inflateInternal(inflater, R.layout.tv_category_item, null, false, component);
    }

    @Deprecated
    public static TvCategoryItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TvCategoryItemBinding>inflateInternal(inflater, R.layout.tv_category_item, root, attachToRoot, component);
    }

    /**
     * The cast inside the component overload assumes the view was inflated from tv_category_item.
     */
    public static TvCategoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvCategoryItemBinding bind(View view, Object component) {
        return (TvCategoryItemBinding)bind(component, view, R.layout.tv_category_item);
    }
}
