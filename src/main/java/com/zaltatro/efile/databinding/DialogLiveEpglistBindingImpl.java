/*
 * Fills the views of a live-channel EPG dialog from eleven bound variables: the channel being
 * shown, the channel playing, a channel list, four dates, the program under focus, and two page
 * numbers. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * The seven values passed to updateRegistration under local ids 0 to 6 also report later changes
 * through onFieldChange, which sets the same bits. executeBindings takes and clears the flags
 * under the lock, then recomputes and writes only the views whose inputs are marked, so a change
 * to one date rewrites only that date's labels and time list. Bit 0x1000, set by invalidateAll, is
 * in every mask and forces a full pass, which the constructor triggers once.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.data.epg.EpgInfo;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogLiveEpglistBindingImpl extends DialogLiveEpglistBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no bound expression; mapBindings puts each at the slot given
     * here (22 to 27) so the base class can hand them out as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_epg_content, 22);
        sViewsWithIds.put(R.id.epg_rl_pagesel, 23);
        sViewsWithIds.put(R.id.epg_tv_pre, 24);
        sViewsWithIds.put(R.id.epg_tv_next, 25);
        sViewsWithIds.put(R.id.epg_bottom_rl, 26);
        sViewsWithIds.put(R.id.inforbar_date, 27);
    }
    /**
     * The root RelativeLayout from slot 0, kept only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;

    public DialogLiveEpglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 28-slot array: slot 0 is the root
        // layout, slots 1 to 21 are views with bindings, and slots 22 to 27 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogLiveEpglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields the base class tracks, matching the
        // registration ids 0 to 6 used by the setters; each slot cast here must match the layout's
        // view type or the cast throws.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (com.zaltatro.efile.view.OkListChannelListView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextClock) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[8]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[11]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[14]
            , (com.zaltatro.efile.view.OkListEpgDateListView) bindings[17]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.epgBottomDes.setTag(null);
        this.epgBottomIv.setTag(null);
        this.epgBottomProgramname.setTag(null);
        this.epgBottomTime.setTag(null);
        this.epgChannelListListview.setTag(null);
        this.epgDate1.setTag(null);
        this.epgDate2.setTag(null);
        this.epgDate3.setTag(null);
        this.epgDate4.setTag(null);
        this.epgTvPage1.setTag(null);
        this.epgTvPage2.setTag(null);
        this.epgTvPage3.setTag(null);
        this.epgTvPage4.setTag(null);
        this.epgWeek1.setTag(null);
        this.epgWeek2.setTag(null);
        this.epgWeek3.setTag(null);
        this.epgWeek4.setTag(null);
        this.lvEpgTime1.setTag(null);
        this.lvEpgTime2.setTag(null);
        this.lvEpgTime3.setTag(null);
        this.lvEpgTime4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: only 0x1000 remains, and every mask
                // in executeBindings includes it, so every view is written on the next pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by onFieldChange that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable id to its typed setter; an unknown id returns false and changes
        // nothing, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (111 == variableId) {
            setMyShowingProgram((Live) variable);
        }
        else if (46 == variableId) {
            setEpgDataList((List) variable);
        }
        else if (106 == variableId) {
            setMyEpgDate1((EpgData) variable);
        }
        else if (110 == variableId) {
            setMyPlayingProgram((Live) variable);
        }
        else if (108 == variableId) {
            setMyEpgDate3((EpgData) variable);
        }
        else if (100 == variableId) {
            setMaxEpgPage((Integer) variable);
        }
        else if (107 == variableId) {
            setMyEpgDate2((EpgData) variable);
        }
        else if (60 == variableId) {
            setIndexEpgPage((Integer) variable);
        }
        else if (35 == variableId) {
            setCurrShowingEpgProgram((EpgData) variable);
        }
        else if (109 == variableId) {
            setMyEpgDate4((EpgData) variable);
        }
        else if (117 == variableId) {
            setProgramList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyShowingProgram(Live MyShowingProgram) {
        // Local id 0 routes this object's change notices to onChangeMyShowingProgram; a new value
        // replaces the listener held on the previous object.
        updateRegistration(0, MyShowingProgram);
        this.mMyShowingProgram = MyShowingProgram;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setEpgDataList(List EpgDataList) {
        this.mEpgDataList = EpgDataList;
    }
    @Override
    public void setMyEpgDate1(EpgData MyEpgDate1) {
        updateRegistration(1, MyEpgDate1);
        this.mMyEpgDate1 = MyEpgDate1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setMyPlayingProgram(Live MyPlayingProgram) {
        updateRegistration(2, MyPlayingProgram);
        this.mMyPlayingProgram = MyPlayingProgram;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setMyEpgDate3(EpgData MyEpgDate3) {
        updateRegistration(3, MyEpgDate3);
        this.mMyEpgDate3 = MyEpgDate3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setMaxEpgPage(Integer MaxEpgPage) {
        // There is no registration here, so only a later call to this setter can mark bit 0x100.
        this.mMaxEpgPage = MaxEpgPage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setMyEpgDate2(EpgData MyEpgDate2) {
        updateRegistration(4, MyEpgDate2);
        this.mMyEpgDate2 = MyEpgDate2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIndexEpgPage(Integer IndexEpgPage) {
        this.mIndexEpgPage = IndexEpgPage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCurrShowingEpgProgram(EpgData CurrShowingEpgProgram) {
        updateRegistration(5, CurrShowingEpgProgram);
        this.mCurrShowingEpgProgram = CurrShowingEpgProgram;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setMyEpgDate4(EpgData MyEpgDate4) {
        updateRegistration(6, MyEpgDate4);
        this.mMyEpgDate4 = MyEpgDate4;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setProgramList(List ProgramList) {
        // The list uses bit 0x400, which executeBindings combines with the playing channel's bit
        // 0x4 to rebuild the channel list view.
        this.mProgramList = ProgramList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local id given to updateRegistration; a handler returns
        // true when it marked a bit, and that tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMyShowingProgram((Live) object, fieldId);
            case 1 :
                return onChangeMyEpgDate1((EpgData) object, fieldId);
            case 2 :
                return onChangeMyPlayingProgram((Live) object, fieldId);
            case 3 :
                return onChangeMyEpgDate3((EpgData) object, fieldId);
            case 4 :
                return onChangeMyEpgDate2((EpgData) object, fieldId);
            case 5 :
                return onChangeCurrShowingEpgProgram((EpgData) object, fieldId);
            case 6 :
                return onChangeMyEpgDate4((EpgData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyShowingProgram(Live MyShowingProgram, int fieldId) {
        // fieldId 0 means the whole object changed, so every view fed by the program is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notices (fieldId 0) are handled; a change to a single property returns
     * false, and the five handlers below follow the same rule.
     */
    private boolean onChangeMyEpgDate1(EpgData MyEpgDate1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPlayingProgram(Live MyPlayingProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEpgDate3(EpgData MyEpgDate3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEpgDate2(EpgData MyEpgDate2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrShowingEpgProgram(EpgData CurrShowingEpgProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEpgDate4(EpgData MyEpgDate4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        Live myShowingProgram = mMyShowingProgram;
        EpgData myEpgDate1 = mMyEpgDate1;
        Live myPlayingProgram = mMyPlayingProgram;
        EpgData myEpgDate3 = mMyEpgDate3;
        Integer maxEpgPage = mMaxEpgPage;
        EpgData myEpgDate2 = mMyEpgDate2;
        Integer indexEpgPage = mIndexEpgPage;
        EpgData currShowingEpgProgram = mCurrShowingEpgProgram;
        EpgData myEpgDate4 = mMyEpgDate4;
        List programList = mProgramList;
        // Each derived value is computed under a mask that covers every place it is written, so no
        // view receives a default that was skipped for lack of dirty bits; a null source still
        // yields null text.
        String myShowingProgramTitle = null;
        EpgInfo myShowingProgramEpgInfo = null;
        String epgDate1DateStr = null;
        String epgDate1WeekStr = null;
        String epgDate2DateStr = null;
        String epgDate2WeekStr = null;
        String epgDate3DateStr = null;
        String epgDate3WeekStr = null;
        String epgDate4DateStr = null;
        String epgDate4WeekStr = null;
        int epgTvPage1Visibility = 0;
        int epgTvPage2Visibility = 0;
        int epgTvPage3Visibility = 0;
        int epgTvPage4Visibility = 0;
        int epgTvPage1Color = 0;
        int epgTvPage2Color = 0;
        int epgTvPage3Color = 0;
        int epgTvPage4Color = 0;
        String currShowingEpgProgramDesc = null;
        boolean currShowingEpgProgramIsEmpty = false;
        String currShowingEpgProgramSummary = null;
        String epgBottomTimeText = null;

        // 0x185b joins the showing program's bits with those of the four dates, because each time
        // list needs both the program's epgInfo and a date string; the title is read only when the
        // program itself changed (0x1001).
        if ((dirtyFlags & 0x185bL) != 0) {
            if ((dirtyFlags & 0x1001L) != 0) {
                if (myShowingProgram != null) {
                    // read myShowingProgram.title
                    myShowingProgramTitle = myShowingProgram.getTitle();
                }
            }
            if (myShowingProgram != null) {
                // read myShowingProgram.epgInfo
                myShowingProgramEpgInfo = myShowingProgram.getEpgInfo();
            }
        }
        // The date string is read for any bit in 0x1803, because time list 1 needs it even when
        // only the program changed. The week string is read only for date 1's own bit 0x1002,
        // which is also the only mask that rewrites both labels; dates 2 to 4 follow the same
        // pattern.
        if ((dirtyFlags & 0x1803L) != 0) {
            if (myEpgDate1 != null) {
                epgDate1DateStr = myEpgDate1.getTime_date();
            }
            if ((dirtyFlags & 0x1002L) != 0) {
                if (myEpgDate1 != null) {
                    epgDate1WeekStr = myEpgDate1.getTime_week();
                }
            }
        }
        // Date 3 works the same way, with its own bit 0x8 guarding the week string.
        if ((dirtyFlags & 0x1809L) != 0) {
            if ((dirtyFlags & 0x1008L) != 0) {
                if (myEpgDate3 != null) {
                    epgDate3WeekStr = myEpgDate3.getTime_week();
                }
            }
            if (myEpgDate3 != null) {
                epgDate3DateStr = myEpgDate3.getTime_date();
            }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // safeUnbox turns a null page count into 0, which hides all four tabs; with a count of
            // 2, tabs 1 and 2 are VISIBLE and tabs 3 and 4 are INVISIBLE, so they keep their space
            // in the layout.
            int maxEpgPageValue = safeUnbox(maxEpgPage);
            boolean maxEpgPageAbove1 = maxEpgPageValue > 1;
            boolean maxEpgPageAbove2 = maxEpgPageValue > 2;
            boolean maxEpgPageAbove0 = maxEpgPageValue > 0;
            boolean maxEpgPageAbove3 = maxEpgPageValue > 3;
            // These ORs record which side of each comparison was taken, in the local copy of the
            // flags only; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= maxEpgPageAbove1 ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= maxEpgPageAbove2 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= maxEpgPageAbove0 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= maxEpgPageAbove3 ? 0x40000L : 0x20000L;
            }
            // a page tab is only shown when that many pages exist
            epgTvPage2Visibility = maxEpgPageAbove1 ? View.VISIBLE : View.INVISIBLE;
            epgTvPage3Visibility = maxEpgPageAbove2 ? View.VISIBLE : View.INVISIBLE;
            epgTvPage1Visibility = maxEpgPageAbove0 ? View.VISIBLE : View.INVISIBLE;
            epgTvPage4Visibility = maxEpgPageAbove3 ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1811L) != 0) {
            if (myEpgDate2 != null) {
                epgDate2DateStr = myEpgDate2.getTime_date();
            }
            if ((dirtyFlags & 0x1010L) != 0) {
                if (myEpgDate2 != null) {
                    epgDate2WeekStr = myEpgDate2.getTime_week();
                }
            }
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // The page index is 0-based: index 1 turns tab 2 yellow and the other three white, a
            // null index unboxes to 0 and highlights tab 1, and any index outside 0 to 3 leaves
            // all four tabs white.
            int indexEpgPageValue = safeUnbox(indexEpgPage);
            boolean indexEpgPageIs3 = indexEpgPageValue == 3;
            boolean indexEpgPageIs1 = indexEpgPageValue == 1;
            boolean indexEpgPageIs2 = indexEpgPageValue == 2;
            boolean indexEpgPageIs0 = indexEpgPageValue == 0;
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= indexEpgPageIs3 ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= indexEpgPageIs1 ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= indexEpgPageIs2 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= indexEpgPageIs0 ? 0x10000000L : 0x8000000L;
            }
            // the selected page tab is highlighted
            epgTvPage4Color = indexEpgPageIs3 ? getColorFromResource(epgTvPage4, R.color.yellow) : getColorFromResource(epgTvPage4, R.color.white);
            epgTvPage2Color = indexEpgPageIs1 ? getColorFromResource(epgTvPage2, R.color.yellow) : getColorFromResource(epgTvPage2, R.color.white);
            epgTvPage3Color = indexEpgPageIs2 ? getColorFromResource(epgTvPage3, R.color.yellow) : getColorFromResource(epgTvPage3, R.color.white);
            epgTvPage1Color = indexEpgPageIs0 ? getColorFromResource(epgTvPage1, R.color.yellow) : getColorFromResource(epgTvPage1, R.color.white);
        }
        // The description is read only when a program is set; the null test then chooses between
        // the no-data text and the summary built below.
        if ((dirtyFlags & 0x1020L) != 0) {
            if (currShowingEpgProgram != null) {
                // read currShowingEpgProgram.desc
                currShowingEpgProgramDesc = currShowingEpgProgram.getDesc();
            }
            // read currShowingEpgProgram == null
            currShowingEpgProgramIsEmpty = (currShowingEpgProgram) == (null);
            // Bit 0x2000000 marks a non-null program and is tested below, so the summary string is
            // built only when there is a program to describe.
            if ((dirtyFlags & 0x1020L) != 0) {
                if (currShowingEpgProgramIsEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1841L) != 0) {
            if ((dirtyFlags & 0x1040L) != 0) {
                if (myEpgDate4 != null) {
                    epgDate4WeekStr = myEpgDate4.getTime_week();
                }
            }
            if (myEpgDate4 != null) {
                epgDate4DateStr = myEpgDate4.getTime_date();
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            String currShowingEpgProgramTimeStart = null;
            String currShowingEpgProgramTimeEnd = null;
            String currShowingEpgProgramTitle = null;
            if (currShowingEpgProgram != null) {
                currShowingEpgProgramTimeStart = currShowingEpgProgram.getTime_start();
                currShowingEpgProgramTimeEnd = currShowingEpgProgram.getTime_end();
                currShowingEpgProgramTitle = currShowingEpgProgram.getTitle();
            }
            // Joins the two string resources with the times and title; for start 20:00, end 21:00
            // and title News, the result is the duration label, then 20:00-21:00, a space, the
            // program label, then News.
            currShowingEpgProgramSummary = epgBottomTime.getResources().getString(R.string.duration) + currShowingEpgProgramTimeStart + "-" + currShowingEpgProgramTimeEnd + " " + epgBottomTime.getResources().getString(R.string.program) + currShowingEpgProgramTitle;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                // With no program, the bottom text falls back to the no-data string, and the
                // description written next stays null.
                epgBottomTimeText = ((currShowingEpgProgramIsEmpty) ? (epgBottomTime.getResources().getString(R.string.epg_nodata)) : (currShowingEpgProgramSummary));
        }
        // batch finished
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.epgBottomDes, currShowingEpgProgramDesc);
            TextViewBindingAdapter.setText(this.epgBottomTime, epgBottomTimeText);
        }
        // bindHomeLiveImage receives the program itself, which may be null, each time the program
        // is replaced or its whole-object notice arrives.
        if ((dirtyFlags & 0x1001L) != 0) {
            DateBindingProgramUtil.bindHomeLiveImage(this.epgBottomIv, myShowingProgram);
            TextViewBindingAdapter.setText(this.epgBottomProgramname, myShowingProgramTitle);
        }
        // The channel list depends on both the list (0x400) and the playing channel (0x4), so
        // changing either one rebuilds the list with both current values.
        if ((dirtyFlags & 0x1404L) != 0) {
            DateBindingProgramUtil.bindFullLiveListAdapter(this.epgChannelListListview, programList, myPlayingProgram, null, false, true);
        }
        // Date labels are rewritten only on a date's own bit, never on a program change, because
        // their text comes from the date alone.
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.epgDate1, epgDate1DateStr);
            TextViewBindingAdapter.setText(this.epgWeek1, epgDate1WeekStr);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.epgDate2, epgDate2DateStr);
            TextViewBindingAdapter.setText(this.epgWeek2, epgDate2WeekStr);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.epgDate3, epgDate3DateStr);
            TextViewBindingAdapter.setText(this.epgWeek3, epgDate3WeekStr);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.epgDate4, epgDate4DateStr);
            TextViewBindingAdapter.setText(this.epgWeek4, epgDate4WeekStr);
        }
        // Colors and visibility use separate bits, so changing the page index never resets
        // visibility, and changing the page count never recolors the tabs.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.epgTvPage1.setTextColor(epgTvPage1Color);
            this.epgTvPage2.setTextColor(epgTvPage2Color);
            this.epgTvPage3.setTextColor(epgTvPage3Color);
            this.epgTvPage4.setTextColor(epgTvPage4Color);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.epgTvPage1.setVisibility(epgTvPage1Visibility);
            this.epgTvPage2.setVisibility(epgTvPage2Visibility);
            this.epgTvPage3.setVisibility(epgTvPage3Visibility);
            this.epgTvPage4.setVisibility(epgTvPage4Visibility);
        }
        // Each time list is rebound when the program, its property 47 (0x800) or its own date
        // changes, using the epgInfo read above and that date's string; a null program or date
        // passes null.
        if ((dirtyFlags & 0x1803L) != 0) {
            DateBindingProgramUtil.bindEpgTimeListAdapter(this.lvEpgTime1, myShowingProgramEpgInfo, epgDate1DateStr, false);
        }
        if ((dirtyFlags & 0x1811L) != 0) {
            DateBindingProgramUtil.bindEpgTimeListAdapter(this.lvEpgTime2, myShowingProgramEpgInfo, epgDate2DateStr, false);
        }
        if ((dirtyFlags & 0x1809L) != 0) {
            DateBindingProgramUtil.bindEpgTimeListAdapter(this.lvEpgTime3, myShowingProgramEpgInfo, epgDate3DateStr, false);
        }
        if ((dirtyFlags & 0x1841L) != 0) {
            DateBindingProgramUtil.bindEpgTimeListAdapter(this.lvEpgTime4, myShowingProgramEpgInfo, epgDate4DateStr, false);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1000
     * before the first pass; every read and write of this field happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
