/*
 * Declares the view references and bindable variables for the fragment_my2 layout, along with the
 * static entry points that inflate it or attach to an existing view. The constructor fills each
 * view field once, in the order the subclass passes them, and the field is final afterwards. The
 * nine bindable variables are read through plain getters. Their setters are abstract, so the
 * concrete subclass decides how a change is stored and rebound. The inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

/**
 * Callers obtain instances through inflate or bind, not the protected constructor. The returned
 * object is whatever binding ViewDataBinding creates for R.layout.fragment_my2, cast to this type.
 */
public abstract class FragmentMy2Binding extends ViewDataBinding {
  /**
   * homeMyLine1 to homeMyLine3 and myCenter are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View homeMyLine1;

  @NonNull
  public final View homeMyLine2;

  @NonNull
  public final View homeMyLine3;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView ivShow;

  @NonNull
  public final RelativeLayout layoutCate;

  @NonNull
  public final LinearLayout layoutFav;

  @NonNull
  public final LinearLayout layoutHis;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RelativeLayout layoutMySupport;

  @NonNull
  public final Button myCateFav;

  @NonNull
  public final Button myCateHis;

  @NonNull
  public final Button myCateMore;

  @NonNull
  public final Button myCateSupport;

  @NonNull
  public final View myCenter;

  @NonNull
  public final CustomGridView_Not_UP myFavlist;

  @NonNull
  public final ImageView myHelpIcon;

  @NonNull
  public final TextView myHelpTips;

  @NonNull
  public final CustomGridView_Not_UP myHislist;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final Button myLogin;

  @NonNull
  public final Button myLogout;

  @NonNull
  public final CustomGridView_Not_UP myMorelist;

  @NonNull
  public final Button myRenew;

  @NonNull
  public final TextView mySnid;

  @NonNull
  public final TextView mySnidTips;

  @NonNull
  public final TextView myTime;

  @NonNull
  public final TextView myTimeTips;

  @NonNull
  public final Button myUpdate;

  @NonNull
  public final TextView myVersion;

  @NonNull
  public final TextView myVersionTips;

  @Bindable
  protected AccountSuccessInfo mAccountInfo;

  @Bindable
  protected String mCurrAccount;

  @Bindable
  protected String mCurrUrl;

  /**
   * The three list variables use the raw List type, so no element type is checked when they are
   * set or read.
   */
  @Bindable
  protected List mFavList;

  @Bindable
  protected HelpInfo mHelpInfo;

  @Bindable
  protected List mHisList;

  @Bindable
  protected List mMoreList;

  /**
   * Boolean and Integer are boxed and, like every object field here, start as null, so code that
   * unboxes them must allow for null.
   */
  @Bindable
  protected Boolean mShowAccount;

  @Bindable
  protected Integer mShowType;

  /**
   * Arguments after _localFieldCount must follow this exact parameter order. Swapping two views of
   * the same type, such as two Buttons, would still compile but would store the wrong view in each
   * field.
   */
  protected FragmentMy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeMyLine1, View homeMyLine2, View homeMyLine3, ImageView ivCopy, TextView ivShow,
      RelativeLayout layoutCate, LinearLayout layoutFav, LinearLayout layoutHis,
      LinearLayout layoutMore, RelativeLayout layoutMySupport, Button myCateFav, Button myCateHis,
      Button myCateMore, Button myCateSupport, View myCenter, CustomGridView_Not_UP myFavlist,
      ImageView myHelpIcon, TextView myHelpTips, CustomGridView_Not_UP myHislist, ImageView myIcon,
      Button myLogin, Button myLogout, CustomGridView_Not_UP myMorelist, Button myRenew,
      TextView mySnid, TextView mySnidTips, TextView myTime, TextView myTimeTips, Button myUpdate,
      TextView myVersion, TextView myVersionTips) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMyLine1 = homeMyLine1;
    this.homeMyLine2 = homeMyLine2;
    this.homeMyLine3 = homeMyLine3;
    this.ivCopy = ivCopy;
    this.ivShow = ivShow;
    this.layoutCate = layoutCate;
    this.layoutFav = layoutFav;
    this.layoutHis = layoutHis;
    this.layoutMore = layoutMore;
    this.layoutMySupport = layoutMySupport;
    this.myCateFav = myCateFav;
    this.myCateHis = myCateHis;
    this.myCateMore = myCateMore;
    this.myCateSupport = myCateSupport;
    this.myCenter = myCenter;
    this.myFavlist = myFavlist;
    this.myHelpIcon = myHelpIcon;
    this.myHelpTips = myHelpTips;
    this.myHislist = myHislist;
    this.myIcon = myIcon;
    this.myLogin = myLogin;
    this.myLogout = myLogout;
    this.myMorelist = myMorelist;
    this.myRenew = myRenew;
    this.mySnid = mySnid;
    this.mySnidTips = mySnidTips;
    this.myTime = myTime;
    this.myTimeTips = myTimeTips;
    this.myUpdate = myUpdate;
    this.myVersion = myVersion;
    this.myVersionTips = myVersionTips;
  }

  /**
   * Each getter returns the stored field as is, so it reflects whatever the subclass's setter last
   * stored, with no copy.
   */
  public abstract void setAccountInfo(@Nullable AccountSuccessInfo accountInfo);

  @Nullable
  public AccountSuccessInfo getAccountInfo() {
    return mAccountInfo;
  }

  public abstract void setCurrAccount(@Nullable String currAccount);

  @Nullable
  public String getCurrAccount() {
    return mCurrAccount;
  }

  public abstract void setCurrUrl(@Nullable String currUrl);

  @Nullable
  public String getCurrUrl() {
    return mCurrUrl;
  }

  public abstract void setFavList(@Nullable List favList);

  @Nullable
  public List getFavList() {
    return mFavList;
  }

  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return mHelpInfo;
  }

  public abstract void setHisList(@Nullable List hisList);

  @Nullable
  public List getHisList() {
    return mHisList;
  }

  public abstract void setMoreList(@Nullable List moreList);

  @Nullable
  public List getMoreList() {
    return mMoreList;
  }

  public abstract void setShowAccount(@Nullable Boolean showAccount);

  @Nullable
  public Boolean getShowAccount() {
    return mShowAccount;
  }

  public abstract void setShowType(@Nullable Integer showType);

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * Without a parent, the layout is inflated unattached, through the component overload that
   * passes null as root and false for attachToRoot.
   */
  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away. root may be
    // null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my2 into root and returns the binding created for
    // that layout. The component is passed through unchanged.
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my2, null, false, component);
  }

  @NonNull
  public static FragmentMy2Binding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil, so bindings made here and through inflate
    // share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the given layout id. The cast assumes
    // the view was inflated from fragment_my2.
    return (FragmentMy2Binding)bind(component, view, R.layout.fragment_my2);
  }
}
