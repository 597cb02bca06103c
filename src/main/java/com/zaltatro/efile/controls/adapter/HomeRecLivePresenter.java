/*
 * Leanback card presenter that inflates presenter_card_item through data binding and keeps that
 * binding on its holder. Binding hands the item to binding variable id 105 and flushes at once;
 * unbinding leaves the views as they are, so the next bind overwrites them.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.Presenter;

import com.zaltatro.efile.R;

public class HomeRecLivePresenter extends Presenter {
    public static class Holder extends Presenter.ViewHolder {
        /**
         * Set in onCreateViewHolder right after the holder is built; onBindViewHolder expects it
         * to be there.
         */
        ViewDataBinding binding;

        public Holder(View view) {
            super(view);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The cast holds because onCreateViewHolder builds every holder as a Holder.
        Holder holder = (Holder) viewHolder;
        holder.binding.setVariable(105, item);
        // Flushing now keeps a reused card from showing the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.presenter_card_item, parent, false);
        Holder holder = new Holder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
