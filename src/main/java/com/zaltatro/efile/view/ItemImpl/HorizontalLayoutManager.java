/*
 * Adds nothing to LinearLayoutManager. Orientation and reverse order are whatever the caller
 * passes, so it lays out horizontally only when asked to.
 */
package com.zaltatro.efile.view.ItemImpl;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of SynopsisSeriesRecyclerView, which reads it back as a LinearLayoutManager.
 */
public class HorizontalLayoutManager extends LinearLayoutManager {

    public HorizontalLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
