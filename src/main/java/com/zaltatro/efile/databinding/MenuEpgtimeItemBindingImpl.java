/*
 * Binds one programme-guide row: a start–end time, a title, a playing icon, and an icon that
 * appears for a past programme whose channel has back enabled. Two observable slots feed
 * mDirtyFlags. Slot 1 holds the row's EpgData, set through setEpgTimeItem, and slot 0 holds the
 * Live object that binding looks up from that item's liveId. executeBindings takes the flags,
 * picks its work by masks, and adds branch bits (0x80, 0x20) to its local copy, so the channel
 * lookup and the start-time check run only when the earlier conditions hold.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuEpgtimeItemBindingImpl extends MenuEpgtimeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id alone, so every slot given to mapBindings holds a view with an
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public MenuEpgtimeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four bound views at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuEpgtimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the looked-up Live, 1 for the EpgData item.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.epgtimeIcon.setTag(null);
        this.epgtimeIconEarlier.setTag(null);
        this.epgtimeTime.setTag(null);
        this.epgtimeTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes every mask below (0xa, 0xe, 0xf) match on the first pass.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 belongs to this layout; any other id returns false.
        if (49 == variableId) {
            setEpgTimeItem((com.zaltatro.efile.data.epg.EpgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpgTimeItem(@Nullable com.zaltatro.efile.data.epg.EpgData EpgTimeItem) {
        // Slot 1 now follows the new item, so its notifications reach onChangeEpgTimeItem.
        updateRegistration(1, EpgTimeItem);
        this.mEpgTimeItem = EpgTimeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 carries the Live from the lookup and slot 1 the EpgData item. Each
                // handler returns true to ask for a rebind.
                return onChangeSeparateS1ProductGetLiveByLiveIdEpgTimeItemLiveId((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 1 :
                return onChangeEpgTimeItem((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeparateS1ProductGetLiveByLiveIdEpgTimeItemLiveId(com.zaltatro.efile.data.live.Live Live, int fieldId) {
        // An all-properties notification on the Live sets 0x1. Only the 0xf mask covers that bit,
        // so only the earlier icon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTimeItem(com.zaltatro.efile.data.epg.EpgData EpgTimeItem, int fieldId) {
        // Field 0 counts as replacing the item (0x2). Field 68 sets 0x4, which falls in 0xe and
        // 0xf but not in 0xa, so the time and title texts are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are taken and cleared under the lock; bits set during this pass remain for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String epgTimeItemTitle = null;
        com.zaltatro.efile.data.epg.EpgData epgTimeItem = mEpgTimeItem;
        java.lang.String epgTimeItemTimeStart = null;
        java.lang.String epgTimeItemTimeEnd = null;
        java.lang.String epgTimeItemTimeStartChar = null;
        java.lang.String epgTimeItemTimeStartCharEpgTimeItemTimeEnd = null;
        boolean epgTimeItemIsPlaying = false;
        boolean epgTimeItemIsPlayingNot = false;
        int epgTimeItemIsPlayingViewVISIBLEViewGONE = 0;
        java.lang.String epgTimeItemLiveId = null;
        com.zaltatro.efile.data.live.Live liveByLiveId = null;
        boolean liveByLiveIdBack = false;
        boolean epgTimeItemIsPlayingNotLiveByLiveIdBack = false;
        long epgTimeItemStart = 0;
        boolean epgTimeItemStartNotAfterNow = false;
        boolean liveByLiveIdBackEpgTimeItemStartNotAfterNow = false;
        int epgtimeIconEarlierVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Time and title depend only on the item being replaced (0x2) or on a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves title, start and end null. The string concatenation below
                // then turns the time text into null-null, while a start of 20:00 and an end of
                // 21:00 give 20:00-21:00.
                if (epgTimeItem != null) {
                    // read epgTimeItem.title
                    epgTimeItemTitle = epgTimeItem.getTitle();
                    // read epgTimeItem.time_end
                    epgTimeItemTimeEnd = epgTimeItem.getTime_end();
                    // read epgTimeItem.time_start
                    epgTimeItemTimeStart = epgTimeItem.getTime_start();
                }


                // read epgTimeItem.time_start + "-"
                epgTimeItemTimeStartChar = epgTimeItemTimeStart + "-";
                // read (epgTimeItem.time_start + "-") + (epgTimeItem.time_end)
                epgTimeItemTimeStartCharEpgTimeItemTimeEnd = epgTimeItemTimeStartChar + epgTimeItemTimeEnd;
            }

                // isPlaying is read under the wider 0xf mask because both icons depend on it. A
                // null item counts as not playing.
                if (epgTimeItem != null) {
                    // read epgTimeItem.isPlaying
                    epgTimeItemIsPlaying = epgTimeItem.getIsPlaying();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(epgTimeItemIsPlaying) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !epgTimeItem.isPlaying
                epgTimeItemIsPlayingNot = !epgTimeItemIsPlaying;
            if((dirtyFlags & 0xfL) != 0) {
                // Bit 0x80 records, in the local copy only, that the item is not playing. The
                // channel lookup below runs only in that case.
                if(epgTimeItemIsPlayingNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read epgTimeItem.isPlaying ? View.VISIBLE : View.GONE
                epgTimeItemIsPlayingViewVISIBLEViewGONE = ((epgTimeItemIsPlaying) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // When the item is playing, liveByLiveIdBack stays false and slot 0 is not re-registered
        // in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (epgTimeItem != null) {
                    // read epgTimeItem.liveId
                    epgTimeItemLiveId = epgTimeItem.getLiveId();
                }


                // read SeparateS1Product.getLiveByLiveId(epgTimeItem.liveId)
                liveByLiveId = com.zaltatro.efile.controls.SeparateS1Product.getLiveByLiveId(epgTimeItemLiveId);
                // Watching the looked-up Live means a later change on it sets 0x1 and reruns the
                // earlier-icon logic.
                updateRegistration(0, liveByLiveId);


                // A null lookup result leaves back false, so the earlier icon stays GONE.
                if (liveByLiveId != null) {
                    // read SeparateS1Product.getLiveByLiveId(epgTimeItem.liveId).back
                    liveByLiveIdBack = liveByLiveId.getBack();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read !epgTimeItem.isPlaying ? live.back : false
                epgTimeItemIsPlayingNotLiveByLiveIdBack = ((epgTimeItemIsPlayingNot) ? (liveByLiveIdBack) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(epgTimeItemIsPlayingNotLiveByLiveIdBack) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x20 is set only when the item is not playing and the channel has back enabled, so start
        // is read only then. The clock is read at bind time, so the icon does not change on its
        // own as time passes.
        if ((dirtyFlags & 0x20L) != 0) {

                // A null item leaves start at 0, which is never after the current time.
                if (epgTimeItem != null) {
                    // read epgTimeItem.start
                    epgTimeItemStart = epgTimeItem.getStart();
                }


                // the programme has already started: start (in seconds) is not after the current time
                epgTimeItemStartNotAfterNow = !((epgTimeItemStart) > (System.currentTimeMillis() / 1000L));
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // The earlier icon requires three things: not playing, back enabled, and already
                // started. Example: not playing, back true, start 1000 s and now 1500 s gives
                // true, so the icon is VISIBLE; start 2000 s gives GONE.
                liveByLiveIdBackEpgTimeItemStartNotAfterNow = ((epgTimeItemIsPlayingNotLiveByLiveIdBack) ? (epgTimeItemStartNotAfterNow) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(liveByLiveIdBackEpgTimeItemStartNotAfterNow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                epgtimeIconEarlierVisibility = ((liveByLiveIdBackEpgTimeItemStartNotAfterNow) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The earlier icon requires not playing, so the two icons are never VISIBLE at the
            // same time.
            this.epgtimeIcon.setVisibility(epgTimeItemIsPlayingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.epgtimeIconEarlier.setVisibility(epgtimeIconEarlierVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeTime, epgTimeItemTimeStartCharEpgTimeItemTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeTitle, epgTimeItemTitle);
        }
    }
}
