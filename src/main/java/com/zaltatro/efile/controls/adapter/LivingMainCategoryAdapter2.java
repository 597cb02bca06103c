/*
 * Lists Category entries as data-bound live_main_category_item2 rows and highlights the row at
 * clickedPosition across three text views. Each draw also stores the row's position in the
 * Category through setIndexCategory, so a category's index reflects where its row was last drawn.
 * Callers change the highlight with setClickedPosition, which triggers notifyDataSetChanged so
 * getView recolours every visible row.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.LiveMainCategoryItem2Binding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class LivingMainCategoryAdapter2 extends BaseAdapter {

    private static final String TAG = "LivingMainCategoryAdapter2:wqm";

    private List<Category> list;
    /**
     * -1 matches no row, so the list starts with nothing highlighted.
     */
    private int clickedPosition = -1;

    public LivingMainCategoryAdapter2(List<Category> list) {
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
        // Logs the position drawn, the highlighted index and the list size, with 0 standing for a
        // null list.
        LogsOut.v(TAG, "刷新分类界面，position=" + position + ";点击位置" + clickedPosition + ";数据源长度：" + (list == null ? 0 : list.size()));
        LiveMainCategoryItem2Binding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_main_category_item2, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        Category category = list.get(position);
        // Runs every time the row is drawn, so the stored index follows the category's current
        // place in this list.
        category.setIndexCategory(position);

        int colorId;
        // All three text views (programNum, programName and programNumb) take the same colour, and
        // non-clicked rows are reset because recycled views keep their earlier colour.
        if (clickedPosition == position) {
            colorId = R.color.myYellow;
        } else {
            colorId = R.color.mywhite2;
        }
        binding.programNum.setTextColor(parent.getContext().getResources().getColor(colorId));

        binding.programName.setTextColor(parent.getContext().getResources().getColor(colorId));
        binding.programNumb.setTextColor(parent.getContext().getResources().getColor(colorId));
        // Binds the category under its generated variable id; executePendingBindings applies it
        // before the view is handed back.
        binding.setVariable(112, category);
        binding.executePendingBindings();//刷新
        return binding.getRoot();
    }

    /**
     * For example, moving from 2 to 5 redraws all visible rows, so row 2 returns to mywhite2 and
     * row 5 turns myYellow.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "设置点击位置：" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }

}
