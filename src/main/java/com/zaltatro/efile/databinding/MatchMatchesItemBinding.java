/*
 * Declares the binding for a match row. It exposes ten views, covering each team's layout, image
 * and name, plus the score, kickoff, alarm and tvTvinfos views. It also holds two bindable values,
 * a nullable Boolean flag and a matches object. Setters are left to a concrete subclass, and the
 * getters return what those setters stored, or null before any call. Static inflate and bind
 * factories pass the match row layout id to the data-binding library and cast the result to this
 * type.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.view.MyTextview;

public abstract class MatchMatchesItemBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivAlarm;

  @NonNull
  public final ImageView ivTeam1;

  @NonNull
  public final ImageView ivTeam2;

  @NonNull
  public final RelativeLayout rlTeam1;

  @NonNull
  public final RelativeLayout rlTeam2;

  /**
   * tvKickoff and the other MyTextview fields use the app's own view type rather than the platform
   * TextView.
   */
  @NonNull
  public final MyTextview tvKickoff;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final MyTextview tvTeam1;

  @NonNull
  public final MyTextview tvTeam2;

  @NonNull
  public final MyTextview tvTvinfos;

  /**
   * A boxed Boolean, so it can be null as well as true or false; any caller that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsSub;

  /**
   * Match data for the row; like every bindable value here, it may be null.
   */
  @Bindable
  protected MatchesListAllMatches mMatches;

  protected MatchMatchesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAlarm, ImageView ivTeam1, ImageView ivTeam2, RelativeLayout rlTeam1,
      RelativeLayout rlTeam2, MyTextview tvKickoff, TextView tvScore, MyTextview tvTeam1,
      MyTextview tvTeam2, MyTextview tvTvinfos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.rlTeam1 = rlTeam1;
    this.rlTeam2 = rlTeam2;
    this.tvKickoff = tvKickoff;
    this.tvScore = tvScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvTvinfos = tvTvinfos;
  }

  public abstract void setIsSub(@Nullable Boolean isSub);

  @Nullable
  public Boolean getIsSub() {
    return mIsSub;
  }

  public abstract void setMatches(@Nullable MatchesListAllMatches matches);

  @Nullable
  public MatchesListAllMatches getMatches() {
    return mMatches;
  }

  @NonNull
  public static MatchMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the match row. root may be null, and attachToRoot decides whether
    // the row is added to it.
    return ViewDataBinding.<MatchMatchesItemBinding>inflateInternal(inflater, R.layout.match_matches_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<MatchMatchesItemBinding>inflateInternal(inflater, R.layout.match_matches_item, null, false, component);
  }

  public static MatchMatchesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchMatchesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must belong to the match row layout for this cast to hold.
    return (MatchMatchesItemBinding)bind(component, view, R.layout.match_matches_item);
  }
}
