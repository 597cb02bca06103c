/*
 * Binds Category titles into home_category_item rows through BaseQuickAdapter, coloring the row
 * whose layout position equals the selected one yellow and the others white, and giving rows a
 * shared key listener once one is set. setCustomSelect only stores the position; the caller must
 * have the adapter redraw for the colors to change.
 */
package com.zaltatro.efile.controls.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class HomeCategoryHAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    private static final String TAG = "HomeCategoryHAdapter:abc";
    private View.OnKeyListener mOnKeyListener = null;
    /**
     * -1 matches no layout position, so no row is highlighted at first.
     */
    int selectPostion = -1;

    public HomeCategoryHAdapter(List<Category> data) {
        super(R.layout.home_category_item, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        helper.setText(R.id.program_name, item.getTitle());
        // Attached only once set; rows bound before setCustomKeyListener get the listener when
        // they are bound again.
        if (mOnKeyListener != null) {
            helper.itemView.setOnKeyListener(mOnKeyListener);
        }

        LogsOut.v(TAG, "位置：" + helper.getLayoutPosition() + ";" + helper.getOldPosition() + ";" + selectPostion);
        // The match uses the layout position at bind time; with selection 2, only the row
        // currently laid out third turns yellow.
        helper.setTextColorRes(R.id.program_name, selectPostion == helper.getLayoutPosition() ? R.color.yellow : R.color.color_white);
    }

    public void setCustomKeyListener(View.OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public void setCustomSelect(int position) {
        selectPostion = position;
    }
}
