/*
 * Supplies ListView rows for a list of Live channels, each bound through data binding and numbered
 * from 1. setClickedPosition stores one index and forces a rebind, and getView then sets the
 * playing flag on every Live it shows, true only at that index.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Category;
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.databinding.TvChannelItemBinding;
import com.zaltatro.efile.utils.LogsOut;

import java.util.List;

public class TvChannelAdapter extends BaseAdapter {
    private static final String TAG ="TvChannelAdapter:wqm:lock";
    private List<Live> mList;
    private Category mCategory;//节目分类
    /**
     * Index of the row marked as playing; the initial -1 matches no position, so nothing is marked
     * until setClickedPosition is called.
     */
    private int clickedPosition = -1;


    public TvChannelAdapter(List<Live> list) {
        mList = list;
    }

    public TvChannelAdapter(List<Live> list, Category category) {
        mList = list;
        this.mCategory = category;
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

    public List<Live> getValues() {
        return mList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LogsOut.v(TAG,"getView()->position="+position);
        // A recycled row keeps its binding, so it is looked up instead of inflated again.
        TvChannelItemBinding binding = (TvChannelItemBinding) (view == null ?
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tv_channel_item, viewGroup, false) :
                DataBindingUtil.getBinding(view));
        Live item = (Live) getItem(position);
        LogsOut.v(TAG,"节目绑定："+item.toString());
        // Both branches write the flag because the Live objects themselves hold it, so a row that
        // was playing earlier is cleared on its next bind.
        if (this.clickedPosition == position){
            item.setPlaying(true);
        }else {
            item.setPlaying(false);
        }
        binding.setVariable(113, item);
        binding.executePendingBindings();
        // Row numbers are one-based: position 2 shows "3.".
        binding.channelProgramNum.setText((position + 1) + ".");

        return binding.getRoot();
    }
    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG,"setClickedPosition()->clickedPosition="+clickedPosition);
        this.clickedPosition = clickedPosition;
        // Rebinds every visible row so the old and new rows both update.
        notifyDataSetChanged();
    }

}
