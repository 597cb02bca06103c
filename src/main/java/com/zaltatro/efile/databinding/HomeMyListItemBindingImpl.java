/*
 * Shows a saved movie tile: a background image and title from a Live, plus a playback-time label
 * that appears only when the playing episode has progress. Two observable slots are kept: slot 1
 * is the Live passed to setMovie, and slot 0 is the MovieDetailEp returned by
 * getPlayingMovieDetailEp, registered again on each executeBindings pass. Changes map to dirty
 * bits (0x1 episode, 0x2 movie, 0x4 progress, 0x8 full refresh). executeBindings rewrites the time
 * label on any of these bits, but the image and title only on 0x2 or 0x8.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.live.Live;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeMyListItemBindingImpl extends HomeMyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root RelativeLayout, kept here only so its tag can be cleared; the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeMyListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root, 1 the background image, 2 the time text and
        // 3 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemBg.setTag(null);
        this.itemName.setTag(null);
        this.itemNumTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xf and the 0xa test in executeBindings, so every view gets
                // written.
                mDirtyFlags = 0x8L;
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
        if (103 == variableId) {
            setMovie((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMovie(@Nullable Live Movie) {
        // Slot 1 follows the movie; slot 0 is left for the episode, which executeBindings
        // registers once it has read it.
        updateRegistration(1, Movie);
        this.mMovie = Movie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMoviePlayingMovieDetailEp((com.zaltatro.efile.data.live.MovieDetailEp) object, fieldId);
            case 1 :
                return onChangeMovie((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoviePlayingMovieDetailEp(com.zaltatro.efile.data.live.MovieDetailEp MoviePlayingMovieDetailEp, int fieldId) {
        // Field id 0 sets the episode bit 0x1, and field id 28 sets the progress bit 0x4; neither
        // passes the 0xa test, so only the time label is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovie(Live Movie, int fieldId) {
        // Field id 0 sets 0x2 and refreshes all views; field id 115 sets the episode bit 0x1, so
        // the next pass reads and registers the current episode without reloading the image and
        // title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.MovieDetailEp MoviePlayingMovieDetailEp = null;
        com.zaltatro.efile.data.live.Live Movie = mMovie;
        long MoviePlayingMovieDetailEpCurrPlaybackProgress = 0;
        int MoviePlayingMovieDetailEpCurrPlaybackProgressCint = 0;
        java.lang.String MovieTitle = null;
        boolean moviePlayingMovieDetailEpCurrPlaybackProgressCintInt0 = false;
        int moviePlayingMovieDetailEpCurrPlaybackProgressCintItemNumTimeAndroidVISIBLEAndroidGONE = 0;
        java.lang.String MovieMoviePlayingMovieDetailEpCurrPlaybackProgressCintformatTimeMillis = null;

        // Any of the four bits recomputes the time label, because the episode reached through the
        // movie may have changed even when the movie did not.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Movie != null) {
                    // read Movie.playingMovieDetailEp
                    MoviePlayingMovieDetailEp = Movie.getPlayingMovieDetailEp();
                }
            // Registering on every pass keeps slot 0 on the episode the movie returns now; when
            // the movie or its episode is null, the registration is made with null.
            updateRegistration(0, MoviePlayingMovieDetailEp);


                // Example: no episode or a progress of 0 gives false and GONE; a progress of 65000
                // gives true and VISIBLE, and the text comes from TimeUtils.msecToTime(65000)
                // after the long is narrowed to int.
                if (MoviePlayingMovieDetailEp != null) {
                    // read Movie.playingMovieDetailEp.currPlaybackProgress
                    MoviePlayingMovieDetailEpCurrPlaybackProgress = MoviePlayingMovieDetailEp.getCurrPlaybackProgress();
                }


                // read Movie.playingMovieDetailEp.currPlaybackProgress > 0
                moviePlayingMovieDetailEpCurrPlaybackProgressCintInt0 = (MoviePlayingMovieDetailEpCurrPlaybackProgress) > (0);
                // read (int) Movie.playingMovieDetailEp.currPlaybackProgress
                MoviePlayingMovieDetailEpCurrPlaybackProgressCint = (int)(MoviePlayingMovieDetailEpCurrPlaybackProgress);
            if((dirtyFlags & 0xfL) != 0) {
                if(moviePlayingMovieDetailEpCurrPlaybackProgressCintInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Movie.playingMovieDetailEp.currPlaybackProgress > 0 ? View.VISIBLE : View.GONE
                moviePlayingMovieDetailEpCurrPlaybackProgressCintItemNumTimeAndroidVISIBLEAndroidGONE = ((moviePlayingMovieDetailEpCurrPlaybackProgressCintInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read com.zaltatro.efile.utils.TimeUtils.msecToTime((int) Movie.playingMovieDetailEp.currPlaybackProgress)
                MovieMoviePlayingMovieDetailEpCurrPlaybackProgressCintformatTimeMillis = com.zaltatro.efile.utils.TimeUtils.msecToTime(MoviePlayingMovieDetailEpCurrPlaybackProgressCint);
        }
        // Only bits 0x2 and 0x8 reach this block; a progress-only change gives 0x4 & 0xa = 0 and
        // leaves the title and image untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Movie != null) {
                    // read Movie.title
                    MovieTitle = Movie.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // bindLoadMovieImage receives the movie itself, null included, whenever the movie is
            // replaced or all bindings are invalidated.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, Movie);
            TextViewBindingAdapter.setText(this.itemName, MovieTitle);
        }
        // Text and visibility are set together, so a hidden label still holds the formatted time
        // for zero progress.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.itemNumTime, MovieMoviePlayingMovieDetailEpCurrPlaybackProgressCintformatTimeMillis);
            this.itemNumTime.setVisibility(moviePlayingMovieDetailEpCurrPlaybackProgressCintItemNumTimeAndroidVISIBLEAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Movie.playingMovieDetailEp
        flag 1 (0x2L): Movie
        flag 2 (0x4L): Movie.playingMovieDetailEp.currPlaybackProgress
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): Movie.playingMovieDetailEp.currPlaybackProgress > 0 is false
        flag 5 (0x20L): Movie.playingMovieDetailEp.currPlaybackProgress > 0 is true
    flag mapping end*/
}
