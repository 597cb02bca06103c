/*
 * Displays Live channels as data-bound live_main_channel_item rows. Rather than recolouring views,
 * getView sets the playing flag on the Live object at clickedPosition and clears it on every other
 * channel it draws, then binds that object so the layout reflects the flag. An optional Category
 * changes numbering: when its index is negative, rows are numbered from 1 by position.
 * setClickedPosition updates the index and redraws.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.LiveMainChannelItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class LivingMainChannelAdapter extends BaseAdapter {

    private static final String TAG = "LivingMainChannelAdapter:wqm:lock";
    private List<Live> mList;
    /**
     * Null when the one-argument constructor is used, in which case the number text comes only
     * from the binding.
     */
    private Category mCategory;
    /**
     * -1 matches no row, so no channel is marked playing by this adapter at first.
     */
    private int clickedPosition = -1;

    public LivingMainChannelAdapter(List<Live> list) {
        this.mList = list;
    }

    public LivingMainChannelAdapter(List<Live> list, Category category) {
        this.mList = list;
        this.mCategory = category;
    }

    public int getClickedPosition() {
        return clickedPosition;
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
        LiveMainChannelItemBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.live_main_channel_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        Live live = (Live) getItem(position);
        // Logs the full channel through its toString before binding.
        LogsOut.v(TAG, "节目绑定：" + live.toString());
        // The playing flag is written into the Live objects in the list, so it stays on them after
        // drawing, and only channels whose rows are drawn get updated.
        if (clickedPosition == position) {
            live.setPlaying(true);
        } else {
            live.setPlaying(false);
        }
        // Binds the channel under its generated variable id; executePendingBindings applies it
        // now, before the number text is set below.
        binding.setVariable(113, live);
        binding.executePendingBindings();//刷新
        //分类序号为负时，按位置显示序号1~N
        if (mCategory != null && mCategory.getIndexCategory() < 0) {
            // Set after the bound values are applied so this text is written last. Since position
            // + 1 is added before "." is appended, position 0 shows "1." and position 9 shows
            // "10.".
            binding.channelProgramNum.setText(position + 1 + ".");
        }
        return binding.getRoot();
    }

    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }
}
