/*
 * Keeps a movie-play menu dialog's views in step with eleven bound variables: a Live item whose
 * fav, lock, type and title drive icons, visibility and a suggestion label, plus online-subtitle
 * lists, current selections, a search name and a time offset. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, announces the change and asks for a rebind.
 * Property changes on the observed Live reach onFieldChange and set bits in the same way.
 * executeBindings later takes and clears those bits, computes display values only for groups whose
 * mask matches, and writes only the affected views, so several setter calls before a pass become
 * one refresh. Bit 0x2000, set by invalidateAll, is part of every mask and forces a full refresh.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;

/**
 * The superclass receives the typed view references, while this subclass holds the dirty bits, the
 * variable-to-bit mapping and the code that pushes values into views.
 */
public class DialogMovieplayMenuLayoutBindingImpl extends DialogMovieplayMenuLayoutBinding {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource IDs to slots in the bindings array, so R.id.ll_menu_speed lands in
        // bindings[13] and R.id.onlinesubtitle_add in bindings[39]; slots 0 to 12 are not located
        // through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu_speed, 13);
        sViewsWithIds.put(R.id.gv_menu_speed, 14);
        sViewsWithIds.put(R.id.ll_menu_subtitle, 15);
        sViewsWithIds.put(R.id.gv_menu_subtitle, 16);
        sViewsWithIds.put(R.id.ll_menu_audio, 17);
        sViewsWithIds.put(R.id.gv_menu_audioswitch, 18);
        sViewsWithIds.put(R.id.ll_menu_screen, 19);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_full, 20);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_16_9, 21);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_4_3, 22);
        sViewsWithIds.put(R.id.ll_menu_other, 23);
        sViewsWithIds.put(R.id.tv_menu_feedback_title, 24);
        sViewsWithIds.put(R.id.tv_menu_feedback, 25);
        sViewsWithIds.put(R.id.tv_menu_speedtest, 26);
        sViewsWithIds.put(R.id.tv_menu_fav, 27);
        sViewsWithIds.put(R.id.tv_menu_lock, 28);
        sViewsWithIds.put(R.id.tv_menu_record, 29);
        sViewsWithIds.put(R.id.ll_menu_onlinesubtitle, 30);
        sViewsWithIds.put(R.id.onlinesubtitle_title, 31);
        sViewsWithIds.put(R.id.onlinesubtitle_switch, 32);
        sViewsWithIds.put(R.id.onlinesubtitle_name_tip, 33);
        sViewsWithIds.put(R.id.onlinesubtitle_language_tip, 34);
        sViewsWithIds.put(R.id.onlinesubtitle_movie_tip, 35);
        sViewsWithIds.put(R.id.onlinesubtitle_subtitle_tip, 36);
        sViewsWithIds.put(R.id.onlinesubtitle_offset_tip, 37);
        sViewsWithIds.put(R.id.onlinesubtitle_minus, 38);
        sViewsWithIds.put(R.id.onlinesubtitle_add, 39);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 40 covers slots 0 to 39, and 39 is the highest slot used by sViewsWithIds
     * and by the constructor below.
     */
    public DialogMovieplayMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DialogMovieplayMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setLive uses as slot 0. The arguments are
        // matched to the superclass by position, so swapping two of them binds the wrong view or
        // fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[18]
            , (android.widget.GridView) bindings[2]
            , (android.widget.GridView) bindings[14]
            , (android.widget.GridView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Switch) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag on the root and on each view that executeBindings writes to, twelve views
        // plus mboundView0.
        this.gvMenuSerialsEpisode.setTag(null);
        this.ivMenuFav.setTag(null);
        this.ivMenuLock.setTag(null);
        this.llMenuSeries.setTag(null);
        // Slot 0 of the array holds the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlinesubtitleLanguage.setTag(null);
        this.onlinesubtitleMovie.setTag(null);
        this.onlinesubtitleName.setTag(null);
        this.onlinesubtitleNameTips.setTag(null);
        this.onlinesubtitleOffset.setTag(null);
        this.onlinesubtitleSeries.setTag(null);
        this.onlinesubtitleSeriesTip.setTag(null);
        this.onlinesubtitleSubtitle.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that the first scheduled pass sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which replaces the all-ones starting value with 0x2000. That single
     * bit matches every mask in executeBindings, so the next pass recomputes and rewrites
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules a pass and does not bind immediately; the views change when
        // executeBindings runs.
        requestRebind();
    }

    /**
     * True from the moment any setter, field change or invalidateAll sets a bit until
     * executeBindings clears mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the integer variable id. An id not listed returns false and stores nothing,
     * and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setCurrOffset((java.lang.Long) variable);
        }
        else if (132 == variableId) {
            setSubtitleList((java.util.List) variable);
        }
        else if (34 == variableId) {
            setCurrSeries((com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData) variable);
        }
        else if (104 == variableId) {
            setMovieList((java.util.List) variable);
        }
        else if (126 == variableId) {
            setSeriesList((java.util.List) variable);
        }
        else if (88 == variableId) {
            setLive((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (30 == variableId) {
            setCurrSearchName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCurrLanguage((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setCurrSubtitle((com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData) variable);
        }
        else if (84 == variableId) {
            setLanguageList((java.util.List) variable);
        }
        else if (26 == variableId) {
            setCurrMovie((com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this pattern: store the field, OR in its own bit under the lock,
     * notify, then request a rebind. For example, setCurrOffset(5L) sets 0x2, and the next pass
     * matches mask 0x2002 and shows "5s".
     */
    @Override
    public void setCurrOffset(Long CurrOffset) {
        this.mCurrOffset = CurrOffset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSubtitleList(java.util.List SubtitleList) {
        this.mSubtitleList = SubtitleList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setCurrSeries(com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData CurrSeries) {
        this.mCurrSeries = CurrSeries;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setMovieList(java.util.List MovieList) {
        this.mMovieList = MovieList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setSeriesList(java.util.List SeriesList) {
        this.mSeriesList = SeriesList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one first registers the Live as the observed object in slot
     * 0, so that later property changes on it arrive in onFieldChange with localFieldId 0.
     */
    @Override
    public void setLive(com.zaltatro.efile.data.live.Live Live) {
        updateRegistration(0, Live);
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setCurrSearchName(java.lang.String CurrSearchName) {
        this.mCurrSearchName = CurrSearchName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCurrLanguage(java.lang.String CurrLanguage) {
        this.mCurrLanguage = CurrLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCurrSubtitle(com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData CurrSubtitle) {
        this.mCurrSubtitle = CurrSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLanguageList(java.util.List LanguageList) {
        this.mLanguageList = LanguageList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCurrMovie(com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData CurrMovie) {
        this.mCurrMovie = CurrMovie;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLive((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1, which every Live mask contains, so the whole Live group refreshes. Id
     * 62 marks 0x800, which only the fav masks (0x3801, 0x2801) test, and 65 marks 0x1000, which
     * only the lock masks (0x3801, 0x3001) test. Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeLive(com.zaltatro.efile.data.live.Live Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all computed values in this pass come from one
        // consistent set of inputs.
        java.lang.Long currOffset = mCurrOffset;
        java.util.List subtitleList = mSubtitleList;
        com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData currSeries = mCurrSeries;
        long androidxDatabindingViewDataBindingSafeUnboxCurrOffset = 0;
        java.util.List movieList = mMovieList;
        java.util.List seriesList = mSeriesList;
        com.zaltatro.efile.data.live.Live live = mLive;
        java.lang.String currSearchName = mCurrSearchName;
        java.lang.String currLanguage = mCurrLanguage;
        com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData currSubtitle = mCurrSubtitle;
        java.util.List languageList = mLanguageList;
        com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData currMovie = mCurrMovie;
        java.lang.String valueOfAndroidDatabindingTryIncludeViewSubtitleOffsetSs = null;
        java.lang.String currMovieIs_movie = null;
        android.graphics.drawable.Drawable liveIsFavDrawableDetailFavAddedLiveIsFavDrawableDetailFavNomal = null;
        java.lang.String currSearchNameOnlinesubtitleNameTipsAndroidStringOnlineSubtitleSuggestCurrSearchName = null;
        java.lang.String liveTitle = null;
        boolean currSearchNameTypeIsSeries = false;
        java.lang.String currSearchNameType = null;
        int liveIsFavViewVISIBLEViewINVISIBLE = 0;
        boolean add1 = false;
        android.graphics.drawable.Drawable liveIsLockedDrawableDetailLockAddedLiveIsLockedDrawableDetailLockNomal = null;
        boolean liveIsFav = false;
        int liveIsLockedViewVISIBLEViewINVISIBLE = 0;
        int currMovieBoolean0Boolean1 = 0;
        int currSeriesBoolean0Boolean1 = 0;
        boolean liveIsLocked = false;

        // safeUnbox turns a null offset into 0, so null shows "0s" and 12 shows "12s".
        if ((dirtyFlags & 0x2002L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(currOffset)
                androidxDatabindingViewDataBindingSafeUnboxCurrOffset = androidx.databinding.ViewDataBinding.safeUnbox(currOffset);

            valueOfAndroidDatabindingTryIncludeViewSubtitleOffsetSs = (java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxCurrOffset)) + ("s");
        }
        if ((dirtyFlags & 0x2410L) != 0) {



            // is_movie is read only when currMovie changed or on a full refresh. A null currMovie
            // leaves currMovieIs_movie null.
            if ((dirtyFlags & 0x2400L) != 0 && currMovie != null) {
                // read currMovie.getIs_movie()
                currMovieIs_movie = currMovie.getIs_movie();
            }
        }

        // The outer test covers a new Live and both Live property bits, and the inner tests narrow
        // this so a fav-only change skips the lock, type and title work.
        if ((dirtyFlags & 0x3801L) != 0) {


            // A null live counts as not fav, which gives the detail_fav_nomal drawable and
            // INVISIBLE.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // read live.isFav
                    liveIsFav = live != null ? live.getIsFav() : false;
                // These bits go only into the local dirtyFlags copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(liveIsFav) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read live.isFav ? @drawable/detail_fav_added : @drawable/detail_fav_nomal
                    liveIsFavDrawableDetailFavAddedLiveIsFavDrawableDetailFavNomal = liveIsFav ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuFav.getContext(), R.drawable.detail_fav_added) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuFav.getContext(), R.drawable.detail_fav_nomal);
                    // read live.isFav ? View.VISIBLE : View.INVISIBLE
                    liveIsFavViewVISIBLEViewINVISIBLE = liveIsFav ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // This follows the same rule as fav: a null live counts as unlocked, which gives
            // detail_lock_nomal and INVISIBLE.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read live.isLocked
                    liveIsLocked = live != null ? live.getIsLocked() : false;
                if((dirtyFlags & 0x3001L) != 0) {
                    if(liveIsLocked) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read live.isLocked ? @drawable/detail_lock_added : @drawable/detail_lock_nomal
                    liveIsLockedDrawableDetailLockAddedLiveIsLockedDrawableDetailLockNomal = liveIsLocked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuLock.getContext(), R.drawable.detail_lock_added) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuLock.getContext(), R.drawable.detail_lock_nomal);
                    // read live.isLocked ? View.VISIBLE : View.INVISIBLE
                    liveIsLockedViewVISIBLEViewINVISIBLE = liveIsLocked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // Type and title are recomputed only when live itself is replaced or on a full
            // refresh, not for the 62 or 65 property changes. The label is the
            // online_subtitle_suggest string followed by the title. When live is null the title is
            // null, and string concatenation appends it as the text null.
            if ((dirtyFlags & 0x2001L) != 0) {



                    // read live.getType()
                    currSearchNameType = live != null ? live.getType() : null;
                    // read SeparateS1Product.isSeriesOrSeriesRecType(live.getType())
                    currSearchNameTypeIsSeries = SeparateS1Product.isSeriesOrSeriesRecType(currSearchNameType);
                    // read live.title
                    liveTitle = live != null ? live.getTitle() : null;


                    // read @string/online_subtitle_suggest
                    currSearchNameOnlinesubtitleNameTipsAndroidStringOnlineSubtitleSuggestCurrSearchName = onlinesubtitleNameTips.getResources().getString(R.string.online_subtitle_suggest) + liveTitle;
                if((dirtyFlags & 0x2001L) != 0) {
                    // A series type makes currMovieBoolean0Boolean1 VISIBLE, and that value is
                    // applied to llMenuSeries. Otherwise it is GONE, so the row takes no space.
                    if(currSearchNameTypeIsSeries) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read SeparateS1Product.isSeriesOrSeriesRecType(live.getType()) ? View.VISIBLE : View.GONE
                    currMovieBoolean0Boolean1 = currSearchNameTypeIsSeries ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // add1 is true when is_movie equals KEY_ISSERIES. In that case both onlinesubtitleSeries
        // and onlinesubtitleSeriesTip become VISIBLE; otherwise both become GONE.
        if ((dirtyFlags & 0x2400L) != 0) {


                // read StringUtils.equals(currMovie.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISSERIES)
                add1 = StringUtils.equals(currMovieIs_movie, SubtitleSearchRequestResultData.KEY_ISSERIES);
            if((dirtyFlags & 0x2400L) != 0) {
                if(add1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read StringUtils.equals(currMovie.getIs_movie(), SubtitleSearchRequestResultData.KEY_ISSERIES) ? View.VISIBLE : View.GONE
                currSeriesBoolean0Boolean1 = add1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }






        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {

            // The episode grid adapter is handed the live as is, including null, whenever live is
            // replaced or on a full refresh.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMoviePlayMenuProgramListAdapter(this.gvMenuSerialsEpisode, live);
            this.llMenuSeries.setVisibility(currMovieBoolean0Boolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlinesubtitleNameTips, currSearchNameOnlinesubtitleNameTipsAndroidStringOnlineSubtitleSuggestCurrSearchName);
        }
        // The fav icon drawable and its visibility are written together, so they always reflect
        // the same liveIsFav value.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuFav, liveIsFavDrawableDetailFavAddedLiveIsFavDrawableDetailFavNomal);
            this.ivMenuFav.setVisibility(liveIsFavViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuLock, liveIsLockedDrawableDetailLockAddedLiveIsLockedDrawableDetailLockNomal);
            this.ivMenuLock.setVisibility(liveIsLockedViewVISIBLEViewINVISIBLE);
        }
        // Both the language list and the current language are passed, so a change to either
        // re-runs the adapter with the latest pair.
        if ((dirtyFlags & 0x2280L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindOnlineSubtitleLanguageAdapter(this.onlinesubtitleLanguage, languageList, currLanguage);
        }
        if ((dirtyFlags & 0x2410L) != 0) {

            // Same pairing rule: this runs on a new movieList or currMovie, using mask bits 0x10
            // and 0x400.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindOnlineSubtitleMoveAdapter(this.onlinesubtitleMovie, movieList, currMovie);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            // Runs when the search name changes (0x40); a null name is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlinesubtitleName, currSearchName);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // The offset text is computed above under the same 0x2002 mask, so it is never stale
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlinesubtitleOffset, valueOfAndroidDatabindingTryIncludeViewSubtitleOffsetSs);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // The series spinner and its tip share one visibility value, so they appear and
            // disappear together.
            this.onlinesubtitleSeries.setVisibility(currSeriesBoolean0Boolean1);
            this.onlinesubtitleSeriesTip.setVisibility(currSeriesBoolean0Boolean1);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            // Runs on a new seriesList (0x20) or currSeries (0x8); visibility is handled
            // separately above.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindOnlineSubtitleSeriesAdapter(this.onlinesubtitleSeries, seriesList, currSeries);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            // Runs on a new subtitleList (0x4) or currSubtitle (0x100), passing both together.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindOnlineSubtitleAdapter(this.onlinesubtitleSubtitle, subtitleList, currSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
