/*
 * Shows Category items as rows through data binding and tracks a single clicked row, whose three
 * text views turn yellow. getView stamps each category with its current position, colors the
 * texts, binds the item and returns the row. setClickedPosition stores the new mark and redraws
 * the list.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.FragmentOklistCategoryItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class OklistCategoryAdapter extends BaseAdapter {
    private static final String TAG = "OklistCategoryAdapter:wqm";
    private List<Category> list;
    /**
     * -1 matches no position, so every row starts out in the normal color.
     */
    private int clickedPosition = -1;

    public OklistCategoryAdapter(List<Category> list) {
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
        // Unlike the other accessors, getView calls list.get directly, so it needs a non-null list
        // whenever the count is above zero.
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
    public View getView(int position, View view, ViewGroup parent) {
        LogsOut.v(TAG, "刷新分类界面，" +
                "position=" + position +
                ";点击位置" + clickedPosition +
                ";数据源长度：" + (list == null ? 0 : list.size()));
        FragmentOklistCategoryItemBinding binding = null;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_oklist_category_item, parent, false);
        } else {
            binding = (FragmentOklistCategoryItemBinding) DataBindingUtil.getBinding(view);
        }

        final Category live = list.get(position);
        // Overwrites the category's stored index on every bind, so the value always follows the
        // position the item was last drawn at.
        live.setIndexCategory(position);
        int colorRes;
        // A single color is chosen and then applied to all three text views. Example: with
        // clickedPosition 2, row 2 is yellow and rows 0, 1 and 3 are mywhite2.
        if (clickedPosition == position) {
            colorRes = R.color.myYellow;
        } else {
            colorRes = R.color.mywhite2;
        }

        // Each bind sets the color again, because a recycled row keeps the color from its previous
        // position.
        binding.programNum.setTextColor(parent.getContext().getResources().getColor(colorRes));
        binding.programName.setTextColor(parent.getContext().getResources().getColor(colorRes));
        binding.programNumb.setTextColor(parent.getContext().getResources().getColor(colorRes));

        binding.setVariable(112, live);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "设置点击位置：" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();
    }
}
