package com.zaltatro.efile.controls.adapter;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.c_2;

/**
 * Presenter that only stores a click listener; it creates no views of its own.
 */
public class BaseItemPresenter extends Presenter {
    private c_2 onItemViewClickedListener;

    public c_2 getOnItemViewClickedListener() {
        return this.onItemViewClickedListener;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        getOnItemViewClickedListener();
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Returns null, so this presenter cannot supply row views by itself.
        return null;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        getOnItemViewClickedListener();
    }

    public void setOnItemViewClickedListener(c_2 listener) {
        this.onItemViewClickedListener = listener;
    }
}
