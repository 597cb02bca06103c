/*
 * Declares only the two constructors of leanback's VerticalGridView, so layouts can name this type
 * while layout, focus and scrolling stay the grid's own.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * Leanback grid of the home movie/series/kids pages (filled by HomeS1Activity.show*).
 */
public class TabVerticalGridView extends VerticalGridView {

    public TabVerticalGridView(Context context) {
        super(context);
    }

    public TabVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
