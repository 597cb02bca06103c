/*
 * Abstract binding for the live_main_channel_item layout: it holds final references to ten row
 * views, a nullable Live variable and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, while bind wraps a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setOkListLive and read mOkListLive when they bind.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class LiveMainChannelItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView channelNowPlayImg;
    @NonNull
    public final android.widget.ImageView channelProgramFav;
    @NonNull
    public final android.widget.ImageView channelProgramImg;

    @NonNull
    public final android.widget.TextView channelProgramInfo;
    @NonNull
    public final android.widget.ImageView channelProgramLock;
    @NonNull
    public final android.widget.TextView channelProgramName;

    @NonNull
    public final android.widget.TextView channelProgramNum;
    @NonNull
    public final android.widget.RelativeLayout channelProgramParent;

    @NonNull
    public final android.widget.ImageView channelProgramPlayback;

    @NonNull
    public final android.widget.RelativeLayout oklistLlProgram;

    /**
     * Protected so the implementing class can assign it in its setter; it stays null until a Live
     * is set.
     */
    @Nullable
    protected com.zaltatro.efile.data.live.Live mOkListLive;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register;
     * the views arrive already cast by the subclass.
     */
    protected LiveMainChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
,android.widget.ImageView channelNowPlayImg
,android.widget.ImageView channelProgramFav
,android.widget.ImageView channelProgramImg
,android.widget.TextView channelProgramInfo
,android.widget.ImageView channelProgramLock
,android.widget.TextView channelProgramName
,android.widget.TextView channelProgramNum
,android.widget.RelativeLayout channelProgramParent
,android.widget.ImageView channelProgramPlayback
,android.widget.RelativeLayout oklistLlProgram
) {
        super(_bindingComponent, _root, _localFieldCount);
            this.channelNowPlayImg = channelNowPlayImg;
            this.channelProgramFav = channelProgramFav;
            this.channelProgramImg = channelProgramImg;
            this.channelProgramInfo = channelProgramInfo;
            this.channelProgramLock = channelProgramLock;
            this.channelProgramName = channelProgramName;
            this.channelProgramNum = channelProgramNum;
            this.channelProgramParent = channelProgramParent;
            this.channelProgramPlayback = channelProgramPlayback;
            this.oklistLlProgram = oklistLlProgram;
    }
    public abstract void setOkListLive(@Nullable com.zaltatro.efile.data.live.Live OkListLive);
    @Nullable
    public com.zaltatro.efile.data.live.Live getOkListLive() {
        // Returns the last value stored by the subclass setter, or null if none was set.
        return mOkListLive;
    }
    @NonNull
    public static LiveMainChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated row is added to root as
        // well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveMainChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveMainChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast depends on the layout producing this binding type; any other result throws
        // ClassCastException.
        return ((LiveMainChannelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_main_channel_item, null, false, component));
    }
    @NonNull
    @Deprecated
    public static LiveMainChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LiveMainChannelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_main_channel_item, root, attachToRoot, component));
    }
    public static LiveMainChannelItemBinding bind(@NonNull View view) {
        // For a view that was already inflated from live_main_channel_item, such as a row built
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveMainChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveMainChannelItemBinding)ViewDataBinding.bind(component, view, R.layout.live_main_channel_item);
    }
}
