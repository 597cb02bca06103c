/*
 * Supplies a grid or list view with one text cell per string in a list. getCount reports zero when
 * the list is null. getView reuses recycled cells by keeping their TextView in a holder stored as
 * the view's tag, so each call only resets the text.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltatro.efile.R;

import java.util.List;

public class SearchGridViewAdapter extends BaseAdapter {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 名称集合
     */
    private List<String> list;

    /**
     * The list is stored by reference rather than copied, so the caller's later edits reach this
     * adapter directly.
     */
    public SearchGridViewAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder= new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_gridview_items, null);
            holder.search_value = (TextView) convertView.findViewById(R.id.search_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The size check skips positions beyond the list end, which leaves a recycled cell with
        // the text it last showed; with a list of 3, position 3 keeps its old text.
        if(list!=null && list.size()>position) {
            holder.search_value.setText(list.get(position));
        }
        return convertView;
    }

    class ViewHolder {
        TextView search_value;
    }

}
