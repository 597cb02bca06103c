/*
 * Binds one Live channel into a list row and keeps it current as the Live object reports property
 * changes. setOkListLive registers the object as observer slot 0 and sets bit 0x1; its
 * notifications reach onChangeOkListLive, which maps property ids 0, 48, 65 and 62 to bits 0x1,
 * 0x2, 0x4 and 0x8. executeBindings takes and clears the bits, then recomputes only the groups
 * whose mask matches: 0x11 for title, number, colours, playing, playback and EPG visibility, 0x13
 * for the EPG text, 0x15 for the lock and 0x19 for the favourite.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class LiveMainChannelItemBindingImpl extends LiveMainChannelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the outer program layout is found by id, at slot 9; slots 0 to 8 come from views
        // found through their tags.
        sViewsWithIds.put(R.id.oklist_ll_program, 9);
    }

    private long mDirtyFlags = -1L;

    public LiveMainChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveMainChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setOkListLive fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.channelNowPlayImg.setTag(null);
        this.channelProgramFav.setTag(null);
        this.channelProgramImg.setTag(null);
        this.channelProgramInfo.setTag(null);
        this.channelProgramLock.setTag(null);
        this.channelProgramName.setTag(null);
        this.channelProgramNum.setTag(null);
        this.channelProgramParent.setTag(null);
        this.channelProgramPlayback.setTag(null);
        // oklistLlProgram, found by id, is not among the views whose tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all four group masks (0x11, 0x13, 0x15, 0x19), so this one bit
                // makes the next pass rewrite every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (113 == variableId) {
            setOkListLive((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setOkListLive(@Nullable com.zaltatro.efile.data.live.Live OkListLive) {
        // Moves the observer in slot 0 from the previous Live to this one, so property changes
        // from the new object reach onFieldChange with localFieldId 0.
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
        // Slot 0 is the only registered object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOkListLive((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind, and an unknown fieldId returns false. Example: fieldId 65
     * sets 0x4, so only the lock group (mask 0x15) recomputes.
     */
    private boolean onChangeOkListLive(com.zaltatro.efile.data.live.Live OkListLive, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        // affects the EPG text
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        // affects the lock icon
        if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        // affects the favourite icon
        if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits in one locked step, so a notification during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.live.Live OkListLive = mOkListLive;

        int OkListLiveIsLockedChannelProgramLockAndroidVisibilityGONEChan = 0;
        boolean OkListLiveIsEpg = false;
        int OkListLiveEpgChannelProgramInfoAndroidVisibilityVISIBLECha = 0;
        int OkListLiveIsFavChannelProgramFavAndroidVisibilityGONEChann = 0;
        boolean OkListLiveBack = false;
        java.util.List<com.zaltatro.efile.data.epg.EpgData> OkListLiveEpgList = null;
        int OkListLiveIndexNativeInt0 = 0;
        java.lang.String OkListLiveIndexNativeInt0JavaLangString = null;
        int OkListLiveIndexNative = 0;
        boolean OkListLiveIsLocked = false;
        boolean OkListLiveIsFav = false;
        java.lang.String OkListLiveTitle = null;
        boolean OkListLiveIsPlaying = false;
        int OkListLiveIsPlayingChannelProgramNumAndroidColorMywhite2ChannelProgramNumAndroidColorMyYellow = 0;
        int OkListLiveIsPlayingChannelProgramNameAndroidColorMywhite2ChannelProgramNameAndroidColorMyYellow = 0;
        int OkListLiveIsPlayingChannelProgramNumAndroidVisibilityVISIBLEChann = 0;
        int OkListLiveIsPlayingChannelNowPlayImgAndroidVisibilityVISIBLEChann = 0;
        int OkListLiveBackChannelProgramPlaybackAndroidVisibilityGONEChannelP = 0;

        // Bit 0x1 (new object) or 0x10 (full rebind) is needed here; single-property bits such as
        // 0x2 skip this group.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null Live, the defaults give the label "1.", white colours and no
                // playing, playback or EPG flags.
                if (OkListLive != null) {
                    // read OkListLive.indexNative
                    OkListLiveIndexNative = OkListLive.getIndexNative();
                    // read OkListLive.back
                    OkListLiveBack = OkListLive.getBack();
                    // read OkListLive.title
                    OkListLiveTitle = OkListLive.getTitle();
                    // read OkListLive.playing
                    OkListLiveIsPlaying = OkListLive.isPlaying();
                    // read OkListLive.epg
                    OkListLiveIsEpg = OkListLive.isEpg();
                }


            // Bits from 0x20 upward record which side of each condition was taken; they sit
            // outside every group mask, so they do not change which views are written.
            if((dirtyFlags & 0x11L) != 0) {
                if(OkListLiveBack) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(OkListLiveIsPlaying) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(OkListLiveIsEpg) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read OkListLive.indexNative + 1
            OkListLiveIndexNativeInt0 = (OkListLiveIndexNative) + (1);
            // read OkListLive.back ? View.VISIBLE : View.INVISIBLE
            OkListLiveBackChannelProgramPlaybackAndroidVisibilityGONEChannelP = ((OkListLiveBack) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read OkListLive.playing ? @color/myYellow : @color/mywhite2
            OkListLiveIsPlayingChannelProgramNameAndroidColorMywhite2ChannelProgramNameAndroidColorMyYellow = ((OkListLiveIsPlaying) ? (getColorFromResource(channelProgramName, R.color.myYellow)) : (getColorFromResource(channelProgramName, R.color.mywhite2)));
            // read OkListLive.playing ? View.VISIBLE : View.INVISIBLE
            OkListLiveIsPlayingChannelNowPlayImgAndroidVisibilityVISIBLEChann = ((OkListLiveIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read OkListLive.playing ? @color/myYellow : @color/mywhite2
            OkListLiveIsPlayingChannelProgramNumAndroidColorMywhite2ChannelProgramNumAndroidColorMyYellow = ((OkListLiveIsPlaying) ? (getColorFromResource(channelProgramNum, R.color.myYellow)) : (getColorFromResource(channelProgramNum, R.color.mywhite2)));
            // read OkListLive.playing ? View.INVISIBLE : View.VISIBLE
            OkListLiveIsPlayingChannelProgramNumAndroidVisibilityVISIBLEChann = ((OkListLiveIsPlaying) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read OkListLive.epg ? View.VISIBLE : View.GONE
            OkListLiveEpgChannelProgramInfoAndroidVisibilityVISIBLECha = ((OkListLiveIsEpg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (OkListLive.indexNative + 1) + "."
            OkListLiveIndexNativeInt0JavaLangString = (java.lang.String.valueOf(OkListLiveIndexNativeInt0)) + (".");
        }
        // The lock is read in its own group so that a fieldId 65 change (bit 0x4) updates only
        // this icon.
        if ((dirtyFlags & 0x15L) != 0) {


                if (OkListLive != null) {
                    // read OkListLive.isLocked
                    OkListLiveIsLocked = OkListLive.getIsLocked();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(OkListLiveIsLocked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read OkListLive.isLocked ? View.VISIBLE : View.INVISIBLE
            OkListLiveIsLockedChannelProgramLockAndroidVisibilityGONEChan = ((OkListLiveIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The EPG list is read whenever bit 0x1, 0x2 or 0x10 is set, so a fieldId 48 change
        // refreshes the text without touching the other views.
        if ((dirtyFlags & 0x13L) != 0) {

                if (OkListLive != null) {
                    // read OkListLive.epgList
                    OkListLiveEpgList = OkListLive.getEpgList();
                }
        }
        // Bit 0x8 from a fieldId 62 change reaches only this favourite group.
        if ((dirtyFlags & 0x19L) != 0) {


                if (OkListLive != null) {
                    // read OkListLive.isFav
                    OkListLiveIsFav = OkListLive.getIsFav();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(OkListLiveIsFav) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read OkListLive.isFav ? View.VISIBLE : View.INVISIBLE
            OkListLiveIsFavChannelProgramFavAndroidVisibilityGONEChann = ((OkListLiveIsFav) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked example: playing true with indexNative 2 gives the number "3." in myYellow but
        // INVISIBLE, a yellow name and a VISIBLE now-playing image; not playing gives white text
        // and a visible number.
        if ((dirtyFlags & 0x11L) != 0) {

            this.channelNowPlayImg.setVisibility(OkListLiveIsPlayingChannelNowPlayImgAndroidVisibilityVISIBLEChann);
            // Receives the whole Live object, which may be null.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeLiveImage(this.channelProgramImg, OkListLive);
            // The info view's visibility follows the epg flag in this group, while its text
            // follows epgList in the 0x13 group, so the two can be updated separately.
            this.channelProgramInfo.setVisibility(OkListLiveEpgChannelProgramInfoAndroidVisibilityVISIBLECha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelProgramName, OkListLiveTitle);
            this.channelProgramName.setTextColor(OkListLiveIsPlayingChannelProgramNameAndroidColorMywhite2ChannelProgramNameAndroidColorMyYellow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelProgramNum, OkListLiveIndexNativeInt0JavaLangString);
            this.channelProgramNum.setTextColor(OkListLiveIsPlayingChannelProgramNumAndroidColorMywhite2ChannelProgramNumAndroidColorMyYellow);
            this.channelProgramNum.setVisibility(OkListLiveIsPlayingChannelProgramNumAndroidVisibilityVISIBLEChann);
            this.channelProgramPlayback.setVisibility(OkListLiveBackChannelProgramPlaybackAndroidVisibilityGONEChannelP);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE rather than GONE, so the favourite icon keeps its layout space when
            // hidden.
            this.channelProgramFav.setVisibility(OkListLiveIsFavChannelProgramFavAndroidVisibilityGONEChann);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgLiveTextView(this.channelProgramInfo, OkListLiveEpgList);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The lock icon is likewise INVISIBLE when the channel is not locked, so the row
            // layout does not shift.
            this.channelProgramLock.setVisibility(OkListLiveIsLockedChannelProgramLockAndroidVisibilityGONEChan);
        }
    }
}
