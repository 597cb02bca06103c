/*
 * Binds the vod_or_serials_main screen. Four setters store a value and set a dirty bit: 0x1
 * selectVod, 0x2 vodList, 0x4 cateList and 0x8 currCategory, with 0x10 meaning rebind everything.
 * selectVod is also observed, so a whole-object change notified by the Live object sets 0x1
 * through onFieldChange. executeBindings takes and clears these bits and adds local bits
 * 0x20–0x100 for null checks. It then updates only the outputs whose inputs changed: the category
 * list, the grid, the title text and a "position/count" text.
 */
package com.zaltatro.efile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VodOrSerialsMainBindingImpl extends VodOrSerialsMainBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are mapped by id. The constructor clears the tags of slots 0–4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltatro.efile.R.id.vod_main_top, 5);
        sViewsWithIds.put(com.zaltatro.efile.R.id.channel_type, 6);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public VodOrSerialsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VodOrSerialsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is selectVod, registered in setSelectVod.
        super(bindingComponent, root, 1
            , (com.zaltatro.efile.view.OkListCategoryListView) bindings[3]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.categoryListListview.setTag(null);
        this.channelList.setTag(null);
        this.channelName.setTag(null);
        this.channeltypeTitleRate.setTag(null);
        this.parents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 141, 5, 125 and 11 map to the four setters. Other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (141 == variableId) {
            setVodList((java.util.List) variable);
        }
        else if (5 == variableId) {
            setCateList((java.util.List) variable);
        }
        else if (125 == variableId) {
            setSelectVod((com.zaltatro.efile.data.live.Live) variable);
        }
        else if (11 == variableId) {
            setCurrCategory((com.zaltatro.efile.data.live.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVodList(List VodList) {
        this.mVodList = VodList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setCateList(List CateList) {
        this.mCateList = CateList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSelectVod(Live SelectVod) {
        // Moves observation to the new Live before storing it, so changes from the previous object
        // no longer reach onFieldChange. Passing null just drops the old registration.
        updateRegistration(0, SelectVod);
        this.mSelectVod = SelectVod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setCurrCategory(Category CurrCategory) {
        this.mCurrCategory = CurrCategory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, selectVod, is the only one. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectVod((com.zaltatro.efile.data.live.Live) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectVod(com.zaltatro.efile.data.live.Live SelectVod, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // Only a whole-object change (field id 0) marks selectVod dirty. Changes to a single
            // property return false and cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter racing with this pass
            // schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vodList = mVodList;
        java.util.List cateList = mCateList;
        com.zaltatro.efile.data.live.Live selectVod = mSelectVod;
        com.zaltatro.efile.data.live.Category currCategory = mCurrCategory;
        int selectVodIndexNative = 0;
        java.lang.String selectVodTitle = null;
        int vodListSize = 0;
        boolean vodListIsNull = false;
        boolean selectVodIsNull = false;
        java.lang.String selectVodIndexNativeJavaLangStringPlusStringValueOfIntegerVodListSize = null;

        // 0x13 means selectVod, vodList or a full rebind changed, which are the only inputs of the
        // count text.
        if ((dirtyFlags & 0x13L) != 0) {
                vodListIsNull = vodList == null;
                selectVodIsNull = selectVod == null;
                if ((dirtyFlags & 0x13L) != 0) {
                    if(vodListIsNull) {
                            // 0x100 and 0x80 exist only in this local copy. They record whether
                            // vodList is null, so size() is called only on a real list.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(selectVodIsNull) {
                            // 0x40 and 0x20 do the same for selectVod, and 0x20 gates reading
                            // indexNative below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x11: the title depends only on selectVod or a full rebind.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (selectVod != null) {
                        // read selectVod.title
                        selectVodTitle = selectVod.getTitle();
                    }
                }
        }
        // Example: an indexNative of 2 becomes position 3.
        if ((dirtyFlags & 0x20L) != 0) {
                if (selectVod != null) {
                    // read selectVod.indexNative
                    selectVodIndexNative = selectVod.getIndexNative();
                }
                // read (selectVod.indexNative) + (1)
                selectVodIndexNative = selectVodIndexNative + 1;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (vodList != null) {
                // read vodList.size()
                vodListSize = vodList.size();
            }
        }
        // Example: indexNative 2 and a list of 10 items give "3/10". No selection and a null list
        // give "0/0".
        if ((dirtyFlags & 0x13L) != 0) {
            // "position/count", each part 0 when nothing is selected or no list is set
            selectVodIndexNativeJavaLangStringPlusStringValueOfIntegerVodListSize =
                    java.lang.String.valueOf(selectVodIsNull ? 0 : selectVodIndexNative) + "/"
                    + java.lang.String.valueOf(vodListIsNull ? 0 : vodListSize);
        }
        // 0x1c means cateList, currCategory or a full rebind changed. Both values are passed on
        // every call, so a change to either one rebinds with the latest value of the other.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFullLiveCateListAdapter2(this.categoryListListview, cateList, currCategory);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only when the List reference is replaced or on a full rebind. Adding to or
            // removing from the same List object is not noticed here.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMovieListAdapter(this.channelList, vodList);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no selection, the title text is set to null.
            TextViewBindingAdapter.setText(this.channelName, selectVodTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.channeltypeTitleRate, selectVodIndexNativeJavaLangStringPlusStringValueOfIntegerVodListSize);
        }
    }
}
