/*
 * Declares the binding for the playback info bar dialog. It holds final references to the bar's
 * views and a protected Live slot, and offers static factories that inflate or bind the
 * dialog_playback_inforbar layout. A concrete subclass must supply setCurrLive, and getCurrLive
 * returns whatever mCurrLive holds. The overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflate or
 * bind and the cast.
 */
package com.zaltatro.efile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.view.MarqueeTextView;

public abstract class DialogPlaybackInforbarBinding extends ViewDataBinding {
    /**
     * This field stays null until a subclass assigns it; getCurrLive returns it directly.
     */
    protected com.zaltatro.efile.data.live.Live mCurrLive;

    public final TextView currentTv;
    public final ImageView inforbarBackIv;
    public final TextView inforbarBackTv;
    public final TextClock inforbarDate;
    public final ImageView inforbarIcon;
    public final ImageView inforbarLeftIv;
    public final TextView inforbarLeftTv;
    public final TextView inforbarNumber;
    public final ImageView inforbarOkIv;
    public final TextView inforbarOkTv;
    public final TextView inforbarProgram;
    public final ImageView inforbarRightIv;
    public final TextView inforbarRightTv;
    public final SeekBar mSeekbar;
    public final TextView totolTimeTv;
    public final MarqueeTextView tvCurrepg;
    public final MarqueeTextView tvNextepg;

    /**
     * Each view reference is assigned exactly once here, and _localFieldCount is forwarded so the
     * base class can reserve that many observable slots.
     */
    protected DialogPlaybackInforbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView currentTv, ImageView inforbarBackIv, TextView inforbarBackTv, TextClock inforbarDate, ImageView inforbarIcon, ImageView inforbarLeftIv, TextView inforbarLeftTv, TextView inforbarNumber, ImageView inforbarOkIv, TextView inforbarOkTv, TextView inforbarProgram, ImageView inforbarRightIv, TextView inforbarRightTv, SeekBar mSeekbar, TextView totolTimeTv, MarqueeTextView tvCurrepg, MarqueeTextView tvNextepg) {
        super(_bindingComponent, _root, _localFieldCount);
    this.currentTv = currentTv;
    this.inforbarBackIv = inforbarBackIv;
    this.inforbarBackTv = inforbarBackTv;
    this.inforbarDate = inforbarDate;
    this.inforbarIcon = inforbarIcon;
    this.inforbarLeftIv = inforbarLeftIv;
    this.inforbarLeftTv = inforbarLeftTv;
    this.inforbarNumber = inforbarNumber;
    this.inforbarOkIv = inforbarOkIv;
    this.inforbarOkTv = inforbarOkTv;
    this.inforbarProgram = inforbarProgram;
    this.inforbarRightIv = inforbarRightIv;
    this.inforbarRightTv = inforbarRightTv;
    this.mSeekbar = mSeekbar;
    this.totolTimeTv = totolTimeTv;
    this.tvCurrepg = tvCurrepg;
    this.tvNextepg = tvNextepg;
  }

    /**
     * Concrete subclasses decide how a new Live is stored and when views refresh.
     */
    public abstract void setCurrLive(com.zaltatro.efile.data.live.Live CurrLive);

    public com.zaltatro.efile.data.live.Live getCurrLive() {
        return mCurrLive;
    }

    /**
     * Whether the inflated root joins root follows attachToRoot, as with a normal layout inflate.
     */
    public static DialogPlaybackInforbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPlaybackInforbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogPlaybackInforbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_playback_inforbar, root, attachToRoot, component);
    }
    /**
     * This variant passes a null parent and attachToRoot false, so the caller must add the
     * returned root to a view hierarchy itself.
     */
    public static DialogPlaybackInforbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPlaybackInforbarBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (DialogPlaybackInforbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_playback_inforbar, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static DialogPlaybackInforbarBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPlaybackInforbarBinding bind(android.view.View view, Object component) {
        // The result of the library bind call is cast to this type, so the view must come from
        // dialog_playback_inforbar.
        return (DialogPlaybackInforbarBinding)bind(component, view, R.layout.dialog_playback_inforbar);
    }
}
