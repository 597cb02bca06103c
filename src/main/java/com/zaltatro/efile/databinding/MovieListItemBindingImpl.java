/*
 * Binds one Live item and a Boolean delete-mode flag onto a row of four images and text views, and
 * redraws only the views whose inputs changed. The setters and the movie's property callbacks OR
 * bits into mDirtyFlags under the instance lock and then ask for a rebind. executeBindings later
 * takes and clears those bits and tests them against masks to decide which getters to call and
 * which views to write. Bit 0x10 stands for every input at once, so invalidateAll, run at the end
 * of construction, forces a full first pass. The movie is the only observed object, registered in
 * local slot 0.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class MovieListItemBindingImpl extends MovieListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are matched by id rather than by binding tag and take slots 7 and 8.
        // The root and the six tagged views use slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_num_time, 7);
        sViewsWithIds.put(R.id.item_num, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public MovieListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the bindings array, one slot for each view index from 0 to 8 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MovieListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding tracks; only the movie is ever
        // registered, in slot 0.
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
        // Tags are cleared once the views are mapped. itemNum and itemNumTime are skipped because
        // they were matched by id and have no binding expressions.
        this.itemBg.setTag(null);
        this.itemBgFav.setTag(null);
        this.itemBgLock.setTag(null);
        this.itemDelete.setTag(null);
        this.itemName.setTag(null);
        this.itemRating.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is linked to this binding first; invalidateAll then sets 0x10 so the first
        // executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 is in every mask
                // executeBindings tests (0x12, 0x1d, 0x11, 0x19, 0x15), so any bits it overwrites
                // would cause the same work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 from invalidateAll, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable does not belong to this layout.
     * Ids 61 and 103 are the same ones the setters pass to notifyPropertyChanged. A value of the
     * wrong type fails at the cast.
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
            // Bit 0x2 appears only in mask 0x12, so a delete-mode change updates itemDelete alone
            // and leaves the movie views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMovie(com.zaltatro.efile.data.live.Live Movie) {
        // Moves the change listener in slot 0 onto the new movie, so that its property changes
        // arrive in onFieldChange.
        updateRegistration(0, Movie);
        this.mMovie = Movie;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11, 0x19 and 0x15, so a new movie refreshes the image, both
            // texts and both icons together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the movie registered in setMovie. A true result tells the base class to
        // schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMovie((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovie(com.zaltatro.efile.data.live.Live Movie, int fieldId) {
        // Field id 0 sets the same bit as setMovie. Field 65 sets 0x4, which only mask 0x15
        // contains, so just the lock icon is redone. Field 62 sets 0x8, which only mask 0x19
        // contains, so just the favourite icon is redone. Any other id returns false.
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
            // The flags are copied and zeroed under the lock. Changes that arrive while views are
            // being written therefore set fresh bits and schedule another pass instead of being
            // lost.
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

        // Example: after setIsDelStatus(true) the flags are 0x2. Then 0x2 & 0x12 is nonzero, so
        // itemDelete becomes VISIBLE, while 0x2 & 0x1d is zero and no movie getter runs. A null
        // flag unboxes to false, which gives GONE.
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
        // Mask 0x1d joins the movie bit, both field bits and 0x10, so any movie-related change
        // enters this block, and each inner mask narrows it further.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null movie the locals keep their defaults: null title and score, and
                    // false flags that make both icons INVISIBLE, so a cleared row shows no stale
                    // data.
                    if (movie != null) {
                        // read movie.title
                        movieTitleJavaLangObjectNullMovieTitle = movie.getTitle();
                        // read movie.score
                        movieScoreJavaLangObjectNullMovieScore = movie.getScore();
                    }
            }
            // Example: a field-62 change alone leaves the flags at 0x8. That gives 0x8 & 0x19
            // nonzero but 0x8 & 0x11 and 0x8 & 0x15 zero, so only isFav is read again.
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
        // The image helper receives the movie itself, null included, and runs under the same mask
        // as the title and score, not on favourite or lock changes.
        if ((dirtyFlags & 0x11L) != 0) {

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
