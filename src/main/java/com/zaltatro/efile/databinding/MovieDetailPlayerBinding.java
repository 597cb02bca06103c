/*
 * Declares the typed view references and layout variables for the movie detail player layout,
 * together with static ways to inflate or bind it. The constructor receives each view once and
 * keeps it in a public final field. The six variables live in protected fields that the getters
 * read, while setting them is left to a concrete subclass through abstract setters. inflate and
 * bind resolve the movie_detail_player layout through ViewDataBinding, using DataBindingUtil's
 * default component unless a component is passed.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.ijk.IjkVideoView;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.view.horizontal.HListView;

import java.util.List;

public abstract class MovieDetailPlayerBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the matching argument and never
   * reassigned.
   */
  @NonNull
  public final GridView SynopsisPserialsSeries;

  @NonNull
  public final ImageView btFullscrren;

  @NonNull
  public final ImageView downloadbt;

  @NonNull
  public final ImageView favbt;

  @NonNull
  public final ImageView lockbt;

  @NonNull
  public final IjkVideoView premiumPlayer;

  @NonNull
  public final ImageView premiumPlayerStop;

  @NonNull
  public final RelativeLayout relaAds;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final LinearLayout rlPlot;

  @NonNull
  public final RelativeLayout rlPremiumPlayer;

  @NonNull
  public final LinearLayout rlPremiumSyslayout;

  @NonNull
  public final LinearLayout rlRecPart;

  @NonNull
  public final RelativeLayout rlSeries;

  @NonNull
  public final HListView rvPlayerRel;

  @NonNull
  public final TextView tvPlayerRecommends;

  @NonNull
  public final TextView tvPvodDirectedby;

  @NonNull
  public final TextView tvPvodDirectedbyname;

  @NonNull
  public final TextView tvPvodDuration;

  @NonNull
  public final TextView tvPvodDurationname;

  @NonNull
  public final TextView tvPvodGenre;

  @NonNull
  public final TextView tvPvodPlot;

  @NonNull
  public final TextView tvPvodPlotname;

  @NonNull
  public final TextView tvPvodRating;

  @NonNull
  public final TextView tvPvodReleasedata;

  @NonNull
  public final TextView tvPvodTitle;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSynopsisPserialsSeriesTip;

  /**
   * Backing fields for the layout variables. They start null and change only through a subclass,
   * since the setters below are abstract.
   */
  protected Live mCurrVod;

  protected Boolean mIsLock;

  protected Boolean mIsPlaying;

  protected Boolean mIsShowRecord;

  /**
   * A raw List, so nothing here checks its element type.
   */
  protected List mRecList;

  protected String mSubtitles;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for change
   * listeners. The view arguments are stored exactly in the order given.
   */
  protected MovieDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView SynopsisPserialsSeries, ImageView btFullscrren, ImageView downloadbt,
      ImageView favbt, ImageView lockbt, IjkVideoView premiumPlayer, ImageView premiumPlayerStop,
      RelativeLayout relaAds, RelativeLayout rlDuration, LinearLayout rlPlot,
      RelativeLayout rlPremiumPlayer, LinearLayout rlPremiumSyslayout, LinearLayout rlRecPart,
      RelativeLayout rlSeries, HListView rvPlayerRel, TextView tvPlayerRecommends,
      TextView tvPvodDirectedby, TextView tvPvodDirectedbyname, TextView tvPvodDuration,
      TextView tvPvodDurationname, TextView tvPvodGenre, TextView tvPvodPlot,
      TextView tvPvodPlotname, TextView tvPvodRating, TextView tvPvodReleasedata,
      TextView tvPvodTitle, TextView tvRec, TextView tvSubtitle,
      TextView tvSynopsisPserialsSeriesTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SynopsisPserialsSeries = SynopsisPserialsSeries;
    this.btFullscrren = btFullscrren;
    this.downloadbt = downloadbt;
    this.favbt = favbt;
    this.lockbt = lockbt;
    this.premiumPlayer = premiumPlayer;
    this.premiumPlayerStop = premiumPlayerStop;
    this.relaAds = relaAds;
    this.rlDuration = rlDuration;
    this.rlPlot = rlPlot;
    this.rlPremiumPlayer = rlPremiumPlayer;
    this.rlPremiumSyslayout = rlPremiumSyslayout;
    this.rlRecPart = rlRecPart;
    this.rlSeries = rlSeries;
    this.rvPlayerRel = rvPlayerRel;
    this.tvPlayerRecommends = tvPlayerRecommends;
    this.tvPvodDirectedby = tvPvodDirectedby;
    this.tvPvodDirectedbyname = tvPvodDirectedbyname;
    this.tvPvodDuration = tvPvodDuration;
    this.tvPvodDurationname = tvPvodDurationname;
    this.tvPvodGenre = tvPvodGenre;
    this.tvPvodPlot = tvPvodPlot;
    this.tvPvodPlotname = tvPvodPlotname;
    this.tvPvodRating = tvPvodRating;
    this.tvPvodReleasedata = tvPvodReleasedata;
    this.tvPvodTitle = tvPvodTitle;
    this.tvRec = tvRec;
    this.tvSubtitle = tvSubtitle;
    this.tvSynopsisPserialsSeriesTip = tvSynopsisPserialsSeriesTip;
  }

  @Nullable
  public Live getCurrVod() {
    return mCurrVod;
  }

  /**
   * The getter above only returns the field; how storing a new value leads to a rebind is up to
   * the implementing class.
   */
  public abstract void setCurrVod(@Nullable Live currVod);

  @Nullable
  public Boolean getIsLock() {
    return mIsLock;
  }

  public abstract void setIsLock(@Nullable Boolean isLock);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsShowRecord() {
    return mIsShowRecord;
  }

  public abstract void setIsShowRecord(@Nullable Boolean isShowRecord);

  @Nullable
  public List getRecList() {
    return mRecList;
  }

  public abstract void setRecList(@Nullable List recList);

  @Nullable
  public String getSubtitles() {
    return mSubtitles;
  }

  public abstract void setSubtitles(@Nullable String subtitles);

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static MovieDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static MovieDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a movie_detail_player layout; binding goes through the default
   * component.
   */
  @NonNull
  public static MovieDetailPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovieDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.movie_detail_player with the given component and returns
    // its binding.
    return ViewDataBinding.<MovieDetailPlayerBinding>inflateInternal(inflater, R.layout.movie_detail_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MovieDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the method above, but with no parent and no attaching.
    return ViewDataBinding.<MovieDetailPlayerBinding>inflateInternal(inflater, R.layout.movie_detail_player, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MovieDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (MovieDetailPlayerBinding)bind(component, view, R.layout.movie_detail_player);
  }
}
