/*
 * Supplies ListView rows for a list of EpgData entries, binding each entry into a reused or newly
 * inflated row. One row can be highlighted: setClickedPosition stores its index and rebinds the
 * list, and getView colours that row's time and title with myYellow and every other row's with
 * mywhite2.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.epg.EpgData;
import com.zaltatro.efile.databinding.TvEpgtimeItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class TvEpgTimeAdapter  extends BaseAdapter {
    private static final String TAG ="TvEpgTimeAdapter:wqm:lock";
    private List<EpgData> mList;
    /**
     * Index of the highlighted row; the initial -1 matches no position.
     */
    private int clickedPosition = -1;
    int itemLayoutId =0,variableId=0;

    public TvEpgTimeAdapter(List<EpgData> list) {
        mList = list;
    }


    public int getClickedPosition() {
        return this.clickedPosition;
    }

    @Override
    public int getCount() {
        LogsOut.v(TAG,"getCount()");
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return  mList != null ? mList.get(i) : i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<EpgData> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Reuses the binding already attached to a recycled row instead of inflating again.
        TvEpgtimeItemBinding binding = (TvEpgtimeItemBinding) (view == null ?
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tv_epgtime_item, viewGroup, false) :
                DataBindingUtil.getBinding(view));
        EpgData item = (EpgData)getItem(position);


        // Both colours are set on every bind because a recycled row keeps whatever colour its last
        // position gave it.
        if (this.clickedPosition == position){
            binding.epgtimeTime.setTextColor(viewGroup.getContext().getResources().getColor(R.color.myYellow));
            binding.epgtimeTitle.setTextColor(viewGroup.getContext().getResources().getColor(R.color.myYellow));
        }else {
            binding.epgtimeTime.setTextColor(viewGroup.getContext().getResources().getColor(R.color.mywhite2));
            binding.epgtimeTitle.setTextColor(viewGroup.getContext().getResources().getColor(R.color.mywhite2));
        }

        // The entry is bound after the colours are set, and executePendingBindings applies it now
        // rather than on the next frame, so the row is complete when returned.
        binding.setVariable(16, item);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG,"setClickedPosition()->clickedPosition="+clickedPosition);
        this.clickedPosition = clickedPosition;
        notifyDataSetChanged();
    }

}
