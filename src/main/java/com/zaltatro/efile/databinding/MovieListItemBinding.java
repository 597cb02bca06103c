/*
 * Declares the abstract binding for the movie_list_item layout. It holds eight item views, which a
 * subclass passes to the constructor, plus two bindable variables: the Live movie and the
 * delete-mode flag. The subclass supplies the setters for both variables, while the getters here
 * just return the stored fields. Static inflate and bind helpers route through the default
 * component to inflateInternal or bind with this layout id.
 */
package com.zaltatro.efile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

public abstract class MovieListItemBinding extends ViewDataBinding {
    public final ImageView itemBg;
    public final ImageView itemBgFav;
    public final ImageView itemBgLock;
    public final ImageView itemDelete;
    public final TextView itemName;
    public final TextView itemNum;
    public final TextView itemNumTime;
    public final TextView itemRating;
    /**
     * Both variables stay null until a subclass setter stores a value, so the getters may return
     * null.
     */
    protected Live mMovie;
    protected Boolean mIsDelStatus;

    /**
     * The view fields are final and assigned only here, so a binding keeps the same eight views
     * for its whole life.
     */
    protected MovieListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemBg, ImageView itemBgFav, ImageView itemBgLock, ImageView itemDelete, TextView itemName, TextView itemNum, TextView itemNumTime, TextView itemRating) {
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
    public abstract void setMovie(Live Movie);
    public Live getMovie() {
        return mMovie;
    }
    public abstract void setIsDelStatus(Boolean IsDelStatus);
    public Boolean getIsDelStatus() {
        return mIsDelStatus;
    }
    public static MovieListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, leaving the caller to place the row.
     */
    public static MovieListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MovieListItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MovieListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MovieListItemBinding>inflateInternal(inflater, R.layout.movie_list_item, root, attachToRoot, component);
    }
    @Deprecated
    public static MovieListItemBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MovieListItemBinding>inflateInternal(inflater, R.layout.movie_list_item, null, false, component);
    }
    @Deprecated
    public static MovieListItemBinding bind(android.view.View view, Object component) {
        // The cast assumes the view was inflated from movie_list_item, so bind must be given such
        // a view.
        return (MovieListItemBinding)bind(component, view, R.layout.movie_list_item);
    }
}
