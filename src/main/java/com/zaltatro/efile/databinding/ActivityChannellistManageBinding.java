/*
 * Gives typed access to the channel-manage screen, with its two lists and their search boxes and
 * titles. The views arrive once through the constructor and stay fixed. Five variables live in
 * protected fields that only a subclass writes through the abstract setters: two raw Lists, two
 * title strings and an Integer type. The getters only read those fields back. The plain inflate
 * and bind overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which are tied to R.layout.activity_channellist_manage.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.HomeLivingLeftListView;
import com.zaltatro.efile.view.MarqueeTextView;

import java.util.List;

/**
 * Binding for activity_channellist_manage: the channel list and the skip list side by side, each with a title and a search box.
 */
public abstract class ActivityChannellistManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProlistSearch;

  @NonNull
  public final EditText etRemovelistSearch;

  @NonNull
  public final HomeLivingLeftListView lvProlist;

  @NonNull
  public final HomeLivingLeftListView lvRemovelist;

  @NonNull
  public final RelativeLayout rlProlist;

  @NonNull
  public final RelativeLayout rlRemovelist;

  @NonNull
  public final MarqueeTextView tvProlistTitle;

  @NonNull
  public final TextView tvRemovelistTitle;

  /**
   * A raw List with no element type, so nothing checks its items at compile time and readers must
   * cast them.
   */
  protected List mAllProList;

  protected String mTextSkipList;

  protected List mSkipProList;

  /**
   * Boxed, so it can be null; unboxing it without a null check throws NullPointerException.
   */
  protected Integer mCurrType;

  protected String mTextProList;

  /**
   * Parameters run in the alphabetical order of the field names. Swapping two arguments of the
   * same type, such as the two EditTexts or the two lists, would still compile but would wire the
   * wrong views.
   */
  protected ActivityChannellistManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProlistSearch, EditText etRemovelistSearch, HomeLivingLeftListView lvProlist, HomeLivingLeftListView lvRemovelist, RelativeLayout rlProlist, RelativeLayout rlRemovelist, MarqueeTextView tvProlistTitle, TextView tvRemovelistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProlistSearch = etProlistSearch;
    this.etRemovelistSearch = etRemovelistSearch;
    this.lvProlist = lvProlist;
    this.lvRemovelist = lvRemovelist;
    this.rlProlist = rlProlist;
    this.rlRemovelist = rlRemovelist;
    this.tvProlistTitle = tvProlistTitle;
    this.tvRemovelistTitle = tvRemovelistTitle;
  }

  /**
   * A subclass implements each abstract setter; the matching getter only returns what that setter
   * stored, or null before then.
   */
  public abstract void setAllProList(@Nullable List allProList);

  @Nullable
  public List getAllProList() {
    // Returns the same List reference, not a copy.
    return mAllProList;
  }

  public abstract void setTextSkipList(@Nullable String textSkipList);

  @Nullable
  public String getTextSkipList() {
    return mTextSkipList;
  }

  public abstract void setSkipProList(@Nullable List skipProList);

  @Nullable
  public List getSkipProList() {
    return mSkipProList;
  }

  public abstract void setCurrType(@Nullable Integer currType);

  @Nullable
  public Integer getCurrType() {
    return mCurrType;
  }

  public abstract void setTextProList(@Nullable String textProList);

  @Nullable
  public String getTextProList() {
    return mTextProList;
  }

  @NonNull
  public static ActivityChannellistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannellistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and adds the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityChannellistManageBinding>inflateInternal(inflater, R.layout.activity_channellist_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannellistManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannellistManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach set to false, the view is built detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ActivityChannellistManageBinding>inflateInternal(inflater, R.layout.activity_channellist_manage, null, false, component);
  }

  public static ActivityChannellistManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannellistManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of this layout instead of inflating a new one; the
    // cast matches the binding type for that layout.
    return (ActivityChannellistManageBinding)bind(component, view, R.layout.activity_channellist_manage);
  }
}
