/*
 * List-row presenter that inherits the attach and detach click-listener wiring and runs the
 * standard row holder setup, viewing the result as a ListRowPresenter holder.
 */
package com.zaltatro.efile.controls.adapter;

import android.annotation.SuppressLint;

import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ListRowPresenter;

public class HomeRecContentPresenter extends HomeRecBaseListPresenter {
    private static final String TAG = "TypeSixContentPresenter";

    @SuppressLint({"RestrictedApi"})
    protected void initializeRowViewHolder(RowPresenter.ViewHolder rowViewHolder) {
        super.initializeRowViewHolder(rowViewHolder);
        // The cast holds because ListRowPresenter creates ListRowPresenter.ViewHolder rows.
        ListRowPresenter.ViewHolder holder = (ListRowPresenter.ViewHolder) rowViewHolder;
    }
}
