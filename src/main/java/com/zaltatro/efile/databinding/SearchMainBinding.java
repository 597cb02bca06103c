/*
 * Holds typed references to the views of the search_main layout, plus one bound variable (a List),
 * and offers static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.search_main, and the bind overloads wrap a view
 * that is already inflated. The shorter forms fill in DataBindingUtil.getDefaultComponent().
 * SearchMainBindingImpl passes the views in through the constructor and implements setList, which
 * writes mList for getList to read back.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.CustomGridView_Not_UP;

import java.util.List;

public abstract class SearchMainBinding extends ViewDataBinding {
    public final TextView channeltypeTitle;
    public final TextView channeltypeTitleRate;
    public final ImageView searchChangetypeLeft;
    public final ImageView searchChangetypeRight;
    public final TextView searchChannelname;
    public final Button searchClear;
    public final Button searchDelete;
    public final GridView searchGv;
    public final TextView searchLayoutTitleTxt;
    public final RelativeLayout searchLeft;
    public final Button searchSpace;
    public final RelativeLayout searchTitle;
    public final EditText searchTvValue;
    public final LinearLayout searchViewRela;
    public final CustomGridView_Not_UP serachChannelList;
    public final RelativeLayout serachChannelListLayout;
    /**
     * Holds the list last passed to setList. It is null until the first call, and getList returns
     * it unchanged.
     */
    protected List mList;

    /**
     * Each view is stored once in a final field, so the references stay fixed for the binding's
     * lifetime. _localFieldCount is passed through to ViewDataBinding as given.
     */
    protected SearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView channeltypeTitle, TextView channeltypeTitleRate, ImageView searchChangetypeLeft,
            ImageView searchChangetypeRight, TextView searchChannelname, Button searchClear, Button searchDelete,
            GridView searchGv, TextView searchLayoutTitleTxt, RelativeLayout searchLeft, Button searchSpace,
            RelativeLayout searchTitle, EditText searchTvValue, LinearLayout searchViewRela,
            CustomGridView_Not_UP serachChannelList, RelativeLayout serachChannelListLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channeltypeTitle = channeltypeTitle;
        this.channeltypeTitleRate = channeltypeTitleRate;
        this.searchChangetypeLeft = searchChangetypeLeft;
        this.searchChangetypeRight = searchChangetypeRight;
        this.searchChannelname = searchChannelname;
        this.searchClear = searchClear;
        this.searchDelete = searchDelete;
        this.searchGv = searchGv;
        this.searchLayoutTitleTxt = searchLayoutTitleTxt;
        this.searchLeft = searchLeft;
        this.searchSpace = searchSpace;
        this.searchTitle = searchTitle;
        this.searchTvValue = searchTvValue;
        this.searchViewRela = searchViewRela;
        this.serachChannelList = serachChannelList;
        this.serachChannelListLayout = serachChannelListLayout;
    }

    /**
     * SearchMainBindingImpl implements this. It also marks the binding dirty, so the item count
     * text and the channel list are refreshed on the next pass.
     */
    public abstract void setList(List list);

    public List getList() {
        return mList;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root straight away.
     */
    public static SearchMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    public static SearchMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the returned root is not placed anywhere.
     */
    @Deprecated
    public static SearchMainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.search_main, null, false, component);
    }

    @Deprecated
    public static SearchMainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<SearchMainBinding>inflateInternal(inflater, R.layout.search_main, root, attachToRoot, component);
    }

    /**
     * The cast inside the component overload assumes the view was inflated from search_main.
     */
    public static SearchMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchMainBinding bind(View view, Object component) {
        return (SearchMainBinding)bind(component, view, R.layout.search_main);
    }
}
