/*
 * Shows a list of titles, each with an icon that marks one row as chosen. The index field names
 * the selected position, and getView compares each row to it to pick the selected or default
 * drawable. setIndex only stores the value, so the caller must refresh the view afterwards for the
 * icons to change. Rows are recycled through a holder kept in the view's tag.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.efile.R;

import java.util.List;

public class SortAdapter extends BaseAdapter{
    private Context mContext;

    public class ViewHolder {
        private TextView title;
        public ImageView icon;
    }
    /**
     * Position of the marked row; an int starts at 0, so the first row shows as selected until
     * setIndex is called.
     */
    private int index;
    private List<String> list;
    public SortAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.list_item_layout, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.ItemTitle);
            holder.icon = (ImageView) convertView.findViewById(R.id.ItemImg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String itemTitle= list.get(position);
        holder.title.setText(itemTitle.toString());

        // Every row sets its icon in both branches, because a recycled view may still carry the
        // selected drawable from the row it showed before.
        if(index == position){
            holder.icon.setImageDrawable(mContext.getResources().getDrawable(
                    R.drawable.set_selected));
        }else{
            holder.icon.setImageDrawable(mContext.getResources().getDrawable(
                    R.drawable.set_default));
        }
        return convertView;
    }
}
