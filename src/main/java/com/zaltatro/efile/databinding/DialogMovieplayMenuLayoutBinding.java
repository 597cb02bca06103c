/*
 * Declares the typed view handles and bindable variables for the movie play menu dialog layout,
 * including audio, subtitle, speed, series, screen ratio and online subtitle controls. The
 * variable setters are abstract, so a generated subclass decides how a new value reaches the
 * views, while each getter returns the protected field that subclass stores into. The static
 * inflate and bind methods all resolve to ViewDataBinding with the layout
 * dialog_movieplay_menu_layout and return the binding cast to this type. Callers obtain an
 * instance through those methods, then push data in with the setters.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;

import java.util.List;

/**
 * Abstract, so instances exist only as the subclass created when this layout is inflated or bound.
 */
public abstract class DialogMovieplayMenuLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final GridView gvMenuAudioswitch;
    @NonNull
    public final GridView gvMenuSerialsEpisode;
    @NonNull
    public final GridView gvMenuSpeed;
    @NonNull
    public final GridView gvMenuSubtitle;
    @NonNull
    public final ImageView ivMenuFav;
    @NonNull
    public final ImageView ivMenuLock;
    @NonNull
    public final LinearLayout llMenuAudio;
    @NonNull
    public final RelativeLayout llMenuOnlinesubtitle;
    @NonNull
    public final RelativeLayout llMenuOther;
    @NonNull
    public final LinearLayout llMenuScreen;
    @NonNull
    public final LinearLayout llMenuSeries;
    @NonNull
    public final LinearLayout llMenuSpeed;
    @NonNull
    public final LinearLayout llMenuSubtitle;
    @NonNull
    public final ImageView onlinesubtitleAdd;
    @NonNull
    public final Spinner onlinesubtitleLanguage;
    @NonNull
    public final TextView onlinesubtitleLanguageTip;
    @NonNull
    public final ImageView onlinesubtitleMinus;
    @NonNull
    public final Spinner onlinesubtitleMovie;
    @NonNull
    public final TextView onlinesubtitleMovieTip;
    @NonNull
    public final EditText onlinesubtitleName;
    @NonNull
    public final TextView onlinesubtitleNameTip;
    @NonNull
    public final TextView onlinesubtitleNameTips;
    @NonNull
    public final TextView onlinesubtitleOffset;
    @NonNull
    public final TextView onlinesubtitleOffsetTip;
    @NonNull
    public final Spinner onlinesubtitleSeries;
    @NonNull
    public final TextView onlinesubtitleSeriesTip;
    @NonNull
    public final Spinner onlinesubtitleSubtitle;
    @NonNull
    public final TextView onlinesubtitleSubtitleTip;
    @NonNull
    public final Switch onlinesubtitleSwitch;
    @NonNull
    public final TextView onlinesubtitleTitle;
    @NonNull
    public final TextView tvMenuFav;
    @NonNull
    public final TextView tvMenuFeedback;
    @NonNull
    public final TextView tvMenuFeedbackTitle;
    @NonNull
    public final TextView tvMenuLock;
    @NonNull
    public final TextView tvMenuRecord;
    @NonNull
    public final TextView tvMenuScrceenRadio169;
    @NonNull
    public final TextView tvMenuScrceenRadio43;
    @NonNull
    public final TextView tvMenuScrceenRadioFull;
    @NonNull
    public final TextView tvMenuSpeedtest;
    /**
     * Protected state behind the getters; this class never writes it, so a value appears only
     * after the subclass's setter stores it.
     */
    protected String mCurrLanguage;
    protected SubtitleSearchRequestResultData mCurrMovie;
    /**
     * Boxed Long, so no offset can be represented as null, unlike a primitive long.
     */
    protected Long mCurrOffset;
    protected String mCurrSearchName;
    protected SubtitleSeriesRequestResultData mCurrSeries;
    protected SubtitlesRequestResultData mCurrSubtitle;
    /**
     * The lists are raw types, so their element type is not checked here; callers of the getters
     * must cast elements themselves.
     */
    protected List mLanguageList;
    protected Live mLive;
    protected List mMovieList;
    protected List mSeriesList;
    protected List mSubtitleList;

    /**
     * The local field count is handed to ViewDataBinding, which sizes its table of observed
     * objects with it; the views arrive already found and cast by the subclass.
     */
    protected DialogMovieplayMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridView gvMenuAudioswitch, GridView gvMenuSerialsEpisode, GridView gvMenuSpeed, GridView gvMenuSubtitle,
        ImageView ivMenuFav, ImageView ivMenuLock, LinearLayout llMenuAudio,
        RelativeLayout llMenuOnlinesubtitle, RelativeLayout llMenuOther, LinearLayout llMenuScreen,
        LinearLayout llMenuSeries, LinearLayout llMenuSpeed, LinearLayout llMenuSubtitle,
        ImageView onlinesubtitleAdd, Spinner onlinesubtitleLanguage, TextView onlinesubtitleLanguageTip,
        ImageView onlinesubtitleMinus, Spinner onlinesubtitleMovie, TextView onlinesubtitleMovieTip,
        EditText onlinesubtitleName, TextView onlinesubtitleNameTip, TextView onlinesubtitleNameTips,
        TextView onlinesubtitleOffset, TextView onlinesubtitleOffsetTip, Spinner onlinesubtitleSeries,
        TextView onlinesubtitleSeriesTip, Spinner onlinesubtitleSubtitle, TextView onlinesubtitleSubtitleTip,
        Switch onlinesubtitleSwitch, TextView onlinesubtitleTitle, TextView tvMenuFav, TextView tvMenuFeedback,
        TextView tvMenuFeedbackTitle, TextView tvMenuLock, TextView tvMenuRecord, TextView tvMenuScrceenRadio169,
        TextView tvMenuScrceenRadio43, TextView tvMenuScrceenRadioFull, TextView tvMenuSpeedtest) {
        // The superclass must be set up before the view fields are assigned, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.gvMenuAudioswitch = gvMenuAudioswitch;
        this.gvMenuSerialsEpisode = gvMenuSerialsEpisode;
        this.gvMenuSpeed = gvMenuSpeed;
        this.gvMenuSubtitle = gvMenuSubtitle;
        this.ivMenuFav = ivMenuFav;
        this.ivMenuLock = ivMenuLock;
        this.llMenuAudio = llMenuAudio;
        this.llMenuOnlinesubtitle = llMenuOnlinesubtitle;
        this.llMenuOther = llMenuOther;
        this.llMenuScreen = llMenuScreen;
        this.llMenuSeries = llMenuSeries;
        this.llMenuSpeed = llMenuSpeed;
        this.llMenuSubtitle = llMenuSubtitle;
        this.onlinesubtitleAdd = onlinesubtitleAdd;
        this.onlinesubtitleLanguage = onlinesubtitleLanguage;
        this.onlinesubtitleLanguageTip = onlinesubtitleLanguageTip;
        this.onlinesubtitleMinus = onlinesubtitleMinus;
        this.onlinesubtitleMovie = onlinesubtitleMovie;
        this.onlinesubtitleMovieTip = onlinesubtitleMovieTip;
        this.onlinesubtitleName = onlinesubtitleName;
        this.onlinesubtitleNameTip = onlinesubtitleNameTip;
        this.onlinesubtitleNameTips = onlinesubtitleNameTips;
        this.onlinesubtitleOffset = onlinesubtitleOffset;
        this.onlinesubtitleOffsetTip = onlinesubtitleOffsetTip;
        this.onlinesubtitleSeries = onlinesubtitleSeries;
        this.onlinesubtitleSeriesTip = onlinesubtitleSeriesTip;
        this.onlinesubtitleSubtitle = onlinesubtitleSubtitle;
        this.onlinesubtitleSubtitleTip = onlinesubtitleSubtitleTip;
        this.onlinesubtitleSwitch = onlinesubtitleSwitch;
        this.onlinesubtitleTitle = onlinesubtitleTitle;
        this.tvMenuFav = tvMenuFav;
        this.tvMenuFeedback = tvMenuFeedback;
        this.tvMenuFeedbackTitle = tvMenuFeedbackTitle;
        this.tvMenuLock = tvMenuLock;
        this.tvMenuRecord = tvMenuRecord;
        this.tvMenuScrceenRadio169 = tvMenuScrceenRadio169;
        this.tvMenuScrceenRadio43 = tvMenuScrceenRadio43;
        this.tvMenuScrceenRadioFull = tvMenuScrceenRadioFull;
        this.tvMenuSpeedtest = tvMenuSpeedtest;
    }

    /**
     * Abstract, so updating the field and refreshing any views that show the language are left to
     * the subclass.
     */
    public abstract void setCurrLanguage(@Nullable String CurrLanguage);

    @Nullable
    public String getCurrLanguage() {
        // Returns only what was last stored, so it can be null before any setter call or after a
        // null was set.
        return mCurrLanguage;
    }

    public abstract void setCurrMovie(@Nullable SubtitleSearchRequestResultData CurrMovie);

    @Nullable
    public SubtitleSearchRequestResultData getCurrMovie() {
        return mCurrMovie;
    }

    public abstract void setCurrOffset(@Nullable Long CurrOffset);

    @Nullable
    public Long getCurrOffset() {
        return mCurrOffset;
    }

    public abstract void setCurrSearchName(@Nullable String CurrSearchName);

    @Nullable
    public String getCurrSearchName() {
        return mCurrSearchName;
    }

    public abstract void setCurrSeries(@Nullable SubtitleSeriesRequestResultData CurrSeries);

    @Nullable
    public SubtitleSeriesRequestResultData getCurrSeries() {
        return mCurrSeries;
    }

    public abstract void setCurrSubtitle(@Nullable SubtitlesRequestResultData CurrSubtitle);

    @Nullable
    public SubtitlesRequestResultData getCurrSubtitle() {
        return mCurrSubtitle;
    }

    /**
     * Paired with setCurrLanguage, this supplies the values a selection is made from, while the
     * Curr variable holds the chosen one.
     */
    public abstract void setLanguageList(@Nullable List LanguageList);

    @Nullable
    public List getLanguageList() {
        return mLanguageList;
    }

    /**
     * The Live being played is the one variable here not tied to online subtitle search.
     */
    public abstract void setLive(@Nullable Live Live);

    @Nullable
    public Live getLive() {
        return mLive;
    }

    public abstract void setMovieList(@Nullable List MovieList);

    @Nullable
    public List getMovieList() {
        return mMovieList;
    }

    public abstract void setSeriesList(@Nullable List SeriesList);

    @Nullable
    public List getSeriesList() {
        return mSeriesList;
    }

    public abstract void setSubtitleList(@Nullable List SubtitleList);

    @Nullable
    public List getSubtitleList() {
        return mSubtitleList;
    }

    @NonNull
    public static DialogMovieplayMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMovieplayMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above but with no parent, so the root is inflated detached and without parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMovieplayMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and builds the matching binding; when attachToRoot
        // is true the inflated view is also added to root.
        return ViewDataBinding.<DialogMovieplayMenuLayoutBinding>inflateInternal(inflater, R.layout.dialog_movieplay_menu_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogMovieplayMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, matching the parentless overload above.
        return ViewDataBinding.<DialogMovieplayMenuLayoutBinding>inflateInternal(inflater, R.layout.dialog_movieplay_menu_layout, null, false, component);
    }

    public static DialogMovieplayMenuLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMovieplayMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is of this type; the view should
        // be the root of that layout.
        return (DialogMovieplayMenuLayoutBinding)bind(component, view, R.layout.dialog_movieplay_menu_layout);
    }
}
