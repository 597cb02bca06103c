/*
 * Binds a movie detail screen to a Live item, a subtitle string, a recommendation list and three
 * Boolean flags. Each setter or setVariable stores its value, records a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads those bits to decide which view groups to
 * refresh. The Live item is also observed at local field 0, so property changes on it reach
 * onChangeCurrVod, which sets its own bits without replacing the item. mDirtyFlags is the state
 * all these paths share, and it is only touched under the instance lock.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

public class MovieDetailPlayerBindingImpl extends MovieDetailPlayerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slots in the
        // bindings array, 18 through 29. The lower slots are located through binding tags instead,
        // which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_premium_player, 18);
        sViewsWithIds.put(R.id.rl_premium_syslayout, 19);
        sViewsWithIds.put(R.id.tv_pvod_directedbyname, 20);
        sViewsWithIds.put(R.id.rl_duration, 21);
        sViewsWithIds.put(R.id.tv_pvod_durationname, 22);
        sViewsWithIds.put(R.id.tv_pvod_duration, 23);
        sViewsWithIds.put(R.id.rl_plot, 24);
        sViewsWithIds.put(R.id.tv_pvod_plotname, 25);
        sViewsWithIds.put(R.id.downloadbt, 26);
        sViewsWithIds.put(R.id.rl_rec_part, 27);
        sViewsWithIds.put(R.id.tv_Synopsis_pserials_series_tip, 28);
        sViewsWithIds.put(R.id.tv_player_recommends, 29);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public MovieDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the number of slots mapBindings fills, indices 0 through 29, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MovieDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0, the current Live item, is the
        // only one ever registered. The casts must follow the parameter order of the parent
        // constructor, so each index here has to match the slot of that view in the layout.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]);
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other use.
        this.SynopsisPserialsSeries.setTag(null);
        this.btFullscrren.setTag(null);
        this.favbt.setTag(null);
        this.lockbt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumPlayer.setTag(null);
        this.premiumPlayerStop.setTag(null);
        this.relaAds.setTag(null);
        this.rlSeries.setTag(null);
        this.rvPlayerRel.setTag(null);
        this.tvPvodDirectedby.setTag(null);
        this.tvPvodGenre.setTag(null);
        this.tvPvodPlot.setTag(null);
        this.tvPvodRating.setTag(null);
        this.tvPvodReleasedata.setTag(null);
        this.tvPvodTitle.setTag(null);
        this.tvRec.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its default state before any variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so one call recomputes every view group. Plain assignment is enough because
                // any earlier pending bits are covered by it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the branches returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (40 == variableId) {
            setCurrVod((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (133 == variableId) {
            setSubtitles((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setRecList((java.util.List) variable);
        }
        else if (68 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setIsLock((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setIsShowRecord((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrVod(com.zaltatro.efile.data.live.Live CurrVod) {
        // Registering at slot 0 routes later property changes of this Live to onFieldChange;
        // passing another item moves the observation to it.
        updateRegistration(0, CurrVod);
        this.mCurrVod = CurrVod;
        synchronized(this) {
            // Bit 0x1 reaches every Live-dependent group: texts, focus, visibility and adapters
            // (mask 0x101), the favourite icon (0x141) and the lock icon (0x181).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSubtitles(java.lang.String Subtitles) {
        this.mSubtitles = Subtitles;
        synchronized(this) {
            // Bit 0x2 refreshes only the subtitle text and its visibility. Likewise 0x4 refreshes
            // the recommendation adapter, 0x8 the stop and ad views, and 0x20 the tvRec view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setRecList(java.util.List RecList) {
        this.mRecList = RecList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsLock(java.lang.Boolean IsLock) {
        this.mIsLock = IsLock;
    }
    @Override
    public void setIsShowRecord(java.lang.Boolean IsShowRecord) {
        this.mIsShowRecord = IsShowRecord;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrVod((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrVod(com.zaltatro.efile.data.live.Live CurrVod, int fieldId) {
        // Returning true tells the base class a rebind is needed. Field id 0 is treated like a new
        // item. Id 62 sets 0x40, which refreshes only the favourite drawable: 0x40 & 0x101 is 0,
        // but 0x40 & 0x141 is nonzero. Id 65 likewise sets 0x80 for the lock drawable alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another rebind, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets the whole pass work from one set of values, even if
        // a setter replaces a field meanwhile.
        com.zaltatro.efile.data.live.Live currVod = mCurrVod;
        java.lang.String subtitles = mSubtitles;
        java.util.List recList = mRecList;
        java.lang.Boolean isPlaying = mIsPlaying;
        java.lang.Boolean isShowRecord = mIsShowRecord;
        java.lang.String currVodScore = null;
        java.lang.String currVodGenre = null;
        java.lang.String currVodDirector = null;
        java.lang.String currVodTitle = null;
        java.lang.String currVodDes = null;
        java.lang.String currVodRelease = null;
        java.lang.String currVodType = null;
        boolean hasDirector = false;
        boolean hasDes = false;
        boolean isSport = false;
        boolean isSeries = false;
        boolean isFav = false;
        boolean isLocked = false;
        boolean isSubtitlesEmpty = false;
        boolean isPlayingBoolean = false;
        boolean isShowRecordBoolean = false;
        int sportVisibility = 0;
        int seriesVisibility = 0;
        int seriesNextFocusId = 0;
        int subtitlesVisibility = 0;
        int isPlayingVisibility = 0;
        int isShowRecordVisibility = 0;
        android.graphics.drawable.Drawable favDrawable = null;
        android.graphics.drawable.Drawable lockDrawable = null;
        java.lang.String directorText = null;
        java.lang.String plotText = null;

        // 0x1c1 joins every bit that needs currVod: replacement 0x1, the field-change bits 0x40
        // and 0x80, and full refresh 0x100.
        if ((dirtyFlags & 0x1c1L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // With a null currVod all strings stay null. The director and plot then fall back
                // to the na string, and the other text views are cleared.
                if (currVod != null) {
                    currVodScore = currVod.getScore();
                    currVodGenre = currVod.getGenre();
                    currVodDirector = currVod.getDirector();
                    currVodTitle = currVod.getTitle();
                    currVodDes = currVod.getDes();
                    currVodRelease = currVod.getRelease();
                    currVodType = currVod.getType();
                }
                hasDirector = currVodDirector != null;
                hasDes = currVodDes != null;
                isSport = com.zaltatro.efile.controls.SeparateS1Product.isSportType(currVodType);
                isSeries = com.zaltatro.efile.controls.SeparateS1Product.isSeriesType(currVodType);
                if ((dirtyFlags & 0x101L) != 0) {
                    if (hasDirector) {
                            dirtyFlags |= 0x40000L;
                    } else  {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (hasDes) {
                            dirtyFlags |= 0x4000L;
                    } else  {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (isSport) {
                            dirtyFlags |= 0x1000000L;
                    } else  {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (isSeries) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    } else  {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // sport items keep their space in the layout
                sportVisibility = ((isSport) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                seriesVisibility = ((isSeries) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Focus moving left or down from the button row goes to the series list when it is
                // shown, and otherwise to the related list.
                seriesNextFocusId = ((isSeries) ? (R.id.Synopsis_pserials_series) : (R.id.rv_player_rel));
            }
            // Example: after only a favourite change, dirtyFlags is 0x40. The 0x101 block above is
            // skipped, and this block re-reads isFav alone. A null currVod leaves isFav false,
            // which selects the normal drawable.
            if ((dirtyFlags & 0x141L) != 0) {
                if (currVod != null) {
                    isFav = currVod.getIsFav();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (isFav) {
                            dirtyFlags |= 0x1000L;
                    } else  {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is resolved with the button's own context. The lock block below
                // does the same with lockbt.
                favDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favbt.getContext(), (isFav) ? R.drawable.detail_fav_added : R.drawable.detail_fav_nomal);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (currVod != null) {
                    isLocked = currVod.getIsLocked();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (isLocked) {
                            dirtyFlags |= 0x10000L;
                    } else  {
                            dirtyFlags |= 0x8000L;
                    }
                }
                lockDrawable = (isLocked) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lockbt.getContext(), R.drawable.detail_lock_added) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lockbt.getContext(), R.drawable.detail_lock_nomal);
            }
        }
        // Subtitles are hidden when StringUtils.isTrimEmpty returns true for them, and shown otherwise.
        if ((dirtyFlags & 0x102L) != 0) {
                isSubtitlesEmpty = com.blankj.utilcode.util.StringUtils.isTrimEmpty(subtitles);
            if ((dirtyFlags & 0x102L) != 0) {
                if (isSubtitlesEmpty) {
                        dirtyFlags |= 0x100000L;
                } else  {
                        dirtyFlags |= 0x80000L;
                }
            }
                subtitlesVisibility = ((isSubtitlesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // safeUnbox turns a null flag into false, so a missing isPlaying value leaves the
                // stop button and ad container visible.
                isPlayingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if ((dirtyFlags & 0x108L) != 0) {
                if (isPlayingBoolean) {
                        dirtyFlags |= 0x10000000L;
                } else  {
                        dirtyFlags |= 0x8000000L;
                }
            }
                isPlayingVisibility = ((isPlayingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // A null isShowRecord also becomes false here, which hides tvRec.
                isShowRecordBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowRecord);
            if ((dirtyFlags & 0x120L) != 0) {
                if (isShowRecordBoolean) {
                        dirtyFlags |= 0x4000000L;
                } else  {
                        dirtyFlags |= 0x2000000L;
                }
            }
                isShowRecordVisibility = ((isShowRecordBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // The fallback applies only to null. An empty description or director is shown as
                // it is.
                plotText = ((hasDes) ? (currVodDes) : (tvPvodPlot.getResources().getString(R.string.na)));
                directorText = ((hasDirector) ? (currVodDirector) : (tvPvodDirectedby.getResources().getString(R.string.na)));
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Both DateBindingProgramUtil adapters receive currVod as it is, including null.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMoviePlayMenuProgramListAdapter(this.SynopsisPserialsSeries, currVod);
            this.btFullscrren.setNextFocusLeftId(seriesNextFocusId);
            this.btFullscrren.setNextFocusDownId(seriesNextFocusId);
            this.favbt.setNextFocusDownId(seriesNextFocusId);
            this.favbt.setVisibility(sportVisibility);
            this.lockbt.setNextFocusDownId(seriesNextFocusId);
            this.lockbt.setVisibility(sportVisibility);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMoviePlayer(this.premiumPlayer, currVod);
            this.rlSeries.setVisibility(seriesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodDirectedby, directorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodGenre, currVodGenre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodPlot, plotText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodRating, currVodScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodReleasedata, currVodRelease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPvodTitle, currVodTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favbt, favDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lockbt, lockDrawable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.premiumPlayerStop.setVisibility(isPlayingVisibility);
            this.relaAds.setVisibility(isPlayingVisibility);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // recList is passed through unchanged, null included.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMyHisListAdapter(this.rvPlayerRel, recList);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.tvRec.setVisibility(isShowRecordVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The text is written even when the view is then set to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitles);
            this.tvSubtitle.setVisibility(subtitlesVisibility);
        }
    }
}
