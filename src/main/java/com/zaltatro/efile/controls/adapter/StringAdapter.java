/*
 * Shows a list of strings as bare TextView rows and colours one chosen row differently. The
 * selection is kept in the adapter, so a caller moves it with setSelectedPosition and the list
 * redraws.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltatro.efile.R;

import java.util.List;

/**
 * Plain text rows (subtitles, audio tracks, version notes); the selected row is yellow, the rest
 * white. -1 selects none.
 */
public class StringAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list;
    private int selectedPosition = -1;

    public StringAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; any other view is replaced by a new
        // one, so only the text and colour differ between rows.
        TextView textView = contentView instanceof TextView ? (TextView) contentView : new TextView(mContext);
        textView.setText(list.get(position));
        // The colour is set on every bind, not only for the selected row, because a recycled view
        // may still carry the yellow of the row it last showed.
        textView.setTextColor(mContext.getResources().getColor(position == selectedPosition ? R.color.myYellow : R.color.mywhite2));
        return textView;
    }

    /**
     * Refreshes every row so the highlight moves.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
