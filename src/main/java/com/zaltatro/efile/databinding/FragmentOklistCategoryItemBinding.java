/*
 * Declares the binding for one category list row. It exposes the row's three text views and parent
 * layout as public final fields and keeps the bound Category in a protected field for the subclass
 * setter. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload, which uses the
 * fragment_oklist_category_item layout.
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
import com.zaltatro.efile.data.live.Category;

public abstract class FragmentOklistCategoryItemBinding extends ViewDataBinding {
  public final TextView programName;

  public final TextView programNum;

  public final TextView programNumb;

  public final RelativeLayout programParent;

  /**
   * Written by setOkListCategory in the subclass and read back unchanged by getOkListCategory, so
   * it may be null.
   */
  protected Category mOkListCategory;

  protected FragmentOklistCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName, TextView programNum, TextView programNumb,
      RelativeLayout programParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.programNum = programNum;
    this.programNumb = programNumb;
    this.programParent = programParent;
  }

  public abstract void setOkListCategory(Category okListCategory);

  public Category getOkListCategory() {
    return mOkListCategory;
  }

  public static FragmentOklistCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOklistCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the row layout against root. attachToRoot decides whether the row is added to root
    // or only takes root's layout params.
    return ViewDataBinding.<FragmentOklistCategoryItemBinding>inflateInternal(inflater, R.layout.fragment_oklist_category_item, root, attachToRoot, component);
  }

  public static FragmentOklistCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOklistCategoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false inflates the row detached.
    return ViewDataBinding.<FragmentOklistCategoryItemBinding>inflateInternal(inflater, R.layout.fragment_oklist_category_item, null, false, component);
  }

  public static FragmentOklistCategoryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOklistCategoryItemBinding bind(View view,
      Object component) {
    // The result is cast to this type, so view must be the root of a fragment_oklist_category_item
    // layout.
    return (FragmentOklistCategoryItemBinding)bind(component, view, R.layout.fragment_oklist_category_item);
  }
}
