/*
 * Presents video search results for online subtitles as data-bound rows, one of which can be
 * highlighted. getView gets a binding either by inflating the row layout or by fetching it from
 * the recycled view. It binds the row's SubtitleSearchRequestResultData through setVariable and
 * shows the name in blue for clickedPosition and black for other rows. setClickedPosition records
 * the index and calls notifyDataSetChanged to redraw the visible rows.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSearchRequestResultData;
import com.zaltatro.efile.databinding.OnlinesubtitleMoveItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 在线字幕视频Adapter
 */
public class SubtitleVideoAdapter extends BaseAdapter {
    private static final String TAG = "SubtitleVideoAdapter:dev";

    private List<SubtitleSearchRequestResultData> list;
    int variableId;
    int itemLayoutId;
    /**
     * Holds -1 until a row is chosen, so on first display every name is black.
     */
    private int clickedPosition = -1;
    private Context mContext;

    public SubtitleVideoAdapter(List<SubtitleSearchRequestResultData> list) {
        this.list = list;
    }

    public SubtitleVideoAdapter(Context context, List<SubtitleSearchRequestResultData> list) {
        this.list = list;
        this.mContext = context;
    }

    public SubtitleVideoAdapter(List<SubtitleSearchRequestResultData> list, int itemLayoutId, int variableId) {
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what
     * getCount and getView read.
     */
    public List<SubtitleSearchRequestResultData> getData() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return list == null? null:list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogsOut.v(TAG,"刷新分类界面，position="+position
                +";点击位置"+clickedPosition+";数据源长度："
                +(list==null?0:list.size()));
        OnlinesubtitleMoveItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.onlinesubtitle_move_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        // The position stays below getCount, since the list view only requests rows in that range.
        SubtitleSearchRequestResultData data = list.get(position);

        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myblue));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }
        binding.setVariable(124, data);
        // Flushes the binding at once so the returned row already shows this item's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG,"设置点击位置："+clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();
    }

    public int getClickedPosition() {
        return clickedPosition;
    }
}
