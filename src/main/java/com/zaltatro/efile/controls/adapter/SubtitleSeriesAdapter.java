/*
 * Shows the episodes of a subtitle series as data-bound rows with a single highlighted entry. Each
 * getView call reuses or inflates a row binding and gives the row's
 * SubtitleSeriesRequestResultData to the layout through setVariable. It then colours the name blue
 * if the row is at clickedPosition and black if not. The highlight changes through
 * setClickedPosition, which stores the index and triggers notifyDataSetChanged.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.onlinesubtitle.SubtitleSeriesRequestResultData;
import com.zaltatro.efile.databinding.OnlinesubtitleSeriesItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 在线字幕剧集Adapter
 */
public class SubtitleSeriesAdapter extends BaseAdapter {
    private static final String TAG = "SubtitleSeriesAdapter:dev";

    private List<SubtitleSeriesRequestResultData> list;
    int variableId;
    int itemLayoutId;
    /**
     * Index of the highlighted row; -1 highlights none because list positions start at 0.
     */
    private int clickedPosition = -1;
    private Context mContext;

    public SubtitleSeriesAdapter(Context context, List<SubtitleSeriesRequestResultData> list) {
        this.list = list;
        this.mContext = context;
    }
    public SubtitleSeriesAdapter(List<SubtitleSeriesRequestResultData> list) {
        this.list = list;
    }

    public SubtitleSeriesAdapter(List<SubtitleSeriesRequestResultData> list, int itemLayoutId, int variableId) {
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view has no positions to request from
        // getView.
        return list == null?0:list.size();
    }

    public List<SubtitleSeriesRequestResultData> getData() {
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
        OnlinesubtitleSeriesItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.onlinesubtitle_series_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        SubtitleSeriesRequestResultData data = list.get(position);

        // The colour is set on every pass, not only on a match, because a recycled row would
        // otherwise keep a stale blue. For example, after setClickedPosition(1) moves the
        // highlight from row 3, row 3 turns black again on redraw.
        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myblue));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }
        binding.setVariable(124, data);
        binding.executePendingBindings();
        return binding.getRoot();
    }
    /**
     * notifyDataSetChanged is needed here because the colour is only decided inside getView.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG,"设置点击位置："+clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();
    }

    public int getClickedPosition() {
        return clickedPosition;
    }
}
