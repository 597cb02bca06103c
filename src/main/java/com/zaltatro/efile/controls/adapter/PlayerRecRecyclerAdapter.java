/*
 * Binds Live items into RecyclerView rows and reports clicks through an OnItemClickListener. The
 * adapter is the click listener for every item view. onBindViewHolder stores the row position in
 * the view's tag, and onClick reads it back before calling the callback. The type field picks one
 * of two item layouts whenever holders are created.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.live.Live;

import java.util.List;

public class PlayerRecRecyclerAdapter extends RecyclerView.Adapter<PlayerRecRecyclerAdapter.ViewHolder>  implements View.OnClickListener {
    private List<Live> mlist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * 1 selects the horizontal item layout; 0, the default, or any other value selects the other
     * layout.
     */
    private int type;


    public PlayerRecRecyclerAdapter(List<Live> list) {
        this.mlist = list;
    }

    public List<Live> getData() {
        return mlist;
    }

    @Override
    public int getItemCount() {
        if (mlist != null)
            return mlist.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // onClick depends on this tag: it is the only place the clicked row's position is
        // recorded.
        holder.itemView.setTag(position);
        final Live live = mlist.get(position);
        holder.binding.setVariable(120, live);
        holder.binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position from the last bind of this view, boxed as an Integer.
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(v, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // This runs only when a holder is created, so holders that already exist keep the layout
        // they were inflated with.
        if (type == 1) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.player_recommed_item_horizontal, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.player_recommed_item, parent, false);
        }
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void settype(int type) {
        this.type = type;
        // Causes a rebind, but a holder created earlier keeps its old layout because
        // onCreateViewHolder is not run again for it.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(View itemview) {
            super(itemview);
            // Every item view shares the adapter as its listener, so clicks are told apart only by
            // the tag set in onBindViewHolder.
            itemview.setOnClickListener(PlayerRecRecyclerAdapter.this);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
