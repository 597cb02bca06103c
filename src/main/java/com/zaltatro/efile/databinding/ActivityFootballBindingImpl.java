/*
 * Binds the football screen's layout views to five variables (current league, match list, league
 * list, date list and current date string) and pushes changes into three list views and one button
 * colour. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and asks
 * for a rebind. executeBindings later takes a snapshot of those bits and runs only the view
 * updates whose inputs changed. All access to mDirtyFlags is guarded by the instance lock, so
 * setters called during a binding pass only add bits for the next pass.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

public class ActivityFootballBindingImpl extends ActivityFootballBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 4 are not listed
     * here, so mapBindings finds those views by their binding tags instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_layout, 5);
        sViewsWithIds.put(R.id.tv_data, 6);
        sViewsWithIds.put(R.id.league_layout, 7);
        sViewsWithIds.put(R.id.rl_bt_refresh, 8);
        sViewsWithIds.put(R.id.bt_back_top, 9);
        sViewsWithIds.put(R.id.btn_refresh, 10);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 11 must be greater than the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFootballBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, meaning no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts follow the superclass parameter order, not
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ListView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zaltatro.efile.view.horizontal.HListView) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers once mapping is done.
        this.btAllLeague.setTag(null);
        this.dateListview.setTag(null);
        this.leagueListview.setTag(null);
        this.matchListview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 instead of adding to them. Every mask
                // checked in executeBindings contains 0x20, so this bit alone forces every update
                // to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Sends each known variable id to its typed setter. An unknown id leaves the state
        // unchanged and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (20 == variableId) {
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
        else if (12 == variableId) {
            setCurrData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLeague(com.zaltatro.efile.data.match.MatchesListAllLeague CurrLeague) {
        this.mCurrLeague = CurrLeague;
        synchronized(this) {
            // Bit 0x1 marks the current league as changed. The notification uses the same id that
            // setVariable matches, and the view update is deferred to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMatchlist(java.util.List Matchlist) {
        this.mMatchlist = Matchlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setLeaguelist(java.util.List Leaguelist) {
        this.mLeaguelist = Leaguelist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setDatelist(java.util.List Datelist) {
        this.mDatelist = Datelist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCurrData(java.lang.String CurrData) {
        this.mCurrData = CurrData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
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
            // Copies the flags and clears them in one locked step, so a setter that runs during
            // this pass is seen by the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.match.MatchesListAllLeague currLeague = mCurrLeague;
        java.util.List matchlist = mMatchlist;
        java.util.List leaguelist = mLeaguelist;
        java.util.List datelist = mDatelist;
        java.lang.String currData = mCurrData;
        int currLeagueBtAllLeagueTextColorJavaLangObjectNullBtAllLeagueTextColorWhiteBtAllLeagueTextColorYellow = 0;

        // 0x25 covers currLeague (0x1), leaguelist (0x4) and full invalidation (0x20). The colour
        // is worked out only under the narrower 0x21 mask, so a change to leaguelist alone skips
        // the colour lookup.
        if ((dirtyFlags & 0x25L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                    // read currLeague == null
                    boolean currLeagueJavaLangObjectNull = (currLeague) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    // For example, with currLeague set to null the yellow colour resource is
                    // picked, and with any league object the white one is picked.
                    if(currLeagueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read currLeague == null ? @color/yellow : @color/white
                    currLeagueBtAllLeagueTextColorJavaLangObjectNullBtAllLeagueTextColorWhiteBtAllLeagueTextColorYellow = getColorFromResource(btAllLeague, (currLeagueJavaLangObjectNull) ? (R.color.yellow) : (R.color.white));
            }
        }
        // The colour is applied only when it was computed under the same 0x21 mask, so its
        // starting value of 0 is never written to the button.
        if ((dirtyFlags & 0x21L) != 0) {

                this.btAllLeague.setTextColor(currLeagueBtAllLeagueTextColorJavaLangObjectNullBtAllLeagueTextColorWhiteBtAllLeagueTextColorYellow);
        }
        // 0x38 is datelist (0x8), currData (0x10) or invalidation, so changing either the list or
        // the selected date rebuilds the date list adapter.
        if ((dirtyFlags & 0x38L) != 0) {

                com.zaltatro.efile.activity.MatchActivity.setMatchDateListAdapter(this.dateListview, datelist, currData);
        }
        // The league adapter gets both the list and the current league, so changing either one
        // (0x4 or 0x1) rebinds it.
        if ((dirtyFlags & 0x25L) != 0) {

                com.zaltatro.efile.activity.MatchActivity.setMatchLeagueListAdapter(this.leagueListview, leaguelist, currLeague);
        }
        // 0x22 depends only on matchlist (0x2) or invalidation, so changes to league or date leave
        // the match list untouched.
        if ((dirtyFlags & 0x22L) != 0) {

                com.zaltatro.efile.activity.MatchActivity.setMatchListAdapter(this.matchListview, matchlist);
        }
    }
    /**
     * Starts with all bits set, but the constructor calls invalidateAll, which narrows the value
     * to 0x20 before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currLeague
        flag 1 (0x2L): matchlist
        flag 2 (0x4L): leaguelist
        flag 3 (0x8L): datelist
        flag 4 (0x10L): currData
        flag 5 (0x20L): null
        flag 6 (0x40L): currLeague == null ? @color/yellow : @color/white
        flag 7 (0x80L): currLeague == null ? @color/yellow : @color/white
    flag mapping end*/
}
