/*
 * Concrete binding for search_main. It locates 17 views, clears the tags used to find some of
 * them, and keeps a bit set of pending changes. setList and invalidateAll set bits and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes
 * values to the views. A list change refreshes the count text and the channel list adapter. Only
 * invalidateAll also sets up the grid adapter on searchGv.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public class SearchMainBindingImpl extends SearchMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 16 of the array that mapBindings fills. Slots 0 to 3 are not
     * listed because those views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_left, 4);
        sViewsWithIds.put(R.id.search_title, 5);
        sViewsWithIds.put(R.id.search_changetype_left, 6);
        sViewsWithIds.put(R.id.search_layout_title_txt, 7);
        sViewsWithIds.put(R.id.search_changetype_right, 8);
        sViewsWithIds.put(R.id.search_view_rela, 9);
        sViewsWithIds.put(R.id.search_tv_value, 10);
        sViewsWithIds.put(R.id.search_clear, 11);
        sViewsWithIds.put(R.id.search_delete, 12);
        sViewsWithIds.put(R.id.search_space, 13);
        sViewsWithIds.put(R.id.serach_ChannelListLayout, 14);
        sViewsWithIds.put(R.id.channeltype_title, 15);
        sViewsWithIds.put(R.id.search_channelname, 16);
    }
    private final android.widget.RelativeLayout mboundView0;

    public SearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: for example, slot 15
        // becomes channeltypeTitle and slot 2 becomes channeltypeTitleRate. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.GridView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaltatro.efile.view.CustomGridView_Not_UP) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The views at slots 0 to 3 were located by tag, so their tags are reset to null once
        // mapped.
        this.channeltypeTitleRate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchGv.setTag(null);
        this.serachChannelList.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call replaces that with bit
        // 0x2 alone, which still reaches all three branches of executeBindings, so the first pass
        // binds the count text, the channel list and the search grid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 87 is handled; any other id returns false. A value that is not a List throws
        // ClassCastException at the cast.
        if (87 == variableId) {
            setList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(java.util.List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change made during this pass
        // therefore leaves fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List list = mList;
        int listSize = 0;
        java.lang.String androidStringsTotalsListSize = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list counts as 0 items. For example, a list of 12 items gives the totals
                // string with 12 appended.
                if (list != null) {
                    // read list.size()
                    listSize = list.size();
                }


                // read context.getResources().getString(R.string.totals) + (list.size())
                androidStringsTotalsListSize = channeltypeTitleRate.getResources().getString(R.string.totals) + listSize;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channeltypeTitleRate, androidStringsTotalsListSize);
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindMovieListAdapter(this.serachChannelList, list);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only reached after invalidateAll, because setList sets bit 0x1 alone.
            com.zaltatro.efile.controls.datebindings.DateBindingProgramUtil.bindFullSearchListAdapter(this.searchGv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
