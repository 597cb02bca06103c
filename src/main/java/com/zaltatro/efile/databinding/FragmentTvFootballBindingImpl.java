/*
 * Connects the football fragment's views to its five variables. Each setter stores a value, marks
 * a dirty bit and asks for a rebind; executeBindings later turns those bits into calls on
 * MatchActivity's date, league and match list adapters. Views are found once, at construction,
 * through mapBindings and sViewsWithIds, and handed to the parent constructor by array index. One
 * mDirtyFlags word, guarded by synchronizing on the binding, is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class FragmentTvFootballBindingImpl extends FragmentTvFootballBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oklist_top, 4);
        sViewsWithIds.put(R.id.rl_oklist_top_menu, 5);
        sViewsWithIds.put(R.id.tv_oklist_top_menu, 6);
        sViewsWithIds.put(R.id.rl_oklist_top_channels, 7);
        sViewsWithIds.put(R.id.tv_oklist_top_channels, 8);
        sViewsWithIds.put(R.id.rl_oklist_top_football, 9);
        sViewsWithIds.put(R.id.tv_oklist_top_football, 10);
        sViewsWithIds.put(R.id.rl_oklist_top_movie, 11);
        sViewsWithIds.put(R.id.tv_oklist_top_movie, 12);
        sViewsWithIds.put(R.id.rl_oklist_top_series, 13);
        sViewsWithIds.put(R.id.tv_oklist_top_series, 14);
        sViewsWithIds.put(R.id.oklist_top_renew, 15);
        sViewsWithIds.put(R.id.date_layout, 16);
        sViewsWithIds.put(R.id.league_layout, 17);
        sViewsWithIds.put(R.id.bt_all_league, 18);
        sViewsWithIds.put(R.id.bt_back_top, 19);
        sViewsWithIds.put(R.id.btn_refresh, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTvFootballBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 through 20, where 20 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTvFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ListView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The views in slots 0 to 3 carry the tags mapBindings used to find them; the tags are
        // cleared once the views are mapped.
        this.dateListview.setTag(null);
        this.leagueListview.setTag(null);
        this.matchListview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings calls all three adapters even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending bits are replaced by 0x20, and every mask
                // in executeBindings includes 0x20, so no pending update is dropped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCurrData((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setCurrLeague((com.zaltatro.efile.data.match.MatchesListAllLeague) variable);
        }
        else if (99 == variableId) {
            setMatchlist((java.util.List) variable);
        }
        else if (86 == variableId) {
            setLeaguelist((java.util.List) variable);
        }
        else if (42 == variableId) {
            setDatelist((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrData(@Nullable java.lang.String CurrData) {
        // The field is written first, then the flag is ORed under the lock. Several setter calls
        // before the next pass therefore add up their bits, not replace them.
        this.mCurrData = CurrData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 12, the same id setVariable maps to this setter.
        notifyPropertyChanged(12);
        // Only schedules a pass; no adapter is called until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setCurrLeague(@Nullable com.zaltatro.efile.data.match.MatchesListAllLeague CurrLeague) {
        this.mCurrLeague = CurrLeague;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setMatchlist(@Nullable java.util.List matchlist) {
        // Marks only 0x4, which only the match list mask 0x24 includes.
        this.mMatchlist = matchlist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLeaguelist(@Nullable java.util.List leaguelist) {
        // Marks 0x8, which only the league mask 0x2a includes.
        this.mLeaguelist = leaguelist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setDatelist(@Nullable java.util.List datelist) {
        // Marks 0x10, which only the date mask 0x31 includes.
        this.mDatelist = datelist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets its
        // bit again, so that change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCurrData and mCurrLeague are not copied to locals; the adapter calls below read those
        // fields directly.
        java.util.List matchlist = mMatchlist;
        java.util.List leaguelist = mLeaguelist;
        java.util.List datelist = mDatelist;
        // 0x31 is datelist (0x10), currData (0x1) and full rebind (0x20); 0x2a and 0x24 pair the other lists
        // (and currLeague, 0x2) with 0x20 the same way.
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives the date list and the current date together, so a change to either one
            // re-runs this adapter.
            com.zaltatro.efile.activity.MatchActivity.setMatchDateListAdapter(this.dateListview, datelist, mCurrData);
        }
        // Example: setCurrLeague alone leaves 0x2. 0x2 & 0x2a is nonzero, so the league adapter
        // runs, while 0x2 & 0x31 and 0x2 & 0x24 are both zero, so the date and match adapters are
        // skipped.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.zaltatro.efile.activity.MatchActivity.setMatchLeagueListAdapter(this.leagueListview, leaguelist, mCurrLeague);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Depends only on matchlist, so setCurrData and setCurrLeague never reach this call.
            com.zaltatro.efile.activity.MatchActivity.setMatchListAdapter(this.matchListview, matchlist);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: currData
        0x2L: currLeague
        0x4L: matchlist
        0x8L: leaguelist
        0x10L: datelist
        0x20L: full rebind
    flag mapping end*/
}
