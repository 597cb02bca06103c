/*
 * Fills an EPG row from an EpgData: the "start-end" time text, the title, and a status text chosen
 * by comparing the programme's start with the current time. A programme that starts in the future
 * gets a subscribe or unsubscribe label depending on getIsSub(). One that has started gets the
 * playback label when the Live returned by SeparateS1Product.getLiveByLiveId reports getBack(),
 * and the nullstring resource otherwise. Two objects are observed, the EpgData in slot 0 and that
 * Live in slot 1, and their notifications set dirty bits 0x1, 0x4 or 0x2. executeBindings
 * snapshots and clears the bits under the lock and recomputes only the affected views.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.live.Live;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TvEpgtimeItemBindingImpl extends TvEpgtimeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public TvEpgtimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvEpgtimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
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
                // 0x8 is part of both the 0xf and 0x9 masks, so the next pass rewrites all three
                // TextViews.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCurrEpgTime((EpgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrEpgTime(EpgData CurrEpgTime) {
        // Observation moves to the new EpgData, or is dropped for null, before the new value is
        // stored.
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
        switch (localFieldId) {
            case 0 :
                return onChangeCurrEpgTime((EpgData) object, fieldId);
            case 1 :
                return onChangeSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId((Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrEpgTime(EpgData CurrEpgTime, int fieldId) {
        // Field id 0 sets bit 0x1, which also refreshes the time and title. Field id 83 sets only
        // 0x4, which lies outside the 0x9 mask and so refreshes just the status text.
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
    private boolean onChangeSeparateS1ProductGetLiveByLiveIdCurrEpgTimeLiveId(Live separateS1ProductGetLiveByLiveIdCurrEpgTimeLive, int fieldId) {
        // A field id 0 notice from the Live sets 0x2, which is within 0xf but not 0x9, so only the
        // status text is recomputed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Live separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObject = null;
        String epgtimeIconEarlierResourcesBoolean1307284ResEpgPlayback = null;
        long currEpgTimeStart = 0;
        boolean currEpgTimeIsSub = false;
        String epgtimeIconEarlierResourcesCurrEpgTimeIsSubBooleanStringEpgUnsubscribeStringEpgSubscribe = null;
        StringBuilder currEpgTimeTimeStartPlusUnderline = null;
        EpgData currEpgTime = mCurrEpgTime;
        long currTime = 0;
        String currEpgTimeTimeStart = null;
        String currEpgTimeTimeEnd = null;
        String currEpgTimeTitle = null;
        String currEpgTimeTime = null;
        int currTimeInt1 = 0;
        boolean separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObjectBack = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Time and title are rebuilt only for bit 0x1 or 0x8, as start + "-" + end: "20:00"
            // and "21:00" give "20:00-21:00". A null EpgData yields "null-null", because
            // StringBuilder appends a null string as "null".
            if ((dirtyFlags & 0x9L) != 0) {

                if (currEpgTime != null) {
                        // read currEpgTime.getTime_start()
                        currEpgTimeTimeStart = currEpgTime.getTime_start();
                        // read currEpgTime.getTitle()
                        currEpgTimeTitle = currEpgTime.getTitle();
                        // read currEpgTime.getTime_end()
                        currEpgTimeTimeEnd = currEpgTime.getTime_end();
                }

                // read currEpgTime.getTime_start() + ("-")
                currEpgTimeTimeStartPlusUnderline = new StringBuilder().append(currEpgTimeTimeStart).append("-");
                // read (currEpgTime.getTime_start() + ("-")) + (currEpgTime.getTime_end())
                currEpgTimeTime = currEpgTimeTimeStartPlusUnderline.append(currEpgTimeTimeEnd).toString();
            }

            // read currEpgTime.getStart()
            if (currEpgTime != null) {
                // getStart() stays 0 for a null EpgData, and 0 is never greater than the current
                // time, so such a row takes the started branch.
                currEpgTimeStart = currEpgTime.getStart();
            }
            // read (currEpgTime.getStart()) > (System.currentTimeMillis() / 1000)
            currTime = System.currentTimeMillis() / 1000L;
            // The start is compared with the current time in whole seconds. A start of 1000
            // against a current time of 999 gives 1 (not yet started), while an equal start gives
            // 0 (started).
            currTimeInt1 = (currEpgTimeStart > currTime) ? 1 : 0;
            if((dirtyFlags & 0xfL) != 0) {
                // Bit 0x20 selects the not-yet-started branch and 0x10 the started branch; exactly
                // one of them is set on each pass that reaches here.
                if(currTimeInt1 != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the programme has not started yet: offer (un)subscribing
        if ((dirtyFlags & 0x20L) != 0) {

                // getIsSub() picks the label: true shows oklist_epg_unsubscribe and false shows
                // oklist_epg_subscribe, both read from the status view's resources.
                if (currEpgTime != null) {
                        // read currEpgTime.getIsSub()
                        currEpgTimeIsSub = currEpgTime.getIsSub();
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(currEpgTimeIsSub) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read currEpgTime.getIsSub() ? (@string/oklist_epg_unsubscribe) : (@string/oklist_epg_subscribe)
                epgtimeIconEarlierResourcesCurrEpgTimeIsSubBooleanStringEpgUnsubscribeStringEpgSubscribe = epgtimeIconEarlier.getResources().getString((currEpgTimeIsSub) ? (R.string.oklist_epg_unsubscribe) : (R.string.oklist_epg_subscribe));
        }

        // the programme has started: offer playback when the channel supports it
        if ((dirtyFlags & 0x10L) != 0) {

                // read SeparateS1Product.getLiveByLiveId(currEpgTime.getLiveId())
                separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObject = SeparateS1Product.getLiveByLiveId(
                (currEpgTime) != null ? currEpgTime.getLiveId() : null);
                // Registration in slot 1 follows the looked-up Live, so its field id 0
                // notifications set bit 0x2 and refresh this text. A null result leaves back
                // false, and the label becomes the nullstring resource.
                updateRegistration(1, separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObject);

                if (separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObject != null) {
                    separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObjectBack = separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObject.getBack();
                }
                if((dirtyFlags & 0x10L) != 0) {
                    if(separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObjectBack) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read back ? (@string/oklist_epg_playback) : (@string/nullstring)
                epgtimeIconEarlierResourcesBoolean1307284ResEpgPlayback = epgtimeIconEarlier.getResources().getString((separateS1ProductGetLiveByLiveIdCurrEpgTimeLiveObjectBack) ? (R.string.oklist_epg_playback) : (R.string.nullstring));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // currTimeInt1 decides which of the two labels is shown. The other one was not
            // computed on this pass and is still null.
            TextViewBindingAdapter.setText(this.epgtimeIconEarlier, currTimeInt1 != 0 ? epgtimeIconEarlierResourcesCurrEpgTimeIsSubBooleanStringEpgUnsubscribeStringEpgSubscribe : epgtimeIconEarlierResourcesBoolean1307284ResEpgPlayback);
        }
        // Time and title are written only for bits 0x1 or 0x8, so a change reported through field
        // id 83 or through the Live leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.epgtimeTime, currEpgTimeTime);
            TextViewBindingAdapter.setText(this.epgtimeTitle, currEpgTimeTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
