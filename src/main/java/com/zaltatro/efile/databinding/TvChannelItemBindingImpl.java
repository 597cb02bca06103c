/*
 * Fills a channel row from a Live: the channel number (index plus one), the title, a text colour
 * that depends on whether the channel is playing, the visibility of a playback icon, and an image
 * set through DateBindingProgramUtil.bindHomeLiveImage. The Live is registered in observer slot 0,
 * so a change notification with field id 0 sets dirty bit 0x1 just as the setter does.
 * executeBindings snapshots and clears the dirty bits under the lock and derives every value from
 * the Live in one pass. Whenever bit 0x1 or 0x2 is set, it writes all four child views.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.live.Live;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TvChannelItemBindingImpl extends TvChannelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public TvChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, in the order the private constructor casts them: root
        // RelativeLayout at index 0, number at 1, image at 2, title at 3 and playback icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            );
        this.channelProgramImg.setTag(null);
        this.channelProgramName.setTag(null);
        this.channelProgramNum.setTag(null);
        this.channelProgramParent.setTag(null);
        this.channelProgramPlayback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, which falls inside the 0x3 mask, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setOkListLive((Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOkListLive(Live OkListLive) {
        // Moves observation from the previous Live to the new one, or drops it for null, before
        // storing it. Later notifications therefore come from the object now shown.
        updateRegistration(0, OkListLive);
        this.mOkListLive = OkListLive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOkListLive((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOkListLive(Live OkListLive, int fieldId) {
        // Only field id 0 marks the row dirty; a notification with any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean okListLivePlaying = false;
        int okListLiveIndexNativeInt1 = 0;
        String stringValueOfOkListLiveIndexNative = null;
        int okListLivePlayingBooleanOne = 0;
        int okListLivePlayingBooleanInt1Int4 = 0;
        int okListLiveIndexNative = 0;
        int okListLivePlayingInt1 = 0;
        Live okListLive = mOkListLive;
        boolean okListLiveBack = false;
        String okListLiveTitle = null;
        // Bits 0x1 (Live set or changed) and 0x2 (invalidateAll) are the only ones that trigger
        // work. With a null Live the defaults give the number 1, no title, mywhite2 colours and an
        // invisible playback icon.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (okListLive) != (null)
                boolean okListLiveJavaLangObjectNull = (okListLive) != (null);

                if (okListLiveJavaLangObjectNull) {

                        // read okListLive.getIndexNative()
                        okListLiveIndexNative = okListLive.getIndexNative();
                        // read okListLive.getBack()
                        okListLiveBack = okListLive.getBack();
                        // read okListLive.getTitle()
                        okListLiveTitle = okListLive.getTitle();
                        // read okListLive.isPlaying()
                        okListLivePlaying = okListLive.isPlaying();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(okListLivePlaying) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(okListLiveBack) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read okListLive.isPlaying() ? @color/myYellow : @color/mywhite2
                okListLivePlayingBooleanOne = ((okListLivePlaying) ? (getColorFromResource(channelProgramName, R.color.myYellow)) : (getColorFromResource(channelProgramName, R.color.mywhite2)));
                // read (okListLive.getIndexNative()) + (1)
                okListLiveIndexNativeInt1 = okListLiveIndexNative + 1;
                // read okListLive.isPlaying() ? @color/myYellow : @color/mywhite2
                okListLivePlayingInt1 = ((okListLivePlaying) ? (getColorFromResource(channelProgramNum, R.color.myYellow)) : (getColorFromResource(channelProgramNum, R.color.mywhite2)));
                // read okListLive.getBack() ? View.VISIBLE : View.INVISIBLE
                okListLivePlayingBooleanInt1Int4 = ((okListLiveBack) ? (View.VISIBLE) : (View.INVISIBLE));

                // read String.valueOf(okListLive.getIndexNative() + 1)
                stringValueOfOkListLiveIndexNative = String.valueOf(okListLiveIndexNativeInt1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This call is made even when the Live is null, in which case bindHomeLiveImage
            // receives the null as is.
            DateBindingProgramUtil.bindHomeLiveImage(this.channelProgramImg, okListLive);
            TextViewBindingAdapter.setText(this.channelProgramName, okListLiveTitle);
            this.channelProgramName.setTextColor(okListLivePlayingBooleanOne);
            TextViewBindingAdapter.setText(this.channelProgramNum, stringValueOfOkListLiveIndexNative);
            this.channelProgramNum.setTextColor(okListLivePlayingInt1);
            this.channelProgramPlayback.setVisibility(okListLivePlayingBooleanInt1Int4);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
