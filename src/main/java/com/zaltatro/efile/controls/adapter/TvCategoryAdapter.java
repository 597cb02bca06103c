/*
 * Lists TV categories as data-bound rows with one highlighted row. getView reuses or inflates a
 * row binding, writes the row index into the Category and binds it with setVariable. It colours
 * the name with R.color.myYellow at clickedPosition and with R.color.mywhite2 elsewhere.
 * setClickedPosition updates the index and calls notifyDataSetChanged, so the highlight moves on
 * the next redraw.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.TvCategoryItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

/**
 * TV分类Adapter
 */
public class TvCategoryAdapter extends BaseAdapter {
    private static final String TAG = "TvCategoryAdapter:dev";

    private List<Category> list;
    /**
     * -1 leaves every row in the unselected colour until setClickedPosition runs.
     */
    private int clickedPosition = -1;

    public TvCategoryAdapter(List<Category> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null? null:list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Category> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogsOut.v(TAG,"刷新分类界面，position="+position
                +";点击位置"+clickedPosition+";数据源长度："
                +(list==null?0:list.size()));
        TvCategoryItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.tv_category_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        Category category=list.get(position);
        // The Category object in the list is changed in place each time its row is drawn, so it
        // carries its current position. After items are reordered, the stored index updates only
        // when that row is drawn again.
        category.setIndexCategory(position);
        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myYellow));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.mywhite2));
        }
        binding.setVariable(112, category);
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
