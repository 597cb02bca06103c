/*
 * Declares the typed view handles and the five bound variables for the fragment_tv_football
 * layout, plus the static factories that create a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component unless a component is passed. The constructor fills the view fields once. The
 * variables live in protected fields that subclass setters write and the getters here read back.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.view.horizontal.HListView;

import java.util.List;

public abstract class FragmentTvFootballBinding extends ViewDataBinding {
  @NonNull
  public final Button btAllLeague;

  @NonNull
  public final Button btBackTop;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ListView dateListview;

  @NonNull
  public final LinearLayout leagueLayout;

  @NonNull
  public final HListView leagueListview;

  @NonNull
  public final ListView matchListview;

  @NonNull
  public final LinearLayout oklistTop;

  @NonNull
  public final Button oklistTopRenew;

  @NonNull
  public final RelativeLayout rlOklistTopChannels;

  @NonNull
  public final RelativeLayout rlOklistTopFootball;

  @NonNull
  public final RelativeLayout rlOklistTopMenu;

  @NonNull
  public final RelativeLayout rlOklistTopMovie;

  @NonNull
  public final RelativeLayout rlOklistTopSeries;

  @NonNull
  public final TextView tvOklistTopChannels;

  @NonNull
  public final TextView tvOklistTopFootball;

  @NonNull
  public final TextView tvOklistTopMenu;

  @NonNull
  public final TextView tvOklistTopMovie;

  @NonNull
  public final TextView tvOklistTopSeries;

  /**
   * Kept together with mDatelist: the subclass passes both to the date list adapter, so changing
   * either one re-runs that adapter.
   */
  protected String mCurrData;

  /**
   * Current league, passed along with mLeaguelist whenever the league list is bound.
   */
  protected MatchesListAllLeague mCurrLeague;

  /**
   * Raw List with no element type, so nothing here checks what its items are; null is allowed, as
   * for the other two lists.
   */
  protected List mMatchlist;

  protected List mLeaguelist;

  protected List mDatelist;

  /**
   * Stores each view handle exactly as given and never reassigns it. The subclass passes 0 for
   * _localFieldCount, so the base class tracks no observable fields for this layout.
   */
  protected FragmentTvFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAllLeague, Button btBackTop, Button btnRefresh, LinearLayout dateLayout,
      ListView dateListview, LinearLayout leagueLayout, HListView leagueListview,
      ListView matchListview, LinearLayout oklistTop, Button oklistTopRenew,
      RelativeLayout rlOklistTopChannels, RelativeLayout rlOklistTopFootball,
      RelativeLayout rlOklistTopMenu, RelativeLayout rlOklistTopMovie,
      RelativeLayout rlOklistTopSeries, TextView tvOklistTopChannels, TextView tvOklistTopFootball,
      TextView tvOklistTopMenu, TextView tvOklistTopMovie, TextView tvOklistTopSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAllLeague = btAllLeague;
    this.btBackTop = btBackTop;
    this.btnRefresh = btnRefresh;
    this.dateLayout = dateLayout;
    this.dateListview = dateListview;
    this.leagueLayout = leagueLayout;
    this.leagueListview = leagueListview;
    this.matchListview = matchListview;
    this.oklistTop = oklistTop;
    this.oklistTopRenew = oklistTopRenew;
    this.rlOklistTopChannels = rlOklistTopChannels;
    this.rlOklistTopFootball = rlOklistTopFootball;
    this.rlOklistTopMenu = rlOklistTopMenu;
    this.rlOklistTopMovie = rlOklistTopMovie;
    this.rlOklistTopSeries = rlOklistTopSeries;
    this.tvOklistTopChannels = tvOklistTopChannels;
    this.tvOklistTopFootball = tvOklistTopFootball;
    this.tvOklistTopMenu = tvOklistTopMenu;
    this.tvOklistTopMovie = tvOklistTopMovie;
    this.tvOklistTopSeries = tvOklistTopSeries;
  }

  /**
   * The setters are abstract so the subclass can record a change and schedule a rebind. Each
   * getter below returns the last value stored, or null if its setter has not been called.
   */
  public abstract void setCurrData(@Nullable String currData);

  @Nullable
  public String getCurrData() {
    return mCurrData;
  }

  public abstract void setCurrLeague(@Nullable MatchesListAllLeague currLeague);

  @Nullable
  public MatchesListAllLeague getCurrLeague() {
    return mCurrLeague;
  }

  public abstract void setMatchlist(@Nullable List matchlist);

  @Nullable
  public List getMatchlist() {
    return mMatchlist;
  }

  public abstract void setLeaguelist(@Nullable List leaguelist);

  @Nullable
  public List getLeaguelist() {
    return mLeaguelist;
  }

  public abstract void setDatelist(@Nullable List datelist);

  @Nullable
  public List getDatelist() {
    return mDatelist;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true the
   * inflated view is added to root, following the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentTvFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTvFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, with no
    // cast at the call site.
    return ViewDataBinding.<FragmentTvFootballBinding>inflateInternal(inflater, R.layout.fragment_tv_football, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTvFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, matching the single-argument
    // overload.
    return ViewDataBinding.<FragmentTvFootballBinding>inflateInternal(inflater, R.layout.fragment_tv_football, null, false, component);
  }

  /**
   * Gets the binding for a view inflated from fragment_tv_football, using the default component.
   */
  public static FragmentTvFootballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvFootballBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's binding type.
    return (FragmentTvFootballBinding)bind(component, view, R.layout.fragment_tv_football);
  }
}
