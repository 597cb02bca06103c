/*
 * Declares the binding for the tv_channel_item layout. It keeps final references to the five views
 * (two ImageViews, two TextViews and the RelativeLayout root) and to the current Live. Its static
 * factories either inflate the layout or wrap an already inflated view. The concrete subclass
 * supplies setOkListLive, which stores mOkListLive and schedules the view update.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

public abstract class TvChannelItemBinding extends ViewDataBinding {
    public final ImageView channelProgramImg;
    public final TextView channelProgramName;
    public final TextView channelProgramNum;
    public final RelativeLayout channelProgramParent;
    public final ImageView channelProgramPlayback;

    /**
     * Written only by the subclass setter; getOkListLive returns whatever was last set, which may
     * be null.
     */
    protected Live mOkListLive;

    protected TvChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelProgramImg,
            TextView channelProgramName, TextView channelProgramNum, RelativeLayout channelProgramParent,
            ImageView channelProgramPlayback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelProgramImg = channelProgramImg;
        this.channelProgramName = channelProgramName;
        this.channelProgramNum = channelProgramNum;
        this.channelProgramParent = channelProgramParent;
        this.channelProgramPlayback = channelProgramPlayback;
    }

    public abstract void setOkListLive(Live OkListLive);

    public Live getOkListLive() {
        return mOkListLive;
    }

    /**
     * Adds the inflated view to root only when attachToRoot is true, and uses the default binding
     * component.
     */
    public static TvChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<TvChannelItemBinding>inflateInternal(inflater, R.layout.tv_channel_item, root, attachToRoot, component);
    }
    public static TvChannelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvChannelItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the returned root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<TvChannelItemBinding>inflateInternal(inflater, R.layout.tv_channel_item, null, false, component);
    }
    public static TvChannelItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvChannelItemBinding bind(View view, Object component) {
        // The view must come from the tv_channel_item layout, because the cast relies on bind
        // producing the binding registered for that layout.
        return (TvChannelItemBinding)bind(component, view, R.layout.tv_channel_item);
    }
}
