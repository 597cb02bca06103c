/*
 * Shows Live items as rows of the my_list_item layout through data binding, and a single
 * delete-mode flag is applied to every row. getView reuses a recycled row's binding when there is
 * one and then sets the flag and the item on it. setDelStatus changes the flag and redraws the
 * list.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.MyListItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class MyHisFavAdapter
        extends BaseAdapter {

    private static final String TAG = "MyHisFavAdapter";
    private List<Live> mList;
    /**
     * Read by getView for every row. It changes only through setDelStatus.
     */
    private boolean isDelStatus;

    public MyHisFavAdapter(List<Live> list) {

        this.mList = list;
    }


    @Override
    public int getCount() {

        LogsOut.v(TAG, "getCount()");

        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Exposes the adapter's own list, not a copy, so changes made to it need notifyDataSetChanged
     * before they show.
     */
    public List<Live> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LogsOut.v(TAG, "getView()->position=" + position);

        MyListItemBinding binding = null;

        if (convertView == null) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_list_item, parent, false);
        } else {
            // Convert views here were inflated through DataBindingUtil, so their binding can be
            // fetched back from the view.
            binding = (MyListItemBinding) DataBindingUtil.getBinding(convertView);
        }

        final Live live = (Live) getItem(position);

        binding.setIsDelStatus(isDelStatus);

        binding.setVariable(103, live);

        // Forces the binding to apply at once, so a recycled row is up to date before it is
        // returned.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    public void setDelStatus(boolean state) {
        this.isDelStatus = state;
        notifyDataSetChanged();
    }
}
