/*
 * Declares the typed binding for R.layout.fragment_my: final references to its buttons, text
 * views, image view, layout and three HListView lists, plus bindable account, URL and list values.
 * A subclass supplies the setters. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, then cast the returned binding to this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.view.horizontal.HListView;

import java.util.List;

public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * The protected bindable values are written by subclass setters and read by the getters below.
     * Each getter returns the stored reference as it stands.
     */
    @Bindable
    protected AccountSuccessInfo mAccountInfo;
    @Bindable
    protected String mCurrUrl;
    @Bindable
    protected List mFavList;
    @Bindable
    protected List mHisList;
    @Bindable
    protected List mMoreList;
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final Button myBindemail;
    @NonNull
    public final HListView myFavlist;
    @NonNull
    public final HListView myHislist;
    @NonNull
    public final ImageView myIcon;
    @NonNull
    public final RelativeLayout myLeft;
    @NonNull
    public final Button myLogout;
    @NonNull
    public final Button myModifyemail;
    @NonNull
    public final HListView myMorelist;
    @NonNull
    public final Button myRenew;
    @NonNull
    public final TextView mySnid;
    @NonNull
    public final TextView myTime;
    @NonNull
    public final TextView myTitle;
    @NonNull
    public final TextView myTvFav;
    @NonNull
    public final TextView myTvHis;
    @NonNull
    public final TextView myTvMore;

    /**
     * Stores the views passed in by a subclass. The subclass must pass them in exactly this
     * parameter order.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button myBindemail
        , HListView myFavlist
        , HListView myHislist
        , ImageView myIcon
        , RelativeLayout myLeft
        , Button myLogout
        , Button myModifyemail
        , HListView myMorelist
        , Button myRenew
        , TextView mySnid
        , TextView myTime
        , TextView myTitle
        , TextView myTvFav
        , TextView myTvHis
        , TextView myTvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myBindemail = myBindemail;
        this.myFavlist = myFavlist;
        this.myHislist = myHislist;
        this.myIcon = myIcon;
        this.myLeft = myLeft;
        this.myLogout = myLogout;
        this.myModifyemail = myModifyemail;
        this.myMorelist = myMorelist;
        this.myRenew = myRenew;
        this.mySnid = mySnid;
        this.myTime = myTime;
        this.myTitle = myTitle;
        this.myTvFav = myTvFav;
        this.myTvHis = myTvHis;
        this.myTvMore = myTvMore;
    }

    /**
     * Each setter is abstract, so storing a value and refreshing the views are left to the
     * subclass.
     */
    public abstract void setAccountInfo(@Nullable AccountSuccessInfo AccountInfo);
    @Nullable
    public AccountSuccessInfo getAccountInfo() {
        return mAccountInfo;
    }
    public abstract void setCurrUrl(@Nullable String Url);
    @Nullable
    public String getCurrUrl() {
        return mCurrUrl;
    }
    public abstract void setFavList(@Nullable List FavList);
    @Nullable
    public List getFavList() {
        return mFavList;
    }
    public abstract void setHisList(@Nullable List HisList);
    @Nullable
    public List getHisList() {
        return mHisList;
    }
    public abstract void setMoreList(@Nullable List MoreList);
    @Nullable
    public List getMoreList() {
        return mMoreList;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then inflates fragment_my into the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns a binding created for R.layout.fragment_my.
        return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }
    public static FragmentMyBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_my view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.fragment_my.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
