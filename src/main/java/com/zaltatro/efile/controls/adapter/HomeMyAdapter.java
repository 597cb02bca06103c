/*
 * Shows a list of Live items as data-bound home_my_list_item rows, reusing the binding of a
 * recycled view. getValues returns the backing list itself, so changes callers make to it show
 * after the next redraw. setDelStatus stores a flag and redraws the rows.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.HomeMyListItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 频道列表
 */
public class HomeMyAdapter extends BaseAdapter {
    private static final String TAG = "HomeMyAdapter";
    private List<Live> mList;
    /**
     * Starts false and changes only through setDelStatus.
     */
    private boolean isDelStatus;
    public HomeMyAdapter(List<Live> list) {
        this.mList = list;
    }

    public int getCount() {
        LogsOut.v(TAG, "getCount()");
        return mList != null ? mList.size() : 0;
    }

    public Object getItem(int i) {
        // A null list yields the position itself, but getCount then reports zero rows.
        return mList != null ? mList.get(i) : i;
    }

    public long getItemId(int i) {
        return i;
    }

    public List<Live> getValues(){
        return mList;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeMyListItemBinding homeLivelistItemBinding;
        LogsOut.v(TAG, "getView()->position=" + i);
        if (view == null) {
            homeLivelistItemBinding = (HomeMyListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_my_list_item, viewGroup, false);
        } else {
            // A recycled view already holds its binding, so the row is refilled rather than
            // inflated again.
            homeLivelistItemBinding = (HomeMyListItemBinding) DataBindingUtil.getBinding(view);
        }
        Live live = (Live) getItem(i);
        // Hands the item to binding variable id 103 and flushes at once so a recycled row never
        // shows the previous item.
        homeLivelistItemBinding.setVariable(103,live);
        homeLivelistItemBinding.executePendingBindings();
        return homeLivelistItemBinding.getRoot();
    }

    public void setDelStatus(boolean del) {
        isDelStatus = del;
        notifyDataSetChanged();
    }
}
