/*
 * Shows live categories as data-bound rows, tinting the clicked row yellow and every other row a
 * second white. Each bind also writes the row's position into its Category, so the data object
 * records where it was last shown. setClickedPosition stores the position and redraws, and getData
 * returns the same list the adapter reads, so edits to it show on the next redraw.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.databinding.HomeLivelistCategoryItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class HomeCategoryAdapter extends BaseAdapter {
    private static final String TAG = "HomeCategoryAdapter:abc";
    private List<Category> list;
    private Context mContext;
    int itemLayoutId;
    int variableId;

    /**
     * -1 matches no position, so all rows start in the non-highlighted color.
     */
    private int clickedPosition = -1;
    public HomeCategoryAdapter(List<Category> list) {
        this.list = list;
    }
    public HomeCategoryAdapter(Context context, List<Category> list) {
        this.list = list;
        // The stored context is not what getView colors with; it takes resources from the parent's
        // context.
        mContext = context;
    }

    public HomeCategoryAdapter(List<Category> list, int itemLayoutId, int variableId) {
        this.list = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<Category> getData(){
            return list;
    }

    public Object getItem(int i) {
        // Returns null when the list is null, matching getCount's report of zero rows.
        return list == null ? null : list.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        HomeLivelistCategoryItemBinding binding;
        // Logs position, clicked position and list size on every bind, which runs for each visible
        // row on each redraw.
        LogsOut.v(TAG, "刷新分类界面，position=" + position + ";点击位置" + clickedPosition
                + ";数据源长度：" + (list == null ? 0 : list.size()));
        if (contentView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_livelist_category_item, parent, false);
        } else {
            binding = (HomeLivelistCategoryItemBinding) DataBindingUtil.getBinding(contentView);
        }
        // Reads the list directly, relying on the host to keep position below the size getCount
        // reported.
        Category sportsPlaybackCategory = list.get(position);
        // Refreshed on every bind, so after the list changes the index follows the latest position
        // shown; the category at position 3 gets index 3.
        sportsPlaybackCategory.setIndexCategory(position);
        // Both colors are set because a recycled row keeps the color of the position it last
        // showed.
        if (clickedPosition == position) {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.myYellow));
        } else {
            binding.programName.setTextColor(parent.getContext().getResources().getColor(R.color.mywhite2));
        }
        // Hands the category to binding variable id 57 and flushes at once so the title never lags
        // behind the row's new item.
        binding.setVariable(57, sportsPlaybackCategory);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void setClickedPosition(int position) {
        LogsOut.v(TAG, "设置点击位置：" + position);
        this.clickedPosition = position;
        notifyDataSetChanged();
    }
}
