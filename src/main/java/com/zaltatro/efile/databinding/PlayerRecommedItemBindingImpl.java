/*
 * Binds a Live item to a recommendation tile: title and score into two TextViews, the item's image
 * into itemBg through DateBindingProgramUtil.bindLoadMovieImage, and lock and favourite badges
 * that switch between a badge drawable and R.drawable.trans. Unlike the subtitle items, the item
 * is observed: setRecMovie registers it as local field 0, and property changes it reports come
 * back through onFieldChange to onChangeRecMovie, which sets finer dirty bits. executeBindings
 * then recomputes only the views whose mask meets those bits, so a change to isFav alone redraws
 * just itemBgFav. All bit changes happen under the object lock.
 */
package com.zaltatro.efile.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class PlayerRecommedItemBindingImpl extends PlayerRecommedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // field id: 120 - RecMovie

    public PlayerRecommedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are collected; the casts map index 0 to the root LinearLayout, 1 to
        // itemBg, 2 to itemBgLock, 3 to itemBgFav, 4 to itemRating and 5 to itemName, an order
        // that differs from the constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerRecommedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the slot updateRegistration(0, ...) uses for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemBg.setTag(null);
        this.itemBgFav.setTag(null);
        this.itemBgLock.setTag(null);
        this.itemName.setTag(null);
        this.itemRating.setTag(null);
        this.layoutItemRecommend.setTag(null);
        // Lets a later bind on this root find this binding.
        setRootTag(root);
        // Ensures the badges start as the transparent drawable and the texts are set even before
        // any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three view masks (0xb, 0xd, 0x9), so every view is rebound.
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
        // Other ids report false; a non-Live value for this id throws ClassCastException.
        if (120 == variableId) {
            setRecMovie((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecMovie(@Nullable com.zaltatro.efile.data.live.Live RecMovie) {
        // Moves the property listener for local field 0 from the previous item to this one; with
        // null it only drops the old listener.
        updateRegistration(0, RecMovie);
        this.mRecMovie = RecMovie;
        synchronized(this) {
            // 0x1 lies in every view mask, so a new item refreshes texts, image and both badges.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's RecMovie property before the rebind.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRecMovie((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecMovie(com.zaltatro.efile.data.live.Live RecMovie, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLocked
        else if (fieldId == 65) {
            synchronized(this) {
                    // 0x2 is only in mask 0xb, so only the lock badge is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isFav
        else if (fieldId == 62) {
            synchronized(this) {
                    // 0x4 is only in mask 0xd, so only the favourite badge is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties, title and score included, set no bit here, so their changes show only
        // after setRecMovie, a whole-object change or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change reported during this pass sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean recMovieIsLocked = false;
        com.zaltatro.efile.data.live.Live recMovie = mRecMovie;
        java.lang.String recMovieTitle = null;
        android.graphics.drawable.Drawable recMovieIsFavItemBgLockAndroidGraphicsDrawableDrawableDrawableLockedSmallItemBgLockAndroidGraphicsDrawableDrawableTrans = null;
        boolean recMovieIsFav = false;
        java.lang.String recMovieScore = null;
        android.graphics.drawable.Drawable recMovieIsFavItemBgFavAndroidGraphicsDrawableDrawableDrawableFavorytosItemBgFavAndroidGraphicsDrawableDrawableTrans = null;

        // 0xf is the union of the four input bits; if none is set nothing is computed or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1. Example: an isFav change sets only 0x4, and 0x4 & 0xb is 0,
            // so this block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                    // With no item isLocked stays false, so the transparent drawable is chosen.
                    if (recMovie != null) {
                        // read RecMovie.isLocked
                        recMovieIsLocked = recMovie.getIsLocked();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(recMovieIsLocked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read RecMovie.isLocked ? @drawable/locked_small : @drawable/trans
                Context itemBgLockContext = itemBgLock.getContext();
                // AppCompatResources is used so vector drawables also load on older platform
                // versions.
                recMovieIsFavItemBgLockAndroidGraphicsDrawableDrawableDrawableLockedSmallItemBgLockAndroidGraphicsDrawableDrawableTrans = ((recMovieIsLocked) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgLockContext, R.drawable.locked_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgLockContext, R.drawable.trans)));
            }
            // 0xd is 0x8 | 0x4 | 0x1: full invalidate, new item or isFav change.
            if ((dirtyFlags & 0xdL) != 0) {


                    // A missing item leaves isFav false, giving the transparent drawable.
                    if (recMovie != null) {
                        // read RecMovie.isFav
                        recMovieIsFav = recMovie.getIsFav();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(recMovieIsFav) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read RecMovie.isFav ? @drawable/favoritos : @drawable/trans
                recMovieIsFavItemBgFavAndroidGraphicsDrawableDrawableDrawableFavorytosItemBgFavAndroidGraphicsDrawableDrawableTrans = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgFav.getContext(), (recMovieIsFav) ? (R.drawable.favoritos) : (R.drawable.trans));
            }
            // 0x9 is 0x8 | 0x1: title and score have no bits of their own, so they refresh only
            // with a new item or a full invalidate.
            if ((dirtyFlags & 0x9L) != 0) {
                if (recMovie != null) {
                    // read RecMovie.title
                    recMovieTitle = recMovie.getTitle();
                    // read RecMovie.score
                    recMovieScore = recMovie.getScore();
                }
            }
        }
        // Each view is written under the same mask used to compute its value, so a badge is not
        // overwritten with the default null when its inputs did not change.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemBgFav, recMovieIsFavItemBgFavAndroidGraphicsDrawableDrawableDrawableFavorytosItemBgFavAndroidGraphicsDrawableDrawableTrans);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemBgLock, recMovieIsFavItemBgLockAndroidGraphicsDrawableDrawableDrawableLockedSmallItemBgLockAndroidGraphicsDrawableDrawableTrans);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The whole item is passed, and it is null when no item has been set.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, recMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, recMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRating, recMovieScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecMovie
        flag 1 (0x2L): RecMovie.isLocked
        flag 2 (0x4L): RecMovie.isFav
        flag 3 (0x8L): null
        flag 4 (0x10L): RecMovie.isLocked false branch
        flag 5 (0x20L): RecMovie.isLocked true branch
        flag 6 (0x40L): RecMovie.isFav false branch
        flag 7 (0x80L): RecMovie.isFav true branch
    flag mapping end*/
}
