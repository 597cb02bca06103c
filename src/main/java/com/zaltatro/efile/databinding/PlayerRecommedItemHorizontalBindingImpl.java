/*
 * Fills the recommended-item row from a Live item by tracking which parts are stale in the
 * mDirtyFlags bit set. setRecMovie registers the item for change callbacks and sets bit 0x1.
 * onFieldChange turns a property change on that item into bit 0x1, 0x2 or 0x4, and invalidateAll
 * sets 0x8. executeBindings runs later, once the base class acts on requestRebind. It takes and
 * clears the bits under the lock, then updates only the views whose mask overlaps them: image,
 * title and score on 0x9, the favourite icon on 0xd and the lock icon on 0xb.
 */
package com.zaltatro.efile.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

@SuppressLint("RestrictedApi")
public class PlayerRecommedItemHorizontalBindingImpl extends PlayerRecommedItemHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every view this class uses is
        // found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlayerRecommedItemHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six slots, each holding the view whose
        // tag carries that index. Slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlayerRecommedItemHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, leaving one slot so the Live item can be observed at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are located. setRootTag then ties the root back
        // to this binding, and invalidateAll schedules the first full bind.
        this.itemBg.setTag(null);
        this.itemBgFav.setTag(null);
        this.itemBgLock.setTag(null);
        this.itemName.setTag(null);
        this.itemRating.setTag(null);
        this.layoutItemRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. Because 0x8 lies in each of the masks 0x9,
                // 0xb and 0xd, the next executeBindings refreshes every view.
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
        // 120 is the one variable id accepted here. Any other id returns false, so the caller
        // learns the variable is not part of this layout.
        if (120 == variableId) {
            setRecMovie((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecMovie(@Nullable Live RecMovie) {
        // Moves the change listener from any previous item to this one at local field 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, RecMovie);
        this.mRecMovie = RecMovie;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecMovie((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecMovie(Live RecMovie, int fieldId) {
        // fieldId 0 signals that every property changed, so it sets the same bit as replacing the
        // item. 65 sets 0x2, which only the lock mask 0xb includes, and 62 sets 0x4, which only
        // the favourite mask 0xd includes. Any other id returns false, and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a change flagged while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxDatabindingViewDataBindingSafeUnboxRecMovieIsLockedItemBgLockAndroidDrawableTransItemBgLockAndroidDrawableLocked = null;
        java.lang.String recMovieScore = null;
        boolean recMovieIsFav = false;
        Drawable androidxDatabindingViewDataBindingSafeUnboxRecMovieIsFavItemBgFavAndroidDrawableTransItemBgFavAndroidDrawableFavoritos = null;
        com.zaltatro.efile.data.live.Live recMovie = mRecMovie;
        boolean recMovieIsLocked = false;
        java.lang.String recMovieTitle = null;

        // 0xf covers all four bits, so when none is set nothing is read from the item.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a change with fieldId 65, dirtyFlags is 0x2. 0x2 & 0xb is non-zero
            // while 0x2 & 0xd and 0x2 & 0x9 are zero, so only the lock drawable is recomputed and
            // set.
            if((dirtyFlags & 0xbL) != 0) {
                if (recMovie != null) {
                    // read recMovie.isLocked
                    recMovieIsLocked = recMovie.getIsLocked();
                }
                if(recMovieIsLocked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // With a null item recMovieIsLocked stays false, so the lock view receives the
                // trans drawable. The favourite view below does the same.
                androidxDatabindingViewDataBindingSafeUnboxRecMovieIsLockedItemBgLockAndroidDrawableTransItemBgLockAndroidDrawableLocked = recMovieIsLocked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgLock.getContext(), R.drawable.locked_small) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgLock.getContext(), R.drawable.trans);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if (recMovie != null) {
                    // read recMovie.isFav
                    recMovieIsFav = recMovie.getIsFav();
                }
                if(recMovieIsFav) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                androidxDatabindingViewDataBindingSafeUnboxRecMovieIsFavItemBgFavAndroidDrawableTransItemBgFavAndroidDrawableFavoritos = recMovieIsFav ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgFav.getContext(), R.drawable.favoritos) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itemBgFav.getContext(), R.drawable.trans);
            }
            // Title and score stay null when the item is null, and the text setters then receive
            // null for both views.
            if ((dirtyFlags & 0x9L) != 0) {
                if (recMovie != null) {
                    // read recMovie.title
                    recMovieTitle = recMovie.getTitle();
                    // read recMovie.score
                    recMovieScore = recMovie.getScore();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // bindLoadMovieImage receives the item itself, even when it is null.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindLoadMovieImage(this.itemBg, recMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, recMovieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRating, recMovieScore);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemBgFav, androidxDatabindingViewDataBindingSafeUnboxRecMovieIsFavItemBgFavAndroidDrawableTransItemBgFavAndroidDrawableFavoritos);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemBgLock, androidxDatabindingViewDataBindingSafeUnboxRecMovieIsLockedItemBgLockAndroidDrawableTransItemBgLockAndroidDrawableLocked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
