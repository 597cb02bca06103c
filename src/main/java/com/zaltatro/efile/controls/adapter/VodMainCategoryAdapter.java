/*
 * Supplies ListView rows for a list of Category entries, binding each into a reused or newly
 * inflated row. getView also writes each row's position back into its Category through
 * setIndexCategory, so a category records the index it was last shown at. setClickedPosition
 * stores one selected index and rebinds the list, and getView colours that row's number and name
 * with myYellow and the others with mywhite2.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.VodMainCategoryItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class VodMainCategoryAdapter extends BaseAdapter {
    private List<Category> list;// 主页面分类集合
    private int clickedPosition = -1;//点击的位置
    private static final String TAG = "VodMainCategoryAdapter:wqm";

    /**
     * 构造函数，赋值
     *
     * @param list 分类集合
     */
    public VodMainCategoryAdapter(List<Category> list) {
        this.list = list;
    }




    public int getClickedPosition() {
        return this.clickedPosition;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no list was given; getCount reports 0 in that
        // case.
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
    public View getView(int position, View convertView, ViewGroup parentView) {
        LogsOut.v(TAG, "刷新分类界面，position=" + position + ";点击位置" + clickedPosition + ";数据源长度：" + (list == null ? 0 : list.size()));

        //根据位置创建布局
        VodMainCategoryItemBinding binding = (VodMainCategoryItemBinding) (convertView == null ?
                DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext()), R.layout.vod_main_category_item, parentView, false) :
                DataBindingUtil.getBinding(convertView));

        //绑定到布局文件当中
        Category category = list.get(position);
        // Written on every bind, so the stored index follows the row's current position, e.g. the
        // category shown at position 4 is given index 4.
        category.setIndexCategory(position);
        //设置分类名称颜色
        if (clickedPosition == position) {
            binding.programNum.setTextColor(parentView.getContext().getResources().getColor(R.color.myYellow));
            binding.programName.setTextColor(parentView.getContext().getResources().getColor(R.color.myYellow));
        } else {
            // The reset is needed because a recycled row may still carry the highlight colour of
            // its previous position.
            binding.programNum.setTextColor(parentView.getContext().getResources().getColor(R.color.mywhite2));
            binding.programName.setTextColor(parentView.getContext().getResources().getColor(R.color.mywhite2));
        }
        binding.setVariable(112, category);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * 设置当前点击item的position
     *
     * @param clickedPosition 点击的位置
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "设置点击位置：" + clickedPosition);
        this.clickedPosition = clickedPosition;
        // Rebinds all visible rows so both the old and new selection change colour.
        notifyDataSetChanged();
    }


}
