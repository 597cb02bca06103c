/*
 * Shows EpgData entries as data-bound live_epgtime_item rows with time and title text, and
 * highlights the row at clickedPosition. setClickedPosition stores a new index and calls
 * notifyDataSetChanged, after which getView repaints each visible row, picking its colour by
 * comparing its position with the stored index. getCount writes a verbose log entry on every call.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.databinding.LiveEpgtimeItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class LivingEpgTimeAdapter extends BaseAdapter {

    private static final String TAG = "LivingEpgTimeAdapter:wqm:lock";
    private List<EpgData> mList;
    int itemLayoutId = 0;

    int variableId = 0;
    /**
     * -1 matches no position, so nothing is highlighted at first.
     */
    private int clickedPosition = -1;

    public LivingEpgTimeAdapter(List<EpgData> list) {
        this.mList = list;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public int getCount() {
        LogsOut.v(TAG, "getCount()");
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (mList != null) ? mList.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<EpgData> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveEpgtimeItemBinding binding = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflating through DataBindingUtil attaches the binding to the root view, which
            // getBinding needs when the view is reused.
            binding = DataBindingUtil.inflate(inflater, R.layout.live_epgtime_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        EpgData epgData = (EpgData) getItem(position);
        int colorId;
        // Both the time and the title text are coloured. Unclicked rows are explicitly reset to
        // mywhite2 because a reused view keeps whatever colour it had for its earlier position.
        if (clickedPosition == position) {
            colorId = R.color.myYellow;
        } else {
            colorId = R.color.mywhite2;
        }
        binding.epgtimeTime.setTextColor(parent.getContext().getResources().getColor(colorId));
        binding.epgtimeTitle.setTextColor(parent.getContext().getResources().getColor(colorId));
        // Binds the entry under its generated variable id; executePendingBindings makes the new
        // values show in this pass rather than on a later frame.
        binding.setVariable(16, epgData);
        binding.executePendingBindings();//刷新
        return binding.getRoot();
    }



    /**
     * Setting an index that no row has, such as -1, removes the highlight on the next redraw.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }
}
