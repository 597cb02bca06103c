/*
 * Implements the fragment_home_channel binding by tracking changed inputs in bit flags and
 * redrawing only the affected views. The setters for the category, the current Live, the two lists
 * and the play URL each OR a bit into mDirtyFlags, notify listeners and request a rebind. The
 * current Live is also registered as observable slot 0, so its own property changes set bits
 * through onChangeCurrHomeProgram. executeBindings takes the flags, derives the title, guide list
 * and a visibility, and calls only the helpers whose masks intersect the flags. Bit 0x80 from
 * invalidateAll is in every mask and forces a full pass.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHomeChannelBindingImpl extends FragmentHomeChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Child view at binding slot 1; it is bound only for its visibility and is not exposed as a
   * public field.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Bits: 0x1 current Live, 0x2 category list, 0x8 play URL, 0x10 current category, 0x20 program
   * list, 0x40 property 48 of the current Live, 0x80 full refresh.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    // Views with ids but no bound expression get fixed slots 9 to 11, so mapBindings can still
    // place them in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_liv_left_channel, 9);
    sViewsWithIds.put(R.id.epg_bottom_layout, 10);
    sViewsWithIds.put(R.id.home_liv_player_rl, 11);
  }

  public FragmentHomeChannelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 to 8 hold the bound views, and 9 to 11 hold the id-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomeChannelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.zaltatro.efile.controls.ijk.IjkVideoView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (com.zaltatro.efile.view.horizontal.HListView) bindings[2]
        , (com.zaltatro.efile.view.HomeLivingLeftListView) bindings[4]
        , (com.zaltatro.efile.view.MarqueeTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.VideoView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the tags mapBindings used to find each bound view.
    this.epgBottomContent.setTag(null);
    this.epgBottomTitle.setTag(null);
    this.homeLivIjkPlayer.setTag(null);
    this.homeLivLeftListCate.setTag(null);
    this.homeLivLeftListChannel.setTag(null);
    this.homeLivLeftTitleChannel.setTag(null);
    this.homeLivVvPlayer.setTag(null);
    this.homeRlParentLiv.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // setShowPromotion is reachable here, but that setter only stores its value.
    if (56 == variableId) {
      setHomeCateList((List) variable);
    }
    else if (128 == variableId) {
      setShowPromotion((Boolean) variable);
    }
    else if (18 == variableId) {
      setCurrHomeProgram((Live) variable);
    }
    else if (140 == variableId) {
      setUrlPlay((String) variable);
    }
    else if (17 == variableId) {
      setCurrHomeCategory((Category) variable);
    }
    else if (59 == variableId) {
      setHomeProgramList((List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrHomeCategory(@Nullable Category CurrHomeCategory) {
    this.mCurrHomeCategory = CurrHomeCategory;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setCurrHomeProgram(@Nullable Live CurrHomeProgram) {
    // Moves the slot 0 observation to the new Live before storing it, so only the new object's
    // changes mark this binding dirty.
    updateRegistration(0, CurrHomeProgram);
    this.mCurrHomeProgram = CurrHomeProgram;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setHomeCateList(@Nullable List HomeCateList) {
    this.mHomeCateList = HomeCateList;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setHomeProgramList(@Nullable List HomeProgramList) {
    this.mHomeProgramList = HomeProgramList;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setShowPromotion(@Nullable Boolean ShowPromotion) {
    // Only stores the value; no dirty bit, notification or rebind follows.
    this.mShowPromotion = ShowPromotion;
  }

  @Override
  public void setUrlPlay(@Nullable String UrlPlay) {
    this.mUrlPlay = UrlPlay;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot returns false and schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrHomeProgram((Live) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrHomeProgram(Live CurrHomeProgram, int fieldId) {
    // fieldId 0 marks the same bit as replacing the Live, refreshing the title, guide, player and
    // channel list. Property 48 sets 0x40, which only reaches the guide text through mask 0xc1.
    // Returning true lets the superclass schedule the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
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
    // Fields are copied into locals once, so every helper in this pass sees the same values.
    java.util.List homeCateList = mHomeCateList;
    Live currHomeProgram = mCurrHomeProgram;
    java.lang.String urlPlay = mUrlPlay;
    Category currHomeCategory = mCurrHomeCategory;
    java.util.List homeProgramList = mHomeProgramList;
    java.lang.String currHomeProgramTitle = null;
    java.util.List currHomeProgramEpgList = null;
    int homeProgramListPlayerCloseVisibleIntVisibile = 0;

    // 0xe1 covers the bits that can change what is read from currHomeProgram (0x1, 0x40) plus 0x20
    // and 0x80. The title and guide list stay null when the Live is null.
    if ((dirtyFlags & 0xe1L) != 0) {



        if (((dirtyFlags & 0x81L) != 0)) {
            // read currHomeProgram.title
            currHomeProgramTitle = (((currHomeProgram) != null) ? currHomeProgram.getTitle() : null);
        }
        if (((dirtyFlags & 0xc1L) != 0)) {
            // read currHomeProgram.epgList
            currHomeProgramEpgList = (((currHomeProgram) != null) ? currHomeProgram.getEpgList() : null);
        }
    }
    // The null check runs for program-list, URL, current-Live or full-refresh changes. For
    // example, flags 0x20 with a null list give GONE, and a non-null list gives VISIBLE.
    if ((dirtyFlags & 0xa9L) != 0) {



            // read homeProgramList == null
            boolean homeProgramListPlayerCloseVisibleHomeProgramListNull = (homeProgramList) == (null);
        if ((dirtyFlags & 0xa0L) != 0) {
            if(homeProgramListPlayerCloseVisibleHomeProgramListNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read homeProgramList == null ? View.GONE : View.VISIBLE
        homeProgramListPlayerCloseVisibleIntVisibile = ((homeProgramListPlayerCloseVisibleHomeProgramListNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Also runs on 0x40, so a change to property 48 of the current Live rebinds only this
        // text.
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindEpgTextView(this.epgBottomContent, currHomeProgramEpgList);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        TextViewBindingAdapter.setText(this.epgBottomTitle, currHomeProgramTitle);
        // The same Live also goes to the channel list adapter below under mask 0xa1.
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomePlayer(this.homeLivIjkPlayer, currHomeProgram);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        // Receives both the list and the selected category, so either setter rebinds it.
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeLiveCateListAdapter(this.homeLivLeftListCate, homeCateList, currHomeCategory);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeLiveListAdapter(this.homeLivLeftListChannel, homeProgramList, currHomeProgram);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindHomeCategoryTitle(this.homeLivLeftTitleChannel, currHomeCategory);
    }
    if ((dirtyFlags & 0xa8L) != 0) {
        // The URL and the program list travel together, so replacing either calls bindWelcomPlayer
        // again.
        com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindWelcomPlayer(this.homeLivVvPlayer, urlPlay, homeProgramList);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // Applied only on program-list or full-refresh changes; a value computed under other
        // flags, such as 0x8 alone, is not applied.
        this.mboundView1.setVisibility(homeProgramListPlayerCloseVisibleIntVisibile);
    }
  }
}
