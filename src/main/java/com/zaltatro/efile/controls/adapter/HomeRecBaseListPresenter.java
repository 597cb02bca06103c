package com.zaltatro.efile.controls.adapter;

import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.c_2;
import androidx.leanback.widget.w_2;

/**
 * Row presenter that attaches the stored click listener while a row is on screen.
 */
public class HomeRecBaseListPresenter extends w_2 {
    private c_2 onItemViewClickedListener;

    public c_2 getOnItemViewClickedListener() {
        return this.onItemViewClickedListener;
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder rowViewHolder) {
        super.onRowViewAttachedToWindow(rowViewHolder);
        // Attaches the listener on attach and clears it on detach, so detached rows keep no
        // listener.
        if (getOnItemViewClickedListener() != null) {
            rowViewHolder.i(getOnItemViewClickedListener());
        }
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder rowViewHolder) {
        super.onRowViewDetachedFromWindow(rowViewHolder);
        // Clears only when a listener is set, matching the attach branch.
        if (getOnItemViewClickedListener() != null) {
            rowViewHolder.i(null);
        }
    }

    public void setOnItemViewClickedListener(c_2 listener) {
        this.onItemViewClickedListener = listener;
    }
}
