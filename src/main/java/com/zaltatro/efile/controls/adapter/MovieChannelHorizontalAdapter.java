/*
 * Feeds Live items into a list widget through data binding, and every row also gets one shared
 * delete-mode flag. getView either inflates the horizontal item layout or reuses the binding of a
 * recycled row, then pushes the flag and the item into it. setDelStatus flips the flag for all
 * rows and redraws them.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.MovieListItemHorizontalBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class MovieChannelHorizontalAdapter extends BaseAdapter {

    private static final String TAG = "MovieChannelAdapter";
    private List<Live> mList;
    /**
     * One value shared by every row. It is false until setDelStatus is called.
     */
    private boolean isDelStatus;

    public MovieChannelHorizontalAdapter(List<Live> list) {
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
     * Returns the very list object the adapter reads, so any edit a caller makes shows only after
     * notifyDataSetChanged.
     */
    public List<Live> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LogsOut.v(TAG, "getView()->position=" + position);

        MovieListItemHorizontalBinding binding = null;

        if (convertView == null) {

            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.movie_list_item_horizontal, parent, false);
        } else {
            // A recycled row always came from the inflate branch, so its binding can be looked up
            // from the root view.
            binding = (MovieListItemHorizontalBinding) DataBindingUtil.getBinding(convertView);
        }

        final Live live = (Live) getItem(position);

        binding.setIsDelStatus(isDelStatus);

        binding.setVariable(103, live);

        // Applies the values now instead of on the next frame, so a reused row never briefly shows
        // its previous item.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    public void setDelStatus(boolean status) {
        isDelStatus = status;
        notifyDataSetChanged();
    }
}
