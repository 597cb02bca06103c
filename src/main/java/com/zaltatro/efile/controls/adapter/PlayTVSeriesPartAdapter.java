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

/**
 * Lists episode numbers and marks one selected episode with a play icon and yellow text. setPlay
 * moves the selection and redraws the list, and getSelectedPosition reports it. getView reuses
 * rows through a ViewHolder stored in each view's tag.
 */
public class PlayTVSeriesPartAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<MovieDetailEp> list;
    private Context mcontext;
    /**
     * Starts at 0, so the first episode is marked before setPlay is ever called.
     */
    private int selectedPos = 0;

    public PlayTVSeriesPartAdapter(Context context, List<MovieDetailEp> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        mcontext = context;

    }


    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        // There is no null check here, so the adapter needs a non-null list whenever getCount is
        // above zero.
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPos;
    }

    /**
     * Context.getColor needs API 23, and the annotation silences lint's check for that call.
     */
    @SuppressLint("NewApi")
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            view = mInflater.inflate(R.layout.playtv_series_item, null);
            holder = new ViewHolder();
            holder.item_name = (TextView) view.findViewById(R.id.series_item);
            holder.item_play = (ImageView) view.findViewById(R.id.iv_series_item_play);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Appending "" makes the argument a String, so the CharSequence overload of setText runs
        // rather than the resource-id one.
        holder.item_name.setText(list.get(position).getNum() + "");
        // White is set first on every bind, so a recycled row that was yellow before goes back to
        // white unless it is the selected one.
        holder.item_name.setTextColor(mcontext.getColor(R.color.white));
        if (selectedPos == position) {
            holder.item_play.setVisibility(View.VISIBLE);
            holder.item_name.setTextColor(mcontext.getColor(R.color.yellow));
        } else {
            holder.item_play.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView item_name;
        ImageView item_play;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public void setPlay(int indexEpisode) {
        selectedPos = indexEpisode;
        notifyDataSetChanged();
    }
}
