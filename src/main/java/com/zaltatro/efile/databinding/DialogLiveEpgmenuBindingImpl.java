/*
 * Concrete binding for the EPG menu dialog. The constructor maps the inflated tree into view
 * slots, and a dirty-flag bitmask records which inputs changed, so that executeBindings refreshes
 * only the two synopsis grids that depend on them. The setters for EPG info, the current program
 * and the selected entry each set a flag, notify observers and request a rebind. The two EpgData
 * values are also registered as observables, so their own change events set the same flags through
 * onFieldChange. The four audio and subtitle setters only store their value. All access to
 * mDirtyFlags is synchronized on the instance, so a flag is either taken by the current snapshot
 * or kept for the next pass.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;

import java.util.List;

public class DialogLiveEpgmenuBindingImpl extends DialogLiveEpgmenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 2 are not
        // listed because the root and the two synopsis grids are found through the tags that the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inforbar_date, 3);
        sViewsWithIds.put(R.id.ll_menu_series, 4);
        sViewsWithIds.put(R.id.ll_menu_screen, 5);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_full, 6);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_16_9, 7);
        sViewsWithIds.put(R.id.tv_menu_scrceen_radio_4_3, 8);
        sViewsWithIds.put(R.id.ll_menu_subtitle, 9);
        sViewsWithIds.put(R.id.gv_menu_subtitle, 10);
        sViewsWithIds.put(R.id.ll_menu_audio, 11);
        sViewsWithIds.put(R.id.gv_menu_audioswitch, 12);
        sViewsWithIds.put(R.id.ll_menu_other, 13);
        sViewsWithIds.put(R.id.tv_menu_feedback_title, 14);
        sViewsWithIds.put(R.id.tv_menu_feedback, 15);
        sViewsWithIds.put(R.id.tv_menu_speedtest, 16);
        sViewsWithIds.put(R.id.tv_menu_epglist, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogLiveEpgmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an array of 18 slots, indexes 0 to 17, using the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLiveEpgmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which setCurrEpgProgram and
        // setCurrSelectEpgData use. The casts pick slots in the order the base constructor
        // expects; for example, slot 12 becomes gvMenuAudioswitch and slot 1 becomes
        // gvMenuSynopsisSerialsPart.
        super(bindingComponent, root, 2
            , (android.widget.GridView) bindings[12]
            , (android.widget.GridView) bindings[10]
            , (android.widget.GridView) bindings[2]
            , (android.widget.GridView) bindings[1]
            , (android.widget.TextClock) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // The tags used to find these views during mapping are cleared once the views are held.
        this.gvMenuSynopsisSerials.setTag(null);
        this.gvMenuSynopsisSerialsPart.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then forces the first
        // full bind, so it must come after every field has been assigned, because executeBindings
        // reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. It replaces the starting all-ones value, and both
                // masks in executeBindings include it, so both grids bind on the next pass.
                mDirtyFlags = 0x80L;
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
        if (132 == variableId) {
            setSubtitleList((List) variable);
        }
        else if (47 == variableId) {
            setEpgInfo((EpgInfo) variable);
        }
        else if (15 == variableId) {
            setCurrEpgProgram((EpgData) variable);
        }
        else if (9 == variableId) {
            setCurrAudio((String) variable);
        }
        else if (32 == variableId) {
            setCurrSelectEpgData((EpgData) variable);
        }
        else if (4 == variableId) {
            setAudioList((List) variable);
        }
        else if (36 == variableId) {
            setCurrSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleList(@Nullable List SubtitleList) {
        this.mSubtitleList = SubtitleList;
    }
    @Override
    public void setEpgInfo(@Nullable EpgInfo EpgInfo) {
        this.mEpgInfo = EpgInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCurrEpgProgram(@Nullable EpgData CurrEpgProgram) {
        // updateRegistration moves listening in slot 0 from the old object to the new one. Later
        // changes inside that EpgData then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CurrEpgProgram);
        this.mCurrEpgProgram = CurrEpgProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrAudio(@Nullable String CurrAudio) {
        this.mCurrAudio = CurrAudio;
    }
    @Override
    public void setCurrSelectEpgData(@Nullable EpgData CurrSelectEpgData) {
        // Same pattern as the current program, but it uses slot 1 and flag 0x2.
        updateRegistration(1, CurrSelectEpgData);
        this.mCurrSelectEpgData = CurrSelectEpgData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAudioList(@Nullable List AudioList) {
        this.mAudioList = AudioList;
    }
    @Override
    public void setCurrSubtitle(@Nullable String CurrSubtitle) {
        this.mCurrSubtitle = CurrSubtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrEpgProgram((EpgData) object, fieldId);
            case 1 :
                return onChangeCurrSelectEpgData((EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrEpgProgram(EpgData CurrEpgProgram, int fieldId) {
        // Only field id 0 sets the flag. A change reported with any other property id returns
        // false and leaves the grids untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrSelectEpgData(EpgData CurrSelectEpgData, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so any flag set during the
        // adapter calls below survives for the next pass. The three inputs are then read once into
        // locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.efile.data.epg.EpgInfo epgInfo = mEpgInfo;
        com.zaltatro.efile.data.epg.EpgData currEpgProgram = mCurrEpgProgram;
        com.zaltatro.efile.data.epg.EpgData currSelectEpgData = mCurrSelectEpgData;
        // 0x89 combines the full-refresh bit, the EPG info bit and the current-program bit.
        // Example: setCurrSelectEpgData sets only 0x2, and 0x2 & 0x89 is 0, so the date grid is
        // skipped while the time grid below still rebinds.
        if ((dirtyFlags & 0x89L) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgMenuDateListAdapter(this.gvMenuSynopsisSerials, epgInfo, currEpgProgram);
        }
        // 0x8b adds the selected-entry bit 0x2, because the time grid also depends on
        // currSelectEpgData.
        if ((dirtyFlags & 0x8bL) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgTimeListAdapter(this.gvMenuSynopsisSerialsPart, epgInfo, currEpgProgram, currSelectEpgData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
