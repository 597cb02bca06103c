/*
 * Binds one league object to a row. setLeague stores it, sets bit 0x1 under the lock and requests
 * a rebind. executeBindings then reads the logo and title from the league and pushes them to the
 * private logo view and the public title view. Construction maps three slots and sets the
 * full-rebind bit, so the first pass runs even without a league.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MatchLeagueItem2BindingImpl extends MatchLeagueItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept private because the abstract binding exposes only the title; the logo is reached only
     * through executeBindings.
     */
    @NonNull
    private final android.widget.ImageView logoView;

    public MatchLeagueItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the logo image and 2 the title. All are found without an
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchLeagueItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; together with the league bit 0x1, it forms mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 85 is recognised; any other id returns false and the current league is kept.
        if (85 == variableId) {
            setLeague((com.zaltatro.efile.data.match.MatchesListAllLeague) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.zaltatro.efile.data.match.MatchesListAllLeague League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // Requested after the bit is set, so the scheduled pass sees the new league.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one step under the lock the setter uses, so a
            // league set mid-pass is rebound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leagueLeagueLogo = null;
        com.zaltatro.efile.data.match.MatchesListAllLeague league = mLeague;
        java.lang.String leagueLeagueTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null league both strings stay null, and they are still handed to the
                // views below rather than skipped.
                if (league != null) {
                    // read league.league_logo
                    leagueLeagueLogo = league.getLeague_logo();
                    // read league.league_title
                    leagueLeagueTitle = league.getLeague_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Logo and title are always written together, so a row given another league shows that
            // league's values after the pass.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setImagView(this.logoView, leagueLeagueLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, leagueLeagueTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
