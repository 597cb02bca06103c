/*
 * Pushes playback and download values into the movie download screen. The setters for progress,
 * current play file, current file, play url and duration each store the value, set their own dirty
 * bit (0x2, 0x4, 0x8, 0x10, 0x20) and request a rebind, while invalidateAll sets 0x40, which every
 * view block also tests. executeBindings snapshots and clears mDirtyFlags under the lock, derives
 * display values only for the dirty groups, then writes the seek bar, time texts, title, download
 * row and player URL in a fixed order. No observable objects are registered, so refreshes come
 * only from the setters or invalidateAll.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.moviedownload.FileInfo;

import java.io.File;

public class ActivityMoviedownloadBindingImpl extends ActivityMoviedownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 19 are views with ids but no expressions; they are handed to the base
        // constructor and never written in executeBindings.
        sViewsWithIds.put(R.id.play_infobar, 8);
        sViewsWithIds.put(R.id.inforbar_ok_iv, 9);
        sViewsWithIds.put(R.id.inforbar_ok_tv, 10);
        sViewsWithIds.put(R.id.inforbar_left_iv, 11);
        sViewsWithIds.put(R.id.inforbar_left_tv, 12);
        sViewsWithIds.put(R.id.inforbar_right_iv, 13);
        sViewsWithIds.put(R.id.inforbar_right_tv, 14);
        sViewsWithIds.put(R.id.layout_main, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.iv_pause, 18);
        sViewsWithIds.put(R.id.downloaded_listview, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityMoviedownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 to 7 are the views tagged for binding, with slot 0 the root layout passed as
        // homeRlParentLiv, and 8 to 19 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMoviedownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[5]
            , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.currentTv.setTag(null);
        this.homeRlParentLiv.setTag(null);
        this.inforbarProgram.setTag(null);
        this.layoutDownloading.setTag(null);
        this.mSeekbar.setTag(null);
        // Slot 7 has no public field, only this private reference, and shows the file name of
        // curfile.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.movieDownloadPlayer.setTag(null);
        this.totolTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; each block in executeBindings masks with its own
                // bit plus 0x40, for example 0x42 for progress, so this one value refreshes every
                // view.
                mDirtyFlags = 0x40L;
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
        // Ids 131, 118, 6, 7, 116 and 45 route to their setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (131 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setCurPlayFile((java.io.File) variable);
        }
        else if (7 == variableId) {
            setCurfile((com.zaltatro.efile.controls.moviedownload.FileInfo) variable);
        }
        else if (116 == variableId) {
            setPlayurl((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setDuration((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurPlayFile(@Nullable File CurPlayFile) {
        this.mCurPlayFile = CurPlayFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts for this variable, so listeners see the change
        // under that id.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCurfile(@Nullable FileInfo curfile) {
        this.mCurfile = curfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDuration(@Nullable Integer duration) {
        this.mDuration = duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPlayurl(@Nullable String playurl) {
        this.mPlayurl = playurl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called mid-binding set fresh bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.String progressMsecToTimeI =null;
        int safeUnboxProgress = 0;
        java.io.File curPlayFile = mCurPlayFile;
        java.lang.String curPlayFileName = null;
        java.lang.String stringValueOfTimeUtilsMsecToTimeProgressPlus = null;
        java.lang.Integer duration = mDuration;
        int safeUnboxDuration = 0;
        java.lang.String stringValueOfTimeUtilsMsecToTimeDuration = null;
        java.lang.String playurl = mPlayurl;
        com.zaltatro.efile.controls.moviedownload.FileInfo curfile = mCurfile;
        int curfileJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String curfileFilename = null;
        boolean curfileJavaLangObjectNull = false;

        // safeUnbox turns a null progress into 0, so currentTv then shows msecToTime(0) followed
        // by a slash and the seek bar goes to 0.
        if ((dirtyFlags & 0x42L) != 0) {
            // read safeUnbox(progress)
            safeUnboxProgress = ViewDataBinding.safeUnbox(progress);
            // read TimeUtils.msecToTime(safeUnbox(progress))
            progressMsecToTimeI = com.zaltatro.efile.utils.TimeUtils.msecToTime(safeUnboxProgress);
            // read (TimeUtils.msecToTime(safeUnbox(progress))) + ("/")
            stringValueOfTimeUtilsMsecToTimeProgressPlus = (progressMsecToTimeI) + ("/");
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null play file leaves the title text null.
                if (curPlayFile != null) {
                    // read curPlayFile.name
                    curPlayFileName = curPlayFile.getName();
                }
        }
        // A null curfile hides layoutDownloading with INVISIBLE, which keeps its space, and leaves
        // the file name text null; any non-null curfile makes the row VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {



                // read curfile == null
                curfileJavaLangObjectNull = (curfile) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(curfileJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if(curfile != null) {
                    // read curfile.filename
                    curfileFilename = curfile.getFilename();
                }
                // read curfile == null ? View.INVISIBLE : View.VISIBLE
                curfileJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((curfileJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // A null duration unboxes to 0, giving a seek bar max of 0 and msecToTime(0) as the total
        // time text.
        if ((dirtyFlags & 0x60L) != 0) {
            // read safeUnbox(duration)
            safeUnboxDuration = ViewDataBinding.safeUnbox(duration);
            // read TimeUtils.msecToTime(safeUnbox(duration))
            stringValueOfTimeUtilsMsecToTimeDuration = com.zaltatro.efile.utils.TimeUtils.msecToTime(safeUnboxDuration);
        }

        // Max is set before the progress below; if progress is larger than the previous max, the
        // SeekBar would clamp it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mSeekbar.setMax(safeUnboxDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totolTimeTv, stringValueOfTimeUtilsMsecToTimeDuration);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTv, stringValueOfTimeUtilsMsecToTimeProgressPlus);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mSeekbar, safeUnboxProgress);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Only a change of the play file or invalidateAll rewrites the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inforbarProgram, curPlayFileName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutDownloading.setVisibility(curfileJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            // Visibility and name change together, so a cleared curfile both hides the row and
            // blanks its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, curfileFilename);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The URL is handed over on each playurl change and on invalidateAll, including the
            // first pass while playurl is still null; MovieDownloadActivity.downloadMoviePlayUrl
            // receives the player view and decides what to do with it.
            com.zaltatro.efile.controls.moviedownload.MovieDownloadActivity.downloadMoviePlayUrl(this.movieDownloadPlayer, playurl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): progress
        flag 2 (0x4L): CurPlayFile
        flag 3 (0x8L): curfile
        flag 4 (0x10L): playurl
        flag 5 (0x20L): duration
        flag 6 (0x40L): null
        flag 7 (0x80L): curfile == null ? View.INVISIBLE : View.VISIBLE, false
        flag 8 (0x100L): curfile == null ? View.INVISIBLE : View.VISIBLE, true
    flag mapping end*/
}
