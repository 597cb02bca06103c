/*
 * Binds a Live item and the episode it is playing to an info bar: icon, title, current and total
 * time, and a seek bar with a secondary (cache) track. Setting the detail, or a change reported by
 * either observed object, sets bits in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bit mask matched. The episode is
 * re-read from the detail on every pass and re-registered, so changes to the current episode keep
 * reaching onFieldChange after the detail swaps episodes.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class DialogMovieInforbarBindingImpl extends DialogMovieInforbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 6 to 14 are views found only by
        // id, while slots 0 to 5 are the bound views that the constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inforbar_date, 6);
        sViewsWithIds.put(R.id.inforbar_back_iv, 7);
        sViewsWithIds.put(R.id.inforbar_back_tv, 8);
        sViewsWithIds.put(R.id.inforbar_ok_iv, 9);
        sViewsWithIds.put(R.id.inforbar_ok_tv, 10);
        sViewsWithIds.put(R.id.inforbar_left_iv, 11);
        sViewsWithIds.put(R.id.inforbar_left_tv, 12);
        sViewsWithIds.put(R.id.inforbar_right_iv, 13);
        sViewsWithIds.put(R.id.inforbar_right_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMovieInforbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one per mapped view, which the private constructor then casts into
        // the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMovieInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the playing episode and slot 1
        // is the Live detail, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextClock) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate bound views during mapping.
        this.currentTv.setTag(null);
        this.inforbarIcon.setTag(null);
        this.inforbarProgram.setTag(null);
        this.mSeekbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totolTimeTv.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first pass fills all views, even before any detail is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this alone
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id of the detail variable; any other id is reported as not handled by
        // returning false.
        if (43 == variableId) {
            setDetail((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.zaltatro.efile.data.live.Live Detail) {
        // Registers the new Live as observed field 1, so its property changes are routed to
        // onChangeDetail.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 marks the detail itself as replaced, which also drives the icon refresh in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot: 0 is the episode registered in executeBindings, 1 is the
        // Live registered in setDetail.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPlayingMovieDetailEp((com.zaltatro.efile.data.live.MovieDetailEp) object, fieldId);
            case 1 :
                return onChangeDetail((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPlayingMovieDetailEp(com.zaltatro.efile.data.live.MovieDetailEp DetailPlayingMovieDetailEp, int fieldId) {
        // Field 0 (all properties) dirties everything that depends on the episode. Field 101 feeds
        // the total time and seek bar max, 28 the current time and progress, and 10 only the
        // secondary progress.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetail(com.zaltatro.efile.data.live.Live Detail, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 115 sets 0x1, the same bit as a full episode change, so the next pass re-reads
            // the playing episode and re-registers it.
            case 115: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live detail = mDetail;
        long maxPlaybackProgress = 0;
        long currCacheProgress = 0;
        long currPlaybackProgress = 0;
        int maxPlaybackProgressInt = 0;
        int currPlaybackProgressInt = 0;
        int secondaryProgress = 0;
        int detailPlayingMovieDetailEpNum = 0;
        com.zaltatro.efile.data.live.MovieDetailEp detailPlayingMovieDetailEp = null;
        boolean isSeriesType = false;
        java.lang.String msecToTimeCurrPlaybackProgressToString = null;
        java.lang.String inforbarProgramJavaLangStringTitle = null;
        java.lang.String inforbarProgramJavaLangStringTitleJavaLangObjectNum = null;
        java.lang.String msecToTimeMaxPlaybackProgressToString = null;

        // 0x3f covers every externally set bit; 0x40 and 0x80 are only ever set later in this
        // method.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (detail != null) {
                    // read detail.playingMovieDetailEp
                    detailPlayingMovieDetailEp = detail.getPlayingMovieDetailEp();
                }
                // Re-registers whatever episode is current as observed field 0, replacing the
                // earlier one, so a swapped-in episode is the one listened to.
                updateRegistration(0, detailPlayingMovieDetailEp);


                // 0x37 is everything that affects the cache or max values; the current-progress
                // bit 0x8 is left out.
                if ((dirtyFlags & 0x37L) != 0) {
                        if (detailPlayingMovieDetailEp != null) {
                            // read detailPlayingMovieDetailEp.currCacheProgress
                            currCacheProgress = detailPlayingMovieDetailEp.getCurrCacheProgress();
                            // read detailPlayingMovieDetailEp.maxPlaybackProgress
                            maxPlaybackProgress = detailPlayingMovieDetailEp.getMaxPlaybackProgress();
                        }
                    // The total-time text is built only when the max could have changed, not on a
                    // cache-only change (0x10).
                    if((dirtyFlags & 0x27L) != 0) {
                        // read (int) detailPlayingMovieDetailEpMaxPlaybackProgress
                        maxPlaybackProgressInt = (int)(maxPlaybackProgress);
                        msecToTimeMaxPlaybackProgressToString = com.zaltatro.efile.utils.TimeUtils.msecToTime(maxPlaybackProgressInt);
                    }
                    // read (int)(detailPlayingMovieDetailEpCurrCacheProgress * detailPlayingMovieDetailEpMaxPlaybackProgress / 100)
                    secondaryProgress = (int) (currCacheProgress * maxPlaybackProgress / 100);
                }

                if ((dirtyFlags & 0x2bL) != 0) {
                        if (detailPlayingMovieDetailEp != null) {
                            // read detailPlayingMovieDetailEp.currPlaybackProgress
                            currPlaybackProgress = detailPlayingMovieDetailEp.getCurrPlaybackProgress();
                        }
                    // read (int) detailPlayingMovieDetailEpCurrPlaybackProgress
                    currPlaybackProgressInt = (int)(currPlaybackProgress);
                    // read com.zaltatro.efile.utils.TimeUtils.msecToTime((int)(detailPlayingMovieDetailEpCurrPlaybackProgress))
                    msecToTimeCurrPlaybackProgressToString = com.zaltatro.efile.utils.TimeUtils.msecToTime(currPlaybackProgressInt);
                    // read (com.zaltatro.efile.utils.TimeUtils.msecToTime((int)(detailPlayingMovieDetailEpCurrPlaybackProgress))) + ("/")
                    msecToTimeCurrPlaybackProgressToString = msecToTimeCurrPlaybackProgressToString + ("/");
                }

                if ((dirtyFlags & 0x23L) != 0) {
                    java.lang.String detailType = null;
                    if(detail != null) {
                        // read detail.type
                        detailType = detail.getType();
                    }
                    // read com.zaltatro.efile.controls.SeparateS1Product.isSeriesOrSeriesRecType(detail.type)
                    isSeriesType = com.zaltatro.efile.controls.SeparateS1Product.isSeriesOrSeriesRecType(detailType);
                    // The series or non-series choice is recorded as local bit 0x80 or 0x40, so
                    // the title block below runs whichever way it went, using only the branch it
                    // needs.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(isSeriesType) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // Reached only when the type check above ran, since only that sets 0x40 or 0x80; with a
        // null detail the title stays null.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (detail != null) {
                    // read detail.title
                    inforbarProgramJavaLangStringTitle = detail.getTitle();
                }

                if((dirtyFlags & 0x80L) != 0) {
                    // read (detail.title) + (" ")
                    inforbarProgramJavaLangStringTitleJavaLangObjectNum = (inforbarProgramJavaLangStringTitle) + (" ");
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if (detailPlayingMovieDetailEp != null) {
                        // read detailPlayingMovieDetailEp.num
                        detailPlayingMovieDetailEpNum = detailPlayingMovieDetailEp.getNum();
                    }
                    // With no episode the number stays 0, giving "Show 0".
                    inforbarProgramJavaLangStringTitleJavaLangObjectNum = inforbarProgramJavaLangStringTitleJavaLangObjectNum + detailPlayingMovieDetailEpNum;
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                    // series show the title with the episode number, everything else the plain title
                    inforbarProgramJavaLangStringTitle = isSeriesType ? inforbarProgramJavaLangStringTitleJavaLangObjectNum : inforbarProgramJavaLangStringTitle;
        }
        // Max and total-time text change together under the same mask, since both derive from
        // maxPlaybackProgress.
        if ((dirtyFlags & 0x27L) != 0) {
            // The max is set before setProgress in the same pass, so the seek bar cannot clamp
            // the progress against an older max.
            this.mSeekbar.setMax(maxPlaybackProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totolTimeTv, msecToTimeMaxPlaybackProgressToString);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTv, msecToTimeCurrPlaybackProgressToString);
            // Runs after the setMax block above, keeping the order that the existing note on that
            // block relies on.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mSeekbar, currPlaybackProgressInt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The icon depends only on the Live itself (bits 0x2 and 0x20), so episode progress
            // updates never reload the image.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.inforbarIcon, detail);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inforbarProgram, inforbarProgramJavaLangStringTitle);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Updated on any change to max or cache, because the secondary value is derived from
            // both.
            this.mSeekbar.setSecondaryProgress(secondaryProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
