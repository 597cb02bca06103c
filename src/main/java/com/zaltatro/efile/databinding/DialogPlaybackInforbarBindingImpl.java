/*
 * Binds a Live channel, its playing EPG entry and its next EPG entry into the playback info bar
 * views. Calling setCurrLive, or a change reported by any of the three observed objects, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It recomputes only the texts and seekbar values whose masks match the taken bits, and
 * pushes them into the views. The playing and next entries are looked up again in each pass that
 * needs them and re-registered as local fields 0 and 2, so their own changes also reach
 * onFieldChange.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.TimeUtils;

public class DialogPlaybackInforbarBindingImpl extends DialogPlaybackInforbarBinding {

    /**
     * There are no included layouts. sViewsWithIds puts the id-only views in slots 9 to 17 of the
     * bindings array, while slots 0 to 8 hold the root and the views that receive bound values.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inforbar_date, 9);
        sViewsWithIds.put(R.id.inforbar_back_iv, 10);
        sViewsWithIds.put(R.id.inforbar_back_tv, 11);
        sViewsWithIds.put(R.id.inforbar_ok_iv, 12);
        sViewsWithIds.put(R.id.inforbar_ok_tv, 13);
        sViewsWithIds.put(R.id.inforbar_left_iv, 14);
        sViewsWithIds.put(R.id.inforbar_left_tv, 15);
        sViewsWithIds.put(R.id.inforbar_right_iv, 16);
        sViewsWithIds.put(R.id.inforbar_right_tv, 17);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills an 18-slot array (indices 0 to 17) from the view tree, and the private
     * constructor picks the views out of it.
     */
    public DialogPlaybackInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPlaybackInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the playing EPG entry, 1 for
        // currLive and 2 for the next EPG entry.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextClock) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[4]
            , (com.zaltatro.efile.view.MarqueeTextView) bindings[7]
            );
        // Clears the tags of the bound views once they have been found in the tree.
        this.currentTv.setTag(null);
        this.inforbarIcon.setTag(null);
        this.inforbarNumber.setTag(null);
        this.inforbarProgram.setTag(null);
        this.mSeekbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totolTimeTv.setTag(null);
        this.tvCurrepg.setTag(null);
        this.tvNextepg.setTag(null);
        setRootTag(root);
        // The first pass fills every bound view even if currLive is never set; with a null
        // currLive the number reads "1." and the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Every mask tested in
                // executeBindings includes 0x40, so this single bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (21 == variableId) {
            setCurrLive((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrLive(com.zaltatro.efile.data.live.Live CurrLive) {
        // Moves the change listener of local field 1 to the new Live, so changes on the previous
        // object no longer mark this binding dirty.
        updateRegistration(1, CurrLive);
        this.mCurrLive = CurrLive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under id 21, and then executeBindings is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field slot the object was registered under; false means the change
        // does not affect this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrLivePlayingEpgData((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
            case 1 :
                return onChangeCurrLive((com.zaltatro.efile.data.live.Live) object, fieldId);
            case 2 :
                return onChangeSeparateS1ProductGetNextEpgDataCurrLiveEpgInfo((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrLivePlayingEpgData(com.zaltatro.efile.data.epg.EpgData CurrLivePlayingEpgData, int fieldId) {
        // Field id 0 means the whole entry reported a change, so 0x1 dirties everything derived
        // from it: the time text, visibility, max and progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 101 sets only 0x8, which falls in the 0x4b mask, so only the seekbar max is
        // recomputed; id 28 sets 0x10, which falls in 0x53, so only the progress is recomputed.
        switch (fieldId) {
            case 101 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 28 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrLive(com.zaltatro.efile.data.live.Live CurrLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        switch (fieldId) {
            // Id 114 sets 0x1 rather than 0x2, so the playing entry is read and registered again
            // while the title, number and icon under 0x42 are left as they are.
            case 114 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Id 47 sets 0x20, which only the 0x66 mask tests, so only currentTv and tvNextepg are
            // recomputed.
            case 47 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSeparateS1ProductGetNextEpgDataCurrLiveEpgInfo(com.zaltatro.efile.data.epg.EpgData SeparateS1ProductGetNextEpgDataCurrLiveEpgInfo, int fieldId) {
        // Only a change of the whole object counts; 0x4 falls only in the 0x66 mask, which covers
        // the next-entry views.
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Live currLive = mCurrLive;
        String currLiveTitle = null;
        String currLiveNumberText = null;
        EpgData playingEpgData = null;
        boolean playingEpgDataIsNull = false;
        String playingEpgTimeText = null;
        int currPlaybackProgress = 0;
        int maxPlaybackProgress = 0;
        EpgData nextepgData = null;
        String nextepgTimeText = null;
        boolean nextepgDataIsNull = false;
        int currEpgVisibility = 0;
        // 0x7f covers the seven input bits, so nothing is recomputed when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x42 is currLive or rebind-all. For example, getIndexNative() returning 4 gives
            // "5.", and a null currLive gives a null title and "1.".
            if ((dirtyFlags & 0x42L) != 0) {
                int currLiveIndexNative = 0;
                if (currLive != null) {
                    currLiveTitle = currLive.getTitle();
                    currLiveIndexNative = currLive.getIndexNative();
                }
                // channel number shown as "<index + 1>."
                currLiveNumberText = String.valueOf(currLiveIndexNative + 1) + ".";
            }
            // 0x5b gathers every bit the playing entry's views depend on (0x1, 0x2, 0x8, 0x10,
            // 0x40). Registering the entry read here under field 0 moves the listener to whichever
            // entry is current, or drops it when there is none.
            if ((dirtyFlags & 0x5bL) != 0) {
                if (currLive != null) {
                    playingEpgData = currLive.getPlayingEpgData();
                }
                updateRegistration(0, playingEpgData);
                // With no playing entry, start and stop stay 0, so the time text is built from
                // getHMSTime(0) twice and tvCurrepg is made INVISIBLE.
                if ((dirtyFlags & 0x43L) != 0) {
                    int playingEpgDataStart = 0;
                    int playingEpgDataStop = 0;
                    if (playingEpgData != null) {
                        playingEpgDataStart = playingEpgData.getStart();
                        playingEpgDataStop = playingEpgData.getStop();
                    }
                    playingEpgDataIsNull = playingEpgData == null;
                    // These bits live only in the local copy and steer the steps below; 0x200, set
                    // for a non-null entry, makes the "current" title text get built.
                    if (playingEpgDataIsNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    String playingEpgStartTime = TimeUtils.getHMSTime(playingEpgDataStart);
                    String playingEpgStopTime = TimeUtils.getHMSTime(playingEpgDataStop);
                    currEpgVisibility = playingEpgDataIsNull ? View.INVISIBLE : View.VISIBLE;
                    playingEpgTimeText = "(" + playingEpgStartTime + "-" + playingEpgStopTime + ")";
                }
                // The progress getters return long and are narrowed to int for the SeekBar; a null
                // entry gives 0 for both max and progress.
                if ((dirtyFlags & 0x53L) != 0) {
                    currPlaybackProgress = (int) (playingEpgData != null ? playingEpgData.getCurrPlaybackProgress() : 0L);
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                    maxPlaybackProgress = (int) (playingEpgData != null ? playingEpgData.getMaxPlaybackProgress() : 0L);
                }
            }
            // 0x66 covers currLive, the next entry, EPG info and rebind-all. The next entry comes
            // from SeparateS1Product.getNextEpgData applied to the channel's EPG info, or to null
            // when there is no channel, and is then registered under field 2.
            if ((dirtyFlags & 0x66L) != 0) {
                nextepgData = SeparateS1Product.getNextEpgData(currLive != null ? currLive.getEpgInfo() : null);
                updateRegistration(2, nextepgData);
                nextepgDataIsNull = nextepgData == null;
                if (nextepgDataIsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    // 0x80 marks a non-null next entry, so the prefixed title is built below.
                    dirtyFlags |= 0x80L;
                }
                int nextepgDataStart = 0;
                int nextepgDataStop = 0;
                if (nextepgData != null) {
                    nextepgDataStart = nextepgData.getStart();
                    nextepgDataStop = nextepgData.getStop();
                }
                String nextepgStartTime = TimeUtils.getHMSTime(nextepgDataStart);
                String nextepgStopTime = TimeUtils.getHMSTime(nextepgDataStop);
                nextepgTimeText = "(" + nextepgStartTime + "-" + nextepgStopTime + ")";
            }
        }
        String nextepgText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            String nextepgTitle = nextepgData != null ? nextepgData.getTitle() : null;
            // The R.string.next text is placed in front of the entry title.
            nextepgText = tvNextepg.getResources().getString(R.string.next) + nextepgTitle;
        }
        String currEpgTitleText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            String playingEpgTitle = playingEpgData != null ? playingEpgData.getTitle() : null;
            currEpgTitleText = tvCurrepg.getResources().getString(R.string.current) + playingEpgTitle;
        }
        // A null next entry replaces the text with the nullstring resource. When 0x66 is clear the
        // text is reset to null, but in that case it is not applied, because the setText calls
        // below use the same mask.
        if ((dirtyFlags & 0x66L) != 0) {
            if (nextepgDataIsNull) {
                nextepgText = tvNextepg.getResources().getString(R.string.nullstring);
            }
        }
        else {
            nextepgText = null;
        }
        String currEpgText = null;
        // A missing playing entry shows epg_no_data; otherwise the text is the "current"-prefixed
        // title built under 0x200.
        if ((dirtyFlags & 0x43L) != 0) {
            currEpgText = playingEpgDataIsNull ? tvCurrepg.getResources().getString(R.string.epg_no_data) : currEpgTitleText;
        }

        if ((dirtyFlags & 0x66L) != 0) {
            // currentTv shows the next entry's time range, not the range of the playing entry.
            TextViewBindingAdapter.setText(currentTv, nextepgTimeText);
            TextViewBindingAdapter.setText(tvNextepg, nextepgText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The icon is drawn by DateBindingProgramUtil.bindHomeLiveImage, which receives
            // currLive even when it is null.
            DateBindingProgramUtil.bindHomeLiveImage(inforbarIcon, currLive);
            TextViewBindingAdapter.setText(inforbarNumber, currLiveNumberText);
            TextViewBindingAdapter.setText(inforbarProgram, currLiveTitle);
        }
        // The max is applied before the progress, so in a pass that changes both, SeekBar clamps
        // the new progress against the new max rather than the old one.
        if ((dirtyFlags & 0x4bL) != 0) {
            mSeekbar.setMax(maxPlaybackProgress);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            SeekBarBindingAdapter.setProgress(mSeekbar, currPlaybackProgress);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(totolTimeTv, playingEpgTimeText);
            TextViewBindingAdapter.setText(tvCurrepg, currEpgText);
            tvCurrepg.setVisibility(currEpgVisibility);
        }
    }
    // dirty flags: 0x1 playing EPG entry, 0x2 currLive, 0x4 next EPG entry, 0x8 max progress,
    // 0x10 current progress, 0x20 EPG info, 0x40 rebind all; 0x80 and up are set while binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
