/*
 * Declares the typed view fields and two variables for the history and favourites layout, plus
 * static factories that inflate activity_history_fav or bind an existing view to it. The
 * constructor only stores the views it is given. The setters are abstract, and
 * ActivityHistoryFavBindingImpl supplies them, recording the change and scheduling a rebind. The
 * getters return whatever value the last setter stored.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public abstract class ActivityHistoryFavBinding extends ViewDataBinding {
  public final Button btnPhfFavorite;

  public final Button btnPhfHistory;

  public final Button btnPhfMyList;

  public final ImageView ivFgPfDelete;

  public final ImageView ivFgPfEdit;

  public final View line;

  public final CustomGridView_Not_UP rvFgPfFavorite;

  public final TextView tvFgPfSum;

  public final TextView tvFgPfTitle;

  public final TextView tvFgPfTotal;

  /**
   * Stays null until setIsDelStatus is called. The subclass turns null into false before using it.
   */
  protected Boolean mIsDelStatus;

  /**
   * Raw List whose element type is not checked here. It may be null, and the subclass then shows a
   * count of 0.
   */
  protected List mLiveList;

  /**
   * Each view argument is stored in the field with the matching parameter name, so callers must
   * pass the views in exactly this order.
   */
  protected ActivityHistoryFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPhfFavorite, Button btnPhfHistory, Button btnPhfMyList, ImageView ivFgPfDelete,
      ImageView ivFgPfEdit, View line, CustomGridView_Not_UP rvFgPfFavorite, TextView tvFgPfSum,
      TextView tvFgPfTitle, TextView tvFgPfTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhfFavorite = btnPhfFavorite;
    this.btnPhfHistory = btnPhfHistory;
    this.btnPhfMyList = btnPhfMyList;
    this.ivFgPfDelete = ivFgPfDelete;
    this.ivFgPfEdit = ivFgPfEdit;
    this.line = line;
    this.rvFgPfFavorite = rvFgPfFavorite;
    this.tvFgPfSum = tvFgPfSum;
    this.tvFgPfTitle = tvFgPfTitle;
    this.tvFgPfTotal = tvFgPfTotal;
  }

  /**
   * Implementations store the flag and request a rebind; the getter only reads the stored value
   * back.
   */
  public abstract void setIsDelStatus(Boolean isDelStatus);

  public Boolean getIsDelStatus() {
    return mIsDelStatus;
  }

  public abstract void setLiveList(List liveList);

  public List getLiveList() {
    return mLiveList;
  }

  /**
   * Uses the process-wide default binding component for this layout.
   */
  public static ActivityHistoryFavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryFavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryFavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_history_fav and returns the binding for the new view tree. When
    // attachToRoot is true the result is added to root.
    return ViewDataBinding.<ActivityHistoryFavBinding>inflateInternal(inflater, R.layout.activity_history_fav, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHistoryFavBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the layout parameters of the root view are not resolved against
    // any container.
    return ViewDataBinding.<ActivityHistoryFavBinding>inflateInternal(inflater, R.layout.activity_history_fav, null, false, component);
  }

  public static ActivityHistoryFavBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryFavBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityHistoryFavBinding)bind(component, view, R.layout.activity_history_fav);
  }
}
