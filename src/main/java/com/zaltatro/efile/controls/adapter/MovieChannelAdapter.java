/*
 * Shows Live entries as data-bound movie_list_item rows and keeps one delete-mode flag shared by
 * every row. setDelStatus changes the flag and calls notifyDataSetChanged, and getView passes the
 * flag to each row through setIsDelStatus before binding its Live item, so all visible rows switch
 * mode together.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.MovieListItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class MovieChannelAdapter extends BaseAdapter {

    private static final String TAG = "MovieChannelAdapter";
    private List<Live> mList;
    /**
     * False at first, so rows start outside delete mode.
     */
    private boolean isDelStatus = false;

    public MovieChannelAdapter(List<Live> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        LogsOut.v(TAG, "getCount()");
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (mList != null) ? mList.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Live> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogsOut.v(TAG, "getView()->position=" + position);
        MovieListItemBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflated through DataBindingUtil so a reused view can give back its binding via
            // getBinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.movie_list_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        Live live = (Live) getItem(position);
        // The flag is set on every draw because a reused view keeps the value it had for its
        // earlier position.
        binding.setIsDelStatus(isDelStatus);
        // Binds the channel under its generated variable id; executePendingBindings applies it and
        // the flag before the view is returned.
        binding.setVariable(103, live);
        binding.executePendingBindings();//刷新

        return binding.getRoot();
    }

    public void setDelStatus(boolean delStatus) {
        this.isDelStatus = delStatus;
        notifyDataSetChanged();  // 刷新 UI
    }
}
