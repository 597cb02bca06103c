/*
 * Binds a layout holding a video view to two string variables, of which only urlPlay reaches the
 * screen. Calling setUrlPlay sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the dirty bits under the object's lock, then passes urlPlay and the video view to
 * DateBindingProgramUtil.bindWelcomPlayer. The constructor maps a three-slot view array, clears
 * the view tags and calls invalidateAll, so the first pass always binds the player.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;

public class FragmentRecChannelBindingImpl extends FragmentRecChannelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_liv_player_rl, 2);
    }

    public FragmentRecChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRecChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used while the views were being mapped to slots.
        this.homeLivIjkPlayer.setTag(null);
        this.homeRlParentLiv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings runs the player binding even while urlPlay is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the unconditional bit; executeBindings tests the mask 0x5, so this bit
                // alone is enough to trigger bindWelcomPlayer.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // Example: id 140 with a String calls setUrlPlay, while a non-String value fails the cast
        // with ClassCastException.
        if (140 == variableId) {
            setUrlPlay((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setCurrUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrlPlay(@Nullable java.lang.String UrlPlay) {
        this.mUrlPlay = UrlPlay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setCurrUrl(@Nullable java.lang.String CurrUrl) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind, so setting it changes no view.
        this.mCurrUrl = CurrUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the bits in one locked block means a setter running during the
            // bindings below sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urlPlay = mUrlPlay;
        // 0x5 is urlPlay (0x1) or the initial bit (0x4). Example: after only setUrlPlay the
        // snapshot is 0x1, and 0x1 & 0x5 = 1, so the player is rebound. The third argument is
        // always null.
        if ((dirtyFlags & 0x5L) != 0) {
                DateBindingProgramUtil.bindWelcomPlayer(this.homeLivIjkPlayer, urlPlay, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlPlay
        flag 2 (0x4L): null
    flag mapping end*/
}
