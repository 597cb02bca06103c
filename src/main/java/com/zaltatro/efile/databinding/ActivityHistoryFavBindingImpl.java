/*
 * Links the history and favourites layout to two variables, a delete-mode flag and a list. It
 * fills a grid adapter from both variables and writes the list size into a text view. The setters
 * store a value, set a dirty bit, notify listeners and request a rebind. executeBindings then
 * updates only the views whose inputs changed.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import com.zaltatro.efile.R;

public class ActivityHistoryFavBindingImpl extends ActivityHistoryFavBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 (the total text and the grid) are missing from this id map, so mapBindings
     * finds them by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_phf_history, 3);
        sViewsWithIds.put(R.id.btn_phf_favorite, 4);
        sViewsWithIds.put(R.id.btn_phf_my_list, 5);
        sViewsWithIds.put(R.id.tv_fg_pf_title, 6);
        sViewsWithIds.put(R.id.iv_fg_pf_edit, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.iv_fg_pf_delete, 9);
        sViewsWithIds.put(R.id.tv_fg_pf_total, 10);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 11 covers the slots 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, slot 4
        // (btn_phf_favorite) is passed first and slot 3 (btn_phf_history) second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags used to find the two views that get values bound to them.
        this.rvFgPfFavorite.setTag(null);
        this.tvFgPfSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit included in both masks below, so a full rebind
                // follows.
                mDirtyFlags = 0x4L;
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
        // Id 61 goes to the delete flag and id 89 goes to the list. Any other id returns false
        // without changing anything.
        if (61 == variableId) {
            setIsDelStatus((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setLiveList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDelStatus(java.lang.Boolean IsDelStatus) {
        this.mIsDelStatus = IsDelStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLiveList(java.util.List liveList) {
        this.mLiveList = liveList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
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
            // Takes the flags and resets them under the lock, so setters called during this pass
            // add bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDelStatus = mIsDelStatus;
        java.util.List liveList = mLiveList;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDelStatus = false;
        java.lang.String javaLangStringOfLiveListSize = null;
        int liveListSize = 0;

        // 0x7 means isDelStatus, liveList or invalidation, because the adapter depends on both
        // variables.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDelStatus)
                    androidxDatabindingViewDataBindingSafeUnboxIsDelStatus = androidx.databinding.ViewDataBinding.safeUnbox(isDelStatus);
        }

        // 0x6 depends only on liveList or invalidation, so toggling delete mode alone leaves the
        // count text unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // read liveList.size(), 0 when there is no list
                if (liveList != null) {
                    liveListSize = liveList.size();
                }

                // read String.valueOf(liveList.size())
                javaLangStringOfLiveListSize = java.lang.String.valueOf(liveListSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The grid adapter receives the possibly null list together with the unboxed
                // delete flag.
                com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFavListAdapter(this.rvFgPfFavorite, liveList, androidxDatabindingViewDataBindingSafeUnboxIsDelStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFgPfSum, javaLangStringOfLiveListSize);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDelStatus
        flag 1 (0x2L): liveList
        flag 2 (0x4L): null
    flag mapping end*/
}
