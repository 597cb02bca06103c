/*
 * Shows EpgData entries as data-bound menu_epgtime_item rows with time and title text,
 * highlighting the row at clickedPosition. setClickedPosition stores the index and calls
 * notifyDataSetChanged, and getView then colours each visible row by comparing its position with
 * that index. getCount and getView each write a verbose log entry per call.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.databinding.MenuEpgtimeItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class MenuEpgTimeAdapter extends BaseAdapter {

    private static final String TAG = "MenuEpgTimeAdapter:wqm:lock";
    private List<EpgData> mList;
    /**
     * -1 is a position no row has, so nothing starts highlighted.
     */
    private int clickedPosition = -1;

    public MenuEpgTimeAdapter(List<EpgData> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogsOut.v(TAG, "getView()->position=" + position);
        MenuEpgtimeItemBinding binding;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // DataBindingUtil inflation attaches the binding to the root view so a reused
            // convertView can return it through getBinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.menu_epgtime_item, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        EpgData epgData = (EpgData) getItem(position);
        int colorId;
        // Time and title share one colour, myYellow on the clicked row and mywhite2 elsewhere;
        // resetting the others clears a highlight left on a recycled view.
        if (clickedPosition == position) {
            colorId = R.color.myYellow;
        } else {
            colorId = R.color.mywhite2;
        }
        binding.epgtimeTime.setTextColor(parent.getContext().getResources().getColor(colorId));
        binding.epgtimeTitle.setTextColor(parent.getContext().getResources().getColor(colorId));
        // Binds the entry under its generated variable id, and executePendingBindings applies it
        // before the view is returned.
        binding.setVariable(49, epgData);
        binding.executePendingBindings();//刷新


        return binding.getRoot();
    }


    /**
     * Passing -1 or an index past the end clears the highlight on the next redraw.
     */
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();  // 刷新 UI
    }
}
