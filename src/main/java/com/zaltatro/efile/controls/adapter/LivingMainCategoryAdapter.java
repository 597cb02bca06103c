/*
 * Lists Category entries as data-bound live_main_category_item rows showing a number and a name,
 * and highlights the row at clickedPosition. Besides drawing, getView writes each category's list
 * position back into it through setIndexCategory, so a category's stored index comes from the last
 * time its row was drawn. setClickedPosition stores a new index and calls notifyDataSetChanged to
 * redraw the visible rows.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.LiveMainCategoryItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class LivingMainCategoryAdapter extends BaseAdapter {

    private static final String TAG = "LivingMainCategoryAdapter:wqm";

    private List<Category> list;
    /**
     * -1 equals no position, so no category is highlighted until one is set.
     */
    private int clickedPosition = -1;

    public LivingMainCategoryAdapter(List<Category> list) {
        this.list = list;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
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
        // Logs the row being drawn, the current highlight and the list size, using 0 for a null
        // list.
        LogsOut.v(TAG, "刷新分类界面，position=" + position + ";点击位置" + clickedPosition + ";数据源长度：" + (list == null ? 0 : list.size()));
        LiveMainCategoryItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_main_category_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        Category category = list.get(position);
        // Writes the row's position into the Category object on each draw, so only categories
        // whose rows have been drawn carry a current index.
        category.setIndexCategory(position);
        int colorId;
        // Number and name text share one colour: myYellow for the clicked row, mywhite2 otherwise,
        // so recycled views lose an old highlight.
        if (clickedPosition == position) {
            colorId = R.color.myYellow;
        } else {
            colorId = R.color.mywhite2;
        }
        binding.programNum.setTextColor(parent.getContext().getResources().getColor(colorId));

        binding.programName.setTextColor(parent.getContext().getResources().getColor(colorId));
        // Binds the category under its generated variable id, and executePendingBindings applies
        // it before the view is returned.
        binding.setVariable(112, category);
        binding.executePendingBindings();//刷新
        return binding.getRoot();
    }

    /**
     * Redraws every visible row so the old and new highlighted rows both change colour.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "设置点击位置：" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }


}
