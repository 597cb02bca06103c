/*
 * Lists online subtitle search results as data-bound rows. getView inflates or reuses a row
 * binding and hands the row's SubtitlesRequestResultData to the layout through setVariable. It
 * colours the row's name blue when its position equals clickedPosition and black otherwise.
 * setClickedPosition stores the new position and calls notifyDataSetChanged, so all visible rows
 * redraw and the old highlight is cleared.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData;
import com.zaltatro.efile.databinding.OnlinesubtitleSubtitleItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 在线字幕节目Adapter
 */
public class SubtitleInfoAdapter extends BaseAdapter {
    private static final String TAG = "SubtitleInfoAdapter:dev";

    private List<SubtitlesRequestResultData> list;
    int variableId;
    int itemLayoutId;
    /**
     * -1 matches no position, so no row is highlighted until setClickedPosition is called.
     */
    private int clickedPosition = -1;
    private Context mContext;

    /**
     * The list is kept by reference, and getData returns that same list, so edits made through
     * getData show once the adapter is notified.
     */
    public SubtitleInfoAdapter(List<SubtitlesRequestResultData> list) {
        this.list = list;
    }
    public SubtitleInfoAdapter(Context context, List<SubtitlesRequestResultData> list) {
        this.list = list;
        this.mContext = context;
    }

    public SubtitleInfoAdapter(List<SubtitlesRequestResultData> list, int itemLayoutId, int variableId) {
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    public List<SubtitlesRequestResultData> getData() {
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
        OnlinesubtitleSubtitleItemBinding binding;
        // A null convertView means there is no row to recycle, so a new binding is inflated with
        // attachToRoot false, which lets the list view add the root itself. Otherwise the binding
        // already tied to the recycled view is fetched.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.onlinesubtitle_subtitle_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        SubtitlesRequestResultData data = list.get(position);

        // Both branches set a colour because a recycled row may keep the highlight of the row it
        // showed before.
        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myblue));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }
        binding.setVariable(124, data);
        // executePendingBindings applies the new data immediately rather than on a later frame, so
        // the recycled row is filled before it is returned.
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
