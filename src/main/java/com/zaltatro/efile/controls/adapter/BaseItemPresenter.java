/*
 * Leanback presenter that keeps an item-click listener which callers set and read back; its bind
 * and unbind callbacks only read that listener and change no view.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseOnItemViewClickedListener;

public class BaseItemPresenter extends Presenter {
    /**
     * Null until setOnItemViewClickedListener is called.
     */
    private BaseOnItemViewClickedListener onItemViewClickedListener;

    public BaseOnItemViewClickedListener getOnItemViewClickedListener() {
        return this.onItemViewClickedListener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        getOnItemViewClickedListener();
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        getOnItemViewClickedListener();
    }

    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
        this.onItemViewClickedListener = listener;
    }
}
