/*
 * Declares the views of the vod_or_serials_main layout: a category list, a grid, three text views
 * and two containers. It also declares four bindable variables: vodList, cateList, selectVod and
 * currCategory. Getters return the stored fields. Setters are abstract, so the subclass can mark
 * what changed and schedule a rebind. The static inflate and bind methods create or attach a
 * binding for that layout. Each overload without a component delegates using DataBindingUtil's
 * default.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.CustomGridView_Not_UP;
import com.zaltatro.efile.view.OkListCategoryListView;

import java.util.List;

public abstract class VodOrSerialsMainBinding extends ViewDataBinding {
  public final OkListCategoryListView categoryListListview;

  public final CustomGridView_Not_UP channelList;

  public final TextView channelName;

  public final TextView channelType;

  public final TextView channeltypeTitleRate;

  public final RelativeLayout parents;

  public final RelativeLayout vodMainTop;

  /**
   * A raw List: element types are not checked here, and the subclass passes it to the grid binding
   * as is.
   */
  protected List mVodList;

  /**
   * Passed together with mCurrCategory to the category list binding.
   */
  protected List mCateList;

  /**
   * The only variable the subclass observes for changes made inside the object.
   */
  protected Live mSelectVod;

  /**
   * Null until set. Read only through getCurrCategory and the subclass.
   */
  protected Category mCurrCategory;

  protected VodOrSerialsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OkListCategoryListView categoryListListview, CustomGridView_Not_UP channelList,
      TextView channelName, TextView channelType, TextView channeltypeTitleRate,
      RelativeLayout parents, RelativeLayout vodMainTop) {
    // _localFieldCount comes from the subclass, which passes 1 for the observed selectVod.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryListListview = categoryListListview;
    this.channelList = channelList;
    this.channelName = channelName;
    this.channelType = channelType;
    this.channeltypeTitleRate = channeltypeTitleRate;
    this.parents = parents;
    this.vodMainTop = vodMainTop;
  }

  /**
   * Implementations only record the value and request a rebind. Views change on the next binding
   * pass, not inside the call.
   */
  public abstract void setVodList(List vodList);

  public List getVodList() {
    return mVodList;
  }

  public abstract void setCateList(List cateList);

  public List getCateList() {
    return mCateList;
  }

  public abstract void setSelectVod(Live selectVod);

  public Live getSelectVod() {
    return mSelectVod;
  }

  public abstract void setCurrCategory(Category currCategory);

  public Category getCurrCategory() {
    return mCurrCategory;
  }

  public static VodOrSerialsMainBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one has been
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VodOrSerialsMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodOrSerialsMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate overload resolves to this same layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_or_serials_main, parent, attachToParent, component);
  }

  @Deprecated
  public static VodOrSerialsMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vod_or_serials_main, null, false, component);
  }

  public static VodOrSerialsMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VodOrSerialsMainBinding bind(View view, Object component) {
    // The cast assumes view was inflated from vod_or_serials_main.
    return (VodOrSerialsMainBinding)bind(component, view, R.layout.vod_or_serials_main);
  }
}
