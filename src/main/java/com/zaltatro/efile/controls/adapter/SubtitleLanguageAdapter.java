/*
 * Lists subtitle language names as data-bound rows and marks one chosen row. getView builds or
 * recycles a row binding and passes the language string to the layout through setVariable. It
 * tints the name blue for the row at clickedPosition and black for the rest. setClickedPosition
 * saves the choice and calls notifyDataSetChanged, so every visible row is redrawn against it.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.OnlinesubtitleLanguageItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * 在线字幕语言Adapter
 */
public class SubtitleLanguageAdapter extends BaseAdapter {
    private static final String TAG = "SubtitleLanguageAdapter:dev";

    private List<String> list;
    int variableId;
    int itemLayoutId;
    /**
     * Starts at -1, which no row index equals, so nothing is tinted blue at first; for positions 0
     * to 4 with clickedPosition 2, only the third row is blue.
     */
    private int clickedPosition = -1;
    private Context mContext;

    /**
     * Only the list is set; mContext stays null with this constructor, and getView takes its
     * context from the parent instead.
     */
    public SubtitleLanguageAdapter(List<String> list) {
        this.list = list;
    }

    public SubtitleLanguageAdapter(Context context, List<String> list) {
        this.list = list;
        this.mContext = context;
    }

    public SubtitleLanguageAdapter(List<String> list, int itemLayoutId, int variableId) {
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    public List<String> getData() {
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
        OnlinesubtitleLanguageItemBinding binding;
        // Recycling reuses the binding stored on an existing row view. New rows are inflated with
        // attachToRoot false because the list view attaches the returned root itself.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.onlinesubtitle_language_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        String data = list.get(position);

        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myblue));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
        }
        binding.setVariable(124, data);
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
