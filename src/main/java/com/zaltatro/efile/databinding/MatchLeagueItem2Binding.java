/*
 * Declares the binding for a league row: it exposes the title view and one bindable league object,
 * whose setter a concrete subclass provides. Static inflate and bind factories hand the league row
 * layout id to the data-binding library and return this type. The overloads without a component
 * use the library's default one.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllLeague;

public abstract class MatchLeagueItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The whole league object is bound, so the row reads its logo and title from it rather than from
   * separate values. Null is allowed.
   */
  @Bindable
  protected MatchesListAllLeague mLeague;

  protected MatchLeagueItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the title is exposed here; the row's logo image stays private to the implementation.
    this.tvTitle = tvTitle;
  }

  public abstract void setLeague(@Nullable MatchesListAllLeague league);

  @Nullable
  public MatchesListAllLeague getLeague() {
    return mLeague;
  }

  @NonNull
  public static MatchLeagueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLeagueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the league row layout through the library. root may be null, in which case no
    // parent layout parameters are applied.
    return ViewDataBinding.<MatchLeagueItem2Binding>inflateInternal(inflater, R.layout.match_league_item2, root, attachToRoot, component);
  }

  @NonNull
  public static MatchLeagueItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchLeagueItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchLeagueItem2Binding>inflateInternal(inflater, R.layout.match_league_item2, null, false, component);
  }

  public static MatchLeagueItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchLeagueItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from the league row layout.
    return (MatchLeagueItem2Binding)bind(component, view, R.layout.match_league_item2);
  }
}
