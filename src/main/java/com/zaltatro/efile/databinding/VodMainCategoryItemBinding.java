/*
 * Declares the views and the single Category variable of the vod_main_category_item layout, and
 * provides the ways to create a binding for it. Every inflate overload ends in inflateInternal
 * with that layout resource. bind(View) wraps a view already inflated from it. The concrete
 * subclass supplies setOkListCategory and the code that writes the category into the text views.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;

public abstract class VodMainCategoryItemBinding extends ViewDataBinding {
  public final ImageView programFav;

  public final ImageView programImg;

  public final TextView programInfo;

  public final TextView programName;

  public final TextView programNum;

  public final LinearLayout programParent;

  /**
   * Null until set. Only the subclass setter assigns it, and getOkListCategory returns it.
   */
  protected Category mOkListCategory;

  protected VodMainCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView programFav, ImageView programImg, TextView programInfo, TextView programName,
      TextView programNum, LinearLayout programParent) {
    // _localFieldCount is the number of child objects the subclass observes. The item subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.programFav = programFav;
    this.programImg = programImg;
    this.programInfo = programInfo;
    this.programName = programName;
    this.programNum = programNum;
    this.programParent = programParent;
  }

  public abstract void setOkListCategory(Category okListCategory);

  public Category getOkListCategory() {
    return mOkListCategory;
  }

  public static VodMainCategoryItemBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VodMainCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodMainCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_main_category_item, parent, attachToParent, component);
  }

  @Deprecated
  public static VodMainCategoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_main_category_item, null, false, component);
  }

  public static VodMainCategoryItemBinding bind(View view) {
    // Delegates with the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodMainCategoryItemBinding bind(View view, Object component) {
    // The cast assumes view was inflated from vod_main_category_item.
    return (VodMainCategoryItemBinding)bind(component, view, R.layout.vod_main_category_item);
  }
}
