/*
 * Declares the binding for the match screen layout. It holds the eight views the layout exposes as
 * final fields, plus three bindable values (logo, date and match list) that drive them. Callers
 * get instances through the static inflate and bind factories, which hand this layout's id to the
 * data-binding library. A concrete subclass supplies the setters, and the getters here return
 * whatever those setters last stored, or null before any call.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

import java.util.List;

public abstract class MatchActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final RelativeLayout leagueLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView menuInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextClock tvTime;

  /**
   * Backing field for the logo. Null is a valid state, and the implementation uses it to choose
   * between showing the league image and showing the league title.
   */
  @Bindable
  protected String mCurrLogo;

  @Bindable
  protected String mCurrDate;

  /**
   * A raw List with no element type, so any list can be stored and callers must cast its elements
   * themselves.
   */
  @Bindable
  protected List mMatcheslist;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable local fields it tracks.
   */
  protected MatchActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dateLayout, ImageView ivLeague, RelativeLayout leagueLayout,
      ListView listview, TextView menuInfo, TextView tvDate, TextView tvLeague,
      TextClock tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.ivLeague = ivLeague;
    this.leagueLayout = leagueLayout;
    this.listview = listview;
    this.menuInfo = menuInfo;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvTime = tvTime;
  }

  public abstract void setCurrLogo(@Nullable String currLogo);

  @Nullable
  public String getCurrLogo() {
    return mCurrLogo;
  }

  public abstract void setCurrDate(@Nullable String currDate);

  @Nullable
  public String getCurrDate() {
    return mCurrDate;
  }

  public abstract void setMatcheslist(@Nullable List matcheslist);

  @Nullable
  public List getMatcheslist() {
    return mMatcheslist;
  }

  @NonNull
  public static MatchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the match screen layout and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MatchActivityMainBinding>inflateInternal(inflater, R.layout.match_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MatchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and carries no parent layout
    // parameters.
    return ViewDataBinding.<MatchActivityMainBinding>inflateInternal(inflater, R.layout.match_activity_main, null, false, component);
  }

  public static MatchActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library can build the matching binding for the view; the
    // result is cast to this type.
    return (MatchActivityMainBinding)bind(component, view, R.layout.match_activity_main);
  }
}
