/*
 * Feeds a list of EpgData into an AdapterView, one data-bound live_epgdate_item row per entry, and
 * tints the row whose position equals clickedPosition. Callers move the highlight through
 * setClickedPosition, which stores the index and calls notifyDataSetChanged so getView rebuilds
 * every visible row with the new colours. The constructors store the caller's list reference
 * rather than a copy.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.databinding.LiveEpgdateItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class LivingEpgDateAdapter extends BaseAdapter {

    private static final String TAG = "LivingEpgDateAdapter:wqm";
    private List<EpgData> list;
    private Context mContext;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until setClickedPosition
     * is called.
     */
    private int clickedPosition = -1;
    int itemLayoutId;
    int variableId;

    public LivingEpgDateAdapter(List<EpgData> list) {
        this.list = list;
    }

    public LivingEpgDateAdapter(Context ctx, List<EpgData> list) {
        this.list = list;
        this.mContext = ctx;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    public List<EpgData> getList() {
        return list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveEpgdateItemBinding binding;
        if (convertView == null) {
            // Rows are inflated through DataBindingUtil so that a recycled convertView can return
            // its binding through getBinding below.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_epgdate_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        EpgData epgData = list.get(position);
        int colorId;
        // The clicked row gets myYellow on both the date and weekday text, and every other row is
        // set back to mywhite2, because a recycled view may still carry the highlight from its
        // earlier position.
        if (clickedPosition == position) {
            colorId = R.color.myYellow;
        } else {
            colorId = R.color.mywhite2;
        }
        binding.tvEpgdate.setTextColor(parent.getContext().getResources().getColor(colorId));

        binding.tvEpgWeek.setTextColor(parent.getContext().getResources().getColor(colorId));
        // Passes the entry to the layout under its generated variable id, and
        // executePendingBindings applies it at once so the returned view already shows this entry.
        binding.setVariable(14, epgData);
        binding.executePendingBindings();//刷新
        return binding.getRoot();
    }

    /**
     * Any index that no position equals, such as -1 or one past the end, clears the highlight.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "设置点击位置：" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }

}
