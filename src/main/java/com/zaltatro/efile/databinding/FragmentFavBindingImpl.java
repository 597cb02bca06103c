/*
 * Implements the fragment_fav binding so that only the favourite list drives the UI; the other
 * four variables are merely stored. setFavList records bit 0x4 in mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the flags under the object lock.
 * When bit 0x4 or the full-refresh bit 0x20 is set, it hands the list to
 * FragmentFav.bindMyFavListAdapter for the grid. The constructor ends with invalidateAll, so the
 * first pass always binds.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.data.account.AccountSuccessInfo;

import java.util.List;

public class FragmentFavBindingImpl extends FragmentFavBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 is the root RelativeLayout, and index 1 is the grid passed up to the
    // superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentFavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.myFavlist.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flags; 0x20 alone is enough because the executeBindings mask
      // includes it.
      mDirtyFlags = 0x20L;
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
    // An id matching no branch returns false, telling the caller the variable does not belong to
    // this layout.
    if (54 == variableId) {
      setHisList((List) variable);
    }
    else if (102 == variableId) {
      setMoreList((List) variable);
    }
    else if (50 == variableId) {
      setFavList((List) variable);
    }
    else if (38 == variableId) {
      setCurrUrl((String) variable);
    }
    else if (1 == variableId) {
      setAccountInfo((AccountSuccessInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountInfo(@Nullable AccountSuccessInfo AccountInfo) {
    // Stores the value only. No flag is set and no rebind is requested, so executeBindings does
    // not react to it; the same holds for setCurrUrl, setHisList and setMoreList.
    this.mAccountInfo = AccountInfo;
  }

  @Override
  public void setCurrUrl(@Nullable String CurrUrl) {
    this.mCurrUrl = CurrUrl;
  }

  @Override
  public void setFavList(@Nullable List FavList) {
    this.mFavList = FavList;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setHisList(@Nullable List HisList) {
    this.mHisList = HisList;
  }

  @Override
  public void setMoreList(@Nullable List MoreList) {
    this.mMoreList = MoreList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped out under the lock, so a setter call arriving during binding sets
      // fresh bits for the next pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List favList = mFavList;

    // 0x24 combines the fav-list bit 0x4 with the full-refresh bit 0x20. For example, after only
    // setCurrUrl the flags stay 0 and the adapter is not rebound.
    if ((dirtyFlags & 0x24L) != 0) {
      com.zaltatro.efile.activity.fragments.FragmentFav.bindMyFavListAdapter(this.myFavlist, favList);
    }
  }
}
