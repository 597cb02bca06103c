/*
 * Declares the binding base for the football layout: ten public final views set once by the
 * constructor, and five @Bindable values (a String, a MatchesListAllLeague and three raw Lists)
 * kept in protected fields. Each value has an abstract setter for a subclass to implement and a
 * getter that returns the field as stored, or null if nothing was stored. Static inflate and bind
 * overloads load R.layout.activity_football and use the default component when none is given.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.view.horizontal.HListView;

import java.util.List;

public abstract class ActivityFootballBinding extends ViewDataBinding {
    @NonNull
    public final Button btAllLeague;
    @NonNull
    public final Button btBackTop;
    @NonNull
    public final Button btnRefresh;
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final ListView dateListview;
    @NonNull
    public final LinearLayout leagueLayout;
    @NonNull
    public final HListView leagueListview;
    @NonNull
    public final ListView matchListview;
    @NonNull
    public final RelativeLayout rlBtRefresh;
    @NonNull
    public final TextView tvData;
    @Bindable
    protected String mCurrData;
    @Bindable
    protected MatchesListAllLeague mCurrLeague;
    /**
     * Raw List types carry no element type, so the compiler checks nothing about what the lists
     * contain, and readers must cast the elements themselves.
     */
    @Bindable
    protected List mDatelist;
    @Bindable
    protected List mLeaguelist;
    @Bindable
    protected List mMatchlist;

    /**
     * Views are passed in this fixed order and stored once, so a subclass casting its slots must
     * follow it; for example, leagueListview must be an HListView.
     */
    protected ActivityFootballBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAllLeague, Button btBackTop, Button btnRefresh, RelativeLayout dateLayout,
        ListView dateListview, LinearLayout leagueLayout, HListView leagueListview,
        ListView matchListview, RelativeLayout rlBtRefresh, TextView tvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAllLeague = btAllLeague;
        this.btBackTop = btBackTop;
        this.btnRefresh = btnRefresh;
        this.dateLayout = dateLayout;
        this.dateListview = dateListview;
        this.leagueLayout = leagueLayout;
        this.leagueListview = leagueListview;
        this.matchListview = matchListview;
        this.rlBtRefresh = rlBtRefresh;
        this.tvData = tvData;
    }

    @NonNull
    public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater) {
        // Funnels to the component overload with a null parent and attachToRoot false, so the
        // returned root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFootballBinding>inflateInternal(inflater, R.layout.activity_football, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFootballBinding>inflateInternal(inflater, R.layout.activity_football, null, false, component);
    }

    public static ActivityFootballBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFootballBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of the base bind for activity_football to this class.
        return (ActivityFootballBinding)bind(component, view, R.layout.activity_football);
    }

    /**
     * This setter is abstract, so storing the value and any rebind come from the subclass;
     * getCurrData only returns mCurrData.
     */
    public abstract void setCurrData(@Nullable String CurrData);

    @Nullable
    public String getCurrData() {
        return mCurrData;
    }

    public abstract void setCurrLeague(@Nullable MatchesListAllLeague CurrLeague);

    @Nullable
    public MatchesListAllLeague getCurrLeague() {
        // Returns whatever the subclass stored in mCurrLeague, or null if nothing has been stored.
        return mCurrLeague;
    }

    public abstract void setDatelist(@Nullable List Datelist);

    @Nullable
    public List getDatelist() {
        return mDatelist;
    }

    public abstract void setLeaguelist(@Nullable List Leaguelist);

    @Nullable
    public List getLeaguelist() {
        return mLeaguelist;
    }

    public abstract void setMatchlist(@Nullable List Matchlist);

    @Nullable
    public List getMatchlist() {
        return mMatchlist;
    }
}
