/*
 * Shows a list of date strings as data-bound match_date_item rows and marks one selected index by
 * tinting its title yellow, with every other row white. Callers choose the index through
 * setSeleted, which redraws the visible rows so the old highlight is cleared as the new one
 * appears.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.databinding.MatchDateItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DateListAdapter extends BaseAdapter {
    List<String> mList = new ArrayList();
    /**
     * -1 matches no position, so every row starts white until setSeleted is called.
     */
    int mCurSelIndxe =-1;
    Context mContext;
    public DateListAdapter(Context context, List<String> list) {
        this.mList=list;
        this.mContext = context;
    }

    public int getCount() {
        List<String> list = this.mList;
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public Object getItem(int i) {
        List<String> list = this.mList;
        if (list != null)
            return list.get(i);
        else
            return i;
    }

    public long getItemId(int i) {
        // All rows share id 0, so callers tell rows apart by position.
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        MatchDateItemBinding sportsChannelItemBinding;
        if (view == null) {
            sportsChannelItemBinding = (MatchDateItemBinding)DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.match_date_item, viewGroup, false);
        } else {
            // A recycled view already carries its binding from the earlier inflate, so it is
            // refilled rather than inflated again.
            sportsChannelItemBinding = (MatchDateItemBinding)DataBindingUtil.getBinding(view);
        }
        sportsChannelItemBinding.setDate((String)getItem(i));
        // Both branches set a color because a recycled row keeps its last one; with index 2
        // selected, a view reused from position 2 for position 5 must be reset to white here.
        if(mCurSelIndxe==i){
            sportsChannelItemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }
        else {
            sportsChannelItemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return sportsChannelItemBinding.getRoot();
    }

    public void setSeleted(int idx) {
        mCurSelIndxe = idx;
        notifyDataSetChanged();
    }
}
