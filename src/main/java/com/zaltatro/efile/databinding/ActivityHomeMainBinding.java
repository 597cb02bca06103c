/*
 * Declares the typed view fields of the home screen layout and five variables for settings
 * visibility, QR web visibility, background, refresh state and weather info. It also provides
 * static factories that inflate activity_home_main or bind an existing view. The constructor only
 * stores the views it is given. The setters are abstract, and the getters return whatever value
 * the subclass stored.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.tab.TvTabLayout;
import com.zaltatro.efile.data.weather.WeatherResultInfo;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {
  public final TvTabLayout homTopCustomList;

  public final ImageView homeStatusbarMy;

  public final ImageView homeStatusbarNetwork;

  public final ImageView homeStatusbarSearch;

  public final TextClock homeStatusbarTime;

  public final RelativeLayout rlHomeStatusbar;

  public final ViewPager viewPagerHome;

  /**
   * All five variables are boxed or reference types and stay null until their setters are called.
   */
  protected Boolean mIsShowSetting;

  protected Boolean mIsShowQrWeb;

  protected String mHomeBg;

  protected Boolean mFreshStatus;

  protected WeatherResultInfo mWeatherInfo;

  /**
   * Each view argument is stored in the field with the same name, so the order of arguments here
   * fixes which view ends up in which field.
   */
  protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvTabLayout homTopCustomList, ImageView homeStatusbarMy, ImageView homeStatusbarNetwork,
      ImageView homeStatusbarSearch, TextClock homeStatusbarTime, RelativeLayout rlHomeStatusbar,
      ViewPager viewPagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homTopCustomList = homTopCustomList;
    this.homeStatusbarMy = homeStatusbarMy;
    this.homeStatusbarNetwork = homeStatusbarNetwork;
    this.homeStatusbarSearch = homeStatusbarSearch;
    this.homeStatusbarTime = homeStatusbarTime;
    this.rlHomeStatusbar = rlHomeStatusbar;
    this.viewPagerHome = viewPagerHome;
  }

  /**
   * ActivityHomeMainBindingImpl only stores this value, so no view update follows from calling it.
   */
  public abstract void setIsShowSetting(Boolean isShowSetting);

  public Boolean getIsShowSetting() {
    return mIsShowSetting;
  }

  public abstract void setIsShowQrWeb(Boolean isShowQrWeb);

  public Boolean getIsShowQrWeb() {
    return mIsShowQrWeb;
  }

  public abstract void setHomeBg(String homeBg);

  public String getHomeBg() {
    return mHomeBg;
  }

  public abstract void setFreshStatus(Boolean freshStatus);

  public Boolean getFreshStatus() {
    return mFreshStatus;
  }

  public abstract void setWeatherInfo(WeatherResultInfo weatherInfo);

  public WeatherResultInfo getWeatherInfo() {
    return mWeatherInfo;
  }

  /**
   * Uses the default binding component for this layout.
   */
  public static ActivityHomeMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_home_main under root. The result is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHomeMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, null, false, component);
  }

  public static ActivityHomeMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBinding bind(View view, Object component) {
    // Wraps a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityHomeMainBinding)bind(component, view, R.layout.activity_home_main);
  }
}
