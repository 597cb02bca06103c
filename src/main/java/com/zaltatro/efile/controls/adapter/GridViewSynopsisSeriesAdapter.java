/*
 * Lists a series' episodes by number, showing the currently playing one on a yellow background
 * with a play icon and the rest on blue without it. Child view lookups are cached in a ViewHolder
 * on each row's tag, and setPlay moves the highlight and redraws. The selected position starts at
 * 0, so the first episode is highlighted before any call.
 */
package com.zaltatro.efile.controls.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.MovieDetailEp;

import java.util.List;

public class GridViewSynopsisSeriesAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MovieDetailEp> list;
    private int selectedPos = 0;
    private Context mcontext;

    public GridViewSynopsisSeriesAdapter(Context context, List<MovieDetailEp> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        mcontext = context;
    }

    public int getCount() {
        // A null list reads as empty.
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPos;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.series_item, null);
            holder = new ViewHolder();
            holder.item_name = (TextView) convertView.findViewById(R.id.series_item);
            holder.item_play = (ImageView) convertView.findViewById(R.id.iv_series_item_play);
            // Storing the holder on the tag lets later calls skip findViewById when this view is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenation turns the numeric episode number into text, so episode 3 shows as "3"; an
        // int passed straight to setText would be taken as a resource id.
        holder.item_name.setText("" + list.get(position).getNum());

        // Both branches set background and icon visibility because a recycled row keeps whatever
        // state it showed last.
        if (selectedPos == position) {
            holder.item_name.setBackground(mcontext.getDrawable(R.color.myYellow));
            holder.item_play.setVisibility(View.VISIBLE);
        } else {
            holder.item_name.setBackground(mcontext.getDrawable(R.color.myblue));
            holder.item_play.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * The position indexes the episode list, so setPlay(4) highlights the fifth episode and hides
     * the play icon everywhere else.
     */
    public void setPlay(int position) {
        selectedPos = position;
        notifyDataSetChanged();
    }

    /**
     * Per-row cache of the two child views, found once when the row is inflated.
     */
    class ViewHolder {
        TextView item_name;
        ImageView item_play;
    }
}
