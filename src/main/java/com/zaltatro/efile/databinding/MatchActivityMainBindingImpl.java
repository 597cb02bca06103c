/*
 * Implements the match screen binding. Each setter stores a value, sets its dirty bit under the
 * object lock and requests a rebind; executeBindings later copies and clears the bits and updates
 * only the views whose inputs changed. The logo drives both the league image and the league title,
 * whose visibilities are switched in opposite directions, while the date fills tvDate. The match
 * list is stored but sets no bit, so it updates no view here. Construction maps the layout into
 * nine slots and marks everything dirty so the first pass binds every view.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class MatchActivityMainBindingImpl extends MatchActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression, keyed by id to their slots 4 to 8.
        // Slots 0 to 3 are located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.date_layout, 5);
        sViewsWithIds.put(R.id.league_layout, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.menu_info, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MatchActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 hold the views with bindings, and 4 to 8 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextClock) bindings[4]
            );
        // Tags are cleared on the root and the three bound views; the id-only views keep theirs.
        this.ivLeague.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvLeague.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all. It matches both masks in executeBindings (0x9 and
                // 0xc), so the logo views and the date are all rebound.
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
        // Dispatches by the library's variable id. An unknown id returns false and leaves every
        // value untouched, while a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setCurrLogo((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setMatcheslist((java.util.List) variable);
        }
        else if (13 == variableId) {
            setCurrDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLogo(@Nullable java.lang.String CurrLogo) {
        this.mCurrLogo = CurrLogo;
        synchronized(this) {
            // Bit 0x1 marks the logo. The rebind is requested after the bit is set, so the pending
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCurrDate(@Nullable java.lang.String CurrDate) {
        this.mCurrDate = CurrDate;
        synchronized(this) {
            // Bit 0x4 marks the date alone. It falls inside mask 0xc but not 0x9, so only tvDate
            // is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMatcheslist(@Nullable java.util.List Matcheslist) {
        // Stores the list only. No bit is set and no rebind is requested, and executeBindings
        // never reads this value.
        this.mMatcheslist = Matcheslist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during the pass
        // therefore sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currLogo = mCurrLogo;
        java.lang.String currDate = mCurrDate;
        boolean currLogoIsNull = false;
        int ivLeagueVisibility = 0;
        int tvLeagueVisibility = 0;

        // Example: if only setCurrDate was called, the bits are 0x4; 0x4 & 0x9 is 0, so this block
        // and the logo updates below are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                currLogoIsNull = (currLogo) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(currLogoIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // without a logo the league title is shown instead of the image
                tvLeagueVisibility = currLogoIsNull ? 0 : 8;
                // The two visibilities are always opposite. A null logo gives tvLeague 0 and
                // ivLeague 8, and a non-null logo gives the reverse.
                ivLeagueVisibility = currLogoIsNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivLeague.setVisibility(ivLeagueVisibility);
            // Runs on every logo change or full rebind, including when the logo is null, right
            // after the image's visibility is set.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMatchImage(this.ivLeague, currLogo);
            this.tvLeague.setVisibility(tvLeagueVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs when the date bit or the full-rebind bit is set. A null date is handed to the
            // adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, currDate);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
