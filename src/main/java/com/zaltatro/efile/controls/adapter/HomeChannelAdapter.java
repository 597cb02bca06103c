/*
 * Shows live channels as data-bound rows and marks which one is playing. On each bind the Live's
 * playing flag is set from whether its position equals the clicked position, so the flag lives on
 * the data object and the layout reads it through binding. setClickedPosition stores the new
 * position and redraws, so visible rows are rebound and the flag moves from the old channel to the
 * new one.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.HomeLivelistItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 频道列表
 */
public class HomeChannelAdapter extends BaseAdapter {
    private static final String TAG = "HomeChannelAdapter:abc:lock";
    int itemLayoutId;
    private List<Live> mList;
    /**
     * -1 matches no position, so every bound Live gets playing set to false.
     */
    private int clickedPosition = -1;
    int variableId;

    public HomeChannelAdapter(List<Live> list) {
        this.mList = list;
    }

    public HomeChannelAdapter(List<Live> list, int itemLayoutId, int variableId) {
        this.mList = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    public int getCount() {
        // Logged on every count query, which the host makes on each layout pass.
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

    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeLivelistItemBinding homeLivelistItemBinding;
        LogsOut.v(TAG, "getView()->position=" + i);
        if (view == null) {
            homeLivelistItemBinding = (HomeLivelistItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_livelist_item, viewGroup, false);
        } else {
            homeLivelistItemBinding = (HomeLivelistItemBinding) DataBindingUtil.getBinding(view);
        }
        Live live = (Live) getItem(i);
        // Both branches write the flag because rows are recycled and the flag persists on the
        // Live; with clickedPosition 4, binding position 2 resets a stale true to false.
        if (clickedPosition == i) {
            live.setPlaying(true);
        }else {
            live.setPlaying(false);
        }
        // Hands the channel to binding variable id 58 and flushes at once so the playing mark
        // updates before the row is returned.
        homeLivelistItemBinding.setVariable(58,live);
        homeLivelistItemBinding.executePendingBindings();
        return homeLivelistItemBinding.getRoot();
    }

    public void setClickedPosition(int i) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + i);
        this.clickedPosition = i;
        notifyDataSetChanged();
    }
}
