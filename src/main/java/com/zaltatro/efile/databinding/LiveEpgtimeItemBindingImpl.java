/*
 * Binds an EPG programme row: the title, a "start-end" time range, and one icon whose drawable
 * depends on whether the programme is still ahead. setCurrEpgTime registers the EpgData in
 * observer slot 0 and marks bit 0x1. onFieldChange adds 0x2 for changes on the Live object in slot
 * 1 and 0x4 for property 83 of the EpgData, and invalidateAll sets 0x8. executeBindings recomputes
 * the icon for any of these bits but rewrites the texts only for 0x1 or 0x8. For an upcoming
 * programme the icon shows the timer state from isSub. Otherwise it looks up the Live through
 * SeparateS1Product.getLiveByLiveId, registers it in slot 1 and shows ollist_playback or trans
 * from its getBack value.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class LiveEpgtimeItemBindingImpl extends LiveEpgtimeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view at slot 4 is found by id. The other four views are resolved by mapBindings
        // without the map, and they are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.epgtime_icon, 4);
    }

    public LiveEpgtimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, with the RelativeLayout root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveEpgtimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 holds the EpgData and slot 1 the Live looked up during
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.epgtimeIconEarlier.setTag(null);
        this.epgtimeParent.setTag(null);
        this.epgtimeTime.setTag(null);
        this.epgtimeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xf and 0x9, so an invalidate refreshes the icon and
                // both texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 matches the id setCurrEpgTime passes to notifyPropertyChanged. Other ids return
        // false.
        if (16 == variableId) {
            setCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrEpgTime(@Nullable com.zaltatro.efile.data.epg.EpgData CurrEpgTime) {
        // Moves the slot 0 listener to the new item before storing it.
        updateRegistration(0, CurrEpgTime);
        this.mCurrEpgTime = CurrEpgTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the EpgData and slot 1 is the Live registered inside executeBindings. Other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrEpgTime((com.zaltatro.efile.data.epg.EpgData) object, fieldId);
            case 1 :
                return onChangeSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrEpgTime(com.zaltatro.efile.data.epg.EpgData CurrEpgTime, int fieldId) {
        // A whole-object change (0) is treated like a new item and marks 0x1, which also refreshes
        // the texts. Property 83 marks only 0x4, which refreshes the icon alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId(com.zaltatro.efile.data.live.Live SeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId, int fieldId) {
        // Only a whole-object change on the Live marks 0x2. This reruns the lookup and the icon
        // choice, since the playback drawable depends on getBack.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during binding set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boxedIsUpcoming = null;
        java.lang.String currEpgTimeTime_start = null;
        com.zaltatro.efile.data.epg.EpgData currEpgTime = mCurrEpgTime;
        java.lang.String currEpgTimeTitle = null;
        java.lang.String currEpgTimeTime_end = null;
        boolean unboxedIsUpcoming = false;
        boolean LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalse = false;
        long currEpgTimeStart = 0;
        android.graphics.drawable.Drawable currEpgTimeIsSubBooleanFalseEpgtimeIconEarlierAndroidDrawableTimerCheckedEpgtimeIconEarlierAndroidDrawableTimerNormal = null;
        android.graphics.drawable.Drawable LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalseEpgtimeIconEarlierAndroidDrawableOllistPlaybackEpgtimeIconEarlierAndroidDrawableTrans = null;
        java.lang.String javaLangStringCurrEpgTimeTime_start = null;
        com.zaltatro.efile.data.live.Live separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId = null;
        java.lang.String stringValueOf = null;
        java.lang.String currEpgTimeLiveId = null;
        android.graphics.drawable.Drawable isUpcomingEpgtimeIconEarlierAndroidDrawableTimerNormalEpgtimeIconEarlierAndroidDrawableTrans = null;
        java.lang.String javaLangStringCurrEpgTimeTime_startJavaLangStringCurrEpgTimeTime_end = null;
        boolean currEpgTimeIsSubBooleanFalse = false;

        // Any of the four input bits recomputes the icon. A null item leaves title, start and end
        // null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (currEpgTime != null) {
                    // read currEpgTime.time_start
                    currEpgTimeTime_start = currEpgTime.getTime_start();
                    // read currEpgTime.title
                    currEpgTimeTitle = currEpgTime.getTitle();
                    // read currEpgTime.time_end
                    currEpgTimeTime_end = currEpgTime.getTime_end();
                }


                // The time text is rebuilt only for a new item or an invalidate (0x9). For
                // example, time_start "20:00" and time_end "21:00" give "20:00-21:00".
                if ((dirtyFlags & 0x9L) != 0) {

                        // read ("") + (currEpgTime.time_start)
                        javaLangStringCurrEpgTimeTime_start = ("") + (currEpgTimeTime_start);


                        // read ("") + (currEpgTime.time_start) + ("-")
                        stringValueOf = ("") + (javaLangStringCurrEpgTimeTime_start) + ("-");


                        // read ("") + (currEpgTime.time_start) + ("-") + (currEpgTime.time_end)
                        javaLangStringCurrEpgTimeTime_startJavaLangStringCurrEpgTimeTime_end = ("") + (stringValueOf) + (currEpgTimeTime_end);
                }


                // start is compared in seconds against the current time. For example, start 1000
                // with currentTimeMillis 999500 gives 999, so the programme is upcoming. A null
                // item keeps start at 0 and is never upcoming.
                if (currEpgTime != null) {
                    // read currEpgTime.start
                    currEpgTimeStart = currEpgTime.getStart();
                }


                    // read currEpgTime.start > System.currentTimeMillis() / 1000
                    boxedIsUpcoming = (currEpgTimeStart) > (java.lang.System.currentTimeMillis() / 1000);
                    if (boxedIsUpcoming != null) {
                        // read currEpgTime.start > System.currentTimeMillis() / 1000
                        unboxedIsUpcoming = boxedIsUpcoming;
                    }
                // Bits 0x10 (not upcoming) and 0x20 (upcoming) exist only in the local dirtyFlags.
                // They pick which of the two drawable blocks below runs and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0xfL) != 0) {
                    if(unboxedIsUpcoming) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
        }

        // Upcoming branch: isSub chooses ic_timer_checked or ic_timer_normal, each loaded through
        // AppCompatResources with the icon's context.
        if ((dirtyFlags & 0x20L) != 0) {

                if (currEpgTime != null) {
                    // read currEpgTime.isSub
                    currEpgTimeIsSubBooleanFalse = currEpgTime.getIsSub();
                }


            if((dirtyFlags & 0x20L) != 0) {
                if(currEpgTimeIsSubBooleanFalse) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read currEpgTime.isSub ? @drawable/ic_timer_checked : @drawable/ic_timer_normal
            currEpgTimeIsSubBooleanFalseEpgtimeIconEarlierAndroidDrawableTimerCheckedEpgtimeIconEarlierAndroidDrawableTimerNormal = ((currEpgTimeIsSubBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(epgtimeIconEarlier.getContext(), R.drawable.ic_timer_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(epgtimeIconEarlier.getContext(), R.drawable.ic_timer_normal)));
        }

        // Not-upcoming branch: the Live for the item's liveId is fetched and registered in slot 1,
        // so a later whole-object change on it marks 0x2 and reruns this lookup. A null result
        // leaves getBack false and selects the trans drawable.
        if ((dirtyFlags & 0x10L) != 0) {


                if (currEpgTime != null) {
                    // read currEpgTime.liveId
                    currEpgTimeLiveId = currEpgTime.getLiveId();
                }


                // read SeparateS1Product.getLiveByLiveId(currEpgTime.liveId)
                separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId = com.zaltatro.efile.controls.SeparateS1Product.getLiveByLiveId(currEpgTimeLiveId);
                updateRegistration(1, separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId);


                if (separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId != null) {
                    // read SeparateS1Product.getLiveByLiveId(currEpgTime.liveId).Back
                    LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalse = separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId.getBack();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalse) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read SeparateS1Product.getLiveByLiveId(currEpgTime.liveId).Back ? @drawable/ollist_playback : @drawable/trans
            LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalseEpgtimeIconEarlierAndroidDrawableOllistPlaybackEpgtimeIconEarlierAndroidDrawableTrans = ((LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(epgtimeIconEarlier.getContext(), R.drawable.ollist_playback)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(epgtimeIconEarlier.getContext(), R.drawable.trans)));
        }

        // Chooses between the two drawables by the upcoming flag. Only the block for the taken
        // branch ran; the other drawable is still null but is not the one selected.
        if ((dirtyFlags & 0xfL) != 0) {

                isUpcomingEpgtimeIconEarlierAndroidDrawableTimerNormalEpgtimeIconEarlierAndroidDrawableTrans = ((unboxedIsUpcoming) ? (currEpgTimeIsSubBooleanFalseEpgtimeIconEarlierAndroidDrawableTimerCheckedEpgtimeIconEarlierAndroidDrawableTimerNormal) : (LiveGetBackLiveSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveIdGetBackTrueFalseEpgtimeIconEarlierAndroidDrawableOllistPlaybackEpgtimeIconEarlierAndroidDrawableTrans));
        }
        // The icon is set for any input bit, including 0x2 and 0x4, while the texts below wait for
        // 0x1 or 0x8.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.epgtimeIconEarlier, isUpcomingEpgtimeIconEarlierAndroidDrawableTimerNormalEpgtimeIconEarlierAndroidDrawableTrans);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeTime, javaLangStringCurrEpgTimeTime_startJavaLangStringCurrEpgTimeTime_end);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgtimeTitle, currEpgTimeTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
