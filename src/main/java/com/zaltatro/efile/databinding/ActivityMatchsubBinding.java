/*
 * Abstract data-binding class for the activity_matchsub layout. It keeps final references to six
 * text views and one bindable MatchesListAllMatches record. Instances come from the static inflate
 * or bind overloads, each keyed by R.layout.activity_matchsub and cast to this type.
 * setMatchesListAllMatches is left to a subclass. The getter returns the protected field, which
 * stays null until a subclass writes it.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllMatches;

public abstract class ActivityMatchsubBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor. All six fields share the TextView type, so argument order
     * alone decides which widget each field holds.
     */
    @NonNull
    public final TextView submatchGoal;

    @NonNull
    public final TextView submatchScore1;

    @NonNull
    public final TextView submatchScore2;

    @NonNull
    public final TextView submatchTeam1;

    @NonNull
    public final TextView submatchTeam2;

    @NonNull
    public final TextView submatchTime;

    /**
     * Null until a subclass setter writes it, and the getter returns it unchanged.
     */
    @Bindable
    protected MatchesListAllMatches mMatchesListAllMatches;

    /**
     * The binding component, root view and _localFieldCount go straight to ViewDataBinding before
     * the view fields are set.
     */
    protected ActivityMatchsubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView submatchGoal, TextView submatchScore1, TextView submatchScore2,
            TextView submatchTeam1, TextView submatchTeam2, TextView submatchTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submatchGoal = submatchGoal;
        this.submatchScore1 = submatchScore1;
        this.submatchScore2 = submatchScore2;
        this.submatchTeam1 = submatchTeam1;
        this.submatchTeam2 = submatchTeam2;
        this.submatchTime = submatchTime;
    }

    /**
     * Accepts null. Storing the record and requesting a rebind are left to the implementation.
     */
    public abstract void setMatchesListAllMatches(
            @Nullable MatchesListAllMatches matchesListAllMatches);

    @Nullable
    public MatchesListAllMatches getMatchesListAllMatches() {
        return mMatchesListAllMatches;
    }

    @NonNull
    public static ActivityMatchsubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a non-null root and attachToRoot true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchsubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the layout id resolves to a binding of this type.
        return (ActivityMatchsubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matchsub, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMatchsubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchsubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Inflates without a parent, so no parent layout params apply.
        return (ActivityMatchsubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matchsub, null, false, _bindingComponent);
    }

    public static ActivityMatchsubBinding bind(@NonNull View view) {
        // Wraps an already inflated view, and the cast in the next overload assumes that view came
        // from activity_matchsub.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchsubBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (ActivityMatchsubBinding)bind(_bindingComponent, view, R.layout.activity_matchsub);
    }
}
