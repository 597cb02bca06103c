/*
 * Binds FunctionItem entries into item_function rows through BaseQuickAdapter, setting each row's
 * name and icon and hiding the entries whose visibility flag is false.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.profile.FunctionItem;
import com.zaltatro.efile.utils.MyApplication;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {
    public FunctionAdapter(List<FunctionItem> data) {
        super(R.layout.item_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionItem item) {
        helper.setText(R.id.fun_name, item.getName());
        // The icon is loaded by the resource id the item carries, using the application context's
        // resources.
        helper.setImageDrawable(R.id.fun_img, MyApplication.context().getResources().getDrawable(item.getImgResId()));
        boolean visiable = item.isVisiable();
        // GONE rather than INVISIBLE, so a hidden entry takes no space in the layout, while it
        // still keeps its adapter position.
        helper.itemView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }
}
