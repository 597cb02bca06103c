/*
 * Adds only the two constructors. Its key handling, including the wrap between the first and last
 * rows, and its listener forwarding all come from OkListChannelListView.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Category list of the OK list dialogs; it wraps at its ends and takes a custom key listener like
 * the channel list.
 */
public class OkListCategoryListView extends OkListChannelListView {

    public OkListCategoryListView(Context context) {
        super(context);
    }

    public OkListCategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
