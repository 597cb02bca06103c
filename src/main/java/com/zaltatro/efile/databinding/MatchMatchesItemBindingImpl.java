/*
 * Binds one match row: it shows team names, logos, score, kickoff, TV info and a status view from
 * a single matches object, and shows or hides an alarm icon from that object's isSub value.
 * Setting matches registers it in observable slot 0, so its change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and uses bit
 * masks to choose which views to refresh, so a change limited to isSub touches only the alarm
 * icon. Binding reads isSub from the matches object, not from the IsSub variable.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.R;

public class MatchMatchesItemBindingImpl extends MatchMatchesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expression. Their slots 10 and 11 come after the bound
        // views 0–9, which is why mapBindings is given 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_team1, 10);
        sViewsWithIds.put(R.id.rl_team2, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.zaltatro.efile.view.MyTextview mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;
    public MatchMatchesItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array indexed by binding
        // slot. The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MatchMatchesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only matches is watched, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.zaltatro.efile.view.MyTextview) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.zaltatro.efile.view.MyTextview) bindings[5]
            , (com.zaltatro.efile.view.MyTextview) bindings[8]
            , (com.zaltatro.efile.view.MyTextview) bindings[1]
            );
        // Clearing the tags that the layout used to locate bound views frees them for other use.
        // setRootTag then stores this binding on the root view.
        this.ivAlarm.setTag(null);
        this.ivTeam1.setTag(null);
        this.ivTeam2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.zaltatro.efile.view.MyTextview) bindings[9];
        this.mboundView9.setTag(null);
        this.tvKickoff.setTag(null);
        this.tvScore.setTag(null);
        this.tvTeam1.setTag(null);
        this.tvTeam2.setTag(null);
        this.tvTvinfos.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks in executeBindings (0xd and 0x9)
                // include it, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet consumed means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 83 and 93 are the variable ids this layout accepts. Any other id returns false, so
        // the caller knows the variable does not belong here. A value of the wrong type fails at
        // the cast.
        if (83 == variableId) {
            setIsSub((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setMatches((com.zaltatro.efile.data.match.MatchesListAllMatches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSub(@Nullable java.lang.Boolean IsSub) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mIsSub = IsSub;
    }

    public void setMatches(@Nullable com.zaltatro.efile.data.match.MatchesListAllMatches Matches) {
        // Moves observable slot 0 to the new object, so later notifications from it reach
        // onFieldChange and the previous object's notifications no longer do.
        updateRegistration(0, Matches);
        this.mMatches = Matches;
        synchronized(this) {
            // Bit 0x1 means matches was replaced; it selects both the alarm refresh and the text
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class to schedule a rebind.
                return onChangeMatches((com.zaltatro.efile.data.match.MatchesListAllMatches) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatches(com.zaltatro.efile.data.match.MatchesListAllMatches Matches, int fieldId) {
        // Field id 0 is an all-properties notification, so it is handled like replacing the object
        // (0x1). Id 83 sets only 0x4, which falls in the alarm mask 0xd but not in the text mask
        // 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being set therefore adds fresh bits and triggers a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchesScore = null;
        com.zaltatro.efile.data.match.MatchesListAllMatches matches = mMatches;
        java.lang.String matchesLogo = null;
        java.lang.String matchesTeam1Name = null;
        java.lang.String matchesKickoff = null;
        java.lang.String matchesTvinfos = null;
        com.zaltatro.efile.data.match.MatchesListAllTeam2 matchesTeam2 = null;
        int isMatches = 0;
        java.lang.String matchesTeam2Logo = null;
        com.zaltatro.efile.data.match.MatchesListAllTeam1 matchesTeam1 = null;
        java.lang.String matchesTeam2Name = null;
        boolean javaLangBooleanFalseJavaLangObjectNullBooleanBoxedBoolean = false;
        boolean androidBooleanIsSUsingMatchesJavaLangBooleanFalseJavaLangObjectNull = false;

        // 0xd covers 0x1, 0x4 and 0x8. Example: an isSub notification leaves 0x4; 0x4 & 0xd is
        // nonzero while 0x4 & 0x9 is zero, so only the alarm icon is updated.
        if ((dirtyFlags & 0xdL) != 0) {


                // With matches null, isSub stays false, so the alarm becomes INVISIBLE and keeps
                // its layout space instead of collapsing.
                if (matches != null) {
                    // read matches.isSub
                    javaLangBooleanFalseJavaLangObjectNullBooleanBoxedBoolean = matches.getIsSub();
                }


                androidBooleanIsSUsingMatchesJavaLangBooleanFalseJavaLangObjectNull = javaLangBooleanFalseJavaLangObjectNullBooleanBoxedBoolean;
            if((dirtyFlags & 0xdL) != 0) {
                if(androidBooleanIsSUsingMatchesJavaLangBooleanFalseJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read matches.isSub ? View.VISIBLE : View.INVISIBLE
                isMatches = ((androidBooleanIsSUsingMatchesJavaLangBooleanFalseJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // A null matches leaves every value null, and a null team leaves its name and logo
                // null. Those nulls are still passed to the views below.
                if (matches != null) {
                    // read matches.team1
                    matchesTeam1 = matches.getTeam1();
                    // read matches.team2
                    matchesTeam2 = matches.getTeam2();
                    // read matches.score
                    matchesScore = matches.getScore();
                    // read matches.kickoff
                    matchesKickoff = matches.getKickoff();
                    // read matches.tvinfos
                    matchesTvinfos = matches.getTvinfos();
                }


                if (matchesTeam1 != null) {
                    // read matches.team1.logo
                    matchesLogo = matchesTeam1.getLogo();
                    // read matches.team1.name
                    matchesTeam1Name = matchesTeam1.getName();
                }
                if (matchesTeam2 != null) {
                    // read matches.team2.logo
                    matchesTeam2Logo = matchesTeam2.getLogo();
                    // read matches.team2.name
                    matchesTeam2Name = matchesTeam2.getName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivAlarm.setVisibility(isMatches);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // ivTeam1 receives the logo twice, first through the stock image-URI adapter and then
            // through setImagView. ivTeam2 receives it only through setImagView.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivTeam1, matchesLogo);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setImagView(this.ivTeam1, matchesLogo);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.setImagView(this.ivTeam2, matchesTeam2Logo);
            // The status view is given the whole matches object rather than a single property.
            com.zaltatro.efile.activity.MatchActivity.setMatchStatus(this.mboundView9, matches);
            com.zaltatro.efile.activity.MatchActivity.setMatchKickoff(this.tvKickoff, matchesKickoff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, matchesScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeam1, matchesTeam1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeam2, matchesTeam2Name);
            com.zaltatro.efile.activity.MatchActivity.setMatchText(this.tvTvinfos, matchesTvinfos);
        }
    }
}
