/*
 * Declares the bound views and the two variables of the horizontal movie row, leaves the setters
 * to a subclass, and supplies static factories that inflate or attach the row's layout. Each
 * inflate and bind overload without a component delegates to the one that takes DataBindingUtil's
 * default component. That overload hands the layout resource to ViewDataBinding. The getters only
 * return the last values stored, so they reflect whatever was passed through the abstract setters.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

@SuppressWarnings("unchecked")
public abstract class MovieListItemHorizontalBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean mIsDelStatus;
    protected Live mMovie;

    protected MovieListItemHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemBg, ImageView itemBgFav, ImageView itemBgLock, ImageView itemDelete
        , TextView itemName, TextView itemNum, TextView itemNumTime, TextView itemRating
        ) {
        // The local field count tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBg = itemBg;
        this.itemBgFav = itemBgFav;
        this.itemBgLock = itemBgLock;
        this.itemDelete = itemDelete;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.itemNumTime = itemNumTime;
        this.itemRating = itemRating;
    }

    /**
     * The implementation in this package stores the value, marks its dirty bit and requests a
     * rebind.
     */
    public abstract void setIsDelStatus(Boolean isDelStatus);

    public Boolean getIsDelStatus() {
        return mIsDelStatus;
    }

    public abstract void setMovie(Live movie);

    /**
     * Returns the last movie passed to setMovie, or null before any call.
     */
    public Live getMovie() {
        return mMovie;
    }

    // views
    public final ImageView itemBg;
    public final ImageView itemBgFav;
    public final ImageView itemBgLock;
    public final ImageView itemDelete;
    public final TextView itemName;
    public final TextView itemNum;
    public final TextView itemNumTime;
    public final TextView itemRating;

    public static MovieListItemHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieListItemHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MovieListItemHorizontalBinding>inflateInternal(inflater, R.layout.movie_list_item_horizontal, root, attachToRoot, component);
    }


    public static MovieListItemHorizontalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieListItemHorizontalBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<MovieListItemHorizontalBinding>inflateInternal(inflater, R.layout.movie_list_item_horizontal, null, false, component);
    }

    public static MovieListItemHorizontalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieListItemHorizontalBinding bind(View view, Object component) {
        // Wraps a view already inflated from movie_list_item_horizontal instead of creating a new
        // one.
        return (MovieListItemHorizontalBinding)bind(component, view, R.layout.movie_list_item_horizontal);
    }

}
