/*
 * Binds a Live item and its playing MovieDetailEp into the record info bar: the title and icon
 * come from the Live, and the elapsed time, total time and seekbar position come from the episode.
 * setDetail, or a change on the Live or the episode, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, reads the playing episode
 * again and re-registers it as local field 0, then updates only the views whose masks match.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.data.live.MovieDetailEp;
import com.zaltatro.efile.utils.TimeUtils;

public class DialogRecordInforbarBindingImpl extends DialogRecordInforbarBinding {

    /**
     * Slots 6 to 14 of the bindings array hold the id-only views; slots 0 to 5 hold the root and
     * the views that receive bound values.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inforbar_date, 6);
        sViewsWithIds.put(R.id.inforbar_back_iv, 7);
        sViewsWithIds.put(R.id.inforbar_back_tv, 8);
        sViewsWithIds.put(R.id.inforbar_ok_iv, 9);
        sViewsWithIds.put(R.id.inforbar_ok_tv, 10);
        sViewsWithIds.put(R.id.inforbar_left_iv, 11);
        sViewsWithIds.put(R.id.inforbar_left_tv, 12);
        sViewsWithIds.put(R.id.inforbar_right_iv, 13);
        sViewsWithIds.put(R.id.inforbar_right_tv, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 15-slot array (indices 0 to 14) that the private constructor picks views
     * from.
     */
    public DialogRecordInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRecordInforbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field 0 for the playing episode and local field 1 for detail.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextClock) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.currentTv.setTag(null);
        this.inforbarIcon.setTag(null);
        this.inforbarProgram.setTag(null);
        this.mSeekbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totolTimeTv.setTag(null);
        setRootTag(root);
        // The first pass fills every bound view even if detail is never set, giving a null title
        // and zero progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10, which every mask tested in executeBindings (0x1f,
                // 0x12, 0x1b, 0x17) contains.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
            setDetail((com.zaltatro.efile.data.live.Live) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(com.zaltatro.efile.data.live.Live Detail) {
        // Moves the field-1 listener to the new Live before storing it. The method then sets 0x2,
        // notifies under id 43 and schedules a rebind.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailPlayingMovieDetailEp((com.zaltatro.efile.data.live.MovieDetailEp) object, fieldId);
            case 1 :
                return onChangeDetail((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailPlayingMovieDetailEp(com.zaltatro.efile.data.live.MovieDetailEp DetailPlayingMovieDetailEp, int fieldId) {
        // A whole-object change sets 0x1, which falls in both the 0x1b and 0x17 masks, so the
        // progress, the max and both time texts are recomputed, but not the title or the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Id 101 sets 0x4, which only 0x17 tests, so only the max and total time are refreshed; id
        // 28 sets 0x8, which only 0x1b tests, so only the progress and current time are refreshed.
        switch (fieldId) {
            case 101 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetail(com.zaltatro.efile.data.live.Live Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        switch (fieldId) {
            // Id 115 sets 0x1, so the episode is read and registered again, while the title and
            // icon under 0x12 are left alone.
            case 115 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailTitle = null;
        Live detail = mDetail;
        int currPlaybackProgress = 0;
        String currTimeText = null;
        int maxPlaybackProgress = 0;
        String totalTimeText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The title is read only for 0x12 (detail or rebind-all); a null detail leaves it
            // null.
            if ((dirtyFlags & 0x12L) != 0 && detail != null) {
                // read detail.title
                detailTitle = detail.getTitle();
            }
            MovieDetailEp detailPlayingMovieDetailEp = null;
            // The episode is read and registered in every pass that has any input bit set, so the
            // listener follows the Live's current episode and is dropped when there is none.
            if (detail != null) {
                // read detail.playingMovieDetailEp
                detailPlayingMovieDetailEp = detail.getPlayingMovieDetailEp();
            }
            updateRegistration(0, detailPlayingMovieDetailEp);

            // A null episode gives a progress of 0, so currentTv shows msecToTime(0) followed by
            // "/".
            if ((dirtyFlags & 0x1bL) != 0) {
                currPlaybackProgress = (int) (detailPlayingMovieDetailEp != null ? detailPlayingMovieDetailEp.getCurrPlaybackProgress() : 0L);
                currTimeText = TimeUtils.msecToTime(currPlaybackProgress) + "/";
            }
            if ((dirtyFlags & 0x17L) != 0) {
                // The long max is narrowed to int; a null episode gives 0 for both the seekbar max
                // and the total time text.
                maxPlaybackProgress = (int) (detailPlayingMovieDetailEp != null ? detailPlayingMovieDetailEp.getMaxPlaybackProgress() : 0L);
                totalTimeText = TimeUtils.msecToTime(maxPlaybackProgress);
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
                // The max is set before the progress below, so the old max cannot clamp a larger
                // new progress.
                mSeekbar.setMax(maxPlaybackProgress);
                TextViewBindingAdapter.setText(totolTimeTv, totalTimeText);
        }
        // 0x1b is the episode, detail, progress or rebind-all bit; the text and the seekbar
        // position are updated together.
        if ((dirtyFlags & 0x1bL) != 0) {
                TextViewBindingAdapter.setText(currentTv, currTimeText);
                SeekBarBindingAdapter.setProgress(mSeekbar, currPlaybackProgress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The icon is drawn by DateBindingProgramUtil.bindRecordImage, which receives
                // detail even when it is null.
                DateBindingProgramUtil.bindRecordImage(inforbarIcon, detail);
                TextViewBindingAdapter.setText(inforbarProgram, detailTitle);
        }
    }
    // dirty flags: 0x1 playing episode, 0x2 detail, 0x4 max progress, 0x8 current progress, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
