/*
 * Leanback list-row presenter that, when a click listener has been set, passes it to a row view's
 * holder as the row attaches to the window and clears it again on detach. Rows already attached
 * keep what they had, so the listener should be set before rows appear.
 */
package com.zaltatro.efile.controls.adapter;

import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.ListRowPresenter;

public class HomeRecBaseListPresenter extends ListRowPresenter {
    private BaseOnItemViewClickedListener onItemViewClickedListener;

    public BaseOnItemViewClickedListener getOnItemViewClickedListener() {
        return this.onItemViewClickedListener;
    }

    @Override
    protected void onRowViewAttachedToWindow(RowPresenter.ViewHolder rowViewHolder) {
        super.onRowViewAttachedToWindow(rowViewHolder);
        // Touched only when a listener exists, so without one the holder's own listener is left as
        // it is.
        if (getOnItemViewClickedListener() != null) {
            rowViewHolder.setOnItemViewClickedListener(getOnItemViewClickedListener());
        }
    }

    @Override
    protected void onRowViewDetachedFromWindow(RowPresenter.ViewHolder rowViewHolder) {
        super.onRowViewDetachedFromWindow(rowViewHolder);
        if (getOnItemViewClickedListener() != null) {
            // Clearing on detach drops the row's hold on the listener while off screen; the next
            // attach sets it again.
            rowViewHolder.setOnItemViewClickedListener(null);
        }
    }

    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
        this.onItemViewClickedListener = listener;
    }
}
