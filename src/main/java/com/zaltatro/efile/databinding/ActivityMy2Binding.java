/*
 * Binds the views of the activity_my2 layout to typed references and carries the values that
 * layout is bound to: account, help and URL data, three lists, and two display flags. Callers
 * obtain an instance through an inflate overload, which builds a new view tree, or a bind
 * overload, which wraps one that already exists. The constructor then stores each view once.
 * Values are pushed in through the abstract setters, which a concrete subclass implements, and are
 * read back through the getters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.data.account.HelpInfo;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

/**
 * It is abstract because every setter below is abstract, so only a concrete subclass can be
 * instantiated, and the factory methods at the end return that subclass typed as this class.
 */
public abstract class ActivityMy2Binding extends ViewDataBinding {
  /**
   * The fields prefixed with m hold the bound values; each stays null until its setter has run,
   * and the getters below expose it.
   */
  @Nullable
  protected AccountSuccessInfo mAccountInfo;

  @Nullable
  protected String mCurrAccount;

  @Nullable
  protected String mCurrUrl;

  /**
   * This field and the other two lists are raw List types, so the element type is not checked at
   * compile time, and a wrong element surfaces only when an item is read and cast.
   */
  @Nullable
  protected List mFavList;

  @Nullable
  protected HelpInfo mHelpInfo;

  @Nullable
  protected List mHisList;

  @Nullable
  protected List mMoreList;

  /**
   * This is a boxed Boolean, so null stays distinct from false, and a caller that unboxes it
   * before setShowAccount has run gets a NullPointerException.
   */
  @Nullable
  protected Boolean mShowAccount;

  @Nullable
  protected Integer mShowType;

  /**
   * The public final view fields are assigned once in the constructor and never reassigned, so
   * each keeps pointing at the same widget for the life of the binding.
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
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView ivShow;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final RelativeLayout layoutCate;

  @NonNull
  public final LinearLayout layoutFav;

  @NonNull
  public final LinearLayout layoutHis;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RelativeLayout layoutMyInfo;

  @NonNull
  public final RelativeLayout layoutMySupport;

  @NonNull
  public final Button myCateFav;

  @NonNull
  public final Button myCateHis;

  @NonNull
  public final Button myCateInfo;

  @NonNull
  public final Button myCateMore;

  @NonNull
  public final Button myCateSupport;

  @NonNull
  public final View myCenter;

  /**
   * The three CustomGridView_Not_UP fields sit beside the three list variables, but this class
   * itself never connects a list to a grid.
   */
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

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * The constructor takes one argument per view field, in the same order as the fields are
   * declared, ahead of the three values that the base class needs.
   */
  protected ActivityMy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeMyLine1, View homeMyLine2, View homeMyLine3, ImageView ivCopy, ImageView ivEmail,
      ImageView ivPhone, TextView ivShow, ImageView ivWeb, RelativeLayout layoutCate,
      LinearLayout layoutFav, LinearLayout layoutHis, LinearLayout layoutMore,
      RelativeLayout layoutMyInfo, RelativeLayout layoutMySupport, Button myCateFav,
      Button myCateHis, Button myCateInfo, Button myCateMore, Button myCateSupport,
      View myCenter, CustomGridView_Not_UP myFavlist, ImageView myHelpIcon, TextView myHelpTips,
      CustomGridView_Not_UP myHislist, ImageView myIcon, Button myLogin, Button myLogout,
      CustomGridView_Not_UP myMorelist, Button myRenew, TextView mySnid, TextView mySnidTips,
      TextView myTime, TextView myTimeTips, Button myUpdate, TextView myVersion,
      TextView myVersionTips, TextView tvEmail, TextView tvEmailTitle, TextView tvPhone,
      TextView tvPhoneTitle, TextView tvWeb, TextView tvWebTitle) {
    // The base constructor receives the binding component, the root view and the local field
    // count, and it must run before any field is assigned, since Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMyLine1 = homeMyLine1;
    this.homeMyLine2 = homeMyLine2;
    this.homeMyLine3 = homeMyLine3;
    this.ivCopy = ivCopy;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.ivShow = ivShow;
    this.ivWeb = ivWeb;
    this.layoutCate = layoutCate;
    this.layoutFav = layoutFav;
    this.layoutHis = layoutHis;
    this.layoutMore = layoutMore;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMySupport = layoutMySupport;
    this.myCateFav = myCateFav;
    this.myCateHis = myCateHis;
    this.myCateInfo = myCateInfo;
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
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvWeb = tvWeb;
    this.tvWebTitle = tvWebTitle;
  }

  /**
   * Each getter returns the stored field with no copy and no default, so a list that is read back
   * is the same object that was handed to the setter.
   */
  @Nullable
  public AccountSuccessInfo getAccountInfo() {
    return mAccountInfo;
  }

  @Nullable
  public String getCurrAccount() {
    return mCurrAccount;
  }

  @Nullable
  public String getCurrUrl() {
    return mCurrUrl;
  }

  @Nullable
  public List getFavList() {
    return mFavList;
  }

  @Nullable
  public HelpInfo getHelpInfo() {
    return mHelpInfo;
  }

  @Nullable
  public List getHisList() {
    return mHisList;
  }

  @Nullable
  public List getMoreList() {
    return mMoreList;
  }

  @Nullable
  public Boolean getShowAccount() {
    return mShowAccount;
  }

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * Setters are abstract, so any work beyond storing a value, such as refreshing views, is done
   * only in the subclass.
   */
  public abstract void setAccountInfo(@Nullable AccountSuccessInfo accountInfo);

  public abstract void setCurrAccount(@Nullable String currAccount);

  public abstract void setCurrUrl(@Nullable String currUrl);

  public abstract void setFavList(@Nullable List favList);

  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  public abstract void setHisList(@Nullable List hisList);

  public abstract void setMoreList(@Nullable List moreList);

  public abstract void setShowAccount(@Nullable Boolean showAccount);

  public abstract void setShowType(@Nullable Integer showType);

  @NonNull
  public static ActivityMy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id. With attachToRoot set to true and a
    // non-null root, LayoutInflater adds the new tree to root.
    return ViewDataBinding.<ActivityMy2Binding>inflateInternal(inflater, R.layout.activity_my2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached tree that has no parent layout parameters,
    // which is the same as calling inflate(inflater, null, false, component).
    return ViewDataBinding.<ActivityMy2Binding>inflateInternal(inflater, R.layout.activity_my2, null, false, component);
  }

  @NonNull
  public static ActivityMy2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the same layout id as the inflate paths, and the cast narrows its
    // base-type result to this class.
    return (ActivityMy2Binding)bind(component, view, R.layout.activity_my2);
  }
}
