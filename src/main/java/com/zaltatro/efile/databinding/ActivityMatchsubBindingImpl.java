/*
 * Binds one match object onto a sub-match row: two team names, two scores and a time view, all
 * inside a root RelativeLayout. A caller passes the match through setVariable or
 * setMatchesListAllMatches, which registers it as observable slot 0, sets dirty bit 0x1 and
 * requests a rebind; onFieldChange sets the same bit when the observed match reports a change.
 * executeBindings then takes and clears the dirty bits under the lock and, when bit 0x1 or the
 * invalidate-all bit 0x2 is set, reads the match and writes its values into the views. mDirtyFlags
 * is the state shared by these methods, guarded by synchronizing on the binding.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllMatches;

public class ActivityMatchsubBindingImpl extends ActivityMatchsubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 holds the goal view, which has an id but no expression; it reaches the base
        // constructor but is never written during binding here.
        sViewsWithIds.put(R.id.submatch_goal, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMatchsubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: slot 0 is the root layout,
        // slots 1 to 5 are the expression-bound text views and slot 6 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMatchsubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the match, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // carry no binding marker afterwards.
        this.mboundView0.setTag(null);
        this.submatchScore1.setTag(null);
        this.submatchScore2.setTag(null);
        this.submatchTeam1.setTag(null);
        this.submatchTeam2.setTag(null);
        this.submatchTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a match is set;
        // with no match the team names are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings masks with 0x3, so either this
                // bit or the match bit triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones start value that exists
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is accepted; any other id returns false so the caller knows this
        // layout does not use it, and a value of another type fails the cast with
        // ClassCastException.
        if (97 == variableId) {
            setMatchesListAllMatches((com.zaltatro.efile.data.match.MatchesListAllMatches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchesListAllMatches(@Nullable MatchesListAllMatches MatchesListAllMatches) {
        // Registering slot 0 swaps the observed object: change callbacks from the new match reach
        // onFieldChange with localFieldId 0, and the previous match is no longer watched.
        updateRegistration(0, MatchesListAllMatches);
        this.mMatchesListAllMatches = MatchesListAllMatches;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other id falls through to false and causes no rebind.
                return onChangeMatchesListAllMatches((com.zaltatro.efile.data.match.MatchesListAllMatches) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchesListAllMatches(MatchesListAllMatches MatchesListAllMatches, int fieldId) {
        // Field id 0 marks the match dirty and returns true so a rebind is scheduled; a change
        // reported under any other field id returns false and leaves the row as it is.
        if (fieldId == 0) {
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
            // Snapshot then clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfMatchesListAllMatchesScoreAdd2 = null;
        com.zaltatro.efile.data.match.MatchesListAllMatches matchesListAllMatches = mMatchesListAllMatches;
        java.lang.String matchesListAllMatchesTeam1Name = null;
        java.lang.String stringValueOfMatchesListAllMatchesScoreAdd1 = null;
        com.zaltatro.efile.data.match.MatchesListAllTeam1 matchesListAllMatchesTeam1 = null;
        java.lang.String matchesListAllMatchesScoreAdd2 = null;
        com.zaltatro.efile.data.match.MatchesListAllTeam2 matchesListAllMatchesTeam2 = null;
        java.lang.String matchesListAllMatchesTeam2Name = null;
        java.lang.String matchesListAllMatchesScoreAdd1 = null;

        // Every read is null-guarded: a null match leaves both teams and both scores null, and a
        // null team leaves its name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (matchesListAllMatches != null) {
                    // read matchesListAllMatches.team1
                    matchesListAllMatchesTeam1 = matchesListAllMatches.getTeam1();
                    // read matchesListAllMatches.score_add2
                    matchesListAllMatchesScoreAdd2 = matchesListAllMatches.getScore_add2();
                    // read matchesListAllMatches.team2
                    matchesListAllMatchesTeam2 = matchesListAllMatches.getTeam2();
                    // read matchesListAllMatches.score_add1
                    matchesListAllMatchesScoreAdd1 = matchesListAllMatches.getScore_add1();
                }


                if (matchesListAllMatchesTeam1 != null) {
                    // read matchesListAllMatches.team1.name
                    matchesListAllMatchesTeam1Name = matchesListAllMatchesTeam1.getName();
                }
                // read ("") + (matchesListAllMatches.score_add2)
                stringValueOfMatchesListAllMatchesScoreAdd2 = ("") + (matchesListAllMatchesScoreAdd2);
                // read ("") + (matchesListAllMatches.score_add1)
                stringValueOfMatchesListAllMatchesScoreAdd1 = ("") + (matchesListAllMatchesScoreAdd1);
                if (matchesListAllMatchesTeam2 != null) {
                    // read matchesListAllMatches.team2.name
                    matchesListAllMatchesTeam2Name = matchesListAllMatchesTeam2.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submatchScore1, stringValueOfMatchesListAllMatchesScoreAdd1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submatchScore2, stringValueOfMatchesListAllMatchesScoreAdd2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submatchTeam1, matchesListAllMatchesTeam1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submatchTeam2, matchesListAllMatchesTeam2Name);
            // The time view receives the whole match, possibly null, and
            // MatchSubActivity.setMatchData chooses what it shows.
            com.zaltatro.efile.activity.MatchSubActivity.setMatchData(this.submatchTime, matchesListAllMatches);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchesListAllMatches
        flag 1 (0x2L): null
    flag mapping end*/
}
