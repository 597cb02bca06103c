/*
 * A ListView subclass that adds nothing of its own; its constructors forward to ListView, for
 * creation in code and from layout XML.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Channel / category list of the home live page; its callers set their own key listener.
 */
public class HomeLivingLeftListView extends ListView {

    public HomeLivingLeftListView(Context context) {
        super(context);
    }

    public HomeLivingLeftListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
