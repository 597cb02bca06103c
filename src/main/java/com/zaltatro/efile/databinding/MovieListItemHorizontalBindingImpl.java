/*
 * Fills the horizontal movie row from a Live item and a Boolean delete-mode flag, rewriting only
 * the views whose inputs have changed. setIsDelStatus, setMovie and the movie's property callbacks
 * record work as bits in mDirtyFlags, guarded by the instance lock, and request a rebind.
 * executeBindings snapshots and clears the bits and uses masks to choose which getters to call and
 * which views to write. Bit 0x10 covers every input, so the invalidateAll call at the end of the
 * constructor draws the whole row once. Only the movie is observed, in local slot 0.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class MovieListItemHorizontalBindingImpl extends MovieListItemHorizontalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // item_num_time and item_num are located by id, not by tag, and land in slots 7 and 8. The
        // root and six tagged views take slots 0 to 6.
        sViewsWithIds.put(R.id.item_num_time, 7);
        sViewsWithIds.put(R.id.item_num, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MovieListItemHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The nine matches the highest view index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MovieListItemHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local is reserved; setMovie registers the movie in that single slot, 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only views with binding expressions have their tags cleared. itemNum and itemNumTime,
        // found by id, are left alone.
        this.itemBg.setTag(null);
        this.itemBgFav.setTag(null);
        this.itemBgLock.setTag(null);
        this.itemDelete.setTag(null);
        this.itemName.setTag(null);
        this.itemRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding before invalidateAll sets 0x10 and
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits is enough: 0x10 is included in every mask (0x12, 0x1d, 0x11,
                // 0x19, 0x15), so any setter bits it clears would lead to the same writes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass counts as pending whenever any bit remains, for example 0x10 straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id this layout does not declare. The ids 61 and 103 match the ones the
     * setters report through notifyPropertyChanged. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setIsDelStatus((Boolean) variable);
        }
        else if (103 == variableId) {
            setMovie((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDelStatus(Boolean IsDelStatus) {
        this.mIsDelStatus = IsDelStatus;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0x12, so toggling delete mode touches itemDelete and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMovie(com.zaltatro.efile.data.live.Live Movie) {
        // Points the slot-0 listener at the new movie so that later property changes on it reach
        // onFieldChange.
        updateRegistration(0, Movie);
        this.mMovie = Movie;
        synchronized(this) {
            // 0x1 lies in masks 0x11, 0x19 and 0x15, so swapping the movie rewrites the image, the
            // name and rating texts and both icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the movie. True asks the base class for a rebind, and an unlisted slot gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMovie((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovie(com.zaltatro.efile.data.live.Live Movie, int fieldId) {
        // Field id 0 marks bit 0x1 as a new movie would. Field 65 marks 0x4, inside mask 0x15
        // only, which redraws the lock icon. Field 62 marks 0x8, inside mask 0x19 only, which
        // redraws the favourite icon. Other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the shared flags while holding the lock means any update during the writes
            // below starts a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDelStatus = mIsDelStatus;
        com.zaltatro.efile.data.live.Live movie = mMovie;
        java.lang.String movieTitleJavaLangObjectNullMovieTitle = null;
        java.lang.String movieScoreJavaLangObjectNullMovieScore = null;
        boolean methodReturnMovieGetIsFavJavaLangObjectNullMovieIsFav = false;
        boolean methodReturnMovieGetIsLockedJavaLangObjectNullMovieIsLocked = false;
        int isDelStatusViewVISIBLEViewGONE = 0;
        boolean javaLangObjectNullBoolean = false;
        int methodReturnMovieGetIsFavViewVISIBLEViewINVISIBLE = 0;
        int methodReturnMovieGetIsLockedViewVISIBLEViewINVISIBLE = 0;

        // Example: with the flags at 0x12 after construction plus a delete toggle, itemDelete is
        // set. A null isDelStatus unboxes to false, which hides it with GONE, and true shows it
        // with VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read isDelStatus
                    javaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDelStatus);
                if((dirtyFlags & 0x12L) != 0) {
                    if(javaLangObjectNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isDelStatus ? View.VISIBLE : View.GONE
                    isDelStatusViewVISIBLEViewGONE = ((javaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The outer mask 0x1d gathers 0x1, 0x4, 0x8 and 0x10, so no movie getter runs when only
        // the delete flag changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // A null movie keeps null texts and false flags, so both icons go INVISIBLE
                    // and the row is blanked rather than left with old content.
                    if (movie != null) {
                        // read movie.title
                        movieTitleJavaLangObjectNullMovieTitle = movie.getTitle();
                        // read movie.score
                        movieScoreJavaLangObjectNullMovieScore = movie.getScore();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (movie != null) {
                        // read movie.isFav
                        methodReturnMovieGetIsFavJavaLangObjectNullMovieIsFav = movie.getIsFav();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(methodReturnMovieGetIsFavJavaLangObjectNullMovieIsFav) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read movie.isFav ? View.VISIBLE : View.INVISIBLE
                    methodReturnMovieGetIsFavViewVISIBLEViewINVISIBLE = ((methodReturnMovieGetIsFavJavaLangObjectNullMovieIsFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a field-65 change leaves the flags at 0x4. Since 0x4 & 0x15 is nonzero
            // while 0x4 & 0x11 and 0x4 & 0x19 are zero, only isLocked is read and only itemBgLock
            // is written.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (movie != null) {
                        // read movie.isLocked
                        methodReturnMovieGetIsLockedJavaLangObjectNullMovieIsLocked = movie.getIsLocked();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(methodReturnMovieGetIsLockedJavaLangObjectNullMovieIsLocked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read movie.isLocked ? View.VISIBLE : View.INVISIBLE
                    methodReturnMovieGetIsLockedViewVISIBLEViewINVISIBLE = ((methodReturnMovieGetIsLockedJavaLangObjectNullMovieIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image helper gets the movie object, possibly null, and runs only on a new movie
            // or a full pass, not on favourite or lock changes.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, movie);
            TextViewBindingAdapter.setText(this.itemName, movieTitleJavaLangObjectNullMovieTitle);
            TextViewBindingAdapter.setText(this.itemRating, movieScoreJavaLangObjectNullMovieScore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.itemBgFav.setVisibility(methodReturnMovieGetIsFavViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.itemBgLock.setVisibility(methodReturnMovieGetIsLockedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemDelete.setVisibility(isDelStatusViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): movie
        flag 1 (0x2L): isDelStatus
        flag 2 (0x4L): movie.isLocked
        flag 3 (0x8L): movie.isFav
        flag 4 (0x10L): null
        flag 5 (0x20L): movie.isLocked ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): movie.isLocked ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): isDelStatus ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isDelStatus ? View.VISIBLE : View.GONE
        flag 9 (0x200L): movie.isFav ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): movie.isFav ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
